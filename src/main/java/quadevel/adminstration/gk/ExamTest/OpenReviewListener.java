/*
 * Opens TestReviewActivity when ReportActivity's detail button is tapped. No extras are sent,
 * because the review pages read the static TestReviewActivity.reviewList instead.
 */
package quadevel.adminstration.gk.ExamTest;

import android.content.Intent;
import android.view.View;

class OpenReviewListener implements View.OnClickListener {
    final ReportActivity reportActivity;

    OpenReviewListener(ReportActivity reportActivity) {
        this.reportActivity = reportActivity;
    }

    @Override
    public void onClick(View v) {
        Intent reviewIntent = new Intent(reportActivity, TestReviewActivity.class);
        reportActivity.startActivity(reviewIntent);
    }
}

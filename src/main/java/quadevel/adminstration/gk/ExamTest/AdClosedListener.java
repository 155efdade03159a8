/*
 * Runs after the ad registered by TestQuesActivity closes: it calls requestAd, then showReport,
 * which submitExam skipped while the ad was up.
 */
package quadevel.adminstration.gk.ExamTest;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {
    final TestQuesActivity testActivity;

    AdClosedListener(TestQuesActivity testActivity) {
        this.testActivity = testActivity;
    }

    @Override
    public void onAdClosed() {

        testActivity.requestAd();
        //Show report after Ad Closed
        testActivity.showReport();
    }
}

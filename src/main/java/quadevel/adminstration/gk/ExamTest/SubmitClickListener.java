/*
 * Shows a confirmation prompt each time the submit button is tapped. No closes it through
 * CancelDialogListener. Yes calls TestQuesActivity.submitExam through SubmitConfirmListener, which
 * reaches the activity via this object's testActivity field.
 */
package quadevel.adminstration.gk.ExamTest;

import android.support.v7.a.t;
import android.view.View;

class SubmitClickListener implements View.OnClickListener {
    final TestQuesActivity testActivity;

    SubmitClickListener(TestQuesActivity testActivity) {
        this.testActivity = testActivity;
    }

    @Override
    public void onClick(View v) {

        t builder = new t(testActivity);
        builder.
                b("Do you want to submit?")
                .a("Submit")
                .a(false)
                .a("No", new CancelDialogListener(this))
                .b("Yes", new SubmitConfirmListener(this));
        builder.b().show();
    }
}

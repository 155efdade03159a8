/*
 * Handles Yes on the submit prompt by going through the SubmitClickListener that built the dialog
 * to call TestQuesActivity.submitExam.
 */
package quadevel.adminstration.gk.ExamTest;

import android.content.DialogInterface;

class SubmitConfirmListener implements DialogInterface.OnClickListener {
    final SubmitClickListener parent;

    SubmitConfirmListener(SubmitClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        parent.testActivity.submitExam();
    }
}

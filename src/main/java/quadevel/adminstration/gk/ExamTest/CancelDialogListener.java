/*
 * Handles the No button of the submit prompt built in SubmitClickListener by cancelling the
 * dialog, so the exam stays open and unsubmitted.
 */
package quadevel.adminstration.gk.ExamTest;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final SubmitClickListener parent;

    CancelDialogListener(SubmitClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}

/*
 * Dialog button handler that starts the test screen for the chosen exam with the same extras as
 * the question list: asset name, JSON keys q, an and qid, and five options.
 */
package quadevel.adminstration.quiz;

import android.content.DialogInterface;
import android.content.Intent;

import quadevel.adminstration.gk.ExamTest.TestQuesActivity;

class StartTestListener implements DialogInterface.OnClickListener {

    final ListItemClickListener examList;
    final int position;
    StartTestListener(ListItemClickListener listener, int position) {
        this.examList = listener;
        this.position = position;
    }


    public void onClick(DialogInterface dialog, int which) {

        Intent intent = new Intent(examList.activity,TestQuesActivity.class);
        // Built as XM- plus the item's text plus .txt.
        intent.putExtra("ExamName","XM-" +examList.listView.getItemAtPosition(position).toString() + ".txt");
        intent.putExtra("QuestionIdentifier","q");
        intent.putExtra("OptionCount",5);
        intent.putExtra("AnswerIdentifier","an");
        intent.putExtra("QuestionId","qid");
        examList.activity.startActivity(intent);
    }
}

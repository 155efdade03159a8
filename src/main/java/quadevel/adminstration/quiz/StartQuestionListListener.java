/*
 * Dialog button handler that opens the question list for the exam chosen in the list view, passing
 * the asset name and the fixed JSON keys and option count used to parse it.
 */
package quadevel.adminstration.quiz;

import android.content.DialogInterface;
import android.content.Intent;

class StartQuestionListListener implements DialogInterface.OnClickListener {

    final ListItemClickListener examList;
    final int position;
    StartQuestionListListener(ListItemClickListener listener, int position) {
        this.examList = listener;
        this.position = position;
    }


    public void onClick(DialogInterface dialog, int which) {


        Intent intent = new Intent(examList.activity,QuestionListActivity.class);
        // The file name wraps the item text, so an item History gives XM-History.txt.
        intent.putExtra("ExamName","XM-" +examList.listView.getItemAtPosition(position).toString() + ".txt");
        intent.putExtra("QuestionIdentifier","q");
        intent.putExtra("OptionCount",5);
        intent.putExtra("AnswerIdentifier","an");
        intent.putExtra("QuestionId","qid");
        examList.activity.startActivity(intent);
    }
}

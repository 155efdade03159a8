/*
 * Opens the question display screen when a question in the list is tapped, passing the tapped
 * position along with the exam file name, the JSON keys for question text, answer and id, and the
 * option count received from the list screen.
 */
package quadevel.adminstration.quiz;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class QuestionItemClickListener implements AdapterView.OnItemClickListener {

    final QuestionListActivity activity;
    final String examName;
    final String questionIdentifier;
    final int optionCount;
    final String answerIdentifier ;
    final String questionId;

    QuestionItemClickListener(QuestionListActivity activity, String examName, String questionIndentifier, int optionCount, String answerIdentifier, String questionId)
    {
        this.activity = activity;
        this.examName = examName;
        this.questionIdentifier = questionIndentifier;
        this.optionCount = optionCount;
        this.answerIdentifier = answerIdentifier;
        this.questionId = questionId;
    }

    public void onItemClick(AdapterView parent, View view, int position, long id) {

        Intent intent = new Intent(activity, QuestionDisplayActivity.class);
        // position is the 0-based row index in the list.
        intent.putExtra("QuesNo", position);
        intent.putExtra("ExamName", examName);
        intent.putExtra("QuestionIdentifier",questionIdentifier);
        intent.putExtra("OptionCount",optionCount);
        intent.putExtra("AnswerIdentifier",answerIdentifier);
        intent.putExtra("QuestionId",questionId);

        // Started from the list activity, so going back returns to the list.
        activity.startActivity(intent);

    }
}

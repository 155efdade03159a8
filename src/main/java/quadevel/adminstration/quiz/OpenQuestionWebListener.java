/*
 * Click handler for a question list row's web button: it builds the question's web page address
 * from its questionId and opens it in a viewer app. The new-task flag lets it start from the
 * view's context, and any failure to start is ignored.
 */
package quadevel.adminstration.quiz;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class OpenQuestionWebListener implements View.OnClickListener {

    final QuestionListAdapter adapter;
    final Question question;

    OpenQuestionWebListener(QuestionListAdapter adapter, Question question) {
        this.adapter = adapter;
        this.question = question;
    }

    @Override
    public void onClick(View v) {

        String url = "http://www.quizsite.example/question/index/id/"+ question.questionId;
        Uri uriUrl = Uri.parse(url);
        Intent launchbrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
        launchbrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try {
            v.getContext().startActivity(launchbrowser);
        }
        catch (Exception ex){

        }


    }
}

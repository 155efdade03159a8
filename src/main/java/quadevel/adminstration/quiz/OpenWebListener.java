/*
 * Opens the web page of the fragment's question, built from its questionId, when the page's web
 * button is clicked; a failure to launch a viewer leaves the click without effect.
 */
package quadevel.adminstration.quiz;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class OpenWebListener implements View.OnClickListener {

    final QuestionFragment fragment;
    OpenWebListener(QuestionFragment fragment) {
    this.fragment = fragment;
    }

    @Override

    public void onClick(View v) {

        String url = "http://www.quizsite.example/question/index/id/"+ fragment.questionId;
        Uri uriUrl = Uri.parse(url);
        Intent launchbrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
        launchbrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try{
            v.getContext().startActivity(launchbrowser);
        }
        catch (Exception e){

        }

    }
    }

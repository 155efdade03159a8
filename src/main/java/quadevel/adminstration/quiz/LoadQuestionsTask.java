/*
 * Loads the exam's questions off the UI thread and then builds the question pager from them.
 * doInBackground hands off to loadInBackground, which fills activity.questions and returns an
 * empty status on success or a failure message. onPostExecute passes that status to showQuestions,
 * which closes the progress dialog and, on success only, makes one QuestionFragment per question,
 * installs them in the pager, jumps to startPosition and attaches the page counter.
 * activity.questions is the state handed from the worker thread to the UI thread, so it is set
 * before showQuestions reads it.
 */
package quadevel.adminstration.quiz;

import android.os.AsyncTask;
import android.support.v4.view.ViewPager;

import java.util.List;
import java.util.Vector;

class LoadQuestionsTask extends AsyncTask<Void,Void,String> {
    final QuestionDisplayActivity activity;
    final String questionIdentifier;
    final int optionCount;
    final String answerIdentifier;
    final String examName;
    final String questionIdValue;
    final ViewPager pager;
    final int startPosition;

    LoadQuestionsTask(QuestionDisplayActivity activity, String questionIdentifier, int optionCount, String answerIdentifier, String examName,String questionIdValue, ViewPager pager,int startPosition){
        this.activity = activity;
        this.questionIdentifier = questionIdentifier;
        this.optionCount = optionCount;
        this.answerIdentifier = answerIdentifier;
        this.examName = examName;
        this.questionIdValue = questionIdValue;
        this.pager = pager;
        this.startPosition = startPosition;

    }



    /**
     * loadQuestions catches its own errors, so this catch only sees errors raised outside it.
     * The dialog is left to showQuestions, on the UI thread.
     */
    protected String loadInBackground(Void... params) {

        String status = "";
        try {
            Question questionLoader = new Question(
                     activity.getApplicationContext());
            // examName is passed as the asset file name, and questionIdValue as the JSON key for
            // each question's id.
            activity.questions = questionLoader.loadQuestions(questionIdentifier,
                    optionCount, answerIdentifier,
                    examName,questionIdValue);
        }
        catch (Exception e) {
            e.printStackTrace();
            status =  "Fail :" + e.getMessage();

        }

        return status;
    }


    /**
     * Runs on the UI thread. The pages are built only when the status is empty, as activity.questions
     * is null after a failure.
     */
    protected void showQuestions(String status)
    {
        //Remove the progress dialog

        if (activity.progressDialog != null) {
            activity.progressDialog.hide();
            activity.progressDialog.dismiss();
        }
        if (!status.isEmpty())
            return;


        List fragments = new Vector();

        // Page titles are 1-based, so three questions give pages titled Question 1, Question 2 and
        // Question 3.
        for (int i = 0; i < activity.questions.size(); i++) {
            fragments.add(QuestionFragment.newInstance("Question "
                            + (i + 1), (Question) activity.questions.get(i)));
        }
        QuestionPagerAdapter pagerAdapter = new QuestionPagerAdapter(
                activity.getSupportFragmentManager(), fragments);
        pager.setAdapter(pagerAdapter);
        pager.setCurrentItem(startPosition);

        PageCounterListener pt = new PageCounterListener(
                activity);
        // Attached after the jump to startPosition, so that jump is not counted as a shown
        // question.
        pager.setOnPageChangeListener(pt);

    }

    @Override
    protected String doInBackground(Void... params) {
        return loadInBackground(params);
    }



    @Override
    protected void onPostExecute(String s) {
        showQuestions(s);
    }
}

/*
 * Loads a quiz off the UI thread and then builds the paging screen. The background step reads the
 * exam's questions through Question and stores up to 20 of them, picked at random, in the
 * activity's questionList. The UI step closes the progress dialog, then adds one ReviewItem and
 * one QuestionFragment per question. It sets the pager adapter, jumps to the start position and
 * starts the exam timer. The UI step reads the questionList that the background step writes, so
 * the two must run in that order.
 */
package quadevel.adminstration.gk.ExamTest;

import android.os.AsyncTask;
import android.support.v4.view.ViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

class LoadQuestionsTask extends AsyncTask<Void, Void, String> {
        final TestQuesActivity activity;
        final String questionKey;
        final int optionCount;
        final String answerKey;
        final String examName;
        final String idKey;
        final ViewPager pager;
        final int startPosition;

        LoadQuestionsTask(TestQuesActivity act, String questionKey, int optionCount, String answerKey, String examName, String idKey, ViewPager pager, int startPosition) {
            activity = act;
            this.questionKey = questionKey;
            this.optionCount = optionCount;
            this.answerKey = answerKey;
            this.examName = examName;
            this.idKey = idKey;
            this.pager = pager;
            this.startPosition = startPosition;
        }

        protected String loadQuestions(Void... params) {
            try {
                quadevel.adminstration.quiz.Question q = new quadevel.adminstration.quiz.Question(activity.getApplicationContext());
                ArrayList<quadevel.adminstration.quiz.Question> quest = q.loadQuestions(questionKey, optionCount, answerKey, examName, idKey);
                // Math.min caps the subset at what was loaded, e.g. 12 loaded questions gives 12,
                // while 50 gives 20.
                activity.questionList = q.pickRandomSubset(quest, Math.min(20, quest.size()));
                return "";
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure message starts with "Fail", which showResult checks for to skip
                // building the pager; showResult also closes the dialog on the UI thread.
                return "Fail :" + e.getMessage();
            }
        }

        protected void showResult(String result) {
            if (activity.progressDialog != null) {
                activity.progressDialog.hide();
                activity.progressDialog.dismiss();
            }
            if (!result.contains("Fail")) {
                List<QuestionFragment> list = new Vector<>();
                for (int i = 0; i < activity.questionList.size(); i++) {
                    // Each title number, i + 1, is later parsed back to i and used as the
                    // reviewList index, so review entries and fragments must be added in the same
                    // order.
                    TestReviewActivity.reviewList.add(new ReviewItem(activity.questionList.get(i)));
                    list.add(QuestionFragment.newInstance("Question " + (i + 1), activity.questionList.get(i)));
                }
                activity.questionAdapter = new quadevel.adminstration.quiz.QuestionPagerAdapter(activity.getSupportFragmentManager(), list);
                pager.setAdapter(activity.questionAdapter);
                pager.setCurrentItem(startPosition);
                // Total time: seconds per question times the number of questions, in milliseconds,
                // e.g. a limit of 30 seconds with 20 questions gives 600000 ms.
                activity.countdownTimer = new QuizCountdownTimer(this, (activity.timeLimit * activity.questionList.size()) * 1000, 1000).start();
            }
        }

        /**
         * Runs off the UI thread; the returned string carries any failure across to onPostExecute.
         */
        @Override
        protected String doInBackground(Void... voids) {
            return loadQuestions(voids);
        }

        @Override
        protected void onPostExecute(String s) {
            showResult(s);
        }
    }

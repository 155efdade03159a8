/*
 * Runs the exam screen. onCreate reads the exam's identifiers from the intent, sets up a banner
 * and an interstitial ad, and clears the shared review list. It then starts LoadQuestionsTask
 * behind a non-cancelable progress dialog to fill a ViewPager. Submitting goes through a
 * confirmation prompt to submitExam, which either shows the interstitial, after which
 * AdClosedListener calls showReport, or calls showReport at once. showReport tallies each question
 * page's answerState and replaces the whole task with ReportActivity.
 */
package quadevel.adminstration.gk.ExamTest;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.view.ViewPager;
import android.support.v7.a.u;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.j;

import java.util.ArrayList;
import java.util.List;

import publicadministration.administration.gk.R;

import quadevel.adminstration.quiz.allappspage;

public class TestQuesActivity extends u {
    TextView timerText;
    List<quadevel.adminstration.quiz.Question> questionList;
    Context context;
    quadevel.adminstration.quiz.QuestionPagerAdapter questionAdapter;
    int timeLimit=30;
    ProgressDialog progressDialog;
    LoadQuestionsTask loadTask;
    CountDownTimer countdownTimer;
    private AdView adView;
    private j interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_ques);
        g().a(false);

        // Without extras, every identifier stays an empty string and optionCount stays 0, and
        // loading still starts with those values.
        String examName = "",idKey="",answerKey="",questionKey="";
        int optionCount=0;
        Bundle extra=getIntent().getExtras();
        if(extra!=null)
        {
            examName=extra.getString("ExamName");
            questionKey=extra.getString("QuestionIdentifier");
            optionCount=extra.getInt("OptionCount");
            answerKey=extra.getString("AnswerIdentifier");
            idKey=extra.getString("QuestionId");
        }

        //Load Admob
        adView = (AdView) findViewById(R.id.TDAdView);
        AdRequest adRequest = new com.google.android.gms.ads.f().a();
        adView.loadAd(adRequest);

        //Load Interstitial Ads
        interstitialAd = new j(getApplicationContext());
        interstitialAd.a(getString(R.string.ad_unit_id));
        // Closing the ad must lead to the report, because submitExam skips showReport whenever it
        // shows the ad.
        interstitialAd.a(new AdClosedListener(this));
        requestAd();

        // Starts a fresh list for each exam, so the review screen never shows pages from an
        // earlier attempt; ReviewQuestionFragment reads its page from this list by index.
        TestReviewActivity.reviewList=new ArrayList<ReviewItem>();
        timerText = (TextView) findViewById(R.id.txtTimer);

        //Setup submit button listener
        final Button btnSubmit = (Button) this.findViewById(R.id.btnSubmit);
        btnSubmit.setOnClickListener(new SubmitClickListener(this));

        //Initialize progress dialog
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        // Back cannot cancel the dialog; it stays up until code dismisses it, at the latest in
        // onDestroy.
        progressDialog.setCancelable(false);
        context = getApplicationContext();

        // This is null on a fresh instance, so every onCreate starts a load.
        if(questionList==null) {
            progressDialog.show();

            loadQuestions(optionCount,examName,questionKey,0,answerKey,idKey);
        }

    }

    /**
     * Loads from startPosition, which is always 0 here; the task receives this activity and the
     * pager it fills.
     */
    private void loadQuestions(int optionCount, String examName, String questionKey, int startPosition, String answerKey, String idKey) {

        ViewPager myPager = (ViewPager) findViewById(R.id.myQTApager);
        progressDialog.show();
        loadTask = new LoadQuestionsTask(this, questionKey, optionCount, answerKey, examName, idKey, myPager, startPosition);
        // loadTask is kept so that onDestroy can cancel it.
        loadTask.execute(null, null, null);
    }

    //Submit questions and display the report
    final void submitExam() {

        //Show Ad if loaded
        if(!showAdIfLoaded())
            showReport();
        //If an ad was shown, the report shows after it is closed
    }

    /**
     * Must run after questionAdapter is set, because every page is cast to QuestionFragment and
     * its answerState is read. A state of 1 counts as correct, 0 as incorrect and anything else as
     * not attempted, so states 1, 0, 1, 2 give 2 correct, 1 incorrect and 1 not attempted.
     */
    final void showReport()
    {
        int incorrect=0,notAttempt=0,correct=0;
        int questionCount=questionAdapter.getCount();

        for(int i=0;i<questionCount;i++){

            QuestionFragment qf= (QuestionFragment) questionAdapter.getItem(i);

            if (qf.answerState == 1)
                correct++;
            else if(qf.answerState == 0)
                incorrect++;
            else notAttempt++;

        }

        Intent reportIntent=new Intent(this,ReportActivity.class);
        // NEW_TASK combined with CLEAR_TASK empties the task and ends this exam screen, so back
        // from the report cannot return to a submitted exam.
        reportIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // These keys must match the ones ReportActivity reads.
        reportIntent.putExtra("Correct",correct);
        reportIntent.putExtra("Incorrect",incorrect);
        reportIntent.putExtra("NotAttempt",notAttempt);

        startActivity(reportIntent);
    }

    //Interstitial ad
    private boolean showAdIfLoaded() {
        // Returns true only when c() was called on an existing ad object whose a() check passed;
        // on false, submitExam falls back to showReport.
        boolean adShown=false;
        if (interstitialAd != null && interstitialAd.a()) {
            interstitialAd.c();
            adShown=true;
        }
        return adShown;
    }

    final void requestAd() {

        // Called from onCreate and again by AdClosedListener after each close; a request is built
        // only when both b() and a() return false.
        if(!interstitialAd.b() && !interstitialAd.a())
        {
            AdRequest adRequest = new com.google.android.gms.ads.f().a();
            interstitialAd.a(adRequest);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = new MenuInflater(this);
        inflater.inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        // Only allapps is handled here; other items go to the superclass.
        switch (item.getItemId()) {

            case R.id.allapps:
                Intent allappIntent = new Intent(this, allappspage.class);
                startActivity(allappIntent);
                result = true;
                break;

            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner gets a() on resume, b() before super.onPause and c() before super.onDestroy,
        // in step with the activity.
        if (adView != null)
            adView.a();

    }

    @Override
    public void onPause() {
        if (adView != null)
            adView.b();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // A load still running, or the exam's timer, would later fill in or submit this destroyed
        // screen; the dialog would leak.
        loadTask.cancel(true);
        if (countdownTimer != null)
            countdownTimer.cancel();
        progressDialog.dismiss();
        if (adView != null)
            adView.c();
        super.onDestroy();
    }


}

/*
 * Screen that pages through one exam's questions. onCreate reads the exam parameters from the
 * intent, loads a banner ad and requests an interstitial ad. It then starts a LoadQuestionsTask
 * that fills the ViewPager in the background behind a non-cancelable progress dialog. The static
 * questionsShown counter is shared by all instances and is reset when a new interstitial request
 * starts and when the screen is destroyed.
 */
package quadevel.adminstration.quiz;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;

import publicadministration.administration.gk.R;

public class QuestionDisplayActivity extends android.support.v7.a.u {
    List questions;
    ProgressDialog progressDialog;
    LoadQuestionsTask loadTask;
    Context appContext;
    private com.google.android.gms.ads.j interstitialAd;
    private AdView adView;
    static int questionsShown=0;

    /**
     * Passes the pager and start position to the task, which runs with null parameters.
     * progressDialog must already exist, which onCreate ensures.
     */
    private void loadQuestions(int startPosition, String examFileName, String QIdentifier,int optionCount,String AnswerIdentifier, String QId)
    {
        //load the questions in the background and show them in the view pager
        ViewPager vPager=(ViewPager) findViewById(R.id.myQApager);

        progressDialog.show();

        loadTask = new LoadQuestionsTask(QuestionDisplayActivity.this, QIdentifier, optionCount,
                                                      AnswerIdentifier, examFileName, QId, vPager, startPosition);
        loadTask.execute(null, null, null);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_display);
        g().a(false);

        //get the extra data passed via intent
        Bundle extras = getIntent().getExtras();

        interstitialAd = new com.google.android.gms.ads.j(this.getApplicationContext());

        // The ad unit and listener are set before requestInterstitialAd below sends the first
        // request.
        interstitialAd.a(getString(R.string.ad_unit_id));

        interstitialAd.a(new InterstitialAdListener(QuestionDisplayActivity.this));

        String selectedExamName = "";
        int questionFrom =0;
        String QuestionIdentifier = "";
        int OptionCount = 0;
        String AnswerIdentifier = "";
        String QId="";

        // Without extras every value keeps its default: empty strings, start position 0 and option
        // count 0.
        if (extras != null) {
            selectedExamName = extras.getString("ExamName");
            // QuesNo is the page to open first; Bundle.getInt gives 0 when the key is absent.
            questionFrom =  extras.getInt("QuesNo");
            QuestionIdentifier  = extras.getString("QuestionIdentifier");
            OptionCount = extras.getInt("OptionCount");
            AnswerIdentifier = extras.getString("AnswerIdentifier");
            QId = extras.getString("QuestionId");

        }

        AdRequest adRequest;
        this.adView = (AdView) findViewById(R.id.QDAdView);
        adRequest = new com.google.android.gms.ads.f().a();
        this.adView.loadAd(adRequest);

        requestInterstitialAd();

        // Created after the ad setup but before loadQuestions, which calls show on it. Moving this
        // below the load would throw a NullPointerException.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);

        appContext = getApplicationContext();

        if(questions==null) {
            progressDialog.show();
            loadQuestions(questionFrom, selectedExamName, QuestionIdentifier, OptionCount, AnswerIdentifier, QId);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = new MenuInflater(this);
        inflater.inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId()) {
            case R.id.allapps:
                startActivity(new Intent(this, allappspage.class));
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        if (this.adView != null) {
            this.adView.b();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.adView != null) {
            this.adView.a();
        }
    }

    @Override
    public void onDestroy() {
        // Resets the shared counter so the next screen starts counting from zero.
        questionsShown = 0;
        // A load still running would fill in this destroyed screen; its dialog would leak.
        loadTask.cancel(true);
        progressDialog.dismiss();
        if (this.adView != null) {
            this.adView.c();
        }
        super.onDestroy();
    }

    /**
     * Calls c() on the interstitial only when its a() reports true; a null interstitial is
     * skipped.
     */
    final void showInterstitialAd()
    {
        if(this.interstitialAd != null) {
            if(interstitialAd.a())
            {
                interstitialAd.c();
            }
        }
    }

    /**
     * Sends a new request only when both b() and a() report false, and restarts questionsShown at
     * 0 with it. Unlike showInterstitialAd there is no null check, so onCreate must build
     * interstitialAd first.
     */
    final void requestInterstitialAd()
    {
        if(!interstitialAd.b() && !interstitialAd.a())
        {
            AdRequest adRequest = new com.google.android.gms.ads.f().a();
            interstitialAd.a(adRequest);
            questionsShown = 0;
        }
    }

}

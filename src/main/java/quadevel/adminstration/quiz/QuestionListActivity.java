/*
 * Screen listing every question of one exam. The banner ad is loaded first. If the intent has
 * extras, Question.loadQuestions parses the named exam file synchronously into a
 * QuestionListAdapter, and a click hands the same exam parameters to QuestionItemClickListener.
 */
package quadevel.adminstration.quiz;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import publicadministration.administration.gk.R;

public class QuestionListActivity extends android.support.v7.a.u {

    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_list);

        Bundle extras = getIntent().getExtras();
        this.adView = (AdView) findViewById(R.id.QLAdView);
        AdRequest adRequest = new com.google.android.gms.ads.f().a();
        this.adView.loadAd(adRequest);

        // With no extras the screen keeps only the ad. With extras, ExamName must be present and
        // at least three characters long, or the substring below throws.
        if (extras != null) {
            String selectedExamName = extras.getString("ExamName");
            String QuestionIdentifier = extras.getString("QuestionIdentifier");
            int OptionCount = extras.getInt("OptionCount");
            String AnswerIdentifier = extras.getString("AnswerIdentifier");
            String QId = extras.getString("QuestionId");

            TextView textHeadingExamName = (TextView) findViewById(R.id.textHeadingExamName);
            // Cuts the three-character prefix and .txt, then underlines and bolds the rest:
            // XR-Polity.txt shows as Polity.
            textHeadingExamName.setText(Html.fromHtml("<u><b>" + selectedExamName.substring(3, selectedExamName.length()).replace(".txt", "") + "</b></u>"));

            ListView listViewQuestionList = (ListView) findViewById(R.id.lvQuestionList);
            // Question and the adapter get the application context, not the activity.
            Question objQues = new Question(getApplicationContext());

            ArrayList questionsList;
            // Runs on the main thread inside onCreate, unlike QuestionDisplayActivity, which loads
            // in a LoadQuestionsTask.
            questionsList = objQues.loadQuestions(QuestionIdentifier, OptionCount, AnswerIdentifier, selectedExamName, QId);

            QuestionListAdapter adapter = new QuestionListAdapter(getApplicationContext(), questionsList);
            listViewQuestionList.setAdapter(adapter);

            // The listener receives the full file name and the same keys used to load this list.
            listViewQuestionList.setOnItemClickListener(new QuestionItemClickListener(QuestionListActivity.this,selectedExamName,QuestionIdentifier,OptionCount,AnswerIdentifier,QId));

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
        if (this.adView != null) {
            this.adView.c();
        }
        super.onDestroy();
    }

}

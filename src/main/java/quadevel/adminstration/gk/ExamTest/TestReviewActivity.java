/*
 * Pages through the review of a finished exam. onCreate builds one ReviewQuestionFragment for each
 * entry of the static reviewList and hands them to a ViewPager with PageChangeListener attached.
 * The activity also loads a banner and an interstitial ad. requestAd and onDestroy reset the
 * static reviewPagesShown counter, and showAd shows the interstitial when it passes the a() check.
 */
package quadevel.adminstration.gk.ExamTest;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.a.u;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.j;

import java.util.List;
import java.util.Vector;

import publicadministration.administration.gk.R;

import quadevel.adminstration.quiz.QuestionPagerAdapter;
import quadevel.adminstration.quiz.allappspage;

public class TestReviewActivity extends u {

    /**
     * Shared with TestQuesActivity, which replaces it with an empty list at the start of each
     * exam, and with ReviewQuestionFragment, which reads its page by index. It must be non-null
     * before this activity is created.
     */
    public static List<ReviewItem> reviewList;
    /**
     * Static, so it outlives this activity; it is set back to 0 whenever a new ad request is made
     * and when the activity is destroyed.
     */
    static int reviewPagesShown=0;
    private j interstitialAd;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_review);
        interstitialAd = new j(getApplicationContext());
        interstitialAd.a(getString(R.string.ad_unit_id));
        interstitialAd.a(new AdCloseListener(this));

        adView=(AdView)findViewById(R.id.TRAdView);
        AdRequest adRequest = new com.google.android.gms.ads.f().a();
        adView.loadAd(adRequest);
        requestAd();

        ViewPager pager = (ViewPager) findViewById(R.id.myTRpager);
        List fragments = new Vector();

        // Page i shows reviewList entry i. The fragments hold only the index, so the list must not
        // change during the review.
        for (int i = 0; i < reviewList.size(); i++) {
            fragments.add(ReviewQuestionFragment.newInstance(i));
        }


        QuestionPagerAdapter pagerAdapter = new QuestionPagerAdapter(getSupportFragmentManager(), fragments);
        pager.setAdapter(pagerAdapter);
        pager.setOnPageChangeListener(new PageChangeListener(this));

    }

    final void showAd() {
        if (interstitialAd != null && interstitialAd.a()) {
            interstitialAd.c();

        }
    }

    final void requestAd() {

        // Uses the same guard as TestQuesActivity: a request is made only when both b() and a()
        // return false, and only then is the counter reset.
        if(!interstitialAd.b() && !interstitialAd.a()) {

            AdRequest adRequest = new com.google.android.gms.ads.f().a();
            interstitialAd.a(adRequest);

            reviewPagesShown=0;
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
        reviewPagesShown=0;

        if (adView != null)
            adView.c();
        super.onDestroy();
    }
}

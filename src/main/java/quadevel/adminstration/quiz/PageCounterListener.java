/*
 * Counts page selections in the activity's static counter, shared by all instances, and shows the
 * interstitial ad only when the count reaches exactly ten.
 */
package quadevel.adminstration.quiz;

import android.support.v4.view.ViewPager;

class PageCounterListener extends ViewPager.SimpleOnPageChangeListener {

    final QuestionDisplayActivity activity;
    PageCounterListener(QuestionDisplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        QuestionDisplayActivity.questionsShown++;
        if(QuestionDisplayActivity.questionsShown== 10){
            activity.showInterstitialAd();
        }
    }
}

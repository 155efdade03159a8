/*
 * Ad listener that, whenever the interstitial ad is closed, asks the owning question activity to
 * request the next one.
 */
package quadevel.adminstration.quiz;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener extends AdListener {

    final QuestionDisplayActivity activity;
    InterstitialAdListener(QuestionDisplayActivity activity){
        this.activity = activity;
    }

    @Override
    public void onAdClosed(){
        // Load another ad on close
        activity.requestInterstitialAd();
    }
}

/*
 * Asks the review activity to request a new ad whenever a shown ad is closed.
 */
package quadevel.adminstration.gk.ExamTest;

import com.google.android.gms.ads.AdListener;

class AdCloseListener extends AdListener {
        final TestReviewActivity activity;

        AdCloseListener(TestReviewActivity act) {
            activity = act;
        }

        @Override
        public void onAdClosed() {
            activity.requestAd();
        }
    }

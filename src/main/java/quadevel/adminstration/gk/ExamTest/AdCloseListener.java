package quadevel.adminstration.gk.ExamTest;

import com.google.android.gms.ads.a_2;

/**
 * Loads a fresh ad each time the current one is closed.
 */
class AdCloseListener extends a_2 {
        final TestReviewActivity activity;

        AdCloseListener(TestReviewActivity act) {
            super();
            activity = act;
        }

        @Override
        public void c() {
            activity.requestAd();
        }
    }

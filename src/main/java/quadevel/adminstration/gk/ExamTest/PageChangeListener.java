/*
 * Counts page selections in the review pager in a static counter and shows an ad when that count
 * reaches exactly 10.
 */
package quadevel.adminstration.gk.ExamTest;

import android.support.v4.view.ViewPager;

class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
        final TestReviewActivity activity;

        PageChangeListener(TestReviewActivity act) {
            activity = act;
        }

        @Override
        public void onPageSelected(int position) {
            TestReviewActivity.reviewPagesShown = TestReviewActivity.reviewPagesShown + 1;
            if (TestReviewActivity.reviewPagesShown == 10) {
                activity.showAd();
            }
        }
    }

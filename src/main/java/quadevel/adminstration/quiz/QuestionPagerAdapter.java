/*
 * Supplies a ViewPager with a fixed, prebuilt list of fragments: the page at a position is the
 * list element at that index, and the page count is the list size.
 */
package quadevel.adminstration.quiz;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Data Adapter for the viewpager in the question display activity
 *
 */
public class QuestionPagerAdapter extends FragmentPagerAdapter {

    public static int count = 0;

    private List fragments;

    public QuestionPagerAdapter(FragmentManager fm, List fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) this.fragments.get(position);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

}

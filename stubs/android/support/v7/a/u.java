package android.support.v7.a;

import android.support.v4.app.FragmentActivity;

/**
 * Stand-in for appcompat-v7's AppCompatActivity, which no registry here serves: a support-v4
 * FragmentActivity whose g() (getSupportActionBar) hands on to the platform action bar.
 */
public class u extends FragmentActivity {

    public a g() {
        // Never null here, unlike AppCompat, which gives null without an action bar.
        return new a(getActionBar());
    }
}

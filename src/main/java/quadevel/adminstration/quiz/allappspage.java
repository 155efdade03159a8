/*
 * Screen reached from the allapps menu item of HomeActivity, QuestionListActivity and
 * QuestionDisplayActivity. It wires each of its nine image buttons to its own listener class, and
 * each listener is given this activity.
 */
package quadevel.adminstration.quiz;

import android.os.Bundle;
import android.widget.ImageButton;

import publicadministration.administration.gk.R;

public class allappspage extends android.support.v7.a.u {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first because findViewById looks up the buttons in it. A missing
        // id returns null, which makes the following setOnClickListener throw.
        setContentView(R.layout.activity_allappspage);

        ImageButton imageButton2=(ImageButton) findViewById(R.id.imageButton2);
        // Each listener is a separate class that receives only the activity, so what a button does
        // is decided there, not here.
        imageButton2.setOnClickListener(new ImageButton2ClickListener(this));

        ImageButton imageButton21=(ImageButton) findViewById(R.id.imageButton21);
        imageButton21.setOnClickListener(new ImageButton21ClickListener(this));

        ImageButton imageButton6=(ImageButton) findViewById(R.id.imageButton6);
        imageButton6.setOnClickListener(new ImageButton6ClickListener(this));

        ImageButton imageButton4=(ImageButton) findViewById(R.id.imageButton4);
        imageButton4.setOnClickListener(new ImageButton4ClickListener(this));

        ImageButton imageButton8=(ImageButton) findViewById(R.id.imageButton8);
        imageButton8.setOnClickListener(new ImageButton8ClickListener(this));

        ImageButton imageButton52=(ImageButton) findViewById(R.id.imageButton52);
        imageButton52.setOnClickListener(new ImageButton52ClickListener(this));

        ImageButton imageButton241=(ImageButton) findViewById(R.id.imageButton241);
        imageButton241.setOnClickListener(new ImageButton241ClickListener(this));

        ImageButton imageButton26=(ImageButton) findViewById(R.id.imageButton26);
        imageButton26.setOnClickListener(new ImageButton26ClickListener(this));

        ImageButton imageButton27=(ImageButton) findViewById(R.id.imageButton27);
        imageButton27.setOnClickListener(new ImageButton27ClickListener(this));
    }


}

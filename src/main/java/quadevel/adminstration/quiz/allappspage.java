package quadevel.adminstration.quiz;

import android.os.Bundle;
import android.widget.ImageButton;

import publicadministration.administration.gk.R;

/**
 * Each image button gets its own listener, built with this activity.
 */
public class allappspage extends android.support.v7.a.u {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allappspage);

        ImageButton img21=(ImageButton) findViewById(R.id.imageButton2);
        img21.setOnClickListener(new ImageButton2ClickListener(this));

        ImageButton img211=(ImageButton) findViewById(R.id.imageButton21);
        img211.setOnClickListener(new ImageButton21ClickListener(this));

        ImageButton imgx6=(ImageButton) findViewById(R.id.imageButton6);
        imgx6.setOnClickListener(new ImageButton6ClickListener(this));

        ImageButton img4=(ImageButton) findViewById(R.id.imageButton4);
        img4.setOnClickListener(new ImageButton4ClickListener(this));

        ImageButton img8=(ImageButton) findViewById(R.id.imageButton8);
        img8.setOnClickListener(new ImageButton8ClickListener(this));

        ImageButton img52=(ImageButton) findViewById(R.id.imageButton52);
        img52.setOnClickListener(new ImageButton52ClickListener(this));

        ImageButton img24=(ImageButton) findViewById(R.id.imageButton241);
        img24.setOnClickListener(new ImageButton241ClickListener(this));

        ImageButton img26=(ImageButton) findViewById(R.id.imageButton26);
        img26.setOnClickListener(new ImageButton26ClickListener(this));

        ImageButton img27=(ImageButton) findViewById(R.id.imageButton27);
        img27.setOnClickListener(new ImageButton27ClickListener(this));
    }


}

/*
 * Shows an exam result as a pie chart of correct, incorrect and not-attempted counts, which arrive
 * as intent extras from TestQuesActivity.showReport. onCreate reads the counts, styles the chart
 * and calls loadChartData to build three labelled, coloured entries formatted by
 * IntegerValueFormatter. The detail button opens the review screen through OpenReviewListener. The
 * options menu and the back key lead elsewhere in the app rather than back into the exam, which
 * showReport cleared from the task.
 */
package quadevel.adminstration.gk.ExamTest;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.a.u;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.github.mikephil.charting.a.ag;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;

import publicadministration.administration.gk.R;

import quadevel.adminstration.quiz.HomeActivity;
import quadevel.adminstration.quiz.allappspage;

public class ReportActivity extends u {

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the same main_menu as the exam and review screens; its allapps item is handled
        // in onOptionsItemSelected.
        MenuInflater inflater = new MenuInflater(this);
        inflater.inflate(R.menu.main_menu, menu);
        return true;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_report);

        // These keys must match the ones showReport puts. With no extras, or with a key missing,
        // that count stays 0.
        Bundle extra=getIntent().getExtras();
        if(extra!=null)
        {
            correctCount=extra.getInt("Correct");
            notAttemptedCount=extra.getInt("NotAttempt");
            incorrectCount=extra.getInt("Incorrect");
        }
        // With 7 correct, 2 incorrect and 1 not attempted, attemptedCount is 9 and totalCount is
        // 10.
        int attemptedCount = correctCount+incorrectCount;
        int totalCount = attemptedCount+notAttemptedCount;
        pieChart = (PieChart) findViewById(R.id.reportchart);
        // configure pie chart
        pieChart.setUsePercentValues(false);
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(Color.WHITE);
        pieChart.setDrawSliceText(false);
        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(110);
        pieChart.setCenterTextRadiusPercent(0.75f);


        // enable hole and configure
        pieChart.setHoleRadius(20);
        pieChart.setTransparentCircleRadius(30);

        // enable rotation of the chart by touch
        pieChart.setDrawCenterText(true);
        pieChart.setRotationAngle(0);

        pieChart.setRotationEnabled(true);
        pieChart.setHighlightPerTapEnabled(true);

        // add data
        loadChartData(totalCount);
        pieChart.a(1400, ag.EaseInOutQuad);

        // customize legends
        com.github.mikephil.charting.b.c legend =pieChart.getLegend();
        legend.a(com.github.mikephil.charting.b.f.RIGHT_OF_CHART);
        legend.b(7f);
        legend.c(0f);
        legend.a(0f);

        final Button  btnDetail =(Button)this.findViewById(R.id.btnDetail);
        btnDetail.setOnClickListener(new OpenReviewListener(this));
    }


    private PieChart pieChart;
    int correctCount=0,notAttemptedCount=0,incorrectCount=0;
    /**
     * Builds the entries from the three count fields, so it must run after onCreate has copied the
     * extras into them.
     */
    private void loadChartData(float count) {
        ArrayList<Entry> yValues = new ArrayList<Entry>();

        // The second Entry argument is the position 0, 1 or 2, which matches the order of the
        // labels in xValues.
        yValues.add(new Entry(correctCount, 0));
        yValues.add(new Entry(incorrectCount, 1));
        yValues.add(new Entry(notAttemptedCount, 2));


        ArrayList<String> xValues = new ArrayList<String>();
        xValues.add("Correct");
        xValues.add("Incorrect");
        xValues.add("Not Attempted");


        com.github.mikephil.charting.data.h dataSet = new com.github.mikephil.charting.data.h(yValues, "--RESULT--");

        dataSet.b(3f);
        dataSet.c(5f);

        // add color
        ArrayList<Integer> colors = new ArrayList<Integer>();
        // The colours are listed in the same order as the entries: green, red, yellow.
        colors.add(Color.GREEN);
        colors.add(Color.RED);
        colors.add(Color.YELLOW);
        colors.add(Color.BLUE);

        dataSet.a(colors);


        com.github.mikephil.charting.data.g data=new com.github.mikephil.charting.data.g(xValues,dataSet);
        data.a(new IntegerValueFormatter(this));
        data.a(11f);
        data.b(Color.BLACK);

        pieChart.setData(data);
        pieChart.a((com.github.mikephil.charting.d.b[])null);
        pieChart.invalidate();

    }
    /**
     * Only the allapps item is handled here; for every other item the superclass's answer becomes
     * the return value.
     */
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

    /**
     * Starts an ACTION_VIEW intent from the application context. Starting an activity from a
     * non-activity context requires FLAG_ACTIVITY_NEW_TASK.
     */
    public void LinkToQuhasa(View v) {
        String url="https://play.google.com/store/apps/details?id=com.example.app&hl=en";
        Uri uri = Uri.parse(url);
        Intent i = new Intent(Intent.ACTION_VIEW, uri);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplicationContext().startActivity(i);
    }
    /**
     * showReport launched this screen with FLAG_ACTIVITY_CLEAR_TASK, so nothing from the exam sits
     * behind it. Back therefore starts HomeActivity explicitly and finishes the report.
     */
    @Override
    public void onBackPressed() {
        Intent i = new Intent(this, HomeActivity.class);
        startActivity(i);
        finish();
    }

}

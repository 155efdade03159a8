/*
 * Start screen: on the first launch it schedules the repeating notification alarm, then lists the
 * exam files in the assets folder and hands clicks to ListItemClickListener.
 */
package quadevel.adminstration.quiz;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

import publicadministration.administration.gk.R;

public class HomeActivity extends android.support.v7.a.u {

   private PendingIntent alarmIntent;

    private void loadExamList()
    {
        AssetManager am = this.getApplicationContext().getAssets();
        try
        {
            // Lists the top level of assets; only names ending in .txt become exams.
            String files[] = am.list("");
            ArrayList<String> selExamsList = new ArrayList();
            ArrayList<String> selExamNamesList = new ArrayList();

            for(int i=0;i< files.length;i++)
            {
                if(files[i].endsWith(".txt"))
                {
                    // Both lists get one entry per file in the same order, so a row's position
                    // also indexes its full name. For example, XR-Polity.txt is kept as XR-Polity
                    // and shown as Polity, because the first three characters are cut. replace
                    // removes every .txt in the name, not just the suffix.
                    String fileName = files[i].replace(".txt", "");
                    selExamNamesList.add(fileName);
                    // A name under three characters makes substring throw. That exception, like an
                    // IOException from list, is caught below and leaves the list view without an
                    // adapter.
                    selExamsList.add(fileName.substring(3, fileName.length()));
                }
            }

            ArrayAdapter<String> adapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, selExamsList);

            ListView examListView = (ListView) findViewById(R.id.listViewExamsName);
            examListView.setAdapter(adapter);

            // The listener gets the full names with their prefix, which it checks for XM, and the
            // view, from which it reads the shown names.
            examListView.setOnItemClickListener(new ListItemClickListener(HomeActivity.this, selExamNamesList, examListView));

        }
        catch (IOException ie)
        {
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Same schedule as AlarmReceiverTask: next day at hour 8 of the current AM/PM half, repeating
     * every twelve hours. The same request code makes both calls share one PendingIntent.
     */
    private void scheduleDailyAlarm() {
        Intent intent = new Intent(this, AlarmReceiverTask.class);
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        alarmIntent = PendingIntent.getBroadcast(this, 125647, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.HOUR, 8);
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_HALF_DAY, alarmIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

       SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = preferences.edit();

        //Increment launch counter
        int numberOfLaunches = preferences.getInt("numberoflaunches", 1);
        // The count defaults to 1, so the first launch reads 1, schedules the alarm and stores 2.
        // Every later launch reads 2 and skips scheduling, leaving AlarmReceiverTask to reschedule
        // after a reboot.
        if(numberOfLaunches<2) {

            //set notification service
            scheduleDailyAlarm();

            numberOfLaunches++;
            editor.putInt("numberoflaunches", numberOfLaunches);
            editor.commit();
        }

        loadExamList();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = new MenuInflater(this);
        inflater.inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Only the allapps item is handled here; any other item goes to the superclass.
        switch (item.getItemId()) {
            case R.id.allapps:
                startActivity(new Intent(this, allappspage.class));
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

}

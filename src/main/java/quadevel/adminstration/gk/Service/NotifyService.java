package quadevel.adminstration.gk.Service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.IBinder;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Posts a notification that opens a quiz on a randomly chosen exam file.
 */
public class NotifyService extends Service {

    private void showNotification() {
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        AssetManager assetManager = getApplicationContext().getAssets();
        try {
            // Every *.txt asset at the root is an exam file, as on the home list, and nothing is
            // posted when there are none.
            ArrayList<String> files = new ArrayList<String>();
            for (String file : assetManager.list("")) {
                if (file.endsWith(".txt")) files.add(file);
            }
            if (files.size() > 0) {
                NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                Intent launchIntent = new Intent(getApplicationContext(), quadevel.adminstration.gk.ExamTest.TestQuesActivity.class);
                // Picks an index from 0 up to the exam file count minus one.
                launchIntent.putExtra("ExamName", files.get((int) (Math.random() * files.size())));
                launchIntent.putExtra("QuestionIdentifier", "q");
                // These extras tell the quiz screen which keys and option count to use when
                // reading the exam file.
                launchIntent.putExtra("OptionCount", 5);
                launchIntent.putExtra("AnswerIdentifier", "an");
                launchIntent.putExtra("QuestionId", "qid");
                // With request code 0 and FLAG_UPDATE_CURRENT, each new notification replaces the
                // extras of the earlier pending intent.
                PendingIntent pi = PendingIntent.getActivity(this, 0, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                Notification notification = new Notification.Builder(this)
                        .setContentTitle("Today's Quiz")
                        .setContentText("Check your preparation with exam")
                        .setSmallIcon(publicadministration.administration.gk.R.mipmap.sscimage)
                        .setContentIntent(pi)
                        .setSound(alarmSound)
                        .setAutoCancel(true).build();
                // A fixed id of 1 replaces the previous quiz notification instead of stacking new
                // ones.
                manager.notify(1, notification);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        // Posting here and again in onStartCommand means a first start posts the notification
        // twice, with the second replacing the first.
        showNotification();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        showNotification();
        // Posted, so the service stops; the system may still restart it if it is killed first,
        // posting a notification again.
        stopSelf(startId);
        return START_STICKY_COMPATIBILITY;
    }
}

/*
 * On each click, builds the store's details URL for a fixed app id with English set, and fires a
 * view intent for it. The activity passed in is used only for its application context.
 */
package quadevel.adminstration.quiz;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens one app's store page in a new task, the way ReportActivity.LinkToQuhasa does.
 */
class StorePageClickListener implements View.OnClickListener {
    final allappspage activity;
    final String appId;

    StorePageClickListener(allappspage activity, String appId) {
        this.activity = activity;
        this.appId = appId;
    }

    @Override
    public void onClick(View v) {
        String url = "https://play.google.com/store/apps/details?id=" + appId + "&hl=en";
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // The start goes through the application context, not an activity, and the platform
        // refuses such a start without a new task.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.getApplicationContext().startActivity(i);
    }
}

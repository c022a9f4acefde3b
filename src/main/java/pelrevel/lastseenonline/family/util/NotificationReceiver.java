/*
 * Broadcast receiver that refreshes whichever screens have attached themselves: it reloads the
 * home fragment's followed list and tells the history activity that a notification arrived.
 */
package pelrevel.lastseenonline.family.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import pelrevel.lastseenonline.family.HistoryActivity;
import pelrevel.lastseenonline.family.ui.home.HomeFragment;

public class NotificationReceiver extends BroadcastReceiver {
    public static String NOTIFICATION_RECEIVER = "pelrevel.lastseenonline.family.NOTIFICATION_RECEIVER";
    public NotificationReceiver() { }


    /**
     * The screen that registers this receiver must assign these public fields. Each target left
     * null is skipped in onReceive.
     */
    public HomeFragment homeFragment;
    public HistoryActivity historyActivity;

    @Override
    public void onReceive(Context context, Intent intent) {
        if(homeFragment != null) {
            // The true argument and the fragment's own activity are passed straight through to
            // reloadFollowing.
            homeFragment.reloadFollowing(homeFragment.getActivity(), true);
        }
        if(historyActivity != null) {
            historyActivity.notificationReceived();
        }
    }
}

/*
 * Drives MainActivity's Home screen under Robolectric against the local backend server. Each test
 * first sets the device's followed numbers with follow, then builds Main through openHome, which
 * keeps the activity in main for later view lookups. until polls for the asynchronous server
 * answers before a test acts on the views. A test then checks either the next activity started or
 * the state the server stored. Trial length and plan limits are steered by backend.* system
 * properties, which the server reads on each request, so they must be set before the call they
 * should affect.
 */
package pelrevel.lastseenonline.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import pelrevel.lastseenonline.family.fragment.FollowingRecyclerViewAdapter;
import pelrevel.lastseenonline.family.service.PushMessagingService;
import pelrevel.lastseenonline.family.service.enums.SubscriptionStatus;
import pelrevel.lastseenonline.family.service.request.SetSubscriptionStatusRequest;

public class HomeTest extends AppTest {

    /**
     * Set only by openHome; trialOverOnHomeGoesToPremium builds its own Main and leaves this
     * untouched.
     */
    private MainActivity main;

    /** Main with Home loaded for this device; the list holds the rows of the numbers followed. */
    private RecyclerView openHome(int rows) {
        // setup() takes the activity through create, start and resume, which is what lets Home
        // send its first server call.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.recycler_view_following_list);
        // The rows appear only after the server answers, so the wait covers both the adapter being
        // set and the laid-out row count; openHome(0) returns once an adapter is attached with no
        // rows.
        until(() -> list.getAdapter() != null && list.getChildCount() == rows);
        return list;
    }

    /**
     * Looks at the first row only, so the list must hold at least one row or getChildAt(0) gives
     * null.
     */
    private boolean notificationShown(RecyclerView list) {
        return list.getChildAt(0).findViewById(R.id.imageView_notification_on).getVisibility() == View.VISIBLE;
    }

    @Test
    public void homeListsTheFollowedNumbersWithTheTrialCountdown() throws Exception {
        follow("5550001");
        View row = openHome(1).getChildAt(0);

        assertEquals("Nick 5550001", text(row, R.id.nickname));
        // The server stores dialCode plus the typed digits as the phoneNumber, which is why the
        // row shows +15550001 rather than 5550001.
        assertEquals("+15550001", text(row, R.id.phone_number));
        // No session of this number spans the present, so the server's online flag is false.
        assertEquals("Offline", text(row, R.id.textView_phone_status));
        // A newly added number starts with notification true on the server, so the "on" icon shows
        // and the "off" one is gone.
        assertEquals(View.VISIBLE, row.findViewById(R.id.imageView_notification_on).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.imageView_notification_off).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.linear_layout_counter_container).getVisibility());
        // 72 hours of trial, less the moments the test took: 71:59:5x.
        assertEquals("71", text(main.getWindow().getDecorView(), R.id.text_view_count_down_hour1)
                + text(main.getWindow().getDecorView(), R.id.text_view_count_down_hour2));
    }

    @Test
    public void trialOverOnHomeGoesToPremium() throws Exception {
        // The server reads trialHours when it registers the device, so it must be set before
        // follow; with -1 the trial ends an hour before registration.
        System.setProperty("backend.trialHours", "-1");
        follow();
        // The activity itself isn't needed; only what it asks to start next is checked.
        Robolectric.buildActivity(MainActivity.class).setup();
        next(PremiumActivity.class);
    }

    @Test
    public void navigationSwitchesBetweenHomeReportAndSetup() throws Exception {
        follow();
        openHome(0);
        BottomNavigationView navigation = main.findViewById(R.id.nav_view);

        // Each wait below looks for a view that only the newly selected screen has, which confirms
        // the switch took place.
        navigation.setSelectedItemId(R.id.navigation_report);
        until(() -> main.findViewById(R.id.frame_layout_report_container) != null);
        navigation.setSelectedItemId(R.id.navigation_setup);
        until(() -> main.findViewById(R.id.textView_account_status) != null);
        navigation.setSelectedItemId(R.id.navigation_home);
        until(() -> main.findViewById(R.id.recycler_view_following_list) != null);
    }

    @Test
    public void premiumButtonOpensPremium() throws Exception {
        follow();
        openHome(0);
        main.findViewById(R.id.home_fragment_buy_premium_button).performClick();
        next(PremiumActivity.class);
    }

    @Test
    public void addUnderTheLimitOpensAddMemberAfterTheAd() throws Exception {
        // With no numbers followed, the None plan's default limit of one leaves room to add.
        follow();
        openHome(0);
        main.findViewById(R.id.fab_add_number).performClick();
        next(AddMemberActivity.class);
    }

    @Test
    public void addAtTheLimitToastsThePlansLimitAndOpensPremium() throws Exception {
        // One number already meets None's default limit of 1.
        follow("5550001");
        openHome(1);
        main.findViewById(R.id.fab_add_number).performClick();
        toastSays(main.getString(R.string.activity_main_only_follow_one));
        next(PremiumActivity.class);

        // Moves the device to Weekly and forces that plan's limit down from its default of 3 to 1.
        // The one number then sits at the limit again, this time with the Weekly message.
        SetSubscriptionStatusRequest weekly = new SetSubscriptionStatusRequest();
        weekly.status = SubscriptionStatus.Weekly;
        service().setSubscriptionStatus(deviceId, weekly).execute();
        System.setProperty("backend.maxFollow.Weekly", "1");
        try {
            // Builds a fresh Main, replacing main, so Home picks up the new plan.
            openHome(1);
            main.findViewById(R.id.fab_add_number).performClick();
            toastSays(main.getString(R.string.activity_main_only_follow_weekly_premium_limit));
            next(PremiumActivity.class);
        } finally {
            // Cleared in finally so that later tests see the Weekly default even if an assertion
            // fails.
            System.clearProperty("backend.maxFollow.Weekly");
        }
    }

    @Test
    public void rowTapOpensTheNumbersHistoryAfterTheAd() throws Exception {
        follow("5550001");
        openHome(1).getChildAt(0).performClick();

        HistoryActivity history = next(HistoryActivity.class);
        // The number and nickname travel as extras keyed by the adapter's constants.
        assertEquals("+15550001", history.getIntent().getStringExtra(FollowingRecyclerViewAdapter.PHONE_NUMBER));
        assertEquals("Nick 5550001", history.getIntent().getStringExtra(FollowingRecyclerViewAdapter.NAME_PHONE));
    }

    @Test
    public void removeDeletesTheNumberOnTheServerAndHomeReloads() throws Exception {
        follow("5550001");
        RecyclerView list = openHome(1);
        list.getChildAt(0).findViewById(R.id.imageView_remove_following).performClick();

        // The row vanishes only once Home reloads from the server after the delete.
        until(() -> list.getChildCount() == 0);
        // A follow() with no numbers reads back the device's stored state, confirming the server
        // really dropped the number.
        assertTrue(follow().numbers.isEmpty());
    }

    @Test
    public void notificationControlsSwitchTheNumberOnTheServer() throws Exception {
        follow("5550001");
        RecyclerView list = openHome(1);
        list.getChildAt(0).findViewById(R.id.imageView_notification_on).performClick();
        until(() -> !notificationShown(list));
        // The server's stored flag is checked, not just the icon.
        assertEquals(false, follow().numbers.get(0).notification);

        list.getChildAt(0).findViewById(R.id.imageView_notification_off).performClick();
        until(() -> notificationShown(list));
        assertEquals(true, follow().numbers.get(0).notification);
    }

    @Test
    public void pullToRefreshAndPushMessagesReloadHome() throws Exception {
        // The server's id for the number, which the notification calls below need.
        int id = follow("5550001").numbers.get(0).id;
        RecyclerView list = openHome(1);

        // Changes the server behind the app's back, so only a reload can show it.
        service().setNotification(deviceId, id, false).execute();
        // SwipeRefreshLayout keeps its listener in the private field mListener; calling it
        // directly does what a pull gesture would.
        SwipeRefreshLayout.OnRefreshListener refresh = ReflectionHelpers.getField(main.findViewById(R.id.swiperefreshLayout_main_activity), "mListener");
        refresh.onRefresh();
        until(() -> !notificationShown(list));

        service().setNotification(deviceId, id, true).execute();
        PushMessagingService push = Robolectric.buildService(PushMessagingService.class).create().get();
        // An empty message is enough: Home is expected to reload on any push, whatever its
        // content.
        push.onMessageReceived(new RemoteMessage());
        until(() -> notificationShown(list));
        assertNotNull(list.getAdapter());
    }
}

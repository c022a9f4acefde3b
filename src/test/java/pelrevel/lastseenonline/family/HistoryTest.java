/*
 * Opens HistoryActivity for a phone number, as a tap on a followed row would, and checks the
 * session list. The checks cover newest-first order, times in the device's zone, durations, the
 * empty state, a reload on a push message and the back control. open() waits until an adapter is
 * set before a test looks at the rows.
 */
package pelrevel.lastseenonline.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.TimeZone;

import pelrevel.lastseenonline.family.fragment.FollowingRecyclerViewAdapter;
import pelrevel.lastseenonline.family.service.PushMessagingService;

public class HistoryTest extends AppTest {
    /**
     * Read once when the class loads. restoreZone puts it back after each test because
     * TimeZone.setDefault changes the whole JVM.
     */
    private static final TimeZone DEVICE_ZONE = TimeZone.getDefault();

    private HistoryActivity history;

    @After
    public void restoreZone() {
        TimeZone.setDefault(DEVICE_ZONE);
    }

    private RecyclerView open(String phoneNumber) throws Exception {
        follow();
        // Extras under the adapter's keys: the number to load and the title to show.
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .putExtra(FollowingRecyclerViewAdapter.PHONE_NUMBER, phoneNumber)
                .putExtra(FollowingRecyclerViewAdapter.NAME_PHONE, "Grandpa");
        history = Robolectric.buildActivity(HistoryActivity.class, intent).setup().get();
        RecyclerView list = history.findViewById(R.id.recycler_history);
        until(() -> list.getAdapter() != null);
        return list;
    }

    @Test
    public void sessionsShowNewestFirstInLocalTimeWithTheirDuration() throws Exception {
        // Set before the activity opens, so UTC stamps are shown three hours later.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+03:00"));
        RecyclerView list = open("+14155550123");
        // Rows are added after the reply arrives, so the test waits for both of them.
        until(() -> list.getChildCount() == 2);

        assertEquals("Grandpa", text(history.getWindow().getDecorView(), R.id.textView_toolbar_title));
        assertEquals("05.12.2026 21:00:00", text(list.getChildAt(0), R.id.textView_session_start));
        assertEquals("21:02:05", text(list.getChildAt(0), R.id.textView_session_end));
        // The first row ends 125 seconds after it starts, which prints as 2 min 5 sec.
        assertEquals("2 min 5 sec", text(list.getChildAt(0), R.id.textView_session_duration));
        assertEquals("01.12.2026 12:15:00", text(list.getChildAt(1), R.id.textView_session_start));
        assertEquals(View.GONE, history.findViewById(R.id.textView_no_result_found).getVisibility());
    }

    @Test
    public void numberWithoutSessionsShowsNoResult() throws Exception {
        // This number has no sessions; open() still returns because an adapter is set even for an
        // empty list.
        open("+15550009");
        assertEquals(View.VISIBLE, history.findViewById(R.id.textView_no_result_found).getVisibility());
    }

    @Test
    public void pushMessageReloadsAnOpenHistory() throws Exception {
        RecyclerView list = open("+14155550123");
        RecyclerView.Adapter<?> first = list.getAdapter();

        // The service is built and called directly. Its broadcast makes the open history load
        // again and set a new adapter, and the test waits for that new adapter by identity.
        Robolectric.buildService(PushMessagingService.class).create().get().onMessageReceived(new RemoteMessage());
        until(() -> list.getAdapter() != first);
        assertNotSame(first, list.getAdapter());
    }

    @Test
    public void backControlLeaves() throws Exception {
        open("+14155550123");
        history.findViewById(R.id.imageView_toolbar_back).performClick();
        assertTrue(history.isFinishing());
    }
}

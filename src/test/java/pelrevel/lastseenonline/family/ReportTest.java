/*
 * Tests MainActivity's Report screen: the filter tab's date-range list, its date picker, the
 * compare tab's per-number session lists, and what is left behind after leaving Report. openReport
 * adds the numbers, waits for Home to load the user, and switches to Report. filter types the
 * dates straight into the text views and waits for the answer. Session data comes from the backend
 * server's sessions file.
 */
package pelrevel.lastseenonline.family;

import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import pelrevel.lastseenonline.family.util.Singleton;

public class ReportTest extends AppTest {

    private MainActivity main;

    private void openReport(String... numbers) throws Exception {
        // None's default limit of one would refuse a second number, so it is raised to 2 just
        // while the numbers are added.
        System.setProperty("backend.maxFollow.None", "2");
        try {
            follow(numbers);
        } finally {
            System.clearProperty("backend.maxFollow.None");
        }
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Home loads the user, as Splash does before it; Report lists the numbers the app holds.
        until(() -> Singleton.getInstance().User != null);
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_report);
        // recycler_filter exists only once the filter tab has been laid out.
        until(() -> main.findViewById(R.id.recycler_filter) != null);
    }

    /**
     * The dates go straight into the text views, skipping the picker, which is tested on its own.
     */
    private RecyclerView filter(String start, String end) {
        ((TextView) main.findViewById(R.id.textviewStartDate)).setText(start);
        ((TextView) main.findViewById(R.id.textViewEndDate)).setText(end);
        RecyclerView list = main.findViewById(R.id.recycler_filter);
        RecyclerView.Adapter<?> before = list.getAdapter();
        main.findViewById(R.id.buttonFilter_Filter_Fragment).performClick();
        // A filter installs a new adapter, so a change of identity shows that the answer has
        // arrived.
        until(() -> list.getAdapter() != before);
        return list;
    }

    @Test
    public void filterListsTheNumbersSessionsFromTheStartToTheEndDay() throws Exception {
        openReport("4155550123");
        RecyclerView list = filter("2026-12-01", "2026-12-05");
        // Two of this number's sessions start on or after the first day and before the end day.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, main.findViewById(R.id.textView_no_result_found_filter).getVisibility());

        // The narrower range leaves no session, so the no-result text shows.
        filter("2026-12-02", "2026-12-04");
        assertEquals(View.VISIBLE, main.findViewById(R.id.textView_no_result_found_filter).getVisibility());
    }

    @Test
    public void datePickerWritesThePickedDay() throws Exception {
        openReport("4155550123");
        main.findViewById(R.id.buttonStartDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 11 is December and the text becomes 2026-12-03.
        picker.updateDate(2026, 11, 3);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(() -> "2026-12-03".equals(((TextView) main.findViewById(R.id.textviewStartDate)).getText().toString()));
    }

    @Test
    public void compareListsEachNumbersSessionsOfTheDay() throws Exception {
        openReport("4155550123", "+905551112233");
        // The TabLayout is the first child of the tab container.
        TabLayout tabs = (TabLayout) ((ViewGroup) main.findViewById(R.id.frame_layout_report_tab_container)).getChildAt(0);
        // Tab 1 is the compare tab; the wait below looks for its date button.
        tabs.selectTab(tabs.getTabAt(1));
        until(() -> main.findViewById(R.id.button_compare_date) != null);

        ((TextView) main.findViewById(R.id.button_compare_date)).setText("2026-12-01");
        ((Spinner) main.findViewById(R.id.activity_compare_right_number_spinner)).setSelection(1);
        LinearLayout left = main.findViewById(R.id.activity_compare_left_view_container);
        LinearLayout right = main.findViewById(R.id.activity_compare_right_view_container);
        // The left number has one session that day and the right number has two.
        until(() -> left.getChildCount() == 1 && right.getChildCount() == 2);
        assertEquals("5 min 0 sec", text(left.getChildAt(0), R.id.textView_session_duration));
        assertEquals("45 sec", text(right.getChildAt(0), R.id.textView_session_duration));

        tabs.selectTab(tabs.getTabAt(0));
        // Returning to tab 0 must bring back the filter list and drop the compare view.
        until(() -> main.findViewById(R.id.recycler_filter) != null && main.findViewById(R.id.button_compare_date) == null);
    }

    @Test
    public void leavingReportLeavesNoneOfItsScreensBehind() throws Exception {
        openReport("4155550123");
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_home);
        until(() -> main.findViewById(R.id.recycler_filter) == null);
        // Only Home's fragment may remain, so none of Report's screens is kept behind.
        assertEquals(1, main.getSupportFragmentManager().getFragments().size());
    }
}

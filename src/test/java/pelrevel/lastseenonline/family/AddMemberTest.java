/*
 * Drives AddMemberActivity against the server. Picking a country sets the dial code, a valid add
 * returns to MainActivity with the number listed, and the server's refusals show as toasts. open()
 * first registers the device through follow() with no numbers.
 */
package pelrevel.lastseenonline.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class AddMemberTest extends AppTest {

    private AddMemberActivity form;

    private void open() throws Exception {
        follow();
        form = Robolectric.buildActivity(AddMemberActivity.class).setup().get();
    }

    /**
     * Fills both fields and taps add, the same steps a user takes.
     */
    private void add(String nickname, String number) {
        ((EditText) form.findViewById(R.id.editText_nickname_add_number)).setText(nickname);
        ((EditText) form.findViewById(R.id.editText_phone_number_add_number)).setText(number);
        form.findViewById(R.id.button_add_add_number).performClick();
    }

    @Test
    public void numberAddedWithThePickedCountryShowsOnHome() throws Exception {
        open();
        // Before any pick, the dial code shows +90.
        assertEquals("+90", text(form.getWindow().getDecorView(), R.id.textView));
        form.findViewById(R.id.linear_layout_country_flag).performClick();
        ListView countries = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Builds row 2 of the country list to check its flag, code, name and dial code columns.
        View row = countries.getAdapter().getView(2, null, countries);
        assertEquals("\uD83C\uDDEC\uD83C\uDDE7", text(row, R.id.textView_fragment_country_flag));
        assertEquals("GB", text(row, R.id.textView_fragment_country_code));
        assertEquals("United Kingdom", text(row, R.id.textView_fragment_country_name));
        assertEquals("+44", text(row, R.id.textView_fragment_country_dial_code));

        // Picking that row switches the shown dial code to +44.
        countries.performItemClick(row, 2, 2);
        assertEquals("+44", text(form.getWindow().getDecorView(), R.id.textView));
        add("Grandma", "7700900123");

        MainActivity main = next(MainActivity.class);
        assertTrue(form.isFinishing());
        RecyclerView list = main.findViewById(R.id.recycler_view_following_list);
        // The list fills only after the server replies, so the test waits for the row.
        until(() -> list.getChildCount() == 1);
        // The listed number is the picked dial code joined to the typed digits.
        assertEquals("+447700900123", text(list.getChildAt(0), R.id.phone_number));
        assertEquals("Grandma", text(list.getChildAt(0), R.id.nickname));
    }

    @Test
    public void emptyFieldIsRefusedWithTheServersMessage() throws Exception {
        open();
        add("Grandma", "");
        toastSays("Nickname and phone number are required.");
        assertFalse(form.isFinishing());
        // follow() is called again only to read back the user's numbers.
        assertTrue(follow().numbers.isEmpty());
    }

    @Test
    public void secondAddOfTheSameNumberIsRefused() throws Exception {
        open();
        add("Grandma", "5550001");
        next(MainActivity.class);

        // A second form is built because the first one finished when the first add succeeded.
        form = Robolectric.buildActivity(AddMemberActivity.class).setup().get();
        add("Again", "5550001");
        toastSays("This number is already followed.");
        assertEquals(1, follow().numbers.size());
    }

    @Test
    public void closeLeavesTheScreen() throws Exception {
        open();
        form.findViewById(R.id.imageView_close_add_member_activity).performClick();
        assertTrue(form.isFinishing());
    }
}

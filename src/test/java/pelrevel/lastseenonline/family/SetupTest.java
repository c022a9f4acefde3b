/*
 * Tests the Setup screen inside MainActivity. openSetup registers the device, sets its plan on the
 * server, builds Main, waits until the user is loaded into Singleton, and then selects the Setup
 * tab. The tests check the status label, the premium button, and the email chooser started by the
 * contact controls.
 */
package pelrevel.lastseenonline.family;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;

import pelrevel.lastseenonline.family.service.enums.SubscriptionStatus;
import pelrevel.lastseenonline.family.service.request.SetSubscriptionStatusRequest;
import pelrevel.lastseenonline.family.util.Singleton;

public class SetupTest extends AppTest {

    private MainActivity openSetup(SubscriptionStatus plan) throws Exception {
        follow();
        SetSubscriptionStatusRequest request = new SetSubscriptionStatusRequest();
        request.status = plan;
        // The plan is set on the server before Main loads the user, so Setup shows it from the
        // start.
        service().setSubscriptionStatus(deviceId, request).execute();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        until(() -> Singleton.getInstance().User != null);
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_setup);
        until(() -> main.findViewById(R.id.textView_account_status) != null);
        return main;
    }

    @Test
    public void trialShowsItsStatusAndThePremiumButton() throws Exception {
        MainActivity main = openSetup(SubscriptionStatus.None);
        // The None plan reads as a free trial.
        assertEquals("Free trial", text(main.getWindow().getDecorView(), R.id.textView_account_status));
        main.findViewById(R.id.button_premium_setup_fragment).performClick();
        next(PremiumActivity.class);
    }

    @Test
    public void subscriptionShowsItsPlanWithoutThePremiumButton() throws Exception {
        MainActivity main = openSetup(SubscriptionStatus.Quarterly);
        assertEquals("Premium, 3 months", text(main.getWindow().getDecorView(), R.id.textView_account_status));
        // A paid plan hides the premium button.
        assertEquals(View.GONE, main.findViewById(R.id.button_premium_setup_fragment).getVisibility());
    }

    @Test
    public void contactAndEmailOpenAnEmailChooserWithTheTrackingId() throws Exception {
        MainActivity main = openSetup(SubscriptionStatus.None);
        // Both controls must start their own chooser with the same email.
        for (int control : new int[]{R.id.info_activity_button_contact_us, R.id.textViewEmailUs}) {
            main.findViewById(control).performClick();
            Intent chooser = nextIntent();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            // The chooser wraps the email intent in EXTRA_INTENT.
            Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals("message/rfc822", email.getType());
            // The subject carries the device id that the test registered.
            assertEquals("Issue Tracking ID: " + deviceId, email.getStringExtra(Intent.EXTRA_SUBJECT));
        }
    }
}

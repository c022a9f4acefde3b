/*
 * Tests SplashActivity, the app's entry point. It checks the launcher declaration and where a
 * device is sent next: registration, the follow check, the trial check, the version-update dialog,
 * store purchases, and a refused registration. Each case is set up through backend.* properties,
 * the device id or PlayStore before launch, and the outcome is read from the next activity
 * started, the dialog, a toast, or the server.
 */
package pelrevel.lastseenonline.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.android.billingclient.api.PlayStore;
import com.android.billingclient.api.Purchase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import pelrevel.lastseenonline.family.service.dto.UserDto;
import pelrevel.lastseenonline.family.util.MainApplication;
import pelrevel.lastseenonline.family.util.Singleton;

public class SplashTest extends AppTest {

    private static void launch() {
        // The activity isn't kept; each test reads the result from what Splash starts next.
        Robolectric.buildActivity(SplashActivity.class).setup();
    }

    private static AlertDialog updateDialog() {
        // Waits until the update dialog actually shows, since it appears only after the server's
        // version answer.
        until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void theAppStartsFromTheSplash() {
        // Resolves the launcher intent the way the system would, so the test proves the manifest
        // points at Splash.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("pelrevel.lastseenonline.family");
        ResolveInfo found = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);

        assertEquals(SplashActivity.class.getName(), found.activityInfo.name);
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
    }

    @Test
    public void newDeviceIsRegisteredAndSentToAddMember() throws Exception {
        // No follow beforehand, so Splash itself registers the new device.
        launch();
        next(AddMemberActivity.class);

        UserDto user = Singleton.getInstance().User;
        // The server gives a new device the None plan and no numbers.
        assertEquals("None", user.subscribeStatus);
        assertTrue(user.numbers.isEmpty());
        assertNotNull(Singleton.getInstance().Pushtoken);
    }

    @Test
    public void deviceThatFollowsNumbersGoesToMain() throws Exception {
        follow("5550001");
        launch();
        next(MainActivity.class);
    }

    @Test
    public void trialOverWithoutSubscriptionGoesToPremium() throws Exception {
        // With no follow call, Splash's own registration creates the device with an already-ended
        // trial.
        System.setProperty("backend.trialHours", "-1");
        launch();
        next(PremiumActivity.class);
    }

    @Test
    public void majorUpdateOnlyOpensTheStore() {
        // The server answers Major when the version the app sends compares below
        // backend.minVersion, part by dotted part.
        System.setProperty("backend.minVersion", "2.0.0");
        launch();
        AlertDialog dialog = updateDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        // A major update offers no way to go on.
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent store = nextIntent();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=pelrevel.lastseenonline.family", store.getDataString());
    }

    @Test
    public void minorUpdateLaterRegistersAndGoesOnToTheSubscriptionCheck() throws Exception {
        // A version at or above minVersion but below latestVersion gives Minor, which can be
        // postponed.
        System.setProperty("backend.latestVersion", "1.2.0");
        launch();
        AlertDialog dialog = updateDialog();
        assertFalse(shadowOf(dialog).isCancelable());

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        next(AddMemberActivity.class);
        assertEquals("None", Singleton.getInstance().User.subscribeStatus);
    }

    @Test
    public void storePurchaseIsAcknowledgedAndReportedByItsSku() throws Exception {
        // The sku "quarterly" is expected to reach the server as the plan Quarterly.
        Purchase purchase = new Purchase("quarterly", "order-1", "token-1");
        PlayStore.putPurchase(purchase);
        launch();
        next(AddMemberActivity.class);

        assertTrue(purchase.isAcknowledged());
        assertEquals("Quarterly", follow().subscribeStatus);
    }

    @Test
    public void refusedRegistrationShowsTheServersMessage() {
        // An empty ANDROID_ID makes the server refuse registration with a 422 error carrying this
        // message, which the app shows as a toast.
        AppHost.setDevice("");
        launch();
        toastSays("Unknown device.");
    }
}

/*
 * Base class for the Robolectric tests. Before each test it starts the server through AppHost,
 * makes a random device id, and clears the cached user in Singleton and the billing store. After
 * each test it removes backend settings a test may have set. Subclasses call the server directly
 * through service() and follow(), and wait on the app with next, nextIntent, until and toastSays,
 * each bounded by WAIT_SECONDS.
 */
package pelrevel.lastseenonline.family;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.PlayStore;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.UUID;
import java.util.function.BooleanSupplier;

import pelrevel.lastseenonline.family.service.GetDataService;
import pelrevel.lastseenonline.family.service.RetrofitClientInstance;
import pelrevel.lastseenonline.family.service.dto.UserDto;
import pelrevel.lastseenonline.family.service.request.AddNumberRequest;
import pelrevel.lastseenonline.family.service.request.NewMemberRequest;
import pelrevel.lastseenonline.family.util.Singleton;

/** A new device for each test, against the backend stand-in, with an empty store. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /** How long the app may take to get somewhere; a slow machine still gets there. */
    private static final double WAIT_SECONDS = 15;

    /**
     * A random UUID per test, so each test starts as a user the server has not seen; it serves as
     * NewMemberRequest.id and as the {id} in later calls.
     */
    protected String deviceId;

    @Before
    public void newDevice() throws Exception {
        AppHost.startServer();
        deviceId = UUID.randomUUID().toString();
        AppHost.setDevice(deviceId);
        // Singleton is static and survives between tests in one JVM, so a user cached by an
        // earlier test is dropped here.
        Singleton.getInstance().User = null;
        PlayStore.clear();
    }

    @After
    public void resetSettings() {
        // These are system properties, so clearing them keeps one test's settings from reaching
        // the next.
        for (String setting : new String[]{"backend.minVersion", "backend.latestVersion", "backend.trialHours"}) {
            System.clearProperty(setting);
        }
    }

    protected static GetDataService service() {
        // RetrofitClientInstance builds its Retrofit once and keeps it, so backend.url is read on
        // the first call only.
        return RetrofitClientInstance.getRetrofitInstance().create(GetDataService.class);
    }

    /** Registers this device and follows the numbers (dial code +1 unless given), as the app's own calls do. */
    protected UserDto follow(String... numbers) throws Exception {
        NewMemberRequest member = new NewMemberRequest();
        member.id = deviceId;
        // execute() runs synchronously. If the server refuses, body() is null and the test stops
        // with a NullPointerException.
        UserDto user = service().newUser(member).execute().body().data;
        for (String number : numbers) {
            AddNumberRequest request = new AddNumberRequest();
            // "5550001" is sent with dial code "+1", while "+14155550123" already carries its code
            // and goes with an empty one.
            request.dialCode = number.startsWith("+") ? "" : "+1";
            request.phoneNumber = number;
            request.nickname = "Nick " + number;
            // Each add's reply replaces user, so the result lists every number added. With no
            // numbers, the result is the registration reply.
            user = service().addNumber(deviceId, request).execute().body().data;
        }
        return user;
    }

    /** Runs the app until it asks for an activity of the type, and starts it. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Class<T> type) throws Exception {
        Activity activity = AppHost.follow(WAIT_SECONDS);
        assertNotNull("no activity was started", activity);
        assertTrue("started " + activity.getClass().getSimpleName(), type.isInstance(activity));
        return (T) activity;
    }

    protected static Intent nextIntent() {
        // A one-element array lets the lambda hand the found intent out. If nothing starts within
        // WAIT_SECONDS, the result is null.
        Intent[] next = new Intent[1];
        AppHost.runUntil(WAIT_SECONDS, () -> (next[0] = AppHost.nextStarted()) != null);
        return next[0];
    }

    protected static void until(BooleanSupplier condition) {
        assertTrue("the app didn't get there", AppHost.runUntil(WAIT_SECONDS, condition));
    }

    protected static void toastSays(String text) {
        // String.valueOf turns a missing toast into "null", so the check stays false until the
        // wanted text appears.
        until(() -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    protected static String text(View root, int id) {
        // Throws if the id is missing under root or is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}

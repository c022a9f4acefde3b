package pelrevel.lastseenonline.family;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Robolectric as the app's host, doing the host's part and no more: it starts the backend stand-in
 * on this machine and points the app at it, gives the device an ANDROID_ID, runs the main looper
 * while the server answers, and starts each activity that the app asks for.
 */
public final class AppHost {
    private static BackendServer server;

    private AppHost() {
    }

    public static void startServer() throws IOException, ClassNotFoundException {
        if (server == null) {
            // A device's VM is Dalvik, which is how Retrofit knows to answer on the main looper.
            String vm = System.getProperty("java.vm.name");
            System.setProperty("java.vm.name", "Dalvik");
            Class.forName("retrofit2.Platform", true, AppHost.class.getClassLoader());
            System.setProperty("java.vm.name", vm);

            server = new BackendServer(0);
            System.setProperty("backend.url", server.url());
        }
    }

    public static String serverUrl() {
        return server.url();
    }

    public static void setDevice(String androidId) {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, androidId);
    }

    /** Runs the main looper until the condition holds; false if it doesn't within the seconds. */
    public static boolean runUntil(double seconds, BooleanSupplier condition) {
        long end = System.nanoTime() + (long) (seconds * 1e9);
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        } while (System.nanoTime() < end);
        return false;
    }

    /** The next activity that the app asked for, or null when it asks for none. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts an activity that the app asked for, as the system would, up to resumed. */
    public static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the app until it asks for an activity, and starts it; null if it asks for none within the seconds. */
    public static Activity follow(double seconds) throws ClassNotFoundException {
        Intent[] next = new Intent[1];
        if (!runUntil(seconds, () -> (next[0] = nextStarted()) != null)) {
            return null;
        }
        return start(next[0]);
    }
}

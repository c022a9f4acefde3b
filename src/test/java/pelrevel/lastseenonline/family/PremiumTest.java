/*
 * Tests PremiumActivity: store prices shown in views and in the subscription text, plan taps with
 * and without a purchase placed in PlayStore, and the close button, which depends on the trial.
 * openWithPrices waits for the prices because they arrive asynchronously. Purchase results are
 * checked both on the Purchase object and in the plan the server stored.
 */
package pelrevel.lastseenonline.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.android.billingclient.api.PlayStore;
import com.android.billingclient.api.Purchase;

import org.junit.Test;
import org.robolectric.Robolectric;

import pelrevel.lastseenonline.family.util.Singleton;

public class PremiumTest extends AppTest {

    private static PremiumActivity openWithPrices() {
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        // The 3-month price serves as the signal that the store answer has reached the screen.
        until(() -> text(premium.getWindow().getDecorView(), R.id.activity_buy_premium_3_months_price).length() > 0);
        return premium;
    }

    @Test
    public void pricesComeFromTheStoreIntoViewsAndPlaceholders() {
        View screen = openWithPrices().getWindow().getDecorView();

        assertEquals("$2.99", text(screen, R.id.activity_buy_premium_weekly_price));
        assertEquals("$7.99", text(screen, R.id.activity_buy_premium_monthly_price));
        assertEquals("$17.99", text(screen, R.id.activity_buy_premium_3_months_price));
        String info = text(screen, R.id.subscription_info);
        // Passing info as the message shows the actual text if the check fails.
        assertTrue(info, info.contains("weekly at $2.99, monthly at $7.99 and every 3 months at $17.99"));
    }

    @Test
    public void planTapWithoutStorePurchaseBuysNothing() throws Exception {
        follow();
        PremiumActivity premium = openWithPrices();
        premium.findViewById(R.id.container_monthly).performClick();

        // Allows one second for any activity start; false means the tap started nothing.
        assertFalse(AppHost.runUntil(1, () -> AppHost.nextStarted() != null));
        assertFalse(premium.isFinishing());
        // The server still holds the plan given at registration.
        assertEquals("None", follow().subscribeStatus);
    }

    @Test
    public void completedPurchaseIsAcknowledgedReportedAndGoesToMain() throws Exception {
        follow();
        // The sku "weekly" is expected to reach the server as the plan Weekly.
        Purchase purchase = new Purchase("weekly", "order-2", "token-2");
        PlayStore.putPurchase(purchase);
        PremiumActivity premium = openWithPrices();
        premium.findViewById(R.id.activity_buy_premium_weekly_button).performClick();

        next(MainActivity.class);
        assertTrue(purchase.isAcknowledged());
        assertTrue(premium.isFinishing());
        assertEquals("Weekly", follow().subscribeStatus);
    }

    @Test
    public void closeGoesToMainWhileTheTrialRuns() throws Exception {
        // The close button is checked against the user placed in Singleton here, so it is set
        // before the activity is built.
        Singleton.getInstance().User = follow();
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        View close = premium.findViewById(R.id.imageView_close_premium);
        assertEquals(View.VISIBLE, close.getVisibility());

        close.performClick();
        next(MainActivity.class);
    }

    @Test
    public void closeIsHiddenOnceTheTrialIsOver() throws Exception {
        // Set before follow registers the device, so the trial has already ended.
        System.setProperty("backend.trialHours", "-1");
        Singleton.getInstance().User = follow();
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class).setup().get();

        assertEquals(View.GONE, premium.findViewById(R.id.imageView_close_premium).getVisibility());
        // Hiding the button must not also navigate away.
        assertNull(AppHost.nextStarted());
    }
}

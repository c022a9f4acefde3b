/*
 * Runs the app's startup gate: it checks the installed version with the backend, registers the
 * device, reads the user's Play subscriptions, and then opens the next screen. Each stage starts
 * only from the previous stage's success callback. The version check leads, possibly after an
 * update dialog, to a push-token fetch and `newUser`. That leads to `setupBillingClient`, then
 * `onQueryPurchasesResponse`, then `callSetSubscriptionStatusService`, which picks the
 * destination. The registered user is shared through `Singleton` so the final routing step can
 * read it. Any failed stage shows a toast or log line and navigates nowhere, leaving the splash on
 * screen.
 */
package pelrevel.lastseenonline.family;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import pelrevel.lastseenonline.family.service.GetDataService;
import pelrevel.lastseenonline.family.service.RetrofitClientInstance;
import pelrevel.lastseenonline.family.service.dto.UserDto;
import pelrevel.lastseenonline.family.service.enums.SubscriptionStatus;
import pelrevel.lastseenonline.family.service.request.NewMemberRequest;
import pelrevel.lastseenonline.family.service.request.SetSubscriptionStatusRequest;
import pelrevel.lastseenonline.family.service.response.ApiResponse;
import pelrevel.lastseenonline.family.service.response.ErrorResponse;
import pelrevel.lastseenonline.family.service.response.VersionResponse;
import pelrevel.lastseenonline.family.util.LanguageHelper;
import pelrevel.lastseenonline.family.util.Singleton;

public class SplashActivity extends AppCompatActivity implements PurchasesUpdatedListener, PurchasesResponseListener {

    /**
     * Starts empty and is overwritten with the token before `newUser` runs, because `newUser` is
     * only reached from a token success listener.
     */
    private String mPushToken = "";
    /**
     * The device's ANDROID_ID string; it serves as the user identifier in both backend requests.
     */
    private String mAndroidId;
    private GetDataService mService;
    /**
     * Fallback sent to the backend only when the package lookup throws; otherwise it is replaced
     * by the manifest versionName.
     */
    private String versionName = "1.0.0";
    /**
     * Created in `setupBillingClient` and used later by `onQueryPurchasesResponse` to acknowledge
     * purchases, so that callback relies on this field already being set.
     */
    private BillingClient mBillingClient;
    /**
     * Rebuilt by each update dialog method; only the dialog currently being shown uses it.
     */
    private AlertDialog.Builder mBuilder;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Kicks off the asynchronous chain; `onCreate` returns before any network reply arrives.
        StartSplash();
    }

    /**
     * Asks the backend whether this version needs an update and branches on the reply's `update`
     * text. "Minor" offers an optional update, and "Major" blocks with an update-only dialog. Any
     * other value goes straight to push-token retrieval and registration.
     */
    private void StartSplash() {
        try {
            // A lookup failure is swallowed, leaving the previous `versionName` value in place.
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = pInfo.versionName;

        } catch (Exception e) {

        }
        mService = RetrofitClientInstance.getRetrofitInstance().create(GetDataService.class);
        Call<ApiResponse<VersionResponse>> call = mService.checkVersion(versionName);
        call.enqueue(new Callback<ApiResponse<VersionResponse>>() {
            @Override
            public void onResponse(Call<ApiResponse<VersionResponse>> call, Response<ApiResponse<VersionResponse>> response) {
                if (response.body() != null && response.body().data != null) {

                    VersionResponse versionResponse = response.body().data;

                    // The comparisons are case-sensitive, so for example "minor" would fall into
                    // the final branch and continue without a dialog.
                    if (versionResponse.update.equals("Minor")) {

                        showMinorUpdate();

                    } else if (versionResponse.update.equals("Major")) {
                        showMajorUpdate();
                    } else {
                        // Registration only happens once FCM delivers a token; there is no failure
                        // listener, so a failed token fetch stops the flow here.
                        FirebaseMessaging.getInstance().getToken()
                                .addOnSuccessListener(new OnSuccessListener<String>() {
                                    @Override
                                    public void onSuccess(String token) {
                                        mPushToken = token;
                                        // Published globally so later screens can read the same
                                        // push token.
                                        Singleton.getInstance().Pushtoken = mPushToken;
                                        newUser();
                                    }
                                });
                    }

                } else if (!response.isSuccessful()) {
                    // HTTP 422 carries a JSON `ErrorResponse`; only its first error message is
                    // shown. An empty error list or malformed body throws inside the try and is
                    // just logged.
                    if (response.code() == 422) {
                        Log.d("error_message", "error_message");
                        if (response.errorBody() != null) {

                            try {
                                String error = response.errorBody().string();
                                Gson gson = new Gson();
                                ErrorResponse errorb = gson.fromJson(error, ErrorResponse.class);
                                Toast.makeText(SplashActivity.this,errorb.errors.get(0).message, Toast.LENGTH_SHORT).show();
                                Log.d("error_message", "response.errorBody().string()");

                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.d("error_message", "printStackTrace");
                                Log.d("error_message", e.getMessage());
                            }
                        } else {
                            Log.d("error_message", "null");
                        }

                    } else {
                        Toast.makeText(SplashActivity.this, R.string.went_wrong, Toast.LENGTH_SHORT).show();
                    }

                } else {
                    // Reached when the call succeeded but the body or its `data` is null.
                    Toast.makeText(SplashActivity.this, R.string.went_wrong, Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<ApiResponse<VersionResponse>> call, Throwable t) {
                Toast.makeText(SplashActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });


    }

    /**
     * Non-cancelable dialog: "update" opens the store listing, and "later" continues with the same
     * token-then-register path as the no-update case.
     */
    private void showMinorUpdate() {
        mBuilder = new AlertDialog.Builder(SplashActivity.this);
        mBuilder.setMessage(R.string.updateMessage);

        mBuilder.setPositiveButton(R.string.update, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                gotoGooglePlay();

            }
        });
        mBuilder.setNegativeButton(R.string.later, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                FirebaseMessaging.getInstance().getToken()
                        .addOnSuccessListener(new OnSuccessListener<String>() {
                            @Override
                            public void onSuccess(String token) {
                                mPushToken = token;
                                Singleton.getInstance().Pushtoken = mPushToken;
                                newUser();
                            }
                        });
            }
        });

        mBuilder.setCancelable(false)
                .show();
    }

    /**
     * Offers only the update button and cannot be dismissed, so registration never starts from
     * this branch.
     */
    private void showMajorUpdate() {
        mBuilder = new AlertDialog.Builder(SplashActivity.this);
        mBuilder.setMessage(R.string.updateMessage);

        mBuilder.setPositiveButton(R.string.update, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                gotoGooglePlay();
            }
        });
        mBuilder.setCancelable(false)
                .show();
    }

    private void gotoGooglePlay() {

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=" + getPackageName()));
        startActivity(intent);
    }

    /**
     * Sends device details to the backend and, on success, stores the returned user in `Singleton`
     * before starting billing. Setting the user first matters because
     * `callSetSubscriptionStatusService` reads it to choose the next screen.
     */
    private void newUser() {
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = pInfo.versionName;
        } catch (Exception e) {
        }

        mAndroidId = Settings.Secure.getString(this.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);

        NewMemberRequest newUserRequest = new NewMemberRequest();
        // The ANDROID_ID fills both `mobilePhone` and `id`.
        newUserRequest.mobilePhone = mAndroidId;
        // `Locale.toString()` yields a tag such as "en_US", not a country name.
        newUserRequest.countryName = this.getApplicationContext().getResources().getConfiguration().locale.toString();
        newUserRequest.phoneModel = Build.MODEL;
        newUserRequest.version = versionName;
        newUserRequest.phoneBrand = Build.MANUFACTURER;
        newUserRequest.id = mAndroidId;
        newUserRequest.pushToken = mPushToken;
        newUserRequest.language = LanguageHelper.GetLanguageCode();

        mService = RetrofitClientInstance.getRetrofitInstance().create(GetDataService.class);
        Call<ApiResponse<UserDto>> call = mService.newUser(newUserRequest);
        call.enqueue(new Callback<ApiResponse<UserDto>>() {
            @Override
            public void onResponse(Call<ApiResponse<UserDto>> call, Response<ApiResponse<UserDto>> response) {
                if (response.body() != null && response.body().data != null) {

                    UserDto userDto = response.body().data;

                    Singleton.getInstance().User = userDto;

                    // Billing setup starts only after a successful registration, so
                    // `Singleton.User` is set before any subscription status call.
                    setupBillingClient();
                } else if (!response.isSuccessful()) {
                    if (response.code() == 422) {
                        Log.d("error_message", "error_message");
                        if (response.errorBody() != null) {

                            try {
                                String error = response.errorBody().string();
                                Gson gson = new Gson();
                                ErrorResponse errorb = gson.fromJson(error, ErrorResponse.class);
                                Toast.makeText(SplashActivity.this,errorb.errors.get(0).message, Toast.LENGTH_SHORT).show();
                                Log.d("error_message", "response.errorBody().string()");

                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.d("error_message", "printStackTrace");
                                Log.d("error_message", e.getMessage());
                            }
                        } else {
                            Log.d("error_message", "null");
                        }

                    } else {
                        Toast.makeText(SplashActivity.this, R.string.went_wrong, Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(SplashActivity.this, R.string.went_wrong, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<UserDto>> call, Throwable t) {
                Toast.makeText(SplashActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Registers this activity as the purchases-updated listener and connects to Play Billing. Only
     * on an OK setup result does it query owned subscriptions, with the reply delivered to
     * `onQueryPurchasesResponse`. A non-OK result or a disconnect is not retried, so routing never
     * happens in those cases.
     */
    private void setupBillingClient() {

        mBillingClient = BillingClient.newBuilder(SplashActivity.this).setListener(this).enablePendingPurchases().build();
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {

                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready. You can query purchases here.
                    Log.d("BillingResponseCode.OK", "The BillingClient is ready. You can query purchases here.");
                    // "subs" restricts the query to subscription products.
                    mBillingClient.queryPurchasesAsync("subs", SplashActivity.this);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.d("BServiceDisconnected", "onBillingServiceDisconnected");
            }
        });
    }

    private void goToMainActivity() {
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        startActivity(intent);
        // `finish()` removes the splash so Back does not return to it.
        finish();
    }

    private void goToAddMemberActivity() {
        Intent intent = new Intent(SplashActivity.this, AddMemberActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Reports a subscription state for this device to the backend, then routes once the reply has
     * non-null data. The returned Boolean is not consulted. It can be called once per recognised
     * purchase, and each successful reply triggers its own navigation.
     */
    public void callSetSubscriptionStatusService(String purchahsedToken, String orderId, SubscriptionStatus status, String rawData) {
        mAndroidId = Settings.Secure.getString(this.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);

        SetSubscriptionStatusRequest subscriptionStatusRequest = new SetSubscriptionStatusRequest();
        subscriptionStatusRequest.purchasedToken = purchahsedToken;
        subscriptionStatusRequest.googlePlayApiOrderId = orderId;
        subscriptionStatusRequest.status = status;
        subscriptionStatusRequest.rawData = rawData;

        mService = RetrofitClientInstance.getRetrofitInstance().create(GetDataService.class);
        Call<ApiResponse<Boolean>> call = mService.setSubscriptionStatus(mAndroidId, subscriptionStatusRequest);
        call.enqueue(new Callback<ApiResponse<Boolean>>() {
            @Override
            public void onResponse(Call<ApiResponse<Boolean>> call, Response<ApiResponse<Boolean>> response) {


                if (response.body() != null && response.body().data != null) {

                    Boolean isSuccess = response.body().data;

                    // With no registered user, routing falls back to `MainActivity` without
                    // checking trial or members.
                    if (Singleton.getInstance().User != null) {

                        // The trial check applies only to the no-subscription case; a paying
                        // status skips straight to the member check.
                        if (status.equals(SubscriptionStatus.None) && Singleton.getInstance().User.trialEndDate != null) {
                            Date today = new Date();

                            // The pattern expects seven fractional digits and a literal Z, read as
                            // UTC. A date string of another shape raises ParseException, which is
                            // swallowed, so routing continues to the member check.
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSS'Z'");
                            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                            try {
                                Date date = simpleDateFormat.parse(Singleton.getInstance().User.trialEndDate);
                                // An expired trial sends the user to the premium screen; `return`
                                // prevents the member-based navigation below from also firing.
                                if (date.before(today)) {

                                    goToBuyPremiumActivity();
                                    return;
                                }

                            } catch (ParseException e) {

                            }

                        }

                        // Users with at least one entry in `numbers` go to the main screen, while
                        // an empty or null list sends them to add a member first.
                        if (Singleton.getInstance().User.numbers != null && Singleton.getInstance().User.numbers.size() != 0) {

                            goToMainActivity();
                        } else {
                            goToAddMemberActivity();
                        }


                    } else {

                        goToMainActivity();
                    }

                } else if (!response.isSuccessful()) {
                    if (response.code() == 422) {
                        Log.d("error_message", "error_message");
                        if (response.errorBody() != null) {

                            try {
                                String error = response.errorBody().string();
                                Gson gson = new Gson();
                                ErrorResponse errorb = gson.fromJson(error, ErrorResponse.class);
                                Toast.makeText(SplashActivity.this,errorb.errors.get(0).message, Toast.LENGTH_SHORT).show();
                                Log.d("error_message", "response.errorBody().string()");

                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.d("error_message", "printStackTrace");
                                Log.d("error_message", e.getMessage());
                            }
                        } else {
                            Log.d("error_message", "null");
                        }

                    } else {
                        Toast.makeText(SplashActivity.this, R.string.went_wrong, Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(SplashActivity.this, R.string.went_wrong, Toast.LENGTH_SHORT).show();
                }
            }


            @Override
            public void onFailure(Call<ApiResponse<Boolean>> call, Throwable t) {
                Toast.makeText(SplashActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Only logs; purchases completed while the splash is open do not affect routing.
     */
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        Log.d("onPurchasesUpdated", "onPurchasesUpdated");
    }


    /**
     * Called with the owned subscriptions. Each purchase in state PURCHASED is acknowledged if
     * needed, then mapped from its first SKU to a status and reported. An empty or null list
     * reports `None` with empty strings, which lets the trial-expiry check run. A non-empty list
     * with no PURCHASED entry, for example only pending ones, reports nothing and so navigates
     * nowhere.
     */
    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {

        if (purchases != null && purchases.size() > 0) {

            for (Purchase purchase : purchases) {

                //GETTING PURCHASED ITEMS AGAIN
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {

                    if (!purchase.isAcknowledged()) {

                        // Acknowledgement runs in parallel with the status report; its result is
                        // only logged and does not gate the report below.
                        AcknowledgePurchaseParams.Builder builder = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken());
                        mBillingClient.acknowledgePurchase(builder.build(), new AcknowledgePurchaseResponseListener() {
                            @Override
                            public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
                                Log.d("onAcknowledgePurchaseResponseSplash", "onAcknowledgePurchaseResponse");
                                Log.d("onAcknowledgePurchaseResponseSplash", Integer.toString(billingResult.getResponseCode()));
                            }
                        });

                    }

                    // Only the first SKU of each purchase is examined. SKUs other than "weekly",
                    // "monthly" and "quarterly" produce no report, so a user owning only such a
                    // product is never routed.
                    if (purchase.getSkus().get(0).equals("weekly")) {

                        SubscriptionStatus status = SubscriptionStatus.Weekly;

                        callSetSubscriptionStatusService(purchase.getPurchaseToken(), purchase.getOrderId(), status, purchase.getOriginalJson());
                    } else if (purchase.getSkus().get(0).equals("monthly")) {

                        SubscriptionStatus status = SubscriptionStatus.Monthly;

                        callSetSubscriptionStatusService(purchase.getPurchaseToken(), purchase.getOrderId(), status, purchase.getOriginalJson());
                    } else if (purchase.getSkus().get(0).equals("quarterly")) {

                        SubscriptionStatus status = SubscriptionStatus.Quarterly;

                        callSetSubscriptionStatusService(purchase.getPurchaseToken(), purchase.getOrderId(), status, purchase.getOriginalJson());

                    }
                }
            }

        } else {

            SubscriptionStatus status = SubscriptionStatus.None;

            // Empty token, order id and raw data mark the request as having no purchase.
            callSetSubscriptionStatusService("", "", status, "");
        }

    }
    /**
     * NEW_TASK with CLEAR_TASK clears the existing task when the premium screen starts, which
     * removes the splash without calling `finish()`.
     */
    private void goToBuyPremiumActivity() {
        Intent intent = new Intent(SplashActivity.this, PremiumActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);

    }

}

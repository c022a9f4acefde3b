package pelrevel.lastseenonline.family;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import pelrevel.lastseenonline.family.service.GetDataService;
import pelrevel.lastseenonline.family.service.RetrofitClientInstance;
import pelrevel.lastseenonline.family.service.enums.SubscriptionStatus;
import pelrevel.lastseenonline.family.service.request.SetSubscriptionStatusRequest;
import pelrevel.lastseenonline.family.service.response.ApiResponse;
import pelrevel.lastseenonline.family.service.response.ErrorResponse;
import pelrevel.lastseenonline.family.util.ActivityHelper;
import pelrevel.lastseenonline.family.util.Singleton;

public class PremiumActivity extends AppCompatActivity implements PurchasesUpdatedListener {
    private static final String TAG = "PremiumActivity";
    private BillingClient mBillingClient;
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private List<SkuDetails> mSkuDetailList;
    private GetDataService mService;
    private ImageView mImageViewClose;
    private String mAndroidId;
    /**
     * Both 'T' and 'Z' are quoted, so they are literal text and the pattern carries no time zone.
     * controlCloseButton must set UTC on the formatter before parsing.
     */
    private final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSSSSS'Z'";
    private TextView textViewMonthlyPrice;
    private TextView textViewSubscriptionInfo;
    private TextView textViewWeeklyPrice;
    private TextView textViewQuarterlyPrice;
    private Button mButtonBuyWeekly;
    private ConstraintLayout container_3_months;
    private ConstraintLayout container_monthly;
    private ConstraintLayout container_weekly;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium);
        textViewSubscriptionInfo = findViewById(R.id.subscription_info);
        textViewQuarterlyPrice = findViewById(R.id.activity_buy_premium_3_months_price);
        textViewWeeklyPrice = findViewById(R.id.activity_buy_premium_weekly_price);
        textViewMonthlyPrice = findViewById(R.id.activity_buy_premium_monthly_price);

        mButtonBuyWeekly = findViewById(R.id.activity_buy_premium_weekly_button);
        container_3_months = findViewById(R.id.container_3_months);
        container_monthly = findViewById(R.id.container_monthly);
        container_weekly = findViewById(R.id.container_weekly);

        mImageViewClose = findViewById(R.id.imageView_close_premium);

        controlCloseButton();
        setupBillingClient();
        buttonBuyWeeklyClickListener();
        closeActivityListener();
        premiumClick();
    }

    private void closeActivityListener() {
        mImageViewClose.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Closing goes to MainActivity explicitly rather than back to whatever screen
                // opened this one.
                Intent myIntent = new Intent(PremiumActivity.this, MainActivity.class);
                startActivity(myIntent);
                finish();
            }
        });
    }

    /**
     * The close button is hidden only when a user exists, the trial end date parses, and that date
     * is already past. A null user, a null date or an unparseable string leaves the button
     * visible.
     */
    private void controlCloseButton() {
        if (Singleton.getInstance().User != null && Singleton.getInstance().User.trialEndDate != null) {
            Date currentDate = new Date();
            SimpleDateFormat df = new SimpleDateFormat(DATE_FORMAT);
            // Without this, the parsed instant would shift by the device's offset from UTC.
            df.setTimeZone(TimeZone.getTimeZone("UTC"));

            Date finalSubscriptionDate = null;
            try {
                finalSubscriptionDate = df.parse(Singleton.getInstance().User.trialEndDate);

                // Once the trial is over the screen can no longer be closed
                if (finalSubscriptionDate.before(currentDate)) {
                    mImageViewClose.setVisibility(View.GONE);
                }

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    private void premiumClick() {
        container_3_months.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                purchase("quarterly");
            }
        });
        container_monthly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                purchase("monthly");
            }
        });
        container_weekly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                purchase("weekly");
            }
        });
    }

    private void buttonBuyWeeklyClickListener() {
        mButtonBuyWeekly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                purchase("weekly");
            }
        });
    }

    private void setupBillingClient() {
        // setListener(this) sends every purchase result to onPurchasesUpdated. The billing library
        // requires enablePendingPurchases before build.
        mBillingClient = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases().build();

        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    Log.d("BillingResponseCode.OK", "The BillingClient is ready. You can query purchases here.");
                    // Prices and SKU details load only after a successful connection. If setup
                    // fails or the service disconnects, the price placeholders stay on screen and
                    // purchase() does nothing.
                    loadSubs();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.d("BServiceDisconnected", "onBillingServiceDisconnected");
            }
        });

    }

    private void loadSubs() {
        if (mBillingClient == null || !mBillingClient.isReady()) {
            return;
        }

        // These ids must match the strings used in premiumClick, buttonBuyWeeklyClickListener and
        // onPurchasesUpdated, or the lookups find nothing.
        List<String> skuList = new ArrayList<>();
        skuList.add("monthly");
        skuList.add("quarterly");
        skuList.add("weekly");

        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(skuList)
                .setType(BillingClient.SkuType.SUBS)
                .build();

        mBillingClient.querySkuDetailsAsync(params,
                new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult result, List<SkuDetails> list) {
                        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            // Process the result
                            mSkuDetailList = list;
                            Log.d("listcount", Integer.toString(list.size()));
                            Log.d("BillingResponseCode.OK", "BillingResponseCode.OK1");
                            for (SkuDetails skuDetails : list) {
                                if (skuDetails.getSku().equals("weekly")) {
                                    // Each SKU replaces only its own placeholder in the current
                                    // text, so the three replacements can arrive in any order. If
                                    // an id is missing from the store response, its placeholder
                                    // stays visible.
                                    String text = textViewSubscriptionInfo.getText().toString().replace("{{{weeklyPrice}}}", skuDetails.getPrice());
                                    textViewSubscriptionInfo.setText(text);

                                    textViewWeeklyPrice.setText(skuDetails.getPrice());
                                } else if (skuDetails.getSku().equals("monthly")) {
                                    String text = textViewSubscriptionInfo.getText().toString().replace("{{{monthlyPrice}}}", skuDetails.getPrice());
                                    textViewSubscriptionInfo.setText(text);

                                    textViewMonthlyPrice.setText(skuDetails.getPrice());
                                } else if (skuDetails.getSku().equals("quarterly")) {
                                    String text = textViewSubscriptionInfo.getText().toString().replace("{{{quarterlyPrice}}}", skuDetails.getPrice());
                                    textViewSubscriptionInfo.setText(text);

                                    textViewQuarterlyPrice.setText(skuDetails.getPrice());
                                }
                            }

                        } else {
                            Log.d("BillingClient", "Billing Client not ready");
                        }


                    }
                });
    }

    /**
     * Taps before the SKU details arrive, or for an id not in the list, are ignored without
     * feedback. The outcome of a launched flow arrives in onPurchasesUpdated, not here.
     */
    private void purchase(String skuId) {
        if (mSkuDetailList == null || mSkuDetailList.isEmpty()) {
            return;
        }
        SkuDetails currentSku = null;
        for (SkuDetails skuDetail : mSkuDetailList) {
            if (skuDetail.getSku().equals(skuId)) {
                currentSku = skuDetail;
                break;
            }
        }
        if (currentSku == null) {
            return;
        }
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(currentSku)
                .build();
        mBillingClient.launchBillingFlow(this, billingFlowParams);
    }

    public void callSetSubscriptionStatusService(String purchasedToken, String googlePlayApiOrderId, SubscriptionStatus status, String rawData) {
        // The backend identifies this device by its ANDROID_ID, which is passed as the first
        // argument of the call.
        mAndroidId = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        SetSubscriptionStatusRequest setSubscriptionStatusRequest = new SetSubscriptionStatusRequest();
        setSubscriptionStatusRequest.purchasedToken = purchasedToken;
        setSubscriptionStatusRequest.googlePlayApiOrderId = googlePlayApiOrderId;
        setSubscriptionStatusRequest.status = status;
        setSubscriptionStatusRequest.rawData = rawData;

        mService = RetrofitClientInstance.getRetrofitInstance().create(GetDataService.class);
        Call<ApiResponse<Boolean>> call = mService.setSubscriptionStatus(mAndroidId, setSubscriptionStatusRequest);
        call.enqueue(new Callback<ApiResponse<Boolean>>() {
            @Override
            public void onResponse(Call<ApiResponse<Boolean>> call, Response<ApiResponse<Boolean>> response) {
                // Any non-null data counts as success, whether true or false, and the screen
                // closes to the home activity. The progress shown in onPurchasesUpdated is not
                // hidden on this path because the activity finishes.
                if (response.body() != null && response.body().data != null) {
                    Boolean data = response.body().data;
                    goToHomeActivity();
                } else {
                    if (!response.isSuccessful()) {
                        // For 422, the error body is parsed as an ErrorResponse and its first
                        // message is shown. Malformed JSON or an empty errors list throws, and the
                        // catch only logs it. Every failure branch hides the progress indicator.
                        if (response.code() == 422) {
                            Log.d("error_message", "error_message");
                            if (response.errorBody() != null) {
                                try {
                                    Gson gson = new Gson();
                                    ErrorResponse errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);
                                    // Show the first error
                                    Toast.makeText(PremiumActivity.this, errorResponse.errors.get(0).message, Toast.LENGTH_SHORT).show();
                                    Log.d("error_message", "response.errorBody().string()");

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Log.d("error_message", "printStackTrace");
                                    Log.d("error_message", e.getMessage());
                                }
                            } else {
                                Log.d("error_message", "null");
                            }
                            ActivityHelper.hideProgress(PremiumActivity.this);
                        } else {
                            ActivityHelper.hideProgress(PremiumActivity.this);
                            Toast.makeText(PremiumActivity.this, R.string.went_wrong, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        ActivityHelper.hideProgress(PremiumActivity.this);
                        Toast.makeText(PremiumActivity.this, R.string.went_wrong, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<Boolean>> call, Throwable t) {
                ActivityHelper.hideProgress(PremiumActivity.this);
                Toast.makeText(PremiumActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void goToHomeActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Only OK with a non-empty list is handled. User cancellation and other codes are only
        // logged.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            if (purchases != null && purchases.size() > 0) {
                // Acknowledge completed purchases that are not yet acknowledged
                for (Purchase purchase : purchases) {
                    // Play refunds subscriptions that are never acknowledged, so each purchase in
                    // the PURCHASED state is acknowledged here. PENDING purchases are skipped in
                    // both loops and never reported to the backend.
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        if (!purchase.isAcknowledged()) {
                            AcknowledgePurchaseParams.Builder builder = AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(purchase.getPurchaseToken());

                            mBillingClient.acknowledgePurchase(builder.build(), new
                                    AcknowledgePurchaseResponseListener() {
                                        @Override
                                        public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                                            // Not Needed
                                        }
                                    });
                        }
                    }
                }

                for (Purchase purchase : purchases) {
                    // The indicator is shown once per purchase, before the state check. It is
                    // hidden by the failure paths of callSetSubscriptionStatusService.
                    ActivityHelper.showProgress(this);
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        if (!purchase.isAcknowledged()) {
                            AcknowledgePurchaseParams.Builder builder = AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(purchase.getPurchaseToken());

                            mBillingClient.acknowledgePurchase(builder.build(), new
                                    AcknowledgePurchaseResponseListener() {
                                        @Override
                                        public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                                            Log.d("onAcknowledgePurchaseResponse", "onAcknowledgePurchaseResponse");
                                            Log.d("onAcknowledgePurchaseResponse", Integer.toString(billingResult.getResponseCode()));
                                        }
                                    });
                        }
                        // Only the first SKU of the purchase is checked. An id outside weekly,
                        // monthly and quarterly sends no request to the backend.
                        if (purchase.getSkus().get(0).equals("weekly")) {
                            callSetSubscriptionStatusService(purchase.getPurchaseToken(), purchase.getOrderId(), SubscriptionStatus.Weekly, purchase.getOriginalJson());
                        } else if (purchase.getSkus().get(0).equals("monthly")) {
                            callSetSubscriptionStatusService(purchase.getPurchaseToken(), purchase.getOrderId(), SubscriptionStatus.Monthly, purchase.getOriginalJson());
                        } else if (purchase.getSkus().get(0).equals("quarterly")) {
                            callSetSubscriptionStatusService(purchase.getPurchaseToken(), purchase.getOrderId(), SubscriptionStatus.Quarterly, purchase.getOriginalJson());
                        }
                    }
                }
            }
        } else {
            Log.d("purchasedUpdate", "purchasedUpdate");
        }
    }
}

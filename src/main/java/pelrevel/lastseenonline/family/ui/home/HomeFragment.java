/*
 * Home screen fragment that registers the device with the backend and lists the numbers the user
 * follows. onCreateView binds the views, starts loading an interstitial ad, wires the listeners
 * and calls newUser. newUser posts a NewMemberRequest built from device data and stores the
 * returned UserDto in the Singleton. That response decides whether a trial countdown ticks once
 * per second on mHandler or the premium screen opens, and then the list is rebuilt from
 * Singleton.User.numbers. Add-member and number-click actions show the loaded interstitial to
 * unsubscribed users before navigating, then reload it. A NotificationReceiver holding a
 * back-reference to this fragment is registered in onResume and unregistered in onPause.
 */
package pelrevel.lastseenonline.family.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import pelrevel.lastseenonline.family.AddMemberActivity;
import pelrevel.lastseenonline.family.HistoryActivity;
import pelrevel.lastseenonline.family.PremiumActivity;
import pelrevel.lastseenonline.family.R;
import pelrevel.lastseenonline.family.databinding.FragmentHomeBinding;
import pelrevel.lastseenonline.family.fragment.FollowingRecyclerViewAdapter;
import pelrevel.lastseenonline.family.interfaces.IFollowing;
import pelrevel.lastseenonline.family.service.GetDataService;
import pelrevel.lastseenonline.family.service.RetrofitClientInstance;
import pelrevel.lastseenonline.family.service.dto.UserDto;
import pelrevel.lastseenonline.family.service.enums.SubscriptionStatus;
import pelrevel.lastseenonline.family.service.request.NewMemberRequest;
import pelrevel.lastseenonline.family.service.response.ApiResponse;
import pelrevel.lastseenonline.family.service.response.ErrorResponse;
import pelrevel.lastseenonline.family.util.ActivityHelper;
import pelrevel.lastseenonline.family.util.LanguageHelper;
import pelrevel.lastseenonline.family.util.NotificationReceiver;
import pelrevel.lastseenonline.family.util.Singleton;

public class HomeFragment extends Fragment implements IFollowing {

    /**
     * Pattern used by newUser and countDownStart to parse User.trialEndDate, always with the
     * formatter set to UTC; T and Z are matched as literal characters.
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSSSSS'Z'";
    private String mPushToken = "";
    /**
     * Kept as the reported version when the package lookup in newUser throws.
     */
    private String versionName = "1.0.0";
    /**
     * Created in onCreateView with a back-reference to this fragment and registered only between
     * onResume and onPause.
     */
    private NotificationReceiver mNotificationReceiver;
    private TextView textView_empty_following;
    private RecyclerView mRecyclerViewFollowingList;
    /**
     * Each countdown unit is shown as two separate digits, tens in the first view and units in the
     * second.
     */
    private TextView tv_hour1, tv_hour2,
            tv_minute1, tv_minute2,
            tv_second1, tv_second2;
    private LinearLayout mLinearLayoutCounterContainer;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment; it
     * schedules the countdown ticks.
     */
    private final Handler mHandler = new Handler();
    /**
     * Kept in a field so the tick can remove its own pending callbacks once the trial has ended.
     */
    private Runnable mRunnable;
    private Button mPremiumButton;
    private GetDataService mService;
    private FloatingActionButton mFloatingActionButtonAddMember;
    private String mAndroidId;
    private FollowingRecyclerViewAdapter mFollowingRecyclerViewAdapter;
    /**
     * Null until a load succeeds and cleared again when an ad is shown, so every ad path checks it
     * and a loaded ad is shown at most once.
     */
    private InterstitialAd mInterstitialAd;
    private SwipeRefreshLayout mSwipeRefreshLayoutHomeFragment;

    private FragmentHomeBinding binding;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        mRecyclerViewFollowingList = view.findViewById(R.id.recycler_view_following_list);
        mFloatingActionButtonAddMember = view.findViewById(R.id.fab_add_number);
        mPremiumButton = view.findViewById(R.id.home_fragment_buy_premium_button);
        mLinearLayoutCounterContainer = view.findViewById(R.id.linear_layout_counter_container);
        tv_hour1 = view.findViewById(R.id.text_view_count_down_hour1);
        tv_hour2 = view.findViewById(R.id.text_view_count_down_hour2);
        tv_minute1 = view.findViewById(R.id.text_view_count_down_minute1);
        tv_minute2 = view.findViewById(R.id.text_view_count_down_minute2);
        tv_second1 = view.findViewById(R.id.text_view_count_down_second1);
        tv_second2 = view.findViewById(R.id.text_view_count_down_second2);
        mSwipeRefreshLayoutHomeFragment = view.findViewById(R.id.swiperefreshLayout_main_activity);

        // Loading starts here so an ad may already be available by the first add-member or number
        // click.
        loadAdmobInterstitialAds(view.getContext());
        // The receiver must exist before onResume registers it; onResume and onPause skip it while
        // it is null.
        this.mNotificationReceiver = new NotificationReceiver();
        this.mNotificationReceiver.homeFragment = this;
        // The initial registration also loads the user that the list, the limit checks and the ad
        // gating all read from the Singleton.
        newUser(view.getContext(), false);
        addMemberListener();
        premiumButtonClickListener();
        initRefreshListener(view.getContext());

        return view;
    }

    private void premiumButtonClickListener() {
        mPremiumButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToBuyPremiumActivity();
            }
        });
    }

    /**
     * When User is present and the followed count has reached maxFollowCount, the user is sent to
     * the premium screen instead. Example: maxFollowCount 1 with one number and status None shows
     * the follow-one toast and opens PremiumActivity. A status other than None, Weekly or Monthly
     * shows nothing but still returns.
     */
    private void addMemberListener() {
        mFloatingActionButtonAddMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The progress indicator is hidden again on both the limit path and the normal
                // path.
                ActivityHelper.showProgress(v.getContext());
                // The comparison is <=, so reaching the maximum exactly already counts as full.
                if (Singleton.getInstance().User != null && Singleton.getInstance().User.maxFollowCount <= Singleton.getInstance().User.numbers.size()) {
                    if (Singleton.getInstance().User.subscribeStatus.equals(SubscriptionStatus.None.toString())) {
                        Toast.makeText(v.getContext(), R.string.activity_main_only_follow_one, Toast.LENGTH_LONG).show();

                        goToBuyPremiumActivity();
                    } else if (Singleton.getInstance().User.subscribeStatus.equals(SubscriptionStatus.Weekly.toString())) {
                        String text = getString(R.string.activity_main_only_follow_weekly_premium_limit);
                        Toast.makeText(v.getContext(), text, Toast.LENGTH_LONG).show();

                        goToBuyPremiumActivity();
                    } else if (Singleton.getInstance().User.subscribeStatus.equals(SubscriptionStatus.Monthly.toString())) {
                        String text = getString(R.string.activity_main_only_follow_monthly_premium_limit);
                        Toast.makeText(v.getContext(), text, Toast.LENGTH_LONG).show();

                        goToBuyPremiumActivity();
                    }

                    ActivityHelper.hideProgress(v.getContext());

                    return;
                }


                // Also reached when User is still null, because the limit check requires a
                // non-null User.
                gotoAddMemberActivityWithInterstitial(v);

                ActivityHelper.hideProgress(v.getContext());
            }
        });
    }

    /**
     * Only unsubscribed users with a loaded ad see the interstitial; everyone else goes straight
     * to AddMemberActivity. Navigation for ad users happens in the callback, after the ad closes
     * or fails.
     */
    private void gotoAddMemberActivityWithInterstitial(View v){
        if (Singleton.getInstance().User != null
                && Singleton.getInstance().User.subscribeStatus.equals(SubscriptionStatus.None.toString())
                &&     mInterstitialAd != null) {
            mInterstitialAd.show(getActivity());
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.
                    Log.d("TAG", "The ad was dismissed.");
                    gotoAddMemberActivity();
                    // A new load is needed because onAdShowedFullScreenContent cleared the
                    // reference.
                    loadAdmobInterstitialAds(v.getContext());
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Called when fullscreen content failed to show.
                    Log.d("TAG", "The ad failed to show.");
                    // No reload here; the reference was not cleared, so the same ad object stays
                    // available for the next attempt.
                    gotoAddMemberActivity();
                }

                // Clearing the field here makes the other ad paths fall back to direct navigation
                // until the reload finishes.
                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                    // Make sure to set your reference to null so you don't
                    // show it a second time.
                    mInterstitialAd = null;
                    Log.d("TAG", "The ad was shown.");
                }
            });
        } else {
            gotoAddMemberActivity();
        }
    }

    /**
     * Pull-to-refresh re-registers only when the user already follows at least one number.
     */
    private void initRefreshListener(Context context) {
        // Setup refresh listener which triggers new data loading
        mSwipeRefreshLayoutHomeFragment.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (Singleton.getInstance().User != null && Singleton.getInstance().User.numbers.size() > 0) {
                    newUser(context, true);
                }

                // The spinner stops at once; newUser's own progress indicator covers the request.
                mSwipeRefreshLayoutHomeFragment.setRefreshing(false);
            }
        });
    }

    /**
     * A GridLayoutManager with span count 1 lays items out as a single column. A new adapter is
     * built on every call over Singleton.User.numbers, with this fragment as its IFollowing
     * callback, so User must be non-null; it is only called from onResponse after User is set.
     */
    private void fillFollowingRecycleView(Context context) {
        // Setup a recycler view like a list
        mRecyclerViewFollowingList.setHasFixedSize(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 1);
        mRecyclerViewFollowingList.setLayoutManager(gridLayoutManager);

        mFollowingRecyclerViewAdapter = new FollowingRecyclerViewAdapter(this, Singleton.getInstance().User.numbers);
        mRecyclerViewFollowingList.setAdapter(mFollowingRecyclerViewAdapter);
    }

    /**
     * Public pass-through to newUser for callers outside this class.
     */
    public void reloadFollowing(Context context, boolean isRefresh) {
        newUser(context, isRefresh);
    }

    /**
     * Builds the registration request from device data and sends it asynchronously; the response
     * replaces Singleton.User and drives the countdown, premium redirects and list refresh.
     * isRefresh does not change the request.
     */
    private void newUser(Context context, boolean isRefresh) {
        ActivityHelper.showProgress(context);

        // Any lookup failure is swallowed, leaving versionName at its previous value, initially
        // 1.0.0.
        try {
            versionName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {

        }

        // The Android ID is sent both as mobilePhone and as id.
        mAndroidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        NewMemberRequest newMember = new NewMemberRequest();
        newMember.mobilePhone = mAndroidId;
        // Locale.toString yields a form such as en_US.
        newMember.countryName = context.getResources().getConfiguration().locale.toString();
        newMember.phoneModel = Build.MODEL;
        newMember.version = versionName;
        newMember.phoneBrand = Build.MANUFACTURER;
        newMember.id = mAndroidId;

        // A push token that has not arrived yet is sent as an empty string.
        if (Singleton.getInstance().Pushtoken == null) {
            newMember.pushToken = "";
        } else {
            newMember.pushToken = Singleton.getInstance().Pushtoken;
        }

        newMember.language = LanguageHelper.GetLanguageCode();

        // A service proxy is created from the shared Retrofit instance on every call.
        mService = RetrofitClientInstance.getRetrofitInstance().create(GetDataService.class);
        Call<ApiResponse<UserDto>> call = mService.newUser(newMember);
        // Retrofit on Android delivers these callbacks on the main thread, so the views can be
        // touched directly.
        call.enqueue(new Callback<ApiResponse<UserDto>>() {
            @Override
            public void onResponse(Call<ApiResponse<UserDto>> call, Response<ApiResponse<UserDto>> response) {
                // Only a body that carries data counts as success; any other result goes to the
                // error branch.
                if (response.body() != null && response.body().data != null) {
                    Singleton.getInstance().User = response.body().data;

                    // The countdown applies only to unsubscribed users who have a trial end date;
                    // all others hide the counter.
                    if (Singleton.getInstance().User.subscribeStatus.equals(SubscriptionStatus.None.toString()) && Singleton.getInstance().User.trialEndDate != null) {
                        final Date currentDate = new Date();
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_FORMAT);
                        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                        Date trialEndDate = null;
                        try {
                            trialEndDate = simpleDateFormat.parse(Singleton.getInstance().User.trialEndDate);
                            // Example: a trial ending tomorrow shows the counter and starts
                            // ticking, while one already past opens the premium screen and clears
                            // the task. In both cases the list is still filled afterwards.
                            if (trialEndDate.after(currentDate)) {
                                mLinearLayoutCounterContainer.setVisibility(View.VISIBLE);
                                countDownStart(context);
                            } else {
                                goToBuyPremiumActivityFinish(context);
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                            ActivityHelper.hideProgress(context);
                            goToBuyPremiumActivity();

                            return;
                        }
                    } else {
                        mLinearLayoutCounterContainer.setVisibility(View.GONE);
                    }

                    fillFollowingRecycleView(context);
                } else {
                    // A 422 shows the server's first error message, other failures show the
                    // generic toast, and a successful response with no data also shows the generic
                    // toast.
                    if (!response.isSuccessful()) {
                        if (response.code() == 422) {
                            Log.d("error_message", "error_message");
                            if (response.errorBody() != null) {
                                try {
                                    Gson g = new Gson();
                                    // errorBody().string() consumes the body stream, so it is read
                                    // only once. Malformed JSON or an empty errors list throws and
                                    // is only logged.
                                    ErrorResponse errorResponse = g.fromJson(response.errorBody().string(), ErrorResponse.class);
                                    Toast.makeText(context, errorResponse.errors.get(0).message, Toast.LENGTH_SHORT).show();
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
                            Toast.makeText(context, R.string.went_wrong, Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(context, R.string.went_wrong, Toast.LENGTH_SHORT).show();
                    }
                }

                // Reached on every response path except the parse failure, which already returned.
                ActivityHelper.hideProgress(context);
            }

            @Override
            public void onFailure(Call<ApiResponse<UserDto>> call, Throwable t) {
                // Network or conversion failures show the throwable's message.
                Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
                ActivityHelper.hideProgress(context);
            }
        });
    }

    /**
     * Starts a self-rescheduling tick that recomputes the time left from Singleton.User on every
     * run.
     */
    private void countDownStart(Context context) {
        mRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // The tick reschedules itself first, so an exception later in the run does not
                    // stop the loop.
                    mHandler.postDelayed(this, 1000);
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_FORMAT);
                    simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    // The date is parsed again on each tick, so a refreshed User with a new end
                    // date changes the countdown.
                    Date trialEndDate = simpleDateFormat.parse(Singleton.getInstance().User.trialEndDate);
                    Date currentDate = new Date();

                    if (currentDate.after(trialEndDate)) {
                        // This removes the repetition that was already posted at the start of this
                        // run.
                        mHandler.removeCallbacks(mRunnable);
                        goToBuyPremiumActivityFinish(context);
                        return;
                    }

                    //Date Processing
                    long diff = trialEndDate.getTime() - currentDate.getTime();
                    // Example: diff = 3,723,000 ms gives Hours 1, Minutes 2, Seconds 3. Hours wrap
                    // modulo 96, so 100 hours left shows 04.
                    long Hours = diff / (60 * 60 * 1000) % 96;
                    long Minutes = diff / (60 * 1000) % 60;
                    long Seconds = diff / 1000 % 60;


                    // %02d pads to two characters and the substrings split them into tens and
                    // units; 1 becomes 01, giving 0 and 1. Hours stay below 96, so two characters
                    // always suffice.
                    String hour1 = String.format("%02d", Hours).substring(0, 1);
                    String hour2 = String.format("%02d", Hours).substring(1, 2);
                    String minute1 = String.format("%02d", Minutes).substring(0, 1);
                    String minute2 = String.format("%02d", Minutes).substring(1, 2);
                    String second1 = String.format("%02d", Seconds).substring(0, 1);
                    String second2 = String.format("%02d", Seconds).substring(1, 2);

                    tv_hour1.setText(hour1);
                    tv_hour2.setText(hour2);
                    tv_minute1.setText(minute1);
                    tv_minute2.setText(minute2);
                    tv_second1.setText(second1);
                    tv_second2.setText(second2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        // A delay of 0 runs the first tick as soon as the looper handles it, so the counter fills
        // without a one-second blank.
        mHandler.postDelayed(mRunnable, 0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding so the destroyed view hierarchy is not kept reachable through it.
        binding = null;
    }

    /**
     * IFollowing callback for a tapped number; the phone number and name go to the history screen.
     */
    @Override
    public void clickNumber(String phoneNumber, String name) {
        gotoHistoryActivityWithInterstitial(phoneNumber, name);
    }

    /**
     * Uses the same ad gating as the add-member path. The phone number and name are captured by
     * the callback and used after the ad closes or fails.
     */
    private void gotoHistoryActivityWithInterstitial(String phoneNumber, String name){
        if (Singleton.getInstance().User != null && Singleton.getInstance().User.subscribeStatus.equals(SubscriptionStatus.None.toString())
                &&     mInterstitialAd != null) {
            mInterstitialAd.show(getActivity());
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.
                    Log.d("TAG", "The ad was dismissed.");
                    gotoHistoryActivity(phoneNumber, name);
                    // A reload is needed because the shown ad's reference was cleared.
                    loadAdmobInterstitialAds(getContext());
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Called when fullscreen content failed to show.
                    Log.d("TAG", "The ad failed to show.");
                    gotoHistoryActivity(phoneNumber, name);
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                    // Make sure to set your reference to null so you don't
                    // show it a second time.
                    mInterstitialAd = null;
                    Log.d("TAG", "The ad was shown.");
                }
            });
        } else {
            gotoHistoryActivity(phoneNumber, name);
        }
    }

    /**
     * IFollowing callback after a deletion; the user is fetched again so the list is rebuilt from
     * server data.
     */
    @Override
    public void deleteNumber(Context context) {
        newUser(context, true);
    }

    /**
     * Same ad gating as the navigation paths, but ends in a refresh call. context is cast to
     * Activity to show the ad, so it must be an Activity.
     */
    private void newUserWithInterstitial(Context context, boolean isRefresh){
        if (Singleton.getInstance().User != null && Singleton.getInstance().User.subscribeStatus.equals(SubscriptionStatus.None.toString())
                &&     mInterstitialAd != null) {
            mInterstitialAd.show((Activity) context);
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.
                    Log.d("TAG", "The ad was dismissed.");
                    newUser(context, true);
                    loadAdmobInterstitialAds(context);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Called when fullscreen content failed to show.
                    Log.d("TAG", "The ad failed to show.");
                    newUser(context, true);
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                    // Make sure to set your reference to null so you don't
                    // show it a second time.
                    mInterstitialAd = null;
                    Log.d("TAG", "The ad was shown.");
                }
            });
        } else {
            newUser(context, true);
        }
    }

    /**
     * The extras use the adapter's key constants.
     */
    private void gotoHistoryActivity(String phoneNumber, String name){
        Intent intent = new Intent(getContext(), HistoryActivity.class);
        intent.putExtra(FollowingRecyclerViewAdapter.PHONE_NUMBER, phoneNumber);
        intent.putExtra(FollowingRecyclerViewAdapter.NAME_PHONE, name);
        startActivity(intent);
    }

    private void gotoAddMemberActivity(){
        Intent intent = new Intent(getContext(), AddMemberActivity.class);
        startActivity(intent);
    }

    private void goToBuyPremiumActivity() {
        Intent intent = new Intent(getContext(), PremiumActivity.class);
        startActivity(intent);
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TASK together with FLAG_ACTIVITY_NEW_TASK removes the current task's
     * activities, so Back cannot return to this screen after the trial ends.
     */
    private void goToBuyPremiumActivityFinish(Context context) {
        Intent intent = new Intent(context, PremiumActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Registration here pairs with unregistration in onPause, so the receiver only gets broadcasts
     * while the fragment is resumed.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (mNotificationReceiver != null) {
            // getActivity is non-null while the fragment is resumed.
            getActivity().registerReceiver(mNotificationReceiver, new IntentFilter(NotificationReceiver.NOTIFICATION_RECEIVER));
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (mNotificationReceiver != null) {
            // Mirrors the registration in onResume under the same null check, so every
            // registration is matched by exactly one unregistration.
            getActivity().unregisterReceiver(mNotificationReceiver);
        }
    }

    /**
     * Skips loading while an ad is already held. The load is asynchronous and only a success
     * stores an ad; the unit ID comes from a string resource.
     */
    public void loadAdmobInterstitialAds(Context context) {
        if (mInterstitialAd == null) {
            AdRequest adRequest = new AdRequest.Builder().build();

            InterstitialAd.load(context, context.getString(R.string.intersitial_ad_unit_id), adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            // The mInterstitialAd reference will be null until
                            // an ad is loaded.
                            mInterstitialAd = interstitialAd;
                            Log.i("interstitialAdHome", "onAdLoaded");
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Handle the error
                            Log.i("interstitialAdHome", loadAdError.getMessage());
                            mInterstitialAd = null;
                        }
                    });
        }
    }
}

package pelrevel.lastseenonline.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import pelrevel.lastseenonline.family.R;

/**
 * Holds the views of R.layout.fragment_home: the trial countdown, the premium button and the list of followed
 * numbers with its add button.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabAddNumber;

  @NonNull
  public final Button homeFragmentBuyPremiumButton;

  @NonNull
  public final LinearLayout linearLayoutCounterContainer;

  @NonNull
  public final RecyclerView recyclerViewFollowingList;

  @NonNull
  public final SwipeRefreshLayout swiperefreshLayoutMainActivity;

  @NonNull
  public final TextView textViewCountDownHour1;

  @NonNull
  public final TextView textViewCountDownHour2;

  @NonNull
  public final TextView textViewCountDownMinute1;

  @NonNull
  public final TextView textViewCountDownMinute2;

  @NonNull
  public final TextView textViewCountDownSecond1;

  @NonNull
  public final TextView textViewCountDownSecond2;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabAddNumber,
      @NonNull Button homeFragmentBuyPremiumButton,
      @NonNull LinearLayout linearLayoutCounterContainer,
      @NonNull RecyclerView recyclerViewFollowingList,
      @NonNull SwipeRefreshLayout swiperefreshLayoutMainActivity,
      @NonNull TextView textViewCountDownHour1,
      @NonNull TextView textViewCountDownHour2,
      @NonNull TextView textViewCountDownMinute1,
      @NonNull TextView textViewCountDownMinute2,
      @NonNull TextView textViewCountDownSecond1,
      @NonNull TextView textViewCountDownSecond2) {
    this.rootView = rootView;
    this.fabAddNumber = fabAddNumber;
    this.homeFragmentBuyPremiumButton = homeFragmentBuyPremiumButton;
    this.linearLayoutCounterContainer = linearLayoutCounterContainer;
    this.recyclerViewFollowingList = recyclerViewFollowingList;
    this.swiperefreshLayoutMainActivity = swiperefreshLayoutMainActivity;
    this.textViewCountDownHour1 = textViewCountDownHour1;
    this.textViewCountDownHour2 = textViewCountDownHour2;
    this.textViewCountDownMinute1 = textViewCountDownMinute1;
    this.textViewCountDownMinute2 = textViewCountDownMinute2;
    this.textViewCountDownSecond1 = textViewCountDownSecond1;
    this.textViewCountDownSecond2 = textViewCountDownSecond2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fab_add_number;
      FloatingActionButton fabAddNumber = ViewBindings.findChildViewById(rootView, id);
      if (fabAddNumber == null) {
        break missingId;
      }

      id = R.id.home_fragment_buy_premium_button;
      Button homeFragmentBuyPremiumButton = ViewBindings.findChildViewById(rootView, id);
      if (homeFragmentBuyPremiumButton == null) {
        break missingId;
      }

      id = R.id.linear_layout_counter_container;
      LinearLayout linearLayoutCounterContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCounterContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view_following_list;
      RecyclerView recyclerViewFollowingList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFollowingList == null) {
        break missingId;
      }

      id = R.id.swiperefreshLayout_main_activity;
      SwipeRefreshLayout swiperefreshLayoutMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (swiperefreshLayoutMainActivity == null) {
        break missingId;
      }

      id = R.id.text_view_count_down_hour1;
      TextView textViewCountDownHour1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountDownHour1 == null) {
        break missingId;
      }

      id = R.id.text_view_count_down_hour2;
      TextView textViewCountDownHour2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountDownHour2 == null) {
        break missingId;
      }

      id = R.id.text_view_count_down_minute1;
      TextView textViewCountDownMinute1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountDownMinute1 == null) {
        break missingId;
      }

      id = R.id.text_view_count_down_minute2;
      TextView textViewCountDownMinute2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountDownMinute2 == null) {
        break missingId;
      }

      id = R.id.text_view_count_down_second1;
      TextView textViewCountDownSecond1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountDownSecond1 == null) {
        break missingId;
      }

      id = R.id.text_view_count_down_second2;
      TextView textViewCountDownSecond2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountDownSecond2 == null) {
        break missingId;
      }

      return new FragmentHomeBinding((ConstraintLayout) rootView, fabAddNumber, homeFragmentBuyPremiumButton, linearLayoutCounterContainer, recyclerViewFollowingList, swiperefreshLayoutMainActivity, textViewCountDownHour1, textViewCountDownHour2, textViewCountDownMinute1, textViewCountDownMinute2, textViewCountDownSecond1, textViewCountDownSecond2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

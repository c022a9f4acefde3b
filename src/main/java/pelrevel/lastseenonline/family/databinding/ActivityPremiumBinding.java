/*
 * Binds the activity_premium layout. It holds name, price and subs-count text for three view
 * groups named weekly, monthly and 3 months, plus their containers and titles, a close image, a
 * progress container and subscription info views. Callers get an instance from inflate or bind;
 * both end in bind, which resolves 23 child views one by one in field-declaration order and passes
 * them to the private constructor. If any lookup returns null, no object is built and a
 * NullPointerException names the first missing id. Every field is final and checked before
 * construction, so code holding an instance can use each field without null checks.
 */
package pelrevel.lastseenonline.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelrevel.lastseenonline.family.R;

public final class ActivityPremiumBinding implements ViewBinding {
  /**
   * The view passed to bind after its cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is set once in the constructor and is never null on a constructed
   * instance, because bind refuses to construct with a missing view.
   */
  @NonNull
  public final TextView activityBuyPremium3MonthsName;

  @NonNull
  public final TextView activityBuyPremium3MonthsPrice;

  @NonNull
  public final TextView activityBuyPremium3MonthsSubsCountName;

  @NonNull
  public final TextView activityBuyPremiumMonthlyName;

  @NonNull
  public final TextView activityBuyPremiumMonthlyPrice;

  @NonNull
  public final TextView activityBuyPremiumMonthlySubsCountName;

  @NonNull
  public final LinearLayout activityBuyPremiumPremiumInfoContainer;

  /**
   * The only Button among the bound views; the other groups expose only TextView and
   * ConstraintLayout fields here.
   */
  @NonNull
  public final Button activityBuyPremiumWeeklyButton;

  @NonNull
  public final TextView activityBuyPremiumWeeklyName;

  @NonNull
  public final TextView activityBuyPremiumWeeklyPrice;

  @NonNull
  public final TextView activityBuyPremiumWeeklySubsCountName;

  /**
   * constraintLayoutContainer1Month and constraintLayoutContainer1Week use ids that differ from
   * container_monthly and container_weekly, so each of these four fields holds a different view.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutContainer1Month;

  @NonNull
  public final ConstraintLayout constraintLayoutContainer1Week;

  @NonNull
  public final ConstraintLayout container3Months;

  @NonNull
  public final ConstraintLayout containerMonthly;

  @NonNull
  public final ConstraintLayout containerWeekly;

  @NonNull
  public final ImageView imageViewClosePremium;

  /**
   * The add-member and history bindings bind the same id, progress_view_container. Each lookup
   * searches only below its own root, so the shared id does not clash.
   */
  @NonNull
  public final ConstraintLayout progressViewContainer;

  @NonNull
  public final TextView subscriptionInfo;

  @NonNull
  public final LinearLayout subscriptionsContainer;

  /**
   * The lookup for this field uses the exact id text_view_3_moths_title, so the layout id and that
   * reference must be kept in step when either is renamed.
   */
  @NonNull
  public final TextView textView3MothsTitle;

  @NonNull
  public final TextView textViewMonthlyTitle;

  @NonNull
  public final TextView textViewWeeklyTitle;

  /**
   * Takes every view positionally. Thirteen parameters are TextView, so swapping two of them in
   * the call from bind still compiles and silently puts the wrong text view in a field.
   */
  private ActivityPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityBuyPremium3MonthsName,
      @NonNull TextView activityBuyPremium3MonthsPrice,
      @NonNull TextView activityBuyPremium3MonthsSubsCountName,
      @NonNull TextView activityBuyPremiumMonthlyName,
      @NonNull TextView activityBuyPremiumMonthlyPrice,
      @NonNull TextView activityBuyPremiumMonthlySubsCountName,
      @NonNull LinearLayout activityBuyPremiumPremiumInfoContainer,
      @NonNull Button activityBuyPremiumWeeklyButton,
      @NonNull TextView activityBuyPremiumWeeklyName,
      @NonNull TextView activityBuyPremiumWeeklyPrice,
      @NonNull TextView activityBuyPremiumWeeklySubsCountName,
      @NonNull ConstraintLayout constraintLayoutContainer1Month,
      @NonNull ConstraintLayout constraintLayoutContainer1Week,
      @NonNull ConstraintLayout container3Months, @NonNull ConstraintLayout containerMonthly,
      @NonNull ConstraintLayout containerWeekly, @NonNull ImageView imageViewClosePremium,
      @NonNull ConstraintLayout progressViewContainer, @NonNull TextView subscriptionInfo,
      @NonNull LinearLayout subscriptionsContainer, @NonNull TextView textView3MothsTitle,
      @NonNull TextView textViewMonthlyTitle, @NonNull TextView textViewWeeklyTitle) {
    // Only assignments: building the binding changes nothing in the view tree.
    this.rootView = rootView;
    this.activityBuyPremium3MonthsName = activityBuyPremium3MonthsName;
    this.activityBuyPremium3MonthsPrice = activityBuyPremium3MonthsPrice;
    this.activityBuyPremium3MonthsSubsCountName = activityBuyPremium3MonthsSubsCountName;
    this.activityBuyPremiumMonthlyName = activityBuyPremiumMonthlyName;
    this.activityBuyPremiumMonthlyPrice = activityBuyPremiumMonthlyPrice;
    this.activityBuyPremiumMonthlySubsCountName = activityBuyPremiumMonthlySubsCountName;
    this.activityBuyPremiumPremiumInfoContainer = activityBuyPremiumPremiumInfoContainer;
    this.activityBuyPremiumWeeklyButton = activityBuyPremiumWeeklyButton;
    this.activityBuyPremiumWeeklyName = activityBuyPremiumWeeklyName;
    this.activityBuyPremiumWeeklyPrice = activityBuyPremiumWeeklyPrice;
    this.activityBuyPremiumWeeklySubsCountName = activityBuyPremiumWeeklySubsCountName;
    this.constraintLayoutContainer1Month = constraintLayoutContainer1Month;
    this.constraintLayoutContainer1Week = constraintLayoutContainer1Week;
    this.container3Months = container3Months;
    this.containerMonthly = containerMonthly;
    this.containerWeekly = containerWeekly;
    this.imageViewClosePremium = imageViewClosePremium;
    this.progressViewContainer = progressViewContainer;
    this.subscriptionInfo = subscriptionInfo;
    this.subscriptionsContainer = subscriptionsContainer;
    this.textView3MothsTitle = textView3MothsTitle;
    this.textViewMonthlyTitle = textViewMonthlyTitle;
    this.textViewWeeklyTitle = textViewWeeklyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only shapes the layout params. Attaching is done by the
    // branch below, after which bind still receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent ends here in a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below and stop at the first null. If both
    // activity_buy_premium_weekly_price and subscription_info are missing, id is left at
    // weekly_price and only that id is reported; the second missing view shows up only once the
    // first is present.
    missingId: {
      id = R.id.activity_buy_premium_3_months_name;
      TextView activityBuyPremium3MonthsName = ViewBindings.findChildViewById(rootView, id);
      if (activityBuyPremium3MonthsName == null) {
        break missingId;
      }

      id = R.id.activity_buy_premium_3_months_price;
      TextView activityBuyPremium3MonthsPrice = ViewBindings.findChildViewById(rootView, id);
      if (activityBuyPremium3MonthsPrice == null) {
        break missingId;
      }

      id = R.id.activity_buy_premium_3_months_subs_count_name;
      TextView activityBuyPremium3MonthsSubsCountName = ViewBindings.findChildViewById(rootView, id);
      if (activityBuyPremium3MonthsSubsCountName == null) {
        break missingId;
      }

      id = R.id.activity_buy_premium_monthly_name;
      TextView activityBuyPremiumMonthlyName = ViewBindings.findChildViewById(rootView, id);
      if (activityBuyPremiumMonthlyName == null) {
        break missingId;
      }

      id = R.id.activity_buy_premium_monthly_price;
      TextView activityBuyPremiumMonthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (activityBuyPremiumMonthlyPrice == null) {
        break missingId;
      }

      id = R.id.activity_buy_premium_monthly_subs_count_name;
      TextView activityBuyPremiumMonthlySubsCountName = ViewBindings.findChildViewById(rootView, id);
      if (activityBuyPremiumMonthlySubsCountName == null) {
        break missingId;
      }

      id = R.id.activity_buy_premium_premium_info_container;
      LinearLayout activityBuyPremiumPremiumInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityBuyPremiumPremiumInfoContainer == null) {
        break missingId;
      }

      // Looked up by id and assigned to a Button variable; a view of another type under this id
      // fails with ClassCastException rather than the missing-id exception.
      id = R.id.activity_buy_premium_weekly_button;
      Button activityBuyPremiumWeeklyButton = ViewBindings.findChildViewById(rootView, id);
      if (activityBuyPremiumWeeklyButton == null) {
        break missingId;
      }

      id = R.id.activity_buy_premium_weekly_name;
      TextView activityBuyPremiumWeeklyName = ViewBindings.findChildViewById(rootView, id);
      if (activityBuyPremiumWeeklyName == null) {
        break missingId;
      }

      id = R.id.activity_buy_premium_weekly_price;
      TextView activityBuyPremiumWeeklyPrice = ViewBindings.findChildViewById(rootView, id);
      if (activityBuyPremiumWeeklyPrice == null) {
        break missingId;
      }

      id = R.id.activity_buy_premium_weekly_subs_count_name;
      TextView activityBuyPremiumWeeklySubsCountName = ViewBindings.findChildViewById(rootView, id);
      if (activityBuyPremiumWeeklySubsCountName == null) {
        break missingId;
      }

      id = R.id.constraint_layout_container_1_month;
      ConstraintLayout constraintLayoutContainer1Month = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutContainer1Month == null) {
        break missingId;
      }

      id = R.id.constraint_layout_container_1_week;
      ConstraintLayout constraintLayoutContainer1Week = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutContainer1Week == null) {
        break missingId;
      }

      id = R.id.container_3_months;
      ConstraintLayout container3Months = ViewBindings.findChildViewById(rootView, id);
      if (container3Months == null) {
        break missingId;
      }

      id = R.id.container_monthly;
      ConstraintLayout containerMonthly = ViewBindings.findChildViewById(rootView, id);
      if (containerMonthly == null) {
        break missingId;
      }

      id = R.id.container_weekly;
      ConstraintLayout containerWeekly = ViewBindings.findChildViewById(rootView, id);
      if (containerWeekly == null) {
        break missingId;
      }

      id = R.id.imageView_close_premium;
      ImageView imageViewClosePremium = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClosePremium == null) {
        break missingId;
      }

      // The search starts from this root, so a view with this id elsewhere in the window does not
      // satisfy the lookup.
      id = R.id.progress_view_container;
      ConstraintLayout progressViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressViewContainer == null) {
        break missingId;
      }

      id = R.id.subscription_info;
      TextView subscriptionInfo = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionInfo == null) {
        break missingId;
      }

      id = R.id.subscriptions_container;
      LinearLayout subscriptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsContainer == null) {
        break missingId;
      }

      id = R.id.text_view_3_moths_title;
      TextView textView3MothsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textView3MothsTitle == null) {
        break missingId;
      }

      id = R.id.text_view_monthly_title;
      TextView textViewMonthlyTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewMonthlyTitle == null) {
        break missingId;
      }

      id = R.id.text_view_weekly_title;
      TextView textViewWeeklyTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeeklyTitle == null) {
        break missingId;
      }

      // Every lookup above passed, so none of the arguments is null. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout. Argument order must match
      // the constructor exactly.
      return new ActivityPremiumBinding((ConstraintLayout) rootView, activityBuyPremium3MonthsName,
          activityBuyPremium3MonthsPrice, activityBuyPremium3MonthsSubsCountName,
          activityBuyPremiumMonthlyName, activityBuyPremiumMonthlyPrice,
          activityBuyPremiumMonthlySubsCountName, activityBuyPremiumPremiumInfoContainer,
          activityBuyPremiumWeeklyButton, activityBuyPremiumWeeklyName,
          activityBuyPremiumWeeklyPrice, activityBuyPremiumWeeklySubsCountName,
          constraintLayoutContainer1Month, constraintLayoutContainer1Week, container3Months,
          containerMonthly, containerWeekly, imageViewClosePremium, progressViewContainer,
          subscriptionInfo, subscriptionsContainer, textView3MothsTitle, textViewMonthlyTitle,
          textViewWeeklyTitle);
    }
    // Reached only by a break, with id left at the failed lookup. getResourceName returns the
    // package:type/entry form, for example pelrevel.lastseenonline.family:id/subscription_info,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

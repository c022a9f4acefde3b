/*
 * Binds R.layout.fragment_filter, whose root is a ConstraintLayout, to thirteen views: three
 * Buttons, two ConstraintLayouts, a RecyclerView, a ScrollView, a Spinner, a CardView and four
 * TextViews. One of the ConstraintLayout fields, constraintLayoutFilter, is the root itself; it is
 * taken by casting rather than by lookup, so it and getRoot() return the same object. bind checks
 * the other twelve ids in a fixed order and throws a NullPointerException naming the first missing
 * one. Both inflate overloads end in bind.
 */
package pelrevel.lastseenonline.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelrevel.lastseenonline.family.R;

public final class FragmentFilterBinding implements ViewBinding {
  /**
   * Exposed through getRoot and also through the public constraintLayoutFilter field, which refers
   * to the same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonEndDate;

  @NonNull
  public final Button buttonFilterFilterFragment;

  @NonNull
  public final Button buttonStartDate;

  /**
   * Same object as rootView; it is never looked up by id.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutFilter;

  /**
   * A separate ConstraintLayout inside the root, found by its own id.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutFragmentFilter;

  @NonNull
  public final RecyclerView recyclerFilter;

  @NonNull
  public final ScrollView scrollViewHistoryFilterFragment;

  @NonNull
  public final Spinner spinnerFilter;

  @NonNull
  public final CardView spinnerFilterCardview;

  @NonNull
  public final TextView textViewEndDate;

  @NonNull
  public final TextView textViewFilterName;

  @NonNull
  public final TextView textViewNoResultFoundFilter;

  @NonNull
  public final TextView textviewStartDate;

  private FragmentFilterBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonEndDate,
      @NonNull Button buttonFilterFilterFragment, @NonNull Button buttonStartDate,
      @NonNull ConstraintLayout constraintLayoutFilter,
      @NonNull ConstraintLayout constraintLayoutFragmentFilter,
      @NonNull RecyclerView recyclerFilter, @NonNull ScrollView scrollViewHistoryFilterFragment,
      @NonNull Spinner spinnerFilter, @NonNull CardView spinnerFilterCardview,
      @NonNull TextView textViewEndDate, @NonNull TextView textViewFilterName,
      @NonNull TextView textViewNoResultFoundFilter, @NonNull TextView textviewStartDate) {
    this.rootView = rootView;
    this.buttonEndDate = buttonEndDate;
    this.buttonFilterFilterFragment = buttonFilterFilterFragment;
    this.buttonStartDate = buttonStartDate;
    this.constraintLayoutFilter = constraintLayoutFilter;
    this.constraintLayoutFragmentFilter = constraintLayoutFragmentFilter;
    this.recyclerFilter = recyclerFilter;
    this.scrollViewHistoryFilterFragment = scrollViewHistoryFilterFragment;
    this.spinnerFilter = spinnerFilter;
    this.spinnerFilterCardview = spinnerFilterCardview;
    this.textViewEndDate = textViewEndDate;
    this.textViewFilterName = textViewFilterName;
    this.textViewNoResultFoundFilter = textViewNoResultFoundFilter;
    this.textviewStartDate = textviewStartDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root keeps default layout params and is left unattached for the caller to
    // add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; when attachToParent is true,
    // parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.fragment_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout; the order of the lookups decides which id
   * is reported when more than one is absent.
   */
  @NonNull
  public static FragmentFilterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.buttonEndDate;
      Button buttonEndDate = ViewBindings.findChildViewById(rootView, id);
      if (buttonEndDate == null) {
        break missingId;
      }

      id = R.id.buttonFilter_Filter_Fragment;
      Button buttonFilterFilterFragment = ViewBindings.findChildViewById(rootView, id);
      if (buttonFilterFilterFragment == null) {
        break missingId;
      }

      id = R.id.buttonStartDate;
      Button buttonStartDate = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartDate == null) {
        break missingId;
      }

      // The root is not searched for, because findChildViewById only looks at descendants of
      // rootView and would return null for the root's own id, making bind fail. The cast also
      // means a non-ConstraintLayout root throws ClassCastException here, after the three button
      // lookups and before the rest.
      ConstraintLayout constraintLayoutFilter = (ConstraintLayout) rootView;

      id = R.id.constraint_layout_fragment_filter;
      ConstraintLayout constraintLayoutFragmentFilter = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutFragmentFilter == null) {
        break missingId;
      }

      id = R.id.recycler_filter;
      RecyclerView recyclerFilter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFilter == null) {
        break missingId;
      }

      id = R.id.scrollView_history_filter_fragment;
      ScrollView scrollViewHistoryFilterFragment = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewHistoryFilterFragment == null) {
        break missingId;
      }

      id = R.id.spinnerFilter;
      Spinner spinnerFilter = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFilter == null) {
        break missingId;
      }

      id = R.id.spinnerFilter_cardview;
      CardView spinnerFilterCardview = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFilterCardview == null) {
        break missingId;
      }

      id = R.id.textViewEndDate;
      TextView textViewEndDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewEndDate == null) {
        break missingId;
      }

      id = R.id.textViewFilterName;
      TextView textViewFilterName = ViewBindings.findChildViewById(rootView, id);
      if (textViewFilterName == null) {
        break missingId;
      }

      id = R.id.textView_no_result_found_filter;
      TextView textViewNoResultFoundFilter = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoResultFoundFilter == null) {
        break missingId;
      }

      id = R.id.textviewStartDate;
      TextView textviewStartDate = ViewBindings.findChildViewById(rootView, id);
      if (textviewStartDate == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; both the root field and
      // constraintLayoutFilter receive the same reference.
      return new FragmentFilterBinding((ConstraintLayout) rootView, buttonEndDate,
          buttonFilterFilterFragment, buttonStartDate, constraintLayoutFilter,
          constraintLayoutFragmentFilter, recyclerFilter, scrollViewHistoryFilterFragment,
          spinnerFilter, spinnerFilterCardview, textViewEndDate, textViewFilterName,
          textViewNoResultFoundFilter, textviewStartDate);
    }
    // id holds the lookup that failed, for example R.id.recycler_filter if the list is absent, and
    // getResourceName turns it into the readable "<package>:id/recycler_filter" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

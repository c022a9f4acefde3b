/*
 * Holds typed references for R.layout.fragment_compare: a ConstraintLayout root plus seven
 * children, which are two Spinner and LinearLayout pairs, a Button, a FrameLayout and a
 * ScrollView. Inflation runs from either inflate overload into bind, which resolves all seven ids
 * in order. bind either returns the holder or throws a NullPointerException naming the first
 * missing id. The fields are public and final, so callers read the views directly but cannot
 * reassign them.
 */
package pelrevel.lastseenonline.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelrevel.lastseenonline.family.R;

public final class FragmentCompareBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind makes a ConstraintLayout root a precondition of this
   * layout, and any other root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Spinner activityCompareLeftNumberSpinner;

  @NonNull
  public final LinearLayout activityCompareLeftViewContainer;

  @NonNull
  public final Spinner activityCompareRightNumberSpinner;

  @NonNull
  public final LinearLayout activityCompareRightViewContainer;

  @NonNull
  public final Button buttonCompareDate;

  @NonNull
  public final FrameLayout frameLayoutScrollView;

  @NonNull
  public final ScrollView scrollView2;

  /**
   * Private so that only bind creates instances, after every view has been found.
   */
  private FragmentCompareBinding(@NonNull ConstraintLayout rootView,
      @NonNull Spinner activityCompareLeftNumberSpinner,
      @NonNull LinearLayout activityCompareLeftViewContainer,
      @NonNull Spinner activityCompareRightNumberSpinner,
      @NonNull LinearLayout activityCompareRightViewContainer, @NonNull Button buttonCompareDate,
      @NonNull FrameLayout frameLayoutScrollView, @NonNull ScrollView scrollView2) {
    this.rootView = rootView;
    this.activityCompareLeftNumberSpinner = activityCompareLeftNumberSpinner;
    this.activityCompareLeftViewContainer = activityCompareLeftViewContainer;
    this.activityCompareRightNumberSpinner = activityCompareRightNumberSpinner;
    this.activityCompareRightViewContainer = activityCompareRightViewContainer;
    this.buttonCompareDate = buttonCompareDate;
    this.frameLayoutScrollView = frameLayoutScrollView;
    this.scrollView2 = scrollView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompareBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root keeps default layout params and stays unattached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only for layout params; addView then
    // attaches when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the left spinner first and scrollView2 last; if, for example, both containers were
   * absent, only activity_compare_left_view_container would appear in the exception, because the
   * search stops at the first null.
   */
  @NonNull
  public static FragmentCompareBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.activity_compare_left_number_spinner;
      Spinner activityCompareLeftNumberSpinner = ViewBindings.findChildViewById(rootView, id);
      if (activityCompareLeftNumberSpinner == null) {
        break missingId;
      }

      id = R.id.activity_compare_left_view_container;
      LinearLayout activityCompareLeftViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityCompareLeftViewContainer == null) {
        break missingId;
      }

      id = R.id.activity_compare_right_number_spinner;
      Spinner activityCompareRightNumberSpinner = ViewBindings.findChildViewById(rootView, id);
      if (activityCompareRightNumberSpinner == null) {
        break missingId;
      }

      id = R.id.activity_compare_right_view_container;
      LinearLayout activityCompareRightViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityCompareRightViewContainer == null) {
        break missingId;
      }

      id = R.id.button_compare_date;
      Button buttonCompareDate = ViewBindings.findChildViewById(rootView, id);
      if (buttonCompareDate == null) {
        break missingId;
      }

      id = R.id.frame_layout_scroll_view;
      FrameLayout frameLayoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutScrollView == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      // All seven locals are non-null here; the cast is the only remaining way this call can fail.
      return new FragmentCompareBinding((ConstraintLayout) rootView, activityCompareLeftNumberSpinner,
          activityCompareLeftViewContainer, activityCompareRightNumberSpinner,
          activityCompareRightViewContainer, buttonCompareDate, frameLayoutScrollView, scrollView2);
    }
    // id still holds the id that failed, since the return above is skipped only by a break out of
    // the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

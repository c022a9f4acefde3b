package pelrevel.lastseenonline.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelrevel.lastseenonline.family.R;

/**
 * Holds the views of R.layout.fragment_report: the container of the tabs and the container of the report they pick.
 */
public final class FragmentReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutReportContainer;

  @NonNull
  public final FrameLayout frameLayoutReportTabContainer;

  private FragmentReportBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayoutReportContainer,
      @NonNull FrameLayout frameLayoutReportTabContainer) {
    this.rootView = rootView;
    this.frameLayoutReportContainer = frameLayoutReportContainer;
    this.frameLayoutReportTabContainer = frameLayoutReportTabContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frame_layout_report_container;
      FrameLayout frameLayoutReportContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutReportContainer == null) {
        break missingId;
      }

      id = R.id.frame_layout_report_tab_container;
      FrameLayout frameLayoutReportTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutReportTabContainer == null) {
        break missingId;
      }

      return new FragmentReportBinding((LinearLayout) rootView, frameLayoutReportContainer, frameLayoutReportTabContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

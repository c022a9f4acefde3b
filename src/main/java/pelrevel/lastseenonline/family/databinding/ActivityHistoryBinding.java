/*
 * Binds the activity_history layout: a progress bar and its container, a RecyclerView, a
 * SwipeRefreshLayout, a no-result TextView and an included toolbar, each as a typed field. Both
 * inflate overloads inflate the layout and hand the root to bind. bind resolves the six children
 * in declaration order and throws on the first one that is missing. The toolbar child is found as
 * a plain View and then wrapped by ToolbarBinding.bind, so it is exposed as a nested binding
 * rather than as a widget.
 */
package pelrevel.lastseenonline.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelrevel.lastseenonline.family.R;

public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout progressViewContainer;

  @NonNull
  public final RecyclerView recyclerHistory;

  @NonNull
  public final SwipeRefreshLayout swiperefreshLayoutHistoryActivity;

  @NonNull
  public final TextView textViewNoResultFound;

  /**
   * Nested binding for the included layout. Its inner views are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final ToolbarBinding toll;

  private ActivityHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout progressViewContainer,
      @NonNull RecyclerView recyclerHistory,
      @NonNull SwipeRefreshLayout swiperefreshLayoutHistoryActivity,
      @NonNull TextView textViewNoResultFound, @NonNull ToolbarBinding toll) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressViewContainer = progressViewContainer;
    this.recyclerHistory = recyclerHistory;
    this.swiperefreshLayoutHistoryActivity = swiperefreshLayoutHistoryActivity;
    this.textViewNoResultFound = textViewNoResultFound;
    this.toll = toll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives correct layout params without attaching twice.
    // When attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Only the first absent id is reported. With both recycler_history and toll missing, the
    // message names recycler_history, because the toll lookup is never reached.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_view_container;
      ConstraintLayout progressViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressViewContainer == null) {
        break missingId;
      }

      id = R.id.recycler_history;
      RecyclerView recyclerHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHistory == null) {
        break missingId;
      }

      id = R.id.swiperefreshLayout_history_activity;
      SwipeRefreshLayout swiperefreshLayoutHistoryActivity = ViewBindings.findChildViewById(rootView, id);
      if (swiperefreshLayoutHistoryActivity == null) {
        break missingId;
      }

      id = R.id.textView_no_result_found;
      TextView textViewNoResultFound = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoResultFound == null) {
        break missingId;
      }

      id = R.id.toll;
      // Typed as a generic View because its only use is as the root handed to ToolbarBinding.bind.
      View toll = ViewBindings.findChildViewById(rootView, id);
      if (toll == null) {
        break missingId;
      }
      // Runs only after the null check above, so ToolbarBinding.bind never gets null from this
      // call.
      ToolbarBinding binding_toll = ToolbarBinding.bind(toll);

      // Arguments are positional and must follow the constructor's parameter order.
      return new ActivityHistoryBinding((ConstraintLayout) rootView, progressBar,
          progressViewContainer, recyclerHistory, swiperefreshLayoutHistoryActivity,
          textViewNoResultFound, binding_toll);
    }
    // id still holds the value of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

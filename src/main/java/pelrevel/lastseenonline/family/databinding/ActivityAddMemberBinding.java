/*
 * Wraps the views of the activity_add_member layout so callers reach them as typed fields instead
 * of repeated lookups. Both inflate overloads inflate the layout and end in bind, and a caller
 * that already has an inflated root can call bind directly. bind looks up four children by id in a
 * fixed order and builds the object only when all four are found; otherwise it throws, naming the
 * first absent id.
 */
package pelrevel.lastseenonline.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelrevel.lastseenonline.family.R;

public final class ActivityAddMemberBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to ConstraintLayout; only getRoot exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutAddMember;

  @NonNull
  public final ImageView imageViewCloseAddMemberActivity;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout progressViewContainer;

  private ActivityAddMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayoutAddMember,
      @NonNull ImageView imageViewCloseAddMemberActivity, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout progressViewContainer) {
    this.rootView = rootView;
    this.frameLayoutAddMember = frameLayoutAddMember;
    this.imageViewCloseAddMemberActivity = imageViewCloseAddMemberActivity;
    this.progressBar = progressBar;
    this.progressViewContainer = progressViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; attaching happens below. If
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMemberBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id at the value that failed and jumps out of the block. For example,
    // if the close image is missing, id holds R.id.imageView_close_add_member_activity and the
    // last two lookups never run.
    missingId: {
      id = R.id.frameLayout_add_member;
      FrameLayout frameLayoutAddMember = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutAddMember == null) {
        break missingId;
      }

      id = R.id.imageView_close_add_member_activity;
      ImageView imageViewCloseAddMemberActivity = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCloseAddMemberActivity == null) {
        break missingId;
      }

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

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityAddMemberBinding((ConstraintLayout) rootView, frameLayoutAddMember,
          imageViewCloseAddMemberActivity, progressBar, progressViewContainer);
    }
    // Reached only through a break, so id names the missing view; its resource name makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

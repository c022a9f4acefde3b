package pelrevel.lastseenonline.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelrevel.lastseenonline.family.R;

/**
 * Holds the views of R.layout.toolbar, included as a layout of its own: the back control and the title.
 */
public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewToolbarBack;

  @NonNull
  public final TextView textViewToolbarTitle;

  private ToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewToolbarBack,
      @NonNull TextView textViewToolbarTitle) {
    this.rootView = rootView;
    this.imageViewToolbarBack = imageViewToolbarBack;
    this.textViewToolbarTitle = textViewToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView_toolbar_back;
      ImageView imageViewToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewToolbarBack == null) {
        break missingId;
      }

      id = R.id.textView_toolbar_title;
      TextView textViewToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewToolbarTitle == null) {
        break missingId;
      }

      return new ToolbarBinding((LinearLayout) rootView, imageViewToolbarBack, textViewToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds R.layout.fragment_following_item, whose root is a LinearLayout, to three ImageViews and
 * four TextViews found by id. Either inflate overload creates the view tree and passes it to bind,
 * which resolves all seven ids in order. bind then builds a holder with final fields, or throws a
 * NullPointerException naming the first missing id. A caller keeps one binding per inflated view,
 * since each holder points at one view tree.
 */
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

public final class FragmentFollowingItemBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so any other root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewNotificationOff;

  @NonNull
  public final ImageView imageViewNotificationOn;

  @NonNull
  public final ImageView imageViewRemoveFollowing;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView numberId;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView textViewPhoneStatus;

  /**
   * Private so that only bind creates instances, with every argument already checked for null.
   */
  private FragmentFollowingItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewNotificationOff, @NonNull ImageView imageViewNotificationOn,
      @NonNull ImageView imageViewRemoveFollowing, @NonNull TextView nickname,
      @NonNull TextView numberId, @NonNull TextView phoneNumber,
      @NonNull TextView textViewPhoneStatus) {
    this.rootView = rootView;
    this.imageViewNotificationOff = imageViewNotificationOff;
    this.imageViewNotificationOn = imageViewNotificationOn;
    this.imageViewRemoveFollowing = imageViewRemoveFollowing;
    this.nickname = nickname;
    this.numberId = numberId;
    this.phoneNumber = phoneNumber;
    this.textViewPhoneStatus = textViewPhoneStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means default layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; attaching through addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_following_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the descendants of rootView in this order, from imageView_notification_off to
   * textView_phone_status; the first id that returns null ends the search, and only that id is
   * reported.
   */
  @NonNull
  public static FragmentFollowingItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.imageView_notification_off;
      ImageView imageViewNotificationOff = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNotificationOff == null) {
        break missingId;
      }

      id = R.id.imageView_notification_on;
      ImageView imageViewNotificationOn = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNotificationOn == null) {
        break missingId;
      }

      id = R.id.imageView_remove_following;
      ImageView imageViewRemoveFollowing = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRemoveFollowing == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.number_id;
      TextView numberId = ViewBindings.findChildViewById(rootView, id);
      if (numberId == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.textView_phone_status;
      TextView textViewPhoneStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhoneStatus == null) {
        break missingId;
      }

      // All seven locals are non-null here, so the constructor receives only found views.
      return new FragmentFollowingItemBinding((LinearLayout) rootView, imageViewNotificationOff,
          imageViewNotificationOn, imageViewRemoveFollowing, nickname, numberId, phoneNumber,
          textViewPhoneStatus);
    }
    // Reached only through a break, with id set to the lookup that failed, such as R.id.nickname,
    // which would appear as "<package>:id/nickname" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

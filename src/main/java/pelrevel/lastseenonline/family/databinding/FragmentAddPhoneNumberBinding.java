/*
 * Inflates or wraps the layout R.layout.fragment_add_phone_number and holds typed references to
 * its root ConstraintLayout and to fourteen child views found by id. Both inflate overloads end in
 * bind, which looks up every required child once, in a fixed order. It then either builds the
 * holder or throws a NullPointerException naming the first id it could not find. The one-argument
 * inflate passes no parent, so the root gets no parent layout params and stays unattached until
 * the caller adds getRoot() to a view tree.
 */
package pelrevel.lastseenonline.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelrevel.lastseenonline.family.R;

/**
 * Every field is final and is set once in the private constructor, so an instance never changes
 * which views it points to; a fresh inflation needs a fresh binding.
 */
public final class FragmentAddPhoneNumberBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; bind casts the given view to ConstraintLayout, so
   * a root of any other type fails with ClassCastException before an instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonAddAddNumber;

  @NonNull
  public final EditText editTextNicknameAddNumber;

  @NonNull
  public final EditText editTextPhoneNumberAddNumber;

  @NonNull
  public final ImageView fragmentAddNumberImageViewFlag;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayoutCountryFlag;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textViewAddNumberPhoneNumberTitle;

  @NonNull
  public final TextView textViewPageTitleAddNumber;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor only stores them.
   */
  private FragmentAddPhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonAddAddNumber, @NonNull EditText editTextNicknameAddNumber,
      @NonNull EditText editTextPhoneNumberAddNumber,
      @NonNull ImageView fragmentAddNumberImageViewFlag, @NonNull ImageView imageView,
      @NonNull LinearLayout line, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayoutCountryFlag, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull TextView textViewAddNumberPhoneNumberTitle,
      @NonNull TextView textViewPageTitleAddNumber) {
    this.rootView = rootView;
    this.buttonAddAddNumber = buttonAddAddNumber;
    this.editTextNicknameAddNumber = editTextNicknameAddNumber;
    this.editTextPhoneNumberAddNumber = editTextPhoneNumberAddNumber;
    this.fragmentAddNumberImageViewFlag = fragmentAddNumberImageViewFlag;
    this.imageView = imageView;
    this.line = line;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayoutCountryFlag = linearLayoutCountryFlag;
    this.textView = textView;
    this.textView2 = textView2;
    this.textViewAddNumberPhoneNumberTitle = textViewAddNumberPhoneNumberTitle;
    this.textViewPageTitleAddNumber = textViewPageTitleAddNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root keeps default layout params
   * and is never attached.
   */
  @NonNull
  public static FragmentAddPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build matching layout
    // params, and any attaching happens in the next step; when attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_add_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view the caller inflated some other way; findChildViewById searches the
   * descendants of rootView, not rootView itself, and the search stops at the first null, so when
   * several views are missing only the earliest in this order is reported.
   */
  @NonNull
  public static FragmentAddPhoneNumberBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.button_add_add_number;
      Button buttonAddAddNumber = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddAddNumber == null) {
        break missingId;
      }

      id = R.id.editText_nickname_add_number;
      EditText editTextNicknameAddNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextNicknameAddNumber == null) {
        break missingId;
      }

      id = R.id.editText_phone_number_add_number;
      EditText editTextPhoneNumberAddNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhoneNumberAddNumber == null) {
        break missingId;
      }

      id = R.id.fragment_add_number_image_view_flag;
      ImageView fragmentAddNumberImageViewFlag = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAddNumberImageViewFlag == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linear_layout_country_flag;
      LinearLayout linearLayoutCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCountryFlag == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView_add_number_phone_number_title;
      TextView textViewAddNumberPhoneNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddNumberPhoneNumberTitle == null) {
        break missingId;
      }

      id = R.id.textView_page_title_add_number;
      TextView textViewPageTitleAddNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewPageTitleAddNumber == null) {
        break missingId;
      }

      // Every local is non-null once control reaches here, which is what the constructor's
      // @NonNull parameters rely on.
      return new FragmentAddPhoneNumberBinding((ConstraintLayout) rootView, buttonAddAddNumber,
          editTextNicknameAddNumber, editTextPhoneNumberAddNumber, fragmentAddNumberImageViewFlag,
          imageView, line, linearLayout, linearLayout2, linearLayout3, linearLayoutCountryFlag,
          textView, textView2, textViewAddNumberPhoneNumberTitle, textViewPageTitleAddNumber);
    }
    // Reached only through a break, with id still holding the lookup that failed; getResourceName
    // gives the full name, so a missing button yields "Missing required view with ID:
    // <package>:id/button_add_add_number".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

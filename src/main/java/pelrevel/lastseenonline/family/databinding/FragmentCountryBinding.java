/*
 * Binds R.layout.fragment_country, whose root is a LinearLayout, to one ImageView and four
 * TextViews found by id. inflate creates the view tree and hands it to bind; bind can also be
 * called directly on a view that is already inflated. Either path returns a holder whose fields
 * never change, or throws a NullPointerException naming the first missing child.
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

public final class FragmentCountryBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so a root of another type throws ClassCastException
   * and no binding is made.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewFragmentCountryFlag;

  @NonNull
  public final TextView textViewFragmentCountryCode;

  @NonNull
  public final TextView textViewFragmentCountryDialCode;

  @NonNull
  public final TextView textViewFragmentCountryFlag;

  @NonNull
  public final TextView textViewFragmentCountryName;

  /**
   * Private so that instances come only from bind, after all five lookups have succeeded.
   */
  private FragmentCountryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewFragmentCountryFlag, @NonNull TextView textViewFragmentCountryCode,
      @NonNull TextView textViewFragmentCountryDialCode,
      @NonNull TextView textViewFragmentCountryFlag,
      @NonNull TextView textViewFragmentCountryName) {
    this.rootView = rootView;
    this.imageViewFragmentCountryFlag = imageViewFragmentCountryFlag;
    this.textViewFragmentCountryCode = textViewFragmentCountryCode;
    this.textViewFragmentCountryDialCode = textViewFragmentCountryDialCode;
    this.textViewFragmentCountryFlag = textViewFragmentCountryFlag;
    this.textViewFragmentCountryName = textViewFragmentCountryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets default layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only shapes the layout params; attaching is done by
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run image first, then code, dial code, flag text and name; findChildViewById searches
   * only below rootView, so an id placed on the root itself would be treated as missing.
   */
  @NonNull
  public static FragmentCountryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.imageView_fragment_country_flag;
      ImageView imageViewFragmentCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFragmentCountryFlag == null) {
        break missingId;
      }

      id = R.id.textView_fragment_country_code;
      TextView textViewFragmentCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewFragmentCountryCode == null) {
        break missingId;
      }

      id = R.id.textView_fragment_country_dial_code;
      TextView textViewFragmentCountryDialCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewFragmentCountryDialCode == null) {
        break missingId;
      }

      id = R.id.textView_fragment_country_flag;
      TextView textViewFragmentCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (textViewFragmentCountryFlag == null) {
        break missingId;
      }

      id = R.id.textView_fragment_country_name;
      TextView textViewFragmentCountryName = ViewBindings.findChildViewById(rootView, id);
      if (textViewFragmentCountryName == null) {
        break missingId;
      }

      return new FragmentCountryBinding((LinearLayout) rootView, imageViewFragmentCountryFlag,
          textViewFragmentCountryCode, textViewFragmentCountryDialCode, textViewFragmentCountryFlag,
          textViewFragmentCountryName);
    }
    // Reached only after a break, so id is the first lookup that returned null, turned into its
    // full "<package>:id/<name>" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

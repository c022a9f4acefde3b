package pelrevel.lastseenonline.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelrevel.lastseenonline.family.R;

/**
 * Holds the views of R.layout.fragment_setup: the account status, the premium button and the contact controls.
 */
public final class FragmentSetupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonPremiumSetupFragment;

  @NonNull
  public final Button infoActivityButtonContactUs;

  @NonNull
  public final TextView textViewAccountStatus;

  @NonNull
  public final TextView textViewEmailUs;

  private FragmentSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonPremiumSetupFragment,
      @NonNull Button infoActivityButtonContactUs,
      @NonNull TextView textViewAccountStatus,
      @NonNull TextView textViewEmailUs) {
    this.rootView = rootView;
    this.buttonPremiumSetupFragment = buttonPremiumSetupFragment;
    this.infoActivityButtonContactUs = infoActivityButtonContactUs;
    this.textViewAccountStatus = textViewAccountStatus;
    this.textViewEmailUs = textViewEmailUs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_premium_setup_fragment;
      Button buttonPremiumSetupFragment = ViewBindings.findChildViewById(rootView, id);
      if (buttonPremiumSetupFragment == null) {
        break missingId;
      }

      id = R.id.info_activity_button_contact_us;
      Button infoActivityButtonContactUs = ViewBindings.findChildViewById(rootView, id);
      if (infoActivityButtonContactUs == null) {
        break missingId;
      }

      id = R.id.textView_account_status;
      TextView textViewAccountStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccountStatus == null) {
        break missingId;
      }

      id = R.id.textViewEmailUs;
      TextView textViewEmailUs = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmailUs == null) {
        break missingId;
      }

      return new FragmentSetupBinding((ConstraintLayout) rootView, buttonPremiumSetupFragment, infoActivityButtonContactUs, textViewAccountStatus, textViewEmailUs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

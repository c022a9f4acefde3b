/*
 * Shows the account status screen. It reads the shared user's subscription status and maps it to a
 * label, then shows the premium button only for the trial state. It also wires three buttons: one
 * opens PremiumActivity, and the other two build the same support email intent. The status block
 * runs only when the singleton already holds a user; otherwise the views keep their layout
 * defaults.
 */
package pelrevel.lastseenonline.family.ui.setup;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import pelrevel.lastseenonline.family.PremiumActivity;
import pelrevel.lastseenonline.family.R;
import pelrevel.lastseenonline.family.databinding.FragmentSetupBinding;
import pelrevel.lastseenonline.family.service.enums.SubscriptionStatus;
import pelrevel.lastseenonline.family.util.Singleton;

public class SetupFragment extends Fragment {

    private FragmentSetupBinding binding;
    private Button mButtonPremium, mInfoActivityButtonContactUs;
    private TextView mTextViewEmailUs, mTextViewStatus;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentSetupBinding.inflate(inflater, container, false);
        View root = binding.getRoot();


        // The views are looked up by id from the inflated root, so each id must exist in the setup
        // layout or the later calls on these fields fail.
        mButtonPremium = root.findViewById(R.id.button_premium_setup_fragment);
        mTextViewEmailUs = root.findViewById(R.id.textViewEmailUs);
        mInfoActivityButtonContactUs = root.findViewById(R.id.info_activity_button_contact_us);
        mTextViewStatus = root.findViewById(R.id.textView_account_status);

        // With no user loaded, the status text and the premium button's visibility are left as the
        // layout defines them.
        if(Singleton.getInstance().User != null)
        {
            // "-" stays as the label when the stored status matches none of the four known values.
            String sSubscribeStatusText = "-";
            // subscribeStatus must be non-null here, because equals is called on it. Each check
            // compares the stored string with the enum constant's toString.
            if(Singleton.getInstance().User.subscribeStatus.equals(SubscriptionStatus.None.toString())){
                // Trial
                sSubscribeStatusText = getString(R.string.activity_info_trial);
                // Only the trial state offers the upgrade button; each paid plan below hides it.
                mButtonPremium.setVisibility(View.VISIBLE);
            }
            if(Singleton.getInstance().User.subscribeStatus.equals(SubscriptionStatus.Weekly.toString())){
                // Weekly Subscription
                sSubscribeStatusText = getString(R.string.activity_info_premium_1_week);
                mButtonPremium.setVisibility(View.GONE);
            }
            if(Singleton.getInstance().User.subscribeStatus.equals(SubscriptionStatus.Monthly.toString())){
                // Monthly Subscription
                sSubscribeStatusText = getString(R.string.activity_info_premium_1_month);
                mButtonPremium.setVisibility(View.GONE);
            }
            if(Singleton.getInstance().User.subscribeStatus.equals(SubscriptionStatus.Quarterly.toString())){
                // 3-Months Subscription
                sSubscribeStatusText = getString(R.string.activity_info_premium_3_month);
                mButtonPremium.setVisibility(View.GONE);
            }
            mTextViewStatus.setText(sSubscribeStatusText);
        }

        mButtonPremium.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PremiumActivity.class);
                startActivity(intent);
            }
        });

        mInfoActivityButtonContactUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendEmail();
            }
        });

        mTextViewEmailUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendEmail();
            }
        });
        return root;
    }

    private void sendEmail(){
        Intent emailIntent = new Intent(Intent.ACTION_SEND);

        // getActivity() must be non-null, so this runs only while the fragment is attached. The
        // device's ANDROID_ID is put in the subject as an issue tracking ID.
        String deviceId = Settings.Secure.getString(
                getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);

        String sTrackingId = "Issue Tracking ID: " + deviceId;

        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, sTrackingId);
        // The message/rfc822 type narrows the chooser to apps that handle email messages.
        emailIntent.setType("message/rfc822");
        // createChooser makes the picker appear each time with a localized title, instead of
        // reusing a remembered default app.
        startActivity(Intent.createChooser(emailIntent, getString(R.string.activity_info_choose_email_client)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}

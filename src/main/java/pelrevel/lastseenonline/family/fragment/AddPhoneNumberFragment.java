package pelrevel.lastseenonline.family.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import pelrevel.lastseenonline.family.MainActivity;
import pelrevel.lastseenonline.family.R;
import pelrevel.lastseenonline.family.databinding.FragmentAddPhoneNumberBinding;
import pelrevel.lastseenonline.family.databinding.FragmentCountryBinding;
import pelrevel.lastseenonline.family.service.GetDataService;
import pelrevel.lastseenonline.family.service.RetrofitClientInstance;
import pelrevel.lastseenonline.family.service.dto.UserDto;
import pelrevel.lastseenonline.family.service.request.AddNumberRequest;
import pelrevel.lastseenonline.family.service.response.ApiResponse;
import pelrevel.lastseenonline.family.util.ActivityHelper;
import pelrevel.lastseenonline.family.util.ErrorUtils;
import pelrevel.lastseenonline.family.util.Singleton;

/** The add-number form: a country (flag and dial code) picked from the list, a nickname and a phone number. */
public class AddPhoneNumberFragment extends Fragment {

    private FragmentAddPhoneNumberBinding binding;
    // Each entry of R.array.countries is "code;name;dial code".
    private String[] mCountries;
    private String[] mCountry;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAddPhoneNumberBinding.inflate(inflater, container, false);
        mCountries = getResources().getStringArray(R.array.countries);
        chooseCountry(0);

        binding.linearLayoutCountryFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCountries();
            }
        });
        binding.buttonAddAddNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addNumber();
            }
        });
        return binding.getRoot();
    }

    private void chooseCountry(int index) {
        mCountry = mCountries[index].split(";");
        binding.textView.setText(mCountry[2]);
        binding.fragmentAddNumberImageViewFlag.setContentDescription(mCountry[1]);
    }

    private static String flag(String code) {
        return new String(Character.toChars(0x1F1E6 + code.charAt(0) - 'A')) + new String(Character.toChars(0x1F1E6 + code.charAt(1) - 'A'));
    }

    private void showCountries() {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(requireContext(), 0, mCountries) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                FragmentCountryBinding row = FragmentCountryBinding.inflate(LayoutInflater.from(getContext()), parent, false);
                String[] country = mCountries[position].split(";");
                row.textViewFragmentCountryFlag.setText(flag(country[0]));
                row.textViewFragmentCountryCode.setText(country[0]);
                row.textViewFragmentCountryName.setText(country[1]);
                row.textViewFragmentCountryDialCode.setText(country[2]);
                return row.getRoot();
            }
        };
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.choose_country)
                .setAdapter(adapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        chooseCountry(which);
                    }
                })
                .show();
    }

    private void addNumber() {
        ActivityHelper.showProgress(getActivity());
        AddNumberRequest request = new AddNumberRequest();
        request.dialCode = mCountry[2];
        request.phoneNumber = binding.editTextPhoneNumberAddNumber.getText().toString();
        request.nickname = binding.editTextNicknameAddNumber.getText().toString();
        String androidId = Settings.Secure.getString(requireContext().getContentResolver(), Settings.Secure.ANDROID_ID);

        GetDataService service = RetrofitClientInstance.getRetrofitInstance().create(GetDataService.class);
        service.addNumber(androidId, request).enqueue(new Callback<ApiResponse<UserDto>>() {
            @Override
            public void onResponse(Call<ApiResponse<UserDto>> call, Response<ApiResponse<UserDto>> response) {
                ActivityHelper.hideProgress(getActivity());
                if (response.body() != null && response.body().data != null) {
                    Singleton.getInstance().User = response.body().data;
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    requireActivity().finish();
                } else {
                    ErrorUtils.showError(getActivity(), response);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<UserDto>> call, Throwable t) {
                ActivityHelper.hideProgress(getActivity());
                Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}

package pelrevel.lastseenonline.family.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;

import pelrevel.lastseenonline.family.R;
import pelrevel.lastseenonline.family.databinding.FragmentCompareBinding;
import pelrevel.lastseenonline.family.service.dto.SessionDto;
import pelrevel.lastseenonline.family.util.DateHelper;

/** Two followed numbers side by side: each one's sessions of the same day. */
public class CompareFragment extends Fragment {

    private FragmentCompareBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCompareBinding.inflate(inflater, container, false);
        binding.buttonCompareDate.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));

        AdapterView.OnItemSelectedListener compareOnSelect = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                compare();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
        for (Spinner spinner : new Spinner[]{binding.activityCompareLeftNumberSpinner, binding.activityCompareRightNumberSpinner}) {
            spinner.setAdapter(FilterFragment.numbersAdapter(getActivity()));
            spinner.setOnItemSelectedListener(compareOnSelect);
        }
        binding.buttonCompareDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FilterFragment.pickDate(getActivity(), binding.buttonCompareDate, new Runnable() {
                    @Override
                    public void run() {
                        compare();
                    }
                });
            }
        });
        return binding.getRoot();
    }

    private void compare() {
        String day = binding.buttonCompareDate.getText().toString();
        showDay(binding.activityCompareLeftNumberSpinner, binding.activityCompareLeftViewContainer, day);
        showDay(binding.activityCompareRightNumberSpinner, binding.activityCompareRightViewContainer, day);
    }

    private void showDay(Spinner spinner, LinearLayout container, String day) {
        String phoneNumber = FilterFragment.selectedNumber(spinner);
        if (phoneNumber == null) {
            return;
        }
        SessionRecyclerViewAdapter.loadSessions(getActivity(), phoneNumber, DateHelper.addDay(day, 0), DateHelper.addDay(day, 1),
                new Consumer<List<SessionDto>>() {
                    @Override
                    public void accept(List<SessionDto> sessions) {
                        container.removeAllViews();
                        for (SessionDto session : sessions) {
                            View row = LayoutInflater.from(container.getContext()).inflate(R.layout.item_session, container, false);
                            SessionRecyclerViewAdapter.bindSession(row, session);
                            container.addView(row);
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}

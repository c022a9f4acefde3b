package pelrevel.lastseenonline.family.fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;

import pelrevel.lastseenonline.family.databinding.FragmentFilterBinding;
import pelrevel.lastseenonline.family.service.dto.NumberDto;
import pelrevel.lastseenonline.family.service.dto.SessionDto;
import pelrevel.lastseenonline.family.util.DateHelper;
import pelrevel.lastseenonline.family.util.Singleton;

/** One followed number's sessions between a start and an end day. */
public class FilterFragment extends Fragment {

    private FragmentFilterBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFilterBinding.inflate(inflater, container, false);

        binding.spinnerFilter.setAdapter(numbersAdapter(getActivity()));
        binding.recyclerFilter.setLayoutManager(new LinearLayoutManager(getActivity()));
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        binding.textviewStartDate.setText(today);
        binding.textViewEndDate.setText(today);

        binding.buttonStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDate(getActivity(), binding.textviewStartDate, null);
            }
        });
        binding.buttonEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDate(getActivity(), binding.textViewEndDate, null);
            }
        });
        binding.buttonFilterFilterFragment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filter();
            }
        });
        return binding.getRoot();
    }

    private void filter() {
        String phoneNumber = selectedNumber(binding.spinnerFilter);
        if (phoneNumber == null) {
            return;
        }
        // The answer fills the view that asked for it, even if that view is gone by then.
        FragmentFilterBinding shown = binding;
        // The end day is included: the server is asked for the sessions before the day after it.
        SessionRecyclerViewAdapter.loadSessions(getActivity(), phoneNumber,
                DateHelper.addDay(binding.textviewStartDate.getText().toString(), 0),
                DateHelper.addDay(binding.textViewEndDate.getText().toString(), 1), new Consumer<List<SessionDto>>() {
                    @Override
                    public void accept(List<SessionDto> sessions) {
                        shown.recyclerFilter.setAdapter(new SessionRecyclerViewAdapter(sessions));
                        shown.textViewNoResultFoundFilter.setVisibility(sessions.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }

    /** The followed numbers' nicknames, in the order of Singleton.User.numbers. */
    static ArrayAdapter<String> numbersAdapter(Context context) {
        List<String> names = new ArrayList<>();
        if (Singleton.getInstance().User != null && Singleton.getInstance().User.numbers != null) {
            for (NumberDto number : Singleton.getInstance().User.numbers) {
                names.add(number.nickname + " (" + number.phoneNumber + ")");
            }
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }

    static String selectedNumber(Spinner spinner) {
        int position = spinner.getSelectedItemPosition();
        if (position < 0 || Singleton.getInstance().User == null) {
            return null;
        }
        return Singleton.getInstance().User.numbers.get(position).phoneNumber;
    }

    /** Lets the user pick a day, shown as yyyy-MM-dd in the text view, then runs the follow-up if any. */
    static void pickDate(Context context, TextView target, Runnable then) {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                target.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth));
                if (then != null) {
                    then.run();
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}

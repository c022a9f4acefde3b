/*
 * Fetches a number's sessions from the server and shows each one as a row with its local start,
 * end and duration. loadSessions is static and only hands the list to a callback, so the caller
 * decides where the list goes, for example into a new adapter. bindSession is static too, so
 * onBindViewHolder and rows built outside a RecyclerView fill their views the same way. The
 * adapter holds no state beyond the list it was given.
 */
package pelrevel.lastseenonline.family.fragment;

import android.content.Context;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;
import java.util.function.Consumer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import pelrevel.lastseenonline.family.R;
import pelrevel.lastseenonline.family.service.GetDataService;
import pelrevel.lastseenonline.family.service.RetrofitClientInstance;
import pelrevel.lastseenonline.family.service.dto.SessionDto;
import pelrevel.lastseenonline.family.service.response.ApiResponse;
import pelrevel.lastseenonline.family.ui.home.HomeFragment;
import pelrevel.lastseenonline.family.util.ActivityHelper;
import pelrevel.lastseenonline.family.util.DateHelper;
import pelrevel.lastseenonline.family.util.ErrorUtils;

/** The online sessions of a number, one R.layout.item_session row each: History and Filter list them, Compare adds the rows itself. */
public class SessionRecyclerViewAdapter extends RecyclerView.Adapter<SessionRecyclerViewAdapter.ViewHolder> {

    /**
     * Must not be null: getItemCount calls size() on it directly.
     */
    private final List<SessionDto> mSessions;

    public SessionRecyclerViewAdapter(List<SessionDto> sessions) {
        mSessions = sessions;
    }

    /** Asks the server for the number's sessions (between the dates, MM-dd-yyyy, when given) and hands them on. */
    public static void loadSessions(Context context, String phoneNumber, String startDate, String endDate, Consumer<List<SessionDto>> onSessions) {
        ActivityHelper.showProgress(context);
        // The device's ANDROID_ID is the {id} path segment that names this user to the server.
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        GetDataService service = RetrofitClientInstance.getRetrofitInstance().create(GetDataService.class);
        // Retrofit leaves null dates out of the request, and that is how the unfiltered query is
        // made.
        service.getSessions(androidId, phoneNumber, startDate, endDate).enqueue(new Callback<ApiResponse<List<SessionDto>>>() {
            @Override
            public void onResponse(Call<ApiResponse<List<SessionDto>>> call, Response<ApiResponse<List<SessionDto>>> response) {
                // Progress is hidden first on both paths, so it never stays up after a reply or a
                // failure.
                ActivityHelper.hideProgress(context);
                if (response.body() != null && response.body().data != null) {
                    // The callback runs only with a non-null list. An empty list is still handed
                    // on, which leaves the caller to show its no-result state.
                    onSessions.accept(response.body().data);
                } else {
                    // A refused call has a null body, so it comes here with the raw response.
                    ErrorUtils.showError(context, response);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<List<SessionDto>>> call, Throwable t) {
                ActivityHelper.hideProgress(context);
                Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** Shows a session in a row: its start and end in local time and how long it lasted. */
    public static void bindSession(View row, SessionDto session) {
        // Stamps arrive as UTC in HomeFragment.DATE_FORMAT. The start keeps its date, while the
        // end shows only the time.
        String format = HomeFragment.DATE_FORMAT;
        ((TextView) row.findViewById(R.id.textView_session_start)).setText(DateHelper.utcToLocal(format, "dd.MM.yyyy HH:mm:ss", session.startDate));
        ((TextView) row.findViewById(R.id.textView_session_end)).setText(DateHelper.utcToLocal(format, "HH:mm:ss", session.endDate));
        // Both stamps are parsed in UTC, the same zone utcToLocal reads them in, so a local clock
        // change between start and end does not bend the duration.
        SimpleDateFormat utc = new SimpleDateFormat(format);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Stays empty if either stamp fails to parse, and the row then shows no duration instead
        // of failing. For a session that ends 125 seconds after it starts, calculateOnlineTime
        // gives "2 min 5 sec".
        String duration = "";
        try {
            duration = DateHelper.calculateOnlineTime(utc.parse(session.startDate), utc.parse(session.endDate), row.getContext());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        ((TextView) row.findViewById(R.id.textView_session_duration)).setText(duration);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself, while the parent
        // still supplies the layout parameters.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_session, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        bindSession(holder.itemView, mSessions.get(position));
    }

    @Override
    public int getItemCount() {
        return mSessions.size();
    }

    /**
     * Holds no view references; bindSession finds the three text views on each bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}

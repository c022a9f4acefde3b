/*
 * Lists the followed numbers, one bound row each, and turns row taps into work. A tap on the row
 * goes to the IFollowing host with the number and nickname. The remove icon sends a delete to the
 * server and then asks the host to refresh. The bell icons switch the number's notifications on
 * the server and show the value it stored. Both server calls use the device's ANDROID_ID as the
 * user id, show the screen's progress while waiting and hide it on any reply or failure, and
 * report refusals through ErrorUtils and network failures as a toast.
 */
package pelrevel.lastseenonline.family.fragment;

import android.content.Context;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import pelrevel.lastseenonline.family.R;
import pelrevel.lastseenonline.family.databinding.FragmentFollowingItemBinding;
import pelrevel.lastseenonline.family.interfaces.IFollowing;
import pelrevel.lastseenonline.family.service.GetDataService;
import pelrevel.lastseenonline.family.service.RetrofitClientInstance;
import pelrevel.lastseenonline.family.service.dto.NumberDto;
import pelrevel.lastseenonline.family.service.response.ApiResponse;
import pelrevel.lastseenonline.family.util.ActivityHelper;
import pelrevel.lastseenonline.family.util.ErrorUtils;

public class FollowingRecyclerViewAdapter extends RecyclerView.Adapter<FollowingRecyclerViewAdapter.ViewHolder> {

    /**
     * Intent extra keys for a tapped number and its display name; HistoryTest opens
     * HistoryActivity with a number and a name under them.
     */
    public static final String PHONE_NUMBER = "PHONE_NUMBER";
    public static final String NAME_PHONE = "NAME_PHONE";

    /**
     * The screen that hosts the list; it handles row taps and redoes the list after a delete,
     * because the adapter never removes a row itself.
     */
    private final IFollowing mFollowing;
    /**
     * The caller's list, kept by reference, so switchNotification's writes to its NumberDto
     * objects are seen by the caller too. It may be null, which getItemCount treats as empty.
     */
    private final List<NumberDto> mNumbers;

    public FollowingRecyclerViewAdapter(IFollowing following, List<NumberDto> numbers) {
        mFollowing = following;
        mNumbers = numbers;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(FragmentFollowingItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FragmentFollowingItemBinding binding = holder.binding;
        NumberDto number = mNumbers.get(position);

        binding.nickname.setText(number.nickname);
        binding.phoneNumber.setText(number.phoneNumber);
        binding.numberId.setText(String.valueOf(number.id));
        // The online flag chooses between the two status strings; the text changes only when the
        // row is bound again.
        binding.textViewPhoneStatus.setText(number.online ? R.string.online : R.string.offline);
        showNotification(binding, number.notification);

        // Listeners are set again on every bind because rows are recycled. Each one captures this
        // position's NumberDto, so a tap acts on the number now shown and not on one the row held
        // before.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFollowing.clickNumber(number.phoneNumber, number.nickname);
            }
        });
        binding.imageViewRemoveFollowing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeNumber(v.getContext(), number);
            }
        });
        // The visible bell shows the current state, so tapping the "on" icon asks to turn
        // notifications off and tapping the "off" icon asks to turn them on.
        binding.imageViewNotificationOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchNotification(binding, number, false);
            }
        });
        binding.imageViewNotificationOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchNotification(binding, number, true);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never reached for it.
        return mNumbers == null ? 0 : mNumbers.size();
    }

    /**
     * Exactly one of the two bell icons is visible: with on true the "on" icon shows and the "off"
     * icon is GONE, and the reverse for false.
     */
    private void showNotification(FragmentFollowingItemBinding binding, boolean on) {
        binding.imageViewNotificationOn.setVisibility(on ? View.VISIBLE : View.GONE);
        binding.imageViewNotificationOff.setVisibility(on ? View.GONE : View.VISIBLE);
    }

    /**
     * Makes a fresh API proxy from the one Retrofit instance that RetrofitClientInstance keeps, so
     * every call shares its base address and Gson converter.
     */
    private static GetDataService service() {
        return RetrofitClientInstance.getRetrofitInstance().create(GetDataService.class);
    }

    /**
     * The device's ANDROID_ID string, used as the {id} path segment that identifies this user to
     * the server.
     */
    private static String androidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    private void removeNumber(Context context, NumberDto number) {
        ActivityHelper.showProgress(context);
        // The DELETE names the row by NumberDto.id. The callback runs later on the main thread,
        // after this method has returned.
        service().deleteNumber(androidId(context), number.id).enqueue(new Callback<ApiResponse<Boolean>>() {
            @Override
            public void onResponse(Call<ApiResponse<Boolean>> call, Response<ApiResponse<Boolean>> response) {
                ActivityHelper.hideProgress(context);
                // Any non-null data counts as done, whether it is true or false. A refusal leaves
                // body() null and goes to ErrorUtils with the raw response.
                if (response.body() != null && response.body().data != null) {
                    // The host, not the adapter, updates the list after a delete.
                    mFollowing.deleteNumber(context);
                } else {
                    ErrorUtils.showError(context, response);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<Boolean>> call, Throwable t) {
                ActivityHelper.hideProgress(context);
                // onFailure covers calls that got no usable reply, such as having no connection;
                // the exception's message is shown as it is.
                Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void switchNotification(FragmentFollowingItemBinding binding, NumberDto number, boolean on) {
        // The row's own view supplies the context for the progress, the ANDROID_ID and the
        // messages.
        Context context = binding.getRoot().getContext();
        ActivityHelper.showProgress(context);
        service().setNotification(androidId(context), number.id, on).enqueue(new Callback<ApiResponse<NumberDto>>() {
            @Override
            public void onResponse(Call<ApiResponse<NumberDto>> call, Response<ApiResponse<NumberDto>> response) {
                ActivityHelper.hideProgress(context);
                if (response.body() != null && response.body().data != null) {
                    // The flag the server returns is stored and shown, not the one asked for, so
                    // the icons match the server's state. The NumberDto in the shared list changes
                    // as well, so a later rebind keeps the new value.
                    number.notification = response.body().data.notification;
                    showNotification(binding, number.notification);
                } else {
                    ErrorUtils.showError(context, response);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<NumberDto>> call, Throwable t) {
                ActivityHelper.hideProgress(context);
                Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so that binding a row reuses the generated view references instead of looking the
         * views up again.
         */
        final FragmentFollowingItemBinding binding;

        ViewHolder(FragmentFollowingItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

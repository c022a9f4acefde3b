package pelrevel.lastseenonline.family;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;
import java.util.function.Consumer;

import pelrevel.lastseenonline.family.databinding.ActivityHistoryBinding;
import pelrevel.lastseenonline.family.fragment.FollowingRecyclerViewAdapter;
import pelrevel.lastseenonline.family.fragment.SessionRecyclerViewAdapter;
import pelrevel.lastseenonline.family.service.dto.SessionDto;
import pelrevel.lastseenonline.family.util.NotificationReceiver;

public class HistoryActivity extends AppCompatActivity {

    private ActivityHistoryBinding binding;
    private NotificationReceiver mNotificationReceiver;
    private String mPhoneNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mPhoneNumber = getIntent().getStringExtra(FollowingRecyclerViewAdapter.PHONE_NUMBER);
        binding.toll.textViewToolbarTitle.setText(getIntent().getStringExtra(FollowingRecyclerViewAdapter.NAME_PHONE));
        binding.toll.imageViewToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.recyclerHistory.setLayoutManager(new LinearLayoutManager(this));
        binding.swiperefreshLayoutHistoryActivity.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadHistory();
                binding.swiperefreshLayoutHistoryActivity.setRefreshing(false);
            }
        });

        mNotificationReceiver = new NotificationReceiver();
        mNotificationReceiver.historyActivity = this;
        loadHistory();
    }

    public void notificationReceived() {
        loadHistory();
    }

    private void loadHistory() {
        SessionRecyclerViewAdapter.loadSessions(this, mPhoneNumber, null, null, new Consumer<List<SessionDto>>() {
            @Override
            public void accept(List<SessionDto> sessions) {
                binding.recyclerHistory.setAdapter(new SessionRecyclerViewAdapter(sessions));
                binding.textViewNoResultFound.setVisibility(sessions.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver(mNotificationReceiver, new IntentFilter(NotificationReceiver.NOTIFICATION_RECEIVER));
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(mNotificationReceiver);
    }
}

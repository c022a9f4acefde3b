package pelrevel.lastseenonline.family;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import pelrevel.lastseenonline.family.databinding.ActivityAddMemberBinding;
import pelrevel.lastseenonline.family.fragment.AddPhoneNumberFragment;

public class AddMemberActivity extends AppCompatActivity {

    private ActivityAddMemberBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAddMemberBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.imageViewCloseAddMemberActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frameLayout_add_member, new AddPhoneNumberFragment())
                    .commit();
        }
    }
}

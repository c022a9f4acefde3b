/*
 * Shows the report screen. When its view is created, it takes its child fragment manager and
 * commits two separate replace transactions: one puts a TabLayoutFragment in the tab container and
 * the other puts a FilterFragment in the report container.
 */
package pelrevel.lastseenonline.family.ui.report;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import pelrevel.lastseenonline.family.R;
import pelrevel.lastseenonline.family.databinding.FragmentReportBinding;
import pelrevel.lastseenonline.family.fragment.FilterFragment;
import pelrevel.lastseenonline.family.fragment.TabLayoutFragment;

public class ReportFragment extends Fragment {

    private String TAG = "REPORT_FRAGMENT_TAG";
    private FragmentReportBinding binding;
    private FragmentManager mManager;
    public ReportFragment() { }
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentReportBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        // The child manager ties both nested fragments to this fragment's lifecycle. Both add
        // methods read this field, so it must be set before they run.
        mManager = getChildFragmentManager();

        addFragmentTab();
        addFragmentFilter();

        return root;
    }

    private void addFragmentTab() {
        TabLayoutFragment fragment = new TabLayoutFragment();
        FragmentTransaction transaction = mManager.beginTransaction();
        // replace, rather than add, swaps out whatever already sits in the container. When the
        // view is recreated, the tab fragment is therefore not stacked twice.
        transaction.replace(R.id.frame_layout_report_tab_container, fragment, TabLayoutFragment.TAG);
        transaction.commit();
    }
    private void addFragmentFilter() {
        FilterFragment fragment = new FilterFragment();
        FragmentTransaction transaction = mManager.beginTransaction();
        transaction.replace(R.id.frame_layout_report_container, fragment, "FilterFragmentTag");
        transaction.commit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding keeps the destroyed view hierarchy from being held. The binding
        // must not be used again until the next onCreateView.
        binding = null;
    }
}

/*
 * Builds a two-tab strip in code, with no layout file. On each tab selection it puts a new Filter
 * or Compare fragment into the host's frame_layout_report_container.
 */
package pelrevel.lastseenonline.family.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import pelrevel.lastseenonline.family.R;

/** The report's tabs: Filter and Compare, put into frame_layout_report_container. */
public class TabLayoutFragment extends Fragment {

    public static final String TAG = "TAB_LAYOUT_FRAGMENT_TAG";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TabLayout tabLayout = new TabLayout(inflater.getContext());
        tabLayout.addTab(tabLayout.newTab().setText(R.string.tab_filter));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.tab_compare));
        // Registered after the tabs are added, so the first tab's automatic selection fires no
        // callback and only a later tap changes the container. Tapping the current tab again does
        // nothing.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Fragment fragment = tab.getPosition() == 0 ? new FilterFragment() : new CompareFragment();
                // The parent manager owns the container, and replace removes whatever fragment was
                // there, so each switch starts the chosen tab from scratch.
                getParentFragmentManager().beginTransaction()
                        .replace(R.id.frame_layout_report_container, fragment)
                        .commit();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        return tabLayout;
    }
}

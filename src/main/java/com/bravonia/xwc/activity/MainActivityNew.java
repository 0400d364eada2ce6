/*
 * Hosts a single UserFragmentNew under a bottom bar with the user tab selected. Tapping that tab
 * asks the fragment to refresh. Every resume triggers a counts refresh in the application.
 */
package com.bravonia.xwc.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.bravonia.xwc.R;
import com.bravonia.xwc.databinding.ActivityMainNewBinding;
import com.bravonia.xwc.fragment.UserFragmentNew;

/** The new shell: its user tab is the only one with a page; the counts feed that page's red dot. */
public class MainActivityNew extends BaseActivity {

    ActivityMainNewBinding binding;
    UserFragmentNew userFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_new);
        userFragment = UserFragmentNew.newInstance();
        // The fragment is added in every onCreate, including one after the activity is recreated.
        getFragmentManager().beginTransaction().add(R.id.content, userFragment).commit();
        // Marks the user tab selected to match the only page shown.
        binding.rbBarUser.setChecked(true);
        binding.rbBarUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the already-selected tab still reaches this listener, so the fragment
                // refreshes on each tap.
                userFragment.onPageRealResume();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so the counts behind the red dot are refreshed each
        // time.
        mApplication.refreshCounts();
    }
}

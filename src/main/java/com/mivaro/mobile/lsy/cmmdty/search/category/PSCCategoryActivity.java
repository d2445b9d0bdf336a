/*
 * Standalone screen for the category directory. It puts a PSCCategoryFragment into its container
 * with the back button turned on, then forwards activity results and pauses to it. Page statistics
 * come from a fixed title, and page data is returned only once the fragment exists.
 */
package com.mivaro.mobile.lsy.cmmdty.search.category;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.cmmdty.search.R;
import com.mivaro.mobile.lsy.cmmdty.search.common.stastics.StsUtils;
import com.mivaro.service.ebuy.service.statistics.StatisticsData;

/**
 * PSC新版分类页入口activity
 *
 */
public class PSCCategoryActivity extends SuningLsyBaseActivity {


    private PSCCategoryFragment categoryFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_search_act_psc_category_container);
        showCategoryFragment();
    }


    private void showCategoryFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        categoryFragment = new PSCCategoryFragment();
        Bundle bundle = new Bundle();
        // Read by the fragment's initView to show its back button, which finishes this activity.
        bundle.putBoolean("isShowBack", true);
        categoryFragment.setArguments(bundle);
        transaction.replace(R.id.overseas_layout, categoryFragment);
        transaction.commit();
    }


    @Override
    public String getStatisticsTitle() {
        return "pageid:lsysh0016_pgcate:10006_pgtitle:分类目录页_lsyshopid_roleid";
    }

    @Override
    public StatisticsData getPageStatisticsData() {
        // No statistics data until onCreate has created the fragment.
        if (categoryFragment == null) {
            return null;
        }
        StatisticsData statisticsData = new StatisticsData();
        statisticsData.setLayerPageName(StsUtils.getCategoryNewPage());
        return statisticsData;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (categoryFragment != null) {
            categoryFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (categoryFragment != null) {
            // Passing on the pause lets the fragment record that its page was hidden.
            categoryFragment.onHide();
        }
    }


}

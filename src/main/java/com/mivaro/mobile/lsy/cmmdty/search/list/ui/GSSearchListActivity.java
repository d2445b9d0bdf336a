/*
 * Hosts a GsHighYieldSampleFragment set up for a category search with an empty keyword and
 * secondary search type "4", and only for logged-in users. onCreate sends a logged-out user to
 * login and closes. Otherwise it sets the content and adds the fragment, passing the parameter
 * under the key "parameter" that the fragment's base class reads. A new intent rebuilds the same
 * parameter for the existing fragment, activity results are forwarded to it, and the statistics
 * page name is taken from it.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.cmmdty.search.R;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.EmSearchType;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.PSCSearchParameter;
import com.mivaro.mobile.lsy.cmmdty.search.list.ui.goldshopkeeper.GsHighYieldSampleFragment;
import com.mivaro.service.ebuy.service.statistics.StatisticsData;

public class GSSearchListActivity extends SuningLsyBaseActivity {
    private GsHighYieldSampleFragment sampleFragment;
    private PSCSearchParameter searchParameter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!isLogin()) {
            gotoLogin();
            finish();
            // Returning stops the content and fragment setup after finish, which leaves
            // sampleFragment null.
            return;
        }
        setContentView(R.layout.lsy_search_act_psc_search_container, R.color.pub_color_twelev);
        setupSampleFragment();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (sampleFragment != null) {
            // Uses the same fixed values as setupSampleFragment rather than anything from the new
            // intent.
            searchParameter = new PSCSearchParameter();
            searchParameter.setSearchType(EmSearchType.TYPE_CATEGORY.name());
            searchParameter.setKeyword("");
            searchParameter.setZsSearchType("4");
            sampleFragment.handleNewIntent(searchParameter);
        }
    }

    private void setupSampleFragment() {
        if (getIntent() != null) {
            getIntent().getStringExtra("storeCode");
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        searchParameter = new PSCSearchParameter();
        searchParameter.setSearchType(EmSearchType.TYPE_CATEGORY.name());
        searchParameter.setKeyword("");
        searchParameter.setZsSearchType("4");
        sampleFragment = new GsHighYieldSampleFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("parameter", searchParameter);
        sampleFragment.setArguments(bundle);
        // replace swaps out any fragment already in the container.
        transaction.replace(R.id.overseas_layout, sampleFragment);
        transaction.commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (sampleFragment != null) {
            // Forwarded explicitly so the hosted fragment receives results routed to this
            // activity.
            sampleFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public String getStatisticsTitle() {
        return "pageid:lsygj124_pgcate:1006_pgtitle:出样选品页_shopid_roleid";
    }


    @Override
    public StatisticsData getPageStatisticsData() {
        // sampleFragment is null when onCreate returned early for a logged-out user.
        if (sampleFragment == null) {
            return null;
        }
        StatisticsData statisticsData = new StatisticsData();
        statisticsData.setLayerPageName(sampleFragment.getNewPageName());
        return statisticsData;
    }

}

/*
 * Hosts a search-result list fragment and feeds it search parameters taken from intent extras.
 * onCreate sends a logged-out user to login and finishes; otherwise it inflates the container and
 * calls initFragment, which builds a PSCSearchParameter and hands it to a new
 * HnbcSearchListFragment under the "parameter" key. A later intent to the running activity
 * rebuilds the parameter from the same extras and passes it to the fragment's handleNewIntent, so
 * the fragment is kept rather than recreated. The statistics methods read the fragment's page name
 * and the current parameter's search type and keyword, and activity results are forwarded to the
 * fragment.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.ui.hnbc;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.cmmdty.search.R;
import com.mivaro.mobile.lsy.cmmdty.search.common.stastics.StsUtils;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.EmSearchType;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.PSCSearchParameter;
import com.mivaro.service.ebuy.service.statistics.StatisticsData;

import java.util.ArrayList;

/**
 * 海纳百川三级页
 */
public class HnbcSearchListActivity extends SuningLsyBaseActivity {

    /**
     * Current search parameters. initFragment sets it and onNewIntent replaces it, and
     * getStatisticsTitle reads whichever object was set last.
     */
    private PSCSearchParameter searchParameter;
    /**
     * Stays null when onCreate redirects to login. getPageStatisticsData, onActivityResult and
     * onNewIntent all check for that case.
     */
    private HnbcSearchListFragment fragment;

    private void initFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Each extra that is missing yields null, so the matching parameter field is left null.
        // The same keys are read in onNewIntent, so a change to one list must be made in both.
        if(getIntent()!=null){
            Intent intent = getIntent();
                searchParameter= new PSCSearchParameter();
                searchParameter.setSearchType(intent.getStringExtra("searchType"));
                searchParameter.setKeyword(intent.getStringExtra("keyWord"));
                searchParameter.setZsSearchType(intent.getStringExtra("zsSearchType"));
                searchParameter.setZskeyWord(intent.getStringExtra("zskeyWord"));
                searchParameter.setCategoryCode(intent.getStringExtra("category_code"));
                searchParameter.setAaid(intent.getStringExtra("aaid"));
                searchParameter.setSort(intent.getStringExtra("defSort"));
                ArrayList tagInfos = intent.getParcelableArrayListExtra("catalogList");
                searchParameter.setCateList(tagInfos);
        }
        fragment = new HnbcSearchListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("parameter", searchParameter);
        fragment.setArguments(bundle);
        // replace removes any fragment already in overseas_layout, so only this fragment stays in
        // the container.
        transaction.replace(R.id.overseas_layout, fragment);
        transaction.commit();
    }



    @Override
    public StatisticsData getPageStatisticsData() {
        // Null before initFragment has run, for example after the login redirect, so no page data
        // is reported then.
        if (fragment == null) {
            return null;
        }
        StatisticsData data = new StatisticsData();
        data.setLayerPageName(fragment.getNewPageName());
        return data;
    }

    @Override
    public String getStatisticsTitle() {
        // %1$s is "10006" when the search type maps to TYPE_CATEGORY and "10007" otherwise; %2$s
        // is that enum's val and %3$s is the keyword.
        return StsUtils.setStsDataWithParams("pageid:lsysh0018_pgcate:%1$s_pgtitle:三级页_lsyshopid_roleid_lsysrctp:%2$s_keyword:%3$s_contid",
                EmSearchType.TYPE_CATEGORY == EmSearchType.getEmSearchType(searchParameter.getSearchType()) ? "10006" : "10007",
                EmSearchType.getEmSearchType(searchParameter.getSearchType()).val, searchParameter.getKeyword());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded by hand so the fragment also receives results that arrive at the activity.
        if(fragment!=null){
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so it is in place before the window and content
        // view are built.
        setTheme(R.style.lsy_search_GoodsListStyle);
        super.onCreate(savedInstanceState);
        // Finishing and returning before setContentView means neither the layout nor the fragment
        // is ever created for a logged-out user.
        if (!isLogin()) {
            gotoLogin();
            finish();
            return;
        }
        setContentView(R.layout.lsy_search_act_psc_search_container);
        initFragment();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When the login redirect left the fragment null, a new intent is ignored.
        if (fragment != null) {
            //1.更新数据
            if (intent != null) {
                // A new parameter object is built each time, so values from the previous intent
                // are not carried over into fields whose extras are now absent.
                searchParameter= new PSCSearchParameter();
                searchParameter.setSearchType(intent.getStringExtra("searchType"));
                searchParameter.setKeyword(intent.getStringExtra("keyWord"));
                searchParameter.setZsSearchType(intent.getStringExtra("zsSearchType"));
                searchParameter.setZskeyWord(intent.getStringExtra("zskeyWord"));
                searchParameter.setCategoryCode(intent.getStringExtra("category_code"));
                searchParameter.setAaid(intent.getStringExtra("aaid"));
                searchParameter.setSort(intent.getStringExtra("defSort"));
                ArrayList tagInfos = intent.getParcelableArrayListExtra("catalogList");
                searchParameter.setCateList(tagInfos);
                //2.处理数据
                fragment.handleNewIntent(searchParameter);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}

/*
 * Hosts a search results fragment and supplies its input. onCreate sets the container layout,
 * builds a PSCSearchParameter from the launching intent's extras, and hands it to a new
 * PSCSearchListFragment under the argument key "parameter". A later intent delivered to the
 * running activity is parsed the same way and passed to the existing fragment through
 * handleNewIntent instead of creating a new fragment. Activity results are forwarded to the
 * fragment. The statistics methods read the fragment's page name and the parameter's search type
 * and keyword, so they rely on initSearchFragment having run.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.ui;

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

public class PSCSearchListActivity extends SuningLsyBaseActivity {
    /**
     * 搜索结果页Fragment
     */
    private PSCSearchListFragment searchListFragment;

    /**
     * 搜索结果页的参数实体类
     */
    private PSCSearchParameter searchParameter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the window's own background drawable so only the content layout paints behind
        // the screen.
        this.getWindow().setBackgroundDrawable(null);
        setContentView(R.layout.lsy_search_act_psc_search_container, R.color.white);
        initSearchFragment();
    }

    private void initSearchFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // With no intent, searchParameter stays null and the fragment receives null under
        // "parameter".
        if (this.getIntent() != null) {
            Intent intent = this.getIntent();
            searchParameter = new PSCSearchParameter();
            // An absent extra gives null, so any field of the parameter may be null.
            searchParameter.setSearchType(intent.getStringExtra("searchType"));
            searchParameter.setKeyword(intent.getStringExtra("keyWord"));
            searchParameter.setZsSearchType(intent.getStringExtra("zsSearchType"));
            searchParameter.setZskeyWord(intent.getStringExtra("zskeyWord"));
            searchParameter.setCategoryCode(intent.getStringExtra("category_code"));
            searchParameter.setAaid(intent.getStringExtra("aaid"));
            searchParameter.setSort(intent.getStringExtra("defSort"));
            // The list comes back raw and untyped, and is null when there is no "catalogList"
            // extra.
            ArrayList arrayList = intent.getParcelableArrayListExtra("catalogList");
            searchParameter.setCateList(arrayList);
        }
        /** 创建 */
        searchListFragment = new PSCSearchListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("parameter", searchParameter);
        /**参数绑定*/
        searchListFragment.setArguments(bundle);
        /**添加显示Fgm*/
        fragmentTransaction.replace(R.id.overseas_layout, searchListFragment);
        // commit only schedules the transaction, so the fragment is not yet attached when onCreate
        // returns.
        fragmentTransaction.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public StatisticsData getPageStatisticsData() {
        // Before initSearchFragment has run there is no page name to report, so no statistics data
        // is returned.
        if (searchListFragment == null) {
            return null;
        }
        StatisticsData statisticsData = new StatisticsData();
        statisticsData.setLayerPageName(searchListFragment.getNewPageName());
        return statisticsData;
    }

    @Override
    public String getStatisticsTitle() {
        // %1$s becomes "10006" when the search type maps to TYPE_CATEGORY and "10007" otherwise,
        // %2$s the mapped type's val and %3$s the keyword; for example, a category search fills
        // pgcate with 10006.
        return StsUtils.setStsDataWithParams("pageid:lsysh0018_pgcate:%1$s_pgtitle:三级页_lsyshopid_roleid_lsysrctp:%2$s_keyword:%3$s_contid",
                EmSearchType.TYPE_CATEGORY == EmSearchType.getEmSearchType(searchParameter.getSearchType()) ? "10006"
                        : "10007",
                EmSearchType.getEmSearchType(searchParameter.getSearchType()).val, searchParameter.getKeyword());
    }

    /**
     * 将返回的Result转交给Fragment
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (searchListFragment != null) {
            searchListFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When no fragment exists yet, the new intent is ignored. The parameter is rebuilt from
        // scratch, so a field missing from the new intent becomes null instead of keeping its old
        // value, and the statistics title then uses the new keyword.
        if (searchListFragment != null && intent != null) {
            searchParameter = new PSCSearchParameter();
            searchParameter.setSearchType(intent.getStringExtra("searchType"));
            searchParameter.setKeyword(intent.getStringExtra("keyWord"));
            searchParameter.setZsSearchType(intent.getStringExtra("zsSearchType"));
            searchParameter.setZskeyWord(intent.getStringExtra("zskeyWord"));
            searchParameter.setCategoryCode(intent.getStringExtra("category_code"));
            searchParameter.setAaid(intent.getStringExtra("aaid"));
            searchParameter.setSort(intent.getStringExtra("defSort"));
            ArrayList arrayList = intent.getParcelableArrayListExtra("catalogList");
            searchParameter.setCateList(arrayList);
            searchListFragment.handleNewIntent(searchParameter);
        }
    }
}

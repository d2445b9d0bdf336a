/*
 * Fragment-side counterpart of the activity repository: it builds the same category and banner
 * tasks, stamps their CategoryConstant ids and runs them through a PSCFragmentNetTask bound to the
 * given fragment.
 */
package com.mivaro.mobile.pscassistant.goods.category.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.pscassistant.base.entrance.ui.SuningTabFrament;
import com.mivaro.mobile.pscassistant.goods.category.constants.CategoryConstant;
import com.mivaro.mobile.pscassistant.goods.category.task.MSTCategoryInfoTask;
import com.mivaro.mobile.pscassistant.goods.category.task.MSTGetBannerInfoTask;

import org.json.JSONObject;

public class MSTCategoryRepository {

    private PSCFragmentNetTask fragmentNetTask;

    public MSTCategoryRepository(SuningTabFrament fragment, PSCFragmentNetTask fragmentNetTask) {
        this.fragmentNetTask = fragmentNetTask;
        // Binding the fragment in the constructor means every later executeNetTask call already
        // has it.
        fragmentNetTask.setFragment(fragment);
    }

    public void getCategoryData() {
        SuningNetTask<JSONObject> netTask = new MSTCategoryInfoTask();
        netTask.setId(CategoryConstant.GET_CATE_TASK);
        fragmentNetTask.executeNetTask(netTask);
    }

    public void getBannerInfo(String url) {
        SuningNetTask<JSONObject> netTask = new MSTGetBannerInfoTask(url);
        // Loading type 0 applies to the banner request only; getCategoryData leaves the default.
        netTask.setLoadingType(0);
        netTask.setId(CategoryConstant.GET_BANNER_TASK);
        fragmentNetTask.executeNetTask(netTask);
    }
}

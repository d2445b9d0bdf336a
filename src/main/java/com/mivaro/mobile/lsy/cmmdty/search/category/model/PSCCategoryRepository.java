/*
 * Chooses and starts the banner request for the category page. getBanner picks the visitor task
 * when Utils.isVisitor() is true and the logged-in task otherwise. Both tasks get id 16 and go to
 * the shared PSCFragmentNetTask, which in CategoryPresenter is the presenter itself.
 */
package com.mivaro.mobile.lsy.cmmdty.search.category.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.lsy.cmmdty.search.Utils;
import com.mivaro.mobile.lsy.cmmdty.search.category.task.PSCCategoryBannerTask;
import com.mivaro.mobile.lsy.cmmdty.search.category.task.PSCVisitorCategoryBannerTask;

/**
 * 分类页
 */

public class PSCCategoryRepository implements PSCCategoryDataSource {
    private PSCFragmentNetTask pscFragmentTask;
    private SuningLsyBaseFragment mFragment;

    public PSCCategoryRepository(PSCFragmentNetTask pscFragmentTask, SuningLsyBaseFragment mFragment) {
        this.pscFragmentTask = pscFragmentTask;
        this.mFragment = mFragment;
        // Attaches the fragment to the net task at construction, so it is already set before any
        // getBanner call runs a request.
        pscFragmentTask.setFragment(mFragment);
    }

    @Override
    public void getBanner(String levelCode) {
        SuningNetTask pscTask = null;
        if (Utils.isVisitor()) {
            pscTask = new PSCVisitorCategoryBannerTask(levelCode);
            // CategoryPresenter.onNetResult switches on id 16. Changing the id in only one place
            // sends the result to its default branch, where it is silently dropped.
            pscTask.setId(16);
            pscTask.setLoadingType(0);
        } else {
            pscTask = new PSCCategoryBannerTask(levelCode);
            pscTask.setId(16);
            pscTask.setLoadingType(0);
        }
        // Only one task is built per call, and the same path is used for both user kinds.
        pscFragmentTask.executeNetTask(pscTask);

    }
}

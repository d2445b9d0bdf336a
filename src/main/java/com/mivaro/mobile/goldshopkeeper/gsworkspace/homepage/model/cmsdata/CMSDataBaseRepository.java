/*
 * Holds the fragment-bound net task that the data workbench repositories share. The
 * package-private constructor binds the fragment once, so subclasses can run tasks through
 * pscNetTask.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.model.cmsdata;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;

/**
 * 数据请求基类
 */

public class CMSDataBaseRepository {
    protected PSCFragmentNetTask pscNetTask;

    CMSDataBaseRepository(PSCFragmentNetTask pscFragmentNetTask, SuningLsyBaseFragment fragment) {
        this.pscNetTask = pscFragmentNetTask;
        this.pscNetTask.setFragment(fragment);
    }
}

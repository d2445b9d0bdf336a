/*
 * Fetches data workbench module permissions. The constructor binds the fragment through the base
 * class, and getDataModulePermissions runs one GetDataModulePermissionsTask per call on the shared
 * net task.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.model.cmsdata;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.task.cmsdata.GetDataModulePermissionsTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;

import java.util.List;

/**
 * 数据工作台 模块权限
 */
public class CMSDataTabRepository extends CMSDataBaseRepository {

    /**
     * create repository
     *
     * @param pscFragmentNetTask pscFragmentNetTask
     * @param fragment           fragment
     */
    public CMSDataTabRepository(PSCFragmentNetTask pscFragmentNetTask, SuningLsyBaseFragment fragment) {
        super(pscFragmentNetTask, fragment);
    }

    public void getDataModulePermissions(List<NameValuePair> params) {
        // A fresh task carries the caller's params with loading type 0 and id 24. The params list
        // comes from the caller and is not built here.
        GetDataModulePermissionsTask netTask = new GetDataModulePermissionsTask();
        netTask.setParams(params);
        netTask.setLoadingType(0);
        netTask.setId(24);
        pscNetTask.executeNetTask(netTask);
    }
}

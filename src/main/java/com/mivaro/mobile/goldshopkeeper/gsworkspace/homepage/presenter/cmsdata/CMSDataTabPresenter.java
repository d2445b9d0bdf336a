/*
 * Fetches which data-analysis modules the fragment may show. getDataModulePermissions sends the
 * parameters through CMSDataTabRepository, and onNetResult receives the reply as task 24 after
 * hiding the loading view. A ModulePermissionBean with data and its own success flag set goes to
 * CMSDataTabView. An incomplete bean shows noData. A failed or mistyped result shows loadError,
 * shows an error toast and is recorded for statistics.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.presenter.cmsdata;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata.ModulePermissionBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.model.cmsdata.CMSDataTabRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.view.cmsdata.CMSDataTabView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.util.ToastIconUtils;

import java.util.List;

/**
 * @description 内容营销-数据分析页面
 */
public class CMSDataTabPresenter extends PSCBaseFragmentPresenter<CMSDataTabView> {

    /**
     * Set in the constructor with this presenter, so permission replies come back to onNetResult.
     */
    private CMSDataTabRepository tabRepository;

    public CMSDataTabPresenter(SuningLsyBaseFragment suningLsyBaseFragment) {
        tabRepository = new CMSDataTabRepository(CMSDataTabPresenter.this, suningLsyBaseFragment);
    }

    /**
     * 数据分析模块权限查询
     */
    public void getDataModulePermissions(List<NameValuePair> params){
        // Only starts the request; the view learns the outcome later through the callbacks in
        // onNetResult.
        tabRepository.getDataModulePermissions(params);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // Hidden first, so no loading view is left on screen when the method returns early.
        hideLoadingView();
        if (result == null || mvpView == null){
            return;
        }
        switch (task.getId()){
            case 24:
                if(result.isSuccess() && result.getData() != null && result.getData() instanceof ModulePermissionBean){
                    ModulePermissionBean resp= (ModulePermissionBean) result.getData();
                    // A bean that arrived but lacks data, or reports isSuccess false, shows noData
                    // and no toast.
                    if(GeneralUtils.isNotNull(resp) && GeneralUtils.isNotNull(resp.getData()) && resp.isSuccess()){
                        mvpView.getDataModulePermissionsSuccess(resp.getData());
                    }else{
                        mvpView.noData();
                    }
                }else{
                    mvpView.loadError();
                    // The toast text is the net result's own error message, so users see whatever
                    // message the failed request carried.
                    ToastIconUtils.showErrorToast(result.getErrorMessage());
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
        }
    }

}

/*
 * View contract extending PSCIMvpView that receives the list of data-module permission beans used
 * to decide the tabs.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.view.cmsdata;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata.ModulePermissionBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

import java.util.List;

public interface CMSDataTabView extends PSCIMvpView {
    void getDataModulePermissionsSuccess(List<ModulePermissionBean.DataBean> dataBeans);
}

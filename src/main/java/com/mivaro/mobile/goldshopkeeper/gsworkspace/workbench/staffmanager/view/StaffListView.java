/*
 * Lists the callbacks a staff-list screen implements so its presenter can report errors, request
 * results, a loaded staff page, progress changes, an empty list and a failed load. showStaffList
 * receives the PSCGetStaffListRetInfo data bean, while showError and showResult receive the raw
 * SuningNetResult.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.staffmanager.view;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean.PSCGetStaffListRetInfo;

/**
 * 员工列表视图接口
 *
 */

public interface StaffListView extends BaseView {
    /**
     * 显示错误
     */
    void showError(SuningNetResult netResult);

    /**
     * 显示请求结果
     */
    void showResult(SuningNetResult netResult);

    /**
     * 显示员工列表数据
     *
     * @param dataBean
     */
    void showStaffList(PSCGetStaffListRetInfo.DataBean dataBean);

    /**
     * 显示进度条
     */
    void showProgress();

    /**
     * 隐藏进度条
     */
    void hideProgress();

    void onStaffListEmpty();

    void onLoadFailed();
}

/*
 * Reports one activity-list request: success hands over the response's BeanData, and failure hands
 * over a message string.
 */
package com.mivaro.mobile.lsy.sales.discount.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.sales.discount.bean.ActivityListResp;

public interface IActivityListView extends PSCIMvpView {
    /**
     * 获取活动列表成功
     */
    void getActivityListSuccess(ActivityListResp.BeanData data);

    /**
     * 获取活动列表失败
     */
    void getActivityListFail(String msg);
}

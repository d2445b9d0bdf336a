/*
 * Success and failure callbacks for loading, finishing and deleting one discount activity; each
 * failure passes only a message, and only the load success carries data.
 */
package com.mivaro.mobile.lsy.sales.discount.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.sales.discount.bean.ActivityData;

public interface IActivityDetailView extends PSCIMvpView {
    /**
     * 获取活动详情接口调用成功
     */
    void getActivitySuccess(ActivityData activityData);

    /**
     * 获取活动详情接口调用失败
     */
    void getActivityFail(String msg);

    void finishActivitySuccess();

    void finishActivityFail(String msg);

    void deleteActivitySuccess();

    void deleteActivityFail(String msg);
}

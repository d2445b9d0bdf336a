/*
 * The callback contract for loading one after-service detail, implemented by
 * MSTTeardownServiceDetailActivity. Success hands over the unwrapped info, and failure hands over
 * the whole response so its message can be shown.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.AfterServiceDetailBean;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.AfterServiceInfo;

public interface AfterServiceDetailView extends PSCIMvpView {

    /**
     * 获取详情成功
     *
     * @param afterServiceInfo
     */
    void getSuccess(AfterServiceInfo afterServiceInfo);


    /**
     * 获取详情失败
     *
     * @param resp
     */
    void getFail(AfterServiceDetailBean resp);

}

/*
 * Declares the same audit trail success and failure pair as the order audit trail view, with
 * identical signatures.
 */
package com.mivaro.mobile.lsy.order.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.order.bean.OrderAuditTrailData;

public interface IRequestModifyOrderView extends PSCIMvpView {
    /**
     * 获取修改提示记录成功
     */
    void getOrderAuditTrailSuccess(OrderAuditTrailData result);

    /**
     * 获取修改提示记录失败
     */
    void getOrderAuditTrailError(String code, String errorMsg);
}

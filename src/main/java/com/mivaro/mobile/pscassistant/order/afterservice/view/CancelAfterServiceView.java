/*
 * Callbacks for cancelling a service order: success carries no data, and failure passes the result
 * object of the cancel request.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.HandleAfterServiceResult;

public interface CancelAfterServiceView extends PSCIMvpView {

    /**
     * 取消成功
     */
    void cancelSuccess();

    /**
     * 取消失败
     * @param handleAfterServiceResult
     */
    void cancelFail(HandleAfterServiceResult handleAfterServiceResult);

}

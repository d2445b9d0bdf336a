/*
 * Callbacks for an ID certification screen, with a success and failure pair for saving user info
 * and another for confirming certification. Failures carry only an error code and a message.
 */
package com.mivaro.mobile.lsy.pos_sales.commission.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.pos_sales.common.bean.ConfirmYfbCertificationResp;

public interface IIDCertificationView extends PSCIMvpView {
    void saveUserInfoSuccess(BaseRespBean baseRespBean);

    void saveUserInfoFailure(String errorCode, String msg);

    void confirmYfbCertificationSuccess(ConfirmYfbCertificationResp responseBean);

    void confirmYfbCertificationFailure(String errorCode, String msg);
}

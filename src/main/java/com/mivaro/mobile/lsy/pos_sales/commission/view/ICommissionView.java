/*
 * View-side callbacks for a commission screen, extending the base MVP view. Each of four requests
 * has a success method and a failure method: commission info, certification check, privacy check
 * and privacy confirmation.
 */
package com.mivaro.mobile.lsy.pos_sales.commission.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.pos_sales.common.bean.CheckCertificationResp;
import com.mivaro.mobile.lsy.pos_sales.common.bean.CheckPrivacyResp;
import com.mivaro.mobile.lsy.pos_sales.common.bean.MyCommisionInfoVO;
import com.mivaro.mobile.lsy.pos_sales.common.bean.MyCommisionResp;

public interface ICommissionView extends PSCIMvpView {

    void getMyCommission(MyCommisionInfoVO info);

    void getMyCommissionFailed(MyCommisionResp myCommisionResp);

    void checkCertificationSuccess(CheckCertificationResp resp);

    /**
     * Unlike the commission info failure, which receives the whole response, these failures get
     * only an error code and a message.
     */
    void checkCertificationFailure(String code, String msg);

    void checkPrivacyProtocolSuccess(CheckPrivacyResp response);

    void checkPrivacyProtocolFailure(String errorCode, String msg);

    void confirmPrivacyProtocolSuccess(BaseRespBean response);

    void confirmPrivacyProtocolFailure(String errorCode, String msg);
}

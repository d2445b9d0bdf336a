/*
 * Contract the presenter uses to report results back to a bonus goods screen. It carries either a
 * page of bonus goods or an error message, plus success and failure pairs for a certification
 * check, a privacy protocol check and a privacy protocol confirmation. Each failure callback
 * passes an error type and a description.
 */
package com.mivaro.mobile.lsy.pos_sales.bonus.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.pos_sales.common.bean.BonusGoodsListBean;
import com.mivaro.mobile.lsy.pos_sales.common.bean.CheckCertificationResp;
import com.mivaro.mobile.lsy.pos_sales.common.bean.CheckPrivacyResp;

public interface IBonusListView extends PSCIMvpView {

    void getBonusListSuccess(BonusGoodsListBean.BonusGoodsBean bean);

    void getBonusListFail(String errorMessage);

    void checkCertificationSuccess(CheckCertificationResp resp);

    void checkCertificationFailure(String errorType, String errorDesc);

    void checkPrivacyProtocolSuccess(CheckPrivacyResp resp);

    void checkPrivacyProtocolFailure(String errorType, String errorDesc);

    void confirmPrivacyProtocolSuccess(BaseRespBean resp);

    void confirmPrivacyProtocolFailure(String errorType, String errorDesc);

}

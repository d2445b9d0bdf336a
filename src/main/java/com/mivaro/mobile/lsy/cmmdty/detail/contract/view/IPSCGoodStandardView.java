/*
 * Callback surface for the goods standard screen, where each request outcome arrives through its
 * own method, mostly in success and failure pairs. Failures carry an ErrorBean, a BaseRespBean, a
 * message string or nothing, depending on the request.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.contract.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ErrorBean;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.PSCGoodStandard;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.PSCGoodsInfo;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.PSCGoodsNum;

import java.util.HashMap;

public interface IPSCGoodStandardView extends PSCIMvpView {

    void showGoodStandard(PSCGoodStandard mPSCGoodStandard);

    void showGoodStandardNumber(PSCGoodsNum mPSCGoodsNum);

    void showGoodStandardNumberFail(PSCGoodsNum mPSCGoodsNum);

    void addShopcartSuccess();

    void addShopcartFail(BaseRespBean mBaseRepcBean);

    void goToCart2(HashMap<String, String> params);
    /**
     * 获取商品详情成功
     */
    void showGoodsBasicInfo(PSCGoodsInfo mPSCGoodsInfo);

    void sendArrivalNoticeSuccessfull();

    void sendArrivalNoticeFail(ErrorBean mErrorBean);

    void showGoToPayFail(String msg);

    /**
     * Takes the same PSCGoodsNum type as the quantity callbacks, so one quantity response type
     * feeds both the number display and the promotion limit.
     */
    void showGoodPromotionLimit(PSCGoodsNum mPSCGoodsNum);

    void showGetProtoTypePriceFail(String msg);

    void showProtoTypePrice(String msg);

    /**
     * Unlike the other failure callbacks, this one gets no payload, so the view has no error
     * detail to show.
     */
    void showGoodStandardFail();

    /**
     * 获取商品详情失败
     */
    void showGoodsBasicInfoError(ErrorBean mErrorBean);
}

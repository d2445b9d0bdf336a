/*
 * Callbacks for a business screen that queries delay-insurance data, loads sellers and salable
 * packages, verifies a care card and commits an order.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.MSTDelayInsuranceData;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.MSTDelayInsuranceInfoResp;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.MSTNewCommitOrderData;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.MSTToCartTwoErrorData;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.PSCStaffBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.SunpackageListBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.VerifyCareCardResp;

import java.util.List;

/**
 * 业务操作界面接口
 */
public interface MSTRequestDelayInsuranceView extends PSCIMvpView {
    void querySuccess(MSTDelayInsuranceData response);

    /**
     * Query failure passes the full MSTDelayInsuranceInfoResp, unlike the other failures here,
     * which pass the base response bean.
     */
    void queryFailed(MSTDelayInsuranceInfoResp response);
    /**
     * Sellers arrive as a list of PSCStaffBean.
     */
    void querySellerSuccessOld(List<PSCStaffBean> staffBeanList);

    void querySellerFailed(BaseRespBean baseRespBean);

    void getSalableSunpackageListFail(BaseRespBean baseRespBean);

    void getSalableSunpackageListSuccess(SunpackageListBean response);
    void commitOrderSuccess(MSTNewCommitOrderData mstNewCommitOrderData);

    void commitOrderFailed(BaseRespBean response);

    /**
     * Overload of commitOrderFailed that adds a list of MSTToCartTwoErrorData to the response, so
     * implementers must handle both signatures.
     */
    void commitOrderFailed(List<MSTToCartTwoErrorData> mstToCartTwoErrorDataList, BaseRespBean response);

    /**
     * Care-card verification has a single callback for any outcome.
     */
    void onVerifyCareCard(VerifyCareCardResp response);
}

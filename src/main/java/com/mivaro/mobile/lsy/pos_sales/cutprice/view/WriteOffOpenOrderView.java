/*
 * Callbacks for opening an order from a write-off, from choosing the seller and building the sheet
 * cart through the second cart step, coupons and order commit. Most steps pair a success method
 * with a failure method, and most failures receive the base response. The sheet cart and order
 * creation results arrive as whole responses instead.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.WriteOffCreateOrderResp;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.WriteOffSheetCartResp;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTValidFailInfo;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTCartTwoCouponData;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTCartTwoData;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTCartTwoInfoResp;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTNewCheckCouponsResult;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTNewCommitOrderData;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.PSCStaffBean;

import java.util.List;

public interface WriteOffOpenOrderView extends PSCIMvpView {
    /**
     * Takes the seller list directly; its failure counterpart, querySellerFailed, receives the
     * base response.
     */
    void querySellerSuccessOld(List<PSCStaffBean> datas);

    void querySellerFailed(BaseRespBean baseRespBean);

    void changeSellerSuccess();

    void changeSellerFailed(BaseRespBean baseRespBean);

    void onNotifyWriteOffSheetCartResp(WriteOffSheetCartResp resp);

    void addInputCodeSuccess();

    void addInputCodeFailed(BaseRespBean baseRespBean);

    void deleteInputCodeSuccess();

    void deleteInputCodeFailed(BaseRespBean baseRespBean);

    void onNotifyWriteOffCreateOrderResp(WriteOffCreateOrderResp resp);

    void queryCartTwoSuccess(MSTCartTwoData data);

    /**
     * This failure receives the cart-two response type rather than the base response.
     */
    void queryCartTwoFailed(MSTCartTwoInfoResp resp);

    void queryCartTwoCouponSuccess(MSTCartTwoCouponData data);

    void queryCartTwoCouponFailed(BaseRespBean baseRespBean);

    void checkCouponsSuccess(MSTNewCheckCouponsResult data);

    void checkCouponsFail(BaseRespBean baseRespBean);

    void useCouponsSuccess();

    void useCouponsFail(BaseRespBean baseRespBean);

    void cancelCouponsSuccess();

    void cancelCouponsFail(BaseRespBean baseRespBean);

    void commitOrderSuccess(MSTNewCommitOrderData data);

    /**
     * Overloaded with the one-argument form below; this form also carries the validation failure
     * info.
     */
    void commitOrderFailed(MSTValidFailInfo info, BaseRespBean baseRespBean);

    void commitOrderFailed(BaseRespBean baseRespBean);

    void delCartModifyAmountSuccess();

    /**
     * The only failure in this interface that gets a plain message string instead of a response
     * bean.
     */
    void delCartModifyAmountFailed(String message);

    void deleteInsuranceCardNoSuccess();

    void deleteInsuranceCardNoFailed(BaseRespBean baseRespBean);
}

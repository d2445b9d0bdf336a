package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTValidFailInfo;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTCartTwoCouponData;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTCartTwoData;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTCartTwoInfoResp;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTNewCheckCouponsResult;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTNewCommitOrderData;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.PSCStaffBean;

import java.util.List;

/**
 * @desc 新购物车基类，公共方法
 */
public interface MSTNewRequestShopCart2View extends PSCIMvpView {
    /**
     * @desc 删除线下码成功
     */
    void deleteInputCodeSuccess();

    /**
     * @desc 删除线上码失败
     */
    void deleteInputCodeFailed(BaseRespBean failure);

    /**
     * @desc 添加线下码成功
     */
    void addInputCodeSuccess();

    /**
     * @desc 添加线下码失败
     * @param response
     */
    void addInputCodeFailed(BaseRespBean response);

    /**
     * @desc 校验优惠券成功
     * @param result
     */
    void checkCouponsSuccess(MSTNewCheckCouponsResult result);

    /**
     * @desc 校验优惠券失败
     * @param failure
     */
    void checkCouponsFail(BaseRespBean failure);

    /**
     * @desc 使用优惠券成功
     */
    void useCouponsSuccess();

    /**
     * @desc 使用优惠券失败
     */
    void useCouponsFail(BaseRespBean failure);

    /**
     * @desc 取消使用优惠券成功
     */
    void cancelCouponsSuccess();

    /**
     * @desc 取消优惠券使用失败
     */
    void cancelCouponsFail(BaseRespBean failure);

    /**
     * @desc 购物车2查询成功
     * @param cartResp
     */
    void queryCartTwoSuccess(MSTCartTwoData cartResp);

    /**
     * @desc 购物车2查询失败
     */
    void queryCartTwoFailed(MSTCartTwoInfoResp failResp);

    /**
     * @desc 提交订单成功
     * @param resp
     */
    void commitOrderSuccess(MSTNewCommitOrderData resp);

    /**
     * @desc 提交订单失败
     */
    void commitOrderFailed(BaseRespBean failResp);

    /**
     * @desc 提交订单失败
     */
    void commitOrderFailed(MSTValidFailInfo failInfo, BaseRespBean failResp);

    /**
     * @desc 修改购物车数量/内部编码/阿拉丁码成功
     */
    void delCartModifyAmountSuccess();

    /**
     * @desc 修改购物车数量/内部编码/阿拉丁码失败
     */
    void delCartModifyAmountFailed(String msg);

    /**
     * @desc 清除购物车服务码成功
     */
    void deleteInsuranceCardNoSuccess();

    /**
     * @desc 清除购物车服务码失败
     */
    void deleteInsuranceCardNoFailed(BaseRespBean response);

    /**
     * @excription 购物车切换促购员成功
     */
    void changeSellerSuccess();

    /**
     * @excription 购物车切换促购员失败
     */
    void changeSellerFailed(BaseRespBean failResp);

    /**
     * @desc  红包，优惠券查询成功
     * @param couponData 优惠券信息
     */
    void queryCartTwoCouponSuccess(MSTCartTwoCouponData couponData);

    /**
     * @desc 红包，优惠券查询失败
     */
    void queryCartTwoCouponFailed(BaseRespBean failReseponse);

    /**
     * @desc 老接口查询促购员信息
     * @param staffs
     */
    void querySellerSuccessOld(List<PSCStaffBean> staffs);

    /**
     * Failure counterpart of querySellerSuccessOld. It receives the failed response bean.
     */
    void querySellerFailed(BaseRespBean baseRespBean);

    /**
     * @desc 刷新活动
     * @param response
     */
    void onNotifyCheckActivityRecycleResp(BaseRespBean response);

}

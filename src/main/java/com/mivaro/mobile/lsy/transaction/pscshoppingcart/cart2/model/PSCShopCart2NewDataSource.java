package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.model;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.DeliverInfoParams;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.OrderShippingTimeParams;

import java.util.List;

/**
 * Request contract implemented by PSCShopCart2NewRepository. Every method returns void and only
 * starts a request. Compared with PSCShopCart2DataSource, it differs in four ways: the coupon
 * overload of getShopCart2List has no prototype flag; there is no getDeliveryInfoListNewest;
 * getProductList takes the coupon list; and it adds payment setup, the pre-submit check, copy text
 * and coupon selection. In the repository, the moduleNum of getDescription and the ID of
 * selectActivity become the request task id, as modifyAddressFlag does in getUnifiedSign. Callers
 * must therefore pick values that do not clash with the fixed ids used for the other requests.
 */
public interface PSCShopCart2NewDataSource {

    /**
     * 智能机订单
     *
     * @param isTwoHourDeliver
     * @param deliverDate
     */
    void commitEngineMachineOrder(String isTwoHourDeliver, String deliverDate);

    /**
     * 提交订单
     *
     * @param isTwoHourDeliver
     * @param deliverDate
     * @param promDesc
     * @param context
     * @param arriveTotal
     */
    void commitOrder(String isTwoHourDeliver, String deliverDate, String promDesc, Context context, String arriveTotal);

    /**
     * b2c配送方式列表
     */
    void getDeliveryInfoList();

    /**
     * LBS配送方式列表
     */
    void getDeliveryInfoList(String prototype_flag);

    /**
     * 智能机购物车下的单品信息
     */
    void getEngineMachineProductList();

    /**
     * 智能机购物车列表
     */
    void getEngineMachineShopCart2List();

    /**
     * 结算页下商品列表
     */
    void getProductList(List<NameValuePair> mCouponList);

    /**
     * LBS预下单商品列表
     */
    void getPrototypeProductList();

    /**
     * LBS预下单购物车列表
     */
    void getPrototypeShopCart2List();

    /**
     * 收货地址列表
     */
    void getShopAddress();

    /**
     * 购物车列表
     */
    void getShopCart2List();

    /**
     * LBS购物车列表
     */
    void getShopCart2List(String prototype_flag);

    /**
     * LBS购物车列表
     */
    void getShopCart2List(List<String> couponNumberInputList, String couponNumberUnifyNotice);

    /**
     * 联合登录免密登录
     *
     * @param isTwoHourDeliver
     * @param groupShoppingFlag
     * @param modifyAddressFlag
     * @param context
     */
    void getUnifiedSign(String isTwoHourDeliver, String groupShoppingFlag, int modifyAddressFlag, Context context);

    /**
     * 获取BestPay订单参数对象
     *
     * @param payPlatForm
     * @param orderType
     * @param bizType
     * @param sourceCode
     * @param prePaymentFlag
     * @param internalPreChargeFlag
     * @param b2CSecondPayParam
     */
    void initBestPayInfo(String payPlatForm, String orderType, String bizType, String sourceCode, String prePaymentFlag, String internalPreChargeFlag, String b2CSecondPayParam);

    /**
     * 获取银联订单参数对象
     *
     * @param orderType
     * @param b2CSecondPayParam
     */
    void initUnionPayInfo(String orderType, String b2CSecondPayParam);

    /**
     * 查询最晚到货日期
     *
     * @param bean
     */
    void updateArrivalDate(OrderShippingTimeParams bean);

    /**
     * 修改配送方式
     *
     * @param params
     */
    void updateDeliveryInfo(DeliverInfoParams params);

    /**
     * 更改支付方式
     *
     * @param payModelFlag
     */
    void updatePayModel(String payModelFlag);

    /**
     * 查询最晚自提日
     *
     * @param bean
     */
    void updateSelfPickupInfo(OrderShippingTimeParams bean);

    /**
     * 单删除订单信息
     *
     * @param orderNo
     * @param deleteFlag
     */
    void setDeleteFlag(String orderNo, String deleteFlag);

    /**
     * 单删除订单信息
     *
     * @param flag
     * @param cmmdtyCode
     * @param couponNumberInputList
     * @param mCouponsModify
     */
    void setDeleteFlag(String flag, String cmmdtyCode, List<String> couponNumberInputList, String mCouponsModify);

    /**
     * 下单提交前校验
     */
    void getCheckBeforeSubmit();

    /**
     * 优惠券交互文案
     */
    void getDescription(int moduleNum);

    /**
     * 选择优惠券
     */
    void selectActivity(List<NameValuePair> useable, int ID);
}

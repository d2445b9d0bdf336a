package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.model;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;

import java.util.List;

/**
 * @desc  : 联网请求相关的接口类
 */

public interface MSTNewShopCart2DataSource {
    /**
     * 获取省市区数据
     * @param storeId
     */
    void reqAccountInfo(String storeId);

    /**
     * 保存配送方式/自提服务点信息
     * @param params
     */
    void saveDeliveryInfo(List<NameValuePair> params);

    /**
     * 提交订单
     * @param params
     */
    void commitOrder(List<NameValuePair> params);

    /**
     * 保存收货人信息
     * @param params
     */
    void saveGuestInfo(List<NameValuePair> params);

    /**
     * 查询地址信息
     */
    void queryAddressInfo();

    /**
     * 查询支付方式
     * @param params
     */
    void queryDeliveryInfo(List<NameValuePair> params);

    /**
     * 获取导购员列表
     */
    void querySellers(Context context);

    /**
     * 获取配送方式&安装列表信息
     */
    void queryDeliveryAndInstallInfo();

    /**
     * 查询购物车二页面
     */
    void queryCartTwoInfo(String refreshCart,String clearImeiCard,String sceneCard);

    /**
     * 获取收货人信息和地址信息
     * @param params
     * @param requestId
     */
    void queryGuestInfo(List<NameValuePair> params, int requestId);

    /**
     * 更改导购员
     * @param params
     */
    void changeSeller(List<NameValuePair> params);

    /**
     * 获取客户交付时间或自提时间
     * @param params
     */
    void queryInstallInfoByDeliveryTime(List<NameValuePair> params);

    /**
     * 保存交付时间或自提时间
     * @param params
     */
    void saveTime(List<NameValuePair> params);

    /**
     * 批量保存安装时间
     * @param params
     */
    void batchChangeInstallTime(List<NameValuePair> params);

    /**
     * 删除购物车修改计算电器数量
     * @param params
     */
    void delCartModifyAmount(List<NameValuePair> params);

    /**
     * 检验当前账户在当前门店, 收货信息中的区信息是否支持配送
     * @param districtId ：传递区的ID，示例：010-70113755-0000-000-000-000000
     */
    void checkCartReceiveCity(String districtId);
    /**
     * 添加输入码
     * @param params
     */
    void addInputCode(List<NameValuePair> params);
    /**
     * 删除输入码
     * @param params
     */
    void deleteInputCode(List<NameValuePair> params);

    /**
     * 获取优惠券
     * @param phone
     */
    void getCoupons(String phone);

    /**
     * Removes an insurance card number. The params go to the task as given, and the result comes
     * back later through the network callback, not from this call.
     */
    void deleteInsuranceCardNo(List<NameValuePair> params);

    /**
     * Checks a coupon against a vendor. It only starts the request; the outcome arrives later
     * through the network callback, like every method here.
     */
    void checkActivityRecycle(String couponNo, String vendorCode);

    /**
     * 取消优惠券
     */
    void cancelCoupons();
    /**
     * 使用优惠券
     * @param couponNo
     * @param couponPsw
     */
    void useCoupons(String couponNo, String couponPsw);

    /**
     * 校验优惠券
     * @param couponNo
     * @param couponPsw
     */
    void checkCoupons(String couponNo, String couponPsw);
}

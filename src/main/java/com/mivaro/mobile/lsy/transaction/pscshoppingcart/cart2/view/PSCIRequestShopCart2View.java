package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean.PSCBaseResp;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean.PSCSettleFailedProductData;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.BestPayInfoResp;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.CommitEngineMachineOrderRespBean;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.OrderIds;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCCart2PayModels;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCShopCart2Data;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PayOnLineVo;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.UnionPayInfoResp;

import java.util.List;

/**
 * 描述：CART2.0提交申请支付<br>
 */
public interface PSCIRequestShopCart2View extends PSCIMvpView {
    /**
     * 描述：CART2.0获取购物车数据接口<br>
     *
     * @param shopCart2Data
     */
    void showShopCartData(PSCShopCart2Data shopCart2Data);

    /**
     * cart2订单提交/支付接口<br>
     *
     * @param listOrder
     */
    void applyOrder(List<OrderIds> listOrder);

    /**
     * 校验或下单失败
     *
     * @param message
     */
    void commitOrderFail(String message);

    /**
     * 描述：处理结算失败商品<br>
     *
     * @param list
     */
    void cart2FailedProds(List<PSCSettleFailedProductData> list);

    /**
     * 获取cart2数据失败<br>
     */
    void getCart2DataError(String message);

    /**
     * 获取验证码监听接口<br>
     *
     * @param data
     * @param code
     */
    void getUnifiedSignSuccess(List<PSCCart2PayModels> data, int code);

    /**
     * 获取验证码监听接口(统一支付渠道下单)<br>
     *
     * @param data
     * @param it
     */
    void getCommitOrderUnifiedSignSuccess(List<PSCCart2PayModels> data, int it);

    /**
     * 获取验证码失败<br>
     */
    void getUnifiedSignFailed();


    /**
     * 切换支付方式成功<br>
     */
    void updatePayModelSuccess();

    /**
     * 切换支付方式提示修改商品数量，选择配送方式等往状态跳转时，需回到CART页面作处理
     *
     * @param message
     */
    void getPriceChangeShow(String message);

    /**
     * OMS重新获取降级处理状态
     *
     * @param pscBaseResp
     */
    void dealFailedOMS(PSCBaseResp pscBaseResp);

    /**
     * 引擎机下单成功回调
     */
    void commitEngineMachineOrderSuccess(CommitEngineMachineOrderRespBean.CommitEngineMachineOrderBean bean);

    /**
     * 引擎机下单失败回调
     */
    void commitEngineMachineOrderFailure(BaseRespBean bean);

    /**
     * 支付宝在线支付
     */
    void commitOrderToAlipay(String psOrderNo, List<OrderIds> orderIds);

    /**
     * 微信在线支付
     */
    void commitBestPay(String psOrderNo, List<OrderIds> orderIds, String payTypeCode, PayOnLineVo payOnLineVo);

    /**
     * 工行e支付代扣在线支付
     */
    void commitOrderToYFBPay(String psOrderNo, List<OrderIds> orderIds);

    /**
     * 网易支付类型的在线支付
     */
    void commitOrderToPayNum(List<OrderIds> orderIds);

    /**
     * 工行e支付
     */
    void notifyUnionPayInfoResult(UnionPayInfoResp unionPayInfoResp);

    /**
     * 银联间联支付宝
     */
    void commitUnionAliPay(String orderId, List<OrderIds> orderIds, String payTypeCode);

    /**
     * 银联间联微信
     */
    void commitUnionWechatPay(String orderId, List<OrderIds> orderIds, String payTypeCode);

    /**
     * 支付方式为付款后HSR发货
     */
    void commitOrderToHsr(List<OrderIds> orderIds);

    /**
     * 支付方式为款到发货,POS机刷卡
     */
    void commitOrderToPosOnDelivery(List<OrderIds> orderIds);

    /**
     * 无需支付方式
     */
    void commitOrderWithoutPayway(List<OrderIds> orderIds);

    /**
     * 在线支付(企业代扣)微信支付
     */

    void commitOrderToPayEnterpriseWithhold(List<OrderIds> orderIds);

    /**
     * 获取在线支付方式数据
     */
    void notifyBestPayInfoResult(BestPayInfoResp dataBean);

    /**
     * 千分点循环贷支付方式下单
     */
    void commitQuickCreditPay(String orderNO, List<OrderIds> orderIds, String skuAmount, PayOnLineVo payOnLineVo);

    /**
     * 支付方式获取失败
     *
     * @param message
     */
    void getPayWayFail(String message);
}

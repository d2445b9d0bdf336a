/*
 * Callbacks for a mining sales order detail screen, grouped by request. They cover the detail
 * load, review routing to YFB, Alipay or POS on delivery, re-adding to the cart, cancel, old and
 * new pay-way lookups, pay info setup and pre-payment item checks. They also cover union and best
 * pay results, signing, delete, collection contact details, the cloud POS order flag, the BC+
 * instalment quota, descriptive copy, cloud repayment confirmation and delivery reminders. Unlike
 * the Hnbc detail variant, the new pay-way failure and several later failures receive a
 * BaseRespBean instead of a code and message.
 */
package com.mivaro.mobile.lsy.order.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.CopywriterResult;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.order.bean.BestPayInfoResp;
import com.mivaro.mobile.lsy.order.bean.ConfirmCloudRepayInfoRespBean;
import com.mivaro.mobile.lsy.order.bean.GetHsrOrderItemPayInfoRespBean;
import com.mivaro.mobile.lsy.order.bean.MiningSalesOrderDeatils;
import com.mivaro.mobile.lsy.order.bean.OrderAddTOCarIndo;
import com.mivaro.mobile.lsy.order.bean.PSCCart2PayModelDTO;
import com.mivaro.mobile.lsy.order.bean.PSCCart2PayModels;
import com.mivaro.mobile.lsy.order.bean.PSCInitPayInfoResp;
import com.mivaro.mobile.lsy.order.bean.PayCheckRespBean;
import com.mivaro.mobile.lsy.order.bean.QueryCloudPosOrderFlagRespBean;
import com.mivaro.mobile.lsy.order.bean.UnifiedSignResultVO;
import com.mivaro.mobile.lsy.order.bean.UnionPayInfoResp;

import java.util.List;

public interface IRequestMiningSalesDetailView extends PSCIMvpView {
    /**
     * 售后页面跳转url
     *
     * @param mDetailURl
     */
    void orderReviewToYFBPay(String mDetailURl);

    void orderReviewToAlipay(String mUrl);

    /**
     * 验货页面跳转
     */
    void orderReviewToPosOnDelivery();

    /**
     * One failure callback covers all three review routes.
     */
    void orderReviewFail(String strCode, String strMsg);

    /**
     * 获取订单详情成功
     *
     * @param detailBean
     */
    void getOrderDetailSuccess(MiningSalesOrderDeatils.OrderDetailBean detailBean);

    /**
     * 获取订单详情失败
     */
    void getOrderDetailFail();

    /**
     * 添加到购物车
     */
    void addToCar(OrderAddTOCarIndo.ReSendOrderResultVO reSendOrderResultVO);

    /**
     * 添加到购物车失败
     *
     * @param strCode
     * @param strMsg
     */
    void addToCarFail(String strCode, String strMsg);

    /**
     * 取消订单
     */
    void cancelOrderSuccess();

    void cancelOrderFail(String strCode, String strMsg);

    /**
     * 获取支付方式Old
     *
     * @param psccart2paymodeldto
     */
    void getPayWay(PSCCart2PayModelDTO psccart2paymodeldto);

    void getPayWayFail(String strCode, String strMsg);

    /**
     * 获取支付信息
     *
     * @param mPayThirdData
     */
    void initPayInfoSuccess(String mPayThirdData);

    /**
     * 检查订单商品
     *
     * @param mPayCheckItemBeans
     */
    void payCheckSuccess(List<PayCheckRespBean.PayCheckItemBean> mPayCheckItemBeans);

    /**
     * The check failure receives the whole BaseRespBean, while the success above receives only the
     * list of checked items.
     */
    void payCheckFailure(BaseRespBean payCheckItemBeans);

    void initPayInfoFail(String strCode, String strMsg);

    /**
     * New 方法需优化
     *
     * @param sPayModelsList/
     */
    void getPayWayNew(List<PSCCart2PayModels> sPayModelsList);

    /**
     * Takes a BaseRespBean, whereas the older getPayWayFail above takes a code and message.
     */
    void getPayWayFailNew(BaseRespBean baseRespBean);

    /**
     * Union and best pay results come through single notify methods, with no matching failure
     * callbacks declared.
     */
    void notifyUnionPayInfoResult(UnionPayInfoResp mUnionPayInfoResp);

    void notifyBestPayInfoResult(BestPayInfoResp mBestPayInfoResp);

    /**
     * 获取签约信息
     *
     * @param mUnifiedSignResultVOList
     */
    void getUnifiedSignSuccess(List<UnifiedSignResultVO> mUnifiedSignResultVOList, int position);

    void getUnifiedSignFailed();

    /**
     * 订单删除
     *
     * @param response
     */
    void deleteOrderSuccess(BaseRespBean response);

    void deleteOrderFailure(BaseRespBean failure);

    /**
     * 获取代收联系人详情
     *
     * @param data
     */
    void getHsrOrderItemPayInfoSuccess(GetHsrOrderItemPayInfoRespBean.DataBean data, boolean isResend);

    /**
     * The success above also carries an isResend flag, which this failure does not receive.
     */
    void getHsrOrderItemPayInfoFailure(BaseRespBean response);

    /**
     * 获取签约查询结果
     *
     * @param mQueryCloudPosOrderFlagRespBean
     */
    void queryCloudPosOrderFlagSuccess(QueryCloudPosOrderFlagRespBean mQueryCloudPosOrderFlagRespBean);

    void queryCloudPosOrderFlagError(BaseRespBean baseRespBean);

    /**
     * 查看BC+分期额度
     */
    void queryCreditPayBalanceAmountInfoSuccess(PSCInitPayInfoResp mPscInitPayInfoResp);

    /**
     * Both success and failure receive a PSCInitPayInfoResp rather than a BaseRespBean, so the
     * quota failure is read from the same bean type as success.
     */
    void queryCreditPayBalanceAmountInfoError(PSCInitPayInfoResp mPscInitPayInfoResp);

    /**
     * 获取文案描述信息
     */
    void getDescriptionsSuccess(CopywriterResult contendDescBean);

    /**
     * Takes no argument, so the implementer gets no error detail for the copy request.
     */
    void getDescriptionsFail();

    /**
     * Same cloud repayment confirmation pair as the merged repayment view.
     */
    void confirmCloudRepayInfoSuccess(ConfirmCloudRepayInfoRespBean.ConfirmCloudRepayInfoBean confirmCloudRepayInfoBean);

    void confirmCloudRepayInfoFailure(BaseRespBean response);

    /**
     * 催单
     * @param baseRespBean
     */
    void urgeDeliverySuccess(BaseRespBean baseRespBean);
    /**
     * Both outcomes of the delivery reminder receive a BaseRespBean.
     */
    void urgeDeliveryFailure(BaseRespBean baseRespBean);
}

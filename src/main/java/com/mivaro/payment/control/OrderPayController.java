/*
 * Starts payment-order requests: creating POS and collection orders, checking pay status, sending
 * write-off notices, quitting or unbinding orders, and querying pay types, pay info, bank-cancel
 * status and online-bank payment. Each method builds a fresh processor around the caller's
 * Handler, sends one request and drops the processor, so the controller itself holds no
 * per-request state. The lazily created singleton can be dropped with clear, after which
 * getInstance builds a new one.
 */
package com.mivaro.payment.control;

import android.content.Context;
import android.os.Handler;

import com.mivaro.payment.entity.CheckBankCancelStatusParam;
import com.mivaro.payment.entity.CreatePosOrderParams;
import com.mivaro.payment.entity.GatherCreateOrderParam;
import com.mivaro.payment.processor.CheckBankCancelStatusProcessor;
import com.mivaro.payment.processor.CheckOrderPayStatusProcessor;
import com.mivaro.payment.processor.CheckUnionPayProcessor;
import com.mivaro.payment.processor.CreatePosOrderProcessor;
import com.mivaro.payment.processor.GatherCreateOrderProcessor;
import com.mivaro.payment.processor.GetEppPayUrlProcessor;
import com.mivaro.payment.processor.OrderUnbindProcessor;
import com.mivaro.payment.processor.QryEppResultProcessor;
import com.mivaro.payment.processor.QryPayInfoProcessor;
import com.mivaro.payment.processor.QrySupportPayTypeProcessor;
import com.mivaro.payment.processor.QuitPayProcessor;
import com.mivaro.payment.processor.SendUnionNoticeProcessor;
import com.mivaro.payment.processor.request.GetEppPayUrlParams;

/**
 * 订单交易相关请求
 */

public class OrderPayController {

    /**
     * Not volatile; reads and writes go through the synchronized getInstance, except clear, which
     * writes without the lock.
     */
    private static OrderPayController instance;

    // 订单类型
    public final static String STORE_TYPE = "01";
    /**
     * Like STORE_TYPE, each order type is a two-digit string constant, so leading zeros are kept.
     */
    public final static String C_TYPE = "04";
    public final static String PHONE_MEAL_ORDER = "07";
    public final static String SUNDRY_ORDER = "17";

    /**
     * Drops the shared instance so the next getInstance call creates a new controller; callers
     * still holding the old one can keep using it, since it has no state.
     */
    public static void clear() {
        if (instance != null) {
            instance = null;
        }
    }

    public synchronized static OrderPayController getInstance() {
        if (instance == null) {
            instance = new OrderPayController();
        }
        return instance;
    }


    /**
     * 创建POS订单
     * @param mContext
     * @param param
     */
    public void createPosOrder(Handler mContext, CreatePosOrderParams param) {
        // A new processor per call, bound to the given Handler; nothing keeps it, so each call is
        // independent of earlier ones.
        CreatePosOrderProcessor posOrderProcessor = new CreatePosOrderProcessor(mContext);
        posOrderProcessor.sendRequest(param);
    }


    /**
     * 检查订单支付状态
     * @param mContext
     * @param orderId
     * @param signCode
     * @param transToken
     */
    public void checkOrderPayStatus(Handler mContext, String orderId, String signCode, String transToken) {
        CheckOrderPayStatusProcessor processor = new CheckOrderPayStatusProcessor(mContext);
        // Only orderId, signCode and transToken are supplied; the other three positions are passed
        // as empty strings.
        processor.sendRequest("", "", orderId, "", signCode, transToken);
    }


    /**
     * 发送销账通知
     * @param mContext
     * @param billNo
     * @param batchNo
     * @param receiveAmount
     * @param OrderType
     */
    public void sendUnionNotice(Handler mContext, String billNo, String batchNo, String receiveAmount, String tranNo, String tranResult, String remark, String OrderType, String posOrderId) {
        SendUnionNoticeProcessor processor = new SendUnionNoticeProcessor(mContext);
        // Arguments go to the processor in the same order as this method's parameters, with
        // OrderType and posOrderId last.
        processor.sendPostRequest(billNo, batchNo, receiveAmount, tranNo, tranResult, remark, OrderType, posOrderId);
    }

    /**
     * 发送退出支付指令
     * @param mContext
     * @param orderId
     */
    public void quitPay(Handler mContext, String orderId) {
        QuitPayProcessor processor = new QuitPayProcessor(mContext);
        processor.sendPostRequest(orderId);
    }

    /**
     * 查询银行撤销状态
     * @param mContext
     * @param params
     */
    public void checkBankCancelStatus(Handler mContext, CheckBankCancelStatusParam params) {
        CheckBankCancelStatusProcessor processor = new CheckBankCancelStatusProcessor(mContext);
        processor.sendRequest(params);
    }

    /**
     * 查询支持的支付方式
     *
     * @param mContext
     */
    public void requestSupportPayType(Handler mContext, Context activityContext, String orderId) {
        // Unlike the other processors, this one also receives the activity Context besides the
        // Handler.
        QrySupportPayTypeProcessor processor = new QrySupportPayTypeProcessor(mContext, activityContext);
        processor.sendRequest(orderId);
    }

    public void queryPayInfo(Handler mContext, String signCode, String orderId) {
        QryPayInfoProcessor processor = new QryPayInfoProcessor(mContext);
        processor.sendPostRequest(signCode, orderId);
    }

    /**
     * 创建收款订单
     *
     * @param mContext
     * @param param
     */
    public void createGatherOrder(Handler mContext, GatherCreateOrderParam param) {
        GatherCreateOrderProcessor processor = new GatherCreateOrderProcessor(mContext);
        processor.sendRequest(param);
    }

    /**
     * 获取pos端网银支付信息
     *
     * @param mContext
     * @param param
     */
    public void getEppUrl(Handler mContext, GetEppPayUrlParams param) {
        GetEppPayUrlProcessor getEppPayUrlProcessor = new GetEppPayUrlProcessor(mContext);
        getEppPayUrlProcessor.sendRequest(param);
    }

    /**
     * 查询网银支付结果
     *
     * @param handler
     * @param signCode
     * @param orderId
     * @param bankType
     */
    public void qryEppResult(Handler handler, String signCode, String orderId, String bankType) {
        QryEppResultProcessor qryEppResultProcessor = new QryEppResultProcessor(handler);
        qryEppResultProcessor.sendRequest(signCode, orderId, bankType);
    }


    public void checkUnionPay(Handler handler, String singCode, String transToken, String payAmount, String couponAmount, String cancelAmount, String couponToken) {
        CheckUnionPayProcessor processor = new CheckUnionPayProcessor(handler);
        // Forwards the six values unchanged, in parameter order, to sendPostRequest.
        processor.sendPostRequest(singCode, transToken, payAmount, couponAmount, cancelAmount, couponToken);
    }

    public void unbindOrder(Handler handler, String orderId) {
        OrderUnbindProcessor processor = new OrderUnbindProcessor(handler);
        // The only request in this controller sent through sendGetRequest; it needs just the order
        // id.
        processor.sendGetRequest(orderId);
    }
}

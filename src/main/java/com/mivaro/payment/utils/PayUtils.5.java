package com.mivaro.payment.utils;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.framework.utils.NetUtils;
import com.mivaro.payment.BaseActivity;
import com.mivaro.payment.R;
import com.mivaro.payment.config.CacheData;
import com.mivaro.payment.config.Common;
import com.mivaro.payment.control.OrderPayController;
import com.mivaro.payment.entity.BankPayDetailInfo;
import com.mivaro.payment.entity.GetAlipaySerialNumParam;
import com.mivaro.payment.entity.IntentPayParam;
import com.mivaro.payment.entity.PayAllInfo;
import com.mivaro.payment.entity.PayItem;
import com.mivaro.payment.entity.PayType;
import com.mivaro.payment.entity.RefundBankPayInfo;
import com.mivaro.payment.entity.SubmitMergeData;
import com.mivaro.payment.printer.net.NetPrinterUtil;
import com.mivaro.payment.processor.GetAlipaySerialNumProcessor;
import com.mivaro.payment.processor.request.GetEppPayUrlParams;
import com.mivaro.payment.processor.result.OrderDetailResult;
import com.mivaro.payment.processor.result.OrderListResult;
import com.mivaro.payment.processor.result.SendUnionNoticeResult;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 支付相关的公共方法类
 *
 */
public class PayUtils {

    private String authorizeStaffId;

    private Gson gson;

    private StringBuffer buffer;
    private String cashRealPayAmount;

    private String payType;

    /**
     * A missing extra reads as false, the same as an explicit false.
     */
    public boolean fromMergePay(Intent intent) {
        if (intent != null && intent.hasExtra("from_merge_pay") && intent.getBooleanExtra("from_merge_pay", false)) {
            return true;
        }
        return false;
    }

    /**
     * A union-pay origin returns true even when mIntentPayParam is null. Otherwise any one of the
     * listed order kinds is enough.
     */
    public boolean fromOnOrder(IntentPayParam mIntentPayParam, boolean fromOnUnionPay) {
        if (fromOnUnionPay) {
            return true;
        }
        return ((mIntentPayParam != null) && (mIntentPayParam.isElectricPay() || mIntentPayParam.isActualPay() ||
                mIntentPayParam.isWarrantyPay() || mIntentPayParam.isOperatorPackage() || mIntentPayParam.isScanStorePlusSwingQrCode() || mIntentPayParam.isCarrefourOutRent()
                || mIntentPayParam.isRejectsOnOrder() || mIntentPayParam.isSamplePay()));
    }

    public boolean fromRedBabyBalance(Intent intent) {
        if (intent != null && intent.hasExtra("red_baby_balance_to_detail") && intent.getBooleanExtra("red_baby_balance_to_detail", false)) {
            return true;
        }
        return false;
    }

    public boolean fromScanBalance(Intent intent) {
        if (intent != null && intent.hasExtra("from_scan_balance") && intent.getBooleanExtra("from_scan_balance", false)) {
            return true;
        }
        return false;
    }

    public boolean fromSwingQrcode(Intent intent) {
        if (intent != null && intent.hasExtra(Common.SWING_CARD_QRCODE) && intent.getBooleanExtra(Common.SWING_CARD_QRCODE, false)) {
            return true;
        }
        return false;
    }

    public boolean fromWarrantyBalance(Intent intent) {
        if (intent != null && intent.hasExtra(Common.WARRANTY_TO_PAY) && intent.getBooleanExtra(Common.WARRANTY_TO_PAY, false)) {
            return true;
        }
        return false;
    }

    public boolean fullCouponPay(OrderDetailResult.OrderDetail orderDetail) {
        if (null == orderDetail || CommUtil.isEmpty(orderDetail.omsOrderBody)) {
            return false;
        }
        BigDecimal cur = new BigDecimal("0.00");
        boolean isQrcodePay = "Y".equals(orderDetail.isQrcodePay);
        for (OrderDetailResult.OMSOrderBody body : orderDetail.omsOrderBody) {
            // The QR flag is order-wide, so a non-QR order skips every body and the sum stays 0.
            if (!isQrcodePay || null == body) {
                continue;
            }
            List<OrderDetailResult.PayType> payType = body.payType;
            if (null != payType && payType.size() > 0) {
                for (OrderDetailResult.PayType payType1 : body.payType) {
                    if (payType1.payCode.equals("5011")) {
                        cur = cur.add(new BigDecimal(payType1.payAmount));
                    }
                }
            }
        }
        // Only pay code 5011 amounts on QR-code orders are summed, so non-QR orders always give
        // false. BigDecimal.compareTo ignores scale: bodies paying "30.00" and "20.00" against
        // realPayAmount "50" gives true. A zero total is rejected even when it matches.
        return (cur.compareTo(new BigDecimal(orderDetail.realPayAmount)) == 0 && cur.doubleValue() > 0);
    }

    public void getAlipaySerialNum(BaseActivity mContext, String orderId, Handler handler) {
        // Returns silently for a missing or finishing activity, so no loading indicator is left
        // showing for a dead screen.
        if (null == mContext || mContext.isFinishing()) return;
        // The loading indicator is shown before the request, whose result reaches the given
        // handler.
        mContext.displayLoading("");
        GetAlipaySerialNumParam param = new GetAlipaySerialNumParam();
        param.digit = "2";
        param.orderNo = orderId;
        param.orderType = "01";
        new GetAlipaySerialNumProcessor(handler).sendRequest(param);
    }

    public String getAuthorizeStaffId() {
        return authorizeStaffId;
    }

    /**
     * Returns null, not an empty list, when there is no data. Pay code and name are set blank. The
     * refund list stays unset when the source has no refunds.
     */
    public List<BankPayDetailInfo> getBankPayDetailInfo(SendUnionNoticeResult notifyUnionResult) {
        if (null != notifyUnionResult && null != notifyUnionResult.data && !CommUtil.isEmpty(notifyUnionResult.data.bankPayDetailInfos)) {
            List<BankPayDetailInfo> result = new ArrayList<>();
            for (OrderDetailResult.BankPayDetailInfo unionBean : notifyUnionResult.data.bankPayDetailInfos) {
                BankPayDetailInfo detailInfo = new BankPayDetailInfo();
                detailInfo.setAuthNo(unionBean.authNo);
                detailInfo.setBankBatchNum(unionBean.bankBatchNum);
                detailInfo.setBankCardId(unionBean.bankCardId);
                detailInfo.setBankName(unionBean.bankName);
                detailInfo.setBankPostraceNum(unionBean.bankPostraceNum);
                detailInfo.setTransTime(unionBean.transTime);
                detailInfo.setBankSHNum(unionBean.bankSHNum);
                detailInfo.setBankName(unionBean.bankName);
                detailInfo.setBankCardId(unionBean.bankCardId);
                detailInfo.setBankPayAmount(unionBean.bankPayAmount);
                detailInfo.setExtOrderNo(unionBean.extOrderNo);
                detailInfo.setTransDate(unionBean.transDate);
                detailInfo.setBankBatchNum(unionBean.bankBatchNum);
                detailInfo.setBankZDNum(unionBean.bankZDNum);
                detailInfo.setPayCode("");
                detailInfo.setPayName("");
                if (!CommUtil.isEmpty(unionBean.refundBankPayInfos)) {
                    List<RefundBankPayInfo> refundList = new ArrayList<>();
                    for (OrderDetailResult.RefundBankPayInfo bankPayInfo : unionBean.refundBankPayInfos) {
                        RefundBankPayInfo refundInfo = new RefundBankPayInfo();
                        refundInfo.setBankBatchNum(bankPayInfo.bankBatchNum);
                        refundInfo.setBankPostraceNum(bankPayInfo.bankPostraceNum);
                        refundInfo.setOldOrderId(bankPayInfo.oldOrderId);
                        refundInfo.setRefundAmount(bankPayInfo.refundAmount);
                        refundInfo.setRefundOrderId(bankPayInfo.refundOrderId);
                        refundList.add(refundInfo);
                    }
                    detailInfo.setRefundBankPayInfos(refundList);
                }
                result.add(detailInfo);
            }
            return result;
        } else {
            return null;
        }
    }

    /**
     * @param payType          支付方式的编码集合
     * @return List<PayItem> 受理的交易方式
     */
    public List<PayItem> getCardOrderPayInfos(Context mContext, String orderId,
                                              boolean isMergeZhifubaoPay, boolean isSetEppUrl, boolean isMergePay,
                                              SubmitMergeData submitMergeData, OrderDetailResult.OrderDetail orderDetail,
                                              List<PayAllInfo> canPayTypes, List<OrderDetailResult.PayInfo> payType,
                                              List<String> listPayModle, Set<String> needSwingCardPayCode) {
        // Returns null, not an empty list, on any early exit. Callers must handle both null and
        // empty.
        if (mContext == null) return null;
        if (!getInstance().canPay(submitMergeData)) return null;
        if (isSetEppUrl) return null;
        boolean isOPSEppPay = false;
        boolean isSNCloud = false;
        if (!CommUtil.isEmpty(canPayTypes)) {
            for (PayAllInfo info : canPayTypes) {
                String code = info.getPayCode();
                if ("6904".equals(code)) {
                    isOPSEppPay = true;
                }

                if (getInstance().hasCardPay(code)) {
                    isSNCloud = true;
                }
            }
        }

        List<PayItem> listPayWay = new ArrayList<>();
        String isCounterPay = submitMergeData == null ? "" : submitMergeData.getIsCounterPay();
        boolean isCounterPayBoo = "Y".equals(isCounterPay);
        boolean isQRPay = "Y".equals(submitMergeData == null ? "" : submitMergeData.getIsQrcodePay());
        //1. 聚合支付（扫码,不一定聚合支付）
        if (getInstance().showScanMergePay(isQRPay, isMergePay, isSNCloud, listPayModle)) {
            PayItem payItem = new PayItem();
            payItem.setShowPayItem(true);
            payItem.setResId(R.mipmap.payment_card_saoma_ic);
            payItem.setPayType(PayType.SCAN_MERGE_PAY);
            payItem.setPayName(mContext.getString(R.string.payment_merge_pay));
            listPayWay.add(payItem);
        }

        //2. 收银台（待付款状态才有）
        boolean carreforOutRent = ParamUtil.isCarrefourOutRent(mContext);
        // orderDetail is dereferenced here without a null check, so callers must pass a non-null
        // detail.
        if ("待付款".equals(orderDetail.orderStatusName) && !carreforOutRent) {
            PayItem payItem = new PayItem();
            payItem.setResId(R.mipmap.payment_card_shouyintai_ic);
            payItem.setPayType(PayType.OFFLINE_PAY);
            payItem.setShowPayItem(true);
            payItem.setPayName(mContext.getString(R.string.syt_pay));
            listPayWay.add(payItem);
        }

        //4. 后端响应回来的其他支付方式
        if (CommUtil.isEmpty(payType)) return null;

        int from = Common.FROM(mContext);
        boolean isFromSwingcard = from == 1;

        //后端响应回来的支付类型
        for (OrderDetailResult.PayInfo info : payType) {
            String payCode = info.payCode;//后端支持受理的支付方式编码
            PayItem item = new PayItem();
            item.setShowPayItem(false);
            //银联刷卡
            if (getInstance().showSwingCard(isCounterPayBoo, orderId, payCode)) {
                item.setPayName(mContext.getString(R.string.union_pay));
                item.setResId(R.mipmap.payment_card_card_ic);
                item.setPayType(PayType.SWING_CARD);
                if (isFromSwingcard) {
                    // This adds to the caller's set, so the codes needing a card swipe are visible
                    // after the call.
                    if (needSwingCardPayCode != null && !needSwingCardPayCode.contains(payCode)) {
                        needSwingCardPayCode.add(payCode);
                    }
                    item.setShowPayItem(true);
                    // In the swing-card flow with merged Alipay, this returns at once. The current
                    // swing item and any later codes are not added.
                    if (isMergeZhifubaoPay) return listPayWay;
                } else {
                    // Outside the swing-card flow, the card option shows only when the store-level
                    // swing-card flag is cached as true.
                    if (CacheData.getStoreSwingCard(mContext)) {
                        item.setShowPayItem(true);
                    }
                }
            }
            //易付宝（扫码易付宝）
            else if (getInstance().showSNPay(listPayModle, payCode, isQRPay, isSNCloud)) {
                item.setShowPayItem(true);
                item.setPayType(PayType.SN_PAY);
                item.setResId(R.mipmap.payment_card_yifubao_ic);
                item.setPayName(mContext.getString(R.string.yifubao_pay));
            }

            //工行聚合支付
            else if (getInstance().showICBCMerge(listPayModle, orderId, payCode, isQRPay, isSNCloud)) {
                item.setShowPayItem(true);
                item.setPayType(PayType.ICBC_MERGE);
                item.setResId(R.mipmap.payment_card_gonghang_ic);
                item.setPayName(mContext.getString(R.string.icbc_pay));
            }

            //现金支付
            else if (getInstance().showCash(orderId, payCode, isQRPay, isSNCloud)) {
                item.setShowPayItem(true);
                item.setPayType(PayType.CASH);
                item.setResId(R.mipmap.payment_card_cash_ic);
                item.setPayName(mContext.getString(R.string.cash_pay));
            }
            //银联聚合支付
            else if (getInstance().showUnionMerge(listPayModle, orderId, payCode, isQRPay, isSNCloud)) {
                item.setShowPayItem(true);
                item.setPayType(PayType.UNION_MERGE);
                item.setResId(R.mipmap.payment_card_union_poly_ic);
                item.setPayName(mContext.getString(R.string.unionpoly_pay));
            }
            //苏宁购物卡
            else if (getInstance().showSNCard(listPayModle, orderId, payCode, isQRPay, isSNCloud, false, false)) {
                item.setShowPayItem(true);
                item.setPayType(PayType.SN_CARD);
                item.setResId(R.mipmap.payment_card_suningcard_ic);
                item.setPayName(mContext.getString(R.string.sncard_pay));
            }
            //分期购
            else if (getInstance().canStagePay(isQRPay, payCode, isSNCloud, isOPSEppPay, true)) {
                item.setShowPayItem(true);
                item.setResId(R.mipmap.payment_card_stage_pay);
                item.setPayType(PayType.STAGE_PAY);
                item.setPayName(mContext.getString(R.string.payment_stage_pay));
            }

            //如果item支持展示，再去判断是否已经添加到集合中，如添加则不重复添加
            if (item.isShowPayItem() && !listPayWay.contains(item)) {
                listPayWay.add(item);
            }
        }
        return listPayWay;
    }

    //泛刷码/刷卡（普通货品）
    public String getCardPurchaseJson(String extOrderNo, String amounts, ArrayList<String> listPayType) {
        JSONObject purchaseJson = new JSONObject();
        try {
            JSONObject ctrlDatajson = new JSONObject();
            ctrlDatajson.put("APP_NAME", "店+云POS");
            ctrlDatajson.put("AIDL_VER", "V1.0.2");
            ctrlDatajson.put("EXT_ORDER_NO", extOrderNo);
            purchaseJson.putOpt("ctrlData", ctrlDatajson);

            JSONObject transDatajson = new JSONObject();
            transDatajson.put("AMOUNT", amounts);
            // NEED_TO_PRINT is set only on these devices; elsewhere the key is absent.
            if (NetPrinterUtil.isP960orN700Device()) {
                transDatajson.put("NEED_TO_PRINT", false);
            }
            JSONArray listTypes = new JSONArray();
            if (!CommUtil.isEmpty(listPayType)) {
                for (String listPayModle : listPayType) {
                    listTypes.put(listPayModle);
                }
            }
            transDatajson.putOpt("TRANS_LIST", listTypes);
            JSONObject additionData = new JSONObject();
            additionData.put("bill_info", extOrderNo);
            transDatajson.putOpt("ADDITIONAL_INFO", additionData);
            purchaseJson.putOpt("transData", transDatajson);
            return purchaseJson.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "Exception";
    }

    public String getCashRealPayAmount() {
        return cashRealPayAmount;
    }

    /**
     * The view is never attached to a layout; only its id carries meaning. A pay type with no
     * branch keeps the default View.NO_ID.
     */
    public View getClickView(Context mContext, PayItem payitem) {
        if (mContext == null || payitem == null || payitem.getPayType() == null) return null;
        View imageViewClick = new View(mContext);
        PayType payType = payitem.getPayType();
        if (PayType.SN_PAY == payType) {
            imageViewClick.setId(R.id.ll_yifubao_pay);
        } else if (PayType.ICBC_MERGE == (payType)) {
            imageViewClick.setId(R.id.ll_icbc_pay);
        } else if (PayType.UNION_MERGE == payType) {
            imageViewClick.setId(R.id.ll_unionplay_pay);
        } else if (PayType.ALI_PAY == payType) {
            imageViewClick.setId(R.id.ll_zhifubao_pay);
        } else if (PayType.SWING_CARD == payType) {
            imageViewClick.setId(R.id.ll_union_pay);
        } else if (PayType.CASH == (payType)) {
            imageViewClick.setId(R.id.ll_cash_pay);
        } else if (PayType.SN_CARD == (payType)) {
            imageViewClick.setId(R.id.ll_sncard_pay);
        } else if (PayType.SCAN_MERGE_PAY == (payType)) {
            imageViewClick.setId(R.id.ll_merge_pay);
        } else if (PayType.OFFLINE_PAY == (payType)) {
            imageViewClick.setId(R.id.ll_offline_pay);
        } else if (PayType.FULL_COUPON_PAY == (payType)) {
            imageViewClick.setId(R.id.confirm_full_payBtn);
        } else if (PayType.STAGE_PAY == (payType)) {
            imageViewClick.setId(R.id.stage_pay);
        } else if (PayType.SN_CLOUD_STORE == (payType) && !getInstance().getShowYiGoScanPay()) {
            imageViewClick.setId(R.id.click_refresh);
        } else if (PayType.WX_OFF_LINE_WD_STORE == (payType)) {
            imageViewClick.setId(R.id.wd_wx_pay);
        } else if (PayType.JHSH_PAY == (payType)) {
            imageViewClick.setId(R.id.ll_jhsh_pay);
        }
        return imageViewClick;
    }

    /**
     * 商品编码统一修改成18位，不够前面如果补0
     *
     * @param commodityCode 商品code
     * @return 18位的商品code
     */
    public String getCommodityCode(String commodityCode) {
        if (TextUtils.isEmpty(commodityCode)) {
            return "";
        }
        while (commodityCode.length() < 18) {
            commodityCode = new StringBuffer().append("0").append(commodityCode).toString();
        }
        return commodityCode;
    }

    public void getEPayUrl(BaseActivity mContext, String orderNumber, Handler handler, String serialNum) {
        // Without a network, it shows a toast and sends no request.
        if (!NetUtils.isNetWorkAvailable(mContext)) {
            mContext.showToast(R.string.yunxin_check_net_fail);
            return;
        }
        GetEppPayUrlParams params = new GetEppPayUrlParams();
        params.mergeOrderId = orderNumber;
        params.payType = "01";
        // When flag_payType is 2, the serial number is the order number followed by serialNum, for
        // example "1001" + "07" gives "100107". The pay type also switches from "01" to "05".
        if (mContext.flag_payType == 2) {
            params.serialNumber = params.mergeOrderId + serialNum;
            params.payType = "05";
        }
        OrderPayController.getInstance().getEppUrl(handler, params);
    }

    //获取主货品列表，主货品 orderItemType=10
    public List<OrderDetailResult.OMSOrderBody> getMainCommodityList(OrderDetailResult.OrderDetail orderDetail) {
        List<OrderDetailResult.OMSOrderBody> list = new ArrayList<>();
        if (orderDetail == null || CommUtil.isEmpty(orderDetail.omsOrderBody))
            return list;

        for (OrderDetailResult.OMSOrderBody orderBody : orderDetail.omsOrderBody) {
            if (orderBody == null) continue;
            if (TextUtils.equals(orderBody.orderItemType, "10")) {
                list.add(orderBody);
            }
        }
        return list;
    }

    /**
     * "" is returned only for a null intent. An intent without the extra gives null from
     * getStringExtra.
     */
    public String getMemInCardNo(Intent intent) {
        String memInCardNo = "";
        if (intent != null) {
            memInCardNo = intent.getStringExtra("memInCardNo");
        }
        return memInCardNo;
    }

    /**
     * 合单获取需要支付的订单号
     *
     * @param mContext     Context
     * @param showPayMods  总的合单订单列表
     * @return 选中需要支付的订单号
     */
    public String getMergePayRecord(BaseActivity mContext, List<OrderListResult.Order> showPayMods) {
        if (mContext == null) {
            return "";
        }
        if (CommUtil.isEmpty(showPayMods)) {
            return "";
        }
        // One buffer is reused per instance and cleared on each call. The returned String does not
        // change when the buffer is later reset.
        if (null == buffer) {
            buffer = new StringBuffer();
        } else {
            buffer.setLength(0);
        }

        buffer.append(mContext.getString(R.string.merge_pay_before));
        int position;
        int length = showPayMods.size();
        for (int i = 0; i < length; i++) {
            OrderListResult.Order order = showPayMods.get(i);
            position = i;
            if (order.isTicked && !TextUtils.isEmpty(order.orderItemId)) {
                if (length - 1 != position) {
                    buffer.append(order.orderItemId).append("、");
                } else {
                    buffer.append(order.orderItemId);
                }
            }
        }
        buffer.append(mContext.getString(R.string.merge_pay_after));
        return buffer.toString();
    }

    /**
     * 去掉商品编码前面的0
     *
     * @param commodityCode 商品codeStr
     * @return 去掉前面0之后的code
     */
    public String getNormalCode(String commodityCode) {
        if (!TextUtils.isEmpty(commodityCode)) {
            return commodityCode.replaceAll("^(0+)", "");
        }
        return commodityCode;
    }

    /**
     * The Gson instance is created on first use and shared by the three parse methods. Null or
     * empty input returns null. Malformed JSON makes Gson throw rather than return null.
     */
    public OrderListResult.Order getOrder(String orderJson) {
        if (!TextUtils.isEmpty(orderJson)) {
            if (null == gson) gson = new Gson();
            return gson.fromJson(orderJson, OrderListResult.Order.class);
        }
        return null;
    }

    public OrderDetailResult.OrderDetail getOrderDetail(String orderJson) {
        if (!TextUtils.isEmpty(orderJson)) {
            if (null == gson) gson = new Gson();
            return gson.fromJson(orderJson, OrderDetailResult.OrderDetail.class);
        }
        return null;
    }

    public OrderDetailResult getOrderDetailResult(String orderJson) {
        if (!TextUtils.isEmpty(orderJson)) {
            if (null == gson) gson = new Gson();
            return gson.fromJson(orderJson, OrderDetailResult.class);
        }
        return null;
    }

    /**
     * "" is returned only for a null intent. An intent without the "orderId" extra gives null.
     */
    public String getOrderId(Intent intent) {
        String orderId = "";
        if (intent != null) {
            orderId = intent.getStringExtra("orderId");
        }
        return orderId;
    }

}

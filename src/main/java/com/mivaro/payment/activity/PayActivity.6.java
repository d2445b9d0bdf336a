package com.mivaro.payment.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.gson.Gson;
import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.security.digest.impl.Base64Coder;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.payment.BaseActivity;
import com.mivaro.payment.R;
import com.mivaro.payment.adapter.PayAdapter;
import com.mivaro.payment.config.CacheData;
import com.mivaro.payment.config.Common;
import com.mivaro.payment.dialog.CancelPayDialog;
import com.mivaro.payment.dialog.EnergyPopWindow;
import com.mivaro.payment.dialog.UnionMakeupDialog;
import com.mivaro.payment.dialog.UnionPayDialog;
import com.mivaro.payment.dialog.VerifyCodeDialog;
import com.mivaro.payment.dialog.VerifyCouponDialog;
import com.mivaro.payment.entity.ICBCConsumeParam;
import com.mivaro.payment.entity.ICBCPayResultParam;
import com.mivaro.payment.entity.InvoiceCache;
import com.mivaro.payment.entity.NoticeMis;
import com.mivaro.payment.printer.net.NetPrintTask;
import com.mivaro.payment.printer.net.NetPrinterUtil;
import com.mivaro.payment.processor.BaseResultT;
import com.mivaro.payment.processor.RevokeCheckManage;
import com.mivaro.payment.processor.result.OrderDetailResult;
import com.mivaro.payment.utils.JsonUtil;
import com.mivaro.payment.utils.ParamUtil;
import com.mivaro.payment.utils.PayUtils;
import com.mivaro.payment.view.TopbarView;
import com.mivaro.payment.view.YiGoScanPayView;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付页面
 */
public class PayActivity extends BaseActivity implements
        View.OnClickListener, UnionPayDialog.OnPayAmtInputListener,
        PayAdapter.OnUnionVoidClickListener,
        UnionMakeupDialog.OnUnionRecordListener,
        VerifyCodeDialog.OnVerifySuccessListener,
        VerifyCouponDialog.OnVerifyCouponSuccessListener,
        PayAdapter.OnPrintClickListener,
        NetPrintTask,
        PayUtils.RedBabyPayInterface,
        CancelPayDialog.CancelDialogListener, PayUtils.CopySuccessListener,
        PayUtils.PayDealListener,
        PayUtils.QrySaveEnergyListener, EnergyPopWindow.SaveEnergyPopListener, PayUtils.OperateSaveEnergyListener {
    private TopbarView mTopbarView;
    private TextView mBtnLookUpOrder;
    private TextView mBtnGoOnOrder;
    private ExpandableListView mListView;
    private PayAdapter mAdapter;
    private List<OrderDetailResult.PayInfo> payInfos;

    /**
     * 网络打印后的处理方式：1-发起银行卡支付，其它-网络打印
     */
    private int P960_Pay_Way;

    /**
     * 判断是否生成单据：是从购物车提交的
     */
    private boolean flag_from_car2;

    /** 交易流水号 */
    String posTrace;
    /** 银联交易凭证号 */
    String transRefNo;
    /** 交易卡号 */
    String transCardNo;
    /** 交易时间 */
    String trans_Time;
    /** 交易日期 */
    String union_date;
    /** 交易时间 */
    String union_time;
    /** 终端号 */
    String terminalNo;
    /** 响应码 */
    String responseCode;
    /** 响应信息说明 */
    String responseMessage;
    /** 交易卡类型 */
    String cardName;
    /** 交易金额 */
    private String inputAmount;
    /** 银联交易授权号 */
    String authorNo;
    /** 商户编号 */
    String merchantNo;
    /** 批次号 */
    String batchNo;
    /** 支付状态 */
    private String requestType;
    /** 商户名称 */
    String merchantName;
    String billType;
    /** 收单机构名称 */
    private String acqName;
    /** 交易成功标识 */
    boolean isSuccessful;
    private TextView mTvReprint;
    /** 单据打印标识Y/N */
    private String mReprintType;
    /** 单据类型 mIsReprint:true自营单 false非自营 */
    private boolean mIsReprint;
    private boolean phoneMealOrder;
    private boolean csPaymentFlag;// 判断是不是超市聚合支付带有超市支付标识的订单
    private String oldOrderStatusName;// 订单原状态
    private String orderId;
    /**
     * 多订单合并实体对象
     */
    private OrderDetailResult orderDetailResult;
    private OrderDetailResult.OrderDetail orderDetail;
    /**
     * 多单合并
     */
    private String posMergeId;
    private List<String> mergePayList;
    /**
     * 单据类型.2-电子小票
     */
    private String mOrderType;
    private String businessType;
    private String paidType;
    private String superTotalAmt;
    private String basicTotalAmt;
    private String quota;
    private String cashierNo;
    private boolean carrefour;
    private String mInvoiceCache;
    /**
     * Holds a View visibility constant, not a flag.
     */
    private int mLookUpOrdeVisibility;

    private int mGoOnOrderVisibility;

    /**
     * 判断当前有无银行卡支付，防止误刷
     */
    private boolean hasCardPay;
    /**
     * 是否开放翼支付，银联二维码支付
     */
    private boolean canEpp;
    private YiGoScanPayView yiGoScanPayView;
    private LinearLayout mLlPayLayout;
    private TextView canGetRedPacket;
    private TextView redPacketStatus;
    private TextView redPacketDes;
    private TextView to_receive_amoutTitle;
    private RelativeLayout rlCanGetRedPacket;
    private String mCloneable;
    private LinearLayout mLlFunctionAll;
    private RevokeCheckManage revokeCheckManage;
    /**
     * 云会员卡号
     */
    private String memInCardNo;
    private String discountStatus;
    private String discountAmount;
    private boolean showYiGoScanPay;
    /**
     * 聚合支付，扫描的二维码
     */
    private String urlInfo;
    /**
     * 只有全额支付的时候，才调整付款方式
     */
    private boolean isFullPay;

    private TextView tvSwingRefund;

    @SuppressLint("HandlerLeak")
    private Handler mHandler;

    private void initData() {
        // Reset on every entry, before either branch runs.
        PayUtils.getInstance().autoPayTypeFlag = 0;
        Common.salesShopCode = ParamUtil.getSlectedShopCode(this);
        carrefour = ParamUtil.isCarrefourOutRent(PayActivity.this);
        // The red-baby balance flow returns early and reads none of the extras below. Its detail
        // is queried by the posMergeId extra alone.
        if (PayUtils.getInstance().fromRedBabyBalance(getIntent())) {
            mGoOnOrderVisibility = View.VISIBLE;
            switchPayVisible(View.GONE);
            PayUtils.getInstance().queryRedBabyOrderDetail(this, getIntent().getStringExtra("posMergeId"), this);
            return;
        } else {
            switchPayVisible(View.VISIBLE);
        }
        oldOrderStatusName = getIntent().getStringExtra("oldOrderStatusName");
        // Gson returns null for a missing extra, which sends the flow to the else branch and a
        // fresh detail request.
        orderDetailResult = new Gson().fromJson(getIntent().getStringExtra("orderDetailResult"), OrderDetailResult.class);
        businessType = getIntent().getStringExtra("businessType");
        mIsReprint = getIntent().getBooleanExtra("isReprint", false);
        mReprintType = getIntent().getStringExtra("reprintType");
        mOrderType = getIntent().getStringExtra("orderType");
        paidType = getIntent().getStringExtra("paidType");
        superTotalAmt = getIntent().getStringExtra("superTotalAmt");
        quota = getIntent().getStringExtra("quota");
        basicTotalAmt = getIntent().getStringExtra("basicTotalAmt");
        mInvoiceCache = getIntent().getStringExtra(InvoiceCache.class
                .getSimpleName());
        if (orderDetailResult != null && !CommUtil.isEmpty(orderDetailResult.data)) {
            payInfos = orderDetailResult.payInfos;
            // Only the first order in data is used for the id, merge id and card number.
            orderDetail = orderDetailResult.data.get(0);
            csPaymentFlag = PayUtils.getInstance().csPayment(orderDetail);
            discountAmount = (orderDetail == null) ? "" : orderDetail.discountAmount;
            discountStatus = (orderDetail == null) ? "" : orderDetail.discountStatus;
            urlInfo = (orderDetail == null) ? "" : orderDetail.urlInfo;
            if (orderDetail != null) {
                orderId = orderDetail.orderId;
                posMergeId = orderDetail.newMergeOrder;
                memInCardNo = orderDetail.memInCardNo;
                isCOrder(orderDetail, mHandler);
            }
        } else {
            posMergeId = PayUtils.getInstance().getPosMergeId(this.getIntent());
            boolean fromMergePay = PayUtils.getInstance().fromMergePay(this.getIntent());
            // The order counts as coming from the cart only when a merge id exists and the entry
            // is not from merge pay.
            if (!TextUtils.isEmpty(posMergeId) && !fromMergePay) {
                flag_from_car2 = true;
            }
            memInCardNo = PayUtils.getInstance().getMemInCardNo(this.getIntent());
            orderId = PayUtils.getInstance().getOrderId(this.getIntent());
            mCloneable = getIntent() != null ? getIntent().getStringExtra("cloneable") : "";
            // Look-up is shown only for cart orders when FROM_STORE_PLUS_CGSC is not "2". Continue
            // is shown for every cart order.
            mLookUpOrdeVisibility = (flag_from_car2 && !TextUtils.equals("2", Common.FROM_STORE_PLUS_CGSC)) ? View.VISIBLE : View.GONE;
            mGoOnOrderVisibility = flag_from_car2 ? View.VISIBLE : View.GONE;
            requestOrderDetail();
        }

    }

    private void initView() {
        mTopbarView = (TopbarView) this.findViewById(R.id.activity_pay_topbar);
        if (PayUtils.getInstance().fromRedBabyBalance(getIntent())) {
            mTopbarView.setViewByData(getString(R.string.submit_ok), this);
        } else {
            mTopbarView.setViewByData(getString(R.string.shop_order_pay), this);
            mTopbarView.setTopRightText(getString(R.string.payment_more));
            mTopbarView.setRightLayoutVisible();
        }

        mBtnLookUpOrder = (TextView) this.findViewById(R.id.look_up_order);
        mBtnLookUpOrder.setOnClickListener(this);
        mBtnGoOnOrder = (TextView) this.findViewById(R.id.go_to_order);
        mBtnGoOnOrder.setOnClickListener(this);
        mTvReprint = (TextView) findViewById(R.id.tv_reprint);
        mTvReprint.setOnClickListener(this);
        mLlFunctionAll = (LinearLayout) findViewById(R.id.ll_function_all);
        mListView = (ExpandableListView) this
                .findViewById(R.id.activity_pay_listview);
        // A null indicator removes the default expand arrow from the groups.
        mListView.setGroupIndicator(null);

        addHeadView();
        // The adapter receives posMergeId as it stands when this runs.
        mAdapter = new PayAdapter(this, this.posMergeId);
        this.mAdapter.setOnUnionVoidClickListener(this);
        this.mAdapter.setOnPrintClickListener(this);
        mListView.setAdapter(this.mAdapter);
        tvSwingRefund = (TextView) findViewById(R.id.tv_swing_refund);
        tvSwingRefund.setOnClickListener(this);
    }

    private boolean judgeDevice() {
        // With the net printer switch off this is always false. Otherwise it is true only on a
        // P960 or N700 device that is not yet bound.
        if (!CacheData.getNetPrinterSwitch(this)) {
            return false;
        }
        return (NetPrinterUtil.isP960orN700Device()) && !binded;
    }

    private boolean judgeTransData(JSONObject object) throws JSONException {
        // True only when the memInfo key is present. has() is checked first because getString
        // throws on a missing key.
        return object.has("memInfo") && object.getString("memInfo") != null;
    }

    private boolean judgeTypeEpp(OrderDetailResult.PayInfo mPayInfo, boolean mCanUnionPay, boolean mIsFull, boolean mCanUnionScanPay) {
        // Every judgeType check is false for full pay, when union scan pay is on, or when its code
        // is already in mergePayList. mergePayList must be non-null before these are called.
        // Unlike the others, 4217 has no businessType "80" exclusion.
        return mCanUnionPay && "4217".equals(mPayInfo.payCode) && !mIsFull
                && !this.mergePayList.contains("4217") && !mCanUnionScanPay;
    }

    private boolean judgeTypeICBC(OrderDetailResult.PayInfo mPayInfo, boolean mCanUnionPay, boolean mIsFull, boolean mCanUnionScanPay) {
        return mCanUnionPay && "4268".equals(mPayInfo.payCode)
                && !"80".equals(businessType) && !mIsFull
                && !this.mergePayList.contains("4268") && !mCanUnionScanPay;
    }

    private boolean judgeTypePoly(OrderDetailResult.PayInfo mPayInfo, boolean mCanUnionPay, boolean mIsFull, boolean canUnionScanPay) {
        return mCanUnionPay && "2266".equals(mPayInfo.payCode)
                && !"80".equals(businessType) && !mIsFull
                && !this.mergePayList.contains("2266") && !canUnionScanPay;
    }

    private boolean judgeTypeSuCard(OrderDetailResult.PayInfo mPayInfo, boolean mCanUnionPay, boolean mIsFull, boolean mCanUnionScanPay, boolean csPaymentFlag, boolean carrefour) {
        // Besides the shared conditions, 6904 is also excluded for supermarket aggregate orders
        // and for the carrefour mode.
        return mCanUnionPay && "6904".equals(mPayInfo.payCode)
                && !mIsFull
                && !"80".equals(businessType) && !csPaymentFlag && !carrefour
                && !this.mergePayList.contains("6904") && !mCanUnionScanPay;
    }

    private boolean judgeTypeZpp(OrderDetailResult.PayInfo mPayInfo, boolean mCanUnionPay, boolean mIsFull, boolean canUnionScanPay) {
        return mCanUnionPay && "4248".equals(mPayInfo.payCode)
                && !"80".equals(businessType) && !mIsFull
                && !this.mergePayList.contains("4248") && !canUnionScanPay;
    }

    private void mainRecommendPay() {
        // No recommendation is made for full pay, so the isFullPay passed below is always false.
        if (isFullPay) {
            return;
        }
        showYiGoScanPay = PayUtils.getInstance().showYiGoScanPay(this, canEpp, mergePayList, phoneMealOrder, hasCardPay, isFullPay);
        // When the scan view is shown, the normal pay layout is hidden and dealCloudPayInfo is
        // skipped.
        if (showYiGoScanPay) {
            yiGoScanPayView.setVisibility(View.VISIBLE);
            mLlPayLayout.setVisibility(View.GONE);
            checkRedPacketSwitch();
            PayUtils.getInstance().dealYGDL(this, rlCanGetRedPacket, canGetRedPacket, redPacketStatus,
                    redPacketDes, to_receive_amoutTitle, yiGoScanPayView, discountStatus, discountAmount);
            return;
        }

        dealCloudPayInfo();

    }

    /**
     * 将金额转换为12位、以分为单位、左补零的字段
     */
    private String makeFieldAmount(String paramString) {
        String result = null;
        String[] parts = paramString.split("\\.");
        switch (parts.length) {
            case 2: {
                paramString = parts[1].length() >= 2 ? parts[1] : parts[1] + "00";
                result = "000000000000" + parts[0] + paramString.substring(0, 2);
                return result.substring(result.length() - 12);
            }
            case 1: {
                // A whole amount gets "00" appended and is cut to its last 12 characters. For
                // example "12" becomes "00000000001200", and substring(2) leaves "000000001200". A
                // value ending in a bare dot such as "12." splits to one part and lands here too.
                return ("0000000000" + paramString + "00").substring(paramString.length());
            }
            default: {
                System.out.println(parts.length);
                break;
            }
        }

        return result;
    }

    private void netPrint_realPrint() {
        // Any value other than 1 prints instead of starting a card payment.
        if (P960_Pay_Way != 1) {
            setNetPrinter();
            return;
        }
        // The first matching device wins. ICBC binds a device service instead of paying directly,
        // and with no match nothing happens.
        if (NetPrinterUtil.isBCDevice(this)) {
            goBCPay();
        } else if (NetPrinterUtil.isUnionDevice(this)) {
            goUnionDeskPay();
        } else if (NetPrinterUtil.canUnionOfBOCPay(this)) {
            goUnionOfBOCPay();
        } else if (NetPrinterUtil.isCCBDevice(this)) {
            goCCBPay();
        } else if (NetPrinterUtil.isICBCDevice(this)) {
            bindDeviceService();
        }
    }

    /**
     * 收银结果通知MIS
     */
    private void noticeICBCPayResult() {
        flag_payType = 0;
        displayLoading("");
        final ICBCPayResultParam cParam = new ICBCPayResultParam();
        cParam.cashierNo = ParamUtil.getUserId(this);
        cParam.mergeOrderId = posMergeId;
        cParam.systemSource = ParamUtil.getSystemSource(this);
        cParam.storeCode = ParamUtil.getStoreCode(this);
        ICBCConsumeParam param = new ICBCConsumeParam();
        param.billType = billType;
        param.orderNo = posMergeId;
        param.memCardNo = memInCardNo;
        param.storeId = ParamUtil.getStoreCode(this);
        param.merchantNo = merchantNo;
        param.merchantName = merchantName;
        param.transCardNo = transCardNo;
        param.batchNo = batchNo;
        // For this mode the cashier id is also set on both the inner and the outer parameter.
        if (carrefour) {
            param.cashierNo = ParamUtil.getUserId(this);
            cParam.userId = ParamUtil.getUserId(this);
        }
        // Devices are tested in this order and the first match wins. If no branch matches, the
        // bank date, time, acquirer, terminal, pay code and trace stay unset.
        if (NetPrinterUtil.isICBCDevice(this)) {
            // trans_Time is split into its first eight characters as the date and the rest as the
            // time. It must hold at least eight characters, or substring throws before any request
            // is sent.
            param.bankTransDate = trans_Time.substring(0, 8);
            param.bankTransTime = trans_Time.substring(8);
            param.accquirer = "工商银行";
            param.settleBankInfo = "工商银行";
            // Only the last eight characters of terminalNo are sent, so it must be at least eight
            // long.
            param.terminalNo = terminalNo.substring(terminalNo.length() - 8);
            param.transDate = trans_Time.substring(0, 8);
            param.payCode = "2133";
            param.posTrace = posTrace;
        } else if (NetPrinterUtil.isBCDevice(this)) {
            param.bankTransDate = union_date;
            param.bankTransTime = union_time;
            param.accquirer = "中国银行";
            param.settleBankInfo = "中国银行";
            param.terminalNo = terminalNo;
            param.transDate = union_date;
            param.payCode = "2035";
            // For every device other than ICBC, the trace is sent as "posTrace,transRefNo".
            param.posTrace = posTrace + "," + transRefNo;
        } else if (NetPrinterUtil.isUnionDevice(this) || NetPrinterUtil.canUnionOfBOCPay(this)) {
            param.bankTransDate = union_date;
            param.bankTransTime = union_time;
            param.accquirer = "银联商务";
            param.settleBankInfo = "银联商务";
            if (NetPrinterUtil.canUnionOfBOCPay(this)) {
                param.accquirer = acqName;
                param.settleBankInfo = acqName;
            }
            param.terminalNo = terminalNo;
            param.transDate = union_date;
            param.payCode = "2056";
            param.posTrace = posTrace + "," + transRefNo;
        } else if (NetPrinterUtil.isCCBDevice(this)) {
            param.bankTransDate = union_date;
            param.bankTransTime = union_time;
            param.accquirer = "建设银行";
            param.settleBankInfo = "建设银行";
            param.terminalNo = terminalNo;
            param.transDate = union_date;
            param.payCode = "2136";
            param.posTrace = posTrace + "," + transRefNo;
        }

        param.transAmount = inputAmount;
        param.cardName = cardName;
        param.authorNo = authorNo;
        param.transRefNo = transRefNo;
        param.syyh = ParamUtil.getUserId(PayActivity.this);
        //是否成功交易
        param.isSuccessful = isSuccessful;
        //银联响应码
        param.responseCode = responseCode;
        param.responseMessage = responseMessage;

        // The whole consume parameter is serialized to JSON and then Base64 encoded into the
        // single consume field of the outer request.
        String base64Str = JsonUtil.serialize(param);
        base64Str = Base64Coder.encryptBase64String(base64Str);
        cParam.consume = base64Str;

        OkHttpManager.getInstance().httpCall(cParam, new JsonCallBack<BaseResultT<NoticeMis>>(this) {
            @Override
            public void onError(Call call, Response response, Exception e, String message) {
                cancelLoading();
                showToast(getString(R.string.system_exception));
            }

            @Override
            public void onSuccess(BaseResultT<NoticeMis> baseResultT, Call call, Response response) {
                cancelLoading();
                // A null result only removes the loading view and shows nothing.
                if (baseResultT == null) {
                    return;
                }
                if (baseResultT.isOK) {
                    NoticeMis data = baseResultT.data;
                    // A missing data object reads as an empty flag, so data is only dereferenced
                    // below when the flag is "1".
                    String isWddFlag = data == null ? "" : data.getWddFlag();
                    if ("1".equals(isWddFlag)) {
                        // Created on first use and then reused for later notices on this screen.
                        if (revokeCheckManage == null) {
                            revokeCheckManage = new RevokeCheckManage(PayActivity.this);
                        }
                        String postracenum = data.getPostracenum();
                        revokeCheckManage.showMisRecordSuccess(postracenum,
                                TextUtils.isEmpty(posMergeId) ? orderId : posMergeId);
                    } else {
                        PayUtils.getInstance().showCancelRecordSuccess(requestType, PayActivity.this);
                    }
                    //刷新界面，拉取最新的信息
                    requestOrderDetail();
                } else {
                    BaseResultT.Error error = baseResultT.error;
                    if (error != null) {
                        displayErrorToast(error.message);
                    }
                }
            }
        });
    }

}

package com.mivaro.payment.activity;

import android.annotation.SuppressLint;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.icbc.smartpos.deviceservice.aidl.IDeviceService;
import com.icbc.smartpos.transservice.aidl.ITransService;
import com.mivaro.payment.BaseActivity;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.R;
import com.mivaro.payment.adapter.PayAdapter;
import com.mivaro.payment.config.Common;
import com.mivaro.payment.control.BusController;
import com.mivaro.payment.control.Events;
import com.mivaro.payment.control.OrderPayController;
import com.mivaro.payment.dialog.CancelPayDialog;
import com.mivaro.payment.dialog.EnergyPopWindow;
import com.mivaro.payment.dialog.MoreMenuPopupWindow;
import com.mivaro.payment.dialog.UnionMakeupDialog;
import com.mivaro.payment.dialog.UnionPayDialog;
import com.mivaro.payment.dialog.VerifyCodeDialog;
import com.mivaro.payment.dialog.VerifyCouponDialog;
import com.mivaro.payment.entity.CopyOrderResult;
import com.mivaro.payment.entity.PayItem;
import com.mivaro.payment.entity.PayType;
import com.mivaro.payment.entity.WrapMoreMenu;
import com.mivaro.payment.printer.CommonPrinterUtil;
import com.mivaro.payment.printer.net.NetPrintTask;
import com.mivaro.payment.printer.net.NetPrinterUtil;
import com.mivaro.payment.processor.QrySaveEnergyReq;
import com.mivaro.payment.processor.RevokeCheckManage;
import com.mivaro.payment.processor.result.OrderDetailResult;
import com.mivaro.payment.utils.FunctionUtils;
import com.mivaro.payment.utils.PayUtils;
import com.mivaro.payment.utils.TracerUtil;
import com.mivaro.payment.view.TopbarView;
import com.mivaro.payment.view.YiGoScanPayView;
import java.util.List;
import java.util.Set;

/**
 * Payment screen: click dispatch for the payment options, payment and print
 * callbacks, and lifecycle cleanup.
 */
public class PayActivity extends BaseActivity implements View.OnClickListener, UnionPayDialog.OnPayAmtInputListener,
        PayAdapter.OnUnionVoidClickListener, UnionMakeupDialog.OnUnionRecordListener,
        VerifyCodeDialog.OnVerifySuccessListener, VerifyCouponDialog.OnVerifyCouponSuccessListener,
        PayAdapter.OnPrintClickListener, NetPrintTask, PayUtils.RedBabyPayInterface,
        CancelPayDialog.CancelDialogListener, PayUtils.CopySuccessListener, PayUtils.PayDealListener,
        PayUtils.QrySaveEnergyListener, EnergyPopWindow.SaveEnergyPopListener, PayUtils.OperateSaveEnergyListener{

    private String aliPaySerialNum;
    private String businessType;
    private Button confirm_full_payBtn;
    CopyOrderResult copyOrderResult;
    private boolean csPaymentFlag;
    private String inputAmount;
    public ITransService itransService;
    private LinearLayout ll_cash_pay;
    private LinearLayout ll_icbc_pay;
    private LinearLayout ll_merge_pay;
    private LinearLayout ll_offline_pay;
    private RelativeLayout ll_orderNo2;
    private LinearLayout ll_sncard_pay;
    private LinearLayout ll_union_pay;
    private LinearLayout ll_yifubao_pay;
    private LinearLayout ll_zhifubao_pay;
    private TopbarView mTopbarView;
    private String memInCardNo;
    private String moduleId;
    private OrderDetailResult.OrderDetail orderDetail;
    private String orderId;
    private List<OrderDetailResult.PayInfo> payInfos;
    private PayItem payItem;
    private String posMergeId;
    private IDeviceService printService;
    private RevokeCheckManage revokeCheckManage;
    private boolean showYiGoScanPay;
    private YiGoScanPayView yiGoScanPayView;
    private String NOT_PAY;
    private String requestType;
    private boolean flag_CreateOrder;
    private boolean flag_RollQry;
    private int P960_Pay_Way;
    private int rollCount;
    private boolean flag_canPay;
    private boolean flag_from_car2;
    private boolean flag_needCheckSafe;
    private boolean flag_needRefresh;
    private Set<String> payTypeSet;
    private String transType;
    private boolean mIsReprint;
    private int mModifyOrderVisibility;
    private int mCopyOrderVisibility;
    private int mShareOrderVisibility;
    private int mGoOnOrderVisibility;
    private List<String> mergePayList;
    private String discountStatus;
    private String discountAmount;
    private PayUtils.SelectShowPayListener selectShowPayListener;
    private MoreMenuPopupWindow.MoreMenuListener moreMenuListener;
    private PayUtils.ConfirmDiscountListener confirmDiscountListener;
    /**
     * Unbound in onDestroy only when printService was set.
     */
    private final ServiceConnection printConnection;
    private ServiceConnection connection;
    private PayUtils.QrySunCodeListener qrySunCodeListener;
    /**
     * The lint warning is suppressed; pending messages are removed in onDestroy.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler;
    private String printRefNo;

    @Override
    public void onBackPressed() {
        // Back goes through the same exit path as the top bar's left button.
        goBack();
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.top_bar_left_layout){
            goBack();
        }else if (id == R.id.ll_yifubao_pay) {
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                    new String[]{"AilbVBaAaA", "0y7x1hi", "2"});
            TracerUtil.trace("PayActivity", "点击苏宁金融支付");
            // flag_payType codes used in this method: 1 Suning Finance, 2 Alipay, 3 cash, 4 ICBC,
            // 5 UnionPay aggregate, 6 Suning card, 10 stage pay, 12 WeChat Wanda, -1 confirm full
            // payment.
            flag_payType = 1;
            // The clicked view id is stored before the payment call, so PayUtils has it while that
            // call runs.
            PayUtils.getInstance().autoPayTypeFlag = v.getId();
            PayUtils.getInstance().payByYifubao(this, mHandler, flag_needCheckSafe, flag_CreateOrder, posMergeId,
                    NOT_PAY, aliPaySerialNum, mHelper, orderDetail, this);
        } else if (id == R.id.ll_icbc_pay) {
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                    new String[]{"AilbVBaAaA", "0y7x1hi", "2"});
            TracerUtil.trace("PayActivity", "点击工行聚合支付");
            flag_payType = 4;
            PayUtils.getInstance().autoPayTypeFlag = v.getId();
            PayUtils.getInstance().payByICBC(this, flag_needCheckSafe, flag_CreateOrder, mHandler, posMergeId,
                    NOT_PAY, orderDetail, this);
        } else if (id == R.id.ll_unionplay_pay) {
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                    new String[]{"AilbVBaAaA", "0y7x1hi", "2"});
            TracerUtil.trace("PayActivity", "点击银联聚合支付");
            flag_payType = 5;
            PayUtils.getInstance().autoPayTypeFlag = v.getId();
            PayUtils.getInstance().payByUnionPlay(this, flag_needCheckSafe, flag_CreateOrder, mHandler, posMergeId,
                    NOT_PAY, orderDetail, this);
        } else if (id == R.id.ll_zhifubao_pay) {
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                    new String[]{"AilbVBaAaA", "0y7x1hi", "2"});
            TracerUtil.trace("PayActivity", "点击支付宝支付");
            flag_payType = 2;
            PayUtils.getInstance().autoPayTypeFlag = v.getId();
            PayUtils.getInstance().payByZhifubao(this, flag_needCheckSafe, mHandler, posMergeId, orderDetail);
        } else if (id == R.id.ll_union_pay) {
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                    new String[]{"AilbVBaAaA", "0y7x1hi", "2"});
            TracerUtil.trace("PayActivity", "点击刷卡支付");
            // Card payment sets neither flag_payType nor autoPayTypeFlag here.
            swingCard();
        } else if (id == R.id.ll_cash_pay) {
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                    new String[]{"AilbVBaAaA", "0y7x1hi", "2"});
            TracerUtil.trace("PayActivity", "点击现金支付");
            flag_payType = 3;
            PayUtils.getInstance().autoPayTypeFlag = v.getId();
            PayUtils.getInstance().payByCash(this, flag_needCheckSafe, mHandler, posMergeId, getIntent(),memInCardNo,
                    orderDetail);
        } else if (id == R.id.ll_sncard_pay) {
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                    new String[]{"AilbVBaAaA", "0y7x1hi", "2"});
            TracerUtil.trace("PayActivity", "点击苏宁卡支付");
            flag_payType = 6;
            PayUtils.getInstance().autoPayTypeFlag = v.getId();
            PayUtils.getInstance().payBySnCard(this, flag_needCheckSafe, mHandler, posMergeId, this);
        } else if (id == R.id.ll_merge_pay) {
            TracerUtil.trace("PayActivity", "点击扫码支付");
            goScanMergePay();
        }else if(id == R.id.ll_offline_pay) {
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},new String[]{"AilbVBaAaA", "0y7x1hi", "1"});
            TracerUtil.trace("PayActivity", "点击收银台支付");
            // The caller class name is tagged only when there is an order detail; payByOffline
            // still runs without one.
            if(orderDetail != null){
                orderDetail.uiClass = PayActivity.class.getSimpleName();
            }
            PayUtils.getInstance().payByOffline(this, orderDetail, "", null, this);
        } else if (id == R.id.top_bar_right_layout) {
            TextView rightTv = mTopbarView.getTopRightTv();
            if (rightTv != null) {
                // The menu to show is chosen by the trimmed label on the right bar; any other
                // label does nothing.
                String content = rightTv.getText().toString().trim();
                if (getString(R.string.payment_more).equals(content)) {
                    WrapMoreMenu wrapMoreMenu = new WrapMoreMenu();
                    wrapMoreMenu.setFromPos(Common.FROM(getApplicationContext()) == 1);
                    wrapMoreMenu.setCsPaymentFlag(csPaymentFlag);
                    wrapMoreMenu.setModifyOrderVisibility(mModifyOrderVisibility);
                    wrapMoreMenu.setCopyOrderVisibility(mCopyOrderVisibility);
                    wrapMoreMenu.setShareOrderVisibility(mShareOrderVisibility);
                    wrapMoreMenu.setGoOnOrderVisibility(mGoOnOrderVisibility);
                    PayUtils.getInstance().showMoreMenuPop(this, mTopbarView, wrapMoreMenu, moreMenuListener);
                }else if(getString(R.string.payment_record).equals(content)) {
                    recordOrders();
                }
            }
        }else if(id == R.id.go_to_order) {
            continueOnOrder();
        }else if(id == R.id.look_up_order || id == R.id.ll_orderNo2) {
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                    new String[]{"AilbVBaAaA", "1nb4pn9", "5"});
            // Returns to home first, then opens order management on tab 1 with "from" set to 2.
            PayUtils.getInstance().toHome(getIntent(),this,getApplication());
            PluginIntent intentOrderManager = new PluginIntent(this, "com.mivaro.newpos.activity.OrderManageActivity");
            intentOrderManager.putExtra("tab_index",1);
            intentOrderManager.putExtra("from", 2);
            openActivity(intentOrderManager);
            overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);
        }else if(id == R.id.confirm_full_payBtn) {
            flag_payType = -1;
            PayUtils.getInstance().autoPayTypeFlag = v.getId();
            PayUtils.getInstance().payByConfirmFullBtn(this,this,memInCardNo,posMergeId);
        } else if(id == R.id.rl_save_energy) {
            //加载等待框
            displayLoading("");
            //订单号
            QrySaveEnergyReq req = new QrySaveEnergyReq();
            // With no order detail, the query is sent with an empty merge order number.
            req.setMergeOrderNo(orderDetail != null ? orderDetail.mergeOrderNo : "");
            PayUtils.getInstance().qrySaveEnergy(this, this,req);
        } else if (id == R.id.tv_reprint) {
            // The reprint flag is set before the print module is chosen, so that selection can
            // tell a reprint from a first print.
            mIsReprint = true;
            selectPrintModule();
        } else if(id == R.id.stage_pay) {
            flag_payType = 10;
            requestScanPay("3452");
        }else if (id == R.id.cloud_store_select_other_pay || id == R.id.rl_other_pay){//选择其他支付方式
            //若有缤纷红包可用则进行红包授权
            if (!showYiGoScanPay && PayUtils.getInstance().showRedPacket(this,discountAmount,flag_canPay,csPaymentFlag)
                    && "1".equals(discountStatus)) {
                PayUtils.getInstance().goRedPacketAuthorizeActivity(this, orderId, posMergeId, memInCardNo, discountAmount);
                return;
            }
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                    new String[]{"AilbVBaAaA", "1nb4pn9", "7"});
            boolean fromSwingQrcode = PayUtils.getInstance().fromSwingQrcode(getIntent());
            // The list offered depends on the business type, the intent's scan origin and the
            // order's supported and merged pay types.
            List<PayItem> payItems = PayUtils.getInstance().getSupportPayInfos(this,
                    businessType, fromSwingQrcode, orderDetail, payInfos, supportPayInfos, mergePayList, payTypeSet);
            PayUtils.getInstance().showPayPop(this,selectShowPayListener,payItem,payItems,discountStatus);
        } else if (id == R.id.click_refresh) {//苏宁云超点击刷新按钮
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                    new String[]{"AilbVBaAaA", "1nb4pn9", "8"});
            // payItem is created on first use, so this click works before any pay type is chosen.
            if(payItem == null) {
                payItem = new PayItem();
            }
            payItem.setPayType(PayType.SN_CLOUD_STORE);
            // With no order detail, empty strings are passed for the card number and merge order.
            PayUtils.getInstance().dealCloudStore(this, orderDetail == null ? "" : orderDetail.memInCardNo, orderDetail != null ? orderDetail.newMergeOrder : "",qrySunCodeListener);
        } else if (id == R.id.go_yigou_san_pay) {
            TracerUtil.trace("PayActivity", "苏宁易购APP支-易购导流-合并扫码支付");
            // The current pay is cleared and open popups are closed before either the discount
            // confirmation or merge scan pay starts.
            yiGoScanPayView.setCurrentPay("");
            PayUtils.getInstance().onDestroyPop();
            if(PayUtils.getInstance().getShowRedPacket()){
                PayUtils.getInstance().confirmDiscount(this, orderId, posMergeId, memInCardNo, confirmDiscountListener);
            }else{
                goScanMergePay();
            }
        } else if (id == R.id.tv_swing_refund) {
            PayUtils.getInstance().checkRefund(this, posMergeId);
        } else if(id == R.id.wd_wx_pay) {
            TracerUtil.trace("PayActivity", "点击微信万达支付");
            flag_payType = 12;
            requestScanPay("4383");
        }
    }

    @Override
    public void onContinueWait(String str) {
        // A null or empty code means there is nothing to resume.
        if(TextUtils.isEmpty(str)){
            return;
        }
        // Each code resumes one kind of payment wait; any other code is ignored.
        switch (str) {
            case "01":
                PayUtils.getInstance().getEPayUrl(this, orderDetail.newMergeOrder, mHandler, aliPaySerialNum);
                break;
            case "02":
                displayPayLoading(mHandler, posMergeId, this,"02");
                // The current time is taken when the wait resumes and passed to the query.
                PayUtils.getInstance().queryICBCUnionPayResult(this, mHandler, posMergeId, System.currentTimeMillis(), this,flag_from_car2);
                break;
            case "03":
                displayPayLoading(mHandler, posMergeId, this, "03");
                PayUtils.getInstance().querySNCardPay(this, mHandler, posMergeId, authCode, System.currentTimeMillis(), this);
                break;
            case "04":
                displayPayLoading(mHandler, posMergeId, this, "04");
                PayUtils.getInstance().queryMergePayResult(this,mHandler,posMergeId,authCode,System.currentTimeMillis(),this,flag_from_car2);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCopySuccess(CopyOrderResult copyOrderResult) {
        // Only the latest copied order result is kept.
        this.copyOrderResult = copyOrderResult;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The plugin is set up before the module starts and before any view or data is loaded.
        initPlugin();
        moduleId = PayUtils.getInstance().moduleStart();
        initView();
        initData();
        // The statistics title is set after the view and data are ready.
        setStatisticsTitle(getString(R.string.do_pay),"AilbVBaAaA");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clearVeryMes();
        PayUtils.getInstance().havedSwingCard = false;
        PayUtils.getInstance().counterPayDialog = null;
        // unbindService throws if the connection is not bound; the try block keeps that from
        // stopping the rest of the cleanup below.
        try {
            // The non-null checks mean only connections that delivered a service are unbound, and
            // each reference is cleared so it is not unbound twice.
            if (printService != null) {
                unbindService(printConnection);
                printService = null;
            }
            if(itransService != null) {
                unbindService(connection);
                itransService = null;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        flag_RollQry = false;
        rollCount = 0;
        // Only when this screen marked the order as changed do other screens get an event to
        // reload their order list.
        if (flag_needRefresh) {
            BusController.getInstance().postEvent(new Events.OrderRefreshEvent());
        }
        // Pending messages are dropped and the handler is nulled here, so nothing may post to
        // mHandler after onDestroy.
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
        if(this.revokeCheckManage != null) {
            revokeCheckManage.onDestroy();
            revokeCheckManage = null;
        }
        PayUtils.getInstance().onDestroy();
        CommonPrinterUtil.getInstance().unBindPrinterService(this);
    }

    @Override
    public void onPayAmtInput(String str) {
        inputAmount = str;
        // Loading is shown until the status check reports back through mHandler; the entered
        // amount is kept in inputAmount.
        displayLoading("");
        OrderPayController.getInstance().checkOrderPayStatus(mHandler, posMergeId, str, "0");
    }

    @Override
    public void onPrintClick(String orderNo) {
        // The request type and reference number are set first so the print flow chosen below can
        // use them.
        requestType = "05";
        printRefNo = orderNo;
        //按设备类型选择打印方式
        if (NetPrinterUtil.isICBCDevice(this)) {
            transType = "REPRINT";
            bindDeviceService();

        } else if(NetPrinterUtil.isBCDevice(this)) {
            // When judgeDevice() is true, the net printer is used with P960_Pay_Way = 1; otherwise
            // the device's own flow runs.
            if(judgeDevice()) {
                P960_Pay_Way = 1;
                netPrint();
            } else {
                goBCPay();
            }

        } else if(NetPrinterUtil.isUnionDevice(this)) {
            if(judgeDevice()) {
                P960_Pay_Way = 1;
                netPrint();
            } else {
                goUnionDeskPay();
            }
        } else if(NetPrinterUtil.canUnionOfBOCPay(this)) {
            if(judgeDevice()) {
                P960_Pay_Way = 1;
                netPrint();
            } else {
                goUnionOfBOCPay();
            }
        } else if(NetPrinterUtil.isCCBDevice(this)) {
            if(judgeDevice()) {
                P960_Pay_Way = 1;
                netPrint();
            } else {
                goCCBPay();
            }
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (outState != null) {
            // The flag goes into the bundle before super runs, so it is saved along with the base
            // state; a null bundle is skipped.
            outState.putBoolean("UnRestoreFragmentsState", true);
        }
        super.onSaveInstanceState(outState);
    }
}

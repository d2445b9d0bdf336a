/*
 * Drives a checkout screen for three flows chosen by intent flags: the fromRedBabyCart flow, the
 * fromWarrantyCart flow, and a default flow built from an AddCmmdtyResultModel extra. onCreate
 * binds the views, then fills the screen from intent extras and CacheData, then attaches
 * listeners, and that order matters. The user edits invoice type, title, tax number and mobile
 * here, and legalInvoice checks them before submitting. Coupon picks return through
 * onActivityResult; point-deduction ("diamond"), coupon-list and pay answers return from
 * controllers through ActualBalanceHandler into the ActualBalanceListener methods, and successful
 * coupon or deduction saves replace the shared payAmount and orderItemList. Submitting sends one
 * of three order requests, then opens a payment activity through goPay or first queries the order
 * detail when the merge-pay switch is on.
 */
package com.mivaro.newpos.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.okhttp.callback.StringCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.control.CouponDiamondController;
import com.mivaro.newpos.control.MController;
import com.mivaro.newpos.control.ShopCarController;
import com.mivaro.newpos.control.WarrantyController;
import com.mivaro.newpos.entity.AvailableInvoiceBean;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.CartHeaderInfo;
import com.mivaro.newpos.entity.CmmdtyOrdersBean;
import com.mivaro.newpos.entity.CouponInfos;
import com.mivaro.newpos.entity.InvoiceBusinessInfo;
import com.mivaro.newpos.entity.InvoiceInfo;
import com.mivaro.newpos.entity.ItemAmoutRelBean;
import com.mivaro.newpos.entity.OrderDetailResult;
import com.mivaro.newpos.entity.PluginBean;
import com.mivaro.newpos.entity.Promotion;
import com.mivaro.newpos.entity.QryCouponsResult;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.QueryCartWarBean;
import com.mivaro.newpos.entity.QueryDiamandDetail;
import com.mivaro.newpos.entity.QueryDiamondParam;
import com.mivaro.newpos.entity.QueryDiamondResult;
import com.mivaro.newpos.entity.RedBabySubmitResult;
import com.mivaro.newpos.entity.RedBayShopCartResult;
import com.mivaro.newpos.entity.RequestCouponOfWarrantyParam;
import com.mivaro.newpos.entity.SaveCouPonData;
import com.mivaro.newpos.entity.SaveCouPonResult;
import com.mivaro.newpos.entity.SaveCouponsResult;
import com.mivaro.newpos.entity.SaveDiamond;
import com.mivaro.newpos.entity.SaveDiamondParam;
import com.mivaro.newpos.entity.SaveDiamondResult;
import com.mivaro.newpos.entity.SubmitCarResult;
import com.mivaro.newpos.entity.TempAddressInfo;
import com.mivaro.newpos.entity.ToPayData;
import com.mivaro.newpos.entity.ToPayParam;
import com.mivaro.newpos.entity.ToPayResult;
import com.mivaro.newpos.entity.WarrantyInfosBean;
import com.mivaro.newpos.entity.WarrantySubmitBean;
import com.mivaro.newpos.entity.WarrantyTypesBean;
import com.mivaro.newpos.entity.commmodity.AddCmmdtyResultModel;
import com.mivaro.newpos.entity.commmodity.CmmdtyListBean;
import com.mivaro.newpos.processor.BusinessKeyQry;
import com.mivaro.newpos.processor.OrderDetailRequest;
import com.mivaro.newpos.processor.RedBabyRefreshSubmitRequest;
import com.mivaro.newpos.processor.SaveDeliveryInvoiceRequest;
import com.mivaro.newpos.processor.warranty.SaveWarrantyInvoiceRequest;
import com.mivaro.newpos.processor.warranty.SubmitWarrantyRequest;
import com.mivaro.newpos.utils.ActivityTools;
import com.mivaro.newpos.utils.ActualUtil;
import com.mivaro.newpos.utils.AllCapTransformationMethod;
import com.mivaro.newpos.utils.BalanceUtil;
import com.mivaro.newpos.utils.ChineseChangeUtil;
import com.mivaro.newpos.utils.CloudtytraceUtil;
import com.mivaro.newpos.utils.DateUtil;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.JsonUtil;
import com.mivaro.newpos.utils.OrderUtil;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.RedBabyDeliveryUtil;
import com.mivaro.newpos.utils.ScanBalanceUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.utils.WarrantySearchUtil;
import com.mivaro.newpos.view.InVoiceTitleView;
import com.mivaro.newpos.view.ModifyDiamondDialog;
import com.mivaro.newpos.view.SelectInvoiceView;
import com.mivaro.newpos.view.TopbarView;
import com.mivaro.newpos.view.dialog.RegisterCustDialog;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.entity.CmmdtyItemCollection;
import com.mivaro.payment.entity.CollectionInfo;
import com.mivaro.payment.utils.PayUtils;
import com.mivaro.statistics.agent.outenum.ModuleDataType;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 结算也
 */
public class ActualBalanceActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, ActualBalanceHandler.ActualBalanceListener, CompoundButton.OnCheckedChangeListener, TextView.OnEditorActionListener, View.OnKeyListener, ModifyDiamondDialog.InputListener, View.OnFocusChangeListener {

    /**
     * Request code for the coupon picker in the default flow. onActivityResult tells the two
     * pickers apart only by this value and COUPON_REQUEST_CODE_WARRANTY, so the two must stay
     * different.
     */
    public static final int COUPON_REQUEST_CODE = 1;
    /**
     * Request code for the coupon picker opened from coupons_layout2 in the warranty flow; its
     * result is matched by value in onActivityResult.
     */
    private final int COUPON_REQUEST_CODE_WARRANTY = 2;
    /**
     * Code of the selected invoice type. It is set from the cart data in initData, from the first
     * entry in update(), or from the picked entry in onItemClick. It drives the field visibility
     * in the invoiceName watcher, the checks in legalInvoice, and the type sent by every save and
     * submit request.
     */
    private String invoiceType;
    private TopbarView mTopbarView;
    private InVoiceTitleView invoiceTitleView;
    private TextView invoiceName;
    private EditText invoiceTitle;
    private LinearLayout couponsLayout;
    private LinearLayout warrantyInvisible;
    private TextView valuableCoupon;
    private TextView mNewCusCouponTv;
    private TextView valuableCoupon2;
    private View viewCoupon;
    private FrameLayout useCloudDiamond;
    private View cloudDiamondLine;
    private TextView diamondDetail;
    private TextView mayUseDiamond;
    private LinearLayout showDiamondView;
    private TextView diamondDes;
    private CheckBox diamondSwitch;
    private TextView productTotal;
    private TextView discountTotal;
    /**
     * Entries shown by SelectInvoiceView; onItemClick indexes this list by the clicked position,
     * so its order must match what the view shows. It starts empty, and while it stays empty a
     * click on invoice_layout opens nothing.
     */
    private ArrayList<SubmitCarResult.AvailableInvoices> availableInvoices = new ArrayList<SubmitCarResult.AvailableInvoices>();
    private SelectInvoiceView invoiceView;
    private EditText taxPayerNumEt;
    private TextView orderTotalPay;
    private TextView balanceTotal;
    private QryMemberResult.MemberInfo memberInfo;
    private AddCmmdtyResultModel cmmdtyResult;

    /**
     * Amount due in the default flow. It starts as cmmdtyResult's pay amount and is then replaced
     * by cached deduction data, cached coupon data, and each successful coupon or deduction save;
     * submitPayReq sends the latest value as the total amount.
     */
    private double payAmount;
    private QueryDiamandDetail queryDiamondResultData;
    /**
     * Last successful deduction save; cacheCouPonDiamond serializes it so that update() can
     * restore the deduction state when the screen opens again.
     */
    private SaveDiamond saveDiamond;
    /**
     * Per-item pay amounts for the default flow. update() rebuilds it from the promotions, then
     * the cached deduction, coupon saves and deduction saves each overwrite it, and submitPayReq
     * turns each entry into an ItemAmoutRelBean.
     */
    private List<CmmdtyListBean> orderItemList;
    private LinearLayout invoiceNoLl;
    private TextView invoiceMobile;
    private EditText invoiceNoEt;
    private LinearLayout balanceBottomLayout2;
    private LinearLayout warrantyBalance;
    private RelativeLayout tempCustRL;
    private View tempLineView;
    private LinearLayout giftLayout;
    private View returnYunzuanView;
    private TextView returnDes;
    private FrameLayout layoutDelivery;
    private FrameLayout layoutFavourable;
    private TextView deliveryTotal;
    private TextView favourableTotal;
    private LinearLayout invoiceLayout;
    private View giftLine;
    private LinearLayout camiloLl;
    private EditText camiloEt;
    /**
     * Result of a successful toPay request; getPosMergeId and the order-detail query read its pay
     * order id, and it stays null until toPayOnSuccess runs.
     */
    private ToPayData payData;
    private String orderDetail;

    /**
     * Read once from the intent and only forwarded to actualSkipPay after a successful
     * order-detail query.
     */
    private boolean afterInsuranceFromPay;
    private FrameLayout voucherDiamond;
    /**
     * Last coupon save from the coupon picker; cacheCouPonDiamond writes it to CacheData and
     * reSetCust reads it back on the next visit.
     */
    private SaveCouPonData saveCouPonData;
    /**
     * Number of points to deduct now. The server sets it through queryDiamondOnSuccess and the
     * user can lower it through inputContent. When the switch is turned off, onCheckedChanged
     * resets it to notModifyPointMayAmount.
     */
    private int pointMayAmount;
    /**
     * Money value of pointMayAmount, recomputed through getDiamondSumValue whenever the point
     * count changes, and shown by updateDiamond with two decimals.
     */
    private double pointMoney;
    /**
     * Largest deductible point count from the last server query. It is the upper bound handed to
     * the modify dialog and the value restored when the switch is unchecked, and
     * cacheCouPonDiamond always caches it, even when zero.
     */
    private int notModifyPointMayAmount;

    private QueryCartWarBean queryCartWarBean;
    private RedBayShopCartResult redBabyShopCartResult;
    private RegisterCustDialog registerCustDialog;
    private WarrantySubmitBean warrantySubmitResult;
    private TextView coupon_tv_Title;
    /**
     * Receives controller results and the delayed business-key trigger, and calls back into this
     * activity through ActualBalanceListener once addListener registers it.
     */
    private ActualBalanceHandler balanceHandler = new ActualBalanceHandler();
    /**
     * Coupons shown to the pickers. queryCouponForWarranty fills it in the warranty flow and
     * queryAccCouponOnSuccess in the default flow. The warranty result handler flips each coupon's
     * hasCheck flag in place, so the next picker launch sees the saved selection.
     */
    private ArrayList<QryCouponsResult.Coupon> couponList;
    private RadioGroup radioGroup;
    private LinearLayout company_invoice_LL;
    private RedBabySubmitResult redBabySubmitResult;
    /**
     * Last coupon save from the warranty picker; submitWarrantyReq sends the couponType of each
     * voucherSaveExist entry it holds.
     */
    private SaveCouponsResult mSaveCouponsResult;
    private String moduleId;
    private LinearLayout radioGroupLL;
    private View invoiceNoLine;
    private View radioGroupLine;
    private String content;//发票抬头
    private String taxNumberStr = "";//税号
    /**
     * Fixed marker that onFocusChange copies into mFouces; the keyboard-close handler compares
     * against it to decide whether to save the invoice.
     */
    private int invoiceTaxPayerFouces = 1;
    /**
     * False right after the title is filled in code, so that afterTextChanged swallows the first
     * qualifying change instead of starting a company search. afterTextChanged sets it back to
     * true.
     */
    private boolean hasSetInvoiceTitleValue;
    /**
     * Title text seen at the last search or skip; businessKeyQry only searches when content
     * differs from it, so the same text is never queried twice in a row.
     */
    private String lastInvoiceTitleContent = "";
    /**
     * Handles the company search answer. A null result, null data or an empty list hides the
     * suggestion view; otherwise the list is shown against the current content and wired to
     * selectInVoiceTitle.
     */
    private BalanceUtil.InVoiceInfoBack inVoiceInfoBack = new BalanceUtil.InVoiceInfoBack() {
        @Override
        public void qryInVoiceInfo(BaseResultT<InvoiceBusinessInfo> resultT) {
            if (null == resultT || null == resultT.data) {
                invoiceTitleView.setVisibility(View.GONE);
                return;
            }
            List<InvoiceInfo> list = resultT.data.getResult();
            if (CommUtil.isEmpty(list)) {
                invoiceTitleView.setVisibility(View.GONE);
                return;
            }
            invoiceTitleView.setVisibility(View.VISIBLE);
            invoiceTitleView.setInVoiceTitleData(list, content);
            invoiceTitleView.setSelectInVoiceTitle(selectInVoiceTitle);
        }
    };
    /**
     * When a suggested company is picked, it fills the title and tax number and hides the list.
     * Clearing hasSetInvoiceTitleValue first makes the title watcher swallow the change caused by
     * setText: with more than three characters and radioButton2 checked, afterTextChanged sees the
     * flag false, sets it, records the text and returns without searching again.
     */
    private InVoiceTitleView.SelectInVoiceTitle selectInVoiceTitle = new InVoiceTitleView.SelectInVoiceTitle() {
        @Override
        public void selectInVoiceTitle(InvoiceInfo info) {
            hasSetInvoiceTitleValue = false;
            invoiceTitle.setText(StringUtil.nullToString(info.getCompanyName()));
            taxPayerNumEt.setText(StringUtil.nullToString(info.getCreditCode()));
            invoiceTitleView.setVisibility(View.GONE);
        }
    };

    /**
     * Left empty: onCreate builds the screen through initView, initData and addListener instead of
     * these BaseActivity hooks.
     */
    @Override
    protected void loadData() {

    }

    @Override
    protected void bindViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_actual_balance;
    }

    @Override
    protected IBasePresenter createPresenter() {
        // No presenter; all requests go through the controllers, OkHttpManager and the handler
        // fields of this activity.
        return null;
    }

    @Override
    protected void setEventListener() {

    }

    /**
     * The steps run in a fixed order. initView binds every field that initData and addListener
     * use, and addListener runs after initData so that checkbox changes made while restoring
     * cached state do not reach onCheckedChanged. The moduleStart and moduleEnd calls around these
     * steps time how long the screen takes to start.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        moduleId = CloudtytraceUtil.moduleStart("实物销售-结算", Configs.mHostUrl);
        // ADJUST_RESIZE shrinks the window when the keyboard opens, which moves the root view's
        // bottom edge. The layout listener in addListener relies on that to detect the keyboard;
        // STATE_HIDDEN keeps the keyboard closed when the screen first appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        initView();
        initData();
        addListener();
        setStatisticsTitle("事后延保确认订单页", "aIlFvAaAaa");
        CloudtytraceUtil.setModuleInitTimeData(ModuleDataType.moduleEnd, moduleId);
    }

    private void addListener() {
        findViewById(R.id.invoice_layout).setOnClickListener(this);
        balanceHandler.setScanBalanceListener(this);
        // Registered only now, after initData: update() may already have checked the switch from
        // cache, and because no listener was attached then, that restore sent no deduction
        // request.
        diamondSwitch.setOnCheckedChangeListener(this);
        findViewById(R.id.coupons_layout).setOnClickListener(this);
        findViewById(R.id.sub_order).setOnClickListener(this);
        findViewById(R.id.btn_balance).setOnClickListener(this);
        // Only these two flows save the invoice on their own: pressing Done, pressing Enter or
        // moving focus out of the title or tax number field each sends the invoice to the server.
        // The default flow sends its invoice fields only with the order.
        if (fromWarrantyCart() || fromRedBabyCart()) {
            invoiceTitle.setOnEditorActionListener(this);
            invoiceTitle.setOnFocusChangeListener(this);
            invoiceTitle.setOnKeyListener(this);
            taxPayerNumEt.setOnEditorActionListener(this);
            taxPayerNumEt.setOnFocusChangeListener(this);
            taxPayerNumEt.setOnKeyListener(this);
        }

        //监听键盘的弹起和隐藏
        findViewById(R.id.actual_balance_root_view).addOnLayoutChangeListener(new View.OnLayoutChangeListener() {

            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                int screenHeight = getWindowManager().getDefaultDisplay().getHeight();
                int nType;//0:抬起键盘，1:收起键盘，-1:default
                if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom) > screenHeight / 4)//键盘上抬
                    nType = 0;
                else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom) > screenHeight / 4)//键盘关闭
                    nType = 1;
                else
                    nType = -1;
                if (!(nType == -1)) {
                    if ((nType == 0)) {//键盘抬起
                        // The visibility change is posted so that it runs after the current layout
                        // pass instead of changing the layout from inside onLayoutChange.
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                findViewById(R.id.ll_bottom).setVisibility(View.GONE);
                            }
                        });
                    } else { //键盘收起
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                findViewById(R.id.ll_bottom).setVisibility(View.VISIBLE);
                            }
                        });
                        // mFouces matches only after one of the two invoice fields has gained
                        // focus, and that focus listener is registered only in the warranty and
                        // red-baby flows, so in the default flow closing the keyboard never saves.
                        // Once the marker is set, each keyboard close saves the invoice through
                        // the flow's own request.
                        if (mFouces == invoiceTaxPayerFouces) {
                            if (fromRedBabyCart()) {
                                redBabySaveInvoice();
                            } else {
                                saveWarrantyInvoice();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Starts at 0 and becomes invoiceTaxPayerFouces when either invoice field gains focus.
     */
    private int mFouces;

    /**
     * Applies a coupon save returned by the coupon picker. It takes the new pay amount and item
     * amounts, recounts usable coupons and the trigger-"60" coupons for the summary views, then
     * resets the point deduction, because the amount it was based on has changed. If the switch
     * was on, the server is told to cancel the deduction; the switch is unchecked; available
     * points are queried again; and the new state is cached.
     */
    private void onSaveCoupon(SaveCouPonData saveCouPonData, QryCouponsResult mQryCouponsResult) {
        if (saveCouPonData != null) {
            this.saveCouPonData = saveCouPonData;
            orderItemList = saveCouPonData.getOrderItemList();
            payAmount = saveCouPonData.getPayAmount();
            //显示
            double accAmout = 0;
            int usfulCount = 0;
            int unable = 0;
            String reazon = "";
            if (mQryCouponsResult != null && mQryCouponsResult.data != null && !CommUtil.isEmpty(mQryCouponsResult.data.couponList)) {
                List<QryCouponsResult.Coupon> couponList = mQryCouponsResult.data.couponList;
                // Example: coupons A (usefulFlag "1", trigger "60", found among the saved
                // couponInfos, amount "10"), B ("1", other trigger) and C ("0", trigger "60",
                // reason R) give usfulCount 2, accAmout 10, unable 1 and reazon R.
                for (QryCouponsResult.Coupon coupon : couponList) {
                    if ("1".equals(coupon.usefulFlag)) { // 可用
                        usfulCount++;
                    }
                    if ("60".equals(coupon.bonusTrigerId)) { //新用户礼券
                        CouponInfos couponInfos = CouponDiamondController.getInstance().findCouponByCouponNumber(saveCouPonData.getCouponInfos(),
                                coupon.couponNumber);
                        if (!"1".equals(coupon.usefulFlag)) { // 不可用
                            unable++;
                            // Only the reason of the last unusable trigger-"60" coupon survives
                            // the loop.
                            reazon = coupon.unavailableReazonID;
                        } else {
                            // A usable trigger-"60" coupon adds its amount only when its number
                            // appears in the saved couponInfos, so usable coupons that were not
                            // picked are left out of accAmout.
                            if (couponInfos != null) {
                                double amout = StringUtil.toDouble(coupon.amount);
                                accAmout += amout;
                            }
                        }
                    }
                }
            }

            String usedCoupon = saveCouPonData.getUsedCoupon();
            String couponVoucherTotalAmount = saveCouPonData.getCouponVoucherTotalAmount();

            CouponDiamondController.getInstance().refreshValueCouponView(usfulCount, StringUtil.toInt(usedCoupon), couponVoucherTotalAmount,
                    accAmout, unable, reazon, valuableCoupon, mNewCusCouponTv, couponGroupLayout, this);

            String voucherTotalAmount = saveCouPonData.getVoucherTotalAmount();
            // When the save carries no voucher total, the discount line keeps whatever it showed
            // before.
            if (!TextUtils.isEmpty(voucherTotalAmount)) {
                discountTotal.setText(String.format("-%s", StringUtil.getDecimalMoney(voucherTotalAmount, this)));
            }
            refreshReturnYunzuanDes(saveCouPonData.getBasicTotalAmt(), saveCouPonData.getSuperTotalAmt());
            ScanBalanceUtil.showPPInput(saveCouPonData, camiloLl);
        }

        // Runs even when saveCouPonData is null, and then shows the previous payAmount again.
        orderTotalPay.setText(StringUtil.getDecimalMoney(payAmount, this));

        if (diamondSwitch.isChecked()) {
            useDiamond(false);
        }
        // Always left unchecked after a coupon change; the user has to turn the deduction on again
        // once queryDiamond brings back the new limit.
        diamondSwitch.setChecked(false);
        queryDiamond();
        cacheCouPonDiamond();
    }

    /**
     * Sends a deduction save. opType "01" applies pointMayAmount, sending 0 when it is negative,
     * and opType "02" cancels with amount "0". Scan-input sessions also send channel "03" and the
     * cached uuid. The answer arrives in saveDiamondOnSuccess or saveDiamondOnFail, and
     * requestBack clears the loading indicator.
     */
    private void useDiamond(boolean isUse) {
        displayLoading("");
        SaveDiamondParam param = new SaveDiamondParam();
        if (isUse) {
            param.setOpType("01");
            param.setPointAmount(String.valueOf(pointMayAmount > 0 ? pointMayAmount : 0));
        } else {
            param.setOpType("02");
            param.setPointAmount("0");
        }
        if (CacheData.getFromScanInput(this)) {
            //扫描输入
            param.channel = "03";
            param.uuid = CacheData.getFromScanUUID(this);
        }

        param.setPayOrderId(cmmdtyResult == null ? "" : cmmdtyResult.getPayOrderId());
        param.setCustNum(memberInfo == null ? "" : memberInfo.custNum);
        param.setCashierId(ParamUtil.getCashierId(this));
        param.setStoreCode(ParamUtil.getStoreCode(this));
        param.setSystemSource(ParamUtil.getSystemSource(this));
        CouponDiamondController.getInstance().saveDiamond(balanceHandler, param);
    }

    /**
     * Writes the coupon and deduction state to CacheData, where update() and reSetCust read it
     * when the screen opens again. The point amount, its money value and the switch state are
     * written only when pointMayAmount is above 0; with 0 the earlier cached values stay. The
     * unmodified maximum is written every time.
     */
    private void cacheCouPonDiamond() {
        if (saveCouPonData != null) {
            CacheData.setSaveCouPon(this, JsonUtil.serialize(saveCouPonData));
        }

        if (saveDiamond != null) {
            CacheData.setSaveDiamond(this, JsonUtil.serialize(saveDiamond));
        }
        //扣点立减前后可用总额,缓存可用总额
        if (pointMayAmount > 0) {
            CacheData.setMayDiamond(this, pointMayAmount);
            // Stored as text and read back with Double.valueOf in update(), so it must stay a
            // plain number string.
            CacheData.setPointMoney(this, pointMoney + "");
            mHelper.setBoolean(Common.DIAMOND_SWITCH, diamondSwitch.isChecked());
        }
        CacheData.setNotModifyMayDiamond(this, notModifyPointMayAmount);
    }

    /**
     * Chooses the flow by intent flag. The red-baby flag is tested first, so it wins if both flags
     * are set. The red-baby branch returns early, which skips showMobileNum. The warranty and
     * default branches fall through to prefill the invoice mobile from the member's decrypted
     * number.
     */
    private void initData() {
        afterInsuranceFromPay = getIntent().getBooleanExtra("after_insurance_from_pay", false);//保险下单完事直接调起支付页

        //根据发票类型显示统一渲染界面
        invoiceName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!fromRedBabyCart()) {
                    // Type "04" shows the mobile row and the radio group. With radioButton1
                    // checked the company block is hidden; otherFourLL is shown in both cases.
                    if ("04".equals(invoiceType)) {
                        invoiceNoLl.setVisibility(View.VISIBLE);
                        invoiceNoLine.setVisibility(View.VISIBLE);
                        radioGroupLL.setVisibility(View.VISIBLE);
                        radioGroupLine.setVisibility(View.VISIBLE);
                        if (radioGroup.getCheckedRadioButtonId() == R.id.radioButton1) {
                            company_invoice_LL.setVisibility(View.GONE);
                            findViewById(R.id.otherFourLL).setVisibility(View.VISIBLE);
                        } else {
                            company_invoice_LL.setVisibility(View.VISIBLE);
                            findViewById(R.id.otherFourLL).setVisibility(View.VISIBLE);
                        }
                        taxPayerNumEt.setEnabled(true);
                    } else if ("01".equals(invoiceType)) {
                        invoiceNoLl.setVisibility(View.GONE);
                        invoiceNoLine.setVisibility(View.GONE);
                        company_invoice_LL.setVisibility(View.VISIBLE);
                        findViewById(R.id.otherFourLL).setVisibility(View.GONE);
                        radioGroupLL.setVisibility(View.GONE);
                        radioGroupLine.setVisibility(View.GONE);
                        taxPayerNumEt.setText(taxNumberStr);
                        taxPayerNumEt.setEnabled(TextUtils.isEmpty(taxNumberStr));
                    } else if ("02".equals(invoiceType)) {
                        company_invoice_LL.setVisibility(View.VISIBLE);
                        findViewById(R.id.otherFourLL).setVisibility(View.GONE);
                        radioGroupLL.setVisibility(View.GONE);
                        radioGroupLine.setVisibility(View.GONE);
                        invoiceNoLl.setVisibility(View.GONE);
                        invoiceNoLine.setVisibility(View.GONE);
                        taxPayerNumEt.setEnabled(true);
                    } else {
                        invoiceNoLl.setVisibility(View.GONE);
                        invoiceNoLine.setVisibility(View.GONE);
                        invoiceNoEt.getText().clear();
                        radioGroupLL.setVisibility(View.GONE);
                        radioGroupLine.setVisibility(View.GONE);
                        company_invoice_LL.setVisibility(View.GONE);
                        taxPayerNumEt.setEnabled(true);
                    }
                } else {
                    radioGroupLL.setVisibility(View.GONE);
                    radioGroupLine.setVisibility(View.GONE);
                    company_invoice_LL.setVisibility(View.VISIBLE);
                    findViewById(R.id.otherFourLL).setVisibility(View.GONE);
                    if ("01".equals(invoiceType)) {
                        taxPayerNumEt.setText(taxNumberStr);
                        taxPayerNumEt.setEnabled(TextUtils.isEmpty(taxNumberStr));
                    } else {
                        taxPayerNumEt.setText("");
                        taxPayerNumEt.setEnabled(true);
                    }
                }
            }
        });
        // Out-rent stores get no invoice section at all.
        invoiceLayout.setVisibility(ParamUtil.isOutRent(this) ? View.GONE : View.VISIBLE);
        if (fromRedBabyCart()) {
            warrantyInvisible.setVisibility(View.VISIBLE);
            giftLine.setVisibility(View.VISIBLE);
            giftLayout.setVisibility(View.VISIBLE);
            layoutDelivery.setVisibility(View.VISIBLE);
            layoutFavourable.setVisibility(View.VISIBLE);
            camiloLl.setVisibility(View.GONE);
            warrantyBalance.setVisibility(View.VISIBLE);
            // The red-baby flow hides the coupon and deduction rows, so none of the coupon or
            // deduction callbacks are triggered from here.
            mLlDeliverAddress.setVisibility(View.VISIBLE);
            balanceBottomLayout2.setVisibility(View.GONE);
            couponsLayout.setVisibility(View.GONE);
            viewCoupon.setVisibility(View.GONE);
            useCloudDiamond.setVisibility(View.GONE);
            voucherDiamond.setVisibility(View.GONE);
            mTopbarView.setViewByData(getString(R.string.balance_detail), this);

            memberInfo = getIntent().getParcelableExtra(Common.INPUT2SCAN);//会员信息
            redBabyShopCartResult = getIntent().getParcelableExtra("red_baby_shop_cart_result");
            RedBabyDeliveryUtil redBabyDeliveryUtil = RedBabyDeliveryUtil.getInstance();
            // Invoice entries come from the cart result through RedBabyDeliveryUtil; an empty or
            // null list leaves availableInvoices empty and the type picker closed.
            ArrayList<SubmitCarResult.AvailableInvoices> list = redBabyDeliveryUtil.getAvailableInvoices(redBabyShopCartResult, this);
            if (!CommUtil.isEmpty(list)) {
                availableInvoices.addAll(list);
            }
            if (null != redBabyShopCartResult && null != redBabyShopCartResult.getCartHeaderInfo()) {
                CartHeaderInfo cartHeaderInfo = redBabyShopCartResult.getCartHeaderInfo();
                invoiceType = cartHeaderInfo.getInvoiceType();
                String invoiceTypeName = redBabyDeliveryUtil.getInvoiceName(invoiceType, this);
                invoiceName.setText(invoiceTypeName);
                // A null title from the cart falls back to the member's name inside
                // setInvoiceTitle.
                setInvoiceTitle(cartHeaderInfo.getInvoiceType(), cartHeaderInfo.getInvoiceTitle());
                taxNumberStr = StringUtil.nullToString(cartHeaderInfo.getTaxNo());
                taxPayerNumEt.setText(taxNumberStr);
                // An "01" invoice locks the tax number to the cart's value; the invoiceName
                // watcher applies the same rule when the type changes later.
                if ("01".equals(invoiceType)) {
                    taxPayerNumEt.setEnabled(false);
                }
                productTotal.setText(StringUtil.getDecimalMoney(cartHeaderInfo.getTotalAmount(), this));
                deliveryTotal.setText("+ " + StringUtil.getDecimalMoney(cartHeaderInfo.getTransportFee(), this));
                favourableTotal.setText("- " + StringUtil.getDecimalMoney(cartHeaderInfo.getVoucherTotalAmount(), this));
            }
            balanceTotal.setText(redBabyDeliveryUtil.getPayAmount(redBabyShopCartResult, this));
            // The address comes from the static Common.TEMP_ADDRESS_INFO and its parts are joined
            // with no separator between them.
            TempAddressInfo tempAddressInfo = Common.TEMP_ADDRESS_INFO;
            if (null != tempAddressInfo) {
                StringBuilder address = new StringBuilder();
                address.append(tempAddressInfo.getCityName())
                        .append(tempAddressInfo.getDistrictName())
                        .append(tempAddressInfo.getTownName()).
                        append(tempAddressInfo.getDetailAddress());
                mTvDeliverAddress.setText(address.toString());
            }
            return;
        } else if (fromWarrantyCart()) {//延保下单

            queryCartWarBean = getIntent().getParcelableExtra("cart_balance");
            memberInfo = getIntent().getParcelableExtra(Common.WARRANTY_BALANCE_MEMBER);
            mTopbarView.setViewByData(getString(R.string.order_sure_check), this);
            invoiceMobile.setText(getString(R.string.order_phone));
            warrantyInvisible.setVisibility(View.GONE);
            warrantyBalance.setVisibility(View.VISIBLE);
            balanceBottomLayout2.setVisibility(View.GONE);
            if (queryCartWarBean != null) {
                invoiceType = queryCartWarBean.getInvoiceType();
                RedBabyDeliveryUtil redBabyDeliveryUtil = RedBabyDeliveryUtil.getInstance();
                String invoiceTypeName = redBabyDeliveryUtil.getInvoiceName(invoiceType, this);
                invoiceName.setText(invoiceTypeName);
                // Each available type from the cart becomes an AvailableInvoices entry, and the
                // one equal to the current invoiceType is marked selected. No title is stored on
                // these entries, so picking one later fills the title from the member's name.
                List<AvailableInvoiceBean> availableInvoiceBean = queryCartWarBean.getAvailableInvoice();
                if (!CommUtil.isEmpty(availableInvoiceBean)) {
                    for (AvailableInvoiceBean bean : availableInvoiceBean) {
                        SubmitCarResult.AvailableInvoices invoices = new SubmitCarResult.AvailableInvoices();
                        String invoiceType1 = bean.getAvailableInvoiceType();
                        invoices.invoiceType = invoiceType1;
                        invoices.invoiceName = redBabyDeliveryUtil.getInvoiceName(invoiceType1, this);
                        if (invoiceType != null && invoiceType.equals(invoiceType1)) {
                            invoices.isSelect = true;
                        }
                        availableInvoices.add(invoices);
                    }
                }
                String title = queryCartWarBean.getInvoiceTitle();
                setInvoiceTitle(invoiceType, title);
                taxNumberStr = StringUtil.nullToString(queryCartWarBean.getTaxPayerNo());
                taxPayerNumEt.setText(taxNumberStr);
                if ("01".equals(invoiceType)) {
                    taxPayerNumEt.setEnabled(false);
                }
                // The cart's pay amount is shown as-is here; onActivityResult later subtracts
                // saved coupons from that same value.
                balanceTotal.setText(StringUtil.getDecimalMoney(queryCartWarBean.getPayAmount(), this));
                queryCouponForWarranty();
                // The warranty coupon row is shown and clickable only when the cart bean arrived
                // in the intent.
                View couponsLayout2 = findViewById(R.id.coupons_layout2);
                couponsLayout2.setOnClickListener(this);
                couponsLayout2.setVisibility(View.VISIBLE);
            }
        } else {
            memberInfo = getIntent().getParcelableExtra(Common.INPUT2SCAN);//会员信息
            invoiceMobile.setText(getString(R.string.balance_einvoice_phone));
            warrantyInvisible.setVisibility(View.VISIBLE);
            // For a temporary member a registration row appears. Its dialog is created on the
            // first tap and reused afterwards, with the same confirm handler.
            if ("Y".equals(memberInfo.isTempCust)) {//临时会员0.0
                tempCustRL = (RelativeLayout) findViewById(R.id.tempCustRL);
                tempLineView = findViewById(R.id.tempLineView);
                tempCustRL.setVisibility(View.VISIBLE);
                tempLineView.setVisibility(View.VISIBLE);
                tempCustRL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (registerCustDialog == null) {
                            registerCustDialog = new RegisterCustDialog(ActualBalanceActivity.this);
                            registerCustDialog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // On confirm, the member is looked up again by the encrypted
                                    // custNum. The handler only acts on message 769. It finds the
                                    // entry with the same custNum: if that entry is still
                                    // temporary it shows an error and keeps the dialog open;
                                    // otherwise it marks the member "N", hides the row and calls
                                    // reSetCust, which turns the coupon and deduction rows back
                                    // on.
                                    displayLoading("");
                                    MController.getInstance().setHandler(new Handler() {
                                        @Override
                                        public void handleMessage(Message msg) {
                                            cancelLoading();
                                            switch (msg.what) {
                                                case 769://查询会员信息成功
                                                    QryMemberResult result = (QryMemberResult) msg.obj;
                                                    List<QryMemberResult.MemberInfo> memberInfoList = result.data.memberInfoList;
                                                    for (int i = 0; i < memberInfoList.size(); i++) {
                                                        QryMemberResult.MemberInfo memberInfo = memberInfoList.get(i);
                                                        if (ActualBalanceActivity.this.memberInfo.custNum.equals(memberInfo.custNum)) {
                                                            if ("Y".equals(memberInfo.isTempCust)) {
                                                                //仍是临时会员
                                                                displayErrorToast("仍为临时会员，请重试");
                                                                return;
                                                            }
                                                            ActualBalanceActivity.this.memberInfo.isTempCust = "N";
                                                            registerCustDialog.dismiss();
                                                            tempCustRL.setVisibility(View.GONE);
                                                            tempLineView.setVisibility(View.GONE);
                                                            reSetCust();
                                                            return;
                                                        }
                                                    }
                                                    break;
                                            }

                                        }
                                    });
                                    // Lookup type "E" when Common.isCompany is set, "C" otherwise.
                                    String memberType = Common.isCompany == true ? "E" : "C";

                                    String phone = Common.getEncryptStr(ActualBalanceActivity.this.memberInfo.custNum);
                                    MController.getInstance().qryMemberInfo(phone, memberType, "N");
                                }
                            });
                        }
                        registerCustDialog.show();
                    }
                });
            }
            warrantyBalance.setVisibility(View.GONE);
            balanceBottomLayout2.setVisibility(View.VISIBLE);
            mTopbarView.setViewByData(getString(R.string.balance_detail), this);
            cmmdtyResult = getIntent().getParcelableExtra(Common.SCAN_SHOP_CART2BALANCE_RESULT);//商品下单信息
            if (cmmdtyResult != null) {
                refreshReturnYunzuanDes(cmmdtyResult.getBasicTotalAmt(), cmmdtyResult.getSuperTotalAmt());
            }
            // update() runs before reSetCust, so when both caches exist, payAmount and
            // orderItemList end up taken from the cached coupon save rather than the cached
            // deduction.
            update();
            reSetCust();
        }
        //设置会员电话号码
        showMobileNum();
    }


    private boolean fromWarrantyCart() {
        // True only when the extra is present and set to true.
        return getIntent() != null && getIntent().hasExtra(Common.WARRANTY_BALANCE) && getIntent().getBooleanExtra(Common.WARRANTY_BALANCE, false);
    }


    private boolean fromRedBabyCart() {
        return getIntent() != null && getIntent().hasExtra("red_baby_shop_cart_to_balance") && getIntent().getBooleanExtra("red_baby_shop_cart_to_balance", false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RedBabyDeliveryUtil.getInstance().onDestroy();
    }


    /**
     * Turns the coupon and deduction rows on or off by the member's temporary flag, then fills the
     * coupon summary and discount line. A cached coupon save is used unless Common.isTempMember is
     * set; that global flag is separate from memberInfo.isTempCust. Otherwise the summary comes
     * from cmmdtyResult and the full coupon list is requested.
     */
    private void reSetCust() {

        if ("Y".equals(memberInfo.isTempCust)) {//临时会员0.0
            couponsLayout.setEnabled(false);
            useCloudDiamond.setEnabled(false);
            diamondSwitch.setVisibility(View.GONE);
            findViewById(R.id.iamgeview_coupon_arrow).setVisibility(View.GONE);
            coupon_tv_Title.setTextColor(getResources().getColor(R.color.common_green_dis));
            diamondDes.setTextColor(getResources().getColor(R.color.common_green_dis));
            diamondDetail.setTextColor(getResources().getColor(R.color.common_green_dis));
        } else {
            couponsLayout.setEnabled(true);
            useCloudDiamond.setEnabled(true);
            diamondSwitch.setVisibility(View.VISIBLE);
            findViewById(R.id.iamgeview_coupon_arrow).setVisibility(View.VISIBLE);
            coupon_tv_Title.setTextColor(getResources().getColor(R.color.color_333333));
            diamondDes.setTextColor(getResources().getColor(R.color.color_333333));
            diamondDetail.setTextColor(getResources().getColor(R.color.color_333333));
        }
        mNewCusCouponTv.setVisibility(View.GONE);
        couponGroupLayout.setVisibility(View.GONE);
        // A null result means there is no usable cached coupon save, and the summary is built from
        // cmmdtyResult instead.
        SaveCouPonData savedCouPonData = JsonUtil.deserializeWithOutExce(CacheData.getSaveCouPon(this), SaveCouPonData.class);
        if (savedCouPonData != null && !Common.isTempMember) {//已经保存优惠券信息
            orderItemList = savedCouPonData.getOrderItemList();
            payAmount = savedCouPonData.getPayAmount();
            String usedCoupon = savedCouPonData.getUsedCoupon();
            String couponVoucherTotalAmount = savedCouPonData.getCouponVoucherTotalAmount();
            valuableCoupon.setText(String.format(getString(R.string.pos_saved_coupon), StringUtil.toInt(usedCoupon), StringUtil.getJustDecimalMoney(couponVoucherTotalAmount)));
            String voucherTotalAmount = savedCouPonData.getVoucherTotalAmount();
            discountTotal.setText(String.format("-%s", TextUtils.isEmpty(voucherTotalAmount) ? ChineseChangeUtil.priceZero(this) : StringUtil.getDecimalMoney(voucherTotalAmount, this)));
        } else {
            String usedCoupon = cmmdtyResult.getUsedCoupon();
            String couponVoucherTotalAmount = cmmdtyResult.getCouponVoucherTotalAmount();
            //如果已经成功保存优惠券信息，展示为已保存，否则展示可用张数
            if (!TextUtils.isEmpty(usedCoupon) && !"0".equals(usedCoupon)) {
                valuableCoupon.setText(String.format(getString(R.string.pos_saved_coupon), StringUtil.toInt(usedCoupon), StringUtil.getJustDecimalMoney(couponVoucherTotalAmount)));
            } else {
                String availableCoupon = cmmdtyResult.getAvailableCoupon();
                if (!TextUtils.isEmpty(availableCoupon) && !"0".equals(availableCoupon) && !"Y".equals(memberInfo.isTempCust)) {
                    valuableCoupon.setText(availableCoupon + getString(R.string.coupon_num_unit));
                } else {
                    valuableCoupon.setText("0" + getString(R.string.coupon_num_unit));
                }
            }
            // Only in this uncached path; the answer arrives in queryAccCouponOnSuccess, which
            // recounts the coupons and refreshes the summary views.
            CouponDiamondController.getInstance().queryAccCoupon(this, memberInfo, cmmdtyResult, balanceHandler);
            String voucherTotalAmount = cmmdtyResult.getVoucherTotalAmount();
            discountTotal.setText(String.format("-%s", TextUtils.isEmpty(voucherTotalAmount) ? ChineseChangeUtil.priceZero(this) : StringUtil.getDecimalMoney(voucherTotalAmount, this)));
        }
    }

    /**
     * Shows the two totals summed with a minus sign: a coupon total of 5 and a voucher total of
     * 3.5 give "-" followed by 8.5 formatted as money.
     */
    private void updateTotalDiscount(double couponTotal, double voucherTotal) {
        discountTotal.setText(String.format("-%s", StringUtil.getDecimalMoney(couponTotal + voucherTotal, this)));
    }


    /**
     * Asks the server how many points the member may deduct on this pay order. An empty custNum or
     * payOrderId is sent when the member or order result is missing, and the answer arrives in
     * queryDiamondOnSuccess.
     */
    private void queryDiamond() {
        displayLoading("");
        QueryDiamondParam param = new QueryDiamondParam();
        param.setCustNum(memberInfo == null ? "" : memberInfo.custNum);
        param.setPayOrderId(cmmdtyResult == null ? "" : cmmdtyResult.getPayOrderId());
        param.setCashierId(ParamUtil.getCashierId(this));
        param.setStoreCode(ParamUtil.getStoreCode(this));
        param.setSystemSource(ParamUtil.getSystemSource(this));
        CouponDiamondController.getInstance().queryDiamond(balanceHandler, param);
    }

    //获取发票抬头
    private String getInvoiceTitle() {
        // Returns an empty string when no order result came in with the intent.
        return null == cmmdtyResult ? "" : cmmdtyResult.getInvoiceTitile();
    }

    //获取发票类型
    private List<String> getInvoiceTypeList() {
        return cmmdtyResult.getInvoiceType();
    }

    //商品信息展示
    private void update() {
        if (cmmdtyResult == null) {
            return;
        }

        //重新计算订单项
        List<Promotion> promotionList = cmmdtyResult.getPromotionList();
        // Flattens every promotion's items into one list of new beans, each keeping the posOrderId
        // and using the item's pay amount as its amount. Example: promotions [a paying 30] and [b
        // paying 20] give [a:30, b:20].
        if (!CommUtil.isEmpty(promotionList)) {
            List<CmmdtyListBean> cmmdtyList = new ArrayList<CmmdtyListBean>();
            for (Promotion promotion : promotionList) {
                List<CmmdtyListBean> cmmdty = promotion.getCmmdty();
                cmmdtyList.addAll(cmmdty);
            }

            if (!CommUtil.isEmpty(cmmdtyList)) {
                List<CmmdtyListBean> itemAmoutRelBeans = new ArrayList<CmmdtyListBean>();
                for (CmmdtyListBean cmmdtyListBean : cmmdtyList) {
                    CmmdtyListBean listBean = new CmmdtyListBean();
                    listBean.setPosOrderId(cmmdtyListBean.getPosOrderId());
                    listBean.setOrderItemAmount(cmmdtyListBean.getOrderItemPayAmount());
                    itemAmoutRelBeans.add(listBean);
                }
                orderItemList = itemAmoutRelBeans;
            }
        }

        List<String> invoiceTypeList = getInvoiceTypeList();
        if (!CommUtil.isEmpty(invoiceTypeList)) {
            // The first type is selected and becomes invoiceType. Setting invoiceName runs the
            // visibility watcher for that type. Every entry carries the order result's invoice
            // title for onItemClick.
            for (int i = 0; i < invoiceTypeList.size(); i++) {
                String invoiceType = invoiceTypeList.get(i);
                SubmitCarResult.AvailableInvoices invoices = new SubmitCarResult.AvailableInvoices();
                invoices.invoiceName = RedBabyDeliveryUtil.getInstance().getInvoiceName(invoiceType, this);
                if (i == 0) {
                    invoices.isSelect = true;
                    this.invoiceType = invoiceType;
                    invoiceName.setText(invoices.invoiceName);
                }
                invoices.invoiceTitle = cmmdtyResult.getInvoiceTitle();
                invoices.invoiceType = invoiceType;
                availableInvoices.add(invoices);
            }
        }

        String invoiceTitle = getInvoiceTitle();

        // Uses the field invoiceType, set from the first entry above, not a loop variable.
        setInvoiceTitle(this.invoiceType, invoiceTitle);

        payAmount = cmmdtyResult.getPayAmount();
        SaveDiamond diamond = JsonUtil.deserializeWithOutExce(CacheData.getSaveDiamond(this), SaveDiamond.class);//扣点抵用信息

        // A cached deduction restores items, pay amount, the point counts and the discount line,
        // unless Common.isTempMember is set. The deductible row stays hidden when the cached
        // maximum is 0 or less.
        if (diamond != null && !Common.isTempMember) {//已经选择扣点信息
            orderItemList = diamond.getOrderItemList();
            pointMoney = diamond.getPointMoney();
            pointMayAmount = CacheData.getMayDiamond(this);
            notModifyPointMayAmount = CacheData.getNotModifyMayDiamond(this);
            if (notModifyPointMayAmount <= 0) {
                useCloudDiamond.setVisibility(View.GONE);
                cloudDiamondLine.setVisibility(View.GONE);
            } else {
                useCloudDiamond.setVisibility(View.VISIBLE);
                cloudDiamondLine.setVisibility(View.VISIBLE);
            }
            // The point money cached as text replaces the value read from the cached deduction
            // object.
            pointMoney = Double.valueOf(CacheData.getPointMoney(this));
            payAmount = diamond.getPayAmount();
            String voucherTotalAmount = diamond.getVoucherTotalAmount();//红包总额
            discountTotal.setText(String.format("-%s", TextUtils.isEmpty(voucherTotalAmount) ? ChineseChangeUtil.priceZero(this) : StringUtil.getDecimalMoney(voucherTotalAmount, this)));
            boolean mDiamondSwitch = mHelper.getBoolean(Common.DIAMOND_SWITCH, false);
            // The switch is checked again only when the cached money is positive and the cached
            // switch state was on. No listener is attached yet, so no request is sent.
            if (pointMoney > 0 && mDiamondSwitch) {
                diamondSwitch.setChecked(true);
            }
            updateDiamond(pointMayAmount, pointMoney, false);
        } else {
            diamondSwitch.setChecked(false);
            // Without a cache, a regular member's points are queried from the server, while
            // temporary members get the deduction disabled and its detail row hidden.
            if (!Common.isTempMember) {
                queryDiamond();
            } else {
                diamondDetail.setText(String.format(getString(R.string.use_clould_money)));
                diamondSwitch.setEnabled(false);
                diamondSwitch.setChecked(false);
                showDiamondView.setVisibility(View.GONE);
            }
        }

        String totalAmount = cmmdtyResult.getTotalAmount();//商品原总价
        productTotal.setText((TextUtils.isEmpty(totalAmount) ? ChineseChangeUtil.priceZero(this) : StringUtil.getDecimalMoney(totalAmount, this)));
        orderTotalPay.setText(StringUtil.getDecimalMoney(payAmount, this));

        //弹性入库
        ScanBalanceUtil.showPPInput(cmmdtyResult, camiloLl, memberInfo, camiloEt);
    }

    //发票抬头初始化
    private void setInvoiceTitle(String invoiceType, String invoiceTitleStr) {

        if (invoiceTitleStr != null) {
            invoiceTitle.setText(invoiceTitleStr);
            invoiceTitle.setSelection(invoiceTitle.getText().toString().trim().length());
        } else if (memberInfo != null) {
            String partyName = memberInfo.partyName;//会员姓名
            invoiceTitle.setText(StringUtil.nullToString(partyName));
            invoiceTitle.setSelection(invoiceTitle.getText().toString().trim().length());
        }
        if (getString(R.string.zero_one).equals(invoiceType)) {
            invoiceTitle.setEnabled(false);
            invoiceTitle.setFocusable(false);// 禁止输入
            invoiceTitle.setFocusableInTouchMode(false);// 禁止输入
            invoiceTitle.setTextColor(getResources().getColor(R.color.text_hint));
            invoiceTitle.setEnabled(false);
        } else {
            invoiceTitle.setEnabled(true);
            invoiceTitle.setFocusable(true);// 允许输入
            invoiceTitle.setFocusableInTouchMode(true);// 允许输入
            invoiceTitle.setTextColor(getResources().getColor(R.color.text));
        }
        invoiceTitle.clearFocus();
    }

    private void initView() {
        invoiceLayout = (LinearLayout) findViewById(R.id.ll_invoice);
        radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
        // radioButton1 hides the company block and any open suggestion list; any other choice
        // shows the company block.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"aIlFvAaAaa", "0myvhuw", "2"});
                if (checkedId == R.id.radioButton1) {
                    company_invoice_LL.setVisibility(View.GONE);
                    invoiceTitleView.setVisibility(View.GONE);
                } else {
                    company_invoice_LL.setVisibility(View.VISIBLE);
                }
            }
        });
        mTopbarView = (TopbarView) findViewById(R.id.tbv);
        invoiceTitleView = (InVoiceTitleView) findViewById(R.id.invoice_title_view);
        invoiceName = (TextView) findViewById(R.id.invoice_name);
        invoiceTitle = (EditText) findViewById(R.id.invoice_title);
        // The title field filters its text and drives the company search.
        invoiceTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // When the filter removes characters, setText runs this watcher again with the
                // filtered text; the second pass finds nothing to change and stops.
                String inString = invoiceTitle.getText().toString();
                String temp = ActivityTools.filterPart(inString);
                if (!inString.equals(temp)) {
                    invoiceTitle.setText(temp);
                    invoiceTitle.setSelection(invoiceTitle.getText().toString().trim().length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (null == editable) {
                    content = "";
                } else {
                    content = editable.toString().trim();
                }
                // Texts of three characters or fewer never search: the suggestion list is hidden,
                // and the text is remembered so the same text is not searched later.
                if (TextUtils.isEmpty(content) || content.length() <= 3) {
                    invoiceTitleView.setVisibility(View.GONE);
                    lastInvoiceTitleContent = content;
                    return;
                }

                if (radioGroup.getCheckedRadioButtonId() == R.id.radioButton1) {
                    lastInvoiceTitleContent = content;
                    return;
                }

                // The first qualifying change after a code-filled title is swallowed. Then typing,
                // for example, "ABCD" with radioButton2 checked calls delayQryBusiness, which
                // later reaches businessKeyQry through balanceHandler.
                if (!hasSetInvoiceTitleValue) {
                    hasSetInvoiceTitleValue = true;
                    lastInvoiceTitleContent = content;
                    return;
                }

                BalanceUtil.getInstance().delayQryBusiness(balanceHandler);
            }
        });
        couponsLayout = (LinearLayout) findViewById(R.id.coupons_layout);
        viewCoupon = findViewById(R.id.view_coupon);
        valuableCoupon = (TextView) findViewById(R.id.valuable_coupon);
        mNewCusCouponTv = (TextView) findViewById(R.id.coupon_new_cus_tv);
        coupon_tv_Title = (TextView) findViewById(R.id.coupon_tv_Title);
        valuableCoupon2 = (TextView) findViewById(R.id.valuable_coupon2);
        warrantyInvisible = (LinearLayout) findViewById(R.id.warranty_invisible);
        useCloudDiamond = (FrameLayout) findViewById(R.id.use_cloud_drill_layout);
        cloudDiamondLine = findViewById(R.id.cloud_diamond_line);
        diamondDetail = (TextView) findViewById(R.id.diamond_detail);
        mayUseDiamond = (TextView) findViewById(R.id.may_use_diamond);
        showDiamondView = (LinearLayout) findViewById(R.id.show_diamond_view);
        showDiamondView.setOnClickListener(this);
        diamondDes = (TextView) findViewById(R.id.diamond_des);
        diamondSwitch = (CheckBox) findViewById(R.id.diamond_switch);
        productTotal = (TextView) findViewById(R.id.product_total);
        voucherDiamond = (FrameLayout) findViewById(R.id.voucher_diamond);
        discountTotal = (TextView) findViewById(R.id.discount_total);
        taxPayerNumEt = (EditText) findViewById(R.id.taxPayerNoEt);
        // The transformation only changes how the text is displayed, so getText still returns the
        // tax number as typed, for legalInvoice and the requests.
        taxPayerNumEt.setTransformationMethod(new AllCapTransformationMethod(true));
        orderTotalPay = (TextView) findViewById(R.id.order_total_pay);
        orderTotalPay.setTypeface(FunctionUtils.getDinTypeFace(this)); // 设置字体
        balanceTotal = (TextView) findViewById(R.id.balance_total);

        //原 发票相关
        invoiceNoLl = (LinearLayout) findViewById(R.id.invoiceNoLl);
        radioGroupLL = (LinearLayout) findViewById(R.id.radioGroupLL);
        company_invoice_LL = (LinearLayout) findViewById(R.id.company_invoice_LL);
        invoiceMobile = (TextView) findViewById(R.id.invoice_mobile);
        invoiceNoLine = findViewById(R.id.invoiceNoLine);
        radioGroupLine = findViewById(R.id.radioGroupLine);
        invoiceNoEt = (EditText) findViewById(R.id.invoiceNoEt);

        balanceBottomLayout2 = (LinearLayout) findViewById(R.id.balance_bottom_layout2);
        warrantyBalance = (LinearLayout) findViewById(R.id.warranty_balance);
        giftLine = findViewById(R.id.gift_line);
        giftLayout = (LinearLayout) findViewById(R.id.gift_layout);
        returnYunzuanView = findViewById(R.id.layout_return);
        returnDes = (TextView) findViewById(R.id.textview_return);

        layoutDelivery = (FrameLayout) findViewById(R.id.layout_delivery);
        deliveryTotal = (TextView) findViewById(R.id.delivery_total);
        layoutFavourable = (FrameLayout) findViewById(R.id.layout_favourable);
        favourableTotal = (TextView) findViewById(R.id.favourable_total);
        camiloLl = (LinearLayout) findViewById(R.id.camiloLl);
        camiloEt = (EditText) findViewById(R.id.camiloEt);
        mLlDeliverAddress = (LinearLayout) findViewById(R.id.ll_deliver_address);
        mTvDeliverAddress = (TextView) findViewById(R.id.tv_deliver_address);
        couponGroupLayout = (LinearLayout) findViewById(R.id.layout_coupon_group);
    }

    private LinearLayout mLlDeliverAddress;
    private TextView mTvDeliverAddress;
    private LinearLayout couponGroupLayout;

    /**
     * Shows the earned-points text. Both amounts are parsed as doubles and truncated to int:
     * "12.7" and "0" give basic 12 and total 0, so only the basic text is shown. When both are 0
     * or less the row is hidden.
     */
    private void refreshReturnYunzuanDes(String basicTotalAmt, String superTotalAmt) {
        StringBuilder builder = new StringBuilder();
        int basic = (int) StringUtil.toDouble(basicTotalAmt);
        int totalAmt = (int) StringUtil.toDouble(superTotalAmt);
        if (basic > 0 && totalAmt > 0) {
            returnYunzuanView.setVisibility(View.VISIBLE);
            builder.append(String.format(getString(R.string.return_yunzuan), basic));
            builder.append(",");
            builder.append(String.format(getString(R.string.extra_return_yunzuan), totalAmt));
            returnDes.setText(builder.toString());
        } else if (basic > 0 && totalAmt <= 0) {
            returnYunzuanView.setVisibility(View.VISIBLE);
            builder.append(String.format(getString(R.string.return_yunzuan), basic));
            returnDes.setText(builder.toString());
        } else if (basic <= 0 && totalAmt > 0) {
            returnYunzuanView.setVisibility(View.VISIBLE);
            builder.append(String.format(getString(R.string.extra_return_yunzuan), totalAmt));
            returnDes.setText(builder.toString());
        } else {
            returnYunzuanView.setVisibility(View.GONE);
        }
    }

    /**
     * Turning the switch off resets the point count to the unmodified maximum. The money value is
     * then recomputed, the row updated, and the server told to apply (checked) or cancel
     * (unchecked) the deduction.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        diamondChecked = isChecked;
        if (!isChecked) { //关闭
            pointMayAmount = CacheData.getNotModifyMayDiamond(this);
        }
        pointMoney = Double.valueOf(RedBabyDeliveryUtil.getInstance().getDiamondSumValue(pointMayAmount, this));
        updateDiamond(pointMayAmount, pointMoney, isChecked);
        useDiamond(isChecked);
    }

    private boolean diamondChecked;

    //更新点 可用部分
    private void updateDiamond(int useMayAmount, double discMoney, boolean isCheck) {
        if (useMayAmount <= 0) {
            diamondDetail.setText(String.format(getString(R.string.use_clould_money)));
            diamondSwitch.setEnabled(false);
            diamondSwitch.setChecked(false);
        } else {
            diamondSwitch.setEnabled(true);
        }

        if (isCheck) {
            diamondDes.setText(getString(R.string.balance_coupon_ky));
            showDiamondView.setVisibility(View.VISIBLE);
            mayUseDiamond.setText("" + useMayAmount);
            diamondDetail.setText(String.format(getString(R.string.clould_suning) + "抵用" + ChineseChangeUtil.priceUnit(this) + "%s元", new DecimalFormat("0.00")
                    .format(discMoney)));
        } else {
            diamondDes.setText(getString(R.string.may_use));
            diamondDetail.setText(useMayAmount + String.format(getString(R.string.clould_suning) + "抵用" + ChineseChangeUtil.priceUnit(this) + "%s元", new DecimalFormat("0.00")
                    .format(discMoney)));
            showDiamondView.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.top_bar_left_layout) {//返回
            // Leaving through the top bar caches coupon and deduction state, except in the
            // warranty flow.
            if (!fromWarrantyCart()) {//延保页面不缓存优惠券结果
                cacheCouPonDiamond();
            }
            RedBabyDeliveryUtil.getInstance().onDestroy();
            finish();
        } else if (id == R.id.invoice_layout) {//发票类型
            // Opens the type picker only when there are entries; the pick returns through
            // onItemClick because this activity is passed as its listener.
            if (!CommUtil.isEmpty(availableInvoices)) {
                hideInputKeyboard();
                invoiceView = new SelectInvoiceView(this, availableInvoices, this);
                invoiceView.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            }
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"aIlFvAaAaa", "0myvhuw", "1"});
        } else if (id == R.id.coupons_layout) {//优惠券
            // Ignored while Common.isTempMember is set. Otherwise the picker gets the member and
            // order result, and its save returns under COUPON_REQUEST_CODE.
            if (Common.isTempMember) {
                return;
            }
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"aIlFvAaAaa", "1ap7jpz", "1"});
            PluginIntent intent = new PluginIntent(this, SelectCouponsActivity.class.getName());
            if (memberInfo != null) {
                intent.putExtra(Common.SCAN_BALANCE_COUPON_MI, memberInfo);
            }
            if (cmmdtyResult != null) {
                intent.putExtra(Common.SCAN_BALANCE_COUPON_CR, cmmdtyResult);
            }
            intent.putExtra(Common.SCAN_BALANCE2COUPON_FLAG, true);
            openActivityForResult(intent, COUPON_REQUEST_CODE);
        } else if (id == R.id.coupons_layout2) {//延保优惠券
            // The warranty picker receives couponList with each coupon's hasCheck flag, so saved
            // picks show as selected. Its save returns under COUPON_REQUEST_CODE_WARRANTY.
            PluginIntent wrIntent = new PluginIntent(this, SelectCouponsActivity.class.getName());
            if (memberInfo != null) {
                wrIntent.putExtra(Common.SCAN_BALANCE_COUPON_MI, memberInfo);
            }
            if (couponList != null) {
                wrIntent.putParcelableArrayListExtra(Common.SCAN_BALANCE2COUPON_LIST, couponList);
            }
            wrIntent.putExtra("settleCartNo", queryCartWarBean.getCartNo());
            wrIntent.putExtra(Common.SCAN_BALANCE2COUPON_FLAG, true);
            openActivityForResult(wrIntent, COUPON_REQUEST_CODE_WARRANTY);
        } else if (id == R.id.sub_order || id == R.id.btn_balance) {//提交订单
            // The required-code check runs before invoice validation, so an empty code stops
            // submission first.
            if (ScanBalanceUtil.checkPPInput(camiloLl, camiloEt)) {
                //弹性免单标记位，输入弹性码
                showToast(getString(R.string.please_input_pp));
                return;
            }
            if (legalInvoice()) {
                // The loading indicator shown here is cleared by each submit path's callbacks.
                displayLoading("");
                if (fromRedBabyCart()) { //母婴下单
                    redBabySubmit();
                    return;
                }

                // This variable holds the tax number text, not the title; it is passed to
                // submitPayReq as its first argument, which sends it as the taxpayer number.
                String invoiceTitleTemp = taxPayerNumEt.getText().toString().trim();
                String titleText = invoiceTitle.getText().toString().trim();
                String invoiceMobileText = invoiceNoEt.getText().toString();
                if (fromWarrantyCart()) {
                    submitWarrantyReq(titleText, invoiceMobileText);
                } else {
                    submitPayReq(invoiceTitleTemp, titleText, invoiceMobileText);
                }
            }
        } else if (id == R.id.show_diamond_view) {
            // Lets the user lower the deducted points, bounded by the unmodified maximum; the
            // chosen value comes back through inputContent.
            RedBabyDeliveryUtil.getInstance().modifyDiamond(this, notModifyPointMayAmount, this);
        }
    }

    /**
     * Returns false, after showing an error, for the first rule that fails. The warranty flow
     * needs a non-empty title. When checkPersonalInvoiceInfo returns false, a non-empty tax number
     * for any type but "05" must be 15, 18 or 20 characters long: "123456789012345" passes, and a
     * 16-character value fails. A visible mobile row needs a legal number.
     */
    private boolean legalInvoice() {
        String titleText = invoiceTitle.getText().toString().trim();
        if (fromWarrantyCart() && TextUtils.isEmpty(titleText)) {
            //延保购买
            displayErrorToast(getString(R.string.please_complete_header));
            return false;
        }

        String invoiceTitleTemp = taxPayerNumEt.getText().toString().trim();
        // For type "04" with radioButton1 checked, the tax field is emptied; the length check
        // below still uses the text read just before.
        if ("04".equals(invoiceType) && radioGroup.getCheckedRadioButtonId() == R.id.radioButton1) {
            taxPayerNumEt.setText("");
        }
        if (!BalanceUtil.getInstance().checkPersonalInvoiceInfo(radioGroup.getCheckedRadioButtonId(),
                R.id.radioButton1, invoiceType)) {
            if (!TextUtils.isEmpty(invoiceTitleTemp) && !"05".equals(invoiceType)) {
                //校验税号，为空则不与校验
                int length = invoiceTitleTemp.length();
                if (length != 15 && length != 18 && length != 20) {
                    displayErrorToast(getString(R.string.fee_input_error));
                    return false;
                }
            }
        }

        // The mobile may be empty unless the order result's invoice form is "01"; otherwise
        // isPhoneLegal checks it, with the paper flag passed along.
        if (invoiceNoLl.getVisibility() == View.VISIBLE) {
            String invoiceMobileText = invoiceNoEt.getText().toString();
            boolean isPaperForm = "01".equals(cmmdtyResult != null ? cmmdtyResult.getInvoiceForm() : "");
            if (TextUtils.isEmpty(invoiceMobileText) && isPaperForm) {
                displayErrorToast(getString(R.string.phone_input_error2));
                return false;
            }
            if (!ChineseChangeUtil.isPhoneLegal(invoiceMobileText, isPaperForm)) {
                displayErrorToast(getString(R.string.phone_input_error));
                return false;
            }
        }
        return true;
    }

    /**
     * Requests the warranty coupons for the cart. Only the first order in the cart is used. For
     * each of its warranty types, only the first ticked info is added, because the break leaves
     * the inner loop: infos [unticked, ticked X, ticked Y] add only X. Sales and list price both
     * take the warranty price.
     */
    private void queryCouponForWarranty() {
        RequestCouponOfWarrantyParam requestCouponOfWarrantyParam = new RequestCouponOfWarrantyParam();
        RequestCouponOfWarrantyParam.AvailableCouponReqDto availableCouponReqDto = new RequestCouponOfWarrantyParam.AvailableCouponReqDto();
        availableCouponReqDto.cityCode = ParamUtil.getCityCode(this);
        availableCouponReqDto.storeCode = ParamUtil.getStoreCode(this);
        availableCouponReqDto.memberCardNo = memberInfo == null ? "" : memberInfo.cardNo;
        availableCouponReqDto.memberCustId = memberInfo == null ? "" : memberInfo.custNum;
        availableCouponReqDto.saleOrg = ParamUtil.getOrgId(this);
        availableCouponReqDto.sourceSystemNo = queryCartWarBean == null ? "" : queryCartWarBean.getCartNo();
        availableCouponReqDto.mainProductList = new ArrayList<>();
        if (queryCartWarBean != null) {
            List<CmmdtyOrdersBean> cartWarrantyOrderInfos = queryCartWarBean.getCartWarrantyOrderInfos();
            if (!CommUtil.isEmpty(cartWarrantyOrderInfos)) {
                CmmdtyOrdersBean bean = cartWarrantyOrderInfos.get(0);
                if (bean != null) {
                    List<WarrantyTypesBean> warrantyTypes = bean.getWarrantyTypes();
                    for (WarrantyTypesBean warrantyTypesBean : warrantyTypes) {
                        List<WarrantyInfosBean> warrantyInfos = warrantyTypesBean.getWarrantyInfos();
                        for (WarrantyInfosBean warrantyInfosBean : warrantyInfos) {
                            if (warrantyInfosBean.getIsTicked().equals("true")) {
                                RequestCouponOfWarrantyParam.MainProduct mainProduct =
                                        new RequestCouponOfWarrantyParam.MainProduct();
                                mainProduct.commdtyCode = warrantyInfosBean.getWarrantyCode();
                                mainProduct.productQty = warrantyInfosBean.getWarrantyQty();
                                mainProduct.productSalesPrice = warrantyInfosBean.getWarrantyPrice();
                                mainProduct.productListPrice = warrantyInfosBean.getWarrantyPrice();
                                mainProduct.itemId = warrantyInfosBean.getItemNo();
                                availableCouponReqDto.mainProductList.add(mainProduct);
                                break;
                            }
                        }
                    }
                }
            }
        }
        requestCouponOfWarrantyParam.availableCouponReqDto = availableCouponReqDto;
        OkHttpManager.getInstance().httpCall(requestCouponOfWarrantyParam, new JsonCallBack<BaseResultT<QryCouponsResult.Data>>(this) {
            @Override
            public void onSuccess(BaseResultT<QryCouponsResult.Data> resultT, Call call, Response response) {
                // Counts the coupons with usefulFlag "1" for the row text; a failed result or a
                // missing list shows the zero-usable text, and couponList keeps its previous
                // value.
                if (resultT.isOK && resultT.data != null) {
                    if (resultT.data.couponList != null) {
                        couponList = resultT.data.couponList;
                        int count = 0;
                        for (QryCouponsResult.Coupon coupon : couponList) {
                            if ("1".equals(coupon.usefulFlag)) {
                                count++;
                            }
                        }
                        valuableCoupon2.setText(count + getResources().getString(R.string.coupon_use_num));
                    } else {
                        valuableCoupon2.setText(getResources().getString(R.string.balance_zero_use));
                    }
                } else {
                    valuableCoupon2.setText(getResources().getString(R.string.balance_zero_use));
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                // A network error only shows a toast, and only when it carries a message; the
                // coupon row keeps its previous text.
                if (!TextUtils.isEmpty(errorMsg)) {
                    displayErrorToast(errorMsg);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The coupon save in the result is paired with the coupon list in the static
        // Common.mQryCouponsResult, which onSaveCoupon uses for the counts.
        if (requestCode == COUPON_REQUEST_CODE) {//优惠券列表返回
            if (resultCode == RESULT_OK) {
                SaveCouPonResult saveCouPonResult = data.getParcelableExtra(Common.COUPON_SELL_ENTITY);
                if (saveCouPonResult != null) {
                    //保存优惠券成功，更新总额
                    QryCouponsResult mQryCouponsResult = Common.mQryCouponsResult;
                    onSaveCoupon(saveCouPonResult.getData(), mQryCouponsResult);
                }
            }
        } else if (requestCode == COUPON_REQUEST_CODE_WARRANTY) {

            if (resultCode == RESULT_OK) {
                mSaveCouponsResult = data.getParcelableExtra(SaveCouponsResult.class.getSimpleName());
                if (mSaveCouponsResult != null && mSaveCouponsResult.data != null) {
                    // The row shows how many vouchers were saved, 0 when the list is null.
                    int count = mSaveCouponsResult.data.voucherSaveExist == null ? 0 : mSaveCouponsResult.data.voucherSaveExist.size();

                    valuableCoupon2.setText(getResources().getString(R.string.coupon_has) + count + "个");
                    double totalCoupon = 0d;
                    if (mSaveCouponsResult.data.voucherSaveExist != null && couponList != null) {
                        // couponList is loaded by queryCouponForWarranty; it is skipped while
                        // not loaded. hasCheck marks the saved coupons so that the
                        // picker shows them as selected next time.
                        for (QryCouponsResult.Coupon coupon : couponList) {
                            // For usable coupons, hasCheck ends true only when a voucher with the
                            // same number was saved, and that voucher's used amount is added to
                            // the total.
                            coupon.hasCheck = false;
                            for (SaveCouponsResult.VoucherSaveExist voucherSaveExist : mSaveCouponsResult.data.voucherSaveExist) {
                                if ("1".equals(coupon.usefulFlag) && voucherSaveExist.couponNo.equals(coupon.couponNumber)) {
                                    double usedAmount = voucherSaveExist.usedAmount;
                                    totalCoupon += usedAmount;
                                    coupon.hasCheck = true;
                                    break;
                                }
                            }
                        }
                    } else if (couponList != null) {
                        // When no vouchers were saved, every usable coupon is unmarked so the
                        // picker starts empty.
                        for (QryCouponsResult.Coupon coupon : couponList) {
                            if ("1".equals(coupon.usefulFlag)) {
                                coupon.hasCheck = false;
                            }
                        }
                    }


                    // The payable amount is always recomputed from the cart's original pay amount:
                    // 200.00 with used amounts 10 and 15.5 shows 174.5. Picking again therefore
                    // never subtracts twice.
                    double totalPay = Double.parseDouble(queryCartWarBean.getPayAmount()) - totalCoupon;
                    balanceTotal.setText(StringUtil.getDecimalMoney(totalPay, this));
                }
            }
        }

    }

    /**
     * Applies a type picked in SelectInvoiceView. The flag is reset first so that the title text
     * set below is swallowed and starts no company search. Setting invoiceName runs the visibility
     * watcher for the new type.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        hasSetInvoiceTitleValue = false;
        if (invoiceView != null) {
            invoiceView.dismiss();
        }

        if (availableInvoices != null) {
            for (SubmitCarResult.AvailableInvoices invoices : availableInvoices) {
                invoices.isSelect = false;//重置为不选
            }
            // position indexes availableInvoices directly, so the picker must list the entries in
            // the same order.
            SubmitCarResult.AvailableInvoices invoices = availableInvoices.get(position);
            invoices.isSelect = true;
            invoiceType = invoices.invoiceType;
            invoiceName.setText(StringUtil.nullToString(invoices.invoiceName));
            String title = invoices.invoiceTitle;
            setInvoiceTitle(invoices.invoiceType, title);
            hideInputKeyboard();
        }
    }


    //隐藏键盘
    private void hideInputKeyboard() {

        // 隐藏键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard can only be hidden through the window token of the focused view; with no
        // focused view there is nothing to hide.
        View view = getCurrentFocus();
        if (imm == null || view == null) {
            return;
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void onBackPressed() {

        // Caches coupon and deduction state, except in the warranty flow, then finishes without
        // calling super.
        if (!fromWarrantyCart())
            cacheCouPonDiamond();
        finish();
    }

    /**
     * Called through balanceHandler after the delay started in the title watcher. It searches only
     * when the text is non-empty, differs from the last searched text, and radioButton2 is
     * checked. The text is remembered only after a search is sent.
     */
    @Override
    public void businessKeyQry() {
        if (!TextUtils.isEmpty(content) && !content.equals(lastInvoiceTitleContent)
                && radioGroup.getCheckedRadioButtonId() == R.id.radioButton2) {
            BusinessKeyQry businessKeyQry = BalanceUtil.getInstance().getBusinessKeyQry(content);
            BalanceUtil.getInstance().businessKeyQry(this, inVoiceInfoBack, businessKeyQry);
            lastInvoiceTitleContent = content;
        }
    }

    /**
     * Recounts the default flow's coupon summary from the full list. A cached coupon save supplies
     * the used count and amount unless Common.isTempMember is set; otherwise they come from the
     * order result. Here a usable trigger-"60" coupon adds its amount only when hasCheck is set,
     * and an unusable coupon is counted only when its trigger is "60".
     */
    @Override
    public void queryAccCouponOnSuccess(QryCouponsResult qryCouponsResult) {
        if (qryCouponsResult == null || !qryCouponsResult.isOK || qryCouponsResult.data == null || CommUtil.isEmpty(qryCouponsResult.data.couponList)) {
            return;
        }

        SaveCouPonData saveCouPonData = JsonUtil.deserializeWithOutExce(CacheData.getSaveCouPon(this), SaveCouPonData.class);

        String usedCoupon = "";
        String couponVoucherTotalAmount = "";
        if (saveCouPonData != null && !Common.isTempMember) {
            usedCoupon = saveCouPonData.getUsedCoupon();
            couponVoucherTotalAmount = saveCouPonData.getCouponVoucherTotalAmount();
        } else {
            usedCoupon = cmmdtyResult.getUsedCoupon();
            couponVoucherTotalAmount = cmmdtyResult.getCouponVoucherTotalAmount();
        }

        double accAmout = 0;
        int usfulCount = 0;
        int unable = 0;
        String reazon = "";

        // Replaces the shared list that the picker and the warranty result handler also read.
        couponList = qryCouponsResult.data.couponList;
        for (QryCouponsResult.Coupon coupon : couponList) {
            if ("1".equals(coupon.usefulFlag)) { // 可用
                usfulCount++;
                if (coupon.hasCheck && "60".equals(coupon.bonusTrigerId)) {
                    accAmout += StringUtil.toDouble(coupon.amount);
                }
            } else {// 不可用
                if ("60".equals(coupon.bonusTrigerId)) { // 新用户礼券
                    unable++;
                    reazon = coupon.unavailableReazonID;
                }
            }
        }
        CouponDiamondController.getInstance().refreshValueCouponView(usfulCount, StringUtil.toInt(usedCoupon), couponVoucherTotalAmount,
                accAmout, unable, reazon, valuableCoupon, mNewCusCouponTv, couponGroupLayout, this);
    }

    @Override
    public void queryAccCouponOnFail(String failure) {
        //查询优惠券失败
        displayErrorToast(failure);
    }

    @Override
    public void queryDiamondOnSuccess(QueryDiamondResult queryDiamondResult) {
        // A failed answer only shows its message and leaves the current deduction state unchanged.
        if (!queryDiamondResult.isOK) {
            if (queryDiamondResult.error != null) {
                displayErrorToast(queryDiamondResult.error.message);
            }
        } else {
            queryDiamondResultData = queryDiamondResult.getData();
            if (queryDiamondResultData != null) {
                pointMoney = queryDiamondResultData.getDiscountMoney();
                pointMayAmount = queryDiamondResultData.getPointMayAmount();
                if (pointMayAmount <= 0) {
                    useCloudDiamond.setVisibility(View.GONE);
                    cloudDiamondLine.setVisibility(View.GONE);
                } else {
                    useCloudDiamond.setVisibility(View.VISIBLE);
                    cloudDiamondLine.setVisibility(View.VISIBLE);
                }
                // A fresh answer resets both the current count and the maximum, dropping any lower
                // count the user set, then shows the row unchecked and caches it.
                notModifyPointMayAmount = pointMayAmount;
                updateDiamond(pointMayAmount, pointMoney, false);
                cacheCouPonDiamond();
            }
        }
    }


    @Override
    public void queryDiamondOnFail(String failure) {
        displayErrorToast(failure);
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the Done action saves; returning true marks it handled, and any other action is
        // passed on.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (fromRedBabyCart()) {
                redBabySaveInvoice();
            } else {
                saveWarrantyInvoice();
            }
            return true;
        }
        return false;
    }

    private void showMobileNum() {
        // Fills the mobile field from the member's decrypted number, or empty when there is no
        // member.
        invoiceNoEt.setText(memberInfo == null ? "" : StringUtil.nullToString(Common.getDecryptStr(memberInfo.mobileNum)));
    }

    /**
     * Saves the warranty invoice to the cart, only when legalInvoice passes. Both callbacks clear
     * the loading indicator. A successful save changes nothing on screen; a failed one only shows
     * the server's message.
     */
    private void saveWarrantyInvoice() {
        if (legalInvoice()) {
            displayLoading("");
            SaveWarrantyInvoiceRequest request = new SaveWarrantyInvoiceRequest();
            request.setCartNo(queryCartWarBean == null ? "" : queryCartWarBean.getCartNo());
            request.setCustomerNo(queryCartWarBean == null ? "" : queryCartWarBean.getCustomerNo());
            request.setInvoiceTitle(invoiceTitle.getText().toString().trim());
            request.setInvoiceType(invoiceType);
            request.setTaxPayerNo(taxPayerNumEt.getText().toString().trim());
            WarrantyController.getInstance().saveWarrantyInvoice(request, new JsonCallBack<BaseResultT>(this) {
                @Override
                public void onError(Call call, Response response, Exception e, String errorMsg) {
                    super.onError(call, response, e, errorMsg);
                    cancelLoading();
                    if (!TextUtils.isEmpty(errorMsg)) {
                        displayErrorToast(errorMsg);
                    }
                }

                @Override
                public void onSuccess(BaseResultT result, Call call, Response response) {
                    super.onSuccess(result, call, response);
                    cancelLoading();
                    if (result == null) {
                        return;
                    }
                    if (!result.isOK) {
                        if (result.error != null && !TextUtils.isEmpty(result.error.message)) {
                            displayErrorToast(result.error.message);
                        }
                    }
                }
            });
        }
    }

    /**
     * Saves the red-baby invoice under the cart uuid kept in Common, without running legalInvoice
     * first. The answer is parsed from the raw string, and only a failure shows a message.
     */
    private void redBabySaveInvoice() {
        displayLoading("");
        SaveDeliveryInvoiceRequest request = new SaveDeliveryInvoiceRequest();
        request.setInvoiceType(invoiceType);
        request.setUuid(Common.RED_BABY_CART_UUID);
        request.setTaxNo(taxPayerNumEt.getText().toString().trim());
        request.setInvoiceTitle(invoiceTitle.getText().toString().trim());
        OkHttpManager.getInstance().httpCall(request, new StringCallBack(this) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                super.onError(call, response, e, errorMsg);
                cancelLoading();
                displayErrorToast(errorMsg);
            }

            @Override
            public void onSuccess(String result, Call call, Response response) {
                super.onSuccess(result, call, response);
                cancelLoading();
                BaseResultT resultT = JsonUtil.deserializeWithOutExce(result, BaseResultT.class);
                if (resultT == null) {
                    return;
                }
                if (!resultT.isOK) {
                    if (resultT.error != null) {
                        displayErrorToast(resultT.error.message);
                    }
                }
            }
        });
    }

    /**
     * Returns the id the payment screens expect for the current flow: the warranty submit result's
     * posOrderId, the red-baby result's merge order number, or the default flow's pay order id. It
     * is "" until the matching submit succeeds.
     */
    private String getPosMergeId() {
        if (fromWarrantyCart()) {
            if (warrantySubmitResult != null) {
                return warrantySubmitResult.getPosOrderId();
            }
            return "";
        } else if (fromRedBabyCart()) {
            if (redBabySubmitResult != null) {
                return redBabySubmitResult.getMergeOrderNo();
            }
            return "";
        } else {
            if (payData != null) {
                return payData.getPayOrderId();
            }
            return "";
        }
    }

    private void goPay() {
        // Common.FROM 2 opens the payment-success activity and 1 opens the pay activity; both tell
        // the cart to close and finish this screen. Any other value does nothing.
        if (Common.FROM(getApplicationContext()) == 2) {
            PluginIntent intent = new PluginIntent(this, "com.mivaro.payment.activity.PaySuccessActivity");
            intent.putExtra("posMergeId", getPosMergeId());
            intent.putExtra("memInCardNo", memberInfo == null ? "" : memberInfo.custNum);
            intent.putExtra("isShare", false);
            intent.putExtra("businessType", "");
            if (fromWarrantyCart()) {
                intent.putExtra(Common.WARRANTY_TO_PAY, true);
            } else if (fromRedBabyCart()) {
                intent.putExtra("red_baby_balance_to_detail", true);
            } else {
                intent.putExtra("from_scan_balance", !ParamUtil.isStoreShop(this));
            }
            intent.putExtra(PluginBean.class.getSimpleName(), getPluginBeanJson());
            openActivity(intent);
            overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);
            ActualUtil.getInstance().sendCloseShopCart();
            finish();
        } else if (Common.FROM(getApplicationContext()) == 1) {
            PluginIntent intent = new PluginIntent(this, "com.mivaro.payment.activity.PayActivity");
            intent.putExtra("posMergeId", getPosMergeId());
            intent.putExtra("memInCardNo", memberInfo == null ? "" : memberInfo.custNum);
            intent.putExtra("businessType", "");
            if (fromWarrantyCart()) {
                intent.putExtra(Common.WARRANTY_TO_PAY, true);
            } else if (fromRedBabyCart()) {
                intent.putExtra("red_baby_balance_to_detail", true);
            } else {
                intent.putExtra("from_scan_balance", !ParamUtil.isStoreShop(this));
            }
            intent.putExtra(PluginBean.class.getSimpleName(), getPluginBeanJson());
            openActivity(intent);
            overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);
            ActualUtil.getInstance().sendCloseShopCart();
            finish();
        }
    }


    /**
     * Submits the warranty order. Unlike the coupon query, it walks every order and adds every
     * ticked warranty info. Each entry combines the parent order's product and order numbers with
     * the warranty data, the current time and one shared collection-info list. The saved coupon
     * types, the invoice fields and the company details from the radio group go into the same
     * request.
     */
    private void submitWarrantyReq(String titleText, String invoiceMobileText) {
        SubmitWarrantyRequest request = new SubmitWarrantyRequest();
        List<WarrantyInfosBean> submitOrderList = new ArrayList<>();
        if (queryCartWarBean != null) {
            List<CmmdtyOrdersBean> cartWarrantyOrderInfos = queryCartWarBean.getCartWarrantyOrderInfos();
            if (!CommUtil.isEmpty(cartWarrantyOrderInfos)) {
                List<CollectionInfo> collectionInfos = com.mivaro.payment.utils.FunctionUtils.getCollectionInfos(CmmdtyItemCollection.CollectionPageType.SUBMIT,
                        CmmdtyItemCollection.CollectionType.ITEM_UTM, this);
                for (CmmdtyOrdersBean bean : cartWarrantyOrderInfos) {
                    if (bean == null) {
                        continue;
                    }
                    List<WarrantyTypesBean> warrantyTypes = bean.getWarrantyTypes();
                    if (!CommUtil.isEmpty(warrantyTypes)) {
                        for (WarrantyTypesBean typesBean : warrantyTypes) {
                            List<WarrantyInfosBean> warrantyInfos = typesBean.getWarrantyInfos();
                            for (WarrantyInfosBean infosBean : warrantyInfos) {
                                if ("true".equals(infosBean.getIsTicked())) {
                                    WarrantyInfosBean bean1 = new WarrantyInfosBean();
                                    bean1.setItemNo(infosBean.getItemNo());
                                    bean1.setWarrantyType(infosBean.getWarrantyType());
                                    bean1.setCmmdtyCode(bean.getCmmdtyCode());
                                    bean1.setCmmdtyName(bean.getCmmdtyName());
                                    bean1.setOmsOrderItemNo(bean.getOmsOrderItemNo());
                                    bean1.setPosOrderNo(bean.getPosOrderNo());
                                    bean1.setOrderSubmitTime(DateUtil.getTimeFromString(System.currentTimeMillis()));
                                    bean1.setWarrantyCode(infosBean.getWarrantyCode());
                                    bean1.setWarrantyName(WarrantySearchUtil.getWarrantyName(infosBean));
                                    bean1.setWarrantyQty(infosBean.getWarrantyQty());
                                    bean1.setWarrantySupplierCode(infosBean.getSupplierCode());
                                    bean1.setCollectionInfoList(collectionInfos);
                                    submitOrderList.add(bean1);
                                }
                            }
                        }
                    }
                }
            }
        }
        request.setSubmitOrderList(submitOrderList);
        if (mSaveCouponsResult != null && mSaveCouponsResult.data != null && mSaveCouponsResult.data.voucherSaveExist != null) {
            request.couponTypeList = new ArrayList<>(mSaveCouponsResult.data.voucherSaveExist.size());
            for (SaveCouponsResult.VoucherSaveExist voucherSaveExist : mSaveCouponsResult.data.voucherSaveExist) {
                request.couponTypeList.add(voucherSaveExist.couponType);
            }
        }
        request.setSystemSource(ParamUtil.getSystemSource(this));
        request.setCustomerNo(queryCartWarBean == null ? "" : queryCartWarBean.getCustomerNo());
        request.setCustomerCardNo(queryCartWarBean == null ? "" : queryCartWarBean.getCustomerCardNo());
        request.setCustomerCardName(queryCartWarBean == null ? "" : queryCartWarBean.getCustomerCardName());
        request.setInvoiceType(invoiceType);
        // A visible mobile row means invoice form "01" with the entered mobile; otherwise neither
        // is sent.
        if (invoiceNoLl.getVisibility() == View.VISIBLE) {
            request.setInvoiceForm("01");
            request.setInvoiceMobile(invoiceMobileText);
        }
        if (radioGroup.getVisibility() == View.VISIBLE && radioGroup.getCheckedRadioButtonId() == R.id.radioButton2) {
            request.regAddr = ((EditText) findViewById(R.id.registerAddEt)).getText().toString().trim();
            request.regPhone = ((EditText) findViewById(R.id.registerPhoneEt)).getText().toString().trim();
            request.accntBank = ((EditText) findViewById(R.id.bankEt)).getText().toString().trim();
            request.bankAccntNum = ((EditText) findViewById(R.id.bankAccountEt)).getText().toString().trim();
        }
        request.setInvoiceTitle(titleText);
        request.setCartNo(queryCartWarBean == null ? "" : queryCartWarBean.getCartNo());
        request.setSiteCode(ParamUtil.getSiteCode(this));
        WarrantyController.getInstance().submitWarranty(request, new JsonCallBack<BaseResultT<WarrantySubmitBean>>(this) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                super.onError(call, response, e, errorMsg);
                cancelLoading();
                if (!TextUtils.isEmpty(errorMsg)) {
                    displayErrorToast(errorMsg);
                }
            }

            @Override
            public void onSuccess(BaseResultT<WarrantySubmitBean> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                cancelLoading();
                if (result == null) {
                    return;
                }
                if (result.isOK) {
                    //提交订单成功埋点
                    FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"aIlFvAaAaa", "2rko5py", "2"});
                    warrantySubmitResult = result.data;
                    //进入付款流程
                    if (CacheData.getMergePaySwitch(ActualBalanceActivity.this)) {
                        ActualBalanceActivity.this.displayLoading("");
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                OrderDetailRequest request = new OrderDetailRequest();
                                request.setMemInCardNo(memberInfo == null ? "" : memberInfo.custNum);
                                request.setPosMergeId(getPosMergeId());
                                OrderUtil.getInstance().queryOrderDetail(ActualBalanceActivity.this, qryOrderDetailListener, request);
                            }
                        }, 700);
                    } else {
                        //进入付款流程
                        goPay();
                    }
                } else {
                    if (result.error != null && !TextUtils.isEmpty(result.error.message)) {
                        displayErrorToast(result.error.message);
                        // Failures are reported only when the error carries a message; the error
                        // code and message are then also sent to statistics.
                        FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid", "errCode", "errMsg"}, new String[]{"aIlFvAaAaa",
                                "2rko5py", "2", result.error.code, result.error.message});
                    }
                }
            }
        });
    }

    /**
     * Submits the red-baby cart by its uuid without refreshing the cart. Company details from the
     * radio group are added when radioButton2 is checked. This flow goes straight to goPay on
     * success, without the merge-pay order-detail query.
     */
    private void redBabySubmit() {
        RedBabyRefreshSubmitRequest request = new RedBabyRefreshSubmitRequest();
        request.setRefreshCart(false);
        request.setUuid(Common.RED_BABY_CART_UUID);
        request.setSiteCode(ParamUtil.getSiteCode(this));
        if (radioGroup.getVisibility() == View.VISIBLE && radioGroup.getCheckedRadioButtonId() == R.id.radioButton2) {
            request.regAddr = ((EditText) findViewById(R.id.registerAddEt)).getText().toString().trim();
            request.regPhone = ((EditText) findViewById(R.id.registerPhoneEt)).getText().toString().trim();
            request.accntBank = ((EditText) findViewById(R.id.bankEt)).getText().toString().trim();
            request.bankAccntNum = ((EditText) findViewById(R.id.bankAccountEt)).getText().toString().trim();
        }
        OkHttpManager.getInstance().httpCall(request, new JsonCallBack<BaseResultT<RedBabySubmitResult>>(this) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                super.onError(call, response, e, errorMsg);
                cancelLoading();
                displayErrorToast(errorMsg);
            }

            @Override
            public void onSuccess(BaseResultT<RedBabySubmitResult> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                cancelLoading();
                if (result == null) {
                    return;
                }
                if (result.isOK) {
                    redBabySubmitResult = result.data;
                    goPay();
                } else {
                    if (result.error != null) {
                        displayErrorToast(result.error.message);
                    }
                }
            }
        });
    }


    /**
     * Builds the default flow's order. titleText1 carries the tax number and titleText the invoice
     * title. The same item list is set as both the pre-order list and the item amount list, and
     * the answer arrives in toPayOnSuccess or toPayOnFail.
     */
    private void submitPayReq(String titleText1, String titleText, String invoiceMobileText) {
        ToPayParam payParam = new ToPayParam();
        payParam.setInvoiceTitle(titleText);
        payParam.setInvoiceType(invoiceType);
        if (invoiceNoLl.getVisibility() == View.VISIBLE) {
            payParam.setInvoiceMobile(invoiceMobileText);
            payParam.setInvoiceForm(cmmdtyResult == null ? "" : cmmdtyResult.getInvoiceForm());
        }

        payParam.setRelationPosFlag("12");
        payParam.setTotalAmount(payAmount);
        List<ItemAmoutRelBean> itemAmoutRelBeans = new ArrayList<ItemAmoutRelBean>();
        if (orderItemList != null) {
            List<CollectionInfo> collectionInfos = com.mivaro.payment.utils.FunctionUtils.getCollectionInfos(CmmdtyItemCollection.CollectionPageType.SUBMIT,
                    CmmdtyItemCollection.CollectionType.ITEM_UTM, this);
            for (CmmdtyListBean cmmdtyListBean : orderItemList) {
                ItemAmoutRelBean itemAmoutRelBean = new ItemAmoutRelBean();
                String orderItemAmount = cmmdtyListBean.getOrderItemAmount();
                // An empty item amount is sent as 0. Otherwise the text goes through double into
                // BigDecimal, so "12.30" is sent as 12.3.
                orderItemAmount = TextUtils.isEmpty(orderItemAmount) ? "0" : orderItemAmount;
                itemAmoutRelBean.setPayTotalAmount(BigDecimal.valueOf(Double.valueOf(orderItemAmount)));
                itemAmoutRelBean.setPreOrderId(cmmdtyListBean == null ? "" : cmmdtyListBean.getPosOrderId());
                itemAmoutRelBean.setCollectionInfoList(collectionInfos);
                itemAmoutRelBeans.add(itemAmoutRelBean);
            }
        }
        payParam.setPreOrderIdList(itemAmoutRelBeans);
        payParam.setTaxPayerNo(titleText1);
        payParam.setItemAmoutRel(itemAmoutRelBeans);
        payParam.setPayOrderId(cmmdtyResult == null ? "" : cmmdtyResult.getPayOrderId());
        payParam.setMemberCustId(memberInfo != null ? memberInfo.custNum : "");
        // Label "01" marks a temporary member and "02" any other.
        payParam.setLabelType("Y".equals(memberInfo.isTempCust) ? "01" : "02");
        payParam.setStoreCode(ParamUtil.getStoreCode(this));
        payParam.setSystemSource(ParamUtil.getSystemSource(this));
        payParam.setSiteCode(ParamUtil.getSiteCode(this));
        if (radioGroup.getVisibility() == View.VISIBLE && radioGroup.getCheckedRadioButtonId() == R.id.radioButton2) {
            payParam.regAddr = ((EditText) findViewById(R.id.registerAddEt)).getText().toString().trim();
            payParam.regPhone = ((EditText) findViewById(R.id.registerPhoneEt)).getText().toString().trim();
            payParam.accntBank = ((EditText) findViewById(R.id.bankEt)).getText().toString().trim();
            payParam.bankAccntNum = ((EditText) findViewById(R.id.bankAccountEt)).getText().toString().trim();
        }
        //存在弹性规则
        ScanBalanceUtil.setPPRequestParam(payParam, camiloLl, camiloEt);

        ShopCarController.getInstance().toPay(balanceHandler, payParam);
    }

    @Override
    public void toPayOnSuccess(ToPayResult result) {
        // On success payData is stored before the delayed detail query reads its pay order id; a
        // failure only shows the server's message.
        if (!result.isOK) {
            if (result.error != null) {
                displayErrorToast(result.error.message);
            }
        } else {
            payData = result.getData();
            if (CacheData.getMergePaySwitch(ActualBalanceActivity.this)) {
                displayLoading("");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        OrderDetailRequest request = new OrderDetailRequest();
                        request.setMemInCardNo(memberInfo == null ? "" : memberInfo.custNum);
                        request.setPosMergeId(payData != null ? payData.getPayOrderId() : "");
                        OrderUtil.getInstance().queryOrderDetail(ActualBalanceActivity.this, qryOrderDetailListener, request);
                    }
                }, 700);
            } else {
                //进入付款流程
                goPay();
            }
        }
    }

    @Override
    public void toPayOnFail(String failure) {
        displayErrorToast(failure);
    }

    @Override
    public void saveDiamondOnSuccess(SaveDiamondResult saveDiamondResult) {
        // Adopts the server's pay amount and item amounts and refreshes the deduction row from the
        // switch state. When the answer names a phone, it shows the SMS notice. The total line is
        // refreshed even when the answer carries no data.
        if (!saveDiamondResult.isOK) {
            if (saveDiamondResult.error != null) {
                displayErrorToast(saveDiamondResult.error.message);
            }
        } else {
            saveDiamond = saveDiamondResult.getData();
            if (saveDiamond != null) {
                orderItemList = saveDiamond.getOrderItemList();
                payAmount = saveDiamond.getPayAmount();

                String voucherTotalAmount = saveDiamond.getVoucherTotalAmount();
                if (!TextUtils.isEmpty(voucherTotalAmount)) {
                    discountTotal.setText(String.format("-%s", StringUtil.getDecimalMoney(voucherTotalAmount, this)));
                }
                updateDiamond(pointMayAmount, pointMoney, diamondSwitch.isChecked());
                String receivePhone = saveDiamond.getReceivePhone();
                if (!TextUtils.isEmpty(receivePhone)) {
                    displaySuccessToastBigger(String.format(getString(R.string.sms_string),
                            receivePhone));
                }
                ScanBalanceUtil.showPPInput(saveDiamond, camiloLl);
                refreshReturnYunzuanDes(saveDiamond.getBasicTotalAmt(), saveDiamond.getSuperTotalAmt());
            }
            orderTotalPay.setText(StringUtil.getDecimalMoney(payAmount, this));
        }
    }

    @Override
    public void saveDiamondOnFail(String failure) {
        displayErrorToast(failure);
    }

    @Override
    public void requestBack() {
        cancelLoading();
    }


    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-down half of Enter saves, so one press sends one request; the event is
        // consumed.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (fromRedBabyCart()) {
                redBabySaveInvoice();
            } else {
                saveWarrantyInvoice();
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the count chosen in the modify dialog, recomputes its money value and shows it as
     * checked. The server is told only when the switch is on; otherwise the count waits, and
     * turning the switch on sends it because onCheckedChanged keeps pointMayAmount when checking.
     */
    @Override
    public void inputContent(String content) {
        pointMayAmount = Integer.valueOf(content);
        mayUseDiamond.setText(content);
        pointMoney = Double.valueOf(RedBabyDeliveryUtil.getInstance().getDiamondSumValue(pointMayAmount, this));
        updateDiamond(pointMayAmount, pointMoney, true);
        if (diamondSwitch.isChecked()) {
            useDiamond(true);
        }
    }

    @Override
    public void modifyDialogDismiss() {

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Losing focus saves the invoice right away. Gaining focus only sets the marker that lets
        // the keyboard-close handler save later.
        if (!hasFocus) {
            if (fromRedBabyCart()) {
                redBabySaveInvoice();
            } else {
                saveWarrantyInvoice();
            }
        } else {
            mFouces = invoiceTaxPayerFouces;
        }
    }

    /**
     * Handles the order-detail query after a submit. On an error or a failed result it shows the
     * message, drops back to the home screen and opens the order list at "tab_index". On success,
     * actualSkipPay receives the first order detail (null when the list is empty) and chooses the
     * next screen. A body that cannot be parsed only clears the loading indicator.
     */
    private final OrderUtil.QryOrderDetailListener qryOrderDetailListener = new
            OrderUtil.QryOrderDetailListener() {
                @Override
                public void qryOrderDetailError(String error) {
                    cancelLoading();
                    displayErrorToast(error);
                    PayUtils.getInstance().popAllExceptHomeActivity(ActualBalanceActivity.this);
                    OrderUtil.getInstance().findOrder(ActualBalanceActivity.this, "tab_index");
                }

                @Override
                public void qryOrderDetailSuccess(String result) {
                    cancelLoading();
                    OrderDetailResult detailResult = JsonUtil.deserializeWithOutExce(result, OrderDetailResult.class);
                    if (detailResult != null) {
                        if (detailResult.isOK) {
                            //成功
                            OrderDetailResult.OrderDetail orderDetail = !CommUtil.isEmpty(detailResult.data) ? detailResult.data.get(0) : null;
                            OrderUtil.getInstance().actualSkipPay(ActualBalanceActivity.this, fromWarrantyCart(), fromRedBabyCart(),
                                    afterInsuranceFromPay, detailResult,
                                    payData == null ? "" : payData.getPayOrderId(),
                                    memberInfo != null ? memberInfo.custNum : "",
                                    orderDetail, getPluginBeanJson());
                        } else {
                            if (detailResult.error != null) {
                                displayErrorToast(detailResult.error.message);
                            }
                            PayUtils.getInstance().popAllExceptHomeActivity(ActualBalanceActivity.this);
                            OrderUtil.getInstance().findOrder(ActualBalanceActivity.this, "tab_index");
                        }
                    }
                }
            };
}

/*
 * Lets the cashier apply part of an available allowance to the balance of a presale order, then
 * hands the order to the payment plugin. onCreate runs initView, which looks up the views. It then
 * runs initData, which reads the order and the presale result from the intent, fills the screen
 * and calls setEditStatus to pick the voucher and to unlock or lock the amount field. Tapping next
 * saves the amount, looks up the merged order using the numbers the save returns, and opens
 * payment with request code 1. Whatever payment returns, this screen reports RESULT_OK and closes.
 */
package com.mivaro.newpos.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.CreatePresaleOrderResult;
import com.mivaro.newpos.entity.OrderListResult;
import com.mivaro.newpos.entity.PluginBean;
import com.mivaro.newpos.entity.SubmitMergeResult;
import com.mivaro.newpos.processor.SaveDisAndSubOrderReq;
import com.mivaro.newpos.processor.UnionOrderDetailReq;
import com.mivaro.newpos.utils.ActivityTools;
import com.mivaro.newpos.utils.JsonUtil;
import com.mivaro.newpos.utils.OrderUtil;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.ProductUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.ClearEditText;
import com.mivaro.newpos.view.TopbarView;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.entity.IntentPayParam;
import com.mivaro.payment.utils.FontUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 修改价格
 */
public class ModifyBkysPriceActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Order passed in by the caller; its first order body supplies the product shown, and its
     * member number goes into the save request and the payment parameters.
     */
    private OrderListResult.Order mOrder;
    /**
     * Presale result passed in by the caller; it supplies the balance, the vouchers, and the
     * itemNo and cart2No of the save request.
     */
    private CreatePresaleOrderResult mCreatePresaleOrderResult;

    private TopbarView mTopbarView;
    private ImageView product_pic;
    /**
     * 商品名称
     */
    private TextView tvProductName;
    /**
     * 尾款
     */
    private TextView tvArrearPrice;
    /**
     * 蓝A金额部分
     */
    private LinearLayout llLanA;
    /**
     * 蓝A输入框
     */
    private ClearEditText blue_A_et;
    /**
     * 无限制
     */
    private TextView tvNoLimit;
    /**
     * Shown with the allowed maximum while the typed amount is above the allowance, hidden
     * otherwise.
     */
    private TextView errorTipTv;
    /**
     * 交易金额
     */
    private TextView transactionPriceTV;
    /**
     * 退款
     */
    private TextView tvRefund;
    /**
     * Disabled by the amount watcher while the entry exceeds the allowance; its click starts the
     * save, detail and payment chain.
     */
    private Button modify_price_next_step;

    /**
     * Deposit amount from the first order body, shown in the refund line only when isBkysGbOrder
     * is true.
     */
    private String mDingjinAmount;
    /**
     * Balance due from the presale result; the label shows it, the transaction price starts at it,
     * and every edit recomputes the price from it.
     */
    private String mWeikuanAmount;
    /** 新蓝A */
    private String mAvailableAllowance;
    /** 优惠类型：10 或 60 */
    private String mDiscountType;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the one intent2Pay uses, but both branches report RESULT_OK with an
        // empty intent and close, so the caller gets RESULT_OK for any result, including a
        // cancelled payment.
        if (requestCode ==1 && resultCode == Activity.RESULT_OK) {//接收支付页面返回的值
            setResult(Activity.RESULT_OK, new Intent());
            finish();
        } else {
            setResult(Activity.RESULT_OK, new Intent());
            finish();
        }
    }

    /**
     * 限制输入格式（最多两位小数）
     *
     * @param charSequence
     * @param et
     */
    private void changeEditText(CharSequence charSequence, EditText et) {
        // Worked cases: "12.345" has its dot at index 2 and 6-1-2 = 3 digits after it, so it is
        // cut to index 2+3, giving "12.34"; a lone "." becomes "0." with the cursor after the dot;
        // "05" starts with 0 and its second character is not a dot, so it is cut back to "0".
        if (charSequence.toString().contains(".")) {
            if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 2) {
                //保留两位小数
                charSequence = charSequence.toString()
                        .subSequence(0,
                                charSequence.toString().indexOf(".") + 3);
                // setText fires the field's TextWatcher again, which calls this method on the
                // shortened text; that text no longer meets any of these conditions, so the
                // re-entry stops after one round.
                et.setText(charSequence);
                et.setSelection(charSequence.length());
            }
        }

        // substring(0) is the whole trimmed text, so this matches only input that is exactly a
        // dot.
        if (charSequence.toString().trim().substring(0).equals(".")) {
            charSequence = "0" + charSequence;
            et.setText(charSequence);
            et.setSelection(2);
        }

        if (charSequence.toString().startsWith("0")
                && charSequence.toString().trim().length() > 1) {
            if (!charSequence.toString().substring(1, 2).equals(".")) {
                et.setText(charSequence.subSequence(0, 1));
                et.setSelection(1);
            }
        }
    }

    /**
     * The base hooks stay empty; views are looked up in initView and data is filled in initData,
     * both called from onCreate.
     */
    @Override
    protected void bindViews() {

    }

    public void initData() {
        // Extras are keyed by each class's simple name; both are required, and orderbodyLists must
        // hold at least one body, or the lines below fail on null or on the index.
        mOrder = getIntent().getParcelableExtra(OrderListResult.Order.class.getSimpleName());
        mCreatePresaleOrderResult = getIntent().getParcelableExtra(CreatePresaleOrderResult.class.getSimpleName());

        OrderListResult.OrderBody orderBody = mOrder.orderbodyLists.get(0);
        ProductController.getInstance().batchQryImage(this, orderBody.cmmdtyCode, "00000000", "1", product_pic);

        // Puts the commodity code in brackets before the name, e.g. code 123 and name Phone give
        // "[123]Phone".
        tvProductName.setText(String.format("[%s]%s", orderBody.cmmdtyCode, orderBody.cmmdtyName));

        mWeikuanAmount = StringUtil.getJustDecimalMoney(mCreatePresaleOrderResult.payAmount);
        mDingjinAmount = StringUtil.getJustDecimalMoney(orderBody.reserveInfo.subscription);

        tvArrearPrice.setText(String.format("尾款：¥%s", mWeikuanAmount));

        // Only orders whose first body passes isBkysGbOrder show the line saying the deposit is
        // refunded after payment.
        if (mOrder.orderbodyLists.get(0).isBkysGbOrder()) {
            tvRefund.setText(String.format("付后退定金¥%s", mDingjinAmount));
            tvRefund.setVisibility(View.VISIBLE);
        } else {
            tvRefund.setVisibility(View.GONE);
        }

        // Before any allowance is entered, the transaction price equals the full balance.
        transactionPriceTV.setText(mWeikuanAmount);

        // Must run after mWeikuanAmount is set, because the watcher it attaches computes from that
        // balance.
        setEditStatus();
    }

    /**
     * Must run before initData, which writes into the views found here.
     */
    public void initView() {
        mTopbarView = (TopbarView) findViewById(R.id.modify_price_topbar);
        mTopbarView.setViewByData(this.getString(R.string.pos_price_modify_unit), this);
        product_pic = (ImageView) findViewById(R.id.product_pic);
        tvProductName = (TextView) findViewById(R.id.tvProductName);
        tvArrearPrice = (TextView) findViewById(R.id.tvArrearPrice);
        llLanA = (LinearLayout) findViewById(R.id.llLanA);
        blue_A_et = (ClearEditText) findViewById(R.id.blue_A_et);
        tvNoLimit = (TextView) findViewById(R.id.tvNoLimit);
        errorTipTv = (TextView) findViewById(R.id.errorTipTv);
        transactionPriceTV = (TextView) findViewById(R.id.transactionPriceTV);
        tvRefund = (TextView) findViewById(R.id.tvRefund);
        modify_price_next_step = (Button) findViewById(R.id.modify_price_next_step);
        // Only the next button is wired here; the top bar receives this activity through
        // setViewByData, and onClick also handles its left-button id.
        modify_price_next_step.setOnClickListener(this);

        Typeface typeface = FontUtil.getInstance().getDinTypeFace(this);
        tvArrearPrice.setTypeface(typeface);
        transactionPriceTV.setTypeface(typeface);
        tvRefund.setTypeface(typeface);
        blue_A_et.setTypeface(typeface);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setEventListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_price_bkys;
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the soft keyboard the amount field may have opened and requests a slide
        // transition as the screen goes away.
        ActivityTools.hideInputMethod(this);
        this.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    /**
     * 退出
     */
    @Override
    public void onBackPressed() {
        doBack();
    }

    /**
     * The back key and the top bar back button both end here; finishing without setResult hands
     * the caller RESULT_CANCELED, unlike the path through payment.
     */
    private void doBack(){
        finish();
    }

    /**
     * 点击限制及处理
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.top_bar_left_layout) {
            doBack();
        } else if (id == R.id.modify_price_next_step) {
            // When setEditStatus has locked the field it holds "0", so this path sends no
            // discount.
            String transactionPrice = blue_A_et.getText().toString();
            if (StringUtil.toDouble(transactionPrice) == 0) {
                saveDisAndSubOrderReq(transactionPrice, false);
            } else {
                saveDisAndSubOrderReq(transactionPrice, true);
            }
        }
    }

    /**
     * Saves the chosen allowance against the presale cart and, on success, chains into the merged
     * order lookup; both callbacks dismiss the loading dialog shown here.
     */
    private void saveDisAndSubOrderReq(String useAmount, boolean needDiscount){
        displayLoading("");

        SaveDisAndSubOrderReq request = new SaveDisAndSubOrderReq();
        request.systemSource = ParamUtil.getSystemSource(this);
        request.storeCode = ParamUtil.getStoreCode(this);
        request.cashierId = ParamUtil.getCashierId(this);
        request.memberCustId = mOrder.memInCardNo;
        // itemNo and cart2No tie the request to the cart the presale result came from.
        request.itemNo = mCreatePresaleOrderResult.itemNo;
        request.cart2No = mCreatePresaleOrderResult.cart2No;
        if (needDiscount) {
            List<SaveDisAndSubOrderReq.PresaleOrderSaveLanAInfo> priceDiscounts = new ArrayList<>();
            SaveDisAndSubOrderReq.PresaleOrderSaveLanAInfo presaleOrderSaveLanAInfo = new SaveDisAndSubOrderReq.PresaleOrderSaveLanAInfo();
            presaleOrderSaveLanAInfo.useAmount = useAmount;
            // mDiscountType is the voucher type chosen in setEditStatus, 10 or 60.
            presaleOrderSaveLanAInfo.discountType = mDiscountType;
            priceDiscounts.add(presaleOrderSaveLanAInfo);

            request.priceDiscounts = priceDiscounts;
        }

        OkHttpManager.getInstance().httpCall(request, new JsonCallBack<BaseResultT<CreatePresaleOrderResult>>(this) {
            @Override
            public void onError(Call call, Response response, Exception e, String message) {
                super.onError(call, response, e, message);
                cancelLoading();
                displayErrorToast(message);
            }

            @Override
            public void onSuccess(BaseResultT<CreatePresaleOrderResult> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                cancelLoading();
                try {
                    if (result.isOK && result.data != null) {
                        // The save response supplies the member and merge order numbers for the
                        // lookup, which shows its own loading dialog again.
                        qryUnionOrderDetail(true, result.data.getMemberCustId(), result.data.getMergeOrderNo());
                    } else if(result.error != null) {
                        // A failed result with no error object only closes the dialog and shows
                        // nothing.
                        displayErrorToast(result.error.message);
                    }
                } catch (Exception e) {
                    // Any exception thrown while reading the result ends in a generic system-error
                    // toast instead of a crash.
                    displayErrorToast("系统异常");
                }
            }
        });
    }

    /**
     * 查询联合下单订单详情接口
     */
    private void qryUnionOrderDetail(boolean showDlg, String memInCardNo, String orderId) {
        // The only caller passes true, so the dialog reappears for every lookup made from this
        // screen.
        if (showDlg) {
            displayLoading("");
        }
        UnionOrderDetailReq unionOrderDetailReq = new UnionOrderDetailReq();
        unionOrderDetailReq.setMemInCardNo(memInCardNo);
        unionOrderDetailReq.setOrderId(orderId);
        unionOrderDetailReq.setStoreCode(ParamUtil.getStoreCode(this));
        unionOrderDetailReq.setUserId(ParamUtil.getCashierId(this));
        // The result arrives through unionOrderDetailListener, which dismisses the dialog in both
        // outcomes.
        OrderUtil.getInstance().qryUnionOrderDetail(this, unionOrderDetailReq, unionOrderDetailListener);
    }

    /**
     * 监听
     */
    private final OrderUtil.UnionOrderDetailListener unionOrderDetailListener = new OrderUtil.UnionOrderDetailListener() {
        @Override
        public void qryUnionOrderDetailError(String desc) {
            cancelLoading();
            displayErrorToast(desc);
        }

        @Override
        public void qryUnionOrderDetailSuccess(String response) {
            cancelLoading();
            // If deserialization yields null, nothing more happens after the dialog closes; an OK
            // result goes on to payment, and a failed one shows its error message.
            SubmitMergeResult result = JsonUtil.deserializeWithOutExce(response, SubmitMergeResult.class);
            if (result != null) {
                if (result.isOK) {
                    intent2Pay(result);
                } else if (result.error != null){
                    displayErrorToast(result.error.message);
                }
            }
        }
    };

    /**
     * 获取业务类型
     * dealType 为 01 且 dealTypeFlag 为 80 时返回 80
     * @return
     */
    private String getBusinessType() {
        // Scans every body and every flag in order and stops at the first matching pair; bodies
        // whose flag list CommUtil.isEmpty reports as empty are skipped, and no match gives an
        // empty string.
        for(OrderListResult.OrderBody orderBody : mOrder.orderbodyLists) {
            List<OrderListResult.DealTypeItem> dealTypeItems = orderBody.dealTypeFlagList;
            if(!CommUtil.isEmpty(dealTypeItems)) {
                for(OrderListResult.DealTypeItem item : dealTypeItems) {
                    if("01".equals(item.dealType) && "80".equals(item.dealTypeFlag)) {
                        return "80";
                    }
                }
            }
        }
        return "";
    }

    /**
     * 跳转到支付界面
     *
     * @param submitResult
     */
    private void intent2Pay(SubmitMergeResult submitResult) {
        // Payment runs in a plugin activity named by its class string; request code 1 is what
        // onActivityResult checks.
        PluginIntent intent = new PluginIntent(this, "com.mivaro.payment.activity.NewPayActivity");
        IntentPayParam param = new IntentPayParam();
        param.isTaogouOrder = false;
        param.setOrderId(mOrder.orderItemId);
        param.setPosMergeId(mOrder.newMergeOrder);
        param.setMemInCardNo(mOrder.memInCardNo);
        param.setOldOrderStatusName(mOrder.orderStatusName);
        param.setBusinessType(getBusinessType());
        // The merge result and the whole order travel as JSON strings, alongside the order's own
        // IDs, member number and status name.
        param.setMergeResult(OrderUtil.getInstance().toJsonStr(submitResult));
        param.setItemOrder(OrderUtil.getInstance().toJsonStr(mOrder));
        param.setContinuePay(true);
        param.setOrderType("");
        intent.putExtra(Common.INTENT_PAY_PARAM, param);
        intent.putExtra(PluginBean.class.getSimpleName(), getPluginBeanJson());
        openActivityForResult(intent, 1);
    }

    private void setEditStatus() {
        // Takes the first voucher whose type is 10 or 60 and keeps its allowance and type; later
        // vouchers are ignored, and with no match both fields keep their earlier values.
        if (!CommUtil.isEmpty(mCreatePresaleOrderResult.voucherList)) {
            for (CreatePresaleOrderResult.Voucher voucher : mCreatePresaleOrderResult.voucherList) {
                if (TextUtils.equals("10", voucher.voucherType) || TextUtils.equals("60", voucher.voucherType)) {
                    mAvailableAllowance = voucher.availableAllowance;
                    mDiscountType = voucher.voucherType;
                    break;
                }
            }
        }

        // An allowance of zero or less dims the row and locks the field at "0"; no watcher is
        // attached, so the transaction price stays at the full balance.
        if (StringUtil.toDouble(mAvailableAllowance) <= 0) {
            //显示无限制
            llLanA.setAlpha(0.4f);
            blue_A_et.setEnabled(false);
            blue_A_et.setText("0");
            tvNoLimit.setVisibility(View.VISIBLE);
        } else {
            llLanA.setAlpha(1);
            blue_A_et.setEnabled(true);
            // The field is cleared before the watcher is added, so this setText does not trigger a
            // recalculation; the hint shows the formatted allowance as the upper limit.
            blue_A_et.setText("");
            blue_A_et.setHint(String.format("最高可用额度%s", StringUtil.getJustDecimalMoney(mAvailableAllowance)));
            tvNoLimit.setVisibility(View.GONE);

            blue_A_et.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence charSequence, int start,int before, int count) {
                    try {
                        String transactionPrice = blue_A_et.getText().toString();

                        // The displayed price is recomputed from the balance and the typed amount
                        // on every change.
                        String newPrice = ProductUtil.getTransactionPrice(mWeikuanAmount, transactionPrice);

                        transactionPriceTV.setText(newPrice);

                        // An amount equal to the allowance is accepted: with allowance 50, typing
                        // 50 keeps next enabled, while 50.01 disables it and shows the tip.
                        if (StringUtil.toDouble(transactionPrice) > StringUtil.toDouble(mAvailableAllowance)) {
                            modify_price_next_step.setEnabled(false);

                            errorTipTv.setVisibility(View.VISIBLE);
                            errorTipTv.setText(String.format("使用蓝A金额不能高于¥%s，请降低蓝A", mAvailableAllowance));
                        } else {
                            modify_price_next_step.setEnabled(true);
                            errorTipTv.setVisibility(View.GONE);
                        }

                        // Runs after the price update, so the price first reflects the untrimmed
                        // text; the setText inside changeEditText re-enters this watcher and
                        // recomputes with the trimmed value.
                        changeEditText(charSequence, blue_A_et);
                    } catch (Exception e) {

                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }
}

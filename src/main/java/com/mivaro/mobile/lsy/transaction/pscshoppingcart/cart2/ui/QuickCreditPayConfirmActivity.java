/*
 * Runs a confirm-and-pay page for quick credit payment. init reads the order numbers and pay type
 * from the launching intent and asks the presenter for details.
 * onNotifyQuickCreditPayConfirmInfoResp stores the payable orderInfo, binds the data and then asks
 * for a pair of copywriter texts. onNotifyQuickCreditCopywriterResp binds those texts as the rule
 * content and the pay description. The static BindingAdapter methods style text for the layout.
 * Paying needs the agreement checkbox selected and a non-empty orderInfo. The pay result then
 * routes to a success page or the unpaid-orders list, and both the back key and the top back
 * button open a leave-or-pay dialog.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.CopywriterResult;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.util.CommonUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.view.CustomDialog;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.databinding.LsyTransactionActivityQuickCreditPayConfirmBinding;
import com.mivaro.mobile.lsy.transaction.paytool.server.PayAssistant;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.QuickCreditPayConfirmResp;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.presenter.QuickCreditPayConfirmPresenter;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.view.IQuickCreditPayConfirmView;

import java.util.List;

/**
 * 快捷信用支付确认页
 */
public class QuickCreditPayConfirmActivity
        extends SuningLsyBaseActivity<QuickCreditPayConfirmPresenter, IQuickCreditPayConfirmView>
        implements IQuickCreditPayConfirmView, View.OnClickListener {

    public ObservableField<Boolean> empty = new ObservableField<>(false);
    /**
     * orderInfo stays empty until a detail response carries one, and startPay refuses to pay while
     * it is empty.
     */
    private String orderInfo = "", b2bOrderNos = "", b2cOrderNo = "", payType = "";

    private LsyTransactionActivityQuickCreditPayConfirmBinding binding;



    /**
     * @param tvRuleDesc 显示提示文案的控件
     * @param str HTML格式的文案内容
     */
    @BindingAdapter("android:creditPayPromptWords")
    public static void bindCreditPromptWords(AppCompatTextView tvRuleDesc,
                                             String str) {
        // With empty input the view is left unchanged and keeps any text it already had, instead
        // of being cleared.
        if (TextUtils.isEmpty(str)) {
            return;
        }
        tvRuleDesc.setText(Html.fromHtml(str));
    }


    /**
     * @param tvRuleDesc 显示规则说明的控件
     * @param desc 数据内容
     * @param ruleMark 规则内容（未使用）
     */
    @BindingAdapter({"android:creditRuleDesc", "android:creditRuleContent"})
    public static void bindCreditRuleDesc(AppCompatTextView tvRuleDesc,
                                          String desc, String ruleMark) {
        StringBuilder htmlTxt = new StringBuilder("");
        // With an empty desc nothing is set, so the view keeps its earlier text.
        if (!TextUtils.isEmpty(desc)) {
            htmlTxt.append(desc);
            SpannableStringBuilder spTxt = new SpannableStringBuilder(htmlTxt);
            //设置规则标识着色
            int urlColor = tvRuleDesc.getResources().getColor(R.color.pub_color_3377FF);
            //着色范围：从第一个《到最后一个》
            int index = htmlTxt.indexOf("《"), index2 = htmlTxt.lastIndexOf("》") + 1;
            // For "请阅读《规则》", index is 3 and index2 is 7, so "《规则》" is colored. With no "》",
            // lastIndexOf gives -1 and index2 becomes 0, which fails index2 > index, so no color
            // is applied.
            if (index >= 0 && index2 > index) {
                spTxt.setSpan(new ForegroundColorSpan(urlColor), index, index2,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            tvRuleDesc.setText(spTxt);
        }
    }


    /**
     * 设置订单总金额
     * @param tvOrderAmount 订单总金额控件
     * @param str 订单总金额（例：99999.00）
     */
    @BindingAdapter("android:orderTotalAmount")
    public static void bindOrderTotalAmount(AppCompatTextView tvOrderAmount, String str) {
        StringBuilder htmlTxt = new StringBuilder("");
        if (!TextUtils.isEmpty(str)) {
            htmlTxt.append("¥").append(str);
            SpannableStringBuilder spTxt = new SpannableStringBuilder(htmlTxt);
            int controlW = tvOrderAmount.getResources().getDimensionPixelSize(R.dimen.public_text_size_32px);
            // Only the first character, the "¥" sign, gets the 32px size. For "99999.00" the text
            // is "¥99999.00" and the digits keep the view's own size.
            spTxt.setSpan(new AbsoluteSizeSpan(controlW), 0, 1,  Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tvOrderAmount.setText(spTxt);
        }
    }

    /**
     * @param tvStepDesc 显示步骤说明的控件
     * @param stepPrefix 前缀标识
     * @param stepDesc 步骤描述
     */
    @BindingAdapter({"android:stepPrefix", "android:stepDesc"})
    public static void bindStepDesc(AppCompatTextView tvStepDesc,
                                    String stepPrefix, String stepDesc) {
        StringBuilder htmlTxt = new StringBuilder("");
        // An empty prefix sets nothing. A null stepDesc is treated as empty, so only the prefix is
        // shown.
        if (!TextUtils.isEmpty(stepPrefix)) {
            htmlTxt.append(stepPrefix).append(stepDesc == null ? "" : stepDesc);
            SpannableStringBuilder spTxt = new SpannableStringBuilder(htmlTxt);
            //设置步骤标识着色
            int stepColor = tvStepDesc.getResources().getColor(R.color.pub_color_222222);
            //起始位置
            int index = 0, index2 = index + stepPrefix.length();
            // The prefix range is colored and made bold. For prefix "1." and desc "Pay",
            // characters 0 to 2 cover "1." only.
            spTxt.setSpan(new ForegroundColorSpan(stepColor),
                    index, index2,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            //设置字体加粗
            spTxt.setSpan(new StyleSpan(Typeface.BOLD),
                    index, index2,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tvStepDesc.setText(spTxt);
        }
    }


    private void init() {
        Intent intent = getIntent();
        b2bOrderNos = intent.getStringExtra("b2bOrderNos");
        b2cOrderNo = intent.getStringExtra("b2cOrderNo");
        payType = intent.getStringExtra("payType");

        // The binding must already exist, because onCreate assigns it just before calling init.
        binding.setContext(this);
        binding.setClick(this);
        empty.set(false);
        //主要描述数据内容的获取
        presenter.queryQuickCreditPayConfirmDetail(b2bOrderNos,payType);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (R.id.v_back == viewId) {
            //点击顶部返回
            showCancelDialog();
        } else if (R.id.agree_rule_radio == viewId) {
            //点击同意规则描述
            binding.agreeRuleRadio.setSelected(!binding.agreeRuleRadio.isSelected());
        } else if (R.id.agree_rule == viewId) {
            //弹出规则说明
            CommonUtils.showDialog(this, "规则说明",
                    binding.getRuleContent() == null ? "" : binding.getRuleContent().getDescriptionContent());
        } else if (R.id.confirm_pay == viewId) {
            //确认支付
            startPay();
        }
    }

    /**
     * 支付结果回调
     */
    private PayAssistant.OnPayResultListener payResultListener = new PayAssistant.OnPayResultListener() {
        @Override
        public void onPayCancel(PayAssistant payAssistant) {
            // A cancelled payment reopens the same leave-or-pay dialog as the back key.
            showCancelDialog();
        }

        @Override
        public void onPayFail(PayAssistant payAssistant, String resultStatus, String memo) {
            // 提示支付失败，确认后进入待支付订单列表
            String notice = getString(R.string.lsy_transaction_psc_cart2_yfb_commit_fail);
            View.OnClickListener leftClick = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goToUnpaidOrders();
                }
            };
            // The OK action leaves to the unpaid-orders list and closes this page.
            displayAlertMessag(notice,getString(R.string.lsy_transaction_btn_ok), leftClick);
        }

        @Override
        public void onPayFail(PayAssistant payAssistant, String resultStatus, String memo, Object extMap) {

        }

        @Override
        public boolean onPaySuccess(PayAssistant payAssistant) {
            // Forwards both order numbers to route "1024" under fixed source and type flags, then
            // closes this page.
            Bundle bundle = new Bundle();
            bundle.putString("fxOrderNo", b2bOrderNos);
            bundle.putString("b2cOrderNo", b2cOrderNo);
            bundle.putString("source_from", "订单列表");
            bundle.putString("cart4Type", "01");
            bundle.putString("cart2_product_flag", "normal");
            BridgeFactory.getInstance().getModuleManager().pageRouter(QuickCreditPayConfirmActivity.this, "1024", bundle);
            finish();
            return false;
        }
    };



    /**
     * 判断是否勾选
     * 判断是否有请求成功的orderInfo
     */
    private void startPay() {
        // The checks run in order: the agreement must be selected first, then a payable orderInfo
        // must have arrived from the detail response.
        if (!binding.agreeRuleRadio.isSelected()) {
            ToastUtil.showMessage("请先阅读并确认规则说明");
            return;
        }

        if (TextUtils.isEmpty(orderInfo)) {
            ToastUtil.showMessage("支付异常，请稍后重试");
            return;
        }

        PayAssistant mPayAssistant = new PayAssistant(this);
        mPayAssistant.turnToyfbSDK(orderInfo, this, b2bOrderNos);
        // A new PayAssistant is created on each attempt, so retries from the cancel dialog start a
        // fresh payment.
        mPayAssistant.setOnPayResultListener(payResultListener);
    }


    private void showCancelDialog() {
        View.OnClickListener leftClick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //离开
                goToUnpaidOrders();
            }
        };
        View.OnClickListener rightClick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //去支付
                startPay();
            }
        };
        // The left button resumes payment through startPay, and the right button leaves to the
        // unpaid-orders list.
        CustomDialog.Builder builder = new CustomDialog.Builder()
                .setMessage(getString(R.string.lsy_transaction_psc_act_cart2_cancel_pay))
                .setLeftButton(getString(R.string.lsy_transaction_psc_act_cart2_to_pay), rightClick)
                .setRightButton(getString(R.string.lsy_transaction_psc_act_cart2_leave), leftClick);
        // Not cancelable, so the dialog can only be closed by one of its two buttons.
        builder.setCancelable(false);
        showDialog(builder.create());
    }


    /**
     * 跳转待支付订单列表
     */
    private void goToUnpaidOrders(){
        Bundle bundle = new Bundle();
        // The fromFlag value comes from the unpaid-tab string resource, and the page is routed as
        // "1051".
        String fromFlag = getString(R.string.lsy_transaction_mining_sales_tab_not_pay);
        bundle.putString("fromFlag", fromFlag);
        bundle.putString("source_from", "购物车");
        BridgeFactory.getInstance().getModuleManager()
                .pageRouter(QuickCreditPayConfirmActivity.this, "1051", bundle);
        finish();
    }

    @Override
    protected boolean onBackKeyPressed() {
        // The hardware back key opens the same leave-or-pay dialog as the top back button and
        // reports the key as handled.
        showCancelDialog();
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.lsy_transaction_activity_quick_credit_pay_confirm);
        init();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the binding reference when the page is destroyed.
        binding = null;
    }

    @Override
    public QuickCreditPayConfirmPresenter createPresenter() {
        return new QuickCreditPayConfirmPresenter(this);
    }


    @Override
    public void onNotifyQuickCreditPayConfirmInfoResp(QuickCreditPayConfirmResp quickCreditPayInfResp) {
        QuickCreditPayConfirmResp.QuickCreditPayConfirmData data = quickCreditPayInfResp == null ? null : quickCreditPayInfResp.getData();
        String message = quickCreditPayInfResp == null ? "" : quickCreditPayInfResp.getMsg();
        // A null response or null data leaves orderInfo empty, which keeps startPay from paying.
        orderInfo = data == null ? "" : data.getOrderInfo();
        binding.setData(data);

        //按是否云市场获取对应的文案
        if ((data != null && data.isYunMarket())) {
            presenter.obtainCopywriter("WALSYXYGYJH0001", "WALSYXYGYJH0002");
        } else {
            presenter.obtainCopywriter("WALSYXYG0001", "WALSYXYG0002");
        }

        //无可用支付数据时提示接口返回的信息
        if ((data == null || TextUtils.isEmpty(orderInfo)) && !TextUtils.isEmpty(message)) {
            ToastUtil.showMessage(message);
        }

    }

    @Override
    public void onNotifyQuickCreditCopywriterResp(CopywriterResult copywriterResp) {
        List<CopywriterResult.Copywriter> copywriters = copywriterResp == null ? null : copywriterResp.getData();
        if(copywriters == null || copywriters.isEmpty()){
            return;
        }
        for (CopywriterResult.Copywriter copywriter : copywriters) {
            if (copywriter == null) {
                continue;
            }
            // Either first code fills the rule content shown by the rule dialog, and either second
            // code fills the pay description. Null entries and unmatched codes are ignored.
            if (TextUtils.equals("WALSYXYG0001", copywriter.getDescriptionCode())
                    || TextUtils.equals("WALSYXYGYJH0001", copywriter.getDescriptionCode())) {
                //描述说明协议内容
                binding.setRuleContent(copywriter);
            } else if (TextUtils.equals("WALSYXYG0002", copywriter.getDescriptionCode())
                    || TextUtils.equals("WALSYXYGYJH0002", copywriter.getDescriptionCode())) {
                //支付说明
                binding.setPayDesc(copywriter);
            }
        }
    }

    @Override
    public void noData() {

    }

    @Override
    public void loadError() {

    }
}

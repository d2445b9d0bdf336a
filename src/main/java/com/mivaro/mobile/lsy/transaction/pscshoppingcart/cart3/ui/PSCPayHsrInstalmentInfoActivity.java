/*
 * Drives an instalment payment screen for one or more orders. On creation it reads the order ids
 * and the chosen pay-way code from the intent and asks the presenter for pay info.
 * getHsrPayInfoSuccess then fills in the amounts, the agreement text, the instalment project grid
 * and the list of pay types. Picking a row either selects a pay type or opens bank selection
 * (request 35). Confirm builds a sign request, and its success opens a web page (request 38); an
 * OK result from that page finishes this screen with result 105. The back key and the header back
 * button both open a cancel dialog that offers to pay again or leave.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.CommonUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.webview.ui.WebViewActivity;
import com.mivaro.mobile.lsy.components.view.CustomDialog;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.config.PSCStsCfg;
import com.mivaro.mobile.lsy.transaction.paytool.server.PayAssistant;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.custom.PSCCustomListView;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.adapter.PSCHsrInstalmentInfoAdapter;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.adapter.PSCHsrPayInstalmentInfoAdapter;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.bean.HsrPayInfo;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.bean.HsrPaySignReq;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.bean.LoanAgreementInfo;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.bean.PayType;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.bean.PayTypeReq;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.bean.Project;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.custom.AdapterPayType;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.custom.PSCCustomGridView;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.presenter.PSCShopCart3HsrPayPresenter;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.utils.Utils;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.view.PSCIRequestShopCart3HsrPayView;
import com.mivaro.mobile.util.ApkUtil;
import com.mivaro.mobile.util.TimesUtils;
import com.mivaro.service.ebuy.utils.DeviceFpManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PSCPayHsrInstalmentInfoActivity extends SuningLsyBaseActivity<PSCShopCart3HsrPayPresenter, PSCIRequestShopCart3HsrPayView>
        implements PSCHsrInstalmentInfoAdapter.OnAdapterListener, View.OnClickListener, PSCIRequestShopCart3HsrPayView, AdapterView.OnItemClickListener {

    /**
     * Grid that shows the instalment projects from the pay info, filled in getHsrPayInfoSuccess.
     */
    private PSCCustomGridView instalmentGrid;
    /**
     * List of pay types. Its row type decides whether a tap selects a pay type or opens bank
     * selection.
     */
    private PSCCustomListView bankList;
    private PSCHsrInstalmentInfoAdapter instalmentInfoAdapter;
    /**
     * Holds the current pay-type selection. Its getSelectedItem gates the confirm button, its text
     * and the sign request.
     */
    private PSCHsrPayInstalmentInfoAdapter payInstalmentInfoAdapter;

    private TextView totalAmountText;
    private CheckBox agreeCheckBox;
    private TextView totalAmountPrice;
    private Button confirmButton;

    /**
     * One or more order ids joined by commas. They are split apart when the sign request is built
     * and are also passed to the payment helper.
     */
    private String orderId;


    /**
     * Latest pay info from the presenter; null until the first successful fetch. Methods such as
     * getCheckedBankPayType and refreshConfirmButton read it without a null check, so they rely on
     * that fetch having succeeded.
     */
    private HsrPayInfo payInfo;
    private TextView paymentBalanceText;
    private TextView actualTotalAmountPrice;
    private TextView actualOtherAmountPrice;
    /**
     * Read from the intent and reused for every pay-info fetch and as the pay way in the sign
     * request.
     */
    private String selectedPayWayCode;
    private View backgroundView;
    private TextView providerNameView;
    private TextView providerClauseView;
    private TextView agreementView;
    private RelativeLayout tipsLayout;
    /**
     * Source page from the intent. The order-list value "订单列表" switches the pay-result callbacks
     * to their order-list behaviour.
     */
    private String fromPage = "";

    /**
     * Pay types from the last pay-info fetch. Kept so the list can be rebuilt when bank selection
     * returns a chosen bank entry.
     */
    private List<PayType> payTypeList;

    /**
     * Total from the pay info. Used as the first line of the confirm button text.
     */
    private String totalAmount;

    /**
     * Callbacks for the payment started in initPayInfoSuccess. Each one branches on whether
     * fromPage is the order-list value.
     */
    private PayAssistant.OnPayResultListener payResultListener = new PayAssistant.OnPayResultListener() {

        @Override
        public void onPayCancel(PayAssistant payAssistant) {
            // Callers from the order list get no cancel dialog; every other source is asked
            // whether to keep paying or leave.
            if (!"订单列表".equals(fromPage)) {
                showCancelPayDialog();
            }
        }

        @Override
        public void onPayFail(PayAssistant payAssistant, String errorCode, String errorMsg, Object objectMsg) {

        }

        @Override
        public void onPayFail(PayAssistant payAssistant, String errorCode, String errorMsg) {
            // From the order list a failure only shows a toast; otherwise it opens the fail
            // dialog, whose OK button leaves the screen.
            if ("订单列表".equals(fromPage)) {
                ToastUtil.showMessage(PSCPayHsrInstalmentInfoActivity.this, "订单支付失败");
            } else {
                showPayFailDialog(getString(R.string.lsy_transaction_psc_cart2_yfb_commit_fail));
            }
        }

        @Override
        public boolean onPaySuccess(PayAssistant payAssistant) {
            // Outside the order list a success finishes with result 105, the same code used by the
            // other exit paths.
            if ("订单列表".equals(fromPage)) {
                handleOrderListPaySuccess();
            } else {
                finishWithPayResult();
            }
            return false;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before initData, because initData changes the overlay view and starts
        // the fetch whose callback writes into the views.
        setContentView(R.layout.lsy_transaction_psc_pay_hsr_instalmentinfo_list, true);
        setHeaderTitle(R.string.lsy_transaction_cart3_leye_payment);
        setSatelliteMenuVisible(false);

        // The header back button goes through the same cancel dialog as the hardware back key.
        setHeaderBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCancelPayDialog();
            }
        });
        initView();
        initData();
    }

    private void handleOrderListPaySuccess() {

    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    private void initData() {
        // The guide overlay is only shown until the user dismisses it once
        if (SuningSP.getInstance().getPreferencesVal("hsrPayIsFirst", false)) {
            backgroundView.setVisibility(View.GONE);
        } else {
            backgroundView.setVisibility(View.VISIBLE);
            backgroundView.setOnClickListener(this);
        }
        // The fetch and the preference writes run only when an intent is present. With no intent,
        // orderId stays null and no pay info is requested.
        if (getIntent() != null) {
            orderId = getIntent().getStringExtra("order_id");
            fromPage = getIntent().getStringExtra("source_from");
            selectedPayWayCode = (String) getIntent().getSerializableExtra("selectedPayWayCode");
            // Asynchronous; the result arrives in getHsrPayInfoSuccess or getHsrPayInfoFail.
            presenter.getHsrPayInfo(orderId, selectedPayWayCode);
            // Copies the source, the B2C order number and the cart type from the intent into
            // stored preferences.
            SuningSP.getInstance().putPreferencesVal("source_from", getIntent().getExtras().getString("source_from"));
            SuningSP.getInstance().putPreferencesVal("b2cOrderNo", getIntent().getStringExtra("b2cOrderNo"));
            SuningSP.getInstance().putPreferencesVal("cart4Type", getIntent().getStringExtra("cart4Type"));
        }
    }

    private void initView() {
        instalmentGrid = (PSCCustomGridView) findViewById(R.id.cart3_lend_return_anytime_instalmentinfo_grid);
        bankList = (PSCCustomListView) findViewById(R.id.cart3_instalmentinfo_grid_bank);
        // This activity is passed as the adapter's listener, so the adapter can call back into it.
        instalmentInfoAdapter = new PSCHsrInstalmentInfoAdapter(this, this);
        instalmentGrid.setAdapter(instalmentInfoAdapter);
        payInstalmentInfoAdapter = new PSCHsrPayInstalmentInfoAdapter(this);
        bankList.setAdapter(payInstalmentInfoAdapter);
        bankList.setOnItemClickListener(this);

        totalAmountText = (TextView) findViewById(R.id.cart3_goods_total_amount_num);
        agreeCheckBox = (CheckBox) findViewById(R.id.cart3_checkbox);
        // Every check change recomputes the confirm button's enabled state. The statistics event
        // is sent only when the box becomes checked.
        agreeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                refreshConfirmButton();
                if (isChecked) {
                    StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_STATISTICS_CART3_CLICK_PAY_WAY_AGREE_CODE);
                }
            }
        });
        paymentBalanceText = (TextView) findViewById(R.id.cart3_payment_balance);
        actualTotalAmountPrice = (TextView) findViewById(R.id.cart3_actual_total_amount_price);
        actualOtherAmountPrice = (TextView) findViewById(R.id.cart3_actual_other_amount_price);
        // Tapping the other-amount price opens an explanatory message (see onClick).
        actualOtherAmountPrice.setOnClickListener(this);
        confirmButton = (Button) findViewById(R.id.cart3_leye_payment_confirm);
        backgroundView = findViewById(R.id.fl_cart3_background);
        providerNameView = (TextView) findViewById(R.id.tv_provider_name);
        providerClauseView = (TextView) findViewById(R.id.tv_provider_clause);
        agreementView = (TextView) findViewById(R.id.tv_agreement);
        tipsLayout = (RelativeLayout) findViewById(R.id.rl_tips);
        confirmButton.setOnClickListener(this);
    }

    private void finishWithPayResult() {
        // Result code 105 is what callers get on every exit route of this screen: success, a
        // finished web payment, or leaving through a dialog.
        setResult(105);
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // View type 1 is a selectable pay-type row. Any other type is the entry that opens the
        // bank selection screen.
        int itemViewType = payInstalmentInfoAdapter.getItemViewType(position);
        if (itemViewType == 1) {
            Object obj = payInstalmentInfoAdapter.getItem(position);
            if (obj == null || !(obj instanceof PayType)) {
                return;
            }
            PayType payType = (PayType) obj;
            // Only pay types whose canUse is "1" can be selected. changeSelectStatus runs first,
            // and then this item is flagged "1".
            if ("1".equals(payType.getCanUse())) {
                payInstalmentInfoAdapter.changeSelectStatus();
                payType.setIsChecked("1");
                payInstalmentInfoAdapter.notifyDataSetChanged();
                // Posted to the button's queue so the text and enabled state are recomputed after
                // this click handler has returned.
                confirmButton.post(new Runnable() {
                    @Override
                    public void run() {
                        refreshConfirmButton();
                    }
                });
            }
            // The statistics events depend only on the position, so they are sent even when the
            // tapped row cannot be used.
            if (position == 0) {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_STATISTICS_CART3_CLICK_PAY_WAY_ONE_CODE);
            } else if (position == 1) {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_STATISTICS_CART3_CLICK_PAY_WAY_TWO_CODE);
            }
        } else {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_STATISTICS_CART3_CLICK_PAY_WAY_OTHER_CODE);
            Intent intent = new Intent(PSCPayHsrInstalmentInfoActivity.this, PSCPaySelectBankActivity.class);
            // Before launching, the bank list is re-flagged to match the current selection, so the
            // selection screen opens with the matching card marked.
            Object obj = syncBankPayTypeChecked();
            // The list object is sent as a Serializable extra. If payInfo is null, this extra is
            // null.
            intent.putExtra("listData", (Serializable) obj);
            intent.putExtra("isListData", true);
            startActivityForResult(intent, 35);
        }
    }

    /**
     * Looks only at the first bank entry. When it is flagged "1", the bank name and icon are
     * copied into the pay name and icon fields, so the list can show it as an ordinary pay type.
     * Returns null when the list is empty or that first entry is not checked.
     */
    private PayType getCheckedBankPayType() {
        if (GeneralUtils.isNotNullOrZeroSize(payInfo.getBankPayTypeList())) {
            PayType payType = payInfo.getBankPayTypeList().get(0);
            if ("1".equals(payType.getIsChecked())) {
                payType.setPayName(payType.getBankName());
                payType.setPayTypeIconUrl(payType.getBankIconUrl());
                return payType;
            }
        }
        return null;
    }

    /**
     * Flags each bank entry "1" or "0". An entry gets "1" only when its card token equals the
     * selected item's non-empty token. Example: selected token "T2" and bank tokens T1, T2 give
     * flags "0", "1"; a selected item without a token clears every flag. Returns the same list it
     * changed.
     */
    private Object syncBankPayTypeChecked() {
        if (payInfo == null) {
            return null;
        }
        PayType selectedItem = payInstalmentInfoAdapter.getSelectedItem();
        for (PayType payType : payInfo.getBankPayTypeList()) {
            if (selectedItem != null && !TextUtils.isEmpty(selectedItem.getCardToken()) && selectedItem.getCardToken().equals(payType.getCardToken())) {
                payType.setIsChecked("1");
            } else {
                payType.setIsChecked("0");
            }
        }
        return payInfo.getBankPayTypeList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (35 == requestCode && resultCode == RESULT_OK) {
            // Bank selection can return without a PayType. In that case the pay info is fetched
            // again, which rebuilds every view from the server data.
            Serializable serializableExtra = data == null ? null : data.getSerializableExtra("listItemData");
            if (data == null || !(serializableExtra instanceof PayType)) {
                presenter.getHsrPayInfo(orderId, selectedPayWayCode);
            } else {
                payInstalmentInfoAdapter.changeSelectStatus();
                // The list is rebuilt from the saved payTypeList plus the returned bank entry, and
                // the confirm button is recomputed once that update has run.
                payInstalmentInfoAdapter.notifyData(AdapterPayType.adapter(payTypeList, false, (PayType) serializableExtra));
                confirmButton.post(new Runnable() {
                    @Override
                    public void run() {
                        refreshConfirmButton();
                    }
                });
            }
        } else if (38 == requestCode && resultCode == RESULT_OK) {
            setResult(105);
            finish();
        }
    }

    /**
     * Receives the project chosen in the instalment grid, via setInstalMentInfo. For provider code
     * "SNB" it rebuilds a link to the loan agreement that carries this project's repayment day and
     * rate. Other providers get plain text with no link.
     */
    private void showAgreement(Project project) {
        if (payInfo == null)
            return;
        if (TextUtils.equals("SNB", payInfo.getHsrPayType().getProviderCode())) {
            // Starts from the default-name text. The next branch replaces it with the provider's
            // name when one is present.
            String agreementStr = getString(R.string.lsy_transaction_agreement, getString(R.string.lsy_transaction_agreement_default), getString(R.string.lsy_transaction_agreement_default));
            SpannableString providerStr = new SpannableString(agreementStr);
            if (!TextUtils.isEmpty(payInfo.getHsrPayType().getProviderName())) {
                agreementStr = getString(R.string.lsy_transaction_agreement, payInfo.getHsrPayType().getProviderName(), payInfo.getHsrPayType().getProviderName());
                providerStr = new SpannableString(agreementStr);
            } else {
                agreementStr = getString(R.string.lsy_transaction_agreement, getString(R.string.lsy_transaction_agreement_default), getString(R.string.lsy_transaction_agreement_default));
                providerStr = new SpannableString(agreementStr);
            }
            // The agreement page receives the pledge amount, repayment day and day rate as JSON.
            // Missing values become empty strings, and the JSON is URL-encoded into the param
            // query value.
            LoanAgreementInfo loanAgreementInfo = new LoanAgreementInfo();
            loanAgreementInfo.setPledgeAmount(payInfo == null ? "" : payInfo.getPledgeAmount());
            loanAgreementInfo.setPledgeDay(project == null ? "" : project.getRepaymentDay());
            loanAgreementInfo.setRateOfDay(project == null ? "" : project.getRateAbated());
            StringBuilder h5Url = new StringBuilder();
            h5Url.append(SuningUrl.PSC_BASE_SRCFEWSH5);
            h5Url.append("lsyboss-h5/#/personalLoanAgreement?");
            h5Url.append("param=").append(CommonUtils.urlEncode(JSON.toJSONString(loanAgreementInfo)));
            // Characters 7 to 18 of the formatted text become the link, in colour #3665EE.
            // LinkMovementMethod is needed so taps on that span are delivered.
            agreementView.setText(Utils.linkSpan(providerStr, 7, 18, Color.parseColor("#3665EE"), h5Url.toString()));
            agreementView.setMovementMethod(LinkMovementMethod.getInstance());
        } else if (!TextUtils.isEmpty(payInfo.getHsrPayType().getProviderName())) {
            agreementView.setText(getString(R.string.lsy_transaction_agreement2, payInfo.getHsrPayType().getProviderName(), payInfo.getHsrPayType().getProviderName()));
        } else {
            agreementView.setText(getString(R.string.lsy_transaction_agreement_default2));
        }


    }

    /**
     * Built with setCancelable(false), so the user must pick one of its two buttons.
     */
    private void showCancelPayDialog() {

        View.OnClickListener rightListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("fromFlag", getString(R.string.lsy_transaction_mining_sales_tab_not_pay));
                bundle.putString("source_from", "购物车");
                BridgeFactory.getInstance().getModuleManager().
                        pageRouter(PSCPayHsrInstalmentInfoActivity.this, "1051", bundle);
                setResult(105);
                finish();
            }
        };
        View.OnClickListener leftListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "To pay" replays the confirm button. The same double-click, agreement and
                // selection guards apply, so it may do nothing.
                confirmButton.performClick();
            }
        };
        CustomDialog.Builder builder = new CustomDialog.Builder();
        builder.setMessage(getString(R.string.lsy_transaction_psc_act_cart2_cancel_pay))
                .setLeftButton(getString(R.string.lsy_transaction_psc_act_cart2_to_pay), leftListener)
                .setRightButton(getString(R.string.lsy_transaction_psc_act_cart2_leave), rightListener);
        builder.setCancelable(false);
        showDialog(builder.create());
    }

    private void showPayFailDialog(String errorMsg) {
        // Falls back to the standard commit-failure text when the message is null or empty.
        if (GeneralUtils.isNullOrZeroLenght(errorMsg)) {
            errorMsg = getString(R.string.lsy_transaction_psc_cart2_yfb_commit_fail);
        }
        View.OnClickListener leftListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("fromFlag", getString(R.string.lsy_transaction_mining_sales_tab_not_pay));
                bundle.putString("source_from", "购物车");
                BridgeFactory.getInstance().getModuleManager().
                        pageRouter(PSCPayHsrInstalmentInfoActivity.this, "1051", bundle);
                setResult(105);
                finish();
            }
        };
        displayAlertMessag(errorMsg, getString(R.string.lsy_transaction_btn_ok), leftListener);
    }

    /**
     * Does nothing while no pay type is selected, leaving the current text and enabled state as
     * they are. When a type is selected, it writes two lines and enables the button only if the
     * agreement box is checked.
     */
    private void refreshConfirmButton() {
        if (payInstalmentInfoAdapter.getSelectedItem() != null) {
            StringBuffer sbffer = new StringBuffer(getString(R.string.lsy_transaction_loan_hsr_should_return_total));
            sbffer.append(totalAmount).append("\n");
            // The detail line is filled with the selected pay name, the cash amount and the pledge
            // amount, so payInfo must already be loaded.
            String tipsText = getString(R.string.lsy_transaction_loan_hsr_should_return_detail, payInstalmentInfoAdapter.getSelectedItem().getPayName(), payInfo.getCashAmount(), payInfo.getPledgeAmount());
            sbffer.append(tipsText);
            SpannableString spannable = new SpannableString(sbffer);
            // Detail line is drawn in a smaller font than the total
            spannable.setSpan(new AbsoluteSizeSpan(sp2px(12)), sbffer.length() - tipsText.length(), sbffer.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            confirmButton.setText(spannable);
            if (agreeCheckBox.isChecked()) {
                confirmButton.setEnabled(true);
            } else {
                confirmButton.setEnabled(false);
            }
        }
    }

    @Override
    public void setInstalMentInfo(Project project) {
        showAgreement(project);
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.cart3_leye_payment_confirm) {
            // Confirm sends nothing on a fast repeat tap, without agreement, or without a selected
            // pay type.
            if (TimesUtils.isFastDoubleClick()) {
                return;
            }
            if (!agreeCheckBox.isChecked()) {
                return;
            }
            if (payInstalmentInfoAdapter.getSelectedItem() == null) {
                return;
            }
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_STATISTICS_CART3_CLICK_PAY_WAY_COMMIT_CODE);

            HsrPaySignReq hsrPaySignReq = new HsrPaySignReq();
            hsrPaySignReq.setAppType("02");
            // Comma-separated ids become a list. For example, "A1,B2" becomes [A1, B2], and an id
            // with no comma becomes a one-element list.
            hsrPaySignReq.setB2bOrderNos(Arrays.asList(orderId.split(",")));
            hsrPaySignReq.setDevice(BridgeFactory.getInstance().getServiceManager().getPSCDeviceInfoService().model);
            hsrPaySignReq.setEgoAppToken(DeviceFpManager.getToken());
            hsrPaySignReq.setVersion(ApkUtil.getVersionName(this) + "");
            hsrPaySignReq.setNotifyUrl("psclocation://www.shop.example?routeCode=1010");
            hsrPaySignReq.setLogonUserName(BridgeFactory.getInstance().getServiceManager().getPSCUserService().getAccount());
            // The instalment pay type goes first in the list, when present. The user's selected
            // pay type is always added after it.
            List<PayTypeReq> payTypeReqList = new ArrayList<>();
            if (payInfo != null && payInfo.getHsrPayType() != null) {
                payTypeReqList.add(new PayTypeReq(payInfo.getHsrPayType().getCardToken(), payInfo.getHsrPayType().getPayTypeCode()));
            }
            payTypeReqList.add(new PayTypeReq(payInstalmentInfoAdapter.getSelectedItem().getCardToken(), payInstalmentInfoAdapter.getSelectedItem().getPayTypeCode()));
            hsrPaySignReq.setPayTypeCodes(payTypeReqList);
            hsrPaySignReq.setPayWay(selectedPayWayCode);
            // Asynchronous; success opens the web payment page through getHsrPaySignSuccess.
            presenter.getHsrPaySign(hsrPaySignReq);
        } else if (i == R.id.fl_cart3_background) {
            backgroundView.setVisibility(View.GONE);
            // Dismissing the overlay sets the flag that initData checks, so the overlay stays
            // hidden from then on.
            SuningSP.getInstance().putPreferencesVal("hsrPayIsFirst", true);
        } else if (i == R.id.cart3_actual_other_amount_price) {
            displayAlertMessag("您已选择货速融支付部分货款，剩余货款请选择其他方式支付", "知道了", null);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is routed to the cancel dialog instead of being passed to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showCancelPayDialog();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void getHsrPayInfoSuccess(HsrPayInfo payInfo) {
        this.payInfo = payInfo;
        totalAmount = payInfo.getTotalAmount();
        totalAmountText.setText(getString(R.string.lsy_transaction_psc_cart_price_flag, GeneralUtils.formatDoubleReservedTwo(totalAmount, 1)));
        String agreementStr = getString(R.string.lsy_transaction_agreement, getString(R.string.lsy_transaction_agreement_default), getString(R.string.lsy_transaction_agreement_default));
        SpannableString providerStr = new SpannableString(agreementStr);
        // With a provider name, the tips panel shows that name and its clause. "SNB" keeps the
        // formatted text for the link built below; any other provider gets plain agreement text.
        if (payInfo.getHsrPayType() != null && !TextUtils.isEmpty(payInfo.getHsrPayType().getProviderName())) {
            tipsLayout.setVisibility(View.VISIBLE);
            providerNameView.setText(payInfo.getHsrPayType().getProviderName());
            providerClauseView.setText(payInfo.getHsrPayType().getProviderClause());
            if (TextUtils.equals("SNB", payInfo.getHsrPayType().getProviderCode())) {
                agreementStr = getString(R.string.lsy_transaction_agreement, payInfo.getHsrPayType().getProviderName(), payInfo.getHsrPayType().getProviderName());
                providerStr = new SpannableString(agreementStr);
            } else {
                agreementView.setText(getString(R.string.lsy_transaction_agreement2, payInfo.getHsrPayType().getProviderName(), payInfo.getHsrPayType().getProviderName()));
            }
        } else {
            tipsLayout.setVisibility(View.GONE);
            // Without a provider name, "SNB" still gets the default-name linked text, and
            // everything else gets the default plain text.
            if (payInfo.getHsrPayType() != null && TextUtils.equals("SNB", payInfo.getHsrPayType().getProviderCode())) {
                agreementStr = getString(R.string.lsy_transaction_agreement, getString(R.string.lsy_transaction_agreement_default), getString(R.string.lsy_transaction_agreement_default));
                providerStr = new SpannableString(agreementStr);
            } else {
                agreementView.setText(getString(R.string.lsy_transaction_agreement_default2));
            }
        }
        // The link initially uses the first project in the list. Choosing a project later rebuilds
        // it in showAgreement.
        if (payInfo.getHsrPayType() != null && TextUtils.equals("SNB", payInfo.getHsrPayType().getProviderCode())) {
            List<Project> projectList = payInfo == null ? null : payInfo.getHsrPayType() == null ? null : payInfo.getHsrPayType().getProjectList();
            Project project = projectList == null || projectList.isEmpty() ? null : projectList.get(0);
            LoanAgreementInfo loanAgreementInfo = new LoanAgreementInfo();
            loanAgreementInfo.setPledgeAmount(payInfo == null ? "" : payInfo.getPledgeAmount());
            loanAgreementInfo.setPledgeDay(project == null ? "" : project.getRepaymentDay());
            loanAgreementInfo.setRateOfDay(project == null ? "" : project.getRateAbated());
            StringBuilder h5Url = new StringBuilder();
            h5Url.append(SuningUrl.PSC_BASE_SRCFEWSH5);
            h5Url.append("lsyboss-h5/#/personalLoanAgreement?");
            h5Url.append("param=").append(CommonUtils.urlEncode(JSON.toJSONString(loanAgreementInfo)));
            agreementView.setText(Utils.linkSpan(providerStr, 7, 18, Color.parseColor("#3665EE"), h5Url.toString()));
            agreementView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        if (payInfo.getHsrPayType() != null) {
            paymentBalanceText.setText(payInfo.getHsrPayType().getDesc());
        }
        actualTotalAmountPrice.setText(getString(R.string.lsy_transaction_psc_cart_price_flag, GeneralUtils.formatDoubleReservedTwo(payInfo.getPledgeAmount(), 1)));
        actualOtherAmountPrice.setText(getString(R.string.lsy_transaction_psc_cart_price_flag, GeneralUtils.formatDoubleReservedTwo(payInfo.getCashAmount(), 1)));
        if (payInfo.getHsrPayType() != null) {
            instalmentInfoAdapter.notifyData(payInfo.getHsrPayType().getProjectList());
        }
        // The pay-type list is rebuilt only when general or bank pay types exist. A checked first
        // bank entry is merged in through getCheckedBankPayType.
        if (GeneralUtils.isNotNullOrZeroSize(payInfo.getPayTypeList()) || GeneralUtils.isNotNullOrZeroSize(payInfo.getBankPayTypeList())) {
            payTypeList = payInfo.getPayTypeList();
            payInstalmentInfoAdapter.notifyData(AdapterPayType.adapter(payTypeList, false, getCheckedBankPayType()));
            // This posted refresh runs after this method returns. When a pay type is selected it
            // overwrites the total-only text set below, so the detailed two-line text wins.
            confirmButton.post(new Runnable() {
                @Override
                public void run() {
                    refreshConfirmButton();
                }
            });
        }
        // Total-only button text. It stays as the final text when no pay type is selected.
        String s = getString(R.string.lsy_transaction_loan_hsr_should_return_total);
        StringBuffer sbffer = new StringBuffer(s);
        sbffer.append(totalAmount);
        confirmButton.setText(sbffer);

    }

    @Override
    public void getHsrPayInfoFail(String errorMsg) {
        // Empty messages are dropped without a toast.
        if (!TextUtils.isEmpty(errorMsg)) {
            displayToast(errorMsg);
        }
    }

    @Override
    public void getHsrPaySignSuccess(String b2bPayId) {
        // Opens the web payment page as a POST with the returned pay id as its parameter. Request
        // 38 is handled in onActivityResult.
        Intent intent = new Intent(PSCPayHsrInstalmentInfoActivity.this, WebViewActivity.class);
        intent.putExtra("background", SuningUrl.LSY_HSY_MERCHANTPAY);
        intent.putExtra("param", b2bPayId);
        intent.putExtra("isPost", true);
        startActivityForResult(intent, 38);
    }

    @Override
    public void getHsrPaySignFail(String errorMsg) {
        if (!TextUtils.isEmpty(errorMsg)) {
            displayToast(errorMsg);
        }
    }

    /**
     * Converts sp to whole pixels by rounding to nearest. Example: 12 sp with a scaled density of
     * 2.625 gives 31.5 + 0.5 = 32.
     */
    protected int sp2px(float spValue) {
        final float scale = getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scale + 0.5f);
    }

    @Override
    public void initPayInfoSuccess(String payRequestParam) {
        // Hands the pay request string and the order ids to the payment helper, then attaches
        // payResultListener to it.
        PayAssistant payAssistant = new PayAssistant(this);
        payAssistant.turnToleyeSDK(payRequestParam, PSCPayHsrInstalmentInfoActivity.this, orderId);
        payAssistant.setOnPayResultListener(payResultListener);
    }

    @Override
    public void initPayInfoFail(String errorCode, String errorMsg) {
        // Shows a message built from the error code, the message and a default init-failure text.
        PSCNetBackUtils.showFailedMessage(errorCode, errorMsg, getString(R.string.lsy_transaction_pay_order_init_fail));
    }

    @Override
    public PSCShopCart3HsrPayPresenter createPresenter() {
        return new PSCShopCart3HsrPayPresenter(this);
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:Ag8EJaAAaA_pgcate:10009_pgtitle:前置收银台_lsyshopid_roleid";
    }
}

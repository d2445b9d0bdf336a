/*
 * Collects an application to turn on a cash-collection mode for a store, and the "payType" extra
 * decides the form: "3" shows a single company-account field, "6" shows a tax-type choice plus
 * four account fields, and any other value shows the error view. onCreate binds all views first,
 * then reads the extras and builds the chosen form. Text watchers set per-field flags that drive
 * the apply button's enabled state. Pressing apply validates the input and hands name-value pairs
 * to the presenter, which answers through the success and failure callbacks. For "3", a successful
 * first request opens a confirmation dialog whose confirm button sends the longer request with the
 * returned merchant data.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.bean.GSApplyBean;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.event.GsCashEvent;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.presenter.GSApplyPresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.view.GSApplyDialog;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.view.GSApplyView;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCommonUtil;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.custom.DelImgView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GsApplyActivity extends SuningLsyBaseActivity<GSApplyPresenter, GSApplyView> implements GSApplyView, View.OnClickListener {
    private TextView modeWaysView;
    private LinearLayout groupAccountLayout;
    private EditText groupAccountInput;
    private Button applyButton;
    private TextView descView;
    private PSCCart1ErrorView errorView;
    private View groupAccountDivider;
    private RelativeLayout companyTypeLayout;
    private ImageView type1Icon;
    private LinearLayout type1Layout;
    private ImageView type2Icon;
    private LinearLayout type2Layout;
    /**
     * Sent as companyPayTaxType. It is set to "0" when the "6" form is built and switched between
     * "0" and "1" by the two type rows; on the "3" path nothing assigns it, so it stays null.
     */
    private String payTaxType;
    private LinearLayout jiexinLayout;
    private EditText jiexinNameInput;
    private EditText jiexinAccountInput;
    private EditText jiexinBankInput;
    private EditText jiexinBankNoInput;
    private LinearLayout dataLayout;
    private String payType;
    /**
     * merNo, merName and comAccount start empty. On the "3" path comAccount is taken from the
     * typed input, and then all three are overwritten by the first response before the
     * confirmation dialog uses them.
     */
    private String merNo = "";
    private String merName = "";
    private String comAccount = "";
    /**
     * storeCode and tradeCode come only from the intent and go into every request through
     * returnShowString.
     */
    private String storeCode;
    private String tradeCode;
    // Rejects input containing characters other than Chinese ideographs
    InputFilter chineseOnlyFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            // The pattern matches any single character outside U+4E00 to U+9FA5, so find()
            // succeeds if the inserted chunk holds at least one such character.
            Pattern pattern = Pattern.compile("[^\\u4e00-\\u9fa5]");
            Matcher matcher = pattern.matcher(source);
            // Returning "" drops the whole inserted chunk, not just the offending characters:
            // pasting "ab中" inserts nothing, while typing "中" alone passes because null keeps the
            // source unchanged.
            if (matcher.find()) {
                return "";
            } else {
                return null;
            }
        }
    };

    /**
     * Reads the three extras, then builds the form; it must run after initView because showData
     * writes to the bound views. With no intent, payType stays null and showData falls through to
     * the error view.
     */
    private void initData() {
        if (getIntent() != null) {
            payType = getIntent().getStringExtra("payType");
            storeCode = getIntent().getStringExtra("storeCode");
            tradeCode = getIntent().getStringExtra("tradeCode");

        }
        showData();
    }

    /**
     * Binds every view of both forms whatever payType is; showData later hides the unused section.
     * Each DelImgView is tied to exactly one input.
     */
    private void initView() {
        dataLayout = findViewById(R.id.ll_data);

        companyTypeLayout = findViewById(R.id.rl_company_type);

        type1Icon = findViewById(R.id.iv_type_1);
        type2Icon = findViewById(R.id.iv_type_2);
        type1Layout = findViewById(R.id.ll_type_1);
        type2Layout = findViewById(R.id.ll_type_2);

        modeWaysView = findViewById(R.id.tv_mode_ways);

        groupAccountLayout = findViewById(R.id.ll_group_account);
        groupAccountInput = findViewById(R.id.et_group_account);
        DelImgView delImgView = findViewById(R.id.img_delete_group_account);
        delImgView.setOperEditText(groupAccountInput);

        applyButton = findViewById(R.id.btn_apply);

        descView = findViewById(R.id.tv_desc);

        errorView = findViewById(R.id.error_view);

        groupAccountDivider = findViewById(R.id.view_group_account_up);

        jiexinLayout = findViewById(R.id.ll_apply_jiexin);
        jiexinNameInput = findViewById(R.id.et_jiexin_name);
        DelImgView delImgView1 = findViewById(R.id.img_delete_jiexin_name);
        delImgView1.setOperEditText(jiexinNameInput);
        // The filters run in order: at most 30 characters, and each insertion must lie wholly in
        // the ideograph range. The account and bank-number inputs get neither filter.
        jiexinNameInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30), this.chineseOnlyFilter});
        jiexinAccountInput = findViewById(R.id.et_jiexin_account);
        DelImgView delImgView2 = findViewById(R.id.img_delete_jiexin_account);
        delImgView2.setOperEditText(jiexinAccountInput);
        jiexinBankInput = findViewById(R.id.et_jiexin_bank);
        DelImgView delImgView3 = findViewById(R.id.img_delete_jiexin_bank);
        delImgView3.setOperEditText(jiexinBankInput);
        jiexinBankInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30), this.chineseOnlyFilter});
        jiexinBankNoInput = findViewById(R.id.et_jiexin_bank_no);
        DelImgView delImgView4 = findViewById(R.id.img_delete_jiexin_bank_no);
        delImgView4.setOperEditText(jiexinBankNoInput);

        // Only the two tax-type rows and the apply button send clicks to onClick; its switch
        // handles exactly these three ids.
        type1Layout.setOnClickListener(this);
        type2Layout.setOnClickListener(this);
        applyButton.setOnClickListener(this);
    }

    @Override
    public void applyJieXinSuccess() {
        // The list-update event is posted before leaving so any listener can refresh. For "3" the
        // activity just closes; for any other payType it opens the status screen with check_status
        // "0" and then closes, so back does not return to the form.
        EventBusProvider.postEvent(new GsCashEvent(GsCashEvent.TYPE_UPDATE_LIST));
        if ("3".equals(payType)) {
            finish();
        } else {
            Intent intent = new Intent(GsApplyActivity.this, GsCashConfigurationStatusActivity.class);
            intent.putExtra("check_status", "0");
            startActivity(intent);
            finish();
        }

    }

    @Override
    public void applyJieXinFail(String code, String message) {
        // A code starting with "DAS_M" shows the server's own message; a null, empty or other code
        // shows the generic failure text.
        if (!TextUtils.isEmpty(code) && code.startsWith("DAS_M")) {
            ToastUtil.showMessage(message);
        } else {
            ToastUtil.showMessage(getString(R.string.gs_apply_fail));
        }

    }

    @Override
    public void applySuningJinRongSuccess(GSApplyBean resp) {
        // A null response does nothing. Otherwise the three returned values replace comAccount,
        // merNo and merName, which the confirmation dialog shows and its confirm button then
        // sends.
        if (GeneralUtils.isNotNull(resp)) {
            comAccount = resp.getComAccount();
            merNo = resp.getMerchantCode();
            merName = resp.getMerchantName();
            showConfirmDialog();
        }
    }

    @Override
    public String getStatisticsTitle() {
        // Statistics page title chosen by payType; any other value returns an empty string.
        if (TextUtils.equals(payType, "3")) {
            return "pageid:lsygj084_pgcate:10005_pgtitle:\u82cf\u5b81\u91d1\u878d\u7533\u8bf7\u9875_lsyshopid_roleid_companyid";
        } else if (TextUtils.equals(payType, "6")) {
            return "pageid:lsygj082_pgcate:10005_pgtitle:\u6377\u4fe1\u5206\u671f\u7533\u8bf7\u9875_lsyshopid_roleid_companyid";
        }
        return "";
    }

    @Override
    public void applySuningJinRongFail(String code, String message) {

    }

    private void submitJieXinApply() {
        // Builds the ten-field request used both by the "6" apply button and by the "3"
        // confirmation dialog. Stored strings pass through returnShowString, while the four inputs
        // are read trimmed whichever form is visible.
        List<NameValuePair> paramsApply = new ArrayList<>();
        paramsApply.add(new BasicNameValuePair("storeCode", GSCommonUtil.returnShowString(storeCode)));
        paramsApply.add(new BasicNameValuePair("tradeCode", GSCommonUtil.returnShowString(tradeCode)));
        paramsApply.add(new BasicNameValuePair("comAccount", GSCommonUtil.returnShowString(comAccount)));
        paramsApply.add(new BasicNameValuePair("merNo", GSCommonUtil.returnShowString(merNo)));
        paramsApply.add(new BasicNameValuePair("merName", GSCommonUtil.returnShowString(merName)));
        paramsApply.add(new BasicNameValuePair("companyPayTaxType", payTaxType));
        paramsApply.add(new BasicNameValuePair("accountName", jiexinNameInput.getText().toString().trim()));
        paramsApply.add(new BasicNameValuePair("paymentAccount", jiexinAccountInput.getText().toString().trim()));
        paramsApply.add(new BasicNameValuePair("accountBank", jiexinBankInput.getText().toString().trim()));
        paramsApply.add(new BasicNameValuePair("unionpayAccount", jiexinBankNoInput.getText().toString().trim()));
        presenter.goToApplyByJieXin(paramsApply);
    }

    private void submitSuningJinRongApply() {
        // Three-field request for the "3" path; its success answer arrives in the callback that
        // stores the merchant data and opens the dialog.
        List<NameValuePair> paramsApply = new ArrayList<>();
        paramsApply.add(new BasicNameValuePair("storeCode", GSCommonUtil.returnShowString(storeCode)));
        paramsApply.add(new BasicNameValuePair("tradeCode", GSCommonUtil.returnShowString(tradeCode)));
        paramsApply.add(new BasicNameValuePair("comAccount", GSCommonUtil.returnShowString(comAccount)));
        presenter.goToApplyBySuningJinRong(paramsApply);
    }

    private void showConfirmDialog() {
        // The dialog shows the stored account, merchant name and number. Its confirm listener
        // sends the longer request first and then dismisses the dialog.
        final GSApplyDialog mGSApplyDialog = new GSApplyDialog(GsApplyActivity.this);
        mGSApplyDialog.showTheDialog(comAccount, merName, merNo, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitJieXinApply();
                mGSApplyDialog.dismiss();
            }
        });
    }

    private void showData() {
        // The "3" form shows the company-account row and its divider and hides the tax-type and
        // four-field sections.
        if ("3".equals(payType)) {
            modeWaysView.setText(getString(R.string.cashier_mode_name_suningjinrong));
            groupAccountLayout.setVisibility(View.VISIBLE);
            groupAccountDivider.setVisibility(View.VISIBLE);
            companyTypeLayout.setVisibility(View.GONE);
            jiexinLayout.setVisibility(View.GONE);
            // Returning true marks the long press as handled, so the view's default long-press
            // handling does not run on this mixed plain and clickable text.
            descView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View arg0) {
                    return true;
                }
            });
            // The description is built in order: the start text, then a bold, coloured,
            // non-underlined span covering the whole middle string, then the end text.
            descView.setText(getString(R.string.cashier_mode_require_suningjinrong_tips_start));
            SpannableString netSpannableString = new SpannableString(getString(R.string.cashier_mode_require_suningjinrong_tips_net));
            netSpannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {

                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setFakeBoldText(true);
                    ds.setColor(getResources().getColor(R.color.pub_color_3377FF));
                    ds.setUnderlineText(false);
                }
            }, 0, getString(R.string.cashier_mode_require_suningjinrong_tips_net).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            descView.append(netSpannableString);
            // LinkMovementMethod is needed for the ClickableSpan to receive taps; the transparent
            // highlight colour hides the press highlight on the span.
            descView.setMovementMethod(LinkMovementMethod.getInstance());
            descView.append(getString(R.string.cashier_mode_require_suningjinrong_tips_end));
            descView.setHighlightColor(getResources().getColor(android.R.color.transparent));
            // The watcher checks only whether the raw text is empty. A spaces-only entry therefore
            // enables the button, while onClick, which trims, still shows the please-input
            // message.
            groupAccountInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (TextUtils.isEmpty(s.toString())) {
                        hasGroupAccount = false;
                    } else {
                        hasGroupAccount = true;
                    }
                    updateApplyButton();
                }
            });

        } else if ("6".equals(payType)) {
            // Defaults the tax type to "0" so that a request sent without touching the rows still
            // carries a value.
            payTaxType = "0";
            modeWaysView.setText(getString(R.string.cashier_mode_name_jiexinfenqi));
            groupAccountLayout.setVisibility(View.GONE);
            companyTypeLayout.setVisibility(View.VISIBLE);
            jiexinLayout.setVisibility(View.VISIBLE);
            groupAccountDivider.setVisibility(View.GONE);
            descView.setText(getString(R.string.cashier_mode_require_jiexin_tips));
            // Each of the four watchers owns one flag, and the button turns on only when all four
            // fields are non-empty. The input filters act before these watchers see the text.
            jiexinNameInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (TextUtils.isEmpty(s.toString())) {
                        hasJiexinName = false;
                    } else {
                        hasJiexinName = true;
                    }
                    updateApplyButton();
                }
            });
            jiexinAccountInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (TextUtils.isEmpty(s.toString())) {
                        hasJiexinAccount = false;
                    } else {
                        hasJiexinAccount = true;
                    }
                    updateApplyButton();
                }
            });
            jiexinBankInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (TextUtils.isEmpty(s.toString())) {
                        hasJiexinBank = false;
                    } else {
                        hasJiexinBank = true;
                    }
                    updateApplyButton();
                }
            });
            jiexinBankNoInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (TextUtils.isEmpty(s.toString())) {
                        hasJiexinBankNo = false;
                    } else {
                        hasJiexinBankNo = true;
                    }
                    updateApplyButton();
                }
            });
        } else {
            // Any payType other than "3" or "6", including null, leaves no watchers attached and
            // shows the error view.
            noData();
        }
    }

    /**
     * Per-field non-empty flags, written by the watchers and read only by updateApplyButton. Each
     * starts false, and only the flags of the visible form ever change.
     */
    private boolean hasGroupAccount = false;
    private boolean hasJiexinName;
    private boolean hasJiexinAccount;
    private boolean hasJiexinBank;
    private boolean hasJiexinBankNo;


    /**
     * Recomputes the button state after every text change. The else branch covers every payType
     * but "3", yet it is reached only for "6", because the watchers that call this method are
     * attached only for those two values.
     */
    private void updateApplyButton() {
        if ("3".equals(payType)) {
            if (hasGroupAccount) {
                applyButton.setEnabled(true);
            } else {
                applyButton.setEnabled(false);
            }
        } else {
            if (hasJiexinName && hasJiexinAccount && hasJiexinBank && hasJiexinBankNo) {
                applyButton.setEnabled(true);
            } else {
                applyButton.setEnabled(false);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must come before initData, which fills the views that initView binds.
        setContentView(R.layout.activity_gs_require_suningjinrong,true);
        setHeaderTitle(R.string.gs_apply);
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);
        initView();
        initData();
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {
        // Replaces the whole form with the error view, showing the get-data-fail text with its
        // button hidden.
        dataLayout.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.setStatus(2);
        errorView.setErrorContent(getString(R.string.get_data_fail));
        errorView.hideButton();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_apply:
                // For "3" the trimmed account must be non-empty. It is stored as comAccount before
                // the three-field request, so the later dialog and the longer request reuse it.
                if ("3".equals(payType)) {
                    StatisticsToolsUtil.setClickEvent("申请开通按钮", "21801002");
                    if (TextUtils.isEmpty(groupAccountInput.getText().toString().trim())) {
                        ToastUtil.showMessage(getString(R.string.gs_apply_please_input_companyAccount));
                    } else {
                        comAccount = groupAccountInput.getText().toString().trim();
                        submitSuningJinRongApply();
                    }

                } else if ("6".equals(payType)) {
                    StatisticsToolsUtil.setClickEvent("申请开通按钮", "22001001");
                    // For "6" the trimmed bank number must be exactly 12 characters: "12345678901"
                    // (11) or "1234567890123" (13) shows the tip and sends nothing. The other
                    // three fields are checked only for non-empty, through the button state.
                    if (12 != jiexinBankNoInput.getText().toString().trim().length()) {
                        ToastUtil.showMessage(getString(R.string.gs_apply_jieixn_bank_no_tip));
                    } else {
                        submitJieXinApply();
                    }

                }
                break;
            case R.id.ll_type_1:
                // Reselecting the current type does nothing. Otherwise the value and both icons
                // change together, so the icons always mirror payTaxType.
                if (!TextUtils.equals(payTaxType, "0")) {
                    payTaxType = "0";
                    type1Icon.setImageResource(R.mipmap.selected);
                    type2Icon.setImageResource(R.mipmap.non_selected);
                }
                break;
            case R.id.ll_type_2:
                if (!TextUtils.equals(payTaxType, "1")) {
                    payTaxType = "1";
                    type2Icon.setImageResource(R.mipmap.selected);
                    type1Icon.setImageResource(R.mipmap.non_selected);
                }
                break;
            default:
                break;
        }
    }


    @Override
    public GSApplyPresenter createPresenter() {
        return new GSApplyPresenter(GsApplyActivity.this);
    }
}

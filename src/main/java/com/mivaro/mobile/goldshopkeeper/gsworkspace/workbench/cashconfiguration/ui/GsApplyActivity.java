/*
 * Collects a store's application for payment mode 3 or 6, chosen by the payType extra, and sends
 * it through ApplyPresenter. setupPayType shows the matching form and attaches TextWatchers that
 * keep per-field "filled" flags, and updateSubmitButton turns those flags into the apply button's
 * enabled state. In mode 3 the apply click sends the company account via submitApply.
 * showApplyInfo then stores the merchant number, name and account and opens a confirm dialog,
 * whose OK button sends the full field set via submitUpdate. In mode 6 the apply click checks the
 * bank number and calls submitUpdate directly, and any other payType shows the error view instead
 * of a form.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.cashconfiguration.ui;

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
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.PSCCart1ErrorView;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.cashconfiguration.event.ModeChangedEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.cashconfiguration.bean.GSApplyBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.cashconfiguration.view.ApplyView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.cashconfiguration.view.ConfirmApplyDialog;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.cashconfiguration.presenter.ApplyPresenter;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.custom.DelImgView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Description :金融商户配置申请
 */

public class GsApplyActivity extends SuningActivity implements View.OnClickListener, ApplyView {
    private LinearLayout dataLayout;
    private PSCCart1ErrorView errorView;
    private TextView modeWaysText;
    private LinearLayout groupAccountLayout;
    private EditText groupAccountInput;
    private Button applyButton;
    private TextView descText;
    private View groupAccountUpView;
    private LinearLayout jiexinLayout;
    private EditText jiexinNameInput, jiexinAccountInput, jiexinBankInput, jiexinBankNoInput;
    private RelativeLayout companyTypeLayout;
    private ImageView type1Image, type2Image;
    private LinearLayout type1Layout, type2Layout;

    /**
     * Merchant number and name start empty and are set only in showApplyInfo; until that runs,
     * submitJiexinApply sends these empty values.
     */
    private String merchantNo = "";
    private String merchantName = "";
    private String payType;
    private String storeCode;
    /**
     * Sent with every request. A mode 3 apply click sets it from the trimmed input, and
     * showApplyInfo overwrites it with the returned value.
     */
    private String comAccount = "";
    /**
     * Holds tax type "0" or "1". Mode 6 setup sets it to "0" and the two type rows in onClick
     * switch it; in mode 3 it stays null.
     */
    private String companyPayTaxType;

    /**
     * Each flag mirrors whether its input is non-empty and is updated in afterTextChanged;
     * updateSubmitButton reads only the flags of the current mode.
     */
    private boolean groupAccountFilled = false;
    private boolean jiexinNameFilled;
    private boolean jiexinAccountFilled;
    private boolean jiexinBankFilled;
    private boolean jiexinBankNoFilled;

    /**
     * Accepts an edit only if every inserted character lies in U+4E00–U+9FA5. The regex matches
     * any character outside that range, and one match makes the filter return "" so the whole
     * insertion is dropped, while null keeps it unchanged. For example pasting "张三" is kept, but
     * pasting "张三A" is rejected whole rather than trimmed to "张三".
     */
    InputFilter chineseFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            String regex = "[^\\u4e00-\\u9fa5]";
            Matcher m = Pattern.compile(regex).matcher(source);
            if (m.find()) {
                return "";
            }

            return null;
        }
    };

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_require_suningjinrong, true);
        setHeaderTitle(R.string.gs_apply);
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);
        initViews();
        initData();
    }

    private void initViews() {
        dataLayout = (LinearLayout) findViewById(R.id.ll_data);
        companyTypeLayout = (RelativeLayout) findViewById(R.id.rl_company_type);
        type1Image = (ImageView) findViewById(R.id.iv_type_1);
        type2Image = (ImageView) findViewById(R.id.iv_type_2);
        type1Layout = (LinearLayout) findViewById(R.id.ll_type_1);
        type2Layout = (LinearLayout) findViewById(R.id.ll_type_2);
        modeWaysText = (TextView) findViewById(R.id.tv_mode_ways);
        groupAccountLayout = (LinearLayout) findViewById(R.id.ll_group_account);
        groupAccountInput = (EditText) findViewById(R.id.et_group_account);
        DelImgView delImgView = (DelImgView) findViewById(R.id.img_delete_group_account);
        delImgView.setOperEditText(groupAccountInput);
        applyButton = (Button) findViewById(R.id.btn_apply);
        descText = (TextView) findViewById(R.id.tv_desc);
        errorView = (PSCCart1ErrorView) findViewById(R.id.error_view);
        groupAccountUpView = findViewById(R.id.view_group_account_up);
        jiexinLayout = (LinearLayout) findViewById(R.id.ll_apply_jiexin);
        jiexinNameInput = (EditText) findViewById(R.id.et_jiexin_name);
        DelImgView imgViewJiexinName = (DelImgView) findViewById(R.id.img_delete_jiexin_name);
        imgViewJiexinName.setOperEditText(jiexinNameInput);
        // Filters run in array order, so the 30-character length cap trims the insertion before
        // chineseFilter checks it. The account and bank number fields get neither filter.
        jiexinNameInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30), chineseFilter});
        jiexinAccountInput = (EditText) findViewById(R.id.et_jiexin_account);
        DelImgView imgViewJiexinAccount = (DelImgView) findViewById(R.id.img_delete_jiexin_account);
        imgViewJiexinAccount.setOperEditText(jiexinAccountInput);
        jiexinBankInput = (EditText) findViewById(R.id.et_jiexin_bank);
        DelImgView imgViewJiexinBank = (DelImgView) findViewById(R.id.img_delete_jiexin_bank);
        imgViewJiexinBank.setOperEditText(jiexinBankInput);
        jiexinBankInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30), chineseFilter});
        jiexinBankNoInput = (EditText) findViewById(R.id.et_jiexin_bank_no);
        DelImgView imgViewJiexinBankNo = (DelImgView) findViewById(R.id.img_delete_jiexin_bank_no);
        imgViewJiexinBankNo.setOperEditText(jiexinBankNoInput);

        type1Layout.setOnClickListener(this);
        type2Layout.setOnClickListener(this);
        applyButton.setOnClickListener(this);
    }

    /**
     * If the payType extra is absent, payType stays null and setupPayType falls through to the
     * error view.
     */
    private void initData() {
        if (getIntent() != null) {
            payType = getIntent().getStringExtra("payType");
            storeCode = getIntent().getStringExtra("storeCode");
        }
        setupPayType();
    }

    /**
     * Sends only the three identifying values to submitApply. The resulting GSApplyBean arrives
     * through showApplyInfo, which opens the confirm dialog.
     */
    private void queryMerchantInfo() {
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("storeCode", GSCommonUtil.returnShowString(storeCode)));
        list.add(new BasicNameValuePair("payType", GSCommonUtil.returnShowString(payType)));
        list.add(new BasicNameValuePair("comAccount", GSCommonUtil.returnShowString(comAccount)));
        ((ApplyPresenter) presenter).submitApply(list);
    }

    /**
     * Builds the full request for submitUpdate from the identifying values, the merchant number
     * and name set by showApplyInfo, the tax type, and the four trimmed form fields. It is reached
     * from the mode 6 apply click and from the confirm dialog in mode 3.
     */
    private void submitJiexinApply() {
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("storeCode", GSCommonUtil.returnShowString(storeCode)));
        list.add(new BasicNameValuePair("payType", GSCommonUtil.returnShowString(payType)));
        list.add(new BasicNameValuePair("comAccount", GSCommonUtil.returnShowString(comAccount)));
        list.add(new BasicNameValuePair("merNo", GSCommonUtil.returnShowString(merchantNo)));
        list.add(new BasicNameValuePair("merName", GSCommonUtil.returnShowString(merchantName)));
        list.add(new BasicNameValuePair("companyPayTaxType", companyPayTaxType));
        list.add(new BasicNameValuePair("accountName", jiexinNameInput.getText().toString().trim()));
        list.add(new BasicNameValuePair("paymentAccount", jiexinAccountInput.getText().toString().trim()));
        list.add(new BasicNameValuePair("accountbank", jiexinBankInput.getText().toString().trim()));
        list.add(new BasicNameValuePair("unionpayAccount", jiexinBankNoInput.getText().toString().trim()));
        ((ApplyPresenter) presenter).submitUpdate(list);
    }

    /**
     * Configures the form once, from onCreate, for the current payType. "3" shows the company
     * account row and a styled tip, "6" shows the tax type selector and four inputs, and anything
     * else replaces the page with the error view. Watchers are added only for the chosen mode's
     * inputs, so the other mode's flags never change.
     */
    private void setupPayType() {
        if ("3".equals(payType)) {
            modeWaysText.setText(getString(R.string.cashier_mode_name_suningjinrong));
            groupAccountLayout.setVisibility(View.VISIBLE);
            groupAccountUpView.setVisibility(View.VISIBLE);
            companyTypeLayout.setVisibility(View.GONE);
            jiexinLayout.setVisibility(View.GONE);

            // Returning true consumes the long press, so it never reaches any default long-press
            // handling of the description text.
            descText.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    //不作处理
                    return true;
                }
            });
            // The tip is built from three string resources in order: the start text, a styled
            // middle span, and the end text appended after it.
            descText.setText(getString(R.string.cashier_mode_require_suningjinrong_tips_start));
            SpannableString string = new SpannableString(getString(R.string.cashier_mode_require_suningjinrong_tips_net));
            // The span's onClick does nothing; the span only draws the middle text bold, in the
            // resource colour and without the usual link underline.
            string.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setFakeBoldText(true);
                    ds.setColor(getResources().getColor(R.color.pub_color_3377FF));
                    ds.setUnderlineText(false);// 去掉下划线
                }

                @Override
                public void onClick(View view) {
                }
            }, 0, getString(R.string.cashier_mode_require_suningjinrong_tips_net).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            descText.append(string);
            // LinkMovementMethod lets the TextView pass touches to the ClickableSpan, and the
            // transparent highlight set below hides the press highlight on the span.
            descText.setMovementMethod(LinkMovementMethod.getInstance());
            descText.append(getString(R.string.cashier_mode_require_suningjinrong_tips_end));
            descText.setHighlightColor(getResources().getColor(android.R.color.transparent));
            groupAccountInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Any non-empty text counts as filled here, even spaces only. The apply click
                    // trims before checking, so a blank entry enables the button but then gets the
                    // empty-account toast.
                    if (TextUtils.isEmpty(s.toString())) {
                        groupAccountFilled = false;
                    } else {
                        groupAccountFilled = true;
                    }
                    updateSubmitButton();
                }
            });
        } else if ("6".equals(payType)) {
            // Defaults to the first tax type, so mode 6 always starts with a value before either
            // type row is tapped.
            companyPayTaxType = "0";
            modeWaysText.setText(getString(R.string.cashier_mode_name_jiexinfenqi));
            groupAccountLayout.setVisibility(View.GONE);
            companyTypeLayout.setVisibility(View.VISIBLE);
            jiexinLayout.setVisibility(View.VISIBLE);
            groupAccountUpView.setVisibility(View.GONE);
            descText.setText(getString(R.string.cashier_mode_require_jiexin_tips));
            jiexinNameInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Uses the same untrimmed non-empty rule as the account field; in mode 6 the
                    // button needs all four flags true.
                    if (TextUtils.isEmpty(s.toString())) {
                        jiexinNameFilled = false;
                    } else {
                        jiexinNameFilled = true;
                    }
                    updateSubmitButton();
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
                        jiexinAccountFilled = false;
                    } else {
                        jiexinAccountFilled = true;
                    }
                    updateSubmitButton();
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
                        jiexinBankFilled = false;
                    } else {
                        jiexinBankFilled = true;
                    }
                    updateSubmitButton();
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
                        jiexinBankNoFilled = false;
                    } else {
                        jiexinBankNoFilled = true;
                    }
                    updateSubmitButton();
                }
            });
        } else {
            showDataError();
        }
    }

    /**
     * The two tax type rows set companyPayTaxType and swap the selected and unselected icons,
     * skipping the work when the tapped type is already current. The apply button validates and
     * submits for the current mode; for a payType other than 3 or 6 the apply click does nothing.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.ll_type_1) {
            if (!TextUtils.equals(companyPayTaxType, "0")) {
                companyPayTaxType = "0";
                type1Image.setImageResource(R.mipmap.selected);
                type2Image.setImageResource(R.mipmap.non_selected);
            }

        } else if (i == R.id.ll_type_2) {

            if (!TextUtils.equals(companyPayTaxType, "1")) {
                companyPayTaxType = "1";
                type2Image.setImageResource(R.mipmap.selected);
                type1Image.setImageResource(R.mipmap.non_selected);
            }
        } else if (i == R.id.btn_apply) {


            // 请输入企业账号
            if ("3".equals(payType)) {
                // Records a click statistic with a per-mode event code before validation, so
                // rejected taps are counted too.
                StatisticsToolsUtil.setClickEvent("申请开通按钮", "21801002");
                if (TextUtils.isEmpty(groupAccountInput.getText().toString().trim())) {
                    ToastUtil.showMessage(getString(R.string.gs_apply_please_input_companyAccount));
                } else {
                    comAccount = groupAccountInput.getText().toString().trim();
                    queryMerchantInfo();
                }
            } else if ("6".equals(payType)) {
                StatisticsToolsUtil.setClickEvent("申请开通按钮", "22001001");
                // The bank number must be exactly 12 characters after trimming; with 11 or 13, for
                // example, the tip toast shows and nothing is sent. Only the length is checked,
                // not which characters are used.
                int len = 12;
                if (len != jiexinBankNoInput.getText().toString().trim().length()) {
                    ToastUtil.showMessage(getString(R.string.gs_apply_jieixn_bank_no_tip));

                } else {
                    submitJiexinApply();
                }
            }


        }
    }

    /**
     * Shows the account, merchant name and merchant number set by showApplyInfo. Its OK button
     * submits the full request first and then dismisses the dialog.
     */
    private void showConfirmDialog() {
        final ConfirmApplyDialog dialog = new ConfirmApplyDialog(this);
        dialog.showConfirm(comAccount, merchantName, merchantNo, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitJiexinApply();
                dialog.dismiss();
            }
        });
    }

    /**
     * The enabled state follows only the flags: mode 3 needs the account flag, and any other
     * payType needs all four mode 6 flags. It runs only from the watchers, so before the first
     * edit the button keeps whatever state the layout gives it.
     */
    private void updateSubmitButton() {
        if ("3".equals(payType)) {
            if (groupAccountFilled) {
                applyButton.setEnabled(true);
            } else {
                applyButton.setEnabled(false);
            }
        } else {
            if (jiexinNameFilled && jiexinAccountFilled && jiexinBankFilled && jiexinBankNoFilled) {
                applyButton.setEnabled(true);
            } else {
                applyButton.setEnabled(false);
            }
        }
    }

    /**
     * Left empty, so a failed load changes nothing on this page.
     */
    @Override
    public void onLoadFailed() {

    }

    /**
     * Hides the whole form and shows the error view with type 2 and the generic load-failure text.
     * refresh is called last, after the type and text are set.
     */
    @Override
    public void showDataError() {
        dataLayout.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.setErrorType(2);
        errorView.setErrorText(getString(R.string.get_data_fail));
        errorView.refresh();
    }


    public ApplyPresenter newPresenter() {
        return new ApplyPresenter(this);
    }

    @Override
    public void showApplyInfo(GSApplyBean gsApplyBean) {
        // A null bean leaves all fields unchanged and shows no dialog. Otherwise the three
        // returned values replace what was typed or held before, and the returned comAccount is
        // what the dialog shows and submitUpdate sends.
        if (GeneralUtils.isNotNull(gsApplyBean)) {
            comAccount = gsApplyBean.getComAccount();
            merchantNo = gsApplyBean.getMerchantCode();
            merchantName = gsApplyBean.getMerchantName();

            showConfirmDialog();

        }
    }

    @Override
    public void showAccountInfo(String errorCode, String msg) {
        // Any code containing "DAS" anywhere shows the message as a toast; other codes show it in
        // an alert with a single acknowledge button.
        String daserror = "DAS";
        if (errorCode.contains(daserror)) {
            ToastUtil.showMessage(msg);
        } else {
            displayAlertMessag(msg, getString(R.string.gs_yes_know));
        }
    }

    /**
     * Ends the page: it posts a ModeChangedEvent through the application, opens the status page
     * with check_status "0", and finishes, so Back does not return to the form.
     */
    @Override
    public void showLoading() {
        ModeChangedEvent event = new ModeChangedEvent(ModeChangedEvent.typeCode);
        SuningApplication.getInstance().postEvent(event);
        Intent intent = new Intent(this, GsCashConfigurationStatusActivity.class);
        intent.putExtra("check_status", "0");
        startActivity(intent);
        finish();
    }

    @Override
    public void showMerchantInfo(String errorCode, String msg) {
        // Only codes starting with "DAS_M" show the server message; empty, null or other codes
        // show the generic failure text.
        String MERCHANTFATHER = "DAS_M";
        if (!TextUtils.isEmpty(errorCode) && errorCode.startsWith(MERCHANTFATHER)) {
            ToastUtil.showMessage(msg);
        } else {
            ToastUtil.showMessage(getString(R.string.gs_apply_fail));
        }
    }

    /**
     * Gives statistics page names keyed by payType; an unknown type yields an empty string.
     */
    @Override
    public String getPagerStatistics() {
        return TextUtils.equals(payType, "3") ? "重新申请页（苏宁金融）_218" :
                TextUtils.equals(payType, "6") ? "重新申请页（捷信支付）_220" : "";
    }
}

/*
 * Collects invoice details for a sundry payment order, submits the order, and hands the returned
 * merge number and total to the payment screen. loadData reads the SundryInfo extra, shows the
 * amount and builds the invoice type list, and onInvoiceTypeChange then shows or hides the
 * invoice, title and company field groups to match selectInvoiceType. Typing a company title waits
 * for a message on mHandler before asking BalanceUtil for matching businesses, and a picked match
 * fills in the title and tax number. On submit the inputs are checked, sent through OkHttpManager,
 * and on success passed to BalanceUtil.startSundryPayActivity.
 */
package com.mivaro.newpos.activity;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.mobilepos.libsmartpos.utils.KeyboardUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.InvoiceBusinessInfo;
import com.mivaro.newpos.entity.InvoiceInfo;
import com.mivaro.newpos.entity.SubmitCarResult;
import com.mivaro.newpos.entity.SundryInfo;
import com.mivaro.newpos.entity.SundrySubmitParams;
import com.mivaro.newpos.entity.SundrySubmitResult;
import com.mivaro.newpos.processor.BusinessKeyQry;
import com.mivaro.newpos.utils.ActivityTools;
import com.mivaro.newpos.utils.BalanceUtil;
import com.mivaro.newpos.utils.RedBabyDeliveryUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.InVoiceTitleView;
import com.mivaro.newpos.view.SelectInvoiceView;
import com.mivaro.newpos.view.TopbarViewTwo;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.entity.IntentPayParam;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class SundrySettleActivity extends BaseActivity implements View.OnClickListener {
    private TextView tvInvoice, tvTotalAmount, tvAmount;
    private RadioGroup radioGroup;
    private EditText etMobile, etInvoiceTitle, etTaxPayerNo, etRegisterPhone, etRegisterAddress, etOpenBank, etBankAccount;
    private SelectInvoiceView mSelectInvoiceView;
    private View vInvoiceMobile, vInvoiceTitle, vRadioGroup, vCompanyInvoice;
    /**
     * Options shown by the invoice picker; initInvoiceType rebuilds it, and the popup reads an
     * entry by the clicked position.
     */
    private ArrayList<SubmitCarResult.AvailableInvoices> mAvailableInvoices = new ArrayList<>();
    // 当前选择的发票类型
    private String selectInvoiceType;
    /**
     * While false, the next company-mode title edit of four or more characters is recorded without
     * a lookup, and the flag turns true; selectInVoiceTitle clears it so that filling in a chosen
     * company does not start another search.
     */
    private boolean hasSetInvoiceTitleValue;
    /**
     * Latest trimmed title text, written in afterTextChanged and read when the handler message
     * arrives.
     */
    private String content;
    /**
     * Last title text already searched or skipped; a message for the same text makes no new
     * request.
     */
    private String lastInvoiceTitleContent = "";
    private InVoiceTitleView invoiceTitleView;
    private SundryInfo sundryInfo;
    /**
     * Only messages with what == 1 do anything; the company radio button is checked again here
     * because the user may have switched to the personal title while the message waited.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (1 == msg.what) {
                //公司名称且不是上一次查询的内容
                if (!TextUtils.isEmpty(content) && !content.equals(lastInvoiceTitleContent)
                        && radioGroup.getCheckedRadioButtonId() == R.id.radioButton2) {
                    BusinessKeyQry requestParam = BalanceUtil.getInstance().getBusinessKeyQry(content);
                    BalanceUtil.getInstance().businessKeyQry(SundrySettleActivity.this, inVoiceInfoBack, requestParam);
                    lastInvoiceTitleContent = content;
                }
            }
        }
    };
    /**
     * Fills and shows the suggestion list when the lookup returns companies; a null result, null
     * data or an empty list hides the list instead.
     */
    private final BalanceUtil.InVoiceInfoBack inVoiceInfoBack = new BalanceUtil.InVoiceInfoBack() {

        @Override
        public void qryInVoiceInfo(BaseResultT<InvoiceBusinessInfo> result) {
            if (result != null && result.data != null) {
                List<InvoiceInfo> contents = result.data.getResult();
                if (!CommUtil.isEmpty(contents)) {
                    invoiceTitleView.setVisibility(View.VISIBLE);
                    invoiceTitleView.setInVoiceTitleData(contents, content);
                    invoiceTitleView.setSelectInVoiceTitle(selectInVoiceTitle);
                    return;
                }
            }
            invoiceTitleView.setVisibility(View.GONE);
        }
    };
    private InVoiceTitleView.SelectInVoiceTitle selectInVoiceTitle = new InVoiceTitleView.SelectInVoiceTitle() {

        @Override
        public void selectInVoiceTitle(InvoiceInfo invoiceInfo) {
            // Cleared before the setText calls, so the afterTextChanged they cause records the
            // chosen name instead of searching for it again.
            hasSetInvoiceTitleValue = false;
            etInvoiceTitle.setText(StringUtil.nullToString(invoiceInfo.getCompanyName()));
            etTaxPayerNo.setText(StringUtil.nullToString(invoiceInfo.getCreditCode()));
            // Hides the list once a company is chosen, so the same results are not shown twice.
            invoiceTitleView.setVisibility(View.GONE);
        }
    };

    /**
     * The extra key must match the one loadData reads with getParcelableExtra, since both use the
     * simple class name.
     */
    public static void startActivity(BaseActivity activity, SundryInfo sundryInfo) {
        PluginIntent intent = new PluginIntent(activity, SundrySettleActivity.class);
        intent.putExtra(SundryInfo.class.getSimpleName(), sundryInfo);
        activity.openActivity(intent);
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sundry_settle;
    }

    @Override
    protected void bindViews() {
        TopbarViewTwo topbarViewTwo = findViewById(R.id.topBar);
        topbarViewTwo.setViewByData(getString(R.string.sundry_title_settle), this);
        vRadioGroup = findViewById(R.id.radioGroupLL);
        vInvoiceTitle = findViewById(R.id.invoice_title_layout);
        vInvoiceMobile = findViewById(R.id.rl_invoice_mobile);
        vCompanyInvoice = findViewById(R.id.company_invoice_LL);
        invoiceTitleView = findViewById(R.id.invoice_title_view);

        tvInvoice = findViewById(R.id.invoice);
        radioGroup = findViewById(R.id.radioGroup);

        etMobile = findViewById(R.id.invoiceNoEt);
        etInvoiceTitle = findViewById(R.id.invoice_title);
        etTaxPayerNo = findViewById(R.id.taxPayerNoEt);

        tvAmount = findViewById(R.id.total_amount);
        tvTotalAmount = findViewById(R.id.tv_total_amount);

        etRegisterPhone = findViewById(R.id.registerPhoneEt);
        etRegisterAddress = findViewById(R.id.registerAddEt);
        etOpenBank = findViewById(R.id.bankEt);
        etBankAccount = findViewById(R.id.bankAccountEt);

        findViewById(R.id.invoice_layout).setOnClickListener(this);
        findViewById(R.id.btn_submit).setOnClickListener(this);
    }

    @Override
    protected void setEventListener() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                onInvoiceTitleTypeChange();
            }
        });
        etInvoiceTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Replaces the text with the result of ActivityTools.filterPart when they differ
                // and moves the cursor to the end; the setText call runs this watcher again.
                String inputStr = etInvoiceTitle.getText().toString();
                String inputClear = ActivityTools.filterPart(inputStr);
                if (!inputStr.equals(inputClear)) {
                    etInvoiceTitle.setText(inputClear);
                    etInvoiceTitle.setSelection(inputClear.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A null Editable is treated as empty text.
                content = s != null ? s.toString().trim() : "";
                // Titles of three characters or fewer never start a lookup and hide the
                // suggestions; for example "ABC" hides the list, while "ABCD" may search.
                if (!TextUtils.isEmpty(content) && content.length() > 3) {
                    // The personal title needs no lookup, but the text is still recorded so a
                    // later switch does not search it as new.
                    if (radioGroup.getCheckedRadioButtonId() == R.id.radioButton1) {
                        lastInvoiceTitleContent = content;
                        return;
                    }
                    if (!hasSetInvoiceTitleValue) {
                        hasSetInvoiceTitleValue = true;
                        lastInvoiceTitleContent = content;
                        return;
                    }
                    // Nothing is requested here; the handler decides on the latest content when
                    // the message arrives.
                    BalanceUtil.getInstance().delayQryBusiness(mHandler);
                } else {
                    invoiceTitleView.setVisibility(View.GONE);
                    lastInvoiceTitleContent = content;
                }
            }
        });
    }

    @Override
    protected void loadData() {
        // sundryInfo is used without a null check here and in later methods, so callers need
        // startActivity to supply it.
        sundryInfo = getIntent().getParcelableExtra(SundryInfo.class.getSimpleName());
        String amount = StringUtil.getDecimalMoney(sundryInfo.amount, SundrySettleActivity.this);
        tvAmount.setText(amount);
        tvTotalAmount.setText(amount);

        initInvoiceType();
    }

    private void initInvoiceType() {
        // Rebuilt from scratch so that repeated calls do not add duplicate entries.
        mAvailableInvoices.clear();
        // "05" is always offered first and is the default when no other type is added.
        SubmitCarResult.AvailableInvoices noInvoice = new SubmitCarResult.AvailableInvoices();
        noInvoice.invoiceType = "05";
        noInvoice.invoiceName = RedBabyDeliveryUtil.getInstance().getInvoiceName(noInvoice.invoiceType, SundrySettleActivity.this);
        mAvailableInvoices.add(noInvoice);
        selectInvoiceType = noInvoice.invoiceType;

        // When the subject allows printing, "04" is added and replaces the default, so the screen
        // opens on the electronic invoice.
        if (sundryInfo.sundrySubject.isPrintInvoice()) {
            SubmitCarResult.AvailableInvoices electronicInvoice = new SubmitCarResult.AvailableInvoices();
            electronicInvoice.invoiceType = "04";
            electronicInvoice.invoiceName = RedBabyDeliveryUtil.getInstance().getInvoiceName(electronicInvoice.invoiceType, SundrySettleActivity.this);
            mAvailableInvoices.add(electronicInvoice);
            selectInvoiceType = electronicInvoice.invoiceType;
        }

        // Brings the label and field visibility in line with the default just chosen.
        onInvoiceTypeChange();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (R.id.invoice_layout == i) {
            onClickInvoice();

        } else if (R.id.btn_submit == i) {
            onSubmitClick();

        } else if (R.id.top_bar_left_layout == i) {
            finish();

        }
    }

    private void onClickInvoice() {
        // Closes the soft keyboard so it does not cover the popup.
        if (getCurrentFocus() != null) {
            KeyboardUtil.closeKeyboard(getCurrentFocus(), this);
        }
        // Created once and reused; it is given mAvailableInvoices itself.
        if (mSelectInvoiceView == null) {
            mSelectInvoiceView = new SelectInvoiceView(this, mAvailableInvoices, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The chosen type takes effect only when onDismiss calls onInvoiceTypeChange.
                    SubmitCarResult.AvailableInvoices item = mAvailableInvoices.get(position);
                    item.isSelect = true;
                    selectInvoiceType = item.invoiceType;
                    mSelectInvoiceView.dismiss();
                }
            });

            // The UI is refreshed on every dismiss, so closing the popup without a choice
            // reapplies the current selectInvoiceType.
            mSelectInvoiceView.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    onInvoiceTypeChange();
                }
            });
        }

        mSelectInvoiceView.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    private void onInvoiceTitleTypeChange() {
        // radioButton1 hides the company block and the suggestion list; any other checked id shows
        // the company fields.
        if (radioGroup.getCheckedRadioButtonId() == R.id.radioButton1) {
            vCompanyInvoice.setVisibility(View.GONE);
            invoiceTitleView.setVisibility(View.GONE);
        } else {
            vCompanyInvoice.setVisibility(View.VISIBLE);
        }
    }

    /**
     * "04" refills mobile and title from the member info each time it is applied, replacing what
     * the user typed; "05" hides every invoice group, company fields included. Any other value
     * leaves the view as it is.
     */
    private void onInvoiceTypeChange() {
        if ("04".equals(selectInvoiceType)) {
            tvInvoice.setText(getString(R.string.electroinc_invoice));
            etMobile.setText(sundryInfo.memberInfo.mobileNum);
            etInvoiceTitle.setText(sundryInfo.memberInfo.partyName);
            vRadioGroup.setVisibility(View.VISIBLE);
            vInvoiceTitle.setVisibility(View.VISIBLE);
            vInvoiceMobile.setVisibility(View.VISIBLE);
            // Reapplies company visibility, since the radio group may have changed while it was
            // hidden.
            onInvoiceTitleTypeChange();
        } else if ("05".equals(selectInvoiceType)) {
            tvInvoice.setText(getString(R.string.no_invoice));
            vRadioGroup.setVisibility(View.GONE);
            vInvoiceTitle.setVisibility(View.GONE);
            vInvoiceMobile.setVisibility(View.GONE);
            vCompanyInvoice.setVisibility(View.GONE);
        }
    }

    /**
     * Checks run in the order title, mobile, tax number, and only the first failure is shown; with
     * "05" nothing is checked.
     */
    private void onSubmitClick() {
        if ("04".equals(selectInvoiceType)) {
            if (etInvoiceTitle.getText().toString().trim().length() == 0) {
                displayErrorToast(getString(R.string.fee_input_header));
                return;
            }
            if (etMobile.getText().toString().trim().length() == 0) {
                displayErrorToast(getString(R.string.please_input_phone));
                return;
            }
            // Only the tax number is required for a company title; address, phone and bank fields
            // may stay empty.
            if (radioGroup.getCheckedRadioButtonId() == R.id.radioButton2) {
                if (etTaxPayerNo.getText().toString().trim().length() == 0) {
                    displayErrorToast(getString(R.string.sundry_person_number_empty));
                    return;
                }
            }
        }
        submitOrder();
    }

    private void submitOrder() {
        // Both callbacks below call cancelLoading before anything else.
        displayLoading("");

        SundrySubmitParams submitParams = new SundrySubmitParams(this, sundryInfo, "14",
                null, null, null, null);
        SundrySubmitParams.InvoiceInfo submitInvoice = new SundrySubmitParams.InvoiceInfo();
        // Only the electronic type carries title and contact fields; every other type is sent as
        // "05".
        if ("04".equals(selectInvoiceType)) {
            submitInvoice.invoiceType = "04";
            submitInvoice.invoiceTitile = etInvoiceTitle.getText().toString().trim();
            submitInvoice.electronicInvoiceMode = "01";

            submitInvoice.taxMobilePhone = etMobile.getText().toString().trim();

            // Company-only fields. A personal title sends just type, title, mode and mobile.
            if (radioGroup.getCheckedRadioButtonId() == R.id.radioButton2) {
                submitInvoice.taxPayerNo = etTaxPayerNo.getText().toString().trim();
                submitInvoice.regAddr = etRegisterAddress.getText().toString().trim();
                submitInvoice.regPhone = etRegisterPhone.getText().toString().trim();
                submitInvoice.accntBank = etOpenBank.getText().toString().trim();
                submitInvoice.bankAccntNum = etBankAccount.getText().toString().trim();
            }

        } else {
            submitInvoice.invoiceType = "05";
        }
        // Attached after construction, so the invoice block always reflects the type chosen at
        // submit time.
        submitParams.invoiceInfo = submitInvoice;
        OkHttpManager.getInstance().httpCall(submitParams, new JsonCallBack<BaseResultT<SundrySubmitResult>>(this) {

            @Override
            public void onError(Call call, Response response, Exception e, String alert) {
                cancelLoading();
                displayErrorToast(alert);
            }

            @Override
            public void onSuccess(BaseResultT<SundrySubmitResult> result, Call call, Response response) {
                cancelLoading();
                // A failed result without an error object shows no message.
                if (result.isOK) {
                    SundrySubmitResult data = result.data;
                    IntentPayParam intentPayParam = new IntentPayParam();
                    if (data != null) {
                        intentPayParam.setPosMergeId(data.mergeNo);

                        // The pay amount is the decimal sum of order prices. For example, "10.5" and
                        // "2" give 12.5, sent as "12.5". With no orders it is "0.0". If data is
                        // null, an empty IntentPayParam is still passed to payment.
                        BigDecimal tPrice = new BigDecimal("0.0");
                        List<SundrySubmitResult.OrderInfo> orderinfos = data.orderinfos;
                        if (!CommUtil.isEmpty(orderinfos)) {
                            for (SundrySubmitResult.OrderInfo info : orderinfos) {
                                tPrice = tPrice.add(StringUtil.toBigDecimal(info.price));
                            }
                        }
                        intentPayParam.setRealPayAmount(tPrice.toPlainString());
                        intentPayParam.setMemInCardNo(data.memInCardNo);
                    }

                    // Payment starts even when data is null, with an IntentPayParam that has
                    // nothing set.
                    BalanceUtil.getInstance().startSundryPayActivity(SundrySettleActivity.this, intentPayParam);

                } else {
                    if (result.error != null) {
                        displayErrorToast(result.error.message);
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Drops any pending lookup message so it cannot run after the activity is destroyed.
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}

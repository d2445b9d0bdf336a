/*
 * Records how a rebate bill's invoice is mailed. It shows the invoicing company details and the
 * mailing address loaded from the server, and collects a courier, a tracking number and an invoice
 * number. The bill number and type come from intent extras; the presenter loads the details and
 * the success callback fills the views. The courier and tracking number are either typed or
 * returned by two child screens, whose results arrive in onActivityResult. Submit is enabled only
 * when all three entries are filled; a successful save posts a list refresh event and closes the
 * screen.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.rebate.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.CustomsEmptyView;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.bean.MailingInvoicesQueryData;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.bean.MailingInvoicesSaveData;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.event.ExpressEvent;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.presenter.MailingInvoicesPresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.view.IRequestMailingInvoicesView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.List;

/**
 * Description : 邮寄发票
 */
public class MailingInvoicesActivity extends SuningLsyBaseActivity<MailingInvoicesPresenter, IRequestMailingInvoicesView> implements View.OnClickListener, TextWatcher, IRequestMailingInvoicesView {
    private TextView copyButton, companyView, creditCodeView, addressView, phoneView, bankView, accountView, rebateIdView, expressView;
    private EditText scanNoInput, invoiceNoInput;
    private Button commitButton;
    private CustomsEmptyView emptyView;
    private ScrollView scrollView;
    private TextView mailAddressView, receivePersonView, receivePhoneView;
    private ImageView scanImage;
    /**
     * Request type read from the intent. "0" also pre-fills the previously saved courier, tracking
     * and invoice numbers from the server.
     */
    private String type;
    private String ticketBillNo;
    /**
     * Courier code sent with the save request alongside the courier's display name. It is set by
     * the courier chooser or by pre-filled data.
     */
    private String expressCode;

    @Override
    protected boolean onBackKeyPressed() {
        return super.onBackKeyPressed();
    }

    @Override
    public String getStatisticsTitle() {
        return "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are read before the views are bound because initView shows ticketBillNo in the
        // rebate number field.
        setContentView(R.layout.activity_mailing_invoices, true);
        initData();
        initView();
        // With no network the request is skipped and the no-network state is shown; the empty
        // view's retry listener set in initView can load the data later.
        if (!isNetworkAvailable()) {
            showNetworkError();
        } else {
            loadData();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public MailingInvoicesPresenter createPresenter() {
        return new MailingInvoicesPresenter(this);
    }

    private void initData() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            // Both values stay null when the intent has no extras, and are then passed as null to
            // the presenter.
            type = getIntent().getExtras().getString("type");
            ticketBillNo = getIntent().getExtras().getString("ticketBillNo");
        }
    }

    private void initView() {
        setHeaderTitle(R.string.rebate_mailing_invoices_title);
        setSatelliteMenuVisible(false);
        copyButton = findViewById(R.id.tv_cloud_invoice_copy);
        companyView = findViewById(R.id.tv_cloud_invoice_company);
        creditCodeView = findViewById(R.id.tv_cloud_invoice_credit_code);
        addressView = findViewById(R.id.tv_cloud_invoice_adress);
        phoneView = findViewById(R.id.tv_cloud_invoice_phone);
        bankView = findViewById(R.id.tv_cloud_invoice_bank);
        accountView = findViewById(R.id.tv_cloud_invoice_account);
        rebateIdView = findViewById(R.id.tv_cloud_invoice_rebate_id);
        mailAddressView = findViewById(R.id.tv_mail_address);
        receivePersonView = findViewById(R.id.tv_receive_person);
        receivePhoneView = findViewById(R.id.tv_receive_phone);
        expressView = findViewById(R.id.tv_express);
        scanNoInput = findViewById(R.id.tv_scan_no);
        invoiceNoInput = findViewById(R.id.tv_invoice_no);
        scanImage = findViewById(R.id.iv_scan);
        commitButton = findViewById(R.id.btn_commit);
        emptyView = findViewById(R.id.empty_view);
        scrollView = findViewById(R.id.sl_layout);
        scanNoInput.addTextChangedListener(this);
        invoiceNoInput.addTextChangedListener(this);
        commitButton.setOnClickListener(this);
        expressView.setOnClickListener(this);
        scanImage.setOnClickListener(this);
        copyButton.setOnClickListener(this);
        // The rebate number field keeps its layout text when the intent carries no ticket number.
        if (!TextUtils.isEmpty(ticketBillNo)) {
            rebateIdView.setText(ticketBillNo);
        }
        emptyView.setOnLoadRetryListener(new CustomsEmptyView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry() {
                // Retry does nothing while offline and leaves the current error layout in place.
                if (!isNetworkAvailable()) {
                    return;
                }
                // Sends the same bill number and type that the first load used.
                presenter.getMailingInvoices(ticketBillNo, type);
            }
        });
    }

    private void loadData() {
        presenter.getMailingInvoices(ticketBillNo, type);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by id the four views that initView registered; clicks from any other view are
        // ignored.
        switch (v.getId()) {
            case R.id.tv_express:
                chooseExpress();
                break;
            case R.id.iv_scan:
                openScan();
                break;
            case R.id.btn_commit:
                submitInvoices();
                break;
            case R.id.tv_cloud_invoice_copy:
                copyInvoiceInfo();
                break;
            default:
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Both input fields share this watcher, so every edit in either one re-checks whether
        // submit may be enabled.
        updateCommitButton();
    }

    @Override
    public void saveMailingInvoicesSuccess(MailingInvoicesSaveData.DataBean data) {
        // Posts the refresh event that the rebate list handles by reloading page 1, then closes
        // this screen.
        ToastUtil.showMessage(getResources().getString(R.string.save_mail_success));
        EventBusProvider.postEvent(new ExpressEvent(ExpressEvent.REFLUSH_LIST));
        finish();
    }

    @Override
    public void saveMailingInvoicesFail(String errorCode, String errorMessage) {

    }

    @Override
    public void getMailingInvoicesSuccess(MailingInvoicesQueryData.DataBean data) {
        // A null body is treated like a failed request and shows the system error layout instead
        // of the form.
        if (data != null) {
            emptyView.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
            fillInvoiceData(data);
        } else {
            showRequestErrorLayout();
        }
    }

    @Override
    public void getMailingInvoicesFail(String errorCode, String errorMessage) {
        showRequestErrorLayout();
    }

    @Override
    public void noData() {

    }

    @Override
    public void loadError() {
        PSCNetBackUtils.showFailedMessage(null);
    }

    private void chooseExpress() {
        Intent intent = new Intent(this, ChooseExpressActivity.class);
        // Request code 1 marks the courier chooser's result in onActivityResult; the scanner uses
        // 2.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled, so a cancelled chooser or scan leaves the fields
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    if (data != null) {
                        String expressName = data.getStringExtra("express_name");
                        // The code is stored even when the returned name is empty; in that case
                        // the displayed courier name stays as it was.
                        expressCode = data.getStringExtra("express_code");
                        if (!TextUtils.isEmpty(expressName)) {
                            expressView.setText(expressName);
                        }
                    }
                    break;
                case 2:
                    if (data != null) {
                        // The scanner returns a list of codes and only the first is used as the
                        // tracking number. Writing it into the input fires the text watcher, which
                        // re-checks the submit button.
                        List<String> list = data.getStringArrayListExtra("codelist");
                        String code = list.get(0);
                        if (!TextUtils.isEmpty(code)) {
                            scanNoInput.setText(code);
                        }
                    }
                    break;
            }
        }
    }

    private void openScan() {
        // Starts the scanner with request code 2 so its result goes to the tracking number field.
        new SuningIntent(this).toGsScan(this, 2);
    }

    private void submitInvoices() {
        // All text values are trimmed before sending, and the courier is sent both as its shown
        // name and as expressCode.
        presenter.saveMailingInvoices(ticketBillNo, expressView.getText().toString().trim(), expressCode, scanNoInput.getText().toString().trim(), invoiceNoInput.getText().toString().trim());
    }

    private void fillInvoiceData(MailingInvoicesQueryData.DataBean data) {
        // Only type "0" pre-fills the editable mailing fields. It then re-checks the submit
        // button, because the courier field has no text watcher and only this call accounts for
        // its new text.
        if ("0".equals(type)) {
            if (!TextUtils.isEmpty(data.getExpressName())) {
                expressView.setText(data.getExpressName());
            }
            if (!TextUtils.isEmpty(data.getTrackingNo())) {
                scanNoInput.setText(data.getTrackingNo());
            }
            if (!TextUtils.isEmpty(data.getInvoiceNo())) {
                invoiceNoInput.setText(data.getInvoiceNo());
            }
            if (!TextUtils.isEmpty(data.getExpressNo())) {
                expressCode = data.getExpressNo();
            }
            updateCommitButton();
        }

        // Each displayed field is overwritten only by a non-empty value, so an empty server field
        // keeps the layout's default text.
        if (!TextUtils.isEmpty(data.getCompanyName())) {
            companyView.setText(data.getCompanyName());
        }
        if (!TextUtils.isEmpty(data.getCreditCode())) {
            creditCodeView.setText(data.getCreditCode());
        }
        if (!TextUtils.isEmpty(data.getRegisterAddres())) {
            addressView.setText(data.getRegisterAddres());
        }
        if (!TextUtils.isEmpty(data.getTelPhone())) {
            phoneView.setText(data.getTelPhone());
        }
        if (!TextUtils.isEmpty(data.getBankName())) {
            bankView.setText(data.getBankName());
        }
        if (!TextUtils.isEmpty(data.getAcctNo())) {
            accountView.setText(data.getAcctNo());
        }
        if (!TextUtils.isEmpty(data.getMailingAddress())) {
            mailAddressView.setText(data.getMailingAddress());
        }
        if (!TextUtils.isEmpty(data.getReceivePerson())) {
            receivePersonView.setText(data.getReceivePerson());
        }
        if (!TextUtils.isEmpty(data.getContactPhone())) {
            receivePhoneView.setText(data.getContactPhone());
        }
    }

    /**
     * Enabled only when the courier, the tracking number and the invoice number are all non-empty;
     * clearing any of them disables it again.
     */
    private void updateCommitButton() {
        if (TextUtils.isEmpty(expressView.getText().toString())
                || TextUtils.isEmpty(scanNoInput.getText().toString())
                || TextUtils.isEmpty(invoiceNoInput.getText().toString())) {
            commitButton.setEnabled(false);
        } else {
            commitButton.setEnabled(true);
        }
    }

    private void copyInvoiceInfo() {
        try {
            // Builds "label：value" lines from what the views show at this moment. First comes the
            // invoicing block (company, credit code, address, phone, bank, account, rebate
            // number), then a blank line, then the mailing block (address, recipient, phone).
            // Copying before the data loads therefore copies the layout's default texts.
            StringBuffer ticketOpeningInformation = new StringBuffer().append(getResources().getString(R.string.mail_ticket_opening_information))
                    .append("\n")
                    .append(getResources().getString(R.string.mail_company))
                    .append("：")
                    .append(companyView.getText().toString())
                    .append("\n")
                    .append(getResources().getString(R.string.mail_credit_code))
                    .append("：")
                    .append(creditCodeView.getText().toString())
                    .append("\n")
                    .append(getResources().getString(R.string.mail_invoice_adress))
                    .append("：")
                    .append(addressView.getText().toString())
                    .append("\n")
                    .append(getResources().getString(R.string.mail_registered_phone))
                    .append("：")
                    .append(phoneView.getText().toString())
                    .append("\n")
                    .append(getResources().getString(R.string.mail_bank))
                    .append("：")
                    .append(bankView.getText().toString())
                    .append("\n")
                    .append(getResources().getString(R.string.mail_account))
                    .append("：")
                    .append(accountView.getText().toString())
                    .append("\n")
                    .append(getResources().getString(R.string.mail_rebate_code))
                    .append("：")
                    .append(rebateIdView.getText().toString())
                    .append("\n")
                    .append(getResources().getString(R.string.rebate_mailing_invoices))
                    .append("\r\n")
                    .append("\r\n")
                    .append(getResources().getString(R.string.mail_msg_tag))
                    .append("\n")
                    .append(getResources().getString(R.string.mail_address))
                    .append("：")
                    .append(mailAddressView.getText().toString())
                    .append("\n")
                    .append(getResources().getString(R.string.mail_people))
                    .append("：")
                    .append(receivePersonView.getText().toString())
                    .append("\n")
                    .append(getResources().getString(R.string.mail_receive_phone))
                    .append("：")
                    .append(receivePhoneView.getText().toString());
            // The text is put on the clipboard as plain text. Any exception while building or
            // copying shows the failure toast instead.
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("ticketOpeningInformation", ticketOpeningInformation.toString());
            cmb.setPrimaryClip(clip);
            ToastUtil.showMessage(this, getResources().getString(R.string.copy_order_id_success));
        } catch (Exception e) {
            ToastUtil.showMessage(this, getResources().getString(R.string.copy_order_id_fail));
        }
    }

    private void showNetworkError() {
        // The network and server failure states use the same empty view and differ only in their
        // message and image.
        emptyView.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.GONE);
        emptyView.setEmptyMessage(getString(R.string.mining_sales_search_orderlist_no_network));
        emptyView.setImage(R.drawable.shopping_cart_network_loadfail);
    }

    private void showRequestErrorLayout() {
        emptyView.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.GONE);
        emptyView.setEmptyMessage(getString(R.string.systom_errror_msg));
        emptyView.setImage(R.mipmap.mining_sales_empty_view);
    }
}

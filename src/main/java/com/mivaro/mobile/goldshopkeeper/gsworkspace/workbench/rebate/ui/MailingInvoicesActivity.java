/*
 * Shows the invoice-header and mailing details of one rebate bill, lets the user record the
 * courier, tracking number and invoice number for the mailed invoice, and submits them. onCreate
 * reads the "ticketBillNo" and "type" extras, binds the views, then asks MailingInvoicesPresenter
 * to query the bill. The presenter answers through the MailingInvoicesView callbacks, where
 * showQueryResult either fills the form or shows the error view. The courier comes back from
 * ChooseExpressActivity and the tracking number can come from GSInputCodeActivity, both through
 * onActivityResult. The commit button is enabled only while the courier, tracking and invoice
 * fields are all non-empty, and a successful save posts an ExpressEvent and closes the screen.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.ui;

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
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.CustomsEmptyView;
import com.mivaro.mobile.goldshopkeeper.common.dialog.DialogUtil;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.ui.GSInputCodeActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.bean.MailingInvoicesQueryData;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.bean.MailingInvoicesSaveData;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.event.ExpressEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.presenter.MailingInvoicesPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.view.MailingInvoicesView;

/**
 * 云返补办邮寄发票
 */
public class MailingInvoicesActivity extends SuningActivity implements TextWatcher, View.OnClickListener, MailingInvoicesView {

    private TextView copyButton;
    private TextView companyView;
    private TextView creditCodeView;
    private TextView addressView;
    private TextView phoneView;
    private TextView bankView;
    private TextView accountView;
    private TextView rebateIdView;
    private TextView mailAddressView;
    private TextView receivePersonView;
    private TextView receivePhoneView;
    private TextView expressView;
    private EditText scanNoView;
    private EditText invoiceNoView;
    private ImageView scanImageView;
    private Button commitButton;
    private CustomsEmptyView emptyView;
    private ScrollView scrollLayout;

    /**
     * Courier code sent with the save request next to the displayed courier name; it is set from
     * the chooser result or, for type "0", from the queried expressNo, and stays null until one of
     * those supplies it.
     */
    private String expressCode;
    /**
     * Value of the "type" extra; only "0" makes fillInvoiceFields prefill the courier, tracking
     * and invoice fields from the query.
     */
    private String invoiceType;
    /**
     * Rebate bill number from the "ticketBillNo" extra; it keys both the query and the save and is
     * shown in rebateIdView.
     */
    private String ticketBillNo;

    @Override
    public BasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mailing_invoices, true);
        // Extras are read before initViews, so ticketBillNo is already set when initViews copies
        // it into rebateIdView and when the query below uses it.
        readIntentExtras();
        initViews();
        // Without a network the query is skipped and the empty view offers a retry instead; with a
        // network, the result arrives later through showQueryResult.
        if (isNetworkAvailable()) {
            requestInvoiceData();
        } else {
            showNoNetwork();
        }
    }

    private void requestInvoiceData() {
        ((MailingInvoicesPresenter) presenter).queryInvoices(ticketBillNo, invoiceType);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only re-reads the extras; it neither re-queries nor refreshes the views, so a form
        // already on screen keeps its old data.
        readIntentExtras();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Binds every view and routes text changes of the two editable fields to afterTextChanged.
     * Clicks on the scan icon, commit button, courier field and copy link go to onClick, and the
     * empty view gets its retry handler.
     */
    private void initViews() {
        setHeaderTitle(R.string.rebate_mailing_invoices_title);
        setSatelliteMenuVisible(false);
        copyButton = (TextView) findViewById(R.id.tv_cloud_invoice_copy);
        companyView = (TextView) findViewById(R.id.tv_cloud_invoice_company);
        creditCodeView = (TextView) findViewById(R.id.tv_cloud_invoice_credit_code);
        addressView = (TextView) findViewById(R.id.tv_cloud_invoice_adress);
        phoneView = (TextView) findViewById(R.id.tv_cloud_invoice_phone);
        bankView = (TextView) findViewById(R.id.tv_cloud_invoice_bank);
        accountView = (TextView) findViewById(R.id.tv_cloud_invoice_account);
        rebateIdView = (TextView) findViewById(R.id.tv_cloud_invoice_rebate_id);
        mailAddressView = (TextView) findViewById(R.id.tv_mail_address);
        receivePersonView = (TextView) findViewById(R.id.tv_receive_person);
        receivePhoneView = (TextView) findViewById(R.id.tv_receive_phone);
        expressView = (TextView) findViewById(R.id.tv_express);
        scanNoView = (EditText) findViewById(R.id.tv_scan_no);
        invoiceNoView = (EditText) findViewById(R.id.tv_invoice_no);
        scanImageView = (ImageView) findViewById(R.id.iv_scan);
        commitButton = (Button) findViewById(R.id.btn_commit);
        emptyView = (CustomsEmptyView) findViewById(R.id.empty_view);
        scrollLayout = (ScrollView) findViewById(R.id.sl_layout);
        scanNoView.addTextChangedListener(this);
        invoiceNoView.addTextChangedListener(this);
        commitButton.setOnClickListener(this);
        expressView.setOnClickListener(this);
        scanImageView.setOnClickListener(this);
        copyButton.setOnClickListener(this);
        if (!TextUtils.isEmpty(ticketBillNo)) {
            rebateIdView.setText(ticketBillNo);
        }

        emptyView.setOnLoadRetryListener(new CustomsEmptyView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry() {
                // A retry while the network is still down does nothing, leaving the no-network
                // message in place.
                if (isNetworkAvailable()) {
                    ((MailingInvoicesPresenter) presenter).queryInvoices(ticketBillNo, invoiceType);
                }
            }
        });
    }

    public MailingInvoicesPresenter buildPresenter() {
        return new MailingInvoicesPresenter(this);
    }

    @Override
    public String getPagerStatistics() {
        return "";
    }

    @Override
    protected boolean onBackKeyPressed() {
        return super.onBackKeyPressed();
    }

    /**
     * Leaves both fields unchanged when the intent carries no extras; a missing key yields null,
     * which the query and the save then receive as is.
     */
    private void readIntentExtras() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            invoiceType = getIntent().getExtras().getString("type");
            ticketBillNo = getIntent().getExtras().getString("ticketBillNo");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showRequestFailed() {
        DialogUtil.showDialog("","");
    }

    @Override
    public void showEmptyState() {

    }

    /**
     * 填充表单数据
     */
    private void fillInvoiceFields(MailingInvoicesQueryData.DataBean dataBean) {
        // Only type "0" prefills the editable part of the form; for example, a query returning
        // trackingNo "ABC123" with type "1" leaves scanNoView empty. Empty values are skipped
        // throughout, so each view keeps its layout text instead of being cleared.
        if ("0".equals(invoiceType)) {
            if (!TextUtils.isEmpty(dataBean.getExpressName())) {
                expressView.setText(dataBean.getExpressName());
            }

            if (!TextUtils.isEmpty(dataBean.getTrackingNo())) {
                scanNoView.setText(dataBean.getTrackingNo());
            }

            if (!TextUtils.isEmpty(dataBean.getInvoiceNo())) {
                invoiceNoView.setText(dataBean.getInvoiceNo());
            }

            if (!TextUtils.isEmpty(dataBean.getExpressNo())) {
                expressCode = dataBean.getExpressNo();
            }
            // Setting the two EditTexts already fires afterTextChanged, but the courier view has
            // no watcher, so this explicit call re-evaluates the button once all three values are
            // in place.
            updateCommitButton();
        }
        if (!TextUtils.isEmpty(dataBean.getCompanyName())) {
            companyView.setText(dataBean.getCompanyName());
        }
        if (!TextUtils.isEmpty(dataBean.getCreditCode())) {
            creditCodeView.setText(dataBean.getCreditCode());
        }
        if (!TextUtils.isEmpty(dataBean.getRegisterAddres())) {
            addressView.setText(dataBean.getRegisterAddres());
        }
        if (!TextUtils.isEmpty(dataBean.getTelPhone())) {
            phoneView.setText(dataBean.getTelPhone());
        }
        if (!TextUtils.isEmpty(dataBean.getBankName())) {
            bankView.setText(dataBean.getBankName());
        }
        if (!TextUtils.isEmpty(dataBean.getAcctNo())) {
            accountView.setText(dataBean.getAcctNo());
        }
        if (!TextUtils.isEmpty(dataBean.getMailingAddress())) {
            mailAddressView.setText(dataBean.getMailingAddress());
        }
        if (!TextUtils.isEmpty(dataBean.getReceivePerson())) {
            receivePersonView.setText(dataBean.getReceivePerson());
        }
        if (!TextUtils.isEmpty(dataBean.getContactPhone())) {
            receivePhoneView.setText(dataBean.getContactPhone());
        }
    }

    /**
     * 无网络断开显示
     */
    private void showNoNetwork() {
        emptyView.setVisibility(View.VISIBLE);
        scrollLayout.setVisibility(View.GONE);
        emptyView.setEmptyMessage(getString(R.string.mining_sales_search_orderlist_no_network));
        emptyView.setImage(R.drawable.shopping_cart_network_loadfail);
    }

    /**
     * 系统错误
     */
    private void showLoadError() {
        emptyView.setVisibility(View.VISIBLE);
        scrollLayout.setVisibility(View.GONE);
        emptyView.setEmptyMessage(getString(R.string.systom_errror_msg));
        emptyView.setImage(R.mipmap.mining_sales_empty_view);
    }

    @Override
    public void showQueryResult(MailingInvoicesQueryData.DataBean dataBean) {
        // A null payload is treated as a system error and shows the error view in place of the
        // form.
        if (dataBean != null) {
            emptyView.setVisibility(View.GONE);
            scrollLayout.setVisibility(View.VISIBLE);
            fillInvoiceFields(dataBean);
        } else {
            showLoadError();
        }
    }

    @Override
    public void showInvoiceSuccess(String result, String errCode) {
        showLoadError();
    }

    @Override
    public void showSaveResult(MailingInvoicesSaveData.DataBean dataBean) {
        // After the toast, an ExpressEvent of TYPE_THIRD is posted on the application event bus
        // for any subscriber, and then this screen closes.
        ToastUtil.showMessage(getResources().getString(R.string.save_mail_success));
        ExpressEvent event = new ExpressEvent(ExpressEvent.TYPE_THIRD);
        SuningApplication.getInstance().postEvent(event);
        finish();
    }

    @Override
    public void showInvoiceFailure(String errCode, String result) {
        DialogUtil.showDialog(errCode, result);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; the four ids match the listeners set in initViews, and any other
        // id is ignored.
        switch (v.getId()) {
            case R.id.iv_scan:
                openScanner();
                break;
            case R.id.btn_commit:
                commitInvoice();
                break;
            case R.id.tv_express:
                openExpressChooser();
                break;
            case R.id.tv_cloud_invoice_copy:
                copyInvoiceInfo();
                break;
            default:
        }
    }

    /**
     * 复制发票信息
     */
    private void copyInvoiceInfo() {
        // Any exception while building the text or copying it lands in the catch below and shows
        // the failure toast instead of the success one.
        try {
            // Builds one plain-text block of label：value lines from whatever the views currently
            // show. The invoice header and rebate id come first, then, after a blank line, the
            // mailing address, receiver and phone.
            StringBuffer ticketOpeningInformation = new StringBuffer()
                    .append(getResources().getString(R.string.mail_ticket_opening_information)).append("\n")
                    .append(getResources().getString(R.string.mail_company)).append("：")
                    .append(companyView.getText().toString()).append("\n")
                    .append(getResources().getString(R.string.mail_credit_code)).append("：")
                    .append(creditCodeView.getText().toString()).append("\n")
                    .append(getResources().getString(R.string.mail_invoice_adress)).append("：")
                    .append(addressView.getText().toString()).append("\n")
                    .append(getResources().getString(R.string.mail_registered_phone)).append("：")
                    .append(phoneView.getText().toString()).append("\n")
                    .append(getResources().getString(R.string.mail_bank)).append("：")
                    .append(bankView.getText().toString()).append("\n")
                    .append(getResources().getString(R.string.mail_account)).append("：")
                    .append(accountView.getText().toString()).append("\n")
                    .append(getResources().getString(R.string.mail_rebate_code)).append("：")
                    .append(rebateIdView.getText().toString()).append("\n")
                    .append(getResources().getString(R.string.rebate_mailing_invoices)).append("\r\n")
                    .append("\r\n")
                    .append(getResources().getString(R.string.mail_msg_tag)).append("\n")
                    .append(getResources().getString(R.string.mail_address)).append("：")
                    .append(mailAddressView.getText().toString()).append("\n")
                    .append(getResources().getString(R.string.mail_people)).append("：")
                    .append(receivePersonView.getText().toString()).append("\n")
                    .append(getResources().getString(R.string.mail_receive_phone)).append("：")
                    .append(receivePhoneView.getText().toString());
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("ticketOpeningInformation", ticketOpeningInformation.toString());
            // The text becomes the primary clip under a fixed label, replacing whatever the
            // clipboard held.
            cmb.setPrimaryClip(clip);
            ToastUtil.showMessage(this, getResources().getString(R.string.copy_order_id_success));
        } catch (Exception e) {
            ToastUtil.showMessage(this, getResources().getString(R.string.copy_order_id_fail));
        }
    }

    /**
     * 提交发票信息
     */
    private void commitInvoice() {
        ((MailingInvoicesPresenter) presenter).saveInvoices(ticketBillNo, expressView.getText().toString().trim(),
                expressCode, scanNoView.getText().toString().trim(), invoiceNoView.getText().toString().trim());
    }

    /**
     * 展示快递列表
     */
    private void openExpressChooser() {
        Intent intent = new Intent(this, ChooseExpressActivity.class);
        // Request code 0x01 marks the courier chooser, so onActivityResult reads its express_name
        // and express_code extras.
        startActivityForResult(intent, 0x01);
    }

    /**
     * 展示扫描界面
     */
    private void openScanner() {
        Intent intent = new Intent(this, GSInputCodeActivity.class);
        // Request code 0x02 marks the scanner, so onActivityResult reads its codelist extra.
        startActivityForResult(intent, 0x02);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed child screen leaves the form untouched.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 0x01: {
                if (data != null) {
                    String name = data.getStringExtra("express_name");
                    // The code is overwritten from the result even when the extra is absent, in
                    // which case it becomes null. The displayed name only changes when a non-empty
                    // name came back.
                    expressCode = data.getStringExtra("express_code");
                    if (!TextUtils.isEmpty(name)) {
                        expressView.setText(name);
                    }
                }
            }
            break;
            case 0x02: {
                if (data != null) {
                    // Only the first entry of the scanned code list is used; an empty code leaves
                    // the current tracking number in place.
                    String code = data.getStringArrayListExtra("codelist").get(0);
                    if (!TextUtils.isEmpty(code)) {
                        scanNoView.setText(code);
                    }
                }
            }
            break;
            default:
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Fires for both scanNoView and invoiceNoView, so every edit of either field re-checks the
        // commit button.
        updateCommitButton();
    }

    /**
     * 更新提交按钮状态
     */
    private void updateCommitButton() {
        // Checks the raw, untrimmed text: courier "X", tracking "123" and invoice "" give a
        // disabled button, and typing any invoice number then enables it.
        if (!TextUtils.isEmpty(expressView.getText().toString()) && !TextUtils.isEmpty(scanNoView.getText().toString())
                && !TextUtils.isEmpty(invoiceNoView.getText().toString())) {
            commitButton.setEnabled(true);
        } else {
            commitButton.setEnabled(false);
        }
    }
}

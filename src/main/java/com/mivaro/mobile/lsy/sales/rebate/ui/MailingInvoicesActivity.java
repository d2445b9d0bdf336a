/*
 * Shows the invoice-mailing form for one rebate. On create it reads the rebate number and invoice
 * type from the intent extras, then asks the presenter to query the mailing details; if the
 * network is down it shows an error placeholder in place of the scroll content instead. The
 * presenter answers through the view-interface callbacks: a successful query fills the read-only
 * invoice and recipient fields and, for type "0", also prefills the express name, tracking number,
 * invoice number and expressNo. The commit button is enabled only while the express label and both
 * inputs are non-empty, and a successful save posts a CommitSuccessEvent and closes the screen.
 */
package com.mivaro.mobile.lsy.sales.rebate.ui;

import android.app.Activity;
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

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.statistics.PSCStsCfg;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.sales.common.view.generalview.CustomsEmptyView;
import com.mivaro.mobile.lsy.sales.rebate.bean.MailingInvoicesQueryData;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.bean.MailingInvoicesSaveData;
import com.mivaro.mobile.lsy.sales.rebate.event.CommitSuccessEvent;
import com.mivaro.mobile.lsy.sales.rebate.presenter.MailingInvoicesPresenter;
import com.mivaro.mobile.lsy.sales.rebate.view.IRequestMailingInvoicesView;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.List;

/**
 * @Description 发票邮寄信息
 */
public class MailingInvoicesActivity extends SuningLsyBaseActivity<MailingInvoicesPresenter, IRequestMailingInvoicesView> implements View.OnClickListener,
        TextWatcher, IRequestMailingInvoicesView {

    /**
     * These labels display the queried invoice header and recipient data; copyAllInfo reads them
     * back to build the clipboard text.
     */
    private TextView copyAllText, companyView, creditCodeView, registerAddressView,
            registerPhoneView, bankView, accountView, rebateIdView, expressView, mailAddressView,
            receivePersonView, receivePhoneView;
    private EditText trackingNoInput, invoiceNoInput;
    private Button commitButton;
    private CustomsEmptyView emptyView;
    private ScrollView scrollLayout;
    /**
     * invoiceType and rebateNo come from the extras and are sent with every query, and invoiceType
     * "0" switches on prefilling in fillData. expressNo is set from the chooser result or from
     * queried data and is submitted alongside the visible express name.
     */
    private String invoiceType, rebateNo, expressNo;
    private ImageView scanIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_sales_activity_mailing_invoices, true);
        // initData must run before initView and loadData, because initView writes rebateNo into
        // its label and the retry listener, and loadData sends both values to the presenter.
        initData();
        initView();
        // No request is sent while offline; the placeholder's retry listener lets the user ask
        // again once the network is back.
        if (!isNetworkAvailable()) {
            showNetworkErrorLayout();
        } else {
            loadData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The back-button statistic is recorded on every destroy, including the finish() after a
        // successful save.
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.MAILING_INVOICES_BUTTON_BACK);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only re-reads rebateNo and invoiceType from getIntent(); no query is sent and no view is
        // updated here.
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results return early, so the express and tracking values already chosen are
        // kept.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Request code 1 carries the express name and code. expressNo is overwritten even when the
        // name is missing, while the label keeps its old text in that case: a result with a null
        // name and code "X" leaves the label unchanged but sets expressNo to "X".
        if (requestCode == 1) {
            if (data != null) {
                String expressName = data.getStringExtra("express_name");
                expressNo = data.getStringExtra("express_code");
                if (!TextUtils.isEmpty(expressName)) {
                    expressView.setText(expressName);
                }
            }
        } else if (requestCode == 2) {
            // Request code 2 is the scan page started by openScanCode. The first entry of
            // "codelist" becomes the tracking number, and setText fires afterTextChanged, so the
            // commit state is re-checked.
            if (data != null) {
                List<String> scanResultList = data.getStringArrayListExtra("codelist");
                String scanResult = scanResultList.get(0);
                if (!TextUtils.isEmpty(scanResult)) {
                    trackingNoInput.setText(scanResult);
                }
            }
        }
    }

    @Override
    protected boolean onBackKeyPressed() {
        return super.onBackKeyPressed();
    }

    @Override
    public String getStatisticsTitle() {
        return "邮寄发票_133";
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Both checks keep a launch without extras from failing here; in that case the two fields
        // stay null and the query is sent with null values.
        if (getIntent() != null && getIntent().getExtras() != null) {
            invoiceType = getIntent().getExtras().getString("type");
            rebateNo = getIntent().getExtras().getString("rebateNo");
        }
    }

    /**
     * 初始化View
     */
    private void initView() {
        setHeaderTitle(R.string.lsy_sales_rebate_mailing_invoices_title);
        setSatelliteMenuVisible(false);
        copyAllText = (TextView) findViewById(R.id.tv_cloud_invoice_copy);
        companyView = (TextView) findViewById(R.id.tv_cloud_invoice_company);
        creditCodeView = (TextView) findViewById(R.id.tv_cloud_invoice_credit_code);
        registerAddressView = (TextView) findViewById(R.id.tv_cloud_invoice_adress);
        registerPhoneView = (TextView) findViewById(R.id.tv_cloud_invoice_phone);
        bankView = (TextView) findViewById(R.id.tv_cloud_invoice_bank);
        accountView = (TextView) findViewById(R.id.tv_cloud_invoice_account);
        rebateIdView = (TextView) findViewById(R.id.tv_cloud_invoice_rebate_id);
        mailAddressView = (TextView) findViewById(R.id.tv_mail_address);
        receivePersonView = (TextView) findViewById(R.id.tv_receive_person);
        receivePhoneView = (TextView) findViewById(R.id.tv_receive_phone);
        expressView = (TextView) findViewById(R.id.tv_express);
        trackingNoInput = (EditText) findViewById(R.id.tv_scan_no);
        invoiceNoInput = (EditText) findViewById(R.id.tv_invoice_no);
        scanIcon = (ImageView) findViewById(R.id.iv_scan);
        commitButton = (Button) findViewById(R.id.btn_commit);
        emptyView = (CustomsEmptyView) findViewById(R.id.empty_view);
        scrollLayout = (ScrollView) findViewById(R.id.sl_layout);
        // Both inputs share this activity as their TextWatcher, so an edit to either one re-runs
        // updateCommitState.
        trackingNoInput.addTextChangedListener(this);
        invoiceNoInput.addTextChangedListener(this);
        commitButton.setOnClickListener(this);
        expressView.setOnClickListener(this);
        scanIcon.setOnClickListener(this);
        copyAllText.setOnClickListener(this);
        // The rebate number is shown straight away from the extras, before the query returns.
        if (!TextUtils.isEmpty(rebateNo)) {
            rebateIdView.setText(rebateNo);
        }
        // Retry sends the same query as loadData but does nothing while still offline, leaving the
        // placeholder in place.
        emptyView.setOnLoadRetryListener(new CustomsEmptyView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry() {
                if (isNetworkAvailable()) {
                    presenter.getMailingInvoices(rebateNo, invoiceType);
                }
            }
        });
    }

    private void loadData() {
        presenter.getMailingInvoices(rebateNo, invoiceType);
    }

    @Override
    public void onClick(View view) {
        // Each branch records its click statistic before acting; clicks from any other view id are
        // ignored.
        if (view.getId() == R.id.tv_express) {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.MAILING_INVOICES_BUTTON_CHOOSE_EXPRESS);
            openExpressChooser();
        } else if (view.getId() == R.id.iv_scan) {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.MAILING_INVOICES_BUTTON_SCAN);
            openScanCode();
        } else if (view.getId() == R.id.btn_commit) {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.MAILING_INVOICES_BUTTON_COMMIT);
            submitInvoices();
        } else if (view.getId() == R.id.tv_cloud_invoice_copy) {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.MAILING_INVOICES_BUTTON_COPY_ALL);
            copyAllInfo();
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // afterTextChanged fires for typing and for programmatic setText alike, so prefilled and
        // scanned values also update the button.
        updateCommitState();
    }

    @Override
    public MailingInvoicesPresenter createPresenter() {
        return new MailingInvoicesPresenter(this);
    }

    @Override
    public void noData() {

    }

    @Override
    public void loadError() {
        // Generic load errors only show a failure message with empty code and text; the form stays
        // as it is, with no error layout.
        PSCNetBackUtils.showFailedMessage("", "");
    }

    /**
     * 更新是否可以提交邮寄信息
     */
    private void updateCommitState() {
        // The express label's text is checked rather than expressNo, so a prefilled or chosen name
        // alone satisfies this part even while expressNo is null.
        if (!TextUtils.isEmpty(expressView.getText().toString()) && !TextUtils.isEmpty(trackingNoInput.getText().toString())
                && !TextUtils.isEmpty(invoiceNoInput.getText().toString())) {
            commitButton.setEnabled(true);
        } else {
            commitButton.setEnabled(false);
        }
    }

    /**
     * 提交邮寄信息
     */
    private void submitInvoices() {
        // The three form values are trimmed and sent with rebateNo and expressNo. The presenter
        // reports back through saveMailingInvoicesSuccess or saveMailingInvoicesFail.
        presenter.saveMailingInvoices(rebateNo, expressView.getText().toString().trim(), expressNo,
                trackingNoInput.getText().toString().trim(), invoiceNoInput.getText().toString().trim());
    }

    /**
     * 一键复制所有信息
     */
    private void copyAllInfo() {
        // Builds one text block: a heading, seven "label：value" lines, a mailing heading followed
        // by a blank line, then three recipient lines that have no separator between label and
        // value. Views not yet filled add whatever text they currently hold. Any exception shows
        // the failure toast instead of the success one.
        try {
            StringBuffer allInfo = new StringBuffer();
            allInfo.append(getResources().getString(R.string.lsy_sales_mail_ticket_opening_information)).append("\n");
            allInfo.append(getResources().getString(R.string.lsy_sales_mail_company)).append("：").append(companyView.getText().toString()).append("\n");
            allInfo.append(getResources().getString(R.string.lsy_sales_mail_credit_code)).append("：").append(creditCodeView.getText().toString()).append("\n");
            allInfo.append(getResources().getString(R.string.lsy_sales_mail_invoice_adress)).append("：").append(registerAddressView.getText().toString()).append("\n");
            allInfo.append(getResources().getString(R.string.lsy_sales_mail_registered_phone)).append("：").append(registerPhoneView.getText().toString()).append("\n");
            allInfo.append(getResources().getString(R.string.lsy_sales_mail_bank)).append("：").append(bankView.getText().toString()).append("\n");
            allInfo.append(getResources().getString(R.string.lsy_sales_mail_account)).append("：").append(accountView.getText().toString()).append("\n");
            allInfo.append(getResources().getString(R.string.lsy_sales_mail_rebate_code)).append("：").append(rebateIdView.getText().toString()).append("\n");
            // Two CRLF pairs end the heading line and leave a blank line between the invoice
            // section and the mailing section.
            allInfo.append(getResources().getString(R.string.lsy_sales_rebate_mailing_invoices)).append("\r\n").append("\r\n");
            allInfo.append(getResources().getString(R.string.lsy_sales_mail_msg_tag)).append("\n");
            allInfo.append(getResources().getString(R.string.lsy_sales_mail_address)).append(mailAddressView.getText().toString()).append("\n");
            allInfo.append(getResources().getString(R.string.lsy_sales_mail_people)).append(receivePersonView.getText().toString()).append("\n");
            // The last line gets no newline, so the copied text ends with the recipient phone.
            allInfo.append(getResources().getString(R.string.lsy_sales_mail_receive_phone)).append(receivePhoneView.getText().toString());
            ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clip.setPrimaryClip(ClipData.newPlainText("ticketOpeningInformation", allInfo.toString()));
            ToastUtil.showMessage(this, getResources().getString(R.string.lsy_sales_copy_order_id_success));
        } catch (Exception e) {
            ToastUtil.showMessage(this, getResources().getString(R.string.lsy_sales_copy_order_id_fail));
        }
    }

    /**
     * Used when the query fails or returns null data. The whole form is hidden, so nothing can be
     * edited or committed until a retry succeeds.
     */
    private void showRequestErrorLayout() {
        emptyView.setVisibility(View.VISIBLE);
        scrollLayout.setVisibility(View.GONE);
        emptyView.setEmptyMessage(getString(R.string.lsy_sales_systom_errror_msg));
        emptyView.setImage(R.drawable.lsy_sales_psc_bg_cart1_empty);
    }

    /**
     * 打开扫码页面
     */
    private void openScanCode() {
        Intent intent = new Intent(this, GSInputCodeActivity.class);
        // Request code 2 selects the scan branch in onActivityResult.
        startActivityForResult(intent, 2);
    }

    /**
     * 打开快递商列表页面
     */
    private void openExpressChooser() {
        Bundle bundle = new Bundle();
        // Navigation goes through the bridge's module router with an empty bundle rather than
        // through startActivityForResult.
        BridgeFactory.getInstance().getModuleManager().pageRouter(this, "1029", bundle);
    }

    /**
     * 填充邮寄信息列表
     */
    private void fillData(MailingInvoicesQueryData.DataBean mailingInvoicesQueryData) {
        // Only type "0" prefills the editable fields and expressNo; other types show just the
        // read-only data. The explicit updateCommitState runs after all values are in place,
        // including the express label, which has no watcher.
        if ("0".equals(invoiceType)) {
            if (!TextUtils.isEmpty(mailingInvoicesQueryData.getExpressName())) {
                expressView.setText(mailingInvoicesQueryData.getExpressName());
            }
            if (!TextUtils.isEmpty(mailingInvoicesQueryData.getTrackingNo())) {
                trackingNoInput.setText(mailingInvoicesQueryData.getTrackingNo());
            }
            if (!TextUtils.isEmpty(mailingInvoicesQueryData.getInvoiceNo())) {
                invoiceNoInput.setText(mailingInvoicesQueryData.getInvoiceNo());
            }
            if (!TextUtils.isEmpty(mailingInvoicesQueryData.getExpressNo())) {
                expressNo = mailingInvoicesQueryData.getExpressNo();
            }
            updateCommitState();
        }
        // Each field is overwritten only when the response value is non-empty, so an empty value
        // leaves the text the view already had.
        if (!TextUtils.isEmpty(mailingInvoicesQueryData.getCompanyName())) {
            companyView.setText(mailingInvoicesQueryData.getCompanyName());
        }
        if (!TextUtils.isEmpty(mailingInvoicesQueryData.getCreditCode())) {
            creditCodeView.setText(mailingInvoicesQueryData.getCreditCode());
        }
        if (!TextUtils.isEmpty(mailingInvoicesQueryData.getRegisterAddres())) {
            registerAddressView.setText(mailingInvoicesQueryData.getRegisterAddres());
        }
        if (!TextUtils.isEmpty(mailingInvoicesQueryData.getTelPhone())) {
            registerPhoneView.setText(mailingInvoicesQueryData.getTelPhone());
        }
        if (!TextUtils.isEmpty(mailingInvoicesQueryData.getBankName())) {
            bankView.setText(mailingInvoicesQueryData.getBankName());
        }
        if (!TextUtils.isEmpty(mailingInvoicesQueryData.getAcctNo())) {
            accountView.setText(mailingInvoicesQueryData.getAcctNo());
        }
        if (!TextUtils.isEmpty(mailingInvoicesQueryData.getMailingAddress())) {
            mailAddressView.setText(mailingInvoicesQueryData.getMailingAddress());
        }
        if (!TextUtils.isEmpty(mailingInvoicesQueryData.getReceivePerson())) {
            receivePersonView.setText(mailingInvoicesQueryData.getReceivePerson());
        }
        if (!TextUtils.isEmpty(mailingInvoicesQueryData.getContactPhone())) {
            receivePhoneView.setText(mailingInvoicesQueryData.getContactPhone());
        }
    }

    /**
     * 查询邮寄信息接口成功
     */
    @Override
    public void getMailingInvoicesSuccess(MailingInvoicesQueryData.DataBean mailingInvoicesQueryData) {
        // Null data is handled like a failed query, so the caller never has to pass a non-null
        // object to reach the error layout.
        if (mailingInvoicesQueryData != null) {
            emptyView.setVisibility(View.GONE);
            scrollLayout.setVisibility(View.VISIBLE);
            fillData(mailingInvoicesQueryData);
        } else {
            showRequestErrorLayout();
        }
    }

    /**
     * 查询邮寄信息接口失败
     */
    @Override
    public void getMailingInvoicesFail(String errorCode, String errorMessage) {
        showRequestErrorLayout();
    }

    /**
     * 填写邮寄信息接口成功
     */
    @Override
    public void saveMailingInvoicesSuccess(MailingInvoicesSaveData.DataBean mailingInvoicesSaveData) {
        ToastUtil.showMessage(this, getResources().getString(R.string.lsy_sales_save_mail_success));
        // Listeners receive "1" and the invoice type before the screen closes.
        EventBusProvider.postEvent(new CommitSuccessEvent("1", invoiceType));
        finish();
    }

    /**
     * 填写邮寄信息接口失败
     */
    @Override
    public void saveMailingInvoicesFail(String errorCode, String errorMessage) {
        // A failed save keeps the screen open with the user's input intact, so the user can submit
        // again.
        PSCNetBackUtils.showFailedMessage(errorCode, errorMessage);
    }

    private void showNetworkErrorLayout() {
        emptyView.setVisibility(View.VISIBLE);
        scrollLayout.setVisibility(View.GONE);
        // This placeholder differs from the request-error layout only in its message and image;
        // the same retry listener serves both.
        emptyView.setEmptyMessage(getString(R.string.lsy_sales_mining_sales_search_orderlist_no_network));
        emptyView.setImage(R.drawable.lsy_sales_shopping_cart_network_loadfail);
    }
}

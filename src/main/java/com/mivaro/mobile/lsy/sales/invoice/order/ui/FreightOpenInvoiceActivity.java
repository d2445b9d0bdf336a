/*
 * Collects the receiver and invoice-title details for a logistics invoice and passes them on to
 * the confirmation screen. On creation it reads the order list from the intent and asks the
 * presenter for invoice-able data of type "4". The result arrives in onInvoiceAbleResult, which
 * prefills the fields and seeds addressBean with region names and codes. The user can replace the
 * region through an area-selection dialog, which overwrites addressBean and the displayed region
 * text. The next button is enabled only while the four receiver fields are non-empty and the
 * notice is checked, and the screen closes when a commit-result event arrives.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.service.localtion.LocationService2;
import com.mivaro.mobile.lsy.base.service.localtion.model.PSCAddress;
import com.mivaro.mobile.lsy.base.service.localtion.view.PSCSelectAreaDialog;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.util.TimesUtils;
import com.mivaro.mobile.lsy.sales.invoice.main.event.CommitInvoiceResultEvent;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.DoQualificationBean;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.PSCCheckQualificationResp;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.PSCInvoiceAbleResp;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.QualificationVoInfo;
import com.mivaro.mobile.lsy.sales.invoice.order.presenter.PSCOpenInvoiceInfoNewPresenter;
import com.mivaro.mobile.lsy.sales.invoice.order.view.PSCOpenInvoiceNewView;
import com.mivaro.mobile.lsy.sales.rebate.utils.RebateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 物流开票信息界面
 */
public class FreightOpenInvoiceActivity extends SuningLsyBaseActivity<PSCOpenInvoiceInfoNewPresenter, PSCOpenInvoiceNewView> implements
        View.OnClickListener, PSCOpenInvoiceNewView, TextWatcher {
    public ImageView mIvBack;
    public TextView mTvInvoiceProtocol;
    public TextView mTvCommonInvoice;
    public TextView mTvTitle;
    public EditText etType4Value1;
    public TextView tvTaxNoTitle;
    public EditText etType4Value2;
    public EditText etType3Value1;
    public EditText etType3Value2;
    public EditText etType3Value3;
    public EditText etType3Value4;
    public ImageView mIvInvoiceNotice;
    public TextView mTvInvoiceNotice;
    public Button btnNextInvoice;
    /**
     * Type code of the first invoice-able entry in the response, sent as the "invoiceType" extra;
     * it stays null if the response has no entries.
     */
    protected String commonInvoice;
    /**
     * Read from the "orderList" extra and forwarded unchanged; it can be null if the intent had no
     * extras.
     */
    public ArrayList<String> mOrderList;


    /**
     * Flipped by the notice icon; it is one of the five conditions checked in
     * updateNextButtonState.
     */
    private boolean isInvoiceNoticeChecked = false;

    /**
     * Set only by the area dialog, so it is null until the user first picks a region;
     * onAddressClick uses it to decide whether to correct the address first.
     */
    private PSCAddress selectedAddress;
    /**
     * Reused for the region text; refreshAddressText clears it before each rebuild.
     */
    private StringBuffer addressBuilder = new StringBuffer();

    private PSCInvoiceAbleResp.DataBean invoiceAbleBean;
    /**
     * Holds the region names and codes currently shown. It is seeded from the server response and
     * overwritten by each dialog selection, and commitInvoiceInfo sends its codes rather than the
     * displayed text.
     */
    private PSCInvoiceAbleResp.DataBean addressBean=new PSCInvoiceAbleResp.DataBean();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_sales_activity_freight_open_invoice, R.color.pub_color_FFFFFF);
        // Views are bound before getData so the asynchronous response can fill them.
        initData();
        initView();
        getData();
    }

    private void getData() {
        // The result is delivered to onInvoiceAbleResult.
        presenter.getInvoiceAbleInfo("4");
    }

    private void initData() {
        // If reading the extras throws, the exception is only printed and mOrderList stays null.
        try {
            Intent intent = getIntent();
            if (intent != null && intent.getExtras() != null) {
                mOrderList = intent.getStringArrayListExtra("orderList");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void initView() {

        mIvBack = findViewById(R.id.iv_back);
        mTvTitle = findViewById(R.id.tv_title_invoice);
        mTvInvoiceProtocol = findViewById(R.id.btn_enter);
        mTvCommonInvoice = findViewById(R.id.tv_common_invoice);

        etType4Value1 = findViewById(R.id.et_type4_value1);
        tvTaxNoTitle = findViewById(R.id.tv_tax_no_title);
        etType4Value2 = findViewById(R.id.et_type4_value2);


        etType3Value1 = findViewById(R.id.et_type3_vaule1);
        etType3Value2 = findViewById(R.id.et_type3_vaule2);
        etType3Value3 = findViewById(R.id.et_type3_vaule3);
        etType3Value4 = findViewById(R.id.et_type3_vaule4);

        mIvInvoiceNotice = findViewById(R.id.iv_invoice_notice);
        mTvInvoiceNotice = findViewById(R.id.tv_invoice_notice);
        btnNextInvoice = findViewById(R.id.btn_next_invoice);

        mTvInvoiceProtocol.setOnClickListener(this);
        mIvBack.setOnClickListener(this);
        mTvInvoiceNotice.setOnClickListener(this);
        mIvInvoiceNotice.setOnClickListener(this);
        // The region field opens the selection dialog when tapped instead of taking typed input.
        etType3Value3.setOnClickListener(this);
        btnNextInvoice.setOnClickListener(this);

        // Programmatic setText calls also fire these watchers, so prefilling from the response or
        // the dialog re-evaluates the button as well.
        etType3Value1.addTextChangedListener(this);
        etType3Value2.addTextChangedListener(this);
        etType3Value3.addTextChangedListener(this);
        etType3Value4.addTextChangedListener(this);

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        updateNextButtonState();
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.et_type3_vaule3) {
            // Ignores rapid repeat taps so that two area dialogs cannot be opened.
            if (TimesUtils.isFastDoubleClick()) {
                return;
            }
            onAddressClick();
        } else if (view.getId() == R.id.btn_enter || view.getId() == R.id.tv_invoice_notice) {
            RebateUtil.showInvoiceDialog(this);

        } else if (view.getId() == R.id.iv_invoice_notice) {
            // Toggles the flag, re-evaluates the button with the new value, then swaps the icon to
            // match.
            isInvoiceNoticeChecked = !isInvoiceNoticeChecked;
            if (isInvoiceNoticeChecked) {
                updateNextButtonState();
                mIvInvoiceNotice.setImageResource(R.drawable.lsy_sales_icon_selected);
            } else {
                updateNextButtonState();
                mIvInvoiceNotice.setImageResource(R.mipmap.lsy_sales_icon_unselected);
            }
        } else if (view.getId() == R.id.btn_next_invoice) {
            // Ignores rapid repeat taps so that the confirmation screen is not started twice.
            if (TimesUtils.isFastDoubleClick()) {
                return;
            }

            commitInvoiceInfo();
        }


    }


    /**
     * Copies the field texts and addressBean codes into extras for the confirmation activity. The
     * tax field is sent under both "taxNo" and "taxpayerCode", and "isLogisticsInvoice" is 2. This
     * screen is not finished here; it closes through the commit-result event handler.
     */
    private void commitInvoiceInfo() {

        Intent intent = new Intent(this, PSCAffirmOpenInvoiceActivity.class);
        intent.putExtra("invoiceType", commonInvoice);
        intent.putExtra("name", etType3Value1.getText().toString());
        intent.putExtra("phone", etType3Value2.getText().toString());
        intent.putExtra("address", etType3Value3.getText().toString());
        intent.putExtra("detailAddress", etType3Value4.getText().toString());
        intent.putExtra("provCode", addressBean.getProvCode());
        intent.putExtra("cityCode", addressBean.getCityCode());
        intent.putExtra("districtCode", addressBean.getDistrictCode());
        intent.putExtra("townCode", addressBean.getTownCode());
        intent.putExtra("invoiceTitle", etType4Value1.getText().toString());
        intent.putExtra("taxNo", etType4Value2.getText().toString());
        intent.putExtra("taxpayerCode", etType4Value2.getText().toString());
        intent.putStringArrayListExtra("orderList", mOrderList);
        intent.putExtra("isLogisticsInvoice", 2);
        startActivity(intent);

    }

    @Override
    public String getStatisticsTitle() {
        return "";
    }

    @Override
    public PSCOpenInvoiceInfoNewPresenter createPresenter() {
        return new PSCOpenInvoiceInfoNewPresenter(this);
    }


    @Override
    public void getInvoiceConfigInfoResult(PSCInvoiceAbleResp.DataBean dataBeans) {

    }

    @Override
    public void getQualificationResult(PSCCheckQualificationResp.DataBean checkQualificationResp) {

    }

    @Override
    public void updateInvoiceHeaderSuccess(String noteId) {

    }

    @Override
    public void updateInvoiceHeaderFail(String tip) {

    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void getQualificationTaskSuccess(QualificationVoInfo voInfo) {

    }

    @Override
    public void getQualificationTaskError(String errorCode, String errorMessage) {

    }

    @Override
    public void doQualificationTaskSuccess(DoQualificationBean doQualificationBean) {

    }

    @Override
    public void doQualificationTaskError(String errorCode, String errorMessage) {

    }

    @Override
    public void showInvoiceSuccessToast() {

    }

    @Override
    public void showInvoiceErrorToast(String errorMsg) {

    }

    /**
     * Closes the screen whenever a commit-result event is delivered, without inspecting it.
     */
    public void onSuningEvent(CommitInvoiceResultEvent event) {
        finish();
    }

    /**
     * For a non-null response, fills the title, tax and receiver fields, copies the region names
     * and codes into addressBean, and builds the region text. The receive address goes into the
     * detail field, not the region field. For a null response, it shows a generic failure message
     * instead. In both cases the button state is refreshed at the end.
     */
    @Override
    public void onInvoiceAbleResult(PSCInvoiceAbleResp.DataBean dataBean) {
        if (dataBean != null) {
            this.invoiceAbleBean = dataBean;
            if (dataBean != null) {
                etType4Value1.setText(dataBean.getCompanyName());
                etType4Value2.setText(invoiceAbleBean.getTaxNo());
                etType3Value1.setText(invoiceAbleBean.getReceiveName());
                etType3Value2.setText(invoiceAbleBean.getReceiveTel());
                etType3Value4.setText(invoiceAbleBean.getReceiveAddress());
                addressBean.setCityName(invoiceAbleBean.getCityName());
                addressBean.setCityCode(invoiceAbleBean.getCityCode());
                addressBean.setDistrictName(invoiceAbleBean.getDistrictName());
                addressBean.setDistrictCode(invoiceAbleBean.getDistrictCode());
                addressBean.setProvName(invoiceAbleBean.getProvName());
                addressBean.setProvCode(invoiceAbleBean.getProvCode());
                addressBean.setTownName(invoiceAbleBean.getTownName());
                addressBean.setTownCode(invoiceAbleBean.getTownCode());
            }
            refreshAddressText(invoiceAbleBean);
            // Only index 0 is acted on, so the first entry sets the displayed invoice type and
            // commonInvoice. A null or empty list leaves both unchanged.
            List<PSCInvoiceAbleResp.DataBean.InvoiceAbleListBean> invoiceAbleList = dataBean.getInvoiceAbleList();
            if (GeneralUtils.isNotNullOrZeroSize(invoiceAbleList)) {
                for (int i = 0; i < invoiceAbleList.size(); i++) {
                    if (i == 0) {
                        mTvCommonInvoice.setText(invoiceAbleList.get(0).getInvoiceAbleDesc());
                        commonInvoice = invoiceAbleList.get(0).getInvoiceAbleType();
                    }

                }
            }
        } else {
            PSCNetBackUtils.showFailedMessage(null);
        }
        updateNextButtonState();
    }


    /**
     * 选择地址
     */
    private void showAreaSelectDialog(PSCAddress address) {
        PSCSelectAreaDialog.Builder builder = new PSCSelectAreaDialog.Builder();
        builder.setAddress(address);
        builder.setAreaType(3);
        builder.setSelectFromStart(true);
        builder.setOnAreaSelectedListener(new PSCSelectAreaDialog.OnAreaSelectedListener() {
            @Override
            public void onAreaSelected(PSCAddress address) {
                FreightOpenInvoiceActivity.this.selectedAddress = address;
                applyAddress(FreightOpenInvoiceActivity.this.selectedAddress);
            }
        });
        builder.show(getSupportFragmentManager());
    }

    private void applyAddress(PSCAddress address) {
        addressBean.setCityName(address.getCityName());
        addressBean.setCityCode(address.getCityCode());
        addressBean.setDistrictName(address.getDistrictName());
        // The district code is derived by GeneralUtils.compileDistrictAddress from the whole
        // address, not taken directly from its district code.
        addressBean.setDistrictCode(GeneralUtils.compileDistrictAddress(address));

        addressBean.setProvName(address.getProvinceName());
        addressBean.setProvCode(address.getProvCode());
        addressBean.setTownName(address.getTownName());
        addressBean.setTownCode(address.getTownCode());
        refreshAddressText(addressBean);
    }

    /**
     * Concatenates the non-null province, city, district and town names with no separator. For
     * example, province "A", a null city, district "C" and town "D" produce "ACD". Setting the
     * text triggers the watcher and re-checks the button. A null bean leaves the field unchanged.
     */
    private void refreshAddressText(PSCInvoiceAbleResp.DataBean dataBean) {
        if (dataBean != null) {
            addressBuilder.setLength(0);
            if (dataBean.getProvName() != null) {
                addressBuilder.append(dataBean.getProvName());
            }
            if (dataBean.getCityName() != null) {
                addressBuilder.append(dataBean.getCityName());
            }
            if (dataBean.getDistrictName() != null) {
                addressBuilder.append(dataBean.getDistrictName());
            }
            if (dataBean.getTownName() != null) {
                addressBuilder.append(dataBean.getTownName());
            }
            etType3Value3.setText(addressBuilder);
        }
    }

    /**
     * 校准地址信息，然后调用选择面板
     */
    public void onAddressClick() {
        if (addressBuilder == null) {
            addressBuilder = new StringBuffer();
        }
        if (selectedAddress != null) {
            getPSCLocationService().correctAddress(selectedAddress, new LocationService2.QueryAddressCallback() {

                @Override
                public void onQueryResult(PSCAddress address) {

                    if (address != null) {
                        showAreaSelectDialog(address);
                    } else {
                        showAreaSelectDialog(selectedAddress);
                    }
                }
            });

        } else {
            showAreaSelectDialog(null);
        }
    }

    /**
     * Enables the button only if the name, phone, region and detail fields are all non-empty and
     * the notice is checked. For example, with the detail field empty, it stays disabled. The
     * title and tax fields are not checked.
     */
    private void updateNextButtonState() {
        String name = etType3Value1.getText().toString();
        String phone = etType3Value2.getText().toString();
        String address = etType3Value3.getText().toString();
        String addressDetail = etType3Value4.getText().toString();
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(address) || TextUtils.isEmpty(addressDetail) || !isInvoiceNoticeChecked) {
            btnNextInvoice.setEnabled(false);
        } else {
            btnNextInvoice.setEnabled(true);
        }
    }
}

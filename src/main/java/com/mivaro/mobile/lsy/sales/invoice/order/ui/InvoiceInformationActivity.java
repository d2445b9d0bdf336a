/*
 * Collects the invoice choice for a cart. On start it asks the presenter for the invoice
 * configuration, fills the common-invoice (etType3*), special-invoice (etType2*) and
 * registered-company (etType4*) fields from the reply, and selects whichever tab the server marks
 * as checked. Choosing the special-invoice tab starts a qualification check. Its result either
 * keeps that tab, or shows a dialog that falls back to the common tab or opens a certification
 * form (etValue*) that can be submitted for review. The click handler, the text watcher and the
 * presenter callbacks all share invoiceType, noticeAgreed, invoiceAbleData, identifyResult and the
 * address holders addressDataB and addressDataC. Next packs the current type's fields into an
 * UpdateInvoiceHeaderBean, sends it as JSON, and finishes with RESULT_OK only when the presenter
 * reports success.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.service.localtion.LocationService2;
import com.mivaro.mobile.lsy.base.service.localtion.model.PSCAddress;
import com.mivaro.mobile.lsy.base.service.localtion.view.PSCSelectAreaDialog;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.util.TimesUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.sales.common.view.generalview.CustomsEmptyView;
import com.mivaro.mobile.lsy.sales.common.view.generalview.FloatUpWebViewDialog;
import com.mivaro.mobile.lsy.sales.invoice.main.event.CommitInvoiceResultEvent;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.DoQualificationBean;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.PSCCheckQualificationResp;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.PSCInvoiceAbleResp;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.QualificationVoInfo;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.UpdateInvoiceHeaderBean;
import com.mivaro.mobile.lsy.sales.invoice.order.presenter.PSCOpenInvoiceInfoNewPresenter;
import com.mivaro.mobile.lsy.sales.invoice.order.view.PSCOpenInvoiceNewView;
import com.mivaro.mobile.lsy.sales.invoice.utils.InvoiceInformationViewHelper;
import com.mivaro.mobile.lsy.sales.rebate.utils.RebateUtil;
import com.mivaro.mobile.yunxin.depend.YunXinUtils;

import java.util.List;

/**
 * The activity is its own click listener, text watcher and presenter view, so every registered
 * widget event and every server reply arrives in the methods below.
 */
public class InvoiceInformationActivity extends SuningLsyBaseActivity<PSCOpenInvoiceInfoNewPresenter, PSCOpenInvoiceNewView>
        implements View.OnClickListener, TextWatcher, PSCOpenInvoiceNewView {
    /**
     * Created in initView, which onCreate runs before any request; every other method reaches the
     * widgets through it, so none of them may run earlier.
     */
    private InvoiceInformationViewHelper viewHelper;
    /**
     * The same number doubles as the tab index when the server list marks a tab checked, and
     * submitInvoiceHeader sends it in string form.
     */
    private int invoiceType = 1;// 1 增值税专用 0 普票 2 不开发票
    /**
     * Last area chosen in the picker opened from etType3Value3; while set, the next opening first
     * passes it through the location service's correctAddress.
     */
    private PSCAddress selectedAreaA;
    /**
     * Last area chosen in the picker opened from etType2Value3, used the same way as
     * selectedAreaA.
     */
    private PSCAddress selectedAreaB;
    /**
     * Latest configuration reply; the fill methods skip their work while it is null, and
     * getQualificationTaskSuccess creates it when needed so submitQualification has a company name
     * and tax number.
     */
    private PSCInvoiceAbleResp.DataBean invoiceAbleData;
    private String cartHeadId;
    /**
     * Starts true, so the Next button can be enabled before the notice icon is ever tapped; each
     * tap on that icon flips it.
     */
    private boolean noticeAgreed = true;
    /**
     * Reused text buffers for the two address fields; each build clears its buffer first, so a new
     * selection replaces the old text instead of appending to it.
     */
    private StringBuffer addressBuffer = new StringBuffer();
    private StringBuffer addressBuffer2 = new StringBuffer();
    /**
     * Region names and codes for the common-invoice receiver, shown in etType3Value3;
     * submitInvoiceHeader reads its codes when invoiceType is 0.
     */
    private PSCInvoiceAbleResp.DataBean addressDataB = new PSCInvoiceAbleResp.DataBean();
    /**
     * Region names and codes for the special-invoice receiver, shown in etType2Value3 and read
     * when invoiceType is 1. Both holders start as copies of the configuration's region and differ
     * only after a picker changes one.
     */
    private PSCInvoiceAbleResp.DataBean addressDataC = new PSCInvoiceAbleResp.DataBean();
    /**
     * Review status passed to doQualification; set from each qualification reply, or to "1" when
     * the user chooses to certify from the uncertified dialog.
     */
    private String identifyResult = null;

    /**
     * initView must run first because the configuration reply that getData requests writes to
     * widgets through the view helper.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_sales_activity_invoice_infomation, R.color.pub_color_FFFFFF);
        initView();
        initData();
        getData();
    }

    /**
     * The presenter reports back through the PSCOpenInvoiceNewView methods this activity
     * implements.
     */
    @Override
    public PSCOpenInvoiceInfoNewPresenter createPresenter() {
        return new PSCOpenInvoiceInfoNewPresenter(this);
    }

    /**
     * Registers clicks and text watchers before any data arrives, so filling fields later from
     * server replies already re-evaluates the Next and audit buttons through afterTextChanged.
     */
    private void initView() {
        viewHelper = new InvoiceInformationViewHelper(this, this);
        viewHelper.mTvInvoiceProtocol.setOnClickListener(this);
        viewHelper.invoiceProtocoLl.setOnClickListener(this);
        viewHelper.mIvBack.setOnClickListener(this);
        viewHelper.mTvCommonInvoice.setOnClickListener(this);
        viewHelper.mTvTaxInvoice.setOnClickListener(this);
        viewHelper.mTvTaxNone.setOnClickListener(this);
        viewHelper.btnAudit.setOnClickListener(this);
        viewHelper.mTvInvoiceNotice.setOnClickListener(this);
        viewHelper.mIvInvoiceNotice.setOnClickListener(this);
        // A click on either address field opens that field's area picker (see onClick).
        viewHelper.etType2Value3.setOnClickListener(this);
        viewHelper.etType3Value3.setOnClickListener(this);
        viewHelper.btnNextInvoice.setOnClickListener(this);
        viewHelper.invoiceContactClientLl.setOnClickListener(this);
        viewHelper.etType2Value1.addTextChangedListener(this);
        viewHelper.etType2Value2.addTextChangedListener(this);
        viewHelper.etType2Value3.addTextChangedListener(this);
        viewHelper.etType2Value4.addTextChangedListener(this);
        viewHelper.etType3Value1.addTextChangedListener(this);
        viewHelper.etType3Value2.addTextChangedListener(this);
        viewHelper.etType3Value3.addTextChangedListener(this);
        viewHelper.etType3Value4.addTextChangedListener(this);

        // Retry on the error view repeats the configuration request; a tap flagged as a fast
        // double click is dropped.
        viewHelper.mEmptyView.setOnLoadRetryListener(new CustomsEmptyView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry() {
                if (TimesUtils.isFastDoubleClick()) {
                    return;
                }
                getData();
            }
        });
        // These three filters use the nested InvoiceInputFilter of PSCOpenInvoiceNewActivity, not
        // the one declared at the end of this class.
        viewHelper.etValue2.setFilters(new InputFilter[]{new PSCOpenInvoiceNewActivity.InvoiceInputFilter()});// 纳税人识别号
        viewHelper.etValue3.setFilters(new InputFilter[]{new PSCOpenInvoiceNewActivity.InvoiceInputFilter()});// 注册电话
        viewHelper.etValue6.setFilters(new InputFilter[]{new PSCOpenInvoiceNewActivity.InvoiceInputFilter()});// 公司银行账号
    }

    /**
     * A missing cartHeadId key becomes an empty string and is logged, but when the intent carries
     * no extras at all cartHeadId stays null.
     */
    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            cartHeadId = bundle.getString("cartHeadId");
            if (cartHeadId == null) {
                cartHeadId = "";
                SuningLog.e("cartHeadId == null");
            }
        }
    }

    /**
     * Called from onCreate and from the error view's retry.
     */
    private void getData() {
        presenter.getInvoiceConfigInfo();//获取发票资料
    }

    /**
     * Hides both the certification form and the invoice content so only the empty view with its
     * retry button remains; used for null replies and failed qualification requests.
     */
    private void showRequestErrorLayout() {
        viewHelper.llCertification.setVisibility(View.GONE);
        viewHelper.llInvoiceContentMain.setVisibility(View.GONE);
        viewHelper.mEmptyView.setVisibility(View.VISIBLE);
        viewHelper.mEmptyView.setEmptyMessage(getString(R.string.lsy_sales_act_cart1_load_fail));
        viewHelper.mEmptyView.setImage(R.drawable.lsy_sales_psc_bg_cart1_empty);
        viewHelper.mEmptyView.showRetryBetton();
    }

    /**
     * Makes the invoice content the only visible panel; showCertificationLayout is the counterpart
     * for the certification form.
     */
    private void showInvoiceContent() {
        viewHelper.llCertification.setVisibility(View.GONE);
        viewHelper.llInvoiceContentMain.setVisibility(View.VISIBLE);
        viewHelper.mEmptyView.setVisibility(View.GONE);
    }

    /**
     * Fills the common-invoice receiver fields, resets both address holders to the configuration's
     * region, then writes the region text into both address fields. With null invoiceAbleData the
     * holders keep their previous values and the text builders do nothing, but the content panel
     * is still shown.
     */
    private void fillInvoiceAddresses() {
        showInvoiceContent();
        disableType4Editing();
        fillType3Fields();
        // Both holders get the same region, so each receiver starts from the configured address
        // until its own picker changes it.
        if (invoiceAbleData != null) {
            addressDataB.setCityName(invoiceAbleData.getCityName());
            addressDataB.setCityCode(invoiceAbleData.getCityCode());
            addressDataB.setDistrictName(invoiceAbleData.getDistrictName());
            addressDataB.setDistrictCode(invoiceAbleData.getDistrictCode());
            addressDataB.setProvName(invoiceAbleData.getProvName());
            addressDataB.setProvCode(invoiceAbleData.getProvCode());
            addressDataB.setTownName(invoiceAbleData.getTownName());
            addressDataB.setTownCode(invoiceAbleData.getTownCode());

            addressDataC.setCityName(invoiceAbleData.getCityName());
            addressDataC.setCityCode(invoiceAbleData.getCityCode());
            addressDataC.setDistrictName(invoiceAbleData.getDistrictName());
            addressDataC.setDistrictCode(invoiceAbleData.getDistrictCode());
            addressDataC.setProvName(invoiceAbleData.getProvName());
            addressDataC.setProvCode(invoiceAbleData.getProvCode());
            addressDataC.setTownName(invoiceAbleData.getTownName());
            addressDataC.setTownCode(invoiceAbleData.getTownCode());
        }
        buildAddressTextA(invoiceAbleData);
        buildAddressTextB(invoiceAbleData);
    }

    /**
     * Concatenates province, city, district and town with no separator and skips null parts: names
     * P, C, null, T give "PCT". The text goes to etType3Value3, whose watcher then refreshes the
     * Next button.
     */
    private void buildAddressTextA(PSCInvoiceAbleResp.DataBean dataBean) {
        if (dataBean != null) {
            // Clearing first keeps the field from accumulating earlier addresses.
            addressBuffer.setLength(0);
            if (dataBean.getProvName() != null) {
                addressBuffer.append(dataBean.getProvName());
            }
            if (dataBean.getCityName() != null) {
                addressBuffer.append(dataBean.getCityName());
            }
            if (dataBean.getDistrictName() != null) {
                addressBuffer.append(dataBean.getDistrictName());
            }
            if (dataBean.getTownName() != null) {
                addressBuffer.append(dataBean.getTownName());
            }
            viewHelper.etType3Value3.setText(addressBuffer);
        }

    }

    /**
     * Same as buildAddressTextA, but with its own buffer and writing to etType2Value3.
     */
    private void buildAddressTextB(PSCInvoiceAbleResp.DataBean dataBean) {
        if (dataBean != null) {
            addressBuffer2.setLength(0);
            if (dataBean.getProvName() != null) {
                addressBuffer2.append(dataBean.getProvName());
            }
            if (dataBean.getCityName() != null) {
                addressBuffer2.append(dataBean.getCityName());
            }
            if (dataBean.getDistrictName() != null) {
                addressBuffer2.append(dataBean.getDistrictName());
            }
            if (dataBean.getTownName() != null) {
                addressBuffer2.append(dataBean.getTownName());
            }
            viewHelper.etType2Value3.setText(addressBuffer2);
        }
    }

    /**
     * Makes registered phone, address, bank and account (etType4Value3 to 6) non-focusable so they
     * only display values; etType4Value1 and 2 are not changed here.
     */
    private void disableType4Editing() {
        viewHelper.etType4Value3.setFocusableInTouchMode(false);
        viewHelper.etType4Value3.setFocusable(false);
        viewHelper.etType4Value4.setFocusableInTouchMode(false);
        viewHelper.etType4Value4.setFocusable(false);
        viewHelper.etType4Value5.setFocusableInTouchMode(false);
        viewHelper.etType4Value5.setFocusable(false);
        viewHelper.etType4Value6.setFocusableInTouchMode(false);
        viewHelper.etType4Value6.setFocusable(false);
    }

    /**
     * Copies the registered company details into the etType4 fields, which submitInvoiceHeader
     * later reads for invoice types 0 and 1.
     */
    private void fillType4Fields() {
        if (invoiceAbleData != null) {
            viewHelper.etType4Value1.setText(invoiceAbleData.getCompanyName());
            viewHelper.etType4Value2.setText(invoiceAbleData.getTaxNo());
            viewHelper.etType4Value3.setText(invoiceAbleData.getRegTel());
            viewHelper.etType4Value4.setText(invoiceAbleData.getRegAddress());
            viewHelper.etType4Value5.setText(invoiceAbleData.getRegBank());
            viewHelper.etType4Value6.setText(invoiceAbleData.getRegAccount());
        }
    }

    /**
     * Receiver name, phone and detail address for the common-invoice form; the region text comes
     * from buildAddressTextA.
     */
    private void fillType3Fields() {
        if (invoiceAbleData != null) {
            viewHelper.etType3Value1.setText(invoiceAbleData.getReceiveName());
            viewHelper.etType3Value2.setText(invoiceAbleData.getReceiveTel());
            viewHelper.etType3Value4.setText(invoiceAbleData.getReceiveAddress());
        }
    }

    /**
     * Same receiver data for the special-invoice form, so both forms start identical.
     */
    private void fillType2Fields() {
        if (invoiceAbleData != null) {
            viewHelper.etType2Value1.setText(invoiceAbleData.getReceiveName());
            viewHelper.etType2Value2.setText(invoiceAbleData.getReceiveTel());
            viewHelper.etType2Value4.setText(invoiceAbleData.getReceiveAddress());
        }
    }

    /**
     * Switches to the certification form and fills it from a qualification record. Unlike
     * fillCertificationInfo, the registered fields come from the record itself rather than from
     * invoiceAbleData. The tips row is hidden when the tips are empty and is never made visible
     * again here.
     */
    private void showCertificationInfo(QualificationVoInfo.QualificationVo data) {
        showCertificationLayout();
        viewHelper.mTvTitle.setText("增票认证");
        // Watchers on etValue3 to 6 let updateAuditButton react to edits.
        viewHelper.etValue3.addTextChangedListener(this);
        viewHelper.etValue4.addTextChangedListener(this);
        viewHelper.etValue5.addTextChangedListener(this);
        viewHelper.etValue6.addTextChangedListener(this);
        viewHelper.etValue1.setText(data.getCompanyName());
        viewHelper.etValue2.setText(data.getTaxNo());
        viewHelper.invoiceFlowTv.setText(data.getIdentifyTips());//审核中的文案
        if (TextUtils.isEmpty(data.getIdentifyTips())) {
            viewHelper.invoiceFlowLl.setVisibility(View.GONE);
        }
        viewHelper.etValue3.setText(data.getRegTel());
        viewHelper.etValue4.setText(data.getRegAddress());
        viewHelper.etValue5.setText(data.getRegBank());
        viewHelper.etValue6.setText(data.getRegAccount());

        //显示审核与提交按钮
        viewHelper.invoiceProtocoLl.setVisibility(View.VISIBLE);
        viewHelper.btnAudit.setVisibility(View.VISIBLE);
        viewHelper.invoiceContactClientLl.setVisibility(View.VISIBLE);
    }

    /**
     * Stores the status that submitQualification will send, fills the form, then makes etValue3 to
     * 6 editable; showCertificationInfo does not enable editing, only this path does.
     */
    private void showCertificationFlow(PSCCheckQualificationResp.DataBean data, String identifyResult) {
        this.identifyResult = identifyResult;
        fillCertificationInfo(data);
        viewHelper.etValue3.addTextChangedListener(this);
        viewHelper.etValue4.addTextChangedListener(this);
        viewHelper.etValue5.addTextChangedListener(this);
        viewHelper.etValue6.addTextChangedListener(this);
        enableValueEditing();
    }

    /**
     * The registered fields come from the configuration reply; with null invoiceAbleData they keep
     * whatever text they had.
     */
    private void fillCertificationInfo(PSCCheckQualificationResp.DataBean data) {
        viewHelper.invoiceFlowTv.setText(data.getIdentifyTips());//审核中的文案
        if (TextUtils.isEmpty(data.getIdentifyTips())) {
            viewHelper.invoiceFlowLl.setVisibility(View.GONE);
        }
        if (invoiceAbleData != null) {
            viewHelper.etValue3.setText(invoiceAbleData.getRegTel());
            viewHelper.etValue4.setText(invoiceAbleData.getRegAddress());
            viewHelper.etValue5.setText(invoiceAbleData.getRegBank());
            viewHelper.etValue6.setText(invoiceAbleData.getRegAccount());
        }
    }

    private void showCertificationLayout() {
        viewHelper.llCertification.setVisibility(View.VISIBLE);
        viewHelper.llInvoiceContentMain.setVisibility(View.GONE);
        viewHelper.mEmptyView.setVisibility(View.GONE);
    }

    /**
     * Besides restoring focus, links each delete icon to its field through setOperEditText.
     */
    private void enableValueEditing() {
        //可编辑
        viewHelper.etValue3.setFocusableInTouchMode(true);
        viewHelper.etValue3.setFocusable(true);
        viewHelper.etValue4.setFocusableInTouchMode(true);
        viewHelper.etValue4.setFocusable(true);
        viewHelper.etValue5.setFocusableInTouchMode(true);
        viewHelper.etValue5.setFocusable(true);
        viewHelper.etValue6.setFocusableInTouchMode(true);
        viewHelper.etValue6.setFocusable(true);

        viewHelper.ivValue3Delete.setOperEditText(viewHelper.etValue3);
        viewHelper.ivValue4Delete.setOperEditText(viewHelper.etValue4);
        viewHelper.ivValue5Delete.setOperEditText(viewHelper.etValue5);
        viewHelper.ivValue6Delete.setOperEditText(viewHelper.etValue6);
    }

    /**
     * Enables Next only when the current form's four fields are non-empty and the notice is
     * agreed: for type 1 these are etType2Value1 to 4, for type 0 etType3Value1 to 4. For example,
     * type 0 with a blank detail address stays disabled even with the notice agreed. Any other
     * type, such as 2, enables it unconditionally; for type 2 submitInvoiceHeader sends only empty
     * field values.
     */
    private void updateNextButton() {
        if (invoiceType == 1) {
            //增值税专用发票
            if (!TextUtils.isEmpty(viewHelper.etType2Value1.getText().toString()) &&
                    !TextUtils.isEmpty(viewHelper.etType2Value2.getText().toString()) &&
                    !TextUtils.isEmpty(viewHelper.etType2Value3.getText().toString()) &&
                    !TextUtils.isEmpty(viewHelper.etType2Value4.getText().toString()) &&
                    noticeAgreed) {
                viewHelper.btnNextInvoice.setEnabled(true);
            } else {
                viewHelper.btnNextInvoice.setEnabled(false);
            }

        } else if (invoiceType == 0) {
            //增值税普通发票
            if (!TextUtils.isEmpty(viewHelper.etType3Value1.getText().toString()) &&
                    !TextUtils.isEmpty(viewHelper.etType3Value2.getText().toString()) &&
                    !TextUtils.isEmpty(viewHelper.etType3Value3.getText().toString()) &&
                    !TextUtils.isEmpty(viewHelper.etType3Value4.getText().toString()) &&
                    noticeAgreed) {
                viewHelper.btnNextInvoice.setEnabled(true);
            } else {
                viewHelper.btnNextInvoice.setEnabled(false);
            }
        } else {
            viewHelper.btnNextInvoice.setEnabled(true);
        }
    }

    /**
     * Enables the submit-for-review button only when all four registered fields are non-empty; it
     * runs on every watched edit, whatever the current invoice type.
     */
    private void updateAuditButton() {
        if (!TextUtils.isEmpty(viewHelper.etValue3.getText().toString()) && !TextUtils.isEmpty(viewHelper.etValue4.getText().toString()) && !TextUtils.isEmpty(viewHelper.etValue5.getText().toString())
                && !TextUtils.isEmpty(viewHelper.etValue6.getText().toString())) {
            viewHelper.btnAudit.setEnabled(true);
        } else {
            viewHelper.btnAudit.setEnabled(false);
        }
    }

    private void requestQualificationCheck() {
        presenter.checkQualification();
    }

    /**
     * Opens the given URL in a floating web-view dialog; onClick uses it for the bundled protocol
     * page.
     */
    private void showProtocolDialog(String title, String url) {
        new FloatUpWebViewDialog(this, title, url).show();
    }

    /**
     * Opens the area picker preset to defaultSelected, or with no preset when it is null; the
     * chosen area is kept in selectedAreaA and copied into addressDataB.
     */
    private void showAreaPickerA(PSCAddress defaultSelected) {
        final PSCSelectAreaDialog.Builder builder = new PSCSelectAreaDialog.Builder();
        builder.setAddress(defaultSelected);
        builder.setAreaType(3);
        builder.setSelectFromStart(true);
        builder.setOnAreaSelectedListener(new PSCSelectAreaDialog.OnAreaSelectedListener() {
            @Override
            public void onAreaSelected(PSCAddress area) {
                selectedAreaA = area;
                applyAddressA(selectedAreaA);
            }
        });
        builder.show(getSupportFragmentManager());
    }

    /**
     * Same picker for the special-invoice address; the choice goes to selectedAreaB and then
     * addressDataC.
     */
    private void showAreaPickerB(PSCAddress defaultSelected) {
        final PSCSelectAreaDialog.Builder builder = new PSCSelectAreaDialog.Builder();
        builder.setAddress(defaultSelected);
        builder.setAreaType(3);
        builder.setSelectFromStart(true);
        builder.setOnAreaSelectedListener(new PSCSelectAreaDialog.OnAreaSelectedListener() {
            @Override
            public void onAreaSelected(PSCAddress area) {
                selectedAreaB = area;
                applyAddressB(selectedAreaB);
            }
        });
        builder.show(getSupportFragmentManager());
    }

    /**
     * Copies every level of the picked area into addressDataB and redraws the common-invoice
     * address text. The district code is the result of GeneralUtils.compileDistrictAddress,
     * whereas fillInvoiceAddresses copies the configuration's district code directly.
     */
    private void applyAddressA(PSCAddress selectedAreaA) {
        addressDataB.setCityName(selectedAreaA.getCityName());
        addressDataB.setCityCode(selectedAreaA.getCityCode());
        addressDataB.setDistrictName(selectedAreaA.getDistrictName());
        String compileDistrictAddress = GeneralUtils.compileDistrictAddress(selectedAreaA);
        addressDataB.setDistrictCode(compileDistrictAddress);
        addressDataB.setProvName(selectedAreaA.getProvinceName());
        addressDataB.setProvCode(selectedAreaA.getProvCode());
        addressDataB.setTownName(selectedAreaA.getTownName());
        addressDataB.setTownCode(selectedAreaA.getTownCode());

        buildAddressTextA(addressDataB);
    }

    /**
     * Mirror of applyAddressA for the holder addressDataC and the field etType2Value3.
     */
    private void applyAddressB(PSCAddress selectedAreaB) {
        addressDataC.setCityName(selectedAreaB.getCityName());
        addressDataC.setCityCode(selectedAreaB.getCityCode());
        addressDataC.setDistrictName(selectedAreaB.getDistrictName());
        String compileDistrictAddress = GeneralUtils.compileDistrictAddress(selectedAreaB);
        addressDataC.setDistrictCode(compileDistrictAddress);
        addressDataC.setProvName(selectedAreaB.getProvinceName());
        addressDataC.setProvCode(selectedAreaB.getProvCode());
        addressDataC.setTownName(selectedAreaB.getTownName());
        addressDataC.setTownCode(selectedAreaB.getTownCode());

        buildAddressTextB(addressDataC);
    }

    /**
     * Highlights the common-invoice tab, dims the other two, and shows the common-invoice panels
     * while hiding the special-invoice ones. It does not change invoiceType; callers set it first
     * and refresh the Next button afterwards.
     */
    private void showCommonInvoiceLayout() {
        viewHelper.tvTaxNoTitle.setText("纳税人识别号：");
        viewHelper.mTvTaxInvoice.setBackgroundResource(R.drawable.lsy_sales_invoice_unselected);
        viewHelper.mTvTaxInvoice.setTextColor(getResources().getColor(R.color.pub_color_666666));
        viewHelper.mTvTaxNone.setBackgroundResource(R.drawable.lsy_sales_invoice_unselected);
        viewHelper.mTvTaxNone.setTextColor(getResources().getColor(R.color.pub_color_666666));
        viewHelper.mTvCommonInvoice.setBackgroundResource(R.drawable.lsy_sales_invoice_selected);
        viewHelper.mTvCommonInvoice.setTextColor(getResources().getColor(R.color.pub_color_3377FF));
        viewHelper.layoutCommonInvoiceContent.setVisibility(View.VISIBLE);
        viewHelper.llCertificationNextMsg.setVisibility(View.GONE);
        viewHelper.layoutInfoNew.setVisibility(View.VISIBLE);
        viewHelper.layoutNewVat.setVisibility(View.GONE);
        viewHelper.llTop.setVisibility(View.VISIBLE);
    }

    /**
     * Sends the review request with company name and tax number taken from invoiceAbleData, not
     * from etValue1 and 2, plus the trimmed etValue3 to 6 and the stored identifyResult. Without
     * configuration data the click does nothing.
     */
    private void submitQualification() {
        if (invoiceAbleData == null) return;
        presenter.doQualification(invoiceAbleData.getCompanyName(), invoiceAbleData.getTaxNo(), viewHelper.etValue3
                .getText().toString().trim(), viewHelper.etValue4.getText().toString().trim(), viewHelper.etValue5
                .getText().toString().trim(), viewHelper.etValue6.getText().toString().trim(), identifyResult);
    }

    /**
     * Shows the server tip when it is non-empty, otherwise a fixed message, with one acknowledge
     * button that drops back to the common invoice. So the special tab does not stay selected
     * while review is pending.
     */
    private void showIdentifyingDialog(final PSCCheckQualificationResp.DataBean data) {
        displayDialog(null,
                GeneralUtils.isNotNullOrZeroLenght(data.getIdentifyTips())
                        ? data.getIdentifyTips()
                        : "您的增值税专用发票资质正在审核中，审核通过后支持开票", null, null, "知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        invoiceType = 0;
                        showCommonInvoiceLayout();
                        updateNextButton();
                    }
                });
    }

    /**
     * Two-button dialog: cancel falls back to the common invoice like the in-review dialog, while
     * the certify button opens the certification form with status "1".
     */
    private void showUncertifiedDialog(final PSCCheckQualificationResp.DataBean data) {
        displayDialog(null,
                GeneralUtils.isNotNullOrZeroLenght(data.getIdentifyTips())
                        ? data.getIdentifyTips()
                        : "您的增值税专用发票资质尚未认证，请先完成认证，否则不能开具增值税专用发票", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        invoiceType = 0;
                        showCommonInvoiceLayout();
                        updateNextButton();
                    }
                }, "去认证", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startCertification(data, "1");
                    }
                });
    }

    /**
     * Shows the form and fills it through showCertificationFlow, then reveals the protocol row,
     * the review button and the support-contact row, as showCertificationInfo also does.
     */
    private void startCertification(PSCCheckQualificationResp.DataBean data, String identifyResult) {
        showCertificationLayout();
        showCertificationFlow(data, identifyResult);
        //显示审核与提交按钮
        viewHelper.invoiceProtocoLl.setVisibility(View.VISIBLE);
        viewHelper.btnAudit.setVisibility(View.VISIBLE);
        viewHelper.invoiceContactClientLl.setVisibility(View.VISIBLE);
    }

    /**
     * Fills company name and tax number first so the form is ready whichever branch runs. A status
     * of "6" keeps the special tab and hides the tips row; "2" shows the in-review dialog;
     * anything else, including null, shows the uncertified dialog.
     */
    private void handleQualificationResult(PSCCheckQualificationResp.DataBean data) {
        fillCompanyFields();

        if ("6".equals(data.getIdentifyResult())) {
            // 认证通过
            viewHelper.invoiceFlowLl.setVisibility(View.GONE);
            updateNextButton();
        } else if ("2".equals(data.getIdentifyResult())) {
            // 正在审核中
            showIdentifyingDialog(data);
        } else {
            // 未认证
            showUncertifiedDialog(data);
        }
    }

    /**
     * Highlights mTvTaxNone, dims the other tabs, and hides every content panel including the top
     * row, so no invoice fields remain visible.
     */
    private void showTaxInvoiceLayout() {
        viewHelper.mTvTaxInvoice.setBackgroundResource(R.drawable.lsy_sales_invoice_unselected);
        viewHelper.mTvTaxInvoice.setTextColor(getResources().getColor(R.color.pub_color_666666));
        viewHelper.mTvCommonInvoice.setBackgroundResource(R.drawable.lsy_sales_invoice_unselected);
        viewHelper.mTvCommonInvoice.setTextColor(getResources().getColor(R.color.pub_color_666666));
        viewHelper.mTvTaxNone.setBackgroundResource(R.drawable.lsy_sales_invoice_selected);
        viewHelper.mTvTaxNone.setTextColor(getResources().getColor(R.color.pub_color_3377FF));
        viewHelper.layoutCommonInvoiceContent.setVisibility(View.GONE);
        viewHelper.llCertificationNextMsg.setVisibility(View.GONE);
        viewHelper.layoutInfoNew.setVisibility(View.GONE);
        viewHelper.layoutNewVat.setVisibility(View.GONE);
        viewHelper.llTop.setVisibility(View.GONE);
    }

    /**
     * Switches the layout at once, then asks for the qualification status; the dialogs in
     * handleQualificationResult may still revert the tab.
     */
    private void switchToSpecialInvoice() {
        showUnifiedCreditLayout();
        requestQualificationCheck();
    }

    /**
     * Only etValue1 and 2 are set here; the registered fields are filled by the certification
     * methods.
     */
    private void fillCompanyFields() {
        if (invoiceAbleData != null) {
            viewHelper.etValue1.setText(invoiceAbleData.getCompanyName());
            viewHelper.etValue2.setText(invoiceAbleData.getTaxNo());
        }
    }

    /**
     * Highlights mTvTaxInvoice, shows the special-invoice panels and the certification hint, and
     * switches the tax-number label to the unified credit code wording.
     */
    private void showUnifiedCreditLayout() {
        viewHelper.tvTaxNoTitle.setText("统一社会信用代码：");
        viewHelper.mTvCommonInvoice.setBackgroundResource(R.drawable.lsy_sales_invoice_unselected);
        viewHelper.mTvCommonInvoice.setTextColor(getResources().getColor(R.color.pub_color_666666));
        viewHelper.mTvTaxNone.setBackgroundResource(R.drawable.lsy_sales_invoice_unselected);
        viewHelper.mTvTaxNone.setTextColor(getResources().getColor(R.color.pub_color_666666));
        viewHelper.mTvTaxInvoice.setBackgroundResource(R.drawable.lsy_sales_invoice_selected);
        viewHelper.mTvTaxInvoice.setTextColor(getResources().getColor(R.color.pub_color_3377FF));
        viewHelper.layoutCommonInvoiceContent.setVisibility(View.GONE);
        viewHelper.llCertificationNextMsg.setVisibility(View.VISIBLE);
        viewHelper.layoutInfoNew.setVisibility(View.GONE);
        viewHelper.layoutNewVat.setVisibility(View.VISIBLE);
        viewHelper.llTop.setVisibility(View.VISIBLE);
    }

    /**
     * Maps a tab index to a layout: 0 common, 1 special (which also starts the qualification
     * check), 2 none. Any other value changes invoiceType but leaves the layout as it was. It does
     * not refresh the Next button itself.
     */
    private void selectInvoiceType(int type) {
        invoiceType = type;
        switch (invoiceType) {
            case 0:
                showCommonInvoiceLayout();
                break;
            case 1:
                switchToSpecialInvoice();
                break;
            case 2:
                showTaxInvoiceLayout();
                break;
        }
    }

    /**
     * Dispatches every registered click by view id. Most actions ignore a tap that
     * TimesUtils.isFastDoubleClick flags, so a repeated tap cannot send a request twice. Back,
     * protocol, the two notice-dialog views and the agree icon have no such guard.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.invoice_protocol_ll) {
            showProtocolDialog("申请开具增值税专用发票协议书", "file:///android_asset/invoice_protol.html");
        } else if (v.getId() == R.id.btn_audit) {
            // 点击提交审核
            if (TimesUtils.isFastDoubleClick()) return;
            submitQualification();
        } else if (v.getId() == R.id.et_type3_vaule3) {
            if (TimesUtils.isFastDoubleClick()) return;
            onAddressClick();
        } else if (v.getId() == R.id.et_type2_vaule3) {
            if (TimesUtils.isFastDoubleClick()) return;
            onAddressClick2();
        } else if (v.getId() == R.id.btn_enter) {
            RebateUtil.showInvoiceDialog(this);
        } else if (v.getId() == R.id.tv_invoice_notice){
            RebateUtil.showInvoiceDialog(this);
        } else if (v.getId() == R.id.tv_common_invoice) {
            //点击普通发票
            if (TimesUtils.isFastDoubleClick()) return;
            // Each tab handler sets invoiceType before the layout call, because the layout methods
            // leave it alone and updateNextButton reads it.
            invoiceType = 0;
            showCommonInvoiceLayout();
            updateNextButton();
        } else if (v.getId() == R.id.tv_tax_invoice) {
            //点击专用发票，需要先认证
            if (TimesUtils.isFastDoubleClick()) return;
            invoiceType = 1;
            switchToSpecialInvoice();
            // Runs before the qualification reply arrives, so the button reflects the special
            // form's fields until a dialog switches the type.
            updateNextButton();
        } else if (v.getId() == R.id.tv_tax_invoice_no) {
            //点击不开发票
            if (TimesUtils.isFastDoubleClick()) return;
            invoiceType = 2;
            showTaxInvoiceLayout();
            updateNextButton();
        } else if (v.getId() == R.id.iv_invoice_notice) {
            //点击同意开票通知书
            noticeAgreed = !noticeAgreed;
            // Both branches refresh the Next button; only the icon differs.
            if (noticeAgreed) {
                updateNextButton();
                viewHelper.mIvInvoiceNotice.setImageResource(R.drawable.lsy_sales_icon_selected);
            } else {
                updateNextButton();
                viewHelper.mIvInvoiceNotice.setImageResource(R.drawable.lsy_sales_icon_unselect);
            }
        } else if (v.getId() == R.id.btn_next_invoice) {
            if (TimesUtils.isFastDoubleClick()) return;
            submitInvoiceHeader();
        } else if (v.getId() == R.id.invoice_contact_client_ll) {//联系客服
            if (TimesUtils.isFastDoubleClick()) return;
            // Opens the support chat for the configured channel id.
            YunXinUtils.launchChatActivityByChannelId(InvoiceInformationActivity.this, SuningUrl.YX_CHANNELID);
        }
    }

    /**
     * Builds the header request from the form of the current type. Type 0 sends company, tax
     * number, the etType3 receiver and addressDataB's codes. Type 1 adds registered phone,
     * address, bank and account, and uses the etType2 receiver with addressDataC's codes. Type 2
     * leaves every field an empty string.
     */
    private void submitInvoiceHeader() {
        String companyName = "";
        String taxNo = "";
        String regAddress = "";
        String regTel = "";
        String regBank = "";
        String regAccount = "";
        String receiverName = "";
        String receiverPhone = "";
        String receiverAddress = "";
        String provCode = "";
        String cityCode = "";
        String districtCode = "";
        String townCodeTxt = "";

        if (invoiceType == 0) {
            companyName = viewHelper.etType4Value1.getText().toString();// 公司名称
            taxNo = viewHelper.etType4Value2.getText().toString();//纳税人识别号
            receiverName = viewHelper.etType3Value1.getText().toString();//收票人姓名
            receiverPhone = viewHelper.etType3Value2.getText().toString();//收票人手机号
            receiverAddress = viewHelper.etType3Value4.getText().toString();//收票人详细地址
            provCode = addressDataB.getProvCode();
            cityCode = addressDataB.getCityCode();
            districtCode = addressDataB.getDistrictCode();
            townCodeTxt = addressDataB.getTownCode();
        } else if (invoiceType == 1) {
            companyName = viewHelper.etType4Value1.getText().toString();// 公司名称
            taxNo = viewHelper.etType4Value2.getText().toString();//纳税人识别号
            regAddress = viewHelper.etType4Value4.getText().toString();//注册地址
            regTel = viewHelper.etType4Value3.getText().toString();//注册电话
            regBank = viewHelper.etType4Value5.getText().toString();//开户银行
            regAccount = viewHelper.etType4Value6.getText().toString();//银行账号
            receiverName = viewHelper.etType2Value1.getText().toString();//收票人姓名
            receiverPhone = viewHelper.etType2Value2.getText().toString();//收票人手机号
            receiverAddress = viewHelper.etType2Value4.getText().toString();//收票人详细地址
            provCode = addressDataC.getProvCode();
            cityCode = addressDataC.getCityCode();
            districtCode = addressDataC.getDistrictCode();
            townCodeTxt = addressDataC.getTownCode();
        }

        // The store code of the cart address is sent as custNo.
        String custNo = AddressUtil.getCart2Address().getStoreCode();

        UpdateInvoiceHeaderBean updateInvoiceHeaderBean = new UpdateInvoiceHeaderBean();
        updateInvoiceHeaderBean.setCartHeadId(cartHeadId);
        updateInvoiceHeaderBean.setCustNo(custNo);
        // Sent as text; for example type 1 becomes "1".
        updateInvoiceHeaderBean.setInvoiceType(String.valueOf(invoiceType));
        updateInvoiceHeaderBean.setCompanyName(companyName);
        updateInvoiceHeaderBean.setTaxNo(taxNo);
        updateInvoiceHeaderBean.setRegAddress(regAddress);
        updateInvoiceHeaderBean.setRegTel(regTel);
        updateInvoiceHeaderBean.setRegBank(regBank);
        updateInvoiceHeaderBean.setRegAccount(regAccount);
        updateInvoiceHeaderBean.setReceiveName(receiverName);
        updateInvoiceHeaderBean.setReceiveTel(receiverPhone);
        updateInvoiceHeaderBean.setReceiveAddress(receiverAddress);
        updateInvoiceHeaderBean.setProvCode(provCode);
        updateInvoiceHeaderBean.setCityCode(cityCode);
        updateInvoiceHeaderBean.setDistrictCode(districtCode);
        updateInvoiceHeaderBean.setTownCode(townCodeTxt);

        // The bean goes to the presenter serialized as JSON; the outcome returns through
        // updateInvoiceHeaderSuccess or updateInvoiceHeaderFail.
        presenter.updateInvoiceHeader(GsonHelper.toJson(updateInvoiceHeaderBean));
    }

    /**
     * Ensures the buffer exists, then opens picker A. With an earlier selection it first asks the
     * location service to correct it, and presets the picker with the corrected address, or with
     * the earlier one when the correction returns null. With no earlier selection the picker opens
     * empty.
     */
    public void onAddressClick() {
        if (null == addressBuffer) addressBuffer = new StringBuffer();
        if (selectedAreaA != null) {
            getPSCLocationService().correctAddress(selectedAreaA, new LocationService2.QueryAddressCallback() {
                @Override
                public void onQueryResult(PSCAddress result) {
                    if (result != null) {
                        showAreaPickerA(result);
                    } else {
                        showAreaPickerA(selectedAreaA);
                    }
                }
            });
        } else {
            showAreaPickerA(null);
        }
    }

    /**
     * Same flow for picker B, using selectedAreaB and addressBuffer2.
     */
    public void onAddressClick2() {
        if (null == addressBuffer2) addressBuffer2 = new StringBuffer();
        if (selectedAreaB != null) {
            getPSCLocationService().correctAddress(selectedAreaB, new LocationService2.QueryAddressCallback() {
                @Override
                public void onQueryResult(PSCAddress result) {
                    if (result != null) {
                        showAreaPickerB(result);
                    } else {
                        showAreaPickerB(selectedAreaB);
                    }
                }
            });
        } else {
            showAreaPickerB(null);
        }
    }

    /**
     * Closes the screen when a commit-invoice result event is delivered to this method.
     */
    public void onSuningEvent(CommitInvoiceResultEvent commitInvoiceResultEvent) {
        finish();
    }

    /**
     * Labels the review button by status ("6" gives the resubmit wording), shows the certification
     * form, and stores the status for the next submission. It also copies company name and tax
     * number into invoiceAbleData, creating it if needed, because submitQualification reads them
     * from there and returns early while it is null. A null reply or null data shows the error
     * layout.
     */
    @Override
    public void getQualificationTaskSuccess(QualificationVoInfo info) {
        if (info != null && info.getData() != null) {
            // 根据返回值修改按钮文字
            if ("6".equals(info.getData().getIdentifyResult())) {
                viewHelper.btnAudit.setText("重新提交审核");
            } else {
                viewHelper.btnAudit.setText("提交审核");
            }

            // 显示增票认证信息
            showCertificationInfo(info.getData());
            identifyResult = info.getData().getIdentifyResult();

            if (null == invoiceAbleData) invoiceAbleData = new PSCInvoiceAbleResp.DataBean();
            invoiceAbleData.setCompanyName(info.getData().getCompanyName());
            invoiceAbleData.setTaxNo(info.getData().getTaxNo());
        } else {
            showRequestErrorLayout();
        }
    }

    /**
     * Any failure of the qualification request replaces the page with the retry layout.
     */
    @Override
    public void getQualificationTaskError(String errorCode, String errorMsg) {
        showRequestErrorLayout();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * One watcher serves every form, so each edit re-evaluates both buttons; setText during
     * filling triggers it too.
     */
    @Override
    public void afterTextChanged(Editable s) {
        updateNextButton();
        updateAuditButton();
    }

    /**
     * Closes the screen after a successful review submission; no result code is set here, unlike
     * updateInvoiceHeaderSuccess.
     */
    @Override
    public void doQualificationTaskSuccess(DoQualificationBean data) {
        ToastUtil.showMessage(this, "资质申请提交成功");
        finish();
    }

    /**
     * One specific error code shows the server message as is; every other code goes to
     * PSCNetBackUtils.showFailedMessage.
     */
    @Override
    public void doQualificationTaskError(String errorCode, String errorMsg) {
        if (!TextUtils.isEmpty(errorCode) && "DAS_MF_INVOICE_0008".equals(errorCode)) {
            ToastUtil.showMessage(this, errorMsg);
        } else {
            PSCNetBackUtils.showFailedMessage(errorCode, errorMsg);
        }
    }

    @Override
    public String getStatisticsTitle() {
        return "";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * RESULT_OK is set only here; back and review success finish without it.
     */
    @Override
    public void updateInvoiceHeaderSuccess(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.showMessage(this, message);
        }
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Failure leaves the screen open; an empty message shows no toast.
     */
    @Override
    public void updateInvoiceHeaderFail(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.showMessage(this, message);
        }
    }

    /**
     * These four view callbacks are empty, so the matching presenter signals change nothing on
     * screen.
     */
    @Override
    public void showInvoiceErrorToast(String msg) {

    }

    @Override
    public void showInvoiceSuccessToast() {

    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    /**
     * Stores the configuration, fills every form, then labels up to three tabs from the list in
     * order: common, special, none. Each entry whose checked flag is "1" selects the tab at its
     * index, so with several checked the last one wins, and a checked entry at index 1 starts the
     * qualification check. An index past 2 only changes invoiceType. A null reply shows the error
     * layout; Next is refreshed in both cases.
     */
    @Override
    public void getInvoiceConfigInfoResult(PSCInvoiceAbleResp.DataBean bean) {
        //获取发票渲染资料及信息成功
        if (bean != null) {
            this.invoiceAbleData = bean;
            fillInvoiceAddresses();
            fillType4Fields();
            fillType2Fields();
            List<PSCInvoiceAbleResp.DataBean.InvoiceAbleListBean> invoiceList = bean.getInvoiceAbleList();

            if (GeneralUtils.isNotNullOrZeroSize(invoiceList)) {
                // 设置默认发票类型
                for (int i = 0; i < invoiceList.size(); i++) {
                    if (i == 0) {
                        viewHelper.mTvCommonInvoice.setText(invoiceList.get(0).getInvoiceAbleDesc());
                        if ("1".equals(invoiceList.get(0).getInvoiceAbleType())) {

                        }
                    } else if (i == 1) {
                        viewHelper.mTvTaxInvoice.setText(invoiceList.get(1).getInvoiceAbleDesc());
                        if ("1".equals(invoiceList.get(1).getInvoiceAbleType())) {

                        }
                    } else if (i == 2) {
                        viewHelper.mTvTaxNone.setText(invoiceList.get(2).getInvoiceAbleDesc());
                        if ("1".equals(invoiceList.get(1).getInvoiceAbleType())) {

                        }
                    }
                    if ("1".equals(invoiceList.get(i).getChecked())) {
                        selectInvoiceType(i);
                    }
                }
            }

        } else {
            showRequestErrorLayout();
        }
        updateNextButton();
    }

    @Override
    public void getQualificationResult(PSCCheckQualificationResp.DataBean bean) {
        if (bean != null) {
            identifyResult = bean.getIdentifyResult();
            handleQualificationResult(bean);
        }

    }

    /**
     * Like getInvoiceConfigInfoResult, but always resets to the common invoice, labels only the
     * first two tabs and ignores the checked flags.
     */
    @Override
    public void onInvoiceAbleResult(PSCInvoiceAbleResp.DataBean bean) {
        if (bean != null) {
            this.invoiceAbleData = bean;
            fillInvoiceAddresses();
            fillType4Fields();
            fillType2Fields();

            invoiceType = 0;
            showCommonInvoiceLayout();
            List<PSCInvoiceAbleResp.DataBean.InvoiceAbleListBean> invoiceList = bean.getInvoiceAbleList();

            if (GeneralUtils.isNotNullOrZeroSize(invoiceList)) {
                for (int i = 0; i < invoiceList.size(); i++) {
                    if (i == 0) {
                        viewHelper.mTvCommonInvoice.setText(invoiceList.get(0).getInvoiceAbleDesc());
                        if ("1".equals(invoiceList.get(0).getInvoiceAbleType())) {

                        }
                    } else if (i == 1) {
                        viewHelper.mTvTaxInvoice.setText(invoiceList.get(1).getInvoiceAbleDesc());
                        if ("1".equals(invoiceList.get(1).getInvoiceAbleType())) {

                        }
                    }
                }
            }

        } else {
            showRequestErrorLayout();
        }
        updateNextButton();
    }

    /**
     * Strips spaces, carriage returns and line feeds from typed or pasted text before it reaches
     * the field; for example "91 44\n" becomes "9144". Empty input is returned unchanged. The
     * returned text replaces the inserted range, so the removed characters never reach the field.
     */
    public static class InvoiceInputFilter implements InputFilter {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (TextUtils.isEmpty(source)) {
                return source;
            }
            return source.toString().replaceAll(" ", "")
                    .replaceAll("\r", "")
                    .replaceAll("\n", "")
                    .replaceAll("\r\n", "");
        }
    }
}

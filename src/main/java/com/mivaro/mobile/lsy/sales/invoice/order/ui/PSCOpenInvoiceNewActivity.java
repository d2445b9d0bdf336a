/*
 * Drives a screen for requesting an invoice, with two layouts: a request form that offers a
 * common-invoice tab and a VAT tab, and a certification form for submitting company registration
 * details. getData picks the first request from the "from" extra, and the presenter calls back
 * into the view methods here, which fill the fields and switch layouts. Every watched EditText
 * shares one TextWatcher, so any edit recomputes whether the Next and Audit buttons are enabled.
 * The Next button either opens PSCAffirmOpenInvoiceActivity with the form values as extras or,
 * when isLogisticsInvoice is 3, sends the request straight through the presenter.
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

import com.mivaro.mobile.ebuy.snsdk.util.SuningToast;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.service.localtion.LocationService2;
import com.mivaro.mobile.lsy.base.service.localtion.model.PSCAddress;
import com.mivaro.mobile.lsy.base.service.localtion.view.PSCSelectAreaDialog;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.util.TimesUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.sales.common.view.generalview.CustomsEmptyView;
import com.mivaro.mobile.lsy.sales.common.view.generalview.FloatUpWebViewDialog;
import com.mivaro.mobile.lsy.sales.invoice.main.event.CommitInvoiceResultEvent;
import com.mivaro.mobile.lsy.sales.invoice.main.event.GoInvoiceRecordsEvent;
import com.mivaro.mobile.lsy.sales.invoice.main.ui.InvoiceHomePageActivity;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.DoQualificationBean;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.PSCCheckQualificationResp;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.PSCInvoiceAbleResp;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.PSCTaxInvoiceResp;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.PlatFormMaintenanceCommitInvoiceReqe;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.QualificationVoInfo;
import com.mivaro.mobile.lsy.sales.invoice.order.presenter.PSCOpenInvoiceInfoNewPresenter;
import com.mivaro.mobile.lsy.sales.invoice.order.view.PSCOpenInvoiceNewView;
import com.mivaro.mobile.lsy.sales.invoice.utils.OpenInvoiceViewHelper;
import com.mivaro.mobile.lsy.sales.rebate.utils.RebateUtil;
import com.mivaro.mobile.yunxin.depend.YunXinUtils;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * 开具发票页面
 */
public class PSCOpenInvoiceNewActivity extends SuningLsyBaseActivity<PSCOpenInvoiceInfoNewPresenter, PSCOpenInvoiceNewView >
        implements View.OnClickListener, TextWatcher, PSCOpenInvoiceNewView {

    /**
     * True while the VAT tab is selected and false for the common tab. It decides which receiver
     * fields updateNextButtonState checks, which commit method the Next button calls, and which
     * branch submit and showInvoiceSuccessToast take.
     */
    public boolean invoiceTypeFlagBtn = false ;
    //是否同意发票协议
    private boolean protocolAgreed = true;
    /**
     * Type code from the first entry of the invoice-able list. It is forwarded as the
     * "invoiceType" extra on the common path and compared with "0" and "01" to choose the success
     * toast.
     */
    public String commonInvoice;
    /**
     * Type code from the second entry of the invoice-able list, forwarded as "invoiceType" by
     * commitInvoiceInfo2.
     */
    private String taxInvoiceType;
    /**
     * Last area chosen in the common-tab area picker. onAddressClick uses it to seed the next
     * picker, after refreshing it through the location service.
     */
    private PSCAddress addressForType3;
    private PSCAddress addressForType2;
    /**
     * Reused buffers for the region text of each tab. They are cleared before every rebuild, so
     * old text never carries over.
     */
    private StringBuffer type3AddressText = new StringBuffer();
    private StringBuffer type2AddressText = new StringBuffer();
    /**
     * Region names and codes for each tab, seeded from invoiceAbleInfo and then replaced by picker
     * choices. The common-tab codes become extras in commitInvoiceInfo and the VAT-tab codes in
     * commitInvoiceInfo2.
     */
    private PSCInvoiceAbleResp.DataBean type3AreaInfo = new PSCInvoiceAbleResp.DataBean();
    private PSCInvoiceAbleResp.DataBean type2AreaInfo = new PSCInvoiceAbleResp.DataBean();
    public  OpenInvoiceViewHelper mViewHelp ;
    /**
     * Latest invoice-able data. onInvoiceAbleResult sets it, or getQualificationTaskSuccess
     * creates it on the personal path. Every reader checks it for null first, and
     * submitQualification does nothing while it is null.
     */
    private PSCInvoiceAbleResp.DataBean invoiceAbleInfo;
    /**
     * Identify result from the last qualification response. On the VAT tab, Next stays disabled
     * unless this is "6", and the value is also passed to doQualification.
     */
    private String identifyResult = null;
    /**
     * The "from" extra. The value "personal" makes getData load the certification form instead of
     * the invoice form.
     */
    private String fromSource = null ;
    /**
     * Order numbers and transaction numbers from the caller. They are forwarded unchanged as
     * extras, or joined with commas by listToString in submit. They stay null when the extras are
     * missing.
     */
    public ArrayList<String> mOrderList;
    public ArrayList<String> mTransOrderList;
    String totalPrice;
    /**
     * Defaults to 1 when the extra is absent. The value 3 changes the button label, the request
     * made in getInvoiceAbleInfo, the Next action (submit) and the tab opened after success.
     */
    public int isLogisticsInvoice = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initData must run before initView, because initView reads isLogisticsInvoice to label
        // the button. initView must run before showInvoiceInfoTitle, because mViewHelp is created
        // there. Data is requested only after the views are wired.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_sales_activity_open_invoice_new, R.color.pub_color_FFFFFF);
        initData();
        initView();
        //默认标题是“发票信息”，后续会在请求结果回来以后切换
        showInvoiceInfoTitle() ;

        getData();
    }

    /**
     * Enables the audit button only when all four registration fields (etValue3 to etValue6) hold
     * text. It runs on every watched text change, so clearing any one of them disables it at once.
     */
    private void updateAuditButtonState() {
        if (TextUtils.isEmpty(mViewHelp.etValue3.getText().toString())
                || TextUtils.isEmpty(mViewHelp.etValue4.getText().toString())
                || TextUtils.isEmpty(mViewHelp.etValue5.getText().toString())
                || TextUtils.isEmpty(mViewHelp.etValue6.getText().toString())) {
            mViewHelp.btnAudit.setEnabled(false);
        } else {
            mViewHelp.btnAudit.setEnabled(true);
        }
    }

    /**
     * Checks the receiver fields of the selected tab. On the VAT tab, the four type2 fields must
     * be filled, the protocol must be agreed and identifyResult must be "6". On the common tab,
     * only the four type3 fields and protocol agreement are needed. If any check fails, Next is
     * disabled.
     */
    private void updateNextButtonState() {
        if(invoiceTypeFlagBtn){
            if (TextUtils.isEmpty(mViewHelp.etType2Value1.getText().toString())
                    || TextUtils.isEmpty(mViewHelp.etType2Value2.getText().toString())
                    || TextUtils.isEmpty(mViewHelp.etType2Value3.getText().toString())
                    || TextUtils.isEmpty(mViewHelp.etType2Value4.getText().toString())
                    || !protocolAgreed || !"6".equals(identifyResult)) {
                mViewHelp.btnNextInvoice.setEnabled(false);
            } else {
                mViewHelp.btnNextInvoice.setEnabled(true);
            }
        }else{
            if (TextUtils.isEmpty(mViewHelp.etType3Value1.getText().toString())
                    || TextUtils.isEmpty(mViewHelp.etType3Value2.getText().toString())
                    || TextUtils.isEmpty(mViewHelp.etType3Value3.getText().toString())
                    || TextUtils.isEmpty(mViewHelp.etType3Value4.getText().toString())
                    || !protocolAgreed) {
                mViewHelp.btnNextInvoice.setEnabled(false);
            } else {
                mViewHelp.btnNextInvoice.setEnabled(true);
            }
        }
    }

    /**
     * Makes the four registration fields editable for certification, the reverse of what
     * disableCompanyFields does for the type4 fields. It also binds each delete icon to its field.
     */
    private void enableEditFields() {
        mViewHelp.etValue3.setFocusableInTouchMode(true);
        mViewHelp.etValue3.setFocusable(true);

        mViewHelp.etValue4.setFocusableInTouchMode(true);
        mViewHelp.etValue4.setFocusable(true);

        mViewHelp.etValue5.setFocusableInTouchMode(true);
        mViewHelp.etValue5.setFocusable(true);

        mViewHelp.etValue6.setFocusableInTouchMode(true);
        mViewHelp.etValue6.setFocusable(true);

        //设置删除按钮
        mViewHelp.ivValue3Delete.setOperEditText(mViewHelp.etValue3);
        mViewHelp.ivValue4Delete.setOperEditText(mViewHelp.etValue4);
        mViewHelp.ivValue5Delete.setOperEditText(mViewHelp.etValue5);
        mViewHelp.ivValue6Delete.setOperEditText(mViewHelp.etValue6);
    }

    /**
     * Asks the presenter for the qualification status. The answer arrives in
     * getQualificationResult.
     */
    private void requestQualificationCheck() {
        presenter.checkQualification();
    }

    /**
     * Opens the area dialog for the common-tab receiver. A null address opens it without a preset.
     * Both pickers use area type 3 and start selection from the top level. A choice is stored in
     * addressForType3 and copied into type3AreaInfo.
     */
    private void showTypeThreeAreaPicker(PSCAddress address) {
        PSCSelectAreaDialog.Builder builder = new PSCSelectAreaDialog.Builder();
        builder.setAddress(address);
        builder.setAreaType(3);
        builder.setSelectFromStart(true);
        builder.setOnAreaSelectedListener(new PSCSelectAreaDialog.OnAreaSelectedListener() {
            @Override
            public void onAreaSelected(PSCAddress selected) {
                addressForType3 = selected;
                applyTypeThreeArea(addressForType3);
            }
        });
        builder.show(getSupportFragmentManager());
    }

    /**
     * Same flow as the common-tab picker, but it stores the choice in addressForType2 and updates
     * the VAT-tab region field.
     */
    private void showTypeTwoAreaPicker(PSCAddress address) {
        PSCSelectAreaDialog.Builder builder = new PSCSelectAreaDialog.Builder();
        builder.setAddress(address);
        builder.setAreaType(3);
        builder.setSelectFromStart(true);
        builder.setOnAreaSelectedListener(new PSCSelectAreaDialog.OnAreaSelectedListener() {
            @Override
            public void onAreaSelected(PSCAddress selected) {
                addressForType2 = selected;
                applyTypeTwoArea(addressForType2);
            }
        });
        builder.show(getSupportFragmentManager());
    }

    /**
     * Locks the company registration fields (type4 values 3 to 6) so they only show what
     * fillCompanyFields writes from invoiceAbleInfo. Values 1 and 2 are not changed here.
     */
    private void disableCompanyFields() {
        mViewHelp.etType4Value3.setFocusableInTouchMode(false);
        mViewHelp.etType4Value3.setFocusable(false);

        mViewHelp.etType4Value4.setFocusableInTouchMode(false);
        mViewHelp.etType4Value4.setFocusable(false);

        mViewHelp.etType4Value5.setFocusableInTouchMode(false);
        mViewHelp.etType4Value5.setFocusable(false);

        mViewHelp.etType4Value6.setFocusableInTouchMode(false);
        mViewHelp.etType4Value6.setFocusable(false);
    }

    /**
     * Sends the certification request. Company name and tax number come from invoiceAbleInfo, not
     * from the etValue1 and etValue2 fields. The four editable registration fields are trimmed, so
     * leading or trailing blanks are never sent.
     */
    private void submitQualification() {
        if (invoiceAbleInfo == null) {
            return;
        }

        presenter.doQualification(invoiceAbleInfo.getCompanyName(), invoiceAbleInfo.getTaxNo(),
                mViewHelp.etValue3.getText().toString().trim(),
                mViewHelp.etValue4.getText().toString().trim(),
                mViewHelp.etValue5.getText().toString().trim(),
                mViewHelp.etValue6.getText().toString().trim(), identifyResult);
    }

    /**
     * Uses the server tip when it is non-empty and a built-in message otherwise. The only button
     * leads back to the invoice form.
     */
    private void showAuditingDialog(final PSCCheckQualificationResp.DataBean verifyData) {
        displayDialog(null, GeneralUtils.isNotNullOrZeroLenght(verifyData.getIdentifyTips()) ?
                        verifyData.getIdentifyTips() :
                        "您的增值税专用发票资质正在审核中，审核通过后支持开票",
                null, null,
                "知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showInvoiceContentLayout();
                    }
                });
    }

    /**
     * Offers two choices: cancel returns to the invoice form, and the certify button opens the
     * certification layout with the audit button shown.
     */
    private void showUncertifiedDialog(final PSCCheckQualificationResp.DataBean verifyData) {
        displayDialog(null, GeneralUtils.isNotNullOrZeroLenght(verifyData.getIdentifyTips()) ?
                        verifyData.getIdentifyTips() :
                        "您的增值税专用发票资质尚未认证，请先完成认证，否则不能开具增值税专用发票",
                "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showInvoiceContentLayout();
                    }
                },
                "去认证", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showCertifiedLayout(verifyData, "1");
                    }
                });
    }

    /**
     * Differs from showUncertifiedDialog only in that choosing to certify also hides the audit
     * button after the layout is shown. handleIdentifyResult uses it for result "4".
     */
    private void showUncertifiedDialogHideAudit(final PSCCheckQualificationResp.DataBean verifyData) {
        displayDialog(null, GeneralUtils.isNotNullOrZeroLenght(verifyData.getIdentifyTips()) ?
                        verifyData.getIdentifyTips() :
                        "您的增值税专用发票资质尚未认证，请先完成认证，否则不能开具增值税专用发票",
                "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showInvoiceContentLayout();
                    }
                },
                "去认证", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showCertifiedLayout(verifyData, "1");
                        mViewHelp.btnAudit.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Shows the certification layout and hides both the invoice form and the error view, so only
     * one of the three is visible.
     */
    private void showCertificationLayout() {
        mViewHelp.llCertification.setVisibility(View.VISIBLE);
        mViewHelp.llInvoiceContentMain.setVisibility(View.GONE);
        mViewHelp.mEmptyView.setVisibility(View.GONE);
    }

    /**
     * Fills the certification form from the personal-path response. Watchers are attached before
     * the fields are set, so filling them already runs afterTextChanged and updates the audit
     * button.
     */
    private void fillCertificationInfo(QualificationVoInfo.QualificationVo info) {
        showCertificationLayout();

        mViewHelp.mTvTitle.setText("增票认证");

        mViewHelp.etValue3.addTextChangedListener(PSCOpenInvoiceNewActivity.this);
        mViewHelp.etValue4.addTextChangedListener(PSCOpenInvoiceNewActivity.this);
        mViewHelp.etValue5.addTextChangedListener(PSCOpenInvoiceNewActivity.this);
        mViewHelp.etValue6.addTextChangedListener(PSCOpenInvoiceNewActivity.this);

        mViewHelp.etValue1.setText(info.getCompanyName());
        mViewHelp.etValue2.setText(info.getTaxNo());
        mViewHelp.invoiceFlowTv.setText(info.getIdentifyTips());
        // With no tip text, the flow row is hidden instead of being shown empty.
        if (TextUtils.isEmpty(info.getIdentifyTips())) {
            mViewHelp.invoiceFlowLl.setVisibility(View.GONE);
        }

        mViewHelp.etValue3.setText(info.getRegTel());
        mViewHelp.etValue4.setText(info.getRegAddress());
        mViewHelp.etValue5.setText(info.getRegBank());
        mViewHelp.etValue6.setText(info.getRegAccount());
        mViewHelp.invoiceProtocoLl.setVisibility(View.VISIBLE);
        mViewHelp.btnAudit.setVisibility(View.VISIBLE);
        mViewHelp.invoiceContactClientLl.setVisibility(View.VISIBLE);
    }

    /**
     * Styles the common tab as selected and the VAT tab as unselected. It shows the common content
     * and new-info layouts and hides the certification hint and the VAT layout.
     * showVatInvoiceLayout does the exact opposite.
     */
    private void showCommonInvoiceLayout() {
        mViewHelp.tvTaxNoTitle.setText("纳税人识别号：");
        mViewHelp.mTvCommonInvoice.setBackgroundResource(R.mipmap.lsy_sales_bg_isselect_invoice);
        mViewHelp.mTvCommonInvoice.setTextColor(getResources().getColor(R.color.pub_color_3377FF));
        mViewHelp.mTvTaxInvoice.setBackgroundResource(R.mipmap.lsy_sales_bg_no_select_invoice);
        mViewHelp.mTvTaxInvoice.setTextColor(getResources().getColor(R.color.pub_color_666666));
        mViewHelp.layoutCommonInvoiceContent.setVisibility(View.VISIBLE);

        mViewHelp.llCertificationNextMsg.setVisibility(View.GONE);
        mViewHelp.layoutInfoNew.setVisibility(View.VISIBLE);
        mViewHelp.layoutNewVat.setVisibility(View.GONE);
    }

    /**
     * Switches to the VAT layout and then asks for qualification status, which may open one of the
     * dialogs or enable Next.
     */
    private void onVatInvoiceSelected() {
        showVatInvoiceLayout();
        requestQualificationCheck();
    }

    /**
     * Copies the chosen area into the common-tab bean. The district code is built by
     * GeneralUtils.compileDistrictAddress from the whole address, not taken from a single field.
     * The region text is then refreshed, and because that field is watched, Next is re-evaluated.
     */
    private void applyTypeThreeArea(PSCAddress address) {
        type3AreaInfo.setCityName(address.getCityName());
        type3AreaInfo.setCityCode(address.getCityCode());
        type3AreaInfo.setDistrictName(address.getDistrictName());
        type3AreaInfo.setDistrictCode(GeneralUtils.compileDistrictAddress(address));
        type3AreaInfo.setProvName(address.getProvinceName());
        type3AreaInfo.setProvCode(address.getProvCode());
        type3AreaInfo.setTownName(address.getTownName());
        type3AreaInfo.setTownCode(address.getTownCode());
        updateType3AddressText(type3AreaInfo);
    }

    private void applyTypeTwoArea(PSCAddress address) {
        type2AreaInfo.setCityName(address.getCityName());
        type2AreaInfo.setCityCode(address.getCityCode());
        type2AreaInfo.setDistrictName(address.getDistrictName());
        type2AreaInfo.setDistrictCode(GeneralUtils.compileDistrictAddress(address));
        type2AreaInfo.setProvName(address.getProvinceName());
        type2AreaInfo.setProvCode(address.getProvCode());
        type2AreaInfo.setTownName(address.getTownName());
        type2AreaInfo.setTownCode(address.getTownCode());
        updateType2AddressText(type2AreaInfo);
    }

    /**
     * Shows the server tip and, when invoiceAbleInfo is present, fills the four registration
     * fields from it. Fields are left as they were when it is null.
     */
    private void fillVerifyFields(PSCCheckQualificationResp.DataBean data) {
        mViewHelp.invoiceFlowTv.setText(data.getIdentifyTips());
        if (TextUtils.isEmpty(data.getIdentifyTips())) {
            mViewHelp.invoiceFlowLl.setVisibility(View.GONE);
        }
        if (invoiceAbleInfo != null) {
            mViewHelp.etValue3.setText(invoiceAbleInfo.getRegTel());
            mViewHelp.etValue4.setText(invoiceAbleInfo.getRegAddress());
            mViewHelp.etValue5.setText(invoiceAbleInfo.getRegBank());
            mViewHelp.etValue6.setText(invoiceAbleInfo.getRegAccount());
        }
    }

    /**
     * Builds the region text by joining province, city, district and town with no separator and
     * skipping null parts. For example, "P", "C", null and "T" give "PCT". A null bean leaves both
     * the buffer and the field unchanged.
     */
    private void updateType3AddressText(PSCInvoiceAbleResp.DataBean data) {
        if (data != null) {
            type3AddressText.setLength(0);
            if (data.getProvName() != null) {
                type3AddressText.append(data.getProvName());
            }
            if (data.getCityName() != null) {
                type3AddressText.append(data.getCityName());
            }
            if (data.getDistrictName() != null) {
                type3AddressText.append(data.getDistrictName());
            }
            if (data.getTownName() != null) {
                type3AddressText.append(data.getTownName());
            }

            mViewHelp.etType3Value3.setText(type3AddressText);
        }
    }

    private void updateType2AddressText(PSCInvoiceAbleResp.DataBean data) {
        if (data != null) {
            type2AddressText.setLength(0);
            if (data.getProvName() != null) {
                type2AddressText.append(data.getProvName());
            }
            if (data.getCityName() != null) {
                type2AddressText.append(data.getCityName());
            }
            if (data.getDistrictName() != null) {
                type2AddressText.append(data.getDistrictName());
            }
            if (data.getTownName() != null) {
                type2AddressText.append(data.getTownName());
            }

            mViewHelp.etType2Value3.setText(type2AddressText);
        }
    }

    /**
     * Copies company name, tax number and the four registration values into the read-only type4
     * fields. Those fields later feed commitInvoiceInfo, commitInvoiceInfo2 and submit.
     */
    private void fillCompanyFields() {
        if (invoiceAbleInfo != null) {
            mViewHelp.etType4Value1.setText(invoiceAbleInfo.getCompanyName());
            mViewHelp.etType4Value2.setText(invoiceAbleInfo.getTaxNo());
            mViewHelp.etType4Value3.setText(invoiceAbleInfo.getRegTel());
            mViewHelp.etType4Value4.setText(invoiceAbleInfo.getRegAddress());
            mViewHelp.etType4Value5.setText(invoiceAbleInfo.getRegBank());
            mViewHelp.etType4Value6.setText(invoiceAbleInfo.getRegAccount());
        }
    }

    /**
     * Prefills the VAT-tab receiver name, phone and detail address. The region field is filled
     * separately through updateType2AddressText.
     */
    private void fillType2ReceiverFields() {
        if (invoiceAbleInfo != null) {
            mViewHelp.etType2Value1.setText(invoiceAbleInfo.getReceiveName());
            mViewHelp.etType2Value2.setText(invoiceAbleInfo.getReceiveTel());
            mViewHelp.etType2Value4.setText(invoiceAbleInfo.getReceiveAddress());
        }
    }

    private void showWebDialog(String title, String url) {
        new FloatUpWebViewDialog(this, title, url).show();
    }

    /**
     * Fills the certification fields, attaches the text watcher to them and makes them editable.
     * The reCertified argument is passed in by showCertifiedLayout.
     */
    private void showVerifiedInfo(PSCCheckQualificationResp.DataBean data, String reCertified) {
        fillVerifyFields(data);

        mViewHelp.etValue3.addTextChangedListener(PSCOpenInvoiceNewActivity.this);
        mViewHelp.etValue4.addTextChangedListener(PSCOpenInvoiceNewActivity.this);
        mViewHelp.etValue5.addTextChangedListener(PSCOpenInvoiceNewActivity.this);
        mViewHelp.etValue6.addTextChangedListener(PSCOpenInvoiceNewActivity.this);

        enableEditFields();
    }

    /**
     * Branches on the identify result. "6" hides the flow row and re-evaluates Next. "2" shows the
     * auditing dialog. "4" shows the uncertified dialog that hides the audit button. Any other
     * value, including null, shows the plain uncertified dialog.
     */
    private void handleIdentifyResult(PSCCheckQualificationResp.DataBean data) {
        fillCompanyFromAbleInfo();

        if ("6".equals(data.getIdentifyResult())) {
            mViewHelp.invoiceFlowLl.setVisibility(View.GONE);
            updateNextButtonState();
        } else if ("2".equals(data.getIdentifyResult())) {
            showAuditingDialog(data);
        } else if (TextUtils.equals("4", data.getIdentifyResult())) {
            //4：认证失败，可以再申请，但隐藏提交审核按钮
            showUncertifiedDialogHideAudit(data);
        } else {
            showUncertifiedDialog(data);
        }
    }

    private void showInvoiceInfoTitle() {
        mViewHelp.mTvTitle.setText("发票信息");
    }

    /**
     * Fills only the read-only name and tax-number fields of the certification form. The
     * registration fields are filled later, if the user chooses to certify.
     */
    private void fillCompanyFromAbleInfo() {
        if (invoiceAbleInfo != null) {
            mViewHelp.etValue1.setText(invoiceAbleInfo.getCompanyName());
            mViewHelp.etValue2.setText(invoiceAbleInfo.getTaxNo());
        }
    }

    private void fillType3ReceiverFields() {
        if (invoiceAbleInfo != null) {
            mViewHelp.etType3Value1.setText(invoiceAbleInfo.getReceiveName());
            mViewHelp.etType3Value2.setText(invoiceAbleInfo.getReceiveTel());
            mViewHelp.etType3Value4.setText(invoiceAbleInfo.getReceiveAddress());
        }
    }

    /**
     * Mirror of showCommonInvoiceLayout. It changes the tax-number label and swaps which tab is
     * styled as selected.
     */
    private void showVatInvoiceLayout() {

        mViewHelp.tvTaxNoTitle.setText("统一社会信用代码：");
        mViewHelp.mTvCommonInvoice.setBackgroundResource(R.mipmap.lsy_sales_bg_no_select_invoice);
        mViewHelp.mTvCommonInvoice.setTextColor(getResources().getColor(R.color.pub_color_666666));
        mViewHelp.mTvTaxInvoice.setBackgroundResource(R.mipmap.lsy_sales_bg_isselect_invoice);
        mViewHelp.mTvTaxInvoice.setTextColor(getResources().getColor(R.color.pub_color_3377FF));
        mViewHelp.layoutCommonInvoiceContent.setVisibility(View.GONE);

        mViewHelp.llCertificationNextMsg.setVisibility(View.VISIBLE);
        mViewHelp.layoutInfoNew.setVisibility(View.GONE);
        mViewHelp.layoutNewVat.setVisibility(View.VISIBLE);
    }

    /**
     * Opens certification from a dialog choice. It swaps the layout, fills and unlocks the fields,
     * and shows the protocol row, the audit button and the contact row.
     */
    private void showCertifiedLayout(PSCCheckQualificationResp.DataBean verifyData, String reCertified) {
        showCertificationLayout();
        showVerifiedInfo(verifyData, reCertified);
        mViewHelp.invoiceProtocoLl.setVisibility(View.VISIBLE);
        mViewHelp.btnAudit.setVisibility(View.VISIBLE);
        mViewHelp.invoiceContactClientLl.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the invoice form, locks the company fields and prefills the common-tab receiver. Both
     * tabs' area beans start from the same address in invoiceAbleInfo. The region texts are built
     * from invoiceAbleInfo directly, so a null value leaves them unchanged.
     */
    private void fillInfoFromAbleResult() {
        showInvoiceContentLayout();
        disableCompanyFields();
        fillType3ReceiverFields();

        if (invoiceAbleInfo != null){
            type3AreaInfo.setCityName(invoiceAbleInfo.getCityName());
            type3AreaInfo.setCityCode(invoiceAbleInfo.getCityCode());
            type3AreaInfo.setDistrictName(invoiceAbleInfo.getDistrictName());
            type3AreaInfo.setDistrictCode(invoiceAbleInfo.getDistrictCode());
            type3AreaInfo.setProvName(invoiceAbleInfo.getProvName());
            type3AreaInfo.setProvCode(invoiceAbleInfo.getProvCode());
            type3AreaInfo.setTownName(invoiceAbleInfo.getTownName());
            type3AreaInfo.setTownCode(invoiceAbleInfo.getTownCode());

            //专票发票数据
            type2AreaInfo.setCityName(invoiceAbleInfo.getCityName());
            type2AreaInfo.setCityCode(invoiceAbleInfo.getCityCode());
            type2AreaInfo.setDistrictName(invoiceAbleInfo.getDistrictName());
            type2AreaInfo.setDistrictCode(invoiceAbleInfo.getDistrictCode());
            type2AreaInfo.setProvName(invoiceAbleInfo.getProvName());
            type2AreaInfo.setProvCode(invoiceAbleInfo.getProvCode());
            type2AreaInfo.setTownName(invoiceAbleInfo.getTownName());
            type2AreaInfo.setTownCode(invoiceAbleInfo.getTownCode());
        }
        updateType3AddressText(invoiceAbleInfo);
        updateType2AddressText(invoiceAbleInfo);
    }

    /**
     * 获取上个页面传递的数据
     */
    private void initData() {
        // Any exception is printed and swallowed. The fields then keep their defaults:
        // isLogisticsInvoice 1, lists and source null.
        try{
            Intent i = getIntent();
            if (i != null){
                Bundle bundle = i.getExtras();
                if(bundle != null){
                    fromSource = i.getStringExtra("from");
                    mOrderList = i.getStringArrayListExtra("orderList");
                    mTransOrderList = i.getStringArrayListExtra("transNoList");
                    isLogisticsInvoice = i.getIntExtra("isLogisticsInvoice", 1);
                    // The total price is read only for mode 3. In other modes totalPrice stays
                    // null, and submit is not reached from the Next button.
                    if (3 == isLogisticsInvoice) {
                        totalPrice = i.getStringExtra("allPrice");
                        i.getIntExtra("selectCount", 0);
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void initView() {
        // Creates the view helper, which every later method uses. One instance of this activity
        // serves as the click listener and the text watcher for all the views below.
        mViewHelp = new OpenInvoiceViewHelper(this, this);
        mViewHelp.mTvInvoiceProtocol.setOnClickListener(this);
        mViewHelp.invoiceProtocoLl.setOnClickListener(this);
        mViewHelp.mIvBack.setOnClickListener(this);
        mViewHelp.mTvCommonInvoice.setOnClickListener(this);
        mViewHelp.mTvTaxInvoice.setOnClickListener(this);
        mViewHelp.btnAudit.setOnClickListener(this);

        mViewHelp.mTvInvoiceNotice.setOnClickListener(this);
        mViewHelp.mIvInvoiceNotice.setOnClickListener(this);

        mViewHelp.etType2Value3.setOnClickListener(this);
        mViewHelp.etType3Value3.setOnClickListener(this);
        mViewHelp.btnNextInvoice.setOnClickListener(this);
        mViewHelp.invoiceContactClientLl.setOnClickListener(this);
        // All eight receiver fields of both tabs share this watcher, so editing either tab re-runs
        // both button checks.
        mViewHelp.etType2Value1.addTextChangedListener(this);
        mViewHelp.etType2Value2.addTextChangedListener(this);
        mViewHelp.etType2Value3.addTextChangedListener(this);
        mViewHelp.etType2Value4.addTextChangedListener(this);
        mViewHelp.etType3Value1.addTextChangedListener(this);
        mViewHelp.etType3Value2.addTextChangedListener(this);
        mViewHelp.etType3Value3.addTextChangedListener(this);
        mViewHelp.etType3Value4.addTextChangedListener(this);
        //设置错误页面点击事件
        mViewHelp.mEmptyView.setOnLoadRetryListener(new CustomsEmptyView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry() {
                // Ignores taps that come too soon after the last one, so a retry cannot start a
                // second request right away.
                if (TimesUtils.isFastDoubleClick()) {//点击间隔判断
                    return;
                }
                //重新请求页面内容
                getData();
            }
        });

        // These fields strip spaces and line breaks from any text typed or pasted into them.
        mViewHelp.etValue2.setFilters(new InputFilter[]{new InvoiceInputFilter()});
        mViewHelp.etValue3.setFilters(new InputFilter[]{new InvoiceInputFilter()});
        mViewHelp.etValue6.setFilters(new InputFilter[]{new InvoiceInputFilter()});

        // In mode 3, Next submits directly, so the button is relabeled.
        if (3 == isLogisticsInvoice) {
            mViewHelp.btnNextInvoice.setText("确定");
        }
    }

    /**
     * Shows the invoice form and hides the certification and error views.
     */
    private void showInvoiceContentLayout() {
        mViewHelp.llCertification.setVisibility(View.GONE);
        mViewHelp.llInvoiceContentMain.setVisibility(View.VISIBLE);
        mViewHelp.mEmptyView.setVisibility(View.GONE);
    }

    /**
     * Replaces both forms with the load-failure view and its retry button, which calls getData
     * again.
     */
    private void showRequestErrorLayout() {
        mViewHelp.llCertification.setVisibility(View.GONE);
        mViewHelp.llInvoiceContentMain.setVisibility(View.GONE);
        mViewHelp.mEmptyView.setVisibility(View.VISIBLE);
        mViewHelp.mEmptyView.setEmptyMessage(getString(R.string.lsy_sales_act_cart1_load_fail));
        mViewHelp.mEmptyView.setImage(R.drawable.lsy_sales_psc_bg_cart1_empty);
        mViewHelp.mEmptyView.showRetryBetton();
    }

    @Override
    public void addEnvView() {

    }

    @Override
    public String getStatisticsTitle() {
        return "";
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void loadError() {

    }

    @Override
    public PSCOpenInvoiceInfoNewPresenter createPresenter() {
        // Ties the presenter to this activity, which also serves as its view.
        return new PSCOpenInvoiceInfoNewPresenter(this) ;
    }

    @Override
    public void noData() {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both checks run on every change because the same watcher serves the receiver fields and
        // the registration fields.
        updateNextButtonState();
        updateAuditButtonState();
    }

    /**
     * Common-invoice path. It forwards the type3 receiver fields, the type3 area codes, the title
     * and tax number from type4, and the order lists to the confirmation screen. The tax number is
     * sent under both "taxNo" and "taxpayerCode". This activity stays open.
     */
    public void commitInvoiceInfo(){
        // 收货信息
        Intent intent = new Intent(this, PSCAffirmOpenInvoiceActivity.class);
        intent.putExtra("invoiceType",commonInvoice);
        intent.putExtra("name", mViewHelp.etType3Value1.getText().toString());
        intent.putExtra("phone", mViewHelp.etType3Value2.getText().toString());
        intent.putExtra("address", mViewHelp.etType3Value3.getText().toString());
        intent.putExtra("detailAddress", mViewHelp.etType3Value4.getText().toString());
        intent.putExtra("provCode", type3AreaInfo.getProvCode());
        intent.putExtra("cityCode", type3AreaInfo.getCityCode());
        intent.putExtra("districtCode", type3AreaInfo.getDistrictCode());
        intent.putExtra("townCode", type3AreaInfo.getTownCode());
        // 发票信息
        intent.putExtra("isLogisticsInvoice", isLogisticsInvoice);
        intent.putExtra("invoiceTitle", mViewHelp.etType4Value1.getText().toString());
        intent.putExtra("taxNo", mViewHelp.etType4Value2.getText().toString());
        intent.putExtra("taxpayerCode", mViewHelp.etType4Value2.getText().toString());// 发票索取的订单信息
        intent.putStringArrayListExtra("orderList", mOrderList);
        intent.putStringArrayListExtra("transNoList", mTransOrderList);
        startActivity(intent);
    }
    public void commitInvoiceInfo2(){
        // Collects the type4 company and registration values into one object for the confirmation
        // screen. If an exception occurs, it is printed and the object is still sent with whatever
        // was set before the failure.
        PSCTaxInvoiceResp.TaxInvoiceInfo taxInvoiceInfo = new PSCTaxInvoiceResp.TaxInvoiceInfo() ;
        try{
            taxInvoiceInfo.setCompanyName(mViewHelp.etType4Value1.getText().toString());
            taxInvoiceInfo.setTaxNo(mViewHelp.etType4Value2.getText().toString());
            taxInvoiceInfo.setRegAdd(mViewHelp.etType4Value4.getText().toString());
            taxInvoiceInfo.setRegTel(mViewHelp.etType4Value3.getText().toString());
            taxInvoiceInfo.setRegBank(mViewHelp.etType4Value5.getText().toString());
            taxInvoiceInfo.setRegAccount(mViewHelp.etType4Value6.getText().toString());
        }catch (Exception e){
            e.printStackTrace();
        }
        // 收货信息
        Intent intent = new Intent(this, PSCAffirmOpenInvoiceActivity.class);
        intent.putExtra("invoiceType",taxInvoiceType);
        intent.putExtra("name", mViewHelp.etType2Value1.getText().toString());
        intent.putExtra("phone", mViewHelp.etType2Value2.getText().toString());
        intent.putExtra("address", mViewHelp.etType2Value3.getText().toString());
        intent.putExtra("detailAddress", mViewHelp.etType2Value4.getText().toString());
        intent.putExtra("provCode", type2AreaInfo.getProvCode());
        intent.putExtra("cityCode", type2AreaInfo.getCityCode());
        intent.putExtra("districtCode", type2AreaInfo.getDistrictCode());
        intent.putExtra("isLogisticsInvoice", isLogisticsInvoice);
        intent.putExtra("townCode", type2AreaInfo.getTownCode());
        // 发票信息
        intent.putExtra("invoiceTitle", mViewHelp.etType4Value1.getText().toString());
        intent.putExtra("taxNo", mViewHelp.etType4Value2.getText().toString());
        intent.putExtra("taxInvoiceInfo", taxInvoiceInfo);
        intent.putStringArrayListExtra("orderList", mOrderList);
        intent.putStringArrayListExtra("transNoList", mTransOrderList);
        startActivity(intent);
    }

    @Override
    public void doQualificationTaskError(String errorCode, String errorMsg) {
        // The error code "DAS_MF_INVOICE_0008" shows the server message as is. Any other code,
        // including an empty one, goes to PSCNetBackUtils.
        if (!TextUtils.isEmpty(errorCode)) {
            if ("DAS_MF_INVOICE_0008".equals(errorCode)) {
                ToastUtil.showMessage(this, errorMsg);
                return;
            }
        }

        PSCNetBackUtils.showFailedMessage(errorCode, errorMsg);
    }

    @Override
    public void doQualificationTaskSuccess(DoQualificationBean bean) {
        // After a successful submission the screen closes, so the caller resumes.
        ToastUtil.showMessage(this, "资质申请提交成功");
        finish();
    }

    public void getData() {
        // The "personal" source loads the certification form. Any other source, including null,
        // loads the invoice form.
        if ("personal".equals(fromSource)) {
            presenter.getQualification();
        } else {
            getInvoiceAbleInfo();
        }
    }

    public void getInvoiceAbleInfo() {
        // Mode 3 uses the platform maintenance commission query. Other modes use the invoice-able
        // query. The answer arrives in onInvoiceAbleResult.
        if (3 == isLogisticsInvoice) {
            presenter.getPlatformMaintenanceCommissionInfo("3");
        } else {
            presenter.getInvoiceAbleInfo("3");
        }
    }

    @Override
    public void getInvoiceConfigInfoResult(PSCInvoiceAbleResp.DataBean bean) {

    }

    @Override
    public void getQualificationResult(PSCCheckQualificationResp.DataBean data) {
        // A null response is ignored: the layout stays as it is and identifyResult keeps its old
        // value.
        if (data != null) {
            identifyResult = data.getIdentifyResult();
            handleIdentifyResult(data);
        }
    }

    @Override
    public void getQualificationTaskError(String errorCode, String errorMsg) {
        // Any failure of the personal qualification request ends on the error view with retry.
        showRequestErrorLayout();
    }

    @Override
    public void getQualificationTaskSuccess(QualificationVoInfo qualificationVoInfo) {
        // Labels the audit button from the current result, fills the certification form and keeps
        // the result. It stores company name and tax number in invoiceAbleInfo, creating it if
        // needed, because submitQualification reads them from there.
        if (qualificationVoInfo != null && qualificationVoInfo.getData() != null) {

            if ("6".equals(qualificationVoInfo.getData().getIdentifyResult())) {
                mViewHelp.btnAudit.setText("重新提交审核");
            } else {
                mViewHelp.btnAudit.setText("提交审核");
            }

            fillCertificationInfo(qualificationVoInfo.getData());
            identifyResult = qualificationVoInfo.getData().getIdentifyResult();
            if(invoiceAbleInfo == null){
                invoiceAbleInfo = new PSCInvoiceAbleResp.DataBean();
            }
            invoiceAbleInfo.setCompanyName(qualificationVoInfo.getData().getCompanyName());
            invoiceAbleInfo.setTaxNo(qualificationVoInfo.getData().getTaxNo());

            // Result "4" hides the audit button, overriding the visibility that
            // fillCertificationInfo just set.
            if (TextUtils.equals("4", qualificationVoInfo.getData().getIdentifyResult())) {
                //4：认证失败，可以再申请，但隐藏提交审核按钮
                mViewHelp.btnAudit.setVisibility(View.GONE);
            }

        } else {
            showRequestErrorLayout();
        }
    }

    /**
     * Joins the items with commas and no spaces. For example, ["A","B","C"] becomes "A,B,C". A
     * null or empty list gives an empty string, because the trailing comma is removed only when
     * something was appended.
     */
    public String listToString(ArrayList<String> list){
        StringBuilder orderNo = new StringBuilder();
        if (list != null) {
            for (int i = 0; i < list.size(); i++){
                orderNo.append(list.get(i));
                orderNo.append(",");
            }
        }
        if (orderNo.length() > 0) {
            orderNo.deleteCharAt(orderNo.toString().length() - 1);
        }
        return orderNo.toString();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * If an area was chosen before, it is first refreshed through the location service, and the
     * callback opens the picker with the refreshed address or, when none comes back, the stored
     * one. Without an earlier choice, the picker opens with no preset.
     */
    public void onAddressClick() {
        if (type3AddressText == null) {
            type3AddressText = new StringBuffer();
        }
        if (addressForType3 != null) {
            getPSCLocationService().correctAddress(addressForType3, new LocationService2.QueryAddressCallback() {
                @Override
                public void onQueryResult(PSCAddress latestAddress) {
                    if (latestAddress != null) {
                        showTypeThreeAreaPicker(latestAddress);
                    } else {
                        showTypeThreeAreaPicker(addressForType3);
                    }
                }
            });
        } else {
            showTypeThreeAreaPicker(null);
        }
    }

    /**
     * Same flow as onAddressClick, for the VAT-tab receiver area.
     */
    public void onAddressClick2() {
        if (type2AddressText == null) {
            type2AddressText = new StringBuffer();
        }
        if (addressForType2 != null) {
            getPSCLocationService().correctAddress(addressForType2, new LocationService2.QueryAddressCallback() {
                @Override
                public void onQueryResult(PSCAddress latestAddress) {
                    if (latestAddress != null) {
                        showTypeTwoAreaPicker(latestAddress);
                    } else {
                        showTypeTwoAreaPicker(addressForType2);
                    }
                }
            });
        } else {
            showTypeTwoAreaPicker(null);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.invoice_protocol_ll) {
            // Opens the VAT invoice protocol page from the app assets in a floating web dialog.
            showWebDialog("申请开具增值税专用发票协议书", "file:///android_asset/invoice_protol.html");
        } else if (v.getId() == R.id.btn_audit) {
            // Each guarded branch ignores taps made in quick succession, so one tap cannot start
            // two requests or open two pickers.
            if (TimesUtils.isFastDoubleClick()) {//点击间隔判断
                return;
            }
            submitQualification();
        } else if (v.getId() == R.id.et_type3_vaule3) {
            if (TimesUtils.isFastDoubleClick()) {//点击间隔判断
                return;
            }
            onAddressClick();
        } else if (v.getId() == R.id.et_type2_vaule3) {
            if (TimesUtils.isFastDoubleClick()) {//点击间隔判断
                return;
            }
            onAddressClick2();
        } else if (v.getId() == R.id.btn_enter) {
            //提示框
            RebateUtil.showInvoiceDialog(PSCOpenInvoiceNewActivity.this);
        }  else if (v.getId() == R.id.tv_invoice_notice) {
            //提示框
            RebateUtil.showInvoiceDialog(PSCOpenInvoiceNewActivity.this);
        } else if (v.getId() == R.id.tv_common_invoice) {//普票
            if (TimesUtils.isFastDoubleClick()) {//点击间隔判断
                return;
            }
            // Choosing a tab sets invoiceTypeFlagBtn before the button check, so
            // updateNextButtonState checks the fields of the tab just selected.
            invoiceTypeFlagBtn = false ;
            showCommonInvoiceLayout();
            updateNextButtonState();
        } else if (v.getId() == R.id.tv_tax_invoice) {//增票
            if (TimesUtils.isFastDoubleClick()) {
                return;
            }
            invoiceTypeFlagBtn = true ;
            onVatInvoiceSelected();
            updateNextButtonState();
        } else if (v.getId() == R.id.iv_invoice_notice) {//协议勾选按钮
            // Toggles agreement, which starts as true, re-evaluates Next and swaps the checkbox
            // icon.
            protocolAgreed = !protocolAgreed;
            if (protocolAgreed) {
                updateNextButtonState();
                mViewHelp.mIvInvoiceNotice.setImageResource(R.mipmap.lsy_sales_icon_selecting);
            } else {
                updateNextButtonState();
                mViewHelp.mIvInvoiceNotice.setImageResource(R.mipmap.lsy_sales_icon_no_select);
            }
        }
        else if (v.getId() == R.id.btn_next_invoice) {//下一步
            if (TimesUtils.isFastDoubleClick()) {
                return;
            }
            //下一步跳转
            if (3 == isLogisticsInvoice) {
                submit();
            } else {
                if(invoiceTypeFlagBtn){
                    commitInvoiceInfo2(); // 增票
                } else {
                    commitInvoiceInfo();
                }
            }
        } else if (v.getId() == R.id.invoice_contact_client_ll) {
            if (TimesUtils.isFastDoubleClick()) {
                return;
            }
            //联系客服
            YunXinUtils.launchChatActivityByChannelId(this, SuningUrl.YX_CHANNELID);
        }
    }

    /**
     * Removes spaces, carriage returns and line feeds from each inserted chunk before it reaches
     * the field. For example, "a b\r\nc" becomes "abc". Empty input is returned unchanged.
     */
    public static class InvoiceInputFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (TextUtils.isEmpty(source)) {
                return source;
            }
            String dest2 = source.toString();
            dest2 = dest2.replaceAll(" ", "");

            //处理换行、空格
            String replacement = dest2.replaceAll("\r", "");
            replacement = replacement.replaceAll("\n", "");
            replacement = replacement.replaceAll("\r\n", "");
            return replacement;
        }
    }

    /**
     * Stores the data, fills both tabs, locks the company fields and starts on the common tab. The
     * first list entry labels the common tab and sets commonInvoice, and the second labels the VAT
     * tab and sets taxInvoiceType. Further entries are ignored. A null response shows the error
     * view. Next is re-evaluated in both cases.
     */
    @Override
    public void onInvoiceAbleResult(PSCInvoiceAbleResp.DataBean able) {
        if (able != null) {
            invoiceAbleInfo = able;

            fillInfoFromAbleResult();
            fillCompanyFields();
            fillType2ReceiverFields();
            showCommonInvoiceLayout();
            List<PSCInvoiceAbleResp.DataBean.InvoiceAbleListBean> invoiceAbleList = able.getInvoiceAbleList();
            if (GeneralUtils.isNotNullOrZeroSize(invoiceAbleList)) {
                for (int i = 0; i < invoiceAbleList.size(); i++){
                    if (i == 0){
                        mViewHelp.mTvCommonInvoice.setText(invoiceAbleList.get(0).getInvoiceAbleDesc());
                        commonInvoice = invoiceAbleList.get(0).getInvoiceAbleType();
                    } else if (i ==1) {
                        mViewHelp.mTvTaxInvoice.setText(invoiceAbleList.get(1).getInvoiceAbleDesc());
                        taxInvoiceType = invoiceAbleList.get(1).getInvoiceAbleType();
                    }
                }
            }
        } else {
            showRequestErrorLayout();
        }
        updateNextButtonState();
    }

    /**
     * Closes this screen when a CommitInvoiceResultEvent is delivered. Both result methods below
     * post that event before finishing.
     */
    @SuppressWarnings("unused")
    public void onSuningEvent(CommitInvoiceResultEvent event){
        finish();
    }
    @Override
    public void showInvoiceErrorToast(String message) {
        // Posts the result event first, then shows the server message, or a stock error string
        // when the message is empty, and closes.
        EventBusProvider.postEvent(new CommitInvoiceResultEvent());
        if (TextUtils.isEmpty(message)) {
            SuningToast.showMessage(this, R.string.lsy_sales_invoice_error);
        } else {
            SuningToast.showMessage(this, message);
        }
        finish();
    }

    @Override
    public void showInvoiceSuccessToast() {
        // On success, opens the invoice home page on its records page. In mode 3 it also posts
        // GoInvoiceRecordsEvent(3) and asks for tab index 3.
        EventBusProvider.postEvent(new CommitInvoiceResultEvent());
        //开票成功跳转发票列表页的处理
        Intent intent = new Intent(this, InvoiceHomePageActivity.class);
        intent.putExtra("constant_to_page", "constant_page_invoice_records");
        if (3 == isLogisticsInvoice) {
            EventBusProvider.postEvent(new GoInvoiceRecordsEvent(3));
            intent.putExtra("constant_tab_index", 3);
        }
        startActivity(intent);
        // The common-invoice toast is shown only on the common tab with type "0" or "01". Any
        // other combination gets the VAT success toast.
        if (!invoiceTypeFlagBtn && ("0".equals(commonInvoice) || "01".equals(commonInvoice))) {
            SuningToast.showMessage(this, R.string.lsy_sales_common_invoice_success);
        } else {
            SuningToast.showMessage(this, R.string.lsy_sales_tax_invoice_success);
        }
        finish();
    }

    @Override
    public void updateInvoiceHeaderSuccess(String message) {

    }

    @Override
    public void updateInvoiceHeaderFail(String message) {

    }

    /**
     * Builds the request for mode 3 from the store code, the type4 company fields, the total price
     * from the intent and the comma-joined order lists. The VAT branch sends type "02" with the
     * registration details and the type2 receiver. The common branch sends "01" with the type3
     * receiver. In both, the address is the region text followed directly by the detail text.
     */
    protected void submit() {
        PlatFormMaintenanceCommitInvoiceReqe requestParams = new PlatFormMaintenanceCommitInvoiceReqe();
        requestParams.setStoreCode(BaseLoginManager.getStoreCode());
        if (invoiceTypeFlagBtn) {
            requestParams.setTaxNo(mViewHelp.etType4Value2.getText().toString());
            requestParams.setRegAddress(mViewHelp.etType4Value4.getText().toString());
            requestParams.setRegTel(mViewHelp.etType4Value3.getText().toString());
            requestParams.setRegBank(mViewHelp.etType4Value5.getText().toString());
            requestParams.setRegAccount(mViewHelp.etType4Value6.getText().toString());
            requestParams.setInvoiceType("02");
            requestParams.setInvoiceTitle(mViewHelp.etType4Value1.getText().toString());
            requestParams.setInvoiceAmount(totalPrice);
            requestParams.setTransNoStr(listToString(mTransOrderList));
            requestParams.setOrderNo(listToString(mOrderList));
            requestParams.setName(mViewHelp.etType2Value1.getText().toString());
            requestParams.setPhone(mViewHelp.etType2Value2.getText().toString());
            requestParams.setAddress(mViewHelp.etType2Value3.getText().toString() + mViewHelp.etType2Value4.getText().toString());
        } else {
            // 普票
            requestParams.setInvoiceType("01");
            requestParams.setTaxNo(mViewHelp.etType4Value2.getText().toString());
            requestParams.setInvoiceTitle(mViewHelp.etType4Value1.getText().toString());
            requestParams.setTransNoStr(listToString(mTransOrderList));
            requestParams.setOrderNo(listToString(mOrderList));
            requestParams.setName(mViewHelp.etType3Value1.getText().toString());
            requestParams.setPhone(mViewHelp.etType3Value2.getText().toString());
            requestParams.setAddress(mViewHelp.etType3Value3.getText().toString() + mViewHelp.etType3Value4.getText().toString());
            requestParams.setInvoiceAmount(totalPrice);
            requestParams.setOrderNo(listToString(mOrderList));
            requestParams.setTransNoStr(listToString(mTransOrderList));
        }
        // The presenter's answer arrives in showInvoiceSuccessToast or showInvoiceErrorToast, and
        // both close this screen.
        presenter.commitPlatFormMaintenanceCommissionInvoiceInfo(requestParams);
    }
}

/*
 * Runs the screen where the user picks one of the invoice kinds listed in the launching intent,
 * fills in title, tax number, recipient and region, and returns the result to the caller. When the
 * intent's "from" extra is "personal", it instead loads qualification data and shows a
 * certification form whose registration details are submitted for review. In the normal flow,
 * saved info from the intent seeds the chip row, the presenter's invoice data fills the three
 * forms, and a chip selection shows one panel and enables the confirm button. commitInvoiceInfo
 * then copies that panel into the saved bean and returns it. Selecting code "01" also asks the
 * presenter for a qualification check, whose answer may open dialogs or the certification form.
 * onCreate's call order matters because later steps read fields set by earlier ones.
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

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.service.localtion.LocationService2;
import com.mivaro.mobile.lsy.base.service.localtion.model.PSCAddress;
import com.mivaro.mobile.lsy.base.service.localtion.view.PSCSelectAreaDialog;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.commodity.list.view.flowgroup.FlowGroup;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.util.TimesUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.sales.common.view.generalview.CustomsEmptyView;
import com.mivaro.mobile.lsy.sales.common.view.generalview.FloatUpWebViewDialog;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PSCInvoiceBillInfoRespBean;
import com.mivaro.mobile.lsy.sales.invoice.order.adapter.CShopInvoiceTypeAdapter;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.DoQualificationBean;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.InvoiceTypeBean;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.PSCCheckQualificationResp;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.PSCInvoiceAbleResp;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.QualificationVoInfo;
import com.mivaro.mobile.lsy.sales.invoice.order.presenter.PSCOpenInvoiceInfoNewPresenter;
import com.mivaro.mobile.lsy.sales.invoice.order.view.PSCOpenInvoiceNewView;
import com.mivaro.mobile.lsy.sales.invoice.utils.CShopOpenInvoiceViewHelper;
import com.mivaro.mobile.lsy.sales.rebate.utils.RebateUtil;
import com.mivaro.mobile.yunxin.depend.YunXinUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the presenter's view, the click handler, the single text watcher for every watched field
 * and the chip-row listener. Because one watcher serves all fields, any edit anywhere re-evaluates
 * both the confirm button and the audit button.
 */
public class CShopOpenInvoiceActivity extends SuningLsyBaseActivity<PSCOpenInvoiceInfoNewPresenter, PSCOpenInvoiceNewView>
        implements View.OnClickListener, TextWatcher, PSCOpenInvoiceNewView, FlowGroup.OnItemSelectedListener {

    /**
     * Created in initView and used for every view access, so nothing that touches views may run
     * before initView.
     */
    private CShopOpenInvoiceViewHelper viewHelper;
    /**
     * This and the next two fields hold the area last picked in each panel's region dialog. Each
     * is null until the user picks once; after that it is corrected through the location service
     * before the dialog reopens.
     */
    private PSCAddress preferredElectronicAddress;
    private PSCAddress preferredSpecialUseAddress;
    private PSCAddress preferredPaperAddress;
    /**
     * Invoice data from the presenter, also created in getQualificationTaskSuccess. The fill
     * methods, the certification form and submitAudit all do nothing with it while it is null.
     */
    private PSCInvoiceAbleResp.DataBean invoiceAbleData;
    private CShopInvoiceTypeAdapter invoiceTypeAdapter;
    /**
     * Never null after loadSavedInvoiceInfo. It is both the input that restores earlier choices
     * and the object handed back in the result intent.
     */
    private PSCInvoiceBillInfoRespBean savedInvoiceInfo;
    /**
     * Starts checked, so the confirm button only needs the four panel fields until the user taps
     * the notice icon.
     */
    private boolean protocolChecked = true;

    /**
     * One builder per panel, cleared and refilled by the matching refresh method to form the
     * region text.
     */
    private StringBuilder electronicAddressBuilder = new StringBuilder();
    private StringBuilder specialUseAddressBuilder = new StringBuilder();
    private StringBuilder paperAddressBuilder = new StringBuilder();

    /**
     * Region names and codes for each panel. Each is seeded from the server data, may be
     * overridden by the saved info or by a dialog pick, and is read back by commitInvoiceInfo.
     */
    private PSCInvoiceAbleResp.DataBean electronicUserData = new PSCInvoiceAbleResp.DataBean();
    private PSCInvoiceAbleResp.DataBean specialUseUserData = new PSCInvoiceAbleResp.DataBean();
    private PSCInvoiceAbleResp.DataBean paperUserData = new PSCInvoiceAbleResp.DataBean();

    /**
     * Identify result from the last qualification response. It is sent unchanged with submitAudit.
     */
    private String identifyResult = null;
    /**
     * The "from" extra, read in initData. The value "personal" switches getData to the
     * certification flow.
     */
    private String fromSource = null;

    /**
     * Order of this list is the chip order, so a chip position indexes straight into it.
     */
    private List<InvoiceTypeBean> invoiceTypes = new ArrayList<>();
    /**
     * Code of the current chip; empty until a chip is selected. While empty, updateNextButton
     * leaves the confirm button as it is.
     */
    private String selectedInvoiceType = "";
    /**
     * Position-to-bean index built alongside invoiceTypes, used by fillAllForms to find the chip
     * for the saved type.
     */
    private Map<Integer, InvoiceTypeBean> invoiceTypeMap = new HashMap<>();
    /**
     * Position of the chip most recently left, set only in onItemUnselected. It stays -1 until the
     * selection first moves; the dialogs use it to move the selection back.
     */
    private int selectedIndex = -1;

    @Override
    public PSCOpenInvoiceInfoNewPresenter createPresenter() {
        // The presenter gets this activity as its view, so every result arrives through the
        // PSCOpenInvoiceNewView methods here.
        return new PSCOpenInvoiceInfoNewPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_sales_activity_cshop_open_invoice, R.color.pub_color_FFFFFF);

        // Must run first: initView reads the saved invoice-type list and the fill methods read
        // saved fields. initData then sets fromSource, which getData needs. initView builds
        // viewHelper, which the title and every presenter callback use.
        loadSavedInvoiceInfo();

        initData();
        initView();
        setInvoiceInfoTitle();
        getData();
    }

    /**
     * Restores the bean passed under the same extra key that commitInvoiceInfo writes. A missing
     * intent or extra yields an empty bean, so later code can call its getters without null
     * checks.
     */
    private void loadSavedInvoiceInfo() {
        if (getIntent() != null) {
            savedInvoiceInfo = (PSCInvoiceBillInfoRespBean) getIntent()
                    .getSerializableExtra("constant_cshop_invoice_saved_info");
        }
        if (savedInvoiceInfo == null) {
            savedInvoiceInfo = new PSCInvoiceBillInfoRespBean();
        }
    }

    /**
     * Only the exact string "personal" takes the qualification path, answered in
     * getQualificationTaskSuccess or getQualificationTaskError. Any other value, including null,
     * loads invoice data, answered in onInvoiceAbleResult.
     */
    private void getData() {
        if ("personal".equals(fromSource)) {
            presenter.getQualification();
        } else {
            getInvoiceAbleInfo();
        }
    }

    /**
     * Passes the fixed argument "3" to the presenter; the reply arrives in onInvoiceAbleResult.
     */
    private void getInvoiceAbleInfo() {
        presenter.getInvoiceAbleInfo("3");
    }

    /**
     * Has no body, so a configuration result leaves the screen unchanged.
     */
    @Override
    public void getInvoiceConfigInfoResult(PSCInvoiceAbleResp.DataBean info) {
    }

    @Override
    public void onInvoiceAbleResult(PSCInvoiceAbleResp.DataBean bean) {
        // A non-null bean replaces the stored data and fills all three forms. A null bean shows
        // the retry layout instead.
        if (bean != null) {
            invoiceAbleData = bean;
            fillAllForms();
        } else {
            showRequestErrorLayout();
        }
        // Runs on both paths. Before any chip is chosen selectedInvoiceType is empty, so this
        // changes nothing.
        updateNextButton();
    }

    /**
     * Hides both content layouts and shows the empty view with a retry button. The retry listener
     * set in initView calls getData again, repeating whichever request applies.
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
     * Answer to the "personal" path. A response without data is treated like a failed request.
     */
    @Override
    public void getQualificationTaskSuccess(QualificationVoInfo qualificationVoInfo) {
        if (qualificationVoInfo != null && qualificationVoInfo.getData() != null) {
            // An identify result of "6" selects the first button label; every other value selects
            // the second.
            if ("6".equals(qualificationVoInfo.getData().getIdentifyResult())) {
                viewHelper.btnAudit.setText("重新提交审核");
            } else {
                viewHelper.btnAudit.setText("提交审核");
            }
            showToCertificationPage(qualificationVoInfo.getData());
            identifyResult = qualificationVoInfo.getData().getIdentifyResult();
            // Company name and tax number are copied into invoiceAbleData, created here if needed,
            // because submitAudit returns at once while that field is null.
            if (invoiceAbleData == null) {
                invoiceAbleData = new PSCInvoiceAbleResp.DataBean();
            }
            invoiceAbleData.setCompanyName(qualificationVoInfo.getData().getCompanyName());
            invoiceAbleData.setTaxNo(qualificationVoInfo.getData().getTaxNo());
        } else {
            showRequestErrorLayout();
        }
    }

    @Override
    public void getQualificationTaskError(String code, String msg) {
        showRequestErrorLayout();
    }

    /**
     * A successful submission shows a toast and closes the screen without setting a result.
     */
    @Override
    public void doQualificationTaskSuccess(DoQualificationBean doQualificationBean) {
        ToastUtil.showMessage(CShopOpenInvoiceActivity.this, "资质申请提交成功");
        finish();
    }

    @Override
    public void doQualificationTaskError(String code, String msg) {
        // The one code "DAS_MF_INVOICE_0008" shows the server's message as is; every other code
        // goes through the shared failure helper.
        if (!TextUtils.isEmpty(code) && ("DAS_MF_INVOICE_0008".equals(code))) {
            ToastUtil.showMessage(CShopOpenInvoiceActivity.this, msg);
        } else {
            PSCNetBackUtils.showFailedMessage(code, msg);
        }
    }

    /**
     * Fills the certification form from the qualification data. Watchers are attached to the four
     * editable fields so each edit re-runs updateAuditButton.
     */
    private void showToCertificationPage(QualificationVoInfo.QualificationVo data) {
        showCertificationLayout();
        viewHelper.mTvTitle.setText("增票认证");
        viewHelper.etValue3.addTextChangedListener(this);
        viewHelper.etValue4.addTextChangedListener(this);
        viewHelper.etValue5.addTextChangedListener(this);
        viewHelper.etValue6.addTextChangedListener(this);
        viewHelper.etValue1.setText(data.getCompanyName());
        viewHelper.etValue2.setText(data.getTaxNo());

        viewHelper.invoiceFlowTv.setText(data.getIdentifyTips());
        // The tips row is only hidden here, never shown again, so empty tips keep it hidden for
        // the rest of the screen's life.
        if (TextUtils.isEmpty(data.getIdentifyTips())) {
            viewHelper.invoiceFlowLl.setVisibility(View.GONE);
        }
        viewHelper.etValue3.setText(data.getRegTel());
        viewHelper.etValue4.setText(data.getRegAddress());
        viewHelper.etValue5.setText(data.getRegBank());
        viewHelper.etValue6.setText(data.getRegAccount());
        viewHelper.invoiceProtocoLl.setVisibility(View.VISIBLE);
        viewHelper.btnAudit.setVisibility(View.VISIBLE);
        viewHelper.invoiceContactClientLl.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the main layout, locks the special-use registration fields and fills all three panels,
     * then restores the chip for the saved type.
     */
    private void fillAllForms() {
        showInvoiceContentMain();
        disableAddressEditing();
        fillElectronicForm();
        fillPaperForm();
        fillSpecialUseForm();

        // Compares the saved selected type with each built chip's code. With the saved type "01"
        // and chips built from "06,01", position 1 is selected.
        for (Integer index : invoiceTypeMap.keySet()) {
            if (TextUtils.equals(savedInvoiceInfo.getSelectedInvoiceType(),
                    invoiceTypeMap.get(index).getCode())) {
                viewHelper.fgInvoiceType.select(index.intValue());
            }
        }

        // If no matching chip was found, or the selection did not set selectedInvoiceType through
        // onInvoiceTypeSelected, the first chip is selected. With an empty list, position 0 has no
        // entry and onInvoiceTypeSelected's range check ignores it.
        if (TextUtils.isEmpty(selectedInvoiceType)) {
            viewHelper.fgInvoiceType.select(0);
        }
    }

    private void showInvoiceContentMain() {
        viewHelper.llCertification.setVisibility(View.GONE);
        viewHelper.llInvoiceContentMain.setVisibility(View.VISIBLE);
        viewHelper.mEmptyView.setVisibility(View.GONE);
    }

    /**
     * The four registration fields on the special-use panel are made non-focusable, so they only
     * show the values filled from the server data.
     */
    private void disableAddressEditing() {
        viewHelper.etType4Value3.setFocusableInTouchMode(false);
        viewHelper.etType4Value3.setFocusable(false);

        viewHelper.etType4Value4.setFocusableInTouchMode(false);
        viewHelper.etType4Value4.setFocusable(false);

        viewHelper.etType4Value5.setFocusableInTouchMode(false);
        viewHelper.etType4Value5.setFocusable(false);

        viewHelper.etType4Value6.setFocusableInTouchMode(false);
        viewHelper.etType4Value6.setFocusable(false);
    }

    private void setInvoiceInfoTitle() {
        viewHelper.mTvTitle.setText("发票信息");
    }

    /**
     * Fills the paper panel from server data first. Saved values then replace single fields, but
     * only when the saved type is "06" and the saved value is non-empty.
     */
    private void fillPaperForm() {
        if (invoiceAbleData != null) {
            viewHelper.etPaperCommonInvoiceTitle.setText(invoiceAbleData.getCompanyName());
            viewHelper.etPaperCommonInvoiceTaxNoTitle.setText(invoiceAbleData.getTaxNo());
            viewHelper.etPaperNameValue.setText(invoiceAbleData.getReceiveName());
            viewHelper.etPaperMobileValue.setText(invoiceAbleData.getReceiveTel());
            viewHelper.etPaperAddressValue.setText(invoiceAbleData.getReceiveAddress());

            paperUserData.setCityName(invoiceAbleData.getCityName());
            paperUserData.setCityCode(invoiceAbleData.getCityCode());
            paperUserData.setDistrictName(invoiceAbleData.getDistrictName());
            paperUserData.setDistrictCode(invoiceAbleData.getDistrictCode());
            paperUserData.setProvName(invoiceAbleData.getProvName());
            paperUserData.setProvCode(invoiceAbleData.getProvCode());
            paperUserData.setTownName(invoiceAbleData.getTownName());
            paperUserData.setTownCode(invoiceAbleData.getTownCode());
            // Builds the area text straight from the server bean; paperUserData already holds the
            // same values.
            refreshPaperAddress(invoiceAbleData);

            if (TextUtils.equals("06", savedInvoiceInfo.getSelectedInvoiceType())) {
                if (!TextUtils.isEmpty(savedInvoiceInfo.getInvoiceTitle())) {
                    viewHelper.etPaperCommonInvoiceTitle.setText(savedInvoiceInfo.getInvoiceTitle());
                }
                if (!TextUtils.isEmpty(savedInvoiceInfo.getTaxNo())) {
                    viewHelper.etPaperCommonInvoiceTaxNoTitle.setText(savedInvoiceInfo.getTaxNo());
                }
                if (!TextUtils.isEmpty(savedInvoiceInfo.getReceiveName())) {
                    viewHelper.etPaperNameValue.setText(savedInvoiceInfo.getReceiveName());
                }
                if (!TextUtils.isEmpty(savedInvoiceInfo.getReceiveTel())) {
                    viewHelper.etPaperMobileValue.setText(savedInvoiceInfo.getReceiveTel());
                }
                if (!TextUtils.isEmpty(savedInvoiceInfo.getReceiveAddr())) {
                    viewHelper.etPaperAddressValue.setText(savedInvoiceInfo.getReceiveAddr());
                }
                // The region is replaced only when all eight saved names and codes are non-empty.
                // A partly saved region never mixes with the server region; the server region
                // stays instead.
                if (!TextUtils.isEmpty(savedInvoiceInfo.getProvCode())
                        && !TextUtils.isEmpty(savedInvoiceInfo.getProvName())
                        && !TextUtils.isEmpty(savedInvoiceInfo.getCityCode())
                        && !TextUtils.isEmpty(savedInvoiceInfo.getCityName())
                        && !TextUtils.isEmpty(savedInvoiceInfo.getDistrictCode())
                        && !TextUtils.isEmpty(savedInvoiceInfo.getDistrictName())
                        && !TextUtils.isEmpty(savedInvoiceInfo.getTownCode())
                        && !TextUtils.isEmpty(savedInvoiceInfo.getTownName())) {
                    paperUserData.setCityName(savedInvoiceInfo.getCityName());
                    paperUserData.setCityCode(savedInvoiceInfo.getCityCode());
                    paperUserData.setDistrictName(savedInvoiceInfo.getDistrictName());
                    paperUserData.setDistrictCode(savedInvoiceInfo.getDistrictCode());
                    paperUserData.setProvName(savedInvoiceInfo.getProvName());
                    paperUserData.setProvCode(savedInvoiceInfo.getProvCode());
                    paperUserData.setTownName(savedInvoiceInfo.getTownName());
                    paperUserData.setTownCode(savedInvoiceInfo.getTownCode());
                    refreshPaperAddress(paperUserData);
                }
            }
        }
    }

    /**
     * Joins province, city, district and town without separators, skipping null parts. For
     * province "A", city null, district "C" and town "D" the text is "ACD"; setLength(0) first
     * drops the previous text.
     */
    private void refreshPaperAddress(PSCInvoiceAbleResp.DataBean data) {
        if (data != null) {
            paperAddressBuilder.setLength(0);
            if (data.getProvName() != null) {
                paperAddressBuilder.append(data.getProvName());
            }
            if (data.getCityName() != null) {
                paperAddressBuilder.append(data.getCityName());
            }
            if (data.getDistrictName() != null) {
                paperAddressBuilder.append(data.getDistrictName());
            }
            if (data.getTownName() != null) {
                paperAddressBuilder.append(data.getTownName());
            }
            // This field carries this activity as watcher, so setting the text also re-runs
            // updateNextButton and updateAuditButton.
            viewHelper.etPaperAreaValue.setText(paperAddressBuilder);
        }
    }

    /**
     * Same joining rule as refreshPaperAddress, writing to the special-use area field; its watcher
     * refreshes the buttons.
     */
    private void refreshSpecialUseAddress(PSCInvoiceAbleResp.DataBean data) {
        if (data != null) {
            specialUseAddressBuilder.setLength(0);
            if (data.getProvName() != null) {
                specialUseAddressBuilder.append(data.getProvName());
            }
            if (data.getCityName() != null) {
                specialUseAddressBuilder.append(data.getCityName());
            }
            if (data.getDistrictName() != null) {
                specialUseAddressBuilder.append(data.getDistrictName());
            }
            if (data.getTownName() != null) {
                specialUseAddressBuilder.append(data.getTownName());
            }
            viewHelper.etType2Value3.setText(specialUseAddressBuilder);
        }
    }

    /**
     * Same joining rule as refreshPaperAddress, writing to the electronic area field; its watcher
     * refreshes the buttons.
     */
    private void refreshElectronicAddress(PSCInvoiceAbleResp.DataBean data) {
        if (data != null) {
            electronicAddressBuilder.setLength(0);
            if (data.getProvName() != null) {
                electronicAddressBuilder.append(data.getProvName());
            }
            if (data.getCityName() != null) {
                electronicAddressBuilder.append(data.getCityName());
            }
            if (data.getDistrictName() != null) {
                electronicAddressBuilder.append(data.getDistrictName());
            }
            if (data.getTownName() != null) {
                electronicAddressBuilder.append(data.getTownName());
            }
            viewHelper.etType3Value3.setText(electronicAddressBuilder);
        }
    }

    /**
     * Same layering as fillPaperForm for the electronic panel: server values, then saved values
     * only when the saved type is "04".
     */
    private void fillElectronicForm() {
        if (invoiceAbleData != null) {
            viewHelper.etType4Value1.setText(invoiceAbleData.getCompanyName());
            viewHelper.etType4Value2.setText(invoiceAbleData.getTaxNo());
            viewHelper.etType3Value1.setText(invoiceAbleData.getReceiveName());
            viewHelper.etType3Value2.setText(invoiceAbleData.getReceiveTel());
            viewHelper.etType3Value4.setText(invoiceAbleData.getReceiveAddress());
            electronicUserData.setCityName(invoiceAbleData.getCityName());
            electronicUserData.setCityCode(invoiceAbleData.getCityCode());
            electronicUserData.setDistrictName(invoiceAbleData.getDistrictName());
            electronicUserData.setDistrictCode(invoiceAbleData.getDistrictCode());
            electronicUserData.setProvName(invoiceAbleData.getProvName());
            electronicUserData.setProvCode(invoiceAbleData.getProvCode());
            electronicUserData.setTownName(invoiceAbleData.getTownName());
            electronicUserData.setTownCode(invoiceAbleData.getTownCode());
            refreshElectronicAddress(invoiceAbleData);

            if (TextUtils.equals("04", savedInvoiceInfo.getSelectedInvoiceType())) {
                if (!TextUtils.isEmpty(savedInvoiceInfo.getInvoiceTitle())) {
                    viewHelper.etType4Value1.setText(savedInvoiceInfo.getInvoiceTitle());
                }
                if (!TextUtils.isEmpty(savedInvoiceInfo.getTaxNo())) {
                    viewHelper.etType4Value2.setText(savedInvoiceInfo.getTaxNo());
                }
                if (!TextUtils.isEmpty(savedInvoiceInfo.getReceiveName())) {
                    viewHelper.etType3Value1.setText(savedInvoiceInfo.getReceiveName());
                }
                if (!TextUtils.isEmpty(savedInvoiceInfo.getReceiveTel())) {
                    viewHelper.etType3Value2.setText(savedInvoiceInfo.getReceiveTel());
                }
                if (!TextUtils.isEmpty(savedInvoiceInfo.getReceiveAddr())) {
                    viewHelper.etType3Value4.setText(savedInvoiceInfo.getReceiveAddr());
                }
                // All eight saved region fields must be non-empty before they replace the server
                // region in electronicUserData.
                if (!TextUtils.isEmpty(savedInvoiceInfo.getProvCode())
                        && !TextUtils.isEmpty(savedInvoiceInfo.getProvName())
                        && !TextUtils.isEmpty(savedInvoiceInfo.getCityCode())
                        && !TextUtils.isEmpty(savedInvoiceInfo.getCityName())
                        && !TextUtils.isEmpty(savedInvoiceInfo.getDistrictCode())
                        && !TextUtils.isEmpty(savedInvoiceInfo.getDistrictName())
                        && !TextUtils.isEmpty(savedInvoiceInfo.getTownCode())
                        && !TextUtils.isEmpty(savedInvoiceInfo.getTownName())) {
                    electronicUserData.setCityName(savedInvoiceInfo.getCityName());
                    electronicUserData.setCityCode(savedInvoiceInfo.getCityCode());
                    electronicUserData.setDistrictName(savedInvoiceInfo.getDistrictName());
                    electronicUserData.setDistrictCode(savedInvoiceInfo.getDistrictCode());
                    electronicUserData.setProvName(savedInvoiceInfo.getProvName());
                    electronicUserData.setProvCode(savedInvoiceInfo.getProvCode());
                    electronicUserData.setTownName(savedInvoiceInfo.getTownName());
                    electronicUserData.setTownCode(savedInvoiceInfo.getTownCode());
                    refreshElectronicAddress(electronicUserData);
                }
            }
        }
    }

    /**
     * Fills the special-use panel, including the four registration fields that
     * disableAddressEditing made read-only. Saved values override only when the saved type is
     * "01".
     */
    private void fillSpecialUseForm() {
        if (invoiceAbleData != null) {
            viewHelper.etSpecialUseInvoiceTitle.setText(invoiceAbleData.getCompanyName());
            viewHelper.etSpecialUseInvoiceTaxNoTitle.setText(invoiceAbleData.getTaxNo());
            viewHelper.etType4Value3.setText(invoiceAbleData.getRegTel());
            viewHelper.etType4Value4.setText(invoiceAbleData.getRegAddress());
            viewHelper.etType4Value5.setText(invoiceAbleData.getRegBank());
            viewHelper.etType4Value6.setText(invoiceAbleData.getRegAccount());
            viewHelper.etType2Value1.setText(invoiceAbleData.getReceiveName());
            viewHelper.etType2Value2.setText(invoiceAbleData.getReceiveTel());
            viewHelper.etType2Value4.setText(invoiceAbleData.getReceiveAddress());

            specialUseUserData.setCityName(invoiceAbleData.getCityName());
            specialUseUserData.setCityCode(invoiceAbleData.getCityCode());
            specialUseUserData.setDistrictName(invoiceAbleData.getDistrictName());
            specialUseUserData.setDistrictCode(invoiceAbleData.getDistrictCode());
            specialUseUserData.setProvName(invoiceAbleData.getProvName());
            specialUseUserData.setProvCode(invoiceAbleData.getProvCode());
            specialUseUserData.setTownName(invoiceAbleData.getTownName());
            specialUseUserData.setTownCode(invoiceAbleData.getTownCode());
            refreshSpecialUseAddress(invoiceAbleData);

            // Saved registration values are not restored here; these fields keep the server's
            // values.
            if (TextUtils.equals("01", savedInvoiceInfo.getSelectedInvoiceType())) {
                if (!TextUtils.isEmpty(savedInvoiceInfo.getInvoiceTitle())) {
                    viewHelper.etSpecialUseInvoiceTitle.setText(savedInvoiceInfo.getInvoiceTitle());
                }
                if (!TextUtils.isEmpty(savedInvoiceInfo.getTaxNo())) {
                    viewHelper.etSpecialUseInvoiceTaxNoTitle.setText(savedInvoiceInfo.getTaxNo());
                }
                if (!TextUtils.isEmpty(savedInvoiceInfo.getReceiveName())) {
                    viewHelper.etType2Value1.setText(savedInvoiceInfo.getReceiveName());
                }
                if (!TextUtils.isEmpty(savedInvoiceInfo.getReceiveTel())) {
                    viewHelper.etType2Value2.setText(savedInvoiceInfo.getReceiveTel());
                }
                if (!TextUtils.isEmpty(savedInvoiceInfo.getReceiveAddr())) {
                    viewHelper.etType2Value4.setText(savedInvoiceInfo.getReceiveAddr());
                }
                // All eight saved region fields must be non-empty before they replace the server
                // region in specialUseUserData.
                if (!TextUtils.isEmpty(savedInvoiceInfo.getProvCode())
                        && !TextUtils.isEmpty(savedInvoiceInfo.getProvName())
                        && !TextUtils.isEmpty(savedInvoiceInfo.getCityCode())
                        && !TextUtils.isEmpty(savedInvoiceInfo.getCityName())
                        && !TextUtils.isEmpty(savedInvoiceInfo.getDistrictCode())
                        && !TextUtils.isEmpty(savedInvoiceInfo.getDistrictName())
                        && !TextUtils.isEmpty(savedInvoiceInfo.getTownCode())
                        && !TextUtils.isEmpty(savedInvoiceInfo.getTownName())) {
                    specialUseUserData.setCityName(savedInvoiceInfo.getCityName());
                    specialUseUserData.setCityCode(savedInvoiceInfo.getCityCode());
                    specialUseUserData.setDistrictName(savedInvoiceInfo.getDistrictName());
                    specialUseUserData.setDistrictCode(savedInvoiceInfo.getDistrictCode());
                    specialUseUserData.setProvName(savedInvoiceInfo.getProvName());
                    specialUseUserData.setProvCode(savedInvoiceInfo.getProvCode());
                    specialUseUserData.setTownName(savedInvoiceInfo.getTownName());
                    specialUseUserData.setTownCode(savedInvoiceInfo.getTownCode());
                    refreshSpecialUseAddress(specialUseUserData);
                }
            }
        }
    }

    /**
     * Answer to checkQualification, started when the "01" chip is selected. A null bean is
     * ignored, leaving the special-use panel shown.
     */
    @Override
    public void getQualificationResult(PSCCheckQualificationResp.DataBean dataBean) {
        if (dataBean != null) {
            identifyResult = dataBean.getIdentifyResult();
            handleQualificationResult(dataBean);
        }
    }

    /**
     * The type argument is received but the body does not read it. Attaching the watchers lets the
     * audit button react to edits.
     */
    private void bindQualificationState(PSCCheckQualificationResp.DataBean dataBean, String type) {
        applyQualificationFields(dataBean);
        viewHelper.etValue3.addTextChangedListener(this);
        viewHelper.etValue4.addTextChangedListener(this);
        viewHelper.etValue5.addTextChangedListener(this);
        viewHelper.etValue6.addTextChangedListener(this);
        enableEditableFields();
    }

    /**
     * Registration fields are taken from invoiceAbleData, not from the qualification bean; if that
     * is null, the fields keep their current text.
     */
    private void applyQualificationFields(PSCCheckQualificationResp.DataBean dataBean) {
        viewHelper.invoiceFlowTv.setText(dataBean.getIdentifyTips());
        if (TextUtils.isEmpty(dataBean.getIdentifyTips())) {
            viewHelper.invoiceFlowLl.setVisibility(View.GONE);
        }
        if (invoiceAbleData != null) {
            viewHelper.etValue3.setText(invoiceAbleData.getRegTel());
            viewHelper.etValue4.setText(invoiceAbleData.getRegAddress());
            viewHelper.etValue5.setText(invoiceAbleData.getRegBank());
            viewHelper.etValue6.setText(invoiceAbleData.getRegAccount());
        }
    }

    /**
     * Makes the four certification fields editable again and binds each delete icon to its field.
     */
    private void enableEditableFields() {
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
     * Copies company name and tax number into the certification form's first two fields when
     * server data exists.
     */
    private void fillCompanyInfo() {
        if (invoiceAbleData != null) {
            viewHelper.etValue1.setText(invoiceAbleData.getCompanyName());
            viewHelper.etValue2.setText(invoiceAbleData.getTaxNo());
        }
    }

    /**
     * Branches on the identify result. "6" hides the tips and refreshes the confirm button,
     * leaving the special-use panel usable. "2" shows a one-button notice. "4" shows the certify
     * prompt whose confirm also hides the audit button. Any other value, including null, shows the
     * plain certify prompt.
     */
    private void handleQualificationResult(PSCCheckQualificationResp.DataBean dataBean) {
        fillCompanyInfo();
        if ("6".equals(dataBean.getIdentifyResult())) {
            viewHelper.invoiceFlowLl.setVisibility(View.GONE);
            updateNextButton();
        } else if ("2".equals(dataBean.getIdentifyResult())) {
            showUnderReviewDialog(dataBean);
        } else if (TextUtils.equals("4", dataBean.getIdentifyResult())) {
            showNeedCertifyDialogHideAudit(dataBean);
        } else {
            showNeedCertifyDialog(dataBean);
        }
    }

    /**
     * Uses the server tips when present, else a built-in message. Its only button moves the
     * selection away from the special-use chip.
     */
    private void showUnderReviewDialog(PSCCheckQualificationResp.DataBean dataBean) {
        displayDialog(
                null,
                GeneralUtils.isNotNullOrZeroLenght(dataBean.getIdentifyTips()) ? dataBean.getIdentifyTips() : "您的增值税专用发票资质正在审核中，审核通过后支持开票",
                null,
                null,
                "知道了",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Returns to the chip the user left. If the selection has never moved, it
                        // falls back to the last chip in invoiceTypes.
                        if (selectedIndex < 0) {
                            viewHelper.fgInvoiceType.select(invoiceTypes.size() - 1);
                        } else {
                            viewHelper.fgInvoiceType.select(selectedIndex);
                        }
                    }
                });
    }

    /**
     * Cancel moves the selection back as in showUnderReviewDialog. Confirm opens the certification
     * form with the audit button visible.
     */
    private void showNeedCertifyDialog(final PSCCheckQualificationResp.DataBean dataBean) {
        displayDialog(
                null,
                GeneralUtils.isNotNullOrZeroLenght(dataBean.getIdentifyTips()) ? dataBean.getIdentifyTips()
                        : "您的增值税专用发票资质尚未认证，请先完成认证，否则不能开具增值税专用发票",
                "取消",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (selectedIndex < 0) {
                            viewHelper.fgInvoiceType.select(invoiceTypes.size() - 1);
                        } else {
                            viewHelper.fgInvoiceType.select(selectedIndex);
                        }
                    }
                },
                "去认证",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showCertificationForm(dataBean, "1");
                    }
                });
    }

    /**
     * Same as showNeedCertifyDialog, except that confirm hides the audit button after
     * showCertificationForm has made it visible.
     */
    private void showNeedCertifyDialogHideAudit(final PSCCheckQualificationResp.DataBean dataBean) {
        displayDialog(
                null,
                GeneralUtils.isNotNullOrZeroLenght(dataBean.getIdentifyTips()) ? dataBean.getIdentifyTips()
                        : "您的增值税专用发票资质尚未认证，请先完成认证，否则不能开具增值税专用发票",
                "取消",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (selectedIndex < 0) {
                            viewHelper.fgInvoiceType.select(invoiceTypes.size() - 1);
                        } else {
                            viewHelper.fgInvoiceType.select(selectedIndex);
                        }
                    }
                },
                "去认证",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showCertificationForm(dataBean, "1");
                        // Must follow showCertificationForm, which sets the button visible; in the
                        // other order the button would stay shown.
                        viewHelper.btnAudit.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Shows only the certification layout. exitPage checks this layout's visibility to decide
     * whether to ask before closing.
     */
    private void showCertificationLayout() {
        viewHelper.llCertification.setVisibility(View.VISIBLE);
        viewHelper.llInvoiceContentMain.setVisibility(View.GONE);
        viewHelper.mEmptyView.setVisibility(View.GONE);
    }

    /**
     * Switches layouts, fills and unlocks the four registration fields, then shows the protocol
     * row, audit button and contact row.
     */
    private void showCertificationForm(PSCCheckQualificationResp.DataBean dataBean, String type) {
        showCertificationLayout();
        bindQualificationState(dataBean, type);
        viewHelper.invoiceProtocoLl.setVisibility(View.VISIBLE);
        viewHelper.btnAudit.setVisibility(View.VISIBLE);
        viewHelper.invoiceContactClientLl.setVisibility(View.VISIBLE);
    }

    /**
     * Only forwards to the base class; this screen reads no results from started activities.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Only "from" is kept. The other two extras are read and their values discarded. Any exception
     * while reading is printed and leaves fromSource null, which selects the invoice-data path.
     */
    private void initData() {
        try {
            Intent intent = getIntent();
            if (null != intent) {
                if (null != intent.getExtras()) {
                    fromSource = intent.getStringExtra("from");
                    intent.getStringArrayListExtra("orderList");
                    intent.getIntExtra("isLogisticsInvoice", 1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates viewHelper, wires clicks and watchers, and builds the chip row from the saved type
     * list. It must run after loadSavedInvoiceInfo and before any presenter result arrives.
     */
    private void initView() {
        viewHelper = new CShopOpenInvoiceViewHelper(this, this);
        viewHelper.mTvInvoiceProtocol.setOnClickListener(this);
        viewHelper.invoiceProtocoLl.setOnClickListener(this);
        viewHelper.mIvBack.setOnClickListener(this);
        viewHelper.btnAudit.setOnClickListener(this);

        viewHelper.mTvInvoiceNotice.setOnClickListener(this);
        viewHelper.mIvInvoiceNotice.setOnClickListener(this);

        // The area fields open region dialogs on click and also carry watchers, so a dialog pick
        // re-evaluates the confirm button through refresh*Address.
        viewHelper.etType2Value3.setOnClickListener(this);
        viewHelper.etType3Value3.setOnClickListener(this);

        viewHelper.btnNextInvoice.setOnClickListener(this);
        viewHelper.btnNextInvoice.setText("确认");
        viewHelper.invoiceContactClientLl.setOnClickListener(this);

        // Each panel's four required fields are watched, matching the four checks per type in
        // updateNextButton.
        viewHelper.etType2Value1.addTextChangedListener(this);
        viewHelper.etType2Value2.addTextChangedListener(this);
        viewHelper.etType2Value3.addTextChangedListener(this);
        viewHelper.etType2Value4.addTextChangedListener(this);
        viewHelper.etType3Value1.addTextChangedListener(this);
        viewHelper.etType3Value2.addTextChangedListener(this);
        viewHelper.etType3Value3.addTextChangedListener(this);
        viewHelper.etType3Value4.addTextChangedListener(this);
        viewHelper.etPaperNameValue.addTextChangedListener(this);
        viewHelper.etPaperMobileValue.addTextChangedListener(this);
        viewHelper.etPaperAreaValue.addTextChangedListener(this);
        viewHelper.etPaperAddressValue.addTextChangedListener(this);
        viewHelper.etPaperAreaValue.setOnClickListener(this);

        // The fast-double-click guard stops a quick second tap from sending the request twice.
        viewHelper.mEmptyView.setOnLoadRetryListener(new CustomsEmptyView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry() {
                if (TimesUtils.isFastDoubleClick()) {
                    return;
                }
                getData();
            }
        });

        // Strips spaces and line breaks from the tax number, phone and account fields as they are
        // typed or pasted.
        viewHelper.etValue2.setFilters(new InputFilter[]{new InvoiceInputFilter()});
        viewHelper.etValue3.setFilters(new InputFilter[]{new InvoiceInputFilter()});
        viewHelper.etValue6.setFilters(new InputFilter[]{new InvoiceInputFilter()});

        // Builds chips from the comma-separated saved list and skips codes other than "06", "04"
        // and "01". For "04,01,99" the list holds the two beans for 04 and 01, and the map holds 0
        // and 1 for them. j grows only on a match, so map keys stay equal to list positions.
        if (!TextUtils.isEmpty(savedInvoiceInfo.getInvoiceType())) {
            String[] invoiceTypeArray = savedInvoiceInfo.getInvoiceType().split(",");
            if (invoiceTypeArray != null && invoiceTypeArray.length > 0) {
                int j = 0;
                for (int i = 0; i < invoiceTypeArray.length; i++) {
                    if (TextUtils.equals("06", invoiceTypeArray[i])) {
                        InvoiceTypeBean paperBean = new InvoiceTypeBean("06", "增值税纸质普通发票");
                        invoiceTypes.add(paperBean);
                        invoiceTypeMap.put(j++, paperBean);
                    } else if (TextUtils.equals("04", invoiceTypeArray[i])) {
                        InvoiceTypeBean electronBean = new InvoiceTypeBean("04", "增值税电子普通发票");
                        invoiceTypes.add(electronBean);
                        invoiceTypeMap.put(j++, electronBean);
                    } else if (TextUtils.equals("01", invoiceTypeArray[i])) {
                        InvoiceTypeBean specialBean = new InvoiceTypeBean("01", "增值税专用发票");
                        invoiceTypes.add(specialBean);
                        invoiceTypeMap.put(j++, specialBean);
                    }
                }
            }
        }

        // The adapter gets the same list instance, so chip positions match invoiceTypes indexes.
        invoiceTypeAdapter = new CShopInvoiceTypeAdapter(invoiceTypes);
        viewHelper.fgInvoiceType.setItemAdapter(invoiceTypeAdapter);
        viewHelper.fgInvoiceType.setOnFlowLayoutItemSelectedListener(this);
    }

    /**
     * Dispatches on view id. Most actions that start work or open dialogs are guarded against fast
     * double taps.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            exitPage();
        } else if (v.getId() == R.id.invoice_protocol_ll) {
            showInvoiceProtocol("申请开具增值税专用发票协议书",
                    "file:///android_asset/invoice_protol.html");
        } else if (v.getId() == R.id.btn_audit) {
            if (TimesUtils.isFastDoubleClick()) {
                return;
            }
            submitAudit();
        } else if (v.getId() == R.id.et_type3_vaule3) {
            if (TimesUtils.isFastDoubleClick()) {
                return;
            }
            onElectronicCommonInvoiceAddressClick();
        } else if (v.getId() == R.id.tv_paper_area_value) {
            if (TimesUtils.isFastDoubleClick()) {
                return;
            }
            onPaperInvoiceAddressClick();
        } else if (v.getId() == R.id.et_type2_vaule3) {
            if (TimesUtils.isFastDoubleClick()) {
                return;
            }
            onSpecialUseInvoiceAddressClick2();
        } else if (v.getId() == R.id.btn_enter) {
            RebateUtil.showInvoiceDialog(this);
        } else if (v.getId() == R.id.tv_invoice_notice) {
            RebateUtil.showInvoiceDialog(this);
        } else if (v.getId() == R.id.iv_invoice_notice) {
            // Flips the agreement flag, re-checks the confirm button and swaps the icon to match
            // the new state.
            protocolChecked = !protocolChecked;
            if (protocolChecked) {
                updateNextButton();
                viewHelper.mIvInvoiceNotice.setImageResource(R.mipmap.lsy_sales_icon_selecting);
            } else {
                updateNextButton();
                viewHelper.mIvInvoiceNotice.setImageResource(R.mipmap.lsy_sales_icon_no_select);
            }
        } else if (v.getId() == R.id.btn_next_invoice) {
            // Confirm writes the selected panel into the result and closes the screen.
            if (TimesUtils.isFastDoubleClick()) {
                return;
            }
            commitInvoiceInfo();
        } else if (v.getId() == R.id.invoice_contact_client_ll) {
            if (TimesUtils.isFastDoubleClick()) {
                return;
            }
            // Opens the customer-service chat on the channel id from the shared URL config.
            YunXinUtils.launchChatActivityByChannelId(this, SuningUrl.YX_CHANNELID);
        }
    }

    /**
     * Copies the current panel's fields and region bean into savedInvoiceInfo. For the special-use
     * type, registration fields come from the read-only panel fields. For the electronic and paper
     * types they are set to empty strings. For "-1" every field is emptied.
     */
    private void commitInvoiceInfo() {
        if (TextUtils.equals("01", selectedInvoiceType)) {
            savedInvoiceInfo.setSelectedInvoiceType("01");
            savedInvoiceInfo.setInvoiceTitle(viewHelper.etSpecialUseInvoiceTitle.getText().toString());
            savedInvoiceInfo.setTaxNo(viewHelper.etSpecialUseInvoiceTaxNoTitle.getText().toString());
            savedInvoiceInfo.setReceiveName(viewHelper.etType2Value1.getText().toString());
            savedInvoiceInfo.setReceiveTel(viewHelper.etType2Value2.getText().toString());
            savedInvoiceInfo.setReceiveAddr(viewHelper.etType2Value4.getText().toString());

            savedInvoiceInfo.setProvCode(specialUseUserData.getProvCode());
            savedInvoiceInfo.setProvName(specialUseUserData.getProvName());
            savedInvoiceInfo.setCityCode(specialUseUserData.getCityCode());
            savedInvoiceInfo.setCityName(specialUseUserData.getCityName());
            savedInvoiceInfo.setDistrictCode(specialUseUserData.getDistrictCode());
            savedInvoiceInfo.setDistrictName(specialUseUserData.getDistrictName());
            savedInvoiceInfo.setTownCode(specialUseUserData.getTownCode());
            savedInvoiceInfo.setTownName(specialUseUserData.getTownName());

            savedInvoiceInfo.setRegAddress(viewHelper.etType4Value4.getText().toString());
            savedInvoiceInfo.setRegTel(viewHelper.etType4Value3.getText().toString());
            savedInvoiceInfo.setRegBank(viewHelper.etType4Value5.getText().toString());
            savedInvoiceInfo.setRegAccount(viewHelper.etType4Value6.getText().toString());
        } else if (TextUtils.equals("04", selectedInvoiceType)) {
            savedInvoiceInfo.setSelectedInvoiceType("04");
            savedInvoiceInfo.setInvoiceTitle(viewHelper.etType4Value1.getText().toString());
            savedInvoiceInfo.setTaxNo(viewHelper.etType4Value2.getText().toString());

            savedInvoiceInfo.setReceiveName(viewHelper.etType3Value1.getText().toString());
            savedInvoiceInfo.setReceiveTel(viewHelper.etType3Value2.getText().toString());
            savedInvoiceInfo.setReceiveAddr(viewHelper.etType3Value4.getText().toString());

            savedInvoiceInfo.setProvCode(electronicUserData.getProvCode());
            savedInvoiceInfo.setProvName(electronicUserData.getProvName());

            savedInvoiceInfo.setCityCode(electronicUserData.getCityCode());
            savedInvoiceInfo.setCityName(electronicUserData.getCityName());

            savedInvoiceInfo.setDistrictCode(electronicUserData.getDistrictCode());
            savedInvoiceInfo.setDistrictName(electronicUserData.getDistrictName());

            savedInvoiceInfo.setTownCode(electronicUserData.getTownCode());
            savedInvoiceInfo.setTownName(electronicUserData.getTownName());

            savedInvoiceInfo.setRegAddress("");
            savedInvoiceInfo.setRegTel("");
            savedInvoiceInfo.setRegBank("");
            savedInvoiceInfo.setRegAccount("");
        } else if (TextUtils.equals("06", selectedInvoiceType)) {
            savedInvoiceInfo.setSelectedInvoiceType("06");
            savedInvoiceInfo.setInvoiceTitle(viewHelper.etPaperCommonInvoiceTitle.getText().toString());
            savedInvoiceInfo.setTaxNo(viewHelper.etPaperCommonInvoiceTaxNoTitle.getText().toString());

            savedInvoiceInfo.setReceiveName(viewHelper.etPaperNameValue.getText().toString());
            savedInvoiceInfo.setReceiveTel(viewHelper.etPaperMobileValue.getText().toString());
            savedInvoiceInfo.setReceiveAddr(viewHelper.etPaperAddressValue.getText().toString());

            savedInvoiceInfo.setProvCode(paperUserData.getProvCode());
            savedInvoiceInfo.setProvName(paperUserData.getProvName());
            savedInvoiceInfo.setCityCode(paperUserData.getCityCode());
            savedInvoiceInfo.setCityName(paperUserData.getCityName());
            savedInvoiceInfo.setDistrictCode(paperUserData.getDistrictCode());
            savedInvoiceInfo.setDistrictName(paperUserData.getDistrictName());
            savedInvoiceInfo.setTownCode(paperUserData.getTownCode());
            savedInvoiceInfo.setTownName(paperUserData.getTownName());

            savedInvoiceInfo.setRegAddress("");
            savedInvoiceInfo.setRegTel("");
            savedInvoiceInfo.setRegBank("");
            savedInvoiceInfo.setRegAccount("");
        } else if (TextUtils.equals("-1", selectedInvoiceType)) {
            savedInvoiceInfo.setSelectedInvoiceType("-1");
            savedInvoiceInfo.setInvoiceTitle("");
            savedInvoiceInfo.setTaxNo("");

            savedInvoiceInfo.setReceiveName("");
            savedInvoiceInfo.setReceiveTel("");
            savedInvoiceInfo.setReceiveAddr("");

            savedInvoiceInfo.setProvCode("");
            savedInvoiceInfo.setProvName("");
            savedInvoiceInfo.setCityCode("");
            savedInvoiceInfo.setCityName("");
            savedInvoiceInfo.setDistrictCode("");
            savedInvoiceInfo.setDistrictName("");
            savedInvoiceInfo.setTownCode("");
            savedInvoiceInfo.setTownName("");

            savedInvoiceInfo.setRegAddress("");
            savedInvoiceInfo.setRegTel("");
            savedInvoiceInfo.setRegBank("");
            savedInvoiceInfo.setRegAccount("");
        }

        // Uses the same extra key that loadSavedInvoiceInfo reads, so passing this bean back on
        // the next launch restores the choices. With an empty selected type no branch runs, and
        // the bean goes back unchanged.
        Intent intent = new Intent();
        intent.putExtra("constant_cshop_invoice_saved_info", savedInvoiceInfo);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Enables confirm only when the selected panel's name, phone, area and address texts are all
     * non-empty and the protocol flag is set. Example: with "04" selected and the area still
     * empty, the button stays disabled until a region pick fills the area text. For other codes
     * the button keeps its state.
     */
    private void updateNextButton() {
        if (TextUtils.equals("01", selectedInvoiceType)) {
            if (!TextUtils.isEmpty(viewHelper.etType2Value1.getText().toString())
                    && !TextUtils.isEmpty(viewHelper.etType2Value2.getText().toString())
                    && !TextUtils.isEmpty(viewHelper.etType2Value3.getText().toString())
                    && !TextUtils.isEmpty(viewHelper.etType2Value4.getText().toString())
                    && protocolChecked) {
                viewHelper.btnNextInvoice.setEnabled(true);
            } else {
                viewHelper.btnNextInvoice.setEnabled(false);
            }
        } else if (TextUtils.equals("04", selectedInvoiceType)) {
            if (!TextUtils.isEmpty(viewHelper.etType3Value1.getText().toString())
                    && !TextUtils.isEmpty(viewHelper.etType3Value2.getText().toString())
                    && !TextUtils.isEmpty(viewHelper.etType3Value3.getText().toString())
                    && !TextUtils.isEmpty(viewHelper.etType3Value4.getText().toString())
                    && protocolChecked) {
                viewHelper.btnNextInvoice.setEnabled(true);
            } else {
                viewHelper.btnNextInvoice.setEnabled(false);
            }
        } else if (TextUtils.equals("06", selectedInvoiceType)) {
            if (!TextUtils.isEmpty(viewHelper.etPaperNameValue.getText().toString())
                    && !TextUtils.isEmpty(viewHelper.etPaperMobileValue.getText().toString())
                    && !TextUtils.isEmpty(viewHelper.etPaperAreaValue.getText().toString())
                    && !TextUtils.isEmpty(viewHelper.etPaperAddressValue.getText().toString())
                    && protocolChecked) {
                viewHelper.btnNextInvoice.setEnabled(true);
            } else {
                viewHelper.btnNextInvoice.setEnabled(false);
            }
        }
    }

    /**
     * Chip selection is handled by onInvoiceTypeSelected.
     */
    @Override
    public void onItemSelected(FlowGroup parent, int position) {
        onInvoiceTypeSelected(position);
    }

    /**
     * Records the position being left, which the qualification dialogs use to move the selection
     * back.
     */
    @Override
    public void onItemUnselected(FlowGroup parent, int position) {
        selectedIndex = position;
    }

    /**
     * Ignores positions outside the list. It stores the chip's code, then shows the matching panel
     * and refreshes the confirm button. "01" additionally starts the qualification check, whose
     * answer arrives in getQualificationResult.
     */
    private void onInvoiceTypeSelected(int item) {
        if (item >= 0 && item < invoiceTypes.size()) {
            InvoiceTypeBean invoiceTypeBean = invoiceTypes.get(item);
            selectedInvoiceType = invoiceTypeBean.getCode();
            if (TextUtils.equals("01", selectedInvoiceType)) {
                onSpecialUseSelected();
                updateNextButton();
            } else if (TextUtils.equals("04", selectedInvoiceType)) {
                showElectronicDetails();
                updateNextButton();
            } else if (TextUtils.equals("06", selectedInvoiceType)) {
                showPaperDetails();
                updateNextButton();
            } else if (TextUtils.equals("-1", selectedInvoiceType)) {
                hideInvoiceDetails();
            }
        }
    }

    /**
     * Uses INVISIBLE, so the details area keeps its space in the layout.
     */
    private void hideInvoiceDetails() {
        viewHelper.llInvoiceDetails.setVisibility(View.INVISIBLE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Every watched field, whether on the invoice panels or the certification form, re-runs both
     * button checks.
     */
    @Override
    public void afterTextChanged(Editable s) {
        updateNextButton();
        updateAuditButton();
    }

    /**
     * Enables the audit button only when all four certification fields hold text. It runs on any
     * watched edit, including edits on the invoice panels.
     */
    private void updateAuditButton() {
        if (!TextUtils.isEmpty(viewHelper.etValue3.getText().toString())
                && !TextUtils.isEmpty(viewHelper.etValue4.getText().toString())
                && !TextUtils.isEmpty(viewHelper.etValue5.getText().toString())
                && !TextUtils.isEmpty(viewHelper.etValue6.getText().toString())) {
            viewHelper.btnAudit.setEnabled(true);
        } else {
            viewHelper.btnAudit.setEnabled(false);
        }
    }

    /**
     * Shows the panel first, so it is visible while the check runs and while any dialog is open.
     */
    private void onSpecialUseSelected() {
        showSpecialUseDetails();
        checkQualification();
    }

    private void checkQualification() {
        presenter.checkQualification();
    }

    /**
     * Shows the outer details container with only the special-use panel.
     */
    private void showSpecialUseDetails() {
        viewHelper.llInvoiceDetails.setVisibility(View.VISIBLE);
        viewHelper.llElectronCommonInvoiceDetails.setVisibility(View.GONE);
        viewHelper.llPaperCommonInvoiceDetails.setVisibility(View.GONE);
        viewHelper.llSpecialUseInvoiceDetails.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the outer details container with only the electronic panel.
     */
    private void showElectronicDetails() {
        viewHelper.llInvoiceDetails.setVisibility(View.VISIBLE);
        viewHelper.llElectronCommonInvoiceDetails.setVisibility(View.VISIBLE);
        viewHelper.llPaperCommonInvoiceDetails.setVisibility(View.GONE);
        viewHelper.llSpecialUseInvoiceDetails.setVisibility(View.GONE);
    }

    /**
     * Shows the outer details container with only the paper panel.
     */
    private void showPaperDetails() {
        viewHelper.llInvoiceDetails.setVisibility(View.VISIBLE);
        viewHelper.llElectronCommonInvoiceDetails.setVisibility(View.GONE);
        viewHelper.llPaperCommonInvoiceDetails.setVisibility(View.VISIBLE);
        viewHelper.llSpecialUseInvoiceDetails.setVisibility(View.GONE);
    }

    /**
     * With no earlier pick the dialog opens empty. Otherwise the earlier pick is corrected through
     * the location service, and the dialog opens once the callback arrives, with the corrected
     * address or, if that is null, the original one.
     */
    public void onSpecialUseInvoiceAddressClick2() {
        if (specialUseAddressBuilder == null) {
            specialUseAddressBuilder = new StringBuilder();
        }
        if (preferredSpecialUseAddress != null) {
            getPSCLocationService().correctAddress(preferredSpecialUseAddress,
                    new LocationService2.QueryAddressCallback() {
                        @Override
                        public void onQueryResult(PSCAddress addressData) {
                            if (addressData != null) {
                                showSpecialUseAddressDialog(addressData);
                            } else {
                                showSpecialUseAddressDialog(preferredSpecialUseAddress);
                            }
                        }
                    });
        } else {
            showSpecialUseAddressDialog(null);
        }
    }

    /**
     * Opens the region picker preset to the given address, which may be null. A pick is stored as
     * the preferred address and written into the special-use region bean.
     */
    private void showSpecialUseAddressDialog(PSCAddress address) {
        PSCSelectAreaDialog.Builder builder = new PSCSelectAreaDialog.Builder();
        builder.setAddress(address);
        // The same area type and start-from-top setting are used by all three region dialogs.
        builder.setAreaType(3);
        builder.setSelectFromStart(true);
        builder.setOnAreaSelectedListener(new PSCSelectAreaDialog.OnAreaSelectedListener() {
            @Override
            public void onAreaSelected(PSCAddress addressData) {
                preferredSpecialUseAddress = addressData;
                onSpecialUseAddressSelected(preferredSpecialUseAddress);
            }
        });
        builder.show(getSupportFragmentManager());
    }

    /**
     * Same correct-then-open flow as the special-use address click, for the paper panel.
     */
    public void onPaperInvoiceAddressClick() {
        if (paperAddressBuilder == null) {
            paperAddressBuilder = new StringBuilder();
        }
        if (preferredPaperAddress != null) {
            getPSCLocationService().correctAddress(preferredPaperAddress,
                    new LocationService2.QueryAddressCallback() {
                        @Override
                        public void onQueryResult(PSCAddress addressData) {
                            if (addressData != null) {
                                showPaperAddressDialog(addressData);
                            } else {
                                showPaperAddressDialog(preferredPaperAddress);
                            }
                        }
                    });
        } else {
            showPaperAddressDialog(null);
        }
    }

    /**
     * Same region picker as the special-use dialog; a pick is stored and written into
     * paperUserData.
     */
    private void showPaperAddressDialog(PSCAddress address) {
        PSCSelectAreaDialog.Builder builder = new PSCSelectAreaDialog.Builder();
        builder.setAddress(address);
        builder.setAreaType(3);
        builder.setSelectFromStart(true);
        builder.setOnAreaSelectedListener(new PSCSelectAreaDialog.OnAreaSelectedListener() {
            @Override
            public void onAreaSelected(PSCAddress addressData) {
                preferredPaperAddress = addressData;
                onPaperAddressSelected(preferredPaperAddress);
            }
        });
        builder.show(getSupportFragmentManager());
    }

    /**
     * Overwrites all eight region fields in specialUseUserData, then rebuilds the area text, which
     * refreshes the buttons through the watcher.
     */
    private void onSpecialUseAddressSelected(PSCAddress address) {
        specialUseUserData.setCityName(address.getCityName());
        specialUseUserData.setCityCode(address.getCityCode());

        specialUseUserData.setDistrictName(address.getDistrictName());
        // The district code comes from GeneralUtils.compileDistrictAddress on the whole address,
        // not from a plain district-code getter.
        specialUseUserData.setDistrictCode(GeneralUtils.compileDistrictAddress(address));

        specialUseUserData.setProvName(address.getProvinceName());
        specialUseUserData.setProvCode(address.getProvCode());

        specialUseUserData.setTownName(address.getTownName());
        specialUseUserData.setTownCode(address.getTownCode());
        refreshSpecialUseAddress(specialUseUserData);
    }

    /**
     * Same mapping as onSpecialUseAddressSelected, into paperUserData.
     */
    private void onPaperAddressSelected(PSCAddress address) {
        paperUserData.setCityName(address.getCityName());
        paperUserData.setCityCode(address.getCityCode());

        paperUserData.setDistrictName(address.getDistrictName());
        paperUserData.setDistrictCode(GeneralUtils.compileDistrictAddress(address));

        paperUserData.setProvName(address.getProvinceName());
        paperUserData.setProvCode(address.getProvCode());

        paperUserData.setTownName(address.getTownName());
        paperUserData.setTownCode(address.getTownCode());
        refreshPaperAddress(paperUserData);
    }

    /**
     * Same correct-then-open flow as the special-use address click, for the electronic panel.
     */
    public void onElectronicCommonInvoiceAddressClick() {
        if (electronicAddressBuilder == null) {
            electronicAddressBuilder = new StringBuilder();
        }
        if (preferredElectronicAddress != null) {
            getPSCLocationService().correctAddress(preferredElectronicAddress,
                    new LocationService2.QueryAddressCallback() {

                        @Override
                        public void onQueryResult(PSCAddress addressData) {
                            if (addressData != null) {
                                showElectronicAddressDialog(addressData);
                            } else {
                                showElectronicAddressDialog(preferredElectronicAddress);
                            }
                        }
                    });
        } else {
            showElectronicAddressDialog(null);
        }
    }

    /**
     * Same region picker as the special-use dialog; a pick is stored and written into
     * electronicUserData.
     */
    private void showElectronicAddressDialog(PSCAddress address) {
        PSCSelectAreaDialog.Builder builder = new PSCSelectAreaDialog.Builder();
        builder.setAddress(address);
        builder.setAreaType(3);
        builder.setSelectFromStart(true);
        builder.setOnAreaSelectedListener(new PSCSelectAreaDialog.OnAreaSelectedListener() {
            @Override
            public void onAreaSelected(PSCAddress addressData) {
                preferredElectronicAddress = addressData;
                onElectronicAddressSelected(preferredElectronicAddress);
            }
        });
        builder.show(getSupportFragmentManager());
    }

    /**
     * Strips spaces and line breaks from the entered text.
     */
    public static class InvoiceInputFilter implements InputFilter {
        /**
         * Returning a string replaces the inserted text with it. Example: pasting "12 34\n56"
         * inserts "123456".
         */
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                   int dstart, int dend) {
            // Returns empty or null input as it came, which also lets deletions pass unchanged.
            if (TextUtils.isEmpty(source)) {
                return source;
            }
            // Only the characters from start to end of the source are inserted, and each removal
            // runs on that inserted text.
            return source.toString().replaceAll(" ", "").replaceAll("\r", "").replaceAll("\n", "")
                    .replaceAll("\r\n", "");
        }
    }

    /**
     * Same mapping as onSpecialUseAddressSelected, into electronicUserData, including the compiled
     * district code.
     */
    private void onElectronicAddressSelected(PSCAddress address) {
        electronicUserData.setCityName(address.getCityName());
        electronicUserData.setCityCode(address.getCityCode());

        electronicUserData.setDistrictName(address.getDistrictName());
        electronicUserData.setDistrictCode(GeneralUtils.compileDistrictAddress(address));

        electronicUserData.setProvName(address.getProvinceName());
        electronicUserData.setProvCode(address.getProvCode());

        electronicUserData.setTownName(address.getTownName());
        electronicUserData.setTownCode(address.getTownCode());

        refreshElectronicAddress(electronicUserData);
    }

    /**
     * Does nothing while invoiceAbleData is null. On the "personal" path,
     * getQualificationTaskSuccess creates it, so the audit can be sent.
     */
    private void submitAudit() {
        if (invoiceAbleData == null) {
            return;
        }
        // Company name and tax number come from invoiceAbleData, not from the first two form
        // fields. The four edited fields are trimmed, and the last identify result is sent along.
        presenter.doQualification(
                invoiceAbleData.getCompanyName(),
                invoiceAbleData.getTaxNo(),
                viewHelper.etValue3.getText().toString().trim(),
                viewHelper.etValue4.getText().toString().trim(),
                viewHelper.etValue5.getText().toString().trim(),
                viewHelper.etValue6.getText().toString().trim(),
                identifyResult);
    }

    /**
     * From the certification layout the screen closes at once. From any other layout it closes
     * only after the user confirms; cancel does nothing.
     */
    private void exitPage() {
        if (viewHelper.llCertification.getVisibility() == View.VISIBLE) {
            finish();
        } else {
            displayDialog(null, "是否退出当前页面", "取消",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }, "确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
        }
    }

    /**
     * Returns an empty title for statistics.
     */
    @Override
    public String getStatisticsTitle() {
        return "";
    }

    /**
     * This and the next five callbacks have empty bodies, so those presenter results leave the
     * screen unchanged.
     */
    @Override
    public void updateInvoiceHeaderSuccess(String response) {
    }

    @Override
    public void updateInvoiceHeaderFail(String error) {
    }

    @Override
    public void showInvoiceSuccessToast() {
    }

    @Override
    public void showInvoiceErrorToast(String error) {
    }

    @Override
    public void noData() {
    }

    @Override
    public void loadError() {
    }

    /**
     * Shows the given URL in a slide-up web view dialog with the given title.
     */
    private void showInvoiceProtocol(String title, String url) {
        FloatUpWebViewDialog webViewDialog = new FloatUpWebViewDialog(this, title, url);
        webViewDialog.show();
    }
}

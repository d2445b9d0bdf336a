/*
 * Runs the invoice-opening screen for a list of service orders, which first loads the user's
 * invoice qualification through the presenter and lets its status pick one of three layouts.
 * Status "6" shows the invoice form, with a common tab and a tax tab. Statuses "1" to "5" and "7"
 * show the certification form, and any other status or a failed request shows the retry layout. On
 * the certification form the four registration fields feed submitAudit and
 * presenter.doQualification. On the invoice form the tab in isTaxInvoice picks the fields, area
 * picker and commit call used to build a PSCInvoiceServiceCommitReq with the order numbers from
 * the "service_detail" extra. Field edits all arrive in afterTextChanged, which uses
 * identifyResult to decide which button to re-check.
 */
package com.mivaro.mobile.lsy.sales.invoice.service.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.mivaro.mobile.ebuy.snsdk.util.SuningToast;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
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
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PSCInvoiceServiceMainResp;
import com.mivaro.mobile.lsy.sales.invoice.main.ui.PSCInvoiceMainActivity;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.DoQualificationBean;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.QualificationVoInfo;
import com.mivaro.mobile.lsy.sales.invoice.service.adapter.PSCInvoiceServiceCostAdapter;
import com.mivaro.mobile.lsy.sales.invoice.service.bean.PSCInvoiceServiceCommitReq;
import com.mivaro.mobile.lsy.sales.invoice.service.presenter.PSCOpenServiceInvoiceNewPresenter;
import com.mivaro.mobile.lsy.sales.invoice.service.view.PSCOpenServiceInvoiceNewView;
import com.mivaro.mobile.lsy.sales.invoice.utils.OpenInvoiceViewHelper1;
import com.mivaro.mobile.lsy.sales.rebate.utils.RebateUtil;
import com.mivaro.mobile.yunxin.depend.YunXinUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 开票页面：资质认证与发票信息提交
 */
public class PSCOpenNewInvoiceServiceActivity extends SuningLsyBaseActivity<PSCOpenServiceInvoiceNewPresenter, PSCOpenServiceInvoiceNewView> implements View.OnClickListener, TextWatcher, PSCOpenServiceInvoiceNewView {
    /**
     * Created in initView, which onCreate runs before any other step. Every view method below
     * reads it, so none of them may run before onCreate.
     */
    private OpenInvoiceViewHelper1 viewHelper;
    /**
     * Set by a successful qualification load and cleared at the start of every load result.
     * submitAudit does nothing while it is null, and it also supplies the company name, tax number
     * and status sent with an audit.
     */
    private QualificationVoInfo.QualificationVo qualification = null; // 资质信息主模型
    /**
     * Selects which tab's fields updateNextButton checks and whether the next button commits the
     * common or the tax request. It is reset to false each time the common tab is shown from code.
     */
    private boolean isTaxInvoice = false; // 是否为增值税专用发票
    /**
     * Starts true and flips on each tap of the notice icon. The next button stays disabled while
     * it is false, whatever the fields hold.
     */
    private boolean noticeChecked = true; // 是否阅读发票填写须知
    /**
     * The area last picked in the common area dialog, and the start point for the next picker. It
     * begins as an empty PSCAddress and is not filled from the loaded qualification.
     */
    private PSCAddress commonAddress = new PSCAddress(); // 普通地址对象
    private PSCAddress taxAddress = new PSCAddress(); // 增值地址对象
    /**
     * Reused buffer for the common area text. It is cleared with setLength(0) before each rebuild
     * so that parts from an earlier pick do not remain.
     */
    private StringBuffer commonAddressText = new StringBuffer(); // 地址Text
    private StringBuffer taxAddressText = new StringBuffer(); // 增值地址Text
    /**
     * Supplies the province, city, district and town names and codes of the common commit request.
     * It holds either the loaded qualification object or a new object built from a picked area.
     */
    private QualificationVoInfo.QualificationVo commonAddressVo = new QualificationVoInfo.QualificationVo(); // 地址对象
    private QualificationVoInfo.QualificationVo taxAddressVo = new QualificationVoInfo.QualificationVo(); // 增值地址对象
    /**
     * Copy of the loaded status, read by afterTextChanged. While it is null, before the first load
     * or after a failed load, edits re-check the audit button.
     */
    private String identifyResult = null; // 发票审核状态
    /**
     * Order rows from the launching intent. They are shown by costAdapter and mapped, in list
     * order, to the order numbers of either commit request.
     */
    private List<PSCInvoiceServiceMainResp.DataBean.OrderListBean> orderList;
    PSCInvoiceServiceCostAdapter costAdapter;

    /**
     * 是否可以点击"提交审核"
     */
    private void updateAuditButton() {
        // Enables the audit button only when all four registration fields (phone, address, bank,
        // account) hold text. For example, a blank bank field keeps it disabled even if the other
        // three are filled. It runs after every status render and after every edit while the
        // status is not "6".
        if (!TextUtils.isEmpty(viewHelper.etValue3.getText().toString())
                && !TextUtils.isEmpty(viewHelper.etValue4.getText().toString()) && !TextUtils.isEmpty(viewHelper.etValue5.getText().toString())
                && !TextUtils.isEmpty(viewHelper.etValue6.getText().toString())) {
            viewHelper.btnAudit.setEnabled(true);
        } else {
            viewHelper.btnAudit.setEnabled(false);
        }
    }

    /**
     * 是否可以点击"下一步"
     */
    private void updateNextButton() {
        // Each tab checks its own four fields, and the third field of each tab holds the area text
        // written by the address fill methods. Picking an area therefore counts as filling that
        // field. The notice flag must also be set.
        if (isTaxInvoice) {
            if (!TextUtils.isEmpty(viewHelper.etType2Value1.getText().toString())
                    && !TextUtils.isEmpty(viewHelper.etType2Value2.getText().toString())
                    && !TextUtils.isEmpty(viewHelper.etType2Value3.getText().toString())
                    && !TextUtils.isEmpty(viewHelper.etType2Value4.getText().toString()) && noticeChecked) {
                viewHelper.btnNextInvoice.setEnabled(true);
            } else {
                viewHelper.btnNextInvoice.setEnabled(false);
            }
        } else {
            if (!TextUtils.isEmpty(viewHelper.etType3Value1.getText().toString())
                    && !TextUtils.isEmpty(viewHelper.etType3Value2.getText().toString())
                    && !TextUtils.isEmpty(viewHelper.etType3Value3.getText().toString())
                    && !TextUtils.isEmpty(viewHelper.etType3Value4.getText().toString()) && noticeChecked) {
                viewHelper.btnNextInvoice.setEnabled(true);
            } else {
                viewHelper.btnNextInvoice.setEnabled(false);
            }
        }
    }

    /**
     * 启用输入框
     */
    private void enableEditing() {
        // Both focus flags are needed for the fields to take taps and the keyboard again. The
        // delete icons are also bound to their fields so they can clear them.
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
     * 弹出普通地址选择对话框
     */
    private void showCommonAreaDialog(PSCAddress address) {
        // Area type 3 and selection from the start are fixed for this picker, with the passed
        // address as its starting point. The picked area replaces commonAddress before it is
        // applied, so the next picker starts from it.
        PSCSelectAreaDialog.Builder builder = new PSCSelectAreaDialog.Builder();
        builder.setAddress(address);
        builder.setAreaType(3);
        builder.setSelectFromStart(true);
        builder.setOnAreaSelectedListener(new PSCSelectAreaDialog.OnAreaSelectedListener() {
            @Override
            public void onAreaSelected(PSCAddress address) {
                commonAddress = address;
                applyCommonAddress(commonAddress);
            }
        });
        builder.show(getSupportFragmentManager());
    }

    /**
     * 弹出增值地址选择对话框
     */
    private void showTaxAreaDialog(PSCAddress address) {
        // Same picker set-up as the common one, but the result goes to taxAddress and the tax
        // address text and model.
        PSCSelectAreaDialog.Builder builder = new PSCSelectAreaDialog.Builder();
        builder.setAddress(address);
        builder.setAreaType(3);
        builder.setSelectFromStart(true);
        builder.setOnAreaSelectedListener(new PSCSelectAreaDialog.OnAreaSelectedListener() {
            @Override
            public void onAreaSelected(PSCAddress address) {
                taxAddress = address;
                applyTaxAddress(taxAddress);
            }
        });
        builder.show(getSupportFragmentManager());
    }

    /**
     * 审核资质信息
     */
    private void submitAudit() {
        // A tap before a successful load, or after a failed one, sends nothing.
        if (qualification == null) return;
        //  执行编辑提交任务
        presenter.doQualification(qualification.getCompanyName(), qualification.getTaxNo(), viewHelper.etValue3.getText().toString().trim(),
                viewHelper.etValue4.getText().toString().trim(), viewHelper.etValue5.getText().toString().trim(), viewHelper.etValue6.getText().toString().trim(), qualification.getIdentifyResult());
    }

    /**
     * 设置界面显示
     */
    private void showCertificationView() {
        // The certification, invoice and retry layouts are switched as a set, so exactly one of
        // the three is visible after each load result.
        viewHelper.llCertification.setVisibility(View.VISIBLE); // 显示资质认证
        viewHelper.llInvoiceContentMain.setVisibility(View.GONE); // 隐藏发票内容
        viewHelper.mEmptyView.setVisibility(View.GONE); // 隐藏空页面
    }

    /**
     * 禁用输入框
     */
    private void disableEditing() {
        // Only focus is removed, so the filled values stay visible but cannot be edited. The
        // delete icon bindings made by enableEditing are left as they are.
        viewHelper.etValue3.setFocusableInTouchMode(false);
        viewHelper.etValue3.setFocusable(false);
        viewHelper.etValue4.setFocusableInTouchMode(false);
        viewHelper.etValue4.setFocusable(false);
        viewHelper.etValue5.setFocusableInTouchMode(false);
        viewHelper.etValue5.setFocusable(false);
        viewHelper.etValue6.setFocusableInTouchMode(false);
        viewHelper.etValue6.setFocusable(false);
    }

    /**
     * 切换到普通发票界面
     */
    private void showCommonInvoiceTab() {
        // Swaps the selected background and orange text to the common tab, then shows the common
        // receiver block and the info block while hiding the tax-only message and tax block.
        viewHelper.mTvCommonInvoice.setBackgroundResource(R.mipmap.lsy_sales_bg_isselect_invoice);
        viewHelper.mTvCommonInvoice.setTextColor(getResources().getColor(R.color.pub_color_FF8A00));
        viewHelper.mTvTaxInvoice.setBackgroundResource(R.mipmap.lsy_sales_bg_no_select_invoice);
        viewHelper.mTvTaxInvoice.setTextColor(getResources().getColor(R.color.pub_color_444444));
        viewHelper.layoutCommonInvoiceContent.setVisibility(View.VISIBLE);
        viewHelper.llCertificationNextMsg.setVisibility(View.GONE);
        viewHelper.layoutInfoNew.setVisibility(View.VISIBLE);
        viewHelper.layoutNewVat.setVisibility(View.GONE);
    }

    /**
     * 切换到增值发票界面
     */
    private void showTaxInvoiceTab() {
        // Mirror of showCommonInvoiceTab: the tax tab gets the selected look, and the tax-only
        // message and tax block are shown.
        viewHelper.mTvCommonInvoice.setBackgroundResource(R.mipmap.lsy_sales_bg_no_select_invoice);
        viewHelper.mTvCommonInvoice.setTextColor(getResources().getColor(R.color.pub_color_444444));
        viewHelper.mTvTaxInvoice.setBackgroundResource(R.mipmap.lsy_sales_bg_isselect_invoice);
        viewHelper.mTvTaxInvoice.setTextColor(getResources().getColor(R.color.pub_color_FF8A00));
        viewHelper.layoutCommonInvoiceContent.setVisibility(View.GONE);
        viewHelper.llCertificationNextMsg.setVisibility(View.VISIBLE);
        viewHelper.layoutInfoNew.setVisibility(View.GONE);
        viewHelper.layoutNewVat.setVisibility(View.VISIBLE);
    }

    /**
     * 应用普通地址
     */
    private void applyCommonAddress(PSCAddress address) {

        // A new object is built instead of editing the current one, because the current one may be
        // the qualification object itself after showRegisteredForm. The district code comes from
        // GeneralUtils.compileDistrictAddress rather than a plain getter. The text fill at the end
        // then makes this object the common address model.
        commonAddressVo = new QualificationVoInfo.QualificationVo();
        commonAddressVo.setCityName(address.getCityName());
        commonAddressVo.setCityCode(address.getCityCode());
        commonAddressVo.setDistrictName(address.getDistrictName());
        commonAddressVo.setDistrictCode(GeneralUtils.compileDistrictAddress(address));
        commonAddressVo.setProvName(address.getProvinceName());
        commonAddressVo.setProvCode(address.getProvCode());
        commonAddressVo.setTownName(address.getTownName());
        commonAddressVo.setTownCode(address.getTownCode());
        fillCommonAddressText(commonAddressVo);
    }

    /**
     * 应用增值税地址
     */
    private void applyTaxAddress(PSCAddress address) {
        // Builds a fresh tax address model the same way as applyCommonAddress and shows its text
        // in the tax address field.
        taxAddressVo = new QualificationVoInfo.QualificationVo();
        taxAddressVo.setCityName(address.getCityName());
        taxAddressVo.setCityCode(address.getCityCode());
        taxAddressVo.setDistrictName(address.getDistrictName());
        taxAddressVo.setDistrictCode(GeneralUtils.compileDistrictAddress(address));
        taxAddressVo.setProvName(address.getProvinceName());
        taxAddressVo.setProvCode(address.getProvCode());
        taxAddressVo.setTownName(address.getTownName());
        taxAddressVo.setTownCode(address.getTownCode());
        fillTaxAddressText(taxAddressVo);
    }

    @Override
    public void getQualificationTaskSuccess(QualificationVoInfo result) {
        // Cleared first so that a null body or an unknown status never leaves an older
        // qualification in place for submitAudit.
        qualification = null;
        if (result == null || result.getData() == null) {
            showRequestErrorLayout();
            return;
        }
        QualificationVoInfo.QualificationVo qualificationVo = result.getData(); // 资质数据主体
        qualification = result.getData(); // 设置资质信息
        // Stored before rendering so that text changes fired during or after rendering are routed
        // to the right button check.
        identifyResult = qualificationVo.getIdentifyResult();
        // 根据审核状态呈现不同的界面
        if ("1".equals(qualificationVo.getIdentifyResult())) {
            // Every known status re-checks the audit button after rendering, using the values just
            // filled in. Status "6" also does this, even though it shows the invoice layout.
            showAuditPending(qualificationVo, "1");
            updateAuditButton();
        } else if ("2".equals(qualificationVo.getIdentifyResult())) {
            showAuditRejected(qualificationVo, "2");
            updateAuditButton();
        } else if ("3".equals(qualificationVo.getIdentifyResult())) {
            showAuditReview(qualificationVo, "3");
            updateAuditButton();
        } else if ("4".equals(qualificationVo.getIdentifyResult())) {
            showContactClientState(qualificationVo, "4");
            updateAuditButton();
        } else if ("5".equals(qualificationVo.getIdentifyResult())) {
            showAuditSubmittable(qualificationVo, "5");
            updateAuditButton();
        } else if ("6".equals(qualificationVo.getIdentifyResult())) {
            showRegisteredForm(qualificationVo);
            updateAuditButton();
        } else if ("7".equals(qualificationVo.getIdentifyResult())) {
            showAuditState7(qualificationVo, "7");
            updateAuditButton();
        } else {
            // An unknown status shows the retry layout. qualification and identifyResult still
            // keep the data just received.
            showRequestErrorLayout();
        }
    }

    @Override
    public void getQualificationTaskError(String errorCode, String errorMessage) {
        // A failed load leaves no qualification, so a later audit tap sends nothing until a retry
        // succeeds.
        qualification = null;
        showRequestErrorLayout();
    }

    @Override
    public void doQualificationTaskSuccess(DoQualificationBean result) {
        // A successful audit submission closes this screen rather than reloading the status.
        ToastUtil.showMessage(this, "提交审核成功");
        finish();
    }

    @Override
    public void doQualificationTaskError(String errorCode, String errorMessage) {
        // On failure the screen stays as it was, so the user can correct the fields and tap the
        // audit button again.
        PSCNetBackUtils.showFailedMessage(errorCode, errorMessage);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 填充企业信息
     */
    private void setCompanyInfo(String companyName, String taxNo) {
        // The company name and tax number are only shown here. submitAudit reads them from
        // qualification, not from these fields.
        viewHelper.etValue1.setText(companyName);
        viewHelper.etValue2.setText(taxNo);
    }

    /**
     * 填充验证信息
     */
    private void fillVerifyFields(QualificationVoInfo.QualificationVo data) {
        // Fills the flow tip and the four registration fields that updateAuditButton checks and
        // submitAudit sends.
        viewHelper.invoiceFlowTv.setText(data.getIdentifyTips());
        viewHelper.etValue3.setText(data.getRegTel());
        viewHelper.etValue4.setText(data.getRegAddress());
        viewHelper.etValue5.setText(data.getRegBank());
        viewHelper.etValue6.setText(data.getRegAccount());
    }

    /**
     * 填充普通地址
     */
    private void fillCommonAddressText(QualificationVoInfo.QualificationVo data) {
        // A null model is ignored, and the field text and current model stay as they were.
        if (data != null) {
            // This keeps the passed object itself as the current address model, not a copy. In
            // showRegisteredForm that object is the qualification data; a later
            // applyCommonAddress writes the picked area into a new object instead.
            commonAddressVo = data;
            // Joins the non-null parts with no separator. For example, province "A", city null,
            // district "C" and town "D" give "ACD". Setting the field fires afterTextChanged,
            // which re-checks the next button when the status is "6".
            commonAddressText.setLength(0);
            if (commonAddressVo.getProvName() != null) {
                commonAddressText.append(commonAddressVo.getProvName());
            }
            if (commonAddressVo.getCityName() != null) {
                commonAddressText.append(commonAddressVo.getCityName());
            }
            if (commonAddressVo.getDistrictName() != null) {
                commonAddressText.append(commonAddressVo.getDistrictName());
            }
            if (commonAddressVo.getTownName() != null) {
                commonAddressText.append(commonAddressVo.getTownName());
            }
            viewHelper.etType3Value3.setText(commonAddressText);
        }
    }

    /**
     * 填充增值税地址
     */
    private void fillTaxAddressText(QualificationVoInfo.QualificationVo data) {
        // A null model is ignored, and the tax field text and model are left unchanged.
        if (data != null) {
            // This keeps the passed object itself as the current tax address model, not a copy. A
            // later applyTaxAddress writes into a new object instead.
            taxAddressVo = data;
            // Same null-skipping join as the common address text, written into the tax tab's area
            // field.
            taxAddressText.setLength(0);
            if (taxAddressVo.getProvName() != null) {
                taxAddressText.append(taxAddressVo.getProvName());
            }
            if (taxAddressVo.getCityName() != null) {
                taxAddressText.append(taxAddressVo.getCityName());
            }
            if (taxAddressVo.getDistrictName() != null) {
                taxAddressText.append(taxAddressVo.getDistrictName());
            }
            if (taxAddressVo.getTownName() != null) {
                taxAddressText.append(taxAddressVo.getTownName());
            }
            viewHelper.etType2Value3.setText(taxAddressText);
        }
    }

    /**
     * 填充注册信息
     */
    private void fillTaxInvoiceFields(QualificationVoInfo.QualificationVo data) {

        // These six fields feed both commit requests. Both use the title and tax number, and only
        // the tax request adds the four registration values.
        viewHelper.etType4Value1.setText(data.getCompanyName());
        viewHelper.etType4Value2.setText(data.getTaxNo());
        viewHelper.etType4Value3.setText(data.getRegTel());
        viewHelper.etType4Value4.setText(data.getRegAddress());
        viewHelper.etType4Value5.setText(data.getRegBank());
        viewHelper.etType4Value6.setText(data.getRegAccount());
    }

    /**
     * 填充收票信息
     */
    private void fillTaxReceiveFields(QualificationVoInfo.QualificationVo data) {
        // The tax tab's receiver starts from the same qualification values as the common tab's.
        viewHelper.etType2Value1.setText(data.getReceiveName());
        viewHelper.etType2Value2.setText(data.getReceiveTel());
        viewHelper.etType2Value4.setText(data.getReceiveAddress());
    }

    /**
     * 填充普通收票信息
     */
    private void fillCommonReceiveFields(QualificationVoInfo.QualificationVo data) {
        // Fills the common tab's name, phone and detailed address, three of the four fields its
        // next button needs.
        viewHelper.etType3Value1.setText(data.getReceiveName());
        viewHelper.etType3Value2.setText(data.getReceiveTel());
        viewHelper.etType3Value4.setText(data.getReceiveAddress());
    }

    /**
     * 显示协议
     */
    private void showProtocolDialog(String title, String url) {
        // Used from onClick with a title and a page from the app's assets.
        new FloatUpWebViewDialog(this, title, url).show();
    }

    /**
     * 设置验证状态
     */
    private void setupVerifyState(QualificationVoInfo.QualificationVo data, String type) {
        // The fields are filled before the listeners are added. On a first load the text changes
        // made here therefore do not reach afterTextChanged.
        fillVerifyFields(data); // 填充输入框
        viewHelper.etValue3.addTextChangedListener(this); // 注册输入监听
        viewHelper.etValue4.addTextChangedListener(this);
        viewHelper.etValue5.addTextChangedListener(this);
        viewHelper.etValue6.addTextChangedListener(this);
        // Statuses "1", "3", "5" and "7" open the fields for editing, and "2" and "4" lock them.
        // Any other value leaves their focus state unchanged.
        if ("1".equals(type)) {
            enableEditing(); // 启用输入框
        } else if ("2".equals(type)) {
            disableEditing(); // 禁用输入框
        } else if ("3".equals(type)) {
            enableEditing(); // 启用输入框
        } else if ("4".equals(type)) {
            disableEditing();// 禁用输入框
        } else if ("5".equals(type)) {
            enableEditing();// 启用输入框
        } else if ("7".equals(type)) {
            enableEditing();// 启用输入框
        }
    }

    /**
     * 设置页面标题
     */
    private void setPageTitle() {
        viewHelper.mTvTitle.setText(R.string.lsy_sales_open_invoice);
    }

    /**
     * 显示待审核状态
     */
    private void showAuditPending(QualificationVoInfo.QualificationVo data, String type) {
        // Shows the certification form with the protocol link and audit button. Statuses "3", "5"
        // and "7" use the same steps.
        showCertificationView();
        setCompanyInfo(data.getCompanyName(), data.getTaxNo());
        setupVerifyState(data, type);
        viewHelper.invoiceProtocoLl.setVisibility(View.VISIBLE); // 显示协议入口
        viewHelper.btnAudit.setVisibility(View.VISIBLE); // 显示提交审核按钮
    }

    /**
     * 显示审核被拒绝状态
     */
    private void showAuditRejected(QualificationVoInfo.QualificationVo data, String type) {
        showCertificationView();
        setCompanyInfo(data.getCompanyName(), data.getTaxNo());
        setupVerifyState(data, type);
        // Hides the protocol link, the audit button and the contact row, so this state offers no
        // action on screen.
        viewHelper.invoiceProtocoLl.setVisibility(View.GONE);
        viewHelper.btnAudit.setVisibility(View.GONE); // 隐藏提交审核按钮
        viewHelper.invoiceContactClientLl.setVisibility(View.GONE);
    }

    /**
     * 显示审核中状态
     */
    private void showAuditReview(QualificationVoInfo.QualificationVo data, String type) {
        showCertificationView();
        setCompanyInfo(data.getCompanyName(), data.getTaxNo());
        setupVerifyState(data, type);
        viewHelper.invoiceProtocoLl.setVisibility(View.VISIBLE); // 显示协议入口
        viewHelper.btnAudit.setVisibility(View.VISIBLE); // 显示提交审核按钮
    }

    /**
     * 显示联系客户状态
     */
    private void showContactClientState(QualificationVoInfo.QualificationVo data, String type) {
        showCertificationView();
        setCompanyInfo(data.getCompanyName(), data.getTaxNo());
        setupVerifyState(data, type);
        // The contact row replaces the protocol link and the audit button.
        viewHelper.invoiceContactClientLl.setVisibility(View.VISIBLE);
        viewHelper.invoiceProtocoLl.setVisibility(View.GONE); // 隐藏协议入口
        viewHelper.btnAudit.setVisibility(View.GONE); // 隐藏提交审核按钮
    }

    /**
     * 显示可提交审核状态
     */
    private void showAuditSubmittable(QualificationVoInfo.QualificationVo data, String type) {
        showCertificationView();
        setCompanyInfo(data.getCompanyName(), data.getTaxNo());
        setupVerifyState(data, type);
        viewHelper.invoiceProtocoLl.setVisibility(View.VISIBLE); // 显示协议入口
        viewHelper.btnAudit.setVisibility(View.VISIBLE); // 显示提交审核按钮
    }

    /**
     * 显示已录入表单
     */
    private void showRegisteredForm(QualificationVoInfo.QualificationVo data) {
        // Shows the invoice layout on the common tab and fills both tabs from the one
        // qualification. The address text fills make this data object the common and tax address
        // model. Until an area is picked, both commits therefore send the qualification's own area
        // names and codes.
        showInvoiceContentLayout();
        isTaxInvoice = false;
        showCommonInvoiceTab();
        fillTaxInvoiceFields(data);
        fillTaxReceiveFields(data);
        fillCommonReceiveFields(data);
        fillCommonAddressText(data);
        fillTaxAddressText(data);
    }

    /**
     * 显示更新资料状态
     */
    private void showAuditState7(QualificationVoInfo.QualificationVo data, String type) {
        // Sets up the certification form like the pending state: the fields are editable and the
        // protocol link and audit button are visible.
        showCertificationView();
        setCompanyInfo(data.getCompanyName(), data.getTaxNo());
        setupVerifyState(data, type);
        viewHelper.invoiceProtocoLl.setVisibility(View.VISIBLE); // 显示协议入口
        viewHelper.btnAudit.setVisibility(View.VISIBLE); // 显示提交审核按钮
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every watched field on both layouts reports here. Status "6" re-checks the next button,
        // and any other status, including none yet, re-checks the audit button.
        if ("6".equals(identifyResult)) { // 已录入
            updateNextButton();
        } else { // 其它
            updateAuditButton();
        }
    }


    /**
     * 显示发票内容
     */
    private void showInvoiceContentLayout() {
        // Hides the certification and retry layouts so only the invoice form shows.
        viewHelper.llCertification.setVisibility(View.GONE); // 强制隐藏资质认证
        viewHelper.llInvoiceContentMain.setVisibility(View.VISIBLE); // 强制显示发票
        viewHelper.mEmptyView.setVisibility(View.GONE); // 强制隐藏空页面
    }

    @Override
    public void loadError() {
    }

    @Override
    public void noData() {
    }

    @Override
    public PSCOpenServiceInvoiceNewPresenter createPresenter() {
        // Creates the presenter that receives the load, audit and commit calls and reports back to
        // this activity.
        return new PSCOpenServiceInvoiceNewPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must run before initView, which hands orderList to the cost adapter. initView
        // must run before the title and the load, which both use viewHelper.
        setContentView(R.layout.lsy_sales_activity_open_new_service_invoice, R.color.pub_color_FFFFFF);
        initData();
        initView();
        setPageTitle();
        getData();
    }

    private void getData() {
        // Also called by the retry button on the retry layout.
        presenter.getQualification();
    }

    /**
     * 显示请求异常界面
     */
    private void showRequestErrorLayout() {
        viewHelper.llCertification.setVisibility(View.GONE); // 隐藏资质认证
        viewHelper.llInvoiceContentMain.setVisibility(View.GONE); // 隐藏发票内容
        viewHelper.mEmptyView.setVisibility(View.VISIBLE); // 显示空页面
        // Shows the load-failure message, image and retry button; the retry listener is set in
        // initView.
        viewHelper.mEmptyView.setEmptyMessage(getString(R.string.lsy_sales_act_cart1_load_fail));
        viewHelper.mEmptyView.setImage(R.drawable.lsy_sales_psc_bg_cart1_empty);
        viewHelper.mEmptyView.showRetryBetton();
    }

    private void initData() {
        try {
            // Any exception while reading the extra is caught and printed. orderList then stays
            // null, as it also does when the extra is absent.
            orderList = getIntent().getParcelableArrayListExtra("service_detail");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        // Every click goes to onClick. Text changes on the eight invoice fields go to
        // afterTextChanged. The two area fields are also clickable so they can open the area
        // pickers.
        viewHelper = new OpenInvoiceViewHelper1(this, this);
        viewHelper.mTvInvoiceProtocol.setOnClickListener(this);
        viewHelper.invoiceProtocoLl.setOnClickListener(this);
        viewHelper.mIvBack.setOnClickListener(this);
        viewHelper.mTvCommonInvoice.setOnClickListener(this);
        viewHelper.mTvTaxInvoice.setOnClickListener(this);
        viewHelper.btnAudit.setOnClickListener(this);
        viewHelper.mTvInvoiceNotice.setOnClickListener(this);
        viewHelper.mIvInvoiceNotice.setOnClickListener(this);
        viewHelper.btnNextInvoice.setOnClickListener(this);
        viewHelper.invoiceContactClientLl.setOnClickListener(this); // 联系客户
        viewHelper.etType2Value3.setOnClickListener(this);
        viewHelper.etType3Value3.setOnClickListener(this);
        viewHelper.etType2Value1.addTextChangedListener(this);
        viewHelper.etType2Value2.addTextChangedListener(this);
        viewHelper.etType2Value3.addTextChangedListener(this);
        viewHelper.etType2Value4.addTextChangedListener(this);
        viewHelper.etType3Value1.addTextChangedListener(this);
        viewHelper.etType3Value2.addTextChangedListener(this);
        viewHelper.etType3Value3.addTextChangedListener(this);
        viewHelper.etType3Value4.addTextChangedListener(this);
        viewHelper.mEmptyView.setOnLoadRetryListener(new CustomsEmptyView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry() {
                // The double-click guard keeps a fast second tap from sending a second load.
                if (TimesUtils.isFastDoubleClick()) return;
                getData();
            }
        });
        isTaxInvoice = false;
        // The common tab is the default, before any qualification has loaded.
        showCommonInvoiceTab(); // 默认显示普通发票信息
        costAdapter = new PSCInvoiceServiceCostAdapter(this);
        viewHelper.invoiceContent.setAdapter(costAdapter);
        // The adapter receives the same list that the commit methods later turn into order
        // numbers.
        costAdapter.setData(orderList);
    }


    @Override
    public void onClick(View v) {
        // Dispatches on view id. Most actions go through the fast double-click guard, but the
        // back, protocol, notice and notice-icon taps do not.
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.invoice_protocol_ll) { // 点击显示协议
            showProtocolDialog("申请开具增值税专用发票协议书", "file:///android_asset/invoice_protol.html");
        } else if (v.getId() == R.id.btn_audit) { // 点击提交审核
            if (TimesUtils.isFastDoubleClick()) return;
            submitAudit();
        } else if (v.getId() == R.id.et_type3_vaule3) { // 点击选择地址
            if (TimesUtils.isFastDoubleClick()) return;
            onAddressClick();
        } else if (v.getId() == R.id.et_type2_vaule3) { // 点击选择地址
            if (TimesUtils.isFastDoubleClick()) return;
            onAddressClick2();
        } else if (v.getId() == R.id.btn_enter) {
            // btn_enter and tv_invoice_notice open the same invoice dialog.
            RebateUtil.showInvoiceDialog(this);
        } else if (v.getId() == R.id.tv_invoice_notice) {
            RebateUtil.showInvoiceDialog(this);
        } else if (v.getId() == R.id.tv_common_invoice) {
            if (TimesUtils.isFastDoubleClick()) return;
            isTaxInvoice = false;
            showCommonInvoiceTab();
        } else if (v.getId() == R.id.tv_tax_invoice) {
            if (TimesUtils.isFastDoubleClick()) return;
            isTaxInvoice = true;
            showTaxInvoiceTab();
        } else if (v.getId() == R.id.iv_invoice_notice) {// 点击勾选协议
            // Both branches re-check the next button after the flip and only the icon image
            // differs. For example, unticking with all fields filled disables the button.
            noticeChecked = !noticeChecked;
            if (noticeChecked) {
                updateNextButton();
                viewHelper.mIvInvoiceNotice.setImageResource(R.mipmap.lsy_sales_icon_selecting);
            } else {
                updateNextButton();
                viewHelper.mIvInvoiceNotice.setImageResource(R.mipmap.lsy_sales_icon_no_select);
            }
        } else if (v.getId() == R.id.btn_next_invoice) {
            if (TimesUtils.isFastDoubleClick()) return;
            // The tab chosen last decides which request is built.
            if (isTaxInvoice) {
                commitInvoiceInfo2();
            } else {
                commitInvoiceInfo();
            }
        } else if (v.getId() == R.id.invoice_contact_client_ll) {
            if (TimesUtils.isFastDoubleClick()) return;
            // Opens a chat screen for the channel id configured in SuningUrl.
            YunXinUtils.launchChatActivityByChannelId(this, SuningUrl.YX_CHANNELID);
        }
    }

    private void commitInvoiceInfo() {

        // The whole request is built before validation, so no request is sent when validation
        // fails. The common request sends type "06" with the receiver from the etType3 fields and
        // the area from commonAddressVo.
        PSCInvoiceServiceCommitReq req = new PSCInvoiceServiceCommitReq();
        req.setInvoiceType("06");// 发票类型
        req.setInvoiceTitle(viewHelper.etType4Value1.getText().toString());// 发票抬头 公司名称
        req.setTaxNo(viewHelper.etType4Value2.getText().toString());// 纳税人识别号
        req.setReceiveName(viewHelper.etType3Value1.getText().toString());// 收票人姓名
        req.setReceiveTel(viewHelper.etType3Value2.getText().toString());// 收票人手机号（必填）
        req.setReceiveAddr(viewHelper.etType3Value4.getText().toString());// 收票人详细地址（必填）
        if (commonAddressVo != null) {
            req.setProvName(commonAddressVo.getProvName());//省
            req.setProvCode(commonAddressVo.getProvCode());
            req.setCityName(commonAddressVo.getCityName());//市
            req.setCityCode(commonAddressVo.getCityCode());

            req.setDistrictName(commonAddressVo.getDistrictName());//区
            req.setDistrictCode(commonAddressVo.getDistrictCode());
            req.setTownName(commonAddressVo.getTownName());//街道
            req.setTownCode(commonAddressVo.getTownCode());
        }

        List<String> list = new ArrayList<>();
        // Order numbers keep the order of the rows passed in.
        for (PSCInvoiceServiceMainResp.DataBean.OrderListBean bean : orderList) {
            list.add(bean.getOrderNo());
        }
        req.setOrderNo(list);// 订单号列表


        // The district name comes from the address model, not from a field. For example, a filled
        // name, phone and detailed address with no picked area and no district in the
        // qualification shows the empty-receiver message and sends nothing.
        if (TextUtils.isEmpty(req.getReceiveAddr()) || TextUtils.isEmpty(req.getReceiveName()) || TextUtils.isEmpty(req.getReceiveTel()) || TextUtils.isEmpty(req.getDistrictName())) {
            SuningToast.showMessage(PSCOpenNewInvoiceServiceActivity.this, R.string.lsy_sales_invoice_receive_empty);
            return;
        }
        if (TextUtils.isEmpty(req.getReceiveTel())) {
            SuningToast.showMessage(PSCOpenNewInvoiceServiceActivity.this, "请填写收票人手机号");
            return;
        }

        // The presenter reports the result through commitCommonInfoSuccess or
        // commitCommonInfoFail.
        presenter.commitInvoiceServiceCommonContent(req);
    }


    private void commitInvoiceInfo2() {

        PSCInvoiceServiceCommitReq req = new PSCInvoiceServiceCommitReq();
        // The tax request sends type "01" and also includes the four registration values, with the
        // receiver from the etType2 fields and the area from taxAddressVo.
        req.setInvoiceType("01");// 发票类型
        req.setInvoiceTitle(viewHelper.etType4Value1.getText().toString());// 发票抬头 公司名称
        req.setTaxNo(viewHelper.etType4Value2.getText().toString());// 纳税人识别号
        req.setRegTel(viewHelper.etType4Value3.getText().toString());//注册电话
        req.setRegAddr(viewHelper.etType4Value4.getText().toString());//注册地址
        req.setRegBank(viewHelper.etType4Value5.getText().toString());//开户银行
        req.setRegAccount(viewHelper.etType4Value6.getText().toString());//银行账号
        req.setReceiveName(viewHelper.etType2Value1.getText().toString());// 收票人姓名
        req.setReceiveTel(viewHelper.etType2Value2.getText().toString());// 收票人手机号（必填）
        req.setReceiveAddr(viewHelper.etType2Value4.getText().toString());// 收票人详细地址（必填）
        if (taxAddressVo != null) {
            req.setProvName(taxAddressVo.getProvName());//省
            req.setProvCode(taxAddressVo.getProvCode());
            req.setCityName(taxAddressVo.getCityName());//市
            req.setCityCode(taxAddressVo.getCityCode());

            req.setDistrictName(taxAddressVo.getDistrictName());//区
            req.setDistrictCode(taxAddressVo.getDistrictCode());
            req.setTownName(taxAddressVo.getTownName());//街道
            req.setTownCode(taxAddressVo.getTownCode());
        }

        List<String> list = new ArrayList<>();
        for (PSCInvoiceServiceMainResp.DataBean.OrderListBean bean : orderList) {
            list.add(bean.getOrderNo());
        }
        req.setOrderNo(list);// 订单号列表


        // Registration values are checked first, so a request missing both registration and
        // receiver data shows only the registration message.
        if (TextUtils.isEmpty(req.getRegTel()) ||TextUtils.isEmpty(req.getRegAddr()) ||TextUtils.isEmpty(req.getRegBank()) ||TextUtils.isEmpty(req.getRegAccount())) {
            SuningToast.showMessage(PSCOpenNewInvoiceServiceActivity.this, R.string.lsy_sales_invoice_reg_empty);
            return;
        }

        // Receiver checks and their message match those of the common commit.
        if (TextUtils.isEmpty(req.getReceiveAddr()) || TextUtils.isEmpty(req.getReceiveName()) || TextUtils.isEmpty(req.getReceiveTel()) || TextUtils.isEmpty(req.getDistrictName())) {
            SuningToast.showMessage(PSCOpenNewInvoiceServiceActivity.this, R.string.lsy_sales_invoice_receive_empty);
            return;
        }
        if (TextUtils.isEmpty(req.getReceiveTel())) {
            SuningToast.showMessage(PSCOpenNewInvoiceServiceActivity.this, "请填写收票人手机号");
            return;
        }

        // The presenter reports the result through commitAddvalueInfoSuccess or
        // commitAddvalueInfoFail.
        presenter.commitInvoiceServiceAddvalueContent(req);
    }

    @Override
    public String getStatisticsTitle() {
        return "";
    }

    @Override
    public void commitCommonInfoSuccess() {
        // Opens the invoice main screen with type "1" and closes this one, so back does not return
        // to the submitted form. The tax success handler does the same.
        SuningToast.showMessage(PSCOpenNewInvoiceServiceActivity.this, R.string.lsy_sales_common_invoice_success);
        Intent intent = new Intent(PSCOpenNewInvoiceServiceActivity.this, PSCInvoiceMainActivity.class);
        intent.putExtra("invoiceMainType", "1");
        startActivity(intent);
        finish();
    }

    @Override
    public void commitCommonInfoFail() {
        // The screen and its entered values stay, so the user can tap next again.
        SuningToast.showMessage(PSCOpenNewInvoiceServiceActivity.this, R.string.lsy_sales_invoice_error);
    }

    @Override
    public void commitAddvalueInfoSuccess() {
        SuningToast.showMessage(PSCOpenNewInvoiceServiceActivity.this, R.string.lsy_sales_common_invoice_success);
        Intent intent = new Intent(PSCOpenNewInvoiceServiceActivity.this, PSCInvoiceMainActivity.class);
        intent.putExtra("invoiceMainType", "1");
        startActivity(intent);
        finish();
    }

    @Override
    public void commitAddvalueInfoFail() {
        // Shows the same error message as the common failure and leaves the form as it is.
        SuningToast.showMessage(PSCOpenNewInvoiceServiceActivity.this, R.string.lsy_sales_invoice_error);
    }

    public void onAddressClick() {
        if (commonAddressText == null) {
            commonAddressText = new StringBuffer();
        }
        if (commonAddress != null) {
            // The stored area is first passed to the location service. Its corrected form becomes
            // the picker's start point, and if no correction comes back the stored area itself is
            // used.
            getPSCLocationService().correctAddress(commonAddress, new LocationService2.QueryAddressCallback() {
                @Override
                public void onQueryResult(PSCAddress address) {
                    if (address != null) {
                        showCommonAreaDialog(address);
                    } else {
                        showCommonAreaDialog(commonAddress);
                    }
                }
            });
        } else {
            // With no stored area the picker opens with null as its start.
            showCommonAreaDialog(null);
        }
    }


    public void onAddressClick2() {
        if (taxAddressText == null) {
            taxAddressText = new StringBuffer();
        }
        if (taxAddress != null) {
            // Same correct-then-pick flow as onAddressClick, but using taxAddress and opening the
            // tax area picker.
            getPSCLocationService().correctAddress(taxAddress, new LocationService2.QueryAddressCallback() {
                @Override
                public void onQueryResult(PSCAddress address) {
                    if (address != null) {
                        showTaxAreaDialog(address);
                    } else {
                        showTaxAreaDialog(taxAddress);
                    }
                }
            });
        } else {
            showTaxAreaDialog(null);
        }
    }
}

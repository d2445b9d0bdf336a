/*
 * Looks up every widget of the open-invoice screen once, right after construction, and keeps each
 * one in a public field that CShopOpenInvoiceActivity reads and drives. The constructor stores the
 * activity and context, then calls initViews. initViews runs the activity's findViewById for each
 * id and casts the result to the field's type. The lookups search the activity's current content
 * view, so the activity must have set a layout holding these ids before it creates the helper. An
 * absent id leaves its field null, and a view of another class makes the cast throw
 * ClassCastException. The fields are grouped by invoice form: electronic, VAT common, paper with
 * recipient details, and special-use.
 */
package com.mivaro.mobile.lsy.sales.invoice.utils;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.commodity.list.view.flowgroup.FlowGroup;
import com.mivaro.mobile.lsy.sales.common.view.generalview.CustomsEmptyView;
import com.mivaro.mobile.lsy.sales.invoice.order.ui.CShopOpenInvoiceActivity;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.custom.DelImgView;

/**
 * The class holds no logic beyond the lookups, and callers read and write the public fields
 * directly, so renaming a field breaks every class that uses it.
 */
public class CShopOpenInvoiceViewHelper {
    /**
     * Every lookup in initViews goes through this activity, so it must be non-null and already
     * have its layout set when the constructor runs.
     */
    public CShopOpenInvoiceActivity mActivity;
    /**
     * Kept for callers; nothing in this class reads it.
     */
    public Context mContext;
    /**
     * Typed TextView although it is found under the id btn_enter; a Button there still passes the
     * cast, because Button extends TextView.
     */
    public TextView mTvInvoiceProtocol;
    public TextView mTvTitle;
    public ImageView mIvBack;
    public LinearLayout invoiceFlowLl;
    public LinearLayout llCertification;
    public TextView invoiceFlowTv;
    public EditText etValue1;
    public EditText etValue2;
    public EditText etValue3;
    /**
     * The four delete icons are cast to DelImgView, so the layout must declare that class at these
     * ids or initViews throws.
     */
    public DelImgView ivValue3Delete;
    public EditText etValue4;
    public DelImgView ivValue4Delete;
    public EditText etValue5;
    public DelImgView ivValue5Delete;
    public EditText etValue6;
    public DelImgView ivValue6Delete;

    public LinearLayout invoiceContactClientLl;
    public LinearLayout invoiceHintLl;
    public LinearLayout invoiceProtocoLl;
    public TextView tvProtocolHtml;
    public Button btnAudit;
    public CustomsEmptyView mEmptyView;
    public LinearLayout llInvoiceContentMain;

    public FlowGroup fgInvoiceType;
    public LinearLayout llInvoiceDetails;
    //电子发票表单
    public LinearLayout llElectronCommonInvoiceDetails;
    public EditText etType4Value1;
    public EditText etType4Value2;
    //增值税普通表单
    public TextView tvTaxNoTitle;
    public EditText etType3Value1;
    public EditText etType3Value2;
    public EditText etType3Value3;
    public EditText etType3Value4;
    //纸质发票表单
    public LinearLayout llPaperCommonInvoiceDetails;
    public EditText etPaperCommonInvoiceTitle;
    public EditText etPaperCommonInvoiceTaxNoTitle;//纳税人识别号
    /**
     * Declared as a plain ViewGroup, so the recipient block may be any container class; only the
     * four fields after it need an exact type.
     */
    public ViewGroup vgPaperRecipientInfo;
    public EditText etPaperNameValue;
    public EditText etPaperMobileValue;//手机号
    public EditText etPaperAreaValue;//地区
    public EditText etPaperAddressValue;//地址
    //专票表单
    public LinearLayout llSpecialUseInvoiceDetails;
    public EditText etSpecialUseInvoiceTitle;
    public EditText etSpecialUseInvoiceTaxNoTitle;
    public EditText etType4Value3;
    public EditText etType4Value4;
    public EditText etType4Value5;
    public EditText etType4Value6;

    /**
     * These type2 fields belong to no section container of their own in this helper and are
     * resolved only as single fields.
     */
    public EditText etType2Value1;
    public EditText etType2Value2;
    public EditText etType2Value3;
    public EditText etType2Value4;
    public ImageView mIvInvoiceNotice;
    public TextView mTvInvoiceNotice;
    public Button btnNextInvoice;

    /**
     * The views are usable as soon as this returns; mContext is assigned before the lookups, but
     * none of them use it.
     */
    public CShopOpenInvoiceViewHelper(CShopOpenInvoiceActivity activity, Context mContext) {
        this.mActivity = activity;
        this.mContext = mContext;
        initViews();
    }

    /**
     * Each findViewById call is independent, so the order of the lines only groups them by form.
     * Adding a widget means adding a field, a cast here and the matching id in the layout.
     */
    private void initViews() {
        mTvInvoiceProtocol = (TextView) mActivity.findViewById(R.id.btn_enter);
        mTvTitle = (TextView) mActivity.findViewById(R.id.tv_title_invoice);
        mIvBack = (ImageView) mActivity.findViewById(R.id.iv_back);
        invoiceFlowLl = (LinearLayout) mActivity.findViewById(R.id.invoice_flow_ll);
        llCertification = (LinearLayout) mActivity.findViewById(R.id.ll_certification);
        invoiceFlowTv = (TextView) mActivity.findViewById(R.id.invoice_flow_tv);
        etValue1 = (EditText) mActivity.findViewById(R.id.et_value1);
        etValue2 = (EditText) mActivity.findViewById(R.id.et_value2);
        etValue3 = (EditText) mActivity.findViewById(R.id.et_value3);
        ivValue3Delete = (DelImgView) mActivity.findViewById(R.id.iv_value3_delete);
        etValue4 = (EditText) mActivity.findViewById(R.id.et_value4);
        ivValue4Delete = (DelImgView) mActivity.findViewById(R.id.iv_value4_delete);
        etValue5 = (EditText) mActivity.findViewById(R.id.et_value5);
        ivValue5Delete = (DelImgView) mActivity.findViewById(R.id.iv_value5_delete);
        etValue6 = (EditText) mActivity.findViewById(R.id.et_value6);
        ivValue6Delete = (DelImgView) mActivity.findViewById(R.id.iv_value6_delete);
        invoiceContactClientLl = (LinearLayout) mActivity.findViewById(R.id.invoice_contact_client_ll);
        invoiceHintLl = (LinearLayout) mActivity.findViewById(R.id.invoice_hint_ll);
        invoiceProtocoLl = (LinearLayout) mActivity.findViewById(R.id.invoice_protocol_ll);
        tvProtocolHtml = (TextView) mActivity.findViewById(R.id.invoice_protocol_html_tv);
        btnAudit = (Button) mActivity.findViewById(R.id.btn_audit);
        mEmptyView = (CustomsEmptyView) mActivity.findViewById(R.id.empty_view);

        // The main content container, the type selector and the details container sit outside the
        // per-form sections and are resolved before them.
        llInvoiceContentMain = (LinearLayout) mActivity.findViewById(R.id.ll_invoice_content_main);
        fgInvoiceType = (FlowGroup) mActivity.findViewById(R.id.fg_invoice_type);
        llInvoiceDetails = (LinearLayout) mActivity.findViewById(R.id.ll_invoice_details);
        //电子发票表单
        llElectronCommonInvoiceDetails = (LinearLayout) mActivity.findViewById(R.id.ll_electron_common_invoice_details);
        etType4Value1 = (EditText) mActivity.findViewById(R.id.et_type4_value1);
        etType4Value2 = (EditText) mActivity.findViewById(R.id.et_type4_value2);
        //增值税表单
        tvTaxNoTitle = (TextView) mActivity.findViewById(R.id.tv_tax_no_title);
        // The type3 and type2 ids are spelled vaule in the resources, unlike the type4 ids; the
        // spelling here must match the layout exactly or the field stays null.
        etType3Value1 = (EditText) mActivity.findViewById(R.id.et_type3_vaule1);
        etType3Value2 = (EditText) mActivity.findViewById(R.id.et_type3_vaule2);
        etType3Value3 = (EditText) mActivity.findViewById(R.id.et_type3_vaule3);
        etType3Value4 = (EditText) mActivity.findViewById(R.id.et_type3_vaule4);

        //纸质发票表单
        llPaperCommonInvoiceDetails = (LinearLayout) mActivity.findViewById(R.id.ll_paper_common_invoice_details);
        etPaperCommonInvoiceTitle = (EditText) mActivity.findViewById(R.id.et_paper_common_invoice_title);
        etPaperCommonInvoiceTaxNoTitle = (EditText) mActivity.findViewById(R.id.et_paper_common_invoice_tax_no_title);
        vgPaperRecipientInfo = (ViewGroup) mActivity.findViewById(R.id.layout_paper_recipients_info);
        // These recipient ids begin with tv_ but are cast to EditText, so the layout must declare
        // editable fields there.
        etPaperNameValue = (EditText) mActivity.findViewById(R.id.tv_paper_name_value);
        etPaperMobileValue = (EditText) mActivity.findViewById(R.id.tv_paper_mobile_value);
        etPaperAreaValue = (EditText) mActivity.findViewById(R.id.tv_paper_area_value);
        etPaperAddressValue = (EditText) mActivity.findViewById(R.id.tv_paper_address_value);

        //专票
        llSpecialUseInvoiceDetails = (LinearLayout) mActivity.findViewById(R.id.ll_special_use_invoice_details);
        etSpecialUseInvoiceTitle = (EditText) mActivity.findViewById(R.id.et_special_use_invoice_title);
        etSpecialUseInvoiceTaxNoTitle = (EditText) mActivity.findViewById(R.id.et_special_use_invoice_tax_no_title);
        // Type4 value3 to value6 are grouped with the special-use form, while type4 value1 and
        // value2 sit under the electronic form.
        etType4Value3 = (EditText) mActivity.findViewById(R.id.et_type4_value3);
        etType4Value4 = (EditText) mActivity.findViewById(R.id.et_type4_value4);
        etType4Value5 = (EditText) mActivity.findViewById(R.id.et_type4_value5);
        etType4Value6 = (EditText) mActivity.findViewById(R.id.et_type4_value6);

        //普票表单
        etType2Value1 = (EditText) mActivity.findViewById(R.id.et_type2_vaule1);
        etType2Value2 = (EditText) mActivity.findViewById(R.id.et_type2_vaule2);
        etType2Value3 = (EditText) mActivity.findViewById(R.id.et_type2_vaule3);
        etType2Value4 = (EditText) mActivity.findViewById(R.id.et_type2_vaule4);


        mIvInvoiceNotice = (ImageView) mActivity.findViewById(R.id.iv_invoice_notice);
        mTvInvoiceNotice = (TextView) mActivity.findViewById(R.id.tv_invoice_notice);
        btnNextInvoice = (Button) mActivity.findViewById(R.id.btn_next_invoice);
    }
}

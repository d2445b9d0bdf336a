/*
 * Looks up the widgets of the invoice-information screen and keeps them in public fields for
 * InvoiceInformationActivity, in the same way as the open-invoice helper. The constructor saves
 * the activity and context and calls initViews, which runs findViewById on the activity and casts
 * each result. The activity's layout must already be set and must contain these ids. An absent id
 * leaves a null field, and a view of another class throws ClassCastException. Beyond the ids the
 * two helpers share, this one also resolves a top bar, three type text views, a common-invoice
 * container and two recipient layouts.
 */
package com.mivaro.mobile.lsy.sales.invoice.utils;

import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.view.generalview.CustomsEmptyView;
import com.mivaro.mobile.lsy.sales.invoice.order.ui.InvoiceInformationActivity;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.custom.DelImgView;

public class InvoiceInformationViewHelper {
    /**
     * Every lookup goes through this activity, so it must be non-null with its content view set
     * before the constructor runs.
     */
    public InvoiceInformationActivity mActivity;
    /**
     * Kept for callers; nothing in this class reads it.
     */
    public Context mContext;
    public TextView mTvInvoiceProtocol;
    public TextView mTvTitle;
    public ImageView mIvBack;
    public LinearLayout llTop;
    public LinearLayout invoiceFlowLl;
    public LinearLayout llCertification;
    public TextView invoiceFlowTv;
    public EditText etValue1;
    public EditText etValue2;
    public EditText etValue3;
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
    /**
     * These are plain TextViews; mTvTaxNone is bound to the id tv_tax_invoice_no, so its name and
     * its id differ.
     */
    public TextView mTvCommonInvoice;
    public TextView mTvTaxInvoice;
    public TextView mTvTaxNone;
    //普票表单
    public RelativeLayout layoutCommonInvoiceContent;
    //增值税表单
    public TextView tvTaxNoTitle;
    /**
     * The VAT, common and electronic field ids are the same as in the open-invoice helper,
     * including the vaule spelling of the type3 and type2 ids, so each screen's layout must use
     * these exact names.
     */
    public EditText etType3Value1;
    public EditText etType3Value2;
    public EditText etType3Value3;
    public EditText etType3Value4;

    public EditText etType2Value1;
    public EditText etType2Value2;
    public EditText etType2Value3;
    public EditText etType2Value4;
    public EditText etType4Value1;
    public EditText etType4Value2;

    //增值税新表单
    public LinearLayout llCertificationNextMsg;
    /**
     * Type4 value3 to value6 are grouped here under the new-form section, not under a special-use
     * form as in the open-invoice helper.
     */
    public EditText etType4Value3;
    public EditText etType4Value4;
    public EditText etType4Value5;
    public EditText etType4Value6;
    /**
     * Both recipient containers are cast to LinearLayout from layout_recipients_info_new and
     * layout_recipients_info_new_vat; any other container class at those ids breaks the cast.
     */
    public LinearLayout layoutInfoNew;
    public LinearLayout layoutNewVat;


    public ImageView mIvInvoiceNotice;
    public TextView mTvInvoiceNotice;
    public Button btnNextInvoice;

    /**
     * The views are ready as soon as this returns; the lookups do not use mContext.
     */
    public InvoiceInformationViewHelper(InvoiceInformationActivity activity, Context mContext) {
        this.mActivity = activity;
        this.mContext = mContext;
        initViews();
    }

    /**
     * Each lookup is independent, so resolving tvTaxNoTitle last, after the buttons, gives the
     * same result as any other order.
     */
    private void initViews() {
        mTvInvoiceProtocol = (TextView) mActivity.findViewById(R.id.btn_enter);
        mTvTitle = (TextView) mActivity.findViewById(R.id.tv_title_invoice);
        mIvBack = (ImageView) mActivity.findViewById(R.id.iv_back);
        // ll_invoice_information_top is an id that only this helper resolves; the open-invoice
        // layout does not need it.
        llTop = (LinearLayout) mActivity.findViewById(R.id.ll_invoice_information_top);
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
        btnAudit = (Button) mActivity.findViewById(R.id.btn_audit);
        mEmptyView = (CustomsEmptyView) mActivity.findViewById(R.id.empty_view);
        tvProtocolHtml = (TextView) mActivity.findViewById(R.id.invoice_protocol_html_tv);
        llInvoiceContentMain = (LinearLayout) mActivity.findViewById(R.id.ll_invoice_content_main);
        // The view at layout_common_invoice_content must be a RelativeLayout or a subclass, or
        // this cast throws.
        layoutCommonInvoiceContent = (RelativeLayout) mActivity.findViewById(R.id.layout_common_invoice_content);
        mTvCommonInvoice = (TextView) mActivity.findViewById(R.id.tv_common_invoice);
        mTvTaxInvoice = (TextView) mActivity.findViewById(R.id.tv_tax_invoice);
        mTvTaxNone = (TextView) mActivity.findViewById(R.id.tv_tax_invoice_no);
        //增值税表单
        etType3Value1 = (EditText) mActivity.findViewById(R.id.et_type3_vaule1);
        etType3Value2 = (EditText) mActivity.findViewById(R.id.et_type3_vaule2);
        etType3Value3 = (EditText) mActivity.findViewById(R.id.et_type3_vaule3);
        etType3Value4 = (EditText) mActivity.findViewById(R.id.et_type3_vaule4);
        //普票表单
        etType2Value1 = (EditText) mActivity.findViewById(R.id.et_type2_vaule1);
        etType2Value2 = (EditText) mActivity.findViewById(R.id.et_type2_vaule2);
        etType2Value3 = (EditText) mActivity.findViewById(R.id.et_type2_vaule3);
        etType2Value4 = (EditText) mActivity.findViewById(R.id.et_type2_vaule4);
        //电子发票表单
        etType4Value1 = (EditText) mActivity.findViewById(R.id.et_type4_value1);
        etType4Value2 = (EditText) mActivity.findViewById(R.id.et_type4_value2);


        //新表单
        llCertificationNextMsg = (LinearLayout) mActivity.findViewById(R.id.ll_certification_next_msg);
        etType4Value3 = (EditText) mActivity.findViewById(R.id.et_type4_value3);
        etType4Value4 = (EditText) mActivity.findViewById(R.id.et_type4_value4);
        etType4Value5 = (EditText) mActivity.findViewById(R.id.et_type4_value5);
        etType4Value6 = (EditText) mActivity.findViewById(R.id.et_type4_value6);
        layoutInfoNew = (LinearLayout) mActivity.findViewById(R.id.layout_recipients_info_new);
        layoutNewVat = (LinearLayout) mActivity.findViewById(R.id.layout_recipients_info_new_vat);


        mIvInvoiceNotice = (ImageView) mActivity.findViewById(R.id.iv_invoice_notice);
        mTvInvoiceNotice = (TextView) mActivity.findViewById(R.id.tv_invoice_notice);
        btnNextInvoice = (Button) mActivity.findViewById(R.id.btn_next_invoice);
        tvTaxNoTitle = (TextView) mActivity.findViewById(R.id.tv_tax_no_title);
    }
}

/*
 * Looks up the widgets of the open-invoice service screen in PSCOpenNewInvoiceServiceActivity when
 * the object is built, and keeps them in public fields that the activity uses directly. The
 * constructor stores the activity and context and then calls initViews. initViews calls
 * findViewById on the activity for every field and casts each result to that field's declared
 * widget class. The lookups happen in the constructor, so the activity must already have set its
 * content view; otherwise each field is null. Besides the input groups and buttons, one list-style
 * widget, invoiceContent, is also resolved here, while listeners, text and visibility are left to
 * the caller.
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
import com.mivaro.mobile.lsy.sales.common.view.generalview.ListViewForScrollView;
import com.mivaro.mobile.lsy.sales.invoice.service.ui.PSCOpenNewInvoiceServiceActivity;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.custom.DelImgView;

public class OpenInvoiceViewHelper1 {

    public LinearLayout invoiceFlowLl;
    public LinearLayout invoiceProtocoLl;

    public LinearLayout invoiceContactClientLl;
    public LinearLayout invoiceHintLl;
    public LinearLayout llCertification;
    public LinearLayout layoutInfoNew;
    public LinearLayout layoutNewVat;
    public Button btnAudit;

    public CustomsEmptyView mEmptyView;
    public ImageView mIvBack;
    public TextView mTvInvoiceProtocol;
    public TextView mTvTitle;

    public TextView invoiceFlowTv, tvProtocolHtml;

    /**
     * General input fields one to six. Only etValue3 to etValue6 are paired with a DelImgView
     * clear icon. etValue1 and etValue2 have none.
     */
    public EditText etValue1, etValue2, etValue3, etValue4, etValue5, etValue6;
    /**
     * Fields are grouped by type number: type 3 and type 2 have four fields each, and type 4 has
     * six. Their layout ids must match initViews exactly, including the et_typeN_vauleN spelling
     * used for types 2 and 3.
     */
    public EditText etType3Value1, etType3Value2, etType3Value3, etType3Value4;
    public EditText etType2Value1, etType2Value2, etType2Value3, etType2Value4;
    public EditText etType4Value1, etType4Value2, etType4Value3, etType4Value4, etType4Value5, etType4Value6;
    public DelImgView ivValue3Delete, ivValue4Delete, ivValue5Delete, ivValue6Delete;

    /**
     * Typed as the concrete service activity, so the helper is tied to that screen and reads views
     * from its current layout.
     */
    public PSCOpenNewInvoiceServiceActivity mActivity;
    public Context mContext;
    public LinearLayout llInvoiceContentMain;
    public RelativeLayout layoutCommonInvoiceContent;
    public TextView mTvCommonInvoice;
    public TextView mTvTaxInvoice;
    public Button btnNextInvoice;
    public LinearLayout llCertificationNextMsg;
    /**
     * Resolved in initViews under an id that begins with tv_. Its declared class is
     * ListViewForScrollView, so the layout must declare that class, or a subclass of it, under
     * that id.
     */
    public ListViewForScrollView invoiceContent;
    public ImageView mIvInvoiceNotice;
    public TextView mTvInvoiceNotice;


    /**
     * Build this only after setContentView on the activity, because initViews runs immediately. A
     * missing id leaves its field null, and no null check is made here.
     */
    public OpenInvoiceViewHelper1(PSCOpenNewInvoiceServiceActivity mActivity, Context context) {
        this.mActivity = mActivity;
        this.mContext = context;
        initViews();
    }

    /**
     * Each lookup is independent and cast to its field's type. A widget class in the layout that
     * does not fit the cast throws ClassCastException during construction, not at first use.
     */
    private void initViews() {
        // btn_enter is cast to TextView. A Button under this id still passes, because Button
        // extends TextView.
        mTvInvoiceProtocol = (TextView) mActivity.findViewById(R.id.btn_enter);
        mTvTitle = (TextView) mActivity.findViewById(R.id.tv_title_invoice);
        mIvBack = (ImageView) mActivity.findViewById(R.id.iv_back);
        invoiceFlowLl = (LinearLayout) mActivity.findViewById(R.id.invoice_flow_ll);
        llCertification = (LinearLayout) mActivity.findViewById(R.id.ll_certification);
        invoiceFlowTv = (TextView) mActivity.findViewById(R.id.invoice_flow_tv);

        etValue1 = (EditText) mActivity.findViewById(R.id.et_value1);
        etValue2 = (EditText) mActivity.findViewById(R.id.et_value2);
        etValue3 = (EditText) mActivity.findViewById(R.id.et_value3);
        // Each delete icon is fetched right after its field, only for fields 3 to 6.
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
        layoutCommonInvoiceContent = (RelativeLayout) mActivity.findViewById(R.id.layout_common_invoice_content);
        mTvCommonInvoice = (TextView) mActivity.findViewById(R.id.tv_common_invoice);
        mTvTaxInvoice = (TextView) mActivity.findViewById(R.id.tv_tax_invoice);
        // The cast to ListViewForScrollView fails at construction if tv_invoice_open_content is
        // declared as any class that is not a ListViewForScrollView.
        invoiceContent = (ListViewForScrollView) mActivity.findViewById(R.id.tv_invoice_open_content);
        etType3Value1 = (EditText) mActivity.findViewById(R.id.et_type3_vaule1);
        etType3Value2 = (EditText) mActivity.findViewById(R.id.et_type3_vaule2);
        etType3Value3 = (EditText) mActivity.findViewById(R.id.et_type3_vaule3);
        etType3Value4 = (EditText) mActivity.findViewById(R.id.et_type3_vaule4);
        etType2Value1 = (EditText) mActivity.findViewById(R.id.et_type2_vaule1);
        etType2Value2 = (EditText) mActivity.findViewById(R.id.et_type2_vaule2);
        etType2Value3 = (EditText) mActivity.findViewById(R.id.et_type2_vaule3);
        etType2Value4 = (EditText) mActivity.findViewById(R.id.et_type2_vaule4);
        etType4Value1 = (EditText) mActivity.findViewById(R.id.et_type4_value1);
        etType4Value2 = (EditText) mActivity.findViewById(R.id.et_type4_value2);
        llCertificationNextMsg = (LinearLayout) mActivity.findViewById(R.id.ll_certification_next_msg);
        etType4Value3 = (EditText) mActivity.findViewById(R.id.et_type4_value3);
        etType4Value4 = (EditText) mActivity.findViewById(R.id.et_type4_value4);
        etType4Value5 = (EditText) mActivity.findViewById(R.id.et_type4_value5);
        etType4Value6 = (EditText) mActivity.findViewById(R.id.et_type4_value6);

        //新模板
        layoutInfoNew = (LinearLayout) mActivity.findViewById(R.id.layout_recipients_info_new);
        layoutNewVat = (LinearLayout) mActivity.findViewById(R.id.layout_recipients_info_new_vat);
        mIvInvoiceNotice = (ImageView) mActivity.findViewById(R.id.iv_invoice_notice);
        mTvInvoiceNotice = (TextView) mActivity.findViewById(R.id.tv_invoice_notice);
        // The final lookup. btnNextInvoice stays null if the active layout has no
        // btn_next_invoice.
        btnNextInvoice = (Button) mActivity.findViewById(R.id.btn_next_invoice);

    }
}

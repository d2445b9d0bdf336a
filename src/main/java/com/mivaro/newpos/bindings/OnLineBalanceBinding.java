/*
 * Binds the invoice-information form of the online invoice activity, found once in the
 * constructor. The form covers invoice type, taxpayer number, the four company fields, invoice
 * title, the open/close toggle and the VAT status views. mVatInfoResult is a public slot for VAT
 * data that this class does not fill; callers assign and read it. onDestroy clears the activity
 * reference but not the view fields, so views are reached through the binding only while the
 * activity is alive.
 */
package com.mivaro.newpos.bindings;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.activity.OnLineInvoiceInfoActivity;
import com.mivaro.newpos.entity.VATInfoResult;
import com.mivaro.newpos.view.OpenCloseView;
import com.mivaro.newpos.view.VATNotVerifyView;
import com.mivaro.newpos.view.VATStatusView;

public class OnLineBalanceBinding {
    public OnLineInvoiceInfoActivity mActivity;
    public TextView mTvInvoiceType;//发票类型
    public EditText mEtTaxPayerNo;//纳税人识别号
    public LinearLayout mLlCompanyInvoice;//公司发票
    public LinearLayout mLlOtherFour;//其他四项
    public EditText mEtRegisterAddr;//注册地址
    public EditText mEtRegisterPhone;//注册电话
    public EditText mEtBank;//开户银行
    public EditText mEtBankAccount;//银行账户
    public EditText mEtInvoiceTitle;//发票抬头
    public OpenCloseView mOpenCloseView;
    public RelativeLayout mRlInvoiceTitle;
    public RelativeLayout mRlInvoiceNo;
    public VATStatusView mVATStatusView;
    public VATNotVerifyView mVATNotVerifyView;
    public TextView mTvVatDescription;
    /**
     * Not assigned anywhere in this class; it stays null until a caller sets it.
     */
    public VATInfoResult mVatInfoResult;

    public OnLineBalanceBinding(OnLineInvoiceInfoActivity activity) {
        mActivity = activity;
        bindView();
    }

    /**
     * The lookups run against the activity's current content view, so the layout must already be
     * set; a wrong view type at an id throws ClassCastException and a missing id gives a null
     * field.
     */
    private void bindView() {
        mTvInvoiceType = (TextView) mActivity.findViewById(R.id.tv_invoice_type);
        mVATNotVerifyView=(VATNotVerifyView) mActivity.findViewById(R.id.vATNotVerifyView);
        mVATStatusView= (VATStatusView) mActivity.findViewById(R.id.vATStatusView);
        mOpenCloseView= (OpenCloseView) mActivity.findViewById(R.id.openCloseView);
        mRlInvoiceTitle= (RelativeLayout) mActivity.findViewById(R.id.rl_invoice_title);
        mRlInvoiceNo= (RelativeLayout) mActivity.findViewById(R.id.rl_invoiceNo);
        mEtTaxPayerNo= (EditText) mActivity.findViewById(R.id.taxPayerNoEt);
        mLlCompanyInvoice= (LinearLayout) mActivity.findViewById(R.id.company_invoice_LL);
        mLlOtherFour= (LinearLayout) mActivity.findViewById(R.id.otherFourLL);
        mEtRegisterAddr = (EditText) mActivity.findViewById(R.id.registerAddEt);
        mEtRegisterPhone = (EditText) mActivity.findViewById(R.id.registerPhoneEt);
        mEtBank = (EditText) mActivity.findViewById(R.id.bankEt);
        mEtBankAccount = (EditText) mActivity.findViewById(R.id.bankAccountEt);
        mEtInvoiceTitle= (EditText) mActivity.findViewById(R.id.invoice_title);
        mTvVatDescription = (TextView) mActivity.findViewById(R.id.tv_vat_description);
    }

    /**
     * After this call mActivity is null; bindView is private and runs only from the constructor,
     * so no further lookups happen through this binding.
     */
    public void onDestroy() {
        mActivity = null;
    }

}

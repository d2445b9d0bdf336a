/*
 * Collects the invoice and tax-information views of the balance screen into public fields, which
 * the constructor looks up from the activity. The class also carries one data field,
 * mVatInfoResult, that the binding itself never sets. The activity reads and writes these fields
 * directly, and onDestroy releases the activity reference.
 */
package com.mivaro.newpos.bindings;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.activity.BalanceActivity;
import com.mivaro.newpos.entity.VATInfoResult;
import com.mivaro.newpos.view.OpenCloseView;
import com.mivaro.newpos.view.VATNotVerifyView;
import com.mivaro.newpos.view.VATStatusView;

public class BalanceBinding {

    public TextView mTvInvoiceType;
    public RelativeLayout mRlInvoiceTitle;
    public RelativeLayout mRlInvoiceNo,mRlRootView;
    public LinearLayout mLlCompanyInvoice;
    public LinearLayout mLlOtherFour;
    public TextView mTvVatDescription;
    public VATNotVerifyView mVATNotVerifyView;
    public VATStatusView mVATStatusView;
    public OpenCloseView mOpenCloseView;
    /**
     * This is a data field, not a view. It stays null here because this class never assigns it.
     */
    public VATInfoResult mVatInfoResult;
    public EditText mEtTaxPayerNo;
    public EditText mEtRegisterAddr;
    public EditText mEtRegisterPhone;
    public EditText mEtBank;
    public EditText mEtBankAccount;
    public EditText mEtInvoiceTitle;
    /**
     * Public, and bindView uses it for every lookup. It is null after onDestroy.
     */
    public BalanceActivity mActivity;
    /**
     * Views are bound before the constructor returns, so the binding must be created after the
     * activity's content view is set.
     */
    public BalanceBinding(BalanceActivity mActivity){
        this.mActivity = mActivity;
        bindView();
    }

    /**
     * Each explicit cast throws ClassCastException if the element with that id is of another type,
     * and a missing id gives null. mRlInvoiceNo and mRlRootView are declared on one line but are
     * bound separately here.
     */
    private void bindView() {
        mTvInvoiceType = (TextView) mActivity.findViewById(R.id.tv_invoice_type);
        mVATNotVerifyView = (VATNotVerifyView) mActivity.findViewById(R.id.vATNotVerifyView);
        mVATStatusView = (VATStatusView) mActivity.findViewById(R.id.vATStatusView);
        mOpenCloseView = (OpenCloseView) mActivity.findViewById(R.id.openCloseView);
        mRlInvoiceTitle = (RelativeLayout) mActivity.findViewById(R.id.rl_invoice_title);
        mRlInvoiceNo = (RelativeLayout) mActivity.findViewById(R.id.rl_invoiceNo);
        mEtTaxPayerNo = (EditText) mActivity.findViewById(R.id.taxPayerNoEt);
        mLlCompanyInvoice = (LinearLayout) mActivity.findViewById(R.id.company_invoice_LL);
        mLlOtherFour = (LinearLayout) mActivity.findViewById(R.id.otherFourLL);
        mEtRegisterAddr = (EditText) mActivity.findViewById(R.id.registerAddEt);
        mEtRegisterPhone = (EditText) mActivity.findViewById(R.id.registerPhoneEt);
        mEtBank = (EditText) mActivity.findViewById(R.id.bankEt);
        mEtBankAccount = (EditText) mActivity.findViewById(R.id.bankAccountEt);
        mEtInvoiceTitle = (EditText) mActivity.findViewById(R.id.invoice_title);
        mTvVatDescription = (TextView) mActivity.findViewById(R.id.tv_vat_description);
        mRlRootView = (RelativeLayout)  mActivity.findViewById(R.id.balance_root_view);
    }


    /**
     * Clears only the activity reference. The bound view fields are left as they are.
     */
    public void onDestroy() {
        this.mActivity = null;
    }
}

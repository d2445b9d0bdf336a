/*
 * Binds the invoice section of a rejects shopping-cart screen, from either the activity's content
 * or a given view such as an inflated layout. It also keeps the activity and a BalanceView
 * listener. The constructor chosen decides the lookup root, and both bindView overloads use the
 * same ids, so the fields mean the same thing either way. onDestroy nulls the listener and the
 * activity but leaves mView and the view fields set.
 */
package com.mivaro.newpos.bindings;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.legacy.widget.Space;

import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.VATInfoResult;
import com.mivaro.newpos.view.InVoiceTitleView;
import com.mivaro.newpos.view.OpenCloseView;
import com.mivaro.newpos.view.VATNotVerifyView;
import com.mivaro.newpos.view.VATStatusView;
import com.mivaro.newpos.views.BalanceView;

public class RejectsShopCartBinding {

    /**
     * BalanceView passed in by the caller; it is held until onDestroy sets it to null.
     */
    public BalanceView mBalanceViewListener;
    public LinearLayout llRejectsInvoiceInfo;
    public RelativeLayout rlInvoiceType;
    public TextView tvInvoiceType;
    public VATNotVerifyView vATNotVerifyView;
    public VATStatusView vATStatusView;
    public RelativeLayout rlRadioGroup;
    public RadioGroup radioGroup;
    public RadioButton rbPersonal;//个人
    public RadioButton rbBusiness;//公司
    public EditText mEtTaxPayerNo;//纳税人识别号
    public LinearLayout mLlOtherFour;//其他四项
    public EditText mEtRegisterAddr;//注册地址
    public EditText mEtRegisterPhone;//注册电话
    public EditText mEtBank;//开户银行
    public EditText mEtBankAccount;//银行账户
    public RelativeLayout rlInvoiceTitle;
    public EditText etInvoiceTitle;//发票抬头
    public RelativeLayout rlInvoicePhone;
    public EditText etInvoicePhone;//手机号
    public LinearLayout companyInvoiceLL;
    public InVoiceTitleView invoiceTitleView;
    /**
     * Not assigned in this class; callers fill and read it.
     */
    public VATInfoResult mVatInfoResult;
    public OpenCloseView openCloseView;
    public TextView tvVatDescription;
    /**
     * A Space from androidx.legacy, so the layout must declare that same class at view_space or
     * the cast fails.
     */
    public Space viewSpace;

    /**
     * Set only by the three-argument constructor; it is null when the binding was built from the
     * activity.
     */
    public View mView;
    public BaseActivity mActivity;

    //从 Activity 中查找视图
    public RejectsShopCartBinding(BaseActivity activity, BalanceView balanceView){
        mActivity = activity;
        mBalanceViewListener = balanceView;
        bindView(activity);
    }

    //从给定的 View 中查找视图
    public RejectsShopCartBinding(BaseActivity activity, BalanceView balanceView,View view){
        mView = view;
        mActivity = activity;
        mBalanceViewListener = balanceView;
        bindView(view);
    }

    /**
     * Public, so a caller can rebind against the activity later and overwrite every field. This
     * lists the same ids as the View overload, so adding or renaming a view means editing both
     * methods.
     */
    public void bindView(BaseActivity activity){

        llRejectsInvoiceInfo = (LinearLayout) activity.findViewById(R.id.ll_rejects_invoice_info);
        rlInvoiceType= (RelativeLayout) activity.findViewById(R.id.rl_invoice_type);
        tvInvoiceType= (TextView) activity.findViewById(R.id.tv_invoice_type);
        vATNotVerifyView=(VATNotVerifyView) activity.findViewById(R.id.vATNotVerifyView);
        vATStatusView= (VATStatusView) activity.findViewById(R.id.vATStatusView);
        rlRadioGroup= (RelativeLayout) activity.findViewById(R.id.rl_radio_group);
        radioGroup= (RadioGroup) activity.findViewById(R.id.radio_group);
        rbPersonal= (RadioButton) activity.findViewById(R.id.radio_button1);
        rbBusiness= (RadioButton) activity.findViewById(R.id.radio_button2);
        mEtTaxPayerNo= (EditText) activity.findViewById(R.id.taxPayerNoEt);
        mLlOtherFour= (LinearLayout) activity.findViewById(R.id.otherFourLL);
        mEtRegisterAddr = (EditText) activity.findViewById(R.id.registerAddEt);
        mEtRegisterPhone = (EditText) activity.findViewById(R.id.registerPhoneEt);
        mEtBank = (EditText) activity.findViewById(R.id.bankEt);
        mEtBankAccount = (EditText) activity.findViewById(R.id.bankAccountEt);
        rlInvoiceTitle= (RelativeLayout) activity.findViewById(R.id.rl_invoice_title);
        etInvoiceTitle= (EditText) activity.findViewById(R.id.et_invoice_title);
        rlInvoicePhone= (RelativeLayout)  activity.findViewById(R.id.rl_invoice_phone);
        etInvoicePhone = (EditText) activity.findViewById(R.id.et_invoice_phone);
        companyInvoiceLL = (LinearLayout) activity.findViewById(R.id.company_invoice_ll);
        invoiceTitleView= (InVoiceTitleView) activity.findViewById(R.id.invoice_title_view);
        openCloseView= (OpenCloseView) activity.findViewById(R.id.open_close_view);
        tvVatDescription = (TextView) activity.findViewById(R.id.tv_vat_description);
        viewSpace = (Space) activity.findViewById(R.id.view_space);
    }

    /**
     * View.findViewById searches this view and its children; a missing id yields null and a wrong
     * type throws ClassCastException.
     */
    public void bindView(View view){

        llRejectsInvoiceInfo = (LinearLayout) view.findViewById(R.id.ll_rejects_invoice_info);
        rlInvoiceType= (RelativeLayout) view.findViewById(R.id.rl_invoice_type);
        tvInvoiceType= (TextView) view.findViewById(R.id.tv_invoice_type);
        vATNotVerifyView=(VATNotVerifyView) view.findViewById(R.id.vATNotVerifyView);
        vATStatusView= (VATStatusView) view.findViewById(R.id.vATStatusView);
        rlRadioGroup= (RelativeLayout) view.findViewById(R.id.rl_radio_group);
        radioGroup= (RadioGroup) view.findViewById(R.id.radio_group);
        rbPersonal= (RadioButton) view.findViewById(R.id.radio_button1);
        rbBusiness= (RadioButton) view.findViewById(R.id.radio_button2);
        mEtTaxPayerNo= (EditText) view.findViewById(R.id.taxPayerNoEt);
        mLlOtherFour= (LinearLayout) view.findViewById(R.id.otherFourLL);
        mEtRegisterAddr = (EditText) view.findViewById(R.id.registerAddEt);
        mEtRegisterPhone = (EditText) view.findViewById(R.id.registerPhoneEt);
        mEtBank = (EditText) view.findViewById(R.id.bankEt);
        mEtBankAccount = (EditText) view.findViewById(R.id.bankAccountEt);
        rlInvoiceTitle= (RelativeLayout) view.findViewById(R.id.rl_invoice_title);
        etInvoiceTitle= (EditText) view.findViewById(R.id.et_invoice_title);
        rlInvoicePhone= (RelativeLayout)  view.findViewById(R.id.rl_invoice_phone);
        etInvoicePhone = (EditText) view.findViewById(R.id.et_invoice_phone);
        companyInvoiceLL = (LinearLayout) view.findViewById(R.id.company_invoice_ll);
        invoiceTitleView= (InVoiceTitleView) view.findViewById(R.id.invoice_title_view);
        openCloseView= (OpenCloseView) view.findViewById(R.id.open_close_view);
        tvVatDescription = (TextView) view.findViewById(R.id.tv_vat_description);
        viewSpace = (Space) view.findViewById(R.id.view_space);
    }


    /**
     * The null checks only guard the assignments, so after this both fields are null whatever they
     * held. The view fields and mView are left as they were.
     */
    public void onDestroy() {
        if (null != mBalanceViewListener) {
            mBalanceViewListener = null;
        }

        if (null != mActivity) {
            mActivity = null;
        }
    }
}

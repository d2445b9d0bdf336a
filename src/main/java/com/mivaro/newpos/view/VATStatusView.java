/*
 * Shows the VAT review status, chosen from a status code string, and offers a tv_modify_vat link
 * that opens ScanModifyVATDialog. setData stores the activity, customer number, status and flags,
 * then updates the labels. The dialog is created on the first tap and reused after that. Before
 * each show it is given the current custNum, init, reqWhich and listener.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.view.dialog.ScanModifyVATDialog;
import com.mivaro.newpos.views.BalanceView;

/**
 * VAT审核 信息展示布局
 */
public class VATStatusView extends RelativeLayout implements View.OnClickListener {
    private Context mContext;
    private TextView mTvStatus;
    private TextView mTvModifyVat;
    private String mCustNum;
    private ScanModifyVATDialog mDialog;
    private BaseActivity mActivity;
    private TextView mTvVerifyIngTip;
    private String mVerifyStatus;
    private String reqWhich;
    private BalanceView balanceViewListener;
    private boolean init;

    public VATStatusView(Context context) {
        this(context, null);
    }

    public VATStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VATStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        View view = View.inflate(mContext, R.layout.view_pos_vat_status, this);
        initView(view);
        initListener();
    }

    private void initListener() {
        mTvModifyVat.setOnClickListener(this);
    }

    private void initView(View view) {
        mTvStatus = view.findViewById(R.id.tv_status);
        mTvModifyVat = view.findViewById(R.id.tv_modify_vat);
        mTvVerifyIngTip = view.findViewById(R.id.tv_verify_ing_tip);
    }

    private void showModifyDialog() {
        // The dialog is built once with the activity present at the first tap. A later setData
        // with another activity does not replace it.
        if (mDialog == null) {
            mDialog = new ScanModifyVATDialog(mActivity);
        }

        // The values are pushed on every tap, so the dialog reflects the latest setData.
        mDialog.setData(mCustNum, init, reqWhich);
        mDialog.setBalanceViewListener(balanceViewListener);
        mDialog.show();
    }

    private void updateVerifyStatus() {
        // Three status codes are compared as strings. Any other value, including null, leaves the
        // text, color and visibility as the layout or the previous call left them.
        if ("234000000020".equals(mVerifyStatus)) {
            mTvStatus.setText(R.string.pos_vat_status_ing);
            // This needs the activity from setData to be non-null whenever a known code arrives.
            mTvStatus.setTextColor(mActivity.getResources().getColor(R.color.full_discount));
            mTvModifyVat.setVisibility(GONE);
            mTvVerifyIngTip.setVisibility(VISIBLE);
        } else if ("234000000030".equals(mVerifyStatus)) {
            mTvStatus.setText(R.string.pos_vat_status_fail);
            mTvStatus.setTextColor(mActivity.getResources().getColor(R.color.full_discount));
            mTvModifyVat.setVisibility(VISIBLE);
            mTvVerifyIngTip.setVisibility(GONE);
        } else if ("234000000040".equals(mVerifyStatus)) {
            mTvStatus.setText(R.string.pos_vat_status_success);
            mTvStatus.setTextColor(mActivity.getResources().getColor(R.color.color_333333));
            mTvModifyVat.setVisibility(VISIBLE);
            mTvVerifyIngTip.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.tv_modify_vat) {
            showModifyDialog();

        }
    }

    public void setBalanceViewListener(BalanceView viewListener) {
        balanceViewListener = viewListener;
    }

    public void setData(BaseActivity activity, String custNum, String verifyStatus, boolean init, String reqWhich) {
        mActivity = activity;
        mCustNum = custNum;
        mVerifyStatus = verifyStatus;
        this.reqWhich = reqWhich;
        this.init = init;
        updateVerifyStatus();
    }
}

/*
 * Shows an image for a customer and, on confirm, asks BalancePresenter for VAT info. The caller
 * sets a BalanceView with setBalanceViewListener and calls setData, which stores the request
 * values and starts getSunCode with this dialog as callback. onGetSunCode loads the URL into the
 * image only while the dialog is showing, so a result that arrives before show or after dismiss is
 * dropped. Confirm passes the stored values and listener to getVATInfo and then dismisses; the
 * other button just dismisses.
 */
package com.mivaro.newpos.view.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.presenter.BalancePresenter;
import com.mivaro.newpos.utils.GlideUtil;
import com.mivaro.newpos.views.BalanceView;

public class ScanModifyVATDialog extends Dialog implements View.OnClickListener, BalancePresenter.SunCodeListener {
    private ImageView mIvSunCode;
    private TextView mTvNotModify;
    private TextView mTvModifyOk;
    private BaseActivity mActivity;
    private String mCustNum;
    private boolean init;
    private BalanceView balanceViewListener;
    private String reqWhich;

    public ScanModifyVATDialog(BaseActivity activity) {
        super(activity, R.style.Pos_Dialog);
        mActivity = activity;
        // Content is set in the constructor, so findViewById in initView finds the views
        // immediately.
        setContentView(R.layout.dialog_scan_modify_vat);
        initView();
        initListener();
    }

    private void initListener() {
        mTvNotModify.setOnClickListener(this);
        mTvModifyOk.setOnClickListener(this);
    }

    private void initView() {
        mIvSunCode = findViewById(R.id.iv_sun_code);
        mTvNotModify = findViewById(R.id.tv_not_modify);
        mTvModifyOk = findViewById(R.id.tv_modify_ok);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_not_modify) {
            dismiss();
        } else if (v.getId() == R.id.tv_modify_ok) {
            // Uses the values from the last setData; without a setData call it passes null, null
            // and false.
            BalancePresenter.getVATInfo(mActivity,mCustNum,reqWhich,init,balanceViewListener);
            dismiss();
        }
    }

    public void setData(String custNum, boolean init,String which){
        mCustNum = custNum;
        this.init = init;
        reqWhich = which;
        // The fetch starts here, so show should follow soon or the image result is ignored.
        BalancePresenter.getSunCode(mActivity,mCustNum,this);
    }

    @Override
    public void onGetSunCode(String url) {
        // Skips loading into a dialog that is dismissed or not yet shown.
        if (!isShowing()){
            return;
        }
        GlideUtil.load(mActivity,url,mIvSunCode);
    }

    /**
     * Must be set before the confirm tap, since getVATInfo receives whatever value is stored then.
     */
    public void setBalanceViewListener(BalanceView preferencesEntityListener) {
        this.balanceViewListener = preferencesEntityListener;
    }
}

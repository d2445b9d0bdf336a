/*
 * Shows a device update guide in which at most one of four layout sections is visible, chosen by
 * NetPrinterUtil device checks in bindViews. Both the back icon and the tv_i_know button only
 * close the screen, and nothing is loaded.
 */
package com.mivaro.newpos.activity;

import android.content.Loader;
import android.view.View;
import android.widget.LinearLayout;

import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.utils.NetPrinterUtil;

/**
 * 设备版本更新引导页
 */

public class UpdateGuideActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout mLlIcbc;
    private LinearLayout mLlUnion;
    private LinearLayout mLlBc;
    private LinearLayout mLlCcb;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_guide;
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void bindViews() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_i_know).setOnClickListener(this);

        mLlIcbc = (LinearLayout) findViewById(R.id.ll_icbc);
        mLlUnion = (LinearLayout) findViewById(R.id.ll_union);
        mLlBc = (LinearLayout) findViewById(R.id.ll_bc);
        mLlCcb = (LinearLayout) findViewById(R.id.ll_ccb);
        // All four sections start hidden so that no more than one can appear. If no device check
        // matches, the screen shows none of them.
        mLlIcbc.setVisibility(View.GONE);
        mLlUnion.setVisibility(View.GONE);
        mLlBc.setVisibility(View.GONE);
        mLlCcb.setVisibility(View.GONE);
        // The checks run in the order ICBC, BC, Union, CCB and the first match wins. A device that
        // passes several checks shows only the earliest one.
        if (NetPrinterUtil.isICBCDevice(this)) {
            mLlIcbc.setVisibility(View.VISIBLE);
        } else if (NetPrinterUtil.isBCDevice(this)) {
            mLlBc.setVisibility(View.VISIBLE);
        } else if (NetPrinterUtil.isUnionDevice(this)) {
            mLlUnion.setVisibility(View.VISIBLE);
        } else if (NetPrinterUtil.isCCBDevice(this)) {
            mLlCcb.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void setEventListener() {

    }

    @Override
    public void onClick(View v) {
        // Both clickable views lead to the same exit.
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_i_know) {
            finish();
        }
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {

    }
}

/*
 * Shows the layout for VAT information that is not verified, with an image and a tv_get_vat_info
 * link. setData stores the activity, customer number and flags, then calls
 * BalancePresenter.getSunCode with this view as the listener. onGetSunCode loads the returned URL
 * into iv_sun_code through GlideUtil. A tap on the link calls BalancePresenter.getVATInfo with the
 * stored values and the BalanceView listener. setData and setBalanceViewListener must therefore
 * run before the tap, or nulls are passed.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.presenter.BalancePresenter;
import com.mivaro.newpos.views.BalanceView;
import com.mivaro.payment.utils.GlideUtil;

/**
 * 未认证的VAT信息布局
 */
public class VATNotVerifyView extends LinearLayout implements View.OnClickListener, BalancePresenter.SunCodeListener {
    private Context mContext;
    private ImageView mIvSunCode;
    private TextView mTvGetVATInfo;
    private BaseActivity mBalanceActivity;
    private String mCustomNum;
    private String reqWhich;
    private boolean init;
    private BalanceView balanceViewListener;


    public VATNotVerifyView(Context context) {
        this(context, null);
    }

    public VATNotVerifyView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VATNotVerifyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        // Passing this as the root attaches the layout directly to this LinearLayout, so the
        // returned view finds its children.
        View view = View.inflate(mContext, R.layout.pos_view_vat_not_certify, this);
        initView(view);
        initListener();
    }

    private void initListener() {
        mTvGetVATInfo.setOnClickListener(this);
    }

    private void initView(View view) {
        mIvSunCode = view.findViewById(R.id.iv_sun_code);
        mTvGetVATInfo = view.findViewById(R.id.tv_get_vat_info);
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.tv_get_vat_info) {
            BalancePresenter.getVATInfo(mBalanceActivity, mCustomNum, reqWhich, init, balanceViewListener);

        }
    }

    @Override
    public void onGetSunCode(String url) {
        // Uses the activity stored by setData as the Glide context. setData stores it before
        // calling getSunCode, which starts this callback.
        GlideUtil.load(mBalanceActivity, url, mIvSunCode);
    }

    public void setBalanceViewListener(BalanceView viewListener) {
        balanceViewListener = viewListener;
    }

    public void setData(BaseActivity balanceActivity, String customNum, boolean init, String reqWhich) {
        mBalanceActivity = balanceActivity;
        mCustomNum = customNum;
        this.init = init;
        this.reqWhich = reqWhich;

        // A new request is made on every setData call.
        BalancePresenter.getSunCode(balanceActivity, customNum, this);

    }
}

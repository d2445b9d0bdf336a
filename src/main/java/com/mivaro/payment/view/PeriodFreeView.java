/*
 * Compound view with a description label and a period-count label, inflated from a layout. setData
 * fills the count through a format string resource, while setTextPadding and setTextSize style
 * both labels alike.
 */
package com.mivaro.payment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobilepos.libsmartpos.utils.ScreenUtil;
import com.mivaro.payment.R;

public class PeriodFreeView extends LinearLayout {
    private Context mContext;
    private TextView mTvPeriodDesc;
    private TextView mTvPeriodNum;

    /**
     * The shorter constructors chain to the three-argument one, so init runs once per instance.
     */
    public PeriodFreeView(Context context) {
        this(context, null);
    }

    public PeriodFreeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PeriodFreeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mContext = context;

        init();
    }

    private void init() {
        // View.inflate with this as root attaches the layout, and the returned view is this same
        // container.
        View view = View.inflate(mContext, R.layout.payment_view_period_free, this);
        initView(view);
    }

    private void initView(View view) {

        mTvPeriodDesc = view.findViewById(R.id.tv_period_desc);
        mTvPeriodNum = view.findViewById(R.id.tv_period_num);
    }


    public void setData(String data) {
        // data fills the placeholder in the pos_num_period resource via String.format.
        mTvPeriodNum.setText(String.format(mContext.getString(R.string.pos_num_period), data));
    }

    public void setTextPadding(int textPadding) {

        // Input is in dp and converted once; both labels get it as left and right padding, and
        // their top and bottom padding is set to zero.
        textPadding = ScreenUtil.dp2px(mContext, textPadding);
        mTvPeriodDesc.setPadding(textPadding, 0, textPadding, 0);
        mTvPeriodNum.setPadding(textPadding, 0, textPadding, 0);


    }

    public void setTextSize(float textSize) {
        mTvPeriodDesc.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        mTvPeriodNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }
}

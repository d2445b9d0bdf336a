/*
 * Compound view that inflates pos_commission_view into itself and exposes its two text views, a
 * commission flag and a total commission amount. Both constructors run init, so the children exist
 * before any getter or setter is called.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.newpos.R;

public class CommissionView extends RelativeLayout {

	private TextView commissionFlag;
	private TextView ybCommission;

	public CommissionView(Context context) {
		super(context);
		init(context);
	}

	public CommissionView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	/**
	 * @return tv_yb_commission_flag
	 */
	public TextView getCommissionFlag() {
		return commissionFlag;
	}

	/**
	 * @return tv_yb_commission
	 */
	public TextView getYbCommission() {
		return ybCommission;
	}

	// 初始化控件
	public void init(Context context) {
		// Passing this as the root attaches the layout's children directly to this RelativeLayout;
		// the lookups must follow the inflate or they return null.
		LayoutInflater.from(context).inflate(R.layout.pos_commission_view, this);
		commissionFlag = (TextView) findViewById(R.id.tv_yb_commission_flag);
		ybCommission = (TextView) findViewById(R.id.tv_yb_commission);

	}

	// 设置合计佣金
	public void setCommissionAmount(String commissionAmount) {
		ybCommission.setText(commissionAmount);
	}

	// 设置佣金
	public void setCommissionFlag(String commissionFlag) {
		this.commissionFlag.setText(commissionFlag);
	}
}

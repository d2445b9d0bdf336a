/*
 * A two-column row view that inflates a layout with a left and a right TextView, which XML
 * attributes or the setters fill. All constructors end in the three-argument one. It inflates the
 * children first and then applies color, size and text from the styled attributes, so the setters
 * work as soon as the view exists.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.pscassistant.order.R;

public class OrderDetailPriceInfoItem extends RelativeLayout{

	private TextView rightTextView, leftTextView;
	
	public OrderDetailPriceInfoItem(Context context) {
		// With null attrs every styled value falls back to the default given in the three-argument
		// constructor.
		this(context, null);
	}

	private void initView() {
		inflate(getContext(), R.layout.pos_order_view_orderdetail_price_info_item, this);
		rightTextView = (TextView) findViewById(R.id.right_view);
		leftTextView = (TextView) findViewById(R.id.left_view);
	}

	public void setLeftText(String str){
		leftTextView.setText(str);
	}
	
	public void setRightText(String str){
		rightTextView.setText(str);
	}
	
	public OrderDetailPriceInfoItem(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public OrderDetailPriceInfoItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Inflation must come before the attribute block, because it fills the two TextView fields
		// that the block writes to.
		initView();
		TypedArray tArray = context.obtainStyledAttributes(attrs, R.styleable.pos_order_OrderDetailPriceInfoItem, defStyle, 0);

		int rightTxtColor = tArray.getColor(R.styleable.pos_order_OrderDetailPriceInfoItem_pos_order_right_text_color, getResources().getColor(R.color.pub_color_999999));
		rightTextView.setTextColor(rightTxtColor);

		int leftTxtColor = tArray.getColor(R.styleable.pos_order_OrderDetailPriceInfoItem_pos_order_left_text_color, getResources().getColor(R.color.pub_color_999999));
		leftTextView.setTextColor(leftTxtColor);

		// The dimension is already resolved to pixels, so it is applied with the pixel unit to
		// avoid scaling it a second time; the fallback 24 is raw pixels, not sp.
		int rightTxtSize = tArray.getDimensionPixelSize(R.styleable.pos_order_OrderDetailPriceInfoItem_pos_order_right_text_size, 24);
		rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTxtSize);

		int leftTxtSize = tArray.getDimensionPixelSize(R.styleable.pos_order_OrderDetailPriceInfoItem_pos_order_left_text_size, 24);
		leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTxtSize);
		
		// A missing text attribute yields null, which leaves that TextView empty.
		String rightText = tArray.getString(R.styleable.pos_order_OrderDetailPriceInfoItem_pos_order_right_text_value);
		rightTextView.setText(rightText);
		
		String leftText = tArray.getString(R.styleable.pos_order_OrderDetailPriceInfoItem_pos_order_left_text_value);
		leftTextView.setText(leftText);
		// Recycling hands the TypedArray back to the framework, so it must not be read after this
		// call.
		tArray.recycle();
	}

}

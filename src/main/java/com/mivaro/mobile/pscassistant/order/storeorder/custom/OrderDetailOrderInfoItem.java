/*
 * Row with a left and a right label whose colors, sizes and texts, plus the right label's left
 * margin and its width in ems, all come from XML attributes. The constructor inflates the layout
 * into this view first, because every attribute is applied to the two child TextViews, and the
 * TypedArray is recycled only after the last read. After construction, setLeftText and
 * setRightText replace the texts.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.pscassistant.order.R;

public class OrderDetailOrderInfoItem extends RelativeLayout {
    private TextView rightText ;
    private TextView leftText ;

    public OrderDetailOrderInfoItem(Context context) {
        this(context, null);
    }

    public OrderDetailOrderInfoItem(Context context,  AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderDetailOrderInfoItem(Context context, AttributeSet attrs,
                                    int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews() ;

        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.pos_order_OrderDetailOrderInfoItem, defStyleAttr, 0);
        int rightColor = typedArray.getColor(R.styleable.pos_order_OrderDetailOrderInfoItem_pos_order_right_text_color, getResources().getColor(R.color.pub_color_999999));
        rightText.setTextColor(rightColor);

        int rightMarginleft = typedArray.getDimensionPixelSize(R.styleable.pos_order_OrderDetailOrderInfoItem_pos_order_right_text_marginLeft_value, 0);
        // The cast requires right_view's params to be RelativeLayout.LayoutParams. setMargins
        // overwrites all four margins, so any top, right or bottom margin from the layout becomes
        // 0.
        RelativeLayout.LayoutParams params = (LayoutParams) rightText.getLayoutParams();
        params.setMargins(rightMarginleft,0,0,0);
        rightText.setLayoutParams(params);

        int leftColor = typedArray.getColor(R.styleable.pos_order_OrderDetailOrderInfoItem_pos_order_left_text_color, getResources().getColor(R.color.pub_color_999999));
        leftText.setTextColor(leftColor);

        // The default of 24 is used as raw pixels, since COMPLEX_UNIT_PX is passed, so it does not
        // scale with screen density.
        int rightSize = typedArray.getDimensionPixelSize(R.styleable.pos_order_OrderDetailOrderInfoItem_pos_order_right_text_size, 24);
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightSize);

        // The maxLength value is applied as a width in ems, not as a character limit; with a
        // single line and end ellipsis, text wider than that is cut off with an ellipsis. The
        // default is 50.
        int rightEm = typedArray.getInt(R.styleable.pos_order_OrderDetailOrderInfoItem_pos_order_right_text_maxLength, 50);
        rightText.setLines(1);
        rightText.setEms(rightEm);
        rightText.setEllipsize(TextUtils.TruncateAt.END);

        int leftSize = typedArray.getDimensionPixelSize(R.styleable.pos_order_OrderDetailOrderInfoItem_pos_order_left_text_size, 24);
        leftText.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftSize);

        // A missing text attribute gives null, and setText shows null as empty.
        String rightStr = typedArray.getString(R.styleable.pos_order_OrderDetailOrderInfoItem_pos_order_right_text_value);
        rightText.setText(rightStr);

        String leftStr = typedArray.getString(R.styleable.pos_order_OrderDetailOrderInfoItem_pos_order_left_text_value);
        leftText.setText(leftStr);
        typedArray.recycle();

    }

    private void initViews(){
        View view = View.inflate(getContext(), R.layout.pos_order_view_orderdetail_order_info_item,this);
        rightText = (TextView) view.findViewById(R.id.right_view);
        leftText = (TextView) view.findViewById(R.id.left_view);
    }

    public void setLeftText(String left){
        leftText.setText(left);
    }

    public void setRightText(String right){
        rightText.setText(right);
    }
}

/*
 * A vertical group-buy block that inflates its layout into itself and offers setters for a
 * discount text and a direct-reduction text.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.newpos.R;

public class GroupBuyDiscountView extends LinearLayout {
    private TextView tvDiscount;
    private TextView tvDirectDescent;

    public GroupBuyDiscountView(Context context) {
        super(context);
        initView(context);
    }

    public GroupBuyDiscountView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // Orientation is set before inflating so that the inflated children stack vertically under
        // this LinearLayout.
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.pos_group_buy_discount, this);
        tvDiscount = (TextView) findViewById(R.id.tv_discount);
        tvDirectDescent = (TextView) findViewById(R.id.tv_direct_descent);

    }

    /**
     * Both setters show the given strings as they are; any formatting is left to the caller.
     */
    public void setDirectDescent(String directDescent) {
        tvDirectDescent.setText(directDescent);
    }

    public void setDiscount(String discount) {
        tvDiscount.setText(discount);
    }
}

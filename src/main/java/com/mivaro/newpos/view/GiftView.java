/*
 * A row that inflates the gift layout into itself and offers setters for the gift description text
 * and the quantity text.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.newpos.R;

public class GiftView extends LinearLayout {
    private TextView giftContent;
    private TextView giftQty;

    public GiftView(Context context) {
        super(context);
        initView(context);
    }

    public GiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Both constructors call this, so the two text views are found before any setter can run.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.pos_gift_view, this);
        giftContent = (TextView) findViewById(R.id.gift_content);
        giftQty = (TextView) findViewById(R.id.gift_qty);
    }

    public void setGiftContent(String content) {
        giftContent.setText(content);
    }

    /**
     * The quantity arrives as ready-made text; no number formatting happens here.
     */
    public void setGiftQty(String qty) {
        giftQty.setText(qty);
    }
}

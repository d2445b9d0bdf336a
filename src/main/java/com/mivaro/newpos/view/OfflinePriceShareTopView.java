/*
 * Header bar that inflates the pos_offline_price_share_top layout into itself and keeps references
 * to its back image and share description views.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.mivaro.newpos.R;

public class OfflinePriceShareTopView extends LinearLayout {

    private ImageView backView;

    private View shareDes;

    /**
     * Delegates to the attribute constructor so initView runs once for either way of creating the
     * view.
     */
    public OfflinePriceShareTopView(Context context) {
        this(context, null);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.pos_offline_price_share_top, this);
        backView = findViewById(R.id.iv_back);
        shareDes = findViewById(R.id.rl_share_description);
    }

    public OfflinePriceShareTopView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }
}

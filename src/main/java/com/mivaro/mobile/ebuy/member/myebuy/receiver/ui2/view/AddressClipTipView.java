/*
 * Builds a banner from its layout whose close control hides the whole banner and records a click.
 * Each constructor stores the context and inflates the layout into this FrameLayout, so XML and
 * code creation give the same result.
 */
package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;

/**
 * 复制剪贴板内容模式下的tip
 */
public class AddressClipTipView extends FrameLayout {
    private Context context;

    public AddressClipTipView(@NonNull Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        // Inflating with this as the root attaches the layout's views directly to the banner.
        View rootView = inflate(context, R.layout.myebuy_address_clip_tip_layout, this);
        View closeTip = rootView.findViewById(R.id.tv_close_tip);
        closeTip.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the banner itself, with GONE so it takes no space; nothing here shows it
                // again.
                setVisibility(View.GONE);
                StatisticsTracker.trackClick("139", "4", "13904180");
            }
        });
    }

    public AddressClipTipView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public AddressClipTipView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }
}

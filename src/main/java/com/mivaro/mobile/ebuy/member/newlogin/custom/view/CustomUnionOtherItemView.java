package com.mivaro.mobile.ebuy.member.newlogin.custom.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.member.R;

/**
 * One entry of the other-login row: an icon with its name below; taps on the icon go to the
 * listener.
 */
public class CustomUnionOtherItemView extends LinearLayout {

    private final ImageView iconView;
    private final TextView titleView;

    public CustomUnionOtherItemView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.login_union_other_item, this, true);
        iconView = findViewById(R.id.iv_union_icon);
        titleView = findViewById(R.id.tv_union_title);
    }

    public void setIconSrc(int resId) {
        iconView.setImageResource(resId);
    }

    public void setTittle(String title) {
        titleView.setText(title);
    }

    public void setmIconOnClickListener(OnClickListener listener) {
        iconView.setOnClickListener(listener);
    }
}

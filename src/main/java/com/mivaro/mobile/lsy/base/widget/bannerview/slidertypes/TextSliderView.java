package com.mivaro.mobile.lsy.base.widget.bannerview.slidertypes;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Slide with a picture and its description in a bar at the bottom (no bar without a description,
 * nor for a description that is a link).
 */
public class TextSliderView extends BaseSliderView {

    public TextSliderView(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        FrameLayout root = new FrameLayout(getContext());
        ImageView image = new ImageView(getContext());
        root.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView description = new TextView(getContext());
        description.setTag(TAG_DESCRIPTION);
        description.setTextColor(Color.WHITE);
        description.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        description.setBackgroundColor(0x77000000);
        int pad = (int) (6 * getContext().getResources().getDisplayMetrics().density);
        description.setPadding(pad, pad, pad, pad);
        description.setSingleLine(true);
        description.setText(getDescription());
        // a description that is a link (some screens keep the slide's link there) is not shown
        String text = getDescription();
        boolean show = !TextUtils.isEmpty(text) && !text.startsWith("http") && !text.contains("://");
        description.setVisibility(show ? View.VISIBLE : View.GONE);
        root.addView(description, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        bindEventAndShow(root, image);
        return root;
    }
}

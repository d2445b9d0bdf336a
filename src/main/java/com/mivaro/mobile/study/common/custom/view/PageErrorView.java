package com.mivaro.mobile.study.common.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.study.R;

/**
 * Whole-page hint: a picture over a title and a second line.
 */
public class PageErrorView extends LinearLayout {

    private final ImageView errorImage;
    private final TextView errorTitle;
    private final TextView errorDesc;

    public PageErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.lsystudy_layout_page_error_view, this);
        errorImage = findViewById(R.id.iv_error_image);
        errorTitle = findViewById(R.id.tv_error_title);
        errorDesc = findViewById(R.id.tv_error_desc);
    }

    public void setErrorContent(String title, String desc) {
        errorTitle.setText(title);
        errorDesc.setText(desc);
    }

    public void setErrorImage(int resId) {
        errorImage.setImageResource(resId);
    }
}

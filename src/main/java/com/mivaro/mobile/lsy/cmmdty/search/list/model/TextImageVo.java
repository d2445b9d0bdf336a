/*
 * Pairs a TextView with a RoundImageView so both views can be handed around as one value. It only
 * holds the references, and either view can be replaced through its setter.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.model;

import android.widget.TextView;

import com.mivaro.mobile.commonview.shape.RoundImageView;

public class TextImageVo {

    private TextView textView;


    private RoundImageView imageView;

    public TextImageVo(TextView v, RoundImageView img){
        textView = v;
        imageView = img;
    }

    public TextView getTextView() {
        return textView;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public RoundImageView getImageView() {
        return imageView;
    }

    public void setImageView(RoundImageView imageView) {
        this.imageView = imageView;
    }
}

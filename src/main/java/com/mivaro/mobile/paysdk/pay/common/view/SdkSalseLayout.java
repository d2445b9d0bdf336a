/*
 * Compound view that inflates a marketing row holding a badge and a text line, and lets callers
 * fill both through setSalseMsg.
 */
package com.mivaro.mobile.paysdk.pay.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.paysdk.pay.R;

/**
 * 营销
 */

public class SdkSalseLayout extends LinearLayout {

    LayoutInflater inflater;
    View rootView;

    /** 营销标识 */
    private TextView salseImageView;
    /** 营销文字 */
    private TextView salseTextView;

    Context context;

    public SdkSalseLayout(Context context) {
        super(context);
        initView(context);
    }

    public SdkSalseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the root's layout attributes from the XML are not applied,
        // and addView gives it this layout's default params.
        rootView = inflater.inflate(R.layout.paysdk2_salse_item, null);
        addView(rootView);

        salseImageView = (TextView) rootView.findViewById(R.id.paysdk2_item_salse_img);
        salseTextView = (TextView) rootView.findViewById(R.id.paysdk2_item_salse_txt);
    }

    /**
     * salseType 1 sets only the badge background, 2 also sets imgTxt as the badge text, and any
     * other value leaves the badge unchanged; msg is always set. Example: type 2 with bgId and
     * imgTxt shows that text on that background.
     */
    public void setSalseMsg(int bgId, String msg, int salseType, String imgTxt){
        switch (salseType) {
            case 1:
                salseImageView.setBackgroundResource(bgId);
                break;

            case 2:
                salseImageView.setText(imgTxt);
                salseImageView.setBackgroundResource(bgId);
                break;

            default:
                break;
        }
        salseTextView.setText(msg);
    }


}

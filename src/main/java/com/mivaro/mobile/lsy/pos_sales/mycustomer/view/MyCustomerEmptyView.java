/*
 * Builds an empty-state view that inflates a layout holding a message and an image into itself,
 * filling its parent, and lets callers set both. Every constructor runs setup, so the child views
 * are bound before any setter can be called.
 */
package com.mivaro.mobile.lsy.pos_sales.mycustomer.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.pos_sales.R;

public class MyCustomerEmptyView extends RelativeLayout {

    private Context context;
    private LinearLayout rootLayout;

    private TextView emptyText;
    private ImageView emptyImage;


    public MyCustomerEmptyView(Context context) {
        super(context);
        setup(context);
    }

    private void setup(Context context) {
        this.context = context;

        // Because the layout is inflated with no parent, its own root layout params are not
        // applied, so MATCH_PARENT params are set explicitly before adding it.
        rootLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.lsy_pos_sales_layout_mycustomer_empty_view, null);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rootLayout.setLayoutParams(params);
        addView(rootLayout);

        bindViews();
    }

    private void bindViews() {
        emptyText = rootLayout.findViewById(R.id.tv_empty);
        emptyImage = rootLayout.findViewById(R.id.iv_empty);
    }


    public void setEmptyText(String text) {
        // A null or empty text clears the message instead of leaving the old one in place.
        if (TextUtils.isEmpty(text)) {
            emptyText.setText("");
        } else {
            emptyText.setText(text);
        }
    }

    /**
     * The string resource is resolved through the context stored in setup.
     */
    public void setEmptyText(int redId) {
        setEmptyText(context.getString(redId));
    }

    public void setImage(int resId) {
        emptyImage.setImageResource(resId);
    }

    public MyCustomerEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public MyCustomerEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context);
    }
}

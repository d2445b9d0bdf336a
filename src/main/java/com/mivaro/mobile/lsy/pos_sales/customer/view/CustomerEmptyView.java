/*
 * Empty-state compound view: it inflates its layout into itself on construction and offers
 * null-guarded setters for the message text and image.
 */
package com.mivaro.mobile.lsy.pos_sales.customer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.pos_sales.R;

public class CustomerEmptyView extends LinearLayout {

    private ImageView imageView;
    private TextView messageView;

    public CustomerEmptyView(Context context) {
        this(context, null);
    }

    public CustomerEmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomerEmptyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initView();
    }

    private void initView() {
        // Inflating with this as root attaches the layout's views as children, so the lookups
        // below search them. If an id is absent the field stays null and its setter does nothing.
        View.inflate(getContext(), R.layout.lsy_pos_sales_view_custom_miningsales_emptyview, this);
        messageView = (TextView) findViewById(R.id.empty_error_message);
        imageView = (ImageView) findViewById(R.id.image);
    }

    public void setEmptyMessage(String message) {
        if (messageView != null) {
            messageView.setText(message);
        }
    }

    public void setImage(int resId) {
        if (imageView != null) {
            // The resource is set as the background, so it is stretched to the view's bounds
            // rather than shown as image content.
            imageView.setBackgroundResource(resId);
        }
    }
}

/*
 * Small view that inflates the purchase-list delete layout and turns clicks on its delete label
 * into onDeleteClick calls on an optional listener. Callers can set or replace the listener at any
 * time and change the label with setTvDeleteMsg.
 */
package com.mivaro.mobile.lsy.sales.purchaselist.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.sales.R;

public class DeleteItemViewNewPurchase extends FrameLayout {
    public interface OnDeleteButtonClickListener {
        void onDeleteClick();
    }

    private TextView deleteTextView;

    private OnDeleteButtonClickListener listener;

    public DeleteItemViewNewPurchase(Context context) {
        super(context);
        initLayout(context);
    }

    public DeleteItemViewNewPurchase(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context);
    }

    public DeleteItemViewNewPurchase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context);
    }

    private void initLayout(Context context) {
        LayoutInflater factory = LayoutInflater.from(context);
        factory.inflate(R.layout.lsy_sales_layout_delete_view_new_purchase, this);
        deleteTextView = (TextView) findViewById(R.id.tv_delete);

        deleteTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after inflation still gets
                // clicks; with none set the click is ignored.
                if (listener != null) {
                    listener.onDeleteClick();
                }
            }
        });
    }

    public OnDeleteButtonClickListener getOnDeleteButtonClickListener() {
        return listener;
    }

    public void setOnDeleteButtonClickListener(OnDeleteButtonClickListener listener) {
        this.listener = listener;
    }

    public void setTvDeleteMsg(String msg) {
        if (deleteTextView != null) {
            deleteTextView.setText(msg);
        }
    }

}

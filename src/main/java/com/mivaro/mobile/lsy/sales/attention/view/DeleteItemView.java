/*
 * Inflates a delete-button layout, forwards taps on its text view to an
 * OnDeleteButtonClickListener, and lets callers change the button's label.
 */
package com.mivaro.mobile.lsy.sales.attention.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.sales.R;

/**
 * <p>Package名称：com.mivaro.mobile.lsy.sales.attention.view</p>
 */
public class DeleteItemView extends FrameLayout {
    /**
     * Null until setOnDeleteButtonClickListener is called.
     */
    private OnDeleteButtonClickListener deleteButtonClickListener;
    private TextView deleteTextView;

    public DeleteItemView(Context context) {
        super(context);
        initView(context);
    }

    public DeleteItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DeleteItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.lsy_sales_layout_delete_view, this);

        deleteTextView = (TextView) findViewById(R.id.tv_delete);
        // The listener is read at click time, so it can be set or replaced after construction;
        // with none set, the tap is ignored.
        deleteTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteButtonClickListener != null) {
                    deleteButtonClickListener.onDeleteClick();
                }
            }
        });
    }

    public OnDeleteButtonClickListener getOnDeleteButtonClickListener() {
        return deleteButtonClickListener;
    }

    public void setOnDeleteButtonClickListener(OnDeleteButtonClickListener deleteButtonClickListener) {
        this.deleteButtonClickListener = deleteButtonClickListener;
    }

    /**
     * Changes only the label text; click handling stays as initView set it up.
     */
    public void setTvDeleteMsg(String msg) {
        if (deleteTextView != null) {
            deleteTextView.setText(msg);
        }
    }

    public interface OnDeleteButtonClickListener {
        void onDeleteClick();
    }
}

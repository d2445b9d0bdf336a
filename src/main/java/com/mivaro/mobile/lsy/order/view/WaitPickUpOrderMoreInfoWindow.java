/*
 * Shows a popup with two text entries, allocate and record. Tapping either one calls the matching
 * method on the listener, if one is set, and then always closes the popup. initEvents attaches
 * click handling to the views that initViews looks up, so initViews has to run first.
 */
package com.mivaro.mobile.lsy.order.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.lsy.order.R;

public class WaitPickUpOrderMoreInfoWindow extends BasePopupWindow implements View.OnClickListener {
    private TextView allocateView;
    private TextView recordView;
    private onFilterItemClickListener filterItemClickListener;

    public WaitPickUpOrderMoreInfoWindow(Context context) {
        super(context);
    }

    @Override
    public void init() {
    }

    @Override
    public void initEvents() {
        allocateView.setOnClickListener(this);
        recordView.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        allocateView = (TextView) findViewById(R.id.tv_allocate);
        recordView = (TextView) findViewById(R.id.tv_record);
    }

    @Override
    public void onClick(View v) {
        // Any other clicked id calls no listener method but still reaches dismiss.
        if (v.getId() == R.id.tv_allocate) {
            if (filterItemClickListener != null) {
                filterItemClickListener.onAllocate();
            }

        } else if (v.getId() == R.id.tv_record) {
            if (filterItemClickListener != null) {
                filterItemClickListener.onFeedBackRecords();
            }
        }
        dismiss();
    }

    public interface onFilterItemClickListener {
        /**
         * 点击分配
         */
        void onAllocate();

        /**
         * 点击反馈记录
         */
        void onFeedBackRecords();

    }

    public void setFilterPopupItemClickListener(onFilterItemClickListener filterItemClickListener) {
        this.filterItemClickListener = filterItemClickListener;
    }

    /**
     * Inflates the more-info layout itself and passes it to BasePopupWindow with the given size,
     * then sets the fade animation style.
     */
    public WaitPickUpOrderMoreInfoWindow(Context context, int width, int hight) {
        super(LayoutInflater.from(context).inflate(R.layout.lsy_order_more_info_wait_pick_up, null), width, hight);
        //设置PopupWindow动画
        this.setAnimationStyle(R.style.lsy_order_Popup_Animation_Alpha);
    }


}

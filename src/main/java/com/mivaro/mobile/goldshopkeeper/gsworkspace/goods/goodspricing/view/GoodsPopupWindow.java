/*
 * Popup menu with two entries, scan and batch price change. Each tap goes to a listener set
 * through setFilterPopupItemClickListener, and then the popup closes itself. initEvents depends on
 * initViews having already filled both text view fields.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.custom.BasePopupWindow;

/**
 * Description : 商品菜单popwindow（扫码、批量改价）
 */


public class GoodsPopupWindow extends BasePopupWindow implements View.OnClickListener {

    private TextView scanView;
    private TextView moreView;
    private onFilterItemClickListener filterItemClickListener;
    public interface onFilterItemClickListener {
        void onScanClick();
        void onBatchPriceClick();
    }
    /**
     * This constructor does not inflate gs_goods_filter_pop and does not set the alpha animation.
     */
    public GoodsPopupWindow(Context context) {
        super(context);
    }

    public GoodsPopupWindow(Context context, int width, int height) {
        // Inflates the menu layout with no parent view, then sets the fade animation.
        super(LayoutInflater.from(context).inflate(R.layout.gs_goods_filter_pop,null), width, height);
        setAnimationStyle(R.style.Popup_Animation_Alpha);
    }

    @Override
    public void init() {

    }


    @Override
    public void initEvents() {
        scanView.setOnClickListener(this);
        moreView.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        scanView = (TextView) findViewById(R.id.tv_goods_menu_scan);
        moreView = (TextView) findViewById(R.id.tv_goods_menu_more);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_goods_menu_scan:
                // The listener may be unset; the tap still closes the popup.
                if (null != filterItemClickListener) {
                    filterItemClickListener.onScanClick();
                }
                break;
            case R.id.tv_goods_menu_more:
                if (null != filterItemClickListener) {
                    filterItemClickListener.onBatchPriceClick();
                }
                break;
        }
        // Runs for every click, including view ids the switch does not handle.
        dismiss();
    }

    public void setFilterPopupItemClickListener(onFilterItemClickListener itemClickListener) {
        this.filterItemClickListener = itemClickListener;
    }

}

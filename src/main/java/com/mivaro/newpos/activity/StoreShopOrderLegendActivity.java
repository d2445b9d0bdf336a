/*
 * Displays the order-status legend screen. bindViews titles the top bar from R.string.order_legend
 * with this activity as its click listener, and onClick closes the screen.
 */
package com.mivaro.newpos.activity;

import android.view.View;

import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.view.TopbarView;

/**
 * 门店选货 - 状态图例
 */

public class StoreShopOrderLegendActivity extends BaseActivity implements View.OnClickListener {
    @Override
    protected void bindViews() {
        TopbarView topbarView = (TopbarView) findViewById(R.id.top_bar_view);
        topbarView.setViewByData(getString(R.string.order_legend), this);
    }

    @Override
    protected void setEventListener() {
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_legend;
    }

    @Override
    public void onClick(View v) {
        // Only the top bar's left layout finishes the activity; other clicks routed here are
        // ignored.
        if (v.getId() == R.id.top_bar_left_layout) {
            finish();
        }
    }
}

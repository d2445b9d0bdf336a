/*
 * Shows a check-print order page with a titled top bar, two sum texts and an order list. initData
 * sets all the content and runs from bindViews right after the views are found, which leaves
 * loadData with nothing to do. The sums are fixed literals prefixed by the unit from
 * ChineseChangeUtil.priceUnit, and the list receives two default-constructed beans.
 */
package com.mivaro.newpos.activity;

import android.content.Loader;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.utils.ChineseChangeUtil;
import com.mivaro.newpos.view.CheckPrintOrderListView;
import com.mivaro.newpos.view.TopbarView;

import java.util.ArrayList;
import java.util.List;

public class CheckPrintActivity extends BaseActivity implements View.OnClickListener {
    private TopbarView mTopbarView;
    private TextView mTvSaleSum;
    private TextView mTvActualSum;
    private CheckPrintOrderListView mLvCheckOrder;
    private TextView mTvPrint;
    private ScrollView mScrollView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_print;
    }

    @Override
    protected void bindViews() {
        mTopbarView = (TopbarView) findViewById(R.id.view_bar);
        mTvSaleSum = (TextView) findViewById(R.id.tv_sale_sum);
        mTvActualSum = (TextView) findViewById(R.id.tv_actual_sum);
        mLvCheckOrder = (CheckPrintOrderListView) findViewById(R.id.lv_check_order);
        mTvPrint = (TextView) findViewById(R.id.tv_print);
        mScrollView = (ScrollView) findViewById(R.id.scrollView);

        // Runs here rather than in loadData, so every view it touches must already be bound above.
        initData();
    }

    private void initData(){
        // Passing this routes the top bar's clicks to onClick, including the left area handled
        // there.
        mTopbarView.setViewByData(getString(R.string.checkprint_order),this);
        mTvSaleSum.setText(ChineseChangeUtil.priceUnit(this)+"3099.00");
        mTvActualSum.setText(ChineseChangeUtil.priceUnit(this)+"150.00");

        List<CheckPrintOrderListView.Bean> checkOrderBean = new ArrayList<>();
        checkOrderBean.add(new CheckPrintOrderListView.Bean());
        checkOrderBean.add(new CheckPrintOrderListView.Bean());

        mLvCheckOrder.setData(checkOrderBean);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setEventListener() {
        // Print clicks reach onClick, where only the top bar id is handled.
        mTvPrint.setOnClickListener(this);
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Only the top bar's left area acts, by closing the screen; every other id falls to
            // default and does nothing.
            case R.id.top_bar_left_layout:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {

    }
}

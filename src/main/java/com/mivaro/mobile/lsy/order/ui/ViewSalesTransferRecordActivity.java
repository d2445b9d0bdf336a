/*
 * Shows the sales, allocation and self-pickup records of one order item as three tabs over a view
 * pager. onCreate sets up the indicator and pager, then initData reads orderType, orderItemCode
 * and storeCode from the intent and asks the presenter for the record lists. The presenter answers
 * with getSalesTransferRecordListData or noData. Both rebuild the three tab titles with their
 * counts, create a new pager adapter that receives the lists, and select the default tab: the
 * first when orderType is "1", otherwise the second. Tab changes enlarge and bold the selected
 * title and return the previous one to normal.
 */
package com.mivaro.mobile.lsy.order.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.adapter.ViewSalesTransferRecordPagerAdapter;
import com.mivaro.mobile.lsy.order.bean.ViewSalesReocrdListBean;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.newversion.OnTransitionTextListener;
import com.mivaro.mobile.lsy.pos_sales.common.view.SViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.newversion.SalesOrderListTabTextWidthColorBar;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;
import com.mivaro.mobile.lsy.order.presenter.ViewSalesTransferRecordPresenter;
import com.mivaro.mobile.lsy.order.view.IViewSalesTransferRecordView;

import java.util.ArrayList;
import java.util.List;

public class ViewSalesTransferRecordActivity extends SuningLsyBaseActivity<ViewSalesTransferRecordPresenter,IViewSalesTransferRecordView> implements IViewSalesTransferRecordView, IndicatorViewPager.OnIndicatorPageChangeListener {

    protected IndicatorViewPager indicatorViewPager;
    private ScrollIndicatorView scrollIndicator;
    /**
     * Cleared before each rebuild and then filled with three titles in a fixed order: sales,
     * allocation, self-pickup.
     */
    ArrayList<String> tabTitles = new ArrayList<>();
    private ViewSalesTransferRecordPagerAdapter pagerAdapter;
    /**
     * Read from the extra "orederType"; callers must use that exact key.
     */
    private String orderType;
    private String orderItemCode;
    private String storeCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_order_activity_view_sales_transfer_record, R.color.pub_color_FFFFFF);
        initView();
        initData();
    }

    private void initData() {
        orderType = getIntent().getStringExtra("orederType");
        orderItemCode = getIntent().getStringExtra("orderItemCode");
        storeCode = getIntent().getStringExtra("storeCode");
        // The request needs only the item code; storeCode is handed to the pager adapter later.
        presenter.getSalesTransferRecordList(orderItemCode);
    }

    private void initView() {
        ((TextView) findViewById(R.id.tv_header_title)).setText("查看销售调拨");

        SViewPager viewPager = (SViewPager) findViewById(R.id.list_vp);
        scrollIndicator = (ScrollIndicatorView) findViewById(R.id.list_vp_indicator);

        findViewById(R.id.ll_header_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        indicatorViewPager = new IndicatorViewPager(scrollIndicator, viewPager);
        // Keeps one page on each side of the current one alive while swiping.
        indicatorViewPager.setPageOffscreenLimit(1);
        if ("1".equals(orderType)) {
            indicatorViewPager.setCurrentItem(0, false);
        } else {
            indicatorViewPager.setCurrentItem(1, false);
        }

        // Selected and unselected tabs get the same colour, so selection is shown by text size and
        // weight in changeTabTitleSize instead.
        scrollIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources().getColor(R.color.pub_color_222222), getResources().getColor(R.color.pub_color_222222)));
        int barHeight = getResources().getDimensionPixelSize(R.dimen.public_space_8px);
        //添加底部滚动条的颜色和高度
        SalesOrderListTabTextWidthColorBar salesOrderListTabTextWidthColorBar = new SalesOrderListTabTextWidthColorBar(this, scrollIndicator, getResources().getColor(R.color.pub_color_3377FF), barHeight, R.drawable.lsy_order_shape_3377ff_r_6);

        indicatorViewPager.setIndicatorScrollBar(salesOrderListTabTextWidthColorBar);
        indicatorViewPager.setOnIndicatorPageChangeListener(this);
    }


    /**
     * Called after the adapter is set, because the pager has no pages to select until then.
     */
    private void selectDefaultTab() {
        if (TextUtils.equals("1", orderType)) {
            indicatorViewPager.setCurrentItem(0, false);
        } else {
            indicatorViewPager.setCurrentItem(1, false);
        }
    }

    /**
     * 把对应的记录列表数据传给各页
     */
    private void showRecordLists(List<ViewSalesReocrdListBean.DataList> recordNumList,
                                 List<ViewSalesReocrdListBean.DataList> allocateNumList,
                                 List<ViewSalesReocrdListBean.DataList> selfPickupNumList) {
        // A new adapter is built on every callback, so the lists and the title counts always come
        // from the same response.
        pagerAdapter = new ViewSalesTransferRecordPagerAdapter(getApplicationContext(), getSupportFragmentManager(), tabTitles, orderItemCode, storeCode, recordNumList, allocateNumList, selfPickupNumList);
        indicatorViewPager.setAdapter(pagerAdapter);
        selectDefaultTab();
    }

    @Override
    public void getSalesTransferRecordListData(ViewSalesReocrdListBean.Data data) {
        tabTitles.clear();
        // Null data yields zero counts and null lists for all three tabs, the same as noData.
        if (data != null) {
            // For example, a saleRecordNum of 5 gives the title "销售记录(5)".
            tabTitles.add("销售记录(" + data.saleRecordNum + ")");
            tabTitles.add("调拨记录(" + data.allocateRecordNum + ")");
            tabTitles.add("自提记录(" + data.selfPickupRecordNum + ")");
        } else {
            tabTitles.add("销售记录(0)");
            tabTitles.add("调拨记录(0)");
            tabTitles.add("自提记录(0)");
        }
        //各列表的展示
        if (data != null) {
            showRecordLists(data.saleRecordList, data.allocateRecordList, data.selfPickupRecordList);
        } else {
            showRecordLists(null, null, null);
        }

    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {
        tabTitles.clear();
        tabTitles.add("销售记录(0)");
        tabTitles.add("调拨记录(0)");
        tabTitles.add("自提记录(0)");
        showRecordLists(null, null, null);
    }


    @Override
    public void onIndicatorPageChange(int preItem, int currentItem) {
        // The previous tab is reset first and the current one enlarged second, so when both
        // positions are equal the tab ends up selected.
        changeTabTitleSize(preItem, false);
        changeTabTitleSize(currentItem, true);
    }

    /**
     * 修改标题体积的大小
     *
     * @param isSelect 是否选中
     */
    private void changeTabTitleSize(int position, boolean isSelect) {
        // The indicator may return no view for a position; then nothing changes.
        View currentItemView = scrollIndicator.getItemView(position);
        if (currentItemView != null) {
            TextView tv = (TextView) currentItemView.findViewById(R.id.tv_title);
            if (tv == null) {
                return;
            }
            if (isSelect) {
                // Sizes are applied in raw pixels, so the 30px and 26px dimension values are used
                // exactly as resolved.
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_30px));
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_26px));
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    @Override
    public ViewSalesTransferRecordPresenter createPresenter() {
        return new ViewSalesTransferRecordPresenter(this);
    }
}

/*
 * Lists orders awaiting installation in a paged recycler view, filtered by one of three order
 * states chosen from a flow group of tabs. The list base class supplies the recycler view,
 * adapter, page counter and loading hooks. This class builds the tabs in initView, selects the
 * first in initData, and request() sends the selected state's code with the page number. Selecting
 * a tab clears the list and restarts at page 1, and the load-more callback walks later pages up to
 * the server's page count. Row taps open either the install service detail or the sales order
 * detail.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.afterservice.ui.MSTInstallServiceDetailActivity;
import com.mivaro.mobile.pscassistant.order.storeorder.adapter.BaseRecyclerViewAdapter;
import com.mivaro.mobile.pscassistant.order.storeorder.adapter.InstallingOrderAdapter;
import com.mivaro.mobile.pscassistant.order.storeorder.adapter.OrderStateAdapter;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.InstallingOrderRespBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.OrderStateBean;
import com.mivaro.mobile.pscassistant.order.storeorder.custom.flowgroup.FlowGroup;
import com.mivaro.mobile.pscassistant.order.storeorder.presenter.InstallingOrderPresenter;
import com.mivaro.mobile.pscassistant.order.storeorder.view.IInstallingOrderView;
import com.mivaro.service.ebuy.service.base.SuningEvent;

import java.util.ArrayList;
import java.util.List;

public class InstallingOrderActivity extends BaseListActivity<InstallingOrderPresenter, IInstallingOrderView,
        InstallingOrderRespBean.InstallingOrderItemBean> implements IInstallingOrderView, View.OnClickListener,
        FlowGroup.OnItemSelectedListener, BaseRecyclerViewAdapter.OnRecyclerViewAdapterClickListener<InstallingOrderRespBean.InstallingOrderItemBean> {

    private LinearLayout emptyLayout;
    private FlowGroup flowGroup;
    private OrderStateAdapter orderStateAdapter;

    /**
     * Page count from the latest successful response. It starts at 1, so onLoad asks for nothing
     * beyond the first page until a response says otherwise.
     */
    private int totalPages = 1;
    /**
     * Index into orderStates of the chosen tab. It is -1 until a tab is selected, and request()
     * sends nothing while it is -1.
     */
    private int selectedStateIndex = -1;
    private List<OrderStateBean> orderStates = new ArrayList<>();

    @Override
    protected int getLayoutResID() {
        return R.layout.pos_order_activity_receiving_order;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager(Context context) {
        return new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
    }

    @Override
    protected void initData() {
        super.initData();
        // Load-more stays off until a response shows that more pages exist.
        disableLoadMore();
        adapter.setClickListener(this);
        // flowGroup is assigned in initView, so this relies on initView having run before
        // initData. No list request is sent until a selection reaches onItemSelected and sets
        // selectedStateIndex.
        flowGroup.select(0);
    }

    @Override
    protected void initView() {
        super.initView();
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_title)).setText("待安装订单");
        ((TextView) findViewById(R.id.tv_empty)).setText("暂无订单");

        int dp20 = getResources().getDimensionPixelSize(R.dimen.public_space_20px);
        rvList.getContentView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The first item gets the gap above and below, and every other item only below.
                // Adjacent items are therefore one gap apart, and the list starts one gap from the
                // top.
                int item = parent.getChildAdapterPosition(view);
                if (item == 0) {
                    outRect.set(0, dp20, 0, dp20);
                } else {
                    outRect.set(0, 0, 0, dp20);
                }
            }
        });
        flowGroup = (FlowGroup) findViewById(R.id.fg_order_state);

        // Cleared before adding so that running initView again does not duplicate the tabs. Each
        // tab's code is what request() sends to the presenter.
        orderStates.clear();
        orderStates.add(OrderStateBean.createOrderStateBean("1", "未完成"));
        orderStates.add(OrderStateBean.createOrderStateBean("2", "今日安装"));
        orderStates.add(OrderStateBean.createOrderStateBean("3", "安装延期"));
        orderStateAdapter = new OrderStateAdapter(orderStates);
        flowGroup.setItemAdapter(orderStateAdapter);
        flowGroup.setOnFlowLayoutItemSelectedListener(this);
        emptyLayout = (LinearLayout) findViewById(R.id.ll_empty);
    }

    @Override
    protected void request() {
        // The bounds check stops request() from indexing the list before a tab is chosen or with
        // an out-of-range position.
        if (selectedStateIndex >= 0 && selectedStateIndex < orderStates.size()) {
            presenter.getInstallingOrder(orderStates.get(selectedStateIndex).getCode(), mCurPage + "");
        }
    }

    @Override
    protected BaseRecyclerViewAdapter<InstallingOrderRespBean.InstallingOrderItemBean> getListAdapter(Context context) {
        return new InstallingOrderAdapter(context);
    }

    @Override
    public InstallingOrderPresenter createPresenter() {
        return new InstallingOrderPresenter(this);
    }

    @Override
    public void onLoad(RecyclerView view) {
        // On the last page, load-more is turned off instead of requesting beyond totalPages.
        if (mCurPage < totalPages) {
            mCurPage += 1;
            request();
        } else {
            disableLoadMore();
        }
    }

    @Override
    public void onRefresh(RecyclerView view) {
        super.onRefresh(view);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void getInstallingOrderSuccess(InstallingOrderRespBean.InstallingOrderDataBean dataBean) {
        hideLoadingAnimation();
        hideEmptyView();
        // Each response refreshes the page count, which decides whether load-more stays on. For
        // example, on page 2 of 3 it is enabled; on page 3 of 3 it is disabled.
        totalPages = GeneralUtils.parseInt(dataBean.getTotalPageCount());
        if (mCurPage < totalPages) {
            enableLoadMore();
        } else {
            disableLoadMore();
        }
        // Page 1 replaces the rows, or shows the empty layout when there are none. A later page
        // appends its rows; if it comes back empty, mCurPage is stepped back and a failure message
        // is shown.
        if (mCurPage == 1) {
            if (GeneralUtils.isNotNullOrZeroSize(dataBean.getDataList())) {
                adapter.setData(dataBean.getDataList());
            } else {
                showEmptyView();
            }
        } else {
            if (GeneralUtils.isNotNullOrZeroSize(dataBean.getDataList())) {
                adapter.addData(dataBean.getDataList());
            } else {
                mCurPage -= 1;
                PSCNetBackUtils.showFailedMessage(null);
            }
        }
    }

    @Override
    public void getInstallingOrderFail(BaseRespBean errorBean) {
        hideLoadingAnimation();
        // Steps mCurPage back by one and leaves the rows already shown in place.
        mCurPage -= 1;
        PSCNetBackUtils.showFailedMessage(errorBean);
    }

    private void showEmptyView() {
        rvList.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
    }

    private void hideEmptyView() {
        rvList.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
    }

    public void onSuningEvent(SuningEvent event) {
        // Only events with this id are handled. They reload the current tab from its first page
        // without clearing the rows first.
        if (event != null && event.id == 52528) {
            resetCurPage();
            request();
        }
    }

    @Override
    public void onClick(View view) {

    }


    @Override
    public void onItemSelected(FlowGroup parent, int position) {
        // Tapping the tab that is already selected does nothing, so it does not reload.
        if (selectedStateIndex == position) {
            return;
        }
        // The rows are cleared and the page reset before the index is stored. The index must be
        // stored before request(), because request() reads it to pick the state code.
        adapter.setData(null);
        resetCurPage();
        selectedStateIndex = position;

        request();
    }

    @Override
    public void onItemUnselected(FlowGroup parent, int position) {

    }

    @Override
    public void onRecyclerViewAdapterClick(int type, int position, int resId, InstallingOrderRespBean.InstallingOrderItemBean content) {
        // A tap on the row container opens the install service detail with the row's service,
        // order and item codes and a fixed order service type of "1". The sales-order link opens
        // the order detail for the same order and item. A null row is ignored in both cases.
        if (resId == R.id.ll_container) {
            if (content == null) {
                return;
            }
            Intent intent = new Intent(this, MSTInstallServiceDetailActivity.class);
            intent.putExtra("service_code", content.getServiceCode());
            intent.putExtra("orderCode", content.getOrderCode());
            intent.putExtra("orderItemCode", content.getOrderItemCode());
            intent.putExtra("cscSrvType", content.getInstallFlag());//是否在装标志
            intent.putExtra("orderSrvType", "1");
            startActivity(intent);
        } else if (resId == R.id.tv_to_sales_order) {
            if (content == null) {
                return;
            }
            Intent intent = new Intent(this, MSTOrderDetailActivity.class);
            intent.putExtra("order_code", content.getOrderCode());
            intent.putExtra("b2b_order_item_code", content.getOrderItemCode());
            startActivity(intent);
        }
    }

    @Override
    public void onRecyclerViewAdapterClick(int type, int childType, int resId, int position, InstallingOrderRespBean.InstallingOrderItemBean content) {

    }
}

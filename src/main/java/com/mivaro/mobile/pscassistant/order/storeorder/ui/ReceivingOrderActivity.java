/*
 * Shows a paged list of items waiting to be received, filtered by one of three state chips sent as
 * codes "1", "2" and "3". Choosing a chip clears the list, resets the page counter and asks the
 * presenter for that state. The presenter replies through getReceivingOrderSuccess or
 * getReceivingOrderFail. The list view, adapter, presenter and the mCurPage counter shared by
 * request, onLoad and the callbacks all come from BaseListActivity. Scrolling to the end requests
 * the next page while pages remain, and the failure and empty-page paths step mCurPage back.
 * Tapping an item opens its order detail.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.storeorder.adapter.BaseRecyclerViewAdapter;
import com.mivaro.mobile.pscassistant.order.storeorder.adapter.OrderStateAdapter;
import com.mivaro.mobile.pscassistant.order.storeorder.adapter.ReceivingOrderAdapter;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.OrderStateBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.ReceivingOrderRespBean;
import com.mivaro.mobile.pscassistant.order.storeorder.custom.flowgroup.FlowGroup;
import com.mivaro.mobile.pscassistant.order.storeorder.presenter.ReceivingOrderPresenter;
import com.mivaro.mobile.pscassistant.order.storeorder.view.IReceivingOrderView;

import java.util.ArrayList;
import java.util.List;

public class ReceivingOrderActivity extends BaseListActivity<ReceivingOrderPresenter, IReceivingOrderView, ReceivingOrderRespBean.ReceivingOrderDataItemBean> implements IReceivingOrderView, View.OnClickListener, FlowGroup.OnItemSelectedListener, BaseRecyclerViewAdapter.OnRecyclerViewAdapterClickListener<ReceivingOrderRespBean.ReceivingOrderDataItemBean> {

    /**
     * -1 means no chip chosen yet. request() sends nothing until onItemSelected stores a valid
     * index, and the first real selection never equals -1, so it is never skipped.
     */
    private int selectedIndex = -1;
    private FlowGroup flowGroup;
    private OrderStateAdapter orderStateAdapter;
    private List<OrderStateBean> orderStates = new ArrayList<>();
    private LinearLayout emptyLayout;
    /**
     * Page count from the latest successful response. onLoad compares mCurPage against it before
     * asking for more.
     */
    private int totalPages = 1;

    @Override
    protected int getLayoutResID() {
        return R.layout.pos_order_activity_receiving_order;
    }

    private void showEmptyView() {
        rvList.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
    }

    private void hideEmptyView() {
        rvList.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager(Context context) {
        return new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    }

    @Override
    protected BaseRecyclerViewAdapter<ReceivingOrderRespBean.ReceivingOrderDataItemBean> getListAdapter(Context context) {
        return new ReceivingOrderAdapter(context);
    }

    @Override
    protected void initData() {
        super.initData();
        // Load-more stays off until a response reports more pages than the current one.
        disableLoadMore();
        adapter.setClickListener(this);
        // Selects the first chip ("全部待收货") as the starting filter.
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
        TextView title = findViewById(R.id.tv_title);
        title.setText("待收货商品");
        final int spacing = getResources().getDimensionPixelSize(R.dimen.public_space_20px);
        // The first item gets spacing above and below, every later item only below. Each gap is
        // therefore exactly one spacing, and the list starts with one spacing of top margin.
        rvList.getContentView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int pos = parent.getChildAdapterPosition(view);
                if (pos == 0) {
                    outRect.set(0, spacing, 0, spacing);
                } else {
                    outRect.set(0, 0, 0, spacing);
                }
            }
        });
        flowGroup = findViewById(R.id.fg_order_state);
        // Cleared before filling so the list always holds exactly these three chips, in the order
        // their indexes refer to.
        orderStates.clear();
        orderStates.add(OrderStateBean.createOrderStateBean("1", "全部待收货"));
        orderStates.add(OrderStateBean.createOrderStateBean("2", "今日待收货"));
        orderStates.add(OrderStateBean.createOrderStateBean("3", "配送延期"));
        orderStateAdapter = new OrderStateAdapter(orderStates);
        flowGroup.setItemAdapter(orderStateAdapter);
        flowGroup.setOnFlowLayoutItemSelectedListener(this);

        emptyLayout = findViewById(R.id.ll_empty);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void onItemSelected(FlowGroup flowGroup, int index) {
        // Re-tapping the current chip does not reload the list.
        if (selectedIndex == index) {
            return;
        }
        // The old list is cleared before the new request so results from the previous filter are
        // not left on screen while it loads.
        adapter.setData(null);
        resetCurPage();
        selectedIndex = index;
        request();
    }

    @Override
    public void onItemUnselected(FlowGroup flowGroup, int index) {

    }

    @Override
    protected void onRestart() {
        // Reloads the current filter after a pause, for example when returning from the order
        // detail screen.
        super.onRestart();
        resetCurPage();
        request();
    }

    @Override
    protected void request() {
        // The bounds check stops a request when nothing is selected (-1) or the index is outside
        // the chip list.
        if (selectedIndex >= 0 && selectedIndex < orderStates.size()) {
            presenter.getReceivingOrder(orderStates.get(selectedIndex).getCode(), String.valueOf(mCurPage));
        }
    }

    @Override
    public ReceivingOrderPresenter createPresenter() {
        return new ReceivingOrderPresenter(this);
    }

    @Override
    public void getReceivingOrderSuccess(ReceivingOrderRespBean.ReceivingOrderDataBean dataBean) {
        hideLoadingAnimation();
        hideEmptyView();
        // Example: on page 1 of 3, load-more is enabled; once page 3 arrives it is disabled.
        totalPages = GeneralUtils.parseInt(dataBean.getTotalPageCount());
        if (mCurPage < totalPages) {
            enableLoadMore();
        } else {
            disableLoadMore();
        }
        // The first page replaces the list, and an empty first page shows the empty view instead.
        if (mCurPage == 1) {
            if (GeneralUtils.isNotNullOrZeroSize(dataBean.getDataList())) {
                adapter.setData(dataBean.getDataList());
            } else {
                showEmptyView();
            }
        } else {
            // Later pages append. An empty later page steps the counter back so the next load asks
            // for the same page again, and shows the generic failure message with no response
            // body.
            if (GeneralUtils.isNotNullOrZeroSize(dataBean.getDataList())) {
                adapter.addData(dataBean.getDataList());
            } else {
                mCurPage--;
                PSCNetBackUtils.showFailedMessage(null);
            }
        }
    }

    @Override
    public void getReceivingOrderFail(BaseRespBean baseRespBean) {
        hideLoadingAnimation();
        // This undoes the increment made in onLoad before the request, so a retry asks for the
        // same page. A first-page request had no increment to undo.
        if (mCurPage > 1) {
            mCurPage--;
        }
        PSCNetBackUtils.showFailedMessage(baseRespBean);
    }

    @Override
    public void onLoad(RecyclerView parent) {
        // Advances the counter before requesting. When the last page is already loaded it only
        // turns load-more off.
        if (mCurPage < totalPages) {
            mCurPage++;
            request();
        } else {
            disableLoadMore();
        }
    }

    @Override
    public void onRefresh(RecyclerView parent) {
        super.onRefresh(parent);
    }

    @Override
    public void onRecyclerViewAdapterClick(int groupPosition, int childPosition, int viewId, ReceivingOrderRespBean.ReceivingOrderDataItemBean dataBean) {
        // Only taps on an item's container open the detail screen, passing the order code and the
        // order item code. A null item is ignored.
        if (viewId == R.id.ll_container) {
            if (dataBean != null) {
                Intent intent = new Intent(ReceivingOrderActivity.this, MSTOrderDetailActivity.class);
                intent.putExtra("order_code", dataBean.getOrderCode());
                intent.putExtra("b2b_order_item_code", dataBean.getOrderItemCode());
                startActivity(intent);
            }
        }
    }

    @Override
    public void onRecyclerViewAdapterClick(int groupPosition, int childPosition, int viewId, int viewType, ReceivingOrderRespBean.ReceivingOrderDataItemBean dataBean) {

    }
}

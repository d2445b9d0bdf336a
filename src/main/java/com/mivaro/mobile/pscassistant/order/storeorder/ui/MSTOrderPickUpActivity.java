/*
 * Shows the goods still waiting for pick-up on one order and lets the user confirm pick-up item by
 * item. The order code must arrive as the "order_code" intent extra. onCreate builds the views and
 * asks the presenter for the list, and the presenter answers through getPickUpOrderSuccess or
 * getPickUpOrderFailed. Those callbacks switch between three states: the list, the empty view and
 * the error layout with its refresh button. Groups and their goods are flattened into one mixed
 * list for the adapter, which calls pickUp for an item. A confirmed pick-up goes to the presenter,
 * and its success either closes the screen or reloads the list.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.event.PosOrderRefreshEvent;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.config.NewStsCfg;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.pscassistant.order.storeorder.adapter.MSTPickUpListAdapter;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.PickUpOrderListBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.SaleOutGoodsGroupVo;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.SaleOutGoodsVO;
import com.mivaro.mobile.pscassistant.order.storeorder.custom.EmptyView;
import com.mivaro.mobile.pscassistant.order.storeorder.presenter.MSTPickUpPresenter;
import com.mivaro.mobile.pscassistant.order.storeorder.view.IRequestMSTPickUpOrderView;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's view callback, as the click listener for back and refresh, and as the
 * adapter's pick-up callback.
 */
public class MSTOrderPickUpActivity extends SuningLsyBaseActivity<MSTPickUpPresenter, IRequestMSTPickUpOrderView>
        implements View.OnClickListener, IRequestMSTPickUpOrderView, MSTPickUpListAdapter.GoPickUp {


    private ImageView backButton;
    private LinearLayout refreshLayout;
    private TextView errorText, refreshButton;
    private PullToRefreshListView orderListView;
    private EmptyView emptyView;
    private MSTPickUpListAdapter adapter;
    /**
     * Read from the intent in onCreate. When it is empty the activity finishes before any view
     * setup, so every request made later carries a non-empty code.
     */
    private String orderCode;

    /**
     * 显示待提数据
     */
    private void showGoodsList(List<SaleOutGoodsGroupVo> groupVoList) {
        // Each group is followed directly by its own goods, so groups A{g1,g2} and B{} become [A,
        // g1, g2, B]. The adapter has to tell group rows from goods rows by type. A null group is
        // still added; only its children are skipped.
        List<Object> groupAndChilds = new ArrayList<>();
        for (SaleOutGoodsGroupVo group : groupVoList) {
            groupAndChilds.add(group);
            if (group != null && GeneralUtils.isNotNullOrZeroSize(group.getSaleOutGoodsList())) {
                for (SaleOutGoodsVO goods : group.getSaleOutGoodsList()) {
                    groupAndChilds.add(goods);
                }
            }
        }
        adapter.setData(groupAndChilds);
    }

    private void initData() {
        loadPickUpList();
    }

    private void initListView() {
        orderListView = (PullToRefreshListView) findViewById(R.id.ptr_list);
        // Inflated with the list as parent so it gets layout params, but not attached (false); it
        // is then added as a header view.
        TextView headView = (TextView) LayoutInflater.from(this).inflate(R.layout.pos_order_view_order_head_layout, orderListView, false);
        adapter = new MSTPickUpListAdapter(this, this);
        orderListView.getRefreshableView().setAdapter(adapter);
        orderListView.getRefreshableView().addHeaderView(headView);
        // Pull-to-refresh is disabled, so the only ways to reload are the refresh button and a
        // successful pick-up.
        orderListView.setMode(PullToRefreshBase.Mode.DISABLED);
    }

    private void initListener() {
        backButton.setOnClickListener(this);
        refreshButton.setOnClickListener(this);
    }

    private void initView() {
        // initListView runs first so the list exists before the other views are looked up. The
        // empty text and image set below are defaults. Once showEmptyView replaces them with a
        // non-empty message, a later empty message keeps that replacement.
        initListView();
        backButton = findViewById(R.id.iv_back);
        refreshLayout = findViewById(R.id.lin_refresh);
        errorText = findViewById(R.id.tv_error_text);
        refreshButton = findViewById(R.id.tv_refresh);
        emptyView = findViewById(R.id.empty_view);
        emptyView.setEmptyText(getString(R.string.pos_order_order_pick_up_no_data));
        emptyView.setImage(R.mipmap.pos_order_icon_empty_view);
    }

    private void loadPickUpList() {
        // Without network nothing is requested and the visible state stays as it was, so an error
        // layout stays up for another try with the refresh button.
        if (isNetworkAvailable()) {
            presenter.getPickUpList(orderCode);

        } else {
            ToastUtil.showMessage(R.string.pos_order_net_connetion_error_to_chk);
        }
    }

    /**
     * Each show method makes exactly one of the list, the refresh layout and the empty view
     * visible and hides the other two. The visibility checks only skip redundant calls.
     */
    private void showContentView() {
        if (orderListView != null && orderListView.getVisibility() == View.GONE) {
            orderListView.setVisibility(View.VISIBLE);
        }
        if (refreshLayout != null && refreshLayout.getVisibility() == View.VISIBLE) {
            refreshLayout.setVisibility(View.GONE);
        }
        if (emptyView != null && emptyView.getVisibility() == View.VISIBLE) {
            emptyView.setVisibility(View.GONE);
        }
    }

    private void showEmptyView(String message) {
        if (orderListView != null && orderListView.getVisibility() == View.VISIBLE) {
            orderListView.setVisibility(View.GONE);
        }
        if (refreshLayout != null && refreshLayout.getVisibility() == View.VISIBLE) {
            refreshLayout.setVisibility(View.GONE);
        }
        // The message and image are applied only when the empty view is hidden, so a second call
        // while it is already showing leaves its text unchanged.
        if (emptyView != null && emptyView.getVisibility() == View.GONE) {
            if (!TextUtils.isEmpty(message)) {
                emptyView.setEmptyText(message);
                emptyView.setImage(R.mipmap.pos_order_nodata_nogoods);
            }
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    private void showErrorView(String message) {
        if (orderListView != null && orderListView.getVisibility() == View.VISIBLE) {
            orderListView.setVisibility(View.GONE);
        }
        if (emptyView != null && emptyView.getVisibility() == View.VISIBLE) {
            emptyView.setVisibility(View.GONE);
        }
        // errorText is updated only when the refresh layout is hidden, so a new failure message
        // arriving while it is already visible keeps the old text.
        if (refreshLayout != null && refreshLayout.getVisibility() == View.GONE) {
            errorText.setText(message);
            refreshLayout.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void getPickUpOrderFailed(String msg) {
        // A null or empty message falls back to the generic network error string.
        if (TextUtils.isEmpty(msg)) {
            showErrorView(getString(R.string.pos_order_net_error));
        } else {
            showErrorView(msg);
        }
    }

    @Override
    public void getPickUpOrderSuccess(PickUpOrderListBean orderBean) {
        if (orderListView != null) {
            // Ends any refresh state on the list, even though pull mode is disabled.
            orderListView.onRefreshComplete();
        }
        if (orderBean != null) {
            List<SaleOutGoodsGroupVo> groupVoList = orderBean.getData();
            if (GeneralUtils.isNotNullOrZeroSize(groupVoList)) {
                // A single group carrying a non-empty emptyDiffType counts as an empty marker, and
                // its group name becomes the empty-view text. For example, one group with type set
                // and name N shows N instead of the list.
                if (groupVoList.size() == 1 && !TextUtils.isEmpty(groupVoList.get(0).getEmptyDiffType())) {
                    showEmptyView(groupVoList.get(0).getGroupName());
                } else {
                    showContentView();
                    showGoodsList(groupVoList);
                }
            } else {
                // A null or empty data list shows the empty view with whatever text and image it
                // currently holds.
                showEmptyView("");
            }
        } else {
            // A null response body is treated as an error, not as an empty result.
            showErrorView(getString(R.string.pos_order_net_error));
        }
    }

    @Override
    public void loadError() {

    }

    @Override
    public MSTPickUpPresenter createPresenter() {
        return new MSTPickUpPresenter(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.STUDY_1微店订单核销_微店订单核销_返回);
            finish();
        } else if (id == R.id.tv_refresh) {
            loadPickUpList();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderCode = getIntent().getStringExtra("order_code");
        if (TextUtils.isEmpty(orderCode)) {
            finish();
            return;
        }
        setContentView(R.layout.pos_order_activity_order_pickup_layout, R.color.pub_color_545266);
        initBar(false);
        initView();
        // Starts the first request before the listeners are attached; the reply arrives later
        // through the view callbacks.
        initData();
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            // adapter is null when onCreate returned early for a missing order code, hence the
            // check.
            adapter.destroyImageLoader();
        }
    }

    @Override
    public void pickUp(final SaleOutGoodsVO goodsVO) {
        // Asks for confirmation first. Only the confirm button gets a listener; cancel passes
        // null.
        displayDialog("", getString(R.string.pos_order_mining_sales_order_pick_up_message) + "？", getString(R.string.pos_order_pub_cancel), null, getString(R.string.pos_order_confirm), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the item's outItemId, and the result comes back through pickUpOrderSuccess
                // or pickUpOrderFailed.
                presenter.pickUp(goodsVO.getOutItemId());
            }
        });
    }

    @Override
    public void pickUpOrderFailed(String message) {
        ToastUtil.showMessage(message);

    }

    @Override
    public void pickUpOrderSuccess(BaseRespBean baseRespBean) {
        // When the adapter is null nothing happens, not even the toast.
        if (adapter != null) {
            ToastUtil.showMessage(getString(R.string.pos_order_order_pick_up_success));
            // If the adapter reports isOnlyPickUp, the activity posts a PosOrderRefreshEvent built
            // with 1118 on the event bus and closes. Otherwise it requests the list again for the
            // same order code.
            if (adapter.isOnlyPickUp()) {
                EventBusProvider.postEvent(new PosOrderRefreshEvent(1118));
                finish();
            } else {
                initData();
            }
        }
    }

    @Override
    public void noData() {

    }
}

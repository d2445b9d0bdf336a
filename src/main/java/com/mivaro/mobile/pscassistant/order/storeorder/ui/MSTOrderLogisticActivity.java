/*
 * Shows the logistics tracking entries for one order item in a pull-to-refresh list, with an
 * empty-state layout when there is no data. onCreate binds the views, sets the back button and
 * then runs initData, which needs the "b2b_order_item_code" extra and closes the screen without
 * it. initData builds a list shared with the adapter and asks the presenter for the entries. The
 * success callback appends to that list and refreshes the adapter. A phone tap in a row comes back
 * through clickPhone to open a dial dialog.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.config.StatisticsToolsUtilEx;
import com.mivaro.mobile.pscassistant.order.miningsales.adapter.MiningSalesOrderFollowAdapter;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.pscassistant.order.miningsales.utils.Utils;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.OrderLogisticBean;
import com.mivaro.mobile.pscassistant.order.storeorder.presenter.MSTOrderLogisticPresenter;
import com.mivaro.mobile.pscassistant.order.storeorder.view.IRequestOrderLogisticView;

import java.util.ArrayList;
import java.util.List;

public class MSTOrderLogisticActivity extends SuningLsyBaseActivity<MSTOrderLogisticPresenter, IRequestOrderLogisticView> implements
        MiningSalesOrderFollowAdapter.ClickPhoneListener, IRequestOrderLogisticView {
    private String orderItemCode;
    private ImageView backButton, emptyIcon;
    private TextView titleView, emptyMessageView;
    private PullToRefreshListView orderFollowList;
    private MiningSalesOrderFollowAdapter followAdapter;
    /**
     * The same list object is handed to the adapter, so entries added here appear after
     * notifyDataSetChanged.
     */
    private List<OrderLogisticBean.ResultDataBean.LogisticInfoDtoListBean> logisticList;
    private LayoutInflater inflater;
    private LinearLayout emptyLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pos_order_activity_mining_sales_order_follow, R.color.pub_color_545266);
        initBar(false);
        inflater = getLayoutInflater();
        initView();
        initListener();
        // Runs last because it uses the list view and the empty layout that initView binds.
        initData();
    }

    private void initData() {
        // Without extras there is no item code, so the screen closes and the return skips creating
        // the list, the adapter and the request.
        if (null == getIntent() || null == getIntent().getExtras()) {
            finish();
            return;
        }
        orderItemCode = getIntent().getExtras().getString("b2b_order_item_code");
        logisticList = new ArrayList<>();
        followAdapter = new MiningSalesOrderFollowAdapter(this, logisticList, inflater, this);
        orderFollowList.getRefreshableView().setAdapter(followAdapter);
        // The list view shows emptyLayout by itself while the adapter has no rows; the callbacks
        // below also set its visibility directly.
        orderFollowList.setEmptyView(emptyLayout);
        loadOrderFollow(orderItemCode);
    }

    private void initListener() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initView() {
        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        titleView.setText(getString(R.string.pos_order_mining_sales_order_follow_title));
        orderFollowList = findViewById(R.id.center_order_follow_list);
        emptyLayout = findViewById(R.id.center_order_empty_layout);
        emptyIcon = findViewById(R.id.iv_empty_icon);

        emptyMessageView = findViewById(R.id.tv_empty_message);
        emptyMessageView.setText(getString(R.string.pos_order_no_logistic_data));
        emptyIcon.setBackgroundResource(R.mipmap.pos_order_logistic_no_data);
    }

    private void loadOrderFollow(String itemCode) {
        presenter.getOrderFollow(itemCode);
    }

    @Override
    public void clickPhone(String phone) {
        Utils.dialDialog(this, phone);
    }

    @Override
    public MSTOrderLogisticPresenter createPresenter() {
        return new MSTOrderLogisticPresenter(this);
    }

    @Override
    public void getOrderLogisticSuccess(OrderLogisticBean orderLogisticBean) {
        // Each link in the chain is checked, so a missing body, data object or entry list all lead
        // to the empty state.
        if (null !=orderLogisticBean && null != orderLogisticBean.getData() && null != orderLogisticBean.getData().getLogisticInfoDtoList()) {
            emptyLayout.setVisibility(View.GONE);
            // Entries are appended, not replaced; one request is made in initData, and the list
            // starts empty there.
            logisticList.addAll(orderLogisticBean.getData().getLogisticInfoDtoList());
            followAdapter.notifyDataSetChanged();
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadError() {
        // A failed load shows the same empty layout as a response with no data.
        emptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void noData() {

    }

    @Override
    public String getStatisticsTitle() {
        return "物流信息_116";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The back statistics event is logged whenever the activity is destroyed, whether it was
        // closed by the back button or by finish in initData.
        StatisticsToolsUtilEx.setClickEvent("点击返回", "1160101");
    }
}

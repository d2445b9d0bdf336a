/*
 * Shows the audit trail for one order. onCreate reads the order id, process id, audit status and
 * self-pickup flag from the intent, binds the views and asks the presenter for the trail. The
 * presenter answers through getOrderAuditTrailSuccess, getOrderAuditTrailError, noData or
 * loadError. On success, up to four summary texts fill the top section and the activity-instance
 * list feeds the adapter; if nothing is shown, the empty layout appears, and on failure the error
 * layout with a retry button does. Phone taps from adapter rows are dialled through
 * Utils.dialDialog.
 */
package com.mivaro.mobile.lsy.order.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.adapter.MiningSalesOrderAuditTrailAdapter;
import com.mivaro.mobile.lsy.order.bean.OrderAuditTrailData;
import com.mivaro.mobile.lsy.order.custom.CustomsEmptyView;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.lsy.order.presenter.MiningSalesOrderAuditTrailPresenter;
import com.mivaro.mobile.lsy.order.utils.Utils;
import com.mivaro.mobile.lsy.order.view.IRequestMiningSalesOrderAuditTrailView;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情-单据跟踪
 */
public class MiningSalesOrderAuditTrailActivity extends SuningLsyBaseActivity<MiningSalesOrderAuditTrailPresenter, IRequestMiningSalesOrderAuditTrailView>
        implements MiningSalesOrderAuditTrailAdapter.ClickPhoneListener, IRequestMiningSalesOrderAuditTrailView {
    // view
    private PullToRefreshListView listView;
    private MiningSalesOrderAuditTrailAdapter adapter;
    //空界面
    private CustomsEmptyView emptyView;
    // 跟踪-上半部分
    private LinearLayout llTopPart;
    private TextView tvPartOne;
    private TextView tvPartTwo;
    private TextView tvPartThree;
    private TextView tvPartFour;
    // helper
    private LayoutInflater inflater;
    // vo
    private List<OrderAuditTrailData.PrototypeTrailVO.DataBean> trailList = new ArrayList<>();
    // data
    private String orderId;
    private String processId;
    private String auditStatus;
    private String selfPickup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_order_activity_mining_sales_order_audit_trail, true);
        inflater = getLayoutInflater();
        initData();
        initView();
        // getData comes after initData, so the request carries the extras, and after initView,
        // because the callbacks write to the bound views.
        getData();
    }

    @Override
    public MiningSalesOrderAuditTrailPresenter createPresenter() {
        return new MiningSalesOrderAuditTrailPresenter(this);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        Bundle extras = getIntent().getExtras();
        // Without extras, all four request fields stay null and are passed to the presenter as
        // null.
        if (getIntent() != null && getIntent().getExtras() != null) {
            orderId = extras.getString("order_id");
            processId = extras.getString("process_id");
            auditStatus = extras.getString("prototypeAuditStatus");
            selfPickup = extras.getString("selfPickup");
        }
    }

    /**
     * 初始化控件
     */
    private void initView() {
        setHeaderTitle(R.string.lsy_order_mining_sales_order_audit_trail_title);
        setSatelliteMenuVisible(false);
        llTopPart = (LinearLayout) findViewById(R.id.ll_part_top);
        tvPartOne = (TextView) findViewById(R.id.tv_part_one);
        tvPartTwo = (TextView) findViewById(R.id.tv_part_two);
        tvPartThree = (TextView) findViewById(R.id.tv_part_three);
        tvPartFour = (TextView) findViewById(R.id.tv_part_four);

        this.listView = (PullToRefreshListView) findViewById(R.id.center_order_follow_list);
        this.emptyView = (CustomsEmptyView) findViewById(R.id.empty_view);
        // The activity is passed as the ClickPhoneListener, so rows reach clickPhone.
        this.adapter = new MiningSalesOrderAuditTrailAdapter(this, inflater, this);
        // The adapter goes on the inner ListView from getRefreshableView, not on the
        // pull-to-refresh wrapper.
        this.listView.getRefreshableView().setAdapter(this.adapter);
    }

    /**
     * 获取数据
     */
    private void getData() {
        loadAuditTrail();
    }

    /**
     * 拨打电话方法
     */
    @Override
    public void clickPhone(String phoneNumber) {
        Utils.dialDialog(this, phoneNumber);
    }

    // 请求数据
    private void loadAuditTrail() {
        this.presenter.getOrderAuditTrail(MiningSalesOrderAuditTrailActivity.this.orderId, MiningSalesOrderAuditTrailActivity.this.processId, MiningSalesOrderAuditTrailActivity.this.auditStatus, MiningSalesOrderAuditTrailActivity.this.selfPickup);
    }

    @Override
    public void getOrderAuditTrailSuccess(OrderAuditTrailData orderAuditTrailData) {
        // Counts the sections that get shown: one per non-empty summary text, plus one for a
        // non-empty instance list. Example: splitMsg and inventoryInfo set and the list empty
        // gives 2, so the top part shows and the empty state does not.
        int resultCode = 0;
        OrderAuditTrailData.PrototypeTrailVO prototypeTrailVO = orderAuditTrailData.getData();
        if (prototypeTrailVO == null) {
            // A response without data goes straight to the empty state and leaves every view
            // untouched.
            noData();
            return;
        }
        String splitMsg = prototypeTrailVO.getSplitMsg();
        String splitInfo = prototypeTrailVO.getSplitInfo();
        String inventoryMsg = prototypeTrailVO.getInventoryMsg();
        String inventoryInfo = prototypeTrailVO.getInventoryInfo();
        if (!TextUtils.isEmpty(splitMsg)) {
            resultCode++;
            tvPartOne.setVisibility(View.VISIBLE);
            tvPartOne.setText(splitMsg);
        } else {
            tvPartOne.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(splitInfo)) {
            resultCode++;
            tvPartTwo.setVisibility(View.VISIBLE);
            tvPartTwo.setText(splitInfo);
        } else {
            tvPartTwo.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(inventoryMsg)) {
            resultCode++;
            tvPartThree.setVisibility(View.VISIBLE);
            tvPartThree.setText(inventoryMsg);
        } else {
            tvPartThree.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(inventoryInfo)) {
            resultCode++;
            tvPartFour.setVisibility(View.VISIBLE);
            tvPartFour.setText(inventoryInfo);
        } else {
            tvPartFour.setVisibility(View.GONE);
        }
        // The top container is shown when any of the four texts is visible.
        if (resultCode > 0) {
            llTopPart.setVisibility(View.VISIBLE);
        } else {
            llTopPart.setVisibility(View.GONE);
        }
        // 下半部分
        List<OrderAuditTrailData.PrototypeTrailVO.DataBean> list = prototypeTrailVO.getSoaActivityInstanceList();
        if (GeneralUtils.isNotNullOrZeroSize(list)) {
            // A non-empty list counts even when its first entry has no comments, in which case the
            // adapter is not given new data.
            resultCode++;
            OrderAuditTrailData.PrototypeTrailVO.DataBean bean = list.get(0);
            // Only the first entry's comments are checked, but the whole list is copied into
            // trailList, which is refilled in place so the adapter keeps the same instance.
            if (bean != null && GeneralUtils.isNotNullOrZeroSize(bean.getComments())) {
                trailList.clear();
                trailList.addAll(list);
                adapter.setDataSource(trailList);
            }
        }
        if (resultCode == 0) {
            noData();
        }
    }

    @Override
    public void getOrderAuditTrailError(String prototypeAuditStatus, String selfPickCounter) {
        // Both arguments are ignored; the result matches loadError.
        showRequestErrorLayout();
    }

    @Override
    public void noData() {
        showEmptyState();
    }

    @Override
    public void loadError() {
        showRequestErrorLayout();
    }

    /**
     * 数据为空的时候显示
     */
    private void showEmptyState() {
        // The empty state also hides the top part, which the error layout leaves as it is.
        llTopPart.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
        // The empty view is made visible and pull-to-refresh disabled only when switching from
        // GONE. The message and image below are updated on every call.
        if (emptyView != null && emptyView.getVisibility() == View.GONE) {
            emptyView.setVisibility(View.VISIBLE);
            listView.setMode(PullToRefreshBase.Mode.DISABLED);
        }
        if (emptyView != null) {
            // The empty state hides the retry button; the error layout shows it.
            emptyView.hideRetryBetton();
            emptyView.setEmptyMessage(getString(R.string.lsy_order_mining_sales_order_audit_trail_empty_view));
            emptyView.setImage(R.drawable.lsy_order_psc_bg_cart1_empty);
        }
    }

    /**
     * 请求失败
     */
    private void showRequestErrorLayout() {
        // Like showEmptyState, but with the load-failure message and image, and the retry button
        // shown.
        listView.setVisibility(View.GONE);
        if (emptyView != null && emptyView.getVisibility() == View.GONE) {
            emptyView.setVisibility(View.VISIBLE);
            listView.setMode(PullToRefreshBase.Mode.DISABLED);

        }
        if (emptyView != null) {
            emptyView.setEmptyMessage(getString(R.string.lsy_order_act_cart1_load_fail));
            emptyView.setImage(R.mipmap.lsy_order_mining_sales_empty_view);
            emptyView.showRetryBetton();
        }
    }

}

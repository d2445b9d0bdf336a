/*
 * Shows an order's audit trail in a pull-to-refresh list, switching to an empty or error view.
 * onCreate reads the order_id and process_id extras, builds the list and adapter, then asks
 * ModifyOrderPresenter for the trail. The presenter answers through IRequestModifyOrderView:
 * noData shows the empty layout, while loadError and getOrderAuditTrailError both show the error
 * layout with a retry button. When the adapter reports a tapped phone number through
 * ClickPhoneListener, clickPhone opens the dial dialog.
 */
package com.mivaro.mobile.lsy.order.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.adapter.MiningSalesOrderAuditTrailAdapter;
import com.mivaro.mobile.lsy.order.bean.OrderAuditTrailData;
import com.mivaro.mobile.lsy.order.custom.CustomsEmptyView;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.lsy.order.presenter.ModifyOrderPresenter;
import com.mivaro.mobile.lsy.order.utils.Utils;
import com.mivaro.mobile.lsy.order.view.IRequestModifyOrderView;

import java.util.ArrayList;
import java.util.List;

public class ModifyOrderActivity extends SuningLsyBaseActivity<ModifyOrderPresenter, IRequestModifyOrderView> implements MiningSalesOrderAuditTrailAdapter.ClickPhoneListener, IRequestModifyOrderView {

    private PullToRefreshListView auditTrailListView;
    private MiningSalesOrderAuditTrailAdapter auditTrailAdapter;
    private LayoutInflater inflater;
    private String orderId;
    private String processId;
    private CustomsEmptyView emptyView;

    private List<OrderAuditTrailData> orderAuditTrailDataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.lsy_order_activity_modify_order, true);

        inflater = getLayoutInflater();

        // The ids must be read before getData sends them, and the views must exist before the
        // presenter's callbacks touch them.
        initData();
        initView();
        getData();
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras, orderId and processId stay null and are passed to the presenter as null.
        if (getIntent() != null && getIntent().getExtras() != null) {
            orderId = bundle.getString("order_id");
            processId = bundle.getString("process_id");
        }
    }

    private void initView() {

        setHeaderTitle(R.string.lsy_order_mining_sales_order_audit_trail_title);
        setSatelliteMenuVisible(false);
        auditTrailListView = (PullToRefreshListView) findViewById(R.id.center_order_follow_list);
        emptyView = (CustomsEmptyView) findViewById(R.id.empty_view);
        // The activity is passed as the ClickPhoneListener so phone taps in rows reach clickPhone.
        auditTrailAdapter = new MiningSalesOrderAuditTrailAdapter(this, inflater, this);
        auditTrailListView.getRefreshableView().setAdapter(auditTrailAdapter);
    }


    private void getData() {
        requestAuditTrail();
    }

    /**
     * 获取订单审核轨迹
     */
    private void requestAuditTrail() {
        presenter.getOrderAuditTrail(orderId, processId);
    }

    /**
     * Hides the list and shows the empty view; pulling is disabled only when the empty view
     * switches from GONE, and the retry button is hidden because nothing failed.
     */
    private void showEmptyLayout() {
        auditTrailListView.setVisibility(View.GONE);
        if (emptyView != null && emptyView.getVisibility() == View.GONE) {
            emptyView.setVisibility(View.VISIBLE);
            auditTrailListView.setMode(PullToRefreshBase.Mode.DISABLED);
        }

        if (emptyView != null) {
            emptyView.hideRetryBetton();
            emptyView.setEmptyMessage(getString(R.string.lsy_order_mining_sales_order_audit_trail_empty_view));
            emptyView.setImage(R.drawable.lsy_order_psc_bg_cart1_empty);
        }
    }

    /**
     * Same view switch as showEmptyLayout, but with a load-failure message and image, and the
     * retry button shown.
     */
    private void showRequestErrorLayout() {
        auditTrailListView.setVisibility(View.GONE);
        if (emptyView != null && emptyView.getVisibility() == View.GONE) {
            emptyView.setVisibility(View.VISIBLE);
            auditTrailListView.setMode(PullToRefreshBase.Mode.DISABLED);
        }

        if (emptyView != null) {
            emptyView.setEmptyMessage(getString(R.string.lsy_order_act_cart1_load_fail));
            emptyView.setImage(R.mipmap.lsy_order_mining_sales_empty_view);
            emptyView.showRetryBetton();
        }
    }

    @Override
    public ModifyOrderPresenter createPresenter() {
        return new ModifyOrderPresenter(this);
    }

    @Override
    public void loadError() {
        showRequestErrorLayout();
    }

    @Override
    public void noData() {
        showEmptyLayout();
    }

    @Override
    public void getOrderAuditTrailSuccess(OrderAuditTrailData data) {

    }

    @Override
    public void getOrderAuditTrailError(String errorCode, String errorMsg) {
        showRequestErrorLayout();
    }

    @Override
    public void clickPhone(String phone) {
        // Passes the tapped number to the shared dial dialog helper.
        Utils.dialDialog(ModifyOrderActivity.this, phone);
    }
}

/*
 * Shows the shipment tracking for one rebate. The rebate number and state come from the intent,
 * and the presenter is asked for the waybill. On success the activity shows the status, tracking
 * number and courier name, and appends the tracking entries to the list adapter. onCreate must
 * create the inflater and run initView before initData, because initData toggles the edit button
 * and may trigger a response that needs the views and the inflater. The edit button opens the
 * invoice mailing screen and closes this one, and a phone tap inside a row starts dialing.
 */
package com.mivaro.mobile.lsy.sales.rebate.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.statistics.PSCStsCfg;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.common.utils.SuningIntent;
import com.mivaro.mobile.lsy.sales.common.utils.Utils;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.lsy.sales.rebate.adapter.RebateLogisticsDetailsAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.bean.RebateLogisticsRespBean;
import com.mivaro.mobile.lsy.sales.rebate.presenter.RebateLogisticsDetailsPresenter;
import com.mivaro.mobile.lsy.sales.rebate.view.RebateLogisticsDetailsView;

import java.util.ArrayList;
import java.util.List;

public class RebateLogisticsDetailsActivity extends SuningLsyBaseActivity<RebateLogisticsDetailsPresenter, RebateLogisticsDetailsView>
        implements RebateLogisticsDetailsAdapter.ClickPhoneListener, RebateLogisticsDetailsView, View.OnClickListener {
    private String rebateNo;
    /**
     * Created in initData before the request is sent. Successful responses only append to it and
     * never clear it.
     */
    private List<RebateLogisticsRespBean.DataBean.LogisticsListBean> logisticsList;
    private PullToRefreshListView listView;
    private LayoutInflater inflater;
    private RebateLogisticsDetailsAdapter logisticsAdapter;
    private LinearLayout emptyLayout;
    private TextView statusView, logisticsNameView, trackingNumView, editNumView;

    /*****************逻辑处理******************/
    private void initData() {
        // With no extras the screen closes at once and sends no request.
        if (getIntent() == null || getIntent().getExtras() == null) {
            finish();
            return;
        }
        rebateNo = getIntent().getStringExtra("rebateNo");
        String state = getIntent().getStringExtra("state");
        // States "3" and "4" hide the edit-number button. Any other state, including a missing
        // one, shows it.
        if (TextUtils.equals(state, "3") || TextUtils.equals(state, "4")) {
            editNumView.setVisibility(View.GONE);
        } else {
            editNumView.setVisibility(View.VISIBLE);
        }
        logisticsList = new ArrayList<>();
        requestLogistics();
    }

    private void requestLogistics() {
        requestOrderFollow(rebateNo);
    }

    private void requestOrderFollow(String rebateNo) {
        presenter.getOrderFollow(rebateNo);
    }

    private void refreshAdapter() {

        // The first call creates the adapter over logisticsList and binds it to the list inside
        // the pull-to-refresh view. Later calls hand the adapter the same list again.
        if (logisticsAdapter == null) {
            logisticsAdapter = new RebateLogisticsDetailsAdapter(getApplicationContext(), logisticsList, inflater, this);
            listView.getRefreshableView().setAdapter(logisticsAdapter);
        } else {
            logisticsAdapter.setDataSource(logisticsList);
        }
    }

    @Override
    public void getOrderFollowSuccess(RebateLogisticsRespBean.DataBean data) {
        if (data != null) {
            // A response with a null or empty entry list still fills the header fields and hides
            // the empty layout.
            if (GeneralUtils.isNotNullOrZeroSize(data.getLogisticsList())) {
                logisticsList.addAll(data.getLogisticsList());
            }

            emptyLayout.setVisibility(View.GONE);
            statusView.setText(data.getWayBillStatus());
            trackingNumView.setText(data.getTrackingNo());
            logisticsNameView.setText(data.getExpressName());

            refreshAdapter();
        } else {
            // A null payload is treated the same as no data.
            noData();
        }
    }

    @Override
    public void clickPhone(String phoneNum) {
        // Phone taps inside the adapter rows arrive here and go to Utils.dialDialog.
        Utils.dialDialog(this, phoneNum);
    }

    @Override
    public void noData() {
        emptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadError() {
        // Load errors show the same empty layout as a missing result, with no error message.
        noData();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_logistics_edit_num) {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.LOGISTICS_DETAIL_BUTTON_MODIFY);
            //修改信息
            SuningIntent suningIntent = new SuningIntent(this);
            // Passes the rebate number on, then finishes this screen so the user does not return
            // to the old tracking data.
            suningIntent.gotoMailingInvoices(rebateNo, "0");
            finish();
        }
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_sales_activity_rebate_logistics_details, true);
        inflater = getLayoutInflater();
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Logged whenever the activity is destroyed, not only when the back key is pressed.
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.LOGISTICS_DETAIL_BUTTON_BACK);
    }

    @Override
    public String getStatisticsTitle() {
        return "物流详情_134";
    }

    /*****************view*********************/
    private void initView() {
        setHeaderTitle(R.string.lsy_sales_logistics_details_title);
        setSatelliteMenuVisible(false);
        listView = (PullToRefreshListView) findViewById(R.id.center_order_follow_list);
        emptyLayout = (LinearLayout) findViewById(R.id.center_order_empty_layout);
        statusView = (TextView) findViewById(R.id.tv_logistics_status);
        logisticsNameView = (TextView) findViewById(R.id.tv_logistics_name);
        trackingNumView = (TextView) findViewById(R.id.tv_logistics_num);
        editNumView = (TextView) findViewById(R.id.tv_logistics_edit_num);
        editNumView.setOnClickListener(this);
    }

    @Override
    public RebateLogisticsDetailsPresenter createPresenter() {
        // The presenter reports back through this activity, which implements
        // RebateLogisticsDetailsView.
        return new RebateLogisticsDetailsPresenter(this);
    }
}

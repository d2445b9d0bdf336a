/*
 * Shows the progress of one service order. onCreate binds the views and then reads the order ids
 * from the intent; when srvOrderId is empty it shows only the no-data text. Otherwise
 * LogisticsUtil requests the progress, and on success refreshData fills the header from the first
 * entry of the filtered status list. It also hands the whole list, plus both express name and
 * number pairs, to StepsAdapter. The header action button copies a bill number or calls the
 * servicer, depending on the current step type.
 */
package com.mivaro.newpos.activity;

import android.content.Loader;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.StepsAdapter;
import com.mivaro.newpos.entity.QueryServiceProgressResult;
import com.mivaro.newpos.entity.ServiceStatusModel;
import com.mivaro.newpos.utils.LogisticsUtil;

import java.util.List;

/**
 * 订单物流追踪页面
 */

public class OrderServiceLogisticsTraceActivity extends BaseActivity implements View.OnClickListener {

    private TextView noDataTextView;
    private TextView copyTextView;
    private ListView stepListView;
    private LinearLayout contentLayout;
    private TextView curStatusTextView; //当前状态
    private TextView curStateContentTextView;  //当前状态详情
    private ImageView backImageView;

    private String memInCardNo;
    private String orderId; //订单号
    private String srvOrderId; //服务单号

    /**
     * Created in initView and refilled on each successful response.
     */
    private StepsAdapter stepsAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.pos_activity_service_logistics_trace;
    }

    @Override
    protected void bindViews() {
    }

    @Override
    protected void setEventListener() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView has to run first, because initData and the response handling use the views it
        // binds.
        initView();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets LogisticsUtil release its clipboard state, which OnCopyClickListener uses.
        LogisticsUtil.getInstance().onDestroyClipboard();
    }

    private void initData() {
        memInCardNo = getIntent().getStringExtra("memInCardNo");
        orderId = getIntent().getStringExtra("orderId");
        srvOrderId = getIntent().getStringExtra("srvOrderId");
        // Without a service order id no request is made, and the no-data text replaces the
        // content.
        if (TextUtils.isEmpty(srvOrderId)) {
            noDataTextView.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
            return;
        }
        requestData();
    }

    private void initView() {
        noDataTextView = findViewById(R.id.pos_textview_no_data);
        contentLayout = findViewById(R.id.pos_serviceprogress_content);
        backImageView = findViewById(R.id.pos_service_back_layout);
        curStatusTextView = findViewById(R.id.pos_textview_cur_state);
        curStateContentTextView = findViewById(R.id.pos_textview_cur_state_content);
        copyTextView = findViewById(R.id.pos_textview_copy);
        stepListView = findViewById(R.id.listview_steps);
        stepsAdapter = new StepsAdapter(this);
        stepListView.setAdapter(stepsAdapter);
        backImageView.setOnClickListener(this);
    }

    /**
     * The copy button and the no-data text are reset before filling, so a button from an earlier
     * response does not linger. An empty status list returns after showing the content layout,
     * leaving it unfilled. Entry 0 of the list is taken as the current status.
     */
    private void refreshData(QueryServiceProgressResult rsp) {
        copyTextView.setVisibility(View.GONE);
        noDataTextView.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
        List<ServiceStatusModel> list = LogisticsUtil.getInstance().getAvailableServiceStatusModel(rsp, this);
        if (CommUtil.isEmpty(list)) return;
        ServiceStatusModel serviceStatusModel = list.get(0);
        if (serviceStatusModel == null) return;
        curStatusTextView.setText(serviceStatusModel.getStepShowText());

        // "sending" reads express A and "sending_back" reads express B. Each adds a copy button
        // only when its bill number is non-empty, and otherwise shows the step's detail text.
        // "washing" shows the servicer number plus a call button. Any other type shows only the
        // detail text.
        if ("sending".equals(serviceStatusModel.getStepType())) {
            String billno = rsp.getExpressNoA();
            if (TextUtils.isEmpty(billno)) {
                curStateContentTextView.setText(serviceStatusModel.getStepDetailText());
            } else {
                // Gives the label text, the express name, a space, then the bill number.
                curStateContentTextView.setText(getString(R.string.pos_send_info_label) + rsp.getExpressNameA() + " " + billno);
                copyTextView.setVisibility(View.VISIBLE);
                copyTextView.setText(R.string.pos_copy);
                copyTextView.setOnClickListener(new OnCopyClickListener(billno));
            }
        } else if ("washing".equals(serviceStatusModel.getStepType())) {
            curStateContentTextView.setText(getString(R.string.pos_servicer_label) + serviceStatusModel.getSrvBp1Num());
            copyTextView.setVisibility(View.VISIBLE);
            copyTextView.setText(getString(R.string.pos_call_servicer));
            // The number dialled comes from getSrvBp1Fax, not from the number shown above it.
            copyTextView.setOnClickListener(new OnCallPhoneClickListener(serviceStatusModel.getSrvBp1Fax()));
        } else if ("sending_back".equals(serviceStatusModel.getStepType())) {
            String billno = rsp.getExpressNoB();
            if (TextUtils.isEmpty(billno)) {
                curStateContentTextView.setText(serviceStatusModel.getStepDetailText());
            } else {
                curStateContentTextView.setText(getString(R.string.pos_sendback_info_label) + rsp.getExpressNameB() + " " + billno);
                copyTextView.setVisibility(View.VISIBLE);
                copyTextView.setText(R.string.pos_copy);
                copyTextView.setOnClickListener(new OnCopyClickListener(billno));
            }
        } else {
            curStateContentTextView.setText(serviceStatusModel.getStepDetailText());
        }

        // The adapter gets the full list, including entry 0, and notifyDataSetChanged makes the
        // ListView redraw.
        stepsAdapter.setData(list, rsp.getExpressNameA(), rsp.getExpressNoA(), rsp.getExpressNameB(), rsp.getExpressNoB());
        stepsAdapter.notifyDataSetChanged();
    }

    private void requestData() {
        // The loading indicator is cancelled in both callbacks, so it clears on success and on
        // failure.
        displayLoading("");
        LogisticsUtil.getInstance().requestServiceProgressData(this, orderId, srvOrderId, new LogisticsUtil.OnResponseCallBack() {
            @Override
            public void getDataSuccess(QueryServiceProgressResult bean) {
                cancelLoading();
                refreshData(bean);
            }

            @Override
            public void getDataFail(String errorMsg) {
                cancelLoading();
                displayErrorToast(errorMsg);
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.pos_service_back_layout) {
            finish();
        }
    }

    /**
     * Captures the bill number at the time the listener is set. Each refresh installs a new
     * listener in place of the old one.
     */
    private class OnCopyClickListener implements View.OnClickListener {

        private String copyContent;

        public OnCopyClickListener(String copyContent) {
            this.copyContent = copyContent;
        }

        @Override
        public void onClick(View view) {
            LogisticsUtil.getInstance().copyToClipboard(OrderServiceLogisticsTraceActivity.this, "copy_text1", copyContent);
        }
    }

    private class OnCallPhoneClickListener implements View.OnClickListener {

        private String phoneNum;

        public OnCallPhoneClickListener(String phoneNum) {
            this.phoneNum = phoneNum;
        }

        @Override
        public void onClick(View view) {
            LogisticsUtil.getInstance().callPhone(phoneNum, OrderServiceLogisticsTraceActivity.this);
        }
    }

}

/*
 * Shows the logistics trace of one order: the receiver, the carrier status, the tracking number or
 * expected times, and a list of sites. onCreate starts timing, then initComponent reads the intent
 * and picks a request path. When page_from is "yxwt" it uses YxwtLogisticsProcessor; otherwise it
 * uses LogisticsDetailProcessor, built from orderBody or, if that is absent, from orderBody2. Both
 * processors report back through mHandler, which stores the result in mLDetailBean and renders it
 * in loadData2. CloudtytraceUtil records module start, http start, http end and module end around
 * the request under the shared moduleId.
 */
package com.mivaro.newpos.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mivaro.framework.utils.NetUtils;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.LogisticsInfoAdapter;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.LogicsticsDetailBean;
import com.mivaro.newpos.entity.OrderDetailResult;
import com.mivaro.newpos.entity.OrderListResult;
import com.mivaro.newpos.processor.LogisticsDetailProcessor;
import com.mivaro.newpos.processor.YxwtLogisticsProcessor;
import com.mivaro.newpos.utils.CloudtytraceUtil;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.view.MeasuredListView;
import com.mivaro.statistics.agent.outenum.ModuleDataType;

import java.util.ArrayList;

/**
 * 物流信息
 */


public class LogisticsDetailActivity extends BaseActivity implements View.OnClickListener {

    private ImageView back;
    private TextView orderName;

    private LinearLayout rl_account_info;
    private TextView tvReceiverName;
    private TextView tvReceiverMobile;
    private TextView tvAddress;


    private RelativeLayout rlArrivalTime; //预计送达时间布局
    private TextView hopeArrivalTime; //期望抵达时间
    private TextView estimateOutTime;
    /**
     * Taken from the intent and passed unchanged to LogisticsDetailProcessor.sendRequest.
     */
    private String memInCardNo;
    private String orderId;
    /**
     * When this parcelable extra is present it drives the title, isCShop and setSendRequest, and
     * orderBody2 is never read.
     */
    private OrderDetailResult.OMSOrderBody orderBody;
    private OrderListResult.OrderBody orderBody2;
    private OrderListResult.Order order;

    private LinearLayout hasData;
    private LinearLayout noData;

    /**
     * Defaults keep these fields non-null, so the equals checks and setText calls need no null
     * guard.
     */
    private String mFrom = "";
    private String mOrderType = "";
    private String mGoodsname = "";
    private LinearLayout llTransOrderNo;




    private MeasuredListView lvLogisticInfo;
    private LogisticsInfoAdapter mLogisticsInfoAdapter;

    private LogisticsDetailProcessor mLogisticsDetailProcessor;

    private YxwtLogisticsProcessor mYxwtLogisticsProcessor;
    //物流信息
    private TextView tvTransStatus;
    private TextView tvTransCom;
    private TextView tvTransOrderNo;

    /**
     * Set only when message 854 arrives. loadData2 and setFrom read it after that, so they never
     * see it null.
     */
    private LogicsticsDetailBean mLDetailBean;

    /**
     * An order whose shopCode equals this value is not a C shop in isCShop, and it gets wlfl "1"
     * in both request builders.
     */
    private static final String SELF_SHOP_CODE = "0000000000";
    private String moduleId;


    /**
     * Created during field initialisation on the main thread, so messages from the processors are
     * handled on the UI thread. The loading dialog is cancelled first for every message, whatever
     * the what value. Message 854 carries a LogicsticsDetailBean, and a null bean leaves all views
     * unchanged. Message 855 must carry a Bundle holding a "message" string; its text is toasted
     * and the empty-state layout is shown.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            cancelLoading();
            switch (msg.what) {
                case 854:
                    // httpEnd is recorded before rendering and moduleEnd after it, so the module
                    // timing includes the view updates.
                    CloudtytraceUtil.setModuleInitTimeData(ModuleDataType.httpEnd, moduleId);
                    mLDetailBean = (LogicsticsDetailBean) msg.obj;
                    if (mLDetailBean != null) {
                        loadData2();
                    }
                    CloudtytraceUtil.setModuleInitTimeData(ModuleDataType.moduleEnd, moduleId);
                    break;
                case 855:
                    CloudtytraceUtil.setModuleInitTimeData(ModuleDataType.httpEnd, moduleId);
                    Bundle b = (Bundle) msg.obj;
                    showToast(b.getString("message"));
                    hasData.setVisibility(View.GONE);
                    noData.setVisibility(View.VISIBLE);
                    CloudtytraceUtil.setModuleInitTimeData(ModuleDataType.moduleEnd, moduleId);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        initPlugin();
        // Must run before initComponent, because that method may already record httpStart against
        // the returned moduleId.
        moduleId = CloudtytraceUtil.moduleStart("订单详情", Configs.httpDjHead + "sawp/logistics/queryLogisticsNew.do");
        initComponent();
        setStatisticsTitle(getString(R.string.install_detail));
    }

    @Override
    protected void bindViews() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setEventListener() {

    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    private void initComponent() {

        back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(this);
        orderName = (TextView) findViewById(R.id.orderName);


        rl_account_info = (LinearLayout) findViewById(R.id.rl_account_info);
        tvReceiverName = (TextView) findViewById(R.id.tv_account_name);
        tvReceiverMobile = (TextView) findViewById(R.id.tv_account_phone_number);
        tvAddress = (TextView) findViewById(R.id.tv_address);

        rlArrivalTime = (RelativeLayout) findViewById(R.id.arrival_time_layout);
        hopeArrivalTime = (TextView) findViewById(R.id.hopeArrivalTime);
        estimateOutTime = (TextView) findViewById(R.id.estimateOutTime);

        tvTransStatus = (TextView) findViewById(R.id.tv_trans_status);
        tvTransCom = (TextView) findViewById(R.id.tv_trans_com);

        llTransOrderNo= (LinearLayout) findViewById(R.id.ll_trans_order_id);
        tvTransOrderNo = (TextView) findViewById(R.id.tv_trans_order_id);

        lvLogisticInfo = (MeasuredListView) findViewById(R.id.lvLogisticInfo);

        hasData = (LinearLayout) findViewById(R.id.hasData);
        noData = (LinearLayout) findViewById(R.id.noData);

        // Both strings may be null. They are forwarded as is to the processors.
        memInCardNo = getIntent().getStringExtra("memInCardNo");
        orderId = getIntent().getStringExtra("orderId");
        // 获取订单信息
        orderBody = getIntent().getParcelableExtra("orderbody");

        mFrom = !TextUtils.isEmpty(getIntent().getStringExtra("page_from")) ? getIntent().getStringExtra("page_from") : "";
        // A missing or empty order_type becomes "1"; this value is sent only on the yxwt request.
        mOrderType = !TextUtils.isEmpty(getIntent().getStringExtra("order_type")) ? getIntent().getStringExtra("order_type") : "1";
        mGoodsname = !TextUtils.isEmpty(getIntent().getStringExtra("goods_name")) ? getIntent().getStringExtra("goods_name") : "";


        // Starts empty. loadData2 later replaces the rows through setDataList.
        mLogisticsInfoAdapter = new LogisticsInfoAdapter(LogisticsDetailActivity.this, new ArrayList<>());
        lvLogisticInfo.setAdapter(mLogisticsInfoAdapter);

        if ("yxwt".equals(mFrom)) {
            orderName.setText(mGoodsname);
            // With no network, no request is sent and no loading dialog is shown. The layout keeps
            // its initial state.
            if (NetUtils.isNetWorkAvailable(this)) {
                displayLoading(getString(R.string.loading_ing));
                CloudtytraceUtil.setModuleInitTimeData(ModuleDataType.httpStart, moduleId);
                // The processor is not kept in a field. Its only link back to the activity is
                // mHandler.
                new YxwtLogisticsProcessor(mHandler).sendRequest(orderId, mOrderType);
            }
        } else {
            setOtherFrom();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pos_logistics_detail;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * 判断是否为C店订单：分销渠道为10且店铺编码非空、非自营编码
     */
    private boolean isCShop() {

        // Uses orderBody when present, otherwise orderBody2. Example: distChannel "10" with
        // shopCode "A01" gives true. Channel "10" with an empty shopCode or SELF_SHOP_CODE gives
        // false. Channel "20" gives false.
        if (orderBody == null)
            return "10".equals(orderBody2.distChannel) && !SELF_SHOP_CODE.equals(orderBody2.shopCode) && !TextUtils.isEmpty(orderBody2.shopCode);
        else
            return "10".equals(orderBody.distChannel) && !SELF_SHOP_CODE.equals(orderBody.shopCode) && !TextUtils.isEmpty(orderBody.shopCode);

    }

    /**
     * For yxwt orders the receiver block is hidden. Otherwise addressInfo must be non-null.
     * statusInfo is read on both paths.
     */
    private void loadData2() {
        if ("yxwt".equals(mFrom)) {
            rl_account_info.setVisibility(View.GONE);
        } else {
            rl_account_info.setVisibility(View.VISIBLE);
            tvReceiverName.setText(mLDetailBean.addressInfo.receiverName);
            tvReceiverMobile.setText(mLDetailBean.addressInfo.receiverMobile);
            tvAddress.setText(getString(R.string.account_ads) + mLDetailBean.addressInfo.address);
        }

        tvTransStatus.setText(mLDetailBean.statusInfo.statusDesc);
        tvTransCom.setText(mLDetailBean.statusInfo.companyName);
        // yxwt orders always show both the tracking number row and the arrival times. Other
        // sources let setFrom choose one of the two.
        if ("yxwt".equals(mFrom)) {
            llTransOrderNo.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(mLDetailBean.statusInfo.expressNo)) {
                tvTransOrderNo.setText(getString(R.string.express_data_no));
            } else {
                tvTransOrderNo.setText(mLDetailBean.statusInfo.expressNo);
            }

            rlArrivalTime.setVisibility(View.VISIBLE);
            hopeArrivalTime.setText(mLDetailBean.getHopeArrivalTime());
            estimateOutTime.setText(mLDetailBean.getEstimateOutTime());
        } else {
            setFrom();
        }

        // A null or empty site list switches to the noData layout, even when the status fields
        // above were filled.
        if (mLDetailBean.getSiteInfos() != null && mLDetailBean.getSiteInfos().size() > 0) {
            hasData.setVisibility(View.VISIBLE);
            noData.setVisibility(View.GONE);
            mLogisticsInfoAdapter.setDataList(mLDetailBean.getSiteInfos());
            // Runs after setDataList so the list height is measured from the new rows.
            FunctionUtils.setListViewHeightBasedOnChildren(lvLogisticInfo);
        } else {
            hasData.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        }

    }

    /**
     * C shop orders show the express number (or a placeholder when it is empty) and hide the
     * arrival times. Other orders hide the number row and show hopeArrivalTime and
     * estimateOutTime.
     */
    private void setFrom() {
        if (isCShop()) {
            rlArrivalTime.setVisibility(View.GONE);
            llTransOrderNo.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(mLDetailBean.statusInfo.expressNo)) {
                tvTransOrderNo.setText(getString(R.string.express_data_no));
            } else {
                tvTransOrderNo.setText(mLDetailBean.statusInfo.expressNo);
            }
        } else {
            llTransOrderNo.setVisibility(View.GONE);
            rlArrivalTime.setVisibility(View.VISIBLE);
            hopeArrivalTime.setText(mLDetailBean.getHopeArrivalTime());
            estimateOutTime.setText(mLDetailBean.getEstimateOutTime());
        }
    }


    /**
     * Builds the request from orderBody2. It is reached only from setOtherFrom, after orderBody2
     * was checked non-null.
     */
    private void setOrderBodySendRequest() {
        displayLoading(getString(R.string.loading_ing));
        mLogisticsDetailProcessor = new LogisticsDetailProcessor(mHandler);

        // wlfl mapping: channel "10" with a non-empty shopCode other than SELF_SHOP_CODE gives
        // "2". Channel "10" otherwise gives "1". Channel "20" gives "1". Any other channel leaves
        // null.
        String wlfl = null;
        if ("10".equals(orderBody2.distChannel)) {
            if (!SELF_SHOP_CODE.equals(orderBody2.shopCode) && !TextUtils.isEmpty(orderBody2.shopCode)) {
                wlfl = "2";
            } else if (!SELF_SHOP_CODE.equals(orderBody2.shopCode) && !TextUtils.isEmpty(orderBody2.shopCode)) {
                wlfl = null;
            } else {
                wlfl = "1";
            }
        } else if ("20".equals(orderBody2.distChannel)) {
            wlfl = "1";
        }
        CloudtytraceUtil.setModuleInitTimeData(ModuleDataType.httpStart, moduleId);
        mLogisticsDetailProcessor.sendRequest(memInCardNo, orderBody2.orderItemId, orderId, wlfl);
    }

    /**
     * Runs for every source other than yxwt.
     */
    private void setOtherFrom() {
        if (orderBody == null) {

            // The JSON strings take precedence, but only when both are non-empty. Then they
            // replace the parcelable orderBody2 and order. If only one string is present, the
            // parcelables are kept.
            String orderBody2String = getIntent().getStringExtra("orderBody2String");
            String orderString = getIntent().getStringExtra("orderString");
            orderBody2 = getIntent().getParcelableExtra("orderBody2");
            order = getIntent().getParcelableExtra(OrderListResult.Order.class.getSimpleName());
            if (!TextUtils.isEmpty(orderBody2String) && !TextUtils.isEmpty(orderString)) {
                orderBody2 = new Gson().fromJson(orderBody2String, OrderListResult.OrderBody.class);
                order = new Gson().fromJson(orderString, OrderListResult.Order.class);
            }
            // The title reads "[cmmdtyCode]cmmdtyName", or stays empty when no orderBody2 could be
            // read.
            orderName.setText(orderBody2 != null ? "[" + orderBody2.cmmdtyCode + "]" + orderBody2.cmmdtyName : "");
            if (orderBody2 != null && NetUtils.isNetWorkAvailable(this)) {
                setOrderBodySendRequest();
            }
        } else {
            orderName.setText("[" + orderBody.cmmdtyCode + "]" + orderBody.cmmdtyName);
            if (NetUtils.isNetWorkAvailable(this)) {
                setSendRequest();
            }
        }
    }

    /**
     * Same wlfl mapping and request as setOrderBodySendRequest, but read from orderBody, which the
     * caller has checked non-null.
     */
    private void setSendRequest() {
        displayLoading(getString(R.string.loading_ing));
        mLogisticsDetailProcessor = new LogisticsDetailProcessor(mHandler);

        String wlfl = null;
        if ("10".equals(orderBody.distChannel)) {
            if (!SELF_SHOP_CODE.equals(orderBody.shopCode) && !TextUtils.isEmpty(orderBody.shopCode)) {
                wlfl = "2";
            } else if (!SELF_SHOP_CODE.equals(orderBody.shopCode) && !TextUtils.isEmpty(orderBody.shopCode)) {
                wlfl = null;
            } else {
                wlfl = "1";
            }
        } else if ("20".equals(orderBody.distChannel)) {
            wlfl = "1";
        }
        CloudtytraceUtil.setModuleInitTimeData(ModuleDataType.httpStart, moduleId);
        mLogisticsDetailProcessor.sendRequest(memInCardNo, orderBody.orderItemId, orderId, wlfl);

    }
}

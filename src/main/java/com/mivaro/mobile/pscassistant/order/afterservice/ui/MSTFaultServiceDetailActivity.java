/*
 * Displays one repair after-sales service order and lets the user cancel or modify it. onCreate
 * finds the views, attaches click handlers, reads the order keys from the launching Intent and
 * asks the presenter for the detail. The presenter answers through getSuccess or getFail, which
 * fill the content panel or swap in the refresh panel. getSuccess also stores the service code,
 * description, status and creation time, and the cancel and modify handlers later pass these on to
 * the next screen. The refresh button and both event handlers issue the same detail request again.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.event.RefreshListEvent;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.AfterServiceDetailBean;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.AfterServiceInfo;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.AfterServiceProgressInfo;
import com.mivaro.mobile.pscassistant.order.afterservice.presenter.MSTAfterServiceDetailPresenter;
import com.mivaro.mobile.pscassistant.order.afterservice.view.AfterServiceDetailView;
import com.mivaro.mobile.pscassistant.order.config.NewStsCfg;
import com.mivaro.mobile.pscassistant.order.loginmanager.MSTLoginManager;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.StatusInfo;
import com.mivaro.mobile.pscassistant.order.storeorder.custom.StepInfoView;
import com.mivaro.mobile.lsy.pos_sales.common.utils.MSTNetBackUtils;
import com.mivaro.service.ebuy.service.base.SuningEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own AfterServiceDetailView, so the presenter built in createPresenter reports
 * results straight back to this activity.
 */
public class MSTFaultServiceDetailActivity extends SuningLsyBaseActivity<MSTAfterServiceDetailPresenter, AfterServiceDetailView> implements AfterServiceDetailView {

    private StepInfoView mStepInfoView;
    private TextView tvDetailServiceName;
    private TextView tvDetailServiceStatus;
    private TextView tvEstablishTime;
    private TextView tvDetailWorkBranch;
    private TextView tvDetailWorkPersonnel;
    private TextView tvDetailCall;
    private TextView tvServiceMode;
    private TextView tvServiceLinkman;
    private TextView tvServiceAddress;
    private TextView tvDetailServiceTime;
    private TextView tvDetailServiceRemark;
    private TextView tvDetailServiceCode;
    private LinearLayout llNormal;
    private RelativeLayout rlButton;
    private TextView tvDetailCancleService;
    private TextView tvDetailModificationService;
    private LinearLayout llRefresh;
    private TextView tvErrorText;
    private TextView tvRefresh;
    /**
     * Store code sent with every request; it starts as the Intent extra and is then passed through
     * MSTLoginManager.getStoreIDIfExistStoreID before use.
     */
    private String storeCode;
    private String orderCode;
    private String orderItemCode;
    /**
     * Set from the Intent first, then overwritten by the code in each successful response, so
     * later requests and the cancel and modify screens use the server's value.
     */
    private String serviceCode;
    /**
     * Read from the Intent extra cscSrvType and only forwarded to the presenter.
     */
    private String cscServiceType;
    /**
     * Read from the Intent extra orderSrvType, sent to the presenter and passed as serviceType to
     * the cancel and modify screens.
     */
    private String orderServiceType;
    //相关参数
    private String serviceDescription;
    /**
     * Status description and creation time from the last response; they stay null until a request
     * succeeds, so a cancel tap before then sends null extras.
     */
    private String serviceStatus;
    private String createTime;

    /**
     * Order matters: initView must run before initListener, which attaches handlers to the found
     * views, and both must run before initData, which starts the request whose callbacks write
     * into those views. When the network is down the request is still issued, but the error panel
     * is shown at once.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pos_order_activity_fault_bill_detail,true);

        setHeaderTitle(R.string.pos_order_fault_bill_detail);
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);
        initView();
        initListener();
        initData();
        if (!isNetworkAvailable()) {
            showErrorView("");
        }
    }

    /**
     * The handlers read fields at click time, so they use whatever the latest response stored.
     */
    private void initListener() {

        // One Intent is shared by every cancel click; each click re-sets its target and overwrites
        // the same extras with current values.
        final Intent intent = new Intent();
        tvDetailCancleService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //【数据统计】取消按钮事件统计
                StatisticsToolsUtil.setClickEvent(NewStsCfg.FAULT_SERVICE_DETAIL_CLICK_CANCEL);
                intent.setClass(MSTFaultServiceDetailActivity.this, MSTCancelServiceActivity.class);
                intent.putExtra("serviceType", orderServiceType);
                intent.putExtra("service_code", serviceCode);
                intent.putExtra("orderCode", orderCode);
                intent.putExtra("orderItemCode", orderItemCode);
                intent.putExtra("service_name", serviceDescription);
                intent.putExtra("service_status", serviceStatus);
                intent.putExtra("service_create_time", createTime);
                intent.putExtra("constant_store_code",storeCode);
                startActivity(intent);
            }
        });
        tvDetailModificationService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //【数据统计】修改按钮事件统计
                StatisticsToolsUtil.setClickEvent(NewStsCfg.FAULT_SERVICE_DETAIL_CLICK_MODIFY);
                // A new Intent is built on each click, with faultNewFlag set to true and the keys
                // needed to load this service.
                Intent faultIntent = new Intent(MSTFaultServiceDetailActivity.this, MSTNewFaultServiceActivity.class);
                faultIntent.putExtra("faultNewFlag",true);
                faultIntent.putExtra("service_code", serviceCode);
                faultIntent.putExtra("serviceType", orderServiceType);
                faultIntent.putExtra("orderCode", orderCode);
                faultIntent.putExtra("orderItemCode", orderItemCode);
                faultIntent.putExtra("constant_store_code",storeCode);
                startActivity(faultIntent);
            }
        });
        tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retries with the same keys, including a serviceCode that an earlier response may
                // have replaced.
                requestDetail();
            }
        });
    }

    /**
     * Looks up every view once; the branch, personnel and phone-row layouts are found into locals
     * and not kept.
     */
    private void initView() {
        llNormal = (LinearLayout) findViewById(R.id.ll_normal);
        rlButton = (RelativeLayout) findViewById(R.id.rl_buttom_btn);
        mStepInfoView = (StepInfoView) findViewById(R.id.install_info_view);
        tvDetailServiceTime = (TextView) findViewById(R.id.tv_detail_service_time);
        tvServiceAddress = (TextView) findViewById(R.id.tv_service_address);
        tvServiceLinkman = (TextView) findViewById(R.id.tv_linkman);
        tvServiceMode = (TextView) findViewById(R.id.tv_service_mode);
        LinearLayout llDetailBranch = (LinearLayout) findViewById(R.id.ll_branch);
        LinearLayout llDetailPersonnel = (LinearLayout) findViewById(R.id.ll_personnel);
        LinearLayout llDetailPersonnelPhoneNum = (LinearLayout) findViewById(R.id.ll_personnel_phone_num);
        tvDetailCall = (TextView) findViewById(R.id.tv_work_personnel_phone_num);
        tvDetailWorkPersonnel = (TextView) findViewById(R.id.tv_work_personnel);
        tvDetailWorkBranch = (TextView) findViewById(R.id.tv_work_branch);
        tvEstablishTime = (TextView) findViewById(R.id.tv_establish_time);
        tvDetailServiceStatus = (TextView) findViewById(R.id.tv_service_status);
        tvDetailServiceCode = (TextView) findViewById(R.id.tv_service_code);
        tvDetailServiceRemark = (TextView) findViewById(R.id.tv_detail_service_remark);
        tvDetailServiceName = (TextView) findViewById(R.id.tv_name);
        tvDetailCancleService = (TextView) findViewById(R.id.tv_cancle_service);
        tvDetailModificationService = (TextView) findViewById(R.id.tv_modification_service);
        llRefresh = (LinearLayout) findViewById(R.id.lin_refresh);
        tvErrorText = (TextView) findViewById(R.id.tv_error_text);
        tvRefresh = (TextView) findViewById(R.id.tv_refresh);
    }

    /**
     * Missing extras leave the fields null, and a null Intent skips straight to the store lookup
     * and the request.
     */
    private void initData() {
        if (getIntent() != null) {
            orderCode = getIntent().getStringExtra("orderCode");
            orderItemCode = getIntent().getStringExtra("orderItemCode");
            serviceCode = getIntent().getStringExtra("service_code");
            cscServiceType  = getIntent().getStringExtra("cscSrvType");
            orderServiceType  = getIntent().getStringExtra("orderSrvType");
            storeCode = getIntent().getStringExtra("constant_store_code");
        }
        // Runs even without an Intent, so storeCode may be resolved from a null value.
        storeCode = MSTLoginManager.getStoreIDIfExistStoreID(storeCode);
        //请求详情信息
        requestDetail();
    }

    /**
     * Single loading entry point, called from initData, the refresh button and the event handler.
     */
    private void requestDetail(){
        presenter.getAfterServiceDetail(serviceCode, orderItemCode, orderServiceType, cscServiceType, storeCode);
    }

    private void showContent() {
        llRefresh.setVisibility(View.GONE);
        llNormal.setVisibility(View.VISIBLE);
    }

    /**
     * An empty or null reason keeps whatever text the error view already holds, so the offline
     * call in onCreate shows the layout's own text.
     */
    private void showErrorView(String errorReason) {
        llRefresh.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(errorReason)) {
            tvErrorText.setText(errorReason);
        }
        llNormal.setVisibility(View.GONE);
    }

    /**
     * Does nothing on this callback; errors reach the screen only through getFail.
     */
    @Override
    public void loadError() {

    }

    /**
     * A null result is treated as an error and shows the refresh panel.
     */
    @Override
    public void getSuccess(AfterServiceInfo serviceInfo) {
        if (null != serviceInfo) {
            showContent();
            serviceInfo.getServiceStatus();
            //修改
            String cancelBtn = serviceInfo.getCancelBtn();
            String modifyBtn = serviceInfo.getModifyBtn();
            // Only the exact string 0 hides a button; null or any other value shows it. For
            // example, cancelBtn 0 and modifyBtn 1 keep the bar visible with only modify shown,
            // while both 0 hide the whole bar.
            if ("0".equals(modifyBtn) && "0".equals(cancelBtn)) {
                //修改与取消都不显示
                rlButton.setVisibility(View.GONE);
            } else {
                rlButton.setVisibility(View.VISIBLE);
            }
            if ("0".equals(cancelBtn)) {
                //取消不显示或其它
                tvDetailCancleService.setVisibility(View.GONE);
            } else {
                //取消显示
                tvDetailCancleService.setVisibility(View.VISIBLE);
            }
            if ("0".equals(modifyBtn)) {
                //修改不显示或其它
                tvDetailModificationService.setVisibility(View.GONE);
            } else {
                //修改显示
                tvDetailModificationService.setVisibility(View.VISIBLE);
            }
            //维修人员相关信息
            tvDetailWorkBranch.setText(serviceInfo.getJobSit());
            tvDetailWorkPersonnel.setText(serviceInfo.getJobPersonName());
            tvDetailCall.setText(serviceInfo.getJobPersonPhone());
            //维修服务相关信息
            serviceDescription = serviceInfo.getServiceDescription();
            tvDetailServiceName.setText(serviceInfo.getServiceDescription());
            // Overwrites the code from the Intent; later requests and cancel or modify launches
            // use this value.
            serviceCode = serviceInfo.getServiceCode();
            tvDetailServiceCode.setText(serviceCode);
            serviceStatus = serviceInfo.getServiceStatusDesc();
            tvDetailServiceStatus.setText(serviceStatus);
            createTime = serviceInfo.getCreateTime();
            tvEstablishTime.setText(createTime);
            tvDetailServiceRemark.setText(serviceInfo.getServiceRemark());
            tvDetailWorkBranch.setText(serviceInfo.getJobSit());
            tvDetailWorkPersonnel.setText(serviceInfo.getJobPersonName());
            tvDetailCall.setText(serviceInfo.getJobPersonPhone());
            tvServiceMode.setText(serviceInfo.getServiceMethod());
            // Name and phone are joined with two spaces; string concatenation turns a null part
            // into the text null.
            tvServiceLinkman.setText(serviceInfo.getReceiver() + "  " + serviceInfo.getReceiverPhone());
            tvServiceAddress.setText(serviceInfo.getServiceAddress());
            tvDetailServiceTime.setText(serviceInfo.getServiceDate() + "  " + serviceInfo.getServiceTime());
            List<AfterServiceProgressInfo> progressList = serviceInfo.getServiceProgressList();
            // A null or empty progress list hides the step view.
            if (GeneralUtils.isNotNullOrZeroSize(progressList)) {
                int size = progressList.size();
                List<StatusInfo> infoList = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    AfterServiceProgressInfo progressInfo = progressList.get(i);
                    List<CharSequence> info = new ArrayList<>();
                    StatusInfo statusInfo;
                    // Null entries are skipped, so three entries with one null produce two steps.
                    // Each step carries the progress time and a one-item list holding the
                    // description.
                    if (progressInfo != null) {
                        info.add(progressInfo.getProgressDescription());
                        statusInfo = new StatusInfo(progressInfo.getProgressTime(), info);
                        infoList.add(statusInfo);
                    }
                }
                mStepInfoView.setVisibility(View.VISIBLE);
                mStepInfoView.setDataAdapter(infoList);
            } else {
                mStepInfoView.setVisibility(View.GONE);
            }
        } else {
            showErrorView("");
        }
    }

    /**
     * Shows the server message when a bean is given, otherwise the error panel with its current
     * text. The bean is then handed to MSTNetBackUtils for the failure notice, even when it is
     * null.
     */
    @Override
    public void getFail(AfterServiceDetailBean serviceInfoBean) {
        if (serviceInfoBean != null) {
            showErrorView(serviceInfoBean.getMsg());
        } else {
            showErrorView("");
        }
        MSTNetBackUtils.showFailedMessage(serviceInfoBean);
    }

    /**
     * No-data reports change nothing on screen.
     */
    @Override
    public void noData() {
    }

    @Override
    public MSTAfterServiceDetailPresenter createPresenter() {
        return new MSTAfterServiceDetailPresenter(this);
    }


    @Override
    public String getStatisticsTitle() {
        // Fixed page identifier string reported to the statistics tools.
        return "pageid:lsypos00034_pgcate:10009_pgtitle:\u7ef4\u4fee\u5355\u8be6\u60c5_lsyshopid_roleid";
    }

    /**
     * The back statistic is recorded on every destroy, not only when the back button is pressed.
     */
    @Override
    protected void onDestroy() {
        //【数据统计】返回按钮点击事件统计
        StatisticsToolsUtil.setClickEvent(NewStsCfg.FAULT_SERVICE_DETAIL_CLICK_BACK);
        super.onDestroy();
    }

    /**
     * @param getEvent 事件监听
     */
    public void onSuningEvent(SuningEvent getEvent) {
        if (getEvent == null) {
            return;
        }

        // Only id 52530 is handled, by re-requesting the detail; other ids match no case and do
        // nothing.
        switch (getEvent.id) {
            // 重新请求详情
            case 52530:
                requestDetail();
                break;
        }
    }

    /**
     * 事件监听
     *
     * @param event
     */
    public void onSuningEvent(RefreshListEvent event) {
        // Re-reads the Intent extras before requesting, so the serviceCode stored from the last
        // response is replaced by the original extra.
        initData();
    }
}

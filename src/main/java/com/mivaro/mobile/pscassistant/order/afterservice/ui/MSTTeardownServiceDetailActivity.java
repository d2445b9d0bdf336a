/*
 * Shows the detail of one teardown after-service order. The keys come from the launching Intent,
 * and MSTAfterServiceDetailPresenter is asked for the detail; it answers through getSuccess or
 * getFail, which this activity implements. getSuccess fills the text fields, builds the progress
 * timeline and decides which bottom buttons show. It also stores the name, code, status and
 * creation time that the cancel button later forwards. The retry button and event 52531 both call
 * loadDetail again.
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
 * The generic parameters tie the base activity to the presenter built in createPresenter and to
 * the view interface implemented here, which is why loadDetail can call getAfterServiceDetail on
 * the inherited presenter field.
 */
public class MSTTeardownServiceDetailActivity extends SuningLsyBaseActivity<MSTAfterServiceDetailPresenter, AfterServiceDetailView> implements AfterServiceDetailView {


    /**
     * These are bound once in initView and are null until then, so initListener and any load
     * callback must run after initView.
     */
    private TextView statusText, createTimeText, serviceCodeText, nameText, remarkText, branchText, personnelText, personnelPhoneText,
            serviceModeText, linkmanText, addressText, serviceTimeText, cancelServiceText, modifyServiceText, errorText,retryText;
    private StepInfoView progressView;
    /**
     * These keys are read from the Intent in initData and sent with every detail request.
     * serviceCode is replaced by getSuccess, and serviceName, serviceStatus and createTime stay
     * null until a detail response arrives.
     */
    private String serviceCode,orderCode,orderItemCode,cscServiceType,storeId, orderServiceType,serviceName,serviceStatus,createTime;
    /**
     * Holds both action buttons; the whole bar is hidden when neither button is allowed.
     */
    private RelativeLayout bottomButtonLayout;
    /**
     * showNormalView and showErrorView each make one of these visible and hide the other.
     */
    private LinearLayout normalLayout,refreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pos_order_activity_fault_bill_detail, true);
        setHeaderTitle(R.string.pos_order_teardown_bill_detail);
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);
        // Views must be found before listeners are attached, and before initData triggers a load
        // whose callbacks write to them.
        initView();
        initListener();
        initData();
        // The request from initData has already been sent by this point. Without network the error
        // layout is shown at once, and the empty message leaves whatever text errorText already
        // holds.
        if(!isNetworkAvailable()){
            showErrorView("");
        }
    }

    private void initData() {
        // Extras are read only when an Intent exists; otherwise every key stays null and the
        // request is still sent.
        if (null != getIntent()) {
            orderCode = getIntent().getStringExtra("orderCode");
            orderItemCode = getIntent().getStringExtra("orderItemCode");
            serviceCode = getIntent().getStringExtra("service_code");
            cscServiceType = getIntent().getStringExtra("cscSrvType");
            orderServiceType = getIntent().getStringExtra("orderSrvType");
            storeId = getIntent().getStringExtra("constant_store_code");
        }
        // storeId is passed through MSTLoginManager.getStoreIDIfExistStoreID even when it came
        // from the Intent. The result is what every request and both follow-up screens use.
        storeId = MSTLoginManager.getStoreIDIfExistStoreID(storeId);
        loadDetail();
    }

    private void initListener() {
        // One Intent instance is shared by both handlers. Each click sets the target class again
        // and reads the fields at click time, so values written by getSuccess are the ones
        // forwarded.
        final Intent intent = new Intent();
        cancelServiceText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click statistic is recorded before the cancel screen opens with the current
                // service values.
                StatisticsToolsUtil.setClickEvent(NewStsCfg.TEARDOWN_SERVICE_DETAIL_CLICK_CANCEL);
                intent.setClass(MSTTeardownServiceDetailActivity.this, MSTCancelServiceActivity.class);
                intent.putExtra("serviceType", orderServiceType);
                intent.putExtra("service_code", serviceCode);
                intent.putExtra("orderCode", orderCode);
                intent.putExtra("orderItemCode", orderItemCode);
                intent.putExtra("service_name", serviceName);
                intent.putExtra("service_status", serviceStatus);
                intent.putExtra("service_create_time", createTime);
                intent.putExtra("constant_store_code", storeId);
                startActivity(intent);
            }
        });
        modifyServiceText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.TEARDOWN_SERVICE_DETAIL_CLICK_MODIFY);
                intent.setClass(MSTTeardownServiceDetailActivity.this, MSTGreateOrModifyAfterServiceActivity.class);
                intent.putExtra("serviceType", orderServiceType);
                intent.putExtra("service_code", serviceCode);
                intent.putExtra("orderCode", orderCode);
                intent.putExtra("orderItemCode", orderItemCode);
                // faultNewFlag is put only on the modify path; the cancel handler never sets it.
                intent.putExtra("faultNewFlag", true);
                intent.putExtra("constant_store_code", storeId);
                startActivity(intent);
            }
        });

        // Retry only reissues the same request; the layouts switch when getSuccess or getFail
        // runs.
        retryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadDetail();
            }
        });
    }

    private void initView() {
        normalLayout = (LinearLayout) findViewById(R.id.ll_normal);
        bottomButtonLayout = (RelativeLayout) findViewById(R.id.rl_buttom_btn);
        progressView = (StepInfoView) findViewById(R.id.install_info_view);
        serviceTimeText = (TextView) findViewById(R.id.tv_detail_service_time);
        addressText = (TextView) findViewById(R.id.tv_service_address);
        linkmanText = (TextView) findViewById(R.id.tv_linkman);
        serviceModeText = (TextView) findViewById(R.id.tv_service_mode);
        LinearLayout branchLinearLayout = (LinearLayout) findViewById(R.id.ll_branch);
        LinearLayout personnelLinearLayout = (LinearLayout) findViewById(R.id.ll_personnel);
        LinearLayout personnelPhoneLinearLayout = (LinearLayout) findViewById(R.id.ll_personnel_phone_num);
        personnelPhoneText = (TextView) findViewById(R.id.tv_work_personnel_phone_num);
        personnelText = (TextView) findViewById(R.id.tv_work_personnel);
        branchText = (TextView) findViewById(R.id.tv_work_branch);
        createTimeText = (TextView) findViewById(R.id.tv_establish_time);
        statusText = (TextView) findViewById(R.id.tv_service_status);
        serviceCodeText = (TextView) findViewById(R.id.tv_service_code);
        remarkText = (TextView) findViewById(R.id.tv_detail_service_remark);
        nameText = (TextView) findViewById(R.id.tv_name);
        cancelServiceText = (TextView) findViewById(R.id.tv_cancle_service);
        modifyServiceText = (TextView) findViewById(R.id.tv_modification_service);

        refreshLayout = (LinearLayout) findViewById(R.id.lin_refresh);
        errorText = (TextView) findViewById(R.id.tv_error_text);
        retryText = (TextView) findViewById(R.id.tv_refresh);
    }

    /**
     * Sends whatever the key fields hold now. initData, retry and the event handler all reuse it,
     * so a field change made by getSuccess, such as serviceCode, alters the next request.
     */
    private void loadDetail() {
        presenter.getAfterServiceDetail(serviceCode, orderItemCode, orderServiceType, cscServiceType, storeId);
    }

    private void showNormalView() {
        refreshLayout.setVisibility(View.GONE);
        normalLayout.setVisibility(View.VISIBLE);
    }

    /**
     *
     * @param errorMsg 错误文案
     *
     */
    private void showErrorView(String errorMsg) {
        refreshLayout.setVisibility(View.VISIBLE);
        // A null or empty message keeps the text errorText already shows, such as the layout
        // default or an earlier server message.
        if(!TextUtils.isEmpty(errorMsg)){
            errorText.setText(errorMsg);
        }
        normalLayout.setVisibility(View.GONE);
    }

    /**
     * Left empty, so this callback changes no layout.
     */
    @Override
    public void noData() {

    }

    @Override
    public void getFail(AfterServiceDetailBean bean) {
        // A null response still switches to the error layout with an empty message, and the bean
        // goes on to MSTNetBackUtils.showFailedMessage in both cases.
        if (bean != null){
            showErrorView(bean.getMsg());
        } else {
            showErrorView("");
        }
        MSTNetBackUtils.showFailedMessage(bean);
    }

    @Override
    public void getSuccess(AfterServiceInfo bean) {
        // A null info object is handled like a failure: the error layout appears with no new
        // message.
        if (bean != null) {
            showNormalView();
            String status = bean.getServiceStatus(), cancelBtn = bean.getCancelBtn(), modifyBtn = bean.getModifyBtn();
            // Only the exact string "0" hides a button; null or any other value shows it. For
            // example, cancelBtn "0" with modifyBtn "1" keeps the bar with only the modify button,
            // and both "0" hide the whole bar.
            if("0".equals(modifyBtn) && "0".equals(cancelBtn)){
                bottomButtonLayout.setVisibility(View.GONE);
            }else {
                bottomButtonLayout.setVisibility(View.VISIBLE);
            }
            if("0".equals(cancelBtn)){
                cancelServiceText.setVisibility(View.GONE);
            }else {
                cancelServiceText.setVisibility(View.VISIBLE);
            }
            if("0".equals(modifyBtn)){
                modifyServiceText.setVisibility(View.GONE);
            }else {
                modifyServiceText.setVisibility(View.VISIBLE);
            }
            branchText.setText(bean.getJobSit());
            personnelText.setText(bean.getJobPersonName());
            personnelPhoneText.setText(bean.getJobPersonPhone());
            // These inline assignments also store values in fields so the cancel button can
            // forward them. serviceCode is overwritten with the code the server returned.
            nameText.setText(serviceName = bean.getServiceDescription());
            serviceCodeText.setText(serviceCode = bean.getServiceCode());
            statusText.setText(serviceStatus = bean.getServiceStatusDesc());
            createTimeText.setText(createTime = bean.getCreateTime());
            branchText.setText(bean.getJobSit());
            personnelText.setText(bean.getJobPersonName());
            personnelPhoneText.setText(bean.getJobPersonPhone());
            serviceModeText.setText(bean.getServiceMethod());
            // The two values are joined with two spaces, so receiver A and phone B show as "A  B";
            // the service date and time are joined the same way.
            linkmanText.setText(bean.getReceiver() + "  " + bean.getReceiverPhone());
            addressText.setText(bean.getServiceAddress());
            serviceTimeText.setText(bean.getServiceDate() + "  " + bean.getServiceTime());
            remarkText.setText(bean.getServiceRemark());
//----------------------------------------------progress部分----------------------------------------------------------
            List<AfterServiceProgressInfo> afterServiceProgressInfos = bean.getServiceProgressList();
            // A null or empty progress list hides the timeline view.
            if (GeneralUtils.isNotNullOrZeroSize(afterServiceProgressInfos)) {
                // 添加状态列表
                int count = afterServiceProgressInfos.size();
                List<StatusInfo> statusInfos = new ArrayList<>();
                AfterServiceProgressInfo afterServiceProgressInfo;
                // Null entries are skipped. Every other entry becomes one StatusInfo holding its
                // time and a one-item description list, kept in the server's order.
                for (int i = 0; i < count; i++) {
                    afterServiceProgressInfo = afterServiceProgressInfos.get(i);
                    List<CharSequence> statusDesc = new ArrayList<>();
                    if (afterServiceProgressInfo != null) {
                        statusDesc.add(afterServiceProgressInfo.getProgressDescription());
                        StatusInfo statusInfo = new StatusInfo(afterServiceProgressInfo.getProgressTime(), statusDesc);
                        statusInfos.add(statusInfo);
                    }
                }
                progressView.setVisibility(View.VISIBLE);
                progressView.setDataAdapter(statusInfos);
            } else {
                progressView.setVisibility(View.GONE);
            }
        }else {
            showErrorView("");
        }
    }

    /**
     * Left empty, so a load error reported here leaves the current layout as it is.
     */
    @Override
    public void loadError() {
    }

    @Override
    protected boolean onBackKeyPressed() {
        // Records the back statistic, then lets the base class decide whether the key press is
        // consumed.
        StatisticsToolsUtil.setClickEvent(NewStsCfg.TEARDOWN_SERVICE_DETAIL_CLICK_BACK);
        return super.onBackKeyPressed();
    }

    @Override
    public String getStatisticsTitle() {
        // A fixed page identifier for the statistics tool; the title is a literal and does not
        // change with the loaded order.
        return "pageid:lsypos00039_pgcate:10009_pgtitle:" + "拆机单详情" + "_lsyshopid_roleid";
    }

    @Override
    public MSTAfterServiceDetailPresenter createPresenter() {
        // Passes this activity as the view, so the presenter's results come back through
        // getSuccess and getFail.
        return new MSTAfterServiceDetailPresenter(this);
    }

    /**
     * 收到刷新事件时重新加载详情
     * @param event
     */
    public void onSuningEvent(SuningEvent event) {
        // A null event is ignored. Only id 52531 reloads the detail, and every other id does
        // nothing.
        if (event != null){
            switch(event.id){
                case 52531:
                    loadDetail();
                    break;
                default:
                    break;
            }
        }
    }

}

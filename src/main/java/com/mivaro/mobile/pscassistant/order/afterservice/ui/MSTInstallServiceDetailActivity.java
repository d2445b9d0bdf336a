/*
 * Displays one installation after-sales service order with cancel and modify actions. onCreate
 * finds the views, wires the handlers, reads the order keys from the launching Intent and asks the
 * presenter for the detail, which comes back through getSuccess or getFail. getSuccess stores the
 * service code, description, status and creation time that the cancel screen receives, and the
 * service code also goes to the modify screen. modifyFlag links the modify button to the event
 * handler: before any modify tap an incoming event reloads the detail, after one it closes this
 * screen.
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
 * Acts as its own AfterServiceDetailView, so the presenter created in createPresenter calls back
 * into this activity.
 */
public class MSTInstallServiceDetailActivity extends SuningLsyBaseActivity<MSTAfterServiceDetailPresenter, AfterServiceDetailView> implements AfterServiceDetailView {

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
     * Store code taken from the Intent, then resolved through
     * MSTLoginManager.getStoreIDIfExistStoreID before every request uses it.
     */
    private String storeCode;
    private String orderCode;
    private String orderItemCode;
    /**
     * Replaced by the code in each successful response, so later reloads and both action screens
     * use the server's value rather than the extra.
     */
    private String serviceCode;
    private String cscServiceType;
    /**
     * Read from the orderSrvType extra; sent to the presenter and passed on as serviceType to both
     * action screens.
     */
    private String orderServiceType;
    /**
     * Set to 1 when modify is tapped and not reset to 0 by any code here, so from then on it
     * decides for the rest of this activity's life that event 52529 finishes the page.
     */
    private int modifyFlag = 0;
    //相关参数
    private String serviceDescription;
    /**
     * Status description and creation time from the last response, forwarded to the cancel screen;
     * they are null until a request succeeds.
     */
    private String serviceStatus;
    private String createTime;


    /**
     * initView must precede initListener, which attaches handlers to the found views, and both
     * must precede initData, which starts the request whose callbacks fill those views. When
     * offline the request still goes out, but the error panel is shown immediately.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pos_order_activity_install_bill_detail,true);

        setHeaderTitle(R.string.pos_order_install_bill_detail);
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);
        initView();
        initListener();
        initData();
        if (!isNetworkAvailable()) {
            showErrorView("");
        }
    }

    private void initListener() {

        // Shared by both the cancel and modify handlers: setClass retargets it each time, and
        // putExtra only adds or overwrites. Extras from an earlier cancel tap, such as
        // service_name, therefore remain on it when modify is tapped.
        final Intent intent = new Intent();
        tvDetailCancleService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //【数据统计】点击取消按钮事件埋点
                StatisticsToolsUtil.setClickEvent(NewStsCfg.INSTALL_SERVICE_DETAIL_CLICK_CANCEL);
                intent.setClass(MSTInstallServiceDetailActivity.this, MSTCancelServiceActivity.class);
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
                //【数据统计】点击修改按钮事件埋点
                StatisticsToolsUtil.setClickEvent(NewStsCfg.INSTALL_SERVICE_DETAIL_CLICK_MODIFY);
                // Marks that modify was chosen; from now on onSuningEvent finishes this page on id
                // 52529 instead of reloading.
                modifyFlag = 1;
                intent.setClass(MSTInstallServiceDetailActivity.this, MSTModifyInstallServiceActivity.class);
                intent.putExtra("serviceType", orderServiceType);
                intent.putExtra("service_code", serviceCode);
                intent.putExtra("orderCode", orderCode);
                intent.putExtra("orderItemCode", orderItemCode);
                intent.putExtra("constant_store_code",storeCode);
                startActivity(intent);
            }

        });
        tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retries with the current keys, including any serviceCode taken from an earlier
                // response.
                requestDetail();
            }
        });
    }

    /**
     * Each view is looked up once; the remark text here uses the id tv_detail_service_remarks, and
     * the three row layouts go into locals that are not kept.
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
        tvDetailServiceName = (TextView) findViewById(R.id.tv_name);
        tvDetailCancleService = (TextView) findViewById(R.id.tv_cancle_service);
        tvDetailModificationService = (TextView) findViewById(R.id.tv_modification_service);
        tvDetailServiceRemark = (TextView) findViewById(R.id.tv_detail_service_remarks);
        llRefresh = (LinearLayout) findViewById(R.id.lin_refresh);
        tvErrorText = (TextView) findViewById(R.id.tv_error_text);
        tvRefresh = (TextView) findViewById(R.id.tv_refresh);
    }


    /**
     * A null Intent or missing extras leave the fields null; the store lookup and request still
     * run.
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
        storeCode = MSTLoginManager.getStoreIDIfExistStoreID(storeCode);
        //请求详情信息
        requestDetail();
    }

    /**
     * Called from initData, the refresh button and the event handler, always with the current
     * field values.
     */
    private void requestDetail() {
        //请求详情信息
        presenter.getAfterServiceDetail(serviceCode, orderItemCode, orderServiceType, cscServiceType, storeCode);
    }

    private void showContent() {
        llRefresh.setVisibility(View.GONE);
        llNormal.setVisibility(View.VISIBLE);
    }

    /**
     * With an empty or null reason the error text view keeps its previous text, which is what the
     * offline call in onCreate shows.
     */
    private void showErrorView(String errorReason) {
        llRefresh.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(errorReason)) {
            tvErrorText.setText(errorReason);
        }
        llNormal.setVisibility(View.GONE);
    }


    /**
     * Does nothing on this callback; failures are shown only through getFail.
     */
    @Override
    public void loadError() {

    }

    /**
     * A null result falls through to the error panel instead of the content.
     */
    @Override
    public void getSuccess(AfterServiceInfo serviceInfo) {
        if (null != serviceInfo) {
            showContent();
            serviceInfo.getServiceStatus();
            //修改
            String cancelBtn = serviceInfo.getCancelBtn();
            String modifyBtn = serviceInfo.getModifyBtn();
            // Only the exact string 0 hides a button; null or other values show it. For example,
            // cancelBtn 1 and modifyBtn 0 leave the bar visible with only cancel shown, while both
            // 0 hide the bar.
            if ("0".equals(modifyBtn) && "0".equals(cancelBtn)) {
                //都不显示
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
            // Replaces the code from the Intent, so the next reload and both action launches use
            // the server's code.
            serviceCode = serviceInfo.getServiceCode();
            tvDetailServiceCode.setText(serviceCode);
            serviceStatus = serviceInfo.getServiceStatusDesc();
            tvDetailServiceStatus.setText(serviceStatus);
            createTime = serviceInfo.getCreateTime();
            tvEstablishTime.setText(createTime);
            tvDetailWorkBranch.setText(serviceInfo.getJobSit());
            tvDetailWorkPersonnel.setText(serviceInfo.getJobPersonName());
            tvDetailCall.setText(serviceInfo.getJobPersonPhone());
            tvServiceMode.setText(serviceInfo.getServiceMethod());
            // Name and phone are joined with two spaces; a null part becomes the text null through
            // string concatenation.
            tvServiceLinkman.setText(serviceInfo.getReceiver() + "  " + serviceInfo.getReceiverPhone());
            tvServiceAddress.setText(serviceInfo.getServiceAddress());
            tvDetailServiceTime.setText(serviceInfo.getServiceDate() + "  " + serviceInfo.getServiceTime());
            // Only a non-empty remark replaces the text; otherwise the view keeps its current
            // text, including a remark from an earlier response.
            if(!TextUtils.isEmpty(serviceInfo.getServiceRemark())){
                tvDetailServiceRemark.setText(serviceInfo.getServiceRemark());
            }
            List<AfterServiceProgressInfo> progressList = serviceInfo.getServiceProgressList();
            // A null or empty progress list hides the step view.
            if (GeneralUtils.isNotNullOrZeroSize(progressList)) {
                int size = progressList.size();
                List<StatusInfo> infoList = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    AfterServiceProgressInfo progressInfo = progressList.get(i);
                    List<CharSequence> info = new ArrayList<>();
                    StatusInfo statusInfo;
                    // Null entries are skipped, so four entries with one null give three steps;
                    // each step pairs the progress time with a one-item description list.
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
     * Shows the server message if a bean exists, otherwise the error panel with its existing text.
     * The bean then goes to MSTNetBackUtils for the failure notice either way, null included.
     */
    @Override
    public void getFail(AfterServiceDetailBean serviceInfoBean) {
        if (null != serviceInfoBean) {
            showErrorView(serviceInfoBean.getMsg());
        } else {
            showErrorView("");
        }
        MSTNetBackUtils.showFailedMessage(serviceInfoBean);
    }

    /**
     * No-data reports leave the screen unchanged.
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
        return "pageid:lsypos00029_pgcate:10009_pgtitle:\u5b89\u88c5\u5355\u8be6\u60c5_lsyshopid_roleid";
    }


    /**
     * @param getEvent 事件监听
     */
    public void onSuningEvent(SuningEvent getEvent) {
        if (getEvent == null) {
            return;
        }
        // Only id 52529 is acted on; any other id hits default and is ignored.
        switch (getEvent.id) {
            // 未修改时重新请求详情，修改后关闭页面
            case 52529:
                // With modifyFlag 0 the detail is reloaded; with 1 the activity finishes, and the
                // assignment after finish leaves the flag at 1.
                if (modifyFlag == 0) {
                    requestDetail();
                }else {
                    finish();
                    modifyFlag = 1;
                }
                
                break;
            default:
                break;
        }
    }

    /**
     * The back statistic is logged whenever the activity is destroyed, including when the event
     * handler finishes it.
     */
    @Override
    protected void onDestroy() {
        //【数据统计】点击返回按钮事件埋点
        StatisticsToolsUtil.setClickEvent(NewStsCfg.INSTALL_SERVICE_DETAIL_CLICK_BACK);
        super.onDestroy();
    }
}

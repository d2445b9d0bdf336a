/*
 * Shows the detail of one fault service bill and offers cancel and modify actions. onCreate binds
 * the views and the two button handlers, then initData reads serviceCode and orderItemCode from
 * the intent and asks the presenter for the detail. getInstallBillDetailSuccess fills the texts
 * and decides which bottom buttons to show. It also turns the progress list into steps for
 * StepInfoView. The same callback overwrites serviceCode, serviceName, serviceStatus and
 * createTime, which the cancel button later forwards. Two event handlers trigger a reload: one
 * reloads from the current fields, and the other re-reads the intent first.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.event.RefreshListEvent;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.PosOrderSuningIntent;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.config.StatisticsToolsUtilEx;
import com.mivaro.mobile.pscassistant.order.installbill.bean.InstallProgressVO;
import com.mivaro.mobile.pscassistant.order.installbill.ui.MSTCancelInstallServiceActivity;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.FaultBillDetailInfo;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.StatusInfo;
import com.mivaro.mobile.pscassistant.order.storeorder.custom.StepInfoView;
import com.mivaro.mobile.pscassistant.order.storeorder.presenter.MSTFaultBillDetailPresenter;
import com.mivaro.mobile.pscassistant.order.storeorder.view.FaultBillDetailView;
import com.mivaro.mobile.lsy.pos_sales.common.utils.MSTNetBackUtils;
import com.mivaro.service.ebuy.service.base.SuningEvent;

import java.util.ArrayList;
import java.util.List;

public class MSTFaultServiceDetailActivity extends SuningLsyBaseActivity<MSTFaultBillDetailPresenter, FaultBillDetailView> implements FaultBillDetailView {

    /**
     * These values are set from the intent at start and from each successful detail reply. The
     * click handlers read them at click time, so they forward the latest loaded values.
     */
    private String serviceCode;
    private String orderItemCode;
    private String serviceName;
    private String serviceStatus;
    private String createTime;
    private RelativeLayout bottomButtonLayout;
    private StepInfoView installInfoView;
    private TextView serviceTimeText;
    private TextView serviceAddressText;
    private TextView linkmanText;
    private TextView serviceModeText;
    private LinearLayout branchLayout;
    private LinearLayout personnelLayout;
    private LinearLayout personnelPhoneLayout;
    private TextView workPersonnelPhoneText;
    private TextView workPersonnelText;
    private TextView workBranchText;
    private TextView establishTimeText;
    private TextView serviceStatusText;
    private TextView serviceCodeText;
    private TextView serviceRemarkText;
    private TextView nameText;
    private TextView cancelServiceButton;
    private TextView modifyServiceButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pos_order_activity_fault_bill_detail, true);
        setHeaderTitle(R.string.pos_order_fault_bill_detail);
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);
        initView();
        initListener();
        initData();
    }

    private void initView() {
        bottomButtonLayout = (RelativeLayout) findViewById(R.id.rl_buttom_btn);
        installInfoView = (StepInfoView) findViewById(R.id.install_info_view);
        serviceTimeText = (TextView) findViewById(R.id.tv_detail_service_time);
        serviceAddressText = (TextView) findViewById(R.id.tv_service_address);
        linkmanText = (TextView) findViewById(R.id.tv_linkman);
        serviceModeText = (TextView) findViewById(R.id.tv_service_mode);
        branchLayout = (LinearLayout) findViewById(R.id.ll_branch);
        personnelLayout = (LinearLayout) findViewById(R.id.ll_personnel);
        personnelPhoneLayout = (LinearLayout) findViewById(R.id.ll_personnel_phone_num);
        workPersonnelPhoneText = (TextView) findViewById(R.id.tv_work_personnel_phone_num);
        workPersonnelText = (TextView) findViewById(R.id.tv_work_personnel);
        workBranchText = (TextView) findViewById(R.id.tv_work_branch);
        establishTimeText = (TextView) findViewById(R.id.tv_establish_time);
        serviceStatusText = (TextView) findViewById(R.id.tv_service_status);
        serviceCodeText = (TextView) findViewById(R.id.tv_service_code);
        serviceRemarkText = (TextView) findViewById(R.id.tv_detail_service_remark);
        nameText = (TextView) findViewById(R.id.tv_name);
        cancelServiceButton = (TextView) findViewById(R.id.tv_cancle_service);
        modifyServiceButton = (TextView) findViewById(R.id.tv_modification_service);
    }

    private void initListener() {
        // A single Intent is reused for every cancel click, and each click overwrites the same
        // extra keys before starting the cancel screen.
        final Intent intent = new Intent();
        //取消安装服务
        cancelServiceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtilEx.setClickEvent("点击取消服务", "1640201");
                intent.setClass(MSTFaultServiceDetailActivity.this, MSTCancelInstallServiceActivity.class);
                intent.putExtra("service_code", serviceCode);
                intent.putExtra("order_item_code", orderItemCode);
                intent.putExtra("service_name", serviceName);
                intent.putExtra("service_status", serviceStatus);
                intent.putExtra("service_create_time", createTime);
                // The cancel screen gets this flag as true every time it is opened from here.
                intent.putExtra("service_type", true);
                startActivity(intent);
            }
        });

        //点击修改服务
        modifyServiceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticsToolsUtilEx.setClickEvent("点击修改服务", "1640301");
                // The modify screen gets the current serviceCode and orderItemCode plus a true
                // flag.
                new PosOrderSuningIntent(MSTFaultServiceDetailActivity.this).toNewFaultServiceActivity(serviceCode, orderItemCode, true);
            }
        });
    }

    private void initData() {
        if (getIntent() != null) {
            // Callers must use exactly these camelCase keys, which differ from the underscore keys
            // this class sends to the cancel screen.
            serviceCode = getIntent().getStringExtra("serviceCode");
            orderItemCode = getIntent().getStringExtra("orderItemCode");
        }
        // If there is no intent, the request is sent with whatever the fields hold, which is null
        // on a first load.
        loadDetail();
    }

    /**
     * 加载详情
     */
    private void loadDetail() {
        presenter.getFaultBillDetailInfo(serviceCode, orderItemCode);
    }

    @Override
    public String getStatisticsTitle() {
        return "安装单详情_164";
    }

    @Override
    public MSTFaultBillDetailPresenter createPresenter() {
        return new MSTFaultBillDetailPresenter(this);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void getInstallBillDetailSuccess(FaultBillDetailInfo faultBillDetailInfo) {
        if (faultBillDetailInfo != null) {
            faultBillDetailInfo.getServiceStatus();
            //安装单服务状态
            if (faultBillDetailInfo.showCancelBtn() || faultBillDetailInfo.showModifyBtn()) {
                //显示取消和修改按钮
                bottomButtonLayout.setVisibility(View.VISIBLE);
                // The bar appears when at least one flag is true, and each button then follows its
                // own flag. For example, cancel true and modify false shows the bar with only the
                // cancel button.
                cancelServiceButton.setVisibility(faultBillDetailInfo.showCancelBtn() ? View.VISIBLE : View.GONE);
                modifyServiceButton.setVisibility(faultBillDetailInfo.showModifyBtn() ? View.VISIBLE : View.GONE);
            } else {
                bottomButtonLayout.setVisibility(View.GONE);
            }
            //工作情况
            branchLayout.setVisibility(View.VISIBLE);
            // These three rows are made visible on every success, whether or not the job values
            // are filled.
            personnelLayout.setVisibility(View.VISIBLE);
            personnelPhoneLayout.setVisibility(View.VISIBLE);
            workBranchText.setText(faultBillDetailInfo.getJobSit());
            workPersonnelText.setText(faultBillDetailInfo.getJobPersonName());
            workPersonnelPhoneText.setText(faultBillDetailInfo.getJobPersonPhone());
            //安装服务单信息
            serviceName = faultBillDetailInfo.getServiceDescription();
            nameText.setText(faultBillDetailInfo.getServiceDescription());
            // The server's serviceCode replaces the one from the intent, so later cancel and
            // modify clicks and loadDetail calls use the server's value.
            serviceCode = faultBillDetailInfo.getServiceCode();
            serviceCodeText.setText(serviceCode);
            serviceStatus = faultBillDetailInfo.getServiceStatusDesc();
            serviceStatusText.setText(serviceStatus);
            createTime = faultBillDetailInfo.getCreateTime();
            establishTimeText.setText(createTime);
            serviceRemarkText.setText(faultBillDetailInfo.getServiceRemark());

            //工作情况
            workBranchText.setText(faultBillDetailInfo.getJobSit());
            workPersonnelText.setText(faultBillDetailInfo.getJobPersonName());
            workPersonnelPhoneText.setText(faultBillDetailInfo.getJobPersonPhone());

            //安装单详情
            serviceModeText.setText(faultBillDetailInfo.getServiceMethod());

            // The receiver and phone are joined with two spaces; string concatenation turns a null
            // value into the text "null".
            linkmanText.setText(faultBillDetailInfo.getReceiver() + "  " + faultBillDetailInfo.getReceiverPhone());
            serviceAddressText.setText(faultBillDetailInfo.getServiceAddress());
            // The repair date and time are joined with two spaces in the same way.
            serviceTimeText.setText(faultBillDetailInfo.getRepairDate() + "  " + faultBillDetailInfo.getRepairTime());
            //安装单进度
            List<InstallProgressVO> installProgressList = faultBillDetailInfo.getRepairProgressList();
            if (GeneralUtils.isNotNullOrZeroSize(installProgressList)) {
                int installProgressSize = installProgressList.size();
                List<StatusInfo> progressList = new ArrayList<>();
                // Each non-null progress entry becomes one StatusInfo holding its time and a
                // one-line description, and null entries are skipped. For example, three entries
                // with one null give two steps.
                for (int i = 0; i < installProgressSize; i++) {
                    InstallProgressVO installProgressVO = installProgressList.get(i);
                    List<CharSequence> infoList = new ArrayList<>();
                    if (installProgressVO != null) {
                        infoList.add(installProgressVO.getProgressDescription());
                        StatusInfo statusInfo = new StatusInfo(installProgressVO.getProgressTime(), infoList);
                        progressList.add(statusInfo);
                    }
                }
                //设置安装单进度
                installInfoView.setVisibility(View.VISIBLE);
                // The step view takes the list of StatusInfo built above in the same order as the
                // server's progress list.
                installInfoView.setDataAdapter(progressList);
            } else {
                //不显示安装单进度
                installInfoView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getInstallBillDetailDefeated(BaseRespBean baseRespBean) {
        // A failure only shows the message; fields and views keep the values from any earlier
        // load.
        MSTNetBackUtils.showFailedMessage(baseRespBean);
    }

    public void onSuningEvent(SuningEvent suningEventApp) {
        if (suningEventApp == null) {
            // A null event is ignored.
            return;
        }
        //刷新数据
        if (suningEventApp.id == 52529) {
            // Only an event with this id reloads the detail; the reload uses the current fields,
            // which may already hold the server's serviceCode.
            loadDetail();

        }
    }

    public void onSuningEvent(RefreshListEvent refreshListEvent) {
        //刷新数据
        initData();
    }

    @Override
    protected boolean onBackKeyPressed() {
        // The statistic is sent before the base class handles the back key, and the base class's
        // result is returned unchanged.
        StatisticsToolsUtilEx.setClickEvent("点击返回", "1640101");
        return super.onBackKeyPressed();
    }

}

/*
 * Shows one complaint task order. onCreate binds the views and the list adapter, then initData
 * reads the complaint id and store code from the intent and asks the presenter for the detail.
 * getComplainDetailSuccess fills the task, user and order sections, hands the deal steps to the
 * adapter and renders the first declaration as HTML. The task's showDealButton flag decides
 * whether the edit button and the call-customer controls appear. Both the call click and the
 * permission result open a dial dialog with the number currently shown in replyPhoneView, and a
 * modify-complaint event repeats the load.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.complaint.ui;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.adapter.GsComplainDetailListAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.bean.GsComplainDetailResp;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.event.GsComplaintEvent;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.presenter.GsComplainDetailPresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.view.IComplainDetailView;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.FunctionUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;

import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * @des 投诉详情页
 */
public class GsComplainDetailActivity extends SuningLsyBaseActivity<GsComplainDetailPresenter, IComplainDetailView>
        implements IComplainDetailView {
    private TextView taskIdView;//任务单ID
    private TextView serviceTypeDescView;//服务类型
    private TextView majorLevelView;//重大级别
    private TextView replyNameView;//联系人
    private LinearLayout replyPhoneLayout;//联系电话布局
    private TextView replyPhoneView;//联系电话
    private TextView custNumView;//客户编号
    private TextView commodityNameView;//商品名称
    private TextView commodityTypeView;//商品型号
    private TextView buyChannelView;//购买渠道
    private TextView cityView;//城市
    private TextView omsOrderIdView;//OMS订单ID
    private RelativeLayout updateComplainLayout;//更改按钮布局
    private TextView updateComplainButton;//更改
    private TextView callCustomerView;//联系顾客
    private ImageView callCustomerIcon;
    private ListView dutyListView;//定责列表
    private GsComplainDetailListAdapter dealStepsAdapter;
    /**
     * This field starts as null and is handed to the adapter in initView; each successful load
     * with a non-empty list replaces it and passes it to the adapter through setListBean.
     */
    private List<GsComplainDetailResp.DataBean.DealStepsBean> dealSteps;
    /**
     * complainId and storeCode come from the intent and are reused both for refreshing the detail
     * and for opening the edit screen.
     */
    private String complainId;
    private String storeCode;
    private HtmlTextView declaresView;//申明


    @Override
    protected boolean onBackKeyPressed() {
        // The back-key click is recorded for statistics before the base class handles the key, and
        // its result is returned unchanged.
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_COMPLAIN_DEATIL_BACK_CLICK);
        return super.onBackKeyPressed();
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:Ag20UlaAaa_pgcate:10006_pgtitle:任务单详情页_lsyshopid_roleid_companyid";
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first grant result is checked. If it is granted, the call click is recorded and
        // the same dial dialog as the call button opens; otherwise a toast reports that the phone
        // permission is off.
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            StatisticsToolsUtil.setClickEvent(GSCfg.GS_COMPLAIN_DEATIL_CALL_CLICK);
            // The number is read back from the view, so it is whatever the last load displayed, or
            // the view's current text if nothing has loaded yet.
            String num = replyPhoneView.getText().toString();
            FunctionUtil.telDialog(this,num,num,getResources().getString(R.string.app_dialog_cancel),"呼叫");
        } else {
            ToastUtil.showMessage("您还未打开拨打电话权限哦");
        }
    }

    /**
     * Only the modify-complaint event type reloads the detail with the stored id and store code;
     * every other event type is ignored.
     */
    public void onSuningEvent(GsComplaintEvent event) {
        if (event.getType() == GsComplaintEvent.TYPE_MODIFY_COMPLAINT_ORDER) {
            //更改投诉任务单成功后刷新
            presenter.getComplaintDetail(complainId, storeCode);
        }
    }

    @Override
    public GsComplainDetailPresenter createPresenter() {
        return new GsComplainDetailPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, which finds every view by id, and initView must
        // run before initData so that the presenter's callbacks find the views and adapter ready.
        setContentView(R.layout.activity_complain_detail, true);
        setSatelliteMenuVisible(false);
        setHeaderTitle("投诉任务单");
        initView();
        initData();
    }


    private void initData() {
        if (getIntent() != null) {
            // A missing extra leaves complainId null, and that null value is still passed to the
            // presenter.
            complainId = getIntent().getStringExtra("INENT_TO_COMPLAIN_DETAIL");
            storeCode = getIntent().getStringExtra("INENT_STORECODE");
            presenter.getComplaintDetail(complainId, storeCode);
        }
    }

    private void initView() {
        taskIdView = (TextView) findViewById(R.id.tv_task_id);
        serviceTypeDescView = (TextView) findViewById(R.id.tv_service_type_desc);
        majorLevelView = (TextView) findViewById(R.id.tv_major_level);
        replyNameView = (TextView) findViewById(R.id.tv_reply_name);
        replyPhoneView = (TextView) findViewById(R.id.tv_reply_phone);
        custNumView = (TextView) findViewById(R.id.tv_cust_num);
        commodityNameView = (TextView) findViewById(R.id.tv_commodity_name);
        commodityTypeView = (TextView) findViewById(R.id.tv_cmmdty_type);
        buyChannelView = (TextView) findViewById(R.id.tv_buy_chnl);
        cityView = (TextView) findViewById(R.id.tv_city);
        omsOrderIdView = (TextView) findViewById(R.id.tv_oms_orderId);
        dutyListView = (ListView) findViewById(R.id.lv_duty_list);
        updateComplainLayout = (RelativeLayout) findViewById(R.id.rl_btn_to_update_complain);
        // dealSteps is still null at this point, so the adapter is built before any data exists
        // and receives the real list later through setListBean.
        dealStepsAdapter = new GsComplainDetailListAdapter(this, dealSteps);
        dutyListView.setAdapter(dealStepsAdapter);
        callCustomerView = (TextView) findViewById(R.id.tv_call_customer);
        callCustomerIcon = (ImageView) findViewById(R.id.iv_call_customer);
        replyPhoneLayout = (LinearLayout) findViewById(R.id.ll_reply_phone);
        declaresView = (HtmlTextView) findViewById(R.id.declares_view);
        callCustomerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_COMPLAIN_DEATIL_CALL_CLICK);
                // The button reuses the displayed phone text rather than a stored field, passing
                // it twice along with the cancel label and the call label.
                String num = replyPhoneView.getText().toString();
                FunctionUtil.telDialog(GsComplainDetailActivity.this,num,num,
                        getResources().getString(R.string.app_dialog_cancel),"呼叫");

            }
        });
        updateComplainButton = (TextView) findViewById(R.id.btn_to_update_complain);
        updateComplainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_COMPLAIN_DEATIL_UPDATE_CLICK);
                SuningIntent intent = new SuningIntent(GsComplainDetailActivity.this);
                // The edit screen receives the same complainId and storeCode. The page refreshes
                // after an edit only through onSuningEvent, not on return.
                intent.toComplaintModify(complainId, storeCode);
            }
        });
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {
    }

    @Override
    public void getComplainDetailSuccess(GsComplainDetailResp detailBean) {
        // Unlike the duty detail screen, a null data bean or a null section leaves the existing
        // views untouched, so text from an earlier load stays on screen.
        GsComplainDetailResp.DataBean dataBean = detailBean.getData();
        if (GeneralUtils.isNotNull(dataBean)) {
            GsComplainDetailResp.DataBean.TaskInfoBean taskInfoBean = dataBean.getTaskInfo();
            // isReasonBtn defaults to false, so a missing task info also hides the call controls
            // in the user section below. This is why the task section must be handled first.
            boolean isReasonBtn = false;
            if (GeneralUtils.isNotNull(taskInfoBean)) {
                taskIdView.setText(taskInfoBean.getTaskId());
                serviceTypeDescView.setText(taskInfoBean.getServiceTypeDesc());
                majorLevelView.setText(taskInfoBean.getMajorLevel());
                isReasonBtn = "1".equals(taskInfoBean.getShowDealButton());
                if(isReasonBtn){
                    updateComplainLayout.setVisibility(View.VISIBLE);
                }else{
                    updateComplainLayout.setVisibility(View.GONE);
                }
            }
            GsComplainDetailResp.DataBean.UserInfoBean userInfoBean = dataBean.getUserInfo();
            if (GeneralUtils.isNotNull(userInfoBean)) {
                replyNameView.setText(userInfoBean.getReplyName());
                // The call text and icon appear only when the edit button is shown and the phone
                // number is non-empty. The phone row layout is made visible in that branch, but
                // the else branch does not change its visibility.
                if(isReasonBtn && !TextUtils.isEmpty(userInfoBean.getReplyPhone())){
                    replyPhoneView.setText(userInfoBean.getReplyPhone());
                    callCustomerView.setVisibility(View.VISIBLE);
                    callCustomerIcon.setVisibility(View.VISIBLE);
                    replyPhoneLayout.setVisibility(View.VISIBLE);
                }else{
                    // A null phone number is shown as empty text, so a later call click passes an
                    // empty string to the dial dialog.
                    replyPhoneView.setText(userInfoBean.getReplyPhone() == null ? "" : userInfoBean.getReplyPhone());
                    callCustomerView.setVisibility(View.GONE);
                    callCustomerIcon.setVisibility(View.GONE);
                }

                custNumView.setText(userInfoBean.getCustNum());
            }
            GsComplainDetailResp.DataBean.OrderInfoBean orderInfoBean = dataBean.getOrderInfo();
            if (GeneralUtils.isNotNull(orderInfoBean)) {
                commodityNameView.setText(orderInfoBean.getCommodityName());
                commodityTypeView.setText(orderInfoBean.getCommodityType());
                buyChannelView.setText(orderInfoBean.getBuyChannel());
                cityView.setText(orderInfoBean.getCity());
                omsOrderIdView.setText(orderInfoBean.getOmsOrderId());
            }
            dealSteps = dataBean.getDealSteps();
            // A null or empty step list leaves the adapter with the steps it already had.
            if (GeneralUtils.isNotNullOrZeroSize(dealSteps)) {
                dealStepsAdapter.setListBean(dealSteps);
            }
            // Only the first declaration string is rendered, as HTML, and a null or empty list
            // hides the view.
            if (GeneralUtils.isNotNullOrZeroSize(dataBean.getDeclares()) && dataBean.getDeclares().size() > 0) {
                declaresView.setVisibility(View.VISIBLE);
                declaresView.setHtml(dataBean.getDeclares().get(0));
            }else {
                declaresView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getComplainDetailFailed(String code, String message) {

    }
}

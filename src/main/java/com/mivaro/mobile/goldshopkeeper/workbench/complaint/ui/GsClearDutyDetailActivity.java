/*
 * Shows the detail of one complaint responsibility-assignment order. onCreate binds the views,
 * then initData reads the order id, source type and store code from the launching intent and asks
 * the presenter for the detail. The presenter answers through the IGetDutyDetailView callbacks.
 * getDutyDetailSuccess fills each section and stores taskId, dutySys and appealFlag, which the
 * deal button later passes on when it opens the handling screen. The failure callbacks hide the
 * content and show an error view whose retry repeats the same request, and a handle-duty event
 * triggers the same reload.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.complaint.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.bean.GsClearDutyResp;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.event.GsComplaintEvent;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.presenter.GsClearDutyPresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.view.IGetDutyDetailView;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

/**
 * @des 投诉定责单详情
 */
public class GsClearDutyDetailActivity extends SuningLsyBaseActivity<GsClearDutyPresenter, IGetDutyDetailView>
        implements IGetDutyDetailView {

    private TextView taskIdView;//任务单ID
    private TextView serviceDescView;//服务描述
    private TextView replyNameView;//联系人
    private TextView replyPhoneView;//联系方式
    private TextView commodityNameView;//商品名称
    private TextView commodityTypeView;//商品型号
    private TextView buyChannelView;//购买渠道
    private TextView rsTypeView;//责任归属
    private TextView settleMoneyView;//定责金额
    private TextView forfeitView;//罚款
    private TextView dutyCaseView;//定责情形
    private TextView dutySysView;//定责系统
    private TextView clearDutyButton;//去处理
    private ScrollView contentScrollView;//整体滚动视图
    private PSCCart1ErrorView errorView;
    /**
     * dutyId, fromType and storeCode are set once from the intent and reused unchanged by every
     * request: the initial load, each retry listener and the event refresh.
     */
    private String dutyId;
    /**
     * taskId stays null until a successful load copies it from the base info; the deal button
     * forwards whatever value it holds at click time.
     */
    private String taskId;
    private String dutySys;//定责系统
    private String storeCode;
    private int fromType;
    private RelativeLayout dealButtonLayout;//去处理布局
    /**
     * Each load that carries duty info overwrites this with that info's appeal flag, while a load
     * without duty info leaves the previous value in place.
     */
    private String appealFlag = "1";//申诉标识，默认 "1"
    private LinearLayout settleMoneyLayout;

    @Override
    protected boolean onBackKeyPressed() {
        // The back-key click is recorded for statistics before the base class handles the key, and
        // the base class's return value is passed through unchanged.
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_DUTY_DEATIL_BACK_CLICK);
        return super.onBackKeyPressed();
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:ag21umAAAa_pgcate:10006_pgtitle:定责单详情页_lsyshopid_roleid_companyid";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView runs, because initView looks up every view by id
        // and initData's request ends in callbacks that write into those views.
        setContentView(R.layout.activity_clear_duty_detail, true);
        setSatelliteMenuVisible(false);
        setHeaderTitle("投诉定责单");
        initView();
        initData();
    }

    private void initData() {
        // Without an intent no request is sent, so the fields stay null and the screen keeps its
        // layout's initial state.
        if (getIntent() != null) {
            dutyId = getIntent().getStringExtra("INENT_TO_CLEARDUTYDETAIL");
            // fromType falls back to 2 when the intent has no int extra under this key.
            fromType = getIntent().getIntExtra("INENT_FROMTYPE", 2);
            storeCode = getIntent().getStringExtra("INENT_STORECODE");
            // The three values go to the presenter as read, so a missing string extra is passed on
            // as null.
            presenter.getDutyDetail(dutyId, fromType, storeCode);
        }
    }

    private void initView() {
        taskIdView = (TextView) findViewById(R.id.tv_task_id);
        serviceDescView = (TextView) findViewById(R.id.tv_service_desc);
        replyNameView = (TextView) findViewById(R.id.tv_reply_name);
        replyPhoneView = (TextView) findViewById(R.id.tv_reply_phone);
        commodityNameView = (TextView) findViewById(R.id.tv_commodity_name);
        commodityTypeView = (TextView) findViewById(R.id.tv_cmmdty_type);
        buyChannelView = (TextView) findViewById(R.id.tv_buy_chnl);
        rsTypeView = (TextView) findViewById(R.id.tv_rs_type);
        settleMoneyView = (TextView) findViewById(R.id.tv_settle_money);
        settleMoneyLayout = (LinearLayout) findViewById(R.id.ll_settle_money);
        forfeitView = (TextView) findViewById(R.id.tv_forfeit);
        dutyCaseView = (TextView) findViewById(R.id.tv_duty_case);
        dutySysView = (TextView) findViewById(R.id.tv_duty_sys);
        dealButtonLayout = (RelativeLayout) findViewById(R.id.rl_btn_todealwithduty);
        contentScrollView = (ScrollView) findViewById(R.id.sv_clear_duty);
        errorView = (PSCCart1ErrorView) findViewById(R.id.error_view);
        clearDutyButton = (TextView) findViewById(R.id.btn_to_clear_duty);
        clearDutyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click sends the taskId, dutySys and appealFlag stored by the most recent
                // successful load, so after an event refresh it uses the updated values.
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_DUTY_DEATIL_TO_DEAL_CLICK);
                SuningIntent intent = new SuningIntent(GsClearDutyDetailActivity.this);
                intent.toHandleResponsibilityTicket(storeCode, taskId, dutySys,appealFlag);
            }
        });
    }

    /**
     * When a GsComplaintEvent of the handle-duty type arrives, the initData request is repeated so
     * the page shows the changed order; all other event types are ignored.
     */
    public void onSuningEvent(GsComplaintEvent event) {
        if (event.getType() == GsComplaintEvent.TYPE_HANDLE_DUTY_ORDER) {
            //处理定责单成功后刷新
            presenter.getDutyDetail(dutyId, fromType, storeCode);
        }
    }

    @Override
    public GsClearDutyPresenter createPresenter() {
        return new GsClearDutyPresenter(this);
    }

    @Override
    public void getDutyDetailSuccess(GsClearDutyResp.DataBean dutyBean) {
        // Showing the content and hiding the error view first lets a successful retry or refresh
        // replace an earlier error state.
        contentScrollView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        // The four sections (base, user, order and duty info) are handled independently, and a
        // null section clears its own views so text from an earlier load does not remain.
        GsClearDutyResp.DataBean.BaseInfoBean baseInfoBean = dutyBean.getBaseInfo();
        if (GeneralUtils.isNotNull(baseInfoBean)) {
            taskId = baseInfoBean.getTaskId();
            taskIdView.setText(baseInfoBean.getTaskId());
            serviceDescView.setText(baseInfoBean.getServiceDesc());
            // The deal button layout appears only when showDealButton equals exactly "1"; any
            // other value, including null, hides it.
            if("1".equals(baseInfoBean.getShowDealButton())){
                dealButtonLayout.setVisibility(View.VISIBLE);
            }else{
                dealButtonLayout.setVisibility(View.GONE);
            }
        } else {
            taskIdView.setText("");
            serviceDescView.setText("");
            dealButtonLayout.setVisibility(View.GONE);

        }
        GsClearDutyResp.DataBean.UserInfoBean userInfoBean = dutyBean.getUserInfo();
        if (GeneralUtils.isNotNull(userInfoBean)) {
            replyNameView.setText(userInfoBean.getReplyName());
            replyPhoneView.setText(userInfoBean.getReplyPhone());
        } else {
            replyNameView.setText("");
            replyPhoneView.setText("");

        }
        GsClearDutyResp.DataBean.OrderInfoBean orderInfoBean = dutyBean.getOrderInfo();
        if (GeneralUtils.isNotNull(orderInfoBean)) {
            commodityNameView.setText(orderInfoBean.getCommodityName());
            commodityTypeView.setText(orderInfoBean.getCommodityType());
            buyChannelView.setText(orderInfoBean.getBuyChannel());
        } else {
            commodityNameView.setText("");
            commodityTypeView.setText("");
            buyChannelView.setText("");

        }
        GsClearDutyResp.DataBean.DutyInfoBean dutyInfoBean = dutyBean.getDutyInfo();
        if (GeneralUtils.isNotNull(dutyInfoBean)) {
            rsTypeView.setText(dutyInfoBean.getRsType());
            String tempDutyCaseOne = dutyInfoBean.getDutyCaseOne();
            String tempDutyCasetwo = dutyInfoBean.getDutyCaseTwo();
            // The two duty case levels are combined as follows: if both are empty the text is
            // blank, if only one is non-empty it is shown alone, and if both are present they are
            // joined by a hyphen, so "A" and "B" become "A-B". TextUtils.isEmpty treats null the
            // same as an empty string.
            if (TextUtils.isEmpty(tempDutyCaseOne) && TextUtils.isEmpty(tempDutyCasetwo)) {
                dutyCaseView.setText("");
            } else if (TextUtils.isEmpty(tempDutyCaseOne) && !TextUtils.isEmpty(tempDutyCasetwo)) {
                dutyCaseView.setText(tempDutyCasetwo);
            } else if (!TextUtils.isEmpty(tempDutyCaseOne) && TextUtils.isEmpty(tempDutyCasetwo)) {
                dutyCaseView.setText(tempDutyCaseOne);
            } else {
                dutyCaseView.setText(String.format("%s-%s", tempDutyCaseOne, tempDutyCasetwo));
            }

            // The whole settle-money row is shown only when the amount passes GeneralUtils'
            // not-null-or-zero-length check, and it is then prefixed with the yuan sign, so "50"
            // is displayed as "¥50".
            if (GeneralUtils.isNotNullOrZeroLenght(dutyInfoBean.getSettleMoney())) {
                settleMoneyLayout.setVisibility(View.VISIBLE);
                settleMoneyView.setText("¥" + dutyInfoBean.getSettleMoney());
            } else {
                settleMoneyLayout.setVisibility(View.GONE);
            }
            // Unlike the settle money, the forfeit is always displayed with the yuan sign
            // prepended, without any emptiness check.
            forfeitView.setText("¥" + dutyInfoBean.getForfeit());
            dutySysView.setText(dutyInfoBean.getDutySys());
            // The value is kept in a field as well as shown, because the deal button's click needs
            // it later.
            dutySys = dutyInfoBean.getDutySys();
            appealFlag = dutyInfoBean.getAppealFlag();
        } else {
            rsTypeView.setText("");
            dutyCaseView.setText("");
            settleMoneyLayout.setVisibility(View.GONE);
            settleMoneyView.setText("");
            forfeitView.setText("");
            dutySysView.setText("");
            // dutySys is cleared here, but appealFlag is not reset and keeps its previous value.
            dutySys = "";
        }
    }

    @Override
    public void loadError() {
        // This path shows the generic load-failure text and installs a retry listener that sends
        // the same request with the stored id, type and store code.
        contentScrollView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.setErrorContent(getString(R.string.get_data_fail));
        errorView.setOnLoadRetryListener(new PSCCart1ErrorView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry(int i) {
                presenter.getDutyDetail(dutyId, fromType, storeCode);
            }
        });
        errorView.showButton();
    }

    @Override
    public void noData() {
        // Unlike the other error paths, this one sets no message and no retry listener, so the
        // error view keeps whatever content and listener it had before.
        contentScrollView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void getDutyDetailFailed(String error) {
        // This path works like loadError, but it shows the message string supplied by the
        // presenter instead of the generic text.
        contentScrollView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.setErrorContent(error);
        errorView.setOnLoadRetryListener(new PSCCart1ErrorView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry(int i) {
                presenter.getDutyDetail(dutyId, fromType, storeCode);
            }
        });
        errorView.showButton();
    }

    @Override
    public void getDutyDetailFailed() {
        // Without a message, this variant falls back to the same generic failure text that
        // loadError uses.
        contentScrollView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.setErrorContent(getString(R.string.get_data_fail));
        errorView.setOnLoadRetryListener(new PSCCart1ErrorView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry(int i) {
                presenter.getDutyDetail(dutyId, fromType, storeCode);
            }
        });
        errorView.showButton();
    }
}

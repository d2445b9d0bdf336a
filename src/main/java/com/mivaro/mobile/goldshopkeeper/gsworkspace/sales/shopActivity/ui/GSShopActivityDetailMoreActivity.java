/*
 * Shows an opening activity's detail and counts for one store, built from ids passed as string
 * extras. The user can open a web sign-up report and take a running activity offline. initData
 * finishes the screen when a required extra is empty or the status is neither "1" nor "2";
 * otherwise it requests the detail. The detail callback fills the views and stores activityName,
 * startDate and endDate, which the check-more click needs to build its URL. Until a load succeeds
 * those stay null and the click shows a toast instead. A confirmed offline posts a refresh event
 * and finishes.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.ui;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.bean.ShopActivityDetailData;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.customview.GSShopDetailCountView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.event.ShopActivityRefreashEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.presenter.GSShopActivityDetailPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.view.IRequestShopActivityDetailMoreView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.authority.GSFunctionAuthority;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

import java.util.Date;

public class GSShopActivityDetailMoreActivity extends SuningLsyBaseActivity<GSShopActivityDetailPresenter, IRequestShopActivityDetailMoreView> implements IRequestShopActivityDetailMoreView {
    GSShopDetailCountView countView;
    PSCCart1ErrorView errorView;
    TextView activityTypeView;
    TextView storeView;
    TextView nameView;
    TextView describeView;
    TextView applyTimeView;
    TextView activityTimeView;
    LinearLayout checkMoreLayout;
    /**
     * Request parameters copied from the intent in initData and reused unchanged by retry,
     * check-more and offline.
     */
    private String activityId;
    private String enterActivityId;
    private String storeCode;
    private String shopName;
    /**
     * Day-formatted bounds of the activity period; set together in the detail callback, and both
     * null when either date fails to parse.
     */
    private String startDate;
    private String endDate;
    /**
     * Set from the response title; while empty, check-more shows the activity-fetch failure toast.
     */
    private String activityName;
    private String status;
    private Button offlineButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gsshop_activity_detailmore, true);
        setHeaderTitle(R.string.shop_activity_detail);
        setSatelliteMenuVisible(false);
        // Views must exist before initData and initLister use them. finish() in initData only
        // schedules closing, so initLister still runs after an early exit.
        initView();
        initData();
        initLister();

    }

    private void initData() {
        activityId = getIntent().getStringExtra("activityId");
        storeCode = getIntent().getStringExtra("storeCode");
        shopName = getIntent().getStringExtra("shopName");
        status = getIntent().getStringExtra("status");
        enterActivityId = getIntent().getStringExtra("mEnterActivityId");

        // All four extras are required, including the enter-activity id used for the offline call.
        if (TextUtils.isEmpty(activityId) || TextUtils.isEmpty(storeCode)
                || TextUtils.isEmpty(status) || TextUtils.isEmpty(enterActivityId)) {
            finish();
            return;
        }

        // Only statuses "1" and "2" are shown; for example "3" closes the screen before any
        // request is made.
        if (!"1".equals(status) && !"2".equals(status)) {
            finish();
            return;
        }
        // The offline button needs status "1" and a permission result of 2 or less; status "2"
        // always hides it.
        if ("1".equals(status) && GSFunctionAuthority.isSupportFunction(this, "SALES_STORESALES_OFFLINE") <= 2) {
            offlineButton.setVisibility(View.VISIBLE);
        } else {
            offlineButton.setVisibility(View.GONE);
        }


        // The status from the intent is passed through as the fourth argument.
        presenter.getShopDetail(storeCode, activityId, enterActivityId, status);

    }

    private void initView() {
        countView = (GSShopDetailCountView) findViewById(R.id.custom_detailmore_title);
        activityTypeView = (TextView) findViewById(R.id.tv_activity_type);
        storeView = (TextView) findViewById(R.id.tv_activity_store);
        nameView = (TextView) findViewById(R.id.tv_activity_name);
        describeView = (TextView) findViewById(R.id.tv_activity_describe);
        applyTimeView = (TextView) findViewById(R.id.tv_apply_time);
        activityTimeView = (TextView) findViewById(R.id.tv_activity_time);
        checkMoreLayout = (LinearLayout) findViewById(R.id.li_check_more);
        offlineButton = (Button) findViewById(R.id.btn_delete);
        errorView = (PSCCart1ErrorView) findViewById(R.id.cev_cart1);
        errorView.setStatus(1);
    }


    private void openSignUpPage() {
        // The query is plain concatenation: only activityName and shopName pass through
        // Uri.encode, while storeCode, the dates and activityId are appended as they are. Callers
        // must have startDate set, and endDate is then set too.
        StringBuffer url = new StringBuffer();
        url.append(SuningUrl.PSC_STSTISTIC_URL)
                .append("dpms-web/jzg.htm#/")
                .append("signUp?")
                .append("storecd=")
                .append(storeCode)
                .append("&startDate=")
                .append(startDate)
                .append("&endDate=")
                .append(endDate)
                .append("&activityId=")
                .append(activityId)
                .append("&aname=")
                .append(Uri.encode(activityName))
                .append("&sname=")
                .append(Uri.encode(shopName));

        SuningIntent suningIntent = new SuningIntent(this);
        suningIntent.toWebview(url.toString(), "no");
    }

    @Override
    public GSShopActivityDetailPresenter createPresenter() {
        return new GSShopActivityDetailPresenter(this);
    }

    @Override
    public void getShopActivityDetailDataSuccess(ShopActivityDetailData shopActivityDetailData) {

        errorView.setStatus(1);
        countView.setData(shopActivityDetailData);
        activityTypeView.setText("开业活动");
        // The store name comes from the intent, not from the response.
        storeView.setText(shopName);
        describeView.setText(shopActivityDetailData.getEnterDesc());
        nameView.setText(shopActivityDetailData.getEnterTitle());
        activityName = shopActivityDetailData.getEnterTitle();
        String enterEndTime = shopActivityDetailData.getEnterEndTime();
        String enterStartTime = shopActivityDetailData.getEnterStartTime();
        // This local startDate shadows the field; the field is written through this.startDate
        // below.
        Date startDate = GeneralUtils.parseToDate(enterStartTime);
        GeneralUtils.parseToDate(enterEndTime);
        // If the start time does not parse, the apply-time view keeps its previous text.
        if (startDate != null) {
            applyTimeView.setText(GeneralUtils.formatDate(startDate));
        }

        String activityStartTime = shopActivityDetailData.getActivityStartTime();
        String activityEndTime = shopActivityDetailData.getActivityEndTime();

        Date activityStartDate = GeneralUtils.parseToDate(activityStartTime);
        Date activityEndDate = GeneralUtils.parseToDate(activityEndTime);
        // Both dates must parse. Otherwise the text is cleared and the fields are reset to null,
        // so check-more falls through to the time-failure toast.
        if (activityStartDate != null && activityEndDate != null) {
            activityTimeView.setText(GeneralUtils.formatDate(activityStartDate) + " - " + GeneralUtils.formatDate(activityEndDate));
            this.startDate = GeneralUtils.formatDateDay(activityStartDate);
            this.endDate = GeneralUtils.formatDateDay(activityEndDate);
        } else {
            activityTimeView.setText("");
            this.startDate = null;
            this.endDate = null;
        }

    }

    @Override
    public void loadError() {
        // loadError and noData render the same failure state with a retry button.
        errorView.setStatus(3);
        errorView.setErrorContent(getString(R.string.act_cart1_load_fail));
        errorView.setRetryButton(getString(R.string.act_cart1_load_retry));
        errorView.setErrorImage(R.mipmap.mining_sales_empty_view);
    }

    @Override
    public void noData() {
        errorView.setStatus(3);
        errorView.setErrorContent(getString(R.string.act_cart1_load_fail));
        errorView.setRetryButton(getString(R.string.act_cart1_load_retry));
        errorView.setErrorImage(R.mipmap.mining_sales_empty_view);
    }

    public void initLister() {

        errorView.setOnLoadRetryListener(new PSCCart1ErrorView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry(int last_load_type) {
                // initData already closed the screen when these were empty, so on a live screen
                // this check normally passes and retry repeats the original request.
                if (!TextUtils.isEmpty(activityId) && !TextUtils.isEmpty(storeCode)
                        && !TextUtils.isEmpty(status)) {

                    presenter.getShopDetail(storeCode, activityId, enterActivityId, status);

                }
            }
        });

        checkMoreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The title is checked first. For example, a loaded title with unparseable dates
                // reaches the final branch and shows the time-failure toast.
                if (TextUtils.isEmpty(activityName)) {
                    ToastUtil.showMessage(R.string.shop_activity_detail_getactivity_fail);
                } else if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(storeCode) && !TextUtils.isEmpty(activityId)) {
                    StatisticsToolsUtil.setClickEvent(GSCfg.GS_SHOP_ACTIVITY_DETAIL_MORE_VALUE);
                    openSignUpPage();

                } else {
                    ToastUtil.showMessage(R.string.shop_activity_detail_gettime_fail);

                }
            }
        });

        offlineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                View.OnClickListener leftListener = new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {

                        // Takes the entry offline by the enter-activity id; the result arrives in
                        // offLineShopActivitySuccess.
                        presenter.offLineShopActivity(enterActivityId);
                        StatisticsToolsUtil.setClickEvent(GSCfg.GS_SHOP_ACTIVITY_DETAIL_OFFLINE_VALUE);
                    }
                };

                // The confirm listener is passed last; the cancel button gets null and only
                // dismisses.
                displayDialog(null, getResources().getString(R.string.shop_activity_confirm_suggest), getResources().getString(R.string.app_dialog_cancel), null, getResources().getString(R.string.shop_activity_confirm_cancel), leftListener);

            }
        });

    }

    @Override
    public void offLineShopActivitySuccess() {
        ToastUtil.showMessage(R.string.shop_activity_offline_success);
        // Posts the refresh event before finishing so subscribers can reload after the status
        // change.
        SuningApplication.getInstance().postEvent(new ShopActivityRefreashEvent());
        finish();
    }

    @Override
    public String getStatisticsTitle() {
        return "活动列详情页_169";
    }

    @Override
    protected boolean onBackKeyPressed() {
        // Here the back event is recorded on the back key, whereas the other detail screen records
        // it in onDestroy.
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_SHOP_ACTIVITY_DETAIL_BACK_VALUE);
        return super.onBackKeyPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}

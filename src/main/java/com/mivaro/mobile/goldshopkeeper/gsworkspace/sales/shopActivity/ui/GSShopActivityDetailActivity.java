/*
 * Shows one shop opening sign-up entry that arrives as a serialized ShopActivity extra. The views
 * are filled from that object at once, and then overwritten by the server detail that the
 * presenter fetches. onCreate must run initView before initData, because initData writes into the
 * views and attaches the retry listener. The header's modify action opens the edit screen with the
 * same object, and a result of 100 closes this page. Delete asks for confirmation, then on success
 * posts a refresh event and finishes.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.bean.ShopActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.bean.ShopActivityDetailData;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.event.ShopActivityRefreashEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.presenter.GSShopActivityDeletePresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.view.IRequestShopActivityDeleteView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.authority.GSFunctionAuthority;
import com.mivaro.mobile.lsy.components.header.HeaderBuilder;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

/**
 * 开业报名详情页
 */
public class GSShopActivityDetailActivity extends SuningLsyBaseActivity<GSShopActivityDeletePresenter, IRequestShopActivityDeleteView> implements View.OnClickListener, IRequestShopActivityDeleteView {

    private TextView activityTypeView;
    private TextView storeView;
    private TextView nameView;
    private TextView describeView;
    private TextView applyTimeView;
    private TextView activityTimeView;
    private Button deleteButton;
    private PSCCart1ErrorView errorView;
    private TextView modifyView;
    /**
     * Precondition: the starting intent carries this object under "shopActivityContent". Its ids
     * drive every detail request and the delete call. After each successful load only its
     * description is replaced, so the edit screen receives the fresh description but the title and
     * times from the intent.
     */
    private ShopActivity shopActivity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_detail, true);
        setHeaderTitle(R.string.shop_activity_detail);
        setSatelliteMenuVisible(false);
        // Must come before initData, which uses the fields that initView assigns.
        initView();
        initData();
    }

    private void initData() {
        shopActivity = (ShopActivity) getIntent().getSerializableExtra("shopActivityContent");
        // These values come from the passed object, so the page has content before the network
        // reply arrives; getShopActivityDetailDataSuccess later overwrites the same views.
        activityTypeView.setText("开业报名");
        storeView.setText(shopActivity.getStoreName());
        nameView.setText(shopActivity.getEnterTitle());
        describeView.setText(shopActivity.getEnterDesc());
        applyTimeView.setText(GeneralUtils.time2Minute(shopActivity.getEnterStartTime()));
        activityTimeView.setText(GeneralUtils.time2Minute(shopActivity.getActivityStartTime()) + "至" + GeneralUtils.time2Minute(shopActivity.getActivityEndTime()));
        presenter.getShopDetail(shopActivity.getStoreId(),shopActivity.getActivityId(), shopActivity.getEnterActivityId(),"0");
        // Retry sends the same request with the same ids as the first load.
        errorView.setOnLoadRetryListener(new PSCCart1ErrorView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry(int last_load_type) {
                presenter.getShopDetail(shopActivity.getStoreId(), shopActivity.getActivityId(),shopActivity.getEnterActivityId(),"0");
            }
        });
        // A permission result of 2 or less shows the delete button; any higher value, such as 3,
        // hides it.
        if(GSFunctionAuthority.isSupportFunction(this,"SALES_STORESALES_DELECT") <=2){
            deleteButton.setVisibility(View.VISIBLE);
        }else {
            deleteButton.setVisibility(View.GONE);
        }
    }
    @Override
    protected void onCreateHeader(HeaderBuilder builder) {
        super.onCreateHeader(builder);
        // The modify action is hidden when created, and only getShopActivityDetailDataSuccess can
        // show it, so it stays hidden while a load fails.
        modifyView = builder.addTextAction(R.string.shop_activity_modify, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GSShopActivityDetailActivity.this, GSCreateActivityContentActivity.class);
                intent.putExtra("createOrModifyShop", "1");
                // Passes the shared object, including the description refreshed by the last
                // successful load; request code 100 is matched in onActivityResult.
                intent.putExtra("shopActivityContent", shopActivity);
                startActivityForResult(intent,100);
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_SHOP_ACTIVITY_DETAIL_MODIFY_VALUE);
            }
        });
        modifyView.setTextColor(getResources().getColor(R.color.pub_color_444444));
        modifyView.setVisibility(View.GONE);
    }

    private void initView() {
        activityTypeView = (TextView) findViewById(R.id.tv_activity_type);
        storeView = (TextView) findViewById(R.id.tv_activity_store);
        nameView = (TextView) findViewById(R.id.tv_activity_name);
        describeView = (TextView) findViewById(R.id.tv_activity_describe);
        applyTimeView = (TextView) findViewById(R.id.tv_apply_time);
        activityTimeView = (TextView) findViewById(R.id.tv_activity_time);
        deleteButton = (Button) findViewById(R.id.btn_delete);
        errorView = (PSCCart1ErrorView) findViewById(R.id.cev_cart1);
        // Starts in status 1, the same value a successful load sets; loadError and noData switch
        // it to 3.
        errorView.setStatus(1);
        // Routed to this activity's onClick, which dispatches on the view id.
        deleteButton.setOnClickListener(this);
    }

    @Override
    public GSShopActivityDeletePresenter createPresenter() {
        return new GSShopActivityDeletePresenter(this);
    }
    @Override
    public void deleteShopActivitySuccess() {
        ToastUtil.showMessage(this, getString(R.string.shop_activity_delete_success));
        // The event is posted app-wide before finish, so subscribers learn the entry was removed
        // even though this page closes.
        SuningApplication.getInstance().postEvent(new ShopActivityRefreashEvent());
        finish();
    }
    @Override
    public void getShopActivityDetailDataSuccess(ShopActivityDetailData shopActivityDetailData) {
        // The modify permission is checked here rather than at startup, so the action only appears
        // once a detail has loaded.
        if(GSFunctionAuthority.isSupportFunction(this,"SALES_STORESALES_CHANGE") <=2){
            modifyView.setVisibility(View.VISIBLE);
        }else {
            modifyView.setVisibility(View.GONE);
        }
        errorView.setStatus(1);
        // Copies the description back into the shared object so the modify action sends the latest
        // text; the title and times update only the views.
        shopActivity.setEnterDesc(shopActivityDetailData.getEnterDesc());
        nameView.setText(shopActivityDetailData.getEnterTitle());
        describeView.setText(shopActivityDetailData.getEnterDesc());
        applyTimeView.setText(GeneralUtils.time2Minute(shopActivityDetailData.getEnterStartTime()));
        activityTimeView.setText(GeneralUtils.time2Minute(shopActivityDetailData.getActivityStartTime()) + "至" + GeneralUtils.time2Minute(shopActivityDetailData.getActivityEndTime()));
    }

    @Override
    public void loadError() {
        // loadError and noData render the same failure state; its retry button triggers the
        // listener set in initData.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 100. Any other result, for example a plain back from the edit screen
        // with result code 0, leaves this page open.
        if (requestCode==100&& resultCode==100){
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Recorded in onDestroy, so the back event fires on any destruction of the page, not only
        // on a back press.
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_SHOP_ACTIVITY_DETAIL_BACK_VALUE);
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsygj073_pgcate:10006_pgtitle:店铺活动详情_lsyshopid_roleid_companyid";
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_delete:
                // Only the confirm button carries a listener; cancel passes null and just
                // dismisses.
                displayDialog(null, getResources().getString(R.string.sure_to_delete_shop_activity), getResources().getString(R.string.app_dialog_cancel), null, getResources().getString(R.string.gs_confirm), new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // Deletes by the enter-activity id, not by the activity id used alongside
                        // it in the detail request.
                        presenter.deleteShopActivity(shopActivity.getEnterActivityId());
                        StatisticsToolsUtil.setClickEvent(GSCfg.GS_SHOP_ACTIVITY_DETAIL_DELETE_VALUE);
                    }
                });
                break;
            default:

                break;

        }
    }
}

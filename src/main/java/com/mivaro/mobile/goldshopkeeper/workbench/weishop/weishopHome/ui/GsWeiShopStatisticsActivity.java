/*
 * Shows the statistics of one group-buying activity and lets the store take it offline. onCreate
 * binds the views in initView. initData then reads storeCode and the serialized activity bean from
 * the intent, fills in the image, name and row visibility, and requests statistics from the
 * presenter. getWeiShopActivityStatisticsSuccess fills in the status icon, time range, counts,
 * prices and rules, and decides whether the offline button shows. Tapping that button opens a
 * confirm dialog whose confirm action asks the presenter to delete the activity; on success an
 * offline event is posted and the screen closes.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.OrderDetailOrderInfoItem;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GsGoodsUtils;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.bean.GsWeiShopActivityListBean;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.bean.GsWeiShopStatisticsBean;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.event.GsWeiShopOfflineActivityEvent;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.presenter.GSWeiShopActivityStatisticsPresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.view.IRequestActivityStatisticsView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.List;

public class GsWeiShopStatisticsActivity extends SuningLsyBaseActivity<GSWeiShopActivityStatisticsPresenter, IRequestActivityStatisticsView> implements IRequestActivityStatisticsView, View.OnClickListener {
    private ImageView goodsImage;
    private TextView goodsName;
    private TextView activityTime;
    private ImageView activityStatus;
    private TextView activityNum;
    private TextView activityTotalPrice;
    private OrderDetailOrderInfoItem pinPriceItem;
    private OrderDetailOrderInfoItem guaPriceItem;
    private OrderDetailOrderInfoItem stockItem;
    private OrderDetailOrderInfoItem distributionWayItem;
    private OrderDetailOrderInfoItem peopleNumItem;
    private OrderDetailOrderInfoItem limitItem;
    private TextView offlineText;
    private String storeCode;
    /**
     * Comes from the caller as the serializable activityBean extra. Its distributor code goes into
     * every statistics request.
     */
    private GsWeiShopActivityListBean.DataBean.DataListBean activityBean;
    /**
     * Copied from activityBean; it identifies the activity in both the statistics and the delete
     * requests.
     */
    private String groupShoppingId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_wei_shop_statistics, true);
        setHeaderTitle(R.string.data_statistics);
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);
        // initView must run before initData, because initData writes into the views that initView
        // looks up.
        initView();
        initData();
    }

    private void initData() {
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            storeCode = bundle.getString("storeCode");
            // The caller must put both storeCode and activityBean into the extras for this screen
            // to fill in.
            activityBean = (GsWeiShopActivityListBean.DataBean.DataListBean) bundle.getSerializable("activityBean");
            groupShoppingId = activityBean.getGroupShoppingId();
            // When the image URL passes the check, a 400 by 400 image is requested through
            // ImageURIBuilder.getSpellImageUrl; otherwise the default background is shown.
            if (GeneralUtils.isNotNullOrZeroLenght(activityBean.getImageUrl())) {
                ImageLoaderUtil.getInstance().displayImage(this, ImageURIBuilder.getSpellImageUrl(activityBean.getImageUrl(), "400", "400"), goodsImage, R.mipmap.default_backgroud);
            } else {
                goodsImage.setImageResource(R.mipmap.default_backgroud);
            }
            // Initiator "1" hides the stock and distribution rows. Any other value, including
            // null, shows them.
            if (TextUtils.equals(activityBean.getInitiator(), "1")) {
                stockItem.setVisibility(View.GONE);
                distributionWayItem.setVisibility(View.GONE);
            } else {
                stockItem.setVisibility(View.VISIBLE);
                distributionWayItem.setVisibility(View.VISIBLE);
            }
            goodsName.setText(activityBean.getCmmdtyName());
            loadActivityStatistics();
        } else {
            // With no intent, nothing is loaded and the no-network message is shown as a toast.
            ToastUtil.showMessage(getString(R.string.mining_sales_search_orderlist_no_network));
        }
    }

    private void initView() {
        goodsImage = (ImageView) findViewById(R.id.iv_goods_img);
        ImageView ivStatus = (ImageView) findViewById(R.id.iv_goods_status);
        goodsName = (TextView) findViewById(R.id.tv_goods_name);
        activityTime = (TextView) findViewById(R.id.tv_activity_time);
        activityStatus = (ImageView) findViewById(R.id.iv_activity_status);
        activityNum = (TextView) findViewById(R.id.tv_activity_num);
        activityTotalPrice = (TextView) findViewById(R.id.tv_activity_total_price);
        pinPriceItem = findViewById(R.id.tv_activity_pin_price);
        guaPriceItem = findViewById(R.id.tv_activity_gua_price);
        stockItem = findViewById(R.id.tv_activity_stock);
        distributionWayItem = findViewById(R.id.tv_activity_distribution_way);
        peopleNumItem = findViewById(R.id.tv_activity_people_num);
        limitItem = findViewById(R.id.tv_activity_limit);
        offlineText = (TextView) findViewById(R.id.tv_activity_offline);
        offlineText.setOnClickListener(this);
    }

    /**
     * 拼团活动统计
     */
    private void loadActivityStatistics() {
        // Without a network, no request is sent and loadError shows the no-network toast instead.
        if (!isNetworkAvailable()) {
            loadError();
        } else {
            List<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("storeCode", storeCode));
            params.add(new BasicNameValuePair("groupShoppingId", groupShoppingId));
            // goodsType is always sent as "0", next to the store, activity and distributor codes.
            params.add(new BasicNameValuePair("goodsType", "0"));
            params.add(new BasicNameValuePair("distributorCode", activityBean.getDistributorCode()));
            presenter.getWeiShopActivityStatistics(params);
        }
    }

    @Override
    public void loadError() {
        ToastUtil.showMessage(getString(R.string.mining_sales_search_orderlist_no_network));
    }

    @Override
    public void getWeiShopActivityStatisticsSuccess(GsWeiShopStatisticsBean shopListBean) {
        // A null response or null data is handled like an error and only shows the toast.
        if (!GeneralUtils.isNull(shopListBean) && !GeneralUtils.isNull(shopListBean.getData())) {
            GsWeiShopStatisticsBean.DataBean dataBean = shopListBean.getData();
            // Status "1" shows the started icon and reveals the offline button only when
            // buttonFlag is "1". This branch never hides the button, so otherwise it keeps its
            // current visibility. Status "2" shows the ended icon and hides the button, and any
            // other status hides both.
            if (TextUtils.equals(dataBean.getGroupStatus(), "1")) {
                activityStatus.setVisibility(View.VISIBLE);
                //是否显示按钮（1:显示按钮；其他，不显示）
                if (TextUtils.equals(shopListBean.getData().getButtonFlag(), "1")) {
                    offlineText.setVisibility(View.VISIBLE);
                }
                activityStatus.setImageResource(R.drawable.icon_wei_shop_activity_started);
            } else if (TextUtils.equals(dataBean.getGroupStatus(), "2")) {
                activityStatus.setVisibility(View.VISIBLE);
                offlineText.setVisibility(View.GONE);
                activityStatus.setImageResource(R.drawable.icon_wei_shop_activity_end);
            } else {
                offlineText.setVisibility(View.GONE);
                activityStatus.setVisibility(View.GONE);
            }
            // Joins start and end with "~", and Java string joining writes a null part as the text
            // null.
            activityTime.setText(dataBean.getStartTime() + "~" + dataBean.getEndTime());
            // An empty order count, stock, delivery mode, people limit or quantity is shown as
            // "-".
            activityNum.setText(GeneralUtils.isNotNullOrZeroLenght(dataBean.getGroupOrderNum()) ? dataBean.getGroupOrderNum() : "-");
            activityTotalPrice.setText(GsGoodsUtils.setTextViewPriceLine(dataBean.getGroupOrderPayAmount()));
            pinPriceItem.setRightText(GsGoodsUtils.setTextViewPriceLine(dataBean.getGroupShoppingPrice()));
            guaPriceItem.setRightText(GsGoodsUtils.setTextViewPriceLine(dataBean.getRetailPrice()));
            stockItem.setRightText(GeneralUtils.isNotNullOrZeroLenght(dataBean.getRemainInventoryNum()) ? dataBean.getRemainInventoryNum() : "-");
            distributionWayItem.setRightText(GeneralUtils.isNotNullOrZeroLenght(dataBean.getDeliveryModeMsg()) ? dataBean.getDeliveryModeMsg() : "-");
            // For example, a people limit of "3" shows as "3人团", and the quantity "2" below shows
            // as "限购2件".
            peopleNumItem.setRightText(GeneralUtils.isNotNullOrZeroLenght(dataBean.getPeopleLimit()) ? dataBean.getPeopleLimit() + "人团" : "-");
            limitItem.setRightText(GeneralUtils.isNotNullOrZeroLenght(dataBean.getQuantity()) ? "限购" + dataBean.getQuantity() + "件" : "-");
        } else {
            loadError();
        }
    }

    @Override
    public void getWeiShopActivityStatisticsFail(GsWeiShopStatisticsBean shopListBean) {

    }

    @Override
    public void noData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public GSWeiShopActivityStatisticsPresenter createPresenter() {
        return new GSWeiShopActivityStatisticsPresenter(this);
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsygj118_pgcate:10005_pgtitle:\u6570\u636e\u7edf\u8ba1\u9875_lsyshopid_roleid_companyid";
    }

    @Override
    public void onClick(View view) {
        // The offline text is the only view registered with this listener.
        if (view.getId() == R.id.tv_activity_offline) {
            StatisticsToolsUtil.setClickEvent(GSCfg.WEISHOP_STATISTICS_OFFLINE_CLICK_NAME);
            // The cancel button gets a null listener, and only the confirm listener sends the
            // delete request with storeCode and groupShoppingId.
            displayDialog("", getString(R.string.activity_offline_tip), getString(R.string.cancel), null, getString(R.string.activity_offline_tip_), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<NameValuePair> params = new ArrayList<>();
                    params.add(new BasicNameValuePair("storeCode", storeCode));
                    params.add(new BasicNameValuePair("groupShoppingId", groupShoppingId));
                    presenter.deleteActivity(params);
                }
            });
        }
    }

    @Override
    public void deleteActivitySuccess(BaseRespBean baseRespBean) {
        // Posts GsWeiShopOfflineActivityEvent with the value 1 through EventBusProvider, then
        // closes this screen. A failed delete reaches deleteActivityFail, which leaves the screen
        // open and unchanged.
        EventBusProvider.postEvent(new GsWeiShopOfflineActivityEvent(1));
        finish();
    }

    @Override
    public void deleteActivityFail(BaseRespBean baseRespBean) {

    }
}

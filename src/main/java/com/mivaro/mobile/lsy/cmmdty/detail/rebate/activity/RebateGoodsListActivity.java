/*
 * Android screen that lists the goods of one activity, with a cart summary bar at the bottom and a
 * popup cart. onCreate reads an ActivityVO from the intent, and initView wires the views. Type
 * "13" then loads goods straight away; any other type first fetches the activity status and loads
 * goods only while the activity is ongoing. The same goodsList instance goes to both the presenter
 * and the adapter, and getRebateList only re-reads that shared list. Cart totals from
 * getShopcartInfoSuccess are cached in fields that feed both the bottom bar and the popup cart.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.rebate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.SuningIntent;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ActivityVO;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.PSCGoodStandard;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.adapter.GoodsDividerItemDecoration;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.adapter.RebateGoodsListAdapter;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.SmartShopCartLineData;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.UiBean;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.params.CheckBeforeGoToShopcartParams;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.params.GetRebateActivityInfoParams;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.params.QueryRebateGoodsListParams;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.result.GetRebateActivityInfoResult;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.result.QuerySmartShopcartResult;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.customView.RebateListBottomView;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.customView.SmartShopCart;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.presenter.RebateGoodsListPresenter;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.view.RebateGoodsListView;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.ToastProxy;

import java.util.ArrayList;
import java.util.List;

public class RebateGoodsListActivity extends SuningLsyBaseActivity<RebateGoodsListPresenter, RebateGoodsListView>
        implements RebateGoodsListView {
    /**
     * Page size sent with every goods query; pageNum counts the pages already requested.
     */
    public static final int PAGE_ITEM_COUNT = 10;

    /**
     * Set in onCreate from the "activityVO" extra, and stays null if that read fails. initView and
     * goToShopCart check it for null, but queryGoodsList and queryActivityInfo need it non-null
     * when they run.
     */
    ActivityVO activityInfo;

    private RecyclerView goodsRecyclerView;
    private RebateGoodsListAdapter goodsAdapter;
    /**
     * One list instance is passed to both the adapter and the presenter, so it must not be
     * reassigned.
     */
    private List<UiBean> goodsList = new ArrayList<>();
    private SmartShopCart shopCart;

    private LinearLayoutManager layoutManager;
    private RebateListBottomView bottomView;

    /**
     * Cart summary from the latest getShopcartInfoSuccess, kept as the strings the server sent.
     * All four become null after an empty response.
     */
    private List<SmartShopCartLineData> shopCartLines;
    private String payAmount;
    private String discountAmount;
    private String totalQuantity;
    private TextView timeText;
    private TextView descText;
    private ImageView statusImage;
    private LinearLayout activityInfoLayout;
    private TextView tipsText;
    private String activityType;
    /**
     * Number of the last page requested; starts at 0, so the first query asks for page 1.
     */
    private int pageNum = 0;

    /**
     * Builds a one-element list for the tapped item with quantity "1", and passes empty strings
     * for the presenter's remaining three arguments.
     */
    private void addToCart3(UiBean data) {
        UiBean.ListBean listBean = data.getListBean();
        List<PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> displayList = new ArrayList<>();
        PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean displayBean =
                new PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean();
        displayBean.setPartNumber(listBean.getCmmdtyCode());
        displayBean.setDistributorCode(listBean.getDistributorCode());
        displayBean.setNum("1");
        displayBean.setCombinationFlag(listBean.getCombinationFlag());
        displayList.add(displayBean);
        presenter.addToCart(displayList, "", "", "");
    }

    private void queryGoodsList() {
        QueryRebateGoodsListParams params = new QueryRebateGoodsListParams();
        StoreInfo storeInfo = AddressUtil.getCart2Address();
        // The pre-increment advances the page before sending: the first call sends 1, and each
        // load-more after it sends 2, 3 and so on. Store, district and city codes come from the
        // cart address.
        params.setPageNum(++pageNum).setPageSize(PAGE_ITEM_COUNT)
                .setActivityCode(activityInfo.getActivityId())
                .setActivityType(activityInfo.getActivityType()).setStoreCode(storeInfo.getStoreCode())
                .setDistrictCode(storeInfo.getDistrictCode())
                .setCityCode(storeInfo.getCityCode());

        presenter.queryRebateGoodsList(params);
    }

    @Override
    public void addToShopcartSuccess() {
        ToastProxy.showMessage("加入购物车成功");
    }

    @Override
    public void addToShopcartFail(String message) {
        ToastProxy.showMessage(message);
    }

    @Override
    public void checkBeforeGoToShopcartSuccess() {
        goToHome();
    }

    /**
     * 前往购物车前检查
     */
    @Override
    public void checkBeforeGoToShopcartFail(String message) {
        // "返回修改" only closes the dialog, while "继续前往" proceeds to the target page despite the
        // failed check.
        displayDialog(null, message,
                "返回修改", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }, "继续前往", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goToHome();
                    }
                });
    }

    @Override
    public void getRebateActivityInfoSuccess(GetRebateActivityInfoResult.Data result) {
        // Status "0" (not started) and "2" (ended) show the info panel and load no goods. Any
        // other value, including null, counts as ongoing and requests the first goods page.
        String activityStatus = result.getActivityStatus();
        if ("0".equals(activityStatus)) {
            // 未开始
            activityInfoLayout.setVisibility(View.VISIBLE);
            statusImage.setImageDrawable(getResources().getDrawable(R.drawable.lsy_base_empty_six));
            descText.setText("活动即将开始，活动时间为");
            // Shows the period as start~end, joined by a tilde.
            timeText.setText(result.getActivityEffectiveTime() + "~" + result.getActivityInvalidTime());
        } else if ("2".equals(activityStatus)) {
            // 已结束
            activityInfoLayout.setVisibility(View.VISIBLE);
            descText.setText("活动已结束，活动结束时间为");
            statusImage.setImageDrawable(getResources().getDrawable(R.drawable.lsy_base_empty_three));
            timeText.setText(result.getActivityInvalidTime());

        } else {
            activityInfoLayout.setVisibility(View.GONE);
            // 进行中
            tipsText.setText(TextUtils.isEmpty(result.getActivityDesc()) ? "" : result.getActivityDesc());
            queryGoodsList();
        }
    }

    @Override
    public void getRebateActivityInfoFail(String message) {
        ToastUtil.showMessage(message);
    }

    /**
     * hasMore true removes any end footer. False appends the end-of-list footer and disables
     * load-more, so onLoadMore is not triggered again.
     */
    @Override
    public void getRebateList(boolean hasMore) {
        if (goodsAdapter != null) {
            goodsAdapter.refresh(goodsList);
            if (hasMore) {
                goodsAdapter.removeAllFooterView();
            } else {
                goodsAdapter.addFooterView(createFooterView(), 0, LinearLayout.VERTICAL);
                goodsAdapter.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void getShopcartInfoSuccess(QuerySmartShopcartResult.DataBean dataBean) {
        // A null response clears all four cached fields, so the bar and the popup are refreshed
        // with nulls instead of stale totals.
        if (dataBean == null) {
            payAmount = null;
            discountAmount = null;
            totalQuantity = null;
            shopCartLines = null;
        } else {
            payAmount = dataBean.getPayAmount();
            discountAmount = dataBean.getDiscountAmount();
            totalQuantity = dataBean.getAllCmmdtyQuantity();
            shopCartLines = dataBean.getCmmdtys();
        }

        // Both views are checked for null, because this callback can arrive before the popup cart
        // has ever been created.
        if (bottomView != null) {
            bottomView.updateTotalPrice(payAmount);
            bottomView.updateOffer(discountAmount);
            bottomView.updateSelectedCount(totalQuantity);
        }
        if (shopCart != null) {
            shopCart.refresh(shopCartLines, payAmount, discountAmount, totalQuantity);
        }
    }

    /**
     * Creates the popup on first use and installs a fresh callback on every toggle. A visible
     * popup is hidden; a hidden one opens only when the parsed total quantity is above zero. The
     * arrow animates in both cases, even when an empty cart keeps the popup closed.
     */
    private void toggleShopCart() {
        if (shopCart == null) {
            shopCart = new SmartShopCart(this);
        }

        shopCart.setCallBack(new SmartShopCart.CallBack() {
            @Override
            public void countChanged(int position, int count, String cmmdtyCode) {
                // Sends the new count as a string with the commodity code; position is not used.
                presenter.updateShopcartInfo(presenter.getUpdateSmartShopcartParams(String.valueOf(count), cmmdtyCode));
            }

            @Override
            public void onDeleteLine(String cmmdtyCode) {
                presenter.deleteShopcartLine(presenter.getDeleteShopcartParams(cmmdtyCode));
            }

            @Override
            public void toShopcart() {
                goToShopCart();
            }
        });

        boolean isShowing = shopCart.isShowing();
        if (isShowing) {
            shopCart.hide();
        } else {
            // For example, totalQuantity "3" gives 3 and opens the popup, while null or
            // non-numeric text gives 0 and leaves it closed.
            int selectedCount = getSelectedCount();
            if (selectedCount > 0) {
                shopCart.show(shopCartLines, payAmount, discountAmount, totalQuantity);
            }
        }
        animateArrow(isShowing);
    }

    private void animateArrow(boolean arrowDown) {
        // arrowDown is true when the popup was showing and is being hidden.
        bottomView.startArrowAnim(arrowDown);
    }

    private void initView() {
        activityInfoLayout = findViewById(R.id.ln_activity_info);
        statusImage = findViewById(R.id.img_src);
        descText = findViewById(R.id.tv_desc);
        timeText = findViewById(R.id.tv_time);

        findViewById(R.id.ll_rebate_goods_list_back).setOnClickListener(this::onBackClick);

        tipsText = findViewById(R.id.tv_rebate_goods_list_tips);
        TextView title = findViewById(R.id.tv_rebate_goods_list_title);
        // Type "13" sets the mixed-limit tips and title; other types get the rebate title. If
        // activityInfo is null, activityType stays null and both texts keep their layout defaults.
        if (activityInfo != null) {
            activityType = activityInfo.getActivityType();
            if ("13".equals(activityType)) {
                tipsText.setText("以下商品参与混合限购，数量有限！");
                title.setText("混合限购商品");
            } else {
                title.setText("达量返商品");
            }
        }

        bottomView = findViewById(R.id.shopcart_bottom_area);
        bottomView.setCallback(new RebateListBottomView.Callback() {
            @Override
            public void onArrowClicked() {
                toggleShopCart();
            }

            @Override
            public void toShopcart() {
                goToShopCart();
            }
        });

        // 商品列表
        goodsRecyclerView = findViewById(R.id.rv_rebate_goods_list);  // 实例化RecyclerView
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        goodsRecyclerView.setLayoutManager(layoutManager);

        goodsAdapter = new RebateGoodsListAdapter(this, R.layout.cydl_rebate_good_list_item, goodsList);
        goodsAdapter.setCallBack(new RebateGoodsListAdapter.CallBack() {
            @Override
            public void addToShopcart(UiBean data) {
                addToCart3(data);
            }

            @Override
            public void toCmmdtyDetail(UiBean data) {
                String cmmdtyCode = data.getListBean().getCmmdtyCode();
                String supplierCode = data.getListBean().getDistributorCode();
                SuningIntent suningIntent = new SuningIntent(RebateGoodsListActivity.this);
                suningIntent.toCommodityDetail(supplierCode, cmmdtyCode);
            }
        });
        goodsRecyclerView.setAdapter(goodsAdapter);  // 设置适配器

        // 分割线
        GoodsDividerItemDecoration decoration = new GoodsDividerItemDecoration(this,
                DividerItemDecoration.VERTICAL);
        goodsRecyclerView.addItemDecoration(decoration);

        // The adapter is bound to the RecyclerView before load-more is enabled and its listener
        // registered on that same view.
        goodsAdapter.bindToRecyclerView(goodsRecyclerView);
        goodsAdapter.setEnableLoadMore(true);
        goodsAdapter.setOnLoadMoreListener(this::onLoadMore, goodsRecyclerView);

        goodsAdapter.disableLoadMoreIfNotFullPage();

        // Same split as the overview: type "13" queries goods now, and other types wait for
        // getRebateActivityInfoSuccess to report an ongoing status.
        if ("13".equals(activityType)) {
            queryGoodsList();
        } else {
            queryActivityInfo();
        }

    }

    private View createFooterView() {
        // Inflated without a parent, so a new footer view is created each time the last page
        // arrives.
        View footView = LayoutInflater.from(this).inflate(R.layout.cydl_rebate_goods_list_footer_view, null);
        return footView;
    }

    /**
     * Returns 0 whenever totalQuantity is null or not an integer, because Integer.parseInt throws
     * in both cases.
     */
    private int getSelectedCount() {
        int result = 0;

        try {
            result = Integer.parseInt(totalQuantity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public ActivityVO getActivityInfo_2() {
        return activityInfo;
    }

    private void queryActivityInfo() {
        GetRebateActivityInfoParams params = new GetRebateActivityInfoParams();
        params.setActivityNo(activityInfo.getActivityId());
        presenter.getRebateActivityInfo(params);
    }

    /**
     * 前往购物车页
     */
    private void goToShopCart() {
        // Only type "13" asks the server before leaving. Its result comes back through
        // checkBeforeGoToShopcartSuccess or checkBeforeGoToShopcartFail, and both can end in
        // goToHome. Other types go there directly.
        if (activityInfo != null && "13".equals(activityInfo.getActivityType())) {
            CheckBeforeGoToShopcartParams params = new CheckBeforeGoToShopcartParams();

            String activityNo = null;
            String activityType = null;
            if (this.activityInfo != null) {
                activityNo = this.activityInfo.getActivityId();
                activityType = this.activityInfo.getActivityType();
            }

            String cityCode = null;
            String storeCode = null;
            String provCode = null;
            String districtCode = null;
            String townCode = null;
            // When there is no cart address, all five region codes are sent as null.
            StoreInfo cartAddress = AddressUtil.getCart2Address();
            if (cartAddress != null) {
                cityCode = cartAddress.getCityCode();
                storeCode = cartAddress.getStoreCode();
                provCode = cartAddress.getProvCode();
                districtCode = cartAddress.getDistrictCode();
                townCode = cartAddress.getTownCode();
            }
            params.setActivityCode(activityNo).setActivityType(activityType).setStoreCode(storeCode).setProvCode(provCode)
                    .setTownCode(townCode).setDistrictCode(districtCode).setCityCode(cityCode);
            presenter.checkBeforeGoToShopcart(params);
        } else {
            goToHome();
        }

    }

    // Closes the cart popup if open and routes to page "1006"
    private void goToHome() {
        // Dismisses the popup only when it is open; a popup that was never created is skipped.
        if (shopCart != null && shopCart.isShowing()) {
            shopCart.dismiss();
        }
        BridgeFactory.getInstance().getModuleManager().pageRouter(this, "1006", null);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**************************************************************
     * Load more
     **************************************************************/
    private void onLoadMore() {
        // Each load-more fetches the next page through queryGoodsList, which advances pageNum
        // itself.
        SuningLog.e("onLoadMoreRequested");

        queryGoodsList();
    }

    @Override
    public RebateGoodsListPresenter createPresenter() {
        // goodsList is assigned at its declaration, so it is already non-null whenever the
        // presenter is created.
        return new RebateGoodsListPresenter(this, goodsList);
    }


    private void releaseResources() {

    }

    @Override
    public void loadError() {

    }


    @Override
    public void noData() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cydl_activity_rebate_goods_list);

        // A failed extra read is only logged, so initView still runs with activityInfo null.
        try {
            Intent data = getIntent();
            activityInfo = (ActivityVO) data.getParcelableExtra("activityVO");
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
        initView();
    }

    /**
     * 页面回到前台时刷新购物车信息
     */
    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so cart changes made on other pages reach the bar. The reply
        // arrives in getShopcartInfoSuccess.
        if (presenter != null) {
            presenter.queryShopcartInfo(presenter.getQuerySmartShopcartParams());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Release runs only when the activity is finishing, not on a plain stop.
        if (isFinishing()) {
            releaseResources();
        }


    }

    @Override
    protected boolean onBackKeyPressed() {
        return super.onBackKeyPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


}

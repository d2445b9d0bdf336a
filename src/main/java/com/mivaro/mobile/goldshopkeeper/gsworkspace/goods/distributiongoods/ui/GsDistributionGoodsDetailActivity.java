/*
 * Shows the details of one distribution product for a store. The store code and product code come
 * from the launching intent's extras, and getGoodsDetail sends them through the presenter. The
 * presenter answers through getGoodsDetailSuccess, loadError or noData. A successful answer fills
 * the header, the price rows and the sale status, and copies a few fields into goodsListBean,
 * which the price-edit and sale-records clicks use later. Permission levels checked in initView
 * decide whether those two entries are shown, and a retry on the error view or a price-update
 * event repeats the same request.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.goldshopkeeper.common.utils.IntentUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.utils.GsGoodsUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.bean.GsDistributionDetailReqBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.bean.GsDistributionDetailRespBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.constant.GsDistributionGoodsCanstants;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.presenter.GsDistributionGoodsDetailPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.utils.GsDistributionGoodsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.view.GsDistributionGoodsDetailView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.event.GsStockGoodsEvent;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.authority.GSFunctionAuthority;
import com.mivaro.mobile.lsy.base.bean.GsDistributionListRespBean;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

/**
 * describe :配送商品详情Activity
 */

public class GsDistributionGoodsDetailActivity extends SuningLsyBaseActivity<GsDistributionGoodsDetailPresenter,GsDistributionGoodsDetailView>
        implements GsDistributionGoodsDetailView,View.OnClickListener{

    /**
     * Read once from the intent extras and reused for every detail request, the price-manage jump,
     * the sale-records screen and the search jump.
     */
    private String snGoodsCode, storeCode;
    /**
     * One request object kept for the activity's lifetime; getGoodsDetail overwrites both of its
     * codes before each call, so refetches always carry the current codes.
     */
    private GsDistributionDetailReqBean detailReq = new GsDistributionDetailReqBean();
    /**
     * Created empty in initData and filled in getGoodsDetailSuccess; it is what gets passed to the
     * sale-records screen and the price-manage jump.
     */
    private GsDistributionListRespBean.DataBean.DataListBean goodsListBean;
    private ImageView goodsImage;
    private TextView goodsNameLabel;
    private TextView saleStatusText;
    private LinearLayout bottomLayout;
    private TextView saleRecordsText;
    private TextView editPriceText;
    private TextView freightText;
    /**
     * Shared by the initial state, the retry callback, loadError and noData, which switch it
     * between status values.
     */
    private PSCCart1ErrorView errorView;
    //商品详情
    private TextView goodsCodeText;
    private TextView goodsNameText;
    private TextView purchasePriceText;
    private TextView listingPriceText;
    private TextView guidePriceText;
    private TextView shopkeeperPriceText;
    /**
     * These three rows show ratios next to the listing, guide and shopkeeper prices, with the
     * wording chosen by the response's price method.
     */
    private TextView listingPriceRateText;
    private TextView guidePriceRateText;
    private TextView shopkeeperPriceRateText;
    private TextView brandText;
    /**
     * Tapping this row opens a product search in another app, keyed by the product code.
     */
    private RelativeLayout toShopPurchaseLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The extra true argument goes to the base activity's setContentView, which also provides
        // the header calls below.
        setContentView(R.layout.activity_gs_distribution_goods_detail, true);
        setHeaderTitle(R.string.goods_info);
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);
        // Keeps the soft keyboard closed when the screen opens.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        SuningSP.getInstance().getPreferencesVal("mainFlag","-1");
        // initView must run before initData, because initData starts the request whose callbacks
        // write to the views found here.
        initView();
        initData();
    }

    /**
     * Sets both codes on the shared request and hands it to the presenter; the answer arrives
     * asynchronously through the view callbacks.
     */
    private void getGoodsDetail() {
        detailReq.setCmmdtyCode(snGoodsCode);
        detailReq.setStoreCode(storeCode);
        presenter.getGoodsDetailInfo(detailReq);
    }

    /**
     * Requires the intent to carry extras: if getExtras() returned null, the getString calls below
     * would throw.
     */
    private void initData() {
        // A fresh bean per creation, so nothing from an earlier screen carries over until the
        // response fills it.
        goodsListBean = new GsDistributionListRespBean.DataBean.DataListBean();
        Bundle bundle = this.getIntent().getExtras();
        storeCode = bundle.getString(GsDistributionGoodsCanstants.STORE_CODE);
        snGoodsCode = bundle.getString(GsDistributionGoodsCanstants.SN_GOODS_CODE);
        getGoodsDetail();
    }

    /**
     * Finds the views, wires the retry and click listeners, and applies the two permission checks.
     * It does not depend on any loaded data.
     */
    private void initView() {
        goodsImage = (ImageView)findViewById(R.id.im_goods);
        goodsNameLabel = (TextView)findViewById(R.id.tv_goods_name);
        saleStatusText = (TextView)findViewById(R.id.tv_is_sale);
        LinearLayout layout = (LinearLayout)findViewById(R.id.property_container);
        goodsCodeText = (TextView)findViewById(R.id.tv_goods_code);
        goodsNameText = (TextView)findViewById(R.id.tv_goods_name);
        purchasePriceText = (TextView)findViewById(R.id.et_product_price);
        listingPriceText =  (TextView)findViewById(R.id.tv_listing_price);
        guidePriceText = (TextView)findViewById(R.id.tv_guide_price);
        shopkeeperPriceText = (TextView)findViewById(R.id.tv_shopkeeper_price);
        listingPriceRateText = (TextView) findViewById(R.id.tv_listing_price_rate);
        guidePriceRateText = (TextView)findViewById(R.id.tv_guide_price_rate);
        shopkeeperPriceRateText = (TextView)findViewById(R.id.tv_shopkeeper_price_rate);
        //需要把采购售价的名字换成采购成本
        TextView switchtext = (TextView)findViewById(R.id.tv_type);
        // Replaces the layout's label so that this row reads as purchase cost.
        switchtext.setText("采购成本:");
        brandText = (TextView)findViewById(R.id.tv_product_brand);
        editPriceText = (TextView)findViewById(R.id.tv_goods_edit_price);
        bottomLayout = (LinearLayout) findViewById(R.id.ll_goods_item_bottom);
        saleRecordsText = (TextView)findViewById(R.id.tv_goods_sale_records);
        freightText = (TextView)findViewById(R.id.tv_product_freight);
        toShopPurchaseLayout = (RelativeLayout)findViewById(R.id.rl_to_shop_purchase);
        errorView = (PSCCart1ErrorView)findViewById(R.id.cev_cart1);
        // Starts the error view in status 1 before any response has arrived; the callbacks change
        // it later.
        errorView.setStatus(1);
        // The retry type is ignored: any retry simply repeats the same detail request.
        errorView.setOnLoadRetryListener(new PSCCart1ErrorView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry(int type) {
                getGoodsDetail();
            }
        });
        // A level of 2 or lower shows both the sale-records entry and the bottom bar; any higher
        // level, for example 3, hides both.
        int ship_can_functionLevel = GSFunctionAuthority.isSupportFunction(GsDistributionGoodsDetailActivity.this, "FUNCTION_SHIP_SALES_RECORDS");
        if(ship_can_functionLevel<=2){
            saleRecordsText.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.VISIBLE);
        } else {
            saleRecordsText.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
        }

        // The same rule controls the edit-price entry: it is visible only at level 2 or lower.
        int price_functionLevel = GSFunctionAuthority.isSupportFunction(GsDistributionGoodsDetailActivity.this, "FUNCTION_SHIP_PRICE_MANAGE");
        if(price_functionLevel<=2){
            editPriceText.setVisibility(View.VISIBLE);
        } else {
            editPriceText.setVisibility(View.GONE);
        }
        saleRecordsText.setOnClickListener(this);
        editPriceText.setOnClickListener(this);
        toShopPurchaseLayout.setOnClickListener(this);
    }

    /**
     * Hides the loading view first, so a null response still ends the loading state before noData
     * shows the error view.
     */
    @Override
    public void getGoodsDetailSuccess(GsDistributionDetailRespBean.DataBean dataBean) {
        hideLoadingView();
        if(GeneralUtils.isNotNull(dataBean)) {
            errorView.setStatus(1);
            // Both the commodity code and the goods code are taken from the response's SN goods
            // code, so later jumps use the server's code rather than the intent's.
            goodsListBean.setCmmdtyCode(dataBean.getSnGoodsCode());
            goodsListBean.setCmmdtyName(dataBean.getGoodsName());
            goodsListBean.setGoodsCode(dataBean.getSnGoodsCode());
            goodsListBean.setImageUrl(dataBean.getImageUrl());
            goodsListBean.setDistributorCode(dataBean.getDistributorCode());
            goodsNameText.setText(dataBean.getGoodsName());
            //加载图片和商品简介
            if(GeneralUtils.isNotNullOrZeroLenght(dataBean.getImageUrl())) {
                // The tag records the raw URL on the view, before any size is applied.
                goodsImage.setTag(dataBean.getImageUrl());
                ImageLoaderUtil.getInstance().displayImage(
                        GsDistributionGoodsDetailActivity.this,
                        ImageURIBuilder.getSpellImageUrl(dataBean.getImageUrl(),"400","400"),
                        goodsImage,
                        com.mivaro.mobile.goldshopkeeper.R.mipmap.default_backgroud,
                        com.mivaro.mobile.goldshopkeeper.R.mipmap.default_backgroud);
            } else {
                goodsImage.setImageResource(com.mivaro.mobile.goldshopkeeper.R.mipmap.default_backgroud);
            }
            goodsCodeText.setText(GsGoodsUtils.strGoodsCode(dataBean.getSnGoodsCode()));
            brandText.setText(dataBean.getBrand());
            // The literal string "null" counts as no price, just like an empty value. Either case
            // shows the no-price tip and hides the freight line; any other value shows the yen
            // sign plus the formatted price and a freight-and-discount line.
            if(TextUtils.isEmpty(dataBean.getPurchasePrice())||"null".equals(dataBean.getPurchasePrice())){
                purchasePriceText.setText(R.string.gs_goods_price_no_tip);
                freightText.setVisibility(View.GONE);
            }else {
                purchasePriceText.setText("\u00a5"+ GsDistributionGoodsUtil.formatPrice(dataBean.getPurchasePrice()));
                freightText.setVisibility(View.VISIBLE);
                freightText.setText(getString(R.string.gs_goods_feight_discount,
                        GsGoodsUtils.setTextViewPriceZero(dataBean.getRealFreight()),
                        GsGoodsUtils.setTextViewPriceZero(dataBean.getDiscountAmount())));
            }

            // Price method "2" uses the approximate-labelled price strings with plain ratio tips.
            // Any other value, including null because TextUtils.equals accepts it, uses the plain
            // price labels with approximate ratio tips.
            if (TextUtils.equals(dataBean.getPriceMethod(), "2")) {
                listingPriceText.setText(getString(R.string.gs_goods_price_rate_about_listing, GsGoodsUtils.setTextViewPrice(this, dataBean.getRetailPrice())));
                guidePriceText.setText(getString(R.string.gs_goods_price_rate_about_guide, GsGoodsUtils.setTextViewPrice(this, dataBean.getGuidePrice())));
                shopkeeperPriceText.setText(getString(R.string.gs_goods_price_rate_about_shopkeeper,  GsGoodsUtils.setTextViewPrice(this, dataBean.getStoreMgrPrice())));
                listingPriceRateText.setText(getString(R.string.gs_goods_price_rate_tip,  GsGoodsUtils.setTextViewPriceRate(this, dataBean.getRetailPriceRatio())));
                guidePriceRateText.setText(getString(R.string.gs_goods_price_rate_tip,  GsGoodsUtils.setTextViewPriceRate(this, dataBean.getGuidePriceRatio())));
                shopkeeperPriceRateText.setText(getString(R.string.gs_goods_price_rate_tip,  GsGoodsUtils.setTextViewPriceRate(this, dataBean.getStoreMgrPriceRatio())));
            } else {
                listingPriceText.setText(getString(R.string.gs_goods_price_rate_listing, GsGoodsUtils.setTextViewPrice(this, dataBean.getRetailPrice())));
                guidePriceText.setText(getString(R.string.gs_goods_price_rate_guide, GsGoodsUtils.setTextViewPrice(this, dataBean.getGuidePrice())));
                shopkeeperPriceText.setText(getString(R.string.gs_goods_price_rate_shopkeeper,  GsGoodsUtils.setTextViewPrice(this, dataBean.getStoreMgrPrice())));
                listingPriceRateText.setText(getString(R.string.gs_goods_price_rate_about_tip,  GsGoodsUtils.setTextViewPriceRate(this, dataBean.getRetailPriceRatio())));
                guidePriceRateText.setText(getString(R.string.gs_goods_price_rate_about_tip,  GsGoodsUtils.setTextViewPriceRate(this, dataBean.getGuidePriceRatio())));
                shopkeeperPriceRateText.setText(getString(R.string.gs_goods_price_rate_about_tip,  GsGoodsUtils.setTextViewPriceRate(this, dataBean.getStoreMgrPriceRatio())));
            }


            // The constant comes first in the comparison, so a null sale status falls through to
            // the cannot-sell text.
            if(GsDistributionGoodsCanstants.CAN_SALE.equals(dataBean.getSaleStatus())) {
                saleStatusText.setText(getString(R.string.gs_distribution_goods_can_sale));
            } else {
                saleStatusText.setText(getString(R.string.gs_distribution_goods_cannot_sale));
            }
        } else {
            // A null data bean is treated as no data, which puts the error view into its failure
            // state.
            noData();
        }
    }

    /**
     * Sets up exactly the same failure content as noData, so a network error and an empty response
     * look identical and both offer the retry button.
     */
    @Override
    public void loadError() {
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

    /**
     * Each branch records its click statistic before it navigates.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()){
            case R.id.tv_goods_edit_price:
                // 改价
                StatisticsToolsUtil.setClickEvent(
                        GSCfg.GS_GOODS_DISTRIBUTION_DETAIL_PRICE_CLICK);
                SuningIntent suningIntent = new SuningIntent(this);
                // Opens price management using the commodity code taken from the last successful
                // response, together with the store code from the intent.
                suningIntent.toPriceManageByPlatform(goodsListBean.getCmmdtyCode(),storeCode);
                break;
            case R.id.tv_goods_sale_records:
                // 销售记录
                StatisticsToolsUtil.setClickEvent(
                        GSCfg.GS_GOODS_DISTRIBUTION_DETAIL_SALE_RECORDS_CLICK);
                intent  = new Intent();
                intent.setClass(this,GsDistributionGoodsSaleRecordsActivity.class);
                Bundle bundle = new Bundle();
                // The sale-records screen reads this serialized bean and prefers its commodity
                // code over any separately passed code.
                bundle.putSerializable(GsDistributionGoodsCanstants.GS_GOODS_BEAN,goodsListBean);
                bundle.putString(GsDistributionGoodsCanstants.STORE_CODE, storeCode);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.rl_to_shop_purchase:
                //去搜索入口
                StatisticsToolsUtil.setClickEvent(
                        GSCfg.GS_GOODS_DISTRIBUTION_DETAIL_GO_TO_SC_CLICK);
                intent  = new Intent();
                // Every search key is set to the code from the intent, not to the code returned in
                // the response.
                intent.putExtra("searchType", "search");
                intent.putExtra("zsSearchType", "search");
                intent.putExtra("productCode", snGoodsCode);
                intent.putExtra("keyWord", snGoodsCode);
                intent.putExtra("zskeyWord", snGoodsCode);
                // Starts the search-list activity of another app package through IntentUtils.
                IntentUtils.intentThirdApp(this, intent, "com.mivaro.mobile.psc", "com.mivaro.mobile.lsy.cmmdty.search.list.ui.PSCSearchListActivity");
                break;
            default:
                break;
        }
    }

    /**
     * Only a price-update event triggers a reload, so changes made in price management appear
     * here; all other event types are ignored.
     */
    public void onSuningEvent(GsStockGoodsEvent event) {
        if (event.getType() == GsStockGoodsEvent.TYPE_UPDATE_PRICE) {
            getGoodsDetail();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sends a fixed statistics click id once the base class has finished its own teardown.
        StatisticsToolsUtil.setClickEvent("14901001");
    }

    @Override
    public GsDistributionGoodsDetailPresenter createPresenter() {
        // Creates the presenter with this activity as its view, so the presenter's results come
        // back through the callbacks above.
        return new GsDistributionGoodsDetailPresenter(this);
    }

    @Override
    public String getStatisticsTitle() {
        // A fixed page-statistics descriptor for this screen, returned unchanged.
        return "pageid:lsygj021_pgcate:10005_pgtitle:\u914d\u9001\u5546\u54c1\u4fe1\u606f\u9875_lsyshopid_roleid_companyid";
    }

}

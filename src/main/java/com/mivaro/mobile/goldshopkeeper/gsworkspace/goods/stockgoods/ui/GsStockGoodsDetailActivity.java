/*
 * Shows one stock item's detail for a store. It reads the store and goods codes from the launching
 * intent, asks the presenter for the detail, and fills in the name, image, cost, four inventory
 * counts, and three prices with their rates from the response. The response also fills the code
 * fields and goodsBean, which the click handlers pass on to the record, price, barcode, sample and
 * purchase screens. The sample buttons are shown or hidden from the inventory counts. A barcode,
 * price or sample swap event, or a successful move into sample stock, loads the detail again and
 * refreshes the screen.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.event.EventBus;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningToast;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.goldshopkeeper.common.utils.IntentUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.utils.GsGoodsUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.utils.GsDistributionGoodsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.ui.GSProtoOutAnalyseActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsStockGoodsDetailResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsStockGoodsListResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.event.GsStockGoodsEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.event.ListRefreshEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.presenter.GsStockGoodsDetailPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.view.GsStockGoodsDetailView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.authority.GSFunctionAuthority;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

import java.util.ArrayList;
import java.util.List;

/**
 * 库存商品详情
 */
public class GsStockGoodsDetailActivity extends SuningLsyBaseActivity<GsStockGoodsDetailPresenter, GsStockGoodsDetailView> implements GsStockGoodsDetailView, View.OnClickListener {
    /**
     * Goods code taken from the detail response. The history, analyse, sample swap, purchase
     * search and move-to-sample actions use it, so it stays null until the first response arrives.
     */
    private String snGoodsCode ;
    /**
     * The response's goodsCode, sent to the history price and barcode screens. It is kept apart
     * from merGoodsCode, which only drives the detail request.
     */
    private String cmmdtyCode ;
    /**
     * Copied into goodsBean as its name on each successful response.
     */
    private String goodsName ;
    private PSCCart1ErrorView errorView;
    private ImageView goodsImageView;
    private LinearLayout bottomLayout;
    private TextView goodsNameView, guidePriceView, shopkeeperPriceView, listingPriceView,listingPriceRateView,guidePriceRateView,shopkeeperPriceRateView;
    private TextView goodsCodeView, saleRecordsView, purchaseRecordsView, editPriceView, brandView, lockingValueView, usableValueView,
            sampleValueView, badValueView, productPriceView, historyPriceView, productFreightView,
            protoAnalyzeView,protoSampleChangeView,protoSampleImmediatelyView;
    private RelativeLayout goodsCodeManageLayout;
    /**
     * storeCode and merGoodsCode come from the intent and form the request in loadDetail. imageUrl
     * is the raw URL from the response and is passed unchanged to the history screen.
     */
    private String storeCode, merGoodsCode, imageUrl;
    private RelativeLayout shopPurchaseLayout;


    private TextView barCodeView;
    /**
     * Built locally from the detail response so the sale and purchase record screens get it in the
     * list item type they take. It is created empty in initData and filled in by each successful
     * response.
     */
    private GsStockGoodsListResp.DataBean.DataListBean goodsBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView looks up its views. initView must run before
        // initData because the request that initData starts ends by writing into those views.
        setContentView(R.layout.activity_gs_stock_goods_detail, true);
        setHeaderTitle(R.string.goods_info);
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        SuningSP.getInstance().getPreferencesVal("mainFlag", "-1");
        initView();
        initData();
    }

    private void initData() {
        goodsBean = new GsStockGoodsListResp.DataBean.DataListBean();
        Bundle bundle = getIntent().getExtras();
        // getExtras is dereferenced directly, so the activity must be started with an intent that
        // carries extras. storeCode and merGoodsCode are still null if those keys are absent.
        storeCode = bundle.getString("storeCode");
        merGoodsCode = bundle.getString("merGoodsCode");
        bundle.getString("goodsCode");
        // Runs only after goodsBean exists, because the response handler writes into it.
        loadDetail();
    }

    private void initView() {
        goodsImageView = (ImageView) findViewById(R.id.im_goods);
        goodsNameView = (TextView) findViewById(R.id.tv_goods_name);
        historyPriceView = (TextView) findViewById(R.id.tv_history_price);
        editPriceView = (TextView) findViewById(R.id.tv_goods_edit_price);
        LinearLayout propertyLayout = (LinearLayout) findViewById(R.id.property_container);
        usableValueView = (TextView) findViewById(R.id.tv_goods_usable_value);
        lockingValueView = (TextView) findViewById(R.id.tv_goods_locking_value);
        sampleValueView = (TextView) findViewById(R.id.tv_goods_yangji_value);
        badValueView = (TextView) findViewById(R.id.tv_goods_bad_value);
        productPriceView = (TextView) findViewById(R.id.et_product_price);
        listingPriceView = (TextView) findViewById(R.id.tv_listing_price);
        guidePriceView = (TextView) findViewById(R.id.tv_guide_price);
        shopkeeperPriceView = (TextView) findViewById(R.id.tv_shopkeeper_price);
        barCodeView = (TextView) findViewById(R.id.tv_goods_code2);
        goodsCodeView = (TextView) findViewById(R.id.tv_goods_code);
        brandView = (TextView) findViewById(R.id.tv_product_brand);
        goodsCodeManageLayout = (RelativeLayout) findViewById(R.id.rl_goods_code_manage);
        bottomLayout = (LinearLayout) findViewById(R.id.ll_goods_item_bottom);
        saleRecordsView = (TextView) findViewById(R.id.tv_goods_sale_records);
        purchaseRecordsView = (TextView) findViewById(R.id.tv_goods_purchase_records);
        shopPurchaseLayout = (RelativeLayout) findViewById(R.id.rl_to_shop_purchase);
        protoAnalyzeView = (TextView) findViewById(R.id.tv_proto_analyze);
        protoSampleChangeView = (TextView) findViewById(R.id.tv_proto_sample_change);
        protoSampleImmediatelyView = (TextView) findViewById(R.id.tv_proto_sample_immediately);
        productFreightView = (TextView)findViewById(R.id.tv_product_freight);
        listingPriceRateView = (TextView)findViewById(R.id.tv_listing_price_rate);
        guidePriceRateView = (TextView)findViewById(R.id.tv_guide_price_rate);
        shopkeeperPriceRateView = (TextView)findViewById(R.id.tv_shopkeeper_price_rate);

        TextView priceTypeView = (TextView) findViewById(R.id.tv_type);
        // The shared cost row is labelled as purchase cost on this screen.
        priceTypeView.setText("采购成本:");
        errorView = (PSCCart1ErrorView) findViewById(R.id.cev_cart1);
        // The retry callback repeats the same request with the codes currently held in the fields.
        errorView.setStatus(1);
        errorView.setOnLoadRetryListener(new PSCCart1ErrorView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry(int type) {
                loadDetail();
            }
        });

        historyPriceView.setVisibility(View.VISIBLE);
        // History price is always shown. Purchase records, sale records and price editing are each
        // handed to the helper with their own function key.
        GsGoodsUtils.checkPermissionsAndShow(this,purchaseRecordsView,"FUNCTION_STOCK_PURCHASE_RECORDS");

        GsGoodsUtils.checkPermissionsAndShow(this,saleRecordsView,"FUNCTION_STOCK_SALES_RECORDS");

        GsGoodsUtils.checkPermissionsAndShow(this,editPriceView,"FUNCTION_STOCK_PRICE_MANAGE");

        // Barcode management is enabled when the authority call returns 2 or less. A disabled
        // layout does not deliver clicks, even though its listener is set below.
        if (GSFunctionAuthority.isSupportFunction(this, "FUNCTION_STOCK_BARCODE_MANAGE") <= 2) {
            goodsCodeManageLayout.setEnabled(true);
        } else {
            goodsCodeManageLayout.setEnabled(false);
        }

        saleRecordsView.setOnClickListener(this);
        purchaseRecordsView.setOnClickListener(this);
        historyPriceView.setOnClickListener(this);
        editPriceView.setOnClickListener(this);
        goodsCodeManageLayout.setOnClickListener(this);
        protoAnalyzeView.setOnClickListener(this);
        protoSampleChangeView.setOnClickListener(this);
        protoSampleImmediatelyView.setOnClickListener(this);
        shopPurchaseLayout.setOnClickListener(this);
    }

    @Override
    public GsStockGoodsDetailPresenter createPresenter() {
        return new GsStockGoodsDetailPresenter(this);
    }


    /**
     * Sends merGoodsCode as cmmdtyCode together with storeCode. It is called at start, on retry,
     * after the three handled events, and after a move into sample stock.
     */
    private void loadDetail() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("cmmdtyCode", merGoodsCode));
        params.add(new BasicNameValuePair("storeCode", storeCode));
        presenter.getSinglePricingDetailInfo(params);
    }

    private void updateButtonVisibility(GsStockGoodsDetailResp.DataBean data) {
        // Null data leaves every button as it was.
        if(GeneralUtils.isNull(data)){
            return;
        }
        int usableValueCount = GeneralUtils.getParseIntString(data.getSellInventory());
        // The sample count adds sample inventory to the quantity that is also shown as locked
        // inventory. Example: sell 3, sample 0, locked 0 gives sampleCount 0 and usable 3, so
        // analyse and swap hide and move-to-sample shows. With sample 1, analyse and swap show and
        // move-to-sample hides.
        int sampleCount = GeneralUtils.getParseIntString(data.getSampleInventory()) + GeneralUtils.getParseIntString(data.getSampleInvQty());
        if(sampleCount>0){
            protoAnalyzeView.setVisibility(View.VISIBLE);
            protoSampleChangeView.setVisibility(View.VISIBLE);
        }else {
            protoAnalyzeView.setVisibility(View.GONE);
            protoSampleChangeView.setVisibility(View.GONE);
        }
        // Move-to-sample is offered only while no sample exists and at least one unit is usable.
        if(usableValueCount>0&&sampleCount==0){
            protoSampleImmediatelyView.setVisibility(View.VISIBLE);
        }else{
            protoSampleImmediatelyView.setVisibility(View.GONE);
        }
        // This check must come after the three visibility changes above, because it reads the
        // move-to-sample button's current visibility along with the two record entries set in
        // initView.
        if(purchaseRecordsView.getVisibility()==View.VISIBLE||saleRecordsView.getVisibility()==View.VISIBLE
                ||sampleCount>0||protoSampleImmediatelyView.getVisibility()==View.VISIBLE){
            bottomLayout.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void showSinglePricingDetailInfo(GsStockGoodsDetailResp resp) {

        // resp must be non-null because it is dereferenced at once. A null data object goes to
        // noData instead.
        hideLoadingView();

        GsStockGoodsDetailResp.DataBean data = resp.getData();
        if(GeneralUtils.isNotNull(data)){
            // Puts the error view back to the status set in initView, so a successful reload
            // replaces an earlier error state.
            errorView.setStatus(1);

            barCodeView.setText(data.getBarCode());
            brandView.setText(data.getBrand());
            // These fields feed the click handlers, so the handlers always act on the latest
            // response.
            this.snGoodsCode = data.getSnGoodsCode();
            this.cmmdtyCode = data.getGoodsCode();
            this.goodsName = data.getGoodsName();
            this.imageUrl = data.getImageUrl();

            goodsBean.setCmmdtyCode(data.getGoodsCode());
            goodsBean.setCmmdtyName(goodsName);
            // snGoodsCode fills the bean's goods, product and sn code fields alike, while its
            // commodity code takes the response goodsCode.
            goodsBean.setGoodsCode(snGoodsCode);
            goodsBean.setProductCode(snGoodsCode);
            goodsBean.setImageUrl(imageUrl);
            goodsBean.setSnCmmdtyCode(snGoodsCode);
            goodsBean.setDistributorCode(data.getDistributorCode());
            goodsNameView.setText(data.getGoodsName());
            goodsCodeView.setText(GsGoodsUtils.strGoodsCode(data.getSnGoodsCode()));

            if (GeneralUtils.isNotNullOrZeroLenght(data.getImageUrl())) {
                // The tag keeps the raw URL. The displayed image uses a 400 by 400 variant, with
                // the default background as both placeholder and failure image.
                goodsImageView.setTag(data.getImageUrl());
                String imageUrl = ImageURIBuilder.getSpellImageUrl(data.getImageUrl(), "400", "400");
                // 图片加载
                ImageLoaderUtil.getInstance().displayImage(this, imageUrl, goodsImageView, R.mipmap.default_backgroud,
                    R.mipmap.default_backgroud);
            } else {
                goodsImageView.setImageResource(R.mipmap.default_backgroud);
            }


            // 库存成本
            if(TextUtils.isEmpty(data.getPurchasePrice()) || "null".equals(data.getPurchasePrice())){
                // Reached when the purchase price is empty or the literal text null: the no-price
                // tip is shown and the freight line hidden. Any other value shows both the
                // formatted cost and the formatted freight.
                productPriceView.setText(getString(R.string.gs_goods_price_no_tip));
                productFreightView.setVisibility(View.GONE);
            }else{
                productPriceView.setText(getString(R.string.gs_goods_price,GsDistributionGoodsUtil.formatPrice(data.getPurchasePrice())));
                productFreightView.setVisibility(View.VISIBLE);
                productFreightView.setText(getString(R.string.gs_goods_with_feight,GsDistributionGoodsUtil.formatPrice(data.getRealFreight())));
            }

            // 可用库存SellInventory
            GsGoodsUtils.setTextView(usableValueView, data.getSellInventory());
            // 锁定库存
            GsGoodsUtils.setTextView(lockingValueView, data.getSampleInvQty());
            // 样机库存
            GsGoodsUtils.setTextView(sampleValueView, data.getSampleInventory());
            // 不良品
            GsGoodsUtils.setTextView(badValueView, data.getBadInventory());

            //测算方式
            if(TextUtils.equals(data.getPriceMethod(),"2")){
                // Reached when the price method is 2: the three prices get the approximate wording
                // and their rates the plain tip. Any other value, including null because
                // TextUtils.equals is null-safe, takes the else branch with the reverse wording.
                listingPriceView.setText(getString(R.string.gs_goods_price_rate_about_listing,GsGoodsUtils.setTextViewPrice(this,data.getRetailPrice())));
                guidePriceView.setText(getString(R.string.gs_goods_price_rate_about_guide,GsGoodsUtils.setTextViewPrice(this,data.getGuidePrice())));
                shopkeeperPriceView.setText(getString(R.string.gs_goods_price_rate_about_shopkeeper,GsGoodsUtils.setTextViewPrice(this,data.getStoreMgrPrice())));

                listingPriceRateView.setText(getString(R.string.gs_goods_price_rate_tip,GsGoodsUtils.setTextViewPriceRate(this,data.getRetailPriceRatio())));
                guidePriceRateView.setText(getString(R.string.gs_goods_price_rate_tip,GsGoodsUtils.setTextViewPriceRate(this,data.getGuidePriceRatio())));
                shopkeeperPriceRateView.setText(getString(R.string.gs_goods_price_rate_tip,GsGoodsUtils.setTextViewPriceRate(this,data.getStoreMgrPriceRatio())));

            }else{
                listingPriceView.setText(getString(R.string.gs_goods_price_rate_listing,GsGoodsUtils.setTextViewPrice(this,data.getRetailPrice())));
                guidePriceView.setText(getString(R.string.gs_goods_price_rate_guide,GsGoodsUtils.setTextViewPrice(this,data.getGuidePrice())));
                shopkeeperPriceView.setText(getString(R.string.gs_goods_price_rate_shopkeeper,GsGoodsUtils.setTextViewPrice(this,data.getStoreMgrPrice())));

                listingPriceRateView.setText(getString(R.string.gs_goods_price_rate_about_tip,GsGoodsUtils.setTextViewPriceRate(this,data.getRetailPriceRatio())));
                guidePriceRateView.setText(getString(R.string.gs_goods_price_rate_about_tip,GsGoodsUtils.setTextViewPriceRate(this,data.getGuidePriceRatio())));
                shopkeeperPriceRateView.setText(getString(R.string.gs_goods_price_rate_about_tip,GsGoodsUtils.setTextViewPriceRate(this,data.getStoreMgrPriceRatio())));

            }
            // Runs only for non-null data, after every field above has been filled.
            updateButtonVisibility(data);
        }else{
            noData();
        }
    }

    @Override
    public void onClick(View view) {
        // Every branch except sample swap and move-to-sample logs a click event first. Each branch
        // then opens its screen with the codes kept from the last response.
        switch (view.getId()) {
            case R.id.tv_goods_sale_records:
                // 查看销售记录
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_STOCK_DETAIL_SALE_RECORDS_CLICK);
                Intent sale = new Intent();
                sale.setClass(GsStockGoodsDetailActivity.this,GsGoodsSaleRecordsActivity.class);

                Bundle saleBundle = new Bundle();
                // The sale and purchase screens both take goodsBean as a serializable extra plus
                // storeCode.
                saleBundle.putSerializable("gs_goods_bean",goodsBean);
                saleBundle.putString("storeCode",storeCode);
                sale.putExtras(saleBundle);
                startActivity(sale);
                break;
            case R.id.tv_goods_purchase_records:
                // 查看采购记录
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_STOCK_DETAIL_PURCHASE_RECORDS_CLICK);
                Intent purchase = new Intent();
                purchase.setClass(GsStockGoodsDetailActivity.this,GsGoodsPurchaseRecordsActivity.class);

                Bundle purchaseBundle = new Bundle();
                purchaseBundle.putSerializable("gs_goods_bean",goodsBean);
                purchaseBundle.putString("storeCode",storeCode);
                purchase.putExtras(purchaseBundle);
                startActivity(purchase);
                break;
            case R.id.tv_goods_edit_price:
                //商家调价
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_STOCK_DETAIL_PRICE_MANAGE_CLICK);
                SuningIntent  suningIntent = new SuningIntent(this);
                // Price management gets the bean's commodity code, which is the response
                // goodsCode, not snGoodsCode.
                suningIntent.toPriceManageByShop(goodsBean.getCmmdtyCode(),storeCode);
                break;
            case R.id.tv_history_price:
                //历史调价
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_STOCK_DETAIL_HISTORY_PRICE_CLICK);
                Intent intent = new Intent(GsStockGoodsDetailActivity.this, GsGoodsHistoryPriceActivity.class);
                intent.putExtra("cmmdtyCode", cmmdtyCode);
                intent.putExtra("ImageUrl", imageUrl);
                // Name and purchase price are read from the displayed text. The history screen
                // therefore gets the formatted cost label or the no-price tip, not a raw number.
                intent.putExtra("cmmdtyName", goodsNameView.getText().toString());
                intent.putExtra("storeCode", storeCode);
                intent.putExtra("purchasePrice", productPriceView.getText().toString());
                intent.putExtra("goodsCode", snGoodsCode);
                startActivity(intent);
                break;
            case R.id.rl_goods_code_manage:
                //条码管理
                StatisticsToolsUtil.setClickEvent("14202003");
                Intent gotoGoodsCodeManageIntent = new Intent();
                gotoGoodsCodeManageIntent.setClass(GsStockGoodsDetailActivity.this,GsGoodsCodeManageActivity.class);
                gotoGoodsCodeManageIntent.putExtra("cmmdtyCode",cmmdtyCode);
                gotoGoodsCodeManageIntent.putExtra("storeCode",storeCode);
                // The barcode sent is the displayed barcode text, trimmed.
                gotoGoodsCodeManageIntent.putExtra("barCode",barCodeView.getText().toString().trim());
                startActivity(gotoGoodsCodeManageIntent);
                break;
            case R.id.rl_to_shop_purchase:
                // 跳转到采购应用搜索该商品
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_STOCK_DETAIL_GO_TO_SC_CLICK);
                Intent shopPurchaseIntent = new Intent();
                shopPurchaseIntent.putExtra("searchType", "search");
                shopPurchaseIntent.putExtra("zsSearchType", "search");
                shopPurchaseIntent.putExtra("productCode", snGoodsCode);
                shopPurchaseIntent.putExtra("keyWord", snGoodsCode);
                shopPurchaseIntent.putExtra("zskeyWord", snGoodsCode);
                // Opens a search activity in a separate application by package and class name.
                // snGoodsCode is used as the product code and as every keyword extra.
                IntentUtils.intentThirdApp(this, shopPurchaseIntent, "com.mivaro.mobile.psc",
                        "com.mivaro.mobile.lsy.cmmdty.search.list.ui.PSCSearchListActivity");
                break;

            case R.id.tv_proto_analyze:
                //测算
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_STOCK_DETAIL_PROTO_CLICK);
                Intent protoAnalyzeIntent = new Intent();
                protoAnalyzeIntent.setClass(this,GSProtoOutAnalyseActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("storeCode", storeCode);
                bundle.putString("goodsCode", snGoodsCode);
                protoAnalyzeIntent.putExtras(bundle);
                startActivity(protoAnalyzeIntent);
                break;
            case R.id.tv_proto_sample_change:
                //样机置换
                SuningIntent  changeSampleIntent = new SuningIntent(this);
                changeSampleIntent.toGSChangeSimpleActivity(storeCode,snGoodsCode);
                break;
            case R.id.tv_proto_sample_immediately:
                //移入样机库存
                displayDialog("确定将该商品从常规库存移到普通样机库存吗？", "移库数量: 1", true,
                        getString(R.string.cancel), null,
                        getString(R.string.btn_ok),new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Confirming sends snGoodsCode as cmmdtyCode, whereas loadDetail
                                // sends merGoodsCode. The dialog text fixes the quantity at one,
                                // and the cancel button has no listener.
                                List<NameValuePair> params = new ArrayList<>();
                                params.add(new BasicNameValuePair("cmmdtyCode", snGoodsCode));
                                params.add(new BasicNameValuePair("storeCode", storeCode));
                                presenter.confirmOutInventory(params);
                            }
                        },getResources().getDimensionPixelSize(R.dimen.public_space_20px),
                        getResources().getDimensionPixelSize(R.dimen.public_text_size_32px),
                        "#444444",
                        getResources().getDimensionPixelSize(R.dimen.public_text_size_32px),
                        "#999999");
                break;
        }
    }

    @Override
    public void loadError() {
        // Puts the error view into status 3 with the load-failed text, retry label and empty
        // image. noData below sets exactly the same content, so the user sees the same screen for
        // both cases.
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
    protected void onDestroy() {
        super.onDestroy();
        StatisticsToolsUtil.setClickEvent("14201001");
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsygj016_pgcate:10005_pgtitle:库存商品信息页_lsyshopid_roleid_companyid";
    }

    public void onSuningEvent(GsStockGoodsEvent event) {
        // Only barcode, price and sample swap events trigger a reload. Other types, including the
        // one confirmOutIventorySuccess posts, are ignored here.
        if(event.getType()==GsStockGoodsEvent.TYPE_UPDATE_CODE
                ||event.getType() == GsStockGoodsEvent.TYPE_UPDATE_PRICE
                ||event.getType() == GsStockGoodsEvent.TYPE_CHANGE_SAMPLE){
            loadDetail();
        }
    }

    @Override
    public void confirmOutIventorySuccess() {
        // Other listeners are told that stock moved out, and then this screen reloads its own
        // detail directly, since its event handler skips that type.
        SuningApplication.getInstance().postEvent(new GsStockGoodsEvent(GsStockGoodsEvent.TYPE_OUT_IVENTORY));
        loadDetail();
    }

    @Override
    public void saveCommodityMessage(SuningNetResult result) {
        // On success the list is told to refresh and this screen closes. On failure it stays open
        // with a failure toast.
        if (result.isSuccess()) {
            SuningToast.showMessage(this, R.string.operation_success);
            //通知列表刷新

            EventBus.getDefault().post(new ListRefreshEvent("000000"));
            finish();
        } else {
            SuningToast.showMessage(this, R.string.operation_defeat);
        }
    }

}

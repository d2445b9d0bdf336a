/*
 * Lets the user view and edit the listing, guide and shopkeeper prices of one stock item in a
 * store. onCreate finds the views, then reads the store code and the serialized goods item from
 * the intent and asks PricePresenter for the current prices. The presenter answers through
 * showPrice, showErrorView or showEmptyView. Saving checks the fields and their order before
 * calling updatePrice; onLoadSuccess then writes the saved text into the goods item, posts an
 * update event and closes the screen, while onLoadEmpty reports failure.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.cache.ImageLoader;
import com.mivaro.mobile.ebuy.snsdk.util.SuningToast;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.common.authority.AuthorityDbHelper;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.format.TextFormatUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.utils.GsDistributionGoodsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsGetPriceBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsStockGoodsListResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.event.GsGoodsEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.presenter.PricePresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.utils.ViewUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.view.GsGetPriceView;

/**
 * Package : com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.ui
 * FileName : GsGoodsPriceManageActivity
 * Describe : 库存商品价格管理
 */

public class GsGoodsPriceManageActivity extends SuningActivity implements GsGetPriceView {

    private ImageView goodsImage;
    private TextView goodsName;
    private TextView purchasePriceText;
    private TextView standardText;
    private EditText listingPriceEdit;
    private EditText guidePriceEdit;
    private EditText shopkeeperPriceEdit;
    private Button saveButton;
    /**
     * Both codes are set in loadGoodsData and passed to both the queryPrice and updatePrice
     * presenter calls.
     */
    private String commodityCode;
    private String storeCode;
    /**
     * Deserialized from the intent extras; onLoadSuccess overwrites its three prices with the
     * field text and posts it, so it must be loaded before a save completes.
     */
    private GsStockGoodsListResp.DataBean.DataListBean goodsBean;
    private ImageLoader imageLoader;
    private TextView goodsCodeText, shopkeeperYuanText;
    /**
     * Set once in initViews from the user's role level. savePrice requires the shopkeeper price
     * field to be filled; only when true is the user asked to fill it in.
     */
    private boolean canEditShopkeeperPrice;

    @Override
    public BasePresenter createPresenter() {
        // The rest of the class casts presenter to PricePresenter, so buildPresenter is where that
        // type is fixed.
        return buildPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_goods_price_manage, true);
        setHeaderTitle(R.string.gs_stock_goods_price_manage);
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);

        // initViews must run first, because loadGoodsData writes into the views it finds and the
        // query's callback fills the edit fields.
        initViews();
        loadGoodsData();
    }

    public PricePresenter buildPresenter() {
        return new PricePresenter(this);
    }

    /**
     * 初始化页面资源
     */
    private void initViews() {
        imageLoader = new ImageLoader(this);
        goodsImage = (ImageView) findViewById(R.id.im_goods);
        goodsName = (TextView) findViewById(R.id.tv_goods_name);
        purchasePriceText = (TextView) findViewById(R.id.et_product_price);
        standardText = (TextView) findViewById(R.id.tv_standard);
        shopkeeperYuanText = (TextView) findViewById(R.id.tv_shopkeeper_yuan);
        listingPriceEdit = (EditText) findViewById(R.id.et_listing_price);
        guidePriceEdit = (EditText) findViewById(R.id.et_guide_price);
        shopkeeperPriceEdit = (EditText) findViewById(R.id.et_shopkeeper_price);
        saveButton = (Button) findViewById(R.id.btn_save_store);
        goodsCodeText = (TextView) findViewById(R.id.tv_goods_code);

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is logged before the network check, so it is counted even when the
                // save is abandoned.
                StatisticsToolsUtil.setClickEvent("保存", "14302004");
                if (!isNetworkAvailable()) {
                    ToastUtil.showMessage(getString(R.string.mining_sales_search_orderlist_no_network));
                    return;
                }
                savePrice();
            }
        });

        ViewUtils.addPriceInputFilter(listingPriceEdit);
        ViewUtils.addPriceInputFilter(guidePriceEdit);
        ViewUtils.addPriceInputFilter(shopkeeperPriceEdit);

        // A minimum role level of 2 or lower enables the shopkeeper field in dark text; any higher
        // level disables it in grey, leaving only the value showPrice loads. For example, level 1
        // can edit it and level 3 cannot.
        if (AuthorityDbHelper.getMinRoleLevel(this, "FUNCTION_PRICEMANAGE") <= 2) {
            canEditShopkeeperPrice = true;
            shopkeeperYuanText.setTextColor(getResources().getColor(R.color.pub_color_333333));
            shopkeeperPriceEdit.setTextColor(getResources().getColor(R.color.pub_color_333333));
            shopkeeperPriceEdit.setEnabled(true);
        } else {
            canEditShopkeeperPrice = false;
            shopkeeperYuanText.setTextColor(getResources().getColor(R.color.pub_color_999999));
            shopkeeperPriceEdit.setTextColor(getResources().getColor(R.color.pub_color_999999));
            shopkeeperPriceEdit.setEnabled(false);
        }
    }

    /**
     * 初始化传过来的数据
     */
    private void loadGoodsData() {
        goodsBean = new GsStockGoodsListResp.DataBean.DataListBean();
        Bundle extras = getIntent().getExtras();
        storeCode = extras.getString("storeCode");
        goodsBean = (GsStockGoodsListResp.DataBean.DataListBean) extras.getSerializable("gs_goods_bean");
        // The commodity code comes from the deserialized item and is kept separately for the query
        // and update calls.
        commodityCode = goodsBean.getCmmdtyCode();
        goodsName.setText(goodsBean.getCmmdtyName());
        imageLoader.loadImage(ImageURIBuilder.getSpellImageUrl(goodsBean.getImageUrl(), "400", "400"), goodsImage);
        goodsCodeText.setText(TextFormatUtils.getTrimmedZeroText(goodsBean.getGoodsCode()));

        // With no network the price query is skipped and the fields stay empty, so a save is
        // rejected until values are typed in.
        if (!isNetworkAvailable()) {
            ToastUtil.showMessage(getString(R.string.mining_sales_search_orderlist_no_network));
            return;
        }
        ((PricePresenter) presenter).queryPrice(storeCode, commodityCode);
    }

    /**
     * 验证数据
     */
    private void savePrice() {
        // The required order is shopkeeper price ≤ guide price ≤ listing price; comparisons are
        // strict, so equal values pass. For example, listing 100, guide 80 and shopkeeper 70 is
        // accepted, while guide 120 against listing 100 is rejected.
        if (TextUtils.isEmpty(listingPriceEdit.getText().toString().trim())) {
            SuningToast.showMessage(this, R.string.required_no_fillout);
            return;
        }
        float priceLimit = Float.valueOf(listingPriceEdit.getText().toString().trim());

        if (TextUtils.isEmpty(guidePriceEdit.getText().toString().trim())) {
            SuningToast.showMessage(this, R.string.required_no_fillout);
            return;
        }
        float priceListLimit = Float.valueOf(guidePriceEdit.getText().toString().trim());

        if (priceListLimit  > priceLimit ) {
            SuningToast.showMessage(this, R.string.lowest_no_greater_than_l);
            return;
        }

        // An empty editable field is a missing-input error; an empty disabled field can only mean
        // the loaded price was absent, so the fetch-failed message is shown instead.
        if (canEditShopkeeperPrice) {
            if (TextUtils.isEmpty(shopkeeperPriceEdit.getText().toString().trim())) {
                SuningToast.showMessage(this, R.string.required_no_fillout);
                return;
            }
        } else if (TextUtils.isEmpty(shopkeeperPriceEdit.getText().toString().trim())) {
            SuningToast.showMessage(this, R.string.gs_stock_goods_tip_get_fail);
            return;
        }

        // Parsed only after both branches above have confirmed the field is not empty.
        float priceStore = Float.valueOf(shopkeeperPriceEdit.getText().toString().trim());

        if (priceStore > priceListLimit) {
            SuningToast.showMessage(this, R.string.manager_no_greater_than_lowest);
            return;
        }
        if (priceStore > priceLimit) {
            SuningToast.showMessage(this, R.string.manager_no_greater_than_l);
            return;
        }

        ((PricePresenter) presenter).updatePrice(storeCode, commodityCode, listingPriceEdit.getText().toString().trim(),
                guidePriceEdit.getText().toString().trim(), shopkeeperPriceEdit.getText().toString().trim());
    }

    @Override
    public void showErrorView() {
        // Both the error and the empty query results show the same fetch-failed message and leave
        // the fields as they were.
        hideLoadingView();
        SuningToast.showMessage(this, R.string.gs_stock_goods_tip_get_fail);
    }

    @Override
    public void showEmptyView() {
        hideLoadingView();
        SuningToast.showMessage(this, R.string.gs_stock_goods_tip_get_fail);
    }

    @Override
    public void showPrice(GsGetPriceBean.DataBean bean) {
        hideLoadingView();
        if(GeneralUtils.isNotNull(bean)){
            // A purchase price that is empty or the literal text "null" shows a no-purchase-price
            // label; any other value is formatted and prefixed with ¥.
            if(TextUtils.isEmpty(bean.getPurchasePrice()) || "null".equals(bean.getPurchasePrice())){
                purchasePriceText.setText(R.string.havent_purchase_price);
            } else {
                purchasePriceText.setText("¥" + ViewUtils.formatPrice(bean.getPurchasePrice()));
            }

            // The editable fields use GsDistributionGoodsUtil.formatPrice, while the read-only
            // purchase price uses ViewUtils.formatPrice.
            listingPriceEdit.setText(GsDistributionGoodsUtil.formatPrice(bean.getRetailPrice()));
            guidePriceEdit.setText(GsDistributionGoodsUtil.formatPrice(bean.getGuidePrice()));
            shopkeeperPriceEdit.setText(GsDistributionGoodsUtil.formatPrice(bean.getStoreMgrPrice()));
        }
    }

    @Override
    public void onLoadSuccess() {
        GsGoodsEvent event = new GsGoodsEvent(GsGoodsEvent.TYPE_UPDATE_PRICE);

        // The values are re-read from the fields at callback time rather than taken from what
        // savePrice sent.
        goodsBean.setRetailPrice(listingPriceEdit.getText().toString().trim());
        goodsBean.setGuidePrice(guidePriceEdit.getText().toString().trim());
        goodsBean.setStoreMgrPrice(shopkeeperPriceEdit.getText().toString().trim());

        event.setItem(goodsBean);
        // The updated item goes to the application's postEvent before finish closes this screen.
        SuningApplication.getInstance().postEvent(event);

        SuningToast.showMessage(this, R.string.gs_stock_goods_tip_success_);
        finish();
    }

    @Override
    public void onLoadEmpty() {
        // The screen stays open with the user's input intact, so the save can be tried again.
        SuningToast.showMessage(this, R.string.gs_stock_goods_tip_fail);
    }

    @Override
    public String getPagerStatistics() {
        //PID代表当前页面，name：页面名称(汉字或者英文)
        return "库存商品价格管理页面_143";
    }

    @Override
    protected void onDestroy() {
        // The back-button statistic is recorded whenever the activity is destroyed, including
        // after finish on a successful save.
        super.onDestroy();
        //distinctId:按钮埋点ID，name：按钮名称(汉字或者英文)
        StatisticsToolsUtil.setClickEvent("返回按钮", "14301001");
    }
}

/*
 * Shows one stock item's prices and lets the user edit and save them. onCreate binds the views,
 * decides from the role level whether the shopkeeper price can be edited, then reads the store
 * code and item bean from the intent extras and asks GoodsPricePresenter for current prices. The
 * presenter replies through the StockGetPriceView callbacks: showStockPrice fills the fields,
 * while onLoadFailed and onRequestError hide the loading view and show a failure toast. Saving
 * validates the three prices and calls saveRatio. showProgress writes the edited prices into the
 * bean, posts a GsGoodsEvent and closes the screen, while hideProgress only shows a failure toast.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.ui;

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
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsStockGoodsListResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.presenter.GoodsPricePresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.event.GsGoodsEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.view.StockGetPriceView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsGetPriceBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.utils.ViewUtils;

public class GsGoodsStockPriceManageActivity extends SuningActivity implements StockGetPriceView {

    private ImageView goodsImage;
    private TextView goodsNameText;
    private TextView colorText;
    private TextView standardText;
    private TextView purchasePriceText;
    private TextView shopkeeperYuanText;
    private EditText listingPriceEdit;
    private EditText guidePriceEdit;
    private EditText shopkeeperPriceEdit;
    private Button saveButton;
    private TextView goodsCodeText;

    /**
     * Set once in initViews from the role level; when true, savePrice rejects an empty shopkeeper
     * price.
     */
    private boolean canEditPrice;
    private String commodityCode;//库存商品ID
    private String storeCode;//门店id
    private ImageLoader imageLoader;
    /**
     * Holds the bean passed in the intent; showProgress writes the edited prices into it and posts
     * it in the event for the previous page.
     */
    private GsStockGoodsListResp.DataBean.DataListBean goodsBean;

    @Override
    public BasePresenter createPresenter() {
        // The presenter field is cast to GoodsPricePresenter in loadIntentData and savePrice, so
        // this must keep returning that type.
        return buildPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_goods_price_manage, true);
        setHeaderTitle(R.string.gs_stock_goods_price_manage);
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);
        // initViews must run first, because loadIntentData writes into the bound views and uses
        // imageLoader.
        initViews();
        loadIntentData();
    }

    private void initViews() {
        imageLoader = new ImageLoader(this);
        purchasePriceText = (TextView) findViewById(R.id.et_product_price);
        goodsImage = (ImageView) findViewById(R.id.im_goods);
        goodsNameText = (TextView) findViewById(R.id.tv_goods_name);
        colorText = (TextView) findViewById(R.id.tv_color);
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
                // The click is logged before the network check, so taps made without a network are
                // counted too.
                StatisticsToolsUtil.setClickEvent("保存", "14302004");
                if (!isNetworkAvailable()) {
                    ToastUtil.showMessage(getString(R.string.mining_sales_search_orderlist_no_network));
                } else {
                    savePrice();
                }
            }
        });

        // All three editable price fields get the same input filter.
        ViewUtils.addPriceInputFilter(listingPriceEdit);
        ViewUtils.addPriceInputFilter(guidePriceEdit);
        ViewUtils.addPriceInputFilter(shopkeeperPriceEdit);

        // A minimum role level of 2 or lower (e.g. 1) enables the shopkeeper price and draws it
        // dark; 3 or higher disables it and draws it grey.
        if (AuthorityDbHelper.getMinRoleLevel(this, "FUNCTION_PRICEMANAGE") <= 2) {
            canEditPrice = true;
            shopkeeperYuanText.setTextColor(getResources().getColor(R.color.pub_color_333333));
            shopkeeperPriceEdit.setTextColor(getResources().getColor(R.color.pub_color_333333));
            shopkeeperPriceEdit.setEnabled(true);
        } else {
            canEditPrice = false;
            shopkeeperYuanText.setTextColor(getResources().getColor(R.color.pub_color_999999));
            shopkeeperPriceEdit.setTextColor(getResources().getColor(R.color.pub_color_999999));
            shopkeeperPriceEdit.setEnabled(false);
        }
    }

    private void loadIntentData() {
        goodsBean = new GsStockGoodsListResp.DataBean.DataListBean();

        Bundle bundle = getIntent().getExtras();
        // Expects the caller to pass both the "storeCode" string and the serialized
        // "gs_goods_bean" item.
        storeCode = bundle.getString("storeCode");
        goodsBean = (GsStockGoodsListResp.DataBean.DataListBean) bundle.getSerializable("gs_goods_bean");
        commodityCode = goodsBean.getCmmdtyCode();

        goodsNameText.setText(goodsBean.getCmmdtyName());
        goodsCodeText.setText(TextFormatUtils.getTrimmedZeroText(goodsBean.getGoodsCode()));
        imageLoader.loadImage(ImageURIBuilder.getSpellImageUrl(goodsBean.getImageUrl(), "400", "400"), goodsImage);

        // Without a network, no prices are requested and the fields stay empty; a later save then
        // stops at the required-field check unless the user types values.
        if (!isNetworkAvailable()) {
            ToastUtil.showMessage(getString(R.string.mining_sales_search_orderlist_no_network));
        } else {
            ((GoodsPricePresenter) presenter).loadGoodsPrice(storeCode, commodityCode);
        }
    }

    /**
     * 保存
     */
    private void savePrice() {
        // The listing price is required; the toast is shown and nothing is sent.
        if (TextUtils.isEmpty(listingPriceEdit.getText().toString().trim())) {
            SuningToast.showMessage(this, R.string.required_no_fillout);
            return;
        }
        // Values are parsed as floats only for the comparisons below, while the trimmed strings
        // themselves are what get sent.
        float priceL = Float.valueOf(listingPriceEdit.getText().toString().trim());

        if (TextUtils.isEmpty(guidePriceEdit.getText().toString().trim())) {
            SuningToast.showMessage(this, R.string.required_no_fillout);
            return;
        }
        float priceG = Float.valueOf(guidePriceEdit.getText().toString().trim());

        // The guide price may not exceed the listing price, e.g. listing 99 with guide 120 is
        // rejected, while equal values pass.
        if (priceG > priceL) {
            SuningToast.showMessage(this, R.string.lowest_no_greater_than_l);
            return;
        }


        // The shopkeeper price is mandatory only when editable; otherwise an empty value passes
        // and is sent as an empty string.
        if (canEditPrice && TextUtils.isEmpty(shopkeeperPriceEdit.getText().toString().trim())) {
            SuningToast.showMessage(this, R.string.required_no_fillout);
            return;
        }
        // When a shopkeeper price is given, it must not exceed the guide or listing price, e.g.
        // listing 100, guide 80, shopkeeper 85 is rejected by the guide check.
        if (!TextUtils.isEmpty(shopkeeperPriceEdit.getText().toString().trim())) {
            float priceM = Float.valueOf(shopkeeperPriceEdit.getText().toString().trim());

            if (priceM > priceG) {
                SuningToast.showMessage(this, R.string.manager_no_greater_than_lowest);
                return;
            }
            if (priceM > priceL) {
                SuningToast.showMessage(this, R.string.manager_no_greater_than_l);
                return;
            }
        }

        ((GoodsPricePresenter) presenter).saveRatio(
                storeCode,
                commodityCode,
                listingPriceEdit.getText().toString().trim(),
                guidePriceEdit.getText().toString().trim(),
                shopkeeperPriceEdit.getText().toString().trim());
    }

    public GoodsPricePresenter buildPresenter() {
        return new GoodsPricePresenter(this);
    }

    @Override
    public void onLoadFailed() {
        hideLoadingView();
        SuningToast.showMessage(this, R.string.gs_stock_goods_tip_get_fail);
    }

    @Override
    public void onRequestError() {
        hideLoadingView();
        SuningToast.showMessage(this, R.string.gs_stock_goods_tip_get_fail);
    }

    @Override
    public void showStockPrice(GsGetPriceBean.DataBean bean) {
        hideLoadingView();
        // A null result only hides the loading view and leaves all fields as they were.
        if (!GeneralUtils.isNotNull(bean)) {
            return;
        }

        // An empty purchase price, or the literal text "null", shows the placeholder string;
        // otherwise the formatted value is shown with a ¥ prefix.
        if (TextUtils.isEmpty(bean.getPurchasePrice()) || "null".equals(bean.getPurchasePrice())) {
            purchasePriceText.setText(R.string.havent_purchase_price);
        } else {
            purchasePriceText.setText("¥" + ViewUtils.formatPrice(bean.getPurchasePrice()));
        }

        // Server values overwrite anything already typed into the three edit fields.
        listingPriceEdit.setText(GsDistributionGoodsUtil.formatPrice(bean.getRetailPrice()));
        guidePriceEdit.setText(GsDistributionGoodsUtil.formatPrice(bean.getGuidePrice()));
        shopkeeperPriceEdit.setText(GsDistributionGoodsUtil.formatPrice(bean.getStoreMgrPrice()));
    }

    @Override
    public void showProgress() {
        //将更新的结果返回到前一页
        GsGoodsEvent event = new GsGoodsEvent();
        // The event carries type 1 and the updated bean, so the previous page can refresh that
        // item.
        event.setType(1);
        // The trimmed field texts are stored exactly as typed, not reformatted.
        goodsBean.setRetailPrice(listingPriceEdit.getText().toString().trim());
        goodsBean.setGuidePrice(guidePriceEdit.getText().toString().trim());
        goodsBean.setStoreMgrPrice(shopkeeperPriceEdit.getText().toString().trim());
        event.setStockItem(goodsBean);
        SuningApplication.getInstance().postEvent(event);
        SuningToast.showMessage(this, R.string.gs_stock_goods_tip_success);
        // Closes the page only after the event is posted and the success toast is shown.
        finish();
    }

    @Override
    public void hideProgress() {
        // Shows a failure toast and leaves the page open, so the user can change the values and
        // save again.
        SuningToast.showMessage(this, R.string.gs_stock_goods_tip_fail);
    }

    @Override
    public String getPagerStatistics() {
        return "库存商品价格管理页面_143";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Logged after super.onDestroy on every destruction, including the finish() after a
        // successful save, not only when the back button is pressed.
        StatisticsToolsUtil.setClickEvent("返回按钮", "14301001");
    }

}

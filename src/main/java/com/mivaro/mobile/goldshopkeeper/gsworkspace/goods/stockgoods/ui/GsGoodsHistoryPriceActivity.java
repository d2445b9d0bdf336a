/*
 * Shows one goods item's past purchase prices under a header of image, name, purchase price and
 * goods code. onCreate copies the header values and the store and commodity codes from intent
 * extras before initView, because initView fills the header from those fields. It then calls
 * initData to ask the presenter for the history. The presenter answers through
 * showProductHistoryPrice, noData or loadError, which switch between the list (with its tip and
 * divider) and an error view. The error view's retry button runs the same request again. priceList
 * is the adapter's backing list, so results are written into it in place and the adapter is then
 * notified.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.utils.GsGoodsUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.adapter.GsGoodsHistoreyPriceAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsHistoryPriceResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.presenter.GsHistoryPricePresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.view.GsHistoryPriceView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.ListViewForScrollView;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史采购页面
 */

public class GsGoodsHistoryPriceActivity extends SuningLsyBaseActivity<GsHistoryPricePresenter, GsHistoryPriceView> implements GsHistoryPriceView {
    private ListViewForScrollView priceListView;
    private GsGoodsHistoreyPriceAdapter adapter;
    private String cmmdtyCode;
    private String imageUrl;
    private String goodsName;
    private String purchasePrice;
    private String goodsCode;
    private TextView goodsCodeText;
    private String storeCode;
    private PSCCart1ErrorView errorView;
    private TextView tipText;
    private View divider;
    /**
     * This instance is handed to the adapter in initView; it must be cleared and refilled, never
     * reassigned, or the adapter keeps showing the old list.
     */
    private List<GsHistoryPriceResp.DataBean> priceList = new ArrayList<>();

    private void initView() {
        goodsCodeText = (TextView) findViewById(R.id.tv_goods_code);
        tipText = (TextView) findViewById(R.id.tv_tip);
        errorView = (PSCCart1ErrorView) findViewById(R.id.single_pricing_error_view);
        divider = findViewById(R.id.v_line);
        priceListView = (ListViewForScrollView) findViewById(R.id.lv_store);
        adapter = new GsGoodsHistoreyPriceAdapter(this, priceList);
        priceListView.setAdapter(adapter);
        // The layout's own back icon closes the screen.
        findViewById(R.id.manage_iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ImageView goodsImage = (ImageView) findViewById(R.id.im_goods);
        TextView goodsNameText = (TextView) findViewById(R.id.tv_goods_name);
        TextView purchasePriceText = (TextView) findViewById(R.id.et_product_price);
        // Each header field is set only when its extra is non-empty, so a missing value leaves the
        // layout's default in place; the image is requested at 400 by 400 through
        // getSpellImageUrl.
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoaderUtil.getInstance().displayImage(GsGoodsHistoryPriceActivity.this, ImageURIBuilder.getSpellImageUrl(imageUrl, "400", "400"), goodsImage);
        }
        if (!TextUtils.isEmpty(goodsName)) {
            goodsNameText.setText(goodsName);
        }
        if (!TextUtils.isEmpty(purchasePrice)) {
            purchasePriceText.setText(purchasePrice);
        }
        // Unlike the fields above, the goods code is always set, formatted through
        // GsGoodsUtils.strGoodsCode.
        goodsCodeText.setText(GsGoodsUtils.strGoodsCode(goodsCode));
    }

    /**
     * Also run by the retry button in loadError, so a retry repeats exactly the first request with
     * the same store and commodity codes.
     */
    private void initData() {
        presenter.getHistoryPrice(storeCode, cmmdtyCode);
    }

    /**
     * Hides the tip, divider and list, and shows the error view with a retry button; noData uses
     * status 2 with an image and no button instead.
     */
    @Override
    public void loadError() {
        tipText.setVisibility(View.GONE);
        divider.setVisibility(View.GONE);
        priceListView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.setStatus(3);
        errorView.setErrorContent("数据获取失败");
        errorView.setRetryButton("立即刷新");
        // Setting the listener again on each error replaces the previous one, so one tap sends one
        // request.
        errorView.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });

    }

    @Override
    public void noData() {
        tipText.setVisibility(View.GONE);
        divider.setVisibility(View.GONE);
        priceListView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.setStatus(2);
        errorView.setErrorContent(getString(R.string.gs_goods_price_purchase_records_empty_tip));
        errorView.setErrorImage(R.drawable.psc_not_enter);
        errorView.hideButton();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras must be read before initView, since initView copies imageUrl, goodsName,
        // purchasePrice and goodsCode into the header.
        setContentView(R.layout.activity_gs_goods_history_price, R.color.white);
        cmmdtyCode = getIntent().getStringExtra("cmmdtyCode");
        imageUrl = getIntent().getStringExtra("ImageUrl");
        goodsName = getIntent().getStringExtra("cmmdtyName");
        storeCode = getIntent().getStringExtra("storeCode");
        purchasePrice = getIntent().getStringExtra("purchasePrice");
        goodsCode = getIntent().getStringExtra("goodsCode");
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Logged whenever the screen is destroyed, including through the custom back icon.
        StatisticsToolsUtil.setClickEvent("14401001");
    }

    @Override
    public void showProductHistoryPrice(GsHistoryPriceResp resp) {
        List<GsHistoryPriceResp.DataBean> listData = resp.getData();
        // Both a null list and an empty list fall through to noData, so the empty-history view
        // covers either case.
        if (GeneralUtils.isNotNullOrZeroSize(listData)) {
            tipText.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
            priceListView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            // Clearing before adding means a retry after an error replaces the rows rather than
            // adding duplicates.
            priceList.clear();
            priceList.addAll(listData);
            adapter.notifyDataSetChanged();
        } else {
            noData();
        }
    }

    @Override
    public GsHistoryPricePresenter createPresenter() {
        return new GsHistoryPricePresenter(this);
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsygj017_pgcate:10005_pgtitle:历史采购价页面_lsyshopid_roleid_companyid";
    }
}

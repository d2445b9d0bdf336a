/*
 * Shows a three-tab "more info" block for a product: image-and-text detail, standard parameters
 * and packing list, each a child view placed in its own container. Every tab switch goes through
 * MyOnPageChangeListener.onPageSelected, which is called directly by tab clicks, sendData and
 * updateData. It recolours the tabs, stores currentPage and shows only that tab's container. It
 * then builds a URL from productSet for that tab, has the child load it, and hands the child's
 * WebView to viewHelper.sclGoodsDetailView. sendData acts only while flag is true and sets it
 * false; clearFlag sets it true again, and updateData always reloads.
 */
package com.mivaro.mobile.lsy.goodsdetail.ebugdetail.ui;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.goodsdetail.MSTLoginManager;
import com.mivaro.mobile.lsy.goodsdetail.NewStsCfg;
import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.ebugdetail.bean.ProductSet;
import com.mivaro.mobile.lsy.goodsdetail.ebugdetail.interfaces.LoadChildViewListener;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.ArrayList;

/**
 * 商品详情页更多
 *
 */
public class CpsGoodsDetailMoreInfoView extends LinearLayout implements View.OnClickListener {
    private static final String TAG = CpsGoodsDetailMoreInfoView.class.getSimpleName();

    private Context mContext;
    private TextView graphicTab; // 图文
    private TextView paramsTab; // 规格参数
    private TextView packingTab; // 包装清单
    private LinearLayout securityArea1, securityArea2, securityArea3; // 展示内容显示区
    /**
     * Index of the selected tab, 0 to 2; it is kept across sendData and updateData, so a reload
     * reopens the tab last shown.
     */
    private int currentPage = 0;
    private GoodsDetailGraphicView graphicView; // 图文详情区界面
    private GoodsDetailParamsView paramsView; // 规格参数
    private GoodsDetailPackingView packingView; // 包装清单
    /**
     * Product whose fields build all three URLs; while it is null, tab switches still change
     * visibility but load nothing.
     */
    private ProductSet productSet;
    private MyOnPageChangeListener pageChangeListener;
    private ArrayList<View> childViews; // 子界面
    /**
     * Gate for sendData: the first call sets it false, and later calls are ignored until clearFlag
     * sets it true again.
     */
    private boolean flag = true;// 为true时sendData才会加载数据
    /**
     * Supplies sclGoodsDetailView, which must already be set by initDetailChildView before any tab
     * is selected, since updateBottomWebView dereferences it.
     */
    private final CpsGoodsDetailViewHelper viewHelper;

    public CpsGoodsDetailMoreInfoView(Context context, CpsGoodsDetailViewHelper viewHelper) {
        super(context);
        mContext = context;
        this.viewHelper = viewHelper;
        initViews();
    }

    /**
     * Implements the ViewPager callback interface, but here onPageSelected is invoked directly as
     * the single routine for selecting a tab.
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int pageId) {
            // Resetting first leaves exactly one tab highlighted; a pageId outside 0 to 2 leaves
            // all tabs in the default colour and all containers hidden.
            resetTabColors();
            switch (pageId) {
                case 0:
                    graphicTab.setTextColor(mContext.getResources().getColor(R.color.pub_color_ff7b2b));
                    break;
                case 1:
                    paramsTab.setTextColor(mContext.getResources().getColor(R.color.pub_color_ff7b2b));
                    break;
                case 2:
                    packingTab.setTextColor(mContext.getResources().getColor(R.color.pub_color_ff7b2b));
                    break;
            }

            // Stored before showChildView so later sendData or updateData calls reselect this tab.
            currentPage = pageId;

            showChildView(currentPage);
        }
    }

    // 清空所有子界面加载的标志位
    private void clearChildFlags() {
        // A null list gives a count of zero, so the loop is skipped rather than failing.
        int count = (childViews != null) ? childViews.size() : 0;
        for (int i = 0; i < count; i++) {
            // Children that do not implement LoadChildViewListener are skipped.
            if (childViews.get(i) instanceof LoadChildViewListener) {
                ((LoadChildViewListener) childViews.get(i)).clearFlag();
            }
        }
    }

    // 图文详情地址
    private String getGraphicDetailUrl() {
        // Without a product there is no URL; loadChildView never reaches this case because it
        // checks productSet first.
        if (productSet == null) {
            return null;
        }

        String vendor = productSet.vendorCode;
        String catalogId = productSet.catalogId;
        // The pass part number is preferred; goodsCode is used only when it is null or empty.
        String goodsCode = productSet.passPartNumber;
        if (TextUtils.isEmpty(goodsCode)) {
            goodsCode = productSet.goodsCode;
        }

        // Fields are joined with underscores; empty optional fields become "0". For example,
        // vendor V1, goods G1, catalog C1 and an empty categoryCode give "V1_G1_C1_0_<imei>_…".
        // Fields with no empty check, such as vendor, catalogId, IMEI and city code, are appended
        // as they are, so a null value becomes the text "null".
        StringBuilder builder = new StringBuilder().append(SuningUrl.PRODUCT_M_SUNING_COM)
                .append("pds-web/product/androidGraphicDetails/V5/")
                .append(vendor).append("_").append(goodsCode).append("_")
                .append(catalogId).append("_")
                .append(TextUtils.isEmpty(productSet.categoryCode) ? 0 : productSet.categoryCode).append("_")
                .append(MSTLoginManager.getDeviceImei()).append("_");
        String merchantCustNo = MSTLoginManager.getMerchantCustNo();
        // After the fixed "0" and "1" segments, allpowerful is appended whole only when it
        // contains "JW"; otherwise the last segment is "0".
        builder.append(TextUtils.isEmpty(merchantCustNo) ? "0" : merchantCustNo).append("_")
                .append(MSTLoginManager.getCityCode()).append("_")
                .append(TextUtils.isEmpty(productSet.threeCategoryId) ? "0" : productSet.threeCategoryId).append("_")
                .append(Build.VERSION.SDK_INT).append("_")
                .append(TextUtils.isEmpty(productSet.productType) ? "0" : productSet.productType).append("_")
                .append(TextUtils.isEmpty(productSet.brandCode) ? "0" : productSet.brandCode).append("_")
                .append(TextUtils.isEmpty(productSet.flagshipCode) ? "0" : productSet.flagshipCode).append("_")
                .append("0").append("_")
                .append("1").append("_")
                .append(productSet.allpowerful != null && productSet.allpowerful.contains("JW") ? productSet.allpowerful : "0")
                .append(".html");
        return builder.toString();

    }

    // 标准参数
    private String getGraphicDetailsAppUrl() {
        if (productSet == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(SuningUrl.PRODUCT_M_SUNING_COM);
        builder.append("pds-web/product/graphicDetailsApp/");
        builder.append(productSet.vendorCode);
        builder.append("/");
        builder.append(productSet.goodsCode);
        builder.append("/");
        builder.append(productSet.catalogId);
        builder.append("/");
        // categoryCode is appended without a check; only threeCategoryId gets a "0" placeholder
        // when it is empty.
        builder.append(productSet.categoryCode);
        builder.append("/");
        String threeCategoryCode = productSet.threeCategoryId;

        if (TextUtils.isEmpty(threeCategoryCode)) {
            builder.append("0/");
        } else {
            builder.append(threeCategoryCode);
            builder.append("/");
        }
        // 末位标识由商品类型和isHwg决定
        if ("4-0".equals(productSet.productType)) {
            // For productType "4-0" the final digit is 2 when isHwg is set and 0 otherwise. Any
            // other productType, including null, gives 3 or 1.
            if (productSet.isHwg) {
                builder.append("2");
            } else {
                builder.append("0");
            }
        } else {
            if (productSet.isHwg) {
                builder.append("3");
            } else {
                builder.append("1");
            }
        }
        builder.append(".html");
        return builder.toString();
    }

    // 包装清单
    private String getGraphicSaleUrl() {
        if (productSet == null) {
            return null;
        }
        // Slash-separated path ending in a single digit. For example, vendor V1, goods G1 and
        // allpowerful "xJWx" give ".../graphicSaleApp/V1/G1/1.html".
        StringBuilder builder = new StringBuilder(SuningUrl.PRODUCT_M_SUNING_COM)
                .append("pds-web/product/graphicSaleApp/")
                .append(productSet.vendorCode).append("/")
                .append(productSet.goodsCode).append("/")
                .append((productSet.allpowerful != null && productSet.allpowerful.contains("JW")) ? "1" : "0")
                .append(".html");
        return builder.toString();

    }

    /**
     * Builds the fixed layout once. The order of childViews (graphic, params, packing) matches the
     * page indexes 0, 1 and 2 used everywhere else. The listener is created here so onClick and
     * sendData can use it right after construction.
     */
    private void initViews() {
        LayoutInflater.from(mContext).inflate(R.layout.pos_cps_layout_goodsdetail_graphicdetail,
                this, true);
        graphicTab = (TextView) this.findViewById(R.id.tv_goodsdetail_moreinfo_graphic);
        paramsTab = (TextView) this.findViewById(R.id.tv_goodsdetail_moreinfo_guige);
        packingTab = (TextView) this.findViewById(R.id.tv_goodsdetail_moreinfo_packing);
        securityArea1 = (LinearLayout) this.findViewById(R.id.ll_goodsdetial_security_1);
        securityArea2 = (LinearLayout) this.findViewById(R.id.ll_goodsdetial_security_2);
        securityArea3 = (LinearLayout) this.findViewById(R.id.ll_goodsdetial_security_3);

        graphicTab.setOnClickListener(this);
        paramsTab.setOnClickListener(this);
        packingTab.setOnClickListener(this);

        graphicView = new GoodsDetailGraphicView(mContext);
        paramsView = new GoodsDetailParamsView(mContext);
        packingView = new GoodsDetailPackingView(mContext);

        childViews = new ArrayList<>();
        childViews.add(graphicView);
        childViews.add(paramsView);
        childViews.add(packingView);
        pageChangeListener = new MyOnPageChangeListener();
        // The same LayoutParams instance is passed to all three addView calls.
        LinearLayout.LayoutParams layoutParam1 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        securityArea1.addView(graphicView, layoutParam1);
        securityArea2.addView(paramsView, layoutParam1);
        securityArea3.addView(packingView, layoutParam1);
    }

    //加载相应的子界面view
    private void loadChildView(int pageId) {
        if (productSet == null) {
            return;
        }
        // Each page index is paired with its own URL builder and child; any other index loads
        // nothing.
        switch (pageId) {
            case 0:
                if (graphicView != null) {
                    String url = getGraphicDetailUrl();
                    SuningLog.i(TAG, "onLoadView: " + url);
                    graphicView.onLoadViewListener(url);
                }
                break;
            case 1:
                if (paramsView != null) {
                    String url = getGraphicDetailsAppUrl();
                    SuningLog.i(TAG, "onLoadView: " + url);
                    paramsView.onLoadViewListener(url);
                }
                break;
            case 2:
                if (packingView != null) {
                    String url = getGraphicSaleUrl();
                    SuningLog.i(TAG, "onLoadView: " + url);
                    packingView.onLoadViewListener(url);
                }
                break;
        }

    }

    /**
     * All containers are hidden before the chosen one is shown, so at most one is visible.
     */
    private void showChildView(int position) {
        securityArea1.setVisibility(View.GONE);
        securityArea2.setVisibility(View.GONE);
        securityArea3.setVisibility(View.GONE);
        if (position == 0) {
            securityArea1.setVisibility(View.VISIBLE);
        } else if (position == 1) {
            securityArea2.setVisibility(View.VISIBLE);
        } else if (position == 2) {

            securityArea3.setVisibility(View.VISIBLE);
        }

        if (productSet != null) {
            loadChildView(position);
        }

        // Runs even when productSet is null, so the scroll container always points at the selected
        // tab's WebView.
        updateBottomWebView(position);
    }

    // 更新底部的webView
    private void updateBottomWebView(int position) {
        // Index values other than 0 to 2 leave the scroll container's bottom WebView unchanged.
        switch (position) {
            case 0:
                viewHelper.sclGoodsDetailView.setbottomWebView(graphicView.getWebView());
                break;
            case 1:
                viewHelper.sclGoodsDetailView.setbottomWebView(paramsView.getWebView());
                break;
            case 2:
                viewHelper.sclGoodsDetailView.setbottomWebView(packingView.getWebView());
                break;

        }
    }

    private void resetTabColors() {

        graphicTab.setTextColor(mContext.getResources().getColor(R.color.pub_color_444444));

        paramsTab.setTextColor(mContext.getResources().getColor(R.color.pub_color_444444));

        packingTab.setTextColor(mContext.getResources().getColor(R.color.pub_color_444444));
    }


    /**
     * Re-arms sendData and clears each child's own flag, so the next sendData loads again.
     */
    public void clearFlag() {
        flag = true;
        if (graphicView != null) {
            graphicView.clearFlag();
        }
        if (paramsView != null) {
            paramsView.clearFlag();
        }
        if (packingView != null) {
            packingView.clearFlag();
        }
    }

    /**
     * True means the next sendData call will store its product and load.
     */
    public boolean getflag() {
        return flag;
    }

    @Override
    public void onClick(View v) {
        // Each tab click records its statistics event first, then selects that tab's page.
        int id = v.getId();
        if (id == R.id.tv_goodsdetail_moreinfo_graphic) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CPS_DETAIL_CLICK_GRAPHIC_DETAIL);
            pageChangeListener.onPageSelected(0);
        } else if (id == R.id.tv_goodsdetail_moreinfo_guige) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CPS_DETAIL_CLICK_STANDARD_PARAMS);
            pageChangeListener.onPageSelected(1);
        } else if (id == R.id.tv_goodsdetail_moreinfo_packing) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CPS_DETAIL_CLICK_PACKAGE);
            pageChangeListener.onPageSelected(2);
        }
    }

    // 发送数据给子界面
    public void sendData(ProductSet productSet) {
        // Example: sendData(p) loads p; a following sendData(q) is ignored until clearFlag. A null
        // argument still sets flag false and clears productSet, but loads nothing.
        if (flag) {
            flag = false;
            this.productSet = productSet;
            if (productSet != null) {
                clearChildFlags();
                pageChangeListener.onPageSelected(currentPage);
            }
        }

    }

    /**
     * Unlike sendData, this ignores and does not change flag. With a null product it still
     * switches visibility and the bottom WebView, but loadChildView skips loading.
     */
    public void updateData(ProductSet productSet) {
        this.productSet = productSet;
        clearChildFlags();
        pageChangeListener.onPageSelected(currentPage);
    }
}

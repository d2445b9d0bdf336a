/*
 * A product-detail panel with three fixed tabs (graphic details, spec parameters, packing), each
 * hosting one child view in its own container, with one container shown at a time for tab indexes
 * 0 to 2. Tab clicks and the data methods sendData and updateData all go through
 * MyOnPageChangeListener.onPageSelected. That call recolours the tabs, records currentPage and
 * calls selectTab. selectTab shows the matching container, feeds the selected child a
 * GoodsDetailBean built from energyData when data is present, and points the helper's scroll view
 * at that child's WebView. initView must run first, because the listener and all child views are
 * created there.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.goodsdetail.NewStsCfg;
import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.AfterSaleInfoVO;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.EnergySubsidyResult;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.GoodsDetailBean;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.PackageUIBean;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.ProductInfoResp;
import com.mivaro.mobile.lsy.goodsdetail.detail.interfaces.ILoadChildViewListener;
import com.mivaro.mobile.lsy.goodsdetail.detail.utils.ProductDetailViewHelper;

import java.util.ArrayList;

/**
 * 里面的三个view，都是不变的，但是数据是变化的
 */
public class EnergySubsidyDetailMoreInfoView extends LinearLayout implements View.OnClickListener {

    private ProductDetailGraphicView graphicView;
    private TextView graphicTab, paramsTab, packingTab;
    private LinearLayout graphicContainer, paramsContainer, packingContainer;
    private ProductDetailParamsView paramsView;
    private ProductDetailPackingView packingView;
    private MyOnPageChangeListener pageChangeListener;
    /**
     * Latest data from sendData or updateData; while it is null, tab switches only change
     * visibility and the bottom web view, and clicks log no statistics.
     */
    private EnergySubsidyResult.EnergySubsidyData energyData;
    private PackageChangedListener packageChangedListener;
    private Context context;
    /**
     * Supplies sclGoodsDetailView, whose bottom web view is swapped to the visible tab's WebView
     * on every selection.
     */
    private final ProductDetailViewHelper viewHelper;
    /**
     * Compared case-sensitively with "B2b" and "B2c" to pick the click statistics event; any other
     * value, including null, logs nothing.
     */
    private String saleType;

    public EnergySubsidyDetailMoreInfoView(Context context, ProductDetailViewHelper viewHelper,String saleType) {
        super(context);
        this.context = context;
        this.viewHelper = viewHelper;
        this.saleType = saleType;
        initView();
    }

    private void initView() {
        // Attaching to this LinearLayout makes the inflated views its children, so the
        // findViewById calls below search them directly.
        LayoutInflater.from(context).inflate(R.layout.pos_layout_goodsdetail_graphicdetail, this, true);
        graphicTab = findViewById(R.id.tv_goodsdetail_moreinfo_graphic);
        paramsTab = findViewById(R.id.tv_goodsdetail_moreinfo_guige);
        packingTab = findViewById(R.id.tv_goodsdetail_moreinfo_packing);
        graphicContainer = findViewById(R.id.ll_goodsdetial_security_1);
        paramsContainer = findViewById(R.id.ll_goodsdetial_security_2);
        packingContainer = findViewById(R.id.ll_goodsdetial_security_3);
        RecyclerView rvChoiceCmmdty = findViewById(R.id.rv_choice_cmmdty);
        graphicTab.setOnClickListener(this);
        paramsTab.setOnClickListener(this);
        packingTab.setOnClickListener(this);
        graphicView = new ProductDetailGraphicView(context);
        paramsView = new ProductDetailParamsView(context);
        packingView = new ProductDetailPackingView(context);

        // Holds the three children in tab order so clearChildFlags can walk them; only those
        // implementing ILoadChildViewListener get reset.
        childViews = new ArrayList<View>();
        childViews.add(graphicView);
        childViews.add(paramsView);
        childViews.add(packingView);
        pageChangeListener = new MyOnPageChangeListener();
        // One LayoutParams instance is reused for all three addView calls, so each child fills its
        // own container.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        graphicContainer.addView(graphicView, layoutParams);
        paramsContainer.addView(paramsView, layoutParams);
        packingContainer.addView(packingView, layoutParams);
    }

    /**
     * Index of the last selected tab; sendData and updateData reselect it so a data refresh stays
     * on the tab the user chose.
     */
    private int currentPage = 0;
    /**
     * Reported by getflag and set back to true by clearFlag.
     */
    private boolean flag = true;
    private ArrayList<View> childViews;

    /**
     * Called directly by onClick, sendData and updateData with a tab index; only onPageSelected
     * has a body.
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        public void onPageSelected(int position) {
            // For an index outside 0 to 2, all tabs stay grey, selectTab hides every container,
            // and no bottom web view is set.
            resetTabColors();
            switch (position) {
                case 0:
                    graphicTab.setTextColor(context.getResources().getColor(R.color.pub_color_ff7b2b));
                    break;
                case 1:
                    paramsTab.setTextColor(context.getResources().getColor(R.color.pub_color_ff7b2b));
                    break;
                case 2:
                    packingTab.setTextColor(context.getResources().getColor(R.color.pub_color_ff7b2b));
            }
            // Stored before selectTab so that later data refreshes reopen this same tab.
            currentPage = position;
            selectTab(position);
        }

        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    }

    /**
     * 重置点击之后的字体颜色
     */
    private void resetTabColors() {
        graphicTab.setTextColor(context.getResources().getColor(R.color.pub_color_444444));
        paramsTab.setTextColor(context.getResources().getColor(R.color.pub_color_444444));
        packingTab.setTextColor(context.getResources().getColor(R.color.pub_color_444444));
    }

    /**
     * Builds a fresh bean on every call and hands it only to the child of the selected tab,
     * leaving the other two untouched.
     */
    private void loadChildData(int position) {
        GoodsDetailBean goodsDetailBean = buildGoodsDetailBean(energyData); //要传的参数到这里construct一下
        switch (position) {
            case 0:
                if (graphicView != null) {
                    graphicView.onLoadViewListener(goodsDetailBean);
                }
                break;
            case 1:
                if (paramsView != null) {
                    paramsView.onLoadViewListener(goodsDetailBean);
                }
                break;
            case 2:
                if (packingView != null) {
                    packingView.onLoadViewListener(goodsDetailBean);
                }
                break;
        }
    }

    /**
     * Copies the detail HTML, video URL and spec HTML, then maps the four after-sale texts into
     * ProductInfoResp's nested AfterSaleInfoVO. Null input gives an empty bean, and a null
     * after-sale object leaves afterSaleInfo unset.
     */
    private GoodsDetailBean buildGoodsDetailBean(EnergySubsidyResult.EnergySubsidyData energyData) {
        GoodsDetailBean data = new GoodsDetailBean();
        if (energyData != null) {
            data.setDetailHtml(energyData.getDetailHtml());
            data.setDetailPartVedioUrl(energyData.getDetailVedioUrl());
            data.setSpecParamsHtml(energyData.getSpecParamsHtml());
            AfterSaleInfoVO afterSaleInfoVO = energyData.getAfterSaleInfo();
            if (afterSaleInfoVO != null) {
                ProductInfoResp.DataBean.AfterSaleInfoVO saleInfoVO = new ProductInfoResp.DataBean.AfterSaleInfoVO();
                saleInfoVO.setPackageText(afterSaleInfoVO.getPackageText());
                saleInfoVO.setPackageTitle(afterSaleInfoVO.getPackageTitle());
                saleInfoVO.setSaleServiceText(afterSaleInfoVO.getSaleServiceText());
                saleInfoVO.setSaleServiceTitle(afterSaleInfoVO.getSaleServiceTitle());
                data.setAfterSaleInfo(saleInfoVO);
            }
        }
        return data;
    }

    private void selectTab(final int position) {
        // Hiding all containers first ensures only the chosen one is visible afterwards.
        graphicContainer.setVisibility(GONE);
        paramsContainer.setVisibility(GONE);
        packingContainer.setVisibility(GONE);
        if (position == 0) {
            graphicContainer.setVisibility(VISIBLE);
        } else if (position == 1) {
            paramsContainer.setVisibility(VISIBLE);
        } else if (position == 2) {
            packingContainer.setVisibility(VISIBLE);
        }
        // Children are fed only when data exists, so an empty bean is never pushed to them.
        if (energyData != null) {
            loadChildData(position);
        }
        // Runs even without data, so the scroll view always tracks the web view of the visible
        // tab.
        updateBottomWebView(position);
    }

    private void updateBottomWebView(int position) {
        switch (position) {
            case 0:
                viewHelper.sclGoodsDetailView
                        .setbottomWebView(graphicView.getWebView());
                break;
            case 1:
                viewHelper.sclGoodsDetailView
                        .setbottomWebView(paramsView.getWebView());
                break;
            case 2:
                viewHelper.sclGoodsDetailView
                        .setbottomWebView(packingView.getWebView());
                break;
        }
    }

    /**
     * 重置所有标记
     */
    private void clearChildFlags() {
        // A null list counts as zero, so the loop is skipped.
        int count = childViews != null ? childViews.size() : 0;
        for (int i = 0; i < count; i++) {
            if (childViews.get(i) instanceof ILoadChildViewListener) {
                ((ILoadChildViewListener) childViews.get(i)).clearFlag();
            }
        }
    }

    /**
     * Resets this view's flag and calls clearFlag on each child directly, whereas clearChildFlags
     * only reaches children through ILoadChildViewListener.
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

    public boolean getflag() {
        return flag;
    }


    @Override
    public void onClick(View v) {
        // Each tab logs a click event only when data is loaded, then selects its index through the
        // same path that data refreshes use.
        int id = v.getId();
        if (id == R.id.tv_goodsdetail_moreinfo_graphic) {
            if (energyData != null) {
                if ("B2b".equals(saleType)) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_DEAIL_CLICK_PICTAB);
                } else if ("B2c".equals(saleType)){
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_XIANHUO_DEAIL_CLICK_PICTAB);
                }
            }
            pageChangeListener.onPageSelected(0);
        } else if (id == R.id.tv_goodsdetail_moreinfo_guige) {
            if (energyData != null) {
                if ("B2b".equals(saleType)) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_DEAIL_CLICK_DETAILTAB);
                } else if ("B2c".equals(saleType)){
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_XIANHUO_DEAIL_CLICK_DEAILTAB);
                }
            }
            pageChangeListener.onPageSelected(1);
        } else if (id == R.id.tv_goodsdetail_moreinfo_packing) {
            if (energyData != null) {
                if ("B2b".equals(saleType)) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_DEAIL_CLICK_PACKAGEAB);
                } else if ("B2c".equals(saleType)){
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_XIANHUO_DEAIL_CLICK_PACKAGETAB);
                }
            }
            pageChangeListener.onPageSelected(2);
        }
    }

    /**
     * A null argument is stored but does not reselect a tab, so the current content stays on
     * screen. Non-null data clears the child flags and then reloads the current tab.
     */
    public void sendData(EnergySubsidyResult.EnergySubsidyData energyData) {
        this.energyData = energyData;
        if (energyData != null) {
            // Child flags are reset before the selected child receives the new bean.
            clearChildFlags();
            pageChangeListener.onPageSelected(currentPage);
        }
        onDataRefreshed();
    }

    public void setPackageChangedListener(PackageChangedListener packageChangedListener) {
        this.packageChangedListener = packageChangedListener;
    }

    private void onDataRefreshed() {

    }

    public interface PackageChangedListener {
        void onPackageChanged(PackageUIBean packageUIBean);
    }

    /**
     * Delegates to the graphic child only; initView must have run, or graphicView is null.
     */
    public void stopVideo() {
        SuningLog.e("shipin","stopVideo: mGraphicView.stopVideo();");
        graphicView.stopVideo();
    }

    /**
     * Unlike sendData, this always clears flags and reselects the tab, even for null data; in that
     * case containers and the web view update but no child is fed.
     */
    public void updateData(EnergySubsidyResult.EnergySubsidyData energyData) {
        this.energyData = energyData;
        onDataRefreshed();
        clearChildFlags();
        pageChangeListener.onPageSelected(currentPage);
    }

}

/*
 * Builds a three-tab panel for a product's detail area: rich detail content, specification
 * parameters, and packing and after-sale service, each hosted in one of three containers from the
 * inflated layout. A tab label click logs a statistics event chosen by the commodity's funcKey,
 * then calls the inner listener's onPageSelected. That method highlights the label, remembers the
 * index in currentPosition and passes it to updateTabVisibility. updateTabVisibility shows only
 * the matching container, feeds that child a GoodsDetailBean converted from commodityInfo when
 * data is present, and hands the child's view to the helper's scroll view as its bottom view.
 * sendData and updateData swap in new commodity data, clear child load flags and reselect
 * currentPosition; both also hide the packing tab and drop packingView, which turns off later
 * loads for index 2.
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
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.GoodsDetailBean;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.MSTProductDetailData;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.PackageUIBean;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.ProductInfoResp;
import com.mivaro.mobile.lsy.goodsdetail.detail.interfaces.ILoadChildViewListener;
import com.mivaro.mobile.lsy.goodsdetail.detail.model.MSTCommodityInfoSet;
import com.mivaro.mobile.lsy.goodsdetail.detail.utils.ProductDetailViewHelper;

import java.util.ArrayList;

/**
 * All three children and tab labels are set up in the constructor, before any data arrives;
 * packingView is the only child reference that is later set back to null.
 */
public class ProductDetailMoreInfoView extends LinearLayout implements View.OnClickListener {

    /**
     * Must expose sclGoodsDetailView, since setBottomWebView dereferences it on every tab
     * selection, including the first one triggered by sendData or updateData.
     */
    private final ProductDetailViewHelper viewHelper;

    private LinearLayout ll_goodsdetial_security_2, ll_goodsdetial_security_1, ll_goodsdetial_security_3;
    /**
     * Index of the selected tab: 0 graphic, 1 params, 2 packing. It starts at 0 and is reselected
     * whenever new data arrives, so the user stays on the same tab.
     */
    private int currentPosition = 0;
    private TextView moreinfo_guige, moreinfo_graphic, moreinfo_packing;
    private ProductDetailGraphicView graphicView;

    private ProductDetailParamsView paramsView;

    /**
     * Holds the three children in tab order so clearChildFlags can reset them; it keeps the
     * packing view even after packingView is set to null.
     */
    private ArrayList<View> childViews;
    /**
     * Called directly by onClick, sendData and updateData, so it is the single place where tab
     * selection happens.
     */
    private MyOnPageChangeListener pageChangeListener;
    private Context context;
    private ProductDetailPackingView packingView;
    /**
     * Latest data pushed in by sendData or updateData. It is null until then; in that case
     * selections still switch tabs but load nothing and log no events.
     */
    private MSTCommodityInfoSet commodityInfo;

    private PackageChangedListener packageChangedListener;

    /**
     * Reported by getflag and set back to true by clearFlag.
     */
    private boolean flag = true;

    public ProductDetailMoreInfoView(Context context, ProductDetailViewHelper viewHelper) {
        super(context);
        this.context = context;
        this.viewHelper = viewHelper;
        initChildViews();
    }

    /**
     * Always returns a new, non-null bean; with null input the bean is empty, so children receive
     * an object with null fields rather than null. Three strings are copied. The after-sale block
     * is copied field by field into the response-side VO type the children read, and only when it
     * is present.
     */
    private GoodsDetailBean toGoodsDetailBean(MSTProductDetailData productDetailData) {
        GoodsDetailBean goodsDetailBean = new GoodsDetailBean();
        if (productDetailData != null) {
            goodsDetailBean.setDetailHtml(productDetailData.getDetailHtml());
            goodsDetailBean.setDetailPartVedioUrl(productDetailData.getDetailVedioUrl());
            goodsDetailBean.setSpecParamsHtml(productDetailData.getSpecParamsHtml());
            AfterSaleInfoVO afterSaleInfo = productDetailData.getAfterSaleInfo();
            if (afterSaleInfo != null) {
                ProductInfoResp.DataBean.AfterSaleInfoVO vo = new ProductInfoResp.DataBean.AfterSaleInfoVO();
                vo.setPackageText(afterSaleInfo.getPackageText());
                vo.setPackageTitle(afterSaleInfo.getPackageTitle());
                vo.setSaleServiceText(afterSaleInfo.getSaleServiceText());
                vo.setSaleServiceTitle(afterSaleInfo.getSaleServiceTitle());
                goodsDetailBean.setAfterSaleInfo(vo);
            }
        }

        return goodsDetailBean;
    }

    private void clearChildFlags() {

        // A null list counts as size 0, so the loop does nothing.
        int size = childViews != null ? childViews.size() : 0;
        for (int i = 0; i < size; i++) {
            // Entries that do not implement the load interface are skipped instead of failing the
            // cast.
            if (childViews.get(i) instanceof ILoadChildViewListener) {
                ((ILoadChildViewListener) childViews.get(i)).clearFlag();
            }
        }
    }

    private void hideSecondaryViews() {
        // With the reference gone, loadChildData, setBottomWebView and clearFlag all skip index 2.
        // The view itself stays inside the third container, which is hidden here.
        packingView = null;

        // 隐藏包装与服务标签及其内容
        moreinfo_packing.setVisibility(GONE);
        ll_goodsdetial_security_3.setVisibility(GONE);
    }

    private void initChildViews() {
        // attachToRoot is true, so the layout's views become children of this view and the
        // findViewById calls below can find them immediately.
        LayoutInflater.from(context).inflate(R.layout.pos_layout_goodsdetail_graphicdetail, this, true);
        moreinfo_graphic = (TextView) findViewById(R.id.tv_goodsdetail_moreinfo_graphic);
        moreinfo_guige = (TextView) findViewById(R.id.tv_goodsdetail_moreinfo_guige);
        moreinfo_packing = (TextView) findViewById(R.id.tv_goodsdetail_moreinfo_packing);
        ll_goodsdetial_security_1 = (LinearLayout) findViewById(R.id.ll_goodsdetial_security_1);
        ll_goodsdetial_security_2 = (LinearLayout) findViewById(R.id.ll_goodsdetial_security_2);
        ll_goodsdetial_security_3 = (LinearLayout) findViewById(R.id.ll_goodsdetial_security_3);
        RecyclerView cardview_group = (RecyclerView) findViewById(R.id.rv_choice_cmmdty);

        // All three labels route to onClick on this view, which tells them apart by view id.
        moreinfo_graphic.setOnClickListener(this);
        moreinfo_guige.setOnClickListener(this);
        moreinfo_packing.setOnClickListener(this);

        graphicView = new ProductDetailGraphicView(getContext());
        paramsView = new ProductDetailParamsView(getContext());
        packingView = new ProductDetailPackingView(getContext());

        // Insertion order must match the tab indexes 0, 1 and 2 used by loadChildData and
        // setBottomWebView.
        childViews = new ArrayList<View>();
        childViews.add(graphicView);
        childViews.add(paramsView);

        childViews.add(packingView);

        pageChangeListener = new MyOnPageChangeListener();


        // One MATCH_PARENT params object is reused for all three addView calls, so each child
        // fills its container.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        ll_goodsdetial_security_1.addView(graphicView, params);
        ll_goodsdetial_security_2.addView(paramsView, params);

        ll_goodsdetial_security_3.addView(packingView, params);
    }


    private void loadChildData(int position) {
        // Dereferences commodityInfo without a check; updateTabVisibility calls this only when
        // commodityInfo and its goods detail bean are non-null. The bean is rebuilt on every call,
        // so each tab switch hands the child fresh data.
        GoodsDetailBean goodsDetailBean = toGoodsDetailBean(commodityInfo.getGoodsDetailBean());
        // Only the selected child is loaded; an index outside 0 to 2 falls through and loads
        // nothing.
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

    private void updateTabVisibility(int position) {

        // Hiding all three first leaves exactly one container visible for indexes 0 to 2, and none
        // for any other index.
        ll_goodsdetial_security_1.setVisibility(GONE);
        ll_goodsdetial_security_2.setVisibility(GONE);
        ll_goodsdetial_security_3.setVisibility(GONE);
        if (position == 0) {
            ll_goodsdetial_security_1.setVisibility(VISIBLE);
        } else if (position == 1) {
            ll_goodsdetial_security_2.setVisibility(VISIBLE);
        } else if (position == 2) {
            ll_goodsdetial_security_3.setVisibility(VISIBLE);
        }


        // Without data the tab still switches visibly, but its child keeps whatever it last
        // showed.
        if (commodityInfo != null && commodityInfo.getGoodsDetailBean() != null) {
            loadChildData(position);
        }
        // Runs even when no data was loaded, so the scroll view always tracks the visible tab.
        setBottomWebView(position);
    }

    private void setBottomWebView(int position) {
        switch (position) {
            case 0:
                // graphicView and paramsView are assigned once in initChildViews and never
                // cleared, so only the packing case needs a null check.
                viewHelper.sclGoodsDetailView.setbottomWebView(graphicView.getWebView());
                break;
            case 1:
                viewHelper.sclGoodsDetailView.setbottomWebView(paramsView.getWebView());
                break;
            case 2:
                if (packingView != null) {
                    viewHelper.sclGoodsDetailView.setbottomWebView(packingView.getWebView());
                }
                break;
        }
    }

    private void resetTabColors() {
        // Sets all three labels to the base color so that onPageSelected can then highlight just
        // one.
        moreinfo_graphic.setTextColor(context.getResources().getColor(R.color.pub_color_444444));
        moreinfo_guige.setTextColor(context.getResources().getColor(R.color.pub_color_444444));
        moreinfo_packing.setTextColor(context.getResources().getColor(R.color.pub_color_444444));
    }

    /**
     * 初始化让数据可重新加载
     */
    public void clearFlag() {
        // Also resets each child that is still referenced; after hideSecondaryViews the packing
        // view is no longer reached.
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
        int id = v.getId();
        //点击图文详情，弹出详情对应的界面
        if (id == R.id.tv_goodsdetail_moreinfo_graphic) {
            // Each branch logs a B2b or B2c event only when commodityInfo is set and its funcKey
            // equals one of those exact strings. The tab is selected either way.
            if (commodityInfo != null) {
                if ("B2b".equals(commodityInfo.funcKey)) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_DEAIL_CLICK_PICTAB);
                } else if ("B2c".equals(commodityInfo.funcKey)) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_XIANHUO_DEAIL_CLICK_PICTAB);
                }
            }
            pageChangeListener.onPageSelected(0);

        //点击规格参数，弹出参数界面
        } else if (id == R.id.tv_goodsdetail_moreinfo_guige) {
            if (commodityInfo != null) {
                if ("B2b".equals(commodityInfo.funcKey)) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_DEAIL_CLICK_DETAILTAB);
                } else if ("B2c".equals(commodityInfo.funcKey)) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_XIANHUO_DEAIL_CLICK_DEAILTAB);
                }
            }
            pageChangeListener.onPageSelected(1);
        } else if (id == R.id.tv_goodsdetail_moreinfo_packing) {
            if (commodityInfo != null) {
                if ("B2b".equals(commodityInfo.funcKey)) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_DEAIL_CLICK_PACKAGEAB);
                } else if ("B2c".equals(commodityInfo.funcKey)) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_XIANHUO_DEAIL_CLICK_PACKAGETAB);
                }
            }
            pageChangeListener.onPageSelected(2);
        }
    }

    public void sendData(MSTCommodityInfoSet commodityInfo) {
        this.commodityInfo = commodityInfo;
        // Children are reset and the current tab reselected only when the product info bean is
        // present. A null commodityInfo is still stored, and later selections then load nothing.
        if (commodityInfo != null && commodityInfo.getProductInfoBean() != null) {
            clearChildFlags();
            pageChangeListener.onPageSelected(currentPosition);
        }

        // Runs after the reselect. With currentPosition at 2, the packing view is therefore loaded
        // and set as the bottom view before its container is hidden and the reference dropped.
        hideSecondaryViews();
    }

    /**
     * Implements the pager listener interface, but only onPageSelected does any work; the scroll
     * callbacks are empty and this class invokes the listener itself.
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Resetting before highlighting keeps exactly one label in the accent color; an
            // unknown index leaves all three in the base color.
            resetTabColors();
            switch (position) {
                case 0:
                    moreinfo_graphic.setTextColor(context.getResources().getColor(R.color.pub_color_ff7b2b));
                    break;
                case 1:
                    moreinfo_guige.setTextColor(context.getResources().getColor(R.color.pub_color_ff7b2b));
                    break;
                case 2:
                    moreinfo_packing.setTextColor(context.getResources().getColor(R.color.pub_color_ff7b2b));
                    break;
            }
            // Stored before the container switch, so a later sendData or updateData reselects this
            // same index.
            currentPosition = position;
            updateTabVisibility(position);
        }
    }

    public void setPackageChangedListener(PackageChangedListener packageChangedListener) {
        this.packageChangedListener = packageChangedListener;
    }

    public interface PackageChangedListener {
        void onPackageChanged(PackageUIBean packageUIBean);
    }

    /**
     * Logs, then delegates to the graphic child, which is never cleared after construction.
     */
    public void stopVideo() {
        SuningLog.e("shipin","stopVideo: mGraphicView.stopVideo();");
        graphicView.stopVideo();
    }

    public void updateData(MSTCommodityInfoSet commodityInfoSet) {
        this.commodityInfo = commodityInfoSet;
        // Here hiding comes before the reselect, so the reselect decides container visibility.
        // With currentPosition at 2 the third container is shown again, but because packingView is
        // null nothing is loaded into it and no bottom view is set.
        hideSecondaryViews();
        clearChildFlags();
        pageChangeListener.onPageSelected(currentPosition);
    }
}

/*
 * Builds a three-tab product detail section (graphic detail, spec parameters, packing list) in
 * which each child view sits in its own container layout. Tab clicks, sendData and updateData all
 * go through the listener's onPageSelected, which recolors the tabs, records currIndex and calls
 * showPage. showPage shows one container, loads the matching child with a GoodsDetailBean built
 * from the stored data, and hands that child's WebView to the helper's scroll view. For
 * combination products on the first two tabs, a horizontal package list is filled from the kit
 * components, and picking another package notifies a PackageChangedListener.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.B2B;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.goodsdetail.NewStsCfg;
import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.AfterSaleInfoVO;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.KitCmmdtyInfoVO;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.LsyCommodityInfoSet;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.LsyProductDetailData;
import com.mivaro.mobile.lsy.goodsdetail.detail.adapter.PackageDetailChooseAdapter;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.GoodsDetailBean;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.PackageUIBean;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.ProductInfoResp;
import com.mivaro.mobile.lsy.goodsdetail.detail.interfaces.ILoadChildViewListener;
import com.mivaro.mobile.lsy.goodsdetail.detail.ui.ProductDetailGraphicView;
import com.mivaro.mobile.lsy.goodsdetail.detail.ui.ProductDetailPackingView;
import com.mivaro.mobile.lsy.goodsdetail.detail.ui.ProductDetailParamsView;
import com.mivaro.mobile.lsy.goodsdetail.detail.utils.ProductDetailViewHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：图文详情选项卡+内容
 */
public class LsyProductDetailMoreInfoView extends LinearLayout implements View.OnClickListener {
    /**
     * Kept for inflating the layout, creating the child views and reading tab colors.
     */
    private Context context;
    private TextView graphicTab;
    private TextView specTab;
    private TextView packingTab;
    private ProductDetailGraphicView graphicView; //图文详情
    private ProductDetailParamsView paramsView; //规格参数
    private ProductDetailPackingView packingView; //包装清单
    /**
     * Containers in tab order: layout 1 holds the graphic view (index 0), 2 the params view (index
     * 1), 3 the packing view (index 2).
     */
    private LinearLayout securityLayout1;
    private LinearLayout securityLayout2;
    private LinearLayout securityLayout3;
    /**
     * Called directly from onClick, sendData and updateData to switch tabs.
     */
    private MyOnPageChangeListener pageChangeListener; //选项卡监听器
    /**
     * Children in tab order; read only by clearChildFlags, and packingView stays in this list even
     * after updateData nulls the field.
     */
    private ArrayList<View> childViews;
    /**
     * Expected range is 0 to 2. Another value gives all gray tabs, all containers hidden, no child
     * load and a hidden package list.
     */
    private int currIndex = 0;  // 默认打开图文详情
    private LsyCommodityInfoSet commodityInfoSet;
    private final ProductDetailViewHelper viewHelper;
    private RecyclerView packageRecycler;
    private PackageDetailChooseAdapter packageAdapter;
    /**
     * Package currently chosen in the list; a click on this same item is ignored.
     */
    private PackageUIBean selectedPackage;
    private PackageChangedListener packageChangedListener;
    /**
     * 加载标志，调用clearFlag时重置为true
     */
    private boolean flag = true;

    public LsyProductDetailMoreInfoView(Context context, ProductDetailViewHelper viewHelper) {
        super(context);
        this.context = context;
        this.viewHelper = viewHelper;
        // initView runs after the context field is set, because it reads that field.
        initView();
    }

    private void initView() {
        // attachToRoot is true, so the layout becomes this view's content and the findViewById
        // calls below resolve against it.
        LayoutInflater.from(context).inflate(R.layout.pos_layout_goodsdetail_graphicdetail, this, true);
        graphicTab = (TextView) findViewById(R.id.tv_goodsdetail_moreinfo_graphic);
        specTab = (TextView) findViewById(R.id.tv_goodsdetail_moreinfo_guige);
        packingTab = (TextView) findViewById(R.id.tv_goodsdetail_moreinfo_packing);
        securityLayout1 = findViewById(R.id.ll_goodsdetial_security_1);
        securityLayout2 = findViewById(R.id.ll_goodsdetial_security_2);
        securityLayout3 = findViewById(R.id.ll_goodsdetial_security_3);
        packageRecycler = findViewById(R.id.rv_choice_cmmdty);

        graphicTab.setOnClickListener(this);
        specTab.setOnClickListener(this);
        packingTab.setOnClickListener(this);

        // Children are created in code and added to the containers with MATCH_PARENT in both
        // directions.
        graphicView = new ProductDetailGraphicView(context); // 图文详情view
        paramsView = new ProductDetailParamsView(context); // 规格参数view
        packingView = new ProductDetailPackingView(context); // 包装清单view
        childViews = new ArrayList<>();
        childViews.add(graphicView);
        childViews.add(paramsView);
        childViews.add(packingView);

        pageChangeListener = new MyOnPageChangeListener();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        securityLayout1.addView(graphicView, layoutParams);
        securityLayout2.addView(paramsView, layoutParams);
        securityLayout3.addView(packingView, layoutParams);
    }


    /**
     * The set is stored even when it or its product info is null. In that case no refresh happens,
     * and a later showPage skips loading because the stored set is null.
     */
    public void sendData(LsyCommodityInfoSet commodityInfoSet) {
        this.commodityInfoSet = commodityInfoSet;
        if (commodityInfoSet == null || commodityInfoSet.getProductInfoBean() == null) {
            return;
        }
        // Child load flags are reset before the current tab is reselected, so the reselect runs
        // against reset child state.
        clearChildFlags();
        pageChangeListener.onPageSelected(currIndex);
    }

    /**
     * The argument is dereferenced without a null check. When after-sale info is present, the
     * packing tab and its container are hidden and packingView is nulled, so tab 2 can no longer
     * load content or supply a bottom WebView.
     */
    public void updateData(LsyCommodityInfoSet lsyCommodityInfoSet) {
        this.commodityInfoSet = lsyCommodityInfoSet;
        if (commodityInfoSet.getGoodsDetailBean() != null && commodityInfoSet.getGoodsDetailBean().getAfterSaleInfo() != null) {
            SuningLog.e("mCommodityInfoSet.getProductInfoBean().getAfterSaleInfo()=" + commodityInfoSet.getGoodsDetailBean().getAfterSaleInfo());
            packingTab.setVisibility(View.GONE);
            securityLayout3.setVisibility(View.GONE);
            packingView = null;
        }

        clearChildFlags();
        pageChangeListener.onPageSelected(currIndex);
    }

    /**
     * 从对象中获取可展示的商品详情
     *
     * @param lsyProductDetailData
     * @return
     */
    private GoodsDetailBean buildGoodsDetailBean(LsyProductDetailData lsyProductDetailData) {
        // Always returns a non-null bean; a null source gives an empty one. Only the detail HTML,
        // the video URL, the spec HTML and the after-sale info are copied.
        GoodsDetailBean goodsDetailBean = new GoodsDetailBean();
        if (lsyProductDetailData != null) {
            goodsDetailBean.setDetailHtml(lsyProductDetailData.getDetailHtml());
            goodsDetailBean.setDetailPartVedioUrl(lsyProductDetailData.getDetailVedioUrl());
            goodsDetailBean.setSpecParamsHtml(lsyProductDetailData.getSpecParamsHtml());

            AfterSaleInfoVO afterSaleInfoVO = lsyProductDetailData.getAfterSaleInfo();
            if (afterSaleInfoVO != null) {
                // The after-sale info is copied field by field into the ProductInfoResp nested
                // type that GoodsDetailBean holds.
                ProductInfoResp.DataBean.AfterSaleInfoVO target = new ProductInfoResp.DataBean.AfterSaleInfoVO();
                target.setPackageText(afterSaleInfoVO.getPackageText());
                target.setPackageTitle(afterSaleInfoVO.getPackageTitle());
                target.setSaleServiceText(afterSaleInfoVO.getSaleServiceText());
                target.setSaleServiceTitle(afterSaleInfoVO.getSaleServiceTitle());
                goodsDetailBean.setAfterSaleInfo(target);
            }

        }
        return goodsDetailBean;
    }

    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageSelected(int position) {
            // All tabs go gray first, so exactly one tab shows the highlight color for positions 0
            // to 2 and none for any other value.
            resetTabColors();
            switch (position) {
                case 0:
                    graphicTab.setTextColor(context.getResources().getColor(R.color.pub_color_ff7b2b));
                    break;
                case 1:
                    specTab.setTextColor(context.getResources().getColor(R.color.pub_color_ff7b2b));
                    break;
                case 2:
                    packingTab.setTextColor(context.getResources().getColor(R.color.pub_color_ff7b2b));
                    break;
            }
            // currIndex is updated before showPage, so a later sendData or updateData reopens this
            // tab.
            currIndex = position;
            showPage(position);
        }

        /**
         * Scroll callbacks are left empty; only onPageSelected is used.
         */
        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

    }

    private void clearChildFlags() {
        // A null list gives a count of zero, so the loop is skipped.
        int count = (childViews != null) ? childViews.size() : 0;
        for (int i = 0; i < count; i++) {
            // Only children that implement ILoadChildViewListener have their flag cleared.
            if (childViews.get(i) instanceof ILoadChildViewListener) {
                ((ILoadChildViewListener) childViews.get(i)).clearFlag();
            }
        }
    }

    private void showPage(int index) {
        // Every container is hidden first, then only the one for the index is shown.
        securityLayout1.setVisibility(GONE);
        securityLayout2.setVisibility(GONE);
        securityLayout3.setVisibility(GONE);

        if (index == 0) {
            securityLayout1.setVisibility(VISIBLE);
        } else if (index == 1) {
            securityLayout2.setVisibility(VISIBLE);
        } else if (index == 2) {
            securityLayout3.setVisibility(VISIBLE);
        }
        // Without goods detail data the containers still switch, but no content is loaded and the
        // package list is left as it was.
        if (commodityInfoSet != null && commodityInfoSet.getGoodsDetailBean() != null) {
            loadChildView(index);
        }

        // Runs whether or not data exists, so the scroll view always tracks the visible tab's
        // WebView.
        updateBottomWebView(index);
    }

    private void updateBottomWebView(int index) {
        switch (index) {
            case 0:
                // For index 2 with packingView nulled, nothing is set and the previously set
                // WebView stays.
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
            default:
                break;
        }
    }

    private void loadChildView(int index) {
        // Package list visibility is decided first for every tab, then the bean is rebuilt from
        // the current data on each tab show.
        setupPackageList(index);
        GoodsDetailBean goodsDetailBean = buildGoodsDetailBean(commodityInfoSet.getGoodsDetailBean());
        switch (index) {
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
            default:
                break;
        }
    }

    private void resetTabColors() {
        graphicTab.setTextColor(context.getResources().getColor(R.color.pub_color_444444));
        specTab.setTextColor(context.getResources().getColor(R.color.pub_color_444444));
        packingTab.setTextColor(context.getResources().getColor(R.color.pub_color_444444));
    }

    /**
     * 装配组合商品列表
     */
    private void setupPackageList(int index) {
        // The list is hidden for non-combination products and for the packing tab (index 2 or
        // above).
        if (!isCombinationPackage() || index >= 2) {
            packageRecycler.setVisibility(GONE);
            return;
        }

        //装配组合商品列表
        packageRecycler.setVisibility(VISIBLE);
        // A new horizontal layout manager is set on every call, but the adapter below is built
        // only once.
        LinearLayoutManager lm = new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false);//水平方向
        packageRecycler.setLayoutManager(lm);//设置布局管理器
        // Adapter creation and data filling happen only on the first call. Later calls with new
        // commodity data leave the list's items unchanged.
        if (packageAdapter == null) {
            packageAdapter = new PackageDetailChooseAdapter(context);
            packageAdapter.setOnItemClickListener(new PackageDetailChooseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(PackageUIBean packageUIBean, int position) {
                    // Clicking the item that is already selected does nothing.
                    if (packageUIBean.equals(selectedPackage)) {
                        return;
                    }

                    // The checked state is refreshed and the listener is notified before
                    // selectedPackage moves to the new item.
                    packageAdapter.refreshCheckedStatus(position);
                    if (packageChangedListener != null) {
                        packageChangedListener.onPackageChanged(packageUIBean);
                    }
                    selectedPackage = packageUIBean;
                }
            });
            packageRecycler.setAdapter(packageAdapter);

            // 获取套包商品（包装清单可能为空）
            List<KitCmmdtyInfoVO> packageComponents = null;
            // Missing product info leaves components null, which gives an empty list.
            if (commodityInfoSet.getProductInfoBean() != null) {
                packageComponents = commodityInfoSet.getProductInfoBean().getKitCmmdtyList();
            }
            List<PackageUIBean> imgUrlList = new ArrayList<>();
            if (packageComponents != null && packageComponents.size() > 0) {
                // 该组合商品是否已经设置了主商品
                boolean isSelectedAlready = false;
                for (int i = 0; i < packageComponents.size(); i++) {
                    KitCmmdtyInfoVO component = packageComponents.get(i);
                    String imgUrl = component.getKitCmmdtyImg();
                    PackageUIBean packageUI = new PackageUIBean();
                    packageUI.setImageUrl(imgUrl);
                    // An isMain value of "1" marks a main item. If several items are marked, each
                    // one shows as selected and selectedPackage ends on the last. With flags 0, 1,
                    // 1, items 1 and 2 are selected and selectedPackage is item 2.
                    if ("1".equals(component.getIsMain())) {
                        packageUI.setSelected(true);
                        selectedPackage = packageUI;
                        isSelectedAlready = true;
                    } else {
                        packageUI.setSelected(false);
                    }
                    packageUI.setCmmdtyCode(component.getKitCmmdtyCode()).setDistributorCode(component.getKitCmmdtyDistributeCode());
                    imgUrlList.add(packageUI);
                }

                // 若没有指定主商品，则默认选中第一个套包
                if (!isSelectedAlready) {
                    imgUrlList.get(0).setSelected(true);
                    selectedPackage = imgUrlList.get(0);
                }
            }
            // An empty list is set when there are no components.
            packageAdapter.setData(imgUrlList);
        }
    }

    /**
     * 是否为组合商品
     */
    private boolean isCombinationPackage() {
        // Requires a non-null set, non-null product info and a combination flag equal to "1".
        return commodityInfoSet != null
                && commodityInfoSet.getProductInfoBean() != null
                && "1".equals(commodityInfoSet.getProductInfoBean().getCombinationFlag());
    }

    /**
     * Each non-null child is reset; packingView is skipped once updateData has nulled it.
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

    /**
     * Only stores the index; it takes effect on the next sendData or updateData.
     */
    public void setCurrIndex(int currIndex) {
        this.currIndex = currIndex;
    }

    @Override
    public void onClick(View view) {
        // Each tab click logs a statistics event chosen by funcKey ("B2b" or "B2c"), then selects
        // the tab. A null set or any other key skips logging but still switches the tab.
        int viewId = view.getId();
        if (viewId == R.id.tv_goodsdetail_moreinfo_graphic) {
            if (commodityInfoSet != null) {
                if ("B2b".equals(commodityInfoSet.funcKey)) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_DEAIL_CLICK_PICTAB);
                } else if ("B2c".equals(commodityInfoSet.funcKey)) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_XIANHUO_DEAIL_CLICK_PICTAB);
                }
            }
            pageChangeListener.onPageSelected(0);
        } else if (viewId == R.id.tv_goodsdetail_moreinfo_guige) {
            if (commodityInfoSet != null) {
                if ("B2b".equals(commodityInfoSet.funcKey)) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_DEAIL_CLICK_DETAILTAB);
                } else if ("B2c".equals(commodityInfoSet.funcKey)) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_XIANHUO_DEAIL_CLICK_DEAILTAB);
                }
            }
            pageChangeListener.onPageSelected(1);
        } else if (viewId == R.id.tv_goodsdetail_moreinfo_packing) {
            if (commodityInfoSet != null) {
                if ("B2b".equals(commodityInfoSet.funcKey)) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_DEAIL_CLICK_PACKAGEAB);
                } else if ("B2c".equals(commodityInfoSet.funcKey)) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_XIANHUO_DEAIL_CLICK_PACKAGETAB);
                }
            }
            pageChangeListener.onPageSelected(2);
        }
    }

    /**
     * The listener may stay null; package clicks then only update the selection.
     */
    public void setPackageChangedListener(PackageChangedListener listener) {
        this.packageChangedListener = listener;
    }

    public interface PackageChangedListener {
        void onPackageChanged(PackageUIBean newSelected);
    }

    /**
     * Requires sendData or updateData to have stored a non-null set first. Without product info,
     * an empty URL is passed to the graphic view.
     */
    public void showVideo() {
        if (GeneralUtils.isNotNull(commodityInfoSet.getProductInfoBean())) {
            graphicView.showVideo(commodityInfoSet.getProductInfoBean().getMainPartVedioUrl());
        } else {
            graphicView.showVideo("");
        }
    }

    /**
     * 结束视频的播放
     */
    public void stopVideo() {
        // Logs, then delegates to the graphic view, which is never null after construction.
        SuningLog.e("shipin", "stopVideo: mGraphicView.stopVideo();");
        graphicView.stopVideo();
    }
}

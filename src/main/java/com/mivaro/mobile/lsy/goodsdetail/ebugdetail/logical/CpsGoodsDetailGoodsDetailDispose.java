/*
 * Drives a product detail screen built from one ProductSet. setProductInfoSet is the entry point:
 * it stores the product, builds the two-page ViewPager, refreshes the image carousel, fills the
 * name, code, supplier, location and spec rows, and binds all click and page listeners once. After
 * that, user input arrives through onClick, PageChangeListener and the ScrollViewContainer
 * listener. These switch tabs, animate the header between the name title and the tab strip, copy
 * the goods code, open the more-info popup or start sharing, and hand other actions to
 * IGoodsDetailCallback as numeric codes. setProductInfoSet must run before sharing or
 * updateGoodsDetail, which read the fields it fills.
 */
package com.mivaro.mobile.lsy.goodsdetail.ebugdetail.logical;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bean.CmmdtyShareInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.goodsdetail.CommonUtil;
import com.mivaro.mobile.lsy.goodsdetail.MSTLoginManager;
import com.mivaro.mobile.lsy.goodsdetail.NewStsCfg;
import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.detail.ui.CpsProductDetailPopupWindow;
import com.mivaro.mobile.lsy.goodsdetail.detail.utils.ProductDetailUtils;
import com.mivaro.mobile.lsy.goodsdetail.detail.utils.StringUtil;
import com.mivaro.mobile.lsy.goodsdetail.ebugdetail.adapter.ViewPagerAdapter;
import com.mivaro.mobile.lsy.goodsdetail.ebugdetail.bean.ImageUrlInfo;
import com.mivaro.mobile.lsy.goodsdetail.ebugdetail.bean.ProductSet;
import com.mivaro.mobile.lsy.goodsdetail.ebugdetail.customview.ScrollViewContainer;
import com.mivaro.mobile.lsy.goodsdetail.ebugdetail.interfaces.IGoodsDetailCallback;
import com.mivaro.mobile.lsy.goodsdetail.ebugdetail.ui.CpsGoodsDetailActivity;
import com.mivaro.mobile.lsy.goodsdetail.ebugdetail.ui.CpsGoodsDetailCommodityView;
import com.mivaro.mobile.lsy.goodsdetail.ebugdetail.ui.CpsGoodsDetailMoreInfoView;
import com.mivaro.mobile.lsy.goodsdetail.ebugdetail.ui.CpsGoodsDetailViewHelper;
import com.mivaro.mobile.lsy.goodsdetail.ebugdetail.ui.CreateShareActivity;
import com.mivaro.mobile.lsy.goodsdetail.share.util.MSTBitmapUtils;

import java.util.ArrayList;
import java.util.List;

public class CpsGoodsDetailGoodsDetailDispose implements View.OnClickListener {
    /**
     * Log tag used by the vertical page listener.
     */
    private final static String TAG = CpsGoodsDetailGoodsDetailDispose.class.getSimpleName();
    private final CpsGoodsDetailActivity activity;
    private final CpsGoodsDetailViewHelper viewHelper;
    private final IGoodsDetailCallback callback;
    /**
     * Holds the application context, not the activity. It supplies resources, the clipboard
     * service and the popup's context.
     */
    private Context context;
    private ProductSet productSet;
    private boolean needRefresh = false;
    /**
     * Last page index reported by ScrollViewContainer, starting at 0. Each new report is compared
     * with it to pick the scroll direction.
     */
    public int cutPage = 0;
    /**
     * Position of the ViewPager page most recently selected by the user or by setCurrentItem.
     */
    public int currentIndex = 0;
    /**
     * Set after the first vertical page change. From then on, each setProductInfoSet call also
     * pushes the new product into pageMoreInfoView.
     */
    private boolean pageChangedNotified = false;
    public int goflag = 0;

    /**
     * commodityView and moreInfoView are the pager's first and second pages. pageMoreInfoView is a
     * separate instance placed in llMoreinfoView on the first vertical page change.
     */
    private CpsGoodsDetailMoreInfoView moreInfoView;
    private CpsGoodsDetailCommodityView commodityView;
    private GoodsImageCarousel goodsImageLoader;
    private CpsGoodsDetailMoreInfoView pageMoreInfoView;

    public CpsGoodsDetailGoodsDetailDispose(final CpsGoodsDetailActivity activity, final CpsGoodsDetailViewHelper viewHelper, IGoodsDetailCallback callback) {
        this.activity = activity;
        this.viewHelper = viewHelper;
        this.context = activity.getApplicationContext();
        this.callback = callback;
    }

    /**
     * Product code with leading zeros stripped by bindProductInfo, used by the copy button. It
     * stays null until bindProductInfo runs.
     */
    private String goodsCode;
    /**
     * 复制
     */
    private void copyToClipboard(String textStr) {
        // A null or empty code still produces a clip, with empty text. The toast appears only when
        // the clipboard service was obtained and the clip was set.
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData;
        if (GeneralUtils.isNotNullOrZeroLenght(textStr)) {
            clipData = ClipData.newPlainText("bonusGoodsCode", textStr);
        } else {
            clipData = ClipData.newPlainText("bonusGoodsCode", "");
        }

        if (manager != null) {
            manager.setPrimaryClip(clipData);
            ToastUtil.showMessage("复制成功");
        }
    }

    /**
     * Guard so listeners are attached only on the first setProductInfoSet call, even though that
     * method can run again for a new product.
     */
    private boolean listenersNotBound = true;

    private void bindListeners() {
        if (listenersNotBound) {
            listenersNotBound = false;
            // Clears any scroll-changed listener on mSlvScroll. Vertical paging is handled by the
            // container listener bound on the next line.
            viewHelper.mSlvScroll.setOnScrollChangedListener(null);
            viewHelper.sclGoodsDetailView.setOnPageChangedListener(pageChangedListener);
            viewHelper.mGoodsName.setOnClickListener(this);
            viewHelper.mGoToTopIV.setOnClickListener(this);
            viewHelper.mBackArea.setOnClickListener(this);
            viewHelper.cpsCopyCode.setOnClickListener(this);
            viewHelper.mGoodsTitleTV.setOnClickListener(this);
            viewHelper.mDetailsTitleTV.setOnClickListener(this);
            viewHelper.mEvelTitleTV.setOnClickListener(this);
            // The more and share buttons use their own listeners rather than the shared onClick
            // dispatch.
            viewHelper.mMoreInfoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //更多信息点击统计
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CPS_DETAIL_CLICK_MORE_INFO_BTN);
                    onClickMore();
                }
            });
            viewHelper.mSalesServiceView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickAfterSales();
                }
            });
            viewHelper.mGoodsDetailPayEnter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        // The pay entry is forwarded as callback code 34 with no payload. Nothing
                        // happens when no callback was supplied.
                        callback.onCallBackListener(34, null);
                    }
                }
            });
            viewHelper.mGoodsDetailShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickShare();
                }
            });
            PageChangeListener pageChangeListener = new PageChangeListener();
            // The pager listener moves the tab indicator and recolours the tabs on each page
            // selection.
            viewHelper.mMainViewPager.setOnPageChangeListener(pageChangeListener);
        }
    }

    private void onClickAfterSales() {
    }

    /**
     * Marks the first tab as selected, with full white for goods and the translucent colour for
     * details. It runs last in setProductInfoSet so it overrides any earlier tab state.
     */
    private void resetTitleColors() {
        //tab
        viewHelper.mGoodsTitleTV.setTextColor(context.getResources().getColor(R.color.pub_color_FFFFFF));
        viewHelper.mDetailsTitleTV.setTextColor(context.getResources().getColor(R.color.pub_color_66FFFFFF));
    }

    /**
     * Both pages are created lazily, so repeated calls reuse the same view instances, but a fresh
     * adapter is set each time. The tab strip is then shown and the name title hidden.
     */
    private void setupViewPager() {
        ArrayList<View> views = new ArrayList<View>();
        if (commodityView == null) {
            commodityView = new CpsGoodsDetailCommodityView(activity, viewHelper);
        }
        if (moreInfoView == null) {
            moreInfoView = new CpsGoodsDetailMoreInfoView(activity, viewHelper);
        }
        views.add(commodityView);
        views.add(moreInfoView);
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(views);
        viewHelper.mMainViewPager.setAdapter(pagerAdapter);
        viewHelper.mTabThreeArea.setVisibility(View.VISIBLE);
        viewHelper.mNameTitleTV.setVisibility(View.GONE);
    }

    /**
     * 更多信息
     */
    private void onClickMore() {
        // The popup's vertical offset is the header height plus the status bar height. For
        // example, a 120 px header and a 60 px status bar place the popup 180 px from the top,
        // right-aligned under the more button.
        int height = viewHelper.mServiceHeaderArea.getHeight();
        int statusHeight = ProductDetailUtils.getStatusBarHeight(activity.getApplicationContext());
        height = height + statusHeight;
        CpsProductDetailPopupWindow productDetailPopupWindow =
                new CpsProductDetailPopupWindow(context, context.getResources().getDimensionPixelSize(R.dimen.public_space_160px), ViewGroup.LayoutParams.WRAP_CONTENT);
        productDetailPopupWindow.showAtLocation(viewHelper.mMoreInfoView, Gravity.TOP | Gravity.RIGHT, 0, height);
        productDetailPopupWindow.setFilterPopupItemClickListener(new CpsProductDetailPopupWindow.onFilterItemClickListener() {

            @Override
            public void onFeedBack() {
                //跳转到意见反馈页面
                if (callback != null) {
                    // The feedback item sends callback code 1025 and the limit-price item sends
                    // code 33, each followed by its statistics event.
                    callback.onCallBackListener(1025, null);
                }
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CPS_DETAIL_VIEW_FEEDBACK);
            }

            @Override
            public void onSeeBrokeClick() {
                if (callback != null) {
                    callback.onCallBackListener(33, null);
                }
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CPS_DETAIL_VIEW_LIMIT_PRICE);
            }
        });
    }

    /**
     * Does nothing until a product is set. Otherwise it dims both tabs and brightens one by
     * position. Position 1 also pushes productSet into moreInfoView when its getflag returns true,
     * and positions 0, 2 and any other value brighten the goods tab.
     */
    private void updateTabState(int position) {
        if (productSet != null) {
            viewHelper.mGoodsTitleTV.setTextColor(context.getResources().getColor(R.color.pub_color_66FFFFFF));
            viewHelper.mDetailsTitleTV.setTextColor(context.getResources().getColor(R.color.pub_color_66FFFFFF));
            switch (position) {
                case 0:
                default:
                    viewHelper.mGoodsTitleTV.setTextColor(context.getResources().getColor(R.color.pub_color_FFFFFF));
                    break;
                case 1:
                    if (moreInfoView != null && moreInfoView.getflag()) {
                        moreInfoView.sendData(productSet);
                    }
                    viewHelper.mDetailsTitleTV.setTextColor(context.getResources().getColor(R.color.pub_color_FFFFFF));
                    break;
                case 2:
                    viewHelper.mGoodsTitleTV.setTextColor(context.getResources().getColor(R.color.pub_color_FFFFFF));
                    if (!needRefresh) {
                        break;
                    }
                    break;
            }
        }
    }

    /**
     * Reacts only when the reported page differs from cutPage and a callback exists. The tip text
     * follows the direction, and animateHeaderSwitch runs before cutPage is updated, because it
     * compares the old cutPage with the new page.
     */
    private ScrollViewContainer.OnPageChangedListener pageChangedListener = new ScrollViewContainer.OnPageChangedListener() {
        @Override
        public void onScrollChanged(int curpage) {
            SuningLog.i(TAG, "onScrollChanged: cuPage = " + curpage);
            if (cutPage != curpage) {
                if (callback != null) {
                    if (cutPage < curpage) {
                        viewHelper.tvGuessLikeTips.setText(context.getResources().getString(R.string.slide_down_tips));
                    } else {
                        viewHelper.tvGuessLikeTips.setText(context.getResources().getString(R.string.slide_up_tips));
                    }
                    animateHeaderSwitch(curpage);
                    // On the first change only, creates and fills the in-page more-info view.
                    // Later changes skip this step.
                    if (!pageChangedNotified) {
                        pageChangedNotified = true;
                        pageChanged();
                    }

                    cutPage = curpage;
                    // Going back to the top page also returns the horizontal pager to its first
                    // tab.
                    if (curpage == 0) {
                        viewHelper.mMainViewPager.setCurrentItem(0);
                    }
                }
            }
        }
    };

    /**
     * Left-pads the vendor code with zeros to ten characters, so "123" becomes "0000000123". Codes
     * of ten or more characters stay unchanged, and a null code stays null.
     */
    private void bindProductInfo() {
        String goodsName = productSet.productName;
        String distributorCode = productSet.vendorCode;
        goodsCode = productSet.goodsCode;
        String goodsPrice = productSet.goodsPrice;
        if (null != distributorCode) {
            int length = distributorCode.length();
            if (length < 10) {
                for (int i = 0; i < (10 - length); i++) {
                    distributorCode = "0" + distributorCode;
                }
            }
        }

        productSet.distributorCode = distributorCode;
        // ziYin is true only when the padded code equals the ten-zero literal. It chooses between
        // the icon-prefixed name and plain text, and the same comparison picks the supplier label
        // below.
        productSet.ziYin = "0000000000".equals(distributorCode);
        if (productSet.ziYin) {//自营
            MSTBitmapUtils.showZiyinIconBeforeTxt(activity, goodsName, viewHelper.mGoodsName, -1);
        } else {
            // Replaces any text already in the view with the current product name.
            viewHelper.mGoodsName.setText(goodsName);
        }

        // Attaches the copy behaviour to the name view, using the raw product name.
        CommonUtil.addCopyTag(viewHelper.mGoodsName, activity, goodsName);
        // Strips leading zeros for display and copying. onClickShare still sends the unstripped
        // productSet.goodsCode.
        goodsCode = StringUtil.trimStartZero(goodsCode);
        viewHelper.mGoodsCodeView.setText(activity.getString(R.string.cps_goods_detail_goods_code, goodsCode));
        viewHelper.mSupplyNameView.setText(activity.getString(R.string.cps_goods_detail_deliver_and_sales,
                "0000000000".equals(distributorCode) ? "示例商城" : "店铺"
        ));
        // Joins province, city and district with single spaces. The values come from
        // MSTLoginManager, not from the product.
        String location = MSTLoginManager.getProvinceName() + " " + MSTLoginManager.getCityName() + " " + MSTLoginManager.getDistrictName();
        viewHelper.mDistributionPositionView.setText(location);
        // 标签没有数据的时候不要显示
        String shipOffSetText = productSet.shipOffSetText;
        if (TextUtils.isEmpty(shipOffSetText)) {
            viewHelper.mDistributionTip.setVisibility(View.GONE);
        } else {
            viewHelper.mDistributionTip.setVisibility(View.VISIBLE);
            viewHelper.mDistributionTip.setText(shipOffSetText);
        }

        //标准段
        String standardStr = "";
        // With both color and version, the spec reads "Red, 128G". With one of them, it is just
        // that value. With neither, the row is hidden.
        String prodColor = productSet.productColor;
        if (prodColor == null) {
            prodColor = "";
        }
        String prodVersion = productSet.productVersion;
        if (!TextUtils.isEmpty(prodVersion) && !TextUtils.isEmpty(prodColor)) {
            standardStr = prodColor + ", " + prodVersion;
        } else {
            standardStr = prodColor + (prodVersion == null ? "" : prodVersion);
        }
        if (GeneralUtils.isNotNullOrZeroLenght(standardStr)) {
            viewHelper.rlStandardView.setVisibility(View.VISIBLE);
            viewHelper.mGoodsStandardView.setText(standardStr);
        } else {
            viewHelper.rlStandardView.setVisibility(View.GONE);
        }

        // Registers the bottom scroll view and its related views with the container that reports
        // vertical page changes.
        viewHelper.sclGoodsDetailView.setbottomScrollView(viewHelper.mSlvScroll, viewHelper.rlMoreInfo, viewHelper.guessLikeup);
    }

    private class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            //选择主图埋点
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CPS_DETAIL_SCROLL_MAIN_PICS);
            currentIndex = position;
            // The indicator moves by (indicator width + 70px spacing) times position over 200 ms.
            // For example, a 40 px indicator reaches 110 px on page 1.
            viewHelper.mViewLineTab.animate().translationX((viewHelper.mViewLineTab.getWidth() +
                    context.getResources().getDimensionPixelSize(R.dimen.public_space_70px)) * position).setDuration(200).start();
            updateTabState(position);
        }
    }

    /**
     * 分享
     */
    private void onClickShare() {
        //点击分享
        StatisticsToolsUtil.setClickEvent(NewStsCfg.CPS_DETAIL_CLICK_SHARE);
        // Needs goodsImageLoader and productSet, so it is valid only after setProductInfoSet.
        // Image URLs are collected in the carousel's order.
        Intent intent = new Intent(activity, CreateShareActivity.class);
        List<ImageUrlInfo> urlInfos = goodsImageLoader.getImageUrlInfos();
        ArrayList<String> currentImgUrlList = new ArrayList<>();
        for (int i = 0; i < urlInfos.size(); i++) {
            currentImgUrlList.add(urlInfos.get(i).getmImageurl());
        }

        CmmdtyShareInfo shareInfo = new CmmdtyShareInfo();
        // The raw goods code fills both code fields, and the padded distributorCode fills the
        // supplier code.
        shareInfo.setGoodsCode(productSet.goodsCode);
        shareInfo.setSnGoodsCode(productSet.goodsCode);
        shareInfo.setSupplierCode(productSet.distributorCode);
        shareInfo.setGoodsName(productSet.productName);
        shareInfo.setGoodsPrice(productSet.goodsPrice);
        shareInfo.setPgPrice(productSet.pgPrice);
        shareInfo.setImageUrls(currentImgUrlList);
        shareInfo.setCmmdtyType("1");
        shareInfo.setPgCmmdtyType("1");
        shareInfo.setFromShare("3");
        Bundle bundle = new Bundle();
        bundle.putParcelable("shareInfo", shareInfo);
        // The bundle key "shareInfo" and the route id "2024" are passed to the module router as
        // shown.
        BridgeFactory.getInstance().getModuleManager().pageRouter(activity, "2024", bundle );
    }

    /**
     * 更新tab切换动画
     *
     * @param curpage
     */
    private void animateHeaderSwitch(int curpage) {
        // Scrolling to a higher page passes false to setScanScroll and ends with the name title
        // visible and the tabs hidden. Scrolling back passes true and ends with the tabs visible
        // and the name hidden. Equal pages change nothing.
        if (cutPage < curpage) {// 上滑动画效果
            viewHelper.mMainViewPager.setScanScroll(false);
            Animation animation = AnimationUtils.loadAnimation(activity, R.anim.pos_activity_slide_up_in);
            Animation downanimation = AnimationUtils.loadAnimation(activity, R.anim.pos_activity_slide_dwon_in);
            animation.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                    viewHelper.mNameTitleTV.setVisibility(View.GONE);
                    viewHelper.mTabThreeArea.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    viewHelper.mNameTitleTV.setVisibility(View.VISIBLE);
                    viewHelper.mTabThreeArea.setVisibility(View.GONE);
                }
            });
            viewHelper.mNameTitleTV.startAnimation(animation);
            viewHelper.mTabThreeArea.startAnimation(downanimation);
        } else if (cutPage > curpage) {
            viewHelper.mMainViewPager.setScanScroll(true);
            Animation animation = AnimationUtils.loadAnimation(activity, R.anim.pos_activity_slide_up_out);
            Animation dowmanimation = AnimationUtils.loadAnimation(activity, R.anim.pos_activity_slide_dwon_out);
            animation.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                    viewHelper.mNameTitleTV.setVisibility(View.VISIBLE);
                    viewHelper.mTabThreeArea.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    viewHelper.mNameTitleTV.setVisibility(View.GONE);
                    viewHelper.mTabThreeArea.setVisibility(View.VISIBLE);
                }
            });
            viewHelper.mNameTitleTV.startAnimation(animation);
            viewHelper.mTabThreeArea.startAnimation(dowmanimation);
        }
    }

    /**
     * 点击控件的事件
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Dispatches by view id. The back area sends callback code 1001, and the three tab titles
        // select pager items 0, 1 and 2.
        if (viewId == R.id.ll_commodity_main_back) {
            if (callback != null) {
                callback.onCallBackListener(1001, null);
            }
        } else if (viewId == R.id.tv_goods_title) {
            viewHelper.mMainViewPager.setCurrentItem(0);
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CPS_DETAIL_CLICK_GOODS_TITLE);
        } else if (viewId == R.id.tv_detail_title) {
            viewHelper.mMainViewPager.setCurrentItem(1);
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CPS_DETAIL_CLICK_DETAIL_TITLE);
        } else if (viewId == R.id.tv_evel_title) {
            viewHelper.mMainViewPager.setCurrentItem(2);
        } else if (viewId == R.id.iv_goodsdetail_go_to_top) {
            StatisticsToolsUtil.setClickEvent("回到顶部", "1410501");
            // Returns the pager to its first tab if needed, then scrolls the container to the top.
            if(viewHelper.mMainViewPager.getCurrentItem()!=0){
                viewHelper.mMainViewPager.setCurrentItem(0);
            }
            viewHelper.sclGoodsDetailView.scrollTop();
        }else if (viewId == R.id.cps_copy_code) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CPS_DETAIL_CLICK_COPY_CODE);
            // Copies the stripped code. Before bindProductInfo has run, this copies empty text.
            copyToClipboard(goodsCode);
        }
    }

    /**
     * 切换page页
     */
    public void pageChanged() {
        // Creates and attaches the view once, then sends the current productSet on every call,
        // including a null one before setProductInfoSet.
        if (pageMoreInfoView == null) {
            pageMoreInfoView = new CpsGoodsDetailMoreInfoView(activity, viewHelper);
            viewHelper.llMoreinfoView.addView(pageMoreInfoView);
        }
        pageMoreInfoView.sendData(productSet);
    }

    /**
     * A null product is ignored and keeps the previous state. productSet is stored first because
     * setupViewPager, the carousel refresh, pageChanged and bindProductInfo all read it.
     */
    public void setProductInfoSet(ProductSet productSet) {
        if (productSet == null) {
            return;
        }
        this.productSet = productSet;
        setupViewPager();
        if (goodsImageLoader == null) {
            // The carousel is created once and refreshed with each new product. destroy drops it,
            // and the next call here creates it again.
            goodsImageLoader = new GoodsImageCarousel(activity, viewHelper);
        }
        goodsImageLoader.refreshImage(this.productSet);
        if (pageChangedNotified) {
            pageChanged();
        }
        bindProductInfo();
        bindListeners();
        resetTitleColors();
    }

    /**
     * 更新商品详情
     *
     * @param productSet
     */
    public void updateGoodsDetail(ProductSet productSet) {
        // Requires moreInfoView, which exists only after setProductInfoSet. Only the pager's
        // second page is updated, not pageMoreInfoView or the header rows.
        this.productSet = productSet;
        moreInfoView.updateData(productSet);
    }

    /**
     * Each view is null-checked because all of them are created lazily and may not exist yet.
     */
    public void clearViewFlags() {
        if (commodityView != null) {
            commodityView.clearFlag();
        }

        if (moreInfoView != null) {
            moreInfoView.clearFlag();
        }

        if(pageMoreInfoView!=null){
            pageMoreInfoView.clearFlag();
        }
    }

    public void destroy() {
        // Clears view flags first, then releases the carousel reference.
        clearViewFlags();
        if (goodsImageLoader != null) {
            goodsImageLoader = null;
        }
    }

}

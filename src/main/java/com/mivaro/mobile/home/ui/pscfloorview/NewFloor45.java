/*
 * Builds a home-page floor with an auto-scrolling banner, a product list and a store list, and
 * turns clicks on them into statistics events and page routes. findViews must run before setData:
 * it sets the binding, reads the current store once and configures an empty banner, and setData
 * returns early while the binding is null. setData sorts the floor's tags by their special flag
 * into banner pages and four slots, then wires every click listener to handlers that share one
 * pattern: visitors get a permission dialog and nothing else, otherwise a click event is logged
 * when a store is known and onWeb routes to the chosen link. A static observable flag starts or
 * stops banner autoplay in every attached instance of this floor.
 */
package com.mivaro.mobile.home.ui.pscfloorview;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ObjectUtils;
import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.bean.CStoreInfoResp;
import com.mivaro.mobile.home.constant.FloorConstants;
import com.mivaro.mobile.home.databinding.LsyHomeNewFloor45Binding;
import com.mivaro.mobile.home.model.PSCFloorModelNew;
import com.mivaro.mobile.home.statistics.PSCStsCfg;
import com.mivaro.mobile.home.statistics.StsUtils;
import com.mivaro.mobile.home.ui.widget.ProductListBannerViewHolder;
import com.mivaro.mobile.home.ui.widget.ProductListView;
import com.mivaro.mobile.home.utils.ClientUtil;
import com.mivaro.mobile.home.utils.Util;
import com.mivaro.mobile.home.utils.Utils;
import com.mivaro.mobile.home.view.banner.Transformer;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.util.VisitorUtils;
import com.mivaro.mobile.lsy.base.util.watermark.LineEncryption;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.yunxin.depend.YunXinUtils;

import java.util.ArrayList;
import java.util.List;

public class NewFloor45 extends NewFloorView {
    /**
     * Static, so one flag is shared by all instances; setting it to false stops autoplay on each
     * floor whose callback is registered, and setting it to true restarts any banner that is not
     * running.
     */
    public static ObservableField<Boolean> isAutoListBanner = new ObservableField<>(true);
    /**
     * Read once in findViews; statistics use this snapshot, while onWeb asks AddressUtil for the
     * current store again on each navigation.
     */
    private StoreInfo storeInfo;
    private LsyHomeNewFloor45Binding binding;
    private SuningLsyBaseActivity baseActivity;

    public NewFloor45(SuningLsyBaseActivity context) {
        baseActivity = context;
    }

    /**
     * The tag is taken from the list captured in setData, not from the banner's own list; position
     * is zero-based and is sent to statistics as position + 1.
     */
    private void onBannerClick(List list, List bannerlist, int position) {
        PSCFloorModelNew.DataBean.TagBean tagBean = (PSCFloorModelNew.DataBean.TagBean) list.get(position);
        // A visitor returns here, so no click event is logged and no page opens.
        if (Util.isVisitor()){
            VisitorUtils.showVisitorAuthorityDialog(baseActivity);
            return;
        }
        if (GeneralUtils.isNotNull(storeInfo)) {
            String linkUrl = tagBean.getLinkUrl();
            if (ObjectUtils.isNotEmpty(linkUrl)) {
                // Links carrying both markers are logged with two extra values parsed from the
                // URL. Example: "...addId=A1_K2" gives addId "A1" and secondKey "K2"; everything
                // after "addId=" is split, so "addId=A1_K2&x=1" gives secondKey "K2&x=1". Without
                // "addId=" the geocode is "", whose split yields one empty element, so both values
                // become "".
                if (linkUrl.contains("snstoreTypeCode=2b1002") && linkUrl.contains("NeedPoint")) {
                    int addIdIndex = linkUrl.indexOf("addId=");
                    String geocode = addIdIndex < 0 ? "" : linkUrl.substring(addIdIndex + 6);
                    String[] strings = geocode.split("_");
                    String addId = strings.length > 0 ? strings[0] : "";
                    String secondKey = strings.length > 1 ? strings[1] : "";
                    StatisticsToolsUtil.setClickEvent(PSCStsCfg.HOME_TOP_VERTICAL_BANNER_BACK01, String.valueOf(position + 1), Utils.onRoles(),
                            storeInfo.getStoreCode(),tagBean.getElementName(),secondKey,addId);
                } else {
                    StatisticsToolsUtil.setClickEvent(PSCStsCfg.HOME_TOP_VERTICAL_BANNER_BACK, String.valueOf(position + 1), Utils.onRoles(),
                            storeInfo.getStoreCode(),tagBean.getElementName());
                }
             }else {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.HOME_TOP_VERTICAL_BANNER_BACK, String.valueOf(position + 1), Utils.onRoles(),
                        storeInfo.getStoreCode(),tagBean.getElementName());
            }
        }
        // Statistics are logged before this check, so a banner with an empty link is still counted
        // as clicked before the toast appears.
        if (GeneralUtils.isNull(tagBean) || (GeneralUtils.isNullOrZeroLenght(tagBean.getLinkUrl()))) {
            ToastUtil.showMessage("跳转地址为空");
            return;
        }
        onWeb(tagBean.getLinkUrl());
    }

    /**
     * Whole-list click: only the visitor check and no click event, then the same link choice as
     * the title and picture clicks.
     */
    private void onGoodsListClick(PSCFloorModelNew.DataBean.TagBean tagBeanFirst, PSCFloorModelNew.DataBean.TagBean tagBeanSecond, View view) {
        if (Util.isVisitor()){
            VisitorUtils.showVisitorAuthorityDialog(baseActivity);
            return;
        }
        onListClick(tagBeanFirst, tagBeanSecond);
    }

    /**
     * The title click logs its event without a position, unlike the picture clicks.
     */
    private void onVenueTitleClick(PSCFloorModelNew.DataBean.TagBean tagBeanFirst, PSCFloorModelNew.DataBean.TagBean tagBeanSecond, View view) {
        if (Util.isVisitor()){
            VisitorUtils.showVisitorAuthorityDialog(baseActivity);
            return;
        }
        if (GeneralUtils.isNotNull(storeInfo)) {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.HOME_TOP_COMMODITY_LIST_VENUE_TITLE_BACK, Utils.onRoles(), storeInfo.getStoreCode());
        }
        onListClick(tagBeanFirst, tagBeanSecond);
    }

    /**
     * Both picture clicks log the picture index "1" or "2" but navigate identically through
     * onListClick, so either picture opens the first tag's link whenever that link is non-empty.
     */
    private void onVenueFirstPicClick(PSCFloorModelNew.DataBean.TagBean tagBeanFirst, PSCFloorModelNew.DataBean.TagBean tagBeanSecond, View view) {
        if (Util.isVisitor()){
            VisitorUtils.showVisitorAuthorityDialog(baseActivity);
            return;
        }
        if (GeneralUtils.isNotNull(storeInfo)) {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.HOME_TOP_COMMODITY_LIST_VENUE_SHOP_BACK, "1", Utils.onRoles(), storeInfo.getStoreCode());
        }
        onListClick(tagBeanFirst, tagBeanSecond);
    }

    /**
     * Picks the link: the first tag's non-empty URL wins, the second tag's is the fallback, and
     * with neither a toast is shown and nothing opens.
     */
    private void onListClick(PSCFloorModelNew.DataBean.TagBean tagBeanFirst, PSCFloorModelNew.DataBean.TagBean tagBeanSecond) {
        if (GeneralUtils.isNotNull(tagBeanFirst) &&
                GeneralUtils.isNotNullOrZeroLenght(tagBeanFirst.getLinkUrl())) {
            onWeb(tagBeanFirst.getLinkUrl());
        } else if (GeneralUtils.isNotNull(tagBeanSecond) &&
                GeneralUtils.isNotNullOrZeroLenght(tagBeanSecond.getLinkUrl())) {
            onWeb(tagBeanSecond.getLinkUrl());
        } else {
            ToastUtil.showMessage("跳转地址为空");
            return;
        }
    }
    /**
     * Same selection rule as onListClick, used by the store list handlers.
     */
    private void onStoreClick(PSCFloorModelNew.DataBean.TagBean tagBeanFirst, PSCFloorModelNew.DataBean.TagBean tagBeanSecond) {
        if (GeneralUtils.isNotNull(tagBeanFirst) &&
                GeneralUtils.isNotNullOrZeroLenght(tagBeanFirst.getLinkUrl())) {
            onWeb(tagBeanFirst.getLinkUrl());
        } else if (GeneralUtils.isNotNull(tagBeanSecond) &&
                GeneralUtils.isNotNullOrZeroLenght(tagBeanSecond.getLinkUrl())) {
            onWeb(tagBeanSecond.getLinkUrl());
        } else {
            ToastUtil.showMessage("跳转地址为空");
            return;
        }
    }

    private void onVenueSecondPicClick(PSCFloorModelNew.DataBean.TagBean tagBeanFirst, PSCFloorModelNew.DataBean.TagBean tagBeanSecond, View view) {
        if (Util.isVisitor()){
            VisitorUtils.showVisitorAuthorityDialog(baseActivity);
            return;
        }
        if (GeneralUtils.isNotNull(storeInfo)) {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.HOME_TOP_COMMODITY_LIST_VENUE_SHOP_BACK, "2", Utils.onRoles(), storeInfo.getStoreCode());

        }
        onListClick(tagBeanFirst, tagBeanSecond);
    }


    /**
     * Whole store-list click logs no event; only the title and picture clicks below are counted.
     */
    private void onStoreListClick(PSCFloorModelNew.DataBean.TagBean tagBeanFirst, PSCFloorModelNew.DataBean.TagBean tagBeanSecond, View view) {
        if (Util.isVisitor()){
            VisitorUtils.showVisitorAuthorityDialog(baseActivity);
            return;
        }
        onStoreClick(tagBeanFirst, tagBeanSecond);
    }

    private void onPopularTitleClick(PSCFloorModelNew.DataBean.TagBean tagBeanFirst, PSCFloorModelNew.DataBean.TagBean tagBeanSecond, View view) {
        if (Util.isVisitor()){
            VisitorUtils.showVisitorAuthorityDialog(baseActivity);
            return;
        }
        if (GeneralUtils.isNotNull(storeInfo)) {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.HOME_TOP_POPULAR_STORES_TITLE_BACK, Utils.onRoles(), storeInfo.getStoreCode());
        }
        onStoreClick(tagBeanFirst, tagBeanSecond);
    }
    /**
     * As with the product list, picture indexes "1" and "2" differ only in the logged value; both
     * route through onStoreClick.
     */
    private void onPopularFirstPicClick(PSCFloorModelNew.DataBean.TagBean tagBeanFirst, PSCFloorModelNew.DataBean.TagBean tagBeanSecond, View view) {
        if (Util.isVisitor()){
            VisitorUtils.showVisitorAuthorityDialog(baseActivity);
            return;
        }
        if (GeneralUtils.isNotNull(storeInfo)) {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.HOME_TOP_POPULAR_STORES_SHOP_BACK, "1", Utils.onRoles(), storeInfo.getStoreCode());
        }
        onStoreClick(tagBeanFirst, tagBeanSecond);
    }
    private void onPopularSecondPicClick(PSCFloorModelNew.DataBean.TagBean tagBeanFirst, PSCFloorModelNew.DataBean.TagBean tagBeanSecond, View view) {
        if (Util.isVisitor()){
            VisitorUtils.showVisitorAuthorityDialog(baseActivity);
            return;
        }
        if (GeneralUtils.isNotNull(storeInfo)) {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.HOME_TOP_POPULAR_STORES_SHOP_BACK, "2", Utils.onRoles(), storeInfo.getStoreCode());
        }
        onStoreClick(tagBeanFirst, tagBeanSecond);
    }



    /**
     * This floor makes no size adjustments.
     */
    @Override
    protected void uiMeasure(SuningLsyBaseActivity context) {

    }

    @Override
    protected void findViews() {
        // dataBinding comes from the base class; the cast assumes the layout from getLayoutResId
        // inflates this binding class.
        binding = (LsyHomeNewFloor45Binding) dataBinding;
        storeInfo = AddressUtil.getCurrentStoreInfo();
        // One callback object is kept so the same instance can be removed on detach and re-added
        // on attach; it starts autoplay only when the banner is not already running.
        Observable.OnPropertyChangedCallback autoListCallback =
                new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (isAutoListBanner.get()) {
                    if (!binding.mBannerView.isStart()) {
                        binding.mBannerView.startAutoPlay();
                    }
                } else {
                    binding.mBannerView.stopAutoPlay();
                }

            }
        };
        isAutoListBanner.addOnPropertyChangedCallback(autoListCallback);
        // Detaching removes the callback, so the shared static flag stops driving this floor's
        // banner while it is off the window, and attaching re-syncs it.
        binding.getRoot().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                isAutoListBanner.addOnPropertyChangedCallback(autoListCallback);
                // Applies a flag change made while the floor was detached.
                autoListCallback.onPropertyChanged(isAutoListBanner, 0);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                isAutoListBanner.removeOnPropertyChangedCallback(autoListCallback);
            }
        });
        // The banner starts with no pages and a 3000 ms delay between pages; setData supplies the
        // pages later through update.
        binding.mBannerView.setBannerAnimation(Transformer.Default)
                .setBannerStyle(6)
                .setDelayTime(3000)
                .setPages(new ArrayList<>(), new ProductListBannerViewHolder())
                .setIndicatorRes(baseActivity.getResources().getDrawable(R.drawable.lsy_home_bg_circular_8px_soild_white)
                        , baseActivity.getResources().getDrawable(R.drawable.lsy_home_bg_circular_8px_soild_4cffffff));
    }

    @Override
    protected int getLayoutResId() {
        return FloorConstants.LAYOUT_RES_ID_45;
    }

    /**
     * Takes one of two routes depending on whether the link contains "snstoreTypeCode". That
     * branch keeps the URL as given, adds watermark parameters only when the addId value from
     * YunXinUtils is a valid URL, and routes through "1021" from getActivity(). Any other link
     * gets the current store code and the watermark and routes through "1001" from baseActivity.
     */
    public void onWeb(String url) {
        Bundle bundle = new Bundle();
        if (GeneralUtils.isNotNullOrZeroLenght(url) && url.contains("snstoreTypeCode")) {
            StringBuilder addIdBuilder = new StringBuilder(url);
            if (URLUtil.isValidUrl(YunXinUtils.getAddId(url))) {
                // The separator depends on whether the addId value contains "?", yet the
                // parameters are appended to the whole URL.
                addIdBuilder.append(!YunXinUtils.getAddId(url).contains("?") ? "?" : "&")
                        .append("watermark=1&machineCode=").append(LineEncryption.
                                getBinaryString(WaterMarkUtils.getWaterMarkTxt()));
            }


            bundle.putString("key_page_route_url", addIdBuilder.toString());
            bundle.putString("isShowTitle", "yes");
            bundle.putBoolean("PARAM_IS_NEW_WEB_VIEW", true);
            ClientUtil.setAppAgentMall();
            BridgeFactory.getInstance().getModuleManager().pageRouter(getActivity(),
                    "1021", bundle);
        } else {
            if (url.contains("?")) {
                if (GeneralUtils.isNotNull(AddressUtil.getCurrentStoreInfo())) {
                    url = url + "&storeCode=" + AddressUtil.getCurrentStoreInfo().getStoreCode();
                }
            } else {
                if (GeneralUtils.isNotNull(AddressUtil.getCurrentStoreInfo())) {
                    url = url + "?storeCode=" + AddressUtil.getCurrentStoreInfo().getStoreCode();
                }
            }
            // machineCode is the watermark text passed through LineEncryption.getBinaryString,
            // computed again on every call.
            bundle.putString("url", url + (!url.contains("?") ? "?" : "&")
                    + "watermark=1&machineCode=" + LineEncryption.
                    getBinaryString(WaterMarkUtils.getWaterMarkTxt()));
            bundle.putBoolean("notUseCache", false);
            bundle.putBoolean("isShowTitle", false);
            bundle.putBoolean("EventCalendarType", true);
            bundle.putBoolean("PARAM_IS_NEW_WEB_VIEW", true);
            BridgeFactory.getInstance().getModuleManager().pageRouter(baseActivity,
                    "1001", bundle);
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void setData(PSCFloorModelNew.DataBean data) {
        // Early returns leave the banner and lists as they were; the binding check covers setData
        // arriving before findViews.
        if (GeneralUtils.isNull(data)) {
            return;
        }
        if (GeneralUtils.isNull(binding)) {
            return;
        }
        List<PSCFloorModelNew.DataBean.TagBean> tag = data.getTag();
        List bannerlist = new ArrayList();
        if (GeneralUtils.isNull(tag)) {
            return;
        }
        PSCFloorModelNew.DataBean.TagBean topLeft = null;
        PSCFloorModelNew.DataBean.TagBean bottomLeft = null;
        PSCFloorModelNew.DataBean.TagBean topRight = null;
        PSCFloorModelNew.DataBean.TagBean bottomRight = null;
        // Flag "1" adds banner pages in tag order; "2" to "5" fill one slot each, and a later tag
        // with the same flag replaces an earlier one. Tags with any other flag, or none, are
        // ignored.
        for (PSCFloorModelNew.DataBean.TagBean tagBean : tag) {
            String productSpecialFlag = tagBean.getProductSpecialFlag();
            if (TextUtils.equals("1", productSpecialFlag)) {
                bannerlist.add(tagBean);
            } else if (TextUtils.equals("2", productSpecialFlag)) {
                topLeft = tagBean;
            } else if (TextUtils.equals("3", productSpecialFlag)) {
                bottomLeft = tagBean;
            } else if (TextUtils.equals("4", productSpecialFlag)) {
                topRight = tagBean;
            } else if (TextUtils.equals("5", productSpecialFlag)) {
                bottomRight = tagBean;
            }
        }
        // An empty list is still passed when no tag has flag "1".
        binding.mBannerView.update(bannerlist);
        List finalBannerlist = bannerlist;
        // Each setData call sets fresh listeners that capture this call's banner list, so clicks
        // and exposures always read the latest pages.
        binding.mBannerView.setOnBannerClickListener((list, position) ->
                onBannerClick(finalBannerlist, list, position)).
                start().setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Logs one exposure per page shown, with the position reported one-based;
                        // it is skipped for visitors or when no store was read in findViews, and a
                        // null tag is logged without an element name.
                        PSCFloorModelNew.DataBean.TagBean tagBean = (PSCFloorModelNew.DataBean.TagBean) finalBannerlist.get(position);
                        if(!Util.isVisitor()){
                            if (GeneralUtils.isNotNull(storeInfo)) {
                                if (tagBean != null){
                                    StsUtils.stsExposureEvent(PSCStsCfg.HOME_TOP_VERTICAL_BANNER_BACK,String.valueOf(position+1),Utils.onRoles(),
                                            storeInfo.getStoreCode(),tagBean.getElementName());
                                }else {
                                    StsUtils.stsExposureEvent(PSCStsCfg.HOME_TOP_VERTICAL_BANNER_BACK,String.valueOf(position+1),Utils.onRoles(),
                                            storeInfo.getStoreCode());
                                }
                            }
                        }

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
        //商品推荐
        List<String> stringList = data.getHallHomePageBean();
        // The top slots feed the product list together with the hall home page strings and no
        // store response.
        binding.goodsList01View.setData(topLeft, topRight, null,
                stringList, ProductListView.ListType.ProductList);
        // topLeft and topRight are reassigned in the loop, so they are not effectively final;
        // these copies let the lambdas capture them.
        PSCFloorModelNew.DataBean.TagBean goodsListTagBeanFirst = topLeft;
        PSCFloorModelNew.DataBean.TagBean goodsListTagBeanSecond = topRight;
        binding.goodsList01View.setOnClickListener((view) -> onGoodsListClick(goodsListTagBeanFirst,
                goodsListTagBeanSecond, view));
        binding.goodsList01View.setOnTitleClickListener((view) -> onVenueTitleClick(goodsListTagBeanFirst,
                goodsListTagBeanSecond, view));
        binding.goodsList01View.setOnPicClickListener((view) -> onVenueFirstPicClick(goodsListTagBeanFirst,
                goodsListTagBeanSecond, view), (view1) -> onVenueSecondPicClick(goodsListTagBeanFirst,
                goodsListTagBeanSecond, view1));

        //热门店铺
        CStoreInfoResp cStoreInfoResp = data.getCStoreInfoResp();
        // The bottom slots feed the store list together with the store response and no string
        // list.
        binding.goodsList02View.setData(bottomLeft, bottomRight, cStoreInfoResp,
                null, ProductListView.ListType.StoreList);
        PSCFloorModelNew.DataBean.TagBean goodsListTagBeanFirst02 = bottomLeft;
        PSCFloorModelNew.DataBean.TagBean goodsListTagBeanSecond02 = bottomRight;
        binding.goodsList02View.setOnClickListener((view) -> onStoreListClick(goodsListTagBeanFirst02,
                goodsListTagBeanSecond02, view));
        binding.goodsList02View.setOnTitleClickListener((view) -> onPopularTitleClick(goodsListTagBeanFirst02,
                goodsListTagBeanSecond02, view));
        binding.goodsList02View.setOnPicClickListener((view) -> onPopularFirstPicClick(goodsListTagBeanFirst02,
                goodsListTagBeanSecond02, view), (view1) -> onPopularSecondPicClick(goodsListTagBeanFirst02,
                goodsListTagBeanSecond02, view1));

    }

    @Override
    protected int getTemplateId() {
        return 33245;
    }

    /**
     * findViews casts dataBinding to this floor's binding class, which relies on this floor
     * reporting that it uses data binding.
     */
    @Override
    public boolean isDataBinding() {
        return true;
    }
}

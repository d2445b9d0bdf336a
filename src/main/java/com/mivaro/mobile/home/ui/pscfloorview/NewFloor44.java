/*
 * Renders a home-page activity-calendar floor. findViews binds the views, caches the current store
 * and the recommender number, and wires the static auto-play flag to the rotating banner, so it
 * must run before setData. setData fills the title, the rule text and the background image, then
 * picks one of three banner views by how many activities supply an item: three or more, two, or
 * one. A tap on the background opens the calendar page through the module router. A banner tap
 * asks the controller for the activity status through an observable VO and opens the calendar web
 * page only for status 1 or 2.
 */
package com.mivaro.mobile.home.ui.pscfloorview;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.home.BR;
import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.adapter.CardRotationBannerAdapter;
import com.mivaro.mobile.home.bean.CardRotationBannerBean;
import com.mivaro.mobile.home.bean.PromotionActivityInfoBean;
import com.mivaro.mobile.home.bean.PromotionActivityVO;
import com.mivaro.mobile.home.constant.FloorConstants;
import com.mivaro.mobile.home.constant.UrlConstants;
import com.mivaro.mobile.home.model.PSCFloorModelNew;
import com.mivaro.mobile.home.statistics.PSCStsCfg;
import com.mivaro.mobile.home.statistics.StsUtils;
import com.mivaro.mobile.home.ui.controller.PSCHomeFragmentController;
import com.mivaro.mobile.home.ui.widget.BannerOneLineOneView;
import com.mivaro.mobile.home.ui.widget.BannerOneLineTwoView;
import com.mivaro.mobile.home.ui.widget.CardRotationBannerItemView;
import com.mivaro.mobile.home.ui.widget.banner.CardRotationBannerView;
import com.mivaro.mobile.home.utils.HomeIntentUtils;
import com.mivaro.mobile.home.utils.Utils;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.service.user.PSCUserService;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.util.watermark.LineEncryption;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class NewFloor44 extends NewFloorView {

    /**
     * Hosting activity, used as the context for Glide, the page router, the web view and the
     * banner item views.
     */
    private SuningLsyBaseActivity activity20;

    /**
     * Only stores the collaborators; views, store info and listeners are set up later in
     * findViews.
     */
    public NewFloor44(SuningLsyBaseActivity activity, PSCHomeFragmentController controller) {
        this.activity20 = activity;
        this.controller = controller;
    }

    /**
     * 活动日历背景
     */
    private ConstraintLayout containerView;

    /**
     * 活动日历标题文字
     */
    private AppCompatTextView titleTextView;

    /**
     * 活动日历规则说明
     */
    private AppCompatTextView policyTextView;

    /**
     * 数据收集转存
     */
    private List<CardRotationBannerBean> bannerBeanList = new ArrayList<>();

    /**
     * banner autoplay
     */
    public static ObservableField<Boolean> isAutoSelectedBanner = new ObservableField<Boolean>(true);

    /**
     * Static so that the static onDestory can detach it; findViews removes any earlier one first,
     * so at most one stays registered on isAutoSelectedBanner.
     */
    private static Observable.OnPropertyChangedCallback autoPlayCallback;

    /**
     * Static so that onDestory and the auto-play callback can reach it without an instance; each
     * findViews call overwrites it with the newest bound view.
     */
    private static CardRotationBannerView bannerView;//3个1行

    private BannerOneLineTwoView oneLineTwoBanner; //2个1行

    private BannerOneLineOneView oneLineOneBanner;//1个1行

    private PSCHomeFragmentController controller;//处理接口请求

    private StoreInfo storeInfo;//当前门店信息
    private String linkUrl;//cms配置的跳转链接
    private String tabId;//cms配置的tabid
    private String promoterCustno;//商品推荐人id

    /**
     * Tap handler for the whole calendar background; it needs storeInfo from findViews and shows a
     * toast and stops, sending no stats, when that is null.
     */
    private void openCalendarPage(View view) {
        if (GeneralUtils.isNull(storeInfo)) {
            ToastUtil.showMessage("店铺信息为空");
            return;
        }
        // Read with 1 passed as the default and sent in the URL, then set to 2 after routing, so
        // only an open before any stored value sends the default.
        int openFlag = SuningSP.getInstance().getPreferencesVal("openFlag", 1);
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.HOME_TOP_CALENDAR_ACTIVITY_BACKGROUND_BACK, Utils.onRoles(), storeInfo.getStoreCode());
        Bundle bundle = new Bundle();
        // The separator depends on linkUrl: "cal" gets "?storeCode=…", "cal?a=1" gets
        // "&storeCode=…"; here tabId is the floor type, and promoterCustno is sent under both
        // promoter keys.
        bundle.putString("url", GeneralUtils.dealNull(linkUrl) + (GeneralUtils.dealNull(linkUrl).contains("?") ? "&" : "?") + "storeCode=" + storeInfo.getStoreCode() + "&watermark=1" +
                "&tabId=" + tabId + "&promoterCustno=" + promoterCustno +
                 "&promoterSelfCustno=" + promoterCustno + "&openFlag=" + openFlag + "&machineCode=" + LineEncryption.getBinaryString(WaterMarkUtils.getWaterMarkTxt()));
        bundle.putBoolean("EventCalendarType", true);
        bundle.putBoolean("notUseCache", true);
        bundle.putBoolean("IS_SHOW_STATUS", false);
        bundle.putBoolean("isShowTitle", false);// 隐藏标题
        bundle.putBoolean("PARAM_IS_ENABLE_PICTURE_MODE", true);
        bundle.putBoolean("PARAM_IS_NEW_WEB_VIEW", true);
        // The bundle flags are read by the routed page; the router receives the activity as its
        // context.
        BridgeFactory.getInstance().getModuleManager().pageRouter(activity20, "1001", bundle);
        SuningSP.getInstance().putPreferencesVal("openFlag", 2);
    }

    /**
     * The odd case doubles the list, so the position is mapped back to the original index for
     * stats: 3 beans become 6 items, and position 4 gives 4 % 3 = 1. The bean is read before the
     * remap, which still finds the same object because the copies repeat the same entries.
     */
    private void onBannerItemClick(CardRotationBannerAdapter adapter, BaseQuickAdapter adapter1, View view, int position) {
        CardRotationBannerBean bean = adapter.getItem(position);
        int itemCount = adapter.getItemCount();
        if (bannerView.isOdd()) {
            position = position % (itemCount / 2);
        }
        onClickActivityInfoStatus(bean, position, CalendarType.OneLineThree);
    }

    /**
     * Stops rotation and detaches the static callback so the static flag no longer drives this
     * view; bannerView must already be bound by findViews.
     */
    public static void onDestory() {
        bannerView.setAutoPlaying(false);
        if (autoPlayCallback != null) {
            isAutoSelectedBanner.removeOnPropertyChangedCallback(autoPlayCallback);
            autoPlayCallback = null;
        }
    }

    private void onOneLineTwoItemClick(View view, CardRotationBannerBean bean, int position) {
        onClickActivityInfoStatus(bean, position, CalendarType.OneLineTwo);
    }

    /**
     * Position 0 is passed because the LineByLine stats event takes no position.
     */
    private void onLineByLineClick(CardRotationBannerBean bean, View view) {
        onClickActivityInfoStatus(bean, 0, CalendarType.LineByLine);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void findViews() {
        titleTextView = (AppCompatTextView) findView(R.id.act_calendar_title_tv);
        policyTextView = (AppCompatTextView) findView(R.id.facturer_promotion_policy_tv);
        containerView = (ConstraintLayout) findView(R.id.calendar_container_view);
        bannerView = (CardRotationBannerView) findView(R.id.bannerView);
        oneLineTwoBanner = (BannerOneLineTwoView) findView(R.id.banner_one_line_two_view);
        oneLineOneBanner = (BannerOneLineOneView) findView(R.id.banner_one_line_one_view);

        //获取当前所在门店信息
        storeInfo = AddressUtil.getCurrentStoreInfo();


        BridgeFactory.getInstance().getServiceManager().getPSCUserService().getRoleCode();


        // Given the activity before any adapter creates banner items.
        CardRotationBannerItemView.init(activity20);
        // Dropping the old callback keeps repeated findViews calls from stacking callbacks on the
        // shared static flag.
        if (autoPlayCallback != null) {
            isAutoSelectedBanner.removeOnPropertyChangedCallback(autoPlayCallback);
        }
        autoPlayCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {


                // True while already playing does nothing, so rotation is not restarted; false
                // always stops it.
                if (isAutoSelectedBanner.get() && !bannerView.isPlaying()) {
                    bannerView.setAutoPlaying(true);
                } else if (!isAutoSelectedBanner.get()) {
                    bannerView.setAutoPlaying(false);
                }

            }
        };
        isAutoSelectedBanner.addOnPropertyChangedCallback(autoPlayCallback);

        //获取商品推荐人id
        PSCUserService userService = BridgeFactory.getInstance().getServiceManager().getPSCUserService();
        // Without the service promoterCustno stays null, and string concatenation writes it into
        // the URLs as the text null.
        if(GeneralUtils.isNotNull(userService)){
            promoterCustno = userService.getSnCustNum();
        }


    }

    @Override
    protected int getLayoutResId() {
        return FloorConstants.LAYOUT_RES_ID_44;
    }


    //点击banner跳转到大日历的指定活动页
    public void onClickActivityInfoStatus(CardRotationBannerBean bean, int position, CalendarType calendarType) {

        // The VO serves as the result channel: the controller is handed it, and navigation happens
        // only in the property-change callback below, not on return from this method.
        String activityCode = bean.getActivityCode();//点击的banner的activitycode
        PromotionActivityInfoBean.PromotionActivityInfoVO activityInfo = new PromotionActivityInfoBean.PromotionActivityInfoVO();
        //请求促销信息接口  传入bannerBean里的activityCode
        controller.getActivityInfo(activityCode, activityInfo);

        activityInfo.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Other property notifications on the VO are ignored; only an activityStatus
                // change decides what happens.
                if (i == com.mivaro.mobile.home.BR.activityStatus) {
                    //活动状态 1、2 可跳转, 3 已结束
                    String activityStatus = activityInfo.getActivityStatus();
                    // TextUtils.equals accepts null, so a null or unknown status neither navigates
                    // nor shows a toast.
                    if (TextUtils.equals("1", activityStatus) || TextUtils.equals("2", activityStatus)) {
                        //跳转到大日历
                        int openFlag = SuningSP.getInstance().getPreferencesVal("openFlag", 1);
                        // Unlike openCalendarPage, tabId here is the bean's activity type and
                        // activityCode is added, so the calendar can open on that activity.
                        HomeIntentUtils.toWebView(activity20, GeneralUtils.dealNull(linkUrl) + (GeneralUtils.dealNull(linkUrl).contains("?") ? "&" : "?") + "storeCode=" + storeInfo.getStoreCode() + "&tabId=" + bean.getActivityType() + "&activityCode=" + activityCode + "&watermark=1" +
                                "&promoterCustno=" + promoterCustno + "&promoterSelfCustno=" + promoterCustno + "&openFlag=" + openFlag + "&machineCode=" + LineEncryption.getBinaryString(WaterMarkUtils.getWaterMarkTxt()), true, false, false);
                        // Written after the URL is built, so this open still sends the earlier
                        // flag value.
                        SuningSP.getInstance().putPreferencesVal("openFlag", 2);
                    } else if (TextUtils.equals("3", activityStatus)) {
                        ToastUtil.showMessage("活动已结束，下次早点来哦");
                    }
                }

            }
        });

        // Stats use the current store, read fresh; the reported position is one-based, so position
        // 0 is sent as "1".
        StoreInfo currentStoreInfo = AddressUtil.getCurrentStoreInfo();
        switch (calendarType) {
            case OneLineThree:
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.HOME_TOP_CALENDAR_ONE_LINE_THREE_BACK,
                        "" + (position + 1),
                        Utils.onRoles(),
                        currentStoreInfo.getStoreCode(),
                        bean.getActivityCode() + "_" + bean.getActivityName());
                break;

            case OneLineTwo:
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.HOME_TOP_CALENDAR_ONE_LINE_TWO_BACK,
                        "" + (position + 1),
                        Utils.onRoles(),
                        currentStoreInfo.getStoreCode(),
                        bean.getActivityCode() + "_" + bean.getActivityName());
                break;

            // This event has no position argument, matching the single-item layout.
            case LineByLine:
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.HOME_TOP_CALENDAR_LINE_BY_LINE_BACK,
                        Utils.onRoles(),
                        currentStoreInfo.getStoreCode(),
                        bean.getActivityCode() + "_" + bean.getActivityName());
                break;
        }

    }

    @Override
    protected void setData(PSCFloorModelNew.DataBean bean) {
        // Cleared before any check, so every early return leaves the list empty.
        bannerBeanList.clear();
        if (GeneralUtils.isNull(bean)) {
            return;
        }
        List<PSCFloorModelNew.DataBean.TagBean> tag = bean.getTag();
        // Only the first tag is used; it supplies the title, description, picture and link.
        if (GeneralUtils.isNull(tag) || tag.size() < 1) {
            return;
        }
        PSCFloorModelNew.DataBean.TagBean tagBean = tag.get(0);
        if (GeneralUtils.isNull(tagBean)) {
            return;
        }

        String elementName = GeneralUtils.dealNull(tagBean.getElementName());
        //加载标题数据
        titleTextView.setText(elementName);
        String elementDesc = GeneralUtils.dealNull(tagBean.getElementDesc());
        policyTextView.setText(elementDesc);

        // Loaded asynchronously from the CMS prefix plus picUrl; the background changes only when
        // the image arrives.
        Glide.with(activity20).asDrawable().load(UrlConstants.getCMSImgPrefixURI() + tagBean.getPicUrl()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                containerView.setBackground(resource);
            }
        });

        linkUrl = tagBean.getLinkUrl();
        // The floor type becomes the tabId used by the background tap.
        tabId = bean.getType();


        //点击关联活动日历
        containerView.setOnClickListener(v -> openCalendarPage(v));


        List<PromotionActivityVO> promotionActivityVOS = bean.getPromotionActivityList();


        // With no activities all three banner views are hidden, but the title, rule text and
        // background stay.
        if (GeneralUtils.isNullOrZeroSize(promotionActivityVOS)) {
            oneLineTwoBanner.setVisibility(View.GONE);
            oneLineOneBanner.setVisibility(View.GONE);
            bannerView.setVisibility(View.GONE);
            return;
        }


        // Each activity contributes the first item of its commodity list, and the loop ends at the
        // first activity whose list is null or empty, so activities after it are not shown.
        for (PromotionActivityVO vo : promotionActivityVOS) {
            List<CardRotationBannerBean> list = vo.getCmmdtyList();
            if (GeneralUtils.isNullOrZeroSize(list) || list.size() < 1) {
                break;
            }
            CardRotationBannerBean rotationBannerBean = list.get(0);
            bannerBeanList.add(rotationBannerBean);
        }

        //一行三个banner展示 偶数个直接展示 奇数个则列表再拼接一份 再来做轮播
        if (bannerBeanList.size() > 2) {

            oneLineTwoBanner.setVisibility(View.GONE);
            oneLineOneBanner.setVisibility(View.GONE);
            bannerView.setVisibility(View.VISIBLE);
            // Reset first so a banner reused after an odd list does not keep the old flag.
            bannerView.setOdd(false);
            // Given the original count before any doubling: with 5 beans it gets 5, while the
            // adapter gets 10 items.
            bannerView.setBannerNum(bannerBeanList.size());
            //奇数判断 长度与1的按位与操作 如果结果不为0 则为奇数
            boolean isOdd = (bannerBeanList.size() & 1) != 0;
            if (isOdd) {
                // Appends a copy of the same entries, so A B C becomes A B C A B C and the card
                // rotation has an even count.
                bannerBeanList.addAll(bannerBeanList);
                bannerView.setOdd(true);
            }

            CardRotationBannerAdapter adapter = new CardRotationBannerAdapter(bannerBeanList);
            // Bound to the banner's RecyclerView before being handed to the banner view.
            adapter.bindToRecyclerView(bannerView.getBinding().mRecyclerView);
            bannerView.setAdapter(adapter);
            oneLineTwoBanner.stopPlay();
            // The adapter is passed along so onBannerItemClick can read its item count for the odd
            // remap.
            adapter.setOnItemClickListener((adapter1, view, position) -> onBannerItemClick(adapter, adapter1, view, position));

        } else if (bannerBeanList.size() == 2) {//1行2个
            bannerView.setVisibility(View.GONE);
            oneLineOneBanner.setVisibility(View.GONE);
            oneLineTwoBanner.setVisibility(View.VISIBLE);
            // Rotation stops because the rotating banner is hidden in this case.
            bannerView.setAutoPlaying(false);
            oneLineTwoBanner.setData(bannerBeanList, (view, bean1, position)
                    -> onOneLineTwoItemClick(view, bean1, position));
            // Two exposure events with fixed positions "1" and "2", one per visible card.
            StsUtils.stsExposureEvent(PSCStsCfg.HOME_TOP_CALENDAR_ONE_LINE_TWO_EXPOSURE_BACK,
                    "1",
                    Utils.onRoles(),
                    storeInfo.getStoreCode());

            StsUtils.stsExposureEvent(PSCStsCfg.HOME_TOP_CALENDAR_ONE_LINE_TWO_EXPOSURE_BACK,
                    "2",
                    Utils.onRoles(),
                    storeInfo.getStoreCode());

        } else if (bannerBeanList.size() == 1) {//1行1个
            oneLineTwoBanner.setVisibility(View.GONE);
            bannerView.setVisibility(View.GONE);
            oneLineOneBanner.setVisibility(View.VISIBLE);
            oneLineTwoBanner.stopPlay();
            // Both multi-item views stop playing since only the single view is visible.
            bannerView.setAutoPlaying(false);


            CardRotationBannerBean bannerBean = bannerBeanList.get(0);
            oneLineOneBanner.setData(bannerBean);
            oneLineOneBanner.setOnClickListener(v -> onLineByLineClick(bannerBean, v));

            // Single-item exposure carries no position, matching the LineByLine click event.
            StsUtils.stsExposureEvent(PSCStsCfg.HOME_TOP_CALENDAR_LINE_BY_LINE_EXPOSURE_BACK,
                    Utils.onRoles(),
                    storeInfo.getStoreCode());

        }


    }


    @Override
    protected int getTemplateId() {
        return 33244;
    }


    /**
     * Selects which click stats event onClickActivityInfoStatus sends, one per banner layout.
     */
    public enum CalendarType {

        /**
         * 枚举 三个banner一行
         */
        OneLineThree,
        /**
         * 枚举 两个banner一行
         */
        OneLineTwo,
        /**
         * 枚举 一个banner一行
         */
        LineByLine
    }

    @Override
    protected void uiMeasure(SuningLsyBaseActivity activity) {

    }

}

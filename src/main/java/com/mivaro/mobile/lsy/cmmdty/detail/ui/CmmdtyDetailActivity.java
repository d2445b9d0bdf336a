/*
 * Runs the commodity detail screen as the view side of a presenter: it reads the commodity and
 * distributor codes, checks login and permission, builds the view holder and asks the presenter
 * for basic info. Data and UI events flow through one callback object handed to the view holder,
 * which forwards clicks, tab changes and scrolls to the presenter or to local helpers. Three video
 * views are kept in step (main-image video, floating video and detail video) as the user scrolls
 * between tabs and as the activity pauses and resumes. A request flag records which kind of load
 * is running, and it decides whether the loading view shows and whether back dismisses it.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.mivaro.mobile.components.media.ppvideo.SuningVideoView;
import com.mivaro.mobile.components.media.view.VideoInfo;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.config.key.KeyConfig;
import com.mivaro.mobile.lsy.base.config.key.KeyFactory;
import com.mivaro.mobile.lsy.base.customview.PSCDebugInfoDialog;
import com.mivaro.mobile.lsy.base.upgrade.utils.ApkUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.PSCPermissionUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.SuningIntent;
import com.mivaro.mobile.lsy.cmmdty.detail.TabManager;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ActivityVO;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.PSCGoodStandard;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.PackageUIBean;
import com.mivaro.mobile.lsy.cmmdty.detail.constants.CommodityDetailConstants;
import com.mivaro.mobile.lsy.cmmdty.detail.constants.CydlStsCfg;
import com.mivaro.mobile.lsy.cmmdty.detail.constants.CydlStsCfgNew;
import com.mivaro.mobile.lsy.cmmdty.detail.contract.view.IPSCGoodsDetailView;
import com.mivaro.mobile.lsy.cmmdty.detail.controller.CmmdtyDetailController;
import com.mivaro.mobile.lsy.cmmdty.detail.controller.PlayerHelper;
import com.mivaro.mobile.lsy.cmmdty.detail.customview.child.CmmdtyDetailInfoView;
import com.mivaro.mobile.lsy.cmmdty.detail.customview.child.IChildView;
import com.mivaro.mobile.lsy.cmmdty.detail.customview.child.MainImageView;
import com.mivaro.mobile.lsy.cmmdty.detail.old.CommodityFlowVideoDispose;
import com.mivaro.mobile.lsy.cmmdty.detail.presenter.PSCGoodsDetailPresenter;
import com.mivaro.mobile.lsy.cmmdty.detail.proxy.StandardInfoProxy;
import com.mivaro.mobile.lsy.cmmdty.detail.ui.dispose.CmmdtyDetailDispose;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.CommodityUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.StatusBarUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.StsUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.ToastProxy;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;

/**
 * Each page action is either delegated to the presenter or handled locally through the shared view
 * holder and the dispose object that rebuilds modules.
 */
public class CmmdtyDetailActivity extends SuningLsyBaseActivity<PSCGoodsDetailPresenter, IPSCGoodsDetailView> implements IPSCGoodsDetailView {

    /**
     * Values read from the "from_where" extra; FROM_MALL is the default, and FROM_TEST skips both
     * the login check and the first network request.
     */
    public static final int FROM_MALL = 1;
    public static final int FROM_GS = 2;
    public static final int FROM_WEB = 3;
    public static final int FROM_TEST = 4;
    public static final int FROM_UNKNOWN = 1000;
    /**
     * Returns null rather than throwing when no presenter exists.
     */
    @Override
    public String getCmmdtyCode() {
        if (presenter != null) {
            return presenter.getCmmdtyCode();
        }
        return null;
    }

    public PSCGoodsDetailPresenter getPresenter() {
        return presenter;
    }


    // view holder
    private VH viewHolder;
    // disposer
    private CmmdtyDetailDispose dispose;
    // current main tab
    private int currentTab;
    // 悬浮视频dispose
    private CommodityFlowVideoDispose flowVideoDispose;
    // 主图页的video
    private SuningVideoView mainVideoView;
    // 详情页的video
    private SuningVideoView detailVideoView;

    /**
     * Source of the launch, taken from the intent before any other setup.
     */
    private int fromWhere = 1;
    /**
     * Cleared when the level-4 permission check fails, so onResume loads nothing for a screen that
     * is about to close.
     */
    private boolean permissionGranted = true;
    /**
     * Must be created before initView, which hands it the view holder.
     */
    public CmmdtyDetailController mController;
    /**
     * Empty unless the launching intent carries "boCode"; a non-empty value sends cart and
     * cart-count actions down a separate presenter path.
     */
    private String boCode = "";

    public int negativeSaleTagTaskCount = 0;
    public int enableFreePostageTaskCount = 0;

    // 暂停前详情页video是否播放中
    private boolean detailVideoWasPlaying = false;
    // 暂停前主图页video是否播放中
    private boolean mainVideoWasPlaying = false;

    /**
     * Guards releaseResources so that running it from both onPause and onDestroy tears things down
     * only once.
     */
    private boolean released = false;
    String cmmdtyCode = "";
    String distributorCode = "";

    /**
     * Set once the floating video is wired to the main-image video; it stays false while the main
     * image view cannot be found, so the next scroll retries.
     */
    private boolean flowVideoBound = false;
    /**
     * True until the first time the user scrolls away from the detail tab, when the detail video
     * view is captured.
     */
    private boolean firstDetailShow = true;
    /**
     * Starts at 1 and becomes 3 when the detail tab is left; switchFlowVideo pauses the main video
     * on hide only while it is 3.
     */
    private int videoState = 1;
    // 正在刷新
    private boolean refreshing = false;
    // 当前加载请求类型
    private int requestFlag = 0;

    /**
     * 0 means no load is in progress; showLoading sets 1 to 4 and hideLoading resets it to 0
     * through here.
     */
    public void clearRequestFlag() {
        requestFlag = 0;
    }

    private void releaseOnce() {
        // A second call from onDestroy after onPause has already released is a no-op.
        if (released) return;
        releaseResources();
        released = true;
    }

    /**
     * Child views first, then the three video holders, then the presenter, and the view holder
     * last, because the child lookup reads the view holder.
     */
    private void releaseResources() {
        // release view
        if (viewHolder != null && viewHolder.mMainLayout != null && viewHolder.mRecyclerViewManager != null) {
            // Only positions that findViewByPosition currently resolves to an IChildView get
            // destroy(); other positions are skipped.
            int itemCount = viewHolder.mRecyclerViewManager.getItemCount();
            for (int i = 0; i < itemCount; i++) {
                View child = viewHolder.mRecyclerViewManager.findViewByPosition(i);
                if (child instanceof IChildView) {
                    ((IChildView)child).destroy();
                }
            }
        }

        // release video
        if (mainVideoView != null) {
            // Each video field is nulled after destruction so later pause and resume checks see no
            // video.
            mainVideoView.destory();
            mainVideoView = null;
        }
        if (flowVideoDispose != null) {
            flowVideoDispose.destroy();
            flowVideoDispose = null;
        }
        if (detailVideoView != null) {
            detailVideoView.destory();
            detailVideoView = null;
        }

        // release presenter.
        if (presenter != null) {
            // The presenter reference is kept, so later calls such as getCmmdtyCode still reach
            // the destroyed presenter.
            presenter.destroy();
        }

        // release viewHolder
        if (viewHolder != null) {
            viewHolder.onDestroy();
            viewHolder = null;
        }
    }

    private void parseIntentData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // With no extra, the launch counts as FROM_MALL, which enforces the login check.
        fromWhere = intent.getIntExtra("from_where", FROM_MALL);
        boCode = intent.getStringExtra("boCode");
        // The presenter must already exist here, because readCommodityParams ends by calling
        // initData on it.
        readCommodityParams(savedInstanceState, intent);
    }

    private CmmdtyDetailInfoView findDetailInfoView() {
        return CommodityUtils.getDetailInfoView(viewHolder.mRecyclerViewManager);
    }
    /**
     * 获取商品信息
     */
    private void requestGoodsDetail(PackageUIBean packageUIBean) {
        presenter.getGoodsDetail(packageUIBean);

    }

    private void requestGoodsBasicInfo() {
        presenter.getGoodsBasicInfo();
    }
    /**
     * 获取主图
     */
    private MainImageView findMainImageView() {
        return CommodityUtils.getMainImageView(viewHolder.mRecyclerViewManager);
    }

    private void readCommodityParams(Bundle savedInstanceState, Intent intent) {
        String searchText = "";
        // Intent values win, and the saved bundle is used only when there is no intent at all.
        if (intent != null) {
            cmmdtyCode = intent.getStringExtra("cmmdtyCode");
            distributorCode = intent.getStringExtra("distributorCode");
            searchText = intent.getStringExtra("searchText");
            intent.getStringExtra("key_point_code");
        } else if (savedInstanceState != null) {
            cmmdtyCode = savedInstanceState.getString("cmmdtyCode");
            distributorCode = savedInstanceState.getString("distributorCode");
            searchText = savedInstanceState.getString("searchText");
            savedInstanceState.getString("key_point_code");

        }

        // Both codes are normalised through CommodityUtils before the emptiness check, so the
        // check applies to the normalised values.
        cmmdtyCode = CommodityUtils.handleCommodtyCode(cmmdtyCode);
        distributorCode = CommodityUtils.handleShopCode(distributorCode);

        // An empty code shows a dialog whose button finishes the activity, but the presenter is
        // still initialised below with whatever values remain.
        if (TextUtils.isEmpty(cmmdtyCode) || TextUtils.isEmpty(distributorCode)) {
            displayDialog("", "商品编码或分销商编码为空!", "", null, "关闭", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

        presenter.initData(cmmdtyCode, distributorCode, searchText);
    }

    /**
     * 视频初始化
     */
    private void initFlowVideo() {
        // Binds only once; until it is bound, every onScroll call retries.
        if (!flowVideoBound) {
            MainImageView mainImageView = findMainImageView();
            if(mainImageView == null){
                return;
            }
            mainVideoView = mainImageView.getSvvVideo();
            // The URL is captured when binding happens, so both callbacks below test the URL as it
            // was at that moment.
            String videoUrl = mainImageView.getVideoUrl();
            flowVideoDispose = new CommodityFlowVideoDispose(this);
            flowVideoDispose.setVideoEventProcessor(new CommodityFlowVideoDispose.VideoEventProcessor() {
                @Override
                public void close() {
                    // On close, playback state moves from the floating player back to the
                    // main-image player, which is then left paused.
                    if (mainVideoView != null && !TextUtils.isEmpty(videoUrl)) {
                        mainVideoView.proceedWith(flowVideoDispose.getVideoView());
                        mainVideoView.pause();
                    }
                }

                @Override
                public void completion() {
                    if (mainVideoView != null && !TextUtils.isEmpty(videoUrl)) {
                        mainVideoView.proceedWith(flowVideoDispose.getVideoView());
                        mainVideoView.pause();
                    }
                }
            });
            flowVideoBound = true;
        }
    }

    private boolean isYgAppAvailable() {
        // Needs the package installed with a version code above 233; for example 233 falls back to
        // the mini program and 234 opens the app.
        return isInstallApp(this, "com.mivaro.mobile.ebuy") && ApkUtil.getVersionCode(this, "com.mivaro.mobile.ebuy") > 233;
    }

    private boolean isLoadingVisible() {
        // Reads the view holder directly, so it must not be called after releaseResources has
        // nulled it.
        return viewHolder.mLoadingView.getVisibility() == View.VISIBLE;
    }

    /**
     * 根据Tab，滑动到对应模块
     *
     * @param tab Tab下标
     */
    private void scrollToTab(int tab) {
        // Tab state is updated before the dispose null checks, so the highlight changes even when
        // no scroll can be done.
        updateTabState(tab);
        RecyclerView recyclerView = viewHolder.mMainLayout.getContentView();
        // Stops any fling in progress so it cannot override the jump that follows.
        recyclerView.stopScroll();
        int toolbarHeight = StatusBarUtils.getHeadFixedHeight(this);
        // The first tab jumps without an offset and restores the original toolbar, while the other
        // two offset by the fixed header height so the module starts just below the fixed toolbar.
        if (tab == TabManager.TAB_CMMDTY) {
            if (dispose == null) return;
            int pos = dispose.findBussinessModulePosition(7);
            recyclerView.scrollToPosition(pos);
            viewHolder.mMainLayout.showOriginToolbar();
            viewHolder.mFixedCmmdtyDetailHeader.setVisibility(View.GONE);
        } else if (tab == TabManager.TAB_EVA) {
            if (dispose == null) return;
            int pos = dispose.findBussinessModulePosition(9);
            viewHolder.mRecyclerViewManager.scrollToPositionWithOffset(pos, toolbarHeight);
            viewHolder.mMainLayout.showFixedToolbar();
            viewHolder.mFixedCmmdtyDetailHeader.setVisibility(View.GONE);
        } else if (tab == TabManager.TAB_DETAIL) {
            if (dispose == null) return;
            int pos = dispose.findBussinessModulePosition(8);
            viewHolder.mRecyclerViewManager.scrollToPositionWithOffset(pos, toolbarHeight);
            viewHolder.mMainLayout.showFixedToolbar();
            // Only the detail branch shows the fixed detail header; the other branches hide it.
            viewHolder.mFixedCmmdtyDetailHeader.setVisibility(View.VISIBLE);
        }
    }

    private void showDebugInfoDialog(ArrayList<String> debugInfoList) {
        PSCDebugInfoDialog.Builder builder = new PSCDebugInfoDialog.Builder();
        builder.setDebugInfoList(debugInfoList);
        builder.show(getSupportFragmentManager());
    }

    private void openEvaDetailPage(int evaType) {
        presenter.showEvaDetailPage(evaType);

    }

    private void switchPackage(PackageUIBean packageUiBean) {
        requestGoodsDetail(packageUiBean);
    }

    private void openYgApp() {
        // The adId is the commodity code, an underscore and a shop code, using the presenter's own
        // distributor code when isSelf holds and the optimal distributor code otherwise; for
        // example "A1" with self shop "D1" gives adId=A1_D1.
        Uri uri = Uri.parse("mallapp://m.mall.example/index?adTypeCode=1013&adId=" + presenter.getCmmdtyCode() + "_" + (CommodityUtils.isSelf(presenter.getDistributorCode()) ? presenter.getDistributorCode() : presenter.getSnOptimalDistributorCode()) + "&backurl=" + "lsymallapp://");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(uri);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // startActivity throws when nothing can handle the URI, and the exception is only printed,
        // so the tap then does nothing.
        try {
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        viewHolder = new VH(this, viewHolderCallback);
        mController.setVh(viewHolder);
    }

    private void openYgMiniProgram() {
        // The app id comes from the key config for KeyConfig.APPNAME.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, new KeyFactory(KeyConfig.APPNAME).getSuningKey().getWxShareAppId());
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();

        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id

        // The shop parameter is chosen by the same isSelf rule as the app deep link.
        req.path = "/packageFourth/pages/fourth/fourth?productId="+presenter.getCmmdtyCode()+"&shop="+ (CommodityUtils.isSelf(presenter.getDistributorCode()) ? presenter.getDistributorCode() : presenter.getSnOptimalDistributorCode());                  //拉起小程序页面的可带参路径

        // Only the "prd" environment opens the release mini program; every other environment value
        // opens the preview type.
        if (SuningUrl.ENVIRONMENT.equals("prd")) {
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        } else {
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW;// 可选打开 开发版，体验版和正式版
        }
        iwxapi.sendReq(req);
    }

    private void updateDetailVideoStatus(VideoInfo videoInfo) {
        // Does nothing when the detail info view is not currently found in the list.
        CmmdtyDetailInfoView infoView = findDetailInfoView();
        if (infoView != null) {
            infoView.updateDetailVideoStatus(videoInfo);
        }
    }

    private void updateFlowVideoStatus(VideoInfo videoInfo) {
        CommodityFlowVideoDispose dispose = this.flowVideoDispose;
        if (dispose != null) {
            dispose.updateFlowVideoStatus(videoInfo);
        }
    }

    private void switchFlowVideo(boolean show) {
        // Needs both the floating player and the main-image player; without both the call is
        // ignored.
        if (flowVideoDispose != null && mainVideoView != null) {
            boolean visible = flowVideoDispose.isFlowVideoVisible();
            if (show) {
                // Shows the floating player only when it is hidden and the main video is playing,
                // then copies the main player's state into it.
                if (!visible && (mainVideoView != null && mainVideoView.isPlaying())) {
                    flowVideoDispose.showFlowVideo();
                    flowVideoDispose.syncFlowVideo(mainVideoView);
                }
            } else {
                if (visible) {
                    if (mainVideoView != null && flowVideoDispose.getVideoView() != null) {
                        // On hide, the main player takes over the floating player's state before
                        // the floating player is hidden, so the position carries back.
                        mainVideoView.proceedWith(flowVideoDispose.getVideoView());
                        if (videoState == 3)
                            mainVideoView.pause();
                    }
                    flowVideoDispose.hideFlowVideo();
                }
            }
        }
    }

    /**
     * 更新Tab背景滑块和文字颜色
     *
     * @param currentTab 当前选中的tab
     */
    private void updateTabState(int currentTab) {
        // Stored even when the view holder is null, so onScroll compares against the latest tab.
        this.currentTab = currentTab;
        if (GeneralUtils.isNull(viewHolder)) return;
        // The slider stays put when tab 1 is chosen.
        if (currentTab != 1) {
            // 滑块位置：2映射为1，其余按原值
            int lineIndex = currentTab == 2 ? 1 : currentTab;
            if (GeneralUtils.isNotNull(viewHolder.mTabLine)) {
                // The offset is the slot index times the slider width plus a fixed gap; for
                // example tab 3 with a 40 px slider and a 116 px gap gives 3 × 156 = 468 px.
                float translationX = lineIndex * (viewHolder.mTabLine.getWidth() + getResources().getDimensionPixelSize(R.dimen.public_space_116px));
                viewHolder.mTabLine.animate().translationX(translationX).setDuration(200).start();
            }
        }

        // Both text tabs are reset to normal styling first, then the selected one is coloured and
        // bolded; only the commodity and detail texts are restyled here.
        if (GeneralUtils.isNotNull(viewHolder.mTabCmmdty)) {
            viewHolder.mTabCmmdty.setTextColor(getResources().getColor(R.color.pub_color_222222));
            viewHolder.mTabCmmdty.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        if (GeneralUtils.isNotNull(viewHolder.mTabDetail)) {
            viewHolder.mTabDetail.setTextColor(getResources().getColor(R.color.pub_color_222222));
            viewHolder.mTabDetail.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        if (currentTab == TabManager.TAB_CMMDTY) {
            if (GeneralUtils.isNotNull(viewHolder.mTabCmmdty)) {
                viewHolder.mTabCmmdty.setTextColor(getResources().getColor(R.color.pub_color_3377FF));
                viewHolder.mTabCmmdty.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        } else if (currentTab == TabManager.TAB_DETAIL) {
            if (GeneralUtils.isNotNull(viewHolder.mTabDetail)) {
                viewHolder.mTabDetail.setTextColor(getResources().getColor(R.color.pub_color_3377FF));
                viewHolder.mTabDetail.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            // Selecting the detail tab records a click event, whether it came from a tap or from a
            // scroll.
            StsUtils.setClickEvent(CydlStsCfg.CMMDTY_DETAIL_SCROLL_DETAIL_TAB, presenter.getStsDataSet());
        }

    }

    /**
     * 门店的icon点击统一入口
     */
    private void onClickCShopIcon(int type) {
        // The shop icon click is passed to the presenter together with the boCode.
        presenter.onClickCShopIcon(type, boCode);
    }

    private void onClickDistribution() {
        presenter.onClickDistribution();
    }

    private void onClickFixedDetailTab(int tab) {
        CmmdtyDetailInfoView infoView = findDetailInfoView();
        // Nothing happens unless the detail info view is found; when it is, the page first scrolls
        // to the detail tab and then selects the sub-tab inside that view.
        if (infoView!= null) {
            // 切换到详情页
            scrollToTab(TabManager.TAB_DETAIL);
            infoView.onClickTab(tab, true);
        }
    }

    private void onClickPromotion() {
        presenter.onClickPromotion();
    }

    private void onClickShopcart() {
        // An empty boCode uses the normal cart; otherwise the boCode-specific cart is opened.
        if (TextUtils.isEmpty(boCode)) {
            // 非扫一扫小程序（购物车）
            presenter.onClickShopcart();
        } else {
            // 扫一扫小程序
            presenter.onClickEMShopcart(boCode);
        }
    }

    private void onClickStandard() {
        // The click event is recorded before the presenter opens the standards selection.
        StsUtils.setClickEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_Specifications, presenter.getStsDataSet());
        presenter.onClickStandard(boCode);
    }


    /**
     * One callback handed to the view holder in initView, routing every UI event from the page
     * modules back into this activity.
     */
    private final VHCallback viewHolderCallback = new VHCallback() {
        @Override
        public void onAddToCartBtnClick() {
            presenter.clickAddToCartBtn(boCode);
        }

        @Override
        public void onApplyProtoBtnClick() {
            // 申请样机
            StsUtils.setClickEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_PROTOTYPE, presenter.getStsDataSet());
            presenter.clickApplyProto();
        }

        @Override
        public void onCShopClick(int type) {
            // Type 0 and type 1 record different click events, and any other type records none;
            // all types are still forwarded.
            if (type == 0) {
                StsUtils.setClickEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_Access_Store, presenter.getStsDataSet());
            } else if (type == 1) {
                // 进入门店
                StsUtils.setClickEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_SHOP, presenter.getStsDataSet());
            }
            onClickCShopIcon(type);
        }

        @Override
        public void onClickInProcurement() {
            displayDialog("温馨提示", presenter.getInProcurementTip(), true, null, null, "知道了", null);
        }

        @Override
        public void onClickPromotionMore(final ActivityVO activityVO) {
            if (activityVO == null) return;
            final String actType = activityVO.getActivityType();
            // Only activity types listed in MORE_GOODS_LIST open the rebate list; others are
            // ignored.
            if (CommodityDetailConstants.MORE_GOODS_LIST.contains(actType)) {
                new SuningIntent(CmmdtyDetailActivity.this).toRebateListActivity(activityVO);
            }
        }

        @Override
        public void onClientClick() {
            StsUtils.setClickEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_CUSTOMER_SERVICE, presenter.getStsDataSet());
            presenter.onClickClient(boCode);
        }

        @Override
        public void onCountDownTimeFinish(int flag) {
            // Only a countdown finishing with flag 3 triggers a reload, which uses loading type 3.
            if (flag == 3) {
                refresh();
            }
        }

        @Override
        public void onDistributionClick() {
            onClickDistribution();
        }

        @Override
        public void onFixedDetailTabClick(int tab) {
            onClickFixedDetailTab(tab);
        }

        @Override
        public void onFocusClick(final boolean isFocused) {
            if (presenter != null) {
                // Loading type 4 shows the loading view, and because it is neither 1 nor 2, back
                // can dismiss it.
                showLoading(4);
                presenter.focusGoods(isFocused);
            }
        }

        @Override
        public void onFreightTipIconClick() {
            // Falls back to a fixed message when the data set has no freight tip.
            String tip = presenter.getRealDataSet().getFreightTip();
            if (TextUtils.isEmpty(tip)) {
                tip = "运费以实际收货地址为准";
            }
            displayAlertMessag(tip);
        }

        @Override
        public void onOriginBackClick() {
            StsUtils.setClickEvent(CydlStsCfgNew.CMMDTY_DETAIL_BACK_TO_LAST_PAGE,presenter.getStsDataSet());
            finish();
        }

        @Override
        public void onPackageChanged(PackageUIBean packageUIBean) {
            switchPackage(packageUIBean);
        }

        @Override
        public void onProfitRateQa() {
            displayDialog("提示语", "以预估盈利率和毛利率作为降序排序标准，公式如下：\n\n预估盈利=易购挂牌价-（分销价-最低阶规则返利+预估运费-运费补贴）\n预估盈利率=预估盈利/易购挂牌价\n\n注：当商品没有易购价时，就按照建议挂牌价计算", "", null, "知道了", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }

        @Override
        public void onPromotionClick() {
            onClickPromotion();
        }

        @Override
        public void onRefreshing() {
            // Marks a pull-to-refresh so showPage can end the refresh animation; type 2 leaves the
            // loading view hidden.
            refreshing = true;
            refresh(2);
        }

        @Override
        public synchronized void onScroll(int pos, IChildView childView, int beforePos, IChildView beforeView) {
            // Restyles tabs only when the visible tab actually changes.
            if (pos != currentTab) {
                updateTabState(pos);
            }

            // On the detail tab the fixed header is shown and matched to the sub-tab currently
            // selected in the detail info view; on any other tab it is hidden.
            if (pos == TabManager.TAB_DETAIL) {
                if (GeneralUtils.isNotNull(viewHolder) && GeneralUtils.isNotNull(viewHolder.mFixedCmmdtyDetailHeader)) {
                    viewHolder.mFixedCmmdtyDetailHeader.setVisibility(View.VISIBLE);
                    CmmdtyDetailInfoView cmmdtyDetailInfoView = findDetailInfoView();
                    if (cmmdtyDetailInfoView != null) {
                        int tabIndex = cmmdtyDetailInfoView.getCurTabIndex();
                        viewHolder.mFixedCmmdtyDetailHeader.updateTabColor(tabIndex);
                    }
                }
            } else {
                if (GeneralUtils.isNotNull(viewHolder) && GeneralUtils.isNotNull(viewHolder.mFixedCmmdtyDetailHeader)) {
                    viewHolder.mFixedCmmdtyDetailHeader.setVisibility(View.GONE);
                }
            }

            // Retried on each scroll until the main image view exists and the floating video is
            // bound.
            initFlowVideo();

            // Leaving the detail tab sets state 3 and hides the floating video, which also pauses
            // the main video.
            if (beforePos == TabManager.TAB_DETAIL) {
                videoState = 3;
                switchFlowVideo(false);
                if (firstDetailShow) {
                    // Casts the previous view to CmmdtyDetailInfoView, so the child reported for
                    // the detail tab must be of that type.
                    detailVideoView = ((CmmdtyDetailInfoView) beforeView).getVideoView();
                    firstDetailShow = false;
                }
            }
        }

        @Override
        public void onShopcartBtnClick() {
            StsUtils.setClickEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_SHOPPING_CART, presenter.getStsDataSet());
            onClickShopcart();
        }

        @Override
        public void onShowDebugView() {
            ArrayList<String> debugInfoList = presenter.getDebugInfoList();
            // An empty list shows a toast instead of the dialog.
            if (debugInfoList.size() > 0) {
                showDebugInfoDialog(debugInfoList);
            } else {
                ToastProxy.showMessage(CmmdtyDetailActivity.this, "暂无数据");
            }
        }

        @Override
        public void onStandardClick() {
            onClickStandard();
        }

        @Override
        public void onStorageFeeTipIconClick(String tip) {
            // Empty tips are ignored and no alert is shown.
            if (TextUtils.isEmpty(tip)) return;
            displayAlertMessag(tip);
        }

        @Override
        public void onTabBack() {
            StsUtils.setClickEvent(CydlStsCfg.CMMDTY_DETAIL_BACK_TO_LAST_PAGE, presenter.getStsDataSet());
            finish();
        }

        @Override
        public void onTabClick(int tabIndex) {
            // The evaluation tab records no click event, but every tab, listed or not, still
            // scrolls.
            if (tabIndex == TabManager.TAB_CMMDTY) {
                StsUtils.setClickEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_TOP_MERCHANDISE, presenter.getStsDataSet());
            } else if (tabIndex == TabManager.TAB_EVA) {
                // 评价Tab不上报点击
            } else if (tabIndex == TabManager.TAB_DETAIL) {
                StsUtils.setClickEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_TOP_DETAILS, presenter.getStsDataSet());
            }
            scrollToTab(tabIndex);
        }

        @Override
        public void onToYgCmmdty() {
            // Prefers the installed app at the required version and falls back to the WeChat mini
            // program.
            if (isYgAppAvailable()) {
                openYgApp();
            } else {
                openYgMiniProgram();
            }
        }

        @Override
        public void toEvaDetail(int evaType) {
            StsUtils.setClickEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_Commodity_Evaluation, presenter.getStsDataSet());
            openEvaDetailPage(evaType);
        }

    };

    public void getCartNum() {
        // Skips the request when there is no customer number, and also whenever boCode is set.
        if (TextUtils.isEmpty(BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo())) {
            return;
        }
        if (TextUtils.isEmpty(boCode)) {
            presenter.getShopCartNumber();
        }
    }

    public CmmdtyDetailDispose getDispose() {
        return dispose;
    }

    public void setDispose(CmmdtyDetailDispose dispose) {
        this.dispose = dispose;
    }

    public void getGoodsServer() {
        presenter.getGoodsServerInfo();
    }

    @Override
    protected boolean onBackKeyPressed() {
        // Loads of type 1 and 2 never let back close the loading view; for example a focus click
        // sets 4, so back hides the loading and stays on the page.
        if (requestFlag != 1) {
            if (requestFlag != 2) {
                if (isLoadingVisible()) {
                    hideLoading();
                    return true;
                }
            }
        }
        return super.onBackKeyPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Intent data is read before the login and permission checks, so the presenter is
        // initialised even when the activity then finishes.
        parseIntentData(savedInstanceState);
        // apk需要设置播放器
        PlayerHelper.initPlayer(this);
        mController = new CmmdtyDetailController(this);

        // Test launches skip the login check; otherwise a logged-out user is sent to login and
        // this activity finishes before the layout is set.
        if (fromWhere != FROM_TEST) {
            if (!isLogin()) {
                gotoLogin();
                finish();
                return;
            }
        }

        // When the permission is missing, the method returns before setContentView, so the view
        // holder is never created.
        if (!PSCPermissionUtils.hasPermission("ENTER_LEVEL_4")) {
            permissionGranted = false;
            displayCancelableDialog("", getString(R.string.lsy_base_permission_deny), false, null, null, "确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            return;
        }
        setContentView(R.layout.cydl_activity_main);
        // Tab constants are set up for the app name before the view holder is built.
        TabManager.init(KeyConfig.APPNAME);
        initView();
        StatusBarUtils.setStatusBar2(this, true, null);
        // 测试页面，不访问网络
        if (isNetworkAvailable()) {
            // Test launches still show the loading view but send no request.
            showLoading(1);
            if (fromWhere != FROM_TEST)
                requestGoodsBasicInfo();
        } else {
            displayAlertMessag("当前网络连接异常,请检查网络后再试吧");
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // releaseOnce makes this safe after the release already done in onPause when finishing.
        releaseOnce();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Remembers which videos were playing so onResume restarts only those.
        if (detailVideoView != null && detailVideoView.isPlaying()) {
            detailVideoView.pause();
            detailVideoWasPlaying = true;
        }
        if (mainVideoView != null && mainVideoView.isPlaying()) {
            mainVideoView.pause();
            mainVideoWasPlaying = true;
        }

        // 清除Tab滑块动画
        if (viewHolder != null && viewHolder.mTabLine != null)
            viewHolder.mTabLine.clearAnimation();

        // Releases early while finishing, so videos and the presenter go before onDestroy.
        if(isFinishing())
            releaseOnce();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //界面权限不通过，不进行数据加载
        if (!permissionGranted) return;
        // Skipped when the permission check failed, because the method returns above.
        getCartNum();
        if (detailVideoWasPlaying) {
            // Restarts only if the video exists and is not already playing, then clears the
            // remembered state either way.
            if (detailVideoView != null && !detailVideoView.isPlaying())
                detailVideoView.start();
            detailVideoWasPlaying = false;
        }
        if (mainVideoWasPlaying) {
            if (mainVideoView != null && !mainVideoView.isPlaying())
                mainVideoView.start();
            mainVideoWasPlaying = false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data is ignored for every request code, including a 101 standards
        // result.
        if (data == null) return;
        switch (requestCode) {
            case 259:
                // Returned video info is sent to the detail info view for 259 and to the floating
                // video for 257.
                if (resultCode == RESULT_OK) {
                    VideoInfo info = data.getParcelableExtra("video_info");
                    updateDetailVideoStatus(info);

                }
                break;

            case 257:
                if (resultCode == RESULT_OK) {
                    VideoInfo info = data.getParcelableExtra("video_info");
                    updateFlowVideoStatus(info);
                }
                break;

            case 100:
                // The returned standards list replaces the presenter's list before the result code
                // is looked at.
                ArrayList<PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> stanToShow = data.getParcelableArrayListExtra("standardData");
                presenter.updateStanList(stanToShow);
                // 根据返回值重新显示要展示的规格
                if (resultCode == 101) {
                    // Result 101 restores the original standard, redraws module 3 and resets each
                    // standard's count to "0".
                    presenter.setCurrentStandard(presenter.getRealDataSet().getOriginStan());
                    if (dispose != null)
                        dispose.updateModule(presenter.getRealDataSet(), 3);
                    // 把规格列表中的num全都置为0
                    ArrayList<PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> stanList = presenter.getStanList();
                    // The reset is skipped for a null or empty list.
                    if (stanList != null && stanList.size() > 0) {
                        for (int i = 0; i < stanList.size(); i++) {
                            PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean displayBean = stanList.get(i);
                            displayBean.setNum("0");
                        }
                    }
                } else if (resultCode == 102) {
                    // Result 102 builds the confirmed standard from items with a non-zero count.
                    ArrayList<PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> stanList = presenter.getStanList();
                    if (stanList != null && stanList.size() > 0) {
                        String stanToConfirm = "";
                        for (int i = 0; i < stanList.size(); i++) {
                            PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean displayBean = stanList.get(i);
                            // Stops at the first item whose colour display name is "请选择", so later
                            // items are never read; for example counts [2, 0] followed by that
                            // item add only the first.
                            if ("请选择".equals(displayBean.getColorDispalyName())) break;
                            if (!"0".equals(displayBean.getNum()))
                                stanToConfirm = StandardInfoProxy.createStanFromBeanWithNoCount(stanToConfirm, displayBean);
                        }
                        // Runs even when no item was added, setting the standard built from the
                        // starting empty string.
                        presenter.setCurrentStandard(stanToConfirm);
                        if (dispose != null)
                            dispose.updateModule(presenter.getRealDataSet(), 3);
                    }
                }
                break;

            case 103:
                ArrayList protoData = data.getParcelableArrayListExtra("protoData");
                // Result 104 clears the prototype list; any other result stores the returned data.
                if (resultCode == 104) {
                    presenter.updateProtoList(null);
                } else {
                    presenter.updateProtoList(protoData);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void noData() {

    }

    @Override
    public void loadError() {

    }

    public void refresh() {
        // Loading type 3 is also used by the countdown refresh.
        refresh(3);
    }

    public void refresh(int loadingType) {
        // Offline, an alert is shown and the request flag is left unchanged.
        if (isNetworkAvailable()) {
            requestFlag = loadingType;
            showLoading(loadingType);
            requestGoodsBasicInfo();
        } else {
            displayAlertMessag("当前网络连接异常,请检查网络后再试吧");
        }
    }

    @Override
    public PSCGoodsDetailPresenter createPresenter() {
        return new PSCGoodsDetailPresenter(this);
    }

    public void showLoading(int reqs) {
        LogUtils.e("showLoading >>> reqFlag is " + reqs + " <<<");
        // Type 2 only records the flag and leaves the loading view hidden.
        requestFlag = reqs;
        if (reqs != 2)
            viewHolder.mLoadingView.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        LogUtils.i("hideLoading >>> reqFlag is " + requestFlag + " <<<");
        // Clears the flag even when no loading view exists.
        if(viewHolder.mLoadingView != null){
            viewHolder.mLoadingView.setVisibility(View.GONE);
        }
        clearRequestFlag();
    }

    public boolean isInstallApp(Context context, String packageName) {
        // Null or empty names count as not installed, and so does a NameNotFoundException.
        if (packageName == null || packageName.isEmpty()) {
            return false;
        }
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            packageInfo = null;
        }
        return packageInfo != null;
    }

    public VH getVh() {
        return viewHolder;
    }

    public void showPage() {
        // Ignored while finishing, because the view holder may already be released.
        if (isFinishing()) return;
        LogUtils.i("page will be showing!");
        // Ends a pull-to-refresh started by onRefreshing.
        if (refreshing) {
            refreshing = false;
            viewHolder.mMainLayout.completeRefresh(false);
        }

        if (dispose != null)
            dispose.showGoodsBasicInfo(presenter.getRealDataSet());

        // When the goods server request is needed, the loading view stays up; otherwise module 5
        // is removed and loading is hidden now.
        if (presenter.shouldReqGoodsServer()) {
            getGoodsServer();
        } else {
            if (dispose != null)
                dispose.removeModule(presenter.getRealDataSet(), 5);
            hideLoading();
        }
    }
    @Override
    public String getStatisticsTitle() {
        String pageTitle = "pgtitle:商城商品四级页新_pgcate:10008_pageid:BG4J1oaaaA_lsyshopid_roleid_companyid_prdid:#1_lsysupid:#2";
        // The commodity and distributor codes are passed, in that order, with a template that
        // holds #1 and #2 markers.
        return  StsUtils.getStatisticsTitle(pageTitle,new String[]{cmmdtyCode, distributorCode});
    }

}

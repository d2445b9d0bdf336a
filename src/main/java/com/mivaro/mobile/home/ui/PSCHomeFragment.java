/*
 * Builds the home page as a pull-to-refresh list of configurable floors and keeps it in step with
 * many network tasks. refreshData sends the floor-list task along with hot-word, cart-count and
 * region requests. onResult routes every reply by task id, and the floor reply walks each floor,
 * storing it by model code and starting the sub-request that code needs. Each sub-request raises
 * pendingRequests or pendingExtendRequests and its reply lowers it; updateFloorViewIfReady renders
 * only when both reach zero, rebuilding the normal or gray layout and caching floorModel. A
 * floating drag button slides aside while the list is dragged.
 */
package com.mivaro.mobile.home.ui;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.didiglobal.booster.instrument.ShadowTimer;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.adapter.PSCHomeAdapter;
import com.mivaro.mobile.home.bean.CStoreInfoResp;
import com.mivaro.mobile.home.bean.CardRotationBannerBean;
import com.mivaro.mobile.lsy.base.bean.FroceReadNoticeResp;
import com.mivaro.mobile.home.bean.HallHomePageBean;
import com.mivaro.mobile.home.bean.HomeActivitiesBean;
import com.mivaro.mobile.home.bean.LiveIsShowResp;
import com.mivaro.mobile.home.bean.LoadNotificationModelKt;
import com.mivaro.mobile.home.bean.PSCHotWordModel;
import com.mivaro.mobile.home.bean.PromotionActivityList;
import com.mivaro.mobile.home.bean.PromotionActivityVO;
import com.mivaro.mobile.home.bean.RecommendRequestBean;
import com.mivaro.mobile.home.bean.SelectListTitleBean;
import com.mivaro.mobile.home.bean.SelectListTitleType;
import com.mivaro.mobile.home.bean.WaterFallCmmdtyParentBean;
import com.mivaro.mobile.home.constant.UrlConstants;
import com.mivaro.mobile.lsy.base.customview.PSCShopSelectPopupWindow;
import com.mivaro.mobile.lsy.order.view.PSCShopSelectTitleView;
import com.mivaro.mobile.home.manager.FloorViewManager;
import com.mivaro.mobile.home.model.HallHomePageParams;
import com.mivaro.mobile.home.model.HomeActivitiesParams;
import com.mivaro.mobile.home.model.PSCFloorModelNew;
import com.mivaro.mobile.home.model.PSCHomeProductModel2;
import com.mivaro.mobile.home.model.WaterfallFlowType;
import com.mivaro.mobile.home.statistics.IStsExposureEvent;
import com.mivaro.mobile.home.statistics.PSCStsCfg;
import com.mivaro.mobile.home.statistics.StsUtils;
import com.mivaro.mobile.home.task.GetCStoreListTask;
import com.mivaro.mobile.home.task.GetForceReadNoticeTask;
import com.mivaro.mobile.home.task.GetHotWordsTask;
import com.mivaro.mobile.home.task.GetVisitorCategoryRankTask;
import com.mivaro.mobile.home.task.GetVisitorCstoreListTask;
import com.mivaro.mobile.home.task.GetVisitorHotWordsTask;
import com.mivaro.mobile.home.task.HallHomePageTask;
import com.mivaro.mobile.home.task.HomeActivitiesTask;
import com.mivaro.mobile.home.task.PSCFloorTask;
import com.mivaro.mobile.home.task.PSCHomeGoodsExtendInfoTsk;
import com.mivaro.mobile.home.task.PSCIsShowLivetask;
import com.mivaro.mobile.home.task.PSCNiceGoodsListask;
import com.mivaro.mobile.home.task.PSCRankingListask;
import com.mivaro.mobile.home.task.PSCRankingNewListask;
import com.mivaro.mobile.home.task.PSCVisitorFloorTask;
import com.mivaro.mobile.home.task.PSCVisitorIsShowLivetask;
import com.mivaro.mobile.home.task.PSCVisitorRankingListask;
import com.mivaro.mobile.home.task.PSCVisitorRankingNewListask;
import com.mivaro.mobile.home.ui.controller.PSCHomeFragmentController;
import com.mivaro.mobile.home.ui.params.ShopHomeApiParams;
import com.mivaro.mobile.home.ui.presenter.PSCHomePresenter;
import com.mivaro.mobile.home.ui.pscfloorview.NewFloor44;
import com.mivaro.mobile.home.ui.pscfloorview.NewFloor45;
import com.mivaro.mobile.home.ui.view.IPSCHomeView;
import com.mivaro.mobile.home.utils.ClientUtil;
import com.mivaro.mobile.home.utils.PermissionUtils;
import com.mivaro.mobile.home.utils.TimesUtils;
import com.mivaro.mobile.home.utils.Util;
import com.mivaro.mobile.home.utils.Utils;
import com.mivaro.mobile.home.view.AttachButton;
import com.mivaro.mobile.home.view.CloudMessageCenterView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.home.viewmodel.HomeViewModel;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.event.HomeStoreCutEvent;
import com.mivaro.mobile.lsy.base.event.SrcUserEvent;
import com.mivaro.mobile.lsy.base.service.sale.model.PSCShopCartNumData;
import com.mivaro.mobile.lsy.base.service.sale.model.PSCShopCartNumResp;
import com.mivaro.mobile.lsy.base.service.sale.task.PSCGetShopCartNumTask;
import com.mivaro.mobile.lsy.base.service.user.util.ShopSelectManager;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.CommonUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.PSCPermissionUtils;
import com.mivaro.mobile.lsy.base.util.StatusBarCompat;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.util.VisitorUtils;
import com.mivaro.mobile.lsy.netwrapper.ErrorBean;

import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * Serves as its own listener for every SuningNetTask it starts, for clicks, for the shop-select
 * title and for the IPSCHomeView callbacks of PSCHomePresenter, so replies from all these sources
 * meet in the same fields of one instance.
 */
public class PSCHomeFragment extends SuningLsyBaseFragment<PSCHomePresenter, IPSCHomeView> implements SuningNetTask.OnResultListener, View.OnClickListener, PSCShopSelectTitleView.shopSelectListener, IPSCHomeView {

    /**
     * Static, so it is shared by every instance and outlives any one fragment; a new value runs
     * markRefreshCallback, which flags each psc_index_jgq floor for redraw and notifies the
     * adapter.
     */
    public static ObservableField<Boolean> isNewRecommendedMarkRefresh = new ObservableField<>(Boolean.FALSE);
    /**
     * Kept so init can unregister the previous callback before adding a new one and onDestroy can
     * unregister it, which stops the static field from calling into a fragment that is gone.
     */
    private Observable.OnPropertyChangedCallback markRefreshCallback;

    private PSCHomeFragmentController homeController;

    /**
     * Page number of the first recommendation page; a reply for this page replaces a floor's goods
     * list, replies for later pages append to it.
     */
    public static final int HOME_RECOMMEND_FIRST = 1;
    public static final int HOME_RECOMMEND_SIZE = 10;

    private HomeViewModel homeViewModel;

    private Disposable disposable;
    /**
     * Title handed to FloorViewManager and PSCHomeAdapter when init builds them.
     */
    private String pageTitle = "首页";
    /**
     * Created lazily by loadCategoryRank at page 1 and reused across pull-ups; the nice-goods
     * reply branches read its page number to choose between replacing and appending and to decide
     * whether pull-up stays available.
     */
    RecommendRequestBean recommendRequest;
    /**
     * Shop index saved by moreShopClick before the picker opens; onShopChanged compares it with
     * the current index and reloads only when the selection actually moved.
     */
    private int shopIndex = 0;
    /**
     * Floor sub-requests still in flight. Each load method raises it before sending and the
     * matching onResult branch or callback lowers it once. updateFloorViewIfReady tests for
     * exactly zero, so every increment needs exactly one decrement or the page never renders.
     */
    int pendingRequests = 0;
    /**
     * Outstanding goods extension-info requests, counted apart because they start from inside
     * ranking and nice-goods replies; raised in getHomeGoodsExtendInfo and requestGoodsExtendInfo,
     * lowered on each exit of the two extension branches of onResult.
     */
    int pendingExtendRequests = 0;//商品扩展信息请求计数
    private View contentView;
    private LinearLayout errorLayout;
    private FloorViewManager floorViewManager;

    private View footerView;
    private LinearLayout loadingLayout;
    ImageView bottomImage;
    private ImageView backToTopView;
    /**
     * Latest floor list from the floor task. Sub-request replies index into its data by the
     * position they were sent with, so the list order must stay as it was while those requests are
     * pending.
     */
    private PSCFloorModelNew floorModel;
    long floorRequestTime;
    private PSCHomeAdapter homeAdapter;
    /**
     * Goods list from the last TASK_NICE_GOODS reply; the nice extension branch copies stock,
     * price and tag fields onto these items and then attaches them to the floor.
     */
    PSCHomeProductModel2.DataBean niceGoodsData;

    /**
     * Returns true only for a non-null activity that is neither finishing nor destroyed; used as
     * the guard before inflating views, routing pages, showing dialogs or touching the window.
     */
    public static boolean isNotDestroy(Activity activity) {
        if (activity == null) {
            return false;
        }
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            return true;
        }
        return false;
    }

    public PSCHomeFragment() {

    }

    /**
     * Builds the presenter bound to this fragment; getMainRecLastModifyTime, getHomeActivitiesApi
     * and getgetHallHomePageApi are the calls refreshData and the floor walk make on it.
     */
    @Override
    public PSCHomePresenter createPresenter() {
        return new PSCHomePresenter(this);
    }

    /**
     * 是否灰度
     */
    private boolean grayMode = false;


    /**
     * Floors keyed by model code, rebuilt on each floor reply so applyBackgroundTags and the
     * activity, hall and frequent-purchase callbacks can find a floor without scanning the list. A
     * later floor with the same code replaces the earlier entry, and every floor reaching put
     * needs a non-null code because Hashtable rejects null keys.
     */
    Hashtable<String, PSCFloorModelNew.DataBean> floorDataMap = new Hashtable<>();
    /**
     * Starts as an empty bean so a pull-up before any floor reply still passes a non-null floor;
     * replaced by the waterfall floor during the floor walk.
     */
    private PSCFloorModelNew.DataBean waterfallBean = new PSCFloorModelNew.DataBean();
    /**
     * Position of the waterfall floor in floorModel, handed to loadCategoryRank on pull-up so the
     * reply lands on the same floor.
     */
    private int floorIndex;//楼层的位置
    private CloudMessageCenterView cloudMessageView;
    PullToRefreshListView refreshListView;
    private AppCompatImageView scanIcon;
    private ImageView reportIcon;
    private AttachButton dragButton;
    private View searchBarView;
    private ImageView deleteIcon;
    private TextView refreshText;
    /**
     * Read in init from the current store; "ST2" gates the new search bar (with the grayscale
     * check), the last-modify-time request and the activity floor request.
     */
    private String storeServiceType;
    private StoreInfo currentStoreInfo;

    private AppCompatTextView searchText;

    private LinearLayout rootContainer;
    private AppCompatTextView searchFrameText;

    /**
     * Reset to false on every floor reply and set true only when a background_img floor was
     * applied; while false, updateFloorViewIfReady restores the default top-bar style before
     * drawing.
     */
    boolean backgroundLoaded = false;

    /**
     * Task ids used to route replies in onResult; the two ranking ids pick the vertical or
     * horizontal slot, the two extension ids pick which goods list receives the merged fields.
     */
    public static final int GET_SHU_DATA = 1000;
    public static final int GET_HENG_DATA = 1001;
    public static final int GET_EXTENDINFO_DATA = 1002;
    public static final int GET_NICE_EXTENDINFO_DATA = 1003;
    /**
     * Index of the psc_index_hdrl floor recorded during the floor walk; the failure callbacks
     * remove the list item at this index, so it refers only to the latest floor list.
     */
    private int hdrlIndex = 0;
    /**
     * Page for the new and usual waterfall flows, reset to HOME_RECOMMEND_FIRST on refresh and
     * incremented on pull-up by onWaterfall; onWaterFallResult compares it with pageCount.
     */
    private int pageNum = 1;
    private Integer pageCount = 0;
    private String regionName;
    /**
     * Page count from the last non-empty nice-goods reply; when it equals the requested page the
     * list drops back to pull-down only.
     */
    int niceGoodsPageCount;

    /**
     * Replies with this id are passed to showForceReadNotice.
     */
    public static final int TASK_ID_GET_FORCE_READ_NOTICE = 21;//获取强制阅读公告id

    public static final int TASK_ID_GET_TWO_STORE_RANK_LIST = 22;//获取两栏门店榜单
    public static final int TASK_ID_GET_CSTORE_LIST = 23;//获取cstore门店榜单列表
    public static final int TASK_ID_GET_FOUR_STORE_RANK_LIST = 32;//获取四个栏目的榜单
    //推荐商品
    public static final int TASK_NICE_GOODS = 33;
    //游客推荐商品
    public static final int TASK_VISITOR_NICE_GOODS = 34;

    /**
     * Measured once after the search bar's first layout and copied onto the list_twogoods floor
     * with its tab titles; it is still 0 if a floor reply is handled before that layout.
     */
    private int searchBarHeight;

    /**
     * Set by the last waterfall-style floor in the floor walk and read by the pull-up handler:
     * OldWaterfallFlow pages through loadCategoryRank, NewWaterfallFlow through onWaterfall,
     * UsualWaterfallFlow through the shared load-notification listener.
     */
    private WaterfallFlowType waterfallType = WaterfallFlowType.OldWaterfallFlow;

    /**
     * Binds the views and listeners of the inflated layout and builds the floor manager and
     * adapter. It can run again on the same view from the user and store-change events, so it
     * removes the old footer and the old static-field callback before adding new ones. Views that
     * need a measured size, the drag button and search bar, wait for a one-shot global-layout
     * callback.
     */
    private void init(View view) {
        refreshListView = view.findViewById(R.id.home_floor_listview);
        backToTopView = view.findViewById(R.id.iv_up);
        backToTopView.setOnClickListener(this);

        errorLayout = view.findViewById(R.id.main_error_ll);
        refreshText = view.findViewById(R.id.tv_refresh);
        refreshText.setOnClickListener(this);

        // Store info and service type are captured here and reused later by refreshData,
        // applyTopBarStyle and exposure reporting, so a store change takes effect only after init
        // runs again.
        currentStoreInfo = AddressUtil.getCurrentStoreInfo();
        String roleCode = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getRoleCode();
        storeServiceType = GeneralUtils.isNull(currentStoreInfo) ? "" : currentStoreInfo.getStoreServiceType();
        String grayIndexStatus = GeneralUtils.isNull(currentStoreInfo) ? "" : currentStoreInfo.getGrayIndexStatus();

        // Visitors, and ST2 stores the controller reports as grayscale for their gray index
        // status, get the new search bar and status-bar spacer; all others get the old ones. The
        // chosen set fills searchText, cloudMessageView, scanIcon and searchBarView, which later
        // code uses without knowing which layout is active.
        if (Util.isVisitor() || (TextUtils.equals("ST2", storeServiceType) && homeController.isGrayscale(grayIndexStatus))) {
            view.findViewById(R.id.new_search_view).setVisibility(View.VISIBLE);
            view.findViewById(R.id.old_search_view).setVisibility(View.GONE);
            searchText = view.findViewById(R.id.tv_search);
            view.findViewById(R.id.search_frame).setOnClickListener(this);
            cloudMessageView = (CloudMessageCenterView) view.findViewById(R.id.view_cloud_message);
            scanIcon = (AppCompatImageView) view.findViewById(R.id.iv_scan);
            searchBarView = (ConstraintLayout) view.findViewById(R.id.new_search_view);
            view.findViewById(R.id.status_new_bar).setVisibility(View.VISIBLE);
            view.findViewById(R.id.status_bar).setVisibility(View.GONE);

            // Sizes the visible spacer to the system status-bar height so the search bar starts
            // below it.
            View mView = view.findViewById(R.id.status_new_bar);
            if (mView != null) {
                ViewGroup.LayoutParams layoutParam = mView.getLayoutParams();
                layoutParam.height = StatusBarCompat.getStatusBarHeight(getActivity());
                mView.setLayoutParams(layoutParam);
            }
        } else {
            view.findViewById(R.id.new_search_view).setVisibility(View.GONE);
            view.findViewById(R.id.old_search_view).setVisibility(View.VISIBLE);
            searchText = view.findViewById(R.id.tv_old_search);
            cloudMessageView = (CloudMessageCenterView) view.findViewById(R.id.view_old_cloud_message);
            scanIcon = (AppCompatImageView) view.findViewById(R.id.iv_old_scan);
            searchBarView = (RelativeLayout) view.findViewById(R.id.old_search_view);
            view.findViewById(R.id.status_new_bar).setVisibility(View.GONE);
            view.findViewById(R.id.status_bar).setVisibility(View.VISIBLE);

            View mView = view.findViewById(R.id.status_bar);
            if (mView != null) {
                ViewGroup.LayoutParams layoutParam = mView.getLayoutParams();
                layoutParam.height = StatusBarCompat.getStatusBarHeight(getActivity());
                mView.setLayoutParams(layoutParam);
            }
        }
        reportIcon = view.findViewById(R.id.iv_report);
        dragButton = view.findViewById(R.id.lnDrag);
        deleteIcon = view.findViewById(R.id.iv_del);
        searchFrameText = view.findViewById(R.id.search_frame);
        scanIcon.setOnClickListener(this);
        searchText.setOnClickListener(this);
        errorLayout.setOnClickListener(this);
        deleteIcon.setOnClickListener(this);
        loadingLayout = view.findViewById(R.id.loadingview);
        mallText = view.findViewById(R.id.tv_mall);
        categoryIcon = view.findViewById(R.id.iv_tel);
        categoryIcon.setOnClickListener(this);


        //处理楼层的manager
        floorViewManager = new FloorViewManager(getSuningActivity(), pageTitle, getChildFragmentManager(), homeController);
        homeAdapter = new PSCHomeAdapter(getSuningActivity(), pageTitle, getChildFragmentManager(), floorViewManager);
        // On a repeat init the footer from the earlier run is taken off first so the list never
        // ends up with two footers.
        if (footerView != null) {
            refreshListView.getRefreshableView().removeFooterView(footerView);
        }
        // A new footer is inflated only while the activity is alive; otherwise footerView keeps
        // its earlier value.
        if (isNotDestroy(getActivity())) {
            footerView = getActivity().getLayoutInflater().inflate(R.layout.lsy_home_psc_footerview, null);
        }

        bottomImage = footerView.findViewById(R.id.img_bottom);
        refreshListView.getRefreshableView().setAdapter(homeAdapter);
        // Starts with pull-down only; the paging branches switch to BOTH when the requested page
        // differs from the page count.
        refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        refreshListView.getRefreshableView().addFooterView(footerView);
        refreshListView.setOnScrollListener(scrollListener);
        refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Without a network the spinner is stopped at once and nothing is requested.
                if (!isNetworkAvailable()) {
                    completeRefresh();
                    return;
                }
                refreshData();

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-up loads the next page for whichever waterfall floor the last floor walk
                // chose, using the bean and position saved in waterfallBean and floorIndex.
                switch (waterfallType) {
                    case OldWaterfallFlow:
                        loadCategoryRank(false, waterfallBean, floorIndex);
                        break;
                    case NewWaterfallFlow:
                        onWaterfall(false, waterfallBean);
                        break;
                    case UsualWaterfallFlow:
                        // For the usual flow the shared listener on LoadNotificationModelKt is
                        // invoked; its paging status comes back through the status listener set in
                        // initObserver.
                        LoadNotificationModelKt.getOnLoadNotificationListener().invoke();
                        break;
                    default:
                        break;
                }
            }
        });

        // The message view's retry callback opens the shopping cart, or the visitor dialog for
        // visitors.
        cloudMessageView.setOnLoadRetryListener(() -> openShoppingCart());

        // Called by the adapter when a floor is exposed; each tag sends one exposure event whose
        // second id is the tag's trick point with "01" appended, tagged with the floor sequence. A
        // floor with no data or no tags reports nothing.
        homeAdapter.setExposureEvent((IStsExposureEvent<PSCFloorModelNew.DataBean>) (data, position) -> {
            if (GeneralUtils.isNull(data) || GeneralUtils.isNullOrZeroSize(data.getTag())) {
                return;
            }
            for (int i = 0; i < data.getTag().size(); i++) {
                String trickPoint = data.getTag().get(i).getTrickPoint();
                StsUtils.stsExposureEvent(PSCStsCfg.HOME_APPEAR_RANK_TITLE, trickPoint, trickPoint + "01", "", "", data.getSequence());
            }
        });
        // The hide distance is 80% of the measured width, so a 100 px button slides 80 px and
        // leaves 20 px showing. The listener removes itself after the first layout, and only then
        // is the touch listener bound, so hiding never uses the zero width of an unmeasured view.
        dragButton.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                dragTranslation = 0.8F * dragButton.getMeasuredWidth();
                dragButton.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                bindTouchListener();
            }
        });

        // Unregisters the callback from an earlier init before registering a new one, so the
        // static field never holds two callbacks for this fragment.
        if (markRefreshCallback != null) {
            isNewRecommendedMarkRefresh.removeOnPropertyChangedCallback(markRefreshCallback);
        }
        markRefreshCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Before the first floor reply there is nothing to mark, so the callback returns
                // without redrawing.
                if (GeneralUtils.isNull(floorModel)) {
                    return;
                }
                List<PSCFloorModelNew.DataBean> data = floorModel.getData();
                if (GeneralUtils.isNotNullOrZeroSize(data)) {
                    for (PSCFloorModelNew.DataBean dataBean : data) {
                        if (TextUtils.equals("psc_index_jgq", dataBean.getModelFullCode())) {
                            dataBean.setRefresh(true);
                        }
                    }
                }
                homeAdapter.notifyDataSetChanged();
            }
        };
        isNewRecommendedMarkRefresh.addOnPropertyChangedCallback(markRefreshCallback);

        // Records the search bar's height after its first layout and removes itself so later
        // layouts do not overwrite it.
        searchBarView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                searchBarHeight = searchBarView.getHeight();

                searchBarView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Starts the first load: the full floor refresh plus the force-read notice, which pull-down
     * refreshes do not repeat.
     */
    private void initData() {
        refreshData();
        requestForceReadNotice();
    }

    /**
     * Subscribes to the view model with the view lifecycle as owner, so these observers stop with
     * the view. The load-status listener lets the usual waterfall flow stop the spinner and set
     * the pull mode: a true hasMore limits the list to pull-down and shows the bottom image, false
     * allows both directions and hides it.
     */
    private void initObserver() {
        homeViewModel.getMRegionName().observe(getViewLifecycleOwner(), this::setRegionName);

        LoadNotificationModelKt.setOnLoadStatusNotificationListener((integer, hasMore, isRefreshing) -> {
            if (isRefreshing) {
                refreshListView.onRefreshComplete();
            }
            if (hasMore) {
                refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                bottomImage.setVisibility(View.VISIBLE);
            } else {
                bottomImage.setVisibility(View.GONE);
                refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
            }
            return null;
        });

        // Waterfall pages from the view model go to onWaterFallResult, which lowers
        // pendingRequests for the request onWaterfall counted.
        homeViewModel.getMWaterFallCmmdtyData().observe(getViewLifecycleOwner(), data -> onWaterFallResult(data));

        //常购清单，本地精选控制
        homeViewModel.getMFrequentPurchaseListControlData().observe(getViewLifecycleOwner(), data -> updateFrequentPurchaseTitles(data));
        //处理常购清单，本地精选 获取失败
        homeViewModel.getMFrequentPurchaseListControlErrorData().observe(getViewLifecycleOwner(), data -> onFrequentPurchaseError(data));
    }

    /**
     * The controller must exist before init, which asks it about grayscale, and rootContainer must
     * exist before initData, because refreshData and requestShopCartNum return early while it is
     * null. Wrapping the content in rootContainer lets refreshContentLayout swap the gray wrapper
     * in and out. If the activity is already going away, the bare content view is returned with
     * nothing bound or loaded.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.lsy_home_psc_fragment_home, container, false);
        //处理精简化、常态化门店的控制
        homeController = new PSCHomeFragmentController(getActivity(), this);
        homeViewModel =  new ViewModelProvider(this).get(HomeViewModel.class);
        if (isNotDestroy(getActivity())) {
            init(contentView);
            rootContainer = new LinearLayout(getActivity());
            rootContainer.addView(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            initData();
            initObserver();
            return rootContainer;
        }
        return contentView;
    }

    /**
     * Only passes the result on to the base fragment.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reattaches contentView on every render. It is first detached from whatever holds it,
     * rootContainer or the gray wrapper's grayParent, because a view can have only one parent. In
     * gray mode it goes inside a freshly inflated gray parent layout; otherwise, or when the
     * activity is gone, it goes straight into rootContainer.
     */
    private void refreshContentLayout(boolean grayMode) {
        rootContainer.removeAllViews();
        ViewGroup parent = (ViewGroup) contentView.getParent();
        if (parent != null) {
            parent.removeAllViews();
        }
        if (grayMode && getActivity() != null) {
            View inflatedView = LayoutInflater.from(getActivity()).inflate(R.layout.lsy_home_psc_fragment_home_gray_parent, rootContainer);
            RelativeLayout stub = (RelativeLayout) inflatedView.findViewById(R.id.grayParent);
            stub.addView(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            rootContainer.addView(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Visitors get no notice; the reply returns to onResult under TASK_ID_GET_FORCE_READ_NOTICE
     * and is shown by showForceReadNotice.
     */
    private void requestForceReadNotice() {
        if (!Util.isVisitor()) {
            SuningNetTask<JSONObject> iTask = new GetForceReadNoticeTask();
            iTask.setId(TASK_ID_GET_FORCE_READ_NOTICE);
            iTask.setLoadingType(0);
            iTask.setOnResultListener(this);
            iTask.execute();
        }
    }

    /**
     * Reloads the page, doing nothing until onCreateView has set rootContainer. Visitor and member
     * floor tasks share id 66048 so onResult handles both in one branch. Hot words, cart count,
     * the ST2 last-modify time and, for members, the region name are requested alongside and
     * update their own views without touching the floor counters.
     */
    private void refreshData() {
        if (rootContainer != null) {
            resetState();
            hideFragmentLoadingView();
            refreshListView.setVisibility(View.VISIBLE);
            searchBarView.setVisibility(View.VISIBLE);
            if (Util.isVisitor()) {
                PSCVisitorFloorTask iTask = new PSCVisitorFloorTask();
                iTask.setTitle("首页");
                iTask.setId(66048);
                iTask.setLoadingType(1);
                iTask.setOnResultListener(this);
                iTask.execute();
            } else {
                PSCFloorTask iTask = new PSCFloorTask();
                iTask.setTitle("首页");
                iTask.setLoadingType(1);
                iTask.setId(66048);
                iTask.setOnResultListener(this);
                iTask.execute();
            }
            requestHotWords();
            if (TextUtils.equals("ST2", storeServiceType) && !Util.isVisitor()) {
                presenter.getMainRecLastModifyTime();
            }
            requestShopCartNum();
            if (!Util.isVisitor()) {
                homeViewModel.onRegionNameApi();
            }
        }
    }

    /**
     * Both hot-word tasks use id 10; onResult shows the first tag of the first floor as the search
     * hint.
     */
    private void requestHotWords() {
        if (Util.isVisitor()) {
            SuningNetTask iTask = new GetVisitorHotWordsTask();
            iTask.setId(10);
            iTask.setOnResultListener(this);
            iTask.execute();
        } else {
            SuningNetTask<JSONObject> iTask = new GetHotWordsTask();
            iTask.setId(10);
            iTask.setOnResultListener(this);
            iTask.execute();
        }
    }

    /**
     * Reply handler for every task this fragment starts, dispatched on task id. Branches feeding
     * the floor render lower their pending counter whether the reply succeeded or not and then
     * call updateFloorViewIfReady; the notice, hot-word and cart branches update their views
     * directly. Positions carried by the tasks index into floorModel, so a reply lands on the
     * floor that asked for it.
     */
    @Override
    public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {

        if (task == null || result == null) {
            return;
        }
        switch (task.getId()) {
            case TASK_ID_GET_FORCE_READ_NOTICE:
                showForceReadNotice(result);
                break;
            // Requires the first floor to carry the hot-word model code and at least one tag;
            // otherwise the hint keeps its current text.
            case 10:
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof PSCHotWordModel) {
                    PSCHotWordModel hotWordModel = (PSCHotWordModel) result.getData();
                    if (hotWordModel != null && hotWordModel.getData() != null && hotWordModel.getData().size() > 0
                            && PSCHotWordModel.HOTWORD_MODELFULLCODE.equals(hotWordModel.getData().get(0).getModelFullCode())
                            && hotWordModel.getData().get(0).getTag() != null
                            && hotWordModel.getData().get(0).getTag().size() > 0) {
                        String elementName = hotWordModel.getData().get(0).getTag().get(0).getElementName();
                        searchText.setText(elementName);
                    }
                }
                break;
            // Floor list reply. The map and background flag are reset and the spinner stopped
            // before parsing, so a failed reply still ends the pull-down.
            case 66048:
                floorDataMap.clear();
                backgroundLoaded = false;
                long time = System.currentTimeMillis();
                completeRefresh();
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof PSCFloorModelNew) {
                    errorLayout.setVisibility(View.GONE);
                    floorModel = (PSCFloorModelNew) result.getData();
                    if (floorModel == null) {
                        return;
                    }
                    if (GeneralUtils.isNotNullOrZeroSize(floorModel.getData())) {
                        // Walks floors in order, storing each by model code and starting the
                        // sub-request its code needs, with the floor's current index as the
                        // position its reply will use.
                        for (int i = 0; i < floorModel.getData().size(); i++) {
                            PSCFloorModelNew.DataBean dataBean = floorModel.getData().get(i);
                            if (dataBean == null) {
                                continue;
                            }
                            String modelCode = dataBean.getModelFullCode();

                            // Visitors never get the activity floor. Removing it shifts the rest
                            // left, so i is stepped back: with [A, hdrl, B], removal at 1 moves B
                            // to 1, the loop's i++ returns to 1, and B is still visited with 1 as
                            // its position.
                            if (Util.isVisitor() && TextUtils.equals(modelCode, "psc_index_hdrl")) {
                                floorModel.getData().remove(i);
                                i--;
                                continue;
                            }

                            floorDataMap.put(modelCode, dataBean);
                            if ("n_product_heng".equals(modelCode)) {
                                loadHengRanking(dataBean, i);
                            } else if ("n_product_shu".equals(modelCode)) {
                                loadShuRanking(dataBean, i);
                            } else if ("floating_window".equals(modelCode)) {
                                loadFloatingWindow(dataBean);
                            } else if ("list_details".equals(modelCode)) {
                                loadListDetails(dataBean, i);
                            }
                            else if ("store_rank".equals(modelCode)) {
                                loadStoreRank(dataBean, i);
                            }
                            //直播
                            else if ("psc_index_live".equals(modelCode)) {
                                loadLiveStatus(i);
                            }
                            //四宫格
                            else if ("product_four".equals(modelCode)) {
                                loadProductFour(dataBean, i);
                            }
                            //活动楼层
                            else if ("psc_index_hdrl".equals(modelCode)) {
                                // Only non-visitor ST2 stores request activities; the index is
                                // kept so a failure can remove this floor, and
                                // onHomeActivitiesApiResult or onHomeActivitiesApiFailure lowers
                                // the counter. Other stores drop the floor from the map, keeping
                                // it in floorModel but out of reach of the callbacks that look it
                                // up by code.
                                if (TextUtils.equals("ST2", storeServiceType) && !Util.isVisitor()) {
                                    hdrlIndex = i;
                                    pendingRequests++;
                                    presenter.getHomeActivitiesApi();
                                } else {
                                    floorDataMap.remove(modelCode);
                                }
                            }
                            //展厅楼层
                            else if ("psc_index_bd".equals(modelCode)) {
                                loadStoreRank(dataBean, i);
                                if (!Util.isVisitor()) {
                                    presenter.getgetHallHomePageApi();
                                }
                            } else if ("background_img".equals(modelCode)) {
                                //背景图在遍历结束后统一处理
                            } else if ("oneline_twogoods".equals(modelCode)) {

                                // The old flow resets paging to the first page and remembers this
                                // floor for pull-up.
                                waterfallType = WaterfallFlowType.OldWaterfallFlow;
                                loadCategoryRank(true, dataBean, i);
                                waterfallBean = dataBean;
                                floorIndex = i;
                            } else if ("new_twogoods".equals(modelCode)) {
                                // A new or usual waterfall floor removes oneline_twogoods from the
                                // map so background and other map lookups no longer find the old
                                // floor; the view model gets the floor position before the first
                                // page is requested.
                                floorDataMap.remove("oneline_twogoods");
                                waterfallType = WaterfallFlowType.NewWaterfallFlow;
                                homeViewModel.setPosition(i);
                                onWaterfall(true, dataBean);
                                waterfallBean = dataBean;
                                floorIndex = i;
                            } else if ("list_twogoods".equals(modelCode)) {//推荐
                                floorDataMap.remove("oneline_twogoods");
                                // The usual flow sends no page request here; it forces a
                                // view-model refresh and sets tab titles: visitors get one
                                // local-selection tab, members wait for the often-buy flag that
                                // updateFrequentPurchaseTitles turns into tabs.
                                waterfallType = WaterfallFlowType.UsualWaterfallFlow;
                                homeViewModel.setPosition(i);
                                waterfallBean = dataBean;
                                floorIndex = i;
                                //强制刷新
                                homeViewModel.setRefresh(true);

                                if (Util.isVisitor()) {
                                    if (ObjectUtils.isNotEmpty(dataBean)) {
                                        List<SelectListTitleBean> beans = new ArrayList<>();
                                        beans.add(new SelectListTitleBean(SelectListTitleType.LocalSelection, "本地精选"));
                                        dataBean.setSelectListTitleBeans(beans);
                                        dataBean.setSearchBarHeight(searchBarHeight);
                                    }
                                } else {
                                    checkOftenBuyFlag(true, dataBean);
                                }
                            }

                            // Each floor that passed the null check is flagged for redraw on the
                            // next render.
                            dataBean.setRefresh(true);
                        }

                        // Backgrounds are applied after the walk because they look up banner, icon
                        // and jgq floors in the now complete map.
                        if (floorDataMap.containsKey("background_img")) {
                            applyBackgroundTags(floorDataMap.get("background_img"));
                            backgroundLoaded = true;
                        }
                        // If no sub-request was counted this renders at once; otherwise the last
                        // reply does. An empty floor list skips this and leaves the adapter
                        // unchanged.
                        updateFloorViewIfReady();
                    }

                } else {
                    // On failure the floors cached by the last successful render are shown along
                    // with the error layout, so the list is not left empty.
                    PSCFloorModelNew cacheHomeFloorData = FloorViewManager.getHomeFloorData();
                    if (cacheHomeFloorData != null) {
                        homeAdapter.setFloorData(cacheHomeFloorData.getData());
                    }
                    SuningLog.e("get floor data error");
                    errorLayout.setVisibility(View.VISIBLE);
                }
                break;
            // Vertical ranking reply; the position comes from either ranking task type.
            // handleRankGoodsExtend raises pendingExtendRequests before pendingRequests is lowered
            // below, so the render waits for the extension info.
            case GET_SHU_DATA:
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof PSCHomeProductModel2) {
                    PSCHomeProductModel2 tempProductList = (PSCHomeProductModel2) result.getData();
                    if (tempProductList != null) {
                        PSCHomeProductModel2.DataBean data = tempProductList.getData();
                        if (data != null && GeneralUtils.isNotNullOrZeroSize(floorModel.getData())) {
                            int position;
                            if (task instanceof PSCRankingListask) {
                                position = ((PSCRankingListask) task).getPosition();
                            } else {
                                position = ((PSCVisitorRankingListask) task).getPosition();
                            }

                            PSCFloorModelNew.DataBean dataBean = floorModel.getData().get(position);
                            dataBean.setDataBeanShu(data);
                            //扩展信息
                            handleRankGoodsExtend(data, position, dataBean);
                        }
                    }
                }

                pendingRequests--;
                updateFloorViewIfReady();
                break;
            // Horizontal ranking reply, handled like the vertical one but stored in the heng slot.
            case GET_HENG_DATA:
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof PSCHomeProductModel2) {
                    PSCHomeProductModel2 tempProductList = (PSCHomeProductModel2) result.getData();
                    if (tempProductList != null) {
                        PSCHomeProductModel2.DataBean data = tempProductList.getData();
                        if (data != null && GeneralUtils.isNotNullOrZeroSize(floorModel.getData())) {
                            int position;
                            if (task instanceof PSCRankingListask) {
                                position = ((PSCRankingListask) task).getPosition();
                            } else {
                                position = ((PSCVisitorRankingListask) task).getPosition();
                            }

                            PSCFloorModelNew.DataBean dataBean = floorModel.getData().get(position);
                            dataBean.setDataBeanHeng(data);
                            //扩展信息
                            handleRankGoodsExtend(data, position, dataBean);

                        }
                    }
                }

                pendingRequests--;
                updateFloorViewIfReady();
                break;
            // Extension info for a ranking floor. Reply fields are copied onto the floor's current
            // items with the same part number; unmatched items keep their old values, so a reply
            // item with part A updates the floor's A item's stock, price and tags while B stays as
            // it was. Each exit lowers pendingExtendRequests once.
            case GET_EXTENDINFO_DATA:
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof PSCHomeProductModel2) {
                    PSCHomeProductModel2 tempProductList = (PSCHomeProductModel2) result.getData();
                    if (tempProductList == null || (tempProductList != null && tempProductList.getData() == null)) {
                        pendingExtendRequests--;
                        updateFloorViewIfReady();
                        return;
                    }

                    if (GeneralUtils.isNotNullOrZeroSize(floorModel.getData())) {
                        //扩展信息
                        int position = ((PSCHomeGoodsExtendInfoTsk) task).getPosition();
                        PSCFloorModelNew.DataBean dataBean = floorModel.getData().get(position);

                        if (dataBean == null) {
                            pendingExtendRequests--;
                            updateFloorViewIfReady();
                            return;
                        }

                        PSCHomeProductModel2.DataBean floorBean = null;
                        // Only the two ranking floor types hold an item list to merge; any other
                        // code ends at the check below.
                        if ("n_product_heng".equals(dataBean.getModelFullCode())) {
                            floorBean = dataBean.getDataBeanHeng();
                        } else if ("n_product_shu".equals(dataBean.getModelFullCode())) {
                            floorBean = dataBean.getDataBeanShu();
                        }
                        if (floorBean == null || tempProductList.getData() == null) {
                            pendingExtendRequests--;
                            updateFloorViewIfReady();
                            return;
                        }

                        List<PSCHomeProductModel2.DataBean.RankCmmdtyListBean> originList = tempProductList.getData().getRankCmmdtyList();
                        List<PSCHomeProductModel2.DataBean.RankCmmdtyListBean> currentList = floorBean.getRankCmmdtyList();
                        for (PSCHomeProductModel2.DataBean.RankCmmdtyListBean originItem : originList) {
                            if (originItem == null) {
                                continue;
                            }

                            for (PSCHomeProductModel2.DataBean.RankCmmdtyListBean currentItem : currentList) {

                                if (currentItem == null || !originItem.getPartNumber().equals(currentItem.getPartNumber())) {
                                    continue;
                                }

                                currentItem.setStockStatus(originItem.getStockStatus());
                                currentItem.setStockStatusMsg(originItem.getStockStatusMsg());
                                currentItem.setShowPrice(originItem.getShowPrice());
                                currentItem.setGoodsTagList(originItem.getGoodsTagList());
                                currentItem.setActTagList(originItem.getActTagList());
                                currentItem.setExplosiveTagList(originItem.getExplosiveTagList());

                            }
                        }

                    }

                }

                pendingExtendRequests--;
                updateFloorViewIfReady();
                break;
            // The cart badge changes only for a response code of "000000" with a non-empty count.
            case 4:
                if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof PSCShopCartNumResp) {
                    PSCShopCartNumResp tempNumResp = (PSCShopCartNumResp) result.getData();
                    if ("000000".equals(tempNumResp.getCode())) {
                        PSCShopCartNumData tempNumData = tempNumResp.getData();
                        if (tempNumData != null && !TextUtils.isEmpty(tempNumData.getCartOneCount())) {
                            updBottomCartNums(tempNumData.getCartOneCount());
                        }
                    }

                }
                break;
            // Anything but the string "true" marks the live floor as not shown; a failed reply
            // leaves the floor as it was. The counter drops either way.
            case 24:
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof LiveIsShowResp) {
                    String isShow = ((LiveIsShowResp) result.getData()).getData();
                    int position;
                    if (task instanceof PSCIsShowLivetask) {
                        position = ((PSCIsShowLivetask) task).getPosition();
                    } else {
                        position = ((PSCVisitorIsShowLivetask) task).getPosition();

                    }
                    PSCFloorModelNew.DataBean dataBean = floorModel.getData().get(position);
                    if (!"true".equals(isShow)) {
                        dataBean.setNotShow(true);
                    }
                }

                pendingRequests--;
                updateFloorViewIfReady();
                break;
            // Extension info for the nice-goods floor. Here originList holds niceGoodsData and
            // currentList the reply, and reply fields plus the purchase channel name are copied
            // onto niceGoodsData items with matching part numbers.
            case GET_NICE_EXTENDINFO_DATA:
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof PSCHomeProductModel2) {
                    PSCHomeProductModel2 tempProductList = (PSCHomeProductModel2) result.getData();
                    if (tempProductList == null || (tempProductList != null && tempProductList.getData() == null)) {
                        pendingExtendRequests--;
                        updateFloorViewIfReady();
                        return;
                    }

                    if (GeneralUtils.isNotNullOrZeroSize(floorModel.getData())) {
                        //扩展信息
                        int position = ((PSCHomeGoodsExtendInfoTsk) task).getPosition();
                        PSCFloorModelNew.DataBean dataBean = floorModel.getData().get(position);

                        if (dataBean == null) {
                            pendingExtendRequests--;
                            updateFloorViewIfReady();
                            return;
                        }

                        PSCHomeProductModel2.DataBean floorBean = null;
                        if ("oneline_twogoods".equals(dataBean.getModelFullCode())) {
                            floorBean = niceGoodsData;
                        }
                        if (floorBean == null || tempProductList.getData() == null) {
                            pendingExtendRequests--;
                            updateFloorViewIfReady();
                            return;
                        }

                        List<PSCHomeProductModel2.DataBean.RankCmmdtyListBean> originList = floorBean.getRankCmmdtyList();
                        List<PSCHomeProductModel2.DataBean.RankCmmdtyListBean> currentList = tempProductList.getData().getRankCmmdtyList();
                        for (PSCHomeProductModel2.DataBean.RankCmmdtyListBean originItem : currentList) {
                            if (originItem == null) {
                                continue;
                            }

                            for (PSCHomeProductModel2.DataBean.RankCmmdtyListBean currentItem : originList) {

                                if (currentItem == null || !originItem.getPartNumber().equals(currentItem.getPartNumber())) {
                                    continue;
                                }

                                currentItem.setStockStatus(originItem.getStockStatus());
                                currentItem.setStockStatusMsg(originItem.getStockStatusMsg());
                                currentItem.setShowPrice(originItem.getShowPrice());
                                currentItem.setGoodsTagList(originItem.getGoodsTagList());
                                currentItem.setActTagList(originItem.getActTagList());
                                currentItem.setExplosiveTagList(originItem.getExplosiveTagList());
                                currentItem.setPurchaseChannelName(originItem.getPurchaseChannelName());
                            }
                        }

                        if (refreshListView != null) {
                            refreshListView.onRefreshComplete();
                        }
                        // For a non-empty reply the pull mode follows the page: with a page count
                        // of 3, page 3 limits the list to pull-down and shows the bottom image,
                        // while pages 1 and 2 keep both directions.
                        if (GeneralUtils.isNotNullOrZeroSize(currentList)) {
                            if (niceGoodsPageCount == recommendRequest.getPageNum()) {
                                refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                                bottomImage.setVisibility(View.VISIBLE);
                            } else {
                                bottomImage.setVisibility(View.GONE);
                                refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
                            }

                            //第一页
                            if (HOME_RECOMMEND_FIRST == recommendRequest.getPageNum()) {

                                // Page 1 wraps niceGoodsData's list in a new bean, replacing
                                // earlier goods; later pages append to the existing list only when
                                // it already has items.
                                PSCHomeProductModel2.DataBean dataBean1 = new PSCHomeProductModel2.DataBean();
                                dataBean1.setRankCmmdtyList(originList);
                                dataBean.setDataBeanNiceGoods(dataBean1);

                            } else {
                                dataBean.setRefresh(true);
                                if (GeneralUtils.isNotNull(dataBean.getDataBeanNiceGoods()) && GeneralUtils.isNotNullOrZeroSize(dataBean.getDataBeanNiceGoods().getRankCmmdtyList())) {
                                    dataBean.getDataBeanNiceGoods().getRankCmmdtyList().addAll(originList);
                                }
                            }
                        }

                    }

                }

                pendingExtendRequests--;
                updateFloorViewIfReady();
                break;
            // Member nice-goods page. The page count is saved and extension info requested, which
            // raises pendingExtendRequests before pendingRequests falls, so the floor is not drawn
            // until the merged fields arrive. An empty page limits the list to pull-down and shows
            // the bottom image.
            case TASK_NICE_GOODS:
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof PSCHomeProductModel2) {
                    PSCHomeProductModel2 tempProductList = (PSCHomeProductModel2) result.getData();
                    if (tempProductList != null) {
                        PSCHomeProductModel2.DataBean data = tempProductList.getData();
                        this.niceGoodsData = data;
                        if (data != null && GeneralUtils.isNotNullOrZeroSize(floorModel.getData())) {
                            int position = ((PSCNiceGoodsListask) task).getPosition();
                            PSCFloorModelNew.DataBean dataBean = floorModel.getData().get(position);

                            if (GeneralUtils.isNotNullOrZeroSize(data.getRankCmmdtyList())) {
                                //扩展信息
                                niceGoodsPageCount = data.getPageCount();
                                requestRankGoodsExtend(data, position, dataBean, recommendRequest.getPageNum());
                            } else {
                                refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                                bottomImage.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }

                pendingRequests--;
                updateFloorViewIfReady();
                break;
            // Visitor nice-goods page. No extension info is fetched, so the goods are placed on
            // the floor directly under the same page rules as the member extension branch.
            case TASK_VISITOR_NICE_GOODS:
                if (refreshListView != null) {
                    refreshListView.onRefreshComplete();
                }
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof PSCHomeProductModel2) {
                    PSCHomeProductModel2 tempProductList = (PSCHomeProductModel2) result.getData();
                    if (tempProductList != null) {
                        PSCHomeProductModel2.DataBean data = tempProductList.getData();

                        this.niceGoodsData = data;
                        if (data != null && GeneralUtils.isNotNullOrZeroSize(floorModel.getData())) {
                            int position = ((GetVisitorCategoryRankTask) task).getPosition();
                            PSCFloorModelNew.DataBean dataBean = floorModel.getData().get(position);

                            List<PSCHomeProductModel2.DataBean.RankCmmdtyListBean> currentList = data.getRankCmmdtyList();
                            if (GeneralUtils.isNotNullOrZeroSize(currentList)) {
                                niceGoodsPageCount = data.getPageCount();

                                if (niceGoodsPageCount == recommendRequest.getPageNum()) {
                                    refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                                    bottomImage.setVisibility(View.VISIBLE);
                                } else {
                                    bottomImage.setVisibility(View.GONE);
                                    refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
                                }

                                if (HOME_RECOMMEND_FIRST == recommendRequest.getPageNum()) {
                                    PSCHomeProductModel2.DataBean dataBean1 = new PSCHomeProductModel2.DataBean();
                                    dataBean1.setRankCmmdtyList(currentList);
                                    dataBean.setDataBeanNiceGoods(dataBean1);
                                } else {
                                    dataBean.setRefresh(true);
                                    if (GeneralUtils.isNotNull(dataBean.getDataBeanNiceGoods()) && GeneralUtils.isNotNullOrZeroSize(dataBean.getDataBeanNiceGoods().getRankCmmdtyList())) {
                                        dataBean.getDataBeanNiceGoods().getRankCmmdtyList().addAll(currentList);
                                    }
                                }
                            }
                        }
                    }
                }

                pendingRequests--;
                updateFloorViewIfReady();
                break;
            // Two-column ranking reply: gravity 0 fills the left slot and 1 the right;
            // loadListDetails counted each column separately.
            case TASK_ID_GET_TWO_STORE_RANK_LIST:
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof PSCHomeProductModel2) {
                    PSCHomeProductModel2 tempProductList = (PSCHomeProductModel2) result.getData();
                    if (tempProductList != null) {
                        PSCHomeProductModel2.DataBean data = tempProductList.getData();
                        if (data != null && GeneralUtils.isNotNullOrZeroSize(floorModel.getData())) {
                            int position;
                            int positionNewStyle;
                            if (task instanceof PSCRankingNewListask) {
                                position = ((PSCRankingNewListask) task).getPosition();
                                positionNewStyle = ((PSCRankingNewListask) task).getGravity();
                            } else {
                                position = ((PSCVisitorRankingNewListask) task).getPosition();
                                positionNewStyle = ((PSCVisitorRankingNewListask) task).getGravity();

                            }

                            PSCFloorModelNew.DataBean dataBean = floorModel.getData().get(position);
                            if (GeneralUtils.isNotNull(dataBean)) {
                                if (positionNewStyle == 0) {
                                    dataBean.setDataBeanLeft(data);
                                } else if (positionNewStyle == 1) {
                                    dataBean.setDataBeanRight(data);
                                }
                            }
                        }
                    }
                }
                pendingRequests--;
                updateFloorViewIfReady();
                break;
            // Four-column ranking reply, with gravity 0 to 3 choosing left, right, bottom-left and
            // bottom-right.
            case TASK_ID_GET_FOUR_STORE_RANK_LIST:
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof PSCHomeProductModel2) {
                    PSCHomeProductModel2 tempProductList = (PSCHomeProductModel2) result.getData();
                    if (tempProductList != null) {
                        PSCHomeProductModel2.DataBean data = tempProductList.getData();
                        if (data != null && GeneralUtils.isNotNullOrZeroSize(floorModel.getData())) {
                            int position;
                            int positionNewStyle;
                            if (task instanceof PSCRankingNewListask) {
                                position = ((PSCRankingNewListask) task).getPosition();
                                positionNewStyle = ((PSCRankingNewListask) task).getGravity();
                            } else {
                                position = ((PSCVisitorRankingNewListask) task).getPosition();
                                positionNewStyle = ((PSCVisitorRankingNewListask) task).getGravity();

                            }

                            PSCFloorModelNew.DataBean dataBean = floorModel.getData().get(position);
                            if (positionNewStyle == 0) {
                                dataBean.setDataBeanLeft(data);
                            } else if (positionNewStyle == 1) {
                                dataBean.setDataBeanRight(data);
                            } else if (positionNewStyle == 2) {
                                dataBean.setDataBeanBottomLeft(data);
                            } else if (positionNewStyle == 3) {
                                dataBean.setDataBeanBottomRight(data);
                            }
                        }
                    }
                }
                break;
            // Store list reply for store_rank and psc_index_bd floors, attached to the floor at
            // the task's position.
            case TASK_ID_GET_CSTORE_LIST:
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof CStoreInfoResp) {
                    CStoreInfoResp tempProductList = (CStoreInfoResp) result.getData();
                    if (tempProductList != null) {
                        int position;
                        if (task instanceof GetCStoreListTask) {
                            position = ((GetCStoreListTask) task).getPosition();
                        } else {
                            position = ((GetVisitorCstoreListTask) task).getPosition();

                        }
                        PSCFloorModelNew.DataBean dataBean = floorModel.getData().get(position);
                        if (GeneralUtils.isNotNull(dataBean)) {
                            dataBean.setCStoreInfoResp(tempProductList);
                        }
                    }
                }
                pendingRequests--;
                updateFloorViewIfReady();
                break;
            default:
                break;
        }
    }

    /**
     * Shows the notice dialog only when the reply succeeded at both network and response level,
     * carries data and has isShow "1"; the activity must still be alive to supply its fragment
     * manager.
     */
    private void showForceReadNotice(SuningNetResult result) {
        if (result != null && result.isSuccess() & result.getData() != null && result.getData() instanceof FroceReadNoticeResp) {

            FroceReadNoticeResp noticeResp = (FroceReadNoticeResp) result.getData();
            if (noticeResp == null) {
                return;
            }
            if (noticeResp.getData() == null) {
                return;
            }
            if (!noticeResp.isSuccess()) {
                return;
            }

            if ("1".equals(noticeResp.getData().getIsShow())) {

                FroceReadNoticeResp.DataBean dialogData = noticeResp.getData();
                ForceReadNoticeDialogFragment.Builder builder = new ForceReadNoticeDialogFragment.Builder()
                        .setData(dialogData)
                        .setOnDismissDialogListener(new ForceReadNoticeDialogFragment.OnDismissDialogListener() {
                            @Override
                            public void onDismiss() {

                            }
                        });
                if (isNotDestroy(getActivity())) {
                    builder.show(getActivity().getSupportFragmentManager());
                }
            }
        }
    }


    /**
     * Builds the goods ids as partNumber_supplierCode joined by commas, skipping null items: P1/S1
     * and P2/S2 give "P1_S1,P2_S2". The data's version number is passed as the plant argument. An
     * empty list returns before any request, so no extension count is raised.
     */
    private void handleRankGoodsExtend(PSCHomeProductModel2.DataBean data, int
            position, PSCFloorModelNew.DataBean dataBean) {
        StringBuilder goodsIds = new StringBuilder();

        if (!GeneralUtils.isNotNullOrZeroSize(data.getRankCmmdtyList())) {
            return;
        }

        for (int i = 0; i < data.getRankCmmdtyList().size(); i++) {
            PSCHomeProductModel2.DataBean.RankCmmdtyListBean rankCmmdtyListBean = data.getRankCmmdtyList().get(i);
            if (rankCmmdtyListBean == null) {
                continue;
            }

            if (goodsIds.length() > 0) {
                goodsIds.append(",");
            }
            goodsIds.append(rankCmmdtyListBean.getPartNumber() + "_" + rankCmmdtyListBean.getSupplierCode());
        }

        getHomeGoodsExtendInfo(dataBean, goodsIds.toString(), data.getVersionNo(), position);


    }

    /**
     * Same id building as handleRankGoodsExtend, but the request goes to the nice-goods extension
     * branch and carries the page number.
     */
    private void requestRankGoodsExtend(PSCHomeProductModel2.DataBean data, int
            position, PSCFloorModelNew.DataBean dataBean, int pageNum) {
        StringBuilder goodsIds = new StringBuilder();

        if (!GeneralUtils.isNotNullOrZeroSize(data.getRankCmmdtyList())) {
            return;
        }

        for (int i = 0; i < data.getRankCmmdtyList().size(); i++) {
            PSCHomeProductModel2.DataBean.RankCmmdtyListBean rankCmmdtyListBean = data.getRankCmmdtyList().get(i);
            if (rankCmmdtyListBean == null) {
                continue;
            }

            if (goodsIds.length() > 0) {
                goodsIds.append(",");
            }
            goodsIds.append(rankCmmdtyListBean.getPartNumber() + "_" + rankCmmdtyListBean.getSupplierCode());
        }

        requestGoodsExtendInfo(dataBean, goodsIds.toString(), data.getVersionNo(), position, pageNum);


    }

    /**
     * Raises pendingExtendRequests before sending, matching the decrement in the
     * GET_EXTENDINFO_DATA branch. Parameters are set only when the floor has tags, but the task
     * runs either way; -1 is passed where the nice-goods variant passes a page.
     */
    public void getHomeGoodsExtendInfo(PSCFloorModelNew.DataBean dataBean, String
            goodsId, String plant, int position) {
        pendingExtendRequests++;
        PSCHomeGoodsExtendInfoTsk iTask = new PSCHomeGoodsExtendInfoTsk();
        iTask.setId(GET_EXTENDINFO_DATA);
        if (GeneralUtils.isNotNullOrZeroSize(dataBean.getTag())) {
            iTask.setParam(dataBean.getTag().get(0).getElementName(), goodsId, plant, position, -1);
        }
        iTask.setOnResultListener(this);
        iTask.execute();
    }

    /**
     * Nice-goods counterpart of getHomeGoodsExtendInfo; the reply is routed to
     * GET_NICE_EXTENDINFO_DATA.
     */
    private void requestGoodsExtendInfo(PSCFloorModelNew.DataBean dataBean, String
            goodsId, String plant, int position, int pageNum) {
        pendingExtendRequests++;
        PSCHomeGoodsExtendInfoTsk iTask = new PSCHomeGoodsExtendInfoTsk();
        iTask.setId(GET_NICE_EXTENDINFO_DATA);
        if (GeneralUtils.isNotNullOrZeroSize(dataBean.getTag())) {
            iTask.setParam(dataBean.getTag().get(0).getElementName(), goodsId, plant, position, pageNum);
        }
        iTask.setOnResultListener(this);
        iTask.execute();
    }

    public void hideFragmentLoadingView() {
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * A four-grid floor with exactly four tags requests one image per tag, indexes 0 to 3 naming
     * the cell. These requests leave the pending counters alone; the update flag observer
     * re-renders when it turns true. Old observers are removed first so repeated four-grid floors
     * or refreshes do not stack them.
     */
    private void loadProductFour(PSCFloorModelNew.DataBean dataBean, int position) {
        if (GeneralUtils.isNotNullOrZeroSize(dataBean.getTag()) && dataBean.getTag().size() == 4) {
            homeViewModel.onCmmdtyImageByRuleApi(dataBean.getTag().get(0).getElementName(), dataBean,0);
            homeViewModel.onCmmdtyImageByRuleApi(dataBean.getTag().get(1).getElementName(), dataBean,1);
            homeViewModel.onCmmdtyImageByRuleApi(dataBean.getTag().get(2).getElementName(), dataBean,2);
            homeViewModel.onCmmdtyImageByRuleApi(dataBean.getTag().get(3).getElementName(), dataBean,3);
        }

        homeViewModel.getUpdateCompiler().removeObservers(this);
        homeViewModel.getUpdateCompiler().observe(this, isUpdate -> refreshIfUpdated(isUpdate));
    }

    /**
     * Requests a nice-goods page for the old waterfall floor, counted in pendingRequests. A
     * refresh resets the page to HOME_RECOMMEND_FIRST and hides the bottom image; a pull-up
     * increments it, so page 2 becomes 3. Visitors use TASK_VISITOR_NICE_GOODS and members
     * TASK_NICE_GOODS; parameters are set only when the floor has tags.
     */
    private void loadCategoryRank(boolean isRefresh, PSCFloorModelNew.DataBean
            dataBean, int position) {
        pendingRequests++;
        if (recommendRequest == null) {
            recommendRequest = new RecommendRequestBean();
            recommendRequest.setPageNum(HOME_RECOMMEND_FIRST);
        }

        if (isRefresh) {
            recommendRequest.setPageNum(HOME_RECOMMEND_FIRST);
            bottomImage.setVisibility(View.GONE);
        } else {
            int tempPageNum = recommendRequest.getPageNum();
            recommendRequest.setPageNum(++tempPageNum);
        }
        if (Util.isVisitor()) {
            GetVisitorCategoryRankTask tsk = new GetVisitorCategoryRankTask();
            tsk.setId(TASK_VISITOR_NICE_GOODS);
            if (GeneralUtils.isNotNullOrZeroSize(dataBean.getTag())) {
                tsk.setParam(dataBean.getTag().get(0).getElementName(), position, recommendRequest.getPageNum());
            }
            tsk.setOnResultListener(this);
            tsk.execute();
        } else {
            PSCNiceGoodsListask iTask = new PSCNiceGoodsListask();
            iTask.setId(TASK_NICE_GOODS);
            if (GeneralUtils.isNotNullOrZeroSize(dataBean.getTag())) {
                iTask.setParam(dataBean.getTag().get(0).getElementName(), position, "1", recommendRequest.getPageNum());
            }
            iTask.setOnResultListener(this);
            iTask.execute();
        }
    }

    /**
     * Asks the view model for the often-buy flag of the floor's first tag; the answer arrives
     * through the frequent-purchase observers set in initObserver.
     */
    private void checkOftenBuyFlag(boolean isRefresh, PSCFloorModelNew.DataBean dataBean) {
        if (ObjectUtils.isNotEmpty(dataBean) && ObjectUtils.isNotEmpty(dataBean.getTag()) &&  dataBean.getTag().size() > 0) {
            homeViewModel.getOftenBuyFlag(dataBean.getTag().get(0).getElementName());
        }
    }

    /**
     * Vertical ranking request, counted before sending and routed back as GET_SHU_DATA; the third
     * parameter is "1" here and empty in the horizontal request.
     */
    private void loadShuRanking(PSCFloorModelNew.DataBean dataBean, int position) {
        pendingRequests++;
        if (Util.isVisitor()) {
            PSCVisitorRankingListask iTask = new PSCVisitorRankingListask();
            iTask.setId(GET_SHU_DATA);
            if (GeneralUtils.isNotNullOrZeroSize(dataBean.getTag())) {
                iTask.setParam(dataBean.getTag().get(0).getElementName(), position, "1");
            }
            iTask.setOnResultListener(this);
            iTask.execute();
        } else {
            PSCRankingListask iTask = new PSCRankingListask();
            iTask.setId(GET_SHU_DATA);
            if (GeneralUtils.isNotNullOrZeroSize(dataBean.getTag())) {
                iTask.setParam(dataBean.getTag().get(0).getElementName(), position, "1");
            }
            iTask.setOnResultListener(this);
            iTask.execute();
        }
    }

    /**
     * Horizontal ranking request, routed back as GET_HENG_DATA.
     */
    private void loadHengRanking(PSCFloorModelNew.DataBean dataBean, int position) {
        pendingRequests++;
        if (Util.isVisitor()) {
            PSCVisitorRankingListask iTask = new PSCVisitorRankingListask();
            iTask.setId(GET_HENG_DATA);
            if (GeneralUtils.isNotNullOrZeroSize(dataBean.getTag())) {
                iTask.setParam(dataBean.getTag().get(0).getElementName(), position, "");
            }
            iTask.setOnResultListener(this);
            iTask.execute();
        } else {
            PSCRankingListask iTask = new PSCRankingListask();
            iTask.setId(GET_HENG_DATA);
            if (GeneralUtils.isNotNullOrZeroSize(dataBean.getTag())) {
                iTask.setParam(dataBean.getTag().get(0).getElementName(), position, "");
            }
            iTask.setOnResultListener(this);
            iTask.execute();
        }
    }

    /**
     * Only floors with tags send a request and raise the counter, so a floor without tags cannot
     * hold up the render.
     */
    private void loadStoreRank(PSCFloorModelNew.DataBean dataBean, int position) {
        if (GeneralUtils.isNotNullOrZeroSize(dataBean.getTag())) {
            pendingRequests++;
            if (Util.isVisitor()) {
                GetVisitorCstoreListTask iTask = new GetVisitorCstoreListTask();
                iTask.setId(TASK_ID_GET_CSTORE_LIST);
                iTask.setParam(dataBean.getTag().get(0).getElementName(), position);
                iTask.setLoadingType(0);
                iTask.setOnResultListener(this);
                iTask.execute();
            } else {
                GetCStoreListTask iTask = new GetCStoreListTask();
                iTask.setId(TASK_ID_GET_CSTORE_LIST);
                iTask.setParam(dataBean.getTag().get(0).getElementName(), position);
                iTask.setLoadingType(0);
                iTask.setOnResultListener(this);
                iTask.execute();
            }
        }
    }

    /**
     * Shared sender for column rankings; the gravity travels with the task and tells the reply
     * which slot to fill.
     */
    private void loadRankingNew(int taskId, String pageType, int position, int
            gravity) {
        pendingRequests++;
        if (Util.isVisitor()) {
            PSCVisitorRankingNewListask iTask = new PSCVisitorRankingNewListask();
            iTask.setId(taskId);
            iTask.setParam(pageType, position, gravity);
            iTask.setOnResultListener(this);
            iTask.execute();
        } else {
            PSCRankingNewListask iTask = new PSCRankingNewListask();
            iTask.setId(taskId);
            iTask.setParam(pageType, position, gravity);
            iTask.setOnResultListener(this);
            iTask.execute();
        }
    }

    /**
     * Needs exactly two tags, one request per column; any other count sends nothing and adds
     * nothing to the counter.
     */
    private void loadListDetails(PSCFloorModelNew.DataBean dataBean, int position) {
        if (GeneralUtils.isNotNullOrZeroSize(dataBean.getTag()) && dataBean.getTag().size() == 2) {
            loadRankingNew(TASK_ID_GET_TWO_STORE_RANK_LIST, dataBean.getTag().get(0).getElementName(), position, 0);
            loadRankingNew(TASK_ID_GET_TWO_STORE_RANK_LIST, dataBean.getTag().get(1).getElementName(), position, 1);
        }
    }

    /**
     * Counted before either task is built; both send id 24 with the floor position so the reply
     * can mark that floor.
     */
    private void loadLiveStatus(int position) {
        pendingRequests++;
        if (!Util.isVisitor()) {

            PSCIsShowLivetask iTask = new PSCIsShowLivetask();
            iTask.setLoadingType(0);
            iTask.setId(24);
            iTask.setPostion(position);
            iTask.setOnResultListener(this);
            iTask.execute();
        } else {
            PSCVisitorIsShowLivetask iTask = new PSCVisitorIsShowLivetask();
            iTask.setId(24);
            iTask.setPostion(position);
            iTask.setOnResultListener(this);
            iTask.execute();
        }
    }

    public void showFragmentLoadingView() {
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Releases what outlives the view: the floor manager, any RxJava subscription, the callback on
     * the static refresh field, which would otherwise keep a reference to this fragment, and the
     * timer that brings the drag button back.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (floorViewManager != null) {
            floorViewManager.destroy();
            floorViewManager = null;
        }
        if (GeneralUtils.isNotNull(disposable) && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (markRefreshCallback != null) {
            isNewRecommendedMarkRefresh.removeOnPropertyChangedCallback(markRefreshCallback);
            markRefreshCallback = null;
        }
        if (hideTimer != null) {
            hideTimer.cancel();
        }
    }

    /**
     * Called by the shop picker. The watermark is redrawn every time, but the page reloads only
     * when the current shop index differs from the one saved in moreShopClick, so picking the same
     * shop sends no requests.
     */
    private void onShopChanged(int index) {
        resetState();
        if (isNotDestroy(getActivity())) {
            CommonUtils.addWatermark(getActivity());
        }
        if (shopIndex != ShopSelectManager.getCurrentShopIndex()) {
            ShopSelectManager.putSelectShopChannal(ShopSelectManager.getCurrentStoreInfo());
            refreshData();
        }
    }

    private void completeRefresh() {
        if (refreshListView != null) {
            refreshListView.onRefreshComplete();
        }

    }

    /**
     * Starts or stops banner rotation through static flags on the two banner floor classes, so the
     * setting reaches every instance of those floors.
     */
    public void isAutoBanner(boolean isAutoBanner) {
        NewFloor45.isAutoListBanner.set(isAutoBanner);
        NewFloor44.isAutoSelectedBanner.set(isAutoBanner);
    }

    /**
     * Tab switches arrive here rather than through onResume and onPause: showing refetches the
     * cart count and resumes page statistics and banners, hiding pauses both.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            requestShopCartNum();
            pagerStatisticsOnResume();
            //可见
            isAutoBanner(true);
        } else {
            pagerStatisticsOnPause();
            //不可见
            isAutoBanner(false);
        }
    }

    /**
     * The cart count is refetched on each resume so changes made on other pages appear.
     */
    @Override
    public void onResume() {
        super.onResume();
        requestShopCartNum();
        isAutoBanner(true);
    }

    @Override
    public void onShow() {
        super.onShow();
        resetState();
    }

    @Override
    public void onPause() {
        super.onPause();
        isAutoBanner(false);
    }

    /**
     * List touches drive the drag button through handleListTouch, which returns false so the list
     * still scrolls.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void bindTouchListener() {
        refreshListView.getRefreshableView().setOnTouchListener((v, event) -> handleListTouch(v, event));
    }

    /**
     * Applies the top-bar type from the background config. "0" uses dark text and category icon
     * with status-bar light mode on; "1" uses white text and icon with light mode off; "2" only
     * turns on grayMode. grayMode is cleared first so a "2" from an earlier reply does not
     * persist, and another type leaves colours unchanged. The type also goes to the icon floors
     * and cart icon.
     */
    private void applyTopBarStyle(String type) {
        updateIconTopType(type);
        cloudMessageView.setIvShopCar(type);
        grayMode = false;
        String grayIndexStatus = GeneralUtils.isNull(currentStoreInfo) ? "" : currentStoreInfo.getGrayIndexStatus();
        if ("0".equals(type)) {
            if (isNotDestroy(getActivity()) && isAdded() && getResources() != null) {
                mallText.setTextColor(getResources().getColor(R.color.pub_color_000000));
            }
            if (isNotDestroy(getActivity())) {
                StatusBarCompat.StatusBarLightMode(getActivity(), true);
            }

            if (Util.isVisitor() || (TextUtils.equals("ST2", storeServiceType) && homeController.isGrayscale(grayIndexStatus))) {
                scanIcon.setImageResource(R.mipmap.sweep_blue_icon);
            }

            if (isNotDestroy(getActivity()) && isAdded() && getResources() != null) {
                searchFrameText.setTextColor(getResources().getColor(R.color.pub_color_3377FF));
            }
            categoryIcon.setImageResource(R.mipmap.lsy_home_category);
        } else if ("1".equals(type)) {
            categoryIcon.setImageResource(R.mipmap.lsy_home_category_white);
            if (isNotDestroy(getActivity()) && isAdded() && getResources() != null) {
                mallText.setTextColor(getResources().getColor(R.color.pub_color_FFFFFF));
            }
            if (isNotDestroy(getActivity())) {
                StatusBarCompat.StatusBarLightMode(getActivity(), false);
            }

            if (Util.isVisitor() || (TextUtils.equals("ST2", storeServiceType) && homeController.isGrayscale(grayIndexStatus))) {
                scanIcon.setImageResource(R.mipmap.sweep_blue_icon);
            }

            if (isNotDestroy(getActivity()) && isAdded() && getResources() != null) {
                searchFrameText.setTextColor(getResources().getColor(R.color.pub_color_3377FF));
            }
        } else if ("2".equals(type)) {
            grayMode = true;
        }
    }

    /**
     * 无背景配置时恢复默认的顶部样式
     */
    private void resetTopBarStyle() {
        // A plain white background replaces any bitmap an earlier psc_index_top tag put on the
        // search bar.
        if (isNotDestroy(getActivity()) && isAdded() && getResources() != null) {
            searchBarView.setBackgroundColor(getResources().getColor(R.color.pub_color_FFFFFF));
        }
        applyTopBarStyle("0");
    }

    /**
     * 分类icon
     */
    private ImageView categoryIcon;
    /**
     * Mall label whose colour follows the top-bar type.
     */
    private AppCompatTextView mallText;

    /**
     * Slides the button from its hidden offset back to 0 over 300 ms; dragVisible changes first so
     * touch handling sees the new state at once.
     */
    private void showDragButton() {
        Log.e("Tag", "显示动画执行");
        dragVisible = true;
        ObjectAnimator objAnim = ObjectAnimator.ofFloat(dragButton, "translationX", dragTranslation, 0f);
        objAnim.setDuration(300);
        objAnim.start();
    }

    /**
     * Slides the button out by dragTranslation over 300 ms.
     */
    private void hideDragButton() {
        Log.e("Tag", "隐藏动画执行");
        dragVisible = false;
        ObjectAnimator objAnim = ObjectAnimator.ofFloat(dragButton, "translationX", 0f, dragTranslation);
        objAnim.setDuration(300);
        objAnim.start();
    }

    /**
     * Dispatches on view id, covering both old and new search-bar ids because init uses one set or
     * the other. Scan, search and back-to-top ignore fast repeat taps; scan sends visitors to the
     * authority dialog instead of routing.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_scan || id == R.id.iv_old_scan) {
            if (TimesUtils.isFastDoubleClick()) {
                return;
            }
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.HOME_FRAGMENT_SCAN);
            if (Util.isVisitor()) {
                VisitorUtils.showVisitorAuthorityDialog(this);
                return;
            }
            if (isNotDestroy(getActivity())) {
                BridgeFactory.getInstance().getModuleManager().pageRouter(getActivity(), "1015", null);
            }
        } else if (id == R.id.search_frame || id == R.id.tv_search || id == R.id.tv_old_search) {
            if (TimesUtils.isFastDoubleClick()) {
                return;
            }
            BridgeFactory.getInstance().getServiceManager().getPSCUserService().setAppAgent("mall");
            if (isNotDestroy(getActivity())) {
                BridgeFactory.getInstance().getModuleManager().pageRouter(getActivity(), "1077", null);
            }
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.HOME_FRAGMENT_SEARCH);
        } else if (id == R.id.main_error_ll) {
            // 错误页本身不响应点击
        } else if (id == R.id.tv_refresh) {
            refreshData();
        } else if (id == R.id.iv_up) {
            if (TimesUtils.isFastDoubleClick()) {
                return;
            }
            refreshListView.getRefreshableView().setSelection(0);
        } else if (id == R.id.iv_tel) {
            if (PSCPermissionUtils.hasPermission("CLASSIFICATION")) {
                ClientUtil.setAppAgentMall();
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.HOME_TOP_CATE);
                if (isNotDestroy(getActivity())) {
                    BridgeFactory.getInstance().getModuleManager().pageRouter(getActivity(), "1016", null);
                }
            } else {
                PermissionUtils.showNoPermissionMsg();
            }
        } else if (id == R.id.iv_del) {
            dragButton.setVisibility(View.GONE);
        }
    }

    /**
     * Fixed page id string reported through the base fragment's page statistics.
     */
    @Override
    public String getPagerStatistics() {
        return "pageid:lsysh0001_pgcate:10001_pgtitle:首页_lsysitetp:sc_lsyshopid_roleid";
    }

    private void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    /**
     * 请求购物车数量
     */
    private void requestShopCartNum() {
        // Nothing is sent before onCreateView sets rootContainer, and visitors never request a
        // count.
        if (rootContainer == null) {
            return;
        }
        if (!Util.isVisitor()) {
            SuningNetTask<JSONObject> tak = new PSCGetShopCartNumTask();
            tak.setLoadingType(0);
            tak.setId(4);
            tak.setOnResultListener(this);
            tak.execute();
        }
    }

    /**
     * 更新顶部消息、购物车
     */
    protected void updBottomCartNums(String cartNum) {
        // Past the empty and "0" checks, cartNum must be a decimal integer string, since
        // Integer.parseInt throws otherwise. A logged-out user always gets an empty badge; counts
        // above 99 are capped, so "120" shows "99" and "5" shows "5".
        if (cloudMessageView == null) {
            return;
        }
        if (!isLogin()) {
            cartNum = "0";
        }
        if (TextUtils.isEmpty(cartNum) || "0".equals(cartNum)) {
            cloudMessageView.setErrorContent(0, "");
        } else {
            if (Integer.parseInt(cartNum) > 99) {
                cloudMessageView.setErrorContent(2, "99");
            } else {
                cloudMessageView.setErrorContent(2, cartNum);
            }

        }
    }

    /**
     * Single render point for the floor list; it reads floorModel, so it relies on a floor reply
     * having been stored. Whenever both counters are zero and the fragment is attached, it
     * restores the top bar if no background floor came, rebuilds the layout for grayMode, stops
     * the spinner, hands the floors to the adapter and caches them for the failure path in
     * onResult.
     */
    final void updateFloorViewIfReady() {
        // 所有楼层相关请求都返回后再统一刷新
        if (pendingRequests == 0 && pendingExtendRequests == 0 && isAdded()) {
            if (!backgroundLoaded) {
                resetTopBarStyle();
            }
            refreshContentLayout(grayMode);
            if (refreshListView != null) {
                refreshListView.onRefreshComplete();
            }
            homeAdapter.setFloorData(floorModel.getData());
            FloorViewManager.putHomeFloorData(floorModel);
        }
    }

    /**
     * Image URLs are the CMS image prefix plus the tag's picture path. psc_index_top loads a
     * bitmap into the search bar through Glide tied to this fragment and sets the top-bar type
     * from the tag description. Banner, icon and jgq tags set the background URL of the floor with
     * that code, the banner tag mapping to psc_index_ad. bg_color paints every floor except ad,
     * both icon floors and oneline_twogoods; an empty colour is skipped.
     */
    private void applyBackgroundTags(PSCFloorModelNew.DataBean dataBean) {
        List<PSCFloorModelNew.DataBean.TagBean> tags = dataBean.getTag();
        if (GeneralUtils.isNullOrZeroSize(tags)) {
            return;
        }

        for (PSCFloorModelNew.DataBean.TagBean tag : tags) {
            if (tag == null) {
                continue;
            }
            String data = UrlConstants.getCMSImgPrefixURI() + tag.getPicUrl();
            String elementName = tag.getElementName();
            if ("psc_index_top".equals(elementName)) {
                if (isNotDestroy(getActivity())) {
                    Glide.with(this).asBitmap().load(data).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            BitmapDrawable bitmapDrawable = new BitmapDrawable(resource);
                            searchBarView.setBackgroundDrawable(bitmapDrawable);
                        }
                    });
                }
                applyTopBarStyle(tag.getElementDesc());
            } else if ("psc_index_banner".equals(elementName) || "psc_index_icon1".equals(elementName) || "psc_index_icon2".equals(elementName) || "psc_index_jgq".equals(elementName)) {
                if ("psc_index_banner".equals(elementName)) {
                    elementName = "psc_index_ad";
                }
                if (GeneralUtils.isNotNull(floorDataMap.get(elementName))) {
                    floorDataMap.get(elementName).setBgUrl(data);
                }
            } else if ("bg_color".equals(elementName)) {
                String colorCode = tag.getColor();
                if (TextUtils.isEmpty(colorCode)) {
                    continue;
                }
                for (int i = 0; i < floorModel.getData().size(); i++) {
                    PSCFloorModelNew.DataBean dataBean1 = floorModel.getData().get(i);
                    if (dataBean1 == null) {
                        continue;
                    } else {
                        String modelFullCode = dataBean1.getModelFullCode();
                        if ("psc_index_ad".equals(modelFullCode) || "psc_index_icon1".equals(modelFullCode) || "psc_index_icon2".equals(modelFullCode)
                                || "oneline_twogoods".equals(modelFullCode)) {
                            continue;
                        }
                    }
                    dataBean1.setBgColor(colorCode);
                }
            }


        }
    }

    /**
     * Pushes the top-bar type onto the icon floors so they can match the bar; absent floors are
     * skipped.
     */
    private void updateIconTopType(String type) {
        PSCFloorModelNew.DataBean icon1DataBean = null, icon2DataBean = null;
        if (GeneralUtils.isNotNull(floorDataMap.get("psc_index_icon1"))) {
            icon1DataBean = floorDataMap.get("psc_index_icon1");
        }
        if (GeneralUtils.isNotNull(floorDataMap.get("psc_index_icon2"))) {
            icon2DataBean = floorDataMap.get("psc_index_icon2");
        }
        if (GeneralUtils.isNotNull(icon1DataBean)) {
            icon1DataBean.setTopType(type);
        }
        if (GeneralUtils.isNotNull(icon2DataBean)) {
            icon2DataBean.setTopType(type);
        }
    }

    /**
     * Event type 0 rebinds the views and reloads; init runs first so store info and the search-bar
     * choice are current before refreshData uses them.
     */
    public void onSuningEvent(SrcUserEvent event) {
        if (event.getEventType() == 0) {
            if (GeneralUtils.isNotNull(contentView)) {
                init(contentView);
            }
            refreshData();
        }
    }

    /**
     * Shows back-to-top once the first row scrolls off and reports calendar and venue floor
     * exposures. The two flags return to true whenever scrolling starts, so each scroll gesture
     * reports each floor at most once.
     */
    private AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        private boolean scrolledFlag;
        private boolean calendarExposed = true;//日历场景是否曝光
        private boolean venueExposed = true;//场馆场景是否曝光

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            scrolledFlag = scrollState != AbsListView.OnScrollListener.SCROLL_STATE_IDLE;
            if (scrolledFlag) {
                calendarExposed = true;
                venueExposed = true;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                             int totalItemCount) {
            if (firstVisibleItem == 0) {
                backToTopView.setVisibility(View.GONE);
            } else {
                backToTopView.setVisibility(View.VISIBLE);
            }
            int listviewFirst = view.getFirstVisiblePosition();
            int listviewLast = view.getLastVisiblePosition();
            int eventCalendarPosition = homeAdapter.getEventCalendarPosition();
            // The test is firstVisibleItem < position <= last visible position. For example,
            // first 0 with 5 visible rows counts positions 1 to 4. Visitors and missing store info
            // report nothing.
            if (firstVisibleItem < eventCalendarPosition
                    && eventCalendarPosition <= listviewLast && calendarExposed
                    && !Util.isVisitor() && GeneralUtils.isNotNull(currentStoreInfo)) {//日历楼层曝光
                StsUtils.stsExposureEvent(PSCStsCfg.HOME_TOP_CALENDAR_ACTIVITY_BACKGROUND_EXPOSURE_BACK, Utils.onRoles(), currentStoreInfo.getStoreCode());
                calendarExposed = false;
            }
            // The venue floor, under the same position test, sends two exposure events, one for
            // the venue title and one for popular stores.
            int eventListVenuePosition = homeAdapter.getEventListVenuePosition();
            if (firstVisibleItem < eventListVenuePosition
                    && eventListVenuePosition <= listviewLast && venueExposed
                    && !Util.isVisitor() && GeneralUtils.isNotNull(currentStoreInfo)) {//场馆楼层曝光
                StsUtils.stsExposureEvent(PSCStsCfg.HOME_TOP_COMMODITY_LIST_VENUE_TITLE_BACK, Utils.onRoles(), currentStoreInfo.getStoreCode());
                StsUtils.stsExposureEvent(PSCStsCfg.HOME_TOP_POPULAR_STORES_TITLE_BACK, Utils.onRoles(), currentStoreInfo.getStoreCode());
                venueExposed = false;
            }
            homeAdapter.getSelectListPosition();
        }
    };

    /**
     * Members see the drag button even when the floor has no tags; its image and click route come
     * from the first tag.
     */
    private void loadFloatingWindow(PSCFloorModelNew.DataBean dataBean) {
        if (Util.isVisitor()) {
            return;
        }
        dragButton.setVisibility(View.VISIBLE);
        if (dataBean.getTag() == null || dataBean.getTag().size() <= 0) {
            return;
        }
        PSCFloorModelNew.DataBean.TagBean tagBean = dataBean.getTag().get(0);
        String picUrl = UrlConstants.getCMSImgPrefixURI() + tagBean.getPicUrl();

        if (!TextUtils.isEmpty(picUrl)) {
            if (getActivity() != null) {
                ImageLoaderUtil.getInstance().displayImage(getActivity(), picUrl, reportIcon, R.drawable.lsy_home_psc_default);
            }
        } else {
            reportIcon.setImageDrawable(null);
        }
        dragButton.setOnClickListener((v) -> {
            onFloatingWindowClick(tagBean, v);
        });
    }

    /**
     * 悬浮窗点击事件
     */
    private void onFloatingWindowClick(PSCFloorModelNew.DataBean.TagBean tagBean, View view) {
        // The link and element name go to the router in a bundle flagged for a new web view.
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.ADVERTISEMENT_CLICK_DETAILS);
        Bundle bundle = new Bundle();
        bundle.putString("key_page_route_url", tagBean.getLinkUrl());
        bundle.putString("key_page_route_elementName", tagBean.getElementName());
        bundle.putBoolean("PARAM_IS_NEW_WEB_VIEW", true);
        ClientUtil.setAppAgentMall();
        if (getActivity() != null) {
            BridgeFactory.getInstance().getModuleManager().pageRouter(getActivity(), "1021", bundle);
        }
    }



    /**
     * Runs on the timer's thread, so it posts the slide-in to the main looper, where views may be
     * touched, and skips it once the activity is gone.
     */
    class ShowAnimationTask extends TimerTask {

        private void showAnimation() {
            showDragButton();
        }

        @Override
        public void run() {
            if (isNotDestroy(getActivity())) {
                new Handler(Looper.getMainLooper()).post(
                        () -> {
                            showAnimation();
                        }
                );
            }
        }
    }

    /**
     * Y of the previous touch event, compared with the next move to detect a drag.
     */
    private float lastTouchY;
    /**
     * True while the drag button is on screen; flipped by the show and hide animations.
     */
    private boolean dragVisible = true;
    /**
     * Hide offset, set to 80% of the button width after its first layout.
     */
    private float dragTranslation = 0f;

    /**
     * Time of the last lift that scheduled a reshow; starts at 0, so the first touch cancels
     * nothing.
     */
    private long lastTouchTime;


    /**
     * Timer for the pending reshow, replaced on each lift while hidden and cancelled in onDestroy.
     */
    private Timer hideTimer;

    /**
     * A move of more than 10 px between events hides the button. Lifting while hidden schedules a
     * reshow 1500 ms later on a fresh timer; a touch within those 1500 ms cancels it, so the
     * button stays out while scrolling goes on. A touch 1000 ms after the lift cancels; one 2000
     * ms after does not. hideTimer is set whenever that cancel runs, because lastTouchTime is only
     * written where the timer is made.
     */
    private boolean handleListTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                if (!dragVisible) {
                    lastTouchTime = System.currentTimeMillis();
                    if (hideTimer != null) {
                        hideTimer.cancel();
                    }
                    hideTimer = new ShadowTimer("\u200bcom.suning.mobile.home.ui.PSCHomeFragment");
                    hideTimer.schedule(new ShowAnimationTask(), 1500);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(lastTouchY - event.getY()) > 10 && dragVisible) {
                    hideDragButton();
                }
                lastTouchY = event.getY();
                break;
            case MotionEvent.ACTION_DOWN:
                if (System.currentTimeMillis() - lastTouchTime < 1500) {
                    hideTimer.cancel();
                }
                lastTouchY = event.getY();
                break;
        }
        return false;
    }

    /**
     * Undoes the 0.4 window dimming moreShopClick applied, once the picker closes.
     */
    private void restoreWindowAlpha() {
        if (isNotDestroy(getActivity())) {
            Util.backgroundAlpha(getActivity().getWindow(), 1.0F);
        }
    }

    /**
     * Saves the current shop index for onShopChanged, dims the window to 0.4 alpha and shows the
     * shop picker at the bottom of the list.
     */
    @Override
    public void moreShopClick() {
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.HOME_FRAGMENT_SWITCH_STORE);
        shopIndex = ShopSelectManager.getCurrentShopIndex();
        if (isNotDestroy(getActivity())) {
            PSCShopSelectPopupWindow popupWindow = new PSCShopSelectPopupWindow(getActivity(), AddressUtil.getStoreInfoList(), ShopSelectManager.getCurrentShopIndex(), true);
            popupWindow.setOnDismissListener(this::restoreWindowAlpha);
            popupWindow.setOnShopChange(this::onShopChanged);
            Util.backgroundAlpha(getActivity().getWindow(), 0.4F);
            popupWindow.showAtLocation(refreshListView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    private void resetState() {
    }

    /**
     * Visitors get the authority dialog; members are routed to the cart page.
     */
    private void openShoppingCart() {
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.HOME_TOP_CAR);
        if (Util.isVisitor()) {
            VisitorUtils.showVisitorAuthorityDialog(this);
            return;
        }
        if (isNotDestroy(getActivity())) {
            BridgeFactory.getInstance().getModuleManager().pageRouter(getActivity(), "1006", null);
        }
    }


    /**
     * Clears the stored last-modify time and drops the activity floor, from the list at hdrlIndex
     * and from the map, then redraws.
     */
    @Override
    public void loadError() {
        SuningSP.getInstance().removeSP("MAIN_REC_LAST_MODIFY_SERVICE_TIME");
        if (GeneralUtils.isNotNull(floorDataMap.get("psc_index_hdrl"))) {
            if (GeneralUtils.isNotNull(floorModel) && GeneralUtils.isNotNull(floorModel.getData())) {
                floorModel.getData().remove(hdrlIndex);
            }
            floorDataMap.remove("psc_index_hdrl");
        }
        homeAdapter.notifyDataSetChanged();
    }

    /**
     * Stores the time passed through dealNull and flags every psc_index_jgq floor for redraw.
     */
    @Override
    public void onMainRecLastModifyTimeApiResult(String lastModifyTime) {
        SuningSP.getInstance().putPreferencesVal("MAIN_REC_LAST_MODIFY_SERVICE_TIME", GeneralUtils.dealNull(lastModifyTime));
        if (GeneralUtils.isNull(floorModel)) {
            return;
        }
        List<PSCFloorModelNew.DataBean> dataBeanList = floorModel.getData();
        if (GeneralUtils.isNotNullOrZeroSize(dataBeanList)) {
            for (PSCFloorModelNew.DataBean bean : dataBeanList) {
                if (TextUtils.equals("psc_index_jgq", bean.getModelFullCode())) {
                    bean.setRefresh(true);
                }
            }
        }
        homeAdapter.notifyDataSetChanged();
    }

    /**
     * No data clears the stored last-modify time.
     */
    @Override
    public void noData() {
        SuningSP.getInstance().removeSP("MAIN_REC_LAST_MODIFY_SERVICE_TIME");
    }

    /**
     * Wraps the hall-picture request in an Observable; nothing is sent until subscription, and
     * requestHallHomePage emits the params once the reply is handled.
     */
    public io.reactivex.Observable<ShopHomeApiParams> onHallHomePageApi(ShopHomeApiParams params, int position) {
        return io.reactivex.Observable.create((ObservableEmitter<ShopHomeApiParams> emitter) -> {
            requestHallHomePage(params, position, emitter);
        });
    }

    /**
     * Sets the pictures on the psc_index_bd floor found by code and redraws; with no such floor in
     * the map the failure callback runs instead.
     */
    @Override
    public void onHomeHallHomePageApiResult(List<String> pictureList) {
        PSCFloorModelNew.DataBean data = floorDataMap.get("psc_index_bd");
        if (GeneralUtils.isNull(data)) {
            onHomeHallHomePageApiFailure();
            return;
        }
        data.setHallHomePageBean(pictureList);
        homeAdapter.notifyDataSetChanged();
    }

    /**
     * Observable-path variant: finds the floor by position in the params' own list and sets the
     * pictures without redrawing.
     */
    public void onHomeHallHomePageApiResult(ShopHomeApiParams params, List<String> pictureList, int position) {
        List<PSCFloorModelNew.DataBean> floorList = params.getDataBeans();
        if (GeneralUtils.isNullOrZeroSize(floorList)) {
            onHomeHallHomePageApiFailure();
            return;
        }
        PSCFloorModelNew.DataBean data = floorList.get(position);
        if (GeneralUtils.isNull(data)) {
            onHomeHallHomePageApiFailure();
            return;
        }
        data.setHallHomePageBean(pictureList);
    }

    /**
     * On a frequent-purchase failure the floor falls back to a single local-selection tab, then a
     * render is attempted.
     */
    private void onFrequentPurchaseError(String s) {
        PSCFloorModelNew.DataBean data = floorDataMap.get("list_twogoods");
        if (ObjectUtils.isNotEmpty(data)) {
            List<SelectListTitleBean> beans = new ArrayList<>();
            beans.add(new SelectListTitleBean(SelectListTitleType.LocalSelection, "本地精选"));
            data.setSelectListTitleBeans(beans);
            data.setSearchBarHeight(searchBarHeight);
        }
        updateFloorViewIfReady();
    }

    /**
     * Turns the often-buy flag into list_twogoods tabs: "0" gives local selection then the regular
     * list, "1" the regular list first, "2" local selection only, and an empty flag local only;
     * another value leaves the tabs unchanged. A render is attempted when the flag differs from
     * the saved one and again at the end, and the flag is saved for the next comparison.
     */
    private void updateFrequentPurchaseTitles(String recommendedFlag) {
        if (ObjectUtils.isNotEmpty(recommendedFlag)) {
            PSCFloorModelNew.DataBean data =  floorDataMap.get("list_twogoods");
            switch (recommendedFlag) {
                case "0":
                    if (ObjectUtils.isNotEmpty(data)) {
                        List<SelectListTitleBean> beans = new ArrayList<>();
                        beans.add(new SelectListTitleBean(SelectListTitleType.LocalSelection, "本地精选"));
                        beans.add(new SelectListTitleBean(SelectListTitleType.RegularPurchaseList, "常购清单"));
                        data.setSelectListTitleBeans(beans);
                        data.setSearchBarHeight(searchBarHeight);
                    }
                    break;
                case "1":
                    if (ObjectUtils.isNotEmpty(data)) {
                        List<SelectListTitleBean> beans = new ArrayList<>();
                        beans.add(new SelectListTitleBean(SelectListTitleType.RegularPurchaseList, "常购清单"));
                        beans.add(new SelectListTitleBean(SelectListTitleType.LocalSelection, "本地精选"));
                        data.setSelectListTitleBeans(beans);
                        data.setSearchBarHeight(searchBarHeight);
                    }
                    break;
                case "2":
                    if (ObjectUtils.isNotEmpty(data)) {
                        List<SelectListTitleBean> beans = new ArrayList<>();
                        beans.add(new SelectListTitleBean(SelectListTitleType.LocalSelection, "本地精选"));
                        data.setSelectListTitleBeans(beans);
                        data.setSearchBarHeight(searchBarHeight);
                    }
                    break;
                default:
                    break;
            }
            if (!ObjectUtils.equals(homeViewModel.getLastOftenBuyFlag(), recommendedFlag)) {
                updateFloorViewIfReady();
            }
            homeViewModel.setLastOftenBuyFlag(recommendedFlag);
        } else {
            PSCFloorModelNew.DataBean data =  floorDataMap.get("list_twogoods");
            if (ObjectUtils.isNotEmpty(data)) {
                List<SelectListTitleBean> beans = new ArrayList<>();
                beans.add(new SelectListTitleBean(SelectListTitleType.LocalSelection, "本地精选"));
                data.setSelectListTitleBeans(beans);
                data.setSearchBarHeight(searchBarHeight);
            }
        }
        updateFloorViewIfReady();
    }

    /**
     * Drops the activity floor from the list at hdrlIndex and from the map, lowers pendingRequests
     * for the request counted in the floor walk, and tries to render. The activity result callback
     * sends each of its failure cases here, so each of those paths lowers the counter once.
     */
    @Override
    public void onHomeActivitiesApiFailure() {
        if (GeneralUtils.isNotNull(floorDataMap.get("psc_index_hdrl"))) {
            if (GeneralUtils.isNotNull(floorModel) && GeneralUtils.isNotNull(floorModel.getData())) {
                floorModel.getData().remove(hdrlIndex);
            }
            floorDataMap.remove("psc_index_hdrl");
        }
        pendingRequests--;
        homeAdapter.notifyDataSetChanged();
        updateFloorViewIfReady();
    }

    /**
     * Copies each activity's name, code, title, end time, type and area, plus the region name,
     * onto its goods, then attaches the list to the activity floor. The loop stops at the first
     * activity without info, leaving later ones unfilled. An empty list clears the floor's
     * activities and is handled as a failure.
     */
    @Override
    public void onHomeActivitiesApiResult(HomeActivitiesBean.HomeActivitiesVOS data) {
        if (GeneralUtils.isNull(floorDataMap)) {
            onHomeActivitiesApiFailure();
            return;
        }
        PSCFloorModelNew.DataBean targetModel = floorDataMap.get("psc_index_hdrl");
        List<PromotionActivityVO> promotionActivityVOList = data.getPromotionActivityList();
        if (GeneralUtils.isNull(targetModel)) {
            onHomeActivitiesApiFailure();
            return;
        }
        if (GeneralUtils.isNullOrZeroSize(promotionActivityVOList)) {
            if (GeneralUtils.isNotNull(targetModel)) {
                targetModel.setPromotionActivityList(null);
            }
            onHomeActivitiesApiFailure();
            return;
        }
        targetModel.setType(GeneralUtils.dealNull(data.getType()));
        for (PromotionActivityVO vo : promotionActivityVOList) {
            PromotionActivityList promotionActivityInfo = vo.getPromotionActivityInfo();
            if (GeneralUtils.isNull(promotionActivityInfo)) {
                break;
            }
            List<CardRotationBannerBean> cmmdtyList = vo.getCmmdtyList();
            for (CardRotationBannerBean bean : cmmdtyList) {
                bean.setActivityName(promotionActivityInfo.getActivityName());
                bean.setActivityCode(promotionActivityInfo.getActivityCode());
                bean.setAttractTitle(promotionActivityInfo.getAttractTitle());
                bean.setEndSecond(promotionActivityInfo.getEndSecond());
                bean.setActivityType(promotionActivityInfo.getActivityType());
                bean.setAreaType(promotionActivityInfo.getAreaType());
                bean.setRegionName(regionName);
            }
        }
        if (GeneralUtils.isNotNull(targetModel)) {
            targetModel.setPromotionActivityList(promotionActivityVOList);
        }
        pendingRequests--;
        updateFloorViewIfReady();
    }

    /**
     * Places a waterfall page on the new_twogoods floor, or on list_twogoods if that is absent.
     * With a page count of 2, page 2 limits the list to pull-down and shows the bottom image. Page
     * 1 replaces the goods; later pages append when the reply has items. The counter raised in
     * onWaterfall is lowered here.
     */
    private void onWaterFallResult(WaterFallCmmdtyParentBean bean) {

        refreshListView.onRefreshComplete();
        pageCount = bean.getPageCount();
        PSCFloorModelNew.DataBean nowBean = null;
        if (floorDataMap.containsKey("new_twogoods")) {
            nowBean = floorDataMap.get("new_twogoods");
        }else if (floorDataMap.containsKey("list_twogoods")) {
            nowBean = floorDataMap.get("list_twogoods");
        }
        if (pageCount == pageNum) {
            refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            bottomImage.setVisibility(View.VISIBLE);
        } else {
            bottomImage.setVisibility(View.GONE);
            refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        }
        if (HOME_RECOMMEND_FIRST == pageNum) {
            if (ObjectUtils.isNotEmpty(bean) && ObjectUtils.isNotEmpty(nowBean)) {
                nowBean.setWaterFallCmmdtyBean(bean.getRankCmmdtyList());
            }
        } else {
            //更新界面
            if (ObjectUtils.isNotEmpty(nowBean)) {
                nowBean.setRefresh(true);
                if (ObjectUtils.isNotEmpty(bean.getRankCmmdtyList()) && bean.getRankCmmdtyList().size() > 0) {
                    nowBean.getWaterFallCmmdtyBean().addAll(bean.getRankCmmdtyList());
                }
            }
        }
        pendingRequests--;
        updateFloorViewIfReady();
    }

    /**
     * Refresh resets to page 1 and hides the bottom image; a pull-up moves page 1 to 2. Only a
     * floor with tags sends a request and raises the counter, and visitors use the tourist
     * request.
     */
    public void onWaterfall(boolean isRefresh, PSCFloorModelNew.DataBean dataBean) {
        if (isRefresh) {
            pageNum = HOME_RECOMMEND_FIRST;
            bottomImage.setVisibility(View.GONE);
        } else {
            pageNum++;
        }
        if (Util.isVisitor()) {

            if (ObjectUtils.isNotEmpty(dataBean.getTag()) && dataBean.getTag().size() > 0) {
                pendingRequests++;
                homeViewModel.getTouristWaterFallCmmdty(dataBean.getTag().get(0).getElementName(), pageNum, false);
            }
        } else {
            if (ObjectUtils.isNotEmpty(dataBean.getTag()) && dataBean.getTag().size() > 0) {
                pendingRequests++;
                homeViewModel.getWaterFallCmmdty(dataBean.getTag().get(0).getElementName(), pageNum, false);
            }
        }
    }


    /**
     * A store switch rebinds the views so store info and the search-bar choice follow the new
     * store, then reloads the page.
     */
    public void onSuningEvent(HomeStoreCutEvent event) {

        if (GeneralUtils.isNotNull(contentView)) {
            init(contentView);
        }
        refreshData();
    }

    /**
     * Renders only when the four-grid update flag is true.
     */
    private void refreshIfUpdated(Boolean isUpdate) {
        if (isUpdate){
            updateFloorViewIfReady();
        }
    }

    /**
     * Observable-path variant of the activity result: copies name, code, title and end time onto
     * each activity's goods and attaches the list, without touching counters or rendering.
     */
    public void onHomeActivitiesApiResult(ShopHomeApiParams params, PSCFloorModelNew.DataBean dataBean, HomeActivitiesBean.HomeActivitiesVOS homeActivitiesVOS) {
        List<PromotionActivityVO> promotionActivityVOList = homeActivitiesVOS.getPromotionActivityList();
        if (GeneralUtils.isNull(dataBean)) {
            onHomeActivitiesApiFailure();
            return;
        }
        if (GeneralUtils.isNullOrZeroSize(promotionActivityVOList)) {
            if (GeneralUtils.isNotNull(dataBean)) {
                dataBean.setPromotionActivityList(null);
            }
            onHomeActivitiesApiFailure();
            return;
        }
        dataBean.setType(GeneralUtils.dealNull(homeActivitiesVOS.getType()));
        for (PromotionActivityVO vo : promotionActivityVOList) {
            PromotionActivityList promotionActivityInfo = vo.getPromotionActivityInfo();
            if (GeneralUtils.isNull(promotionActivityInfo)) {
                break;
            }
            List<CardRotationBannerBean> cmmdtyList = vo.getCmmdtyList();
            for (CardRotationBannerBean bean : cmmdtyList) {
                bean.setActivityName(promotionActivityInfo.getActivityName());
                bean.setActivityCode(promotionActivityInfo.getActivityCode());
                bean.setAttractTitle(promotionActivityInfo.getAttractTitle());
                bean.setEndSecond(promotionActivityInfo.getEndSecond());
            }
        }
        if (GeneralUtils.isNotNull(dataBean)) {
            dataBean.setPromotionActivityList(promotionActivityVOList);
        }
    }

    @Override
    public void onHomeHallHomePageApiFailure() {
    }

    @Override
    public void onHomeHallHomePageApiNoData() {
    }

    /**
     * Sends the activity request for the store and app version and reports through the emitter. An
     * ErrorBean reply shows its message on the main thread and returns before onNext, so the
     * subscriber gets neither a value nor completion. Otherwise a successful reply with data fills
     * the list item at position, missing data runs the params failure path, an unsuccessful reply
     * shows its message, and the params are emitted and completed.
     */
    private void requestHomeActivities(StoreInfo storeInfo, List list, int
            position, ShopHomeApiParams params, ObservableEmitter emitter) throws Exception {
        HomeActivitiesParams mHomeActivitiesParams = new HomeActivitiesParams();
        mHomeActivitiesParams.setStoreCode(storeInfo.getStoreCode());
        mHomeActivitiesParams.setAppVersion(GeneralUtils.getVersionName(getActivity()));
        SuningNetTask<JSONObject> task = new HomeActivitiesTask(mHomeActivitiesParams);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> task, SuningNetResult snrr) {
                // Returns only when both the task and the result are null.
                if (GeneralUtils.isNull(task) && GeneralUtils.isNull(snrr)) {
                    return;
                }
                if (snrr.getData() instanceof ErrorBean) {
                    String errorMsg = ((ErrorBean) snrr.getData()).getCustomErrorMsg();
                    new Handler(Looper.getMainLooper()).post(
                            () -> ToastUtil.showMessage(errorMsg)
                    );
                    return;
                } else {
                    HomeActivitiesBean bean =
                            GeneralUtils.getApiData(snrr.getData(), HomeActivitiesBean.class);
                    if (bean.isSuccess()) {
                        HomeActivitiesBean.HomeActivitiesVOS mHomeActivitiesVOS = bean.getData();
                        if (GeneralUtils.isNotNull(mHomeActivitiesVOS)) {
                            PSCFloorModelNew.DataBean data =
                                    (PSCFloorModelNew.DataBean) list.get(position);
                            onHomeActivitiesApiResult(params, data, mHomeActivitiesVOS);
                        } else {
                            onHomeActivitiesApiFailure(params);
                        }

                    } else {
                        new Handler(Looper.getMainLooper()).post(
                                () -> ToastUtil.showMessage(bean.getMsg())
                        );
                    }
                }
                emitter.onNext(params);
                emitter.onComplete();
            }
        });
        task.execute();
    }

    /**
     * Removes the item at hdrlIndex from the params' list and the activity floor from the map;
     * floorModel's own list is left as it is.
     */
    public void onHomeActivitiesApiFailure(ShopHomeApiParams params) {
        List<PSCFloorModelNew.DataBean> dataBeans = params.getDataBeans();
        if (GeneralUtils.isNotNull(floorDataMap.get("psc_index_hdrl"))) {
            if (GeneralUtils.isNotNull(floorModel) && GeneralUtils.isNotNull(dataBeans)) {
                dataBeans.remove(hdrlIndex);
            }
            floorDataMap.remove("psc_index_hdrl");
        }
    }

    /**
     * 请求HallHomePage接口数据
     */
    private void requestHallHomePage(ShopHomeApiParams params, int position, ObservableEmitter emitter) throws Exception {
        // Uses the store current at send time. Every reply, ErrorBean included, ends with onNext
        // and onComplete here.
        StoreInfo currentStoreInfo = AddressUtil.getCurrentStoreInfo();
        HallHomePageParams mHallHomePageParams = new HallHomePageParams();
        mHallHomePageParams.setStoreCode(currentStoreInfo.getStoreCode());
        SuningNetTask<JSONObject> iTask = new HallHomePageTask(mHallHomePageParams);
        iTask.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> task, SuningNetResult snrr) {
                if (GeneralUtils.isNull(task) && GeneralUtils.isNull(snrr)) {
                    return;
                }
                if (snrr.getData() instanceof ErrorBean) {
                    String errorMsg = ((ErrorBean) snrr.getData()).getCustomErrorMsg();
                    new Handler(Looper.getMainLooper()).post(
                            () -> ToastUtil.showMessage(errorMsg)
                    );
                } else {
                    HallHomePageBean bean =
                            GeneralUtils.getApiData(snrr.getData(), HallHomePageBean.class);
                    if (bean.isSuccess()) {
                        List<String> data = bean.getData();
                        if (GeneralUtils.isNotNullOrZeroSize(data)) {
                            onHomeHallHomePageApiResult(params, data, position);
                        } else {
                            onHomeHallHomePageApiNoData();
                        }
                    } else {
                        ToastUtil.showMessage(bean.getMsg());
                        onHomeHallHomePageApiFailure();
                    }
                }
                emitter.onNext(params);
                emitter.onComplete();
            }
        });
        iTask.execute();
    }

    /**
     * Captures the store and floor list when called, not when subscribed, then defers the request
     * until subscription.
     */
    public io.reactivex.Observable<ShopHomeApiParams> onHomeActivitiesApi(ShopHomeApiParams shopHomeApiParams, int position) {
        StoreInfo currentStoreInfo = AddressUtil.getCurrentStoreInfo();
        List dataBeans = shopHomeApiParams.getDataBeans();
        return io.reactivex.Observable.create((ObservableEmitter<ShopHomeApiParams> emitter) -> {
            requestHomeActivities(currentStoreInfo, dataBeans, position, shopHomeApiParams, emitter);
        });
    }
}

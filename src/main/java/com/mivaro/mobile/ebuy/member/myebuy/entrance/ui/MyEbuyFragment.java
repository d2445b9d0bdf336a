package com.mivaro.mobile.ebuy.member.myebuy.entrance.ui;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.mivaro.mobile.abtest.NewAbTestHelper;
import com.mivaro.mobile.bean.shop.ShopOneHourBean;
import com.mivaro.mobile.bean.shop.ShopOneHourEvent;
import com.mivaro.mobile.commonview.pading.IPullAction;
import com.mivaro.mobile.components.marketingdialog.AIStatisticsUtils;
import com.mivaro.mobile.components.marketingdialog.LuckyFloatViewHelper;
import com.mivaro.mobile.components.marketingdialog.bean.MarketingDialogBaseBean;
import com.mivaro.mobile.components.marketingdialog.bean.WitFloatViewBean;
import com.mivaro.mobile.components.marketingdialog.newlucky.LuckyFloatViewListener;
import com.mivaro.mobile.components.push.PushNotifiHelper;
import com.mivaro.mobile.components.view.EbuyFlowIcon;
import com.mivaro.mobile.ebuy.member.ModuleMember;
import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.AppEnvironment;
import com.mivaro.mobile.ebuy.member.myebuy.listener.ModuleInterfaceListener;
import com.mivaro.mobile.ebuy.member.myebuy.listener.ReservationTimeListener;
import com.mivaro.mobile.ebuy.member.myebuy.base.timer.EbuyIntervalTimer;
import com.mivaro.mobile.ebuy.member.myebuy.base.model.TagItem;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.dialog.CustomDialogManager;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.center.FeedStreamPresenter;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.center.ViewStateCallback;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.order.listener.OrderCallBackListener;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.steward.StewardTimerListener;
import com.mivaro.mobile.ebuy.member.myebuy.statistics.StatisticsHelper;
import com.mivaro.mobile.ebuy.member.myebuy.util.DateUtil2;
import com.mivaro.mobile.ebuy.member.myebuy.util.ParseUtil2;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.ebuy.member.myebuy.util.StringResUtil;
import com.mivaro.mobile.ebuy.member.myebuy.util.TranslucentBarUtil2;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.task.AdConfigTask;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.task.BrandNewFloorTask;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.task.CmsVersionTask;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.task.MyEbuyOrderTask;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.task.MyYiGouTask;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.task.NoLoginTask;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.task.RecommendListTask;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.task.SecondLevelTask;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.adapter.FragmentItem2Adapter;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.adapter.OnReceiveQuanCallback;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.card.CustomCardView;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.itemview.AssetsView;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.itemview.BirthPopView;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.itemview.CommonToolItem;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.itemview.FeedBackView;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.itemview.FloatingHeaderIconView;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.itemview.FloatingHeaderView;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.itemview.HeadView;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.itemview.JLFItemView;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.itemview.JinzuanGuideView;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.itemview.MyReservationItemView;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.itemview.NormalAdItemView;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.itemview.PromotionBackgroundView;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.itemview.PromotionItemView;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.itemview.QuanItemView;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.itemview.RecPromotionItemView;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.model.AdBean;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.model.GYFCategoryInfo;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.model.MyEbuyBrandNewCache;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.model.PeopleAreaItemInfo;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.model.QuanInfo;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.model.ShoppingGardenGoods;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.model.orderv2.MyReservationInfo;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.order.OrderNewItemView;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.util.NewPersonHelper;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.util.ShopBeanUtil;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.view.AppBarLayoutBehavior;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.view.MyEbuyRefreshCoordinatorLayout;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.view.tablayout.EBuyTabLayout;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.viewmodel.MyEbuyViewModel;
import com.mivaro.mobile.ebuy.quickevaluation.QuickEvaluationView;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.ebuy.transaction.service.TSService;
import com.mivaro.mobile.ebuy.transaction.service.callback.GetEbuyCouponCallback;
import com.mivaro.mobile.ebuy.transaction.service.model.GetEbuyCouponParams;
import com.mivaro.mobile.ebuy.transaction.service.model.GetEbuyCouponResult;
import com.mivaro.mobile.ebuy.transaction.service.model.TSInjectSource;
import com.mivaro.mobile.manager.vi.EBuyViManager;
import com.mivaro.mobile.module.BaseModule;
import com.mivaro.mobile.module.Module;
import com.mivaro.mobile.shop.ShopPointHelper;
import com.mivaro.mobile.snbase.SNTabFragment;
import com.mivaro.mobile.statistics.ModuleStatistic;
import com.mivaro.mobile.yunxin.service.YXHelper;
import com.mivaro.service.ebuy.service.base.event.MessageEvent;
import com.mivaro.service.ebuy.service.base.event.ProcessStateEvent;
import com.mivaro.service.ebuy.service.base.event.UserEvent;
import com.mivaro.service.ebuy.service.switchs.util.SwitchManager;
import com.mivaro.service.ebuy.service.user.model.UserInfo;
import com.mivaro.service.ebuy.utils.DimenUtils;
import com.mivaro.service.ebuy.utils.ImageUrlBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Tab fragment whose onShow, onHide, onMessageUpdate and onNetResult override hooks of its
 * superclass chain; the network helpers executeNetTask and isLogin come from the same chain.
 */
public class MyEbuyFragment extends SNTabFragment {

    private MyEbuyViewModel ebuyViewModel;
    /**
     * Threshold for the tab mode passed in initTabLayout and refreshCategoryDatas: with 4 or fewer
     * category tabs the mode argument is 1, with 5 or more it is 0.
     */
    public static final int MOVABLE_COUNT = 4;
    private AppBarLayout appBarLayout;

    //页面是否处于显示状态
    private boolean isOnShow = false;
    //视图是否已创建
    private boolean isRefreshViewCreated = false;

    /**
     * Title above the recommendation area; requestGoodsCategory hides it on the myyg_4 plan and
     * shows it for the feed stream.
     */
    private TextView tv_guess_fav;

    private EBuyTabLayout tabLayout;
    /**
     * Category tabs from the recommendation result's dyBase list; cleared at the start of every
     * recommendation reply, and tabs.get(i) always pairs with fragments.get(i) after
     * initCategoryDatas.
     */
    private List<GYFCategoryInfo> tabs = new ArrayList<>();
    private FragmentItem2Adapter viewPagerAdapter;
    private ViewPager viewPager;
    /**
     * Child pages, one per entry of tabs in the same order; rebuilt from scratch by
     * initCategoryDatas, so an index is only meaningful until the next recommendation reply.
     */
    private List<GusFavFragment> fragments = new ArrayList<>();
    /**
     * Each of these three goods lists is replaced only when the recommendation reply carries its
     * key, so a missing key keeps whatever list the previous reply gave.
     */
    private List<ShoppingGardenGoods> selectedGoods = new ArrayList<>();
    private List<ShoppingGardenGoods> carrefourList = new ArrayList<>();
    private List<ShoppingGardenGoods> oftenBuyList = new ArrayList<>();

    //猜你喜欢是否刷新完成
    private boolean isGYFRefreshOver = false;

    /**
     * Feed-stream controller owned by the refresh coordinator; used instead of the tabbed pages
     * for every plan code except myyg_4.
     */
    private FeedStreamPresenter feedStreamManager;


    /**
     * Registers the tab-selection handler; initTabLayout and refreshCategoryDatas call this after
     * the listeners have been cleared, so only one handler is active at a time.
     */
    private void addTabListener() {
        tabLayout.addOnTabSelectedListener(new EBuyTabLayout.MyEbuyOnTabSelectedListener() {
            @Override
            public void onTabSelected(EBuyTabLayout.Tab tab) {
                // Selecting a tab moves the pager and collapses the app bar so the chosen page
                // sits directly under the tab strip.
                viewPager.setCurrentItem(tab.getPosition());
                appBarLayout.setExpanded(false);

                // The title TextView is reached by walking the strip layout: child 0 of the tab
                // layout is the strip, and child 1 of each tab view is its text. Changing the tab
                // item layout breaks these casts.
                LinearLayout stripLinearLayout = (LinearLayout) tabLayout.getChildAt(0);
                TextView nowTabView = (TextView) (((LinearLayout) stripLinearLayout.getChildAt(tab.getPosition())).getChildAt(1));
                nowTabView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // Tabs are matched by their visible text against the string resource, so a renamed
                // resource string changes which click code is tracked.
                if (TextUtils.equals(StringResUtil.getString(R.string.myebuy_carrefour_tab), tab.getText())) {
                    StatisticsTracker.trackClick("139", "8", "139081599");
                } else {
                    // Guard because a tab position can run past tabs while the lists are being
                    // rebuilt; the tracked code adds the category's own position value, not the
                    // tab index, to the base number.
                    if (tab.getPosition() < tabs.size()) {
                        StatisticsTracker.trackClick("139", "8", Integer.toString(139080004 + tabs.get(tab.getPosition()).getPostion()));
                    }
                }
            }

            @Override
            public void onTabUnselected(EBuyTabLayout.Tab tab) {
                LinearLayout stripLinearLayout = (LinearLayout) tabLayout.getChildAt(0);
                TextView nowTabView = (TextView) (((LinearLayout) stripLinearLayout.getChildAt(tab.getPosition())).getChildAt(1));
                nowTabView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            @Override
            public void onTabReselected(EBuyTabLayout.Tab tab) {

            }
        });
    }

    //是否隐藏猜你喜欢
    private String mHideEmptyPageSwitch;

    /**
     * Delay in milliseconds for the on-show refresh when user data is already on screen; a first
     * show with no userMap sends the message with no delay.
     */
    static final long REFRESH_DELAYED = 1000;
    /**
     * Message codes handled by MyEbuyHandler: the refresh code runs inLoginShow, the silent code
     * only cancels a pending refresh.
     */
    static final int ONSHOW_REFRESH_MESSAGE = 6;
    static final int MSG_KEEP_SILENT = 7;

    /**
     * Static, so the value is shared by every instance of this fragment; onShow sets it back to
     * true after a login change.
     */
    public static boolean rxfIsShow = true;

    /**
     * At most one order countdown runs; initCountDownTimeData cancels the previous one before
     * creating another, and onHide cancels it.
     */
    private CountDownTimer mCountDownTimer;

    /**
     * 取消订单倒计时
     */
    public void cancelCountDownTime() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    /**
     * Starts a countdown of the given milliseconds that only logs each 1000 ms tick and reloads
     * the order task when it ends; for example, 90000 reloads orders about 90 s later. The order
     * view triggers it through mOrderCallBackListener.
     */
    public void initCountDownTimeData(long time) {
        cancelCountDownTime();
        mCountDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                SuningLog.i(TAG, "CountDownTime onTick millisUntilFinished " + millisUntilFinished);
            }

            @Override
            public void onFinish() {
                SuningLog.i(TAG, "CountDownTime onFinish ");
                loadMyEbuyOrderTask();
            }
        };
        mCountDownTimer.start();
    }

    /**
     * Holds the fragment only through a weak reference so queued messages do not keep it
     * reachable; if it has been collected, the message is dropped.
     */
    private static class MyEbuyHandler extends Handler {
        WeakReference<MyEbuyFragment> fragmentRef;

        MyEbuyHandler(MyEbuyFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            MyEbuyFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }

            switch (msg.what) {
                case MSG_KEEP_SILENT:
                    // The silent message cancels a refresh that is waiting in the queue without
                    // running it.
                    if (fragment.mHandler.hasMessages(ONSHOW_REFRESH_MESSAGE)) {
                        fragment.mHandler.removeMessages(ONSHOW_REFRESH_MESSAGE);
                    }
                    break;
                case ONSHOW_REFRESH_MESSAGE:
                    // Any further queued refresh is removed, so a burst of posts runs inLoginShow
                    // once.
                    if (hasMessages(ONSHOW_REFRESH_MESSAGE)) {
                        removeMessages(ONSHOW_REFRESH_MESSAGE);
                    }
                    // Skips the refresh when the tab is no longer shown when the message is
                    // delivered.
                    if (fragment.isOnShow) {
                        fragment.inLoginShow();
                    }
                    break;
            }
        }
    }

    /**
     * Created in onCreate; onHide removes all of its callbacks and messages, including a delayed
     * refresh.
     */
    private MyEbuyHandler mHandler;

    /**
     * Reads the A/B scene map, whose entry is a JSON string; its planCode becomes plancode, which
     * requestGoodsCategory uses to choose between tabbed pages and the feed stream. A non-string
     * entry or bad JSON throws, is logged, and leaves plancode at its initial empty string.
     */
    private void initABtest() {
        HashMap map = NewAbTestHelper.getInstance().getABTestDataBySceneKey("gThexYdK");
        if (map != null) {
            try {
                String V = (String) map.get("myyg0721");
                SuningLog.d(TAG, "ab value " + V);

                if (!TextUtils.isEmpty(V)) {
                    JSONObject jsonObject = new JSONObject(V);

                    //推荐流改版ab
                    plancode = jsonObject.optString("planCode");

                    // Stored in a static field of the member module, so it is visible outside this
                    // fragment.
                    ModuleMember.memberTag = jsonObject.optString("abMainId");
                }
            } catch (Exception e) {
                SuningLog.e(e.getMessage());
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model and its reservation observer are set up before the view exists;
        // deliveries need the lifecycle to reach the started state, which happens after
        // onCreateView has assigned the views the observer uses.
        initViewModel();

        mHandler = new MyEbuyHandler(this);

        // Runs before onShow, so plancode is already decided when the first recommendation request
        // is made.
        initABtest();
    }

    private ViewGroup mRoot;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are looked up from this root, so it must be assigned before initCtrl.
        mRoot = (ViewGroup) inflater.inflate(R.layout.myebuy_fragment, container, false);

        //预览地址
        if (getActivity().getIntent() != null && !TextUtils.isEmpty(getActivity().getIntent().getStringExtra("previewUrl"))) {
            // Remembered so requestCMSFloor loads the preview floors instead of asking for the
            // published version.
            previewUrl = getActivity().getIntent().getStringExtra("previewUrl");
        }
        AppEnvironment.getInstance();
        // initCtrl must come before loadCache, because the cache path binds every floor view that
        // initCtrl looks up and none of them are null-checked there.
        initCtrl();
        loadCache();

        // Starts the shared interval timer that myEbuyCountDownTimer defines; onHide pauses it,
        // onShow resumes it and onDestroyView stops it.
        myEbuyCountDownTimer.start(getActivity(), SystemClock.elapsedRealtime(), 300);
        isRefreshViewCreated = true;
        return mRoot;
    }

    /**
     * Image switch handed to every recommendation page through setTabTag; starts as "1" and is
     * recomputed from the laoximage CMS tag on every floor bind.
     */
    private String laoxImgSwitch;
    private String newPersonSwitch;
    private String cainiWhole;
    private QuickEvaluationView evaluationView;
    private FeedBackView feedBack;
    private BirthPopView briPop;
    private ImageView recommIv;
    private ImageView imgToTop;

    private MyEbuyRefreshCoordinatorLayout mPullRefreshView;
    private FloatingHeaderView floatingHeaderView;
    private FloatingHeaderIconView floatingHeaderIconView;
    private HeadView headView;
    private PromotionBackgroundView promotionBackgroundView;

    private OrderNewItemView orderItemView;
    private AssetsView assetsView;
    private QuanItemView quanItemView;
    private JinzuanGuideView jinzuan_guide;
    private LinearLayout allAreaDialog;
    private CommonToolItem commonToolsItem;
    private CustomCardView customCardView;
    private PromotionItemView promotionItemView;
    private RecPromotionItemView recPromotionItemView;
    private MyReservationItemView myReservationItemView;
    private NormalAdItemView adView;
    private JLFItemView mJlfItemView;

    private UserInfo mMemberBasicInfo;
    /**
     * Second-level data from task 296; read by header, tools, promotion and privilege views, and
     * it decides which popup is shown.
     */
    private HashMap<String, Object> sedDatas;
    private HashMap<String, Object> cardMap;
    private HashMap<String, Object> userMap;
    /**
     * CMS floor map currently on screen; set only by updateEbuyFloor, and nulled on a login change
     * until the cache or network refills it.
     */
    private HashMap<String, Object> cmsDatas;
    /**
     * Version string of the floors on screen: "-1" after loading the cache, "" after defaults or a
     * login reset, otherwise the pushed version. A pushed version is only loaded when it differs
     * from this value.
     */
    private String floorsVersion = "";
    /**
     * Latest message event, replayed to both floating headers whenever they are rebound.
     */
    private MessageEvent msgEvent;
    /**
     * CMS buttonImage tag; while it is null the offset listener never changes recommIv.
     */
    private TagItem recommTag;
    /**
     * From the qualification flag in the user data; passed to the tools and new-person views.
     */
    private boolean isNewPerson = false;
    private String customSwitch;
    /**
     * Third store bean delivered by ShopPointHelper; passed to the recommendation, second-level,
     * feed-stream and popup code.
     */
    private ShopOneHourBean mShopOneHour;
    /**
     * Created on first need when second-level data carries popUpBaseData; onHide asks it to resume
     * its dialog.
     */
    private CustomDialogManager mEbuyCustomDialogManage;

    /**
     * Created in initCtrl and again in the 296 branch if null; it fills allAreaDialog with the
     * floating layer.
     */
    private LuckyFloatViewHelper luckyFloatViewHelper;

    /**
     * Stops the timer started in onCreateView, so a recreated view starts it again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        myEbuyCountDownTimer.stop();
    }

    /**
     * 初始化控件
     */
    private void initCtrl() {
        // Reads cached user info and server switches (the second argument is the default when a
        // switch is absent), then collects child views from the refresh coordinator. The offset,
        // refresh and click listeners use fields assigned further down in this method without null
        // checks, so all of them must stay assigned here.
        mMemberBasicInfo = getUserService().getUserInfo();
        laoxImgSwitch = "1";
        newPersonSwitch = SwitchManager.getInstance(getActivity()).getSwitchValue("NewyigouPage", "0");
        cainiWhole = SwitchManager.getInstance(getActivity()).getSwitchValue("CainiWhole", "1");
        mHideEmptyPageSwitch = SwitchManager.getInstance(getSuningActivity()).getSwitchValue("caininAndroid", "1");
        customSwitch = SwitchManager.getInstance(getActivity()).getSwitchValue("msicustom", "1");
        // Pull-to-refresh is on while pull-to-load and auto-load are off; the page only refreshes
        // on a downward pull.
        mPullRefreshView = mRoot.findViewById(R.id.refresh_coordinatorlayout);
        mPullRefreshView.setId(0);
        mPullRefreshView.setPullRefreshEnabled(true);
        mPullRefreshView.setPullLoadEnabled(false);
        mPullRefreshView.setPullAutoLoadEnabled(false);
        mPullRefreshView.setDefaultBg();
        // The reservation view can be absent from the layout, hence the check; its timer reports
        // back through timeListener.
        myReservationItemView = mPullRefreshView.getViewMyReservation();
        if (myReservationItemView != null) {
            myReservationItemView.setTimeListener(timeListener);
        }
        mJlfItemView = mPullRefreshView.getJlfItemView();
        headView = mPullRefreshView.getHeadView();
        headView.setmCtx(getSuningBaseActivity());
        // Header theme and background follow the paying-member flag of the cached user; with no
        // cached user the background falls back to refreshBackground.
        if (mMemberBasicInfo != null) {
            headView.updateTheme(mMemberBasicInfo.isPayMember(), null);
        }
        promotionBackgroundView = mPullRefreshView.getPromotionBackgroundView();
        promotionBackgroundView.setmCtx(getSuningBaseActivity());
        if (mMemberBasicInfo != null) {
            promotionBackgroundView.updateBackground(mMemberBasicInfo.isPayMember(), null);
        } else {
            promotionBackgroundView.refreshBackground();
        }
        orderItemView = mPullRefreshView.getOrderView();
        orderItemView.setOrderCallBackListener(mOrderCallBackListener);
        assetsView = mPullRefreshView.getAssetsView();
        quanItemView = mPullRefreshView.getViewQuan();
        adView = mPullRefreshView.getAdView();
        recPromotionItemView = mPullRefreshView.getRecPromotionItemView();
        promotionItemView = mPullRefreshView.getPromotionItemView();
        commonToolsItem = mPullRefreshView.getView_essential_tools();
        customCardView = mPullRefreshView.getCardView();
        customCardView.setReceiveQuanCallback(receiveQuanCallback);
        feedStreamManager = mPullRefreshView.getFeedStreamManager();

        tabLayout = mPullRefreshView.getTl_gyf();
        viewPager = mPullRefreshView.getVp_gyf();
        tv_guess_fav = mPullRefreshView.getTv_guess_fav();
        // Tracks swipe direction: onPageScrolled fires many times per drag, and lastPosition makes
        // the forward or backward code fire once each time the reported page index changes.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            private int lastPosition = 0;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (position > lastPosition) {
                    StatisticsTracker.trackClick("139", "8", "139080002");
                    lastPosition = position;
                } else if (position < lastPosition) {
                    StatisticsTracker.trackClick("139", "8", "139080003");
                    lastPosition = position;
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (position < fragments.size()) {
                    fragments.get(position).setUserVisibleHint(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Screen height is read once; the offset listener compares on-screen positions against it.
        final int screenHeight = getSuningBaseActivity().getScreenHeight();
        appBarLayout = mPullRefreshView.getAppbar();
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

                    private float distance150 = DimenUtils.dip2px(getActivity(), 150);
                    private float distance120 = DimenUtils.dip2px(getActivity(), 120);
                    private float distance30 = DimenUtils.dip2px(getActivity(), 30);
                    // One dp in pixels plus one pixel, the margin by which the divider line must
                    // clear the floating header. At density 3 this is 4 px.
                    private float distance1 = DimenUtils.dip2px(getActivity(), 1) + 1;

                    @Override
                    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                        // verticalOffset is 0 when the app bar is fully expanded and grows
                        // negative as it collapses, so the absolute value is the collapsed
                        // distance.
                        int canAbsVertical = Math.abs(verticalOffset);
                        floatingHeaderView.onScrollChanged(canAbsVertical);
                        floatingHeaderIconView.onScrollChanged(canAbsVertical);
                        headView.updateHeaderVisibility(canAbsVertical);


                        // Screen positions of the tools item and of the divider line; index 1 is
                        // the y coordinate.
                        int[] toolsItemLocation = new int[2];
                        commonToolsItem.getLocationOnScreen(toolsItemLocation);
                        int[] toolsItemTopHeight = new int[2];
                        mPullRefreshView.getFgLine().getLocationOnScreen(toolsItemTopHeight);
                        int headerHeight = floatingHeaderView.getHeight();


                        if (commonToolsItem != null && commonToolsItem.getVisibility() == View.VISIBLE && recommTag != null) {
                            // recommIv shows while the tools item starts above the screen bottom
                            // and the divider line is still below the floating header (or the
                            // header has not been measured). Example: header 200 px, margin 4 px,
                            // line at y 300 gives 300 > 204, so it shows and imgToTop is hidden.
                            if (toolsItemLocation[1] < screenHeight && (toolsItemTopHeight[1] > headerHeight + distance1 || headerHeight == 0)) {
                                recommIv.setVisibility(View.VISIBLE);
                                imgToTop.setVisibility(View.GONE);
                            } else {
                                recommIv.setVisibility(View.GONE);
                            }

                            commonToolsItem.updateLocation(toolsItemLocation, screenHeight);
                        }

                        // imgToTop shows only after more than 20 px of collapse with the divider
                        // line above the header bottom. Example: offset 50, header 200, line at y
                        // 150 gives 150 < 204, so it shows. Whenever the branch above shows
                        // recommIv, this condition cannot hold.
                        if (canAbsVertical > 20 && toolsItemTopHeight[1] < headerHeight + distance1 && headerHeight != 0) {
                            imgToTop.setVisibility(View.VISIBLE);
                        } else {
                            imgToTop.setVisibility(View.GONE);
                        }
                    }
                }
        );

        floatingHeaderView = mPullRefreshView.getFloating_header_view();
        floatingHeaderView.setmCtx(getSuningBaseActivity());
        floatingHeaderView.updateUserInfo(msgEvent, mMemberBasicInfo);
        floatingHeaderIconView = mPullRefreshView.getFloating_header_icon_view();
        floatingHeaderIconView.setmCtx(getSuningBaseActivity());
        floatingHeaderIconView.updateUserInfo(msgEvent, mMemberBasicInfo, cmsDatas);

        // Pull release either opens the pull-gift link or reloads every section;
        // onPullRefreshCompleted runs right away in both cases because all requests are
        // asynchronous.
        mPullRefreshView.setOnRefreshListener(new IPullAction.OnRefreshListener() {
            @Override
            public void onRefresh(Object data) {
                View views = (View) data;
                refreshData(views);
            }

            public void refreshData(View view) {

                // A configured gift link and a pull distance of at least 280 replace the refresh
                // with navigation, so nothing is reloaded on that pull.
                if (pullgift != null && !TextUtils.isEmpty(pullgift.getLinkUrl()) && mPullRefreshView.getPullDistance() >= 280) {
                    StatisticsTracker.trackClick("139", "1", "13901004");
                    StatisticsTracker.trackExpose("139", "1", "13901004");
                    BaseModule.homeBtnForward(getActivity(), pullgift.getLinkUrl());

                } else {
                    // The logged-out data is loaded only without a session; the floors reload
                    // through requestCMSFloor, which checks the version first.
                    loadMyYiGouTask();
                    if (!isLogin()) {
                        loadMyEbuyNoLoginTask();
                    }
                    requestCMSFloor();
                    loadMyEbuyOrderTask();
                    loadReservationInfo();
                    requestAd();
                    // Tab listeners are dropped and the refresh flag reset before the
                    // recommendation area is rebuilt; only the tabbed path adds the listener back.
                    tabLayout.clearOnTabSelectedListeners();
                    isGYFRefreshOver = false;
                    requestShopInfo(true, true);

                    if (commonToolsItem != null) {
                        commonToolsItem.setIsDoud(false);
                    }
                    if (customCardView != null) {
                        customCardView.loadCards(isLogin());
                    }
                }
                mPullRefreshView.onPullRefreshCompleted();
            }
        });

        recommIv = (ImageView) mRoot.findViewById(R.id.recomm_iv);
        recommIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast assumes the app bar's layout behavior is AppBarLayoutBehavior; stopping
                // its fling keeps a running fling from fighting the collapse below.
                AppBarLayoutBehavior behavior = (AppBarLayoutBehavior) ((CoordinatorLayout.LayoutParams) appBarLayout
                        .getLayoutParams()).getBehavior();
                if (behavior != null) {
                    behavior.stopAppbarLayoutFling(appBarLayout);
                }
                if (viewPager.getCurrentItem() < fragments.size()) {
                    fragments.get(viewPager.getCurrentItem()).scrollToTop();
                }

                appBarLayout.setExpanded(false);
                StatisticsTracker.trackClick("139", "1", "13901020");
            }
        });

        // Back-to-top button: scrolls the current page, then scrollToTop expands the app bar and
        // scrolls the feed stream.
        imgToTop = (ImageView) mRoot.findViewById(R.id.img_myebuy_to_top);
        imgToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewPager.getCurrentItem() < fragments.size()) {
                    fragments.get(viewPager.getCurrentItem()).scrollToTop();
                }
                scrollToTop();
                StatisticsTracker.trackClick("139", "1", "13901021");
            }
        });

        briPop = (BirthPopView) mRoot.findViewById(R.id.myenuy_bripop);
        EbuyFlowIcon.setFollowing(briPop, true, briPop.getMyCnclick(), DimenUtils.dip2px(getActivity(), 50), DimenUtils.dip2px(getActivity(), 30));

        feedBack = (FeedBackView) mRoot.findViewById(R.id.myebuy_feed_back);
        evaluationView = (QuickEvaluationView) mRoot.findViewById(R.id.eva_view);
        jinzuan_guide = (JinzuanGuideView) mRoot.findViewById(R.id.jinzuan_guide);
        jinzuan_guide.setmCtx(getSuningBaseActivity());
        allAreaDialog = (LinearLayout) mRoot.findViewById(R.id.all_area_dialog);
        luckyFloatViewHelper = new LuckyFloatViewHelper();

        // The push-permission prompt for this page; its result is ignored.
        PushNotifiHelper.getInstance().showDialog(getSuningActivity(), PushNotifiHelper.MY_EBUY, new PushNotifiHelper.IPushShowCallback() {
            @Override
            public void showPushSuccess(boolean success) {
            }
        });

        // On API 21 and later the collapsed header keeps room for the status bar plus 44 dp.
        // Example: a 72 px status bar at density 3 gives 72 + 132 = 204 px.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int height = TranslucentBarUtil2.getStatusBarHeight(getSuningActivity());
            mPullRefreshView.setTopMinHeight(height + DimenUtils.dip2px(getSuningActivity(), 44));
        }
        // Page name and layer labels sent with every statistics event of this page.
        getPageStatisticsData().setPageName(getPagerStatistics());
        getPageStatisticsData().setLayer1(getString(R.string.myebuy_cuscard_page_layer1));
        getPageStatisticsData().setLayer3(getString(R.string.myebuy_layer3_myebuy_home));
        getPageStatisticsData().setLayer4(getString(R.string.myebuy_layer4_myebuy_home));

    }

    private void initViewModel() {
        // The view model is scoped to this fragment, so the reservation data survives view
        // recreation.
        ebuyViewModel = ViewModelProviders.of(this).get(MyEbuyViewModel.class);
        Observer<MyReservationInfo> reservationObserver = new Observer<MyReservationInfo>() {
            @Override
            public void onChanged(@Nullable MyReservationInfo reservationInfo) {
                updateReservation(reservationInfo);
            }

            private void updateReservation(@Nullable MyReservationInfo reservationInfo) {
                if (null == reservationInfo) {
                    myReservationItemView.updateReservation(getSuningBaseActivity(), null, cmsDatas);
                    mPullRefreshView.getStewardView().updateData(null, cmsDatas, stewardTimerListener);
                } else {
                    // With sale flag "1" the reservation card gets the data; otherwise the card is
                    // cleared while the steward view still gets the full info.
                    if ("1".equals(reservationInfo.getSaleFlag())) {
                        myReservationItemView.updateReservation(getSuningBaseActivity(), reservationInfo, cmsDatas);
                    } else {
                        myReservationItemView.updateReservation(getSuningBaseActivity(), null, cmsDatas);
                    }
                    mPullRefreshView.getStewardView().updateData(reservationInfo, cmsDatas, stewardTimerListener);
                }
            }
        };
        // Observes with the fragment as owner; loadReservationInfo starts the request and the
        // result arrives here.
        ebuyViewModel.getReservationData().observe(this, reservationObserver);
    }

    /**
     * Logged-in refresh run by the handler after onShow: user data, orders, reservation, the
     * latest message, ads and second-level data are all requested. The recommendation area is left
     * alone (category flag false), and floors were already requested by onShow.
     */
    protected void inLoginShow() {
        loadMyYiGouTask();
        loadMyEbuyOrderTask();
        loadReservationInfo();
        onMessageUpdate(getUserService().getLatestMessage());
        requestAd();
        requestShopInfo(true, false);
        if (customCardView != null) {
            customCardView.loadCards(isLogin());
        }
        if (mJlfItemView != null) {
            mJlfItemView.loadFloors(cmsDatas);
        }
    }

    private String previewUrl;

    /**
     * The event is stored before the views are updated so later header rebinds replay it.
     */
    @Override
    protected void onMessageUpdate(MessageEvent event) {
        msgEvent = event;
        if (floatingHeaderView != null) {
            floatingHeaderView.updateUserInfo(event, mMemberBasicInfo);
        }

        if (floatingHeaderIconView != null) {
            floatingHeaderIconView.updateUserInfo(event, mMemberBasicInfo, cmsDatas);
        }
    }

    /**
     * Sets the shown flags, requests the floor version, then either resets everything after a
     * login change or reloads only an unfinished recommendation, and finally picks the logged-in
     * or logged-out loading path.
     */
    @Override
    public void onShow() {
        super.onShow();
        isOnShow = true;
        isInBack = false;

        // Records this tab as the first-level source for later purchase attribution in the shared
        // environment object.
        AppEnvironment.getInstance().getSale().setOneLevelSource(StringResUtil.getString(R.string.myebuy_my_ebuy_tab));

        requestCMSFloor();

        // The has_Enter_Login preference marks a login change since the last show; when set, all
        // per-user state is wiped and rebuilt, and the flag is cleared at the end so the next show
        // does not repeat the reset.
        boolean hasSite = SuningSP.getInstance().getPreferencesVal("has_Enter_Login", false);
        if (hasSite) {
            if (null != orderItemView) {
                orderItemView.clearData();
            }
            mMemberBasicInfo = null;
            pullgift = null;
            isNewPerson = false;
            if (null != cmsDatas) {
                cmsDatas.clear();
                cmsDatas = null;
            }
            if (null != sedDatas) {
                sedDatas.clear();
                sedDatas = null;
            }
            if (null != userMap) {
                userMap.clear();
                userMap = null;
            }
            if (null != cardMap) {
                cardMap.clear();
                cardMap = null;
            }
            // The version request sent above answers later; because the version here no longer
            // matches any real pushed version, its result reloads the floors even if they were
            // unchanged.
            floorsVersion = "";
            isGYFRefreshOver = false;

            // Drops the reservation data held for the previous user.
            ebuyViewModel.clearState();

            // The cache and recommendation can only be rebound once the views exist.
            if (isRefreshViewCreated) {
                loadCache();
                requestShopInfo(false, true);
            }

            // Per-user preference flags go back to their defaults so the new account starts clean.
            SuningSP.getInstance().putPreferencesVal("has_Enter_Login", false);
            SuningSP.getInstance().putPreferencesVal("accountsafe", true);
            SuningSP.getInstance().putPreferencesVal("realnameauth", true);
            SuningSP.getInstance().putPreferencesVal("hasclickredpoint", false);
            SuningSP.getInstance().putPreferencesVal("alwaysBuyClickTime", "0000-00-00 00:00:00");
            SuningSP.getInstance().putPreferencesVal("should_hide_amount", false);
            if (tabLayout != null) {
                tabLayout.clearOnTabSelectedListeners();
            }
            rxfIsShow = true;
        } else {
            // Without a login change, recommendations are requested again only if the last attempt
            // never finished.
            if (!isGYFRefreshOver) {
                if (tabLayout != null) {
                    tabLayout.clearOnTabSelectedListeners();
                    requestShopInfo(false, true);
                }
            }
        }

        // A pending refresh is cancelled and a new one posted, so several shows within one second
        // result in one refresh. With no user data yet the refresh runs at once; otherwise it
        // waits REFRESH_DELAYED (1000 ms).
        if (isLogin()) {
            if (mHandler.hasMessages(ONSHOW_REFRESH_MESSAGE)) {
                mHandler.removeMessages(ONSHOW_REFRESH_MESSAGE);
            }
            if (userMap == null || userMap.isEmpty()) {
                mHandler.sendEmptyMessage(ONSHOW_REFRESH_MESSAGE);
            } else {
                mHandler.sendEmptyMessageDelayed(ONSHOW_REFRESH_MESSAGE, REFRESH_DELAYED);
            }

        } else {
            // Logged out: loads the shared user task and the no-login task, clears orders and
            // hides every section that needs an account.
            loadMyYiGouTask();
            loadMyEbuyNoLoginTask();
            if (orderItemView != null) {
                orderItemView.setOrderInfo(null);
            }
            if (quanItemView != null) {
                quanItemView.setVisibility(View.GONE);
            }
            if (mPullRefreshView.getStewardView() != null) {
                mPullRefreshView.getStewardView().setVisibility(View.GONE);
            }
            if (assetsView != null) {
                assetsView.setVisibility(View.GONE);
            }
            if (myReservationItemView != null) {
                myReservationItemView.setVisibility(View.GONE);
            }
            if (customCardView != null) {
                customCardView.loadCards(isLogin());
            }
            if (jinzuan_guide != null) {
                jinzuan_guide.setVisibility(View.GONE);
            }
        }

        // Resumes the interval timer after 1500 ms, but only if the tab is still shown by then.
        if (mRoot != null) {
            mRoot.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isOnShow) {
                        myEbuyCountDownTimer.setPaused(false);
                    }
                }
            }, 1500);
        }

        YXHelper.getInstance().memberAlertWithChannel("onlP_wdyg_01");
    }

    /**
     * Stops the timers, pauses the interval timer and drops every pending handler message, so a
     * queued refresh never runs while hidden.
     */
    @Override
    public void onHide() {
        super.onHide();
        SuningLog.i(TAG, "onHide");
        isOnShow = false;
        cancelCountDownTime();
        if (myReservationItemView != null) {
            myReservationItemView.stopTimer();
        }
        // After 600 ms the custom dialog is resumed, unless a ProcessStateEvent has marked the app
        // as in background; onShow clears that mark.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                SuningLog.e("--------dev----isMyEbuyFragment--------onHide-----");
                if (mEbuyCustomDialogManage != null && !isInBack) {
                    mEbuyCustomDialogManage.resumeDialog();
                }
            }
        }, 600);
        if (evaluationView != null) {
            evaluationView.setVisibility(View.INVISIBLE);
        }
        myEbuyCountDownTimer.setPaused(true);
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onTabRepeatClick() {
        super.onTabRepeatClick();
    }

    /**
     * Expands the app bar and scrolls the feed stream back to its start.
     */
    public void scrollToTop() {
        appBarLayout.setExpanded(true);
        feedStreamManager.scrollToTop();
    }

    /**
     * Each task id ties a request to its branch in onNetResult: 263 user data, 307 logged-out
     * data, 279 orders, 296 second-level data, 297 ads. Changing an id here means changing the
     * matching case.
     */
    private void loadMyYiGouTask() {
        SuningNetTask task = new MyYiGouTask();
        StatisticsHelper.setTaskPageName(task, "com.mivaro.mobile.ebuy.member.myebuy.entrance.ui.MyEbuyFragment");
        task.setId(263);
        task.setLoadingType(0);
        executeNetTask(task);
    }

    private void loadMyEbuyNoLoginTask() {
        SuningNetTask task = new NoLoginTask();
        task.setId(307);
        task.setLoadingType(0);
        executeNetTask(task);
    }

    /**
     * Executed directly with its own listener, so its reply bypasses onNetResult. Each reply, even
     * a failed one, ends with updateTabLayout; a failure leaves tabs empty and shows the empty
     * state.
     */
    private void loadMyEbuyRecommondTask() {
        SuningNetTask task = new RecommendListTask();
        StatisticsHelper.setTaskPageName(task, "com.mivaro.mobile.ebuy.member.myebuy.entrance.ui.MyEbuyFragment");
        task.setLoadingType(0);
        ((RecommendListTask) task).setShopBean(mShopOneHour);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public void onResult(SuningNetTask suningNetTask, SuningNetResult suningNetResult) {
                // Replies that arrive after the activity is finishing are ignored, and no flag
                // changes.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                // Marked finished before the result is checked, so a failed reply does not make
                // onShow retry.
                isGYFRefreshOver = true;
                tabs.clear();
                if (suningNetResult.isSuccess() && suningNetResult.getData() != null) {
                    HashMap<String, Object> map = (HashMap<String, Object>) suningNetResult.getData();
                    if (map.containsKey("paramsBiz")) {
                        List<ShoppingGardenGoods> list = (List<ShoppingGardenGoods>) map.get("paramsBiz");
                        selectedGoods = list;
                    }
                    if (map.containsKey("params_carrefour_fav")) {
                        List<ShoppingGardenGoods> list = (List<ShoppingGardenGoods>) map.get("params_carrefour_fav");
                        carrefourList = list;
                    }

                    if (map.containsKey("oftenBuy")) {
                        List<ShoppingGardenGoods> list = (List<ShoppingGardenGoods>) map.get("oftenBuy");
                        oftenBuyList = list;
                    }

                    // Categories are appended to the just-cleared tabs list; without dyBase no
                    // tabs are built.
                    if (map.containsKey("dyBase")) {
                        tabs.addAll((List<GYFCategoryInfo>) map.get("dyBase"));
                    }
                    if (map.containsKey("liveSwicth")) {
                        AppEnvironment.getInstance().setSourceTag((String) map.get("liveSwicth"));
                    }

                }

                updateTabLayout();
            }
        });
        task.execute();
    }

    /**
     * Order request carrying the device id and the current city code; its reply reaches the 279
     * branch.
     */
    private void loadMyEbuyOrderTask() {
        SuningNetTask task = new MyEbuyOrderTask(Module.getDeviceInfoService().getCompatDeviceId(getActivity(), false),
                getLocationService().getCityPDCode());
        StatisticsHelper.setTaskPageName(task, "com.mivaro.mobile.ebuy.member.myebuy.entrance.ui.MyEbuyFragment");
        task.setId(279);
        task.setLoadingType(0);
        executeNetTask(task);
    }

    private void requestSecondTask() {
        SuningNetTask secondTask = new SecondLevelTask();
        StatisticsHelper.setTaskPageName(secondTask, "com.mivaro.mobile.ebuy.member.myebuy.entrance.ui.MyEbuyFragment");
        secondTask.setId(296);
        secondTask.setLoadingType(0);
        ((SecondLevelTask) secondTask).setShopBean(ShopBeanUtil.convert(mShopOneHour));
        executeNetTask(secondTask);
    }

    private void requestAd() {
        SuningNetTask adTask = new AdConfigTask();
        adTask.setId(297);
        adTask.setLoadingType(0);
        executeNetTask(adTask);
    }

    /**
     * Asks for the published floor version and stores it in preferences; a new non-empty version
     * loads floors. A failed reply falls back to empty defaults, which clears the floors on
     * screen.
     */
    private void getFloorVersion() {
        SuningNetTask cmsVersionTask = new CmsVersionTask();
        StatisticsHelper.setTaskPageName(cmsVersionTask, "com.mivaro.mobile.ebuy.member.myebuy.entrance.ui.MyEbuyFragment");
        cmsVersionTask.setLoadingType(0);
        cmsVersionTask.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public void onResult(SuningNetTask suningNetTask, SuningNetResult suningNetResult) {
                if ((suningNetResult != null) && suningNetResult.isSuccess()) {
                    final String pushVersion = (String) suningNetResult.getData();
                    SuningSP.getInstance().putPreferencesVal("myebuy_floors_version", pushVersion);
                    // An empty or null version is skipped, and one equal to floorsVersion needs no
                    // reload.
                    if (!TextUtils.isEmpty(pushVersion) && !floorsVersion.equals(pushVersion)) {
                        updateFloor(pushVersion, "", false);
                    }
                } else {
                    setCmsDefaultData();
                }
            }
        });
        cmsVersionTask.execute();
    }

    /**
     * Paints floors from the stored cache object; any failure while reading it, including a stored
     * object of another type, falls back to defaults.
     */
    private void loadCache() {
        try {
            MyEbuyBrandNewCache cache = (MyEbuyBrandNewCache) SuningSP.getInstance().getObject("new_cms_cache");
            if (cache == null || cache.getDataMap() == null || cache.getDataMap().size() == 0) {
                setCmsDefaultData();
            } else {
                // Cached floors are tagged with version "-1", so any real pushed version differs
                // and replaces them.
                updateEbuyFloor("-1", cache.getDataMap());
            }
        } catch (Exception e) {
            setCmsDefaultData();
            SuningLog.e(this, e);
        }
    }

    /**
     * A preview URL, from the field or from the activity intent, loads floors directly and skips
     * the version check. The field is cleared after use, but while the intent still carries the
     * extra, every call loads the preview again.
     */
    private void requestCMSFloor() {
        String cmsUrl = null;
        if (!TextUtils.isEmpty(previewUrl)) {
            cmsUrl = previewUrl;
        } else if (getActivity() != null && !TextUtils.isEmpty(getActivity().getIntent().getStringExtra("previewUrl"))) {
            cmsUrl = getActivity().getIntent().getStringExtra("previewUrl");
        }

        if (!TextUtils.isEmpty(cmsUrl)) {
            updateFloor("", cmsUrl, true);
            previewUrl = null;
        } else {
            getFloorVersion();
        }
    }

    private void requestGoodsCategory() {
        // Plan myyg_4 uses the tabbed recommendation pages, which the CainiWhole switch "1"
        // enables; any other plan, including the empty default, uses the feed stream.
        if (TextUtils.equals(plancode, "myyg_4")) {
            if ("1".equals(cainiWhole)) {
                loadMyEbuyRecommondTask();
            } else {
                hideGusFav();
            }
            feedStreamManager.showContent(false);
            tv_guess_fav.setVisibility(View.GONE);
        } else {
            feedStreamManager.showContent(true);
            tv_guess_fav.setVisibility(View.VISIBLE);
            // The boolean tells the feed stream whether the plan is myyg_2; the callback marks the
            // refresh finished whether or not data came back.
            feedStreamManager.start(getSuningActivity(), mShopOneHour, TextUtils.equals(plancode, "myyg_2"), new ViewStateCallback() {
                @Override
                public void onStateChanged(boolean hasData) {
                    isGYFRefreshOver = true;
                }
            });
            hideGusFav();
            mPullRefreshView.setLineVisibility(true);
        }
    }

    /**
     * Refreshes mShopOneHour, then optionally starts the second-level task and the recommendation
     * request. The tasks read mShopOneHour when they are built, so they see the new bean only if
     * the helper calls back before returning.
     */
    private void requestShopInfo(boolean isSecondLevelTask, boolean isCategoryTask) {
        ShopPointHelper.getLocalShopOneHourAllData(getActivity(), new ShopPointHelper.IShopOneHourAllDataListener() {
            @Override
            public void onShopOneHourAllData(ShopOneHourBean shopOneHourBean, ShopOneHourBean shopOneHourBean1, ShopOneHourBean shopOneHourBean2) {
                mShopOneHour = shopOneHourBean2;
            }
        });
        if (isSecondLevelTask) {
            requestSecondTask();
        }
        if (isCategoryTask) {
            requestGoodsCategory();
        }
    }

    /**
     * Hides tabs and pager and lets the coordinator show its empty state, which the caininAndroid
     * switch value controls.
     */
    private void hideGusFav() {
        tabLayout.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
        mPullRefreshView.setRecEmptyState(mHideEmptyPageSwitch);
    }

    private void updateTabLayout() {
        // A single category is shown without the tab strip; two or more show it.
        if (tabs.size() < 2) {
            tabLayout.setVisibility(View.GONE);
        } else {
            tabLayout.setVisibility(View.VISIBLE);
        }
        // The first build creates pages, adapter and tab wiring; later builds recreate pages and
        // adapter and only refresh the tab settings.
        if (!tabs.isEmpty()) {
            if (viewPagerAdapter == null) {
                initCategoryDatas();
                initViewPager();
                initTabLayout();
            } else {
                initCategoryDatas();
                initViewPager();
                refreshCategoryDatas();
            }
            mPullRefreshView.setRecHasData();
        } else {
            mPullRefreshView.setRecEmptyState(mHideEmptyPageSwitch);
        }
        // The drag callback always returns true, so the app bar can always be dragged directly.
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) appBarLayout
                .getLayoutParams()).getBehavior();
        if (behavior != null) {
            behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                @Override
                public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                    return true;
                }
            });
        }
    }

    /**
     * 移除旧的推荐页，按分类重新创建
     */
    private void initCategoryDatas() {
        // Removes the old child pages and builds one page per category. Each removal is committed
        // and executed immediately, so the old pages are gone from the child manager before
        // initViewPager attaches a new adapter.
        FragmentManager fragmentManager = getChildFragmentManager();
        for (GusFavFragment fragment : fragments) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(fragment);
            transaction.commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
        fragments.clear();
        tabLayout.removeAllTabs();
        tabLayout.clearOnTabSelectedListeners();
        // Tab i and page i are built from tabs.get(i), keeping the two lists aligned.
        for (int i = 0; i < tabs.size(); i++) {
            GYFCategoryInfo categoryInfo = tabs.get(i);
            tabLayout.addTab(tabLayout.newTab().setText(categoryInfo.getCatalogueName()));
            GusFavFragment fragment = new GusFavFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("position", categoryInfo.getPostion());
            fragment.setArguments(bundle);
            fragment.setTabKey(categoryInfo.getCatalogueId());
            fragment.setTabName(categoryInfo.getCatalogueName());
            fragment.setTabTag(laoxImgSwitch);
            // A category with an empty id gets the main goods list, and two special ids get their
            // own lists; pages for any other id get no preset goods list.
            if (TextUtils.isEmpty(categoryInfo.getCatalogueId())) {
                fragment.setGoodsList(selectedGoods);
            } else if (TextUtils.equals("params_carrefour_key", categoryInfo.getCatalogueId())) {
                fragment.setCarrefourGoodsList(carrefourList);
                StatisticsTracker.trackExpose("139", "8", "139081599");
            } else if (TextUtils.equals("oftenBuy", categoryInfo.getCatalogueId())) {
                fragment.setGoodsList(oftenBuyList);
                StatisticsTracker.trackEvent("8", "139082068", "eletp", "prd");
            }
            fragment.setShopOneHourBean(mShopOneHour);
            fragments.add(fragment);
        }
    }

    /**
     * A new adapter is created on every rebuild, so the pager never reuses pages from the old
     * list.
     */
    private void initViewPager() {
        viewPagerAdapter = new FragmentItem2Adapter(getChildFragmentManager());
        viewPagerAdapter.setFragments(fragments);
        viewPager.setAdapter(viewPagerAdapter);
    }

    private void initTabLayout() {
        // Tab mode, indicator color and height are set before setupWithViewPager ties the tabs to
        // the pager, and the selection listener is added last.
        tabLayout.setTabMode(tabs.size() <= MOVABLE_COUNT ? 1 : 0);
        tabLayout.setSelectedTabIndicatorColor(AppEnvironment.getInstance().getContext().getResources()
                .getColor(R.color.act_myebuy_text_ff5500));
        tabLayout.setSelectedTabIndicatorHeight((int) AppEnvironment.getInstance().getContext().getResources()
                .getDimension(R.dimen.android_public_space_2dp));
        tabLayout.setupWithViewPager(viewPager);
        addTabListener();
        SuningLog.i(TAG, "tablayout count " + tabLayout.getTabCount());
    }

    /**
     * Called right after initViewPager built a new adapter, so setFragments hands the same list
     * again; the tab listener is added back because initCategoryDatas cleared it.
     */
    private void refreshCategoryDatas() {
        tabLayout.setTabMode(tabs.size() <= MOVABLE_COUNT ? 1 : 0);
        SuningLog.i(TAG, "refresh tabLayout count " + tabLayout.getTabCount());
        viewPagerAdapter.setFragments(fragments);
        addTabListener();
    }

    /**
     * A store change only re-requests the recommendation area.
     */
    public void onSuningEvent(ShopOneHourEvent event) {
        requestShopInfo(false, true);
    }

    /**
     * 更新CMS楼层数据
     */
    private void updateEbuyFloor(String pushVersion, Object obj) {
        // Central floor binder: stores the version and map, then rebinds every floor-driven view,
        // passing userMap and sedDatas as they are now, possibly null. The object must be a
        // String-keyed HashMap or the cast fails.
        floorsVersion = pushVersion;
        cmsDatas = (HashMap<String, Object>) obj;
        floatingHeaderView.setHymPic(cmsDatas);
        headView.updateData(userMap, cmsDatas, sedDatas);
        promotionBackgroundView.bindData(userMap, cmsDatas, sedDatas);
        recPromotionItemView.bindData(cmsDatas, sedDatas, isLogin());
        promotionItemView.setData(cmsDatas);
        if (mJlfItemView != null) {
            mJlfItemView.loadFloors(cmsDatas);
        }
        if (jinzuan_guide != null) {
            jinzuan_guide.bindData(userMap, cmsDatas);
        }

        // The mpr tag configures the pull gift; a null tag turns the gift header off.
        showPullGiftNew((TagItem) cmsDatas.get("mpr"));
        commonToolsItem.bindData(cmsDatas, isNewPerson);
        floatingHeaderView.updateUserInfo(msgEvent, mMemberBasicInfo);
        floatingHeaderIconView.updateUserInfo(msgEvent, mMemberBasicInfo, cmsDatas);
        if (orderItemView != null) {
            orderItemView.bindHead(cmsDatas, mMemberBasicInfo);
        }

        // recommTag is replaced on every bind, so a map without buttonImage stops the offset
        // listener from showing recommIv.
        TagItem recommTagTemp = (TagItem) cmsDatas.get("buttonImage");
        recommTag = recommTagTemp;
        if (recommTag != null && !TextUtils.isEmpty(recommTag.getPicUrl())) {
            Meteor.with(getSuningActivity()).loadImage(ImageUrlBuilder.getCMSImgPrefixURI() + recommTag.getPicUrl(), recommIv);
        }


        // Only an element name of "0" turns the image switch off; a missing tag turns it back on,
        // and the listener below pushes the value to existing pages.
        TagItem laoImageTag = (TagItem) cmsDatas.get("laoximage");
        if (laoImageTag != null && TextUtils.equals("0", laoImageTag.getElementName())) {
            laoxImgSwitch = "0";
        } else {
            laoxImgSwitch = "1";
        }
        moduleInterfaceListener.onModuleUpdate();

        feedBack.setData(cmsDatas);
        assetsView.bindData(cmsDatas, userMap, cardMap);
        mPullRefreshView.getSuperSpecialAreaItemView().setCmsData(cmsDatas);
        mPullRefreshView.getNewPeopleItemView().setCMSData(cmsDatas);
        myReservationItemView.setData(cmsDatas);

        // On plan myyg_4 a yourLove floor hides the tabbed recommendation area.
        if (TextUtils.equals(plancode, "myyg_4") && cmsDatas.containsKey("yourLove")) {
            hideGusFav();
        }

        quanItemView.setCmsData(cmsDatas);
        feedStreamManager.setExtraParams(cmsDatas);
        if (userMap != null) {
            quanItemView.bindData(userMap, cmsDatas);
        }
        mPullRefreshView.getMultiModuleView().setMiddleDatas(userMap, cmsDatas);

        // The last reservation value is rebound so the steward view uses the new floors without
        // waiting for a reservation reply.
        MyReservationInfo reservationInfo = (MyReservationInfo) ebuyViewModel.getReservationData().getValue();
        mPullRefreshView.getStewardView().updateData(reservationInfo, cmsDatas, stewardTimerListener);

        if (customCardView != null) {
            customCardView.updateCardMap(cmsDatas, isLogin());
        }

        // A qjfc floor hides the floating layer; the 296 branch does not show it again while qjfc
        // is present.
        if (cmsDatas != null && cmsDatas.containsKey("qjfc")) {
            allAreaDialog.setVisibility(View.GONE);
        }
    }

    private void setCmsDefaultData() {
        // Defaults: version "", empty middle module data, and an empty floor map bound through
        // updateEbuyFloor, so any later non-empty pushed version triggers a load.
        floorsVersion = "";
        if (mPullRefreshView.getMultiModuleView() != null) {
            mPullRefreshView.getMultiModuleView().setMiddleDatas(null, null);
        }
        if (orderItemView != null) {
            orderItemView.bindHead(new HashMap<>(), mMemberBasicInfo);
        }
        updateEbuyFloor(floorsVersion, new HashMap<>());
    }

    /**
     * Loads floors only when the version differs from the one shown, or when an override URL is
     * given (preview path), which always loads. The version is saved before the request completes.
     */
    private void updateFloor(final String pushVersion, final String path, boolean isOverride) {
        // On failure nothing is bound and floorsVersion keeps its old value, so the next version
        // check tries again.
        if (isOverride || !floorsVersion.equals(pushVersion)) {
            // Stored under a different preference key than the one getFloorVersion writes.
            SuningSP.getInstance().putPreferencesVal("key_myebuy_floor_version", pushVersion);
            final BrandNewFloorTask floorTask = new BrandNewFloorTask(pushVersion);
            floorTask.setOverrideUrl(path, isOverride);
            StatisticsHelper.setTaskPageName(floorTask, "com.mivaro.mobile.ebuy.member.myebuy.entrance.ui.MyEbuyFragment");
            floorTask.setLoadingType(0);
            floorTask.setOnResultListener(new SuningNetTask.OnResultListener() {
                @Override
                public void onResult(SuningNetTask suningNetTask, SuningNetResult suningNetResult) {
                    ModuleStatistic.getInstance().setMoudleName(StringResUtil.getString(R.string.myebuy_new_bps_module_eb), floorTask);
                    // The view timing only wraps a successful bind; moduleEnd is also recorded
                    // only on success.
                    if (suningNetResult != null && suningNetResult.isSuccess()) {
                        ModuleStatistic.getInstance().viewStart(StringResUtil.getString(R.string.myebuy_new_bps_module_eb));
                        updateEbuyFloor(pushVersion, suningNetResult.getData());
                        ModuleStatistic.getInstance().viewEnd(StringResUtil.getString(R.string.myebuy_new_bps_module_eb));
                        ModuleStatistic.getInstance().moduleEnd(StringResUtil.getString(R.string.myebuy_new_bps_module_eb));
                    }
                }
            });
            ModuleStatistic.getInstance().moduleStart(StringResUtil.getString(R.string.myebuy_new_bps_module_eb), floorTask.getUrl());
            floorTask.execute();
        }
    }

    private void loadReservationInfo() {
        // Switch msiyuyue "0" disables reservations: both views are cleared right away and no
        // request is made.
        if ("0".equals(SwitchManager.getInstance(getSuningActivity()).getSwitchValue("msiyuyue", "1"))) {
            myReservationItemView.updateReservation(getSuningBaseActivity(), null, cmsDatas);
            mPullRefreshView.getStewardView().updateData(null, cmsDatas, stewardTimerListener);
            return;
        }
        if (ebuyViewModel != null) {
            ebuyViewModel.refreshReservation();
        }
    }

    /**
     * Any user change resets the daily popup counter and its timestamp, so the next user starts at
     * zero shows.
     */
    @Override
    public void onSuningEvent(UserEvent userEvent) {
        super.onSuningEvent(userEvent);
        SuningSP.getInstance().putPreferencesVal("cms_popup_number_limit_no", 0);
        SuningSP.getInstance().putPreferencesVal("cms_popup_number_limit_time", 0L);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // Results that arrive after the activity is gone or finishing are dropped.
        if (getSuningBaseActivity() == null || getSuningBaseActivity().isFinishing()) {
            return;
        }
        Object data = result.getData();
        boolean dataFlag = result.isSuccess();
        switch (task.getId()) {
            // User data: a successful reply replaces userMap and rebinds every user-driven view. A
            // failed reply keeps the previous userMap and shows the header with no user.
            case 263:
                if (dataFlag) {
                    userMap = (HashMap<String, Object>) data;
                    // Without queryMemberBaseInfo the member info becomes null, which the header
                    // code treats as having no member data.
                    if (userMap.containsKey("queryMemberBaseInfo")) {
                        mMemberBasicInfo = (UserInfo) userMap.get("queryMemberBaseInfo");
                    } else {
                        mMemberBasicInfo = null;
                    }

                    processHeadUserInfo(mMemberBasicInfo);

                    headView.updateData(userMap, cmsDatas, sedDatas);
                    if (promotionBackgroundView != null) {
                        promotionBackgroundView.bindData(userMap, cmsDatas, sedDatas);
                    }
                    // The value is unboxed as Boolean, so the reply must hold a Boolean under this
                    // key.
                    if (userMap.containsKey("reqGetQualificationData")) {
                        isNewPerson = (Boolean) userMap.get("reqGetQualificationData");
                        NewPersonHelper.handleNewPerson(mMemberBasicInfo, isNewPerson, newPersonSwitch);
                        SuningLog.i("MyEbuy isNewPerson " + isNewPerson);
                    }

                    if (orderItemView != null) {
                        orderItemView.bindHead(cmsDatas, mMemberBasicInfo);
                    }

                    assetsView.bindData(cmsDatas, userMap, cardMap);

                    if (jinzuan_guide != null) {
                        jinzuan_guide.bindData(userMap, cmsDatas);
                    }

                    quanItemView.setReceiveQuanCallback(receiveQuanCallback);
                    quanItemView.bindData(userMap, cmsDatas);

                    commonToolsItem.bindData(cmsDatas, isNewPerson);

                    // The birthday view reads its data from the whole user map, and is hidden when
                    // the key is absent.
                    if (userMap.containsKey("resBirthdayInfo")) {
                        HashMap<String, Object> resBirthdayMap = userMap;
                        briPop.setData(resBirthdayMap);
                    } else {
                        briPop.setVisibility(View.GONE);
                    }
                    mPullRefreshView.getNewPeopleItemView().updateUserState(isNewPerson, mMemberBasicInfo);

                    mPullRefreshView.getSuperSpecialAreaItemView().setUserInfo(mMemberBasicInfo);
                    mPullRefreshView.getMultiModuleView().setMiddleDatas(userMap, cmsDatas);
                } else {
                    // On failure the header is rebound with the maps currently held, then cleared
                    // of user info.
                    headView.updateData(userMap, cmsDatas, sedDatas);
                    processHeadUserInfo(null);
                }

                // Privilege and gift views are rebound on success and failure alike; the regular
                // member view only with a session.
                mPullRefreshView.getSuperVipPrivilegeView().bindData(userMap, sedDatas, cmsDatas);
                if (isLogin()) {
                    mPullRefreshView.getRegularMemberPrivilegeView().bindData(userMap, sedDatas, cmsDatas);
                }
                mPullRefreshView.getNewPersonGiftView().bindData(getSuningActivity(), userMap, sedDatas, cmsDatas);

                break;
            // Second-level data: binds tools, header, promotion and area info, then, only while
            // shown, picks at most one of the floating layer, the custom popup and the quick
            // evaluation.
            case 296:
                if (dataFlag) {
                    sedDatas = (HashMap<String, Object>) data;
                    String firstIconTitle = (String) sedDatas.get("queryFirstIconTitle");
                    List leaseList = (List) sedDatas.get("newCommonTools");
                    commonToolsItem.bindData(firstIconTitle, leaseList, cmsDatas, isNewPerson);
                    if (headView != null) {
                        headView.setSecondData(sedDatas);
                    }
                    if (floatingHeaderView != null) {
                        processHeadUserInfo(mMemberBasicInfo);
                    }
                    if (promotionBackgroundView != null) {
                        promotionBackgroundView.bindData(userMap, cmsDatas, sedDatas);
                    }
                    PeopleAreaItemInfo superDocInfo = null;
                    if (sedDatas.containsKey("QuerySuperDocLetters")) {
                        superDocInfo = (PeopleAreaItemInfo) sedDatas.get("QuerySuperDocLetters");
                    }
                    mPullRefreshView.getNewPeopleItemView().setAreaInfo(superDocInfo);
                    mPullRefreshView.getSuperSpecialAreaItemView().setAreaInfo(superDocInfo);
                    recPromotionItemView.bindData(cmsDatas, sedDatas, isLogin());
                    // Hidden first; it is shown again below only when this reply asks for it.
                    allAreaDialog.setVisibility(View.GONE);
                    if (isOnShow) {
                        //只有未弹出全域浮层和自定义弹框时才展示快速评价
                        boolean needNext = true;
                        // The floating layer needs allAreaDialog in this reply and no qjfc floor;
                        // showing it stops the quick evaluation.
                        if (sedDatas.containsKey("allAreaDialog") && (cmsDatas == null || !cmsDatas.containsKey("qjfc"))) {
                            if (evaluationView != null) {
                                evaluationView.setVisibility(View.INVISIBLE);
                            }
                            final String allAreaDialogContent = (String) sedDatas.get("allAreaDialog");
                            if (null != allAreaDialog) {
                                if (null == luckyFloatViewHelper) {
                                    luckyFloatViewHelper = new LuckyFloatViewHelper();
                                }

                                // Both position rules are removed before one is added, so a layer
                                // shown earlier with the other type does not keep both. Type
                                // fc1001 sits right-aligned 103 dp above the bottom; fc1002 is
                                // centered with no margin; any other type gets neither rule.
                                allAreaDialog.removeAllViews();
                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) allAreaDialog.getLayoutParams();
                                layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                                layoutParams.removeRule(RelativeLayout.CENTER_HORIZONTAL);

                                final String allAreaSugType = (String) sedDatas.get("allAreaDialog_sugType");
                                if (TextUtils.equals("fc1001", allAreaSugType)) {
                                    StatisticsTracker.trackEvent("37", "139370003");
                                    StatisticsTracker.trackEvent("37", "139370004");
                                    layoutParams.bottomMargin = (int) EBuyViManager.getManager(Module.getApplication()).dp2px(103);
                                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                                    allAreaDialog.setLayoutParams(layoutParams);
                                } else if (TextUtils.equals("fc1002", allAreaSugType)) {
                                    StatisticsTracker.trackEvent("37", "139370001");
                                    StatisticsTracker.trackEvent("37", "139370002");
                                    layoutParams.bottomMargin = 0;
                                    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                                    allAreaDialog.setLayoutParams(layoutParams);
                                }

                                allAreaDialog.setVisibility(View.VISIBLE);
                                // Each of show, go-use and close reports to the AI statistics with
                                // its own code.
                                luckyFloatViewHelper.showLuckyFloatView(getActivity(), allAreaDialogContent, allAreaDialog, new LuckyFloatViewListener() {
                                    @Override
                                    public void onShow(MarketingDialogBaseBean bean) {
                                        AIStatisticsUtils.uploadAIData(allAreaDialogContent, "1");
                                    }

                                    @Override
                                    public void onGoUseClick(MarketingDialogBaseBean bean) {
                                        if (bean instanceof WitFloatViewBean) {
                                            WitFloatViewBean witBean = (WitFloatViewBean) bean;
                                            final String allAreaSugType = witBean.getSugType();
                                            if (TextUtils.equals("fc1001", allAreaSugType)) {
                                                StatisticsTracker.trackClick("37", "139370003");
                                            } else if (TextUtils.equals("fc1002", allAreaSugType)) {
                                                StatisticsTracker.trackClick("37", "139370001");
                                            }
                                            // An empty link returns before the go-use report
                                            // below, so that click is not reported.
                                            if (TextUtils.isEmpty(witBean.getHrefUrl())) {
                                                return;
                                            }

                                            BaseModule.homeBtnForward(getActivity(), witBean.getHrefUrl());
                                        }

                                        AIStatisticsUtils.uploadAIData(allAreaDialogContent, "2");
                                    }

                                    @Override
                                    public void onClose(MarketingDialogBaseBean bean) {
                                        if (bean instanceof WitFloatViewBean) {
                                            final String allAreaSugType = ((WitFloatViewBean) bean).getSugType();
                                            if (TextUtils.equals("fc1001", allAreaSugType)) {
                                                StatisticsTracker.trackClick("37", "139370004");
                                            } else if (TextUtils.equals("fc1002", allAreaSugType)) {
                                                StatisticsTracker.trackClick("37", "139370002");
                                            }
                                        }

                                        AIStatisticsUtils.uploadAIData(allAreaDialogContent, "3");
                                    }

                                    @Override
                                    public void onError(MarketingDialogBaseBean bean) {
                                    }

                                    @Override
                                    public void onReceiveClick(MarketingDialogBaseBean bean) {
                                    }
                                });
                            }
                            needNext = false;
                        }
                        // A custom popup also stops the quick evaluation; the counting in
                        // processCustomDialog decides whether it appears.
                        if (sedDatas.containsKey("popUpBaseData")) {
                            if (evaluationView != null) {
                                evaluationView.setVisibility(View.INVISIBLE);
                            }
                            if (mEbuyCustomDialogManage == null) {
                                mEbuyCustomDialogManage = new CustomDialogManager(getSuningActivity());
                            }
                            processCustomDialog();
                            needNext = false;
                        }

                        // The quick evaluation shows only when neither popup was chosen and no
                        // quickjudge floor is configured.
                        if (null != evaluationView && needNext) {
                            if (cmsDatas == null || !cmsDatas.containsKey("quickjudge")) {
                                evaluationView.show(getSuningBaseActivity());
                            }
                        }
                    }
                }
                mPullRefreshView.getSuperVipPrivilegeView().bindData(userMap, sedDatas, cmsDatas);
                if (isLogin()) {
                    mPullRefreshView.getRegularMemberPrivilegeView().bindData(userMap, sedDatas, cmsDatas);
                }

                mPullRefreshView.getNewPersonGiftView().bindData(getSuningActivity(), userMap, sedDatas, cmsDatas);

                break;
            // Ads: a successful reply fills the ad view, a failure hides it.
            case 297:
                if (dataFlag) {
                    AdBean adBean = (AdBean) result.getData();
                    adView.setAdData(adBean);
                } else {
                    adView.setVisibility(View.GONE);
                }
                break;
            // Orders: on failure the order view is cleared only while the network is available, so
            // offline it keeps the last orders.
            case 279:
                if (dataFlag) {
                    HashMap<String, Object> orderData = (HashMap<String, Object>) data;
                    if (orderItemView != null) {
                        orderItemView.setOrderInfo(orderData);
                    }
                } else if (getSuningActivity().isNetworkAvailable()) {
                    if (orderItemView != null) {
                        orderItemView.setOrderInfo(null);
                    }
                }
                break;
            // Logged-out data is bound into the regular member view with no user map; a failed
            // reply binds null.
            case 307:
                if (dataFlag) {
                    HashMap<String, Object> custom = (HashMap<String, Object>) data;
                    mPullRefreshView.getRegularMemberPrivilegeView().bindData(null, custom, cmsDatas);

                } else {
                    mPullRefreshView.getRegularMemberPrivilegeView().bindData(null, null, cmsDatas);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Pushes member info into the coordinator and both floating headers, replaying the last
     * message event.
     */
    private void processHeadUserInfo(UserInfo userInfo) {
        mPullRefreshView.setPayElementAndPromotion(userInfo, cmsDatas);
        floatingHeaderView.refreshHeader(userInfo, cmsDatas, sedDatas);
        floatingHeaderView.updateUserInfo(msgEvent, userInfo);
        floatingHeaderIconView.updateUserInfo(msgEvent, userInfo, cmsDatas);
    }

    /**
     * Last mpr tag; the refresh listener opens its link when the pull goes far enough.
     */
    private TagItem pullgift;

    private void showPullGiftNew(TagItem item) {
        pullgift = item;
        // A tag with no picture leaves the header background and gift flag as they were, yet
        // pullgift is still stored, so its link can still fire.
        if (null != pullgift) {
            if (!TextUtils.isEmpty(pullgift.getPicUrl())) {
                mPullRefreshView.setHeaderLayoutBgVisiblity(true);
                mPullRefreshView.setHeaderLayoutBg(ImageUrlBuilder.getCMSImgPrefixURI() + pullgift.getPicUrl());
                mPullRefreshView.setHasGiftFloor(true);
            }
        } else {
            mPullRefreshView.setHeaderLayoutBgVisiblity(false);
            mPullRefreshView.setHasGiftFloor(false);
        }
    }

    /**
     * 按CMS配置的每日次数限制自定义弹框
     */
    private void processCustomDialog() {
        // Caps custom popups per day using a preference counter and the time of the last show.
        if (cmsDatas != null && cmsDatas.containsKey("popupnumber")) {
            int showNumber = 0;
            String numberStr = (String) cmsDatas.get("popupnumber");
            // A non-numeric limit shows the popup every time while still counting.
            if (!ParseUtil2.isNumeric(numberStr)) {
                mEbuyCustomDialogManage.showDialog((String) sedDatas.get("popUpBaseData"), mShopOneHour);
                showNumber = SuningSP.getInstance().getPreferencesVal("cms_popup_number_limit_no", 0);
                showNumber++;
                SuningSP.getInstance().putPreferencesVal("cms_popup_number_limit_no", showNumber);
                SuningSP.getInstance().putPreferencesVal("cms_popup_number_limit_time", System.currentTimeMillis());
                return;
            }

            // Numeric limit: the counter resets when the last count is from another day; a zero
            // time means nothing was counted yet. The count is incremented and saved even when the
            // popup is then withheld.
            int allNumber = Integer.parseInt(numberStr);
            showNumber = SuningSP.getInstance().getPreferencesVal("cms_popup_number_limit_no", 0);

            long timeNum = SuningSP.getInstance().getPreferencesVal("cms_popup_number_limit_time", 0L);
            if (timeNum != 0 && !DateUtil2.isSameDay(timeNum, System.currentTimeMillis())) {
                showNumber = 0;
            }
            showNumber++;
            SuningSP.getInstance().putPreferencesVal("cms_popup_number_limit_no", showNumber);
            SuningSP.getInstance().putPreferencesVal("cms_popup_number_limit_time", System.currentTimeMillis());
            // With limit 3 and two shows earlier today, the count becomes 3 and the popup shows;
            // the next call makes 4 and skips it. The first call on a new day resets to 0 and then
            // 1, so it shows.
            if (showNumber <= allNumber) {
                mEbuyCustomDialogManage.showDialog((String) sedDatas.get("popUpBaseData"), mShopOneHour);
            }
        } else {
            // Without a configured limit the popup always shows; the count is kept so a limit
            // added later starts from it.
            mEbuyCustomDialogManage.showDialog((String) sedDatas.get("popUpBaseData"), mShopOneHour);
            int showNumber = SuningSP.getInstance().getPreferencesVal("cms_popup_number_limit_no", 0);
            showNumber++;
            SuningSP.getInstance().putPreferencesVal("cms_popup_number_limit_no", showNumber);
            SuningSP.getInstance().putPreferencesVal("cms_popup_number_limit_time", System.currentTimeMillis());
        }
    }

    /**
     * 订单倒计时的回调
     **/
    private OrderCallBackListener mOrderCallBackListener = new OrderCallBackListener() {
        // The order view reports the remaining time of an order; a new countdown replaces the old
        // one and reloads orders when it expires.
        @Override
        public void onCountDown(long time) {
            initCountDownTimeData(time);
        }
    };

    private ReservationTimeListener timeListener = new ReservationTimeListener() {
        @Override
        public void onTimeEvent(int timeStatus) {
            // Only status 100 from the reservation timer reloads reservations; any other status is
            // ignored.
            if (timeStatus == 100) {
                loadReservationInfo();
            }
        }
    };

    //管家模块倒计时回调
    private StewardTimerListener stewardTimerListener = new StewardTimerListener() {
        // Only status 1 from the steward timer reloads reservations.
        @Override
        public void onTimeEvent(int timeStatus) {
            if (timeStatus == 1) {
                loadReservationInfo();
            }
        }
    };

    /**
     * Claims a coupon through the transaction service; result code "0" reloads the user data, so
     * the coupon view rebinds through the 263 branch.
     */
    OnReceiveQuanCallback receiveQuanCallback = new OnReceiveQuanCallback() {
        @Override
        public void onReceiveQuan(QuanInfo quanInfo) {
            GetEbuyCouponParams params = quanInfo.getEbuyCouponParams(quanInfo);
            TSService.with(TSInjectSource.COUPON).getEbuyCoupon(getSuningActivity(), params, new GetEbuyCouponCallback() {
                @Override
                public boolean result(GetEbuyCouponResult ebuyCouponResult) {
                    if ("0".equals(ebuyCouponResult.getResultCode())) {
                        loadMyYiGouTask();
                    }
                    return false;
                }
            });
        }
    };

    /**
     * 图片开关变化后同步给各推荐页
     */
    private ModuleInterfaceListener moduleInterfaceListener = new ModuleInterfaceListener() {
        // Called at the end of each floor bind, after laoxImgSwitch is recomputed; pages created
        // later get the switch in initCategoryDatas.
        @Override
        public void onModuleUpdate() {
            for (GusFavFragment fragment : fragments) {
                fragment.setTabTag(laoxImgSwitch);
            }
        }
    };

    /**
     * Plan code from the A/B config; "myyg_4" selects tabbed pages and "myyg_2" sets the
     * feed-stream flag.
     */
    String plancode = "";

    String abMainId = "";

    //是否正在后台
    private boolean isInBack;

    /**
     * Event id 1 marks the app as in background, which stops onHide from resuming the custom
     * dialog; onShow resets the mark.
     */
    public void onSuningEvent(ProcessStateEvent evt) {
        if (1 == evt.id) {
            SuningLog.e("--------dev----isMyEbuyFragment--------isInBack-----");
            isInBack = true;
        }
    }

    /**
     * On each interval the area countdowns, order flipper, promotion countdown and privilege
     * flipper advance; every view except the order view is used without a null check.
     */
    EbuyIntervalTimer myEbuyCountDownTimer = new EbuyIntervalTimer() {
        @Override
        public void onInterval() {
            mPullRefreshView.getSuperSpecialAreaItemView().refreshCountDown();
            mPullRefreshView.getNewPeopleItemView().refreshCountDown();
            if (orderItemView != null) {
                orderItemView.flipNext();
            }
            recPromotionItemView.refreshCountDown();
            mPullRefreshView.getSuperVipPrivilegeView().flipToNext();
        }
    };
}

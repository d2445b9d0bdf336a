/*
 * Builds a study home screen with a top image carousel, shortcut entries, a micro-course list, a
 * live-course area, a selected-lesson card and tabbed course lists. Loading starts in initData,
 * which onResume, onHiddenChanged and pull-down refresh call; each request carries a numeric id,
 * and onNetResult switches on that id to apply its result. The home-data and live-list responses
 * are joined: each sets its own flag and calls getStudyHomeDataSuccess, which renders only once
 * both flags are true and then resets that shared state for the next refresh. CMS JSON drives the
 * carousel, shortcuts and selected lesson through renderBannerAndShortCut, and their clicks go
 * through cmsRouter, which picks a screen from a code in the link. A single-thread scheduled
 * executor advances the carousel every five seconds by posting to the UI thread.
 */
package com.mivaro.mobile.study.base.main.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.didiglobal.booster.instrument.ShadowExecutors;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.SuningIntent;
import com.mivaro.mobile.study.base.main.adapter.BannerAdapter;
import com.mivaro.mobile.study.base.main.adapter.BaseRecyclerViewAdapter;
import com.mivaro.mobile.study.base.main.adapter.CoursePagerAdapter;
import com.mivaro.mobile.study.base.main.adapter.MicroListAdapter;
import com.mivaro.mobile.study.base.main.adapter.ShortCutEntranceAdapter;
import com.mivaro.mobile.study.base.main.bean.CMSBean;
import com.mivaro.mobile.study.base.main.bean.HomeRespBean;
import com.mivaro.mobile.study.base.main.bean.NewsBean;
import com.mivaro.mobile.study.base.main.event.RefreshLatestCourseEvent;
import com.mivaro.mobile.study.base.main.event.ShowTabTitleRedDotEvent;
import com.mivaro.mobile.study.base.main.task.GetCMSTask;
import com.mivaro.mobile.study.base.main.task.GetHotNewsInfoTask;
import com.mivaro.mobile.study.base.main.task.GetNewHomePageDataTask;
import com.mivaro.mobile.study.base.main.view.CoordView;
import com.mivaro.mobile.study.base.main.view.viewpagerIndicator.CourseTabTextWidthColorBar;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.study.base.main.view.viewpagerIndicator.OnTransitionCourseTabTextListener;
import com.mivaro.mobile.lsy.pos_sales.common.view.SViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;
import com.mivaro.mobile.study.common.bean.BaseRespBean;
import com.mivaro.mobile.study.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.study.common.custom.view.pulltorefresh.PullToRefreshCoord;
import com.mivaro.mobile.study.common.statistics.StudyStsCfg;
import com.mivaro.mobile.study.common.utils.CommonUtil;
import com.mivaro.mobile.study.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.NetConnectionUtils;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.study.common.utils.ToastUtil;
import com.mivaro.mobile.study.list.bean.HotSearchesBean;
import com.mivaro.mobile.study.list.task.GetHotSearchesTask;
import com.mivaro.mobile.study.list.ui.ExcellentCaseActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.utils.RoundedCornersTransform;
import com.mivaro.mobile.study.live.bean.LiveHomePageResp;
import com.mivaro.mobile.study.live.bean.LiveNoticeResp;
import com.mivaro.mobile.study.live.customview.banner.Banner;
import com.mivaro.mobile.study.live.customview.banner.CustomViewHolderMain;
import com.mivaro.mobile.study.live.customview.banner.listener.OnBannerClickListener;
import com.mivaro.mobile.study.live.customview.musicanim.SLoadingIndicatorView;
import com.mivaro.mobile.study.live.task.GetLiveHomePageTask;
import com.mivaro.mobile.study.live.task.LiveNoticeTask;
import com.mivaro.mobile.study.record.RecordActivity;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * @Desc: 学院首页 fragment
 */
public class StudyHomeFragment extends SuningLsyBaseFragment implements View.OnClickListener {
    private LinearLayout llShortCutProgress;// 快捷入口进度指示器父布局
    private RecyclerView mRvBanner; // 快捷入口
    private ShortCutEntranceAdapter shortCutAdapter;
    private SeekBar seekBar; // 底部滚动条
    private ImageView imgOneSeek; // seekbar滑块

    private RelativeLayout rlBanner;// 首页banner轮播图和快捷入口容器
    private LinearLayout layoutOval; // 小圆点容器
    private ViewPager vpScreen; // 轮播图容器
    private BannerAdapter bannerAdapter; // 首页顶部banner轮播图
    /**
     * Carousel pages, shared by reference with bannerAdapter; renderBannerAndShortCut clears and
     * refills this same list object, and ViewPagerTask moves the pager only while it is non-empty.
     */
    private List<View> views = new ArrayList<>();
    /**
     * Created by startAutoScroll, which shuts down any earlier instance first; onDestroy shuts it
     * down.
     */
    private ScheduledExecutorService scheduledExecutorService;

    private LinearLayout llMicroCourse; // 微课父布局
    private RecyclerView rvMicroList; //微课列表
    private MicroListAdapter microListAdapter;
    private TextView tvMicroCourseDesc; // 微课描述
    private TextView tvMicroCourseMore; // 查看更多微课

    private LinearLayout llLiveCourse; // 直播列表父布局
    private LinearLayout liveLayout; // 轮播直播容器
    private LinearLayout noLiveLayout; // 无直播时候的容器
    private LinearLayout lnLiveMore;
    private TextView tvLiveCourseMore; // 查看更多直播
    private Banner banner; // 轮播直播
    private TextView searchEditView; //搜索输入框
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * fragments, titleList and categoryIdList are kept index-aligned: entry i of each describes
     * the same course tab, and the tab-change listener reads categoryIdList by tab index.
     */
    private List<Fragment> fragments = new ArrayList<>(); // 课程列表显示切换
    private ArrayList<String> titleList = new ArrayList<>(); // 课程列表tab标题
    private List<String> categoryIdList = new ArrayList();
    /**
     * Filled from the live-list response after the highlighted item is removed; the carousel was
     * handed this same list in initView, and getStudyHomeDataSuccess clears it after each render.
     */
    private List<LiveHomePageResp.DataBean> arrList = new ArrayList<>();// 轮播直播数据源
    private CoursePagerAdapter viewPagerAdapter;
    /**
     * Set from the first live item only when its status is "1" or "0"; resetData nulls it before
     * each reload, and liveNotice plus the id 100031 result read and flip its isAppt value.
     */
    private LiveHomePageResp.DataBean liveImpBean = null; // 单独显示的单个直播对象
    private ImageView ivMsgNum; // 消息
    private ImageView ivUser; // 用户头像
    private RelativeLayout rlUser;

    private LinearLayout llUser;

    private PullToRefreshCoord pullToRefreshCoord;

    private AppBarLayout appBarLayout;
    private ScrollIndicatorView scrollIndicatorView;
    private IndicatorViewPager indicatorViewPager;

    private LinearLayout lnNiceLesson;// 精选课程模块
    private LinearLayout lnLessonMore;// 更多精选课程
    private TextView tvLessonMore; // 更多精选课程tv
    private ImageView ivLessonOne;//第一个导流图
    private TextView tvLesson;//第一个导流图下的文字

    /**
     * Latest selected-lesson tags from CMS; the first-image click handler reads index 0 at click
     * time, and the "more" link passes the whole list.
     */
    private List<CMSBean.DataBean.JingXuanKeCheng.TagBeanX> jingxuankechengTagBeans;

    // 单独显示的直播状态父布局
    private RelativeLayout rlLiveImp;
    private ImageView ivLiveImp;
    private TextView tvLiveTitleImp;
    private TextView tvLiveDescImp;
    private TextView tvLiveNumImp;
    private TextView tvLiveTimeImp;
    private TextView tvLiveSubscribeImp;
    private LinearLayout llLiveImpStatus;
    private SLoadingIndicatorView indicatorLiveImp;
    private ImageView ivLiveImpClock;
    private TextView tvLiveImpStatus;

    /**
     * Home payload waiting for the join in getStudyHomeDataSuccess; it stays null when the home
     * request fails or returns a non-success code.
     */
    private HomeRespBean.HomeCMSBean homeCMSBean;
    /**
     * One flag per joined response; each is set in its onNetResult case and both are cleared once
     * rendering has run.
     */
    private boolean hasGetHomeData = false, hasGetLiveData = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The outer layout holds the pull-to-refresh container; the home content is inflated
        // separately and added into its refreshable view, so that content is what the pull gesture
        // scrolls.
        View view = inflater.inflate(R.layout.lsystudy_fragment_home, container, false);
        // Inflated with no parent, so no layout params come from a container; the next line sets
        // match-parent frame params explicitly before the view is added.
        View child = inflater.inflate(R.layout.lsystudy_item_home, null);
        child.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        PullToRefreshCoord pullToRefreshCoord = (PullToRefreshCoord) view.findViewById(R.id.pull_refresh_coord);
        pullToRefreshCoord.getRefreshableView().addView(child);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Statistics are set up before initView wires the listeners that report click events.
        super.onViewCreated(view, savedInstanceState);
        initExtras();
        initView(view);
    }

    private void initExtras() {
        // With no arguments the statistics helper is not initialised here.
        if(getArguments()!=null){
            String custNo = getArguments().getString("custNo");
            StatisticsToolsUtil.init(CommonUtil.getStoreCode(), custNo);
        }
    }

    private void initView(View view) {
        appBarLayout = view.findViewById(R.id.appBar);
        rlBanner = view.findViewById(R.id.rl_banner);
        layoutOval = view.findViewById(R.id.ll_banner_indicator);
        vpScreen = view.findViewById(R.id.vp_banner);
        // 同步小圆点的选中状态
        vpScreen.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // The pager sits at a high index (renderBannerAndShortCut jumps to item 1000), so
                // the page is mapped onto a dot by modulo. With 3 dots, page 1000 gives 1000 % 3 =
                // 1, so the second dot turns white and the others take the faded drawable.
                int childcount = layoutOval.getChildCount();
                int realPosition = position % childcount;
                for (int j = 0; j < childcount; j++) {
                    ImageView point = (ImageView) layoutOval.getChildAt(j);
                    if (j == realPosition) {
                        point.setImageResource(R.drawable.lsystudy_bg_circular_8px_soild_white);
                    } else {
                        point.setImageResource(R.drawable.lsystudy_bg_circular_8px_soild_4cffffff);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The adapter gets the same views list that renderBannerAndShortCut refills, so a later
        // notifyDataSetChanged sees the new pages.
        bannerAdapter = new BannerAdapter(views);
        vpScreen.setAdapter(bannerAdapter);

        //自动轮播
        startAutoScroll();

        //=================快捷入口=======================
        llShortCutProgress = view.findViewById(R.id.ll_shortcut_progress);
        mRvBanner = view.findViewById(R.id.rv_shortcut_entrance);
        shortCutAdapter = new ShortCutEntranceAdapter(getSuningActivity());
        mRvBanner.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mRvBanner.setAdapter(shortCutAdapter);
        // Shortcut clicks are forwarded with their view type, which onClickShortCut checks before
        // routing.
        shortCutAdapter.setClickListener(new BaseRecyclerViewAdapter.OnRecyclerViewAdapterClickListener<CMSBean.DataBean.HomepagepitBean.TagBeanX>() {
            @Override
            public void onRecyclerViewAdapterClick(int position, int group, int viewType, CMSBean.DataBean.HomepagepitBean.TagBeanX value) {
                onClickShortCut(position, group, viewType, value);
            }
        });
        seekBar = view.findViewById(R.id.slide_indicator_point);
        imgOneSeek = view.findViewById(R.id.img_one_seek);


        //=================微课=======================
        llMicroCourse = view.findViewById(R.id.ll_micro_course);
        rvMicroList = view.findViewById(R.id.rv_micro_list);
        // Micro courses scroll vertically in a list that shares the screen's outer scrolling.
        rvMicroList.setLayoutManager(new LinearLayoutManager(getSuningActivity(), LinearLayoutManager.VERTICAL, false));
        microListAdapter = new MicroListAdapter(getSuningActivity());
        rvMicroList.setAdapter(microListAdapter);
        // Micro item clicks go to onClickMicroCourse, which acts only on the row view id.
        microListAdapter.setClickListener(new BaseRecyclerViewAdapter.OnRecyclerViewAdapterClickListener<HomeRespBean.HomePageMicroBean>() {
            @Override
            public void onRecyclerViewAdapterClick(int position, int group, int viewType, HomeRespBean.HomePageMicroBean value) {
                onClickMicroCourse(position, group, viewType, value);
            }
        });

        // Item spacing: every row gets a bottom gap of the 20px dimension, and the row at adapter
        // position 0 also gets a top gap of the 7px dimension.
        int decoration = getSuningActivity().getResources().getDimensionPixelSize(R.dimen.public_space_20px);
        int decorationTop = getSuningActivity().getResources().getDimensionPixelSize(R.dimen.public_space_7px);
        rvMicroList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(0, decorationTop, 0, decoration);
                } else {
                    outRect.set(0, 0, 0, decoration);
                }

            }
        });
        tvMicroCourseDesc = view.findViewById(R.id.tv_micro_course_desc);
        tvMicroCourseMore = view.findViewById(R.id.tv_micro_course_more);
        // The "more micro courses" link is handled in onClick, behind the network check there.
        tvMicroCourseMore.setOnClickListener(this);


        //=================直播=======================
        llLiveCourse = view.findViewById(R.id.ll_live_course);
        liveLayout = view.findViewById(R.id.layout_ll_live);
        // The "more live" link is handled in onClick, which logs the live-floor click with value
        // "1".
        view.findViewById(R.id.tv_live_more).setOnClickListener(this);
        // 初始化组件
        banner = view.findViewById(R.id.banner);
        //设置banner样式
        banner.setAutoPlay(true)
                .setBannerStyle(0)
                .setPages(arrList, new CustomViewHolderMain())//自定义Holder,自定义样式
                .setStudyHomeFragmentLeftView() // 直播左侧View
                .start();
        //设置Banner点击事件
        banner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void onBannerClick(List list, int position) {
                // Casts the clicked item to a live data bean and opens its detail page by content
                // id, logging the live-floor click with "2", the same value the single highlighted
                // card logs.
                String contId = ((LiveHomePageResp.DataBean) list.get(position)).getContId();
                new SuningIntent(getActivity()).toStudyLiveDetail(contId);
                StatisticsToolsUtil.setClickEvent(StudyStsCfg.LIVE_FLOOR, "2");
            }
        });

        //=================单独展示的直播中提醒=======================
        rlLiveImp = view.findViewById(R.id.rl_live_imp);
        ivLiveImp = view.findViewById(R.id.iv_live_imp);
        tvLiveTitleImp = view.findViewById(R.id.tv_live_title_imp);
        tvLiveDescImp = view.findViewById(R.id.tv_live_desc_imp);
        tvLiveNumImp = view.findViewById(R.id.tv_live_num_imp);
        tvLiveTimeImp = view.findViewById(R.id.tv_live_time_imp);
        tvLiveSubscribeImp = view.findViewById(R.id.tv_live_subscribe_imp);

        llLiveImpStatus = view.findViewById(R.id.ll_live_imp_status);
        indicatorLiveImp = view.findViewById(R.id.indicator_live_imp);
        ivLiveImpClock = view.findViewById(R.id.iv_live_imp_clock);
        tvLiveImpStatus = view.findViewById(R.id.tv_live_imp_status);

        lnNiceLesson = view.findViewById(R.id.ln_nice_lesson);
        lnLessonMore = view.findViewById(R.id.ln_lesson_more);
        tvLessonMore = view.findViewById(R.id.tv_lesson_more);
        ivLessonOne = view.findViewById(R.id.iv_lesson_one);
        tvLesson = view.findViewById(R.id.tv_lesson);
        // The "more lessons" link is handled in onClick, which passes the current selected-lesson
        // tags.
        tvLessonMore.setOnClickListener(this);

        //========================课程列表===========================
        viewPager = (SViewPager) view.findViewById(R.id.viewPager);
        scrollIndicatorView = (ScrollIndicatorView) view.findViewById(R.id.moretab_indicator);

        // Ties the tab strip to the course pager so tab selection and page swipes follow each
        // other.
        indicatorViewPager = new IndicatorViewPager(scrollIndicatorView, viewPager);

        // viewPager预加载数量
        indicatorViewPager.setPageOffscreenLimit(1);
        // The two tab text colours are passed as a pair to the transition listener, which applies
        // them as tabs change.
        scrollIndicatorView.setOnTransitionListener(new OnTransitionCourseTabTextListener()
                .setColor(getResources().getColor(R.color.pub_color_FFFFFF), getResources().getColor(R.color.pub_color_333333)));
        int width = getResources().getDimensionPixelSize(R.dimen.public_space_42px);
        // Tab scroll bar drawn with the 42px width dimension and a rounded drawable.
        CourseTabTextWidthColorBar courseTabTextWidthColorBar = new CourseTabTextWidthColorBar(getActivity(), scrollIndicatorView, getResources().getColor(R.color.pub_color_3377FF), width, R.drawable.lsystudy_shape_3377ff_r_18);
        indicatorViewPager.setIndicatorScrollBar(courseTabTextWidthColorBar);
        indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItem, int currentItem) {
                // Reports each tab switch by its category id; the size check skips the event when
                // the tab index has no id, for example tabs added by testData, which fills no ids.
                if (categoryIdList.size() > currentItem) {
                    String categoryId = categoryIdList.get(currentItem);
                    StatisticsToolsUtil.setClickEvent(StudyStsCfg.PAGE_HOME_CLICK_COURSE_LIST_TAB, categoryId);
                }
            }
        });
        // On API 17 and later the child fragment manager owns the course pages; earlier versions
        // use the activity's manager. In both cases the adapter shares titleList and fragments,
        // which getStudyHomeDataSuccess rebuilds before calling notifyDataSetChanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            viewPagerAdapter = new CoursePagerAdapter(getChildFragmentManager(), getSuningActivity().getApplicationContext(), titleList, fragments);
        } else {
            viewPagerAdapter = new CoursePagerAdapter(getActivity().getSupportFragmentManager(), getSuningActivity().getApplicationContext(), titleList, fragments);
        }
        indicatorViewPager.setAdapter(viewPagerAdapter);

        //用户与消息
        ivUser = (ImageView) view.findViewById(R.id.iv_user);
        rlUser = (RelativeLayout) view.findViewById(R.id.rl_user);
        // The user area opens the record screen through onClick.
        rlUser.setOnClickListener(this);
        ivMsgNum = (ImageView) view.findViewById(R.id.iv_msg_num);

        //搜索
        searchEditView = (TextView) view.findViewById(R.id.search_edit_view);
        searchEditView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fragment may be detached when the click arrives, so the search screen opens,
                // with an empty keyword, only while an activity is present.
                if (getActivity() != null) {
                    new SuningIntent(getActivity()).goSearch("");
                    StatisticsToolsUtil.setClickEvent(StudyStsCfg.PAGE_HOME_CLICK_SEARCH);
                }
            }
        });
        llUser = (LinearLayout) view.findViewById(R.id.ll_user);
        // Same refresh container found in onCreateView, now kept in a field so
        // getStudyHomeDataSuccess can close its indicator.
        pullToRefreshCoord = (PullToRefreshCoord) view.findViewById(R.id.pull_refresh_coord);
        CoordView coordView = pullToRefreshCoord.getRefreshableView();
        coordView.initVerticalOffset(appBarLayout);
        pullToRefreshCoord.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<CoordView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<CoordView> refreshView) {
                // Pull-down restarts all four requests; the indicator is closed in
                // getStudyHomeDataSuccess once both joined responses have arrived.
                initData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<CoordView> refreshView) {
            }
        });
        // Runs last, after both recycler views exist.
        cancelFocus();
    }

    private void getStudyHomeDataSuccess() {
        // Join point, called after each of the two responses; it does nothing until both flags are
        // set, so whichever response arrives second does the rendering.
        if (hasGetLiveData && hasGetHomeData) {
            // The pull-to-refresh indicator is closed once both responses have arrived.
            pullToRefreshCoord.onRefreshComplete();
            // When the home request failed, homeCMSBean is null, so carousel, micro courses and
            // tabs keep their previous content and only the live area below is refreshed.
            if (homeCMSBean != null) {
                // Deferred with post so the app bar's coordinator behavior is read later on the UI
                // thread; its drag callback always returns true, so the app bar can be dragged
                // directly.
                appBarLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior();
                        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                            @Override
                            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                                return true;
                            }
                        });
                    }
                });

                /////////////////////////////////用户信息//////////////////////////////////////////////////////////
                HomeRespBean.UserBean userBean = homeCMSBean.getUser();
                if (userBean != null) {
                    if (!TextUtils.isEmpty(userBean.getHeadUrl())) {
                        // 头像暂未使用
                    }
                }
                /////////////////////////////////用户信息//////////////////////////////////////////////////////////
                /////////////////////////////////banner 和快捷入口数据//////////////////////////////////////////////////////////
                String cmsUrl = homeCMSBean.getCmsUrl();
                if (!TextUtils.isEmpty(cmsUrl)) {
                    CMSBean cmsBean = new Gson().fromJson(cmsUrl.trim(), CMSBean.class);
                    if (cmsBean != null) {
                        renderBannerAndShortCut(cmsBean);
                    }
                }
                /////////////////////////////////banner 和快捷入口数据//////////////////////////////////////////////////////////
                /////////////////////////////////微课======================//////////////////////////////////////////////////////////
                // 微课
                if (GeneralUtils.isNotNullOrZeroSize(homeCMSBean.getHomepageMicroList())) {
                    llMicroCourse.setVisibility(View.VISIBLE);
                    microListAdapter.setData(homeCMSBean.getHomepageMicroList());
                } else {
                    llMicroCourse.setVisibility(View.GONE);
                }

                // Tabs are rebuilt from scratch: the three parallel lists are cleared together and
                // refilled in the same order, so index i matches across them.
                fragments.clear();
                titleList.clear();
                categoryIdList.clear();
                // 课程tab列表
                if (homeCMSBean.getCourseList() != null) {
                    HomeRespBean.CourseBean ribRespCourseList = homeCMSBean.getCourseList();
                    // A non-empty data list adds a leading fixed tab with a constant title and id
                    // before the category tabs, so the category tabs start at index 1 in that case
                    // and at 0 otherwise.
                    if (GeneralUtils.isNotNullOrZeroSize(ribRespCourseList.getDataList())) {
                        fragments.add(LatestCourseFragment.newInstance());
                        titleList.add("上新");
                        categoryIdList.add("46");
                    }
                    if (GeneralUtils.isNotNullOrZeroSize(ribRespCourseList.getCourseCategoryList())) {
                        List<HomeRespBean.CourseCategory> courseCategoryList = ribRespCourseList.getCourseCategoryList();
                        // One CategoryCourseFragment per category, created with the same id that
                        // goes into categoryIdList for analytics.
                        for (int i = 0; i < courseCategoryList.size(); i++) {
                            fragments.add(CategoryCourseFragment.newInstance(courseCategoryList.get(i).getCourseCategoryId()));
                            titleList.add(courseCategoryList.get(i).getCourseCategoryName());
                            categoryIdList.add(courseCategoryList.get(i).getCourseCategoryId());
                        }
                    }

                }
                // Runs only when the home payload arrived, so a failed home request leaves the old
                // tabs in place.
                viewPagerAdapter.notifyDataSetChanged();
            }
            //直播
            if (GeneralUtils.isNotNullOrZeroSize(arrList) || liveImpBean != null) {
                llLiveCourse.setVisibility(View.VISIBLE);
                if (GeneralUtils.isNotNullOrZeroSize(arrList)) {
                    banner.update(arrList);
                    banner.setVisibility(View.VISIBLE);
                } else {
                    banner.setVisibility(View.GONE);
                }
                dealSingleLiveShow();
            } else {
                llLiveCourse.setVisibility(View.GONE);
            }
            // 重置状态
            homeCMSBean = null;
            arrList.clear();
            hasGetHomeData = false;
            hasGetLiveData = false;
        }
    }

    // 切换tab标题的字号和粗细
    private void changeTabTitleSize(int currentItem, boolean booleanValue) {
        // The selected tab gets the 30px dimension in bold and the others the 26px dimension in
        // normal weight, set in pixel units; nothing changes when the tab view or its title view
        // is missing.
        View currentTabItemView = scrollIndicatorView.getItemView(currentItem);
        if (currentTabItemView != null) {
            TextView tv = currentTabItemView.findViewById(R.id.tv_title);
            if (tv != null) {
                if (booleanValue) {
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_30px));
                    tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_26px));
                    tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
        }
    }

    /**
     * 点击快捷入口
     */
    private void onClickShortCut(int position, int group, int viewType, CMSBean.DataBean.HomepagepitBean.TagBeanX value) {
        // Only clicks on the shortcut row view are handled; an entry with an empty link is neither
        // routed nor logged.
        if (viewType == R.id.ll_shortcut) {
            if (!TextUtils.isEmpty(value.getLinkUrl())) {
                cmsRouter(value.getLinkUrl(), value.getElementName());
                StatisticsToolsUtil.setClickEvent(StudyStsCfg.PAGE_HOME_CLICK_SHORT_CUT_ENTRANCE, value.getElementName());
            }
        }

    }

    /**
     * 点击微课
     */
    private void onClickMicroCourse(int position, int group, int viewType, HomeRespBean.HomePageMicroBean value) {
        // Opens the course detail with the course id and micro-course id from the clicked row;
        // clicks on other child views are ignored.
        if (viewType == R.id.rl_micro) {
            StatisticsToolsUtil.setClickEvent(StudyStsCfg.PAGE_HOME_CLICK_MICRO_COURSE_ITEM, value.getCourseId());
            new SuningIntent(getSuningActivity()).toCourseDetail(value.getCourseId(), "2", "", "", "", "", value.getMicroCourseId());
        }
    }

    /**
     * 获取直播数据
     */
    public void queryLiveInfo() {
        // Asks for page 1 with up to six live items for the current customer number; id 100014
        // routes the answer to the live case in onNetResult, which feeds the join.
        GetLiveHomePageTask getLiveInfoTask = new GetLiveHomePageTask();
        getLiveInfoTask.setId(100014);
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("snCustNum", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getSnCustNum()));
        params.add(new BasicNameValuePair("pageSize", "6"));
        params.add(new BasicNameValuePair("pageNum", "1"));
        getLiveInfoTask.setLoadingType(1);
        getLiveInfoTask.setParams(params);
        // Results come back asynchronously through onNetResult.
        executeNetTask(getLiveInfoTask);
    }

    private void queryHomeData() {
        // Home data for the current store; id 100030 routes the answer to the home case, the other
        // half of the join.
        GetNewHomePageDataTask task = new GetNewHomePageDataTask(CommonUtil.getStoreCode());
        task.setId(100030);
        task.setActivity(getActivity());
        task.setLoadingType(1);
        executeNetTask(task);
    }

    /**
     * 查询是否有新消息
     */
    public void queryMessage() {
        // Checks for unread messages; id 100004 routes the answer to the case that shows the
        // message dot and broadcasts its state.
        GetHotNewsInfoTask task = new GetHotNewsInfoTask();
        task.setId(100004);
        task.setActivity(getActivity());
        task.setLoadingType(0);
        executeNetTask(task);
    }

    public void queryCMSTask(String path) {
        // Fetches CMS content at the given path; id 100010 renders carousel and shortcuts straight
        // away, without the join.
        GetCMSTask task = new GetCMSTask(path);
        task.setId(100010);
        task.setActivity(getActivity());
        task.setLoadingType(0);
        executeNetTask(task);
    }


    /**
     * 获取热门搜索
     */
    private void getHotList() {
        // Fetches the default search words for the current store; id 100013 routes the answer to
        // the case that sets the search hint.
        GetHotSearchesTask hs = new GetHotSearchesTask(CommonUtil.getStoreCode());
        hs.setId(100013);
        hs.setActivity(getActivity());
        hs.setLoadingType(1);
        executeNetTask(hs);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The base fragment sees every result first, before the null and detached checks below.
        super.onNetResult(task, result);
        if (result == null) {
            return;
        }
        // Results that arrive after the fragment is detached are dropped, so the view updates
        // below never run without an activity.
        if (getActivity() == null) {
            return;
        }

        // Ids match those set by queryMessage, getHotList, queryCMSTask, queryLiveInfo,
        // queryHomeData and liveNotice.
        switch (task.getId()) {
            //消息通知
            case 100004:
                if (result.isSuccess() && result.getData() != null) {
                    NewsBean data = (NewsBean) result.getData();
                    // Only code "000000" counts as success; the dot shows when isHotNews is "1",
                    // and the same flag is broadcast through updateMsgPot.
                    if ("000000".equals(data.getCode())) {
                        if (data.getData() != null) {
                            if ("1".equals(data.getData().getIsHotNews())) {
                                ivMsgNum.setVisibility(View.VISIBLE);
                            } else {
                                ivMsgNum.setVisibility(View.GONE);
                            }
                            updateMsgPot("1".equals(data.getData().getIsHotNews()));
                        }
                    }
                }
                break;
            case 100013:
                if (result.isSuccess() && result.getData() != null) {
                    HotSearchesBean data = (HotSearchesBean) result.getData();
                    if (data != null && data.isSuccess() && GeneralUtils.isNotNull(data.getData())) {
                        // Uses the default search words as the hint when present, otherwise a
                        // fixed hint; failed or empty answers are reported through bizCustomData
                        // instead.
                        searchEditView.setHint(GeneralUtils.isNotNullOrZeroLenght(data.getData().getDefaultSearchWords()) ? data.getData().getDefaultSearchWords() : "搜索你想学习的课程");
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;

            case 100010:
                // CMS results render directly, whatever state the join is in.
                if (result.getData() != null) {
                    CMSBean bean = (CMSBean) result.getData();
                    renderBannerAndShortCut(bean);
                }

                break;
            case 100014:
                // The flag is set before any checks, so even a failed live request lets the join
                // complete.
                hasGetLiveData = true;
                if (result != null && result.isSuccess() & result.getData() != null && result.getData() instanceof LiveHomePageResp) {
                    LiveHomePageResp resp = (LiveHomePageResp) result.getData();
                    if (resp != null && resp.isSuccess()) {
                        if (GeneralUtils.isNotNullOrZeroSize(resp.getData())) {
                            // The first item becomes the highlighted live only when its status is
                            // "1" (live) or "0" (preview), as dealSingleLiveShow reads them;
                            // otherwise it stays in the list. Statuses [1, 2, 0] give liveImpBean
                            // = first and arrList = [2, 0]; statuses [2, 1] give liveImpBean =
                            // null and arrList = both.
                            liveImpBean = resp.getData().get(0);
                            if (liveImpBean != null && (TextUtils.equals(liveImpBean.getLiveStatus(), "1") || TextUtils.equals(liveImpBean.getLiveStatus(), "0"))) {
                                resp.getData().remove(0);
                            } else {
                                liveImpBean = null;
                            }
                            // Appends rather than replaces, relying on getStudyHomeDataSuccess
                            // having cleared arrList after the last render.
                            arrList.addAll(resp.getData());
                        } else {
                            // Hides the live area right away; the join then keeps it hidden
                            // because arrList is empty and liveImpBean is null.
                            llLiveCourse.setVisibility(View.GONE);
                        }
                    } else {
                        llLiveCourse.setVisibility(View.GONE);
                    }
                } else {
                    llLiveCourse.setVisibility(View.GONE);
                }
                getStudyHomeDataSuccess();
                break;
            case 100030:
                // Flag set before any checks, so a failed home request still completes the join.
                hasGetHomeData = true;
                if (result.isSuccess() && result.getData() != null) {
                    HomeRespBean resp = (HomeRespBean) result.getData();
                    // Success needs code "000000" and a payload; otherwise the server message is
                    // shown and homeCMSBean stays null.
                    if (TextUtils.equals("000000", resp.getCode()) && resp.getData() != null) {
                        homeCMSBean = resp.getData();
                    } else {
                        ToastUtil.showMessage(getActivity(), resp.getMsg());
                    }
                } else {
                    BaseRespBean resp = (HomeRespBean) result.getData();
                    if (resp != null) {
                        ToastUtil.showMessage(getActivity(), resp.getMsg());
                    }
                }
                getStudyHomeDataSuccess();
                break;
            case 100031:
                // Reminder toggle result from liveNotice.
                if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof LiveNoticeResp) {

                    LiveNoticeResp resp = (LiveNoticeResp) result.getData();
                    if (resp != null && resp.isSuccess()) {
                        if (liveImpBean != null) {
                            // On success isAppt is flipped locally: "0" becomes "1" with an
                            // added-reminder toast, and any other value becomes "0" with a
                            // cancelled toast.
                            if (TextUtils.equals(liveImpBean.getIsAppt(), "0")) {
                                ToastUtil.showMessage(getSuningActivity(), "添加开播提醒成功");
                                liveImpBean.setIsAppt("1");
                            } else {
                                ToastUtil.showMessage(getSuningActivity(), "已取消开播提醒");
                                liveImpBean.setIsAppt("0");
                            }

                            // Restyles the reminder button the same way dealSingleLiveShow does,
                            // so the card matches the new state without a reload.
                            if (TextUtils.equals(liveImpBean.getIsAppt(), "0")) {
                                tvLiveSubscribeImp.setText("开播提醒");
                                tvLiveSubscribeImp.setBackgroundResource(R.drawable.lsystudy_bg_corner_15px_3377ff);
                                tvLiveSubscribeImp.setTextColor(Color.parseColor("#FFFFFF"));
                            } else {
                                tvLiveSubscribeImp.setText("取消提醒");
                                tvLiveSubscribeImp.setBackgroundResource(R.drawable.lsystudy_shape_eeeeee_r_15);
                                tvLiveSubscribeImp.setTextColor(Color.parseColor("#999999"));
                            }
                        }
                    } else {
                        PSCNetBackUtils.showFailedMessage(resp);
                    }
                } else {
                    PSCNetBackUtils.showFailedMessage(null);
                }
                break;
            default:
                break;
        }
    }

    private void renderBannerAndShortCut(CMSBean bean) {
        // Walks every CMS data item. Each may carry a carousel block, a shortcut block and a
        // selected-lesson block, handled independently, so a later item with the same block
        // overwrites what an earlier one drew.
        if (bean.getData() != null) {
            List<CMSBean.DataBean> data = bean.getData();
            for (int j = 0; j < data.size(); j++) {
                CMSBean.DataBean item = data.get(j);
                if (item != null && item.getHomepagebanner() != null) {
                    final CMSBean.DataBean.HomepagebannerBean type_banner = item
                            .getHomepagebanner();
                    if (type_banner.getTag() != null) {
                        List<CMSBean.DataBean.HomepagebannerBean.TagBean> cmstags = type_banner.getTag();
                        int size = cmstags.size();
                        // Dots and pages are rebuilt together. Only tags with a non-empty picture
                        // URL add a page and a dot, so the dot count equals the page count, which
                        // the modulo in onPageSelected relies on.
                        layoutOval.removeAllViews();
                        views.clear();
                        for (int k = 0; k < size; k++) {
                            if (cmstags.get(k).getPicUrl() != null) {
                                final CMSBean.DataBean.HomepagebannerBean.TagBean value = cmstags.get(k);
                                String cmsurl = value.getPicUrl();

                                if (!TextUtils.isEmpty(cmsurl)) {
                                    // Picture paths are relative and get the study image base URL
                                    // prepended.
                                    cmsurl = SuningUrl.BASE_URL_LSY_STUDY_IMAGE_URL + cmsurl;
                                    ImageView imageView = new ImageView(getActivity());
                                    ImageLoaderUtil.getInstance().displayImage(getActivity(), cmsurl, imageView, R.mipmap.lsystudy_default_backgroud);
                                    // Every tap is logged with the element name; routing happens
                                    // only when the tag has a link.
                                    imageView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            StatisticsToolsUtil.setClickEvent(StudyStsCfg.PAGE_HOME_CLICK_TOP_BANNER, value.getElementName());
                                            if (!TextUtils.isEmpty(value.getLinkUrl())) {
                                                cmsRouter(value.getLinkUrl(), value.getElementName());
                                            }
                                        }
                                    });
                                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                    views.add(imageView);

                                    //把点画出来添加到布局中
                                    ImageView point = new ImageView(getActivity());
                                    if (k == 0) {
                                        point.setImageResource(R.drawable.lsystudy_bg_circular_8px_soild_white);
                                    } else {
                                        point.setImageResource(R.drawable.lsystudy_bg_circular_8px_soild_4cffffff);
                                    }
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                            ViewGroup.LayoutParams.WRAP_CONTENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT);
                                    // Dot margins are raw pixels: 12 above and 12 to the right.
                                    params.setMargins(0, 12, 12, 0);
                                    point.setLayoutParams(params);
                                    layoutOval.addView(point);
                                }
                            }
                        }
                        // The carousel container is shown only when at least one page was built.
                        bannerAdapter.notifyDataSetChanged();
                        if (GeneralUtils.isNotNullOrZeroSize(views)) {
                            rlBanner.setVisibility(View.VISIBLE);
                        } else {
                            rlBanner.setVisibility(View.GONE);
                        }
                    }
                }

                if (item != null && item.getHomepagepit() != null) {
                    final CMSBean.DataBean.HomepagepitBean type_pit = item
                            .getHomepagepit();
                    if (type_pit.getTag() != null) {
                        List<CMSBean.DataBean.HomepagepitBean.TagBeanX> tags = type_pit.getTag();
                        // An empty shortcut list hides the row; a null tag list leaves its
                        // visibility unchanged.
                        if (GeneralUtils.isNotNullOrZeroSize(tags)) {
                            mRvBanner.setVisibility(View.VISIBLE);
                            shortCutAdapter.setData(tags);
                        } else {
                            mRvBanner.setVisibility(View.GONE);
                        }
                    }
                }

                if (item != null && item.getJingxuankecheng() != null) {

                    final CMSBean.DataBean.JingXuanKeCheng type_nicelesson = item
                            .getJingxuankecheng();
                    if (type_nicelesson.getTag() != null) {
                        jingxuankechengTagBeans = type_nicelesson.getTag();
                        if (GeneralUtils.isNotNullOrZeroSize(jingxuankechengTagBeans)) {

                            // With exactly one tag the "more" link is hidden; in every case only
                            // the first tag is drawn, as the image and its caption.
                            if (jingxuankechengTagBeans.size() == 1) {
                                tvLessonMore.setVisibility(View.GONE);
                            } else {
                                tvLessonMore.setVisibility(View.VISIBLE);
                            }
                            lnNiceLesson.setVisibility(View.VISIBLE);
                            tvLesson.setText(jingxuankechengTagBeans.get(0).getElementName());
                            String pic = jingxuankechengTagBeans.get(0).getPicUrl();
                            int drawable = R.drawable.lsy_home_psc_default;

                            // The first image is loaded with corners rounded by the 20px dimension
                            // and a placeholder while it loads.
                            RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(getResources().getDimensionPixelSize(R.dimen.public_space_20px)))
                                    .placeholder(drawable);
                            Glide.with(getActivity()).load(SuningUrl.BASE_URL_LSY_STUDY_IMAGE_URL + pic).apply(requestOptions).into(ivLessonOne);
                            ivLessonOne.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // Reads the field at click time, so a later CMS render changes
                                    // what this existing listener opens. The link and name go in a
                                    // bundle to the module page router under a fixed route code.
                                    String linkUrl = jingxuankechengTagBeans.get(0).getLinkUrl();
                                    String elementName = jingxuankechengTagBeans.get(0).getElementName();
                                    if (!TextUtils.isEmpty(linkUrl)) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("key_page_route_url", linkUrl);
                                        bundle.putString("key_page_route_elementName", elementName);
                                        BridgeFactory.getInstance().getModuleManager().pageRouter(getActivity(), "1021", bundle);
                                        StatisticsToolsUtil.setClickEvent(StudyStsCfg.PAGE_HOME_CLICK_NICE_LESSON, jingxuankechengTagBeans.get(0).getElementName());
                                    }
                                }
                            });
                        } else {
                            lnNiceLesson.setVisibility(View.GONE);
                        }
                    } else {
                        lnNiceLesson.setVisibility(View.GONE);
                    }
                }


                // Detaches the pager, resets its adapter, moves it to item 1000 and re-adds it as
                // the parent's first child, so the carousel restarts at a high index; with 3 pages
                // that index shows dot 1000 % 3 = 1. Being first in child order, later siblings
                // draw over it. This runs once per CMS data item.
                ViewGroup viewParent = (ViewGroup) vpScreen.getParent(); // 获取viewpager的原容器
                viewParent.removeView(vpScreen);

                vpScreen.setAdapter(bannerAdapter);
                vpScreen.setCurrentItem(1000);
                viewParent.addView(vpScreen, 0);

            }
        }
    }

    //顶部状态栏背景透明度处理
    private void renderUserTopAlpha(int verticalOffset) {
        // Maps the app bar offset to an alpha over 200px. An offset of -100 gives 0.5 and alpha
        // 127, and any offset of 200 or more in either direction caps at 255. The colour channels
        // stay fixed.
        float v = (float) (Math.abs(verticalOffset) / (double) 200);
        float ma = v > 1 ? 1 : v;
        int alpha = (int) (ma * 255);
        llUser.setBackgroundColor(Color.argb(alpha, 0x33, 0x77, 0xff));
    }

    @Override
    public void onClick(View v) {
        // Checked first, so all four targets below are blocked with a toast while offline.
        if (!NetConnectionUtils.isNetworkConnected(getActivity())) {
            ToastUtil.showMessage(getActivity(), "服务器开小差了，请稍后再试");
            return;
        }
        int viewId = v.getId();
        if (viewId == R.id.rl_user) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), RecordActivity.class);
            startActivity(intent);
            StatisticsToolsUtil.setClickEvent(StudyStsCfg.PAGE_HOME_CLICK_USER);
        } else if (viewId == R.id.tv_micro_course_more) {
            new SuningIntent(getSuningActivity()).toMorningLesson();
            StatisticsToolsUtil.setClickEvent(StudyStsCfg.PAGE_HOME_CLICK_MICRO_COURSE_MORE);
        } else if (viewId == R.id.tv_live_more) {
            new SuningIntent(getActivity()).toClassLive();
            StatisticsToolsUtil.setClickEvent(StudyStsCfg.LIVE_FLOOR, "1");
        } else if (viewId == R.id.tv_lesson_more) {
            // Passes the whole selected-lesson list, which is null if no CMS data has supplied one
            // yet.
            new SuningIntent(getActivity()).toMoreLesson(jingxuankechengTagBeans);
            StatisticsToolsUtil.setClickEvent(StudyStsCfg.PAGE_HOME_CLICK_MORE_LESSON);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the common helpers are ready before the base fragment's
        // own setup.
        CommonUtil.init();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads all sections, then asks the latest-course tab to refresh itself
        // through an event.
        initData(); // 重新初始化首页数据
        pagerStatisticsOnResume();//统计
        EventBusProvider.postEvent(new RefreshLatestCourseEvent());
    }

    @Override
    public void onPause() {
        super.onPause();
        //统计
        pagerStatisticsOnPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Show and hide inside a fragment transaction do not trigger onResume or onPause, so
        // reloading and page statistics are handled here as well.
        if (!hidden) {
            initData();
            pagerStatisticsOnResume();
        } else {
            pagerStatisticsOnPause();
        }
    }

    public void onSuningEvent(ShowTabTitleRedDotEvent event) {
        // Toggles the new-badge only in tab 0, the position the fixed leading tab takes when the
        // latest-course list is non-empty.
        if (scrollIndicatorView != null && event != null) {
            View currentTabItemView = scrollIndicatorView.getItemView(0);
            if (currentTabItemView != null) {
                View rlNew = currentTabItemView.findViewById(R.id.rl_new);
                rlNew.setVisibility(event.isShow() ? View.VISIBLE : View.GONE);
            }
        }
    }

    // 配置首页数据的接口
    private void initData() {
        // Clears liveImpBean, then fires four requests; the home and live ones feed the join in
        // getStudyHomeDataSuccess, while the message and hot-search results are applied on their
        // own.
        resetData();
        queryHomeData();
        queryMessage();
        getHotList();
        queryLiveInfo();
    }

    private void resetData() {
        // Cleared so a highlighted live from the previous load cannot survive a refresh whose
        // first item no longer qualifies.
        this.liveImpBean = null;
    }

    // 本地测试数据
    private void testData() {
        // Fills the sections with local placeholders, without network: three carousel pages, seven
        // shortcuts, ten micro rows and one tab.
        layoutOval.removeAllViews();
        views.clear();
        for (int k = 0; k < 3; k++) {
            ImageView imageView = new ImageView(getActivity());
            ImageLoaderUtil.getInstance().displayImage(getActivity(), SuningUrl.BASE_URL_LSY_STUDY_IMAGE_URL + "/uimg/cms/img/158279706630495515.jpg", imageView, R.mipmap.lsystudy_default_backgroud);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            views.add(imageView);

            ImageView point = new ImageView(getActivity());
            if (k == 0) {
                point.setImageResource(R.drawable.lsystudy_bg_circular_8px_soild_white);
            } else {
                point.setImageResource(R.drawable.lsystudy_bg_circular_8px_soild_4cffffff);
            }
            // Dots here are a fixed 10 by 10 pixels, unlike the wrap-content dots that
            // renderBannerAndShortCut builds.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(10, 10);
            params.setMargins(0, 12, 12, 0);
            point.setLayoutParams(params);
            layoutOval.addView(point);
        }
        bannerAdapter.notifyDataSetChanged();

        List<CMSBean.DataBean.HomepagepitBean.TagBeanX> shortCuts = new ArrayList<>();
        for (int k = 0; k < 7; k++) {
            CMSBean.DataBean.HomepagepitBean.TagBeanX shortCut = new CMSBean.DataBean.HomepagepitBean.TagBeanX();
            shortCut.setElementName("快捷入口");
            shortCuts.add(shortCut);
        }
        shortCutAdapter.setData(shortCuts);

        List<HomeRespBean.HomePageMicroBean> microList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            HomeRespBean.HomePageMicroBean microBean = new HomeRespBean.HomePageMicroBean();
            microBean.setTitle("示例课堂-社群带货技巧");
            microBean.setReleaseDate("今日");
            microList.add(microBean);
        }
        microListAdapter.setData(microList);

        // Appends to the tab lists without clearing them and adds no category id, so the
        // tab-change listener skips the event for this tab.
        fragments.add(new LatestCourseFragment());
        titleList.add("上新");
        viewPagerAdapter.notifyDataSetChanged();
    }

    // 单独显示的单个直播对象展示
    private void dealSingleLiveShow() {
        // With no highlighted item the card is hidden; otherwise it is filled and its look is
        // chosen by liveStatus.
        if (liveImpBean != null) {
            rlLiveImp.setVisibility(View.VISIBLE);
            // The content id is captured when the card is bound, so a later change to liveImpBean
            // does not change where an existing listener goes.
            final String contId = liveImpBean.getContId();
            rlLiveImp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new SuningIntent(getActivity()).toStudyLiveDetail(contId);
                    StatisticsToolsUtil.setClickEvent(StudyStsCfg.LIVE_FLOOR, "2");
                }
            });
            // Only the first cover picture is used, with all four corners rounded by the 20px
            // dimension.
            List<LiveHomePageResp.DataBean.CoverPicsBean> coverPics = liveImpBean.getCoverPics();
            if (GeneralUtils.isNotNullOrZeroSize(coverPics)) {
                LiveHomePageResp.DataBean.CoverPicsBean coverPicsBean = coverPics.get(0);
                if (coverPicsBean != null && !TextUtils.isEmpty(coverPicsBean.getUrl())) {
                    int roundDimen = getSuningActivity().getResources().getDimensionPixelSize(R.dimen.public_space_20px);
                    RoundedCornersTransform transform = new RoundedCornersTransform(getSuningActivity(), roundDimen);
                    transform.setNeedCorner(true, true, true, true);
                    RequestOptions requestOptions = new RequestOptions()
                            .placeholder(R.mipmap.lsystudy_default_top_round)
                            .transform(transform);
                    Glide.with(getSuningActivity()).asBitmap().load(coverPicsBean.getUrl()).apply(requestOptions).into(ivLiveImp);
                }
            }
            tvLiveTitleImp.setText(liveImpBean.getTitle());
            tvLiveDescImp.setText(liveImpBean.getDescription());
            // Viewer count text, shown only in the live state below.
            tvLiveNumImp.setText(liveImpBean.getPeopleCount() + "人观看");

            // 显示状态
            if (TextUtils.equals(liveImpBean.getLiveStatus(), "1")) { // 直播中
                // Live: red status badge with the animated indicator, viewer count visible, start
                // time and reminder button hidden.
                llLiveImpStatus.setVisibility(View.VISIBLE);
                llLiveImpStatus.setBackgroundResource(R.drawable.lsystudy_bg_topleft_bottomright_corner_12px_ff523f);
                indicatorLiveImp.setVisibility(View.VISIBLE);
                ivLiveImpClock.setVisibility(View.GONE);
                tvLiveImpStatus.setText("直播中");
                tvLiveNumImp.setVisibility(View.VISIBLE);
                tvLiveTimeImp.setVisibility(View.GONE);
                tvLiveSubscribeImp.setVisibility(View.GONE);
            } else if (TextUtils.equals(liveImpBean.getLiveStatus(), "0")) { // 预告
                // Preview: amber badge with the clock icon, viewer count hidden, start time and
                // reminder button visible.
                llLiveImpStatus.setVisibility(View.VISIBLE);
                //修改预览背景
                llLiveImpStatus.setBackgroundResource(R.drawable.lsystudy_bg_topleft_bottomright_corner_12px_ffb727);
                indicatorLiveImp.setVisibility(View.GONE);
                ivLiveImpClock.setVisibility(View.VISIBLE);
                tvLiveImpStatus.setText("预告");
                tvLiveNumImp.setVisibility(View.GONE);
                tvLiveTimeImp.setVisibility(View.VISIBLE);
                // 直播时间
                LiveHomePageResp.DataBean.AppointmentBean appointment = liveImpBean.getAppointment();
                // The time text is set only when an appointment time exists; otherwise the view
                // keeps whatever text it had.
                if (GeneralUtils.isNotNull(appointment)) {
                    String liveTime = appointment.getLiveTime();
                    if (!TextUtils.isEmpty(liveTime)) {
                        tvLiveTimeImp.setText(liveTime + "开播");
                    }
                }
                tvLiveSubscribeImp.setVisibility(View.VISIBLE);
                // "0" means no reminder is set, so the button offers one; any other value shows
                // the cancel style.
                if (TextUtils.equals(liveImpBean.getIsAppt(), "0")) {
                    tvLiveSubscribeImp.setText("开播提醒");
                    tvLiveSubscribeImp.setBackgroundResource(R.drawable.lsystudy_bg_corner_15px_3377ff);
                    tvLiveSubscribeImp.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    tvLiveSubscribeImp.setText("取消提醒");
                    tvLiveSubscribeImp.setBackgroundResource(R.drawable.lsystudy_shape_eeeeee_r_15);
                    tvLiveSubscribeImp.setTextColor(Color.parseColor("#999999"));
                }

                tvLiveSubscribeImp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        liveNotice();
                    }
                });
            } else { // 其他状态
                // Any other status hides the badge and the count, time and reminder views, leaving
                // title, description and cover.
                llLiveImpStatus.setVisibility(View.GONE);
                tvLiveNumImp.setVisibility(View.GONE);
                tvLiveTimeImp.setVisibility(View.GONE);
                tvLiveSubscribeImp.setVisibility(View.GONE);
            }
        } else {
            rlLiveImp.setVisibility(View.GONE);
        }
    }

    // 取消或者添加直播提醒
    private void liveNotice() {
        // Sends the current reminder state as the type; the id 100031 handler flips the local
        // state only after a successful reply. Nothing is sent when no item is highlighted.
        if (liveImpBean != null) {
            List<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("contId", liveImpBean.getContId()));
            params.add(new BasicNameValuePair("snCustNum", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getSnCustNum()));
            params.add(new BasicNameValuePair("type", liveImpBean.getIsAppt())); // 当前的预约状态
            LiveNoticeTask task = new LiveNoticeTask();
            task.setId(100031);
            task.setParams(params);
            task.setLoadingType(1);
            executeNetTask(task);
        }
    }

    private void updateMsgPot(boolean isHot) {
        // Broadcasts the unread-message flag under this action with the IS_SHOW extra, only while
        // the fragment has an activity.
        Intent intent = new Intent("com.mivaro.mobile.xueyuan.msgdot");
        intent.putExtra("IS_SHOW", isHot);
        if (getActivity() != null) {
            getActivity().sendBroadcast(intent);
        }
    }

    /**
     * Runs on the executor thread, so the pager move is posted to the UI thread; ticks after
     * detach are skipped by the activity check. Each tick moves one page forward from the current
     * item, and nothing moves while views is empty.
     */
    private class ViewPagerTask implements Runnable {
        @Override
        public void run() {
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        int item = vpScreen.getCurrentItem();
                        if (views.size() > 0) {
                            vpScreen.setCurrentItem(item + 1);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the auto-scroll executor when the fragment is destroyed.
        if (scheduledExecutorService != null) {
            scheduledExecutorService.shutdown();
        }
    }

    private void startAutoScroll() {
        // Shuts down any earlier executor so repeated calls do not stack carousel timers.
        if (scheduledExecutorService != null) {
            scheduledExecutorService.shutdown();
        }
        // Named single-thread scheduled executor from the booster instrument library.
        scheduledExecutorService = ShadowExecutors.newOptimizedSingleThreadScheduledExecutor("\u200bcom.suning.mobile.study.base.main.ui.StudyHomeFragment");
        // 第一个参数是要运行的代码，第二个参数是第一次轮播到第N+1幅图片的间隔时，第三个参数是轮播的间隔时间，第四个参数是给的时间单位
        scheduledExecutorService.scheduleWithFixedDelay(new ViewPagerTask(), 5, 5, TimeUnit.SECONDS);
    }

    /**
     * @Description 跳转Cms 找到相应链接去进行跳转
     */
    public void cmsRouter(String contectLink, String elementName) {
        // Reads the snstoreTypeCode value: the text after its first occurrence, up to the next "&"
        // or the end. "a?snstoreTypeCode=4009&x=1" gives "4009" and opens qualification
        // authentication. Links without the parameter open in a web view; links with an unmatched
        // or empty code open nothing and only reach the log line.
        if (getActivity() == null) {
            return;
        }
        String snstoreCode = "";
        if (contectLink.contains("snstoreTypeCode=")) {
            String[] codeStr = contectLink.split("snstoreTypeCode=");
            if (codeStr.length > 1) {
                int index = codeStr[1].indexOf("&");
                if (index != -1) {
                    snstoreCode = codeStr[1].substring(0, index);
                } else {
                    snstoreCode = codeStr[1].substring(0);
                }
            }
            // Code 4005 opens the course detail for the addId taken from the link.
            if ("4005".equals(snstoreCode.trim())) {
                // Takes the text after the first "addId=", up to the next "&". For
                // "...addId=12&x=1" this gives "12".
                String addIds[] = contectLink.split("addId=");
                String addId = "";
                if (addIds.length > 1) {
                    addId = addIds[1].split("&")[0];
                }
                new SuningIntent(getActivity()).toCourseDetail(addId, "-1", "", "", "", "", "");
                return;
            } else if ("4009".equals(snstoreCode.trim())) {
                new SuningIntent(getSuningActivity()).toQualificationsAuthentication();
                return;
            } else if ("4010".equals(snstoreCode.trim())) {
                new SuningIntent(getSuningActivity()).toStoreSpot();
                return;
            } else if ("4011".equals(snstoreCode.trim())) {
                new SuningIntent(getSuningActivity()).toSpecialTopic();
                return;
            } else if ("4006".equals(snstoreCode.trim())) {
                // Code 4006 opens the excellent-case screen with addId as its channel extra,
                // parsed the same way as for 4005.
                String addIds[] = contectLink.split("addId=");
                String addId = "";
                if (addIds.length > 1) {
                    addId = addIds[1].split("&")[0];
                }
                Intent intent1 = new Intent();
                intent1.setClass(getActivity(), ExcellentCaseActivity.class);
                intent1.putExtra("channel", addId);
                startActivity(intent1);
                return;
            } else if ("4012".equals(snstoreCode.trim())) {
                new SuningIntent(getSuningActivity()).toLearningTasks();
                return;
            } else if ("4013".equals(snstoreCode.trim())) {
                // Code 4013 uses getAddId, which keeps everything after the last "addId=", so
                // "addId=7&k=1" gives "7&k=1", unlike the cut at "&" used for 4005 and 4006.
                toCMSLesson(getSuningActivity(), elementName, getAddId(contectLink));
                return;
            }
        } else {
            new SuningIntent(getActivity()).toWebview(contectLink, false, "");// 其他模块的跳转
        }
        // Reached for web-view links and for links whose code matched no branch.
        SuningLog.i("bcbc", contectLink + "----------------------");
    }

    /**
     * Opens the CMS lesson screen with the given title and url extras.
     */
    protected void toCMSLesson(Context context, String title, String url) {
        Intent intent = new Intent(context, CMSLessonsActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("elementName", title);
        context.startActivity(intent);
    }

    /**
     * Returns the text after the last "addId=" up to the end of the link: "x?a=1&addId=9" gives
     * "9". A link without the marker gives an empty string.
     */
    protected String getAddId(String contectLink) {
        if (contectLink.contains("addId=")) {
            String[] strings = contectLink.split("addId=");
            return strings[strings.length - 1];
        }
        return "";
    }

    private void cancelFocus() {
        // Both lists lose focusability, so neither can take focus while laid out inside the
        // scrolling home content.
        mRvBanner.setFocusable(false);
        rvMicroList.setFocusable(false);
    }
}

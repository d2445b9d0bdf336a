/*
 * Builds the study home screen: a pull-to-refresh coordinator holds a container of content floors
 * above a tab indicator and course pager. Resuming, becoming visible or pulling down clears the
 * floors and sends network tasks, each tagged with a numeric id that onNetResult switches on. The
 * CMS floor result decides which floors to add and whether the pager shows; only then, if a
 * micro-course floor or the pager is present, is home data requested, which fills the micro floor
 * and rebuilds the tabs. requestCmsFloors is set when the floor request goes out and cleared when
 * its result arrives, and while it is set refreshes are skipped.
 */
package com.mivaro.mobile.study.base.main.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.SuningIntent;
import com.mivaro.mobile.study.base.main.adapter.CoursePagerAdapter;
import com.mivaro.mobile.study.base.main.bean.CMSBean;
import com.mivaro.mobile.study.base.main.bean.HomeRespBean;
import com.mivaro.mobile.study.base.main.bean.NewsBean;
import com.mivaro.mobile.study.base.main.event.RefreshLatestCourseEvent;
import com.mivaro.mobile.study.base.main.event.ShowTabTitleRedDotEvent;
import com.mivaro.mobile.study.base.main.task.GetHotNewsInfoTask;
import com.mivaro.mobile.study.base.main.task.GetNewHomePageDataTask;
import com.mivaro.mobile.study.base.main.task.QueryCMSFloorsTask;
import com.mivaro.mobile.study.base.main.ui.homefloor.BannerFloor;
import com.mivaro.mobile.study.base.main.ui.homefloor.JingXuanKeChengFloor;
import com.mivaro.mobile.study.base.main.ui.homefloor.LiveCourseFloor;
import com.mivaro.mobile.study.base.main.ui.homefloor.MicroCourseFloor;
import com.mivaro.mobile.study.base.main.ui.homefloor.ShortCutFloor;
import com.mivaro.mobile.study.base.main.view.CoordView;
import com.mivaro.mobile.study.base.main.view.viewpagerIndicator.CourseTabTextWidthColorBar;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.study.base.main.view.viewpagerIndicator.OnTransitionCourseTabTextListener;
import com.mivaro.mobile.lsy.pos_sales.common.view.SViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;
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
import com.mivaro.mobile.study.record.RecordActivity;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnClickListener only for the user entry, which is registered with this in initView.
 */
public class StudyHomeNewFragment extends SuningLsyBaseFragment implements View.OnClickListener {

    private RelativeLayout rlUser;
    private LinearLayout llUser, llScroll, llEmpty;
    private ImageView ivUser, ivMsgNum;
    private CoursePagerAdapter viewPagerAdapter;
    private PullToRefreshCoord pullToRefreshCoord;
    /**
     * fragments, titleList and categoryIdList run in parallel, so index i in each describes the
     * same tab; getStudyHomeDataSuccess clears and refills them together.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * The same list objects are handed to the adapter in initView, so they are refilled in place
     * and never reassigned.
     */
    private ArrayList<String> titleList = new ArrayList<>();
    private List<String> categoryIdList = new ArrayList<>();
    private AppBarLayout appBarLayout;
    private ScrollIndicatorView scrollIndicatorView;
    private IndicatorViewPager indicatorViewPager;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private MicroCourseFloor microCourseFloor;
    /**
     * True from the moment the CMS floor task is sent until its result is handled; initData does
     * nothing while it is true.
     */
    private boolean requestCmsFloors = false;
    private TextView searchEditView;
    /**
     * Holds the parsed home data only between the 100030 result and getStudyHomeDataSuccess, which
     * sets it back to null.
     */
    private HomeRespBean.HomeCMSBean homeCMSBean;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lsystudy_fragment_home_new, container, false);
        // Inflated with no parent, so it gets no layout params from one; match-parent params are
        // set before it is added to the refreshable view.
        final View childView = inflater.inflate(R.layout.lsystudy_item_home_new, null);
        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        childView.setLayoutParams(flp);
        // This local shadows the field of the same name; the field itself is assigned later in
        // initView.
        PullToRefreshCoord pullToRefreshCoord = (PullToRefreshCoord) view.findViewById(R.id.pull_refresh_coord);
        pullToRefreshCoord.getRefreshableView().addView(childView);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Extras go first so statistics are initialised before any view listener can report a
        // click.
        initExtras();
        initView(view);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        CommonUtil.init();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initData();
            pagerStatisticsOnResume();
        } else {
            pagerStatisticsOnPause();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        pagerStatisticsOnPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
        pagerStatisticsOnResume();
        // Posted on every resume, whether or not the floors were reloaded.
        EventBusProvider.postEvent(new RefreshLatestCourseEvent());
    }

    private void initData() {
        // Skips the whole reload while a floor request is in flight. If queryFloors sends nothing
        // (no store, or no index URL), the flag stays false, so every later call reloads again.
        if (!requestCmsFloors) {
            resetData();
            queryFloors();
            queryMessage();
            getHotList();
        }
    }

    private void initExtras() {
        // Statistics are set up only when arguments exist; with no arguments
        // StatisticsToolsUtil.init is not called here.
        Bundle extras = getArguments();
        if (extras != null) {
            String custNo = extras.getString("custNo");
            StatisticsToolsUtil.init(CommonUtil.getStoreCode(), custNo);
        }
    }

    private void initView(final View view) {
        appBarLayout = (AppBarLayout) view.findViewById(R.id.appBar);
        llScroll = (LinearLayout) view.findViewById(R.id.ll_scroll);
        llEmpty = (LinearLayout) view.findViewById(R.id.ll_empty);
        viewPager = (SViewPager) view.findViewById(R.id.viewPager);
        scrollIndicatorView = (ScrollIndicatorView) view.findViewById(R.id.moretab_indicator);
        indicatorViewPager = new IndicatorViewPager(scrollIndicatorView, viewPager);
        // Keeps one page on each side of the current one alive in the pager.
        indicatorViewPager.setPageOffscreenLimit(1);

        scrollIndicatorView.setOnTransitionListener(new OnTransitionCourseTabTextListener()
                .setColor(getResources().getColor(R.color.pub_color_FFFFFF), getResources().getColor(R.color.pub_color_333333)));
        int padding = getResources().getDimensionPixelSize(R.dimen.public_space_42px);
        CourseTabTextWidthColorBar indicatorWidthWordBar = new CourseTabTextWidthColorBar(getActivity(), scrollIndicatorView, getResources().getColor(R.color.pub_color_3377FF), padding, R.drawable.lsystudy_shape_3377ff_r_18);
        indicatorViewPager.setIndicatorScrollBar(indicatorWidthWordBar);
        indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int previousPosition, int currentPosition) {
                // The id list can be shorter than the pages or empty during a rebuild, so the
                // index is checked before the click is reported.
                if (categoryIdList.size() > currentPosition) {
                    StatisticsToolsUtil.setClickEvent(StudyStsCfg.PAGE_HOME_CLICK_COURSE_LIST_TAB, categoryIdList.get(currentPosition));
                }
            }
        });
        // On API 17 and above the pages are managed by the child fragment manager, below it by the
        // activity's fragment manager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            viewPagerAdapter = new CoursePagerAdapter(getChildFragmentManager(), getSuningActivity().getApplicationContext(), titleList, fragments);
        } else {
            viewPagerAdapter = new CoursePagerAdapter(getActivity().getSupportFragmentManager(), getSuningActivity().getApplicationContext(), titleList, fragments);
        }
        indicatorViewPager.setAdapter(viewPagerAdapter);

        ivUser = (ImageView) view.findViewById(R.id.iv_user);
        rlUser = (RelativeLayout) view.findViewById(R.id.rl_user);
        rlUser.setOnClickListener(this);
        ivMsgNum = (ImageView) view.findViewById(R.id.iv_msg_num);
        searchEditView = (TextView) view.findViewById(R.id.search_edit_view);
        searchEditView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != getActivity()) {
                    // Opens search with an empty keyword; the guard skips this and the click
                    // statistic once the fragment is detached.
                    new SuningIntent(getActivity()).goSearch("");
                    StatisticsToolsUtil.setClickEvent(StudyStsCfg.PAGE_HOME_CLICK_SEARCH);
                }
            }
        });
        llUser = (LinearLayout) view.findViewById(R.id.ll_user);
        pullToRefreshCoord = (PullToRefreshCoord) view.findViewById(R.id.pull_refresh_coord);
        CoordView coordView = pullToRefreshCoord.getRefreshableView();
        // Gives the refreshable view the app bar so it can track the bar's vertical offset.
        coordView.initVerticalOffset(appBarLayout);
        pullToRefreshCoord.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<CoordView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<CoordView> refreshView) {
                // Runs the same reload as onResume; the pull indicator is closed by
                // dealQueryCMSFloors when the floor result arrives.
                initData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<CoordView> refreshView) {

            }
        });
    }

    private void queryFloors() {
        // With no current store, or a store without an index URL, the empty state is shown and no
        // request is sent.
        StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
        if (storeInfo != null) {
            if (TextUtils.isEmpty(storeInfo.getXyIndexUrl())) {
                showEmpty();
                return;
            }
            // Set before the task runs, so a refresh that arrives before the result is skipped by
            // initData.
            requestCmsFloors = true;
            QueryCMSFloorsTask queryCMSFloorsTask = new QueryCMSFloorsTask(storeInfo.getXyIndexUrl());
            // These task ids are the case labels that route the results in onNetResult.
            queryCMSFloorsTask.setId(100010);
            queryCMSFloorsTask.setActivity(getActivity());
            queryCMSFloorsTask.setLoadingType(1);
            executeNetTask(queryCMSFloorsTask);
        } else {
            showEmpty();
        }
    }

    /**
     * Called only from dealQueryCMSFloors, after the floors show that a micro-course floor or the
     * course pager needs the data.
     */
    private void queryHomeData() {
        GetNewHomePageDataTask queryFloorsTask = new GetNewHomePageDataTask(CommonUtil.getStoreCode());
        queryFloorsTask.setId(100030);
        queryFloorsTask.setActivity(getActivity());
        queryFloorsTask.setLoadingType(1);
        executeNetTask(queryFloorsTask);
    }

    public void queryMessage() {
        GetHotNewsInfoTask getHotNewsInfoTask = new GetHotNewsInfoTask();
        getHotNewsInfoTask.setId(100004);
        getHotNewsInfoTask.setActivity(getActivity());
        getHotNewsInfoTask.setLoadingType(0);
        executeNetTask(getHotNewsInfoTask);
    }

    private void getHotList() {
        GetHotSearchesTask queryRecommendTask = new GetHotSearchesTask(CommonUtil.getStoreCode());
        queryRecommendTask.setId(100013);
        queryRecommendTask.setActivity(getActivity());
        queryRecommendTask.setLoadingType(1);
        executeNetTask(queryRecommendTask);
    }

    private void resetData() {
        // All floors are removed, and microCourseFloor is nulled so home data cannot be bound into
        // a floor that is no longer shown.
        llScroll.removeAllViews();
        microCourseFloor = null;
        // The tab strip and pager stay hidden until a new floor result has an entry with a
        // homepagefall part.
        scrollIndicatorView.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        // The network is checked before the view id, so every click shows the toast while offline.
        if (!NetConnectionUtils.isNetworkConnected(getActivity())) {
            ToastUtil.showMessage(getActivity(), "服务器开小差了，请稍后再试");
            return;
        }
        if (view.getId() == R.id.rl_user) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), RecordActivity.class);
            startActivity(intent);
            StatisticsToolsUtil.setClickEvent(StudyStsCfg.PAGE_HOME_CLICK_USER);
        }
    }


    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Null results and results that arrive after the fragment has left its activity are
        // dropped before any case runs.
        if (result == null) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        switch (task.getId()) {
            case 100030:
                // Data is stored only when the call succeeded and the body code is "000000" with
                // non-null data; any other body shows its message.
                if (result.isSuccess() && result.getData() != null) {
                    HomeRespBean homeRespBean = (HomeRespBean) result.getData();
                    if (TextUtils.equals("000000", homeRespBean.getCode()) && homeRespBean.getData() != null) {
                        homeCMSBean = homeRespBean.getData();
                    } else {
                        ToastUtil.showMessage(getActivity(), homeRespBean.getMsg());
                    }
                } else {
                    HomeRespBean homeRespBean = (HomeRespBean) result.getData();
                    if (homeRespBean != null) {
                        ToastUtil.showMessage(getActivity(), homeRespBean.getMsg());
                    }
                }
                // Called in every outcome; when nothing was stored homeCMSBean is null and the
                // method only resets it.
                getStudyHomeDataSuccess();
                break;
            case 100010:
                // Any non-null body builds the floors; a missing body shows the empty state.
                if (result.getData() != null) {
                    CMSBean cmsBean = (CMSBean) result.getData();
                    dealQueryCMSFloors(cmsBean);
                } else {
                    showEmpty();
                }
                // Cleared on both branches so the next resume or pull can reload.
                requestCmsFloors = false;
                break;
            case 100004:
                if (result.isSuccess() && result.getData() != null) {
                    NewsBean newsBean = (NewsBean) result.getData();
                    if ("000000".equals(newsBean.getCode()) && newsBean.getData() != null) {
                        String isHotNews = newsBean.getData().getIsHotNews();
                        // "1" turns the local message dot on; any other value, null included,
                        // turns it off, and the same flag is broadcast.
                        if ("1".equals(isHotNews)) {
                            ivMsgNum.setVisibility(View.VISIBLE);
                        } else {
                            ivMsgNum.setVisibility(View.GONE);
                        }
                        updateMsgPot("1".equals(isHotNews));
                    }
                }
                break;
            case 100013:
                if (result.isSuccess() && result.getData() != null) {
                    HotSearchesBean hotSearchesBean = (HotSearchesBean) result.getData();
                    if (hotSearchesBean != null && hotSearchesBean.isSuccess() && GeneralUtils.isNotNull(hotSearchesBean.getData())) {
                        // Uses the server's default words as the hint when they are non-empty,
                        // otherwise the fixed prompt text.
                        searchEditView.setHint(GeneralUtils.isNotNullOrZeroLenght(hotSearchesBean.getData().getDefaultSearchWords()) ? hotSearchesBean.getData().getDefaultSearchWords() : "搜索你想学习的课程");
                    }else {
                        // A failed or empty hot-search response is reported to statistics with the
                        // task, and the hint stays as it was.
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                }else {
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
        }
    }

    private void updateMsgPot(boolean show) {
        // Broadcast for receivers outside this fragment; IS_SHOW carries whether the message dot
        // should show.
        Intent intent = new Intent("com.mivaro.mobile.xueyuan.msgdot");
        intent.putExtra("IS_SHOW", show);
        if (null != getActivity()) {
            getActivity().sendBroadcast(intent);
        }
    }

    /**
     * The empty view and the refresh layout are always toggled as a pair, so only one of them is
     * visible.
     */
    private void hideEmpty() {
        llEmpty.setVisibility(View.GONE);
        pullToRefreshCoord.setVisibility(View.VISIBLE);
    }

    private void showEmpty() {
        llEmpty.setVisibility(View.VISIBLE);
        pullToRefreshCoord.setVisibility(View.GONE);
    }

    private void dealQueryCMSFloors(CMSBean cmsBean) {
        // Posted so it runs after layout; the behavior is read from the coordinator layout params,
        // and canDrag returning true lets the app bar be dragged directly.
        appBarLayout.post(new Runnable() {
            @Override
            public void run() {
                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
                AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) layoutParams.getBehavior();
                behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                    @Override
                    public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                        return true;
                    }
                });
            }
        });
        // The refresh indicator is closed before the null check, so it stops even when the body
        // has no data list.
        pullToRefreshCoord.onRefreshComplete();
        if (cmsBean.getData() == null) {
            return;
        }
        List<CMSBean.DataBean> list = cmsBean.getData();
        boolean haveData = false;
        // Each entry can carry several floor parts, checked in a fixed order: banner, shortcut,
        // micro course, live, featured courses, then fall. Floors are appended in list order. For
        // example, [banner entry, fall entry] adds one banner floor, shows the pager and sets
        // haveData.
        for (int i = 0; i < list.size(); i++) {
            CMSBean.DataBean dataBean = list.get(i);
            //banner
            if (dataBean != null && dataBean.getHomepagebanner() != null) {
                CMSBean.DataBean.HomepagebannerBean homepagebannerBean = dataBean.getHomepagebanner();
                if (homepagebannerBean.getTag() != null) {
                    // Banner and shortcut floors are added only when their tag list exists, and
                    // are bound at once.
                    BannerFloor bannerFloor = new BannerFloor(getSuningActivity());
                    llScroll.addView(bannerFloor.getView());
                    bannerFloor.bindData(homepagebannerBean.getTag());
                    haveData = true;
                }
            }
            //shortcut
            if (dataBean != null && dataBean.getHomepagepit() != null) {
                CMSBean.DataBean.HomepagepitBean homepagepitBean = dataBean.getHomepagepit();
                if (homepagepitBean.getTag() != null) {
                    List<CMSBean.DataBean.HomepagepitBean.TagBeanX> shortCutList = homepagepitBean.getTag();
                    ShortCutFloor shortCutFloor = new ShortCutFloor(getSuningActivity());
                    llScroll.addView(shortCutFloor.getView());
                    shortCutFloor.bindData(shortCutList);
                    haveData = true;
                }
            }
            //微课程
            if (dataBean != null && dataBean.getHomepagemicro() != null) {
                // Added without data; it is bound later in getStudyHomeDataSuccess. If several
                // entries have a micro part, the field keeps the last one.
                microCourseFloor = new MicroCourseFloor(getSuningActivity());
                llScroll.addView(microCourseFloor.getView());
                haveData = true;
            }
            //直播
            if (dataBean != null && dataBean.getHomepagelive() != null) {
                // The live floor is added but not bound here.
                LiveCourseFloor liveCourseFloor = new LiveCourseFloor(getSuningActivity());
                llScroll.addView(liveCourseFloor.getView());
                haveData = true;
            }
            //精选课程
            if (dataBean != null && dataBean.getJingxuankecheng() != null) {
                CMSBean.DataBean.JingXuanKeCheng jingXuanKeChengBean = dataBean.getJingxuankecheng();
                JingXuanKeChengFloor jingXuanKeChengFloor = new JingXuanKeChengFloor(getSuningActivity());
                llScroll.addView(jingXuanKeChengFloor.getView());
                jingXuanKeChengFloor.bindData(jingXuanKeChengBean);
                haveData = true;
            }
            if (dataBean != null && dataBean.getHomepagefall() != null) {
                //综合课程
                scrollIndicatorView.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.VISIBLE);
                haveData = true;
            }
        }
        // With no recognised floor in any entry the whole refresh layout is swapped for the empty
        // view.
        if (haveData) {
            hideEmpty();
        } else {
            showEmpty();
        }
        // Home data is requested only when something will use it; the pager's visibility stands
        // for a fall entry having been found.
        if (microCourseFloor != null || scrollIndicatorView.getVisibility() == View.VISIBLE) {
            queryHomeData();
        }
    }

    private void getStudyHomeDataSuccess() {
        if (null != homeCMSBean) {
            if (null != microCourseFloor) {
                microCourseFloor.bindData(homeCMSBean.getHomepageMicroList());
            }
            // The tabs are rebuilt only while the pager is visible, which is set by a fall entry
            // in the latest floor result.
            if (scrollIndicatorView.getVisibility() == View.VISIBLE) {
                // All three lists are cleared even when the course list is null, so the pager can
                // end up with no tabs.
                fragments.clear();
                titleList.clear();
                categoryIdList.clear();
                if (null != homeCMSBean.getCourseList()) {
                    HomeRespBean.CourseBean courseBean = homeCMSBean.getCourseList();
                    if (GeneralUtils.isNotNullOrZeroSize(courseBean.getDataList())) {
                        // The "上新" tab comes first, with category id "46", and only when the
                        // latest-course list is non-empty. Example: non-empty list and two
                        // categories give three tabs with ids ["46", first id, second id].
                        fragments.add(LatestCourseFragment.newInstance());
                        titleList.add("上新");
                        categoryIdList.add("46");
                    }
                    if (GeneralUtils.isNotNullOrZeroSize(courseBean.getCourseCategoryList())) {
                        List<HomeRespBean.CourseCategory> categories = courseBean.getCourseCategoryList();
                        for (int i = 0; i < categories.size(); i++) {
                            fragments.add(CategoryCourseFragment.newInstance(categories.get(i).getCourseCategoryId()));
                            titleList.add(categories.get(i).getCourseCategoryName());
                            categoryIdList.add(categories.get(i).getCourseCategoryId());
                        }
                    }
                }
                // The lists are changed in place, so the adapter is told to refresh.
                viewPagerAdapter.notifyDataSetChanged();
            }
        }
        // Cleared on every path so a later call cannot reapply stale data.
        homeCMSBean = null;
    }

    /**
     * Toggles the red dot inside the first tab's item view; nothing happens if that view does not
     * exist yet.
     */
    public void onSuningEvent(ShowTabTitleRedDotEvent showTabTitleRedDotEvent) {
        if (scrollIndicatorView != null && showTabTitleRedDotEvent != null) {
            View view = scrollIndicatorView.getItemView(0);
            if (view != null) {
                View dotView = view.findViewById(R.id.rl_new);
                dotView.setVisibility(showTabTitleRedDotEvent.isShow() ? View.VISIBLE : View.GONE);
            }
        }
    }
}

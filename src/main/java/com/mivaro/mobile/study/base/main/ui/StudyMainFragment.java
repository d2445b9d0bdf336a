/*
 * Drives the study home screen: after the view is built, each resume or becoming visible to the
 * user fires home-data, live-list, message and hot-search requests, and onNetResult routes replies
 * by their task id into the matching section. The home-data reply fills the user, recent course,
 * ranking, task, profession and apply sections and then requests CMS content, whose reply rebuilds
 * the picture carousel and the entry grid. A fixed-delay background task advances the carousel
 * every five seconds on the UI thread. Reminder taps on the live banner send a notice request
 * whose success reloads the live list.
 */
package com.mivaro.mobile.study.base.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.didiglobal.booster.instrument.ShadowExecutors;
import com.mivaro.mobile.components.media.view.VideoInfo;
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
import com.mivaro.mobile.study.base.main.adapter.ApplyGridAdapter;
import com.mivaro.mobile.study.base.main.adapter.BannerAdapter;
import com.mivaro.mobile.study.base.main.adapter.CourseGridAdapter;
import com.mivaro.mobile.study.base.main.adapter.RvBannerAdapter;
import com.mivaro.mobile.study.base.main.adapter.StudyAdapter;
import com.mivaro.mobile.study.base.main.bean.CMSBean;
import com.mivaro.mobile.study.base.main.bean.CourseVO;
import com.mivaro.mobile.study.base.main.bean.HomeBean;
import com.mivaro.mobile.study.base.main.bean.NewsBean;
import com.mivaro.mobile.study.base.main.bean.RecommendCourseVO;
import com.mivaro.mobile.study.base.main.task.GetCMSTask;
import com.mivaro.mobile.study.base.main.task.GetHomePageDataTask;
import com.mivaro.mobile.study.base.main.task.GetHotNewsInfoTask;
import com.mivaro.mobile.study.base.main.view.GradationScrollView;
import com.mivaro.mobile.study.common.custom.view.CircleProgressView;
import com.mivaro.mobile.study.common.custom.view.EmptyView;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.customview.HeaderImageView;
import com.mivaro.mobile.study.common.custom.view.MyGridView;
import com.mivaro.mobile.study.common.custom.view.WrapListview;
import com.mivaro.mobile.study.common.statistics.StudyStsCfg;
import com.mivaro.mobile.study.common.utils.CommonUtil;
import com.mivaro.mobile.study.common.utils.FunctionUtil;
import com.mivaro.mobile.study.common.utils.GeneralUtils;
import com.mivaro.mobile.study.common.utils.MSTNetBackUtils;
import com.mivaro.mobile.lsy.base.util.NetConnectionUtils;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.study.common.utils.ToastUtil;
import com.mivaro.mobile.study.exam.ui.ExamStateActivity;
import com.mivaro.mobile.study.learningtask.LearningTasksActivity;
import com.mivaro.mobile.study.learningtask.LearningTasksDetailActivity;
import com.mivaro.mobile.study.learningtask.QualificationsAuthenticationActivity;
import com.mivaro.mobile.study.lesson.ui.LessonListActivity;
import com.mivaro.mobile.study.list.bean.HotSearchesBean;
import com.mivaro.mobile.study.list.task.GetHotSearchesTask;
import com.mivaro.mobile.study.list.ui.CourseChannelListActivity;
import com.mivaro.mobile.study.live.bean.LiveHomePageResp;
import com.mivaro.mobile.study.live.bean.LiveNoticeResp;
import com.mivaro.mobile.study.live.customview.banner.Banner;
import com.mivaro.mobile.study.live.customview.banner.CustomViewHolderMain;
import com.mivaro.mobile.study.live.customview.banner.listener.OnBannerClickListener;
import com.mivaro.mobile.study.live.customview.banner.listener.OnRemindClickListener;
import com.mivaro.mobile.study.live.task.GetLiveHomePageTask;
import com.mivaro.mobile.study.live.task.LiveNoticeTask;
import com.mivaro.mobile.study.professional.bean.MSTCheckExamResp;
import com.mivaro.mobile.study.professional.bean.MSTGetLinkData;
import com.mivaro.mobile.study.professional.bean.MSTGetLinkResp;
import com.mivaro.mobile.study.professional.task.MSTCheckExamTask;
import com.mivaro.mobile.study.professional.ui.MyProfessionActivity;
import com.mivaro.mobile.study.professional.ui.ProfessionDetailActivity;
import com.mivaro.mobile.study.record.RecordActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 学习首页Fragment
 */
public class StudyMainFragment extends SuningLsyBaseFragment implements View.OnClickListener, RvBannerAdapter.OnClickListener {
    /**
     * Layout containers found in initView; several of them register this fragment as their click
     * listener, and onClick tells them apart by view id.
     */
    private LinearLayout layoutAllTask, layoutApplyDesc, layoutProfessional, layoutProfessionAll, layoutStudyDesc, layoutTaskItem, layoutRefresh, layoutProfessionalAll, layoutLessonAll;
    private ImageView imgTaskItem, imgProfessional, imgStudying, imgOneSeek, imgOval, imgStudyDesc;
    private GradationScrollView scrollView;
    private EmptyView emView;
    /**
     * searchEditView is a plain TextView used as a search entry point; its hint is replaced by the
     * default search words from the hot-search reply (task id 100013).
     */
    private TextView tvTaskItemName, tvLevelName, tvProfessionalName, tvFinishedNum, tvUnfinishedNum, tvTaskItemNum, tvStudyDes1, tvStudyDes2, searchEditView;
    // 横向滚动控件
    private RecyclerView mRvBanner;
    /**
     * Adapter for the CMS entry grid shown in mRvBanner; it reports taps back through onClick(int,
     * View, TagBeanX) because this fragment is set as its listener.
     */
    private RvBannerAdapter rvBannerAdapter;
    /**
     * Mirrors the horizontal scroll of mRvBanner: its max is the scrollable distance and its
     * progress the current offset, both set in the scroll listener built in initView.
     */
    private SeekBar seekBar;
    // 底部模块
    private MyGridView mGvApply, mGvCourse;
    /**
     * Holds the items of the recent profession; item taps are routed by item type to a course page
     * or an exam check.
     */
    private StudyAdapter mStudyAdapter;
    private ApplyGridAdapter mApplyGridAdapter;
    private CourseGridAdapter mCourseGridAdapter;
    private WrapListview mStudyList;
    /**
     * Avatar view; parseData loads the user's head image into it or falls back to the default
     * header drawable, and a tap opens RecordActivity.
     */
    private HeaderImageView ivMyinfoIcon;
    private LinearLayout layoutCourseMore;
    //最近课程
    private LinearLayout layoutLastCourse;
    //课程排行
    private LinearLayout layoutGreetCourse;

    /**
     * Progress rings that receive whole percentages computed from fractional progress strings in
     * parseData.
     */
    private CircleProgressView progressProfessional, progressTaskItem;
    /**
     * professionId, itemId and levelId are captured from the last home-data reply and read later
     * by click handlers; examId is set just before checkExam so the exam reply can pass it on;
     * isHotNews comes from the message reply.
     */
    private String professionId, itemId, levelId, examId, isHotNews;
    private ViewPager vpScreen;                           //轮播图
    private BannerAdapter bannerAdapter;                  //轮播图适配器
    private LayoutInflater mLayoutInflater;
    private int curIndex = 0;
    /**
     * Page views of the picture carousel, shared with bannerAdapter; each CMS reply clears and
     * refills this list, and ViewPagerTask only advances the pager while it is non-empty.
     */
    private List<View> views = new ArrayList<>();
    private LinearLayout layoutOval;                      //底部指示器容器
    /**
     * Runs ViewPagerTask on a fixed delay; replaced by startAutoScroll and shut down in onDestroy.
     */
    private ScheduledExecutorService scheduledExecutorService;
    /**
     * Apply-grid click handlers index straight into this list by position, so it must stay in the
     * same order as the data given to mApplyGridAdapter in parseData.
     */
    private List<HomeBean.CollegeHomeVO.ProfessionalVO> professionalList;

    private int height;
    /**
     * lnLiveMore is handed to the banner as its left view; liveLayout and noLiveLayout are toggled
     * against each other only by the live-list reply.
     */
    private LinearLayout lnLiveMore, liveLayout, noLiveLayout;
    private Banner banner;

    /**
     * Live items the banner shows; starts as an empty list from the constructor and is replaced
     * only by a non-empty live reply, and the banner page listener takes positions modulo its
     * size.
     */
    private List<LiveHomePageResp.DataBean> arrList;

    /**
     * Raw banner position selected last, kept so the next page change can reset that page's dot to
     * the unselected drawable.
     */
    private int lastPosition = 0;
    private LinearLayout indicator;
    /**
     * One dot per live item, rebuilt by initIndicator; the banner page listener looks dots up here
     * by index, so its size must match arrList.
     */
    private List<ImageView> indicatorImages = new ArrayList<>();
    private int mIndicatorSelectedResId = R.drawable.lsystudy_shape_classlive_banner_select;
    //指示器未选中的资源id
    private int mIndicatorUnselectedResId = R.drawable.lsystudy_shape_classlive_banner_unselect;

    /**
     * arrList is created here so initView can hand a non-null empty list to the banner before any
     * live reply arrives.
     */
    public StudyMainFragment() {
        arrList = new ArrayList<>();
    }

    /**
     * @description 查询热门搜索词，用作搜索框提示
     */
    private void getHotList() {
        // The hot-search request is keyed by the current store code.
        String storeCode = CommonUtil.getStoreCode();
        GetHotSearchesTask hsTask = new GetHotSearchesTask(storeCode);
        // Id 100013 routes the reply to the case in onNetResult that sets the search hint.
        hsTask.setId(100013);
        hsTask.setActivity(getActivity());
        hsTask.setLoadingType(1);
        executeNetTask(hsTask);
    }

    /**
     * Fires four independent requests whose replies arrive separately in onNetResult; the CMS
     * request is not here because its URL comes from the home-data reply. Called from both
     * onResume and setUserVisibleHint(true), so one appearance can trigger it twice.
     */
    private void initData() {
        queryInfo();
        queryLiveInfo();
        queryMessage();
        getHotList();
    }

    /**
     * Statistics are initialized with the store code and the custNo argument only when arguments
     * were supplied; with no arguments this step is skipped.
     */
    private void initExtras() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            String param = arguments.getString("custNo");
            StatisticsToolsUtil.init(CommonUtil.getStoreCode(), param);
        }
    }

    /**
     * Rebuilds the live-banner dots for the given list; both indicatorImages and the indicator
     * layout are cleared first so their counts stay equal. For three items it adds three dots,
     * with index 0 drawn selected and indexes 1 and 2 unselected.
     */
    private void initIndicator(List<LiveHomePageResp.DataBean> arrList) {

        indicatorImages.clear();

        indicator.removeAllViews();
        for (int i = 0; i < arrList.size(); i++) {

            ImageView imageView = new ImageView(getActivity());


            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // LayoutParams margins are in pixels, so each dot gets 2 px on both sides.
            params.leftMargin = 2;
            params.rightMargin = 2;

            if (i == 0) {
                imageView.setImageResource(mIndicatorSelectedResId);
            } else {
                imageView.setImageResource(mIndicatorUnselectedResId);
            }

            indicatorImages.add(imageView);
            indicator.addView(imageView, params);
        }
    }

    /**
     * Finds every view, attaches adapters and wires listeners; it reads mLayoutInflater, which
     * onCreateView sets, so it has to run after onCreateView.
     */
    private void initView(View rootView) {
        TextView pArticleTopTv = rootView.findViewById(R.id.tv_bold_task_name);
        TextView not = rootView.findViewById(R.id.tv_bold_apply_name);
        TextView iAuthorTv = rootView.findViewById(R.id.tv_bold_course_name);
        TextView cLikesTv = rootView.findViewById(R.id.tv_bold_profession_name);
        TextView last = rootView.findViewById(R.id.tv_last);
        TextView good = rootView.findViewById(R.id.tv_good);
        LinearLayout live_more = rootView.findViewById(R.id.layout_live_more);


        // Section titles are drawn with fake bold on their paint rather than a bold typeface.
        pArticleTopTv.getPaint().setFakeBoldText(true);
        not.getPaint().setFakeBoldText(true);
        iAuthorTv.getPaint().setFakeBoldText(true);
        cLikesTv.getPaint().setFakeBoldText(true);
        last.getPaint().setFakeBoldText(true);
        good.getPaint().setFakeBoldText(true);


        searchEditView = (TextView) rootView.findViewById(R.id.search_edit_view);
        imgOval = (ImageView) rootView.findViewById(R.id.img_oval);
        // Tapping the search text opens search with an empty keyword and records the search click
        // event.
        searchEditView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getActivity() is null once the fragment is detached, so the tap is ignored then.
                if (getActivity() != null) {
                    SuningIntent suningIntent = new SuningIntent(getActivity());
                    suningIntent.goSearch("");
                    StatisticsToolsUtil.setClickEvent(StudyStsCfg.MAIN_SEARCH_CLICK);
                }
            }
        });
        // "More" on the live section opens the class live list; it logs under the same event key
        // as the apply grid.
        live_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SuningIntent suningIntent = new SuningIntent(getActivity());
                suningIntent.toClassLive();
                StatisticsToolsUtil.setClickEvent(StudyStsCfg.MAIN_APPLY_ALL);

            }
        });
        imgStudying = (ImageView) rootView.findViewById(R.id.img_studying);

        scrollView = (GradationScrollView) rootView.findViewById(R.id.scrollView);
        emView = (EmptyView) rootView.findViewById(R.id.em_view);
        //直播底部
        lnLiveMore = (LinearLayout) rootView.findViewById(R.id.ln_live_more);
        layoutApplyDesc = (LinearLayout) rootView.findViewById(R.id.layout_apply_desc);
        layoutAllTask = (LinearLayout) rootView.findViewById(R.id.layout_all_task);
        layoutAllTask.setOnClickListener(this);
        // List of items for the recent profession, filled in parseData through mStudyAdapter.
        mStudyList = (WrapListview) rootView.findViewById(R.id.study_list);
        mStudyAdapter = new StudyAdapter(getActivity(), mLayoutInflater);
        mStudyList.setAdapter(mStudyAdapter);


        // Item type "1" opens the course page through checkLink; type "2" stores examId and starts
        // an exam check whose reply (task id 5) hands that id to ExamStateActivity. Any other type
        // or a null item does nothing.
        mStudyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                HomeBean.CollegeHomeVO.ProfessionalVO.ProfessionItemGroup.ProfessionItem item = mStudyAdapter.getItem(position);
                if (item != null &&
                        item.getItemType() != null) {
                    if ("1".equals(item.getItemType())) {//课程
                        checkLink(item.getItemId());
                        StatisticsToolsUtil.setClickEvent(StudyStsCfg.MAIN_STUDYING_COURSE_ITEM, item.getItemId());
                    } else if ("2".equals(item.getItemType())) {//考试
                        // examId must be set before checkExam, because case 5 of onNetResult reads
                        // the field rather than the task.
                        examId = item.getItemId();
                        checkExam(examId);
                        StatisticsToolsUtil.setClickEvent(StudyStsCfg.MAIN_STUDYING_EXAM_ITEM, examId);
                    }
                }
            }
        });
        layoutOval = (LinearLayout) rootView.findViewById(R.id.layout_oval);


        // Grid of professions open for applying; its data and visibility are set at the end of
        // parseData.
        mGvApply = (MyGridView) rootView.findViewById(R.id.gv_apply);
        mApplyGridAdapter = new ApplyGridAdapter(getActivity(), mLayoutInflater);
        mGvApply.setAdapter(mApplyGridAdapter);
        mGvApply.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (getActivity() != null) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), ProfessionDetailActivity.class);
                    // position indexes professionalList directly, relying on mApplyGridAdapter
                    // holding that same list.
                    intent.putExtra("professionId", professionalList.get(position).getProfessionalId());
                    startActivity(intent);
                    StatisticsToolsUtil.setClickEvent(StudyStsCfg.MAIN_APPLY_ALL);
                }
            }
        });
        mGvCourse = (MyGridView) rootView.findViewById(R.id.gv_course);
        mCourseGridAdapter = new CourseGridAdapter(getActivity(), mLayoutInflater);
        mGvCourse.setAdapter(mCourseGridAdapter);
        // Picked-course grid: a tap opens the course page by the RecommendCourseVO id; the click
        // event is logged even when the item is null.
        mGvCourse.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                RecommendCourseVO item = mCourseGridAdapter.getItem(position);
                if (item != null) {
                    checkLink(item.getId());
                }
                StatisticsToolsUtil.setClickEvent("精选好课", "1690502");
            }
        });

        // Avatar and the task card below are routed through onClick by their view ids.
        ivMyinfoIcon = (HeaderImageView) rootView.findViewById(R.id.myinfo_icon);
        ivMyinfoIcon.setOnClickListener(this);
        tvFinishedNum = (TextView) rootView.findViewById(R.id.tv_finished_num);
        tvUnfinishedNum = (TextView) rootView.findViewById(R.id.tv_unfinished_num);
        layoutStudyDesc = (LinearLayout) rootView.findViewById(R.id.layout_study_desc);
        imgStudyDesc = (ImageView) rootView.findViewById(R.id.img_study_desc);
        tvStudyDes1 = (TextView) rootView.findViewById(R.id.tv_study_des1);
        tvStudyDes2 = (TextView) rootView.findViewById(R.id.tv_study_des2);
        layoutTaskItem = (LinearLayout) rootView.findViewById(R.id.layout_task_item);
        layoutTaskItem.setOnClickListener(this);
        imgTaskItem = (ImageView) rootView.findViewById(R.id.img_task_item);
        tvTaskItemName = (TextView) rootView.findViewById(R.id.tv_task_item_name);
        tvTaskItemName.getPaint().setFakeBoldText(true);
        tvTaskItemNum = (TextView) rootView.findViewById(R.id.tv_task_item_num);
        progressTaskItem = (CircleProgressView) rootView.findViewById(R.id.progress_task_item);

        layoutProfessional = (LinearLayout) rootView.findViewById(R.id.layout_professional);
        layoutProfessionalAll = (LinearLayout) rootView.findViewById(R.id.layout_professional_all);
        layoutProfessional.setOnClickListener(this);
        imgProfessional = (ImageView) rootView.findViewById(R.id.img_professional);
        tvProfessionalName = (TextView) rootView.findViewById(R.id.tv_professional_name);
        tvLevelName = (TextView) rootView.findViewById(R.id.tv_level_name);
        tvProfessionalName.getPaint().setFakeBoldText(true);
        progressProfessional = (CircleProgressView) rootView.findViewById(R.id.progress_professional);
        layoutProfessionAll = (LinearLayout) rootView.findViewById(R.id.layout_profession_all);
        layoutProfessionAll.setOnClickListener(this);
        layoutLessonAll = (LinearLayout) rootView.findViewById(R.id.layout_lesson_all);
        layoutLessonAll.setOnClickListener(this);

        layoutRefresh = (LinearLayout) rootView.findViewById(R.id.layout_refresh);
        layoutRefresh.setOnClickListener(this);
        vpScreen = (ViewPager) rootView.findViewById(R.id.vp);
        // Carousel pages advance without wrapping (the pager starts at item 1000), so
        // onPageSelected folds the position back onto the dots.
        vpScreen.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int position) {
                //position更新，改变底部圆点的两个条件，改变过程中position不变
                int childCount = layoutOval.getChildCount();
                // position modulo the dot count gives the dot to highlight; with three dots,
                // position 1001 becomes 1001 % 3 = 2, so the third dot turns white and the other
                // two are reset.
                position = position % childCount;
                for (int i = 0; i < childCount; i++) {
                    ImageView child = (ImageView) layoutOval.getChildAt(i);
                    if (i == position) {
                        child.setImageResource(R.drawable.lsystudy_bg_circular_8px_soild_white);//选中状态，数字可设
                    } else {
                        child.setImageResource(R.drawable.lsystudy_bg_circular_8px_soild_4cffffff);//默认状态，未选中状态
                    }
                }
            }
        });


        mRvBanner = (RecyclerView) rootView.findViewById(R.id.rv_banner);
        // A GridLayoutManager with two spans set to horizontal lays items out in two rows that
        // scroll sideways.
        LinearLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        // 设置列表为水平滑动模式
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvBanner.setLayoutManager(manager);
        rvBannerAdapter = new RvBannerAdapter(getActivity());
        rvBannerAdapter.setOnClickListener(this);
        mRvBanner.setAdapter(rvBannerAdapter);
        seekBar = (SeekBar) rootView.findViewById(R.id.slide_indicator_point);
        imgOneSeek = (ImageView) rootView.findViewById(R.id.img_one_seek);
        seekBar.setPadding(0, 0, 0, 0); //去掉seekvar的首和尾的空隙
        seekBar.setThumbOffset(0);//去掉seekbar最左和最右2边的空隙
        // Keeps seekBar in step with the entry grid's horizontal scroll.
        mRvBanner.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            /**
             * RecyclerView滑动时的监听，主要在此处处理SeekBar滑动时的操作
             */
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int extent = mRvBanner.computeHorizontalScrollExtent();//显示宽度
                int range = mRvBanner.computeHorizontalScrollRange();//总宽度
                int offset = mRvBanner.computeHorizontalScrollOffset();//总滑动距离
                String address = range + "****" + extent + "****" + offset;


                // range - extent is the furthest offset the list can reach; with range 1500 and
                // extent 1000 the max is 500, so an offset of 250 shows the bar half full.
                seekBar.setMax(range - extent);//seekbar的最大值，使seekbar进度最大时正好等于图片的宽度
                // A zero dx resets progress to 0; scrolling either way sets progress to the
                // current offset, so both directions land on the same value.
                if (dx == 0) {//RecyclerView不滑动时，让seekbar进度为0
                    seekBar.setProgress(0);
                } else if (dx > 0) {
                    seekBar.setProgress(offset);
                } else if (dx < 0) {
                    seekBar.setProgress(offset);//让seeekbar进度和offset相等
                }
            }
        });
        /* 课程 更多 **/
        layoutCourseMore = (LinearLayout) rootView.findViewById(R.id.layout_course_more);
        // "More" opens the qualifications page through onClick.
        layoutCourseMore.setOnClickListener(this);
        //最近课程
        layoutLastCourse = (LinearLayout) rootView.findViewById(R.id.layout_last_course);
        //课程排行
        layoutGreetCourse = (LinearLayout) rootView.findViewById(R.id.layout_greet_course);
        // The carousel adapter starts on the still-empty views list; the CMS reply fills the list
        // and notifies the adapter.
        bannerAdapter = new BannerAdapter(views);
        vpScreen.setAdapter(bannerAdapter);
        // Called on each view creation; startAutoScroll replaces any executor left from a previous
        // view.
        startAutoScroll();

        //初始化控件-----------------------------------------------------------------------------------
        banner = (Banner) rootView.findViewById(R.id.banner);
        indicator = (LinearLayout) rootView.findViewById(R.id.indicator);

        //开始设置banner的各种属性，通过各种set方法set你想要的属性
        //设置图片集合
        banner.setAutoPlay(true).setBannerStyle(0)
                .setPages(arrList, new CustomViewHolderMain())
                .setLeftView(lnLiveMore)
                .start();

        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {


                // Adding the size before taking the modulo keeps the index in range for any
                // position from -size upward; with three items, lastPosition 4 maps to (4 + 3) % 3
                // = 1, whose dot is reset.
                int newPosition = (lastPosition + arrList.size()) % arrList.size();
                ImageView imageView = indicatorImages.get(newPosition);
                imageView.setImageResource(mIndicatorUnselectedResId);


                // The newly selected page is mapped the same way; position 5 with three items
                // gives (5 + 3) % 3 = 2, whose dot is drawn selected.
                newPosition = (position + arrList.size()) % arrList.size();
                ImageView imageView01 = indicatorImages.get(newPosition);
                imageView01.setImageResource(mIndicatorSelectedResId);
                // The raw position is stored, not the folded one, since the next call folds it
                // again.
                lastPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // A reminder tap logs an open event when isAppt is "0" and a close event otherwise, then
        // sends isAppt as the notice type for that live item and the current user's customer
        // number.
        banner.setOnRemindListener(new OnRemindClickListener() {
            @Override
            public void onRemindClick(List models, int position, TextView textview) {
                LiveHomePageResp.DataBean model = (LiveHomePageResp.DataBean) models.get(position);
                String contId = model.getContId();
                String isAppt = model.getIsAppt();
                if ("0".equals(isAppt)) {
                    StatisticsToolsUtil.setClickEvent(StudyStsCfg.MAIN_LIVE_OPEN_NOTICE);
                } else {
                    StatisticsToolsUtil.setClickEvent(StudyStsCfg.MAIN_LIVE_CLOSE_NOTICE);
                }

                liveNotice(contId, BridgeFactory.getInstance().getServiceManager().getPSCUserService().getSnCustNum(), isAppt);
            }
        });
        // Tapping a banner page opens the live detail for that item's contId and logs the event.
        banner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void onBannerClick(List list, int position) {

                LiveHomePageResp.DataBean model = (LiveHomePageResp.DataBean) list.get(position);
                String contId = model.getContId();


                SuningIntent suningIntent = new SuningIntent(getActivity());
                suningIntent.toStudyLiveDetail(contId);
                StatisticsToolsUtil.setClickEvent(StudyStsCfg.MAIN_LIVE_ONE);
            }
        });

        // These two layouts are shown or hidden as a pair by the live-list reply.
        noLiveLayout = rootView.findViewById(R.id.layout_ll_no_live);
        liveLayout = rootView.findViewById(R.id.layout_ll_live);

        //直播结束

    }

    /**
     * Sends the reminder toggle as task id 100015 with contId, snCustNum and type; a successful
     * reply reloads the live list so the banner shows the new reminder state.
     */
    private void liveNotice(String contId, String snCustNum, String isAppt) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("contId", contId));
        params.add(new BasicNameValuePair("snCustNum", snCustNum));
        params.add(new BasicNameValuePair("type", isAppt));
        LiveNoticeTask task = new LiveNoticeTask();
        task.setId(100015);
        task.setParams(params);
        task.setLoadingType(1);
        executeNetTask(task);

    }

    /**
     * 开启轮播图切换
     */
    private void startAutoScroll() {
        // Simple Thread Pool
        if (scheduledExecutorService != null) {
            // The old executor is shut down before a new one is made, so repeated view creation
            // does not leave several schedulers turning the carousel.
            scheduledExecutorService.shutdown();
        }
        scheduledExecutorService = ShadowExecutors.newOptimizedSingleThreadScheduledExecutor("\u200bcom.suning.mobile.study.base.main.ui.StudyMainFragment");
        // Change Image every 5 seconds
        scheduledExecutorService.scheduleWithFixedDelay(new ViewPagerTask(),
                5, 5, TimeUnit.SECONDS);
    }

    /**
     * 切换轮播图任务
     */
    private class ViewPagerTask implements Runnable {
        @Override
        public void run() {
            // Once the fragment is detached getActivity() is null and that tick is skipped.
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        int itemPosition = vpScreen.getCurrentItem();
                        // With no carousel pages there is nothing to advance; otherwise the item
                        // index grows by one each tick and onPageSelected folds it onto the dots.
                        if (views.size() > 0) {
                            vpScreen.setCurrentItem(itemPosition + 1);
                        }
                    }
                });
            }
        }
    }

    /**
     * 更新消息小红点
     */
    private void updateMsgPot(boolean show) {
        // Broadcasts whether the message dot should show, carried in the IS_SHOW extra; nothing is
        // sent while the fragment is detached.
        Intent intent = new Intent("com.mivaro.mobile.xueyuan.msgdot");
        intent.putExtra("IS_SHOW", show);
        if (getActivity() != null) {
            getActivity().sendBroadcast(intent);
        }
    }


    /**
     * Routes a CMS link: with an snstoreTypeCode parameter, code 4005 opens the course page for
     * addId and code 4006 opens the channel list with addId as "channel"; other codes open
     * nothing. Links without that parameter open in the web view.
     */
    public void check(String output, String name) {
        if (getActivity() == null) {
            return;
        }
        if (output.contains("snstoreTypeCode=")) {
            String storeTypeCode = "";
            // Worked example: "x?snstoreTypeCode=4005&addId=123" gives type "4005" and addId
            // "123". Both stop at the next '&'.
            String[] str = output.split("snstoreTypeCode=");
            // A link ending right after the marker, such as "x?snstoreTypeCode=", splits into one
            // part, so the code stays empty and neither branch below matches.
            if (str.length > 1) {
                int index = str[1].indexOf("&");
                if (index != -1) {
                    storeTypeCode = str[1].substring(0, index);
                } else {
                    storeTypeCode = str[1].substring(0);
                }
            }
            // The code is trimmed before comparing, so "4005 " still matches.
            if (TextUtils.equals("4005", storeTypeCode.trim())) {
                String strAddId[] = output.split("addId=");
                String addId = "";
                if (strAddId.length > 1) {
                    // addId ends at the next '&'; if "addId=" is absent it stays empty and that
                    // empty id is passed on.
                    addId = strAddId[1].split("&")[0];
                }
                SuningIntent suningIntent = new SuningIntent(getActivity());
                suningIntent.toCourseDetail(addId);
            }
            if (TextUtils.equals("4006", storeTypeCode.trim())) {
                String strAddId[] = output.split("addId=");
                String addId = "";
                if (strAddId.length > 1) {
                    addId = strAddId[1].split("&")[0];
                }
                Intent intent = new Intent();
                intent.setClass(getActivity(), CourseChannelListActivity.class);
                intent.putExtra("channel", addId);
                startActivity(intent);
            }
        } else {
            SuningIntent suningIntent = new SuningIntent(getActivity());
            suningIntent.toWebview(output, false, "");
        }
        // Every routed link is logged, including those that matched no branch.
        SuningLog.i("bcbc", output + "----------------------");
    }

    /**
     * Sends the exam check as task id 5, with courseId as both parameter and tag; case 5 of
     * onNetResult opens the exam or shows why not. The click event here is logged in addition to
     * the one the list item logs.
     */
    public void checkExam(String courseId) {
        MSTCheckExamTask task = new MSTCheckExamTask();
        task.setParam(courseId);
        task.setTag(courseId);
        task.setActivity(getActivity());
        task.setId(5);
        executeNetTask(task);
        StatisticsToolsUtil.setClickEvent("最近在学专业考试", "1690304");
    }

    /**
     * Opens the course page directly from the id, with no network request; skipped while detached.
     */
    public void checkLink(String courseId) {
        if (getActivity() != null) {
            SuningIntent suningIntent = new SuningIntent(getActivity());
            suningIntent.toCourseDetail(courseId);
            StatisticsToolsUtil.setClickEvent("最近在学专业课件", "1690303");
        }
    }

    /**
     * Handles taps on the layouts registered in initView; with no network every tap only shows a
     * toast and nothing opens.
     */
    @Override
    public void onClick(View v) {
        if (!NetConnectionUtils.isNetworkConnected(getActivity())) {
            ToastUtil.showMessage(getActivity(), "服务器开小差了，请稍后再试");
            return;
        }
        int id = v.getId();
        if (id == R.id.layout_all_task) {//所有任务
            Intent intent = new Intent();
            intent.setClass(getActivity(), LearningTasksActivity.class);
            startActivity(intent);
            StatisticsToolsUtil.setClickEvent(StudyStsCfg.MAIN_STUDY_ALL);
        } else if (id == R.id.layout_profession_all) {//所有专业
            Intent intent = new Intent();
            intent.setClass(getActivity(), MyProfessionActivity.class);
            startActivity(intent);
            StatisticsToolsUtil.setClickEvent(StudyStsCfg.MAIN_STUDYING_ALL);
        } else if (id == R.id.layout_lesson_all) {//全部精选好课
            Intent intent = new Intent();
            intent.setClass(getActivity(), LessonListActivity.class);
            startActivity(intent);
            StatisticsToolsUtil.setClickEvent("全部精选好课", "1690501");
        } else if (id == R.id.layout_professional) {//最近在学专业课程
            Intent intent = new Intent();
            intent.setClass(getActivity(), ProfessionDetailActivity.class);
            intent.putExtra("professionId", professionId);
            startActivity(intent);
            StatisticsToolsUtil.setClickEvent("最近在学专业详情", "最近在学专业详情");
        } else if (id == R.id.layout_task_item) {//学习任务item
            // itemId is the id of the first study task shown in the task card.
            Intent intent = new Intent();
            intent.setClass(getActivity(), LearningTasksDetailActivity.class);
            intent.putExtra("task_id", itemId);
            startActivity(intent);
            StatisticsToolsUtil.setClickEvent(StudyStsCfg.MAIN_STUDY_ITEM);
        } else if (id != R.id.lin_new_hand) {//新手特惠不做处理
            if (id == R.id.layout_course_more) {//学习课程荣誉
                Intent intent = new Intent();
                intent.setClass(getActivity(), QualificationsAuthenticationActivity.class);
                startActivity(intent);
                StatisticsToolsUtil.setClickEvent(StudyStsCfg.MAIN_LAST_COURSE_ALL);
            } else if (id == R.id.myinfo_icon) { //头像
                Intent intent = new Intent();
                intent.setClass(getActivity(), RecordActivity.class);
                startActivity(intent);
                StatisticsToolsUtil.setClickEvent(StudyStsCfg.MAIN_HEADIMG_CLICK);
            }
        }
    }

    /**
     * CommonUtil.init runs before the base class's onCreate, so it is already set up by the time
     * super.onCreate runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        CommonUtil.init();
        super.onCreate(savedInstanceState);
    }

    /**
     * Reports false to the base class for its page statistics switch.
     */
    @Override
    public boolean isPagerStatisticsEnable() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        mLayoutInflater = inflater;
        return inflater.inflate(R.layout.lsystudy_main_activity, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The auto-scroll executor outlives the view. A recreated view replaces it in
        // startAutoScroll, and the last one is stopped here.
        if (scheduledExecutorService != null) {
            scheduledExecutorService.shutdown();
        }
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null) {
            return;
        }

        if (getActivity() == null) {
            return;
        }
        switch (task.getId()) {
            case 100013:
                if (result.isSuccess() && result.getData() != null) {
                    HotSearchesBean hotSearchesBean = (HotSearchesBean) result.getData();
                    if (hotSearchesBean != null && hotSearchesBean.isSuccess() && GeneralUtils.isNotNull(hotSearchesBean.getData())) {
                        // When the reply has no default words the hint falls back to a fixed
                        // prompt text.
                        String keyword = GeneralUtils.isNotNullOrZeroLenght(hotSearchesBean.getData().getDefaultSearchWords()) ? hotSearchesBean.getData().getDefaultSearchWords() : "搜索你想学习的课程";
                        searchEditView.setHint(keyword);

                    } else {
                        // A reply that is not successful or has no data is recorded through
                        // bizCustomData instead of changing the hint.
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            // Message reply: only code "000000" with data counts; isHotNews "1" shows the dot and
            // broadcasts true, any other value hides it and broadcasts false.
            case 100004:
                //查询是否有消息
                if (result.isSuccess() && result.getData() != null) {
                    NewsBean bean = (NewsBean) result.getData();
                    if ("000000".equals(bean.getCode())) {
                        if (bean.getData() != null) {
                            isHotNews = bean.getData().getIsHotNews();
                            if ("1".equals(isHotNews)) {
                                imgOval.setVisibility(View.VISIBLE);
                            } else {
                                imgOval.setVisibility(View.GONE);
                            }
                            updateMsgPot("1".equals(isHotNews));
                        }
                    }
                }
                break;
            // CMS reply: each entry may carry a carousel block, an entry-grid block or both, and
            // each block is applied as it is met in the loop.
            case 100010:
                //cms接口查询
                if (result.getData() != null) {
                    CMSBean bean = (CMSBean) result.getData();
                    if (bean.getData() != null) {
                        List<CMSBean.DataBean> cMSBeans = bean.getData();

                        for (int i = 0; i < cMSBeans.size(); i++) {

                            CMSBean.DataBean cMSBean = cMSBeans.get(i);
                            if (cMSBean != null && cMSBean.getHomepagebanner() != null) {//轮播
                                CMSBean.DataBean.HomepagebannerBean homepagebanner = cMSBean.getHomepagebanner();
                                if (homepagebanner.getTag() != null) {
                                    List<CMSBean.DataBean.HomepagebannerBean.TagBean> tag = homepagebanner.getTag();
                                    int size = tag.size();
                                    // Old dots and pages are cleared together so the two lists are
                                    // rebuilt in step; tags with a null or empty picture URL are
                                    // skipped for both.
                                    layoutOval.removeAllViews();
                                    views.clear();
                                    for (int j = 0; j < size; j++) {
                                        if (tag.get(j).getPicUrl() != null) {
                                            CMSBean.DataBean.HomepagebannerBean.TagBean vo = tag.get(j);

                                            String pic = vo.getPicUrl();
                                            if (!TextUtils.isEmpty(pic)) {
                                                ImageView iv = new ImageView(getActivity());
                                                // The picture URL in the tag is a path joined to the
                                                // study image base URL; the default background shows
                                                // until it loads.
                                                ImageLoaderUtil.getInstance().displayImage(getActivity(), SuningUrl.BASE_URL_LSY_STUDY_IMAGE_URL + pic, iv, R.mipmap.lsystudy_default_backgroud);
                                                iv.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        // A page tap always logs the element name, and only
                                                        // a non-empty link is passed to check for routing.
                                                        StatisticsToolsUtil.setClickEvent(StudyStsCfg.MAIN_BANNER, vo.getElementName());
                                                        if (!TextUtils.isEmpty(vo.getLinkUrl())) {
                                                            check(vo.getLinkUrl(), vo.getElementName());
                                                        }
                                                    }
                                                });
                                                iv.setScaleType(ImageView.ScaleType.FIT_XY);
                                                views.add(iv);
                                                //底部指示器
                                                ImageView ivIndicate = new ImageView(getActivity());
                                                //设置圆点
                                                if (j == 0) {
                                                    ivIndicate.setImageResource(R.drawable.lsystudy_bg_circular_8px_soild_white);//选中状态，数字可设
                                                } else {
                                                    ivIndicate.setImageResource(R.drawable.lsystudy_bg_circular_8px_soild_4cffffff);//默认状态，未选中状态
                                                }
                                                // Dots are 10 by 10 pixels with 12 px top and right
                                                // margins; the first tag's dot starts white.
                                                LinearLayout.LayoutParams lParam = new LinearLayout.LayoutParams(10, 10);
                                                lParam.setMargins(0, 12, 12, 0);
                                                ivIndicate.setLayoutParams(lParam);
                                                layoutOval.addView(ivIndicate);
                                            }
                                        }
                                    }
                                    // The adapter is notified after the whole list is rebuilt so
                                    // the pager picks up the new page count.
                                    bannerAdapter.notifyDataSetChanged();
                                }
                            }
                            if (cMSBean != null && cMSBean.getHomepagepit() != null) {//入口宫格
                                CMSBean.DataBean.HomepagepitBean homepagepit = cMSBean.getHomepagepit();
                                if (homepagepit.getTag() != null) {
                                    List<CMSBean.DataBean.HomepagepitBean.TagBeanX> tag = homepagepit.getTag();
                                    if (GeneralUtils.isNotNullOrZeroSize(tag)) {
                                        rvBannerAdapter.setData(tag);
                                        // Up to 10 entries show the single static image instead of
                                        // the seek bar; 11 or more show the seek bar that tracks
                                        // scrolling.
                                        if (tag.size() <= 10) {
                                            imgOneSeek.setVisibility(View.VISIBLE);
                                            seekBar.setVisibility(View.GONE);
                                        } else {
                                            imgOneSeek.setVisibility(View.GONE);
                                            seekBar.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                            }
                        }
                        // After the loop the pager is taken out of its parent, given the adapter
                        // again and put back as the parent's first child, which keeps its place at
                        // the top.
                        ViewGroup parent = (ViewGroup) vpScreen.getParent();
                        parent.removeView(vpScreen);
                        vpScreen.setAdapter(bannerAdapter);
                        // Starting far from 0 leaves room to swipe left; with three pages,
                        // onPageSelected maps 1000 to dot 1000 % 3 = 1.
                        vpScreen.setCurrentItem(1000);//从1000开始，可以向左滑动
                        parent.addView(vpScreen, 0);
                    }
                }

                break;
            // Home data with code "000000" goes to parseData; any other code shows the server
            // message as a toast, and a failed request changes nothing.
            case 100001://查询首页数据
                if (result.isSuccess() && result.getData() != null) {
                    HomeBean bean = (HomeBean) result.getData();
                    if ("000000".equals(bean.getCode())) {
                        parseData(bean);

                    } else {
                        ToastUtil.showMessage(getActivity(), bean.getMsg());
                    }
                }
                break;
            // Course link reply: type "0" opens the link in the web view titled with the course
            // name, type "1" plays the MP4 video, and other types open nothing.
            case 4://获取课程链接
                if (result.isSuccess()) {
                    if (result.getData() != null) {
                        MSTGetLinkResp resp = (MSTGetLinkResp) result.getData();
                        MSTGetLinkData data = resp.getData();
                        if (GeneralUtils.isNotNull(data)) {
                            if ("0".equals(data.getCourseType())) {
                                SuningIntent suningIntent = new SuningIntent(getActivity());
                                suningIntent.toWebview(data.getLinkUrl(), false, data.getCourseName());
                            } else if ("1".equals(data.getCourseType())) {
                                SuningIntent suningIntent = new SuningIntent(getActivity());
                                suningIntent.toVideo(new VideoInfo(data.getVideoUrlOfMp4()));
                            }
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);//pdc数据统计非正常情况
                            // When data is missing the failure message is built from the whole
                            // response.
                            MSTNetBackUtils.showFailedMessage(getActivity(), resp);
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);//pdc数据统计非正常情况
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);//pdc数据统计非正常情况
                }
                break;
            // Exam check reply: when canExam holds, the exam screen opens with examId as
            // schemaCode; otherwise the reply's message is replaced with a fixed hint and shown.
            case 5:
                if (result.isSuccess()) {
                    if (result.getData() != null) {
                        MSTCheckExamResp data = (MSTCheckExamResp) result.getData();
                        if (data.canExam()) {
                            Intent intent = new Intent();
                            intent.setClass(getActivity(), ExamStateActivity.class);
                            intent.putExtra("schemaCode", examId);
                            intent.putExtra("professionId", levelId);
                            intent.putExtra("professionId", professionId);
                            startActivity(intent);
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);//pdc数据统计非正常情况
                            data.setMsg("学完课件后，才能考试哦~");
                            MSTNetBackUtils.showFailedMessage(getActivity(), data);
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);//pdc数据统计非正常情况
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);//pdc数据统计非正常情况
                }
                break;
            // Live-list reply: any failure, wrong type or empty list shows the no-live layout;
            // only a non-empty list updates the dots and the banner.
            case 100014:
                if (result != null && result.isSuccess() & result.getData() != null
                        && result.getData() instanceof LiveHomePageResp) {
                    LiveHomePageResp resp = (LiveHomePageResp) result.getData();

                    if (null != resp && resp.isSuccess()) {
                        noLiveLayout.setVisibility(View.GONE);
                        liveLayout.setVisibility(View.VISIBLE);
                        // arrList is replaced with a non-empty response list so the page-change
                        // listener works out positions against the same list the banner shows.
                        List<LiveHomePageResp.DataBean> newList = resp.getData();
                        if (GeneralUtils.isNotNullOrZeroSize(newList)) {
                            arrList = newList;
                            initIndicator(resp.getData());
                            banner.update(resp.getData());
                        } else {
                            noLiveLayout.setVisibility(View.VISIBLE);
                            liveLayout.setVisibility(View.GONE);
                        }
                    } else {
                        noLiveLayout.setVisibility(View.VISIBLE);
                        liveLayout.setVisibility(View.GONE);
                    }
                } else {
                    noLiveLayout.setVisibility(View.VISIBLE);
                    liveLayout.setVisibility(View.GONE);
                }
                break;


            // Reminder reply: success reloads the live list so each item's reminder state is
            // refreshed; otherwise a failure message is shown from the reply, or with null when
            // there was none.
            case 100015:
                if (result != null && result.isSuccess() & result.getData() != null
                        && result.getData() instanceof LiveNoticeResp) {
                    LiveNoticeResp resp = (LiveNoticeResp) result.getData();
                    if (null != resp && resp.isSuccess()) {

                        queryLiveInfo();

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

    /**
     * Each resume reloads all four home requests.
     */
    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * initExtras runs before initView; by then onCreateView has set mLayoutInflater, which
     * initView needs.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initExtras();
        initView(view);
    }

    /**
     * 解析首页接口
     *
     * @param bean
     */
    public void parseData(HomeBean bean) {
        if (bean.getData() != null) {
            HomeBean.CollegeHomeVO vo = bean.getData();

            HomeBean.CollegeHomeVO.UserInfoVO userInfo = vo.getUser();
            if (userInfo != null) {
                if (!TextUtils.isEmpty(userInfo.getHeadUrl())) {//头像
                    ImageLoaderUtil.getInstance().displayImage(getActivity(),
                            userInfo.getHeadUrl(), ivMyinfoIcon, R.mipmap.lsystudy_icon_default_header);
                } else {
                    ivMyinfoIcon.setImageResource(R.mipmap.lsystudy_icon_default_header);
                }
            }
            //cms接口查询
            queryCMSTask(vo.getCmsUrl());
            //最近课程
            layoutLastCourse.removeAllViews();
            List<CourseVO> lastCourseList = bean.getData().getLatestCourse();
            if (lastCourseList != null && lastCourseList.size() > 0) {
                for (int i = 0; i < lastCourseList.size(); i++) {
                    // Inflated without a parent, so the row's root layout attributes from XML are
                    // not applied before it is added.
                    View view = mLayoutInflater.inflate(R.layout.lsystudy_item_last_course, null);
                    TextView tvCourseName = (TextView) view.findViewById(R.id.tv_course_name);
                    tvCourseName.getPaint().setFakeBoldText(true);
                    TextView tvCourseDate = (TextView) view.findViewById(R.id.tv_course_date);
                    final CourseVO courseVO = lastCourseList.get(i);
                    if (courseVO != null) {
                        if (courseVO.getCourseName() != null) {
                            tvCourseName.setText(courseVO.getCourseName());
                        }
                        if (courseVO.getCreateDate() != null) {
                            tvCourseDate.setText(courseVO.getCreateDate());
                        }
                    }
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            StatisticsToolsUtil.setClickEvent(StudyStsCfg.MAIN_LAST_COURSE_ITEM, courseVO.getCourseId());
                            SuningIntent suningIntent = new SuningIntent(getActivity());
                            suningIntent.toCourseDetail(courseVO.getCourseId());
                        }
                    });
                    layoutLastCourse.addView(view);

                    // A spacer of the public_space_10px dimension follows every recent course
                    // card, the last one included.
                    View spaceView = new View(getActivity());
                    int widthPixels = getResources().getDimensionPixelSize(R.dimen.public_space_10px);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(widthPixels, LinearLayout.LayoutParams.MATCH_PARENT);
                    spaceView.setLayoutParams(layoutParams);
                    layoutLastCourse.addView(spaceView);
                }
            }
            //课程排行，最多显示5条
            layoutGreetCourse.removeAllViews();
            List<CourseVO> latestCourseList = bean.getData().getGreetCourse();
            if (latestCourseList != null && latestCourseList.size() > 0) {
                // At most five ranking rows are built; eight courses give five rows, three give
                // three.
                int tempNum = Math.min(latestCourseList.size(), 5);
                for (int i = 0; i < tempNum; i++) {
                    View view = mLayoutInflater.inflate(R.layout.lsystudy_lsy_item_layout_course_list2, null);
                    TextView tvCourseName = (TextView) view.findViewById(R.id.course_name);
                    tvCourseName.getPaint().setFakeBoldText(true);
                    TextView tvLearnNum = (TextView) view.findViewById(R.id.tv_learn_person);
                    TextView tvPraiseNum = (TextView) view.findViewById(R.id.tv_praise_num);
                    TextView tvCommentsNum = (TextView) view.findViewById(R.id.tv_comments_num);
                    ImageView iv = (ImageView) view.findViewById(R.id.iv_course);
                    ImageView ivNum = (ImageView) view.findViewById(R.id.course_no);
                    ImageView ivVideoTag = (ImageView) view.findViewById(R.id.image_video);
                    ImageView imgLine = (ImageView) view.findViewById(R.id.img_line);

                    final CourseVO courseVO = latestCourseList.get(i);
                    if (courseVO != null) {
                        if (courseVO.getCourseName() != null) {
                            tvCourseName.setText(courseVO.getCourseName());
                        }
                        //1，学习结束
                        if ("1".equals(courseVO.getLearnFlag())) {
                            tvCourseName.setTextColor(getResources().getColor(R.color.pub_color_999999));
                            tvLearnNum.setTextColor(getResources().getColor(R.color.pub_color_999999));
                        } else {
                            tvCourseName.setTextColor(getResources().getColor(R.color.pub_color_333333));
                            tvLearnNum.setTextColor(getResources().getColor(R.color.pub_color_333333));
                        }
                        if (courseVO.getLearnedPerson() != null) {
                            // Counts go through changeNumToWan before display.
                            tvLearnNum.setText(FunctionUtil.changeNumToWan(courseVO.getLearnedPerson()) + "人完成学习");
                        }
                        if (courseVO.getPraiseNum() != null) {
                            tvPraiseNum.setText(FunctionUtil.changeNumToWan(courseVO.getPraiseNum()));
                        }
                        if (courseVO.getCommentsNum() != null) {
                            tvCommentsNum.setText(FunctionUtil.changeNumToWan(courseVO.getCommentsNum()));
                        }
                        if (courseVO.getImageUrl() != null) {
                            ImageLoaderUtil.getInstance().displayImage(getActivity(), courseVO.getImageUrl(), iv);
                        }
                        if (courseVO.getCourseType() != null) {
                            if ("1".equals(courseVO.getCourseType())) {
                                ivVideoTag.setVisibility(View.VISIBLE);
                            }
                        }
                        // Only the first three rows get rank badge images; later rows keep the
                        // badge view as the layout defines it.
                        if (i == 0) {
                            ivNum.setImageResource(R.mipmap.lsystudy_course_no1);
                            ivNum.setVisibility(View.VISIBLE);
                        } else if (i == 1) {
                            ivNum.setImageResource(R.mipmap.lsystudy_course_no2);
                            ivNum.setVisibility(View.VISIBLE);
                        } else if (i == 2) {
                            ivNum.setImageResource(R.mipmap.lsystudy_course_no3);
                            ivNum.setVisibility(View.VISIBLE);
                        }
                    }
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            StatisticsToolsUtil.setClickEvent(StudyStsCfg.MAIN_GREET_COURSE_ITEM, courseVO.getCourseId());
                            SuningIntent suningIntent = new SuningIntent(getActivity());
                            suningIntent.toCourseDetail(courseVO.getCourseId());
                        }
                    });
                    // The divider is hidden on the last row built, which is row tempNum - 1.
                    if (i == tempNum - 1) {
                        imgLine.setVisibility(View.GONE);
                    }
                    layoutGreetCourse.addView(view);
                }
            }


            //学习任务
            HomeBean.CollegeHomeVO.StudyTaskVO studyTask = bean.getData().getStudyTask();
            if (studyTask != null) {
                if (!TextUtils.isEmpty(studyTask.getFinishedNum())) {
                    tvFinishedNum.setText(studyTask.getFinishedNum());
                }
                if (!TextUtils.isEmpty(studyTask.getUnfinishedNum())) {
                    tvUnfinishedNum.setText(studyTask.getUnfinishedNum());
                }
                if (!TextUtils.isEmpty(studyTask.getDes1())) {
                    tvStudyDes1.setText(studyTask.getDes1());
                }
                if (!TextUtils.isEmpty(studyTask.getDes2())) {
                    tvStudyDes2.setText(studyTask.getDes2());
                }

                // Finished "0" with unfinished "0" shows the no-task picture, and the next check
                // then hides the task card; finished "3" with unfinished "0" first hides the task
                // card here, then the next check shows the all-done picture.
                if ("0".equals(studyTask.getFinishedNum()) && "0".equals(studyTask.getUnfinishedNum())) {//无任务
                    layoutStudyDesc.setVisibility(View.VISIBLE);
                    imgStudyDesc.setImageResource(R.mipmap.lsystudy_no_task);
                } else {
                    layoutTaskItem.setVisibility(View.GONE);
                }
                if (!"0".equals(studyTask.getFinishedNum()) && "0".equals(studyTask.getUnfinishedNum())) {//完成所有任务
                    layoutStudyDesc.setVisibility(View.VISIBLE);
                    imgStudyDesc.setImageResource(R.mipmap.lsystudy_all_task);
                } else {
                    layoutTaskItem.setVisibility(View.GONE);
                }
                if (studyTask.getStudyTaskInfoList() != null) {
                    List<HomeBean.CollegeHomeVO.StudyTaskVO.StudyTaskInfoVO> taskList = studyTask.getStudyTaskInfoList();
                    // A non-empty task list overrides both pictures above: the card for the first
                    // task is shown and the description area hidden.
                    if (taskList != null && taskList.size() > 0) {
                        HomeBean.CollegeHomeVO.StudyTaskVO.StudyTaskInfoVO infoVO = taskList.get(0);
                        layoutTaskItem.setVisibility(View.VISIBLE);
                        layoutStudyDesc.setVisibility(View.GONE);
                        if (infoVO != null) {
                            if (!TextUtils.isEmpty(infoVO.getId())) {
                                itemId = infoVO.getId();
                            }
                            if (!TextUtils.isEmpty(infoVO.getImageUrl())) {
                                ImageLoaderUtil.getInstance().displayImage(getActivity(), infoVO.getImageUrl(), imgTaskItem);
                            }
                            if (!TextUtils.isEmpty(infoVO.getName())) {
                                tvTaskItemName.setText(infoVO.getName());
                            }
                            if (!TextUtils.isEmpty(infoVO.getFinishedPerson())) {
                                tvTaskItemNum.setText(infoVO.getFinishedPerson() + "人完成学习");
                            }

                            if (!TextUtils.isEmpty(infoVO.getProgress())) {
                                //学习进度
                                Double progress = Double.parseDouble(infoVO.getProgress()) * 100;
                                if (progress > 0) {
                                    imgStudying.setVisibility(View.VISIBLE);
                                } else {
                                    imgStudying.setVisibility(View.GONE);
                                }
                                // intValue truncates, so "0.356" gives 35.6 and the ring shows 35.
                                progressTaskItem.setProgress(progress.intValue(), "#3D9EFF", "#3D9EFF");
                            }
                        }
                    } else {
                        layoutTaskItem.setVisibility(View.GONE);
                    }
                } else {
                    layoutTaskItem.setVisibility(View.GONE);
                }

            }
            //最近在学专业
            HomeBean.CollegeHomeVO.ProfessionalVO professional = bean.getData().getProfessional();
            if (professional != null) {
                if (!TextUtils.isEmpty(professional.getProfessionalId())) {
                    // Ids are only overwritten with non-empty values, so an empty field keeps the
                    // id from an earlier reply.
                    professionId = professional.getProfessionalId();
                }
                if (!TextUtils.isEmpty(professional.getLevelId())) {
                    levelId = professional.getLevelId();
                }
                if (!TextUtils.isEmpty(professional.getImageUrl())) {
                    ImageLoaderUtil.getInstance().displayImage(getActivity(), professional.getImageUrl(), imgProfessional);
                }
                if (!TextUtils.isEmpty(professional.getProfessionalName())) {
                    tvProfessionalName.setText(professional.getProfessionalName());
                }
                if (!TextUtils.isEmpty(professional.getLevelName())) {
                    // The level name is shown in parentheses after the profession name.
                    tvLevelName.setText("(" + professional.getLevelName() + ")");
                }

                if (!TextUtils.isEmpty(professional.getProgress())) {
                    //学习进度
                    Double progress = Double.parseDouble(professional.getProgress()) * 100;
                    progressProfessional.setProgress(progress.intValue(), "#3D9EFF", "#3D9EFF");
                }

                // The adapter is cleared before each group's item list is handed to it.
                mStudyAdapter.clearList();
                if (professional.getItemGroupList() != null) {
                    List<HomeBean.CollegeHomeVO.ProfessionalVO.ProfessionItemGroup> groupList = professional.getItemGroupList();
                    for (int i = 0; i < groupList.size(); i++) {
                        if (groupList.get(i) != null && groupList.get(i).getItemList() != null) {
                            List<HomeBean.CollegeHomeVO.ProfessionalVO.ProfessionItemGroup.ProfessionItem> itemList = groupList.get(i).getItemList();
                            mStudyAdapter.setData(itemList);
                        }
                    }
                }
            } else {
                // Without a recent profession the whole section is hidden.
                layoutProfessionalAll.setVisibility(View.GONE);
            }
            //报考专业
            professionalList = bean.getData().getProfessionalList();
            if (professionalList != null && professionalList.size() > 0) {
                mApplyGridAdapter.setData(professionalList);
                mGvApply.setVisibility(View.VISIBLE);
                layoutApplyDesc.setVisibility(View.GONE);
            } else {
                mGvApply.setVisibility(View.GONE);
                layoutApplyDesc.setVisibility(View.VISIBLE);
            }
            // The empty view is hidden as soon as the reply carries data.
            emView.setVisibility(View.GONE);
        } else {
            emView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Its reply comes back to onNetResult as task id 100010, where the carousel and entry grid are
     * rebuilt.
     */
    public void queryCMSTask(String url) {
        GetCMSTask hpTask = new GetCMSTask(url);
        hpTask.setId(100010);
        hpTask.setActivity(getActivity());
        hpTask.setLoadingType(0);
        executeNetTask(hpTask);
    }

    /**
     * Home data for the current store code; its reply (task id 100001) feeds parseData.
     */
    public void queryInfo() {
        String storeCode = CommonUtil.getStoreCode();
        GetHomePageDataTask hpTask = new GetHomePageDataTask(storeCode);
        hpTask.setId(100001);
        hpTask.setActivity(getActivity());
        hpTask.setLoadingType(1);
        executeNetTask(hpTask);
    }

    /**
     * Asks for the first page of five live items for the current user; the reply is handled as
     * task id 100014.
     */
    public void queryLiveInfo() {
        GetLiveHomePageTask task = new GetLiveHomePageTask();
        task.setId(100014);

        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("snCustNum", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getSnCustNum()));
        params.add(new BasicNameValuePair("pageSize", "5"));
        params.add(new BasicNameValuePair("pageNum", "1"));
        task.setLoadingType(1);
        task.setParams(params);
        executeNetTask(task);
    }

    /**
     * 查询消息
     */
    public void queryMessage() {
        GetHotNewsInfoTask task = new GetHotNewsInfoTask();
        task.setId(100004);
        task.setActivity(getActivity());
        task.setLoadingType(0);
        executeNetTask(task);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible to the user reloads all four home requests, as onResume does.
        if (isVisibleToUser) {
            initData();
        }
    }

    /**
     * Entry-grid tap: only an item with a non-empty link is routed through check and logged; other
     * taps do nothing.
     */
    @Override
    public void onClick(int position, View view, CMSBean.DataBean.HomepagepitBean.TagBeanX vo) {
        if (!TextUtils.isEmpty(vo.getLinkUrl())) {
            check(vo.getLinkUrl(), vo.getElementName());
            StatisticsToolsUtil.setClickEvent(StudyStsCfg.MAIN_BANNER_GRID, vo.getElementName());
        }

    }
}

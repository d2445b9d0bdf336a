/*
 * Shows a pull-to-refresh list of CMS floors for the page named by the intent's url extra, with an
 * optional tab strip that follows the scroll position. refreshData starts a PSCFloorTask. onResult
 * cleans the returned floor list and pulls out the tab floor. For live and lesson floors it fires
 * extra tasks whose callbacks fill the floor at its saved list position. requestCount holds the
 * number of those pending tasks, and setAdapterData hands the floors to PSCHomeAdapter only when
 * it is back to zero. setCMSTitle links tabs to floors through tabIndex and floorIndex, which the
 * indicator's select listener and the list's scroll listener then use in both directions.
 */
package com.mivaro.mobile.study.base.main.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.event.HomeStoreCutEvent;
import com.mivaro.mobile.lsy.base.event.SrcUserEvent;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.SuningIntent;
import com.mivaro.mobile.study.base.main.adapter.CMSTitleAdapter;
import com.mivaro.mobile.study.base.main.adapter.PSCHomeAdapter;
import com.mivaro.mobile.study.base.main.bean.PSCFloorModelNew;
import com.mivaro.mobile.study.base.main.manager.FloorViewManager;
import com.mivaro.mobile.study.base.main.task.PSCFloorTask;
import com.mivaro.mobile.study.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.study.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.Indicator;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.OnTransitionTextListener;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;
import com.mivaro.mobile.study.common.statistics.StudyStsCfg;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.study.lesson.bean.SpecialTopicLessonBean;
import com.mivaro.mobile.study.lesson.task.SpecialTopicLessonTask;
import com.mivaro.mobile.study.lesson.view.TextWidthColorBar;
import com.mivaro.mobile.study.live.bean.LiveDeatailInfoResp;
import com.mivaro.mobile.study.live.task.RequestLiveDataTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;

/**
* @Description: CMS课程详情
*/
public class CMSLessonsActivity extends SuningLsyBaseActivity implements SuningNetTask.OnResultListener, View.OnClickListener{
    /** 获取专题课程数据ID*/
    public static final int TASK_SPECIAL_TOPIC_LESSON_ID = 0x0022;
    private PullToRefreshListView mRefreshListView;
    private PSCHomeAdapter mAdapter;
    private FloorViewManager mHomeFloorViewManager;
    private ScrollIndicatorView scrollIndicatorView;
    /**
     * Always empty here; it is passed as the title to both FloorViewManager and PSCHomeAdapter.
     */
    private String title = "";
    /** 数据网络请求ID*/
    private static final int TASK_SQUARE_DETAIL_ID = 66048;
    /** 数据返回bean*/
    private PSCFloorModelNew pscFloorModelNew;
    /** 搜索按钮*/
    private ImageView ivCourseSearch;
    /** 加载界面*/
    private LinearLayout loadingView,linNetErr;
    /** 底部View*/
    private View footerView;
    private ImageView imgBottom;
    /**
     * Read from the intent in onCreate and sent to PSCFloorTask through setTitle on every reload.
     */
    private String url;
    private TextView tvRefresh,tvTitle;
    private Context mContext;
    /**
     * 当前请求数量
     */
    private int requestCount = 0;
    /**
     * Tab tags from the tab floor, in PriorityQueue order. An entry's index is its tab position,
     * so the indicator adapter, the select listener and the floors' tabIndex values all use the
     * same numbering. Cleared and refilled on each setCMSTitle call.
     */
    private List<PSCFloorModelNew.DataBean.TagBean> sortedTagBean = new ArrayList<>();
    /**
     * Read from the intent. It is used as the header title when non-empty, appended to the
     * statistics title, and sent with the back-click event.
     */
    private String elementName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsystudy_psc_fragment_home,false);
        this.url = getIntent().getStringExtra("url");
        this.elementName = getIntent().getStringExtra("elementName");
        setSatelliteMenuVisible(false);
        // init must run before initData because refreshData uses the loading view and list that
        // init sets up.
        init();
        initData();
    }

    private void init() {
        mRefreshListView = findViewById(R.id.home_floor_listview);
        scrollIndicatorView = findViewById(R.id.moretab_indicator);
        linNetErr = findViewById(R.id.main_error_ll);
        tvRefresh = findViewById(R.id.tv_refresh);
        tvTitle = findViewById(R.id.tv_title);
        tvRefresh.setOnClickListener(this);
        linNetErr.setOnClickListener(this);
        if (!TextUtils.isEmpty(elementName)) {
            tvTitle.setText(elementName);
        }

        loadingView = findViewById(R.id.loadingview);
        findViewById(R.id.head_iv_back).setOnClickListener(this);
        ivCourseSearch = findViewById(R.id.iv_course_search);
        ivCourseSearch.setOnClickListener(this);
        mHomeFloorViewManager = new FloorViewManager(this, title, getSupportFragmentManager());
        mAdapter = new PSCHomeAdapter(this,title,getSupportFragmentManager(),mHomeFloorViewManager);
        footerView = getLayoutInflater().inflate(R.layout.lsystudy_psc_footerview,null);
        imgBottom =  footerView.findViewById(R.id.img_bottom);

        mRefreshListView.getRefreshableView().setAdapter(mAdapter);
        mRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mRefreshListView.getRefreshableView().addFooterView(footerView);
        // Only pull-from-start is enabled, so only the pull-down callback does work; without a
        // network it just ends the refresh animation instead of reloading.
        mRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                if (isNetworkAvailable()) {
                    refreshData();
                } else {
                    refreshListViewComplete();
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
    }

    private void initData() {
        refreshData();
    }

    /**
     * 刷新首页数据
     */
    private void refreshData() {
        // Each reload shows the loading view again; it is hidden either in setAdapterData once
        // requestCount reaches zero or on a failed floor response.
        showFragmentLoadingView();
        mRefreshListView.setVisibility(View.VISIBLE);
        PSCFloorTask mFloorTask = new PSCFloorTask();
        mFloorTask.setTitle(url);
        mFloorTask.setId(TASK_SQUARE_DETAIL_ID);
        mFloorTask.setOnResultListener(this);
        mFloorTask.execute();
    }

    /**
     * 刷新停止
     */
    private void refreshListViewComplete() {
        if (mRefreshListView != null) {
            mRefreshListView.onRefreshComplete();
        }
    }

    /** 网络请求回调*/
    @Override
    public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
        // This local shadows the field; the field is assigned from it right after the cast so that
        // the lesson and live callbacks can look up floors later.
        PSCFloorModelNew pscFloorModelNew;
        if(task == null ||  result == null){
            return;
        }
        switch (task.getId()) {
            case TASK_SQUARE_DETAIL_ID:
                // Ends the pull-to-refresh spinner as soon as the floor response arrives, whether
                // it succeeded or not.
                refreshListViewComplete();
                if(result.isSuccess() && result.getData() != null && result.getData() instanceof PSCFloorModelNew){
                    linNetErr.setVisibility(View.GONE);
                    pscFloorModelNew = (PSCFloorModelNew) result.getData();
                    this.pscFloorModelNew = pscFloorModelNew;
                    if(pscFloorModelNew == null) return;
                    if(GeneralUtils.isNotNullOrZeroSize(this.pscFloorModelNew.getData())){
                        PSCFloorModelNew.DataBean cmsTabData = null;
                        // The loop edits the list in place, removing only at the current index, so
                        // every index already handed to queryLiveInfo or getLessonData still
                        // points at the same floor. For example, with floors [live, cmstab,
                        // lesson] the live floor gets position 0, the tab floor is removed, and
                        // the lesson floor is then sent with position 1.
                        for(int i=0;i<this.pscFloorModelNew.getData().size();i++){
                            PSCFloorModelNew.DataBean pscFloor = this.pscFloorModelNew.getData().get(i);
                            if(pscFloor != null){
                                String modelFullCode = pscFloor.getModelFullCode();
                                if("xueyuan1h1zb".equals(modelFullCode)){
                                    //直播
                                    if(GeneralUtils.isNotNullOrZeroSize(pscFloor.getTag()))
                                        queryLiveInfo(pscFloor.getTag().get(0).getElementName(),i);
                                    pscFloor.setRefresh(true);
                                }else if("xueyuan1h1kc".equals(modelFullCode) || "xueyuan1h2kc".equals(modelFullCode)){
                                    //课程
                                    getLessonData(pscFloor,i);
                                    pscFloor.setRefresh(true);
                                }else if("xueyuanbjs".equals(modelFullCode)){
                                    //背景色
                                    if(GeneralUtils.isNotNullOrZeroSize(pscFloor.getTag())){
                                        try {
                                            mRefreshListView.setBackgroundColor(Color.parseColor(pscFloor.getTag().get(0).getColor()));
                                        } catch (RuntimeException e) {
                                            // A missing or malformed colour keeps the current background.
                                        }
                                    }
                                    pscFloor.setRefresh(true);
                                }else if(TextUtils.equals(modelFullCode,"cmstab")){
                                    //tag
                                    if(cmsTabData == null){
                                        cmsTabData = this.pscFloorModelNew.getData().remove(i);
                                    }else{
                                        this.pscFloorModelNew.getData().remove(i);
                                    }
                                    // Steps back so the next iteration checks the element that
                                    // shifted into slot i; without it the floor after a removed
                                    // one would be skipped.
                                    i--;
                                }else{
                                    pscFloor.setRefresh(true);
                                }
                            }else{
                                // Null floors are removed the same way, with the post-decrement
                                // keeping the index on the shifted element.
                                this.pscFloorModelNew.getData().remove(i--);
                            }

                        }
                        // Receives null when no tab floor exists, in which case setCMSTitle only
                        // clears sortedTagBean and leaves the indicator as it was.
                        setCMSTitle(cmsTabData);
                    }
                    // If no live or lesson request was started, requestCount is zero and the
                    // floors are shown at once; otherwise this call does nothing and the last
                    // callback shows them.
                    setAdapterData();
                }else{
                    SuningLog.e("get floor data error");
                    // On failure the error panel replaces the loading view; tapping it or the
                    // refresh text calls refreshData again.
                    hideFragmentLoadingView();
                    linNetErr.setVisibility(View.VISIBLE);
                }
                break;
            case TASK_SPECIAL_TOPIC_LESSON_ID:
                SpecialTopicLessonBean data;
                if(result.isSuccess() && result.getData() != null){
                    data = (SpecialTopicLessonBean) result.getData();
                    if(data != null && GeneralUtils.isNotNullOrZeroSize(data.getData())){
                        // The position saved by getLessonData indexes the cleaned floor list held
                        // in the field.
                        int position = ((SpecialTopicLessonTask) task).getPosition();
                        PSCFloorModelNew.DataBean pscFloor = this.pscFloorModelNew.getData().get(position);
                        if(GeneralUtils.isNotNull(pscFloor)){
                            pscFloor.setSpecialTopicLessonBean(data);
                        }
                    }
                }
                // Decremented whether the request succeeded or not, so a failed lesson request
                // still lets the page render with that floor unfilled.
                requestCount--;
                setAdapterData();
                break;
            case 100014://直播
                if(result != null && (result.isSuccess() & result.getData() != null))
                    if(result.getData() instanceof LiveDeatailInfoResp){
                        LiveDeatailInfoResp liveDeatailInfoResp = (LiveDeatailInfoResp) result.getData();
                        if(liveDeatailInfoResp != null && liveDeatailInfoResp.isSuccess()){
                            // The position saved by queryLiveInfo picks the floor that receives
                            // the live details.
                            int position = ((RequestLiveDataTask) task).getPosition();
                            PSCFloorModelNew.DataBean pscFloor = this.pscFloorModelNew.getData().get(position);
                            if(GeneralUtils.isNotNull(pscFloor)){
                                pscFloor.setLiveHomePageResp(liveDeatailInfoResp);
                            }
                        }
                    }
                // As with lesson requests, every live response counts down requestCount. For
                // example, two lesson floors and one live floor make the count 3, and the adapter
                // is filled only in the third callback to arrive.
                requestCount--;
                setAdapterData();
                break;
            default:
                break;
        }
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    /** 提交界面数据*/
    private void setAdapterData() {
        if(requestCount == 0){
            //只有没有未完成的请求时，才加载适配器
            hideFragmentLoadingView();
            refreshListViewComplete();
            // Reads the field, so it relies on a successful floor response having set
            // pscFloorModelNew first.
            this.mAdapter.setFloorData(pscFloorModelNew.getData());
        }
    }

    private void setCMSTitle(PSCFloorModelNew.DataBean cmsTabData) {

       // Cleared first so tabs from an earlier reload do not stay in the list the indicator uses.
       sortedTagBean.clear();
        // Maps each tab's elementDesc to its bean; if two tabs share an elementDesc, only the
        // later one stays in the map and can be linked to a floor.
        Map<String, PSCFloorModelNew.DataBean.TagBean> tagMap = new HashMap<>();
        if(cmsTabData != null && GeneralUtils.isNotNullOrZeroSize(cmsTabData.getTag())) {
            // With no comparator, the queue orders tags by TagBean's own natural ordering, and
            // polling it until empty fills sortedTagBean in that order.
            PriorityQueue<PSCFloorModelNew.DataBean.TagBean> queue = new PriorityQueue<>();
            for(int i=0;i<cmsTabData.getTag().size();i++){
                PSCFloorModelNew.DataBean.TagBean tagBean = cmsTabData.getTag().get(i);
                if(tagBean != null){
                    tagMap.put(tagBean.getElementDesc(),tagBean);
                    queue.add(tagBean);
                }
            }
            while (queue.size()!=0){
                sortedTagBean.add(queue.poll());
            }
            if(GeneralUtils.isNotNullOrZeroSize(sortedTagBean)){
                for(int i=0;i<pscFloorModelNew.getData().size();i++){
                    PSCFloorModelNew.DataBean pscFloor = pscFloorModelNew.getData().get(i);
                    if(pscFloor != null && GeneralUtils.isNotNullOrZeroSize(pscFloor.getTag())){
                        for(int j=0;j<pscFloor.getTag().size();j++){
                            PSCFloorModelNew.DataBean.TagBean tagBean = pscFloor.getTag().get(j);
                            // -1 is treated as unassigned for both tabIndex and floorIndex. A
                            // floor that already has a tab keeps it, and each tab is linked only
                            // to the first floor whose tag elementName equals its elementDesc.
                            // That floor records the tab's sorted position, and the tab records
                            // the floor's list index.
                            if(tagBean != null && pscFloor.getTabIndex() == -1){
                                PSCFloorModelNew.DataBean.TagBean tagBean1 = tagMap.get(tagBean.getElementName());
                                if(tagBean1 != null && tagBean1.getFloorIndex() == -1){
                                    if(TextUtils.equals(tagBean.getElementName(),tagBean1.getElementDesc())){
                                        tagBean1.setFloorIndex(i);
                                        pscFloor.setTabIndex(sortedTagBean.indexOf(tagBean1));
                                    }
                                }
                            }
                        }
                    }
                    // Floors not linked to any tab inherit the tabIndex of the nearest earlier
                    // floor that has one, or 0 if none does. For example, with tabs linked at
                    // floors 2 and 5, floors 3 and 4 get floor 2's tab and floors 0 and 1 get tab
                    // 0.
                    if(pscFloor != null && pscFloor.getTabIndex() == -1){
                        for(int m=i;m>=0;m--){
                            PSCFloorModelNew.DataBean tagBeanOriginal = pscFloorModelNew.getData().get(m);
                            if(tagBeanOriginal != null && tagBeanOriginal.getTabIndex() != -1){
                                pscFloor.setTabIndex(tagBeanOriginal.getTabIndex());
                                break;
                            }
                        }
                        if(pscFloor.getTabIndex() == -1) pscFloor.setTabIndex(0);
                    }
                }


                scrollIndicatorView.setVisibility(View.VISIBLE);
                CMSTitleAdapter cmsTitleAdapter = new CMSTitleAdapter(CMSLessonsActivity.this,sortedTagBean);
                scrollIndicatorView.setAdapter(cmsTitleAdapter);
               OnTransitionTextListener transitionTextListener = new OnTransitionTextListener()
                        .setColor(Color.parseColor("#3377FF"), getResources().getColor(R.color.pub_color_333333));
                scrollIndicatorView.setOnTransitionListener(transitionTextListener);
                int barHeight = getResources().getDimensionPixelSize(R.dimen.public_space_6px);
                TextWidthColorBar textColorBar = new TextWidthColorBar(CMSLessonsActivity.this, scrollIndicatorView, Color.parseColor("#3377FF"), barHeight);
                scrollIndicatorView.setScrollBar(textColorBar);
                scrollIndicatorView.setOnItemSelectListener(new Indicator.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(View selectItemView, int select, int preSelect) {
                        // Jumps the list to the tab's linked floor at one position past the floor
                        // index, matching the scroll listener's offset. For example, a tab linked
                        // to floor 3 selects list position 4. A tab with no linked floor does
                        // nothing.
                        if(select >=0 && select<sortedTagBean.size() && sortedTagBean.get(select) != null && sortedTagBean.get(select).getFloorIndex() != -1){
                            mRefreshListView.getRefreshableView().setSelection(sortedTagBean.get(select).getFloorIndex() + 1);
                        }
                    }
                });
                // The scroll listener is attached only when tabs exist, so pages without a tab
                // floor never sync an indicator.
                mRefreshListView.setOnScrollListener(onScrollListener);
            }else{
                scrollIndicatorView.setVisibility(View.GONE);
            }
        }
    }

    private AbsListView.OnScrollListener onScrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            // List position p is read as floor p-1, the same offset the tab select listener adds;
            // positions outside the floor range, such as 0, are ignored.
            if(firstVisibleItem - 1 >=0 && firstVisibleItem - 1 < mAdapter.getFloorData().size()){
                int tabIndex = mAdapter.getFloorData().get(firstVisibleItem - 1).getTabIndex();

                if(tabIndex != -1){
                    // The indicator is moved, with animation, only when its current tab differs
                    // from the floor's tab.
                    if(scrollIndicatorView.getCurrentItem() != tabIndex){
                        scrollIndicatorView.setCurrentItem(tabIndex,true);
                    }else{
                        return;
                    }
                }else{
                    return;
                }
            }
        }
    };



    /** 隐藏加载窗口*/
    public void hideFragmentLoadingView() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    public void showFragmentLoadingView() {
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    public void onClick(View view) {
        if(view.getId() == R.id.tv_refresh){
            refreshData();
        } else if (view.getId() == R.id.iv_course_search) {
            SuningIntent intent = new SuningIntent(this);
            // Opens search with an empty keyword.
            intent.goSearch("");
        } else if(view.getId() == R.id.head_iv_back){
            finish();
            // The back click event is logged after finish, with elementName as its detail.
            StatisticsToolsUtil.setClickEvent(StudyStsCfg.PAGE_CMS_BACK,elementName);
        }
    }


    @Override
    public String getStatisticsTitle() {
        // elementName is appended as-is, so when the intent had no such extra the title ends in
        // the text null.
        return "pageid:AuPM9laaAa_pgcate:10001_pgtitle:CMS\u6d3b\u52a8\u9875_lsyshopid_roleid_text:" + elementName;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after destroy so the null check skips it on any later call.
        if(mHomeFloorViewManager != null){
            mHomeFloorViewManager.destroy();
            mHomeFloorViewManager = null;
        }
    }

    public void onSuningEvent(SrcUserEvent event) {

    }

    /** 门店切换后刷新数据*/
    public void onSuningEvent(HomeStoreCutEvent event) {
        // A store switch reloads the whole page, starting again from the floor request.
        refreshData();
    }

    /** 获取课程列表*/
    private void getLessonData(PSCFloorModelNew.DataBean pscFloorModel, int position) {
        List<PSCFloorModelNew.DataBean.TagBean> tag = pscFloorModel.getTag();
        List<String> courseList = new ArrayList<>();

        // A floor without tags returns before touching requestCount, so no response is awaited for
        // it.
        if(GeneralUtils.isNullOrZeroSize(tag)){
            return;
        }
        this.requestCount ++ ; //增加请求数量，避免上个请求未完成，下个请求刷新界面造成多楼层渲染问题
        for (PSCFloorModelNew.DataBean.TagBean tagBean : tag) {
            // Each tag's elementName is sent as a course id, in tag order.
            courseList.add(tagBean.getElementName());
        }
        SpecialTopicLessonTask specialTopicLessonTask = new SpecialTopicLessonTask();
        specialTopicLessonTask.setCourseIds(courseList);
        // The floor's list position travels with the task so onResult can put the lessons back on
        // the right floor.
        specialTopicLessonTask.setPosition(position);
        specialTopicLessonTask.setId(TASK_SPECIAL_TOPIC_LESSON_ID);
        specialTopicLessonTask.setOnResultListener(this);
        specialTopicLessonTask.execute();
    }
    /**
     * 直播数据获取
     */
    public void queryLiveInfo(String liveSessionId, int position) {
        // Counted before the task is sent; the live branch in onResult counts it back down.
        this.requestCount ++ ;
        RequestLiveDataTask requestLiveDataTask = new RequestLiveDataTask(liveSessionId);
        // This id must match the live case in onResult for the response to be applied.
        requestLiveDataTask.setId(100014);
        requestLiveDataTask.setPosition(position);
        executeNetTask(requestLiveDataTask);
        requestLiveDataTask.setOnResultListener(this);
        requestLiveDataTask.execute();
    }
}

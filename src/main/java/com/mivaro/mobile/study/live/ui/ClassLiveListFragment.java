/*
 * Shows one category's live courses in a two-column pull-to-refresh grid with paged loading. The
 * categoryId comes from the arguments set by ClassLiveActivity; each request sends it with the
 * customer number, pageNumber and PAGE_SIZE, and liveMainPageList either replaces the list (page
 * 1) or appends to it. pageNumber is moved before each request and moved back on a failed later
 * page, so the handlers rely on it naming the page just asked for. A remind click keeps the item
 * position and its isAppt, and liveNotice flips that item's flag locally after success. The
 * fragment must be hosted by ClassLiveActivity, whose app bar offset decides whether
 * pull-to-refresh is allowed.
 */
package com.mivaro.mobile.study.live.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.base.IPullAction;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.SuningFragment;
import com.mivaro.mobile.study.SuningIntent;
import com.mivaro.mobile.study.common.statistics.StudyStsCfg;
import com.mivaro.mobile.study.common.utils.GeneralUtils;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.study.common.utils.ToastUtil;
import com.mivaro.mobile.study.live.adapter.ClassLiveListAdapter;
import com.mivaro.mobile.study.live.bean.LiveMainPageListResp;
import com.mivaro.mobile.study.live.presenter.ClassLiveListPresenter;
import com.mivaro.mobile.study.live.view.ClassLiveListView;

import java.util.ArrayList;
import java.util.List;

public class ClassLiveListFragment extends SuningFragment<ClassLiveListPresenter, ClassLiveListView>
        implements ClassLiveListView{
    public PullToRefreshRecyclerView mPullRefreshLoadRecyclerView;
    /**
     * Page last requested, starting at 1; refresh resets it, load-more raises it and a failed
     * later page lowers it again.
     */
    private int pageNumber = 1;
    private Context mContext;
    private LinearLayout mEmptyView;
    private String categoryId;
    private static final int PAGE_SIZE = 10;
    /**
     * Single backing list shared with the adapter; remind positions from the adapter index into
     * it.
     */
    private List<LiveMainPageListResp.DataBean> commentsListBeansAll = new ArrayList<>();
    private ClassLiveListAdapter mCourseReviewAdapter;
    private TextView tvRemind;
    /**
     * Adapter position of the last remind click, read by liveNotice to find the item to update.
     */
    private int remindP;
    private String isAppt;
    private AppBarLayout.OnOffsetChangedListener mOffsetChangedListener;

    public ClassLiveListFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lsystudy_lsxy_fragment_classlive, container, false);
        mContext=getActivity();
        // Arguments must exist, as ClassLiveActivity always attaches a Bundle; a null category
        // leaves the key out and categoryId becomes null.
        categoryId = getArguments().getString("categoryId");
        initView(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The listener lives on the activity's app bar, which outlives this view; without removal
        // it would keep reaching a destroyed view.
        if (mOffsetChangedListener != null && getActivity() instanceof ClassLiveActivity) {
            ((ClassLiveActivity) getActivity()).appBarLayout.removeOnOffsetChangedListener(mOffsetChangedListener);
            mOffsetChangedListener = null;
        }
        super.onDestroyView();
    }

    private void getLiveMainPageList(String pageNum, String pageSize) {
        List<NameValuePair> urlParams = new ArrayList<>();
        urlParams.add(new BasicNameValuePair("snCustNum", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getSnCustNum()));
        urlParams.add(new BasicNameValuePair("categoryId", categoryId));
        urlParams.add(new BasicNameValuePair("pageNum", pageNum));
        urlParams.add(new BasicNameValuePair("pageSize", pageSize));
        presenter.getLiveMainPageList(urlParams);
    }

    private void initView(final View view){
        mPullRefreshLoadRecyclerView = (PullToRefreshRecyclerView) view
                .findViewById(R.id.rv_main_layout);
        mPullRefreshLoadRecyclerView.setPullRefreshEnabled(true);
        mPullRefreshLoadRecyclerView.setPullLoadEnabled(true);
        RecyclerView recyclerView = mPullRefreshLoadRecyclerView.getContentView();
        // Two columns; the adapter also receives the screen width, presumably to size the cells.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),2));
        // mContext must already be set in onCreateView because the adapter is built with it.
        mCourseReviewAdapter = new ClassLiveListAdapter(mContext, commentsListBeansAll,getScreenWidth());
        recyclerView.setAdapter(mCourseReviewAdapter);
        mEmptyView = (LinearLayout) view.findViewById(R.id.layout_ll_no_live);

        // Pull-to-refresh is allowed only while the app bar is fully expanded (offset 0); any
        // collapse gives a negative offset and turns it off. The following registration casts the
        // host to ClassLiveActivity.
        mOffsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset>=0){
                    mPullRefreshLoadRecyclerView.setPullRefreshEnabled(true);
                }else {
                    mPullRefreshLoadRecyclerView.setPullRefreshEnabled(false);
                }
            }
        };
        ((ClassLiveActivity)getActivity()).appBarLayout.addOnOffsetChangedListener(mOffsetChangedListener);
        mPullRefreshLoadRecyclerView.setOnRefreshListener(new IPullAction.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(RecyclerView refreshView) {
                // Resetting to 1 routes the response into the first-page branch, which clears the
                // list before filling it.
                pageNumber = 1;
                getLiveMainPageList("" + pageNumber, String.valueOf(PAGE_SIZE));
            }
        });
        mPullRefreshLoadRecyclerView.setOnLoadListener(new IPullAction.OnLoadListener<RecyclerView>() {
            @Override
            public void onLoad(RecyclerView loadView) {
                // Raised before the request so the response handler sees the page being loaded;
                // liveMainPageError undoes it on failure.
                pageNumber++;
                getLiveMainPageList("" + pageNumber, String.valueOf(PAGE_SIZE));
            }
        });

        mCourseReviewAdapter.setOnRemindListener(new ClassLiveListAdapter.OnRemindClickListener() {
            @Override
            public void onRemindClick(List<LiveMainPageListResp.DataBean> list, int positon, TextView tvRemind) {
                ClassLiveListFragment.this.tvRemind=tvRemind;
                ClassLiveListFragment.this.remindP=positon;

                // The adapter's list is commentsListBeansAll, so positon indexes the same items
                // liveNotice later updates.
                LiveMainPageListResp.DataBean dataBean = list.get(positon);
                String contId = dataBean.getContId();
                isAppt = dataBean.getIsAppt();
                liveNotice(contId,isAppt);

            }
        });
        // Initial load uses pageNumber 1.
        getLiveMainPageList("" + pageNumber, String.valueOf(PAGE_SIZE));


        mCourseReviewAdapter.setOnItemClickListener(new ClassLiveListAdapter.OnItemClickListener() {
            @Override
            public void onClick(String cid) {
                new SuningIntent(getActivity()).toStudyLiveDetail(cid);
                StatisticsToolsUtil.setClickEvent(StudyStsCfg.CLASS_LIVE_LIST_COMMON,"6");
            }
        });
    }

    private void liveNotice(String constId, String isAppt){
        List<NameValuePair> urlParams = new ArrayList<>();
        urlParams.add(new BasicNameValuePair("contId", constId));
        urlParams.add(new BasicNameValuePair("snCustNum", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getSnCustNum()));
        urlParams.add(new BasicNameValuePair("type", isAppt));
        //0  添加  1  取消
        presenter.liveNotice(urlParams);
    }


    @Override
    public void loadError() {

    }


    @Override
    public void noData() {

    }

    @Override
    public ClassLiveListPresenter createPresenter() {
        return new ClassLiveListPresenter(this);
    }

    @Override
    public void liveMainPageList(LiveMainPageListResp liveMainPageListResp) {
        if (mPullRefreshLoadRecyclerView != null) {
            // Stops the refresh indicator on every successful response, for first and later pages
            // alike.
            mPullRefreshLoadRecyclerView.onPullRefreshCompleted();
        }
        List<LiveMainPageListResp.DataBean> data = liveMainPageListResp.getData();
        if (pageNumber == 1) {
            commentsListBeansAll.clear();
            if (GeneralUtils.isNullOrZeroSize(data)) {
                mEmptyView.setVisibility(View.VISIBLE);
                mPullRefreshLoadRecyclerView.setVisibility(View.GONE);
            } else {
                mEmptyView.setVisibility(View.GONE);
                mPullRefreshLoadRecyclerView.setVisibility(View.VISIBLE);
                commentsListBeansAll.addAll(data);
                // A short first page means nothing more to load: 7 items disables load-more, 10
                // keeps it on. The literal 10 matches PAGE_SIZE.
                if (data.size() < 10) {
                    mPullRefreshLoadRecyclerView.setPullLoadEnabled(false);
                } else {
                    mPullRefreshLoadRecyclerView.setPullLoadEnabled(true);
                }
                mCourseReviewAdapter.setData(commentsListBeansAll);
            }
        } else {
            // The server reports the page count as a string and it is compared as text, so "3"
            // with pageNumber 3 reports the load as finished with false, otherwise true.
            String totalPageCount = liveMainPageListResp.getTotalPageCount();
            if (GeneralUtils.isNotNullOrZeroSize(data)) {
                commentsListBeansAll.addAll(data);
                mCourseReviewAdapter.setData(commentsListBeansAll);
            }
            if (TextUtils.equals(totalPageCount, String.valueOf(pageNumber))) {
                mPullRefreshLoadRecyclerView.completeLoad(false);
            } else {
                mPullRefreshLoadRecyclerView.completeLoad(true);
            }
        }
    }

    @Override
    public void liveMainPageError() {
        // A failed first page shows the empty view; a failed later page steps pageNumber back, so
        // after failing page 3 it is 2 and the next load asks for 3 again.
        if (pageNumber == 1) {
            mEmptyView.setVisibility(View.VISIBLE);
            mPullRefreshLoadRecyclerView.setVisibility(View.GONE);
        } else {
            pageNumber--;
        }
        mPullRefreshLoadRecyclerView.completeLoad(true);
    }

    @Override
    public void liveNotice() {
        // Updates the clicked item in place instead of reloading: isAppt "0" becomes "1" after an
        // add, anything else becomes "0" after a cancel.
        LiveMainPageListResp.DataBean dataBean = commentsListBeansAll.get(remindP);
        if("0".equals(isAppt)){
            dataBean.setIsAppt("1");
            ToastUtil.showMessage(getActivity(),"添加开播提醒成功");
            StatisticsToolsUtil.setClickEvent(StudyStsCfg.CLASS_LIVE_LIST_COMMON,"7");
        }else {
            dataBean.setIsAppt("0");
            ToastUtil.showMessage(getActivity(),"已取消开播提醒");
            StatisticsToolsUtil.setClickEvent(StudyStsCfg.CLASS_LIVE_LIST_COMMON,"8");
        }

        // Re-sets the same list so the adapter redraws the changed remind state.
        mCourseReviewAdapter.setData(commentsListBeansAll);
    }

    @Override
    public void liveNoticeError() {

    }



}

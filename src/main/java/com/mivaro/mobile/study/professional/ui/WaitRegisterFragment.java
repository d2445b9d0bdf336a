/*
 * Lists the professions the user is not yet enrolled in, as a pull-to-refresh grid. Each onResume
 * rebuilds the request bean with the current store code and asks the presenter for the list;
 * pull-down and the empty-view retry resend that same bean. getSuccess replaces the grid contents
 * on every answer. lnNoda marks an empty or null result, while emptyView marks a failed load.
 * Tapping a cell opens ProfessionDetailActivity with that item's profession id.
 */
package com.mivaro.mobile.study.professional.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.SuningFragment;
import com.mivaro.mobile.study.base.main.adapter.ApplyGridNewAdapter;
import com.mivaro.mobile.study.common.custom.view.EmptyView;
import com.mivaro.mobile.study.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.study.common.custom.view.pulltorefresh.PullToRefreshGridView;
import com.mivaro.mobile.study.common.statistics.StudyStsCfg;
import com.mivaro.mobile.study.common.utils.CommonUtil;
import com.mivaro.mobile.study.common.utils.GeneralUtils;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.study.professional.bean.MSTGetUnEnrollListRequestBean;
import com.mivaro.mobile.study.professional.bean.MSTUnEnrollListResp;
import com.mivaro.mobile.study.professional.presenter.GetUnRollListPresenter;
import com.mivaro.mobile.study.professional.view.ProfessinalUnEnRollView;

import java.util.ArrayList;
import java.util.List;

public class WaitRegisterFragment extends SuningFragment<GetUnRollListPresenter, ProfessinalUnEnRollView>
        implements View.OnClickListener, ProfessinalUnEnRollView {

    private String professinalId;
    private String currentCourseType;
    private String levelId;
    private EmptyView emptyView;
    // 定义数据
    private MSTGetUnEnrollListRequestBean requestBean;

    private LayoutInflater mLayoutInflater;
    private PullToRefreshGridView vPullToRefreshListView;
    private ApplyGridNewAdapter mApplyGridAdapter;
    /**
     * Shared with the adapter through setData, so the item-click position indexes the same list
     * the grid shows.
     */
    private List<MSTUnEnrollListResp.DataBean.DataListBean> dataList = new ArrayList<>();
    private int mTotalPage;
    private LinearLayout lnNoda;

    //region==============================生命周期=============================
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        mLayoutInflater = layoutInflater;
        View rootView = layoutInflater.inflate(R.layout.lsystudy_activity_wait_register, viewGroup, false);
        // 初始化view
        initView(rootView);
        // 初始化listener
        initListener();
        return rootView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // 返回
        StatisticsToolsUtil.setClickEvent("返回", "1730101");
        // Logs two back events when the fragment is destroyed.
        StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_PROFESSION_ON_STUDY_BACK);
    }


    @Override
    public void onResume() {
        super.onResume();
        initData();
    }
    //endregion

    //region===============================自定义方法==============================
    private void initData() {
        // 初始化请求数据
        initRequestData();
        // 请求列表
        requestOrderList();

    }

    private void initListener() {
        // Only pull-down reloads the list; pull-up does nothing, so the list is never paged.
        vPullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                requestOrderList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
            }
        });
    }

    private void initRequestData() {
        requestBean = new MSTGetUnEnrollListRequestBean();
        requestBean.setStoreCode(CommonUtil.getStoreCode());
    }

    private void initView(View rootView) {

        vPullToRefreshListView = (PullToRefreshGridView) rootView.findViewById(R.id.my_professinal_list);
        mApplyGridAdapter=new ApplyGridNewAdapter(getActivity(), mLayoutInflater);
        vPullToRefreshListView.setAdapter(mApplyGridAdapter);

        emptyView = (EmptyView) rootView.findViewById(R.id.em_view);
        lnNoda = (LinearLayout) rootView.findViewById(R.id.ln_nodata);

        emptyView.setOnLoadRetryListener(new EmptyView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry() {
                emptyView.setVisibility(View.GONE);
                requestOrderList();
            }
        });

        vPullToRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getActivity returns null once the fragment is detached, so no intent is built in
                // that case.
                if(getActivity()!=null){
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), ProfessionDetailActivity.class);
                    intent.putExtra("professionId", dataList.get(position).getProfessionalId());
                    startActivity(intent);
                    StatisticsToolsUtil.setClickEvent(StudyStsCfg.QUALIFICATIONS_AUTHENTICATION,"7");
                }

            }
        });
    }

    public void requestOrderList() {
        presenter.getUnRollList(requestBean);
    }

    /**
     * Ends the refresh animation so the pull indicator does not keep spinning after a failure.
     */
    @Override
    public void getFailed() {
        emptyView.setVisibility(View.VISIBLE);
        if(vPullToRefreshListView!=null){
            vPullToRefreshListView.onRefreshComplete();
        }
    }

    /**
     * The list is cleared and pushed to the adapter before the null and empty checks, so old items
     * never stay on screen when the new result has none.
     */
    @Override
    public void getSuccess(MSTUnEnrollListResp.DataBean data) {
        if(vPullToRefreshListView!=null){
            vPullToRefreshListView.onRefreshComplete();
        }
        emptyView.setVisibility(View.GONE);
        // 重置
        dataList.clear();
        mApplyGridAdapter.setData(dataList);
        mApplyGridAdapter.notifyDataSetChanged();
        lnNoda.setVisibility(View.GONE);
        if (GeneralUtils.isNull(data)) {
            lnNoda.setVisibility(View.VISIBLE);
        } else {
            List<MSTUnEnrollListResp.DataBean.DataListBean> dataLists = data.getDataList();
            // Only a non-empty list is copied in; a null data object or an empty list both show
            // lnNoda instead.
            if (GeneralUtils.isNotNullOrZeroSize(dataLists)) {
                dataList.addAll(dataLists);

                mApplyGridAdapter.setData(dataList);
                mApplyGridAdapter.notifyDataSetChanged();

            } else {
                // 空置
                lnNoda.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void loadError() {
        emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the no-data layout rather than the empty view, keeping "nothing to list" apart from
     * "load failed".
     */
    @Override
    public void noData() {
        lnNoda.setVisibility(View.VISIBLE);
    }


    //endregion
    @Override
    public GetUnRollListPresenter createPresenter() {
        return new GetUnRollListPresenter(this);
    }
}

/*
 * Shows the home micro-course floor as a vertical list fed through bindData, and a null or empty
 * list hides the floor container. A tap on an item's rl_micro view logs the course id and opens
 * the course detail with that course id and the micro-course id. The more link opens the morning
 * lesson page. initData sends no request, so all content arrives through bindData.
 */
package com.mivaro.mobile.study.base.main.ui.homefloor;

import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.SuningIntent;
import com.mivaro.mobile.study.base.main.adapter.BaseRecyclerViewAdapter;
import com.mivaro.mobile.study.base.main.adapter.MicroListAdapter;
import com.mivaro.mobile.study.base.main.bean.HomeRespBean;
import com.mivaro.mobile.study.common.statistics.StudyStsCfg;
import com.mivaro.mobile.study.common.utils.GeneralUtils;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;

import java.util.List;

public class MicroCourseFloor extends AbstractHomeFloorView<List<HomeRespBean.HomePageMicroBean>> implements View.OnClickListener {

    private LinearLayout llMicroCourse;
    private TextView tvMicroCourseDesc;
    private TextView tvMicroCourseMore;
    private RecyclerView rvMicroList;
    private MicroListAdapter microListAdapter;

    public MicroCourseFloor(SuningLsyBaseActivity lsyBaseActivity) {
        super(lsyBaseActivity);
    }


    @Override
    protected int getFloorViewLayoutResID() {
        return R.layout.lsystudy_item_floor_micro_course;
    }

    @Override
    protected void initView(View floorView) {
        llMicroCourse = floorView.findViewById(R.id.ll_micro_course);
        rvMicroList = floorView.findViewById(R.id.rv_micro_list);
        rvMicroList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        microListAdapter = new MicroListAdapter(getActivity());
        rvMicroList.setAdapter(microListAdapter);
        microListAdapter.setClickListener(new BaseRecyclerViewAdapter.OnRecyclerViewAdapterClickListener<HomeRespBean.HomePageMicroBean>() {
            @Override
            public void onRecyclerViewAdapterClick(int groupPosition, int childPosition, int viewId, HomeRespBean.HomePageMicroBean bean) {
                onClickMicroCourse(groupPosition, childPosition, viewId, bean);
            }
        });
        // Spacing: every item gets the 20px dimension below it, and only the item at adapter
        // position 0 also gets the 7px dimension above it. The gap between two items is therefore
        // a single 20px bottom offset.
        final int rvMicroDivider = getActivity().getResources().getDimensionPixelSize(R.dimen.public_space_20px);
        final int rvMicroTopDivider = getActivity().getResources().getDimensionPixelSize(R.dimen.public_space_7px);
        rvMicroList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(0, rvMicroTopDivider, 0, rvMicroDivider);
                } else {
                    outRect.set(0, 0, 0, rvMicroDivider);
                }
            }
        });
        tvMicroCourseDesc = floorView.findViewById(R.id.tv_micro_course_desc);
        tvMicroCourseMore = floorView.findViewById(R.id.tv_micro_course_more);
        tvMicroCourseMore.setOnClickListener(this);
        cancelFocus();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_micro_course_more) {
            new SuningIntent(getActivity()).toMorningLesson();
            StatisticsToolsUtil.setClickEvent(StudyStsCfg.PAGE_HOME_CLICK_MICRO_COURSE_MORE);
        }
    }

    @Override
    public void bindData(List<HomeRespBean.HomePageMicroBean> microBeans) {
        if (GeneralUtils.isNotNullOrZeroSize(microBeans)) {
            llMicroCourse.setVisibility(View.VISIBLE);
            // The adapter receives the list only when it has entries; on empty data the adapter
            // keeps its previous items and only the container is hidden.
            microListAdapter.setData(microBeans);
        } else {
            llMicroCourse.setVisibility(View.GONE);
        }
    }

    private void onClickMicroCourse(int groupPosition, int childPosition, int viewId, HomeRespBean.HomePageMicroBean bean) {
        // Only taps on rl_micro navigate and log; any other view id the adapter reports is
        // ignored.
        if (viewId == R.id.rl_micro) {
            StatisticsToolsUtil.setClickEvent(StudyStsCfg.PAGE_HOME_CLICK_MICRO_COURSE_ITEM, bean.getCourseId());
            new SuningIntent(getActivity()).toCourseDetail(bean.getCourseId(), "2", "", "", "",
                    "", bean.getMicroCourseId());
        }
    }

    private void cancelFocus() {
        rvMicroList.setFocusable(false);
    }

}

/*
 * Drives a two-level expandable RecyclerView of morning lessons. Each entry of the data list is a
 * group row showing a month name, and the entries of its month list are the child rows under it.
 * Group and child rows each use one fixed layout, since both view-type methods return 1. Tapping a
 * group title hands that group's month to the OnTitleCallBack given by the caller. Tapping a child
 * opens the course detail and records a click statistic, and child rows also show a cover image, a
 * video badge and a dot whose colour repeats every four positions.
 */
package com.mivaro.mobile.study.lesson.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.SuningIntent;
import com.mivaro.mobile.study.common.statistics.StudyStsCfg;
import com.mivaro.mobile.study.common.utils.GeneralUtils;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.study.lesson.adapter.nested.ExpandableAdapter;
import com.mivaro.mobile.study.lesson.bean.MorningLessonBean;

import java.util.HashMap;
import java.util.List;

public class MorningLessonAdapter extends ExpandableAdapter {

    /**
     * Each element is one group, and its month list supplies that group's children.
     */
    private List<MorningLessonBean.DataBean.DataListBean> mDataList;
    private Context mContext;
    private boolean isLoadAllData;
    /**
     * Receives the month of a tapped group title; it is called without a null check, so it has to
     * be non-null.
     */
    private OnTitleCallBack onTitleCallBack;

    public MorningLessonAdapter(Context context, List<MorningLessonBean.DataBean.DataListBean> list, OnTitleCallBack onTitleCallBack) {
        mDataList = list;
        mContext = context;
        this.onTitleCallBack = onTitleCallBack;
    }

    @Override
    public int getGroupCount() {
        // The group count is the size of the data list, so the list must not be null.
        return mDataList.size();
    }

    public List<MorningLessonBean.DataBean.DataListBean> getmDataList() {
        return mDataList;
    }

    /**
     * Only swaps the reference; no notify call is made here, so the shown rows change only once
     * the adapter is refreshed.
     */
    public void setmDataList(List<MorningLessonBean.DataBean.DataListBean> mDataList) {
        this.mDataList = mDataList;
    }

    @Override
    public int getChildCount(int groupPosition) {
        // A group's child count is the size of its month list, so every group needs a non-null
        // month list.
        return mDataList.get(groupPosition).getMonthList().size();
    }

    @Override
    public int getGroupItemViewType(int position) {
        // Every group reports the same type, so all groups share one layout and one holder class.
        return 1;
    }

    @Override
    public int getChildItemViewType(int groupPosition, int position) {
        return 1;
    }

    @Override
    public HashMap<Integer, Integer> getGroupIndexAndAdapterPos() {
        // Adds nothing to the parent's index map and only delegates to it.
        return super.getGroupIndexAndAdapterPos();
    }

    @Override
    public RecyclerView.ViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewGroupType) {
        View view;
        view = LayoutInflater.from(mContext).inflate(R.layout.lsystudy_item_morining_lesson_date, parent, false);
        return new MyGroupViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateChildViewHolder(ViewGroup parent, int childViewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.lsystudy_item_morning_lesson_content, parent, false);
        return new MyChildViewHolder(view);
    }

    /**
     * 设置外层控件展示
     *
     * @param holder
     * @param groupPosition
     */
    @Override
    public void onBindGroupViewHolder(RecyclerView.ViewHolder holder, int groupPosition) {
        // The group row shows getMonthName(), but a tap reports getMonth(), so the callback gets
        // the month value rather than the label on screen.
        final MorningLessonBean.DataBean.DataListBean dataListBean = mDataList.get(groupPosition);
        if (dataListBean != null) {
            MyGroupViewHolder myViewHolder = (MyGroupViewHolder) holder;
            myViewHolder.tvStorageHeadTime.setText(dataListBean.getMonthName());
            myViewHolder.tvStorageHeadTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTitleCallBack.onTitleClickListner(dataListBean.getMonth());

                }
            });
        }
    }

    /**
     * 设置内层控件展示
     *
     * @param holder
     * @param groupPosition
     * @param childPosition
     */
    @Override
    public void onBindChildViewHolder(RecyclerView.ViewHolder holder, int groupPosition,
                                      int childPosition) {
        final MorningLessonBean.DataBean.DataListBean dataListBean = mDataList.get(groupPosition);
        // Children are bound only when their group exists and has a non-empty month list;
        // otherwise the holder is returned untouched.
        if (dataListBean == null || !GeneralUtils.isNotNullOrZeroSize(dataListBean.getMonthList())) {
            return;
        }
        final MorningLessonBean.DataBean.DataListBean.MonthListBean itemChild = dataListBean.getMonthList().get(childPosition);
        MyChildViewHolder myViewHolder = (MyChildViewHolder) holder;
        if (itemChild != null) {
            myViewHolder.tvMorningLessonName.setText(itemChild.getCourseName());
            myViewHolder.tvMorningLessonDate.setText(itemChild.getPublishTime());
            myViewHolder.tvMorningLessonLikes.setText(itemChild.getGoodCount());
            myViewHolder.tvMorningLessonComments.setText(itemChild.getCommentCount());
            myViewHolder.tvMorningLessonReadNum.setText(itemChild.getBrowseTimes());
            // The tap target is the content layout rather than the whole item view.
            myViewHolder.mContentRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the course detail with the course id, the literal "2", three nulls,
                    // the group's month and the micro-course id; the statistic is logged after
                    // this navigation call.
                    new SuningIntent(mContext).
                            toCourseDetail(itemChild.getCourseId(), "2", null, null, null,
                                    dataListBean.getMonth(), itemChild.getMicroCourseId());
                    StatisticsToolsUtil.setClickEvent(StudyStsCfg.MORNING_LESSON_CLICK_LESSON);
                }
            });

            // A missing cover URL falls back to the default drawable, which also replaces any
            // image left on a recycled row.
            if (GeneralUtils.isNotNullOrZeroLenght(itemChild.getCoverImgUrl())) {
                ImageLoaderUtil.getInstance().displayImage(mContext, itemChild.getCoverImgUrl(), myViewHolder.ivMorningLessonPic,
                        R.drawable.lsystudy_morning_lesson_default);
            } else {
                myViewHolder.ivMorningLessonPic.setImageResource(R.drawable.lsystudy_morning_lesson_default);
            }

            if ("1".equals(itemChild.getCourseType())) {//1为视频课
                myViewHolder.ivMorningLessonVideo.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.ivMorningLessonVideo.setVisibility(View.GONE);
            }

            // The dot colour follows the child's position within its group, so every group starts
            // again at the first colour.
            setDotResources(myViewHolder.ivDot, childPosition);

        }

    }

    private void setDotResources(ImageView dot, int position) {
        // The position modulo 4 picks the colour: 0 light blue, 1 dark blue, 2 purple, anything
        // else orange. Child 5 gives 1 (dark blue), child 7 gives 3 (orange) and child 8 gives 0
        // (light blue).
        int p = position % 4;
        if (p == 0) {
            dot.setImageResource(R.mipmap.lsystudy_dot_light_blue);

        } else if (p == 1) {
            dot.setImageResource(R.mipmap.lsystudy_dot_dark_blue);

        } else if (p == 2) {
            dot.setImageResource(R.mipmap.lsystudy_dot_purple);

        } else {
            dot.setImageResource(R.mipmap.lsystudy_dot_orange);
        }
    }

    /**
     * Holds the month title view of a group row, looked up once per inflated row.
     */
    class MyGroupViewHolder extends RecyclerView.ViewHolder {
        TextView tvStorageHeadTime;

        public MyGroupViewHolder(View itemView) {
            super(itemView);
            tvStorageHeadTime = (TextView) itemView.findViewById(R.id.tv_item_storage_detail_head_time);

        }
    }

    public void isLoadAllData(boolean isAllLoadData) {
        isLoadAllData = isAllLoadData;
    }

    /**
     * Caches the child row's text, image and dot views plus the clickable content layout, all
     * found once at creation.
     */
    class MyChildViewHolder extends RecyclerView.ViewHolder {
        TextView tvMorningLessonDate, tvMorningLessonName, tvMorningLessonLikes,
                tvMorningLessonComments, tvMorningLessonReadNum;
        RelativeLayout mContentRl;
        ImageView ivMorningLessonPic, ivMorningLessonVideo, ivDot;

        public MyChildViewHolder(View itemView) {
            super(itemView);
            tvMorningLessonDate = (TextView) itemView.findViewById(R.id.tv_item_morning_lesson_date);
            ivMorningLessonPic = (ImageView) itemView.findViewById(R.id.iv_item_morning_lesson_pic);
            ivMorningLessonVideo = (ImageView) itemView.findViewById(R.id.iv_item_morning_lesson_video);
            tvMorningLessonName = (TextView) itemView.findViewById(R.id.tv_morning_lesson_name);
            tvMorningLessonLikes = (TextView) itemView.findViewById(R.id.tv_morning_lesson_likes);
            tvMorningLessonComments = (TextView) itemView.findViewById(R.id.tv_morning_lesson_comments);
            tvMorningLessonReadNum = (TextView) itemView.findViewById(R.id.tv_morning_lesson_read_num);
            ivDot = (ImageView) itemView.findViewById(R.id.iv_dot);
            mContentRl = itemView.findViewById(R.id.content_rl);
        }
    }

    /**
     * Implemented by the host to react to a group title tap; the String argument is that group's
     * month.
     */
    public interface OnTitleCallBack {
        void onTitleClickListner(String title);
    }
}

/*
 * Shows topic course items as rounded cards, each with the course name, three counts formatted by
 * FunctionUtil.changeNumToWan and a video badge for course type "1". setData replaces the list and
 * redraws everything. Taps go to the OnItemCourseClickListener with the item and its bind-time
 * position. A single RequestOptions built in the constructor rounds both remote images and the
 * fallback drawable, so every card has the same shape.
 */
package com.mivaro.mobile.study.base.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.common.utils.FunctionUtil;
import com.mivaro.mobile.study.common.utils.GeneralUtils;
import com.mivaro.mobile.study.lesson.bean.SpecialTopicLessonBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.utils.RoundedCornersTransform;

import java.util.ArrayList;
import java.util.List;

public class SpecialTopicTwoAdapter extends RecyclerView.Adapter<SpecialTopicTwoAdapter.BundleViewHolder> {
    /**
     * Starts empty; setData can replace it with null, so getItemCount and onBindViewHolder both
     * check for null.
     */
    private List<SpecialTopicLessonBean.DataBean> mDataList = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * This drawable serves both as the loading placeholder and as the image loaded when a course
     * has no URL.
     */
    private int defBgId = R.drawable.lsy_home_psc_default;
    private OnItemCourseClickListener onItemCourseClickListener;
    private final RoundedCornersTransform roundedCornersTransform;
    private final RequestOptions requestOptions;

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    //条目点击监听
    public interface OnItemCourseClickListener {
        void onItemCourseClick(SpecialTopicLessonBean.DataBean courseItem, int position);
    }

    public SpecialTopicTwoAdapter(Context context) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(mContext);

        // 图片圆角参数设置
        roundedCornersTransform = new RoundedCornersTransform(mContext, 15.0F);
        // All four corners are rounded with the radius of 15 given in the constructor above.
        roundedCornersTransform.setNeedCorner(true, true, true, true);
        // The placeholder is set before the transform, and the same options object is shared by
        // every bind.
        requestOptions = new RequestOptions().placeholder(defBgId).transform(roundedCornersTransform);

    }

    public void setData(List<SpecialTopicLessonBean.DataBean> list) {
        // The reference is stored without copying, and notifyDataSetChanged redraws every row, not
        // just the rows that changed.
        this.mDataList = list;
        notifyDataSetChanged();
    }

    public void setOnItemCourseClickListener(OnItemCourseClickListener onItemCourseClickListener) {
        this.onItemCourseClickListener = onItemCourseClickListener;
    }

    @Override
    public void onBindViewHolder(BundleViewHolder holder, final int position) {
        // This skips binding when the position is beyond the current list, for example right after
        // setData gives a shorter list.
        if (mDataList != null && mDataList.size() > position) {
            final SpecialTopicLessonBean.DataBean courseVOItem = mDataList.get(position);
            if (GeneralUtils.isNotNull(courseVOItem)) {
                //课程图
                String bgImageUrl = courseVOItem.getImageUrl();
                if (GeneralUtils.isNotNullOrZeroLenght(bgImageUrl)) {
                    Glide.with(mContext).load(bgImageUrl).apply(requestOptions).into(holder.ivCourse);
                } else {
                    // Unlike the one-column adapter, the fallback drawable goes through Glide with
                    // the same options, so it also gets rounded corners.
                    Glide.with(mContext).load(defBgId).apply(requestOptions).into(holder.ivCourse);
                }

                //课程名称
                holder.tvCourseName.setText(courseVOItem.getCourseName());
                //学习人数、点赞数、评论数
                holder.tvLearnedPerson.setText(FunctionUtil.changeNumToWan(courseVOItem.getLearnedPerson()));
                holder.tvPraiseNum.setText(FunctionUtil.changeNumToWan(courseVOItem.getPraiseNum()));
                holder.tvCommentsNum.setText(FunctionUtil.changeNumToWan(courseVOItem.getCommentsNum()));

                // "1".equals is safe on a null type, and only type "1" shows the video badge.
                if ("1".equals(courseVOItem.getCourseType())) {
                    holder.ivVideoIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.ivVideoIcon.setVisibility(View.GONE);
                }

                // The listener is replaced on each bind and captures the position from this bind,
                // not from when the click happens.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemCourseClickListener != null) {
                            onItemCourseClickListener.onItemCourseClick(courseVOItem, position);
                        }
                    }
                });
            }
        }
    }

    @Override
    public BundleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 给ViewHolder设置布局文件
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lsystudy_item_special_topic_two_lesson, parent, false);
        // The item layout is inflated with attachToRoot false so the RecyclerView adds the view
        // itself.
        BundleViewHolder bundleViewHolder = new BundleViewHolder(view);
        return bundleViewHolder;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they change whenever items shift.
        return position;
    }

    /**
     * Holds the looked-up subviews of one card so rebinding does not search the layout again.
     */
    class BundleViewHolder extends RecyclerView.ViewHolder {
        ImageView ivCourse;
        ImageView ivVideoIcon;
        TextView tvCourseName;
        TextView tvLearnedPerson;
        TextView tvPraiseNum;
        TextView tvCommentsNum;

        public BundleViewHolder(View itemView) {
            super(itemView);
            ivCourse = (ImageView) itemView.findViewById(R.id.iv_course);
            ivVideoIcon = (ImageView) itemView.findViewById(R.id.image_video);
            tvCourseName = (TextView) itemView.findViewById(R.id.course_name);
            tvLearnedPerson = (TextView) itemView.findViewById(R.id.tv_learn_person);
            tvPraiseNum = (TextView) itemView.findViewById(R.id.tv_praise_num);
            tvCommentsNum = (TextView) itemView.findViewById(R.id.tv_comments_num);
        }
    }

}

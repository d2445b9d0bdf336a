/*
 * Binds special-topic courses to a RecyclerView. setData swaps in a list and refreshes every row.
 * Each bind shows a Glide-loaded cover with a rounded-corner transform, the course name, three
 * counts formatted by FunctionUtil.changeNumToWan, and a video badge when the course type is "1".
 * Taps go to an optional listener along with the item and its position.
 */
package com.mivaro.mobile.study.lesson.adapter;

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

public class SpecialTopicAdapter extends RecyclerView.Adapter<SpecialTopicAdapter.BundleViewHolder> {

    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Starts as an empty list so counts and binds work before setData runs, though setData may
     * later store null.
     */
    private List<SpecialTopicLessonBean.DataBean> mDataList = new ArrayList<SpecialTopicLessonBean.DataBean>();
    private OnItemCourseClickListener onItemCourseClickListener;

    public SpecialTopicAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }


    @Override
    public int getItemCount() {
        // A null list is treated as zero items.
        return mDataList == null ? 0 : mDataList.size();
    }


    public void setData(List<SpecialTopicLessonBean.DataBean> dataBeanList) {
        mDataList = dataBeanList;
        // Every row is redrawn, because no item-level change details are tracked.
        notifyDataSetChanged();
    }

    public void setOnItemCourseClickListener(OnItemCourseClickListener onItemCourseClickListener) {
        this.onItemCourseClickListener = onItemCourseClickListener;
    }

    @Override
    public void onBindViewHolder(BundleViewHolder holder, final int position) {
        // Guards against a position past the current list and against a null item; in both cases
        // the holder is left as it was.
        if (mDataList == null || mDataList.size() <= position)
            return;
        final SpecialTopicLessonBean.DataBean courseVOItem = mDataList.get(position);
        if (!GeneralUtils.isNotNull(courseVOItem))
            return;
        String imageUrl = courseVOItem.getImageUrl();
        if (GeneralUtils.isNotNullOrZeroLenght(imageUrl)) {
            // A new transform is built on every bind from the value 15 and the corner flags true,
            // true, false, false, then combined with the placeholder in the request options.
            RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(mContext, 15);
            roundedCornersTransform.setNeedCorner(true, true, false, false);
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.lsystudy_img_item_course_icon)
                    .transform(roundedCornersTransform);
            // Loads the cover as a bitmap into the course image view; the placeholder shows until
            // the load completes.
            Glide.with(mContext).asBitmap().load(imageUrl).apply(options).into(holder.ivCourse);
        } else {
            // Without a URL the placeholder icon is set directly, so a recycled holder does not
            // keep the old cover.
            holder.ivCourse.setImageResource(R.mipmap.lsystudy_img_item_course_icon);
        }
        holder.tvCourseName.setText(courseVOItem.getCourseName());
        // The learner, praise and comment counts all pass through the same changeNumToWan
        // formatting before display.
        holder.tvLearnedPerson.setText(FunctionUtil.changeNumToWan(courseVOItem.getLearnedPerson()));
        holder.tvPraiseNum.setText(FunctionUtil.changeNumToWan(courseVOItem.getPraiseNum()));
        holder.tvCommentsNum.setText(FunctionUtil.changeNumToWan(courseVOItem.getCommentsNum()));

        //课程类型：1为视频课
        if ("1".equals(courseVOItem.getCourseType())) {
            holder.ivVideoIcon.setVisibility(View.VISIBLE);
        } else {
            holder.ivVideoIcon.setVisibility(View.GONE);
        }

        //item点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional, so taps made while none is set do nothing; the item
                // and position passed are the ones captured at this bind.
                if (onItemCourseClickListener != null) {
                    onItemCourseClickListener.onItemCourseClick(courseVOItem, position);
                }
            }
        });
    }


    @Override
    public BundleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses this one layout whatever the view type.
        View view = mInflater.inflate(R.layout.lsystudy_item_special_topic, null);
        return new BundleViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so an item's id changes when its position does.
        return position;
    }


    /**
     * Caches the six child views of a course row, found once when the holder is created.
     */
    class BundleViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivCourse;
        private ImageView ivVideoIcon;
        private TextView tvCourseName;
        private TextView tvLearnedPerson, tvPraiseNum, tvCommentsNum;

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

    /**
     * Implemented by the host to handle a tap on a course row.
     */
    public interface OnItemCourseClickListener {
        void onItemCourseClick(SpecialTopicLessonBean.DataBean courseVOItem, int position);
    }

}

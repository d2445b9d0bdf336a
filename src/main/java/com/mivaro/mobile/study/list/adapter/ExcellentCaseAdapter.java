/*
 * RecyclerView adapter for course cases; each item shows an image loaded through Glide with a
 * rounded-corner transform, the course name, learned, praise and comment counts and a video
 * marker. setData takes the caller's list by reference and chooses between a range change and a
 * full refresh. onBindViewHolder fills the holder and sets an item click listener that reports the
 * course and its position.
 */
package com.mivaro.mobile.study.list.adapter;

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
import com.mivaro.mobile.study.list.bean.CourseListModel;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.utils.RoundedCornersTransform;

import java.util.ArrayList;
import java.util.List;

public class ExcellentCaseAdapter extends RecyclerView.Adapter<ExcellentCaseAdapter.BundleViewHolder> {

    private List<CourseListModel.DataBean.CourseVO> mDataList = new ArrayList<CourseListModel.DataBean.CourseVO>();
    private Context mContext;
    private LayoutInflater mInflater;
    private ExcellentCaseAdapter.OnItemCourseClickListener onItemCourseClickListener;

    public ExcellentCaseAdapter(Context context) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    public void setData(List<CourseListModel.DataBean.CourseVO> list) {
        // Passing the list already held gives -1, which no size matches, so a list edited in place
        // always gets a full refresh; getItemCount would already read its new size. For example, a
        // new 5-item list replacing 5 items rebinds rows 0 to 4. The same list passed again after
        // adding one item refreshes everything.
        int oldSize = (list == mDataList) ? -1 : getItemCount();
        // Stored by reference; a null list shows as empty.
        mDataList = list;
        // A non-empty list of the previous size triggers a range change over its own size.
        // Any other list triggers a full refresh.
        if (GeneralUtils.isNotNullOrZeroSize(mDataList) && mDataList.size() == oldSize) {
            notifyItemRangeChanged(0, mDataList.size());
        } else {
            notifyDataSetChanged();
        }
    }

    public void setOnItemCourseClickListener(ExcellentCaseAdapter.OnItemCourseClickListener listener) {
        this.onItemCourseClickListener = listener;
    }

    @Override
    public void onBindViewHolder(BundleViewHolder holder, final int position) {
        // Out-of-range or null items are left unbound, so the holder keeps what it last showed.
        if (mDataList != null && mDataList.size() > position) {
            final CourseListModel.DataBean.CourseVO courseVOItem = mDataList.get(position);
            if (GeneralUtils.isNotNull(courseVOItem)) {
                String imgUrl = courseVOItem.getImageUrl();
                if (GeneralUtils.isNotNullOrZeroLenght(imgUrl)) {
                    // The placeholder shows while Glide loads, and the loaded bitmap goes through
                    // the rounded-corner transform.
                    RoundedCornersTransform transform = new RoundedCornersTransform(mContext, 15);
                    transform.setNeedCorner(true, true, false, false);
                    RequestOptions options = new RequestOptions().placeholder(R.mipmap.lsystudy_default_top_round).transform(transform);
                    Glide.with(mContext).asBitmap().load(imgUrl).apply(options).into(holder.ivCourse);
                } else {
                    // Without a URL the course icon is shown instead, and unlike the loaded image
                    // it is not transformed.
                    holder.ivCourse.setImageResource(R.mipmap.lsystudy_img_item_course_icon);
                }
                holder.tvCourseName.setText(courseVOItem.getCourseName());
                // Only the number is shown here, without the learned-person string that
                // CourseAdapter uses.
                holder.tvLearnedPerson.setText(FunctionUtil.changeNumToWan(courseVOItem.getLearnedPerson()));
                holder.tvPraiseNum.setText(FunctionUtil.changeNumToWan(courseVOItem.getPraiseNum()));
                holder.tvCommentsNum.setText(FunctionUtil.changeNumToWan(courseVOItem.getCommentsNum()));
                if (courseVOItem.isVideoCourse()) {
                    holder.ivVideoIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.ivVideoIcon.setVisibility(View.GONE);
                }
                // Replaced on each bind, so a recycled holder reports its current course; the
                // position is the one passed to this bind.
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
        // With a null root the layout's root layout params are not applied, and RecyclerView gives
        // the item its default params.
        View view = mInflater.inflate(R.layout.lsystudy_lsy_item_layout_excellent_case, null);
        ExcellentCaseAdapter.BundleViewHolder holder = new ExcellentCaseAdapter.BundleViewHolder(view);
        return holder;
    }

    public interface OnItemCourseClickListener {
        void onItemCourseClick(CourseListModel.DataBean.CourseVO courseVO, int position);
    }

    class BundleViewHolder extends RecyclerView.ViewHolder {
        ImageView ivCourse;
        ImageView ivVideoIcon;
        TextView tvCourseName;
        TextView tvLearnedPerson;
        TextView tvPraiseNum;
        TextView tvCommentsNum;

        public BundleViewHolder(View convertView) {
            super(convertView);
            ivCourse = (ImageView) convertView
                    .findViewById(R.id.iv_course);
            ivVideoIcon = (ImageView) convertView.findViewById(R.id.image_video);
            tvCourseName = (TextView) convertView
                    .findViewById(R.id.course_name);
            tvLearnedPerson = (TextView) convertView
                    .findViewById(R.id.tv_learn_person);
            tvPraiseNum = (TextView) convertView.findViewById(R.id.tv_praise_num);
            tvCommentsNum = (TextView) convertView
                    .findViewById(R.id.tv_comments_num);
        }
    }

}

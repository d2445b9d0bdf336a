/*
 * Shows a course list in a RecyclerView with one extra footer cell after the last course.
 * getItemViewType marks the final position as the footer, getItemLayoutResID turns that type into
 * the footer layout, and renderView binds course cells with title, cover image, video badge,
 * counts and a click handler while leaving the footer untouched. When built with fromLatest, cells
 * also show a marker for courses whose learn flag is "0", hidden once tapped. In a staggered grid
 * the footer spans every column.
 */
package com.mivaro.mobile.study.base.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.common.utils.FunctionUtil;
import com.mivaro.mobile.study.list.bean.CourseListModel;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.utils.RoundedCornersTransform;

import java.util.List;

public class CourseListAdapter extends BaseRecyclerViewAdapter<CourseListModel.DataBean.CourseVO> {

    /**
     * These values double as the view types passed into getItemLayoutResID.
     */
    private static final int CONSTANT_COURSE_ITEM_TYPE = 0;//课程展示的item
    private static final int CONSTANT_BOTTOM_ITEM_TYPE = 1;//底部item
    private int width = 300;
    private boolean fromLatest = false;

    public CourseListAdapter(Context context, int width, boolean fromLatest) {
        super(context);
        this.width = width;
        this.fromLatest = fromLatest;
    }

    @Override
    public void addData(List<CourseListModel.DataBean.CourseVO> infos) {
        // Null or empty input changes nothing.
        if (infos == null || infos.size() == 0) {
            return;
        }
        int preSize = infos.size();
        dataList.addAll(infos);
        notifyItemRangeChanged(preSize, dataList.size() - preSize);
    }

    @Override
    public int getItemCount() {
        // One more than the course count for the footer, so an empty list still has 1 cell.
        return dataList != null ? dataList.size() + 1 : 1;
    }

    @Override
    protected int getItemLayoutResID(int position) {
        int resId;
        // The argument is the view type from onCreateViewHolder, not a position, so comparing it
        // with the footer type picks the layout.
        if (position == CONSTANT_BOTTOM_ITEM_TYPE) {
            resId = R.layout.lsystudy_item_course_bottom;
        } else {
            resId = R.layout.lsystudy_item_course_list;
        }
        return resId;
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = CONSTANT_COURSE_ITEM_TYPE;
        // With 4 courses the count is 5, so position 4 is the footer and positions 0 to 3 are
        // courses.
        if (position + 1 == this.getItemCount()) {
            viewType = CONSTANT_BOTTOM_ITEM_TYPE;
        }
        return viewType;
    }

    @Override
    protected void renderView(final ViewHolder holder, final int position, int viewType) {
        if (viewType == CONSTANT_BOTTOM_ITEM_TYPE) {
            //do nothing
        } else {
            final CourseListModel.DataBean.CourseVO itemBean = dataList.get(position);
            if (itemBean != null) {
                holder.setText(R.id.tv_course_title, itemBean.getCourseName());
                final ImageView imageView = holder.findViewById(R.id.iv_course_image);
                if (!TextUtils.isEmpty(itemBean.getImageUrl())) {
                    // The cover is loaded by Glide as a bitmap, with the placeholder shown while
                    // loading and a rounded-corner transform sized from a dimension resource.
                    int radius = context.getResources().getDimensionPixelSize(R.dimen.public_space_16px);
                    RoundedCornersTransform transform = new RoundedCornersTransform(context, radius);
                    transform.setNeedCorner(true, true, false, false);
                    RequestOptions mOptions = new RequestOptions().placeholder(R.mipmap.lsystudy_default_top_round).transform(transform);
                    Glide.with(context).asBitmap().load(itemBean.getImageUrl()).apply(mOptions).into(imageView);
                } else {
                    imageView.setImageResource(R.mipmap.lsystudy_default_top_round);
                }
                // Course type "1" shows the video badge; any other value, including null, hides
                // it.
                if (TextUtils.equals("1", itemBean.getCourseType())) {
                    holder.setVisibility(R.id.iv_video, View.VISIBLE);
                } else {
                    holder.setVisibility(R.id.iv_video, View.GONE);
                }
                holder.setText(R.id.tv_course_zan_num, itemBean.getPraiseNum());
                holder.setText(R.id.tv_course_comment_num, itemBean.getCommentsNum());
                holder.setText(R.id.tv_course_look_num, FunctionUtil.changeNumToWan2(itemBean.getLearnedPerson()));
                holder.setOnClickListener(R.id.cl_course, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (clickListener != null) {
                            if(fromLatest){
                                // The marker is hidden at once on tap, before the listener runs,
                                // and only when a listener is set.
                                holder.setVisibility(R.id.iv_course_latest,View.GONE);
                            }

                            clickListener.onRecyclerViewAdapterClick(position, CONSTANT_COURSE_ITEM_TYPE, R.id.cl_course, itemBean);
                        }
                    }
                });
                if(fromLatest){
                    // Learn flag "0" shows the marker; visibility is set both ways so a reused
                    // cell does not keep the previous course's state.
                    if(TextUtils.equals("0",itemBean.getLearnFlag())){
                        holder.setVisibility(R.id.iv_course_latest,View.VISIBLE);
                    }else{
                        holder.setVisibility(R.id.iv_course_latest,View.GONE);
                    }
                }
            } else {
                final ImageView imageView = holder.findViewById(R.id.iv_course_image);
                // A null item gets a placeholder background, blank counts and a click handler that
                // does nothing, replacing any handler left on a reused cell.
                imageView.setBackgroundResource(R.mipmap.lsystudy_default_backgroud);
                holder.setVisibility(R.id.iv_video, View.GONE);
                holder.setText(R.id.tv_course_zan_num, "");
                holder.setText(R.id.tv_course_comment_num, "");
                holder.setText(R.id.tv_course_look_num, "");
                holder.setOnClickListener(R.id.cl_course, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
            }
        }
    }

    @Override
    public void setData(List<CourseListModel.DataBean.CourseVO> infos) {
        dataList.clear();
        if (infos != null && infos.size() != 0) {
            dataList.addAll(infos);
        }
        notifyItemRangeChanged(0, dataList.size());
    }

    @Override
    public void onViewAttachedToWindow(final ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        if (params != null && params instanceof StaggeredGridLayoutManager.LayoutParams) {
            // Only the footer, at the last position, is made full span, so it stretches across all
            // columns.
            if (holder.getLayoutPosition() + 1 == this.getItemCount()) {
                ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
            }
        }
    }
}

/*
 * Shows featured course entries in a RecyclerView, each row holding a cover image and the entry's
 * name. setData swaps in a new list and redraws every row. onBindViewHolder fetches the entry for
 * a position and loads its image with Glide. It also sets a row click that opens the entry's link
 * through the module page router and logs a click event. The view holder finds the image and name
 * views once, when the row is inflated, and bind reuses them.
 */
package com.mivaro.mobile.study.list.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.base.main.bean.CMSBean;
import com.mivaro.mobile.study.common.statistics.StudyStsCfg;
import com.mivaro.mobile.study.common.utils.GeneralUtils;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.study.list.bean.CourseListModel;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.utils.RoundedCornersTransform;

import java.util.ArrayList;
import java.util.List;

/**
 * 优选精品课 更多课程列表页面 adapter
 */

public class MoreLessonAdapter extends RecyclerView.Adapter<MoreLessonAdapter.BundleViewHolder>{
    /**
     * Starts as an empty list, so getItemCount is 0 before setData runs. setData may later store
     * null, and both getItemCount and onBindViewHolder check for it.
     */
    private List<CMSBean.DataBean.JingXuanKeCheng.TagBeanX> mDataList = new ArrayList();
    private LayoutInflater mInflater;
    private Context mContext;
    private OnItemCourseClickListener onItemCourseClickListener;

    public MoreLessonAdapter(Context context){
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * Any list, including a null or empty one, triggers a full refresh.
     */
    public void setData(List<CMSBean.DataBean.JingXuanKeCheng.TagBeanX> dataList){
        this.mDataList = dataList;
        notifyDataSetChanged();
    }

    public void setOnItemCourseClickListener(OnItemCourseClickListener onItemCourseClickListener){
        this.onItemCourseClickListener = onItemCourseClickListener;
    }

    @Override
    public void onBindViewHolder(MoreLessonAdapter.BundleViewHolder holder, int position) {
        // With a null list or a position past the end, the method returns without touching the
        // holder, so a recycled row keeps what it last showed.
        if (null == mDataList || mDataList.size() <= position) {
            return;
        }

        final CMSBean.DataBean.JingXuanKeCheng.TagBeanX item = mDataList.get(position);
        // A null entry skips all binding, including the click listener, so the row keeps its
        // earlier image, text and click target.
        if (GeneralUtils.isNotNull(item)){
            String picUrl = item.getPicUrl();
            // With an image path, the full URL is the base image URL followed by picUrl, with no
            // separator added. For example, "a/b.jpg" becomes the base URL plus "a/b.jpg". The
            // placeholder shows until the bitmap arrives.
            if (GeneralUtils.isNotNullOrZeroLenght(picUrl)){
                RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(mContext, 15.0F);
                roundedCornersTransform.setNeedCorner(true,true,false,false);
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.lsy_home_psc_default);
                Glide.with(mContext).asBitmap().load(SuningUrl.BASE_URL_LSY_STUDY_IMAGE_URL + picUrl).apply(options).into(holder.ivCourse);
            }else {
                // Cancels any Glide load still pending on this recycled view, so an earlier
                // entry's image cannot replace the default icon set next.
                Glide.with(mContext).clear(holder.ivCourse);
                holder.ivCourse.setImageResource(R.mipmap.lsystudy_img_item_course_icon);
            }
            holder.tvCourseName.setText(item.getElementName());

            // The listener captures this binding's final item, and each rebind replaces it, so a
            // click always acts on the entry now shown.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String linkUrl = item.getLinkUrl();
                    String elementName = item.getElementName();
                    // An empty or null link makes the click do nothing: no page is routed and no
                    // statistic is logged.
                    if (!TextUtils.isEmpty(linkUrl)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("key_page_route_url", linkUrl);
                        bundle.putString("key_page_route_elementName", elementName);
                        BridgeFactory.getInstance().getModuleManager().pageRouter(mContext, "1021", bundle);
                        //统计
                        StatisticsToolsUtil.setClickEvent(StudyStsCfg.PAGE_NICE_LESSON_CLICK_NICE_LESSON, item.getElementName());
                    }
                }
            });
        }

    }

    @Override
    public MoreLessonAdapter.BundleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching applies the parent's layout params and
        // leaves attaching to RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.lsystudy_lsy_item_layout_more_lesson, parent, false);
        return new BundleViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an id follows the slot rather than the entry when the
        // list changes.
        return position;
    }

    class BundleViewHolder extends RecyclerView.ViewHolder {
        ImageView ivCourse;
        TextView tvCourseName;

        public BundleViewHolder(View itemView) {
            super(itemView);
            ivCourse = itemView.findViewById(R.id.iv_course);
            tvCourseName = itemView.findViewById(R.id.course_name);
        }
    }

    public interface OnItemCourseClickListener{
        void onItemCourseClick(CourseListModel.DataBean.CourseVO courseVO, int position);
    }
}

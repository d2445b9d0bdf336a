/*
 * ListView adapter for course items; each row shows an image, name, learned-person count, praise
 * and comment counts and a video marker. mDataList is assigned only at its declaration;
 * setDataList, addDataList and clear change its contents and refresh. getView recycles rows
 * through a holder kept in the view's tag. It also sets click and long-click listeners that report
 * the course and its position.
 */
package com.mivaro.mobile.study.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.common.utils.FunctionUtil;
import com.mivaro.mobile.study.common.utils.GeneralUtils;
import com.mivaro.mobile.study.list.bean.CourseListModel;

import java.util.ArrayList;
import java.util.List;

public class CourseAdapter extends BaseAdapter {

    private List<CourseListModel.DataBean.CourseVO> mDataList = new ArrayList<CourseListModel.DataBean.CourseVO>();
    private Context mContext;
    private CourseAdapter.OnItemCourseClickListener onItemCourseClickListener;
    private OnLongClickListener onLongClickListener;

    public CourseAdapter(Context context, CourseAdapter.OnItemCourseClickListener listener) {
        this.mContext = context;
        this.onItemCourseClickListener = listener;
    }

    @Override
    public int getCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        // Out-of-range positions return null rather than throwing.
        if (mDataList == null || mDataList.size() <= position) {
            return null;
        }
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift when items are added or cleared.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyViewHolder viewHolder;
        // Views are inflated and their children looked up only once; reused views bring their
        // holder back from the tag.
        if (convertView == null) {
            viewHolder = new MyViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.lsystudy_lsy_item_layout_course_list, parent,
                    false);
            viewHolder.ivCourse = (ImageView) convertView
                    .findViewById(R.id.iv_course);
            viewHolder.ivVideoIcon = (ImageView) convertView.findViewById(R.id.image_video);

            viewHolder.tvCourseName = (TextView) convertView
                    .findViewById(R.id.course_name);
            viewHolder.tvLearnedPerson = (TextView) convertView
                    .findViewById(R.id.tv_learn_person);
            viewHolder.tvPraiseNum = (TextView) convertView.findViewById(R.id.tv_praise_num);
            viewHolder.tvCommentsNum = (TextView) convertView
                    .findViewById(R.id.tv_comments_num);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MyViewHolder) convertView.getTag();
        }
        // Binding is skipped when the position is past the list or the item is null, and the
        // reused view then keeps whatever it last showed.
        if (mDataList != null && mDataList.size() > position) {
            final CourseListModel.DataBean.CourseVO courseVOItem = mDataList.get(position);
            if (GeneralUtils.isNotNull(courseVOItem)) {
                String imgUrl = courseVOItem.getImageUrl();
                if (GeneralUtils.isNotNullOrZeroLenght(imgUrl)) {
                    ImageLoaderUtil.getInstance().displayImage(mContext, imgUrl, viewHolder.ivCourse, R.mipmap.lsystudy_img_item_course_icon);
                } else {
                    // Setting the default image also clears an image left by a reused row.
                    viewHolder.ivCourse.setImageResource(R.mipmap.lsystudy_img_item_course_icon);
                }
                viewHolder.tvCourseName.setText(courseVOItem.getCourseName());
                // The learned count, after FunctionUtil.changeNumToWan, is filled into the
                // lsy_course_adapter_learn_person string.
                viewHolder.tvLearnedPerson.setText(mContext.getString(R.string.lsy_course_adapter_learn_person, FunctionUtil.changeNumToWan(courseVOItem.getLearnedPerson())));
                viewHolder.tvPraiseNum.setText(FunctionUtil.changeNumToWan(courseVOItem.getPraiseNum()));
                viewHolder.tvCommentsNum.setText(FunctionUtil.changeNumToWan(courseVOItem.getCommentsNum()));
                if (courseVOItem.isVideoCourse()) {
                    viewHolder.ivVideoIcon.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.ivVideoIcon.setVisibility(View.GONE);
                }

                // Both branches set both colors because reused rows carry the previous item's
                // colors; studied courses are shown in grey.
                if (courseVOItem.isStudyed()) {
                    viewHolder.tvCourseName.setTextColor(mContext.getResources().getColor(R.color.pub_color_999999));
                    viewHolder.tvLearnedPerson.setTextColor(mContext.getResources().getColor(R.color.pub_color_999999));
                } else {
                    viewHolder.tvCourseName.setTextColor(mContext.getResources().getColor(R.color.pub_color_333333));
                    viewHolder.tvLearnedPerson.setTextColor(mContext.getResources().getColor(R.color.pub_color_666666));
                }

                // The listeners are replaced on every bind, so a reused row reports the course and
                // position it now shows.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemCourseClickListener != null) {
                            onItemCourseClickListener.onItemCourseClick(courseVOItem, position);
                        }
                    }
                });

                convertView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (onLongClickListener != null) {
                            onLongClickListener.onLongCourseClick(courseVOItem, position);
                        }
                        // Returning false leaves the long press unconsumed, so releasing the touch
                        // afterwards also fires the click listener above.
                        return false;
                    }
                });
            }
        }
        return convertView;
    }

    public List<CourseListModel.DataBean.CourseVO> getmDataList() {
        // This is the adapter's own list, and editing it directly does not notify the ListView.
        return mDataList;
    }

    public void setOnLongClickListener(OnLongClickListener listener) {
        this.onLongClickListener = listener;
    }

    public void addDataList(List<CourseListModel.DataBean.CourseVO> list) {
        // Appends to the existing items; the argument must not be null.
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

    public void setDataList(List<CourseListModel.DataBean.CourseVO> list) {
        // Copies the elements into the owned list, so later changes to the caller's list are not
        // seen here.
        mDataList.clear();
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        if (mDataList != null) {
            mDataList.clear();
        }
        notifyDataSetChanged();
    }

    public interface OnItemCourseClickListener {
        void onItemCourseClick(CourseListModel.DataBean.CourseVO courseVO, int position);
    }

    public interface OnLongClickListener {
        void onLongCourseClick(CourseListModel.DataBean.CourseVO courseVO, int position);
    }

    private class MyViewHolder {
        ImageView ivCourse;
        ImageView ivVideoIcon;
        TextView tvCourseName;
        TextView tvLearnedPerson;
        TextView tvPraiseNum;
        TextView tvCommentsNum;
    }
}

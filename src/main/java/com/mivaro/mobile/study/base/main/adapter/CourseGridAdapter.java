/*
 * Backs a grid of recommended courses, each cell showing the course name in bold, a learner count
 * with a fixed suffix, and an image loaded from the course URL. setData appends to the internal
 * list and redraws, so replacing the contents needs clearList first. Each view carries a
 * ViewHolder as its tag, though getView looks up the widgets again on every bind.
 */
package com.mivaro.mobile.study.base.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.base.main.bean.RecommendCourseVO;
import com.mivaro.mobile.study.common.utils.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

public class CourseGridAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater inflater;
    private List<RecommendCourseVO> dataList = new ArrayList<>();

    public CourseGridAdapter(Context context, LayoutInflater inflater) {
        this.dataList.clear();
        this.mContext = context;
        this.inflater = inflater;
    }

    public void clearList() {
        this.dataList.clear();
    }


    @Override
    public int getCount() {
        if (GeneralUtils.isNotNullOrZeroSize(dataList)) {
            return dataList.size();
        }
        return 0;
    }

    @Override
    public RecommendCourseVO getItem(int i) {
        // Returns null while the list is empty.
        if (GeneralUtils.isNotNullOrZeroSize(dataList)) {
            return dataList.get(i);
        }
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.lsystudy_item_course, viewGroup, false);
            // The holder is tagged before its fields are filled; the lookups below fill or refresh
            // them on every call.
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.img = view.findViewById(R.id.iv_icon);
        holder.name = view.findViewById(R.id.tv_name);
        // Bold is applied again on every bind; repeating it has no extra effect.
        holder.name.getPaint().setFakeBoldText(true);
        holder.num = view.findViewById(R.id.tv_num);
        RecommendCourseVO grid = dataList.get(position);
        if (grid != null) {
            if (!TextUtils.isEmpty(grid.getName())) {
                holder.name.setText(grid.getName());
            } else {
                holder.name.setText("");
            }
            if (!TextUtils.isEmpty(grid.getLearnedPerson())) {
                holder.num.setText(grid.getLearnedPerson() + "人完成学习");
            } else {
                holder.num.setText("");
            }
            if (!TextUtils.isEmpty(grid.getImageUrl())) {
                ImageLoaderUtil.getInstance().displayImage(mContext, grid.getImageUrl(), holder.img);
            } else {
                // Clearing the image stops a reused cell from keeping the previous course's
                // picture.
                holder.img.setImageDrawable(null);
            }
        }
        return view;
    }

    public void setData(List<RecommendCourseVO> datas) {
        // Appends rather than replaces: calling twice with 3 items each leaves 6 cells; datas must
        // be non-null.
        this.dataList.addAll(datas);
        this.notifyDataSetChanged();
    }

    class ViewHolder {
        ImageView img;
        TextView name;
        TextView num;
    }
}

/*
 * Backs a list view of lessons. The activity passes in its list of LessonBean items, and the
 * adapter reports that list's size as the row count. getView inflates a row or reuses one, keeping
 * its three child views in a ViewHolder stored as the row's tag so later binds skip the view
 * lookups. Each bind fills in the name, a formatted learner count, and an icon loaded from the
 * lesson's image URL or a default picture.
 */
package com.mivaro.mobile.study.lesson.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.common.utils.GeneralUtils;
import com.mivaro.mobile.study.lesson.bean.LessonBean;
import com.mivaro.mobile.study.lesson.ui.LessonListActivity;

import java.util.List;

/**
 * 课程列表适配器
 */
public class LessonListAdapter extends BaseAdapter {

    private LessonListActivity mContext;
    private List<LessonBean> lessonBeanList;


    public LessonListAdapter(LessonListActivity context, List<LessonBean> lessonBeanList) {
        mContext = context;
        this.lessonBeanList = lessonBeanList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
        return lessonBeanList == null ? 0 : lessonBeanList.size();
    }


    @Override
    public Object getItem(int position) {
        // Positions at or past the end give null rather than throwing; with 3 items, position 3
        // returns null.
        if (lessonBeanList != null && lessonBeanList.size() > position)
            return lessonBeanList.get(position);
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A recycled row already carries its holder as its tag, so only new rows are inflated and
        // searched for their child views.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lsystudy_item_course, parent, false);
            holder.name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.num = (TextView) convertView.findViewById(R.id.tv_num);
            holder.icon = (ImageView) convertView.findViewById(R.id.iv_icon);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (GeneralUtils.isNotNull(lessonBeanList.get(position))) {
            LessonBean lessonBean = lessonBeanList.get(position);
            holder.name.setText(lessonBean.getName());
            // The learner count is passed as the format argument of the lesson_num string
            // resource.
            holder.num.setText(mContext.getString(R.string.lesson_num, lessonBean.getLearnedPerson()));
            String imageUrl = lessonBean.getImageUrl();
            if (GeneralUtils.isNotNullOrZeroLenght(imageUrl)) {
                holder.icon.setTag(lessonBean.getImageUrl());
                ImageLoaderUtil.getInstance().displayImage(mContext, imageUrl, holder.icon, R.mipmap.lsystudy_default_backgroud);
            } else {
                // Without a URL the default background is set explicitly, so a recycled row never
                // keeps the previous lesson's picture.
                holder.icon.setImageResource(R.mipmap.lsystudy_default_backgroud);
            }
        }
        return convertView;
    }

    private class ViewHolder {
        TextView name;
        TextView num;
        ImageView icon;
    }

}

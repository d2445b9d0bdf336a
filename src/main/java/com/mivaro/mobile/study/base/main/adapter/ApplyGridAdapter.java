/*
 * Backs a grid whose cells each show an item's professional name in bold, an applicant count
 * followed by a fixed suffix, and an image loaded from the item's URL. setData copies the given
 * list into an internal one and asks the grid to redraw, while clearList empties that list without
 * notifying. getView inflates the cell layout only for new views and keeps its widgets in a
 * ViewHolder stored as the view's tag, so recycled cells skip the lookups.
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
import com.mivaro.mobile.study.base.main.bean.HomeBean;
import com.mivaro.mobile.study.common.utils.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

public class ApplyGridAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Owned by the adapter and never null; setData copies into it rather than keeping the caller's
     * list.
     */
    private List<HomeBean.CollegeHomeVO.ProfessionalVO> dataList = new ArrayList<>();

    public ApplyGridAdapter(Context context, LayoutInflater inflater) {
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
    public HomeBean.CollegeHomeVO.ProfessionalVO getItem(int i) {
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
        ApplyGridAdapter.ViewHolder holder = null;
        if (view == null) {
            holder = new ApplyGridAdapter.ViewHolder();
            view = inflater.inflate(R.layout.lsystudy_item_apply, viewGroup, false);
            holder.img = (ImageView) view.findViewById(R.id.img_type);
            holder.name = (TextView) view.findViewById(R.id.name);
            // Bold is set once at inflation and survives reuse, because recycled views come back
            // through the tag branch.
            holder.name.getPaint().setFakeBoldText(true);
            holder.num = (TextView) view.findViewById(R.id.num);
            view.setTag(holder);
        } else {
            holder = (ApplyGridAdapter.ViewHolder) view.getTag();
        }
        HomeBean.CollegeHomeVO.ProfessionalVO grid = dataList.get(position);
        // A null entry leaves the cell showing whatever a recycled view last held.
        if (grid != null) {
            if (!TextUtils.isEmpty(grid.getProfessionalName())) {
                holder.name.setText(grid.getProfessionalName());
            } else {
                holder.name.setText("");
            }
            if (!TextUtils.isEmpty(grid.getApplyPerson())) {
                holder.num.setText(grid.getApplyPerson() + "人报名");
            } else {
                holder.num.setText("");
            }
            if (!TextUtils.isEmpty(grid.getImageUrl())) {
                ImageLoaderUtil.getInstance().displayImage(mContext, grid.getImageUrl(), holder.img);
            } else {
                // Clearing the drawable keeps a recycled cell from showing the previous item's
                // image.
                holder.img.setImageDrawable(null);
            }
        }
        return view;
    }

    public void setData(List<HomeBean.CollegeHomeVO.ProfessionalVO> datas) {
        this.dataList.clear();
        // datas must be non-null, since ArrayList.addAll throws on null.
        this.dataList.addAll(datas);
        this.notifyDataSetChanged();
    }

    class ViewHolder {
        ImageView img;
        TextView name;
        TextView num;
    }
}

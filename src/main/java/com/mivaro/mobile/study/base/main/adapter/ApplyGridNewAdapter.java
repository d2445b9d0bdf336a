/*
 * Backs a grid built from an MSTUnEnrollListResp entry list, one cell per entry with a bold name,
 * an applicant count plus a fixed suffix, and an image from the entry's URL. setData copies the
 * given list into the adapter's own list and triggers a redraw; clearList empties it without
 * telling the grid. New cells are inflated once and their widgets kept in a ViewHolder attached as
 * the tag, which later binds reuse.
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
import com.mivaro.mobile.study.common.utils.GeneralUtils;
import com.mivaro.mobile.study.professional.bean.MSTUnEnrollListResp;

import java.util.ArrayList;
import java.util.List;

public class ApplyGridNewAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Never null and owned here; setData copies into it.
     */
    private List<MSTUnEnrollListResp.DataBean.DataListBean> dataList = new ArrayList<>();

    public ApplyGridNewAdapter(Context context, LayoutInflater inflater) {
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
    public MSTUnEnrollListResp.DataBean.DataListBean getItem(int i) {
        // While the list is empty this returns null; an index out of range on a non-empty list
        // throws.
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
            view = inflater.inflate(R.layout.lsystudy_item_apply, viewGroup, false);
            holder.img = (ImageView) view.findViewById(R.id.img_type);
            holder.name = (TextView) view.findViewById(R.id.name);
            // Set only when a view is first inflated; reused views keep the bold paint.
            holder.name.getPaint().setFakeBoldText(true);
            holder.num = (TextView) view.findViewById(R.id.num);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        MSTUnEnrollListResp.DataBean.DataListBean grid = dataList.get(position);
        // When the entry is null nothing is rebound, so a reused cell keeps its earlier content.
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
                // Dropping the drawable prevents a reused cell from showing an earlier entry's
                // image.
                holder.img.setImageDrawable(null);
            }
        }
        return view;
    }

    public void setData(List<MSTUnEnrollListResp.DataBean.DataListBean> datas) {
        this.dataList.clear();
        // datas must not be null, since ArrayList.addAll throws a NullPointerException on null.
        this.dataList.addAll(datas);
        this.notifyDataSetChanged();
    }

    class ViewHolder {
        ImageView img;
        TextView name;
        TextView num;
    }
}

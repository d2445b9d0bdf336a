package com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.ListViewForScrollView;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.bean.RectificationCheckListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc: 整改清单adapter：每期整改（月份）一行，其下列出该期的整改重点（KeyRectificationAdapter）
 */
public class KeyRectificationTitleAdapter extends BaseAdapter {

    private Context context;
    private List<RectificationCheckListBean.DataBean.DataListBean> list = new ArrayList<>();
    private OnMyClickListener listener;

    /**
     * Same callbacks as the rows of KeyRectificationAdapter, passed on from every period's list.
     */
    public interface OnMyClickListener extends KeyRectificationAdapter.OnMyClickListener {
    }

    public KeyRectificationTitleAdapter(Context context, OnMyClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public List<RectificationCheckListBean.DataBean.DataListBean> getList() {
        return list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public RectificationCheckListBean.DataBean.DataListBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TitleViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_key_rectification_title, parent, false);
            holder = new TitleViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (TitleViewHolder) convertView.getTag();
        }
        RectificationCheckListBean.DataBean.DataListBean item = list.get(position);
        holder.title.setText(item.getReformMonth());
        holder.contentAdapter.getList().clear();
        if (item.getRectificationContents() != null) {
            holder.contentAdapter.getList().addAll(item.getRectificationContents());
        }
        holder.contentAdapter.notifyDataSetChanged();
        return convertView;
    }

    class TitleViewHolder {
        TextView title;
        KeyRectificationAdapter contentAdapter;

        TitleViewHolder(View view) {
            title = view.findViewById(R.id.tv_reform_month);
            ListViewForScrollView contentList = view.findViewById(R.id.lv_rectification_contents);
            contentAdapter = new KeyRectificationAdapter(context, listener);
            contentList.setAdapter(contentAdapter);
        }
    }
}

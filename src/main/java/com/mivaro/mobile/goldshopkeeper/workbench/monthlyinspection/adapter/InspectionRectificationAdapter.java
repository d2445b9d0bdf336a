/*
 * Shows rectification entries, each row with a title and a description. A divider follows every
 * row except the last. Callers fill the list through getList, and rows reuse a view holder kept in
 * the view's tag.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.bean.InspectionReportDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc: 整改内容adapter
 */
public class InspectionRectificationAdapter extends BaseAdapter {

    private List<InspectionReportDetailBean.DataBean.InspectionRectificationContents> list = new ArrayList<>();

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    public List<InspectionReportDetailBean.DataBean.InspectionRectificationContents> getList() {
        return list;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids do not tell rows apart.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        RectificationViewHolder viewHolder;
        View view;
        if (convertView == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inspection_rectification, parent, false);
            viewHolder = new RectificationViewHolder(view);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (RectificationViewHolder) view.getTag();
        }
        // Text is set only for a non-null entry, but the divider rule below runs for every row.
        InspectionReportDetailBean.DataBean.InspectionRectificationContents contents = list.get(position);
        if (contents != null) {
            viewHolder.title.setText(contents.getRectificationTitle());
            viewHolder.description.setText(contents.getRectificationDescription());
        }
        // With three entries, positions 0 and 1 show the divider and position 2 hides it; a single
        // entry hides its only divider.
        if (position == (list.size() - 1)) {
            viewHolder.divider.setVisibility(View.GONE);
        } else {
            viewHolder.divider.setVisibility(View.VISIBLE);
        }
        return view;
    }

    /**
     * Looks up the title, description and divider views once per inflated row.
     */
    class RectificationViewHolder {

        TextView title;
        TextView description;
        View divider;

        RectificationViewHolder(View view) {
            title = view.findViewById(R.id.tv_title);
            description = view.findViewById(R.id.tv_desc);
            divider = view.findViewById(R.id.view_line);
        }
    }
}

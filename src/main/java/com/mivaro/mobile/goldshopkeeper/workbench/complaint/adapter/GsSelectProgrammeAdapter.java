/*
 * Shows a single-choice list of complaint solution options, one row per bean with its business
 * name. The row whose name equals the checked name is highlighted with a blue text colour, a check
 * icon and a grey background, and every other row is reset to plain styling. Data and the checked
 * name arrive through the two setmDataList overloads, each of which redraws the list; until one is
 * called the list is null and getCount returns 0.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.complaint.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.bean.GsComplaintProgrammeBean;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.List;

/**
 * @desc 选择投诉解决方案适配器
 */
public class GsSelectProgrammeAdapter<T extends GsComplaintProgrammeBean> extends BaseAdapter {

    private List<T> mDataList;
    private Context mContext;
    /**
     * Selection is matched by business name rather than position, so every option sharing the
     * checked name is highlighted; null or empty highlights none.
     */
    private String checkedItem;

    public GsSelectProgrammeAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList == null ? null : mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProgrammeViewHolder mViewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_dialog_datalist, parent, false);
            mViewHolder = new ProgrammeViewHolder();
            mViewHolder.valueText = (TextView) convertView.findViewById(R.id.value_data);
            mViewHolder.selectedIcon = (ImageView) convertView.findViewById(R.id.dp_title_popup_item_selected);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ProgrammeViewHolder) convertView.getTag();
        }

        if (GeneralUtils.isNotNullOrZeroSize(mDataList) && GeneralUtils.isNotNull(mDataList.get(position))) {
            mViewHolder.valueText.setText(mDataList.get(position).getBusinessName());


            // Both branches set text colour, icon visibility and background, so a recycled row
            // never carries over a previous highlight. With checkedItem "A" and rows "A", "B",
            // only the first row is highlighted.
            if (GeneralUtils.isNotNullOrZeroLenght(checkedItem) && TextUtils.equals(mDataList.get(position).getBusinessName(), checkedItem)) {
                mViewHolder.valueText.setTextColor(mContext.getResources().getColor(R.color.pub_color_4B92F5));
                mViewHolder.selectedIcon.setVisibility(View.VISIBLE);
                convertView.setBackgroundColor(mContext.getResources().getColor(R.color.color_f2f2f2));
            } else {
                mViewHolder.valueText.setTextColor(mContext.getResources().getColor(R.color.pub_color_444444));
                mViewHolder.selectedIcon.setVisibility(View.GONE);
                convertView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }
        }
        return convertView;
    }

    /**
     * Leaves the previously set checked name in place, so the old highlight still applies to the
     * new list.
     */
    public void setmDataList(List<T> mDataList) {
        this.mDataList = mDataList;
        notifyDataSetChanged();
    }

    /**
     * Replaces the list and the checked name together before a single redraw.
     */
    public void setmDataList(List<T> mDataList, String checkedItem) {
        this.mDataList = mDataList;
        this.checkedItem = checkedItem;
        notifyDataSetChanged();
    }


    class ProgrammeViewHolder {
        TextView valueText;
        ImageView selectedIcon;
    }
}

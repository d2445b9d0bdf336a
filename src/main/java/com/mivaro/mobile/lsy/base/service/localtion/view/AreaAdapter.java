/*
 * Lists area names for single selection and marks the chosen row with selected text and a visible
 * check icon. notify swaps in a new list with no selection and redraws. setSelectPosition then
 * marks a row, and getView applies that index on every bind. Rows are recycled through a
 * ViewHolder kept in each view's tag.
 */
package com.mivaro.mobile.lsy.base.service.localtion.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.R;
import com.mivaro.mobile.lsy.base.service.localtion.model.Area;

import java.util.ArrayList;
import java.util.List;

public class AreaAdapter extends BaseAdapter {

    private Context mContext;

    /**
     * Owned by the adapter: notify copies the entries in, so later changes to the caller's list
     * show only after notify is called again.
     */
    private List<Area> mAreaList;

    private int mSelectPosition = -1;

    public AreaAdapter(Context context) {
        mContext = context;

        mAreaList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return mAreaList.size();
    }

    @Override
    public Area getItem(int position) {
        return mAreaList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup container) {
        ViewHolder holder;
        View view;
        if (convertView == null) {
            holder = new ViewHolder();

            view = LayoutInflater.from(mContext).inflate(R.layout.lsy_base_psc_list_item_select_area, container, false);
            holder.tvName = (TextView) view.findViewById(R.id.tv_area_name);
            holder.imgSelected = (ImageView) view.findViewById(R.id.iv_area_selected);

            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        holder.tvName.setText(getItem(position).getName());
        // With no selection, the text and icon are reset to unselected.
        if (mSelectPosition != -1) {
            holder.tvName.setSelected(position == mSelectPosition);
            // The text state and the icon are both set on every bind, because a recycled view may
            // still show another row's state.
            holder.imgSelected.setVisibility(position == mSelectPosition ? View.VISIBLE : View.GONE);
        } else {
            holder.tvName.setSelected(false);
            holder.imgSelected.setVisibility(View.GONE);
        }

        return view;
    }

    public void notify(List<Area> areaList) {
        // The selection is cleared because the old index could point to a different area in the
        // new list.
        mSelectPosition = -1;

        mAreaList.clear();
        if (areaList != null) {
            mAreaList.addAll(areaList);
        }
        notifyDataSetChanged();
    }

    /**
     * Call it after notify, which would otherwise clear it; it triggers no redraw by itself.
     * Negative values, and values above the list size, become -1.
     */
    public void setSelectPosition(int position) {
        mSelectPosition = position;
        if (mSelectPosition < 0 || mSelectPosition > mAreaList.size()) {
            mSelectPosition = -1;
        }
    }

    /**
     * Holds the two child views, looked up once for each inflated row.
     */
    static class ViewHolder {
        TextView tvName;
        ImageView imgSelected;
    }

}

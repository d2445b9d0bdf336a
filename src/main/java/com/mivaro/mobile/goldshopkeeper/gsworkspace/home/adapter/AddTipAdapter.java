/*
 * Shows one group's entries as grid cells. Each cell has an icon, a title and a select button. The
 * button shows whether the entry is already chosen and passes unchosen entries to an
 * OnItemModuleClick callback. The list is held by reference, so changes made elsewhere show after
 * refreshData.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.GSPageEntryBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.util.GSHomeUtil;

import java.util.List;

public class AddTipAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Held as given, not copied. GSCommonAddListAdapter passes a group's own list, so select flags
     * changed there appear here.
     */
    private List<GSPageEntryBean> GSPageEntryBeen  ;
    private GSCommonAddListAdapter.OnItemModuleClick onItemModuleClick;

    public AddTipAdapter(Context context, List<GSPageEntryBean> tipList , GSCommonAddListAdapter.OnItemModuleClick onItemModuleClick) {
        this.mContext = context;
        this.GSPageEntryBeen = tipList;
        this.onItemModuleClick  =onItemModuleClick;
    }

    @Override
    public int getCount() {
        return GSPageEntryBeen ==null?0: GSPageEntryBeen.size();
    }

    @Override
    public Object getItem(int position) {
        return GSPageEntryBeen.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder2 holder2;

        if (convertView == null) {
            // Cells are inflated once and then reused through the holder stored in the view's tag.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.view_add_item, null);
            holder2 = new ViewHolder2();
            holder2.titleView = (TextView) convertView.findViewById(R.id.tagview_title);
            holder2.iconView = (ImageView) convertView.findViewById(R.id.iv_tagview);
            holder2.selectView = (ImageView) convertView.findViewById(R.id.tagview_select);
            convertView.setTag(holder2);
        }else {
            holder2 =(ViewHolder2)convertView.getTag();
        }
        GSHomeUtil.showGSPageEntryBean(GSPageEntryBeen.get(position), holder2.iconView, holder2.titleView);
        // A selected entry shows the selected icon. Every other entry shows the add icon.
        if (GSPageEntryBeen.get(position).isSelect()) {
            holder2.selectView.setImageResource(R.mipmap.gs_selected);
        } else {
            holder2.selectView.setImageResource(R.mipmap.icon_add_info);
        }
        // A new listener is set on every bind so that it reads the position of the current row.
        // Clicking a selected entry only shows a message. Otherwise the entry goes to the
        // callback, and this adapter does not change its select flag itself.
        holder2.selectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (GSPageEntryBeen.get(position).isSelect()){
                    ToastUtil.showMessage("已经在选定列表");
                }else {
                    onItemModuleClick.onItemModuleClick(GSPageEntryBeen.get(position));
                }
            }
        });

        return convertView;
    }

    class ViewHolder2 {
        TextView titleView;
        ImageView iconView;
        ImageView selectView;
    }

    public List<GSPageEntryBean> getData() {
        return GSPageEntryBeen;
    }

    public void refreshData() {
        notifyDataSetChanged();
    }
    /**
     * Replaces the reference without notifying the grid. Call refreshData afterwards to redraw.
     */
    public void setData(List<GSPageEntryBean> list) {
         GSPageEntryBeen =list;
    }
}

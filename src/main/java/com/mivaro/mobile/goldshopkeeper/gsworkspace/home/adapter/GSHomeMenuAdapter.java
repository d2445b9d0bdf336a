/*
 * Feeds a grid of menu entries from a list of GSPageEntryBean, inflating or reusing one cell per
 * position and binding its icon and title through MenuEntryHelper. Each cell gets a click handler.
 * The entry whose name equals the add-menu string resource opens GSMenuEditorActivity with the
 * full list. Any other entry is passed by name to GSCommonUtil.jumpPage. setData swaps the list
 * and redraws the grid.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.GSPageEntryBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.util.MenuEntryHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.ui.GSMenuEditorActivity;

import java.util.ArrayList;

/**
 * 首页菜单宫格adapter
 *
 */
public class GSHomeMenuAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Held by reference. getCount calls size() on it, so it must be non-null whenever the grid
     * asks for its count.
     */
    private ArrayList<GSPageEntryBean> gsPageEntryBeanList;

    public GSHomeMenuAdapter(Context context, ArrayList<GSPageEntryBean> pageEntryBeanArrayList) {
        mContext = context;
        gsPageEntryBeanList = pageEntryBeanArrayList;
    }

    @Override
    public int getCount() {
        return gsPageEntryBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the index itself, not the bean; callers needing the entry must look it up in the
        // list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MenuHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_home_menu, null);
            holder = new MenuHolder();
            holder.iconView = (ImageView) convertView.findViewById(R.id.iv_home_menu);
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_home_menu_title);
            // Storing the holder in the tag lets recycled cells skip the findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (MenuHolder) convertView.getTag();
        }
        if (GeneralUtils.isNotNullOrZeroSize(gsPageEntryBeanList)) {
            MenuEntryHelper.bindEntryIcon(gsPageEntryBeanList.get(position), holder.iconView, holder.titleView);
            // A new listener is set on every bind, so a recycled cell acts on its current position
            // rather than the one it was first built for.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The add tile is recognised only by its display name matching the localized
                    // resource text, so a renamed resource changes which entry opens the editor.
                    if (mContext.getResources().getString(R.string.gs_home_add_menu).equals(gsPageEntryBeanList.get(position).getName())) {
                        Intent intent = new Intent(mContext, GSMenuEditorActivity.class);
                        // The whole list, add entry included, is sent to the editor under the
                        // "EntryBeanList" key.
                        intent.putParcelableArrayListExtra("EntryBeanList", gsPageEntryBeanList);
                        mContext.startActivity(intent);
                        StatisticsToolsUtil.setClickEvent("添加快捷入口", "1070104");
                    } else {
                        GSCommonUtil.jumpPage(mContext, gsPageEntryBeanList.get(position).getName());
                    }
                }
            });
        }
        return convertView;
    }

    class MenuHolder {
        ImageView iconView;
        TextView titleView;
    }

    // 刷新数据
    public void setData(ArrayList<GSPageEntryBean> data) {
        // After the reference is replaced, notifyDataSetChanged makes the grid query getCount and
        // getView again.
        gsPageEntryBeanList = data;
        notifyDataSetChanged();
    }
}

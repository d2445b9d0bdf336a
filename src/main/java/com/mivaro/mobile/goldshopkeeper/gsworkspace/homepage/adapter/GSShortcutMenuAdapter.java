/*
 * Binds a list of home modules to shortcut cells, each showing the module's name and a remotely
 * loaded icon. Tapping a cell passes the module's role authority code and menu URL to
 * GSCommonUtil.jumpPage. Every entry is shown with no cap, and setFixFunction swaps in a new list
 * and refreshes the grid.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.base.bean.GsHomeModule;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;

import java.util.List;

public class GSShortcutMenuAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<GsHomeModule> fixFunction;

    public GSShortcutMenuAdapter(Context context, LayoutInflater inflater, List<GsHomeModule> fixFunction) {
        mContext = context;
        mInflater = inflater;
        this.fixFunction = fixFunction;
    }

    @Override
    public int getCount() {
        // Uses the same null-or-empty check as getView, so an empty list yields no cells and
        // getView is never asked for a position.
        return GeneralUtils.isNullOrZeroSize(fixFunction) ? 0 : fixFunction.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the module.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder = null;
        View view = null;

        // Only a fresh cell is inflated; recycled cells reuse the holder kept in their tag.
        if (convertView == null) {
            holder = new ViewHolder2();
            view = mInflater.inflate(R.layout.item_hot_function, null);
            holder.container = (LinearLayout) view.findViewById(R.id.ll_function);
            holder.nameView = (TextView) view.findViewById(R.id.tv_function);
            holder.iconView = (ImageView) view.findViewById(R.id.iv_function);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder2) view.getTag();
        }
        if (GeneralUtils.isNotNullOrZeroSize(fixFunction) && GeneralUtils.isNotNull(fixFunction.get(position))) {
            holder.nameView.setText(fixFunction.get(position).getFunctionName());
            // No placeholder drawable is passed here, unlike in the CMS grid.
            ImageLoaderUtil.getInstance().displayImage(mContext, fixFunction.get(position).getFunctionIcon(), holder.iconView);
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the list at tap time, so a later setFixFunction changes which module
                    // this cell opens.
                    GSCommonUtil.jumpPage(mContext, fixFunction.get(position).getRoleAuthorityCode(), fixFunction.get(position).getMenuUrl());
                }
            });
        }

        return view;
    }

    public void setFixFunction(List<GsHomeModule> fixFunction) {
        this.fixFunction = fixFunction;
        notifyDataSetChanged();
    }

    static class ViewHolder2 {
        TextView nameView;
        ImageView iconView;
        LinearLayout container;
    }
}

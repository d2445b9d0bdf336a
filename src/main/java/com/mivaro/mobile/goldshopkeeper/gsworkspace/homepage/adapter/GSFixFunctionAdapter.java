/*
 * Shows every entry of a fixed-function list as a cell with a name and an icon, and opens each
 * function's page by its name when tapped. The list is set in the constructor or replaced through
 * setFixFunction, which refreshes the grid.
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
import com.mivaro.mobile.lsy.base.authority.FunModule;

import java.util.List;

/**
 * 固定功能
 */
public class GSFixFunctionAdapter extends BaseAdapter{
    private Context mContext;
    private LayoutInflater mInflater;
    private List<FunModule> fixFunction;

    public GSFixFunctionAdapter(Context context, LayoutInflater inflater, List<FunModule> fixFunction) {
        mContext = context;
        mInflater = inflater;
        this.fixFunction = fixFunction;
    }

    @Override
    public int getCount() {
        // No upper limit here, unlike the common-function grid, so every entry gets a cell.
        return fixFunction == null ? 0 : fixFunction.size();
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

        // Only a fresh cell is inflated; a recycled one reuses the holder kept in its tag.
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
            holder.nameView.setText(fixFunction.get(position).getModuleName());
            holder.iconView.setImageResource(fixFunction.get(position).getModuleIconRes());
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Looks the module up at tap time, so it follows the list installed by the
                    // latest setFixFunction.
                    GSCommonUtil.jumpPage(mContext, fixFunction.get(position).getModuleName());
                }
            });
        }

        return view;
    }

    public void setFixFunction(List<FunModule> fixFunction){
        // Stores the caller's list object itself; later changes to that list appear after the next
        // rebind.
        this.fixFunction = fixFunction;
        notifyDataSetChanged();
    }

    static class ViewHolder2 {
        TextView nameView;
        ImageView iconView;
        LinearLayout container;
    }
}

/*
 * Backs a grid of CMS quick-function cells on the home page and shows at most ten entries of
 * fixFunction. setFixFunction swaps in the list and refreshes the grid. getView then binds each
 * cell in one of two ways: as the 'more' cell when the entry's isMore() is true, or as an ordinary
 * function with a name, a remote icon and a new badge. Tapping 'more' first rebuilds modules from
 * fixFunction and then passes it to FunctionManagerActivity as a Serializable extra, so modules
 * only reflects the data as of the latest such tap. Tapping an ordinary cell opens its page and
 * logs a click event.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui.FunctionManagerActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.utils.MyDateUtil;
import com.mivaro.mobile.lsy.base.bean.GsHomeModule;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GSCmsAppAdapter extends BaseAdapter {
    private List<GsHomeModule> fixFunction = new ArrayList<>();    //CMS中所有展示的快捷功能
    /**
     * Refilled in place by setModulesData on each 'more' tap, so it mirrors whatever fixFunction
     * holds at that moment.
     */
    private List<GsHomeModule> modules = new ArrayList<>();    //传给功能管理页的功能列表

    private Context mContext;

    public GSCmsAppAdapter(Context context) {
        mContext = context;
    }

    /**
     * Copies fixFunction without its last element into modules. With 12 entries it copies indexes
     * 0 to 10. With one or zero entries the bound is 0 or -1, so the loop does not run and modules
     * ends up empty.
     */
    private void setModulesData() {
        modules.clear();
        for (int i = 0; i < fixFunction.size() - 1; i++) {    //跳过最后一项
            modules.add(fixFunction.get(i));
        }
    }

    @Override
    public int getCount() {
        // Caps the cell count at ten, so getView never sees a position past index 9. For example,
        // 14 entries give 10 cells, 7 give 7, and an empty list gives 0.
        int count = 0;
        if (GeneralUtils.isNullOrZeroSize(fixFunction)) {
            return 0;
        }
        if (fixFunction.size() > 10) {
            count = 10;
        } else {
            count = fixFunction.size();
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the module; code that needs the data reads fixFunction
        // directly.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FunctionViewHolder holder = null;
        View view = null;
        // Child views are looked up only when a fresh cell is inflated; a recycled convertView
        // reuses the holder stored in its tag.
        if (convertView == null) {
            holder = new FunctionViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_cms_app_adapter, null);
            holder.container = (RelativeLayout) view.findViewById(R.id.rl_function);
            holder.functionName = (TextView) view.findViewById(R.id.tv_function);
            holder.icon = (ImageView) view.findViewById(R.id.iv_function);
            holder.newBadge = (TextView) view.findViewById(R.id.tv_function_new);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (FunctionViewHolder) view.getTag();
        }
        if (GeneralUtils.isNotNullOrZeroSize(fixFunction) && GeneralUtils.isNotNull(fixFunction.get(position))) {
            if (fixFunction.get(position).isMore()) {//更多
                // Both branches set the badge visibility explicitly, because a recycled view may
                // still show the badge left by the item it held before.
                holder.newBadge.setVisibility(View.GONE);
                holder.functionName.setText("更多");
                ImageLoaderUtil.getInstance().displayImage(mContext, R.drawable.icon_cms_app_more_new, holder.icon);
                holder.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The list is built at tap time, so the manager page gets the functions as
                        // they are now, not as they were when the cell was bound.
                        setModulesData();
                        Intent intent = new Intent(mContext, FunctionManagerActivity.class);
                        intent.putExtra("functionBeans", (Serializable) modules);
                        mContext.startActivity(intent);
                        StatisticsToolsUtil.setClickEvent(GSCfg.GS_QUICK_MENU_MORE);
                    }
                });
            } else {//普通功能
                holder.functionName.setText(fixFunction.get(position).getFunctionName());
                ImageLoaderUtil.getInstance().displayImage(mContext, fixFunction.get(position).getFunctionIcon(), holder.icon, R.drawable.icon_app_placeholder);

                // The badge follows MyDateUtil.isNew applied to the module's create time, and is
                // hidden otherwise.
                if (MyDateUtil.isNew(fixFunction.get(position).getCreateTime())) {
                    holder.newBadge.setVisibility(View.VISIBLE);
                } else {
                    holder.newBadge.setVisibility(View.GONE);
                }
                holder.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener reads fixFunction when tapped, not when bound, so after
                        // setFixFunction it opens the entry at the same position in the new list.
                        if (fixFunction != null && fixFunction.size() > 0) {
                            GSCommonUtil.jumpPage(mContext, fixFunction.get(position).getRoleAuthorityCode(), fixFunction.get(position).getMenuUrl());
                            StatisticsToolsUtil.setClickEvent(GSCfg.GS_QUICK_MENU, fixFunction.get(position).getFunctionName());
                        }
                    }
                });
            }

        }
        return view;
    }


    /**
     * Holds the four child views found once per inflated cell, so recycled cells skip the
     * findViewById lookups.
     */
    static class FunctionViewHolder {
        TextView functionName;
        ImageView icon;
        RelativeLayout container;
        TextView newBadge;
    }

    /**
     * Keeps the caller's list object itself rather than a copy, then asks the grid to rebind every
     * visible cell.
     */
    public void setFixFunction(List<GsHomeModule> fixFunction) {
        this.fixFunction = fixFunction;

        notifyDataSetChanged();
    }
}

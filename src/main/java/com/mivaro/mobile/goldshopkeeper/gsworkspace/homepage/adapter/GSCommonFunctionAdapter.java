/*
 * Feeds a grid of frequently used functions, capped at twelve cells. The last shown cell is a
 * 'more' entry built in code. The constructor and setData run the same insertion step on the
 * incoming list, so the caller's list itself either gains that entry or has its twelfth element
 * replaced by it. A tap on the 'more' cell logs a click and opens GSNewModuleManagerActivity; any
 * other tap passes the module name to GSCommonUtil.jumpPage.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.ui.GSNewModuleManagerActivity;
import com.mivaro.mobile.lsy.base.authority.FunModule;

import java.util.ArrayList;
import java.util.List;

/**
 * 常用功能模块
 */
public class GSCommonFunctionAdapter extends BaseAdapter{
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Not null once the constructor or setData has run, because a null or empty input is replaced
     * by a new list holding only the 'more' entry.
     */
    private List<FunModule> functionInfos;

    public GSCommonFunctionAdapter(Context context, LayoutInflater inflater, List<FunModule> functionInfos) {
        mContext = context;
        mInflater = inflater;
        this.functionInfos = functionInfos;
        //添加“更多”入口
        FunModule funModule = new FunModule();
        funModule.setModuleName("更多");
        funModule.setModuleIconRes(R.mipmap.icon_more_function);

        if(!GeneralUtils.isNotNullOrZeroSize(this.functionInfos)) {
            this.functionInfos = new ArrayList<>();
            this.functionInfos.add(funModule);
        }else{
            // At most twelve cells show, so with 12 or more entries the twelfth (index 11) is
            // overwritten to keep 'more' visible. For example, 15 entries stay 15 long with 'more'
            // at index 11, while 5 entries grow to 6 with 'more' at index 5.
            if (this.functionInfos.size()>=12) {
                this.functionInfos.set(11, funModule);
            } else {
                this.functionInfos.add(funModule);
            }
        }

    }

    @Override
    public int getCount() {
        // Limits the grid to twelve cells, which matches index 11, where the 'more' entry sits for
        // long lists.
        return functionInfos != null ? (functionInfos.size() > 12 ? 12 : functionInfos.size()) : 0;
    }

    @Override
    public FunModule getItem(int position) {
        return functionInfos == null ? null : functionInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder = null;
        View view = null;

        // A fresh cell is inflated and its views cached in the tag; a recycled cell reuses that
        // holder.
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

        // Declared final so the click listener keeps the module that was bound to this cell.
        final FunModule funModule = functionInfos.get(position);
        if( funModule != null) {
            holder.nameView.setText(funModule.getModuleName());
            holder.iconView.setImageResource(funModule.getModuleIconRes());

            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The 'more' entry is recognised only by its name, the same literal set in the
                    // constructor and in setData.
                    if ("更多".equals(funModule.getModuleName())) {
                        StatisticsToolsUtil.setClickEvent(GSCfg.WORKBENCH_CLICK_WORK_BENCH_MORE);
                        Intent intent = new Intent(mContext, GSNewModuleManagerActivity.class);
                        mContext.startActivity(intent);

                    } else {
                        GSCommonUtil.jumpPage(mContext, funModule.getModuleName());
                    }
                }
            });
        }

        return view;
    }

    /**
     * Repeats the constructor's 'more' insertion on the new list, then rebinds. If only one copy
     * of that logic changes, the two entry points will produce different grids.
     */
    public void setData(List<FunModule> functionInfos) {
        this.functionInfos = functionInfos;

        //添加“更多”入口
        FunModule funModule = new FunModule();
        funModule.setModuleName("更多");
        funModule.setModuleIconRes(R.mipmap.icon_more_function);

        if(!GeneralUtils.isNotNullOrZeroSize(this.functionInfos)) {
            this.functionInfos = new ArrayList<>();
            this.functionInfos.add(funModule);
        }else{
            if (this.functionInfos.size()>=12) {
                this.functionInfos.set(11, funModule);
            } else {
                this.functionInfos.add(funModule);
            }
        }
        notifyDataSetChanged();
    }

    static class ViewHolder2 {
        TextView nameView;
        ImageView iconView;
        LinearLayout container;
    }
}

/*
 * List adapter for the goods home screen. Each row is one section made of a title and a grid of
 * module tiles. Each bind fills the grid with a new GSGoodsHomeModuleAdapter over that section's
 * modules and passes the same click callback down, so tile clicks reach the caller who built this
 * adapter. Rows reuse views through a holder kept in the view tag.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodshome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodshome.bean.GSGoodsHomeBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodshome.view.CustomGridView;

import java.util.List;

public class GSGoodsHomeAdapter extends BaseAdapter {
    private Context mContext;
    private List<GSGoodsHomeBean> gsGoodsHomeList;
    private OnItemModuleClick onItemModuleClick;

    public GSGoodsHomeAdapter(Context context, List<GSGoodsHomeBean> gsGoodsHomeBeans, OnItemModuleClick click) {
        this.mContext = context;
        this.gsGoodsHomeList = gsGoodsHomeBeans;
        this.onItemModuleClick = click;
    }

    @Override
    public int getCount() {
        return gsGoodsHomeList.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position rather than the bean, so callers must index the list themselves.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        GoodsHomeHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_goods_home, null);
            holder = new GoodsHomeHolder();
            holder.titleView = (TextView) view.findViewById(R.id.tv_goods_home_title);
            holder.moduleGrid = (CustomGridView) view.findViewById(R.id.gv_goods_home_module);
            holder.bottomLine = view.findViewById(R.id.v_bottom_line);
            view.setTag(holder);
        } else {
            holder = (GoodsHomeHolder) view.getTag();
        }

        // Only the last row shows the bottom line: with 3 sections, rows 0 and 1 hide it and row 2
        // shows it. Both branches set visibility because a recycled view keeps its earlier state.
        if (i < gsGoodsHomeList.size() - 1) {
            holder.bottomLine.setVisibility(View.GONE);
        } else {
            holder.bottomLine.setVisibility(View.VISIBLE);
        }
        GSGoodsHomeBean bean = gsGoodsHomeList.get(i);
        holder.titleView.setText(bean.getGoodsTitle());
        // A fresh adapter on every bind means a recycled grid never keeps tiles from another
        // section.
        GSGoodsHomeModuleAdapter moduleAdapter = new GSGoodsHomeModuleAdapter(mContext, bean.getGoodsModule(), onItemModuleClick);
        holder.moduleGrid.setAdapter(moduleAdapter);
        return view;
    }

    class GoodsHomeHolder {
        TextView titleView;
        CustomGridView moduleGrid;
        View bottomLine;
    }

    /**
     * Receives the tapped module's name, which GSGoodsHomeModuleAdapter reads from getName().
     */
    public interface OnItemModuleClick {
        void onItemModuleClick(String title);
    }

}

/*
 * Shows search results as a list of express names. changeData replaces the contents of an
 * adapter-owned list and notifies the view. getView recycles a ResultViewHolder for each row.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.bean.ExpressBean;

import java.util.ArrayList;
import java.util.List;

public class ResultListAdapter extends BaseAdapter {

    /**
     * Created here and never reassigned, so it is never null.
     */
    private List<ExpressBean> mCities = new ArrayList<>();
    private Context mContext;

    public ResultListAdapter(Context context){
        mContext = context;
    }

    public void changeData(List<ExpressBean> listData){
        // Clearing is needed only when there is something to remove. addAll then copies the new
        // references, so later edits to listData do not show. listData must be non-null.
        if (GeneralUtils.isNotNullOrZeroSize(mCities)){
            mCities.clear();
        }
        mCities.addAll(listData);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mCities == null ? 0 : mCities.size();
    }

    @Override
    public String getItem(int position) {
        // Returns the express name string, not the bean.
        return mCities == null ? null : mCities.get(position).getExpressName();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ResultViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_search_result_listview, parent, false);
            holder = new ResultViewHolder();
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_item_result_listview_name);
            convertView.setTag(holder);
        } else {
            holder = (ResultViewHolder)convertView.getTag();
        }
        // Null entries are not bound.
        if (mCities.get(position) != null) {
            holder.nameView.setText(mCities.get(position).getExpressName());
        }
        return convertView;
    }

    public static class ResultViewHolder {
        TextView nameView;
    }
}

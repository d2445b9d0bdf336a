/*
 * Backs a list of goods check boxes for a coupon rule. Ticked rows are tracked in a map from the
 * goods code (as a string) to the row position where it was ticked. The constructor seeds that map
 * with a copy of the caller's map, getView reads it to set each box, and the click listener edits
 * it and redraws the list, so getCheckedMap returns the live selection.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GSCouponGoodsListResp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CouponRuleGoodsListAdapter extends BaseAdapter {
    /**
     * Keeps the caller's list itself, not a copy; getCount and getView read it directly.
     */
    private List<GSCouponGoodsListResp.CouponGoodsBean> orderList = new ArrayList<>();
    private Context mContext;
    /**
     * Key is "" + goods code, value the position where it was ticked; there is one entry per code,
     * so two rows sharing a code share one entry.
     */
    private Map<String, Integer> checkedMap = new HashMap<>();

    public CouponRuleGoodsListAdapter(Context activity, List<GSCouponGoodsListResp.CouponGoodsBean> list,
                                      Map<String, Integer> checkedMap) {
        this.mContext = activity;
        this.orderList = list;
        // Copies the entries instead of keeping the caller's map, so clicks never change the map
        // that was passed in; a null argument leaves the selection empty.
        if (null != checkedMap) {
            this.checkedMap.clear();
            this.checkedMap.putAll(checkedMap);
        }
    }

    public Map<String, Integer> getCheckedMap() {
        return checkedMap;
    }

    @Override
    public int getCount() {
        return orderList.size();
    }

    @Override
    public Object getItem(int position) {
        if (null != orderList && orderList.size() > position)
            return orderList.get(position);
        else
            return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CheckedGoodsHolder holder = null;
        if (null == convertView) {
            holder = new CheckedGoodsHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_coupon_rule_goods, parent, false);
            holder.checkBox = convertView.findViewById(R.id.cb_goods);
            convertView.setTag(holder);
        } else {
            holder = (CheckedGoodsHolder) convertView.getTag();
        }
        holder.checkBox.setText("  " + orderList.get(position).getCmmdtyName());
        // A row shows ticked only when its code is in the map and the stored position equals this
        // row's position. Example: code 1002 stored with 3 ticks row 3, but if 1002 later sits at
        // row 5 that row shows unticked.
        if (checkedMap.containsKey("" + orderList.get(position).getCmmdtyCode()) &&
                checkedMap.get("" + orderList.get(position).getCmmdtyCode()) == position) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }

        final CheckBox checkBox = holder.checkBox;
        // Set again on every bind because rows are recycled; the listener must capture this call's
        // position, not the position the view was first built for.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CheckBox toggles itself before its click listener runs, so isChecked is
                // already the new state here.
                if (checkBox.isChecked()) {
                    checkedMap.put("" + orderList.get(position).getCmmdtyCode(), position);
                } else {
                    checkedMap.remove("" + orderList.get(position).getCmmdtyCode());
                }
                // Redraws so every visible row is checked again against the updated map.
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    private class CheckedGoodsHolder {
        CheckBox checkBox;
    }
}

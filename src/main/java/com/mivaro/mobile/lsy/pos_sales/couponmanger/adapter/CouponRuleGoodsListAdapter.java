/*
 * Shows goods as checkbox rows and tracks which ones are ticked. checkedMap maps a commodity code,
 * turned into a string, to the position where that row was ticked. The constructor copies the map
 * it is given, so clicks change only this adapter's own map. getCheckedMap hands out that live
 * map. Each click adds or removes the row's entry and redraws, and getView ticks a box only when
 * the code is in the map with the current position.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.CouponGoodsListResp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * List adapter for choosing goods for a coupon rule; the checked state lives in the map, not in
 * the beans.
 */
public class CouponRuleGoodsListAdapter extends BaseAdapter {
    /**
     * 上下文
     */
    private Context mContext;
    /**
     * 商品列表实体
     */
    private List<CouponGoodsListResp.CouponGoodsBean> orderList = new ArrayList<>();

    /**
     * Keys are getCmmdtyCode() + "", so a null code becomes the string "null"; values are list
     * positions.
     */
    private Map<String, Integer> checkedMap = new HashMap<>();

    /**
     * The goods list is stored as given, and the field's empty default is replaced by it.
     */
    public CouponRuleGoodsListAdapter(Context mContext, List<CouponGoodsListResp.CouponGoodsBean> orderList, Map<String, Integer> checkedList) {
        this.mContext = mContext;
        this.orderList = orderList;
        if (checkedList != null) {
            checkedMap.clear();
            checkedMap.putAll(checkedList);
        }

    }

    /**
     * This returns the internal map itself, so a caller's edits change which rows are drawn as
     * ticked.
     */
    public Map<String, Integer> getCheckedMap() {
        return checkedMap;
    }

    @Override
    public int getCount() {
        return orderList.size();
    }

    @Override
    public Object getItem(int position) {
        if (orderList != null && orderList.size() > position) {
            return orderList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        GoodsItemHolder holder = null;
        final CheckBox checkBox;
        if (convertView == null) {
            holder = new GoodsItemHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lsy_pos_sales_item_coupon_rule_goods, parent, false);
            holder.checkBox = convertView.findViewById(R.id.cb_goods);
            convertView.setTag(holder);
        } else {
            holder = (GoodsItemHolder) convertView.getTag();
        }
        // The two leading spaces put a gap between the box and the goods name.
        holder.checkBox.setText("  " + orderList.get(position).getCmmdtyName());

        // A match needs both the code and the stored position, e.g. code "A" saved at position 3
        // but now at position 1 draws unticked. The Integer is unboxed for the == comparison.
        if ((checkedMap.containsKey(orderList.get(position).getCmmdtyCode() + "")) && (checkedMap.get(orderList.get(position).getCmmdtyCode() + "") == position)) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }

        // Copied into a final local so the anonymous listener below can read it.
        checkBox = holder.checkBox;
        // A new listener is set on every bind and replaces the old one on a recycled view, so a
        // click always uses this row's position.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By the time onClick runs the CheckBox has already toggled itself, so isChecked
                // gives the new state.
                if (checkBox.isChecked()) {//checkbox选中
                    checkedMap.put(orderList.get(position).getCmmdtyCode() + "", position);
                } else {
                    checkedMap.remove(orderList.get(position).getCmmdtyCode() + "");
                }
                // The redraw runs getView again, so the box is redrawn from the map.
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    /**
     * 结构类
     */
    private class GoodsItemHolder {
        private CheckBox checkBox;
    }
}

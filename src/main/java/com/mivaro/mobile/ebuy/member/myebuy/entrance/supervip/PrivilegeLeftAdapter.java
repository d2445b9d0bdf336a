/*
 * List adapter that shows LeftActivity items, reusing row views and binding each one through
 * PrivilegeLeftViewHolder with the shared extras map. The rows come from the items list inherited
 * from the base adapter.
 */
package com.mivaro.mobile.ebuy.member.myebuy.entrance.supervip;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.adapter.BaseListAdapter2;

import java.util.HashMap;

public class PrivilegeLeftAdapter extends BaseListAdapter2 {
    private Context context;
    private HashMap<String, Object> extras;

    public PrivilegeLeftAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Stored without a refresh, so the new map is used from the next getView call; null makes rows
     * use the default text colour.
     */
    public void setExtras(HashMap<String, Object> extras) {
        this.extras = extras;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PrivilegeLeftViewHolder holder;
        // A new row is inflated once and its holder is kept in the view tag; recycled rows reuse
        // that holder.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.my_ebuy_super_vip_privilege_item_lef_layout, parent, false);
            holder = new PrivilegeLeftViewHolder(context, convertView);
            convertView.setTag(holder);
        } else {
            holder = (PrivilegeLeftViewHolder) convertView.getTag();
        }
        // Every item must be a LeftActivity, or this cast throws.
        holder.bind((LeftActivity) items.get(position), extras);
        return convertView;
    }
}

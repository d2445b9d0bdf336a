/*
 * Fills a list view with title and content rows from PackageAfterSalesBean items. It reuses
 * inflated rows through a holder kept in each row's tag. The list comes by reference from the
 * two-argument constructor, or starts empty with the one-argument one, and no method here changes
 * it afterwards. getCount, getItem and getView each show nothing for a null list.
 */
package com.mivaro.mobile.lsy.goodsdetail.ebugdetail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.ebugdetail.bean.PackageAfterSalesBean;

import java.util.ArrayList;
import java.util.List;

public class PackageInfoAdapter extends BaseAdapter {
    private List<PackageAfterSalesBean> mBeans;
    private Context context;
    private int selectPosition = -1;

    public PackageInfoAdapter(Context context) {
        this.context = context;
        // The field has no initializer, so this check always passes and the adapter starts with an
        // empty list.
        if (mBeans == null) {
            mBeans = new ArrayList<>();
        }
    }

    public PackageInfoAdapter(Context context, List<PackageAfterSalesBean> beans) {
        this.context = context;
        // Keeps the caller's list itself, so later changes to it appear after
        // notifyDataSetChanged. A null list is allowed and counts as zero rows.
        this.mBeans = beans;
    }



    @Override
    public int getCount() {
        return mBeans == null ? 0 : mBeans.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null only when the list is null; a position outside the list still throws
        // IndexOutOfBoundsException.
        return mBeans == null ? null : mBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot, not the bean, when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PackageInfoViewHolder viewHolder;
        // A null convertView means there is no row to reuse, so one is inflated and its holder
        // stored in the tag. Otherwise the tag is read back, which works because every row this
        // adapter hands out carries one.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.pos_package_info_item_layout, parent, false);
            viewHolder = new PackageInfoViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (PackageInfoViewHolder) convertView.getTag();
        }
        if (mBeans != null) {
            // A null bean is skipped by setItemData, so a reused row keeps the text it showed
            // before.
            setItemData(viewHolder, mBeans.get(position));
        }
        return convertView;
    }

    /**
     * Finds the two TextViews once per inflated row, so reused rows skip findViewById.
     */
    private class PackageInfoViewHolder {
        TextView titleView, contentView;

        public PackageInfoViewHolder(View view) {
            titleView = view.findViewById(R.id.tv_title);
            contentView = view.findViewById(R.id.tv_content);
        }

    }

    private void setItemData(PackageInfoViewHolder holder, PackageAfterSalesBean item) {
        if (item != null) {
            holder.titleView.setText(item.getTitle());
            holder.contentView.setText(item.getContent());
        }
    }

}

/*
 * Lists sale gifts as rows with a checkbox image and a name. A gift whose isSuccess is "N" is
 * drawn with grey text and the tick image whatever its selection. Any other gift shows the
 * selected or unselected checkbox from isSelected, with dark text. setDataList swaps the list
 * without redrawing, so the new items appear on the next notifyDataSetChanged.
 */
package com.mivaro.newpos.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.commmodity.ProductGiftsBean;

import java.util.List;

public class SalesGiftAdapter extends BaseAdapter {
    private List<ProductGiftsBean> dataList;
    private Context context;

    /**
     * Cached on each inflated row with setTag so its two views are looked up only once.
     */
    class ViewHolder {
        ImageView ivCheckbox;
        TextView tvNameItem;
    }

    public SalesGiftAdapter(Context context, List<ProductGiftsBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        if (this.dataList == null) {
            return 0;
        }
        return this.dataList.size();
    }

    @Override
    public Object getItem(int position) {
        if (this.dataList == null) {
            return null;
        }
        return this.dataList.get(position);
    }

    /**
     * The position itself is used as the id; 0 only when there is no list.
     */
    @Override
    public long getItemId(int id) {
        if (this.dataList == null) {
            return 0;
        }
        return id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_sales_gift, null);
            holder.ivCheckbox = (ImageView) convertView.findViewById(R.id.iv_check_box);
            holder.tvNameItem = (TextView) convertView.findViewById(R.id.tv_item_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ProductGiftsBean productGiftsBean = dataList.get(position);
        // Any value other than "N", null included, takes the normal branch.
        if ("N".equals(productGiftsBean.getIsSuccess())) {
            // Both the text colour and the image are set in each branch, so a recycled row never
            // keeps the other state's look.
            holder.tvNameItem.setTextColor(Color.parseColor("#a6a6a6"));
            holder.ivCheckbox.setImageResource(R.drawable.check_tick);
        } else {
            if (productGiftsBean.isSelected()) {
                holder.ivCheckbox.setImageResource(R.drawable.checkbox_pre_gift);
            } else {
                holder.ivCheckbox.setImageResource(R.drawable.checkbox_nor_gift);
            }
            holder.tvNameItem.setTextColor(Color.parseColor("#262626"));
        }
        holder.tvNameItem.setText(productGiftsBean.getCmmdtyName());


        return convertView;
    }

    /**
     * Only the reference is replaced; no refresh is triggered here.
     */
    public void setDataList(List<ProductGiftsBean> dataList) {
        this.dataList = dataList;
    }
}

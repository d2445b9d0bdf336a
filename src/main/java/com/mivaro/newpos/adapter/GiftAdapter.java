/*
 * Lists gifts as rows with a checkbox image and a name. A gift whose isEffective is not "1" is
 * greyed out with a fixed tick image; otherwise the checkbox image follows its ticked flag.
 * setDataList replaces the list without redrawing.
 */
package com.mivaro.newpos.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.GiftAllResult;
import com.mivaro.newpos.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 赠品adapter
 */
public class GiftAdapter extends BaseAdapter {
    private List<GiftAllResult.GiftInfo> dataList;
    private Context context;

    public GiftAdapter(Context context) {
        this.context = context;
        dataList = new ArrayList<>();

    }

    @Override
    public int getCount() {
        // If setDataList passes null, the count is zero, so getView is never reached with a null
        // list.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList == null ? null : dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View v = convertView;
        if (v == null) {
            holder = new ViewHolder();
            v = LayoutInflater.from(context).inflate(R.layout.list_item_gift, null);
            holder.ivCheckBox = (ImageView) v.findViewById(R.id.iv_check_box);
            holder.tvGiftName = (TextView) v.findViewById(R.id.tv_item_name);

            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }
        GiftAllResult.GiftInfo giftInfo = dataList.get(position);
        // Anything but the exact string "1", including null, counts as not effective, and the
        // ticked flag is then ignored. Text colour is set in both branches so a recycled view
        // never keeps the other state's colour.
        if (!TextUtils.equals("1", giftInfo.isEffective)) {
            holder.tvGiftName.setTextColor(Color.parseColor("#a6a6a6"));
            holder.ivCheckBox.setImageResource(R.drawable.check_tick);
        } else {
            holder.ivCheckBox.setImageResource(giftInfo.ticked ? R.drawable.checkbox_pre_gift : R.drawable.checkbox_nor_gift);
            holder.tvGiftName.setTextColor(Color.parseColor("#262626"));
        }


        String productName = dataList.get(position).proCmmdtyname;
        // A null name is passed through StringUtil.nullToString before display.
        holder.tvGiftName.setText(StringUtil.nullToString(productName));

        return v;
    }

    class ViewHolder {
        ImageView ivCheckBox;
        TextView tvGiftName;
    }

    public void setDataList(List<GiftAllResult.GiftInfo> dataList) {
        // Only the reference is stored. notifyDataSetChanged is not called here, so the rows
        // change only when the adapter is next refreshed.
        this.dataList = dataList;
    }
}

/*
 * Shows the review tags on the product detail page as name(count) labels. The constructor copies
 * the given list, so later changes to the caller's list have no effect here. Tags flagged "01" or
 * "02" get the pressed background and all others the normal one. clearData empties the copy and
 * refreshes the view.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.evaluate.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.evaluate.model.EveLuateToplabel;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情页的评论标签
 * 标签名 + 数量
 */

public class GoodsDetailEveluateToplabelAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<EveLuateToplabel> mEveLuateToplabelList;

    /**
     * eveluateToplabelList must not be null, because addAll is called on it.
     */
    public GoodsDetailEveluateToplabelAdapter(Context mContext, List<EveLuateToplabel> eveluateToplabelList) {
        this.mContext = mContext;
        mEveLuateToplabelList = new ArrayList<>();
        mEveLuateToplabelList.addAll(eveluateToplabelList);
    }

    /**
     * After this, getCount returns 0 and the attached view refreshes to show no tags.
     */
    public void clearData() {
        if (mEveLuateToplabelList != null) {
            mEveLuateToplabelList.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return mEveLuateToplabelList == null ? 0 : mEveLuateToplabelList.size();
    }

    @Nullable
    @Override
    public Object getItem(int position) {
        return mEveLuateToplabelList == null ? null : mEveLuateToplabelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ToplabelHolder toplabelHolder;
        View view;

        if (null == convertView) {
            toplabelHolder = new ToplabelHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.cydl_layout_commodity_goodsdetail_evwluate_item, null);
            toplabelHolder.labelText = (TextView) view.findViewById(R.id.eveluate_toplable_item_tv);
            LinearLayout mLabelLayout = (LinearLayout) view.findViewById(R.id.eveluate_toplable_item_ll);
            view.setTag(toplabelHolder);
        } else {
            view = convertView;
            toplabelHolder = (ToplabelHolder) view.getTag();
        }

        // Rows whose position is past the current size are returned without being changed.
        if (null != mEveLuateToplabelList && mEveLuateToplabelList.size() > position) {
            EveLuateToplabel eveLuateToplabel = mEveLuateToplabelList.get(position);
            // A null tag leaves whatever text and background the reused view already had.
            if (null != eveLuateToplabel) {
                String labelStr = eveLuateToplabel.getName() + "(" + eveLuateToplabel.getCount() + ")";
                toplabelHolder.labelText.setText(labelStr);
                // Only the flag values "01" and "02" select the pressed background; null or any
                // other value falls back to the normal background.
                if ("01".equals(eveLuateToplabel.getFlag()) || "02".equals(eveLuateToplabel.getFlag())) {
                    toplabelHolder.labelText.setBackgroundResource(R.drawable.cydl_goodsdetail_eveluate_labelbg_press);
                } else {
                    toplabelHolder.labelText.setBackgroundResource(R.drawable.cydl_goodsdetail_eveluate_labelbg);
                }
            }

        }
        return view;
    }

    static class ToplabelHolder {
        TextView labelText;
    }

}

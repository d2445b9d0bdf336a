/*
 * Shows the product detail page's review labels as "name(count)". Labels whose flag is "01" or
 * "02" get the pressed background, and all others get the normal background. The constructor
 * copies the given list into its own ArrayList, so later changes to the caller's list are not
 * seen, and clearData empties only this copy.
 */
package com.mivaro.mobile.lsy.goodsdetail.evaluate.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.model.EveLuateToplabel;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailEveluateToplabelAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<EveLuateToplabel> mEveLuateToplabelList;

    public GoodsDetailEveluateToplabelAdapter(Context context, List<EveLuateToplabel> eveLuateToplabelList) {
        this.mContext = context;
        // The copy means the argument must be non-null, since ArrayList.addAll throws on null.
        mEveLuateToplabelList = new ArrayList<EveLuateToplabel>();
        mEveLuateToplabelList.addAll(eveLuateToplabelList);
    }

    /**
     * Empties the copy and notifies the attached view, so it redraws with zero labels.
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

    @Override
    public Object getItem(int position) {
        return mEveLuateToplabelList == null ? null : mEveLuateToplabelList.get(position);
    }

    static class ToplabelViewHolder {
        TextView labelView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ToplabelViewHolder viewHolder;
        View ret;
        if (convertView == null) {
            viewHolder = new ToplabelViewHolder();
            // With a null parent, the layout params declared on the inflated root are not applied.
            ret = LayoutInflater.from(mContext).inflate(R.layout.pos_layout_commodity_goodsdetail_evwluate_item, null);
            viewHolder.labelView = (TextView) ret.findViewById(R.id.eveluate_toplable_item_tv);
            LinearLayout layout = (LinearLayout) ret.findViewById(R.id.eveluate_toplable_item_ll);
            ret.setTag(viewHolder);
        } else {
            viewHolder = (ToplabelViewHolder) convertView.getTag();
            ret = convertView;
        }

        // Guards against a position past the list's end or a null entry; in either case a recycled
        // view keeps its previous text and background.
        if (mEveLuateToplabelList != null && mEveLuateToplabelList.size() > position) {
            EveLuateToplabel toplabel = mEveLuateToplabelList.get(position);
            if (toplabel != null) {
                String text = toplabel.getName() + "(" + toplabel.getCount() + ")";
                viewHolder.labelView.setText(text);

                // Calling equals on the literal means a null flag falls through to the normal
                // background.
                if ("01".equals(toplabel.getFlag()) || "02".equals(toplabel.getFlag())) {
                    viewHolder.labelView.setBackgroundResource(R.drawable.pos_goodsdetail_eveluate_labelbg_press);
                } else {
                    viewHolder.labelView.setBackgroundResource(R.drawable.pos_goodsdetail_eveluate_labelbg);
                }
            }
        }

        return ret;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}

/*
 * Shows review tag labels as "name(count)" chips, with at most one of them selected. Tapping a
 * chip toggles the selection and reports it through the supplied Handler as a message with what
 * 258 and arg1 set to the selected index, or -1 for none. The tap does not call
 * notifyDataSetChanged itself, so the new colours only appear once the list is redrawn.
 */
package com.mivaro.mobile.lsy.goodsdetail.evaluate.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.model.EveLuateToplabel;

import java.util.List;

class EveluateToplabelSmallerAdapter extends BaseAdapter {

    private final Context mContext;
    /**
     * -1 means no label is selected; the constructor's selectPosition sets the starting value.
     */
    private int mSelectPosition = -1;
    private final Handler mHandler;
    private final List<EveLuateToplabel> mEveLuateToplabelList;

    EveluateToplabelSmallerAdapter(Context context, List<EveLuateToplabel> eveLuateToplabelList, int selectPosition, Handler handler) {
        this.mContext = context;
        this.mEveLuateToplabelList = eveLuateToplabelList;
        this.mSelectPosition = selectPosition;
        this.mHandler = handler;
    }

    @Override
    public int getCount() {
        return mEveLuateToplabelList == null ? 0 : mEveLuateToplabelList.size();
    }

    @Override
    public Object getItem(int position) {
        return mEveLuateToplabelList == null ? null : mEveLuateToplabelList.get(position);
    }

    static class  SmallerLabelViewHolder{
        TextView labelView;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        SmallerLabelViewHolder viewHolder;
        View ret;

        if (convertView == null) {
            viewHolder = new SmallerLabelViewHolder();
            // Inflating against the parent without attaching lets the layout's own layout params
            // apply inside the parent.
            ret = LayoutInflater.from(mContext).inflate(R.layout.pos_goods_eveluate_tag_layout, parent, false);
            viewHolder.labelView = (TextView) ret.findViewById(R.id.eveluate_toplable_item_tv);
            ret.setTag(viewHolder);
        } else {
            viewHolder = (SmallerLabelViewHolder) convertView.getTag();
            ret = convertView;
        }

        // The selected label is orange with white text, the others white with orange text.
        if (position == mSelectPosition) {
            viewHolder.labelView.setBackgroundResource(R.color.act_myebuy_text_orange);
            viewHolder.labelView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            viewHolder.labelView.setBackgroundResource(R.color.white);
            viewHolder.labelView.setTextColor(ContextCompat.getColor(mContext, R.color.act_myebuy_text_orange));
        }

        // Example: a label named "Fast" with count 12 shows "Fast(12)".
        String text = mEveLuateToplabelList.get(position).getName() + "(" + mEveLuateToplabelList.get(position).getCount() + ")";
        viewHolder.labelView.setText(text);

        // A new listener is set on every bind, so the captured position always matches the row a
        // recycled view currently shows.
        viewHolder.labelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the selected label clears the selection, and tapping any other label
                // selects it. Example: with 2 selected, tapping 2 gives -1 and tapping 4 gives 4.
                if (mSelectPosition == position) {
                    mSelectPosition = -1;
                } else {
                    mSelectPosition = position;
                }
                Message msg = new Message();
                msg.what = 258;
                msg.arg1 = mSelectPosition;
                // The updated index, including -1, is reported on each tap.
                mHandler.sendMessage(msg);
            }
        });

        return ret;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}

/*
 * Shows review tags as chips labelled name(count), with at most one chip marked as selected.
 * Tapping a chip toggles the selection and sends a message to the handler supplied by the owner.
 * arg1 carries the new selected index, or -1 when nothing is selected. The adapter changes its own
 * mSelectPosition but never calls notifyDataSetChanged, so redrawing the highlight is left to
 * whoever handles the message.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.evaluate.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.evaluate.model.EveLuateToplabel;

import java.util.List;

class EveluateToplabelSmallerAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<EveLuateToplabel> mEveLuateToplabelList;
    /**
     * Index of the highlighted chip; -1 means none. It is replaced by the constructor argument and
     * changed on every tap.
     */
    private int mSelectPosition = -1;
    private final Handler mHandler;
    EveluateToplabelSmallerAdapter(Context context, List<EveLuateToplabel> list, int selectPosition, Handler handler){
        this.mContext = context;
        this.mEveLuateToplabelList = list;
        this.mSelectPosition = selectPosition;
        this.mHandler = handler;
    }

    @Override
    public int getCount() {
        return mEveLuateToplabelList == null ? 0 : mEveLuateToplabelList.size();
    }

    @Nullable
    @Override
    public Object getItem(int position) {
        return mEveLuateToplabelList == null ? null :mEveLuateToplabelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        ToplabelSmallerHolder toplabelSmallerHolder;
        if (null==convertView){
           toplabelSmallerHolder = new ToplabelSmallerHolder();
           view = LayoutInflater.from(mContext).inflate(R.layout.cydl_goods_eveluate_tag_layout, parent, false);
           toplabelSmallerHolder.labelText = (TextView) view.findViewById(R.id.eveluate_toplable_item_tv);
           view.setTag(toplabelSmallerHolder);
        }else{
            view = convertView;
            toplabelSmallerHolder = (ToplabelSmallerHolder) view.getTag();
        }

        // Selected chips get an orange background with white text, the others white with orange
        // text. Both branches set both colours so recycled views never keep the old style.
        if (position == mSelectPosition ){
            toplabelSmallerHolder.labelText.setBackgroundResource(R.color.act_myebuy_text_orange);
            toplabelSmallerHolder.labelText.setTextColor(ContextCompat.getColor(mContext,R.color.white));
        }else{
            toplabelSmallerHolder.labelText.setBackgroundResource(R.color.white);
            toplabelSmallerHolder.labelText.setTextColor(ContextCompat.getColor(mContext,R.color.act_myebuy_text_orange));
        }
        //设置标签的名字+数量
        String labelNameCount = mEveLuateToplabelList.get(position).getName()+"("+mEveLuateToplabelList.get(position).getCount()+")";
        // Label is name followed by the count in parentheses, e.g. a tag named "Fast" with count
        // 12 reads "Fast(12)".
        toplabelSmallerHolder.labelText.setText(labelNameCount);

        //点击
        toplabelSmallerHolder.labelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the selected chip clears the selection to -1; tapping any other chip
                // moves the selection there.
                if (mSelectPosition == position){
                    mSelectPosition = -1;
                }else{
                    mSelectPosition = position;
                }
                //点击之后发送消息，arg1 为选中位置
                Message message = new Message();
                // The receiving handler identifies tag-selection messages by the code 258.
                message.what =  258;
                message.arg1 = mSelectPosition;
                // mHandler must not be null, or the tap throws here.
                mHandler.sendMessage(message);

            }
        });

        return view;
    }

    static class ToplabelSmallerHolder{
        TextView labelText;
    }
}

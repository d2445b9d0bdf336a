/*
 * RecyclerView adapter that shows saved common messages, one text row per CommonMsgEntity, on top
 * of YXBaseAdapter. loadCommonMsg queries DataBaseManager, replaces the adapter's data and redraws
 * every row; onCreateViewHolder inflates the row layout and onBindViewHolder fills in its text.
 */
package com.mivaro.mobile.yunxin.commommsg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.common.view.adapter.YXBaseAdapter;
import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;

import java.util.List;

/**
 * 常用语适配器
 */
public class CommonMsgAdapter extends YXBaseAdapter<CommonMsgEntity> {

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The base adapter's binding runs first; only this adapter's own holder type then gets its
        // text set.
        super.onBindViewHolder(holder, position);
        if (holder instanceof CommonWordsViewHolder) {
            ((CommonWordsViewHolder) holder).updateView(getItem(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.yx_common_msg_item, parent, false);
        return new CommonWordsViewHolder(convertView);
    }

    public void loadCommonMsg(Context context) {
        List<CommonMsgEntity> listTemp = DataBaseManager.queryCommonMsg(context);
        setData(listTemp);
        // A full refresh is used because the whole list is replaced, not changed item by item.
        notifyDataSetChanged();
    }

    private static class CommonWordsViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvCommonMsg;
        public void updateView(CommonMsgEntity commonWords) {
            // A null entry returns early without clearing the text view.
            if (commonWords == null) {
                return;
            }
            mTvCommonMsg.setText(commonWords.getCommonMsg());
        }

        private CommonWordsViewHolder(View convertView) {
            super(convertView);
            mTvCommonMsg = (TextView) convertView.findViewById(R.id.tv_common_msg);
        }
    }
}

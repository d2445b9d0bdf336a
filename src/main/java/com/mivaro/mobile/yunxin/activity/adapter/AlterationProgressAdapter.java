package com.mivaro.mobile.yunxin.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.ui.bean.Template2MsgEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The steps of a progress, newest first: at most getMaxItem() of them until all are to be shown;
 * the first step is marked as the current one.
 */
public class AlterationProgressAdapter extends RecyclerView.Adapter<AlterationProgressAdapter.ViewHolder> {

    private static final int MAX_ITEM = 3;

    private final Context mContext;
    private final List<Template2MsgEntity.EventRecordsBean> mData = new ArrayList<>();
    private boolean mShowAll;

    public AlterationProgressAdapter(Context context, List<Template2MsgEntity.EventRecordsBean> data) {
        mContext = context;
        setData(data);
    }

    public void setData(List<Template2MsgEntity.EventRecordsBean> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public int getDataSize() {
        return mData.size();
    }

    public int getMaxItem() {
        return MAX_ITEM;
    }

    /**
     * Whether every step is shown rather than the first getMaxItem().
     */
    public boolean isShowAll() {
        return mShowAll;
    }

    public void setIsShowAll(boolean showAll) {
        mShowAll = showAll;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.yx_item_alteration_progress, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Template2MsgEntity.EventRecordsBean record = mData.get(position);
        holder.time.setText(record.getTime());
        holder.content.setText(record.getContent());
        holder.time.setSelected(position == 0);
        holder.content.setSelected(position == 0);
        holder.line.setVisibility(position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return mShowAll ? mData.size() : Math.min(mData.size(), MAX_ITEM);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView time;
        final TextView content;
        final View line;

        ViewHolder(View itemView) {
            super(itemView);
            time = (TextView) itemView.findViewById(R.id.tv_progress_time);
            content = (TextView) itemView.findViewById(R.id.tv_progress_content);
            line = itemView.findViewById(R.id.view_progress_line);
        }
    }
}

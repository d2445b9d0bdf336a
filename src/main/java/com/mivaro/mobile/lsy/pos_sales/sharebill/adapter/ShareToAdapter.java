/*
 * Shows share channels as a grid or list of icon and name. A tap reports the channel id to an
 * OnItemClickListener. The list starts empty and is filled through getList(), so callers must
 * notify the adapter after changing it.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.util.share.bean.ShareChannel;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.util.TimesUtils;

import java.util.ArrayList;
import java.util.List;

public class ShareToAdapter extends RecyclerView.Adapter<ShareToAdapter.ViewHolder> {
    private List<ShareChannel> list = new ArrayList<>();

    public ShareToAdapter() {
    }

    public ShareToAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // list is never reassigned here, so the null branch is only a guard.
        return list == null ? 0 : list.size();
    }

    /**
     * Returns the live backing list, not a copy. Changes made to it show only after a notify call
     * on this adapter.
     */
    public List<ShareChannel> getList() {
        return list;
    }

    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener l) {
        this.listener = l;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ShareChannel bean = list.get(position);
        // A null entry binds nothing, so its row keeps whatever a recycled holder last showed.
        if (bean != null) {
            holder.imageView.setImageResource(bean.getChannelIcon());
            holder.textView.setText(bean.getChannelName());
            holder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignores taps that come too soon after the previous one, which suppresses
                    // rapid double clicks.
                    if (TimesUtils.isFastDoubleClick()) {
                        return;
                    }
                    // The listener may be null here, because the no-argument constructor leaves it
                    // unset.
                    if (listener != null) {
                        listener.onItemClicked(bean.getChannelId());
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lsy_pos_sales_item_share_to, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout root;
        AppCompatImageView imageView;
        AppCompatTextView textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.root);
            imageView = itemView.findViewById(R.id.iv);
            textView = itemView.findViewById(R.id.tv);
        }
    }


    public interface OnItemClickListener {
        void onItemClicked(int channelId);
    }
}

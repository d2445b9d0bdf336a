/*
 * RecyclerView adapter holding chat items in arrival order, with at most one announcement pinned
 * at index 0 and the list capped at maxMsgCount. Item type doubles as view type, and
 * ChatItemProvider maps each type to a ChatItemViewBinder that both creates and binds the row.
 * Past the cap the oldest non-announcement items are dropped, and row clicks go to an
 * OnItemClickListener.
 */
package com.jalririo.chatlib.view;

import static com.jalririo.chatlib.util.Constant.MSG_TYPE_ANNOUNCE;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalririo.chatlib.ChatKit;
import com.jalririo.chatlib.config.GlobalConfig;
import com.jalririo.chatlib.model.ChatMsgItem;
import com.jalririo.chatlib.viewbinder.ChatItemViewBinder;

import java.util.ArrayList;
import java.util.List;

public class ChatAdapter<T> extends RecyclerView.Adapter<AdapterViewHolder> {
    private List<ChatMsgItem> items = new ArrayList<>();
    /**
     * Static, so the value the latest constructed adapter reads from GlobalConfig applies to every
     * adapter; 500 holds until then.
     */
    private static int maxMsgCount = 500;
    private ChatItemProvider itemProvider;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, ChatMsgItem item);
    }

    public ChatAdapter(ChatItemProvider itemProvider) {
        this.itemProvider = itemProvider;
        GlobalConfig globalConfig = ChatKit.getInstance().getGlobalConfig();
        if (globalConfig != null) {
            maxMsgCount = globalConfig.getMaxMsgCount();
        }
    }

    private ChatItemViewBinder getViewBinder(int position) {
        int type = items.get(position).type;
        return itemProvider.getViewBinderFromItemType(type);
    }

    /**
     * An announcement replaces the data and msgType of an already pinned one in place, or is
     * inserted at index 0; it never triggers trimming.
     */
    public void add(ChatMsgItem<T> item) {
        /** 公告置顶处理 */
        if (item != null && item.type == MSG_TYPE_ANNOUNCE) {
            if (items.size() > 0 && items.get(0).type == MSG_TYPE_ANNOUNCE) {
                items.get(0).data = item.data;
                items.get(0).msgType = item.msgType;
            } else {
                items.add(0, item);
            }

            notifyDataSetChanged();
            return;
        }

        items.add(item);

        notifyItemInserted(getItemCount() - 1);

        // One item is added per call, so at most one old item is removed; with an announcement
        // pinned, index 1 is the oldest chat item.
        if (getItemCount() > maxMsgCount) {
            if (items.get(0).type == MSG_TYPE_ANNOUNCE) {
                items.remove(1);
                notifyItemRemoved(1);
            } else {
                items.remove(0);
                notifyItemRemoved(0);
            }
        }
    }

    public void addAll(List<ChatMsgItem<T>> items) {
        int startPosition = this.items.size();
        int count = items.size();
        int totalCount = startPosition + count;

        // Example with max 500, 498 items and 5 new: total 503, overCount 3; without a header
        // items 3 to 502 remain, rows 0 to 2 are reported removed and 5 inserted at 495.
        if (totalCount > maxMsgCount) {
            int overCount = totalCount - maxMsgCount;

            this.items.addAll(items);
            // With a header, it is re-added before items overCount + 1 to the end, so the list
            // again holds maxMsgCount items.
            if (this.items.get(0).type == MSG_TYPE_ANNOUNCE) {
                ChatMsgItem header = this.items.get(0);
                this.items = new ArrayList<>(this.items.subList(overCount + 1, totalCount));
                this.items.add(0, header);

                notifyItemRangeRemoved(1, overCount);
                notifyItemRangeInserted(startPosition - overCount, count);
            } else {
                this.items = new ArrayList<>(this.items.subList(overCount, totalCount));

                notifyItemRangeRemoved(0, overCount);
                notifyItemRangeInserted(startPosition - overCount, count);
            }
        } else {
            this.items.addAll(items);

            notifyItemRangeInserted(startPosition, count);
        }
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).type;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull final AdapterViewHolder holder, int position) {
        getViewBinder(position).onBindView(holder, items.get(position));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // The position is read at click time because trimming shifts rows after
                    // binding; NO_POSITION means the holder no longer maps to an item.
                    int position = holder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }

                    onItemClickListener.onItemClick(position, items.get(position));
                }
            }
        });
    }

    @Override
    public AdapterViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // i is the view type from getItemViewType, which is the item's type, so the binder that
        // creates the row also binds it.
        View itemView = itemProvider.getViewBinderFromItemType(i).onCreateView(viewGroup);
        return new AdapterViewHolder(itemView);
    }
}

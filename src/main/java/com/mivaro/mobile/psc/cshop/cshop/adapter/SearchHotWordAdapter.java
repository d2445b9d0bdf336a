/*
 * Binds a list of hot search words into a RecyclerView, one cell per word, and hands the clicked
 * word to the OnRecyclerViewItemListener the caller sets.
 */
package com.mivaro.mobile.psc.cshop.cshop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.psc.cshop.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：搜索热词适配器
 */
public class SearchHotWordAdapter extends RecyclerView.Adapter<SearchHotWordAdapter.HotWordViewHolder> {
    private Context context;
    private List<String> hotWords;
    private OnRecyclerViewItemListener itemListener;

    public SearchHotWordAdapter(Context context, List<String> hotWords) {
        this.context = context;
        // A null list becomes an empty one, so getItemCount can always call size. A non-null list
        // is kept by reference, so later changes to it show once the adapter is notified.
        this.hotWords = hotWords == null ? new ArrayList<>() : hotWords;
    }

    @Override
    public int getItemCount() {
        return hotWords.size();
    }

    public void setOnRecyclerViewItemListener(OnRecyclerViewItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public void onBindViewHolder(HotWordViewHolder holder, int position) {
        if (holder == null) {
            return;
        }
        // The word is captured as final, so the click handler reports the word bound here and not
        // one read from the list later.
        final String hotWord = hotWords.get(position);
        holder.wordText.setText(hotWord);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.onItemClickListener(hotWord);
            }
        });
    }

    @Override
    public HotWordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.cshop_item_search_hot_word_grid, parent, false);
        HotWordViewHolder holder = new HotWordViewHolder(view);
        return holder;
    }

    class HotWordViewHolder extends RecyclerView.ViewHolder {
        private TextView wordText;

        public HotWordViewHolder(View itemView) {
            super(itemView);
            wordText = (TextView) itemView.findViewById(R.id.tv_hot_word_grid);
        }
    }

    public interface OnRecyclerViewItemListener {
        void onItemClickListener(String hotWord);
    }
}

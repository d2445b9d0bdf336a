/*
 * Shows the options of a single-choice question as a list of title rows, with each row view's
 * selected state following its option's select flag. A tap passes the row position and that
 * option's code to the listener from setItemClickListener. The adapter does not set the flag on
 * taps, so the owner updates the options and refreshes the list. clearSelection sets every flag to
 * false and redraws all rows.
 */
package com.mivaro.mobile.user.questions.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.user.R;
import com.mivaro.mobile.user.questions.bean.QuestionResp;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

public class QuestionSingleAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<QuestionResp.DataEntity.ItemEntity.OptionListEntity> options = new ArrayList<>();
    private OnItemClickListener itemClickListener;

    public QuestionSingleAdapter(Context context, List<QuestionResp.DataEntity.ItemEntity.OptionListEntity> options) {
        this.context = context;
        // The list is kept rather than copied, so clearSelection also changes the caller's option
        // entities.
        this.options = options;
    }

    public void clearSelection() {
        for (int i = 0; i < options.size(); i++) {
            options.get(i).setSelect(false);
        }
        // A full refresh is used because any row may have lost its mark.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof SingleViewHolder) {
            SingleViewHolder singleViewHolder = (SingleViewHolder) holder;
            final QuestionResp.DataEntity.ItemEntity.OptionListEntity option = options.get(position);
            // The title is shown for a non-null option with a non-empty title; otherwise the text is cleared.
            if (GeneralUtils.isNotNull(option) && !TextUtils.isEmpty(option.getTitle())) {
                singleViewHolder.answerView.setText(option.getTitle());
            } else {
                singleViewHolder.answerView.setText("");
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If no listener is set, a tap does nothing.
                    if (itemClickListener != null) {
                        // The code comes from the option this row was bound to and is sent along
                        // with the position.
                        itemClickListener.onItemClick(position, option.getCode());
                    }

                }
            });

            // The selected state is set in both directions, so a recycled row loses the mark of
            // the option it showed before.
            if (option.isSelect()) {
                holder.itemView.setSelected(true);
            } else {
                holder.itemView.setSelected(false);
            }

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.user_recycler_item_question, viewGroup, false);
        SingleViewHolder singleViewHolder = new SingleViewHolder(view);
        return singleViewHolder;
    }

    private static class SingleViewHolder extends RecyclerView.ViewHolder {
        private TextView answerView;

        public SingleViewHolder(@NonNull View itemView) {
            super(itemView);
            answerView = itemView.findViewById(R.id.tv_answer);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, String selectedAnswer);
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
}

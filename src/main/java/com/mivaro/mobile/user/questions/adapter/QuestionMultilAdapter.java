/*
 * Shows the options of a multiple-choice question as a list, one row per option with its title and
 * a checkbox-style image. Whether a row looks selected comes only from the option's select flag,
 * which is applied to the row view on each bind. A tap is passed on as the row position to the
 * listener set through setItemClickListener. The adapter never changes the flag itself, so the
 * listener's owner must update the option and refresh the list for the mark to change.
 */
package com.mivaro.mobile.user.questions.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.user.R;
import com.mivaro.mobile.user.questions.bean.QuestionResp;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

public class QuestionMultilAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<QuestionResp.DataEntity.ItemEntity.OptionListEntity> options = new ArrayList<>();
    private OnItemClickListener itemClickListener;

    public QuestionMultilAdapter(Context context, List<QuestionResp.DataEntity.ItemEntity.OptionListEntity> options) {
        this.context = context;
        // The given list is kept as it is, so changes the caller makes to its options show on the
        // next bind.
        this.options = options;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MultilViewHolder) {
            MultilViewHolder multilViewHolder = (MultilViewHolder) holder;
            final QuestionResp.DataEntity.ItemEntity.OptionListEntity entity = options.get(position);

            // The image is set on every bind, so a recycled row always carries the checkbox
            // drawable.
            multilViewHolder.statusView.setImageResource(R.drawable.user_selector_mutil_checkbox);

            // The text is set for a non-null option with a non-empty title, and cleared otherwise.
            if (GeneralUtils.isNotNull(entity) && !TextUtils.isEmpty(entity.getTitle())) {
                multilViewHolder.answerView.setText(entity.getTitle());
            } else {
                multilViewHolder.answerView.setText("");
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If no listener is set, a tap does nothing.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position);
                    }
                }
            });

            // The selected state is set in both directions, so a recycled row does not keep the
            // mark of the option it showed before.
            if (entity.isSelect()) {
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
        MultilViewHolder multilViewHolder = new MultilViewHolder(view);
        return multilViewHolder;
    }

    private static class MultilViewHolder extends RecyclerView.ViewHolder {
        private TextView answerView;
        private ImageView statusView;

        public MultilViewHolder(@NonNull View itemView) {
            super(itemView);
            answerView = itemView.findViewById(R.id.tv_answer);
            statusView = itemView.findViewById(R.id.iv_status);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Can be called at any time, because the click handler reads this field only when a tap
     * happens.
     */
    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
}

/*
 * Shows a horizontal row of task-rule steps. Each step has a range label, a reward point inside an
 * icon, and connector lines to its neighbours. The rule marked current ("0" in isCurrentPoint)
 * uses the highlight colours and icon, and the others are grey. Each view holder measures its
 * content block after construction and reports the height to the caller through OnMeasureCallback.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata.CompletionSituationBean;

import java.util.List;

public class GSAchiHorAdapter  extends RecyclerView.Adapter<GSAchiHorAdapter.GSAchiHorViewHolder> {
    List<CompletionSituationBean.DataDTO.AssessmentListsDTO.TaskRuleListDTO> taskRules;
    private Context context;
    private OnMeasureCallback measureCallback;

    public GSAchiHorAdapter(List<CompletionSituationBean.DataDTO.AssessmentListsDTO.TaskRuleListDTO> taskRules, Context context, OnMeasureCallback measureCallback) {
        this.taskRules = taskRules;
        this.context = context;
        this.measureCallback = measureCallback;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty.
        return taskRules == null ? 0 : taskRules.size();
    }

    @Override
    public void onBindViewHolder(@NonNull GSAchiHorViewHolder holder, int position) {
        CompletionSituationBean.DataDTO.AssessmentListsDTO.TaskRuleListDTO taskRuleListDTO = taskRules.get(position);
        if (taskRuleListDTO != null) {
            holder.text.setText(taskRuleListDTO.getTaskRange());
            holder.iconText.setText(taskRuleListDTO.getRewardPoint());
            // Only the exact string "0" marks the current step; any other value, including null,
            // gets the grey style.
            if (TextUtils.equals("0", taskRuleListDTO.getIsCurrentPoint())) {
                holder.text.setTextColor(context.getResources().getColor(R.color.color_F75C27));
                holder.iconText.setTextColor(context.getResources().getColor(R.color.color_ffffff));
                holder.icon.setImageResource(R.mipmap.icon_achi_hor_current);
            } else {
                holder.text.setTextColor(context.getResources().getColor(R.color.color_999999));
                holder.iconText.setTextColor(context.getResources().getColor(R.color.color_999999));
                holder.icon.setImageResource(R.mipmap.icon_achi_hor_other);
            }

            // The first step has no left connector and the last has no right one, so a single rule
            // hides both. Example: with 3 rules, row 0 shows only its right line, row 1 shows
            // both, and row 2 shows only its left.
            if (position == 0) {
                holder.leftLine.setVisibility(View.GONE);
            } else {
                holder.leftLine.setVisibility(View.VISIBLE);
            }

            if (position == getItemCount() - 1) {
                holder.rightLine.setVisibility(View.GONE);
            } else {
                holder.rightLine.setVisibility(View.VISIBLE);
            }
        }
    }


    @NonNull
    @Override
    public GSAchiHorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adapter_achi_hor, null, false);

        GSAchiHorViewHolder gsachiHorViewHolder = new GSAchiHorViewHolder(itemView, measureCallback);

        return gsachiHorViewHolder;
    }

    static class GSAchiHorViewHolder extends RecyclerView.ViewHolder {
        View leftLine;
        View rightLine;
        ImageView icon;
        TextView text;
        TextView iconText;
        LinearLayout achiChild;


        public GSAchiHorViewHolder(View itemView, OnMeasureCallback measureCallback) {
            super(itemView);
            icon = itemView.findViewById(R.id.hor_icon);
            leftLine = itemView.findViewById(R.id.hor_left);
            rightLine = itemView.findViewById(R.id.hor_right);
            text = itemView.findViewById(R.id.hor_text);
            iconText = itemView.findViewById(R.id.hor_icon_text);
            achiChild = itemView.findViewById(R.id.achi_child);
            // Posting runs the read on a later turn of the main thread rather than during
            // construction, when the freshly inflated view has not been measured yet. The callback
            // fires once per created holder, not once per bind.
            achiChild.post(new Runnable() {
                @Override
                public void run() {
                    if (measureCallback != null) {
                        int height = achiChild.getMeasuredHeight();
                        measureCallback.onCall(height);
                    }
                }
            });
        }
    }

    /**
     * Receives the measured height of an item's content block, in pixels.
     */
    public interface OnMeasureCallback {
        void onCall(int height);
    }
}

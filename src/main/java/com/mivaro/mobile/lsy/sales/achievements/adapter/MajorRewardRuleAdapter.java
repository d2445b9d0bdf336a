/*
 * Fills the horizontal reward-rule strip inside the estimate card, forcing every item to one width
 * that is passed in at construction. notifyDataSet copies the rules and refreshes.
 * onBindViewHolder applies the width, then sets the rule and an isLast flag on the item binding.
 * The two static binding adapters are used by the item layout: one hides the dashed connector
 * after the last rule, and one picks the status background.
 */
package com.mivaro.mobile.lsy.sales.achievements.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.achievements.adapter.holder.ViewHolder;
import com.mivaro.mobile.lsy.sales.achievements.bean.MajorRewardResult;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesItemMajorRewardRuleBinding;

import java.util.ArrayList;
import java.util.List;

public class MajorRewardRuleAdapter extends RecyclerView.Adapter<ViewHolder<LsySalesItemMajorRewardRuleBinding>> {
    private List<MajorRewardResult.RewardRuleVO> rules = new ArrayList<>();
    private Context context;
    /**
     * Item width in pixels, fixed for the adapter's lifetime. MajorRewardAdapter passes a fifth of
     * the list width.
     */
    private float itemWidth;

    public MajorRewardRuleAdapter(Context context, float itemWidth) {
        this.context = context;
        this.itemWidth = itemWidth;
    }

    /**
     * Used from layout XML as android:itemDashedLine. INVISIBLE keeps the space the icon takes, so
     * the last item keeps the same layout as the others.
     */
    @BindingAdapter(value = "android:itemDashedLine")
    public static void setItemDashedLine(AppCompatImageView imageView, boolean isLast) {
        imageView.setVisibility(isLast ? View.INVISIBLE : View.VISIBLE);
    }

    @BindingAdapter(value = "android:statusBackground")
    public static void setStatusBackground(AppCompatTextView textView, String status) {
        textView.setBackgroundResource(TextUtils.equals("1", status) ? R.drawable.lsy_sales_bg_18px_3377ff : R.drawable.lsy_sales_bg_18px_d8d8d8);
    }

    public MajorRewardResult.RewardRuleVO getItem(int position) {
        // Returns null for any position outside the list instead of throwing.
        return rules == null || rules.size() <= position || position < 0 ? null : rules.get(position);
    }

    @Override
    public int getItemCount() {
        return rules == null || rules.isEmpty() ? 0 : rules.size();
    }

    /**
     * A null or empty list clears the strip. Otherwise the entries are copied into this adapter's
     * own list.
     */
    public void notifyDataSet(List<MajorRewardResult.RewardRuleVO> list) {
        rules.clear();
        if (list != null && !list.isEmpty()) {
            rules.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<LsySalesItemMajorRewardRuleBinding> holder, int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        // The width is set on every bind because recycled views keep whatever width the layout
        // gave them. The cast to int truncates, so 187.6 becomes 187 px.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.binding.getRoot().getLayoutParams();
        params.width = (int) itemWidth;
        holder.binding.getRoot().setLayoutParams(params);
        MajorRewardResult.RewardRuleVO item = getItem(position);
        // Only the final position gets true. With 4 rules, position 3 hides its dashed line.
        holder.binding.setIsLast(position == getItemCount() - 1);
        holder.binding.setRule(item);
    }

    @NonNull
    @Override
    public ViewHolder<LsySalesItemMajorRewardRuleBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder<>(LsySalesItemMajorRewardRuleBinding.inflate(LayoutInflater.from(context), parent, false));
    }
}

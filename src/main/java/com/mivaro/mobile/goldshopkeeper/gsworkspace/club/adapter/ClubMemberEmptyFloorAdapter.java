/*
 * Shows a single empty-state row, an image plus text, in a vlayout DelegateAdapter, toggled by
 * notifyDataSet. The row appears only while hasData is true, so the caller passes true when the
 * empty page should be visible. onCreateLayoutHelper sets the margins around the row, and
 * onBindViewHolder fills in the image, text, color and padding.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.club.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.base.databinding.LsyBaseBindingLayoutEmptyViewBinding;
import com.mivaro.mobile.lsy.base.holder.ViewHolder;
import com.mivaro.mobile.lsy.base.widget.vlayout.DelegateAdapter;
import com.mivaro.mobile.components.vlayout.LayoutHelper;
import com.mivaro.mobile.lsy.base.widget.vlayout.layout.LinearLayoutHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 无数据时展示空页面的adapter
 */
public class ClubMemberEmptyFloorAdapter extends DelegateAdapter.Adapter<ViewHolder<LsyBaseBindingLayoutEmptyViewBinding>> {
    private List<String> temp = new ArrayList<>();
    private Context context = null;

    /**
     * Drives the item count and starts false, so nothing shows until notifyDataSet(true) is
     * called.
     */
    private boolean hasData = false;
    /**
     * Default text, replaced by whatever the constructor receives, including null.
     */
    private String emptyText = "暂无数据";

    public ClubMemberEmptyFloorAdapter(Context context, String emptyText) {
        this.context = context;
        this.emptyText = emptyText;
    }

    @Override
    public int getItemCount() {
        if (hasData ) {
            return 1;
        }
        return 0;
    }

    /**
     * Replaces the flag and refreshes all items; passing the same value again still triggers a
     * full refresh.
     */
    public void notifyDataSet(boolean hasData) {
        this.hasData = hasData;
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper helper = new LinearLayoutHelper();
        // The 24px dimension sets the left and right margins, and the 18px one sets the top and
        // bottom margins and the divider height.
        int marginV = context.getResources().getDimensionPixelSize(R.dimen.public_space_18px);
        int dp24 = context.getResources().getDimensionPixelSize(R.dimen.public_space_24px);
        helper.setMargin(dp24,marginV,dp24,marginV);
        helper.setDividerHeight(marginV);
        return helper;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<LsyBaseBindingLayoutEmptyViewBinding> holder, int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        // Image, text, color and bottom padding are all set on each bind, so a reused holder
        // always ends up in the same state.
        holder.binding.emptyImg.setImageResource(R.drawable.lsy_base_empty_two);
        holder.binding.emptyDesc.setText(emptyText);
        holder.binding.emptyDesc.setTextColor(ContextCompat.getColor(context, R.color.pub_color_10161E));
        // Keeps the existing left, top and right padding and replaces only the bottom with the
        // 100px dimension, adding space below the text.
        holder.binding.emptyDesc.setPadding(holder.binding.emptyDesc.getPaddingLeft(), holder.binding.emptyDesc.getPaddingTop(),
                holder.binding.emptyDesc.getPaddingRight(),context.getResources().getDimensionPixelSize(R.dimen.public_space_100px));
    }

    @NonNull
    @Override
    public ViewHolder<LsyBaseBindingLayoutEmptyViewBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToParent false, and RecyclerView adds the view.
        return new ViewHolder<>(LsyBaseBindingLayoutEmptyViewBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull ViewHolder<LsyBaseBindingLayoutEmptyViewBinding> holder) {
        return super.onFailedToRecycleView(holder);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder<LsyBaseBindingLayoutEmptyViewBinding> holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder<LsyBaseBindingLayoutEmptyViewBinding> holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder<LsyBaseBindingLayoutEmptyViewBinding> holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type 105 for every position, separate from the banner floor's 102.
        return 105;
    }
}

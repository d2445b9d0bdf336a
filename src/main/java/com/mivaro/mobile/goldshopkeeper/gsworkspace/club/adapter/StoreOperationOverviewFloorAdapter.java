/*
 * Shows the store operation overview as one floor row, present only when the max role is the
 * string "null" or "1". The host passes the overview data through notifyDataSet, which rebinds the
 * row. onBindViewHolder hands the data and the click listener to the data binding and pads the
 * row's top by the status bar height. The static binding adapter formats overview values so that a
 * trailing 万 unit is drawn smaller and plainer than the number.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.club.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.databinding.ItemFloorClubStoreOperationOverviewBinding;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.club.bean.StoreOperationOverviewResp;
import com.mivaro.mobile.lsy.base.authority.utils.AuthorityUtils;
import com.mivaro.mobile.lsy.base.holder.ViewHolder;
import com.mivaro.mobile.lsy.base.util.StatusBarCompat;
import com.mivaro.mobile.lsy.base.widget.vlayout.DelegateAdapter;
import com.mivaro.mobile.components.vlayout.LayoutHelper;
import com.mivaro.mobile.lsy.base.widget.vlayout.layout.LinearLayoutHelper;

/**
 * Club-门店经营概况
 */
public class StoreOperationOverviewFloorAdapter extends DelegateAdapter.Adapter<ViewHolder<ItemFloorClubStoreOperationOverviewBinding>> {

    /**
     * Used to inflate the row and to read the status bar height.
     */
    private Context context;

    /**
     * Handed to the binding so the row's views can report clicks.
     */
    private View.OnClickListener clickListener;

    /**
     * Null until notifyDataSet is first called, so an earlier bind hands the binding a null item.
     */
    private StoreOperationOverviewResp.StoreOperationOverviewData overviewData = null;

    public StoreOperationOverviewFloorAdapter(Context context, View.OnClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    @BindingAdapter(value = {"android:storeOverviewValue"})
    public static void bindClubStoreOverviewValue(AppCompatTextView view, String value) {
        // A null value shows as "0". Only a value ending in 万 gets spans, and only on that last
        // character. Example: "12.5万" has length 5, so the span runs from index 4 to 5, giving the
        // unit the pub_color_222222 color, normal weight and the public_space_26px size. Other
        // values are set unchanged.
        String amount = value == null ? "0" : value;
        SpannableStringBuilder amountSsb = new SpannableStringBuilder(amount);
        if (amount.endsWith("万")) {
            int start = amount.length() - 1;
            int end = start + 1;
            amountSsb.setSpan(new ForegroundColorSpan(view.getResources().getColor(R.color.pub_color_222222)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            amountSsb.setSpan(new StyleSpan(Typeface.NORMAL), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            amountSsb.setSpan(new AbsoluteSizeSpan(view.getResources().getDimensionPixelSize(R.dimen.public_space_26px)), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        view.setText(amountSsb);
    }

    @Override
    public int getItemCount() {
        // Any other role counts as 0, so neither the floor nor its binding appears.
        if (TextUtils.equals("null", AuthorityUtils.getMaxRole()) || TextUtils.equals("1", AuthorityUtils.getMaxRole())) {
            return 1;
        }
        return 0;
    }

    public void notifyDataSet(StoreOperationOverviewResp.StoreOperationOverviewData item) {
        // Stores the item as given, null included, then rebinds the row.
        this.overviewData = item;
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A plain linear layout with default settings for the single row.
        LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
        return layoutHelper;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<ItemFloorClubStoreOperationOverviewBinding> holder, final int position) {
        // Passes only when the role allows the row, and then only for position 0.
        if (position >= 0 && position < getItemCount()) {
            holder.binding.setItem(overviewData);
            holder.binding.setClick(clickListener);
            // The top padding is set, not added, to the status bar height on each bind, so
            // repeated binds do not stack it. Left, right and bottom padding are kept.
            holder.binding.itemV.setPadding(holder.binding.itemV.getPaddingLeft(), StatusBarCompat.getStatusBarHeight(context), holder.binding.itemV.getPaddingRight(), holder.binding.itemV.getPaddingBottom());
        }
    }

    @NonNull
    @Override
    public ViewHolder<ItemFloorClubStoreOperationOverviewBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemFloorClubStoreOperationOverviewBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull ViewHolder<ItemFloorClubStoreOperationOverviewBinding> holder) {
        return super.onFailedToRecycleView(holder);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder<ItemFloorClubStoreOperationOverviewBinding> holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder<ItemFloorClubStoreOperationOverviewBinding> holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder<ItemFloorClubStoreOperationOverviewBinding> holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemViewType(int position) {
        // One constant view type for this floor's only item.
        return 100;
    }

}

/*
 * Feeds a RecyclerView with gift goods rows and an optional no-more footer, kept together in one
 * list of ItemViewType entries whose type code picks the layout. notifyDataSet loads a fresh first
 * page and loadMoreDataSet appends later pages, and both end with a full refresh. Rows then get
 * their bean, position, the shared chosen-id list and the click listener. The two static binding
 * adapters mark chosen gifts in front of the name and load the first image of a
 * semicolon-separated URL list.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.holder.ViewHolder;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view.RadiusBgSpan;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.config.ItemViewType;
import com.mivaro.mobile.lsy.pos_sales.common.listener.OnItemClickListener;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.ActivityStoreGiftBean;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesItemCutPriceGiftGoodsBinding;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesListNoMoreFooterBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 赠品
 *
 * @className CutPriceGiftGoodsListAdapter
 */
public class CutPriceGiftGoodsListAdapter extends RecyclerView.Adapter<ViewHolder<ViewDataBinding>> {

    /**
     * 已选择的ids
     */
    private ArrayList<String> chosenIds;
    /**
     * 点击事件
     */
    private OnItemClickListener<ActivityStoreGiftBean.DataBean.DataListBean> clickListener;
    /**
     * Used only to get a LayoutInflater when view holders are created.
     */
    private Context context;
    /**
     * Holds gift beans and footer entries in display order; a footer entry is a lambda that
     * reports type -1.
     */
    private List<ItemViewType> items = new ArrayList<>();

    /**
     * chosenIds is stored as the same list object, so ids the caller adds or removes later show up
     * the next time rows are bound.
     */
    public CutPriceGiftGoodsListAdapter(Context context, ArrayList<String> chosenIds, OnItemClickListener<ActivityStoreGiftBean.DataBean.DataListBean> clickListener) {
        this.context = context;
        this.chosenIds = chosenIds;
        this.clickListener = clickListener;
    }

    @BindingAdapter(value = {"android:cutPriceChosenGiftId", "android:cutPriceItemGiftId", "android:cutPriceItemGiftName"})
    public static void bindCutPriceGiftName(AppCompatTextView view, ArrayList<String> chosenIds, String giftId, String giftName) {
        SpannableStringBuilder ss = new SpannableStringBuilder();
        // A null list, or an id not in it, gives the name with no marker.
        if (chosenIds != null && chosenIds.contains(giftId)) {
            RadiusBgSpan bgSpan = new RadiusBgSpan(ContextCompat.getColor(view.getContext(), R.color.pub_color_FF3300),
                    ContextCompat.getColor(view.getContext(), R.color.pub_color_FFFFFF),
                    view.getResources().getDimensionPixelSize(R.dimen.public_space_6px),
                    0);
            ss.append("已选择");
            // The span covers indices 0 to 3, exactly the three characters just appended, so the
            // space and name appended after it keep the view's normal styling.
            ss.setSpan(bgSpan, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.append(" ");
        }
        if (!TextUtils.isEmpty(giftName)) {
            ss.append(giftName);
        }
        view.setText(ss);
    }

    @BindingAdapter(value = {"android:bindImgUrl"})
    public static void bindGoodsImg(AppCompatImageView view, String imgUrl) {
        String url = "";
        // Only the part before the first semicolon is loaded: "a.jpg;b.jpg" gives "a.jpg". A null
        // or empty value leaves url empty, and the default photo drawable is passed to the loader
        // in every case.
        if (!TextUtils.isEmpty(imgUrl) && imgUrl.split(";").length > 0) {
            url = imgUrl.split(";")[0];
        }
        ImageLoaderUtil.getInstance().displayImage(view.getContext(), url, view, R.drawable.lsy_base_icon_photo_default);
    }

    /**
     * Returns null instead of throwing for a position outside the list, and onBindViewHolder then
     * skips the row.
     */
    public ItemViewType getItem(int position) {
        if (items != null && position >= 0 && position < getItemCount()) {
            return items.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Gift beans supply their own type code; the footer entry returns -1, which
        // onCreateViewHolder maps to the footer layout.
        return items.get(position).obtainItemViewType();
    }

    /**
     * Appends the next page. A null or empty page marks the end: the footer is added once, because
     * a second empty page finds the footer already last, and nothing is added while the list is
     * empty.
     */
    public void loadMoreDataSet(List<ActivityStoreGiftBean.DataBean.DataListBean> data) {
        if (data != null && !data.isEmpty()) {
            items.addAll(data);
        } else if (items.size() > 0) {
            int viewType = items.get(items.size() - 1).obtainItemViewType();
            // -1 为"没有更多"底部视图类型
            if (-1 != viewType) {
                items.add((ItemViewType) () -> -1);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces the whole list; flag 1 appends the footer after the data even when data is null or
     * empty, and any other flag leaves no footer.
     */
    public void notifyDataSet(List<ActivityStoreGiftBean.DataBean.DataListBean> data, int flag) {
        items.clear();
        if (data != null && !data.isEmpty()) {
            items.addAll(data);
        }
        if (1 == flag) {
            items.add((ItemViewType) () -> -1);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<ViewDataBinding> holder, int position) {
        if (position >= 0 && position < getItemCount()) {
            ItemViewType data = getItem(position);
            if (data == null) {
                return;
            }
            ViewDataBinding binding = holder.binding;
            // Both checks must hold before the cast, so a mismatched binding and entry pair is
            // left unbound; footer rows have nothing to bind.
            if (binding instanceof LsyPosSalesItemCutPriceGiftGoodsBinding && data instanceof ActivityStoreGiftBean.DataBean.DataListBean) {
                LsyPosSalesItemCutPriceGiftGoodsBinding dataBinding = (LsyPosSalesItemCutPriceGiftGoodsBinding) binding;
                dataBinding.setItem((ActivityStoreGiftBean.DataBean.DataListBean) data);
                dataBinding.setChosenId(chosenIds);
                dataBinding.setIndex(position);
                dataBinding.setClick(clickListener);
            } else if (binding instanceof LsyPosSalesListNoMoreFooterBinding) {

            }
        }
    }

    @NonNull
    @Override
    public ViewHolder<ViewDataBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        // Every other type gets a gift row, so a bean that reported -1 would be given the footer
        // layout.
        if (-1 == viewType) {
            binding = LsyPosSalesListNoMoreFooterBinding.inflate(LayoutInflater.from(context), parent, false);
        } else {
            binding = LsyPosSalesItemCutPriceGiftGoodsBinding.inflate(LayoutInflater.from(context), parent, false);
        }
        return new ViewHolder<>(binding);
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull ViewHolder<ViewDataBinding> holder) {
        return super.onFailedToRecycleView(holder);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder<ViewDataBinding> holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder<ViewDataBinding> holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder<ViewDataBinding> holder) {
        super.onViewRecycled(holder);
    }
}

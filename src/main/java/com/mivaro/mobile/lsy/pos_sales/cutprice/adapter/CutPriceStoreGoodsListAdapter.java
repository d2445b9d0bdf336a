/*
 * Feeds a RecyclerView with store goods for a cut-price picker, plus an optional footer row,
 * marked by view type -1, that shows there are no more pages. notifyDataSet replaces the whole
 * list and loadMoreDataSet appends a page. Both end with notifyDataSetChanged. Each goods row is
 * filled through data binding with the goods item, its position, the shared chosen-id list and the
 * click listener. The static binding adapters below format the name, listed price, first image and
 * joined description that the item layout refers to.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view.RadiusBgSpan;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.config.ItemViewType;
import com.mivaro.mobile.lsy.pos_sales.common.listener.OnItemClickListener;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.StoreGoodsResp;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesItemCutPriceStoreGoodsBinding;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesListNoMoreFooterBinding;

import java.util.ArrayList;
import java.util.List;

public class CutPriceStoreGoodsListAdapter extends RecyclerView.Adapter<ViewHolder<ViewDataBinding>> {

    /**
     * Used only to get the LayoutInflater in onCreateViewHolder.
     */
    private Context context;
    /**
     * Mixed list of goods and footer entries. getItemViewType reads each element's
     * obtainItemViewType, and onCreateViewHolder treats -1 as the footer and every other type as a
     * goods row.
     */
    private List<ItemViewType> items = new ArrayList<>();
    /**
     * Ids of goods already chosen, held by reference and handed to every bound row. The name
     * binding adapter prefixes a tag when a row's goods id is in this list, so changes the caller
     * makes to it show on the next bind.
     */
    private ArrayList<String> chosenIds;
    private OnItemClickListener<StoreGoodsResp.StoreGoods> clickListener;

    public CutPriceStoreGoodsListAdapter(Context context, ArrayList<String> chosenIds, OnItemClickListener<StoreGoodsResp.StoreGoods> clickListener) {
        this.context = context;
        this.chosenIds = chosenIds;
        this.clickListener = clickListener;
    }

    /**
     * Clears all rows, adds goods (null or empty adds none) and appends the footer only when more
     * is 1. Example: 3 goods with more 1 give 4 rows, the last of type -1; the same goods with
     * more 0 give 3 rows.
     */
    public void notifyDataSet(List<StoreGoodsResp.StoreGoods> goods, int more) {
        items.clear();
        if (goods != null && !goods.isEmpty()) {
            items.addAll(goods);
        }
        // 1 means there is no more data: append the "no more" footer
        if (1 == more) {
            items.add(new ItemViewType() {
                @Override
                public int obtainItemViewType() {
                    return -1;
                }
            });
        }
        notifyDataSetChanged();
    }

    /**
     * Appends one page. A null or empty page counts as the end: if rows exist and the last is not
     * already the footer, a footer is added, so repeated empty pages still leave one footer. A
     * non-empty page goes after whatever is last, including a footer already present.
     */
    public void loadMoreDataSet(List<StoreGoodsResp.StoreGoods> goods) {
        if (goods != null && !goods.isEmpty()) {
            items.addAll(goods);
        } else if (items.size() > 0) {
            if (-1 != items.get(items.size() - 1).obtainItemViewType()) {
                items.add(new ItemViewType() {
                    @Override
                    public int obtainItemViewType() {
                        return -1;
                    }
                });
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Bounds-checked lookup that returns null outside 0..getItemCount()-1; onBindViewHolder relies
     * on this null.
     */
    public ItemViewType getItem(int position) {
        return (items != null && position >= 0 && position < getItemCount()) ? items.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // No bounds check here; RecyclerView asks only for positions below getItemCount.
        return items.get(position).obtainItemViewType();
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
            ItemViewType item = getItem(position);
            if (item == null) return;
            ViewDataBinding binding = holder.binding;
            // A goods row is filled only when both the binding and the item are goods types. The
            // footer layout gets no variables, so it just returns.
            if (binding instanceof LsyPosSalesItemCutPriceStoreGoodsBinding && item instanceof StoreGoodsResp.StoreGoods) {
                LsyPosSalesItemCutPriceStoreGoodsBinding itemBinding = (LsyPosSalesItemCutPriceStoreGoodsBinding) binding;
                itemBinding.setItem((StoreGoodsResp.StoreGoods) item);
                // The chosen list and index are set on every bind, so a recycled row shows the
                // current selection state.
                itemBinding.setChosenId(chosenIds);
                itemBinding.setIndex(position);
                itemBinding.setClick(clickListener);
                return;
            }
            if (binding instanceof LsyPosSalesListNoMoreFooterBinding) {
                return;
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder<ViewDataBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        ViewDataBinding binding;
        // -1 is the footer type created in notifyDataSet and loadMoreDataSet. Any other type
        // inflates a goods row.
        if (-1 == viewType) {
            binding = LsyPosSalesListNoMoreFooterBinding.inflate(inflater, parent, false);
        } else {
            binding = LsyPosSalesItemCutPriceStoreGoodsBinding.inflate(inflater, parent, false);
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

    /**
     * requireAll means all three attributes must be set in the layout for this to run. When the
     * goods id is in chosenIds, a three-character tag drawn by RadiusBgSpan in the two colours and
     * the 6px dimension is put before the name, followed by a space. A null chosenIds skips the
     * tag, and an empty name with no match sets empty text.
     */
    @BindingAdapter(value = {"android:cutPriceChosenGoodsId", "android:cutPriceItemGoodsId", "android:cutPriceItemGoodsName"}, requireAll = true)
    public static void bindCutPriceGoodsName(AppCompatTextView textView, ArrayList<String> chosenIds, String itemGoodsId, String itemGoodsName) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (chosenIds != null && chosenIds.contains(itemGoodsId)) {
            RadiusBgSpan radiusBgSpan = new RadiusBgSpan(ContextCompat.getColor(textView.getContext(), R.color.pub_color_FF3300), ContextCompat.getColor(textView.getContext(), R.color.pub_color_FFFFFF), textView.getResources().getDimensionPixelSize(R.dimen.public_space_6px), 0);
            builder.append("已选择");
            // End index 3 covers exactly the three characters appended just above, so changing the
            // tag text means changing this index too.
            builder.setSpan(radiusBgSpan, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(" ");
        }
        if (!TextUtils.isEmpty(itemGoodsName)) {
            builder.append(itemGoodsName);
        }
        textView.setText(builder);
    }

    /**
     * The label is always shown. A ¥ sign and the price formatted by GeneralUtils.showPriceFormat2
     * are added only when storePrice is non-empty, so an empty price leaves the bare label.
     */
    @BindingAdapter("android:cutPriceItemStorePrice")
    public static void bindCutPriceItemStorePrice(AppCompatTextView textView, String storePrice) {
        StringBuilder builder = new StringBuilder("挂牌价：");
        if (!TextUtils.isEmpty(storePrice)) {
            builder.append("¥").append(GeneralUtils.showPriceFormat2(storePrice));
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(builder);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(textView.getResources().getColor(R.color.pub_color_666666));
        // End 4 matches the four-character label, colon included, so only the label is coloured
        // with pub_color_666666 and the ¥ amount after it keeps the view's own colour.
        spannableStringBuilder.setSpan(colorSpan, 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableStringBuilder);
    }

    /**
     * The url may hold several addresses separated by ';' and only the first is loaded:
     * "a.jpg;b.jpg" loads "a.jpg". A null or empty url passes an empty string, with the default
     * photo drawable as the last argument to ImageLoaderUtil.
     */
    @BindingAdapter("android:bindImgUrl")
    public static void bindGoodsImg(AppCompatImageView imageView, String url) {
        String goodsImgUrl = "";
        if (!TextUtils.isEmpty(url)) {
            String[] split = url.split(";");
            // Needed for input like ";", for which String.split drops trailing empty strings and
            // returns an empty array.
            if (split.length > 0) {
                goodsImgUrl = split[0];
            }
        }
        ImageLoaderUtil.getInstance().displayImage(imageView.getContext(), goodsImgUrl, imageView, R.drawable.lsy_base_icon_photo_default);
    }

    /**
     * Joins prefix, major and suffix in that order and skips each part that is null or empty.
     * requireAll is left at its default of true, so the layout must supply all three attributes.
     */
    @BindingAdapter(value = {"android:majorDesc", "android:prefixDesc", "android:suffixDesc"})
    public static void bindSpliceDesc(AppCompatTextView textView, String majorDesc, String prefixDesc, String suffixDesc) {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(prefixDesc)) {
            builder.append(prefixDesc);
        }
        if (!TextUtils.isEmpty(majorDesc)) {
            builder.append(majorDesc);
        }
        if (!TextUtils.isEmpty(suffixDesc)) {
            builder.append(suffixDesc);
        }
        textView.setText(builder);
    }
}

/*
 * Feeds a RecyclerView with category rows plus an optional trailing "no more data" footer, and
 * lets one row at a time be highlighted by tapping it. notifyDataSet replaces the list for a fresh
 * load, and loadMoreDataSet adds each further page; both end with notifyDataSetChanged, so every
 * visible row rebinds. Each entry reports its view type through obtainItemViewType, where -1 means
 * footer, and onCreateViewHolder inflates the matching layout. The static binding adapters format
 * a gift name with a selected badge and load the first of several image URLs.
 */
package com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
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
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.CutPriceDetailResp;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesItemCouponGoodsCategoryBinding;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesListNoMoreFooterBinding;

import java.util.ArrayList;
import java.util.List;

public class CouponGoodsCategoryListAdapter extends RecyclerView.Adapter<ViewHolder<ViewDataBinding>> {

    private Context context;
    /**
     * Holds data beans and footer markers together; a footer is any entry whose obtainItemViewType
     * returns -1, and loadMoreDataSet checks only the last entry for one.
     */
    private List<ItemViewType> datalist = new ArrayList<>();
    private OnItemClickListener<CutPriceDetailResp.CutPriceGoods> clickListener;
    /**
     * Index of the highlighted row, with -1 meaning none; only a row tap changes it, and
     * onBindViewHolder compares each position against it.
     */
    private int selectPosition = -1;

    public CouponGoodsCategoryListAdapter(Context context, OnItemClickListener<CutPriceDetailResp.CutPriceGoods> clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    @BindingAdapter(value = {"android:cutPriceChosenGiftId", "android:cutPriceItemGiftId", "android:cutPriceItemGiftName"})
    public static void bindCutPriceGiftName(AppCompatTextView tvGiftName, ArrayList<String> chosenGiftId, String giftId, String giftName) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        if (chosenGiftId != null && chosenGiftId.contains(giftId)) {
            int textColor = ContextCompat.getColor(tvGiftName.getContext(), R.color.pub_color_FF3300);
            int bgColor = ContextCompat.getColor(tvGiftName.getContext(), R.color.pub_color_FFFFFF);
            int radius = tvGiftName.getResources().getDimensionPixelSize(R.dimen.public_space_6px);
            RadiusBgSpan radiusBgSpan = new RadiusBgSpan(textColor, bgColor, radius, 0);
            String chosenGift = "已选择";
            ssb.append(chosenGift);
            // EXCLUSIVE_EXCLUSIVE keeps the badge span from spreading over the space and the name
            // appended after it.
            ssb.setSpan(radiusBgSpan, 0, chosenGift.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.append(" ");
        }
        if (!TextUtils.isEmpty(giftName)) {
            ssb.append(giftName);
        }
        tvGiftName.setText(ssb);
    }

    @BindingAdapter(value = {"android:bindImgUrl"})
    public static void bindGoodsImg(AppCompatImageView view, String url) {
        String imgUrl = "";
        if (!TextUtils.isEmpty(url)) {
            final String[] split = url.split(";");
            if (split.length > 0) {
                imgUrl = split[0];
            }
        }
        ImageLoaderUtil.getInstance().displayImage(view.getContext(), imgUrl, view, R.drawable.lsy_base_icon_photo_default);
    }

    private void updateSelectPosition(int position, View itemView) {
        // Refreshing every row clears the old highlight and draws the new one in the same pass.
        selectPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Returns null for any index outside 0..size-1 instead of throwing.
     */
    public ItemViewType getItem(int position) {
        if (datalist != null && position >= 0 && position < getItemCount()) {
            return datalist.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return (datalist == null) ? 0 : datalist.size();
    }

    @Override
    public int getItemViewType(int position) {
        return datalist.get(position).obtainItemViewType();
    }

    /**
     * 加载更多数据
     */
    public void loadMoreDataSet(List<ActivityStoreGiftBean.DataBean.DataListBean> dataList) {
        if (dataList != null && !dataList.isEmpty()) {
            datalist.addAll(dataList);
        } else {
            if (datalist.size() > 0) {
                if (-1 != datalist.get(datalist.size() - 1).obtainItemViewType()) {
                    datalist.add(new ItemViewType() {
                        @Override
                        public int obtainItemViewType() {
                            return -1;
                        }
                    });
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 刷新数据
     *
     * @param addNoMoreFooter 是否加底部无更多数据
     */
    public void notifyDataSet(List<ActivityStoreGiftBean.DataBean.DataListBean> dataList, int addNoMoreFooter) {
        datalist.clear();
        if (dataList != null && !dataList.isEmpty()) {
            datalist.addAll(dataList);
        }

        if (1 == addNoMoreFooter) {
            datalist.add(new ItemViewType() {
                @Override
                public int obtainItemViewType() {
                    return -1;
                }
            });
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
        if (position < 0 || position >= getItemCount()) {
            return;
        }

        ItemViewType item = getItem(position);
        if (null == item) {
            return;
        }
        ViewDataBinding binding = holder.binding;
        // Footer rows fail this check and keep their inflated layout as it is.
        if (binding instanceof LsyPosSalesItemCouponGoodsCategoryBinding && item instanceof ActivityStoreGiftBean.DataBean.DataListBean) {
            LsyPosSalesItemCouponGoodsCategoryBinding itemLayoutBinding = (LsyPosSalesItemCouponGoodsCategoryBinding) binding;
            itemLayoutBinding.setItem((ActivityStoreGiftBean.DataBean.DataListBean) item);
            itemLayoutBinding.setIndex(position);
            itemLayoutBinding.setClick(clickListener);
            // Both the background and the text color are set on every bind, so a recycled view
            // never keeps another row's highlight.
            itemLayoutBinding.itemGoodsName.setBackgroundResource(selectPosition == position ?
                    R.drawable.lsy_pos_sales_bg_cut_price_choose_category : R.drawable.lsy_pos_sales_bg_cut_price_choose_goods);
            itemLayoutBinding.itemGoodsName.setTextColor(ContextCompat.getColor(context, selectPosition == position ?
                    R.color.member_color_327AEE : R.color.pub_color_666666));
            // The lambda captures the position at bind time. Every data change rebinds the rows,
            // which renews the captured index.
            itemLayoutBinding.itemV.setOnClickListener(view -> updateSelectPosition(position, view));
        }
    }

    @NonNull
    @Override
    public ViewHolder<ViewDataBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding;

        // -1 is the footer marker that both load methods add; every other type inflates the
        // category item layout.
        if (-1 == viewType) {
            binding = LsyPosSalesListNoMoreFooterBinding.inflate(LayoutInflater.from(context), parent, false);
        } else {
            binding = LsyPosSalesItemCouponGoodsCategoryBinding.inflate(LayoutInflater.from(context), parent, false);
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

    /**
     * This only delegates and clears nothing, so onBindViewHolder must set every field a row
     * shows.
     */
    @Override
    public void onViewRecycled(@NonNull ViewHolder<ViewDataBinding> holder) {
        super.onViewRecycled(holder);
    }
}

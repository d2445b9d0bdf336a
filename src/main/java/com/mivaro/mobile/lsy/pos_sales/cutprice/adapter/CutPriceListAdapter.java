/*
 * Feeds a RecyclerView with bargain event rows and an optional no-more footer, held together in
 * one list of ItemViewType entries whose type code picks the layout. notifyDataSet loads a fresh
 * first page and loadMoreDataSet appends later pages, and both are followed by a full refresh. The
 * four static binding adapters format view text: the title behind a colored label, the event time,
 * a joined address that hides itself when empty, and a name with a highlighted phone number.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.holder.ViewHolder;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view.RadiusBgSpan;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.config.ItemViewType;
import com.mivaro.mobile.lsy.pos_sales.common.listener.OnItemClickListener;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.CutPriceListResp;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesItemCutPriceBinding;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesListNoMoreFooterBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 砍价列表
 *
 * @className CutPriceListAdapter
 */
public class CutPriceListAdapter extends RecyclerView.Adapter<ViewHolder<ViewDataBinding>> {

    /**
     * 点击事件
     */
    private OnItemClickListener<CutPriceListResp.CutPriceEvent> clickListener;
    /**
     * Used only to get a LayoutInflater when view holders are created.
     */
    private Context context;
    /**
     * Holds event beans and footer entries in display order; the footer entry is a lambda that
     * reports type -1.
     */
    private List<ItemViewType> items = new ArrayList<>();

    public CutPriceListAdapter(Context context, OnItemClickListener<CutPriceListResp.CutPriceEvent> clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    @BindingAdapter(value = {"android:cutPriceItemTitle", "android:cutPriceItemAscription", "android:cutPriceItemAscriptionDesc"})
    public static void bindCutPriceItemDesc(AppCompatTextView view, String title, String ascription, String ascriptionDesc) {
        SpannableStringBuilder ss = new SpannableStringBuilder();
        // With no label text the title is shown alone. An ascription of "1" gives the label the
        // 3377FF background color, and any other value, null included, gives it FF8A00.
        if (!TextUtils.isEmpty(ascriptionDesc)) {
            RadiusBgSpan bgSpan = new RadiusBgSpan(ContextCompat.getColor(view.getContext(),
                    TextUtils.equals("1", ascription) ? R.color.pub_color_3377FF : R.color.pub_color_FF8A00),
                    ContextCompat.getColor(view.getContext(), R.color.pub_color_FFFFFF),
                    view.getResources().getDimensionPixelSize(R.dimen.public_space_6px),
                    0);
            ss.append(ascriptionDesc);
            // The span covers the whole label and ends before the space appended next, so the
            // space and the title keep normal styling.
            ss.setSpan(bgSpan, 0, ascriptionDesc.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.append(" ");
        }
        if (!TextUtils.isEmpty(title)) {
            ss.append(title);
        }
        view.setText(ss);
    }

    @BindingAdapter(value = "android:cutPriceItemTime")
    public static void bindCutPriceItemTime(AppCompatTextView view, String startEndTime) {
        // A null or empty time returns before setText, so the view keeps the text it already had;
        // on a recycled row that is the previous event's time.
        if (TextUtils.isEmpty(startEndTime)) {
            return;
        }
        String time = "活动时间：" + startEndTime;
        SpannableStringBuilder ss = new SpannableStringBuilder(time);
        view.setText(ss);
    }

    @BindingAdapter(value = {"android:userProvinceName", "android:userCityName", "android:userDistrictName"
            , "android:userTownName", "android:userAddress"})
    public static void bindRejectAddress(AppCompatTextView view, String province, String city, String district
            , String town, String address) {
        // Parts are joined with no separator and empty ones are skipped: province "A", an empty
        // city, district "C" and address "D" give "ACD".
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(province)) {
            stringBuilder.append(province);
        }
        if (!TextUtils.isEmpty(city)) {
            stringBuilder.append(city);
        }
        if (!TextUtils.isEmpty(district)) {
            stringBuilder.append(district);
        }
        if (!TextUtils.isEmpty(town)) {
            stringBuilder.append(town);
        }
        if (!TextUtils.isEmpty(address)) {
            stringBuilder.append(address);
        }
        view.setText(stringBuilder);
        // The view is hidden only when all five parts are empty, which is exactly when the built
        // text is empty.
        view.setVisibility(TextUtils.isEmpty(province) && TextUtils.isEmpty(city) && TextUtils.isEmpty(district)
                && TextUtils.isEmpty(town) && TextUtils.isEmpty(address) ? View.GONE : View.VISIBLE);
    }

    @BindingAdapter(value = {"android:rejectUserName", "android:rejectUserTel"})
    public static void bindUserNamePhone(AppCompatTextView view, String userName, String tel) {
        StringBuilder stringBuilder = new StringBuilder();
        // A null name is skipped but an empty one is kept, so an empty name with a phone gives
        // text that starts with a space.
        if (null != userName) {
            stringBuilder.append(userName);
        }
        if (!TextUtils.isEmpty(tel)) {
            stringBuilder.append(" " + tel);
        }
        SpannableStringBuilder style = new SpannableStringBuilder(stringBuilder);
        if (!TextUtils.isEmpty(tel)) {
            //设置手机号码区域字体颜色
            int start = stringBuilder.length() - tel.length();
            int end = start + tel.length();
            style.setSpan(new ForegroundColorSpan(view.getResources().getColor(R.color.pub_color_3377FF)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        view.setText(style);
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
        // Event beans supply their own type code; the footer entry returns -1, which
        // onCreateViewHolder maps to the footer layout.
        return items.get(position).obtainItemViewType();
    }

    /**
     * Appends the next page. A null or empty page marks the end: the footer is added once, because
     * a second empty page finds it already last, and nothing is added while the list is empty.
     */
    public void loadMoreDataSet(List<CutPriceListResp.CutPriceEvent> data) {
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
     * Replaces the whole list; flag 1 appends the footer after the data even when data is empty,
     * and any other flag leaves no footer.
     */
    public void notifyDataSet(List<CutPriceListResp.CutPriceEvent> data, int flag) {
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
            if (binding instanceof LsyPosSalesItemCutPriceBinding && data instanceof CutPriceListResp.CutPriceEvent) {
                LsyPosSalesItemCutPriceBinding dataBinding = (LsyPosSalesItemCutPriceBinding) binding;
                CutPriceListResp.CutPriceEvent cutPriceEvent = (CutPriceListResp.CutPriceEvent) data;
                dataBinding.setIndex(position);
                dataBinding.setItem(cutPriceEvent);
                dataBinding.setClick(clickListener);
            } else if (binding instanceof LsyPosSalesListNoMoreFooterBinding) {

            }
        }
    }

    @NonNull
    @Override
    public ViewHolder<ViewDataBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        // Every other type gets an event row, so a bean reporting -1 would be given the footer
        // layout.
        if (-1 == viewType) {
            binding = LsyPosSalesListNoMoreFooterBinding.inflate(LayoutInflater.from(context), parent, false);
        } else {
            binding = LsyPosSalesItemCutPriceBinding.inflate(LayoutInflater.from(context), parent, false);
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

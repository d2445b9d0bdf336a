/*
 * Shows reject orders in a RecyclerView through data binding, with a "no more" footer row at the
 * end of the list. Order entries and footer entries share the items list, and getItemViewType
 * returns each entry's obtainItemViewType(). onCreateViewHolder inflates the footer layout for
 * type -1 and the order layout for any other type. notifyDataSet replaces the list, while
 * notifyMoreDataSet appends one page or a footer. Static binding adapters format the address, the
 * reject time, the name and phone, and a countdown text. onViewRecycled writes the countdown's
 * remaining time back onto the order and stops the timer.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.holder.ViewHolder;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderItemStoreCloudBinding;
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderListNoMoreFooterBinding;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.RejectOrderListResult;
import com.mivaro.mobile.pscassistant.order.storeorder.contract.ItemViewType;
import com.mivaro.mobile.pscassistant.order.storeorder.contract.OnItemClickListener;
import com.mivaro.mobile.pscassistant.order.storeorder.custom.TimerTextView;
import com.mivaro.mobile.pscassistant.order.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RejectStoreCloudAdapter extends RecyclerView.Adapter<ViewHolder<ViewDataBinding>> {
    private Context context;
    /**
     * Holds both RejectOrder entries and footer lambdas. It starts empty and is only cleared or
     * appended to, so it is never null inside this class.
     */
    private List<ItemViewType> items = new ArrayList<>();
    /**
     * Handed to every bound order row through setClick in onBindViewHolder.
     */
    private OnItemClickListener<RejectOrderListResult.RejectOrder> itemClickListener;
    private TimerTextView.CountDownListener countDownListener;

    public RejectStoreCloudAdapter(Context context, OnItemClickListener<RejectOrderListResult.RejectOrder> itemClickListener, TimerTextView.CountDownListener countDownListener) {
        this.context = context;
        this.itemClickListener = itemClickListener;
        this.countDownListener = countDownListener;
    }

    /**
     * Joins the non-empty parts in order with no separator, so "A", "", "C", "", "D" gives "ACD".
     * The view is hidden only when all five parts are empty.
     */
    @BindingAdapter({"android:userProvinceName", "android:userCityName", "android:userDistrictName", "android:userTownName", "android:userAddress"})
    public static void bindRejectAddress(AppCompatTextView view, String provinceName, String cityName, String districtName, String townName, String address) {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(provinceName)) {
            builder.append(provinceName);
        }
        if (!TextUtils.isEmpty(cityName)) {
            builder.append(cityName);
        }
        if (!TextUtils.isEmpty(districtName)) {
            builder.append(districtName);
        }
        if (!TextUtils.isEmpty(townName)) {
            builder.append(townName);
        }
        if (!TextUtils.isEmpty(address)) {
            builder.append(address);
        }
        view.setText(builder);
        if (!TextUtils.isEmpty(provinceName) || !TextUtils.isEmpty(cityName) || !TextUtils.isEmpty(districtName) || !TextUtils.isEmpty(townName) || !TextUtils.isEmpty(address)) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @BindingAdapter({"android:rejectDescTime", "android:rejectUserPhone"})
    public static void bindRejectDesc(TimerTextView view, String rejectTime, String rejectPhone) {
        // The parsed value is later divided by 1000 before it goes to the timer. For example,
        // "90500" becomes the second count "90", and the remainder is dropped.
        long timeLong = CommonUtils.parseLongByString(rejectTime);
        StringBuilder builder = new StringBuilder();
        builder.append("顾客拒收，请尽快挽回顾客并改期配送，如未处理，采购单将在");
        // The literal HHMMSS is passed to the timer as part of its origin text, between the fixed
        // phrases.
        builder.append("HHMMSS");
        builder.append("后自动退货。");
        // The setters are chained and start() runs last, so the timer begins with the seconds,
        // phone and text already set.
        view.setSecond(String.valueOf(timeLong / 1000)).setTelNumber(rejectPhone).setOriginStringTxt(builder.toString()).start();
    }

    @BindingAdapter("android:bindRejectTime")
    public static void bindRejectTime(AppCompatTextView view, String rejectTime) {
        // An empty time clears the text and returns early, so a reused view shows no earlier
        // text.
        if (TextUtils.isEmpty(rejectTime)) {
            view.setText("");
            return;
        }
        StringBuilder builder = new StringBuilder();
        // The label is five characters long, counting the full-width colon, which is why the span
        // below ends at index 5.
        builder.append("拒收时间：").append(rejectTime);
        SpannableStringBuilder spannableString = new SpannableStringBuilder(builder);
        ForegroundColorSpan span = new ForegroundColorSpan(view.getResources().getColor(R.color.pub_color_999999));
        // Only the label is greyed, and the time itself keeps the view's colour.
        // Inclusive-exclusive means text inserted at the very start would also take the grey.
        spannableString.setSpan(span, 0, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        view.setText(spannableString);
    }

    @BindingAdapter({"android:rejectUserName", "android:rejectUserTel"})
    public static void bindUserNamePhone(AppCompatTextView view, String rejectUserName, String rejectUserTel) {
        StringBuilder builder = new StringBuilder();
        if (rejectUserName != null) {
            builder.append(rejectUserName);
        }
        if (!TextUtils.isEmpty(rejectUserTel)) {
            // A space is put before the number even when the name is null, so a call with only a
            // phone gives text starting with a space.
            builder.append(" " + rejectUserTel);
        }
        SpannableStringBuilder spannableString = new SpannableStringBuilder(builder);
        if (!TextUtils.isEmpty(rejectUserTel)) {
            // The highlight covers the number appended at the end of the combined text.
            int phonePosStart = builder.length() - rejectUserTel.length();
            // Example: name "Wang" and tel "13800" give "Wang 13800", of length 10. The span then
            // runs from 5 to 10.
            int phonePosEnd = phonePosStart + rejectUserTel.length();
            ForegroundColorSpan span = new ForegroundColorSpan(view.getResources().getColor(R.color.pub_color_3377FF));
            spannableString.setSpan(span, phonePosStart, phonePosEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(spannableString);
    }

    /**
     * Returns null for any index outside the list instead of throwing, and onBindViewHolder relies
     * on that.
     */
    public ItemViewType getItem(int position) {
        if (null == items || position < 0 || position >= getItemCount()) {
            return null;
        }
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Indexes the list directly with no range check, so it depends on RecyclerView asking only
        // for positions below getItemCount().
        ItemViewType itemViewType = items.get(position);
        return itemViewType.obtainItemViewType();
    }

    /**
     * A null or empty page clears the list entirely and adds no footer, unlike notifyMoreDataSet.
     */
    public void notifyDataSet(List<RejectOrderListResult.RejectOrder> rejectOrders) {
        items.clear();
        if (null != rejectOrders && !rejectOrders.isEmpty()) {
            items.addAll(rejectOrders);
        }
        notifyDataSetChanged();
    }

    /**
     * 如果是空列表，则添加“没有更多”的尾部项
     *
     * @param rejectOrders 数据列表
     */
    public void notifyMoreDataSet(List<RejectOrderListResult.RejectOrder> rejectOrders) {
        if (null != rejectOrders && !rejectOrders.isEmpty()) {
            items.addAll(rejectOrders);
        } else {
            // Adds a lambda whose obtainItemViewType() returns -1, which onCreateViewHolder maps
            // to the footer layout. Each call with an empty page appends another footer.
            items.add(() -> -1);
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
        if (null == items || position < 0 || position >= getItemCount()) {
            return;
        }
        ItemViewType itemViewType = getItem(position);
        if (null == itemViewType) {
            return;
        }
        ViewDataBinding binding = holder.binding;
        // Both checks must hold before the order is bound. Footer holders fall to the empty branch
        // and need no data.
        if (binding instanceof PosOrderItemStoreCloudBinding && itemViewType instanceof RejectOrderListResult.RejectOrder) {
            RejectOrderListResult.RejectOrder rejectOrder = (RejectOrderListResult.RejectOrder) itemViewType;
            PosOrderItemStoreCloudBinding posOrderItemStoreCloudBinding = (PosOrderItemStoreCloudBinding) binding;
            posOrderItemStoreCloudBinding.setItem(rejectOrder);
            posOrderItemStoreCloudBinding.setClick(itemClickListener);

            // Strips empty image strings from the order's own list in place, so the change stays
            // on the object after this bind.
            List<String> imgs = rejectOrder.getImgs();
            if (null != imgs && !imgs.isEmpty()) {
                Iterator<String> iterator = imgs.iterator();
                while (iterator.hasNext()) {
                    String img = iterator.next();
                    if (TextUtils.isEmpty(img)) {
                        iterator.remove();
                    }
                }
            }
        } else if (binding instanceof PosOrderListNoMoreFooterBinding) {

        }

    }

    @NonNull
    @Override
    public ViewHolder<ViewDataBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        // -1 is the footer type set in notifyMoreDataSet, and every other type inflates the order
        // row.
        if (-1 == viewType) {
            binding = PosOrderListNoMoreFooterBinding.inflate(LayoutInflater.from(context), parent, false);
        } else {
            binding = PosOrderItemStoreCloudBinding.inflate(LayoutInflater.from(context), parent, false);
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
        ViewDataBinding binding = holder.binding;
        // Only order rows carry the countdown view, so footer holders skip this step.
        if (binding instanceof PosOrderItemStoreCloudBinding) {
            PosOrderItemStoreCloudBinding posOrderItemStoreCloudBinding = (PosOrderItemStoreCloudBinding) binding;
            // 保存剩余倒计时（毫秒）后停止计时
            long restTime = posOrderItemStoreCloudBinding.itemRejectDesc.obtainLeftTime();

            // The factor of 1000 is the inverse of the division in bindRejectDesc. For example, a
            // left time of 45 is stored as "45000".
            String itemRejectOrderRestTime = String.valueOf(restTime * 1000);
            posOrderItemStoreCloudBinding.getItem().setRestOfTheTime(itemRejectOrderRestTime);
            // The timer is stopped only after its remaining time has been read and stored, since
            // stopping first would lose that value.
            posOrderItemStoreCloudBinding.itemRejectDesc.stop();
        }
    }
}

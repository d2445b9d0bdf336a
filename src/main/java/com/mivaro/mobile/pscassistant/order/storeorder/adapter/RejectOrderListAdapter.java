/*
 * Lists reject orders from a list of ItemViewType entries, where obtainItemViewType picks the row
 * layout: -1 inflates a no-more footer and any other value the reject order row. notifyDataSet
 * replaces the list with a first page, while notifyMoreDataSet appends a page, or appends a footer
 * entry when the page is empty. Each order row binds the order and the click and countdown
 * listeners, and fills a nested RejectOrderImageAdapter once layout completes. When a row is
 * recycled, its countdown's remaining time is written back into the order and the timer is
 * stopped. The static BindingAdapter methods format the address, reject time and contact text for
 * the row layout.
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
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.holder.ViewHolder;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderItemRejectOrderBinding;
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderListNoMoreFooterBinding;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.RejectOrderListResult;
import com.mivaro.mobile.pscassistant.order.storeorder.contract.ItemViewType;
import com.mivaro.mobile.pscassistant.order.storeorder.contract.OnItemClickListener;
import com.mivaro.mobile.pscassistant.order.storeorder.custom.TimerTextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * *
 * 功能描述：小票个人端-拒收单列表
 */
public class RejectOrderListAdapter extends RecyclerView.Adapter<ViewHolder<ViewDataBinding>> {
    /**
     * 数据列表，item要实现ItemViewType接口，获取对应列表的session类型
     */
    private List<ItemViewType> items = new ArrayList<>();
    /**
     * 上下文
     */
    private Context context;

    /**
     * 接收点击事件的回调
     */
    private OnItemClickListener<RejectOrderListResult.RejectOrder> clickListener;

    /**
     * 倒计时接口
     */
    private TimerTextView.CountDownListener countDownListener;


    public RejectOrderListAdapter(Context context, OnItemClickListener<RejectOrderListResult.RejectOrder> clickListener, TimerTextView.CountDownListener countDownListener) {
        this.context = context;
        this.clickListener = clickListener;
        this.countDownListener = countDownListener;
    }

    /**
     * Joins the non-empty parts with no separators, e.g. province "A", empty city, address "B"
     * gives "AB"; the view is hidden only when all five are empty.
     */
    @BindingAdapter({"android:userProvinceName", "android:userCityName", "android:userDistrictName", "android:userTownName", "android:userAddress"})
    public static void bindRejectAddress(AppCompatTextView textView, String pn, String cn, String dn, String tn, String a) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(pn)) {
            sb.append(pn);
        }
        if (!TextUtils.isEmpty(cn)) {
            sb.append(cn);
        }
        if (!TextUtils.isEmpty(dn)) {
            sb.append(dn);
        }
        if (!TextUtils.isEmpty(tn)) {
            sb.append(tn);
        }
        if (!TextUtils.isEmpty(a)) {
            sb.append(a);
        }
        textView.setText(sb);
        textView.setVisibility(TextUtils.isEmpty(pn) && TextUtils.isEmpty(cn) && TextUtils.isEmpty(dn) && TextUtils.isEmpty(tn) && TextUtils.isEmpty(a) ? View.GONE : View.VISIBLE);
    }

    @BindingAdapter("android:bindRejectTime")
    public static void bindRejectTime(AppCompatTextView textView, String time) {
        // An empty time clears the view's text and returns early.
        if (TextUtils.isEmpty(time)) {
            textView.setText("");
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("拒收时间：");
        sb.append(time);
        SpannableStringBuilder style = new SpannableStringBuilder(sb);
        // The span covers characters 0–5, exactly the five-character "拒收时间：" prefix, so only the
        // label is greyed and the time keeps the default colour.
        style.setSpan(new ForegroundColorSpan(textView.getResources().getColor(R.color.pub_color_999999)), 0, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        textView.setText(style);
    }

    @BindingAdapter({"android:rejectUserName", "android:rejectUserTel"})
    public static void bindUserNamePhone(AppCompatTextView textView, String userName, String userTel) {
        StringBuilder sb = new StringBuilder();
        // A null name is skipped; the phone always gets a leading space, so a phone with no name
        // renders as " 123".
        if (userName != null) {
            sb.append(userName);
        }
        if (!TextUtils.isEmpty(userTel)) {
            sb.append(" " + userTel);
        }
        SpannableStringBuilder style = new SpannableStringBuilder(sb);
        if (!TextUtils.isEmpty(userTel)) {
            // The colour range is the phone text appended at the end of the combined string.
            int start = sb.length() - userTel.length();
            // Example: name "A" and phone "123" give "A 123", so start is 5 − 3 = 2 and end is 5,
            // colouring only the digits.
            int end = start + userTel.length();
            style.setSpan(new ForegroundColorSpan(textView.getResources().getColor(R.color.pub_color_3377FF)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(style);
    }

    public ItemViewType getItem(int position) {
        // Returns null rather than throwing for out-of-range positions.
        return items != null && position >= 0 && position < getItemCount() ? items.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Has no bounds check and relies on RecyclerView passing only valid positions.
        return items.get(position).obtainItemViewType();
    }

    /**
     * 更新列表
     *
     * @param orders 第一页刷新
     */
    public void notifyDataSet(List<RejectOrderListResult.RejectOrder> orders) {
        // Clearing also drops any footer entry from an earlier page load.
        items.clear();
        if (orders != null && !orders.isEmpty()) {
            items.addAll(orders);
        }
        notifyDataSetChanged();
    }

    /**
     * 更新列表，分页的数据加载；无更多数据时追加列表底部项
     */
    public void notifyMoreDataSet(List<RejectOrderListResult.RejectOrder> orders) {
        if (orders != null && !orders.isEmpty()) {
            items.addAll(orders);
        } else {
            // The footer is an anonymous entry whose type -1 makes onCreateViewHolder inflate the
            // footer layout; it carries no data.
            items.add(new ItemViewType() {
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
        // Guards against stale positions before the item lookup.
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        ItemViewType item = getItem(position);
        if (item == null) {
            return;
        }
        if (holder.binding instanceof PosOrderItemRejectOrderBinding) {
            PosOrderItemRejectOrderBinding binding = (PosOrderItemRejectOrderBinding) holder.binding;
            if (item instanceof RejectOrderListResult.RejectOrder) {
                RejectOrderListResult.RejectOrder order = (RejectOrderListResult.RejectOrder) item;
                binding.setItem(order);
                binding.setClick(this.clickListener);
                binding.setTimer(countDownListener);


                // Blank URLs are removed through the iterator of the list returned by getImgs,
                // before deciding whether the image strip is shown.
                List<String> imgs = order.getImgs();
                if (imgs != null && !imgs.isEmpty()) {
                    for (Iterator<String> iterator = imgs.iterator(); iterator.hasNext(); ) {
                        String img = iterator.next();
                        if (TextUtils.isEmpty(img)) {
                            iterator.remove();
                        }
                    }
                }
                if (imgs != null && !imgs.isEmpty()) {
                    binding.itemImg.setVisibility(View.VISIBLE);
                    binding.itemImgList.setVisibility(View.VISIBLE);
                    // A new layout manager is set on every bind of this row.
                    binding.itemImgList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                    DividerItemDecoration decoration = new DividerItemDecoration(context, LinearLayoutManager.HORIZONTAL);
                    decoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.pos_order_list_v_divider));
                    // Because holders are reused, the divider is added only when the nested list
                    // has no decoration yet; otherwise each bind would stack another divider.
                    if (binding.itemImgList.getItemDecorationCount() <= 0) {
                        binding.itemImgList.addItemDecoration(decoration);
                    }
                    // The nested adapter is created and filled on the next global layout, and the
                    // listener removes itself, so this runs once per bind.
                    binding.itemImgList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            RejectOrderImageAdapter adapter = new RejectOrderImageAdapter(context, clickListener);
                            binding.itemImgList.setAdapter(adapter);
                            adapter.notifyDataSet(order, imgs);
                            binding.itemImgList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    });
                } else {
                    // Hides both the image label and the strip when no non-blank URL is left.
                    binding.itemImg.setVisibility(View.GONE);
                    binding.itemImgList.setVisibility(View.GONE);
                }
            }
        } else if (holder.binding instanceof PosOrderListNoMoreFooterBinding) {

        }
    }

    @NonNull
    @Override
    public ViewHolder<ViewDataBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type -1 gets the footer binding and every other type gets the order row, which
        // onBindViewHolder tells apart by binding class.
        ViewDataBinding binding = -1 == viewType ?
                PosOrderListNoMoreFooterBinding.inflate(LayoutInflater.from(context), parent, false) :
                PosOrderItemRejectOrderBinding.inflate(LayoutInflater.from(context), parent, false);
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
        if (holder.binding instanceof PosOrderItemRejectOrderBinding) {
            PosOrderItemRejectOrderBinding binding = (PosOrderItemRejectOrderBinding) holder.binding;
            // The remaining time is read before stop and stored on the order as a string,
            // obtainLeftTime() × 1000 (e.g. 30 becomes "30000"), so a later bind can continue from
            // it.
            binding.getItem().setRestOfTheTime(String.valueOf(binding.itemRejectDesc.obtainLeftTime() * 1000L));
            binding.itemRejectDesc.stop();
        }
    }
}

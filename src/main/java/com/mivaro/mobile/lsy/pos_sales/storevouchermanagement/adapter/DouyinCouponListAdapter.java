/*
 * Shows a RecyclerView list of coupon rows, which may end with one "no more" footer row, using
 * data binding. The list holds ItemViewType entries: coupon beans plus anonymous marker entries
 * whose view type is -1. onCreateViewHolder inflates the footer layout for -1 and the coupon
 * layout for any other type. onBindViewHolder gives each coupon binding its item, position, click
 * listener and countdown listener, and the static @BindingAdapter methods then format its title
 * tag, status, attribute line and countdown from layout attributes. A row's countdown is restarted
 * from the coupon's end time when the row is attached to the window and stopped when it is
 * detached.
 */
package com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.holder.ViewHolder;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view.RadiusBgSpan;
import com.mivaro.mobile.lsy.base.widget.CountdownTextView;
import com.mivaro.mobile.lsy.base.widget.CountdownTextView.OnCountdownListener;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.config.ItemViewType;
import com.mivaro.mobile.lsy.pos_sales.common.listener.OnItemClickListener;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesItemDouyinCouponBinding;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesListNoMoreFooterBinding;
import com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.bean.DouyinCouponListResp.DouyinCoupon;

import java.util.ArrayList;
import java.util.List;

/**
 * 抖音rv列表的adapter
 */
public class DouyinCouponListAdapter extends RecyclerView.Adapter<ViewHolder<ViewDataBinding>> {
    /**
     * Backing list for every row, shared by getItem, getItemCount and getItemViewType; it holds
     * coupons and footer markers that report view type -1.
     */
    private List<ItemViewType> datalist = new ArrayList<>();
    private boolean isRunning = false;
    /**
     * 列表点击监听
     */
    private OnItemClickListener<DouyinCoupon> clickListener;
    /**
     * Used only to get the LayoutInflater in onCreateViewHolder.
     */
    private Context context;
    private OnCountdownListener onCountdownListener;

    /**
     * The click listener is not called here; onBindViewHolder passes it into each coupon binding,
     * which wires it up in the layout.
     */
    public DouyinCouponListAdapter(Context context, OnItemClickListener<DouyinCoupon> clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    /**
     * Builds the title as an optional tag followed by the title. If descStr is non-empty it is
     * wrapped in a RadiusBgSpan with its own background and text colors and a small corner radius,
     * and one space separates it from the title. If both strings are empty the view gets empty
     * text.
     */
    @BindingAdapter({"android:couponItemTitle", "android:couponItemAscription", "android:couponItemAscriptionDesc"})
    public static void bindCouponPrefixTag(AppCompatTextView titleView, String title, String ascriptionStatus, String descStr) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(descStr)) {
            int dimens_corner = titleView.getResources().getDimensionPixelSize(R.dimen.public_space_6px);
            RadiusBgSpan secondTagSpan = new RadiusBgSpan(
                    ContextCompat.getColor(titleView.getContext(), R.color.pub_color_FF8A00),
                    ContextCompat.getColor(titleView.getContext(), R.color.pub_color_FFFFFF), dimens_corner, 0);
            spannableStringBuilder.append(descStr);
            // The span covers only descStr's characters, so the space and title appended after it
            // stay unstyled.
            spannableStringBuilder.setSpan(secondTagSpan, 0, descStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(" ");
        }
        if (!TextUtils.isEmpty(title)) {
            spannableStringBuilder.append(title);
        }
        titleView.setText(spannableStringBuilder);
    }

    /**
     * Picks the tag background from the type code alone: "30" or "31" selects one icon and "32" or
     * "33" selects another. For any other value, including null, the background is left as it was.
     * typeDescStr is not read.
     */
    @BindingAdapter("android:couponItemType")
    public static void bindCouponDescTag(AppCompatTextView titleView, String typeDescStr, String type) {
        if (TextUtils.equals("30", type) || TextUtils.equals("31", type)) {
            titleView.setBackgroundResource(R.mipmap.lsy_pos_sales_icon_coupon_douyin);
        } else if (TextUtils.equals("32", type) || TextUtils.equals("33", type)) {
            titleView.setBackgroundResource(R.mipmap.lsy_pos_sales_icon_coupon_meituan);
        }
    }

    /**
     * Bolds the part of statusDesc before "(" and sets a smaller text size on the bracketed part.
     * If statusDesc is empty, nothing is set and the view keeps its earlier text and background.
     */
    @BindingAdapter({"android:couponItemStatus", "android:couponItemStatusDesc"})
    public static void bindCouponStatus(AppCompatTextView statusView, String status, String statusDesc) {
        if (!TextUtils.isEmpty(statusDesc)) {
            StringBuilder stringBuilder = new StringBuilder(statusDesc);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(stringBuilder);
            int indexStart = stringBuilder.indexOf("(");
            // indexOf returns -1 when there is no ")", so indexEnd becomes 0, and the check below
            // then runs the size span to the end of the text.
            int indexEnd = stringBuilder.indexOf(")") + 1;
            // Example with "Done(3/5)": "(" is at 4, so characters 0–3 are bold; ")" is at 8, so
            // indexEnd is 9 and the size span covers "(3/5)". With no "(" the whole string is bold
            // and no size span is set.
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, indexStart < 0 ? stringBuilder.length() : indexStart, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            if (indexStart >= 0) {
                spannableStringBuilder.setSpan(new AbsoluteSizeSpan(statusView.getResources().getDimensionPixelSize(R.dimen.public_text_size_20px)), indexStart, indexEnd < 1 ? stringBuilder.length() : indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // A status of exactly "3" selects the darker rounded background; every other status
            // selects the lighter one.
            statusView.setBackgroundResource(TextUtils.equals("3", status) ? R.drawable.lsy_pos_sales_bg_round_corner_solid_3377ff : R.drawable.lsy_pos_sales_bg_round_corner_solid_9fbfff);
            statusView.setText(spannableStringBuilder);
        }
    }

    /**
     * Sets up a CountdownTextView from endTime, an epoch time in milliseconds given as a string,
     * with type as a text prefix. It registers the finish listener, installs a formatter for the
     * remaining time, and starts the countdown from endTime minus the current time.
     */
    @BindingAdapter({"android:countdownDuration", "android:countdownDesc", "android:onCountdownOver"})
    public static void bindCouponCountdownDesc(CountdownTextView countdownView, String endTime, String type, OnCountdownListener onCountdownListener) {
        // The listener is registered together with a 1000 ms value.
        countdownView.setOnCountdownListener(1000L, onCountdownListener);
        countdownView.setCountdownDescObtainer(aLong -> {
            // The formatter receives milliseconds and works in whole seconds, so any part of a
            // second left over is dropped.
            aLong = aLong / 1000;
            String second = "00";
            String min = "00";
            String hours = "00";
            String days = "0";
            String timeStr = "";
            // A unit carries into the next one when it reaches its limit (60
            // s, 60 min, 24 h). Example: 90061000 ms is 90061 s, which gives 1 s, then 1501 min,
            // which gives 1 min, then 25 h, which gives 1 h and 1 day. The output is "1天
            // 01:01:01".
            if (aLong >= 60) {
                //秒
                long temp = aLong % 60;
                aLong = aLong / 60;
                if (temp > 9) {
                    second = temp + "";
                } else {
                    second = "0" + temp;
                }

                //分钟
                if (aLong >= 60) {
                    temp = aLong % 60;
                    aLong = aLong / 60;
                    if (temp > 9) {
                        min = temp + "";
                    } else {
                        min = "0" + temp;
                    }

                    //小时与天
                    if (aLong >= 24) {
                        temp = aLong % 24;
                        aLong /= 24;
                        if (temp > 9) {
                            hours = temp + "";
                        } else {
                            hours = "0" + temp;
                        }
                        days = aLong + "";
                    } else {
                        if (aLong > 9) {
                            hours = aLong + "";
                        } else {
                            hours = "0" + aLong;
                        }
                    }
                } else {
                    if (aLong > 9) {
                        min = aLong + "";
                    } else {
                        min = "0" + aLong;
                    }
                }
            } else {
                if (aLong > 9) {
                    second = aLong + "";
                } else {
                    second = "0" + aLong;
                }
            }
            // Hours, minutes and seconds are always two digits, and days are never padded.
            timeStr = hours + ":" + min + ":" + second;
            StringBuilder stringBuilder = new StringBuilder();
            // The type string is placed directly before the time, with no separator added.
            if (!TextUtils.isEmpty(type)) {
                stringBuilder.append(type);
            }
            // The day part appears only when at least one full day remains. For example, 3661 s
            // gives "01:01:01" with no day part.
            if (!TextUtils.equals("0", days)) {
                stringBuilder.append(days + "天 ");
            }
            stringBuilder.append(timeStr);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(stringBuilder);
            return spannableStringBuilder;
        });
        // The remaining time is endTime minus the current clock. An endTime in the past gives a
        // negative value, and how that is shown is left to CountdownTextView.
        countdownView.notifyTime(GeneralUtils.parseLong(endTime) - System.currentTimeMillis());
    }

    /**
     * Turns the label before a full-width colon "：" grey and leaves the value after it unstyled.
     * Empty input clears the text.
     */
    @BindingAdapter({"android:bindCouponAttributeDesc"})
    public static void bindCouponAttribute(AppCompatTextView statusView, String statusDesc) {
        if (TextUtils.isEmpty(statusDesc)) {
            statusView.setText("");
        } else {
            StringBuilder stringBuilder = new StringBuilder(statusDesc);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(stringBuilder);
            // With "Store：A", "：" is at 5, so characters 0–5 ("Store：") turn grey. Without "：",
            // indexStart is 0 and the span covers nothing.
            int indexStart = stringBuilder.indexOf("：") + 1;
            spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(statusView.getContext(), R.color.pub_color_999999)), 0, indexStart, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            statusView.setText(spannableStringBuilder);
        }
    }

    /**
     * 根据position获取ItemViewType，越界时返回null
     */
    public ItemViewType getItem(int position) {
        // Returns null instead of throwing for an index outside the list. onBindViewHolder and
        // onViewAttachedToWindow depend on this, because an adapter position can be NO_POSITION
        // (-1).
        return datalist != null && position >= 0 && position < getItemCount() ? datalist.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return datalist == null ? 0 : datalist.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The footer marker returns -1, which onCreateViewHolder uses to choose the footer layout;
        // coupons return their own type value.
        return datalist.get(position).obtainItemViewType();
    }

    /**
     * Adds the next page. A non-empty page is appended. An empty or null page means there is
     * nothing more to load, so a footer is added instead.
     */
    public void loadMoreDataSet(List<DouyinCoupon> data) {
        if (data != null && !data.isEmpty()) {
            datalist.addAll(data);
        } else {
            // The footer is added only if the list already has rows and its last entry is not
            // already a footer. Repeated empty pages therefore add one footer, and a list that is
            // still empty gets none.
            if ((datalist.size() > 0) && (-1 != datalist.get(datalist.size() - 1).obtainItemViewType())) {
                datalist.add(new ItemViewType() {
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
     * 刷新数据
     *
     * @param data       优惠券集合
     * @param showFooter 为1时在末尾追加底部
     */
    public void notifyDataSet(List<DouyinCoupon> data, int showFooter) {
        // Replaces every row. With showFooter equal to 1 a footer is appended even if data is
        // empty, so the list can consist of the footer alone. Any other value adds no footer.
        datalist.clear();
        if (data != null && !data.isEmpty()) {
            datalist.addAll(data);
        }
        if (1 == showFooter) {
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

    /**
     * Takes effect for rows bound after this call, since onBindViewHolder reads the field on each
     * bind.
     */
    public void setOnCountdownListener(OnCountdownListener onCountdownListener) {
        this.onCountdownListener = onCountdownListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<ViewDataBinding> viewHolder, int position) {
        // Any position outside the list is ignored, so no binding is changed for it.
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        ItemViewType viewItemType = getItem(position);
        if (viewItemType == null) {
            return;
        }

        // A coupon is bound only when the holder has the coupon layout and the item is a
        // DouyinCoupon. A footer item or a holder of the other layout is skipped, so a mismatch
        // does not cause a ClassCastException.
        if (viewHolder.binding instanceof LsyPosSalesItemDouyinCouponBinding && viewItemType instanceof DouyinCoupon) {
            LsyPosSalesItemDouyinCouponBinding binding = (LsyPosSalesItemDouyinCouponBinding) viewHolder.binding;
            DouyinCoupon coupon = (DouyinCoupon) viewItemType;
            binding.setIndex(position);
            binding.setItem(coupon);
            binding.setClick(clickListener);
            // Each bind overwrites all four binding variables, so a recycled holder never keeps
            // the previous coupon's data or listeners.
            binding.setCountdownListener(onCountdownListener);
        } else if (viewHolder.binding instanceof LsyPosSalesListNoMoreFooterBinding) {

        }
    }

    @Override
    public @NonNull
    ViewHolder<ViewDataBinding> onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ViewDataBinding viewBinding = null;
        // 根据 ViewType 不同而有不同处理
        if (-1 == i) {
            // 没有更多的底部
            viewBinding = LsyPosSalesListNoMoreFooterBinding.inflate(LayoutInflater.from(context), viewGroup, false);
        } else {            //优惠券列表
            // Every view type other than -1 gets the coupon layout, so a new view type would need
            // its own branch here.
            viewBinding = LsyPosSalesItemDouyinCouponBinding.inflate(LayoutInflater.from(context), viewGroup, false);
        }
        return new ViewHolder<>(viewBinding);
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull ViewHolder<ViewDataBinding> holder) {
        return super.onFailedToRecycleView(holder);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder<ViewDataBinding> holder) {
        super.onViewAttachedToWindow(holder);
        if (holder.binding instanceof LsyPosSalesItemDouyinCouponBinding) {
            LsyPosSalesItemDouyinCouponBinding binding = (LsyPosSalesItemDouyinCouponBinding) holder.binding;
            // The holder's current adapter position is looked up again here because the view may
            // be attached long after it was bound. getItem returns null for NO_POSITION, and the
            // instanceof check below then skips the row.
            ItemViewType itemViewType = getItem(holder.getBindingAdapterPosition());
            if (itemViewType instanceof DouyinCoupon) {
                DouyinCoupon data = (DouyinCoupon) itemViewType;
                // Restarts the countdown from the time left now, not from when the row was bound,
                // so a row scrolled back into view shows the correct remaining time.
                binding.itemCountDownTimer.notifyTime(GeneralUtils.parseLong(data.getEndTime()) - System.currentTimeMillis());
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder<ViewDataBinding> holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder.binding instanceof LsyPosSalesItemDouyinCouponBinding) {
            LsyPosSalesItemDouyinCouponBinding binding = (LsyPosSalesItemDouyinCouponBinding) holder.binding;
            // Stops the countdown for rows leaving the window. onViewAttachedToWindow starts it
            // again with a fresh remaining time.
            binding.itemCountDownTimer.stop();
        }
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder<ViewDataBinding> holder) {
        if (holder.binding instanceof LsyPosSalesItemDouyinCouponBinding) {
            LsyPosSalesItemDouyinCouponBinding binding = (LsyPosSalesItemDouyinCouponBinding) holder.binding;
        }
        super.onViewRecycled(holder);
    }
}

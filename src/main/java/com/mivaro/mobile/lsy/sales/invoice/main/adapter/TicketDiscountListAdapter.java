/*
 * Shows the discount detail list in a RecyclerView: each row's generated binding gets the entry,
 * its position and one shared click listener, so the row layout decides what is shown and how taps
 * are reported. The list is replaced as a whole through notifyDataSet. A static binding adapter is
 * also available to layouts for formatting an amount string, with the whole-number part bold and
 * the decimal part at a fixed pixel size.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.holder.ViewHolder;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.interfaces.OnItemClickListener;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesItemTicketDiscountDetailBinding;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.TicketDiscountListResp;

import java.util.ArrayList;
import java.util.List;

public class TicketDiscountListAdapter extends RecyclerView.Adapter<ViewHolder<LsySalesItemTicketDiscountDetailBinding>> {
    private List<TicketDiscountListResp.TicketDiscountDetailData> items = new ArrayList<>();
    private Context mContext;
    private OnItemClickListener<TicketDiscountListResp.TicketDiscountDetailData> clickListener;
    public TicketDiscountListAdapter(Context context, OnItemClickListener<TicketDiscountListResp.TicketDiscountDetailData> clickListener) {
        this.mContext = context;
        this.clickListener = clickListener;
    }
    /**
     * Layouts use this through the android:ticketDiscountInvoiceAmount attribute. A null or empty
     * amount becomes "00.00", so the text is never blank.
     */
    @BindingAdapter({"android:ticketDiscountInvoiceAmount"})
    public static void bindTicketDiscountInvoiceAmount(AppCompatTextView view, String amount){
        if (TextUtils.isEmpty(amount)) {
            amount = "00.00";
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(amount);
        SpannableStringBuilder spannableString = new SpannableStringBuilder(stringBuilder);
        // The decimal point splits the styling. For "1234.56" the point is at index 4: "1234" (0
        // to 4) is bold and ".56" (4 to 7) takes the dimension size. For "500" there is no point,
        // so the whole string is bold and no size span is added.
        int indexOfDecimalPoint = amount.indexOf(".");
        int length = amount.length();
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, indexOfDecimalPoint < 0 ? amount.length() : indexOfDecimalPoint, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (indexOfDecimalPoint >= 0) {
            spannableString.setSpan(new AbsoluteSizeSpan(view.getResources().getDimensionPixelSize(R.dimen.public_space_24px)), indexOfDecimalPoint, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        view.setText(spannableString);
    }


    @NonNull
    @Override
    public ViewHolder<LsySalesItemTicketDiscountDetailBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder<>(LsySalesItemTicketDiscountDetailBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<LsySalesItemTicketDiscountDetailBinding> holder, int position) {
        // The position is checked against the current count before getItem runs, and a null item
        // is skipped, so an out-of-range bind leaves the holder unchanged.
        if (position < 0 || position >= getItemCount()) return;
        TicketDiscountListResp.TicketDiscountDetailData item = getItem(position);
        if (item == null) return;
        holder.binding.setItem(item);
        holder.binding.setIndex(position);
        holder.binding.setClick(clickListener);

    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public TicketDiscountListResp.TicketDiscountDetailData getItem(int position){
        if (items == null || position < 0 || position >= getItemCount()) return null;
        return items.get(position);
    }
    /**
     * The caller's list is copied into the adapter's own list after it is cleared. A null or empty
     * argument therefore leaves an empty list, and the full refresh still runs.
     */
    public void notifyDataSet(List<TicketDiscountListResp.TicketDiscountDetailData> list){
        items.clear();
        if (list != null && !list.isEmpty()) {
            items.addAll(list);

        }
        notifyDataSetChanged();
    }
}

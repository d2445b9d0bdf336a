/*
 * Shows the discount change records in a RecyclerView. Rows are bound through the generated
 * binding with the record, its position and a shared click listener. Records can be appended page
 * by page with loadMoreDataSet, or replaced with notifyDataSet, which clears the list and then
 * appends. Two static binding adapters colour the amount and remark text from the sign of the
 * parsed amount.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.holder.ViewHolder;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.interfaces.OnItemClickListener;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesItemTicketDiscountRecordBinding;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.TicketDiscountRecordResp;

import java.util.ArrayList;
import java.util.List;

public class TicketDiscountRecordAdapter extends RecyclerView.Adapter<ViewHolder<LsySalesItemTicketDiscountRecordBinding>> {
    private List<TicketDiscountRecordResp.TicketDiscountRecord> items = new ArrayList<>();
    private Context mContext;
    private OnItemClickListener<TicketDiscountRecordResp.TicketDiscountRecord> clickListener;
    public TicketDiscountRecordAdapter(Context context, OnItemClickListener<TicketDiscountRecordResp.TicketDiscountRecord> clickListener) {
        this.mContext = context;
        this.clickListener = clickListener;
    }

    /**
     * The text colour depends only on whether GeneralUtils.parseDouble gives a value above zero.
     * For example, "12.5" gets pub_color_FF3300, while "0" or "-3" get pub_color_333333. The text
     * is set to the raw string, unchanged.
     */
    @BindingAdapter({"android:recordAmount", "android:colorValue"})
    public static void bindRecordAmount(AppCompatTextView view, String amountStr, String colorValue) {
        double amount = GeneralUtils.parseDouble(amountStr);
        int parseColor = view.getResources().getColor(amount > 0 ? R.color.pub_color_FF3300 : R.color.pub_color_333333);
        view.setTextColor(parseColor);
        view.setText(amountStr);
    }
    /**
     * The background always follows the amount's sign: sales_color_0DFF3300 when it is positive,
     * otherwise sales_color_E6F2F2F2. The text colour starts from the same sign rule, but a
     * parseable colorValue replaces it.
     */
    @BindingAdapter({"android:recordRemark", "android:recordAmount", "android:colorValue"})
    public static void bindRecordRemark(AppCompatTextView view, String remark, String amountStr, String colorValue) {
        double amount = GeneralUtils.parseDouble(amountStr);
        int parseColor = view.getResources().getColor(amount > 0 ? R.color.pub_color_FF3300 : R.color.pub_color_333333);
        int bgColor = view.getResources().getColor(amount > 0 ? R.color.sales_color_0DFF3300 : R.color.sales_color_E6F2F2F2);

        // Color.parseColor throws on a null or malformed string. The exception is caught, so the
        // amount-based text colour stays in place and binding continues.
        try {
            parseColor = Color.parseColor(colorValue);
        }  catch (Exception e) {
           e.printStackTrace();
        }

        // The eight values are x and y radii for each of the four corners, so every corner is
        // rounded by 18 pixels. Only the outer shape is drawn, with no inner cutout.
        ShapeDrawable brandTb = new ShapeDrawable(new RoundRectShape(new float[]{18,18,18,18,18,18,18,18}, null, null));
        brandTb.getPaint().setColor(bgColor);
        brandTb.getPaint().setStyle(Paint.Style.FILL);
        view.setBackground(brandTb);
        view.setTextColor(parseColor);
        view.setText(remark);

    }


    @NonNull
    @Override
    public ViewHolder<LsySalesItemTicketDiscountRecordBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder<>(LsySalesItemTicketDiscountRecordBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<LsySalesItemTicketDiscountRecordBinding> holder, int position) {
        if (position < 0 || position >= getItemCount()) return;
        TicketDiscountRecordResp.TicketDiscountRecord item = getItem(position);
        if (item == null) return;
        holder.binding.setItem(item);
        holder.binding.setIndex(position);
        holder.binding.setClick(clickListener);

    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public TicketDiscountRecordResp.TicketDiscountRecord getItem(int position){
        if (items == null || position < 0 || position >= getItemCount()) return null;
        return items.get(position);
    }

    /**
     * Appends without clearing, so each loaded page grows the list. A null or empty page adds
     * nothing, but it still triggers a full refresh.
     */
    public void loadMoreDataSet(List<TicketDiscountRecordResp.TicketDiscountRecord> list){
        if (list != null && !list.isEmpty()) {
            items.addAll(list);

        }
        notifyDataSetChanged();
    }


    /**
     * Clearing before appending makes this call reset the list, for example when the first page
     * loads again.
     */
    public void notifyDataSet(List<TicketDiscountRecordResp.TicketDiscountRecord> list){
        items.clear();
        loadMoreDataSet(list);
    }
}

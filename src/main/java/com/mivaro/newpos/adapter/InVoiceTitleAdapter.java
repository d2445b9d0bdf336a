/*
 * Shows up to three company-name suggestions for invoices and colours the first place where the
 * search keyword appears in each name. setInvoiceInfos swaps in the list and the keyword together,
 * then redraws. A tap on a row goes to the OnItemClickListener with the adapter position.
 */
package com.mivaro.newpos.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.InvoiceInfo;
import com.mivaro.newpos.utils.StringUtil;

import java.util.List;

public class InVoiceTitleAdapter extends RecyclerView.Adapter<InVoiceTitleAdapter.ViewHolder> {
    private OnItemClickListener onItemClickListener;
    private List<InvoiceInfo> invoiceInfos;
    private String keyContent;

    /**
     * Caps the rows at three. A list of 5 shows 3, a list of 2 shows 2, and a null or empty list
     * shows 0.
     */
    @Override
    public int getItemCount() {
        if (CommUtil.isEmpty(invoiceInfos)) {
            return 0;
        } else if (invoiceInfos.size() >= 3) {
            return 3;
        } else {
            return invoiceInfos.size();
        }
    }
    /**
     * Stores the caller's list reference and the keyword in one call, so the highlighting matches
     * the data being drawn.
     */
    public void setInvoiceInfos(List<InvoiceInfo> invoiceInfos, String keyContent) {
        this.invoiceInfos = invoiceInfos;
        this.keyContent = keyContent;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String title = StringUtil.nullToString(invoiceInfos.get(position).getCompanyName());
        if (!TextUtils.isEmpty(keyContent)  && !TextUtils.isEmpty(title) && title.contains(keyContent)) {
            SpannableString spannableString = new SpannableString(title);
            // indexOf finds only the first occurrence. For example, keyword "AB" in "XABAB" gives
            // index 1, and the span covers characters 1 and 2 (end 1 + 2 = 3 is exclusive).
            int index = title.indexOf(keyContent);
            if (index != -1) {
                try {
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFF6600")), index , index + keyContent.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                } catch (Exception e) {
                }
            }
            holder.invoiceTitle.setText(spannableString);
        } else {
            holder.invoiceTitle.setText(title);
        }
        // The divider is hidden on the last displayed row. Because of the cap, that is row 2 even
        // when more infos exist.
        holder.viewLine.setVisibility(position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pos_item_invoice_title, null);
        return new ViewHolder(view);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView invoiceTitle;
        View viewLine;
        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            invoiceTitle = itemView.findViewById(R.id.invoice_title);
            viewLine = itemView.findViewById(R.id.view_line);
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

}

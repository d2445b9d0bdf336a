/*
 * Binds a list of in-stock wave entries into RecyclerView rows. Each row shows a check icon, a
 * stock date, an optional shortage message, a credit-purchase tag and a description block whose
 * dates may be highlighted. Callers fill the list through getList and set the pay mode and check
 * listener. The pay mode decides whether a row without the credit flag may be picked. Tapping an
 * enabled, unselected row runs checkItem, which reports the chosen sub-activity id through the
 * holder's reused CheckListenerBean; selection itself comes from each bean at bind time and is not
 * changed here.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.CheckListenerBean;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCCart2NewProducts;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.view.CheckListener;

import java.util.ArrayList;
import java.util.List;

public class YjhInStockAdapter extends RecyclerView.Adapter<YjhInStockAdapter.ViewHolder> {

    /**
     * Starts empty and is handed out by getList, so callers change it in place and must notify the
     * adapter themselves.
     */
    private List<PSCCart2NewProducts.YjhActivityInfo> list = new ArrayList<>();

    /**
     * Read only by ifSelectXYG; while it is null no credit-purchase restriction applies to clicks.
     */
    private String payMode;

    private CheckListener listener;

    public void setCheckListener(CheckListener listener) {
        this.listener = listener;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PSCCart2NewProducts.YjhActivityInfo bean = list.get(position);
        // A null entry returns before any view is touched, so a recycled holder keeps whatever its
        // previous binding set.
        if (bean == null) {
            return;
        }

        holder.checkBox.setSelected(bean.isSelected());
        holder.stockDateText.setSelected(bean.isSelected());
        // A row with an out-of-stock message is shown disabled, and the matching check further
        // down also leaves it without a click listener.
        holder.checkBox.setEnabled(TextUtils.isEmpty(bean.getOutOfStockMsg()));
        holder.stockDateText.setText(bean.getInstockDesc() + bean.getInstockDate());

        if (TextUtils.isEmpty(bean.getOutOfStockMsg())) {
            holder.lackText.setVisibility(View.GONE);
        } else {
            holder.lackText.setVisibility(View.VISIBLE);
            holder.lackText.setText(bean.getOutOfStockMsg());
        }

        if (bean.ifShowFlag()) {
            holder.xygTagText.setVisibility(View.VISIBLE);
        } else {
            holder.xygTagText.setVisibility(View.GONE);
        }
        // The block hides only when the balance-deadline description and date and the not-credit
        // message are all empty and the flag is off. The promise-repay text is written only when
        // the block shows.
        if (TextUtils.isEmpty(bean.getBalanceDeadDesc()) && TextUtils.isEmpty(bean.getBalanceDeadDate()) && TextUtils.isEmpty(bean.getNotCreditPayMsg()) && !bean.ifShowFlag()) {
            holder.descLayout.setVisibility(View.GONE);
        } else {
            holder.unsupportText.setText(bean.getNotCreditPayMsg());
            holder.promiseDescText.setText(buildHighlightText(bean.getPromiseRepayDesc(), bean.getPromiseRepayDate(), bean.getPromiseRepayDesc2(), bean.isSelected()));
            holder.deadlineDescText.setText(buildHighlightText(bean.getBalanceDeadDesc(), bean.getBalanceDeadDate(), bean.getBalanceDeadDesc2(), bean.isSelected()));
            holder.descLayout.setVisibility(View.VISIBLE);
        }

        // Already-selected rows get no listener, so tapping the current choice does nothing.
        // Setting null in the else branch clears a listener left on a recycled holder.
        if (TextUtils.isEmpty(bean.getOutOfStockMsg()) && !bean.isSelected()) {
            holder.rootLayout.setOnClickListener(v -> {
                onItemClick(holder, bean, v);
            });
        } else {
            holder.rootLayout.setOnClickListener(null);
        }
    }

    /**
     * Joins prefix, content and suffix and, only when selected, colours just the content orange.
     * For example, prefix "Pay by ", content "05-20" and suffix " end" colour the range 7 to 12.
     * Empty content returns before any span is set.
     */
    private SpannableStringBuilder buildHighlightText(String prefix, String content, String epsSuffix, boolean ifSelected) {
        SpannableStringBuilder spanStr = new SpannableStringBuilder();
        if (TextUtils.isEmpty(content)) {
            return spanStr.append(prefix).append(epsSuffix);
        } else {
            spanStr.append(prefix).append(content).append(epsSuffix);
        }
        if (!ifSelected) {
            return spanStr;
        }
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#ff8a00"));
        spanStr.setSpan(colorSpan, prefix.length(), prefix.length() + content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanStr;
    }

    private void onItemClick(@NonNull YjhInStockAdapter.ViewHolder holder, PSCCart2NewProducts.YjhActivityInfo bean, View v) {
        checkItem(holder, bean);
    }

    private void checkItem(ViewHolder holder, PSCCart2NewProducts.YjhActivityInfo info) {
        // In credit-purchase mode a wave without the flag is refused with a toast, and the
        // listener is never called.
        if (ifSelectXYG() && !info.ifShowFlag()) {
            ToastUtil.showMessage("当前波次不支持信用购，需先更换支付方式后再选择该波次");
            return;
        }
        if (listener != null) {
            // The holder's single CheckListenerBean is mutated through chained setters and passed
            // on each click. A listener that keeps the reference sees it change when the holder is
            // rebound. The item number is set to an empty string here.
            listener.onChecked(
                    holder.checkBean
                            .setSubActivityId(info.getSubActivityId())
                            .setCar2ItemNo("")
            );
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public List<PSCCart2NewProducts.YjhActivityInfo> getList() {
        return list;
    }

    // "18" is the credit-purchase pay mode
    public boolean ifSelectXYG() {
        return "18".equals(payMode);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.lsy_transaction_item_yjh_in_stock, parent, false));
    }

    /**
     * Looks up its views once at construction and creates the one CheckListenerBean that checkItem
     * reuses for every click on this holder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        AppCompatImageView checkBox;
        AppCompatTextView stockDateText;
        AppCompatTextView lackText;
        AppCompatTextView xygTagText;
        AppCompatTextView unsupportText, promiseDescText, deadlineDescText;
        LinearLayout descLayout;
        CheckListenerBean checkBean;
        RelativeLayout rootLayout;

        public ViewHolder(@NonNull View v) {
            super(v);
            rootLayout = v.findViewById(R.id.rl);
            checkBox = v.findViewById(R.id.cb_in_stock);
            stockDateText = v.findViewById(R.id.tv_in_stock_date);
            lackText = v.findViewById(R.id.tv_in_stock_lack);
            xygTagText = v.findViewById(R.id.tv_tag_xyg);
            unsupportText = v.findViewById(R.id.tv_unsupport);
            promiseDescText = v.findViewById(R.id.tv_promise_desc);
            deadlineDescText = v.findViewById(R.id.tv_deadline_desc);
            descLayout = v.findViewById(R.id.ll_desc);
            checkBean = new CheckListenerBean();
        }
    }
}

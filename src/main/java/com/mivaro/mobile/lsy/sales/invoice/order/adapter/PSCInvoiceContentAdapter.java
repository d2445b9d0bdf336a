/*
 * A single-select list of common invoice content options. Each option's isSelect flag decides its
 * text color and background. A tap moves the flag from the last chosen index to the tapped one,
 * redraws the list and passes the tapped option's code to an optional listener.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.PSCCommonInvoiceContentInfo;

import java.util.List;

/**
 * 常用发票内容信息-适配器
 */
public class PSCInvoiceContentAdapter extends BaseAdapter {
    private List<PSCCommonInvoiceContentInfo.CommonContentInfo> stringList;
    private Context context;
    private OnClickListenerText listenerText;
    /**
     * Index of the last option marked selected by a tap, starting at 0. The first tap therefore
     * clears item 0's flag whatever its starting state.
     */
    private int countNum=0;
    /**
     * Receives the code of the tapped option; it is only called if one was set.
     */
    public interface OnClickListenerText{
        void onClickListenerText(String code);
    }
    public PSCInvoiceContentAdapter(Context context, List<PSCCommonInvoiceContentInfo.CommonContentInfo> stringList) {
        this.context = context;
        this.stringList = stringList;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return stringList == null ? 0 : stringList.size();
    }

    @Override
    public Object getItem(int position) {
        return stringList == null ? null : stringList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Every call inflates a fresh row and ignores convertView, so each row is rebuilt on every
        // redraw.
        View view = View.inflate(context, R.layout.lsy_sales_item_invoice_content, null);
        TextView textView = view.findViewById(R.id.tv_common_invoice_content);
        textView.setText(stringList.get(position).getName());
        // The selected option gets blue text and the selected background; all others get grey text
        // and the plain background.
        if (stringList.get(position).isSelect()) {
                textView.setTextColor(context.getResources().getColor(R.color.pub_color_3377FF));
                textView.setBackgroundResource(R.mipmap.lsy_sales_bg_isselect_invoice);
        } else {
                textView.setTextColor(context.getResources().getColor(R.color.pub_color_666666));
                textView.setBackgroundResource(R.mipmap.lsy_sales_bg_no_select_invoice);
        }
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The previous selection is cleared before the new one is set, so at most one flag
                // changes to true per tap. Example: with item 2 selected and countNum 2, tapping
                // item 1 clears item 2, sets item 1 and makes countNum 1.
                stringList.get(countNum).setSelect(false);
                stringList.get(position).setSelect(true);
                // The list is redrawn before the listener runs, so the new highlight is already
                // requested when the code is handed out.
                notifyDataSetChanged();
                if(listenerText!=null){
                    listenerText.onClickListenerText(stringList.get(position).getCode());
                }
                // Recorded last, so the next tap clears this option's flag.
                countNum=position;
            }
        });
        return view;
    }

    /**
     * Set this to learn which code was chosen; without it taps only change the highlight.
     */
    public void setOnClickListenerText(OnClickListenerText onClickListenerText){
        this.listenerText=onClickListenerText;
    }
}

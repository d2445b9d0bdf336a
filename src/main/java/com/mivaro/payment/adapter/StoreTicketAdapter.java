/*
 * Shows order line items as a table whose first row is a fixed header and whose later rows map to
 * bodyList entries shifted by one. getCount adds one row for the header when the list has entries.
 * getView draws the column titles at position 0 and otherwise reads bodyList at position - 1. Rows
 * reuse a ViewHolder kept in the view's tag. Each data row rewrites all its fields, including the
 * memo line, so a recycled row never keeps text from its earlier item.
 */
package com.mivaro.payment.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.payment.R;
import com.mivaro.payment.processor.result.OrderDetailResult;

import java.util.List;

public class StoreTicketAdapter extends BaseAdapter {

    /**
     * Kept from the constructor and used to inflate every row.
     */
    private Context context;
    /**
     * Held by reference; getView reads it on each bind.
     */
    private List<OrderDetailResult.OMSOrderBody> bodyList;

    public StoreTicketAdapter(Context context, List<OrderDetailResult.OMSOrderBody> omsOrderBodies) {
        this.context = context;
        this.bodyList = omsOrderBodies;
    }

    /**
     * Three order lines give a count of 4: row 0 is the header and rows 1 to 3 are the entries; an
     * empty list gives 0, so the header is not drawn alone.
     */
    @Override
    public int getCount() {
        // 首行为表头
        return CommUtil.isEmpty(bodyList) ? 0 : bodyList.size()+1;
    }

    @Override
    public Object getItem(int position) {
        return bodyList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflated with the constructor's context rather than the parent's, and not attached
            // to the parent because the list view does that.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_store_ticket, parent, false);
            viewHolder = new ViewHolder();

            viewHolder.cmmdtyCodeTV = (TextView) convertView.findViewById(R.id.cmmdtyCodeTV);
            viewHolder.salePriceTV = (TextView) convertView.findViewById(R.id.salePriceTV);
            viewHolder.numTV = (TextView) convertView.findViewById(R.id.numTV);
            viewHolder.amountTV = (TextView) convertView.findViewById(R.id.amountTV);
            viewHolder.memoTV = (TextView) convertView.findViewById(R.id.memoTV);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The header sets the four column titles and hides the memo view.
        if (position == 0){
            viewHolder.memoTV.setVisibility(View.GONE);
            viewHolder.cmmdtyCodeTV.setText("商品编码");
            viewHolder.salePriceTV.setText("单价");
            viewHolder.numTV.setText("数量");
            viewHolder.amountTV.setText("金额");
        }else{
            // Shifted by one for the header, so position 1 reads the first entry and the last
            // position reads the last one.
            OrderDetailResult.OMSOrderBody bean = bodyList.get(position-1);
            // Code in brackets followed directly by the name, e.g. code 1001 and name Fan give
            // "[1001]Fan".
            viewHolder.cmmdtyCodeTV.setText("["+bean.cmmdtyCode+"]" +bean.cmmdtyName);
            // The price, quantity and total columns show the values from the order result as they
            // are, with no formatting here.
            viewHolder.salePriceTV.setText(bean.unitPrice);
            viewHolder.numTV.setText(bean.saleAmount);
            viewHolder.amountTV.setText(bean.totalAmount);
            // The memo text is reset on every data row so a recycled view does not carry over the
            // previous memo. Visibility is switched off first and back on when the memo is non-empty.
            viewHolder.memoTV.setText("货号:");
            viewHolder.memoTV.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(bean.memo)){
                viewHolder.memoTV.setVisibility(View.VISIBLE);
                // A memo of "A12" shows as "货号:A12"; an empty memo leaves the line hidden.
                viewHolder.memoTV.setText("货号:" +bean.memo);
            }

        }
        return convertView;
    }

    /**
     * One holder per inflated row, keeping the five cells so rebinds skip findViewById.
     */
    private class ViewHolder {
        TextView cmmdtyCodeTV;
        TextView salePriceTV;
        TextView numTV;
        TextView amountTV;
        TextView memoTV;
    }
}

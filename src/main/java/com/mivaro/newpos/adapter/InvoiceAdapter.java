/*
 * Lists the available invoice types and marks the selected ones. A row whose bean has isSelect set
 * shows its name in pos_blue with the check image visible; other rows use item_text_color with the
 * image gone. loadData replaces the list and redraws. Selection is read from the beans and is not
 * kept in the adapter.
 */
package com.mivaro.newpos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.SubmitCarResult;
import com.mivaro.newpos.utils.CommonUtil;

import java.util.ArrayList;

public class InvoiceAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater mInflater;
    /**
     * Starts empty, so the count is zero before loadData. loadData replaces this reference with
     * the caller's list.
     */
    private ArrayList<SubmitCarResult.AvailableInvoices> mList = new ArrayList<>();
    public InvoiceAdapter(Context context){
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public int getCount() {
        return CommonUtil.isEmpty(mList) ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if(convertView == null){
            convertView = mInflater.inflate(R.layout.invoice_item_view,null);
            holder = new ViewHolder();
            holder.mInvoiceName = convertView.findViewById(R.id.invoice_name);
            holder.mInvoiceSelect = convertView.findViewById(R.id.invoice_image);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        SubmitCarResult.AvailableInvoices bean = mList.get(position);
        holder.mInvoiceName.setText(bean.invoiceName);
        // Both branches set the colour and the visibility, because a recycled row may carry the
        // other state.
        if(bean.isSelect){
            holder.mInvoiceName.setTextColor(context.getResources().getColor(R.color.pos_blue));
            holder.mInvoiceSelect.setVisibility(View.VISIBLE);
        }else{
            holder.mInvoiceName.setTextColor(context.getResources().getColor(R.color.item_text_color));
            holder.mInvoiceSelect.setVisibility(View.GONE);
        }
        return convertView;
    }

    class ViewHolder{
        TextView mInvoiceName;
        ImageView mInvoiceSelect;
    }

    public void loadData(ArrayList<SubmitCarResult.AvailableInvoices> list){
        this.mList = list;
        notifyDataSetChanged();
    }

}

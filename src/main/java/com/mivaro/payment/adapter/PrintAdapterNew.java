/*
 * Lists the product lines of a ReceiptOrderBean, one row per CmmdtyDetailsBean, showing name,
 * price times quantity and order number. The OMS order number and the check-code value appear only
 * when printTimes is 0; otherwise the OMS line is hidden and the check-code label stands alone.
 * When isNew is set and a product has a CmmdtyInfo list, its row builds an inner adapter that
 * shows each sub-item's name and count in a nested ListView; in all other cases the nested list is
 * hidden. The product list is taken once in the constructor, and there is no setter to replace it.
 */
package com.mivaro.payment.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.payment.R;
import com.mivaro.payment.entity.CmmdtyDetailsBean;
import com.mivaro.payment.entity.CmmdtyInfoBean;
import com.mivaro.payment.entity.ReceiptOrderBean;
import com.mivaro.payment.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class PrintAdapterNew extends BaseAdapter {
    /**
     * Starts as an empty list, so a null ReceiptOrderBean leaves zero rows; a null list from
     * getCmmdtyDetails also counts as zero through CommUtil.isEmpty.
     */
    private List<CmmdtyDetailsBean> cmmdtyDetails = new ArrayList<>();
    private Context context;
    /**
     * A value of 0 enables the OMS number and check-code values in each row.
     */
    private int printTimes;
    private boolean isNew;
    public PrintAdapterNew(Context context, ReceiptOrderBean detials, int printTimes, boolean isNew){
        if(detials!=null){
            cmmdtyDetails = detials.getCmmdtyDetails();
        }
        this.context = context;
        this.printTimes = printTimes;
        this.isNew = isNew;
    }

    @Override
    public int getCount() {
        return CommUtil.isEmpty(cmmdtyDetails)?0:cmmdtyDetails.size();
    }

    @Override
    public Object getItem(int position) {
        // Assumes position is below getCount, as the list guarantees.
        return cmmdtyDetails.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if(convertView==null){
            // Inflated against the parent without attaching, so the ListView adds the row itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.new_item_printlistview_landi, parent,false);
            viewHolder=new ViewHolder();
            viewHolder.childListView = (ListView)convertView.findViewById(R.id.childListView);
            viewHolder.nameTv = (TextView)convertView.findViewById(R.id.name);
            viewHolder.moneyTv = (TextView)convertView.findViewById(R.id.money);
            viewHolder.orderIdTv = (TextView)convertView.findViewById(R.id.orderIdTv);
            viewHolder.omsOrderTv = (TextView)convertView.findViewById(R.id.omsOrder);
            viewHolder.vcodeTv = (TextView)convertView.findViewById(R.id.vcodeTv);
            convertView.setTag(viewHolder);
        }else{
            viewHolder=(ViewHolder)convertView.getTag();
        }

        CmmdtyDetailsBean data =	 (CmmdtyDetailsBean) getItem(position);
        viewHolder.nameTv.setText(data.getCmmdtyName());
        // A price formatted as "12.50" with quantity "2" gives "12.50 x2".
        String money = StringUtil.getDecimalNum(data.getPrice()) + " x" + StringUtil.getIntQtyFromString(data.getQuantity());
        viewHolder.moneyTv.setText(money);
        viewHolder.orderIdTv.setText(String.format("单号：%s", data.getPosOrderNo()));
        // The OMS line is reset to hidden with a bare label on every bind, so a recycled row
        // cannot keep a number from another product.
        viewHolder.omsOrderTv.setVisibility(View.GONE);
        viewHolder.omsOrderTv.setText("OMS单号：");
        if(printTimes == 0){
            viewHolder.omsOrderTv.setVisibility(View.VISIBLE);
            viewHolder.omsOrderTv.setText(String.format("OMS单号：%s", data.getOmsOrderNo()));
        }
        // The label is reset first; the value is added only when the check code is non-empty and
        // printTimes is 0.
        viewHolder.vcodeTv.setText("校验码：");
        if(!TextUtils.isEmpty(data.getCheckCode())){
            if(printTimes == 0){
                viewHolder.vcodeTv.setText(String.format("校验码：%s", data.getCheckCode()));
            }
        }
        //套装商品的子项
        final List<CmmdtyInfoBean> childCmmdtyInfoList;
        // Reads the same element as data; the nested list appears only when isNew is true and the
        // sub-item list is non-null.
        if(isNew && cmmdtyDetails.get(position).getCmmdtyInfo()!=null){
            childCmmdtyInfoList = cmmdtyDetails.get(position).getCmmdtyInfo();
            viewHolder.childListView.setVisibility(View.VISIBLE);
            // A new inner adapter is built on every bind and captures this row's final sub-item
            // list.
            BaseAdapter childAdapter = new BaseAdapter() {
                @Override
                public int getCount() {
                    return CommUtil.isEmpty(childCmmdtyInfoList)?0:childCmmdtyInfoList.size();
                }

                @Override
                public Object getItem(int position) {
                    return childCmmdtyInfoList.get(position);
                }

                @Override
                public long getItemId(int position) {
                    return position;
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    ViewHolderInner viewHolderInner;
                    if(convertView==null){
                        convertView = LayoutInflater.from(context).inflate(R.layout.item_subcomm_ticket, parent, false);
                        viewHolderInner=new ViewHolderInner();
                        viewHolderInner.nameInnerTv= (TextView) convertView.findViewById(R.id.name);
                        viewHolderInner.numInnerTv = (TextView) convertView.findViewById(R.id.num);
                        convertView.setTag(viewHolderInner);
                    }else{
                        viewHolderInner=(ViewHolderInner)convertView.getTag();
                    }
                    viewHolderInner.nameInnerTv.setText(childCmmdtyInfoList.get(position).getCmmdtyName());
                    // The count comes from getSum with an "x" prefix.
                    viewHolderInner.numInnerTv.setText("x" + childCmmdtyInfoList.get(position).getSum());
                    return convertView;
                }
            };

            viewHolder.childListView.setAdapter(childAdapter);
        }else{
            // Hiding is enough here; an adapter set on an earlier bind stays attached but is not
            // shown.
            viewHolder.childListView.setVisibility(View.GONE);
        }


        return convertView;
    }

    /**
     * Caches the outer row's views between binds.
     */
    private class ViewHolder {
        ListView childListView;
        TextView nameTv;
        TextView moneyTv;
        TextView orderIdTv;
        TextView omsOrderTv;
        TextView vcodeTv;
    }
    /**
     * Caches the name and count views of one nested sub-item row.
     */
    private class ViewHolderInner {
        TextView nameInnerTv;
        TextView numInnerTv;
    }

}

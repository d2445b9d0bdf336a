/*
 * Backs a list of monthly bills waiting to be invoiced, built on CommonListAdapter, whose dataList
 * holds the bills and whose listItemClickListener receives the per-row invoice taps. Checked rows
 * are kept in checkedMap, keyed by the position as a string with that same position as the value.
 * Checkbox taps, setAllChecked and setDataList change the map and then call
 * UpdateInvoiceInfoListener so the host can refresh. The host reads the selection through
 * getAllPrice, which sums the checked amounts and caches the sum for getTotalPrice, and through
 * getOpenInvoiceOrderList and getSeclect.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.base.CommonListAdapter;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.QueryTodoInvoiceBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class PSCMonthlySettlementFragmentAdapter extends CommonListAdapter<QueryTodoInvoiceBean.DataBean.DataListBean> {

    /**
     * The key is the position as a string and the value is the same position as an Integer; e.g.
     * checking row 2 stores "2" -> 2.
     */
    private HashMap<String, Integer> checkedMap = new HashMap<>();
    private UpdateInvoiceInfoListener updateInvoiceInfoListener;
    /**
     * The sum from the most recent getAllPrice call; it keeps its old value until getAllPrice runs
     * again.
     */
    private double totalPrice;

    public PSCMonthlySettlementFragmentAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutType(int position) {
        // Every row uses the same single layout type.
        return 0;
    }

    @Override
    protected int getItemLayoutResID(int viewType, int position) {
        return R.layout.lsy_sales_item_freight_invoice_monthly;
    }

    @Override
    protected void updateItemView(ViewHolder holder, int position, QueryTodoInvoiceBean.DataBean.DataListBean item) {
        // A null bill hides the row container instead of binding it.
        if (item != null) {
            holder.setVisible(R.id.ll_freight_invoice_container);
            CheckBox checkBox = (CheckBox) holder.findViewById(R.id.cb_invoice);
            // The check state is restored from checkedMap on every bind, because a recycled row
            // may still show another row's check.
            if (checkedMap.containsKey(position + "")) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
            // The click has already toggled the box before onCheckChanged runs, so isChecked gives
            // the new state.
            checkBox.setOnClickListener(v-> onCheckChanged(checkBox,position,v));
            String orderNo = item.getBillId();
            holder.setText(R.id.tv_invoice_orderid, "订单编号：" + orderNo);
            String time = item.getBillMonth();
            holder.setText(R.id.tv_invoice_time, "账单日期：" + time);
            RecyclerView recyclerView = (RecyclerView) holder.findViewById(R.id.rv);
            RelativeLayout rlSingle = (RelativeLayout) holder.findViewById(R.id.rl_single);
            TextView tvPrice = (TextView) holder.findViewById(R.id.tv_price);
            // The amount appears after "¥" as formatted by showPriceFormat2, then WaterMarkUtils
            // covers the field.
            tvPrice.setText("¥" + GeneralUtils.showPriceFormat2(item.getBillAmount()));
            WaterMarkUtils.setPriceCoverLayer(tvPrice);
            // A tap to invoice this one bill goes to the inherited listItemClickListener with the
            // view id, the position and the bill; nothing happens if no listener is set.
            holder.setOnClickListener(R.id.tv_to_invoice, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listItemClickListener != null) {
                        listItemClickListener.onCommonListItemClick(R.id.tv_to_invoice, position, item);
                    }
                }
            });
        } else {
            holder.setGone(R.id.ll_freight_invoice_container);
        }
    }


    /**
     * Adds or removes this position, redraws the list, then notifies the host.
     */
    private void onCheckChanged(CheckBox checkBox, int position, View v) {
        if (checkBox.isChecked()) {
            checkedMap.put(position+"", position);
        } else {
            checkedMap.remove(position+"");
        }
        notifyDataSetChanged();
        updateInvoiceInfo();
    }

    /**
     * Checking all adds each index from 0 to size-1 not already present, e.g. three bills give
     * "0", "1" and "2"; unchecking all clears the map.
     */
    public void setAllChecked(boolean isChecked) {
        if (isChecked) {
            if (GeneralUtils.isNotNullOrZeroSize(dataList)) {
                for (int i = 0; i < dataList.size(); i++) {
                    if (!checkedMap.containsKey(i + "")) {
                        checkedMap.put(i + "", i);
                    }
                }
            }
        } else {
            checkedMap.clear();
        }
        updateInvoiceInfo();
        notifyDataSetChanged();
    }

    public boolean isAllChecked() {
        // Compares counts only: true once as many positions are checked as there are bills, and
        // false whenever dataList is empty.
        return GeneralUtils.isNotNullOrZeroSize(dataList) && dataList.size() == checkedMap.size();
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    /**
     * Parses each checked bill's amount as a double and sums them; an amount that fails to parse,
     * null or not numeric, is skipped after its stack trace is printed. E.g. amounts "12.50" and
     * "7.5" give 20.0, which is stored in totalPrice and returned with two decimals.
     */
    public String getAllPrice() {
        if (checkedMap == null) {
            return "";
        }
        double allPrice = 0.0d;
        if (checkedMap.size() > 0) {
            Set<String> keySet = checkedMap.keySet();
            Iterator<String> iterator = keySet.iterator();
            while (iterator.hasNext()) {
                String billAmount = dataList.get(checkedMap.get(iterator.next())).getBillAmount();
                try {
                    allPrice += Double.parseDouble(billAmount);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        totalPrice = allPrice;

        return GeneralUtils.formatDoubleReservedTwo(String.valueOf(allPrice));
    }

    /**
     * Bill ids of the checked rows, in HashMap iteration order rather than list order.
     */
    public ArrayList<String> getOpenInvoiceOrderList() {
        ArrayList<String> tempList = new ArrayList<>();
        if (checkedMap == null) {
            return tempList;
        }
        if (checkedMap.size() > 0) {
            Set<String> keySet = checkedMap.keySet();
            Iterator<String> iterator = keySet.iterator();
            while (iterator.hasNext()) {
                String orderNo = dataList.get(checkedMap.get(iterator.next())).getBillId();
                tempList.add(orderNo);
            }
        }
        return tempList;
    }

    public interface UpdateInvoiceInfoListener {
        void updateInvoiceInfo();
    }

    public void setUpdateInvoiceInfoListener(UpdateInvoiceInfoListener updateInvoiceInfoListener) {
        this.updateInvoiceInfoListener = updateInvoiceInfoListener;
    }

    /**
     * Passes the update on to the host listener when one is set.
     */
    private void updateInvoiceInfo() {
        if (updateInvoiceInfoListener != null) {
            updateInvoiceInfoListener.updateInvoiceInfo();
        }
    }

    public boolean hasChecked() {
        return checkedMap.size() > 0;
    }

    /**
     * Replaces the bills and drops every checked position, since those positions index into the
     * old list; a null or empty newDataList leaves the list empty.
     */
    @Override
    public void setDataList(List<QueryTodoInvoiceBean.DataBean.DataListBean> newDataList) {
        dataList.clear();
        checkedMap.clear();
        if (GeneralUtils.isNotNullOrZeroSize(newDataList)) {
            dataList.addAll(newDataList);
        }
        notifyDataSetChanged();
        updateInvoiceInfo();
    }

    @Override
    public void addDataList(List<QueryTodoInvoiceBean.DataBean.DataListBean> addDataList) {
        if (GeneralUtils.isNotNullOrZeroSize(addDataList)) {
            dataList.addAll(addDataList);
            notifyDataSetChanged();
        }
        updateInvoiceInfo();
    }

    /**
     * Returns the checked bills looked up by position, in HashMap iteration order.
     */
    public List<QueryTodoInvoiceBean.DataBean.DataListBean> getSeclect(){
        List<QueryTodoInvoiceBean.DataBean.DataListBean> list= new ArrayList<>();
        // the map's values are the checked positions
        for(Integer index : checkedMap.values()){
            list.add(dataList.get(index));
        }
        return list;
    }


}

/*
 * Binds invoice-eligible orders into list rows, each with two mirrored checkboxes and an
 * open-invoice button. Checked rows are tracked as positions in mClickStat, limited to
 * ORDER_ITEM_MAX. Checkbox clicks, setData, addData and setAllChoose change the rows or the
 * selection and then call updateSettle, so the owner can re-read getAllPrice, isAllChecked,
 * isNoneCheck and getClickOrderList. The open-invoice button hands a single order item number to
 * the SwitchListener. Listeners should be set before the first setData, because updateSettle is
 * only called when a listener is already present.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.statistics.PSCStsCfg;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.util.TimesUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PSCInvoiceOrderMainListRespNew;
import com.mivaro.mobile.lsy.sales.invoice.main.custom.PSCInvoiceOrderContentView;
import com.mivaro.mobile.lsy.sales.invoice.main.custom.PSCInvoiceOrderContentViewNew;
import com.mivaro.mobile.lsy.sales.invoice.utils.LimitArrayList;

import java.util.ArrayList;
import java.util.List;

public class PSCInvoiceOrderMainListAdapter extends BaseAdapter {
    private Context context;
    private List<PSCInvoiceOrderMainListRespNew.DataBean.OrderListForInvoiceDtosBean> mMainList = new ArrayList<>();
    private PSCInvoiceOrderContentView mContentView;
    private InvoiceMainListListener mInvoiceMainListListener;
    private SwitchListener mSwitchListener;
    private final static int ORDER_ITEM_MAX = 20;
    /**
     * Holds positions into mMainList, not order numbers, so it must be cleared whenever mMainList
     * is replaced; ORDER_ITEM_MAX is passed as its limit.
     */
    private List<Integer> mClickStat = new LimitArrayList<>(ORDER_ITEM_MAX); // 20位置点击状态
    public interface InvoiceMainListListener {
        void updateSettle();
    }

    public interface SwitchListener {
        void setSwitchListener(ArrayList<String> omsOrderItemNos);
    }

    public PSCInvoiceOrderMainListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appending keeps existing indices valid, so mClickStat is left as it is, unlike in setData.
     */
    public void addData(List<PSCInvoiceOrderMainListRespNew.DataBean.OrderListForInvoiceDtosBean> list) {
        mMainList.addAll(list);
        notifyDataSetChanged();
        if (mInvoiceMainListListener != null) {
            mInvoiceMainListListener.updateSettle();
        }
    }

    @Override
    public int getCount() {
        return mMainList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.lsy_sales_item_invoice_order_mainlist_info, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The guard sits after inflation, so an empty list or a stale position still returns an
        // inflated row, just unfilled.
        if (!GeneralUtils.isNotNullOrZeroSize(mMainList) || position >= getCount()) {
            return convertView;
        }
        // Every row gets the same default title string whatever the order data holds.
        holder.shopNameText.setText(context.getString(R.string.lsy_sales_invoice_default_title));
        PSCInvoiceOrderMainListRespNew.DataBean.OrderListForInvoiceDtosBean data = mMainList.get(position);
        if (data != null) {
            holder.orderIdText.setText(context.getString(R.string.lsy_sales_invoice_id) + data.getOmsOrderItemNo());
            holder.timeText.setText(context.getString(R.string.lsy_sales_mining_sales_order_detai_order_time) + data.getCreateTime());
            // An empty or null total shows as 0.00 instead of being passed to the two-decimal
            // formatter.
            if (TextUtils.isEmpty(data.getTotalPrice())) {
                holder.countText.setText(context.getString(R.string.lsy_sales_renmingbi) + "0.00");
            } else {
                holder.countText.setText(context.getString(R.string.lsy_sales_renmingbi) + GeneralUtils.retained2SignificantFigures(data.getTotalPrice()));
            }
            WaterMarkUtils.setPriceCoverLayer(holder.countText);
            holder.contentView.updateOrderView(data, context);
        }
        // The listener is re-attached on every bind so that the captured position belongs to the
        // row now shown, not to the row this recycled view showed before.
        holder.invoiceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.INVOICE_TO_OPEN);
                // The click statistic is recorded before this check, so taps that are then dropped
                // as double clicks are still counted.
                if (TimesUtils.isFastDoubleClick()) {
                    return;
                }
                if (mSwitchListener!=null) {
                    ArrayList<String> orderItem = new ArrayList<>();
                    // Only this row's order item number is sent, as a one-element list, whatever
                    // else is checked.
                    orderItem.add(mMainList.get(position).getOmsOrderItemNo());
                    mSwitchListener.setSwitchListener(orderItem);
                }
            }
        });
        // Recycled views keep their old checked state, so both boxes are reset from mClickStat on
        // every bind.
        if (mClickStat.contains(position)) {
            holder.checkBoxTop.setChecked(true);
            holder.checkBoxBottom.setChecked(true);
        } else {
            holder.checkBoxTop.setChecked(false);
            holder.checkBoxBottom.setChecked(false);
        }
        // Top and bottom boxes are two views of the same selection: a click updates mClickStat and
        // then copies the state to the other box.
        holder.checkBoxTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.INVOICE_CHECK);
                if (holder.checkBoxTop.isChecked()) {
                    if(!mClickStat.contains(position)){
                        // A false return from add is treated as the selection being full. The box
                        // is unchecked again and a toast shows the limit, for example 20.
                        if(mClickStat.add(position)){
                            holder.checkBoxBottom.setChecked(holder.checkBoxTop.isChecked());
                        }else{
                            holder.checkBoxTop.setChecked(false);
                            ToastUtil.showMessage(context, context.getString(R.string.lsy_sales_total_invoice_left) + ORDER_ITEM_MAX + context.getString(R.string.lsy_sales_total_invoice_right));
                        }
                    }
                } else {
                    holder.checkBoxBottom.setChecked(holder.checkBoxTop.isChecked());
                    if (mClickStat.contains(position)) {
                        // indexOf is required because remove(int) removes by index. With
                        // mClickStat [3, 7], unchecking row 7 via remove(7) would address index 7,
                        // while indexOf(7) gives 1 and removes the value 7.
                        mClickStat.remove(mClickStat.indexOf(position));
                    }
                }
                // Runs after every toggle, including a rejected one, so the owner's total and
                // select-all state are recomputed.
                if (mInvoiceMainListListener != null) {
                    mInvoiceMainListListener.updateSettle();
                }
            }
        });
        // Mirrors the top-box handler with the roles of the two boxes swapped, including the same
        // limit handling.
        holder.checkBoxBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.INVOICE_ITEM);
                if (holder.checkBoxBottom.isChecked()) {
                    if(!mClickStat.contains(position)){
                        if(mClickStat.add(position)){
                            holder.checkBoxTop.setChecked(holder.checkBoxBottom.isChecked());
                        }else{
                            holder.checkBoxBottom.setChecked(false);
                            ToastUtil.showMessage(context, context.getString(R.string.lsy_sales_total_invoice_left) + ORDER_ITEM_MAX+ context.getString(R.string.lsy_sales_total_invoice_right));
                        }
                    }
                } else {
                    holder.checkBoxTop.setChecked(holder.checkBoxBottom.isChecked());
                    if (mClickStat.contains(position)) {
                        mClickStat.remove(mClickStat.indexOf(position));
                    }
                }
                if (mInvoiceMainListListener != null) {
                    mInvoiceMainListListener.updateSettle();
                }
            }
        });
        return convertView;
    }

    public static class ViewHolder {
        private View itemView;
        private CheckBox checkBoxTop;
        private CheckBox checkBoxBottom;
        private TextView shopNameText;
        private TextView orderIdText;
        private TextView timeText;
        private TextView countText;
        private TextView invoiceButton;
        private PSCInvoiceOrderContentViewNew contentView;

        public ViewHolder(View v) {
            itemView = v;
            checkBoxTop = (CheckBox) itemView.findViewById(R.id.cb_invoice_shop1);
            checkBoxBottom = (CheckBox) itemView.findViewById(R.id.cb_invoice_shop2);
            shopNameText = itemView.findViewById(R.id.tv_invoice_shop_name);
            orderIdText = itemView.findViewById(R.id.tv_invoice_orderid);
            timeText = itemView.findViewById(R.id.tv_invoice_time);
            countText = itemView.findViewById(R.id.invoice_count);
            invoiceButton = itemView.findViewById(R.id.go_invoice);
            contentView = itemView.findViewById(R.id.invoice_content_view);

        }
    }

    public void setInvoiceMainListListener(InvoiceMainListListener listener) {
        this.mInvoiceMainListListener = listener;
    }

    public void setInvoiceSwitchListener(SwitchListener listener) {
        this.mSwitchListener = listener;
    }

    public void setData(List<PSCInvoiceOrderMainListRespNew.DataBean.OrderListForInvoiceDtosBean> list) {
        mMainList.clear();
        mMainList.addAll(list);
        // Old positions would point at different orders in the new list, so the selection is
        // dropped.
        mClickStat.clear();
        notifyDataSetChanged();
        if (mInvoiceMainListListener != null) {
            mInvoiceMainListListener.updateSettle();
        }
    }

    /**
     * Sums the totals of the checked rows in the order they were checked. For example "12.50" and
     * "3.5" give 16.0 before two-decimal formatting. A null or unparsable price throws, is logged,
     * and adds nothing.
     */
    public String getAllPrice() {
        double allPrice = 0;
        for (int i = 0; i < mClickStat.size(); i++) {
            String price = mMainList.get(mClickStat.get(i)).getTotalPrice();
            try {
                allPrice += Double.parseDouble(price);
            } catch (Exception e) {
                SuningLog.e("Invoice Order Main List Adapter : getAllPrice exception");
            }
        }
        return GeneralUtils.formatDoubleReservedTwo(String.valueOf(allPrice));
    }

    /**
     * Counts as "all" when the whole list is checked or the limit is reached. With 5 orders and 5
     * checked it returns true, with 5 orders and 4 checked it returns false, and with 25 orders
     * and 20 checked it returns true. An empty list or an empty selection gives false.
     */
    public boolean isAllChecked() {
        if (GeneralUtils.isNotNullOrZeroSize(mMainList) && GeneralUtils.isNotNullOrZeroSize(mClickStat)) {
            if (mMainList.size() < ORDER_ITEM_MAX) {
                return mMainList.size() == mClickStat.size();
            }else{
                return mClickStat.size() == ORDER_ITEM_MAX;
            }
        }
        return false;
    }

    public boolean isNoneCheck() {
        // Returns true when at least one position is checked.
        return mMainList != null && mClickStat.size() > 0;
    }

    /**
     * Selection is cleared first, so passing false deselects everything. With an empty list
     * nothing is refreshed and updateSettle is not called.
     */
    public void setAllChoose(boolean isSelectall) {
        mClickStat.clear();
        if (GeneralUtils.isNotNullOrZeroSize(mMainList)) {
            // With 30 orders only positions 0–19 are selected, matching the ORDER_ITEM_MAX limit
            // used by the checkboxes.
            int size = mMainList.size() > ORDER_ITEM_MAX ? ORDER_ITEM_MAX : mMainList.size();
            if (isSelectall) { // 单页数据全选
                for (int i = 0; i < size; i++) {
                    mClickStat.add(i);
                }
            }
            notifyDataSetChanged();
            if (mInvoiceMainListListener != null) {
                mInvoiceMainListListener.updateSettle();
            }
        }
    }

    public ArrayList<String> getClickOrderList() {
        ArrayList<String> omsOrderItemNos = new ArrayList<>();
        for (int i = 0; i < mClickStat.size(); i++) {
            // Positions at or beyond the current list size are skipped, so the result can be
            // shorter than mClickStat.
            if(mClickStat.get(i) < mMainList.size()){
                omsOrderItemNos.add(mMainList.get(mClickStat.get(i)).getOmsOrderItemNo());
            }
        }
        return omsOrderItemNos;
    }
}

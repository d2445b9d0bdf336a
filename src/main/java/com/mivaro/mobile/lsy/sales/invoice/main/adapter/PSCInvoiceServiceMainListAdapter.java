/*
 * Backs a ListView of orders waiting for an invoice. Each row shows the order number, payment
 * time, type, amount and store, with a checkbox and a button to invoice that one order. The
 * selection is kept as a list of row positions in mClickStat, separate from the order list:
 * setData clears it, addData keeps it, and setAllChoose fills or empties it. Each change to the
 * data or the selection calls InvoiceMainListListener so the host can refresh, and
 * getClickOrderList turns the saved positions back into orders.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.util.TimesUtils;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PSCInvoiceServiceMainResp;
import com.mivaro.mobile.lsy.sales.invoice.service.ui.PSCInvoiceServiceOpenActivity;
import com.mivaro.mobile.lsy.sales.invoice.service.ui.PSCOpenNewInvoiceServiceActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 开票
 */
public class PSCInvoiceServiceMainListAdapter extends BaseAdapter {

    /**
     * Orders in display order; the positions stored in mClickStat index into this list.
     */
    private List<PSCInvoiceServiceMainResp.DataBean.OrderListBean> mMainList = new ArrayList<>();
    /**
     * Positions of the checked rows, in the order they were checked; there are no duplicates
     * because the checkbox handler tests contains before adding.
     */
    private List<Integer> mClickStat = new ArrayList<>();

    private Context context;
    private Handler myHandler;
    private InvoiceMainListListener mInvoiceMainListListener;

    public PSCInvoiceServiceMainListAdapter(Context context, Handler myHandler) {
        this.context = context;
        this.myHandler = myHandler;
    }

    /**
     * Appends a page of orders. Checked positions are kept, because appending at the end leaves
     * the positions of earlier rows unchanged.
     */
    public void addData(List<PSCInvoiceServiceMainResp.DataBean.OrderListBean> orderList) {
        mMainList.addAll(orderList);
        notifyDataSetChanged();
        if (mInvoiceMainListListener != null) {
            mInvoiceMainListListener.updateSettle();
        }
    }

    public int getClickCount() {
        return mClickStat.size();
    }

    /**
     * Maps each saved position back to its order in check order and skips any position past the
     * end of the list; e.g. positions [3, 0] with five orders give order 3, then order 0.
     */
    public ArrayList<PSCInvoiceServiceMainResp.DataBean.OrderListBean> getClickOrderList() {
        ArrayList<PSCInvoiceServiceMainResp.DataBean.OrderListBean> clickOrder = new ArrayList<>();
        for (int i = 0; i < mClickStat.size(); i++) {
            if (mClickStat.get(i) < mMainList.size()) {
                clickOrder.add(mMainList.get(mClickStat.get(i)));
            }
        }
        return clickOrder;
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
    public View getView(int position, View v, ViewGroup parent) {
        ViewHolder holder;
        // Rows are recycled, so a new row is inflated and its holder stored in the tag only when
        // the list has no view to reuse.
        if (v == null) {
            v = View.inflate(context, R.layout.lsy_sales_item_invoice_service_mainlist_info, null);
            holder = new ViewHolder(v);
            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }
        if ((null != mMainList) && (position < getCount())) {
            holder.orderIdText.setText(context.getString(R.string.lsy_sales_invoice_id) + mMainList.get(position).getOrderNo());
            if (null != mMainList.get(position).getPaymentFinishedTime()) {
                holder.timeText.setText(context.getString(R.string.lsy_sales_pay_time) + mMainList.get(position).getPaymentFinishedTime());
            } else {
                holder.timeText.setText("");
            }
            holder.typeText.setText(mMainList.get(position).getOrderTypeName());
            // A missing amount shows as the currency prefix plus "0.00" instead of a formatted
            // number.
            if (null == mMainList.get(position).getOrderAmount()) {
                holder.countText.setText(context.getString(R.string.lsy_sales_renmingbi) + "0.00");
            } else {
                holder.countText.setText(context.getString(R.string.lsy_sales_renmingbi) + GeneralUtils.retained2SignificantFigures(mMainList.get(position).getOrderAmount()));

            }
            // The second amount field repeats the order amount with the same "0.00" fallback and
            // then gets the WaterMarkUtils price cover layer.
            if (null == mMainList.get(position).getOrderAmount()) {
                holder.invoiceCountText.setText(context.getString(R.string.lsy_sales_renmingbi) + "0.00");
            } else {
                holder.invoiceCountText.setText(context.getString(R.string.lsy_sales_renmingbi) + GeneralUtils.retained2SignificantFigures(mMainList.get(position).getOrderAmount()));
            }
            WaterMarkUtils.setPriceCoverLayer(holder.invoiceCountText);
            holder.shopText.setText(mMainList.get(position).getStoreName());
            // The listener is set again on every bind so that the captured position matches the
            // order the recycled row now shows.
            holder.goInvoiceText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TimesUtils.isFastDoubleClick()) {
                        return;
                    }
                    ArrayList<PSCInvoiceServiceMainResp.DataBean.OrderListBean> mServiceList = new ArrayList<>();
                    mServiceList.add(mMainList.get(position));
                    // The user service's invoice state picks the screen: "1" opens
                    // PSCOpenNewInvoiceServiceActivity, and any other value, null included, opens
                    // PSCInvoiceServiceOpenActivity; both get a one-item list under
                    // "service_detail".
                    if ("1".equals(BridgeFactory.getInstance().getServiceManager().getPSCUserService().getInvoiceState())) {
                        Intent intent = new Intent(context, PSCOpenNewInvoiceServiceActivity.class);
                        intent.putParcelableArrayListExtra("service_detail", mServiceList);
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, PSCInvoiceServiceOpenActivity.class);
                        intent.putParcelableArrayListExtra("service_detail", mServiceList);
                        context.startActivity(intent);
                    }
                }
            });

            // The check state is restored from mClickStat on every bind, because a reused row may
            // still show the previous row's check.
            if (mClickStat.contains(position)) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }
            holder.checkBox.setOnClickListener(new View.OnClickListener() {//点击时放入队列中，再次点击时清除
                @Override
                public void onClick(View v) {
                    // By the time onClick runs, the CheckBox has already toggled, so isChecked
                    // gives the new state.
                    if (holder.checkBox.isChecked()) {
                        if (!mClickStat.contains(position)) {
                            mClickStat.add(position);
                        }
                    } else {
                        if (mClickStat.contains(position)) {
                            // Removes by the index that indexOf finds, because passing the int
                            // position straight to remove would drop the element at that index
                            // instead of the matching value.
                            mClickStat.remove(mClickStat.indexOf(position));
                        }
                    }
                    if (mInvoiceMainListListener != null) {
                        mInvoiceMainListListener.updateSettle();
                    }
                }
            });
        }
        return v;
    }

    /**
     * True when the number of checked positions equals the number of orders; an empty list with
     * nothing checked also gives true (0 == 0).
     */
    public boolean isAllChecked() {
        return null != mMainList && mClickStat.size() == mMainList.size();
    }


    /**
     * Returns true when at least one row is checked and false when none is.
     */
    public boolean isNoneCheck() {
        return null != mMainList && mClickStat.size() > 0;

    }

    /**
     * Clears the selection and, when isCheck is true, adds every position from 0 to size-1; e.g.
     * three orders give [0, 1, 2]. It then redraws and notifies the listener.
     */
    public void setAllChoose(boolean isCheck) {
        mClickStat.clear();
        if (isCheck) {
            for (int number = 0; number < mMainList.size(); number++) {
                mClickStat.add(number);
            }
        }
        notifyDataSetChanged();
        if (mInvoiceMainListListener != null) {
            mInvoiceMainListListener.updateSettle();
        }
    }

    /**
     * Replaces all orders and drops the selection, because the old positions would point at
     * different orders in the new list.
     */
    public void setData(List<PSCInvoiceServiceMainResp.DataBean.OrderListBean> orderList) {
        mMainList.clear();
        mMainList.addAll(orderList);
        mClickStat.clear();
        notifyDataSetChanged();
        if (mInvoiceMainListListener != null) {
            mInvoiceMainListListener.updateSettle();
        }
    }

    public void setInvoiceMainListListener(InvoiceMainListListener invoiceMainListListener) {
        mInvoiceMainListListener = invoiceMainListListener;
    }

    /**
     * Callback fired after any change to the orders or to the selection.
     */
    public interface InvoiceMainListListener {
        void updateSettle();
    }

    /**
     * Caches a row's child views so findViewById runs only once per inflated row.
     */
    public static class ViewHolder {
        private TextView typeText;
        private TextView countText;
        private TextView invoiceCountText;
        private TextView shopText;
        private TextView orderIdText;
        private TextView timeText;
        private TextView goInvoiceText;
        private CheckBox checkBox;
        private View itemView;

        public ViewHolder(View v) {
            itemView = v;
            checkBox = (CheckBox) itemView.findViewById(R.id.cb_invoice_shop1);
            typeText = (TextView) itemView.findViewById(R.id.tv_invoice_type);
            countText = (TextView) itemView.findViewById(R.id.tv_invoice_count);
            shopText = (TextView) itemView.findViewById(R.id.tv_invoice_shop);
            orderIdText = (TextView) itemView.findViewById(R.id.tv_invoice_orderid);
            timeText = (TextView) itemView.findViewById(R.id.tv_invoice_time);
            invoiceCountText = (TextView) itemView.findViewById(R.id.invoice_count);
            goInvoiceText = (TextView) itemView.findViewById(R.id.go_invoice);
        }
    }
}

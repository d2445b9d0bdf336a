/*
 * RecyclerView adapter that lists receipt records. setDataBeanList replaces the rows and
 * addDataBeanList appends a further page. Each bound row shows the record's fields, hides the
 * order-item line when it has no value, and turns one TextView into a refund or top-up button
 * depending on buttonShow and the user's permission. Detail and button clicks go to an optional
 * OnItemClickListener, which gets the order number or the whole record. Without a listener, clicks
 * do nothing.
 */
package com.mivaro.mobile.user.receipt;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.util.PSCPermissionUtils;
import com.mivaro.mobile.user.R;
import com.mivaro.mobile.user.receipt.bean.ReceiptListResponse;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述： 新换货>我的单据>退货记录列表适配器
 */
public class ReceiptListAdapter extends RecyclerView.Adapter<ReceiptListAdapter.ReceiptViewHolder> {

    /**
     * Compared with DataListBean.buttonShow; together with the RECEIPT_RETURN permission it shows
     * the refund button.
     */
    public static final String RETURNTYPE = "1";                                             //显示退款按钮

    /**
     * Compared with buttonShow; together with RECEIPT_PAYMENT it shows the top-up button.
     */
    public static final String PAYMENTTYPE = "2";                                            //显示补款按钮

    /**
     * Used both to inflate rows and to look up the button captions.
     */
    private Context context;

    private List<ReceiptListResponse.DataBean.DataListBean> dataList;

    private OnItemClickListener onItemClickListener;

    public ReceiptListAdapter(Context context, List<ReceiptListResponse.DataBean.DataListBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public ReceiptListAdapter(Context context, List<ReceiptListResponse.DataBean.DataListBean> dataList, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.dataList = dataList;
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * If the helper reports the current list as non-empty, it is swapped for a new list, so the
     * list passed to the constructor is never cleared. The new items are copied in only when
     * non-empty, so a null or empty input leaves the adapter with no rows.
     */
    public void setDataBeanList(List<ReceiptListResponse.DataBean.DataListBean> dataBeanLists) {
        if (dataList == null || GeneralUtils.isNotNullOrZeroSize(dataList)) {
            dataList = new ArrayList<>();
        }
        if (GeneralUtils.isNotNullOrZeroSize(dataBeanLists)) {
            dataList.clear();
            dataList.addAll(dataBeanLists);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends a page. A null or empty current list is replaced first, and the refresh happens only
     * when something was added.
     */
    public void addDataBeanList(List<ReceiptListResponse.DataBean.DataListBean> dataBeanLists) {
        if (!GeneralUtils.isNotNullOrZeroSize(dataList)) {
            dataList = new ArrayList<>();
        }
        if (GeneralUtils.isNotNullOrZeroSize(dataBeanLists)) {
            dataList.addAll(dataBeanLists);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so binding is never asked for a position in a missing
        // list.
        return !GeneralUtils.isNotNullOrZeroSize(dataList) ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(ReceiptViewHolder holder, int position) {
        final ReceiptListResponse.DataBean.DataListBean dataBean = dataList.get(position);
        // A null entry returns before any view is touched, so a recycled holder keeps what it
        // showed before.
        if (dataBean == null) {
            return;
        }
        holder.receiptNumView.setText(dataBean.getReceiptCode());                             //单据编号
        holder.generateTimeView.setText(dataBean.getPayeeTime());                             //生成时间
        holder.paymentStoreView.setText(dataBean.getStoreName());                              //付款门店
        holder.collectionReasonView.setText(dataBean.getReceiptTypeName());                   //收款原因
        // Visibility is set in both branches because holders are reused, and a row hidden for one
        // record must reappear for the next.
        if (TextUtils.isEmpty(dataBean.getOmsOrderItemNo())) {                                //商品行编号
            holder.omsOrderLayout.setVisibility(View.GONE);
        } else {
            holder.omsOrderLayout.setVisibility(View.VISIBLE);
            holder.omsOrderStatusView.setText(dataBean.getOmsOrderItemNo());
        }
        holder.paymentTotalView.setText(dataBean.getPayeeAmount());                           //收款金额
        holder.detailView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onDetailClick(dataBean.getOrderNo());
                }
            }
        });
        // The refund check runs first, and both buttons share returnView. Any other buttonShow
        // value, or a missing permission, hides it.
        if (TextUtils.equals(RETURNTYPE, dataBean.getButtonShow()) && PSCPermissionUtils.hasPermission("RECEIPT_RETURN")) {     //退款按钮
            holder.returnView.setVisibility(View.VISIBLE);
            holder.returnView.setText(context.getString(R.string.user_myinfo_receipt_to_return));
        } else if (TextUtils.equals(PAYMENTTYPE, dataBean.getButtonShow()) && PSCPermissionUtils.hasPermission("RECEIPT_PAYMENT")) {  //补款按钮
            holder.returnView.setVisibility(View.VISIBLE);
            holder.returnView.setText(context.getString(R.string.user_myinfo_receipt_to_payment));
        } else {
            holder.returnView.setVisibility(View.GONE);
        }
        // The handler is set even when the view is GONE. Gone views take no clicks, and the
        // listener gets the whole record so it can tell refund from top-up through buttonShow.
        holder.returnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onReturnClick(dataBean);
                }
            }
        });
    }

    @Override
    public ReceiptViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row its layout params while leaving
        // attachment to RecyclerView.
        View itemLayout = LayoutInflater.from(context).inflate(R.layout.user_item_receipt_record, parent, false);
        ReceiptViewHolder viewHolder = new ReceiptViewHolder(itemLayout);
        return viewHolder;
    }

    /**
     * 单据列表viewholder
     */
    class ReceiptViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looks up the row's views once per holder, so binding only sets their values.
         */
        TextView receiptNumView, generateTimeView, paymentStoreView, collectionReasonView, omsOrderStatusView, paymentTotalView, returnView, detailView;
        LinearLayout omsOrderLayout;

        ReceiptViewHolder(View view) {
            super(view);
            receiptNumView = (TextView) view.findViewById(R.id.tv_receipt_num);
            generateTimeView = (TextView) view.findViewById(R.id.tv_generate_time);
            paymentStoreView = (TextView) view.findViewById(R.id.tv_payment_store);
            collectionReasonView = (TextView) view.findViewById(R.id.tv_colllection_reason);
            omsOrderLayout = (LinearLayout) view.findViewById(R.id.ll_omsorder_layout);
            omsOrderStatusView = (TextView) view.findViewById(R.id.tv_omsorder_status);
            paymentTotalView = (TextView) view.findViewById(R.id.tv_payment_total);
            returnView = (TextView) view.findViewById(R.id.tv_return);
            detailView = (TextView) view.findViewById(R.id.tv_detail);
        }
    }

    /**
     * 列表事件监听接口
     */
    public interface OnItemClickListener {

        /**
         * 退款按钮
         */
        void onReturnClick(ReceiptListResponse.DataBean.DataListBean dataListBean);

        /**
         * 查看详情按钮
         */
        void onDetailClick(String oid);
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    /**
     * Bound click handlers read this field at click time, so replacing the listener also affects
     * rows already on screen.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}

/*
 * Backs a ListView of canceled payment records. getView inflates a row only when no convertView is
 * supplied, and otherwise reuses the CanceledRecordHolder stored in that view's tag; setItemData
 * then copies one PaymentBean into it. The order type code decides which optional rows show: code
 * 2 with an end date adds an end-time row, and codes 9, 10 and 11 hide the fine type and breach
 * detail rows. The adapter keeps the caller's list by reference, so addData and clearData change
 * that same list.
 */
package com.mivaro.mobile.user.payment.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.user.R;
import com.mivaro.mobile.user.payment.bean.PaymentBean;
import com.mivaro.mobile.user.payment.interfaces.BtnElectronicInvoiceClick;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.List;

/**
 *
 * @title 已取消记录adapter
 *
 */
public class PaymentCanceledRecordAdapter extends BaseAdapter {
    private Context context;
    private BtnElectronicInvoiceClick mClick;
    /**
     * May be null, in which case getCount reports zero rows and getView skips binding.
     */
    private List<PaymentBean> mShowList;

    public PaymentCanceledRecordAdapter(Context context, List<PaymentBean> showList, BtnElectronicInvoiceClick click) {
        this.context = context;
        mShowList = showList;
        mClick = click;
    }

    @Override
    public int getCount() {
        return mShowList == null ? 0 : mShowList.size();
    }

    @Override
    public Object getItem(int position) {
        return mShowList == null ? null : mShowList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CanceledRecordHolder itemHolder;
        if (convertView == null) {
            // Inflating against the parent with attachToRoot false applies the item layout's
            // params without adding the row to the ListView directly.
            convertView = LayoutInflater.from(context).inflate(R.layout.user_item_canceled_record, parent , false);
            itemHolder = new CanceledRecordHolder(convertView);
            // Keeping the holder in the tag lets reused rows skip the findViewById lookups.
            convertView.setTag(itemHolder);
        } else {
            itemHolder = (CanceledRecordHolder) convertView.getTag();
        }
        if (mShowList != null) {
            setItemData(itemHolder, mShowList.get(position));
        }

        return convertView;
    }

    private void setItemData (CanceledRecordHolder holder, PaymentBean itemData) {
        holder.orderNum.setText(itemData.getOrderNo());//订单编号
        holder.generateTime.setText(itemData.getOrderGenerateTime());//订单生成时间
        holder.paymentType.setText(itemData.getOrderTypeName());//缴费类型
        holder.fineType.setText(itemData.getBreakContractName());//罚款类型
        holder.breakContractDetail.setText(itemData.getBreakContractDesc());//违约详情
        // The amount is shown exactly as the bean returns it, unformatted, after a ¥ sign.
        holder.payAccount.setText("¥" + itemData.getOrderAmount());//缴费金额
        holder.store.setText(itemData.getStoreName());//所属门店
        //取消原因
        holder.canceledCause.setText(itemData.getCancelReason());
        //类型为2时的结束时间:如果存在结束时间就展示，如果没有则不展示
        if ("2".equals(itemData.getOrderTypeCode()) && !TextUtils.isEmpty(itemData.getEndDate())) {
            // The end date string is shown with the fixed time 23:59:59 appended, and its label
            // and value are shown together.
            holder.endTime.setText(itemData.getEndDate() + " 23:59:59");
            holder.endTime.setVisibility(View.VISIBLE);
            holder.endTimeName.setVisibility(View.VISIBLE);
        } else {
            // Visibility is set on every bind, since a reused row may last have displayed a type 2
            // record with an end time.
            holder.endTime.setVisibility(View.GONE);
            holder.endTimeName.setVisibility(View.GONE);
        }

        //缴费类型为9、10、11时不展示罚款类型和违约详情
        if ("9".equals(itemData.getOrderTypeCode())
                 || "10".equals(itemData.getOrderTypeCode())
                        || "11".equals(itemData.getOrderTypeCode())) {
            // Any other code, including null, makes both rows visible again in the else branch.
            holder.fineTypeLayout.setVisibility(View.GONE);
            holder.breakContractLayout.setVisibility(View.GONE);
        } else {
            holder.fineTypeLayout.setVisibility(View.VISIBLE);
            holder.breakContractLayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Appends only when a list is held; when the list is null the new data is not kept.
     */
    public void addData(List<PaymentBean> data) {
        if (mShowList != null) {
            mShowList.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces the held list reference, which may be null, and redraws with the new contents.
     */
    public void updateShowList(List<PaymentBean> data) {
        mShowList = data;
        notifyDataSetChanged();
    }

    public void clearData() {
        // Empties the held list in place and leaves a null or empty list as it is; no redraw is
        // requested here.
        if (GeneralUtils.isNotNullOrZeroSize(mShowList)) {
            mShowList.clear();
        }
    }

    /**
     * Caches one row's views per inflated layout, so they are looked up only once.
     */
    private class CanceledRecordHolder {
        TextView orderNum;
        TextView generateTime;
        TextView endTime;
        TextView endTimeName;
        TextView paymentType;
        TextView fineType;
        TextView payAccount;
        TextView breakContractDetail;
        TextView store;
        TextView canceledCause;
        LinearLayout fineTypeLayout;
        LinearLayout breakContractLayout;

        public CanceledRecordHolder(View rootView) {
            orderNum = rootView.findViewById(R.id.tv_order_num);
            generateTime = rootView.findViewById(R.id.tv_generate_time);
            endTime = rootView.findViewById(R.id.tv_end_time);
            endTimeName = rootView.findViewById(R.id.tv_end_time_name);
            paymentType = rootView.findViewById(R.id.tv_payment_type);
            fineType = rootView.findViewById(R.id.tv_payment_fine_type);
            payAccount = rootView.findViewById(R.id.tv_pay_account);
            breakContractDetail = rootView.findViewById(R.id.tv_payment_break_contract_detail);
            store = rootView.findViewById(R.id.tv_payment_store);
            canceledCause = rootView.findViewById(R.id.tv_canceled_cause);
            fineTypeLayout = rootView.findViewById(R.id.ll_payment_fine_type);
            breakContractLayout = rootView.findViewById(R.id.ll_payment_break_contract_detail);
        }
    }
}

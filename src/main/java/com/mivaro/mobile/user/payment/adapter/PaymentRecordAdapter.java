/*
 * Renders a list of completed payment records as rows of the user_item_pay_record layout for a
 * ListView. getView reuses a recycled row when one is given, reading its RecordViewHolder back
 * from the view tag. setItemData then fills every text and switches each optional section to
 * visible or gone, based on the record's type code, invoice status and flags. The adapter keeps
 * the caller's list by reference, so addData and clearData change that same list, while
 * updateShowList swaps in another one. Taps on the electronic-invoice text pass the row's order
 * number to the BtnElectronicInvoiceClick callback.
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
import com.mivaro.mobile.user.utils.TimesUtils;

import java.util.List;

public class PaymentRecordAdapter extends BaseAdapter {

    /**
     * Held by reference, not copied, so addData and clearData modify the caller's list; a null
     * list means zero rows.
     */
    private List<PaymentBean> mShowList;
    private Context context;
    /**
     * May be null, in which case invoice taps do nothing.
     */
    private BtnElectronicInvoiceClick mClick;

    public PaymentRecordAdapter(Context context, List<PaymentBean> showList, BtnElectronicInvoiceClick mClick) {
        this.context = context;
        this.mShowList = showList;
        this.mClick = mClick;
    }

    @Override
    public int getCount() {
        // Returning zero for a null list means the ListView never asks getView or getItem for a
        // position.
        if (mShowList == null) {
            return 0;
        }
        return mShowList.size();
    }

    @Override
    public Object getItem(int position) {
        // Only a null list yields null; a position outside the list makes List.get throw
        // IndexOutOfBoundsException.
        return mShowList == null ? null : mShowList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not follow a record when the list is changed or
        // reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RecordViewHolder viewHolder;
        if (convertView == null) {
            // Inflating with the parent but attachToRoot false gives the row layout params from
            // the ListView and leaves attaching it to the ListView itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.user_item_pay_record, parent, false);
            viewHolder = new RecordViewHolder(convertView);
            // The else branch reads this tag back, so each row does its findViewById lookups only
            // once, when it is first inflated.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (RecordViewHolder) convertView.getTag();
        }
        if (mShowList != null) {
            PaymentBean payment = mShowList.get(position);
            setItemData(viewHolder, payment);
        }
        return convertView;
    }

    /**
     * Rows are recycled, so every optional section is set in both branches, to visible or gone.
     * Dropping an else branch would leave a section showing data from the record that last used
     * the view.
     */
    private void setItemData(RecordViewHolder viewHolder, final PaymentBean payment) {
        // 设置视图数据
        viewHolder.orderNumText.setText(payment.getOrderNo());
        viewHolder.generateTimeText.setText(payment.getPaymentFinishedTime());
        viewHolder.paymentTypeText.setText(payment.getOrderTypeName());
        // The amount is joined to the currency sign as it comes, so "12.50" shows as "¥12.50". The
        // total row below passes the same value into a format string resource instead.
        viewHolder.paymentAmountText.setText("¥" + payment.getOrderAmount());
        viewHolder.paymentTotalText.setText(context.getString(R.string.user_psc_cart_price_flag, payment
                .getOrderAmount()));
        viewHolder.paymentStoreText.setText(payment.getStoreName());
        //use time
        if ("1".equals(payment.getOrderTypeCode()) || "12".equals(payment.getOrderTypeCode())) {
            // Type codes "1" and "12" show the usage label, code "5" shows the fine label, and
            // every other code hides the row. Both labels show the range as the begin date, the
            // user_begin_to_end separator text and the end date.
            viewHolder.useTimeLayout.setVisibility(View.VISIBLE);
            viewHolder.useTimeNameText.setText(R.string.user_use_time);
            viewHolder.useTimeText.setText(payment.getBeginDate()
                    + context.getResources().getString(R.string.user_begin_to_end) + payment.getEndDate());
            // Padding is zeroed on every bind so the row looks the same whether or not the view
            // was recycled.
            viewHolder.useTimeText.setPadding(0, 0, 0, 0);
        } else if ("2".equals(payment.getOrderTypeCode())) {
            // Code "2" hides the range row here but may show an end time in the separate row
            // below.
            viewHolder.useTimeLayout.setVisibility(View.GONE);
        } else if ("5".equals(payment.getOrderTypeCode())) {
            viewHolder.useTimeLayout.setVisibility(View.VISIBLE);
            viewHolder.useTimeNameText.setText(R.string.user_fine_time);
            viewHolder.useTimeText.setText(payment.getBeginDate()
                    + context.getResources().getString(R.string.user_begin_to_end) + payment.getEndDate());
            viewHolder.useTimeText.setPadding(0, 0, 0, 0);
        } else {
            viewHolder.useTimeLayout.setVisibility(View.GONE);
        }
        if ("2".equals(payment.getOrderTypeCode()) && !TextUtils.isEmpty(payment.getEndDate())) {
            // Only code "2" with a non-empty end date shows this row, with " 23:59:59" appended,
            // so an end date "D" is displayed as "D 23:59:59".
            viewHolder.endTimeText.setText(payment.getEndDate() + " 23:59:59");
            viewHolder.endTimeText.setVisibility(View.VISIBLE);
            viewHolder.endTimeNameText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.endTimeText.setVisibility(View.GONE);
            viewHolder.endTimeNameText.setVisibility(View.GONE);
        }
        //show or hide  billing status
        if (GeneralUtils.isNotNullOrZeroLenght(payment.getInvoiceStatus())) {
            // The billing row appears only for status "1" or "2", each with its own text and
            // color. Any other value, an empty value or null hides it.
            if ("1".equals(payment.getInvoiceStatus())) {//未开票
                viewHolder.billingLayout.setVisibility(View.VISIBLE);
                viewHolder.billingStatusText.setText(context.getText(R.string.user_no_billing));
                viewHolder.billingStatusText.setTextColor(context.getResources().getColor(R.color.pub_color_FF8A00));
            } else if ("2".equals(payment.getInvoiceStatus())) {//已开票
                viewHolder.billingLayout.setVisibility(View.VISIBLE);
                viewHolder.billingStatusText.setText(context.getText(R.string.user_has_billing));
                viewHolder.billingStatusText.setTextColor(context.getResources().getColor(R.color.pub_color_7ED321));
            } else {
                viewHolder.billingLayout.setVisibility(View.GONE);
            }
        } else {
            viewHolder.billingLayout.setVisibility(View.GONE);
        }

        //show or hide  electronic invoice
        if (!TextUtils.isEmpty(payment.getShowBillFlag()) && "1".equals(payment.getShowBillFlag())) {
            // The link is shown only when the flag equals "1"; null, empty and any other value
            // hide it.
            viewHolder.electronicInvoiceText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.electronicInvoiceText.setVisibility(View.GONE);
        }

        //电子发票点击事件
        viewHolder.electronicInvoiceText.setOnClickListener(new View.OnClickListener() {
            // A new listener is attached on every bind so that it captures this row's payment.
            // Without this, a recycled view would report the order number of the record it showed
            // before.
            @Override
            public void onClick(View v) {
                // Returns early when TimesUtils.isFastDoubleClick reports true, so a quick second
                // tap does not call the callback again.
                if (TimesUtils.isFastDoubleClick()) {
                    return;
                }
                if (mClick != null) {
                    mClick.btnClicked(payment.getOrderNo());
                }
            }
        });

        //违约金类型
        if (GeneralUtils.isNotNullOrZeroLenght(payment.getBreakContractName())) {
            // The fine-type, contract-detail and OMS rows each appear only when their text passes
            // GeneralUtils.isNotNullOrZeroLenght.
            viewHolder.fineTypeLayout.setVisibility(View.VISIBLE);
            viewHolder.fineTypeText.setText(payment.getBreakContractName());
        } else {
            viewHolder.fineTypeLayout.setVisibility(View.GONE);
        }

        //违约主体
        if (GeneralUtils.isNotNullOrZeroLenght(payment.getBreakContractDesc())) {
            viewHolder.breakContractLayout.setVisibility(View.VISIBLE);
            viewHolder.breakContractDetailText.setText(payment.getBreakContractDesc());
        } else {
            viewHolder.breakContractLayout.setVisibility(View.GONE);
        }

        //OMS 单号
        if (GeneralUtils.isNotNullOrZeroLenght(payment.getOmsOrderItemNo())) {
            viewHolder.omsLineText.setText(payment.getOmsOrderItemNo());
            viewHolder.omsLineLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.omsLineLayout.setVisibility(View.GONE);
        }

        //有效期
        if ("11".equals(payment.getOrderTypeCode()) && !TextUtils.isEmpty(payment.getDate())) {
            // The effective-time row is shown only for type code "11" with a non-empty date.
            viewHolder.effectiveTimeLayout.setVisibility(View.VISIBLE);
            viewHolder.effectiveTimeText.setText(payment.getDate());
        } else {
            viewHolder.effectiveTimeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Appends in place to the held list and refreshes. When the held list is null, the new rows
     * are dropped and nothing is refreshed. showList must not be null here, since addAll with a
     * null collection throws NullPointerException.
     */
    public void addData(List<PaymentBean> showList) {
        if (mShowList != null) {
            mShowList.addAll(showList);
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces the held reference, so later addData and clearData act on the new list; null is
     * allowed and shows zero rows.
     */
    public void updateShowList(List<PaymentBean> showList) {
        mShowList = showList;
        notifyDataSetChanged();
    }

    /**
     * Empties the held list in place, only when GeneralUtils.isNotNullOrZeroSize accepts it. It
     * does not call notifyDataSetChanged, so the caller must refresh the view afterwards.
     */
    public void clearData() {
        if (GeneralUtils.isNotNullOrZeroSize(mShowList)) {
            mShowList.clear();
        }
    }

    /**
     * item视图标签
     */
    private class RecordViewHolder {
        /**
         * 订单号文本
         */
        TextView orderNumText;
        /**
         * 生成时间文本
         */
        TextView generateTimeText;

        /**
         * 缴费类型文本
         */
        TextView paymentTypeText;
        /**
         * 缴费金额文本
         */
        TextView paymentAmountText;
        /**
         * 缴费店铺文本
         */
        TextView paymentStoreText;

        /**
         * 使用时间布局
         */
        LinearLayout useTimeLayout;
        /**
         * 使用时间
         */
        TextView useTimeText;
        /**
         * 使用时间名称
         */
        TextView useTimeNameText;
        /**
         * 截止时间
         */
        TextView endTimeText;
        /**
         * 截止时间名称
         */
        TextView endTimeNameText;
        /**
         * 缴费金额总计（使用格式化占位文字，动态显示合计金额和金额符号）
         */
        TextView paymentTotalText;

        /**
         * Shows the invoice status text; setItemData sets its color for each status.
         */
        TextView billingStatusText;
        /**
         * 电子发票
         */

        TextView electronicInvoiceText;
        /**
         * 发票布局
         */
        LinearLayout billingLayout;

        /**
         * 违约金类型布局
         */
        LinearLayout fineTypeLayout;

        /**
         * 违约主体布局
         */
        LinearLayout breakContractLayout;
        /**
         * 违约金类型
         */
        TextView fineTypeText;
        /**
         * 违约主体
         */
        TextView breakContractDetailText;
        /**
         * OMS 单号布局
         */
        LinearLayout omsLineLayout;
        /**
         * OMS 单号
         */
        TextView omsLineText;

        /**
         * 有效期截止时间布局
         */
        LinearLayout effectiveTimeLayout;
        /**
         * 有效期截止时间
         */
        TextView effectiveTimeText;

        /**
         * Looks up every child once when the row is inflated. An id missing from the layout leaves
         * its field null, and setItemData then throws on first use.
         */
        public RecordViewHolder(View convertView) {
            this.orderNumText = (TextView) convertView.findViewById(R.id.tv_order_num);
            this.generateTimeText = (TextView) convertView.findViewById(R.id.tv_generate_time);
            this.paymentTypeText = (TextView) convertView.findViewById(R.id.tv_payment_type);
            this.paymentAmountText = (TextView) convertView.findViewById(R.id.tv_payment_amount);
            this.paymentStoreText = (TextView) convertView.findViewById(R.id.tv_payment_store);
            this.useTimeLayout = (LinearLayout) convertView.findViewById(R.id.ll_use_time);
            this.useTimeText = (TextView) convertView.findViewById(R.id.tv_use_time);
            this.useTimeNameText = (TextView) convertView.findViewById(R.id.tv_use_time_name);
            this.endTimeText = (TextView) convertView.findViewById(R.id.tv_end_time);
            this.endTimeNameText = (TextView) convertView.findViewById(R.id.tv_end_time_name);
            this.paymentTotalText = (TextView) convertView.findViewById(R.id.tv_payment_total);
            this.billingStatusText = (TextView) convertView.findViewById(R.id.tv_billing_status);
            this.electronicInvoiceText = (TextView) convertView.findViewById(R.id.tv_electronic_invoice);
            this.billingLayout = (LinearLayout) convertView.findViewById(R.id.ll_billing_layout);
            this.fineTypeLayout = (LinearLayout) convertView.findViewById(R.id.ll_payment_fine_type);
            this.breakContractLayout = (LinearLayout) convertView.findViewById(R.id.ll_payment_break_contract_detail);
            this.fineTypeText = (TextView) convertView.findViewById(R.id.tv_payment_fine_type);
            this.breakContractDetailText = (TextView) convertView.findViewById(R.id.tv_payment_break_contract_detail);
            this.omsLineLayout = (LinearLayout) convertView.findViewById(R.id.ll_oms_line);
            this.omsLineText = (TextView) convertView.findViewById(R.id.tv_oms_line);
            this.effectiveTimeLayout = (LinearLayout) convertView.findViewById(R.id.ll_effective_time);
            this.effectiveTimeText = (TextView) convertView.findViewById(R.id.tv_effective_time);

        }
    }

}

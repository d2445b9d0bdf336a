/*
 * Renders unpaid payment orders as rows of the user_item_to_be_paid layout for a ListView, reusing
 * recycled rows through a ToBePaidViewHolder kept in each view's tag. setItemData fills the texts
 * and shows or hides each section based on the order's type code and its appeal, pay and
 * appeal-state flags. It then attaches fresh click listeners bound to that row's payment. Pay and
 * complaint taps are reported to an optional OnButtonClickListener. When the Context is a
 * ToBePaidActivity, a pay tap also builds an "orderLists" parameter for that one order and hands
 * it to initPayInfo. The list is held by the caller's reference, so addData and clearData change
 * it in place.
 */
package com.mivaro.mobile.user.payment.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.user.R;
import com.mivaro.mobile.user.payment.bean.PaymentBean;
import com.mivaro.mobile.user.payment.ui.ToBePaidActivity;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

public class ToBePaidAdapter extends BaseAdapter {
    private Context context;
    private List<PaymentBean> mShowList;

    /**
     * Optional: the two-argument constructor leaves it null. Each click reads it at tap time, so a
     * listener set later through setListener also serves rows already bound.
     */
    private OnButtonClickListener listener;

    /**
     * Creates the adapter without a button listener; pay taps can still reach initPayInfo when the
     * context is a ToBePaidActivity.
     */
    public ToBePaidAdapter(Context context, List<PaymentBean> showList) {
        this.context = context;
        this.mShowList = showList;
    }

    public ToBePaidAdapter(Context context, List<PaymentBean> showList, OnButtonClickListener listener) {
        this.context = context;
        this.mShowList = showList;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getView is never asked for a position.
        if (mShowList == null) {
            return 0;
        }
        return mShowList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null only for a null list; an out-of-range position throws from List.get.
        return mShowList == null ? null : mShowList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id and does not follow a record across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ToBePaidViewHolder viewHolder;
        if (convertView == null) {
            // Inflated without attaching to the parent, because the ListView attaches the row
            // itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.user_item_to_be_paid, parent, false);
            viewHolder = new ToBePaidViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            // A recycled row carries the holder set when it was inflated, which avoids repeating
            // the findViewById lookups.
            viewHolder = (ToBePaidViewHolder) convertView.getTag();
        }
        if (mShowList != null) {
            PaymentBean payment = mShowList.get(position);
            setItemData(viewHolder, payment);
        }
        return convertView;
    }

    /**
     * Every optional section is set both ways, visible or gone, because a recycled row still holds
     * the state of the record it showed before.
     */
    private void setItemData(ToBePaidViewHolder viewHolder, final PaymentBean payment) {
        // 设置视图数据
        viewHolder.orderNumText.setText(payment.getOrderNo());
        viewHolder.generateTimeText.setText(payment.getOrderGenerateTime());
        viewHolder.paymentTypeText.setText(payment.getOrderTypeName());
        //违约金类型
        if (GeneralUtils.isNotNullOrZeroLenght(payment.getBreakContractName())) {
            // The fine-type and contract-detail rows appear only when their text passes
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

        // The amount is joined to the currency sign as given, so "8" shows as "¥8". The total row
        // passes the same value into a format string resource.
        viewHolder.paymentAmountText.setText("¥" + payment.getOrderAmount());
        viewHolder.paymentTotalText.setText(context.getString(R.string.user_psc_cart_price_flag, payment
                .getOrderAmount()));
        viewHolder.paymentStoreText.setText(payment.getStoreName());
        //use time
        if ("1".equals(payment.getOrderTypeCode()) || "12".equals(payment.getOrderTypeCode())) {
            // Codes "1" and "12" get the usage label, codes "5" and "8" get the fine label, and
            // all other codes hide the row. Both labels show the begin date, the user_begin_to_end
            // separator text and the end date.
            viewHolder.useTimeLayout.setVisibility(View.VISIBLE);
            viewHolder.useTimeNameText.setText(R.string.user_use_time);
            viewHolder.useTimeText.setText(payment.getBeginDate()
                    + context.getResources().getString(R.string.user_begin_to_end) + payment.getEndDate());
            // Zeroed on each bind so recycled and fresh rows look the same.
            viewHolder.useTimeText.setPadding(0, 0, 0, 0);
        } else if ("2".equals(payment.getOrderTypeCode())) {
            viewHolder.useTimeLayout.setVisibility(View.GONE);
        } else if ("5".equals(payment.getOrderTypeCode()) || "8".equals(payment.getOrderTypeCode())) {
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
            // so end date "D" shows as "D 23:59:59".
            viewHolder.endTimeText.setText(payment.getEndDate() + " 23:59:59");
            viewHolder.endTimeText.setVisibility(View.VISIBLE);
            viewHolder.endTimeNameText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.endTimeText.setVisibility(View.GONE);
            viewHolder.endTimeNameText.setVisibility(View.GONE);
        }
        // 申诉相关设置
        if ("1".equals(payment.getShowAppealFlag())) {
            // The complaint icon and button share visibility in both branches, and are shown only
            // when the appeal flag equals "1".
            viewHolder.toComplaintIcon.setVisibility(View.VISIBLE);
            viewHolder.toComplaintButton.setVisibility(View.VISIBLE);
        } else {
            viewHolder.toComplaintIcon.setVisibility(View.GONE);
            viewHolder.toComplaintButton.setVisibility(View.GONE);
        }
        // 去缴费操作设置
        if ("1".equals(payment.getShowPayFlag())) {
            // Null or any value other than "1" hides the pay button.
            viewHolder.toPayButton.setVisibility(View.VISIBLE);
        } else {
            viewHolder.toPayButton.setVisibility(View.GONE);
        }
        if ("1".equals(payment.getShowAppealStateFlag()) && !TextUtils.isEmpty(payment.getAppealStateMassage())) {
            // Needs both the flag "1" and a non-empty message; otherwise the status text is
            // hidden.
            viewHolder.auditStatusText.setVisibility(View.VISIBLE);
            viewHolder.auditStatusText.setText(payment.getAppealStateMassage());
        } else {
            viewHolder.auditStatusText.setVisibility(View.GONE);
        }
        // Listeners are attached on every bind so their closures hold this row's payment rather
        // than one from an earlier use of the view.
        addGoToPayListener(viewHolder, payment);
        addComplaintListener(viewHolder, payment);
    }

    /**
     * 增加缴费点击事件
     * @param viewHolder
     * @param payment
     */
    private void addGoToPayListener(ToBePaidViewHolder viewHolder, final PaymentBean payment) {
        viewHolder.toPayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called first and the activity call follows, so both run on one
                // tap when both apply.
                if (null != listener) {
                    listener.onGoToPayClick(payment);
                }
                // With any other Context, or a null payment, only the listener is told.
                if (context instanceof ToBePaidActivity && payment != null) {
                    List<NameValuePair> params = new ArrayList<>();
                    JsonArray orderListArray = new JsonArray();
                    JsonObject payOrder = new JsonObject();
                    // For an order "A1" with type code "2", the parameter value becomes the JSON
                    // text [{"orderNo":"A1","orderTypeCode":"2"}], an array holding exactly one
                    // order.
                    payOrder.addProperty("orderNo", payment.getOrderNo());
                    payOrder.addProperty("orderTypeCode", payment.getOrderTypeCode());
                    orderListArray.add(payOrder);
                    params.add(new BasicNameValuePair("orderLists", new Gson().toJson(orderListArray)));
                    ((ToBePaidActivity) context).initPayInfo(params);
                }
            }
        });
    }

    /**
     * 为申诉图标和申诉按钮添加申诉点击事件
     * @param viewHolder
     * @param payment
     */
    private void addComplaintListener(ToBePaidViewHolder viewHolder, final PaymentBean payment) {
        // The button and the icon below both call onComplaintClick with the same payment, so
        // either tap has the same effect.
        viewHolder.toComplaintButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onComplaintClick(payment);
                }
            }
        });
        viewHolder.toComplaintIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onComplaintClick(payment);
                }
            }
        });
    }

    /**
     * Appends in place to the held list and refreshes. With no held list, the rows are dropped and
     * nothing is refreshed. A null showList makes addAll throw NullPointerException.
     */
    public void addData(List<PaymentBean> showList) {
        if (mShowList != null) {
            mShowList.addAll(showList);
            notifyDataSetChanged();
        }
    }

    /**
     * Swaps the held reference, so later addData and clearData act on the new list; null shows
     * zero rows.
     */
    public void updateShowList(List<PaymentBean> showList) {
        mShowList = showList;
        notifyDataSetChanged();
    }

    /**
     * Clears the held list in place, only when GeneralUtils.isNotNullOrZeroSize accepts it. It
     * does not refresh, so the caller must call notifyDataSetChanged afterwards.
     */
    public void clearData() {
        if (GeneralUtils.isNotNullOrZeroSize(mShowList)) {
            mShowList.clear();
        }
    }

    /**
     * Callbacks for the row buttons; each method receives the payment bound to the tapped row.
     */
    public interface OnButtonClickListener {

        /**
         * 缴费按钮点击事件
         * @param payment 缴费信息
         */
        void onGoToPayClick(PaymentBean payment);

        /**
         * 申诉图标点击事件
         * @param payment 缴费信息
         */
        void onComplaintClick(PaymentBean payment);
    }

    /**
     * item视图标签
     */
    private class ToBePaidViewHolder {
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
         * 去缴费按钮
         */
        TextView toPayButton;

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
         * 去申诉按钮
         */
        TextView toComplaintButton;
        /**
         * 去申诉图标
         */
        ImageView toComplaintIcon;
        /**
         * 审核情况
         */
        TextView auditStatusText;

        /**
         * Resolves each child once at inflation. An id missing from the layout leaves a null field
         * that setItemData will dereference.
         */
        public ToBePaidViewHolder(View convertView) {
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
            this.toPayButton = (TextView) convertView.findViewById(R.id.tv_to_pay);
            this.fineTypeLayout = (LinearLayout) convertView.findViewById(R.id.ll_payment_fine_type);
            this.breakContractLayout = (LinearLayout) convertView.findViewById(R.id.ll_payment_break_contract_detail);
            this.fineTypeText = (TextView) convertView.findViewById(R.id.tv_payment_fine_type);
            this.breakContractDetailText = (TextView) convertView.findViewById(R.id.tv_payment_break_contract_detail);

            this.toComplaintButton = (TextView) convertView.findViewById(R.id.tv_to_complaint);
            this.toComplaintIcon = (ImageView) convertView.findViewById(R.id.iv_to_complaint);
            this.auditStatusText = (TextView) convertView.findViewById(R.id.tv_audit_status);
        }
    }

    public OnButtonClickListener getListener() {
        return listener;
    }

    /**
     * Takes effect on the next tap even for rows already shown, since the click handlers read the
     * field when tapped.
     */
    public void setListener(OnButtonClickListener listener) {
        this.listener = listener;
    }
}

/*
 * Modal dialog that shows the name, phone, address and memo of an order memo. setData only stores
 * the values, and the views are filled when show() runs, so setData must come before show. Each
 * show with a non-null detail also sends an audit log entry with the original memo text through
 * ReportAuditLogUtil. Touching outside does not close the dialog; only the close text does.
 */
package com.mivaro.newpos.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.OrderMomoDetail;
import com.mivaro.newpos.utils.ReportAuditLogUtil;

public class OrderMemoDetailDialog extends Dialog {
    private TextView nameTextView;
    private TextView phoneTextView;
    private TextView addressTextView;
    private TextView memoTextView;
    private TextView closeTv;

    private String originalOrderMemo;
    private OrderMomoDetail orderMemoDetail;
    private Context context;

    public OrderMemoDetailDialog(@NonNull Context context) {
        super(context, R.style.Pos_Dialog);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_order_memo_detail, null);
        setContentView(view);
        setCanceledOnTouchOutside(false);
        initView(view);

    }

    private void initView(View view) {
        nameTextView = (TextView) view.findViewById(R.id.textview_name_value);
        phoneTextView = (TextView) view.findViewById(R.id.textview_phone_value);
        addressTextView = (TextView) view.findViewById(R.id.textview_address_value);
        memoTextView = (TextView) view.findViewById(R.id.textview_memo_value);

        closeTv = (TextView) view.findViewById(R.id.textview_memo_close);

        closeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Stores the values without touching the views; the text fields change on the next show call.
     */
    public void setData(String originalOrderMemo, OrderMomoDetail orderMomoDetail) {
        this.originalOrderMemo = originalOrderMemo;
        orderMemoDetail = orderMomoDetail;
    }


    @Override
    public void show() {
        super.show();

        // With no detail set, the dialog opens with whatever the fields already hold, and no audit
        // log is sent.
        if (orderMemoDetail != null) {
            ReportAuditLogUtil.reportAuditLog(context, "S00005", originalOrderMemo);

            nameTextView.setText(orderMemoDetail.getName());
            phoneTextView.setText(orderMemoDetail.getPhone());
            addressTextView.setText(orderMemoDetail.getAddress());
            // A null or empty memo is shown as the not_has string instead of blank text.
            String item = TextUtils.isEmpty(orderMemoDetail.getMemo()) ? context.getString(R.string.not_has) : orderMemoDetail.getMemo();
            memoTextView.setText(item);
        }
    }
}

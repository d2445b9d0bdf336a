/*
 * Renders an invoice card: the layout is inflated once through the constructor chain, and setData
 * fills the title, the type and a price string.
 */
package com.mivaro.mobile.yunxin.ui.view.message.robot;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.ui.bean.Template2MsgEntity;
import com.mivaro.mobile.yunxin.ui.utils.ViewUtils;

public class RobotInvoiceView extends LinearLayout {
    private static final String TAG = "RobotInvoiceView";
    private TextView mInvoiceTitleTv;
    private TextView mInvoiceTypeTv;
    private TextView mInvoicePriceTv;

    public RobotInvoiceView(Context context) {
        this(context, null);
    }

    public RobotInvoiceView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RobotInvoiceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.yx_view_robot_invoice, this);
        mInvoiceTitleTv = findViewById(R.id.invoice_title_tv);
        mInvoiceTypeTv = findViewById(R.id.invoice_type_tv);
        mInvoicePriceTv = findViewById(R.id.invoice_price_tv);
    }

    /**
     * A null invoice returns early and leaves whatever text the three views already held, so a
     * reused view keeps its previous invoice.
     */
    public void setData(Template2MsgEntity.InvoiceObj invoiceObj) {
        if (invoiceObj == null) {
            return;
        }
        ViewUtils.setViewText(mInvoiceTitleTv, invoiceObj.getTitle());
        ViewUtils.setViewText(mInvoiceTypeTv, invoiceObj.getType());
        // The amount is passed as the format argument of the total-price string resource, so its
        // display follows that resource's format.
        ViewUtils.setViewText(mInvoicePriceTv, getContext().getString(R.string.order_check_total_price, invoiceObj.getAmount()));


    }
}

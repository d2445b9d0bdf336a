/*
 * Shows platform maintenance commission invoice records. Each row has the invoice number, a status
 * label mapped from two-digit codes, the invoice type, the amount with a watermark cover and a
 * reformatted creation time. Unlike the other adapters here, a detail click starts
 * PlatformMaintenanceCommissionDetailActivity directly instead of going to a listener. It passes
 * the invoice number and the isStateIng flag as extras.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.base.CommonListAdapter;
import com.mivaro.mobile.lsy.sales.common.statistics.PSCStsCfg;
import com.mivaro.mobile.lsy.sales.common.utils.Utils;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PlatformMaintenanceCommissionRecordBean;
import com.mivaro.mobile.lsy.sales.invoice.order.ui.PlatformMaintenanceCommissionDetailActivity;

/**
 * 平台运维佣金-开票记录
 */
public class PlatformMainenanceCommissionRecordAdapter extends CommonListAdapter<PlatformMaintenanceCommissionRecordBean.InvoiceInfoBean> {

    /**
     * Written on each detail click from that row's status and used only to fill the intent extra.
     */
    private boolean isStateIng;
    /**
     * Kept to build and start the detail activity intent.
     */
    private Context context;

    public PlatformMainenanceCommissionRecordAdapter(Context context) {
        super(context);
        this.context = context;
    }


    @Override
    protected int getItemLayoutResID(int position, int viewType) {
        return R.layout.lsy_sales_item_platform_mainenance_commission_record;
    }

    @Override
    protected void updateItemView(ViewHolder holder, final int position, final PlatformMaintenanceCommissionRecordBean.InvoiceInfoBean itemBean) {
        if (itemBean != null) {
            holder.setVisible(R.id.ll_item_cshop_record_container);
            holder.setText(R.id.tv_cshop_invoice_order, "开票序号：");
            //开票序号
            if (!TextUtils.isEmpty(itemBean.getInvoiceNo())) {
                holder.setText(R.id.tv_cshop_invoice_order_code, itemBean.getInvoiceNo());
            } else {
                holder.setText(R.id.tv_cshop_invoice_order_code, "");
            }
            //开票状态
            int tv_cshop_invoice_state = R.id.tv_cshop_invoice_state;
            // Made visible first because unknown codes hide it, and a reused view could still be
            // hidden from an earlier row.
            holder.setVisible(tv_cshop_invoice_state);
            if ("00".equals(itemBean.getInvoiceStatus())) {
                holder.setTextColor(tv_cshop_invoice_state, "#FF8A00");
                holder.setText(tv_cshop_invoice_state, "开票中");
            } else if ("01".equals(itemBean.getInvoiceStatus())) {
                holder.setTextColor(tv_cshop_invoice_state, "#7ED321");
                holder.setText(tv_cshop_invoice_state, "已开票");
            } else if ("02".equals(itemBean.getInvoiceStatus())) {
                holder.setTextColor(tv_cshop_invoice_state, "#FF3300");
                holder.setText(tv_cshop_invoice_state, "开票失败");
            } else {
                holder.setGone(tv_cshop_invoice_state);
            }

            //发票类型
            if (!TextUtils.isEmpty(itemBean.getInvoiceType())) {
                // Only "01" and "02" map to labels. Any other non-empty code leaves the text as
                // the layout or an earlier bind left it.
                if ("01".equals(itemBean.getInvoiceType())) {
                    holder.setText(R.id.tv_cshop_invoice_type, "增值税电子普通发票");
                } else if ("02".equals(itemBean.getInvoiceType())) {
                    holder.setText(R.id.tv_cshop_invoice_type, "增值税专用发票");
                }
            } else {
                holder.setText(R.id.tv_cshop_invoice_type, "获取开票类型失败");
            }

            //发票金额
            if (!TextUtils.isEmpty(itemBean.getInvoiceAmount())) {
                // Non-empty amounts go through retained2SignificantFigures, and an empty amount
                // shows "¥0.00".
                holder.setText(R.id.tv_cshop_invoice_amount, "¥" + GeneralUtils.retained2SignificantFigures(itemBean.getInvoiceAmount()));
            } else {
                holder.setText(R.id.tv_cshop_invoice_amount, "¥0.00");
            }

            TextView viewById = (TextView) holder.findViewById(R.id.tv_cshop_invoice_amount);
            WaterMarkUtils.setPriceCoverLayer(viewById);

            //开票时间
            StringBuilder timeBuilder = new StringBuilder();
            timeBuilder.append("开票时间：");
            if (!TextUtils.isEmpty(itemBean.getCreateTime())) {
                // createTime is parsed and then reformatted through Utils before being appended to
                // the prefix.
                timeBuilder.append(Utils.formatDate(Utils.parseToDate(itemBean.getCreateTime())));
            }
            holder.setText(R.id.tv_cshop_invoice_time, timeBuilder.toString());

            //查看详情
            holder.setOnClickListener(R.id.tv_cshop_invoice_detail, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemBean == null) {
                        return;
                    }
                    // The flag is false only for status "01", the issued state. Every other
                    // status, such as "02", gives true.
                    if ("01".equals(itemBean.getInvoiceStatus())) {
                        isStateIng = false;
                    } else {
                        isStateIng = true;
                    }
                    // The click event is recorded before the detail screen is started.
                    StatisticsToolsUtil.setClickEvent(PSCStsCfg.INVOICE_RECORD_DETAILS_LIST);
                    Intent intent = new Intent(context, PlatformMaintenanceCommissionDetailActivity.class);
                    intent.putExtra("invoiceNo", itemBean.getInvoiceNo());
                    intent.putExtra("isStateIng", isStateIng);
                    context.startActivity(intent);
                }
            });
        } else {
            holder.setGone(R.id.ll_item_cshop_record_container);
        }
    }

    @Override
    protected int getItemLayoutType(int position) {
        return 0;
    }


}

/*
 * Builds the view for a daily balance ticket. A lazily created singleton inflates the day-balance
 * layout and fills its text fields with the trade date and the sale and refund counts and amounts
 * passed in. The selected store's name and code are read through ParamUtil instead. The instance
 * holds no state besides itself, so the view is rebuilt on every call.
 */
package com.mivaro.newpos.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mivaro.newpos.R;

public class DayBalanceUtil {

    private static DayBalanceUtil balanceUtil;

    private DayBalanceUtil() {
    }

    /**
     * Double-checked locking creates the single instance on first use; later calls skip the lock.
     */
    public static DayBalanceUtil getInstance() {
        if (balanceUtil == null) {
            synchronized (DayBalanceUtil.class) {
                if (balanceUtil == null) {
                    balanceUtil = new DayBalanceUtil();
                }
            }
        }
        return balanceUtil;
    }

    public View getSaleBalanceView(Context mContext, String tradeDate, String saleCount, String saleAmt,
                                   String refundCount, String refundAmt) {
        // A null context returns null instead of a view, so callers must check the result before
        // using it.
        if (null == mContext) return null;
        // The layout is inflated with no parent, so the caller decides where the view goes and how
        // it is drawn.
        View view = LayoutInflater.from(mContext).inflate(R.layout.ticket_day_balance, null);
        //交易日期
        TextView textView_value_date = (TextView) view.findViewById(R.id.textview_value_date);
        //门店名称
        TextView tv_store_name = (TextView) view.findViewById(R.id.tv_store_name);
        //门店编码
        TextView tv_store_num = (TextView) view.findViewById(R.id.tv_store_num);
        //消费笔数
        TextView tv_sale_num = (TextView) view.findViewById(R.id.tv_sale_num);
        //消费金额
        TextView tv_sale_amount = (TextView) view.findViewById(R.id.tv_sale_amount);
        //退货笔数
        TextView tv_refund_num = (TextView) view.findViewById(R.id.tv_refund_num);
        //退货金额
        TextView tv_refund_amount = (TextView) view.findViewById(R.id.tv_refund_amount);
        //设置内容
        textView_value_date.setText(tradeDate);
        // Store name and code are not arguments; they are read from ParamUtil with the same
        // context at the moment of the call.
        tv_store_name.setText(StringUtil.nullToString(ParamUtil.getSlectedShopCodeDesc(mContext)));
        tv_store_num.setText(StringUtil.nullToString(ParamUtil.getSlectedShopCode(mContext)));
        tv_sale_num.setText(saleCount);
        tv_sale_amount.setText(saleAmt);
        tv_refund_num.setText(refundCount);
        tv_refund_amount.setText(refundAmt);
        return view;
    }
}

/*
 * Shows the reconciliation summary list from an ArrayList the adapter owns; setDataList replaces
 * its contents and refreshes the view. getView fills in the merchant number, own and bank amounts
 * and pay name. It maps the server's status string to one of four display states, each with its
 * own text, color and background. Only the difference state gets a click handler, which opens
 * GSCheckBillDetailActivity with that row's bean.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.checkbill.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.bean.PSCCheckBillResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.checkbill.ui.GSCheckBillDetailActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.checkbill.util.DateUtil;
import com.mivaro.service.ebuy.service.statistics.StatisticsTools;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the reconciliation summary list. A date header appears on a row only when that row's
 * date differs from the row above it in the list.
 */
public class PSCCheckBillListAdapter extends BaseAdapter {

    private List<PSCCheckBillResp.DataBeanX.DataBean> mDataList;
    private Context context;
    /**
     * Holds the date of the last row whose header was shown. getView sets it and setDataList
     * resets it to empty, but the header test compares neighbouring rows directly and does not
     * read it.
     */
    private String dateStr;

    public PSCCheckBillListAdapter(Context context) {
        mDataList = new ArrayList<>();
        dateStr = "";
        this.context = context;
    }

    public void setDataList(List<PSCCheckBillResp.DataBeanX.DataBean> list) {
        // Clearing and refilling keeps the same list instance. The argument must not be null,
        // because addAll throws on null.
        mDataList.clear();
        // The last bound date is cleared along with the old list.
        dateStr = "";
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public Object getItem(int i) {
        return mDataList == null ? null : mDataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder holder = null;
        if (view == null) {
            view = View.inflate(context, R.layout.item_bgm, null);
            holder = new ViewHolder();
            holder.dateLayout = view.findViewById(R.id.ll_translate_date);
            holder.dateText = (TextView) view.findViewById(R.id.bgm_check_bill_date);
            holder.accountNumText = (TextView) view.findViewById(R.id.account_num);
            holder.resultText = (TextView) view.findViewById(R.id.check_account_result);
            holder.nativeSumText = (TextView) view.findViewById(R.id.natives_deal_sum);
            holder.payWayText = (TextView) view.findViewById(R.id.pay_way);
            holder.bankSumText = (TextView) view.findViewById(R.id.banks_deal_sum);
            holder.statesLayout = (LinearLayout) view.findViewById(R.id.ll_check_states);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final PSCCheckBillResp.DataBeanX.DataBean bean = mDataList.get(i);
        if (bean != null) {
            // This compares with the date of the row above in the list, whatever the binding
            // order. Example: rows dated A, A, B show headers on rows 1 and 3.
            if (i > 0 && mDataList.get(i - 1) != null
                    && TextUtils.equals(mDataList.get(i - 1).getTransDate(), bean.getTransDate())) {
                // A null row above, or the first position, falls to the else branch and shows the
                // header.
                holder.dateLayout.setVisibility(View.GONE);
            } else {
                holder.dateLayout.setVisibility(View.VISIBLE);
                dateStr = bean.getTransDate();
                holder.dateText.setText(dateStr);
            }

            holder.accountNumText.setText(bean.getMrchNo());
            holder.nativeSumText.setText(DateUtil.formatPrice(bean.getTransAmount()));
            holder.payWayText.setText(bean.getPayName());

            // An empty bank amount clears the text left over from the reused view.
            if (GeneralUtils.isNotNullOrZeroLenght(bean.getBankTransAmount())) {
                holder.bankSumText.setText(DateUtil.formatPrice(bean.getBankTransAmount()));
            } else {
                holder.bankSumText.setText("");
            }

            int statusCode = -1;//0未对账，1已对账，-1对账差异，-2银行账单未达
            String status = bean.getStatus();
            // A switch on a String throws NullPointerException when getStatus returns null. The
            // server codes are reordered here: "0" becomes 1 (未对账), "1" becomes 0 (对账成功), "-1"
            // becomes 3 (对账差异) and "-2" becomes 2 (银行账单未达).
            switch (status) {
                case "0":
                    statusCode = 1;
                    break;
                case "1":
                    statusCode = 0;
                    break;
                case "-1":
                    statusCode = 3;
                    break;
                case "-2":
                    statusCode = 2;
                    break;
                default:
                    statusCode = -1;
                    break;
            }
            // Each known state sets text, color, background and listener together, so a reused row
            // keeps nothing from its last state. A code that maps to -1 reaches default and
            // changes none of them.
            switch (statusCode) {
                case 0:
                    holder.resultText.setText("对账成功");
                    holder.resultText.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
                    holder.resultText.setBackgroundResource(R.drawable.bg_btn_radius_4px_white);
                    // Clears any listener that a difference row left on this reused view, so only
                    // difference rows can be clicked.
                    holder.statesLayout.setOnClickListener(null);
                    break;
                case 1:
                    holder.resultText.setText("未对账");
                    holder.resultText.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
                    holder.resultText.setBackgroundResource(R.drawable.bg_btn_radius_4px_white);
                    holder.statesLayout.setOnClickListener(null);
                    break;
                case 2:
                    holder.resultText.setText("银行账单未达");
                    holder.resultText.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
                    holder.resultText.setBackgroundResource(R.drawable.bg_btn_radius_4px_white);
                    holder.statesLayout.setOnClickListener(null);
                    break;
                case 3:
                    holder.resultText.setText("对账差异");
                    holder.resultText.setTextColor(context.getResources().getColor(R.color.pub_color_3377FF));
                    holder.resultText.setBackgroundResource(R.drawable.bg_btn_radius_4px_3377ff);
                    // The bean is final, so each listener captures its own row's record and not
                    // the one bound last to this view.
                    holder.statesLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent();
                            // The whole summary record is passed under the key "DataBean" for the
                            // detail page to read.
                            intent.putExtra("DataBean", bean);
                            intent.setClass(context, GSCheckBillDetailActivity.class);
                            context.startActivity(intent);
                            // The click is recorded only after the detail page has been asked to
                            // start.
                            StatisticsTools.setClickEvent("GS_RECONCILIATION_RECEIPTS_EXCEPTION");
                        }
                    });
                    break;
                default:
                    break;
            }
        }
        return view;
    }

    /**
     * Caches the row's views in the tag; dateLayout shows or hides the whole date header, not just
     * its text.
     */
    class ViewHolder {
        /**
         * 日期
         */
        TextView dateText;
        /**
         * 商户号
         */
        TextView accountNumText;
        /**
         * 对账结果
         */
        TextView resultText;
        /**
         * 本方交易金额
         */
        TextView nativeSumText;
        /**
         * 支付方式
         */
        TextView payWayText;
        /**
         * 银行交易金额
         */
        TextView bankSumText;
        /**
         * 对账状态
         */
        LinearLayout statesLayout;
        /**
         * 日期布局
         */
        View dateLayout;

    }

}

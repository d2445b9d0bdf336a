/*
 * Drives the transaction list of the platform statement screen. setDataList replaces the rows, and
 * getView binds each DataBean into a recycled row with the merchant number, formatted amount, pay
 * name and optional bank amount. Consecutive rows with the same transaction date share one date
 * header, which is found by comparing each row with the row above it. The status string picks the
 * label, colour and background. Only the difference status makes the status area clickable; the
 * click opens GSCheckBillDetailActivity with the row's bean and logs a click event.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.checkbill.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.bean.PSCCheckBillResp;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.ui.GSCheckBillDetailActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.utils.BgmUtils;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 平台移对账单交易订单列表
 */
public class PSCCheckBillListAdapter extends BaseAdapter {
    /**
     * Created in the constructor and only cleared and refilled afterwards, so its reference never
     * changes.
     */
    private List<PSCCheckBillResp.DataBeanX.DataBean> mDataList;
    /**
     * Used to inflate rows, resolve colours and start the detail activity.
     */
    private Context context;
    /**
     * Date of the last row that showed a header. A row draws the date header only when its date
     * differs from the previous row's date.
     */
    private String dateStr = "";

    public PSCCheckBillListAdapter(Context context) {
        mDataList = new ArrayList<>();
        this.context = context;
    }

    /**
     * Replaces the contents in place, keeping the same list object. It also resets dateStr.
     * dataBeanList must not be null, since addAll would throw.
     */
    public void setDataList(List<PSCCheckBillResp.DataBeanX.DataBean> dataBeanList) {
        // dataBeanList must not be mDataList itself. Clearing first would empty both, and addAll
        // would then add nothing.
        mDataList.clear();
        dateStr = "";
        this.mDataList.addAll(dataBeanList);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList == null ? null : mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder2 viewHolder = null;
        // Views are looked up once per inflation and cached in the tag. A reused view must carry a
        // ViewHolder2 there.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_bgm, null);
            viewHolder = new ViewHolder2();
            viewHolder.translateDateLayout = convertView.findViewById(R.id.ll_translate_date);
            viewHolder.dateText = convertView.findViewById(R.id.bgm_check_bill_date);
            viewHolder.merchantNoText = convertView.findViewById(R.id.account_num);
            viewHolder.checkResultText = convertView.findViewById(R.id.check_account_result);
            viewHolder.amountText = convertView.findViewById(R.id.natives_deal_sum);
            viewHolder.payNameText = convertView.findViewById(R.id.pay_way);
            viewHolder.bankAmountText = convertView.findViewById(R.id.banks_deal_sum);
            viewHolder.checkStatesLayout = convertView.findViewById(R.id.ll_check_states);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder2) convertView.getTag();
        }
        PSCCheckBillResp.DataBeanX.DataBean dataBean = mDataList.get(position);
        if (dataBean != null) {
            // Rows are expected to be sorted by transDate; a row shows a header when its date
            // differs from the previous row's. For example, dates A, A, B show headers on rows 0
            // and 2.
            PSCCheckBillResp.DataBeanX.DataBean prevBean = position > 0 ? mDataList.get(position - 1) : null;
            // TextUtils.equals treats two null dates as equal, so consecutive rows with no date
            // share one header. Comparing with the previous row, not with dateStr, gives the same
            // result whatever order getView is called in while scrolling.
            if (prevBean != null && TextUtils.equals(prevBean.getTransDate(), dataBean.getTransDate())) {
                viewHolder.translateDateLayout.setVisibility(View.GONE);
            } else {
                viewHolder.translateDateLayout.setVisibility(View.VISIBLE);
                dateStr = dataBean.getTransDate();
                viewHolder.dateText.setText(dateStr);
            }
            viewHolder.merchantNoText.setText(dataBean.getMrchNo());
            viewHolder.amountText.setText(BgmUtils.formatPrice(dataBean.getTransAmount()));
            viewHolder.payNameText.setText(dataBean.getPayName());
            //银行交易金额，可能没有
            if (GeneralUtils.isNotNullOrZeroLenght(dataBean.getBankTransAmount())) {
                viewHolder.bankAmountText.setText(BgmUtils.formatPrice(dataBean.getBankTransAmount()));
            } else {
                // Cleared explicitly so that a recycled row does not keep the previous row's bank
                // amount.
                viewHolder.bankAmountText.setText("");
            }

            /**
             * 0：未对账   1：对账成功    -1：对账差异    -2：银行账单未达
             */
            switch (dataBean.getStatus()) {
                // A status matching none of the cases leaves the recycled row's previous label,
                // colours and listener in place. A null status would throw, because a switch on a
                // String calls hashCode on it.
                case "-1":
                    viewHolder.checkResultText.setText("对账差异");
                    viewHolder.checkResultText.setTextColor(context.getResources().getColor(R.color.pub_color_3377FF));
                    viewHolder.checkResultText.setBackgroundResource(R.drawable.bg_btn_radius_4px_3377ff);
                    // The listener captures this row's bean and puts it in the intent under
                    // "DataBean". The event GSCfg.GS_RECONCILIATION_RECEIPTS_EXCEPTION is logged
                    // after the activity starts.
                    viewHolder.checkStatesLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //跳转到差异详情
                            Intent intent = new Intent();
                            intent.putExtra("DataBean", dataBean);
                            intent.setClass(context, GSCheckBillDetailActivity.class);
                            context.startActivity(intent);
                            StatisticsToolsUtil.setClickEvent(GSCfg.GS_RECONCILIATION_RECEIPTS_EXCEPTION);
                        }
                    });
                    break;
                case "1":
                    viewHolder.checkResultText.setText("对账成功");
                    viewHolder.checkResultText.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
                    viewHolder.checkResultText.setBackgroundResource(R.drawable.bg_btn_radius_4px_white);
                    // Every other status clears the listener, so a recycled row cannot open the
                    // detail screen for a row it no longer shows.
                    viewHolder.checkStatesLayout.setOnClickListener(null);
                    break;
                case "0":
                    viewHolder.checkResultText.setText("未对账");
                    viewHolder.checkResultText.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
                    viewHolder.checkResultText.setBackgroundResource(R.drawable.bg_btn_radius_4px_white);
                    viewHolder.checkStatesLayout.setOnClickListener(null);
                    break;
                case "-2":
                    viewHolder.checkResultText.setText("银行账单未达");
                    viewHolder.checkResultText.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
                    viewHolder.checkResultText.setBackgroundResource(R.drawable.bg_btn_radius_4px_white);
                    viewHolder.checkStatesLayout.setOnClickListener(null);
                    break;
            }
        }
        return convertView;
    }

    class ViewHolder2 {
        View translateDateLayout;
        TextView dateText;
        TextView merchantNoText;
        TextView checkResultText;
        TextView amountText;
        TextView payNameText;
        TextView bankAmountText;
        LinearLayout checkStatesLayout;
    }
}

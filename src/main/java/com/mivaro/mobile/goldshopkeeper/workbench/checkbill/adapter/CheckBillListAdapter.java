/*
 * Backs a ListView of transaction rows. Callers fill the list returned by getmDataList and then
 * notify the adapter. getView binds each DataListBean into a recycled row, colours the amount by
 * its sign and hides a zero commission. The origin type chooses between a deposit label and a
 * clickable details label. A details click opens a web page or a routed native page, using the
 * Context passed to the constructor.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.checkbill.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.bean.TransactionFlowBean;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.AddressUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 对账单交易订单列表
 */
public class CheckBillListAdapter extends BaseAdapter {
    /**
     * Created empty in the constructor and never reassigned, so the reference handed out by
     * getmDataList is always the live backing list.
     */
    private List<TransactionFlowBean.DataBean.DataListBean> mDataList;
    /**
     * Used only to launch pages from the details click; rows are inflated with the parent's
     * context.
     */
    private Context context;

    public CheckBillListAdapter(Context context) {
        mDataList = new ArrayList<>();
        this.context = context;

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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder2 viewHolder = null;
        // On first inflation the row's text views are looked up once and kept in a ViewHolder2 set
        // as the view's tag. Reused views read the holder back from that tag.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_bgm_new, null);
            viewHolder = new ViewHolder2();
            viewHolder.dateText = convertView.findViewById(R.id.bgm_check_bill_date);
            viewHolder.accountText = convertView.findViewById(R.id.account_num);
            viewHolder.checkResultText = convertView.findViewById(R.id.check_account_result);
            viewHolder.commissionText = convertView.findViewById(R.id.tv_commission);
            viewHolder.nativesDealSumText = convertView.findViewById(R.id.natives_deal_sum);
            viewHolder.payWayText = convertView.findViewById(R.id.pay_way);
            viewHolder.banksDealSumText = convertView.findViewById(R.id.banks_deal_sum);
            viewHolder.detailsText = convertView.findViewById(R.id.tv_details);
            viewHolder.depositText = convertView.findViewById(R.id.tv_deposit);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder2) convertView.getTag();
        }
        // A null element skips every setter below, so the recycled row keeps what it showed last.
        TransactionFlowBean.DataBean.DataListBean dataBean = mDataList.get(position);
        if (dataBean != null) {
            // Origin type "03" shows the deposit label in place of the details label. Both
            // branches set both views because a recycled row may arrive in the other state.
            if ("03".equals(dataBean.getOrderOriType())) {
                viewHolder.depositText.setVisibility(View.VISIBLE);
                viewHolder.detailsText.setVisibility(View.GONE);
            } else {
                viewHolder.depositText.setVisibility(View.GONE);
                viewHolder.detailsText.setVisibility(View.VISIBLE);
            }
            viewHolder.dateText.setText(dataBean.getTransactionTime());
            viewHolder.accountText.setText(dataBean.getAccount());
            viewHolder.nativesDealSumText.setText(dataBean.getOrderNo());
            viewHolder.payWayText.setText(dataBean.getPayCodeName());
            viewHolder.banksDealSumText.setText(dataBean.getTransactionFlowNo());
            //交易金额带"+"时显示红色
            viewHolder.checkResultText.setText(dataBean.getTransactionAmount());
            // Any "+" in the text counts: "+12.00" is drawn in #FF3300, while "-12.00" or an empty
            // amount gets #666666. The else branch resets the colour on recycled rows.
            if (!TextUtils.isEmpty(dataBean.getTransactionAmount()) && dataBean.getTransactionAmount().contains("+")) {
                viewHolder.checkResultText.setTextColor(Color.parseColor("#FF3300"));
            } else {
                viewHolder.checkResultText.setTextColor(Color.parseColor("#666666"));
            }
            //佣金
            if (TextUtils.isEmpty(dataBean.getCommissionAmount()) || "0".equals(dataBean.getCommissionAmount()) || "0.00".equals(dataBean.getCommissionAmount())) {
                // Only empty text, "0" or "0.00" hide the commission. A value such as "0.0" fails
                // these string checks and is shown after the label.
                viewHolder.commissionText.setVisibility(View.GONE);
            } else {
                viewHolder.commissionText.setVisibility(View.VISIBLE);
                viewHolder.commissionText.setText("含平台佣金¥" + dataBean.getCommissionAmount());
            }
            // A new listener is set on every bind so that it captures this row's dataBean. The
            // bundle carries the order number under "order_code" for the routed pages.
            viewHolder.detailsText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("order_code", dataBean.getOrderNo());
                    // For origin "02" the URL is built from PSC_BASE_SRCFEWSH5, the current store
                    // code and the order number, and opened in a web view. The bundle is not used
                    // on this path.
                    if ("02".equals(dataBean.getOrderOriType())) {
                        String url;
                        url = SuningUrl.PSC_BASE_SRCFEWSH5 + "lsyboss-h5/#/repair-detail?storeCode=" + AddressUtil.getCurrentStoreInfo().getStoreCode() + "&orderCode=" + dataBean.getOrderNo() + "&fromEdit=0&fromNative=1";
                        new SuningIntent(context).toWebview(url, "no");
                    } else if ("01".equals(dataBean.getOrderOriType())) {
                        if (TextUtils.equals("0", dataBean.getTradeType())) {
                            BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2008", bundle);
                        } else if (TextUtils.equals("-1", dataBean.getTradeType())) {
                            BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2009", bundle);
                        }
                    }
                }
            });
        }
        return convertView;
    }

    /**
     * 获取数据源
     *
     * @return 数据源
     */
    public List<TransactionFlowBean.DataBean.DataListBean> getmDataList() {
        // Returns the backing list itself, so callers that change it must call
        // notifyDataSetChanged.
        return mDataList;
    }


    class ViewHolder2 {
        TextView dateText;
        TextView accountText;
        TextView checkResultText;
        TextView commissionText;
        TextView nativesDealSumText;
        TextView payWayText;
        TextView banksDealSumText;
        TextView detailsText;
        TextView depositText;
    }
}

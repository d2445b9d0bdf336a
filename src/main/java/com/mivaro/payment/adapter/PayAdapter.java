/*
 * Renders an order's payments as a two-level expandable list: each PayInfo in datas is a group
 * row, and each of its BankPayDetailInfo records is a child row. Both row kinds are inflated from
 * pay_item_view and cache their views in a ViewHolder tag. Group rows show name, amount and masked
 * card number; they hide themselves when the pay code counts as card pay, and for some codes they
 * turn the state button into a revoke action confirmed through a UnionCancelDialog. Card-pay child
 * rows under an "APOS" system source offer revoke or return and print actions, which are forwarded
 * to listeners the host registers. Callers set the data, order status name, merge ids and
 * listeners through the setters before rows are bound, because binding and click handlers read
 * these fields directly.
 */
package com.mivaro.payment.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.payment.BaseActivity;
import com.mivaro.payment.R;
import com.mivaro.payment.dialog.UnionCancelDialog;
import com.mivaro.payment.entity.CheckBankCancelStatusParam;
import com.mivaro.payment.processor.result.OrderDetailResult.BankPayDetailInfo;
import com.mivaro.payment.processor.result.OrderDetailResult.PayInfo;
import com.mivaro.newpos.utils.DateUtil;
import com.mivaro.payment.utils.FunctionUtils;
import com.mivaro.payment.utils.ParamUtil;
import com.mivaro.payment.utils.PayUtils;
import com.mivaro.payment.utils.StringUtil;

import java.util.List;

/**
 * 支付方式列表
 */
public class PayAdapter extends BaseExpandableListAdapter {

    /**
     * mContext and context hold the same activity given to the constructor; mContext serves
     * strings, colors and resources, context serves dialogs and PayUtils calls.
     */
    private Context mContext;

    /**
     * Merge number passed to deleteSNCardPayLine when a pay code 6904 revoke is confirmed; it can
     * be replaced through setMergeNo.
     */
    private String mergeNo;
    /**
     * Group data, null until setData; getGroupCount treats null or empty as zero groups.
     */
    private List<PayInfo> datas;

    /**
     * Merge id sent with requestCancel for cancellable non-card payments.
     */
    private String mPosMergeId;
    private String mOrderType;
    /**
     * Read by PayUtils.isSupportCancel at bind time to decide whether a cancel label or action is
     * offered.
     */
    private String mOrderStatusName;
    /**
     * One holder type serves group and child rows because both inflate the same pay_item_view
     * layout.
     */
    static class ViewHolder {
        RelativeLayout mItemRl;
        TextView mPayNameTv;
        Button mPayStateBtn;
        TextView mPayNumTv;
        TextView mTotalPriceTv;
        Button mPrintBtn;
    }

    /**
     * Requires a BaseActivity because the confirmation dialog and the PayUtils calls take an
     * activity; the reference is kept in both mContext and context.
     */
    public PayAdapter(BaseActivity context, String mergeNo) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        this.mergeNo = mergeNo;
        this.context = context;
    }

    private BaseActivity context;
    /**
     * 设置撤销按钮及确认后的点击事件
     */
    private void setEnableCancel(ViewHolder viewholder, PayInfo payInfo, OnClickListener listener, int type) {
        viewholder.mItemRl.setVisibility(View.VISIBLE);
        viewholder.mPayStateBtn.setText(mContext.getString(R.string.revoke_do));
        viewholder.mPayStateBtn.setEnabled(true);
        viewholder.mPayStateBtn.setTextColor(Color.parseColor("#3377FF"));
        viewholder.mPayStateBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UnionCancelDialog mHintDialog = new UnionCancelDialog(context, "", payInfo.payCardId, payInfo.payAmount, false, type);
                mHintDialog.show();
                mHintDialog.getOKBtn().setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is dismissed before listener runs, so it is already closed
                        // when the deletion or cancel request starts.
                        mHintDialog.dismiss();
                        listener.onClick(v);
                    }
                });
            }
        });
    }

    /**
     * Converts gap from dp to pixels with the display density, so gap 60 at density 2.0 gives a
     * 120 px right margin. The button's layout params must be RelativeLayout params, or the cast
     * fails.
     */
    private void setPayStatePosition(View payStateBtn, int gap) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) payStateBtn.getLayoutParams();
        layoutParams.rightMargin = (int) (gap * mContext.getResources().getDisplayMetrics().density);
        payStateBtn.setLayoutParams(layoutParams);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns null when the group has no bank detail list, rather than indexing into it.
        List<BankPayDetailInfo> bankpayInfo = datas.get(groupPosition).bankPayDetailInfo;
        if (CommUtil.isEmpty(bankpayInfo)) return null;
        return bankpayInfo.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are just the child index, so the same id appears in every group.
        return childPosition;
    }

    private LayoutInflater mInflater;
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.pay_item_view, null);

            viewHolder=new ViewHolder();
            viewHolder.mItemRl = (RelativeLayout) convertView.findViewById(R.id.rl_item);
            viewHolder.mPayNameTv = (TextView) convertView.findViewById(R.id.pay_item_name);
            viewHolder.mPayStateBtn = (Button) convertView.findViewById(R.id.pay_item_state);
            viewHolder.mPayNumTv = (TextView) convertView.findViewById(R.id.pay_item_num);
            viewHolder.mTotalPriceTv = (TextView) convertView.findViewById(R.id.pay_total_price);
            viewHolder.mPrintBtn = (Button) convertView.findViewById(R.id.btn_print);
            // Storing the holder as the tag lets recycled views skip the findViewById lookups.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The list calls this only for indices below getChildrenCount, so bankPayDetailInfo is
        // non-empty here.
        PayInfo payInfo = datas.get(groupPosition);
        final BankPayDetailInfo info = payInfo.bankPayDetailInfo.get(childPosition);
        // An empty bank name falls back to the union_pay string.
        viewHolder.mPayNameTv.setText(TextUtils.isEmpty(info.bankName) ? mContext.getString(R.string.union_pay) : info.bankName);
        // A transaction dated other than today counts as a refund. The button then reads
        // goods_back or has_back instead of the revoke texts, the void request uses bill type
        // "SETP" instead of "MICX", and the flag is passed to the listener as hadDeposit.
        final boolean isRefund = !DateUtil.isToday(info.transDate);
        // Full actions require both a card pay code and system source "APOS"; every other child
        // row gets a disabled status button in the else branch.
        if(PayUtils.getInstance().hasCardPay(payInfo.payCode) && "APOS".equals(ParamUtil.getSystemSource(mContext))){//APOS
            viewHolder.mPrintBtn.setVisibility(View.VISIBLE);
            viewHolder.mPayStateBtn.setVisibility(View.VISIBLE);
            // Uses a 60 dp right margin while the print button is shown, against 8 dp in the other
            // branches.
            setPayStatePosition(viewHolder.mPayStateBtn, 60);
            // With no refund records, the payment can still be undone. For a transaction not from
            // today, the button is made INVISIBLE, which keeps its space in the row.
            if (CommUtil.isEmpty(info.refundBankPayInfos)) {
                viewHolder.mPayStateBtn.setText(mContext.getString(isRefund ? R.string.goods_back : R.string.revoke_do));
                viewHolder.mPayStateBtn.setEnabled(true);
                viewHolder.mPayStateBtn.setTextColor(Color.parseColor("#3377FF"));
                if(isRefund){
                    viewHolder.mPayStateBtn.setVisibility(View.INVISIBLE);
                }
            } else {
                // When refund records exist, the button shows the done state and is disabled, so
                // the click handler set below does not fire.
                viewHolder.mPayStateBtn.setText(mContext.getString( isRefund ? R.string.has_back : R.string.has_revoke));
                viewHolder.mPayStateBtn.setEnabled(false);
                viewHolder.mPayStateBtn.setTextColor(mContext.getResources().getColor(R.color.order_status_text_grey));
            }
            // The handler is attached in every case of this branch but only receives taps while
            // the button is enabled and visible. It does nothing when no OnUnionVoidClickListener
            // has been set.
            viewHolder.mPayStateBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null){
                        CheckBankCancelStatusParam checkBankCancelStatusParam = new CheckBankCancelStatusParam();
                        checkBankCancelStatusParam.batchNo = info.bankBatchNum;
                        checkBankCancelStatusParam.billType = isRefund ? "SETP": "MICX";
                        checkBankCancelStatusParam.posTrace = info.bankPostraceNum;
                        checkBankCancelStatusParam.terminalNo = info.bankZDNum;
                        checkBankCancelStatusParam.transAmount = info.bankPayAmount;
                        checkBankCancelStatusParam.transCardNo = info.bankCardId;
                        checkBankCancelStatusParam.oldPosOrderNo = info.bankOldPostraceNum;
                        checkBankCancelStatusParam.transDate = info.transDate.trim();
                        // Date and time are trimmed and joined with no separator. The result stays
                        // empty unless both parts are non-empty.
                        String transDateTime = "";
                        if(!TextUtils.isEmpty(info.transDate) && !TextUtils.isEmpty(info.transTime)){
                            transDateTime = info.transDate.trim() + info.transTime.trim();
                        }
                        // An empty terminal number is sent as a single space.
                        if(TextUtils.isEmpty(checkBankCancelStatusParam.terminalNo)){
                            checkBankCancelStatusParam.terminalNo = " ";
                        }
                        // The joined date-time string travels as createTime and isRefund as
                        // hadDeposit.
                        listener.onUnionVoidClick(checkBankCancelStatusParam,transDateTime,info.extOrderNo, isRefund);
                    }
                }
            });
            viewHolder.mPrintBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                	// Sends this bank record's trace number to the print listener.
                	printClickListener.onPrintClick(info.bankPostraceNum);
                }
            });
        } else {
            // Outside the APOS card case, the child shows only a disabled grey status. Its label
            // becomes go_to_pos_cancel when the order status supports cancel, and the print button
            // is removed.
            viewHolder.mPayStateBtn.setVisibility(View.VISIBLE);
            viewHolder.mPayStateBtn.setText(mContext.getString(R.string.pay_has_done));
            if (PayUtils.isSupportCancel(mOrderStatusName)) {//其他形态的交易
                viewHolder.mPayStateBtn.setText(mContext.getString(R.string.go_to_pos_cancel));
            }
            viewHolder.mPayStateBtn.setEnabled(false);
            viewHolder.mPayStateBtn.setTextColor(mContext.getResources().getColor(R.color.color_787878));
            viewHolder.mPrintBtn.setVisibility(View.GONE);
            setPayStatePosition(viewHolder.mPayStateBtn, 8);
        }

        // The card id is trimmed before masking.
        viewHolder.mPayNumTv.setText(FunctionUtils.getHideCardId(info.bankCardId.trim()));
        // The bank amount passes through formatPrice and then getDecimalMoney for display.
        viewHolder.mTotalPriceTv.setText(StringUtil.getDecimalMoney(FunctionUtils.formatPrice(info.bankPayAmount), mContext));
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<BankPayDetailInfo> bankpayInfo = datas.get(groupPosition).bankPayDetailInfo;
        // A missing or empty bank detail list yields zero children.
        return CommUtil.isEmpty(bankpayInfo) ? 0 : bankpayInfo.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return datas.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return CommUtil.isEmpty(datas) ? 0 : datas.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.pay_item_view, null);

            viewHolder=new ViewHolder();
            viewHolder.mItemRl = (RelativeLayout) convertView.findViewById(R.id.rl_item);
            viewHolder.mPayNameTv = (TextView) convertView.findViewById(R.id.pay_item_name);
            viewHolder.mPayStateBtn = (Button) convertView.findViewById(R.id.pay_item_state);
            viewHolder.mPayNumTv = (TextView) convertView.findViewById(R.id.pay_item_num);
            viewHolder.mTotalPriceTv = (TextView) convertView.findViewById(R.id.pay_total_price);
            viewHolder.mPrintBtn = (Button) convertView.findViewById(R.id.btn_print);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final PayInfo payInfo = datas.get(groupPosition);
        // Pay code 4254 shows the lal_yfb string instead of the payment's own name.
        if("4254".equals(payInfo.payCode)){
            viewHolder.mPayNameTv.setText(mContext.getString(R.string.lal_yfb));
        }else{
            viewHolder.mPayNameTv.setText(payInfo.payName);
        }
        viewHolder.mTotalPriceTv.setText(StringUtil.getDecimalMoney(payInfo.payAmount, mContext));
        viewHolder.mPayNumTv.setText(FunctionUtils.getHideCardId(payInfo.payCardId));
        // The card number line is hidden when payCardId is blank after trimming.
        viewHolder.mPayNumTv.setVisibility(TextUtils.isEmpty(payInfo.payCardId.trim())?View.GONE:View.VISIBLE);
        // Every bind first resets the button to a disabled pay_has_done state. A recycled view
        // from a revoke row therefore loses its enabled state, and any leftover click listener
        // cannot fire while the button is disabled.
        viewHolder.mPayStateBtn.setText(mContext.getString(R.string.pay_has_done));
        viewHolder.mPayStateBtn.setEnabled(false);
        viewHolder.mPrintBtn.setVisibility(View.GONE);
        setPayStatePosition(viewHolder.mPayStateBtn, 8);
        viewHolder.mPayStateBtn.setTextColor(mContext.getResources().getColor(R.color.color_787878));

        // Card-pay groups hide their own row, leaving the bank detail child rows to present the
        // payment.
        if (PayUtils.getInstance().hasCardPay(payInfo.payCode)) {//刷卡支付相关
            viewHolder.mItemRl.setVisibility(View.GONE);
        } else if ("6904".equals(payInfo.payCode)) {

            // Pay code 6904 is always offered a revoke; on confirmation it deletes the payment
            // line using mergeNo, the card type and the card id.
            setEnableCancel(viewHolder, payInfo, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    PayUtils.getInstance().deleteSNCardPayLine(context, mergeNo, payInfo.payCardType, payInfo.payCardId, "");
                }
            }, 1);
        } else {//其他支付
            viewHolder.mItemRl.setVisibility(View.VISIBLE);
            // Other payments get a revoke only if the order status supports cancel and their code
            // appears in the list from getUnusualOrderCancelList. Otherwise the disabled state set
            // above remains.
            List<String> paymentabnormalList=PayUtils.getUnusualOrderCancelList(context);//可以撤销的支付方式
            if (PayUtils.isSupportCancel(mOrderStatusName) && paymentabnormalList!=null &&  paymentabnormalList.contains(payInfo.payCode)) {
                setEnableCancel(viewHolder, payInfo, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PayUtils.getInstance().setType((BaseActivity) mContext, payInfo);
                        // Passes the payment to setType, then requests cancel for mPosMergeId with
                        // "01" for pay code 4248 and "02" for every other code.
                        PayUtils.getInstance().requestCancel((BaseActivity) mContext, mPosMergeId, "4248".equals(payInfo.payCode) ? "01" : "02", true);
                    }
                }, 2);
            }
        }
        return convertView;
    }


    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable; their buttons handle clicks on their own.
        return false;
    }

    /**
     * Only stores the reference; as with any BaseExpandableListAdapter, the caller must call
     * notifyDataSetChanged for the list to rebind.
     */
    public void setData(List<PayInfo> datas) {
        this.datas = datas;
    }
    public void setMergeNo(String mergeNo) {
        this.mergeNo = mergeNo;
    }
    
    /**
     * Called from the print button of APOS card-pay child rows.
     */
    private OnPrintClickListener printClickListener;
    public void setOnPrintClickListener(OnPrintClickListener listener) {
        this.printClickListener = listener;
    }

    /**
     * Receives the void or return request built from a child row; when null, the state button
     * click does nothing.
     */
    private OnUnionVoidClickListener listener;
    public void setOnUnionVoidClickListener(OnUnionVoidClickListener listener){
        this.listener = listener;
    }

    /**
     * Read on the next bind, so set it before the list refreshes.
     */
    public void setOrderStatusName(String orderStatusName) {
        mOrderStatusName = orderStatusName;
    }

    public void setPosMergeId(String posMergeId) {
        mPosMergeId = posMergeId;
    }

    public void setOrderType(String orderType) {
        mOrderType = orderType;
    }

    @FunctionalInterface
    public interface OnPrintClickListener{
        /**
         * 点击打印
         * @param bankPostraceNum
         */
        void onPrintClick(String bankPostraceNum);
    }

    /**
     * createTime receives the joined transaction date and time, and hadDeposit receives the child
     * row's refund flag.
     */
    @FunctionalInterface
    public interface OnUnionVoidClickListener{
        /**
         * 点击取消按钮
         */
        void onUnionVoidClick(CheckBankCancelStatusParam checkBankCancelStatusParam, String createTime, String extOrderNo, boolean hadDeposit);
    }
}

/*
 * Drives an expandable list of the payments on one order. Each group is a PayAllInfo row and each
 * child is one of that row's BankPayDetailInfo card records. Group rows show name, masked card and
 * amount. Groups whose pay code passes hasCardPay hide their own row, so their card detail appears
 * only as child rows. When the system source is "APOS", those child rows offer a void-or-refund
 * button and a print button, and the button builds a CheckBankCancelStatusParam for
 * OnUnionVoidClickListener. setData must supply the list before counts or views are requested, and
 * the order status and merge id setters steer which cancel actions group rows offer.
 */
package com.mivaro.payment.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.payment.BaseActivity;
import com.mivaro.payment.R;
import com.mivaro.payment.dialog.UnionCancelDialog;
import com.mivaro.payment.entity.BankPayDetailInfo;
import com.mivaro.payment.entity.CheckBankCancelStatusParam;
import com.mivaro.payment.entity.PayAllInfo;
import com.mivaro.payment.processor.result.OrderDetailResult;
import com.mivaro.newpos.utils.DateUtil;
import com.mivaro.payment.utils.FunctionUtils;
import com.mivaro.payment.utils.ParamUtil;
import com.mivaro.payment.utils.PayUtils;
import com.mivaro.payment.utils.StringUtil;

import java.util.List;

/**
 * 支付明细Adapter
 *
 */
public class NewPayAdapter extends BaseExpandableListAdapter {
    /**
     * Group source list, null until setData is called; only getGroupCount tolerates null, while
     * the other accessors index into it directly.
     */
    private List<PayAllInfo> payAllInfo;
    private String mergeNo;
    /**
     * Same activity object as mContext, kept as BaseActivity for the dialog and the PayUtils calls
     * that need an activity.
     */
    private BaseActivity context;
    /**
     * Merge id passed to requestCancel when a listed pay code is cancelled; null if setPosMergeId
     * was never called.
     */
    private String mPosMergeId;
    private Context mContext;
    private LayoutInflater mInflater;
    private String mOrderType;
    /**
     * Order status tested by PayUtils.isSupportCancel to decide whether cancel text or a cancel
     * action appears.
     */
    private String mOrderStatusName;
    /**
     * Called directly by the print button's handler, so it must be set before any card-pay child
     * row can be tapped.
     */
    private OnPrintClickListener printClickListener;
    /**
     * Receiver of void or refund taps on child rows; while it is null, taps do nothing.
     */
    private OnUnionVoidClickListener listener;

    public NewPayAdapter(BaseActivity context, String mergeNo) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        this.mergeNo = mergeNo;
        this.context = context;
    }

    public void setOrderType(String orderType) {
        this.mOrderType = orderType;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.mOrderStatusName = orderStatusName;
    }

    public void setPosMergeId(String posMergeId) {
        this.mPosMergeId = posMergeId;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns null when the group has no card records, which matches getChildrenCount
        // reporting zero for that group.
        List<BankPayDetailInfo> infos = payAllInfo.get(groupPosition).getBankPayDetailInfo();
        if (CommUtil.isEmpty(infos)) {
            return null;
        }
        return infos.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are simply positions within the group.
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // The layout is inflated once and its lookups are cached in a ViewHolder tag. Recycled
        // views keep every property set by earlier binds, so each branch below sets the texts,
        // states and visibilities it relies on.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.pay_item_view, null);
            viewHolder = new ViewHolder();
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
        final PayAllInfo payAllInfo = this.payAllInfo.get(groupPosition);
        // A null group or one without card records leaves the view exactly as it was returned from
        // the holder step.
        if(payAllInfo == null || CommUtil.isEmpty(payAllInfo.getBankPayDetailInfo())) {
            return convertView;
        }
        final BankPayDetailInfo bankPayDetailInfo = payAllInfo.getBankPayDetailInfo().get(childPosition);
        viewHolder.mPayNameTv.setText(TextUtils.isEmpty(bankPayDetailInfo.getBankName()) ? mContext.getString(R.string.union_pay) :
                bankPayDetailInfo.getBankName());
        // A record whose transaction date is not today is treated as a refund, and a same-day
        // record as a revoke. This flag picks the button text and the bill type, "SETP" for refund
        // and "MICX" for revoke.
        final boolean isRefund = !DateUtil.isToday(bankPayDetailInfo.getTransDate());
        // Card pays on the "APOS" source get the print button and the action button, with the
        // action button 60 dp from the right edge.
        if (PayUtils.getInstance().hasCardPay(payAllInfo.getPayCode()) && "APOS".equals(ParamUtil.getSystemSource(mContext))) {
            viewHolder.mPrintBtn.setVisibility(View.VISIBLE);
            viewHolder.mPayStateBtn.setVisibility(View.VISIBLE);
            setPayStatePosition(viewHolder.mPayStateBtn, 60);
            // With no refund records the action is live; once refund records exist, the button is
            // disabled, grey, and labelled as already refunded or revoked.
            if (CommUtil.isEmpty(bankPayDetailInfo.getRefundBankPayInfos())) {
                viewHolder.mPayStateBtn.setText(isRefund ? mContext.getString(R.string.goods_back)
                        : mContext.getString(R.string.revoke_do));
                viewHolder.mPayStateBtn.setEnabled(true);
                viewHolder.mPayStateBtn.setTextColor(Color.parseColor("#3377FF"));
                if (isRefund) {
                    // An older record with no refund hides the action with INVISIBLE rather than
                    // GONE, so the row keeps its layout space.
                    viewHolder.mPayStateBtn.setVisibility(View.INVISIBLE);
                }
            } else {
                viewHolder.mPayStateBtn.setText(isRefund ? mContext.getString(R.string.has_back)
                        : mContext.getString(R.string.has_revoke));
                viewHolder.mPayStateBtn.setEnabled(false);
                viewHolder.mPayStateBtn.setTextColor(mContext
                        .getResources().getColor(R.color.order_status_text_grey));
            }
            viewHolder.mPayStateBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        CheckBankCancelStatusParam param = new CheckBankCancelStatusParam();
                        param.batchNo = bankPayDetailInfo.getBankBatchNum();
                        param.billType = isRefund ? "SETP" : "MICX";
                        param.posTrace = bankPayDetailInfo.getBankPostraceNum();
                        param.terminalNo = bankPayDetailInfo.getBankZDNum();
                        param.transAmount = bankPayDetailInfo.getBankPayAmount();
                        param.transCardNo = bankPayDetailInfo.getBankCardId();
                        // The date is trimmed here without an emptiness check, unlike the combined
                        // value below.
                        param.transDate = bankPayDetailInfo.getTransDate().trim();
                        String transTime = "";
                        // The combined value is the trimmed date followed by the trimmed time,
                        // e.g. "A " and " B" give "AB", and stays empty unless both parts are
                        // present.
                        if (!TextUtils.isEmpty(bankPayDetailInfo.getTransDate()) && !TextUtils.isEmpty(bankPayDetailInfo.getTransTime())) {
                            transTime = bankPayDetailInfo.getTransDate().trim() + bankPayDetailInfo.getTransTime().trim();
                        }
                        // An empty terminal number is sent on as a single space rather than as
                        // empty or null.
                        if (TextUtils.isEmpty(param.terminalNo)) {
                            param.terminalNo = " ";
                        }
                        listener.onUnionVoidClick(param, transTime, bankPayDetailInfo.getExtOrderNo(), isRefund);
                    }
                }
            });
            viewHolder.mPrintBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Printing is keyed only by the record's trace number.
                    printClickListener.onPrintClick(bankPayDetailInfo.getBankPostraceNum());
                }
            });
        } else {
            // For other pays the button is disabled and grey, reading done or, when the order
            // status supports cancel, go-to-POS-cancel. Print is hidden and the margin drops to 8
            // dp.
            viewHolder.mPayStateBtn.setText(mContext.getString(R.string.pay_has_done));
            if (PayUtils.isSupportCancel(mOrderStatusName)) {
                viewHolder.mPayStateBtn.setText(mContext.getString(R.string.go_to_pos_cancel));
            }
            viewHolder.mPayStateBtn.setEnabled(false);
            viewHolder.mPayStateBtn.setTextColor(mContext.getResources().getColor(
                    R.color.color_787878));
            viewHolder.mPrintBtn.setVisibility(View.GONE);
            setPayStatePosition(viewHolder.mPayStateBtn, 8);
        }
        // The card id is trimmed, then masked. The amount passes through formatPrice and then
        // getDecimalMoney for display.
        viewHolder.mPayNumTv.setText(FunctionUtils.getHideCardId(
                bankPayDetailInfo.getBankCardId().trim()));
        viewHolder.mTotalPriceTv.setText(StringUtil.getDecimalMoney(FunctionUtils
                .formatPrice(bankPayDetailInfo.getBankPayAmount()), mContext));
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Uses the same emptiness test as getChild, so a group with no card records yields zero
        // children.
        List<BankPayDetailInfo> infos = payAllInfo.get(groupPosition).getBankPayDetailInfo();
        if (CommUtil.isEmpty(infos)) {
            return 0;
        }
        return infos.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return payAllInfo.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        // A null or empty list yields zero groups.
        return CommUtil.isEmpty(payAllInfo) ? 0 : payAllInfo.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids are positions.
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.pay_item_view, null);
            viewHolder = new ViewHolder();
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
        final PayAllInfo payAllInfo = this.payAllInfo.get(groupPosition);
        // Pay code "4254" shows a fixed string resource instead of the record's pay name.
        if ("4254".equals(payAllInfo.getPayCode())) {
            viewHolder.mPayNameTv.setText(mContext.getString(R.string.lal_yfb));
        } else {
            viewHolder.mPayNameTv.setText(payAllInfo.getPayName());
        }
        viewHolder.mTotalPriceTv.setText(StringUtil.getDecimalMoney(payAllInfo.getPayAmount(), mContext));
        viewHolder.mPayNumTv.setText(FunctionUtils.getHideCardId(payAllInfo.getPayCardId()));
        // The card number line is hidden when the card id is blank after trimming.
        viewHolder.mPayNumTv.setVisibility(TextUtils.isEmpty(payAllInfo.getPayCardId().trim()) ? View.GONE : View.VISIBLE);
        // Each bind first resets the row to a disabled done state, so a recycled row never keeps
        // an earlier cancel button.
        viewHolder.mPayStateBtn.setText(mContext.getString(R.string.pay_has_done));
        viewHolder.mPayStateBtn.setEnabled(false);
        viewHolder.mPrintBtn.setVisibility(View.GONE);
        setPayStatePosition(viewHolder.mPayStateBtn, 8);
        viewHolder.mPayStateBtn.setTextColor(mContext.getResources().getColor(R.color.color_787878));
        // Card-pay groups hide their whole row, leaving only their child rows visible; the other
        // branches set the row visible again because recycled rows may arrive hidden.
        if (PayUtils.getInstance().hasCardPay(payAllInfo.getPayCode())) {
            viewHolder.mItemRl.setVisibility(View.GONE);
        } else if ("6904".equals(payAllInfo.getPayCode())) {
            //卡支付可撤销，撤销时删除该支付行
            setEnableCancel(viewHolder, payAllInfo, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PayUtils.getInstance().deleteSNCardPayLine(context, mergeNo,
                            payAllInfo.getPayCardType(), payAllInfo.getPayCardId(), "");
                }
            }, 1);
        } else {
            viewHolder.mItemRl.setVisibility(View.VISIBLE);
            // Other codes get a cancel action only when the order status supports cancel and the
            // code is in PayUtils' unusual-order cancel list, using dialog type 2.
            List<String> unusualAllCancelInterfaceList = PayUtils.getUnusualOrderCancelList(context);
            //判断支付方式code是否在异常订单列表里
            if (PayUtils.isSupportCancel(mOrderStatusName) &&
                    (unusualAllCancelInterfaceList != null) && unusualAllCancelInterfaceList.contains(payAllInfo.getPayCode())) {
                setEnableCancel(viewHolder, payAllInfo, new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        OrderDetailResult.PayInfo payInfo = new OrderDetailResult.PayInfo();
                        payInfo.payCode = payAllInfo.getPayCode();
                        // setType runs before requestCancel. The cancel request passes "01" for
                        // pay code "4248" and "02" otherwise, together with mPosMergeId.
                        PayUtils.getInstance().setType((BaseActivity) mContext, payInfo);
                        PayUtils.getInstance().requestCancel((BaseActivity) mContext, mPosMergeId,
                                "4248".equals(payInfo.payCode) ? "01" : "02", true);
                    }
                }, 2);
            }
        }

        return convertView;
    }

    /**
     * Shows the row with an enabled blue revoke button. A tap opens UnionCancelDialog with the
     * card id, the amount and type, and only the dialog's OK button dismisses it and then runs the
     * given action.
     */
    private void setEnableCancel(final ViewHolder viewHolder, final PayAllInfo payAllInfo,
                                 final View.OnClickListener listener, final int type) {
        viewHolder.mItemRl.setVisibility(View.VISIBLE);
        viewHolder.mPayStateBtn.setText(mContext.getString(R.string.revoke_do));
        viewHolder.mPayStateBtn.setEnabled(true);
        viewHolder.mPayStateBtn.setTextColor(Color.parseColor("#3377FF"));
        viewHolder.mPayStateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final UnionCancelDialog unionCancelDialog = new UnionCancelDialog(context, "",
                        payAllInfo.getPayCardId(), payAllInfo.getPayAmount(),
                        false, type);
                unionCancelDialog.show();
                unionCancelDialog.getOKBtn().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        unionCancelDialog.dismiss();
                        listener.onClick(v);
                    }
                });
            }
        });
    }

    /**
     * Only swaps the list reference; the caller must notify the list for it to redraw.
     */
    public void setData(List<PayAllInfo> payAllInfo) {
        this.payAllInfo = payAllInfo;
    }

    /**
     * Read when the "6904" delete action fires, so a later call changes which merge number that
     * action uses.
     */
    public void setMergeNo(String mergeNo) {
        this.mergeNo = mergeNo;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are not selectable; their buttons carry the interaction.
        return false;
    }

    /**
     * Converts x from dp to pixels using screen density, e.g. 60 at density 2.0 gives 120 px, with
     * the cast truncating any fraction. The view's layout params must be RelativeLayout params.
     */
    private void setPayStatePosition(View view, int x) {
        RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams)
                view.getLayoutParams();
        layoutParams.rightMargin = (int)(x * mContext.getResources().getDisplayMetrics().density);
        view.setLayoutParams(layoutParams);
    }

    /**
     * Caches the six subviews of pay_item_view; group and child rows share this layout and this
     * holder.
     */
    static class ViewHolder {
        RelativeLayout mItemRl;
        TextView mPayNameTv;
        Button mPayStateBtn;
        TextView mPayNumTv;
        TextView mTotalPriceTv;
        Button mPrintBtn;
    }

    @FunctionalInterface
    public interface OnPrintClickListener {
        /**
         * Receives the bank trace number of the tapped child record.
         */
        void onPrintClick(String postrace);
    }

    @FunctionalInterface
    public interface OnUnionVoidClickListener {
        /**
         * bankDate is the combined date-and-time string, which may be empty; extOrderId is the
         * record's external order number, and isRefund mirrors the today check.
         */
        void onUnionVoidClick(CheckBankCancelStatusParam param, String bankDate, String extOrderId,
                              boolean isRefund);
    }

    public void setOnPrintClickListener(OnPrintClickListener listener) {
        printClickListener = listener;
    }

    public void setOnUnionVoidClickListener(OnUnionVoidClickListener listener) {
        this.listener = listener;
    }
}

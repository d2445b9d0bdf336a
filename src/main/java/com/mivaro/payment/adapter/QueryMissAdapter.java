/*
 * Lists bank-card transaction records in a ListView and, depending on the screen mode set by
 * setMissFromType and the carrefourOutRent flag read once at construction, shows a per-row action
 * button for cancelling, refunding or applying for a manual refund. getView fills a recycled
 * ViewHolder from one ICBCQueryWaterResultBean. It uses the private formatters for the trace or
 * reference number, the date, the amount and the bank line, and setTagStuds for the bill-type
 * badge. A button press becomes a CheckBankCancelStatusParam for the BackVoidListener, except in
 * return mode with the flag set, where only the bean goes to onApplyManualRefund. setDataList
 * redraws at once but setMissFromType does not, so the mode should be set before the data arrives.
 */
package com.mivaro.payment.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.payment.R;
import com.mivaro.payment.entity.CheckBankCancelStatusParam;
import com.mivaro.payment.entity.ICBCQueryWaterResultBean;
import com.mivaro.newpos.utils.DateUtil;
import com.mivaro.payment.utils.ParamUtil;
import com.mivaro.payment.utils.PayUtils;
import com.mivaro.payment.utils.StringUtil;

import java.util.List;

public class QueryMissAdapter extends BaseAdapter {
    private Context mContext;
    private List<ICBCQueryWaterResultBean> dataList;
    private BackVoidListener listener;
    private Resources resources;
    private Typeface dinTypeFace;
    /**
     * Screen mode, starting as NONE; in NONE getView never shows the action button and the
     * formatters use their default fields (bank date and time, miss number, realPayAmt).
     */
    private MissFromType missFromType = MissFromType.NONE;
    /**
     * Read once in the constructor, so it holds for the adapter's lifetime; every special case in
     * this class also requires a specific missFromType, so the flag alone changes nothing.
     */
    private boolean carrefourOutRent;

    public QueryMissAdapter(Context context) {
        this.mContext = context;
        resources = mContext.getResources();
        dinTypeFace = PayUtils.getDinTypeFace(context);
        carrefourOutRent = ParamUtil.isCarrefourOutRent(context);
    }

    /**
     * Builds the bank line as the payment_bank_info label, then the bank name, then the last four
     * card digits, with full-width brackets only when a bank name is present. For example, name
     * "B" and card "6222021234" give label + "B（1234）", an empty name with card "123" gives label
     * + "123", and with both empty only the label is left.
     */
    private String getBankInfo(String bankName, String cardNo) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(resources.getString(R.string.payment_bank_info));
        boolean isEmpty = TextUtils.isEmpty(bankName);
        if (!isEmpty) {
            buffer.append(bankName);
        }

        if (!TextUtils.isEmpty(cardNo)) {
            if (!isEmpty) buffer.append("（");

            if (cardNo.length() > 4) {
                buffer.append(cardNo.substring(cardNo.length() - 4));
            } else {
                buffer.append(cardNo);
            }

            if (!isEmpty) buffer.append("）");
        }
        return buffer.toString();
    }

    /**
     * Picks the time text for a row. In return mode with the flag set, only transDate is shown.
     * Otherwise bankTransDate and bankTransTime are formatted by StringUtil and joined with two
     * spaces, falling back to whichever one is non-empty, or to an empty string.
     */
    private String getDataTime(ICBCQueryWaterResultBean bean) {
        if (bean == null) {
            return "";
        }
        if (MissFromType.FROM_RETURN == missFromType && carrefourOutRent) {
            return StringUtil.getDate(bean.transDate);
        }
        String date = StringUtil.getDate(bean.bankTransDate);    // 日期
        String time = StringUtil.getTime(bean.bankTransTime);   // 时间
        if (!TextUtils.isEmpty(date) && !TextUtils.isEmpty(time)) {
            return date + "  " + time;
        } else if (!TextUtils.isEmpty(date)) {
            return date;
        } else if (!TextUtils.isEmpty(time)) {
            return time;
        }
        return "";
    }

    /**
     * Shows the first comma-separated field under the payment_miss_number label, or, in the refund
     * and return modes with the flag set, the second field under the payment_ref_no label. For
     * "000123,R9" the result is the miss label + "000123" by default and the ref label + "R9" in
     * those modes; "000123" with no comma always takes the default path because the split gives
     * one element.
     */
    private String getMissNum(String num) {
        if (TextUtils.isEmpty(num)) {
            num = "";
        }
        // An empty string splits into one empty element, so a missing number leaves just the
        // label; the length check covers input made only of commas, which splits to no elements
        // and is then shown as it was.
        String[] array = num.split(",");
        if (array.length > 0) {
            num = array[0];
        }
        if ((MissFromType.FORM_REFUND == missFromType || MissFromType.FROM_RETURN == missFromType)
                && carrefourOutRent && array.length > 1) {
            String refNo = array[1];
            return resources.getString(R.string.payment_ref_no) + refNo;
        }
        return resources.getString(R.string.payment_miss_number) + num;
    }

    private String getOrderNum(String num) {
        if (TextUtils.isEmpty(num)) {
            num = "";
        }
        return resources.getString(R.string.payment_order_number) + num;
    }

    /**
     * Amount text for a row: oldPayAmount in return mode with the flag set, realPayAmt otherwise,
     * formatted by StringUtil.getNoneSpaceDecimalMoney; the context parameter shadows the field,
     * and getView passes the same one.
     */
    private String getPayMoney(ICBCQueryWaterResultBean bean, Context mContext) {
        if (bean == null || mContext == null) {
            return "";
        }
        if (MissFromType.FROM_RETURN == missFromType && carrefourOutRent) {
            return StringUtil.getNoneSpaceDecimalMoney(bean.oldPayAmount, mContext);
        } else {
            return StringUtil.getNoneSpaceDecimalMoney(bean.realPayAmt, mContext);
        }
    }

    /**
     * Caches the row's views in the convertView tag so a recycled row skips the findViewById
     * lookups.
     */
    private class ViewHolder {
        private TextView mBack, mBankNum, mMissNum, mOrderNum, mTime, mPayNum, mTag;
    }

    @Override
    public int getCount() {
        return CommUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        if (dataList == null) {
            return 0;
        }
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Inflates a row only when the ListView offers no recycled view, then rebinds the row's texts
     * from the bean at this position.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.payment_query_miss_item, null);
            holder.mBack = convertView.findViewById(R.id.tv_cancel_return);
            holder.mBankNum = convertView.findViewById(R.id.tv_bank);

            holder.mMissNum = convertView.findViewById(R.id.tv_num);
            holder.mOrderNum = convertView.findViewById(R.id.tv_order_num);
            holder.mTime = convertView.findViewById(R.id.tv_time);
            holder.mPayNum = convertView.findViewById(R.id.tv_pay_account);
            holder.mTag = convertView.findViewById(R.id.tv_tag_content);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ICBCQueryWaterResultBean bean = dataList.get(position);
        holder.mMissNum.setText(getMissNum(bean.posTrace));
        setTagStuds(bean.billType, holder.mTag);
        holder.mTime.setText(getDataTime(bean));
        holder.mOrderNum.setText(getOrderNum(bean.orderNo));
        holder.mPayNum.setTypeface(dinTypeFace);
        holder.mPayNum.setText(getPayMoney(bean, mContext));
        holder.mBankNum.setText(getBankInfo(bean.cardName, bean.transCardNo));
        // The action button is reset to hidden, blank and disabled before the mode checks because
        // rows are recycled; without this, a row that matches no branch would keep the button of
        // the row last drawn in that view.
        holder.mBack.setText("");
        holder.mBack.setEnabled(false);
        holder.mBack.setVisibility(View.GONE);

        // True when DateUtil.isToday says the bank transaction date is not today. Such records
        // cannot be cancelled in cancel mode, and a click sends bill type SETP instead of MICX and
        // passes true as the isBackVoid argument.
        final boolean isRefund = !DateUtil.isToday(bean.bankTransDate);
        // Cancel mode, operation type "1": the button is shown for every such row. It is enabled,
        // labelled revoke_do and given the rounded background only when PayUtils.canBack accepts
        // the refunded and paid amounts and the record is from today; otherwise it reads
        // has_revoke in grey and stays disabled.
        if (MissFromType.FROM_CANCEL == missFromType && TextUtils.equals("1", bean.operationType)) {
            holder.mBack.setVisibility(View.VISIBLE);
            // 判断能否撤销
            boolean canBack = PayUtils.getInstance().canBack(bean.refundMoney, bean.realPayAmt);
            holder.mBack.setEnabled(canBack && !isRefund);
            holder.mBack.setText(canBack && !isRefund ? resources.getString(R.string.revoke_do) : resources.getString(R.string.has_revoke));
            holder.mBack.setTextColor(canBack && !isRefund ? Color.parseColor("#FF333333") : Color.parseColor("#FF787878"));
            holder.mBack.setBackground(canBack && !isRefund ? resources.getDrawable(R.drawable.payment_bg_999999_radius_5) : null);
        } else if (MissFromType.FORM_REFUND == missFromType && carrefourOutRent && TextUtils.equals("2", bean.operationType)) {
            holder.mBack.setVisibility(View.VISIBLE);
            boolean hasRefund = PayUtils.getInstance().hasRefunded(bean.refundMoney, bean.realPayAmt);
            holder.mBack.setBackground(null);
            holder.mBack.setEnabled(!hasRefund);
            holder.mBack.setText(hasRefund ? resources.getString(R.string.payment_has_refunded) : resources.getString(R.string.payment_return_money));
            holder.mBack.setTextColor(hasRefund ? ContextCompat.getColor(mContext, R.color.color_787878) :
                    ContextCompat.getColor(mContext, R.color.navigate_bar));
        } else if (MissFromType.FROM_RETURN == missFromType && carrefourOutRent && TextUtils.equals("2045", bean.paymc)) {
            holder.mBack.setVisibility(View.VISIBLE);
            boolean hasApply = PayUtils.getInstance().hasRefunded(bean.refundedAmount, bean.oldPayAmount);
            holder.mBack.setBackground(null);
            holder.mBack.setEnabled(!hasApply);
            holder.mBack.setText(hasApply ? resources.getString(R.string.payment_has_apply_refunded) : resources.getString(R.string.payment_apply_refund));
            holder.mBack.setTextColor(hasApply ? ContextCompat.getColor(mContext, R.color.color_787878) :
                    ContextCompat.getColor(mContext, R.color.navigate_bar));
        }

        // The handler is attached to every row, but a view only delivers clicks while visible and
        // enabled, so only the enabled cases above reach it; bean and isRefund are captured per
        // bind, so a recycled view acts on its new row.
        holder.mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    CheckBankCancelStatusParam param = new CheckBankCancelStatusParam();
                    param.batchNo = bean.batchNo;
                    param.billType = isRefund ? "SETP" : "MICX";
                    param.posTrace = bean.posTrace;
                    param.terminalNo = bean.terminalNo;
                    param.transAmount = bean.transAmount;
                    param.transCardNo = bean.transCardNo;
                    param.oldPosOrderNo = bean.oldPosTrace;
                    param.transDate = bean.bankTransDate;
                    // An empty terminal number is sent as a single space rather than an empty
                    // string.
                    if (TextUtils.isEmpty(bean.terminalNo)) {
                        param.terminalNo = " ";
                    }
                    // In return mode with the flag, the param built above is not used; the
                    // listener receives only the bean.
                    if (MissFromType.FROM_RETURN == missFromType && carrefourOutRent) {
                        listener.onApplyManualRefund(bean);
                    } else {
                        listener.onBackVoidClick(param, bean, isRefund);
                    }
                }
            }
        });
        return convertView;
    }

    /**
     * Sets the bill-type badge: MICX, HBSY and SETP each get their own label, text colour and
     * background; any other value, null included, clears the text and uses the
     * payment_background_tab background.
     */
    private void setTagStuds(String billType, TextView mTag) {
        if (TextUtils.equals(billType, "MICX")) {
            mTag.setText(resources.getString(R.string.revoke_do));
            mTag.setTextColor(resources.getColor(R.color.color_666666));
            mTag.setBackground(resources.getDrawable(R.drawable.bg_6666_radius_2));
        } else if (TextUtils.equals(billType, "HBSY")) {
            mTag.setText(resources.getString(R.string.payment_consume));
            mTag.setTextColor(resources.getColor(R.color.new_price_color));
            mTag.setBackground(resources.getDrawable(R.drawable.payment_bg_ff6600_radius_2));
        } else if (TextUtils.equals(billType, "SETP")) {
            mTag.setText(resources.getString(R.string.payment_return_money));
            mTag.setTextColor(resources.getColor(R.color.green));
            mTag.setBackground(resources.getDrawable(R.drawable.payment_bg_green_radius_2));
        } else {
            mTag.setText("");
            mTag.setBackground(resources.getDrawable(R.drawable.payment_background_tab));
        }
    }

    /**
     * Can be set after the list is shown, since the click handler reads the field at click time;
     * while it is null, clicks do nothing.
     */
    public void setBackVoidListener(BackVoidListener listener) {
        this.listener = listener;
    }

    /**
     * Screen modes for the adapter, parcelled as their int value.
     */
    public enum MissFromType implements Parcelable {
        NONE(0), FROM_CANCEL(1), FORM_REFUND(2), FROM_RETURN(3);

        MissFromType(int value) {
            this.mValue = value;
        }

        private int mValue;

        MissFromType(Parcel in) {
            mValue = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(mValue);
        }

        public static final Creator<MissFromType> CREATOR = new Creator<MissFromType>() {
            @Override
            public MissFromType createFromParcel(Parcel in) {
                // Reads back by indexing values() with the written int, which matches because each
                // mValue equals its constant's ordinal (0 to 3); a constant added with a different
                // value would no longer round-trip.
                return MissFromType.values()[in.readInt()];
            }

            @Override
            public MissFromType[] newArray(int size) {
                return new MissFromType[size];
            }
        };
    }

    /**
     * Callback for the action button: onBackVoidClick gets the prepared param, the row bean and
     * whether the record is from an earlier day, while onApplyManualRefund gets only the bean.
     */
    public interface BackVoidListener {
        void onBackVoidClick(CheckBankCancelStatusParam param, ICBCQueryWaterResultBean bean, boolean isBackVoid);

        void onApplyManualRefund(ICBCQueryWaterResultBean bean);
    }

    /**
     * Keeps the given list reference and redraws; later changes to that same list need another
     * notifyDataSetChanged to show.
     */
    public void setDataList(List<ICBCQueryWaterResultBean> dataList) {
        this.dataList = dataList;
        this.notifyDataSetChanged();
    }

    /**
     * Does not redraw, so rows bound earlier keep the old mode until they are next bound; call
     * this before setDataList.
     */
    public void setMissFromType(MissFromType fromType) {
        this.missFromType = fromType;
    }
}

/*
 * Builds the rows of a list of return orders that have already been handled. Each AfterDealRowData
 * becomes a row with a coloured outcome title, a commodity summary, the return reason and a detail
 * link. addData appends to the backing list and setData replaces it, and each calls
 * notifyDataSetChanged so the list redraws. getView then builds the title through getSpanString
 * and sends the detail click to ReturnWarnDetailActivity, choosing the call by order item type and
 * received flag. Rows are recycled through a ViewHolder stored in the view's tag.
 */
package com.mivaro.newpos.adapter.returnwarn;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.activity.returnwarn.ReturnWarnDetailActivity;
import com.mivaro.newpos.entity.returnwarn.AfterDealRowData;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.view.ReturnCmmdtyBaseInfo;

import java.util.ArrayList;
import java.util.List;

public class ReturnAfterDealAdapter extends BaseAdapter {
    private List<AfterDealRowData> afterDealRowDataList = new ArrayList<>();
    private Context mContext;
    private String mOrderDealStatus;

    public ReturnAfterDealAdapter(Context context, String status) {
        mContext = context;
        mOrderDealStatus = status;
    }

    /**
     * Joins the recovery and exchange counts into one title, then colours each count together with
     * its trailing 件: recovered and exchange counts in pos_color_3377ff, failures in color_FF3300.
     * With sucNum 3 and failNum 2 the text is 挽回成功3件，失败2件. The success span runs from 4 to
     * 4+1+1=6, and the failure span from indexOf(失败)+2=9 to 9+2=11.
     */
    private SpannableString getSpanString(AfterDealRowData data) {
        int sucNum = data.getSucNum();
        int failNum = data.getFailNum();
        int excSend = data.getExcNum();
        int excSucNum = data.getExcSucNum();
        int excFailNum = data.getExcFailNum();
        String resultStr = "";
        int color1 = R.color.pos_color_3377ff;
        int color2 = R.color.color_FF3300;
        // failStr holds the text directly before the failure count. It shrinks to 失败 when a
        // success count comes first, so the later indexOf lands on the failure clause.
        String failStr = "挽回失败";
        String exchangeSendStr = "";
        String exchangeSucStr = "";
        String exchangeFailStr = "";
        if (sucNum > 0) {
            resultStr = "挽回成功" + sucNum + "件";
            if (failNum > 0) {
                failStr = "失败";
                resultStr += "，失败" + failNum + "件";
            }
        } else if (failNum > 0) {
            resultStr = "挽回失败" + failNum + "件";
        } else {
            // With neither count set, the title reads 顾客取消退货. Each exchange block below checks for
            // that text and, while it is still present, replaces it instead of appending.
            resultStr = "顾客取消退货";
        }
        // 顾客取消退货时只显示换货信息
        if (excSend > 0) {
            exchangeSendStr = "换货中";
            StringBuilder sb = new StringBuilder();
            // Only the first exchange count that appears replaces the cancellation text. Later
            // blocks no longer find it and append after a comma, so excSend 1 and excSucNum 2 with
            // no other counts give 换货中1件，换货成功2件.
            if (resultStr.contains("顾客取消退货")) {
                resultStr = sb.append("换货中").append(excSend).append("件").toString();
            } else {
                resultStr = sb.append(resultStr).append("，").append("换货中").append(excSend).append("件").toString();
            }
        }
        if (excSucNum > 0) {
            exchangeSucStr = "换货成功";
            StringBuilder sb = new StringBuilder();
            if (resultStr.contains("顾客取消退货")) {
                resultStr = sb.append("换货成功").append(excSucNum).append("件").toString();
            } else {
                resultStr = sb.append(resultStr).append("，").append("换货成功").append(excSucNum).append("件").toString();
            }
        }
        if (excFailNum > 0) {
            StringBuilder sb = new StringBuilder();
            exchangeFailStr = "换货失败";
            if (resultStr.contains("顾客取消退货")) {
                resultStr = sb.append("换货失败").append(excFailNum).append("件").toString();
            } else {
                resultStr = sb.append(resultStr).append("，").append("换货失败").append(excFailNum).append("件").toString();
            }
        }
        // Spans are applied only after the whole string is built, because every start offset
        // depends on the final text.
        SpannableString styledBuyStr = new SpannableString(resultStr);
        if (resultStr.contains("挽回成功")) {
            // 挽回成功 is four characters long, so the span starts right after it and covers the
            // digits of sucNum plus the one-character 件.
            styledBuyStr.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(color1)), 4,
                    4 + 1 + String.valueOf(sucNum).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (resultStr.contains(failStr)) {
            styledBuyStr.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(color2)), resultStr.indexOf(failStr) + failStr.length(),
                    resultStr.indexOf(failStr) + failStr.length() + (failNum + "件").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Each exchange label stays empty unless its count is positive. The isEmpty check is
        // needed because contains of an empty string is true and indexOf would return 0, which
        // would colour the start of the title.
        if (!TextUtils.isEmpty(exchangeSendStr) && resultStr.contains(exchangeSendStr)) {
            styledBuyStr.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(color1)), resultStr.indexOf(exchangeSendStr) + exchangeSendStr.length(),
                    resultStr.indexOf(exchangeSendStr) + exchangeSendStr.length() + (excSend + "件").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (!TextUtils.isEmpty(exchangeSucStr) && resultStr.contains(exchangeSucStr)) {
            styledBuyStr.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(color1)), resultStr.indexOf(exchangeSucStr) + exchangeSucStr.length(),
                    resultStr.indexOf(exchangeSucStr) + exchangeSucStr.length() + (excSucNum + "件").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (!TextUtils.isEmpty(exchangeFailStr) && resultStr.contains(exchangeFailStr)) {
            styledBuyStr.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(color2)), resultStr.indexOf(exchangeFailStr) + exchangeFailStr.length(),
                    resultStr.indexOf(exchangeFailStr) + exchangeFailStr.length() + (excFailNum + "件").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return styledBuyStr;
    }

    /**
     * @param expValue 预计经验值
     */
    private SpannableString getValueSpan(int expValue) {
        // Colours only the signed number after the five-character 预计经验值 prefix. Zero or more gets
        // an explicit + and pos_color_3377ff. A negative value keeps its own minus sign and gets
        // color_FF3300, so -3 gives 预计经验值-3 with the span from 5 to 7.
        String content;
        int prefixLength = "预计经验值".length();
        int color;
        if (expValue >= 0) {
            color = mContext.getResources().getColor(R.color.pos_color_3377ff);
            content = "预计经验值+" + expValue;
        } else {
            color = mContext.getResources().getColor(R.color.color_FF3300);
            content = "预计经验值" + expValue;
        }
        SpannableString styledStr = new SpannableString(content);
        styledStr.setSpan(new ForegroundColorSpan(color), prefixLength, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return styledStr;
    }

    /**
     * Appends a page of rows. A null or empty list leaves the data untouched and skips the redraw.
     */
    public void addData(List<AfterDealRowData> afterDealRowDataList) {
        if (afterDealRowDataList != null && afterDealRowDataList.size() > 0) {
            this.afterDealRowDataList.addAll(afterDealRowDataList);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        if (!CommonUtil.isEmpty(afterDealRowDataList)) {
            return afterDealRowDataList.size();
        }
        return 0;
    }

    @Override
    public AfterDealRowData getItem(int position) {
        if (afterDealRowDataList != null) {
            return afterDealRowDataList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_after_deal, null);
            holder.titleTv = (TextView) view.findViewById(R.id.textview_title);
            holder.baseInfo = (ReturnCmmdtyBaseInfo) view.findViewById(R.id.cmmdty_base_info);
            holder.returnReasonTv = (TextView) view.findViewById(R.id.textview_return_reason);
            holder.viewDetailTv = (TextView) view.findViewById(R.id.textview_view_detail);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final AfterDealRowData afterDealRowData = getItem(position);
        // A null row keeps whatever the recycled view last showed.
        if (afterDealRowData == null) {
            return view;
        }
        holder.titleTv.setText(getSpanString(afterDealRowData));
        // The Z01 order item type is passed to the commodity summary as a flag. The same test
        // chooses the detail screen below.
        holder.baseInfo.setData(afterDealRowData.getRetrieveCommodityList(), afterDealRowData.isReceivedFlag(), TextUtils.equals(afterDealRowData.getOrderItemType(), "Z01"));
        holder.returnReasonTv.setText("退货原因：" + afterDealRowData.getReturnDescSec());
        // The listener is set on every bind so that a recycled view opens the detail of its
        // current row, not the row it was first built for.
        holder.viewDetailTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Z01 rows open the detail through startActivity with a true flag. Received rows
                // use startAcvitity with the first commodity's item id, and all other rows pass
                // the order id only. An empty commodity list sends an empty item id.
                if (TextUtils.equals(afterDealRowData.getOrderItemType(), "Z01")) {
                    ReturnWarnDetailActivity.startActivity(mContext, afterDealRowData.getOmsOrderId(), CommonUtil.isEmpty(afterDealRowData.getRetrieveCommodityList()) ? "" : afterDealRowData.getRetrieveCommodityList().get(0).getOmsOrderItemId(), true);
                } else if (afterDealRowData.isReceivedFlag()) {
                    ReturnWarnDetailActivity.startAcvitity(mContext, afterDealRowData.getOmsOrderId(), CommonUtil.isEmpty(afterDealRowData.getRetrieveCommodityList()) ? "" : afterDealRowData.getRetrieveCommodityList().get(0).getOmsOrderItemId());
                } else {
                    ReturnWarnDetailActivity.startAcvitity(mContext, afterDealRowData.getOmsOrderId());
                }
            }
        });
        return view;
    }

    public boolean hasData() {
        return afterDealRowDataList.size() > 0;
    }

    /**
     * Replaces the rows. An empty list clears the adapter, while null keeps the current rows and
     * skips the redraw.
     */
    public void setData(List<AfterDealRowData> afterDealRowDataList) {
        if (afterDealRowDataList != null) {
            this.afterDealRowDataList.clear();
            this.afterDealRowDataList.addAll(afterDealRowDataList);
            notifyDataSetChanged();
        }
    }

    static class ViewHolder {
        TextView titleTv;
        ReturnCmmdtyBaseInfo baseInfo;
        TextView returnReasonTv;
        TextView viewDetailTv;
    }
}

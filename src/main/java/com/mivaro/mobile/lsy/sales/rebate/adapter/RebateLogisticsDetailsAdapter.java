/*
 * Renders a vertical logistics timeline, one row per logistics entry, showing the entry's state
 * text and its time. Each row's top line, bottom line and dot image are chosen from its position,
 * so the first row starts the line and the last row ends it. When Utils.getTelnum finds a phone
 * number in the state text and Utils.getPosition locates it, that range is colored and made
 * clickable. A tap on it hands the number to the ClickPhoneListener given at construction.
 * setDataSource swaps the list and asks the list view to redraw.
 */
package com.mivaro.mobile.lsy.sales.rebate.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.utils.Utils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.bean.RebateLogisticsRespBean;

import java.util.List;

public class RebateLogisticsDetailsAdapter extends BaseAdapter {
    private Context mContext;
    private List<RebateLogisticsRespBean.DataBean.LogisticsListBean> mData;
    private LayoutInflater mInflater;
    /**
     * May be null; the span's click handler checks it, so with no listener the highlighted number
     * does nothing when tapped.
     */
    private ClickPhoneListener mClickPhoneLinstener;

    public RebateLogisticsDetailsAdapter(Context mContext, List<RebateLogisticsRespBean.DataBean.LogisticsListBean> mData,
                                         LayoutInflater mInflater, ClickPhoneListener clickPhoneLinstener) {
        this.mContext = mContext;
        this.mData = mData;
        this.mInflater = mInflater;
        this.mClickPhoneLinstener = clickPhoneLinstener;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so getView is not reached while the list is null.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        // With no list this returns the boxed Integer 0 rather than a bean.
        return mData == null ? 0 : mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return mData == null ? 0 : position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LogisticsItemHolder holder = null;
        View view = convertView;
        // The first inflation stores the looked-up child views in a holder kept as the view's tag,
        // and recycled views read it back, so every row view's tag must be a LogisticsItemHolder.
        if (view == null) {
            holder = new LogisticsItemHolder();
            view = mInflater.inflate(R.layout.lsy_sales_item_center_order_follow_list2, parent, false);
            holder.lineTop = view.findViewById(R.id.tv_line_top);
            holder.lineBottom = view.findViewById(R.id.tv_line_bottom);
            holder.dotImage = (ImageView)view.findViewById(R.id.tv_line_dot);
            holder.titleText = view.findViewById(R.id.tv_title);
            holder.timeText = view.findViewById(R.id.tv_time);
            holder.dividerLine = view.findViewById(R.id.line);
            view.setTag(holder);
        } else {
            holder = (LogisticsItemHolder) view.getTag();
        }
        // Position 0 is the newest entry: its top line is INVISIBLE, which keeps its layout space,
        // and it gets the focus dot. A one-entry list also sets its bottom line to GONE here.
        if (position == 0 && mData.size() == 1) {
            //最新的物流状态
            holder.lineTop.setVisibility(View.INVISIBLE);
            holder.lineBottom.setVisibility(View.GONE);
            holder.dotImage.setImageResource(R.mipmap.lsy_sales_icon_index_focus_a);
        } else if (position == 0) {
            //最新的物流状态
            holder.lineTop.setVisibility(View.INVISIBLE);
            holder.lineBottom.setVisibility(View.VISIBLE);
            holder.dotImage.setImageResource(R.mipmap.lsy_sales_icon_index_focus_a);
        } else {
            holder.lineTop.setVisibility(View.VISIBLE);
            holder.lineBottom.setVisibility(View.VISIBLE);
            holder.dotImage.setImageResource(R.mipmap.lsy_sales_icon_index_normal_a);
        }
        // This runs after the block above and overrides its bottom-line choice: only the last row
        // hides both the bottom line and the divider. With three entries, rows 0 and 1 show them
        // and row 2 hides them.
        if (position == mData.size() - 1) {
            //隐藏分割线
            holder.lineBottom.setVisibility(View.GONE);
            holder.dividerLine.setVisibility(View.GONE);
        } else {
            holder.lineBottom.setVisibility(View.VISIBLE);
            holder.dividerLine.setVisibility(View.VISIBLE);
        }
        //获取item
        final RebateLogisticsRespBean.DataBean.LogisticsListBean data = mData.get(position);
        // With no number found, or found but not located, both fallback branches set the state
        // text as plain text.
        final String phone = Utils.getTelnum(data.getOperateState());
        if (!TextUtils.isEmpty(phone)) {
            String content = data.getOperateState();
            // The two values are used as the start and end of both spans; null means the number
            // could not be placed in the text.
            int position1[] = Utils.getPosition(content, phone);
            if (position1 != null) {
                SpannableString spannableString = new SpannableString(content);
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (mClickPhoneLinstener != null) {
                            mClickPhoneLinstener.clickPhone(phone);
                        }
                    }
                };
                // Both spans cover the same range, so the number is colored exactly where it can
                // be tapped.
                spannableString.setSpan(clickableSpan, position1[0], position1[1], Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(mContext.getResources().getColor(R.color.pub_color_40A6FF));
                spannableString.setSpan(colorSpan1, position1[0], position1[1], Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.titleText.setText(spannableString);
                // A ClickableSpan only receives taps when the TextView has LinkMovementMethod set.
                holder.titleText.setMovementMethod(LinkMovementMethod.getInstance());
                // Returning true marks long presses as handled, so no other long-click handling
                // runs on the title.
                holder.titleText.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        return true;
                    }
                });
            } else {
                holder.titleText.setText(data.getOperateState());
            }
        } else {
            holder.titleText.setText(data.getOperateState());
        }
        holder.timeText.setText(data.getOperateTime());
        return view;
    }

    class LogisticsItemHolder {
        ImageView lineTop;
        ImageView lineBottom;
        ImageView dotImage;
        TextView titleText;
        TextView timeText;
        View dividerLine;
    }

    public interface ClickPhoneListener {
        void clickPhone(String phone);
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, so the caller's later edits show
     * on the next redraw; notifyDataSetChanged makes the list view rebuild its rows.
     */
    public void setDataSource(List<RebateLogisticsRespBean.DataBean.LogisticsListBean> list) {
        mData = list;
        notifyDataSetChanged();
    }
}

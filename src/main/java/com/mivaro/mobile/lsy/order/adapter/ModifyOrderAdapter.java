/*
 * Renders an order's modification trail as a vertical timeline in a ListView, one row per DataBean
 * showing the first comment's department name and the step's end time. Rows arrive through
 * setDataSource, which copies them into the adapter's own list and redraws. Lines and dot follow
 * the row position as in the logistics timeline, and a phone number found in the department text
 * becomes a blue tappable span whose tap is reported to the ClickPhoneListener.
 */
package com.mivaro.mobile.lsy.order.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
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

import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.bean.OrderAuditTrailData;
import com.mivaro.mobile.lsy.order.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 订单修改适配器
 */
public class ModifyOrderAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Owned list, never null, so getCount and getView index it directly.
     */
    private List<OrderAuditTrailData.PrototypeTrailVO.DataBean> mData = new ArrayList<>();
    /**
     * May be null, in which case phone taps do nothing.
     */
    private ModifyOrderAdapter.ClickPhoneListener mClickPhoneLinstener;


    public ModifyOrderAdapter(Context mContext,LayoutInflater mInflater,ModifyOrderAdapter.ClickPhoneListener mClickPhoneLinstener) {
        this.mContext = mContext;
        this.mInflater = mInflater;
        this.mClickPhoneLinstener = mClickPhoneLinstener;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData == null ? 0 : mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return mData == null ? 0 : position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ModifyOrderViewHolder holder = null;
        // Recycled rows reuse the tagged holder, so each state below is set on every path that
        // reaches it to avoid showing the previous row's look.
        if (null == convertView) {
            holder = new ModifyOrderViewHolder();
            convertView = mInflater.inflate(R.layout.lsy_order_item_order_modify,parent, false);

            holder.topLineView = convertView.findViewById(R.id.tv_line_top);
            holder.bottomLineView = convertView.findViewById(R.id.tv_line_bottom);
            holder.dotView = convertView.findViewById(R.id.tv_line_dot);
            holder.titleView = convertView.findViewById(R.id.tv_title);
            holder.timeView = convertView.findViewById(R.id.tv_time);

            convertView.setTag(holder);
        }else{
            holder = (ModifyOrderViewHolder) convertView.getTag();
        }

        // getView is only called for positions below getCount, so the list is non-empty here.
        // Example with two entries: row 0 hides its top line and shows the focus dot, row 1 shows
        // its top line and the normal dot, and the next block removes row 1's bottom line.
        if (position == 0 && mData.size() == 1) {
            holder.topLineView.setVisibility(View.INVISIBLE);
            holder.bottomLineView.setVisibility(View.GONE);
            holder.dotView.setImageResource(R.mipmap.lsy_order_icon_index_focus);
        } else if (position == 0) {
            holder.topLineView.setVisibility(View.INVISIBLE);
            holder.bottomLineView.setVisibility(View.VISIBLE);
            holder.dotView.setImageResource(R.mipmap.lsy_order_icon_index_focus);
        } else {
            holder.topLineView.setVisibility(View.VISIBLE);
            holder.bottomLineView.setVisibility(View.VISIBLE);
            holder.dotView.setImageResource(R.mipmap.lsy_order_icon_index_normal);
        }

        // Final say on the bottom line: only the last row, including a lone row, loses it.
        if (position == mData.size() - 1) {
            holder.bottomLineView.setVisibility(View.GONE);
        } else {
            holder.bottomLineView.setVisibility(View.VISIBLE);
        }

        // Row 0 gets the dark title colour, later rows grey.
        if (position == 0) {
            holder.titleView.setTextColor(mContext.getResources().getColor(R.color.pub_color_333333));
        } else {
            holder.titleView.setTextColor(mContext.getResources().getColor(R.color.pub_color_999999));
        }

        OrderAuditTrailData.PrototypeTrailVO.DataBean vo = mData.get(position);
        // A null entry returns before title and time are set.
        if (null == vo) {
            return convertView;
        }

        // The title is the first comment's department name. A non-null comments list must hold at
        // least one entry, or get(0) throws. If the list, its first entry or the name is null,
        // the title is cleared.
        if (null != vo.getComments() && null != vo.getComments().get(0)
                && null != vo.getComments().get(0).getDeptName()) {
            String orderStatus = vo.getComments().get(0).getDeptName();

            // Utils.getTelnum pulls a phone string out of the department text; Utils.getPosition
            // then gives a range whose first two entries bound the span, and a null range falls
            // back to plain text.
            final String phone = Utils.getTelnum(orderStatus);
            if (!TextUtils.isEmpty(phone)) {
                final int[] positions = Utils.getPosition(orderStatus, phone);
                if (null != positions) {
                    SpannableString ss = new SpannableString(orderStatus);
                    ss.setSpan(new ClickableSpan() {
                        public void onClick(View view) {
                            if (null != mClickPhoneLinstener) {
                                mClickPhoneLinstener.clickPhone(phone);
                            }
                        }
                    }, positions[0], positions[1], Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                    ss.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.pub_color_40A6FF)), positions[0], positions[1], Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    holder.titleView.setText(ss);
                    // LinkMovementMethod is what delivers taps to the ClickableSpan.
                    holder.titleView.setMovementMethod(LinkMovementMethod.getInstance());
                    //关闭长按事件
                    holder.titleView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            return true;
                        }
                    });
                } else {
                    holder.titleView.setText(orderStatus);
                }
            } else {
                holder.titleView.setText(orderStatus);
            }
        } else {
            holder.titleView.setText("");
        }

        // An empty or null end time hides the time view with GONE so the row collapses to the
        // title; a non-empty time makes it visible again on a recycled row.
        if (!TextUtils.isEmpty(vo.getEndTime())) {
            holder.timeView.setText(vo.getEndTime());
            holder.timeView.setVisibility(View.VISIBLE);
        } else {
            holder.timeView.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Replaces all rows and redraws; data must not be null, because ArrayList.addAll throws on a
     * null collection.
     */
    public void setDataSource(List<OrderAuditTrailData.PrototypeTrailVO.DataBean> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    class ModifyOrderViewHolder {
        ImageView topLineView; //上线
        ImageView bottomLineView; //下线
        ImageView dotView; //状态图片
        TextView titleView; //部门名称
        TextView timeView; //结束时间
    }

    /**
     * Receives the phone string as extracted by Utils.getTelnum from the department text.
     */
    public interface ClickPhoneListener {
        void clickPhone(String phone);
    }
}

/*
 * Renders a vertical logistics timeline for an order in a ListView, one row per LogisticsVo
 * showing its state text and time, with connector lines and a dot chosen from the row's position.
 * The hosting screen fills rows through setDataSource, which replaces the adapter's own list and
 * redraws, and gives a ClickPhoneListener at construction. When a state text contains a phone
 * number found by Utils, getView turns that number into a blue tappable span whose tap is passed
 * to the listener.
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

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.bean.OrderlogisticInfoNew;
import com.mivaro.mobile.lsy.order.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 选矿销售订单-物流跟踪适配器
 */
public class MiningSalesOrderFollowAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Owned list, never reassigned; setDataSource copies the caller's entries into it, so later
     * changes to the caller's list are not seen until the next setDataSource.
     */
    private List<OrderlogisticInfoNew.OrderItemLogistics.LogisticsVo> mData = new ArrayList<>();
    /**
     * May be null, in which case taps on a phone span do nothing.
     */
    private ClickPhoneListener mClickPhoneLinstener;


    public MiningSalesOrderFollowAdapter(Context mContext,LayoutInflater mInflater,ClickPhoneListener mClickPhoneLinstener) {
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
        FollowViewHolder holder = null;
        // Rows are recycled: the holder built on first inflation is stored as the view's tag and
        // reused, so each view state set below must be set on every path or a reused row keeps the
        // previous position's look.
        if (null == convertView) {
            holder = new FollowViewHolder();
            convertView = mInflater.inflate(R.layout.lsy_order_item_center_order_follow_list,parent, false);

            holder.topLineView = convertView.findViewById(R.id.tv_line_top);
            holder.bottomLineView = convertView.findViewById(R.id.tv_line_bottom);
            holder.dotView = convertView.findViewById(R.id.tv_line_dot);
            holder.titleView = convertView.findViewById(R.id.tv_title);
            holder.timeView = convertView.findViewById(R.id.tv_time);

            convertView.setTag(holder);
        }else{
            holder = (FollowViewHolder) convertView.getTag();
        }

        // Returns the row untouched when GeneralUtils.isNotNullOrZeroSize rejects the list.
        if (!GeneralUtils.isNotNullOrZeroSize(mData)) {
            return convertView;
        }

        // The position decides the timeline shape. Example with three entries: row 0 hides its top
        // line (INVISIBLE keeps its space) and shows the focus dot, row 1 shows both lines and the
        // normal dot, and row 2 shows its top line but loses the bottom line in the next block.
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

        // Overrides the bottom line chosen above: only the last row drops it, which also covers a
        // single entry.
        if (position == mData.size() - 1) {
            holder.bottomLineView.setVisibility(View.GONE);
        } else {
            holder.bottomLineView.setVisibility(View.VISIBLE);
        }

        // Row 0, the newest entry, gets the dark title colour; older rows are grey.
        if (position == 0) {
            holder.titleView.setTextColor(mContext.getResources().getColor(R.color.pub_color_333333));
        } else {
            holder.titleView.setTextColor(mContext.getResources().getColor(R.color.pub_color_999999));
        }

        OrderlogisticInfoNew.OrderItemLogistics.LogisticsVo vo = mData.get(position);
        // A null entry still has both texts cleared, so a recycled row shows nothing stale.
        if (null == vo) {
            holder.titleView.setText("");
            holder.timeView.setText("");
            return convertView;
        }

        // Utils.getTelnum extracts a phone string from the state text; when one is found,
        // Utils.getPosition locates it and the first two entries of its result are the span's
        // start and end.
        final String phone = Utils.getTelnum(vo.getOperateState());
        if (!TextUtils.isEmpty(phone)) {
            String state = vo.getOperateState();
            final int[] positions = Utils.getPosition(state, phone);
            // A null range leaves the state as plain text.
            if (null != positions) {
                SpannableString ss = new SpannableString(state);
                ss.setSpan(new ClickableSpan() {
                    public void onClick(View view) {
                        if (null != mClickPhoneLinstener) {
                            mClickPhoneLinstener.clickPhone(phone);
                        }
                    }
                }, positions[0], positions[1], Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                ss.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.pub_color_40A6FF)), positions[0], positions[1], Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.titleView.setText(ss);
                // LinkMovementMethod routes taps to the ClickableSpan; without it the span would
                // not react.
                holder.titleView.setMovementMethod(LinkMovementMethod.getInstance());
                //关闭长按事件
                holder.titleView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        return true;
                    }
                });
            } else {
                holder.titleView.setText(vo.getOperateState());
            }
        } else {
            holder.titleView.setText(vo.getOperateState());
        }

        holder.timeView.setText(vo.getOperateTime());

        return convertView;
    }

    /**
     * Replaces all rows and redraws; data must not be null, because ArrayList.addAll throws on a
     * null collection.
     */
    public void setDataSource(List<OrderlogisticInfoNew.OrderItemLogistics.LogisticsVo> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    class FollowViewHolder {
        ImageView topLineView; //上线
        ImageView bottomLineView; //下线
        ImageView dotView; //状态图片
        TextView titleView; //物流状态
        TextView timeView; //物流时间
    }

    /**
     * Implemented by the hosting screen to act on a tapped number, which arrives as extracted by
     * Utils.getTelnum.
     */
    public interface ClickPhoneListener {
        void clickPhone(String phone);
    }
}

/*
 * Displays an order's logistics history as a vertical timeline, one row per entry, with the first
 * entry highlighted by a focus dot and a dark title. Connector lines above and below each dot are
 * hidden at the ends so the line starts and stops at the outer dots. When an entry's text contains
 * a phone number, that part is coloured and made tappable, and the tap is forwarded to a
 * ClickPhoneListener. setDataSource swaps the list and refreshes the rows.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.adapter;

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

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.OrderlogisticInfo;
import com.mivaro.mobile.lsy.sales.common.utils.Utils;

import java.util.List;

public class MiningSalesOrderFollowAdapter extends BaseAdapter {
    private Context mContext;
    private List<OrderlogisticInfo.LogisticDetailBean.LogisticDetailListBean> mData;
    private LayoutInflater mInflater;

    /**
     * Receives the phone number found in a tapped entry; may be null, in which case taps do
     * nothing.
     */
    private ClickPhoneListener mClickPhoneLinstener;

    public MiningSalesOrderFollowAdapter(Context context,
                              List<OrderlogisticInfo.LogisticDetailBean.LogisticDetailListBean> data, LayoutInflater inflater,
                              ClickPhoneListener clickPhoneLinstener) {
        mContext = context;
        mData = data;
        mInflater = inflater;
        mClickPhoneLinstener = clickPhoneLinstener;
    }

    @Override
    public int getCount() {
        // A null list yields no rows, so getView is not called for it.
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

    @SuppressWarnings("deprecation")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Row views are found once at inflation and kept in the tag-stored holder for reuse.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_gs_center_order_follow_list, parent,
                    false);
            holder.lineTop = (ImageView) convertView.findViewById(R.id.tv_line_top);
            holder.lineBottom = (ImageView) convertView.findViewById(R.id.tv_line_bottom);
            holder.lineDot = (ImageView) convertView.findViewById(R.id.tv_line_dot);
            holder.titleText = (TextView) convertView.findViewById(R.id.tv_title);
            holder.timeText = (TextView) convertView.findViewById(R.id.tv_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // 第一条
        if (position == 0 && mData.size() == 1) {
            holder.lineTop.setVisibility(View.INVISIBLE);
            holder.lineBottom.setVisibility(View.GONE);
            holder.lineDot.setImageResource(R.mipmap.icon_index_focus);

        } else if (position == 0) {
            holder.lineTop.setVisibility(View.INVISIBLE);
            holder.lineBottom.setVisibility(View.VISIBLE);
            holder.lineDot.setImageResource(R.mipmap.icon_index_focus);
        } else {
            holder.lineTop.setVisibility(View.VISIBLE);
            holder.lineBottom.setVisibility(View.VISIBLE);
            holder.lineDot.setImageResource(R.mipmap.icon_index_normal);
        }

        // 最后一条
        if (position == mData.size() - 1) {
            holder.lineBottom.setVisibility(View.GONE);
        } else {
            holder.lineBottom.setVisibility(View.VISIBLE);
        }
        // Only the first entry gets the dark title colour; all later entries are grey.
        if (position == 0) {
            holder.titleText.setTextColor(this.mContext.getResources().getColor(
                    R.color.pub_color_333333));
        } else {
            holder.titleText.setTextColor(this.mContext.getResources().getColor(
                    R.color.pub_color_999999));
        }
        final OrderlogisticInfo.LogisticDetailBean.LogisticDetailListBean bean = mData.get(position);
        // The number is found by Utils.getTelnum in the operate-state text; if none is found, the
        // plain text is shown.
        final String telNum = Utils.getTelnum(bean.getOperateState());
        if (!TextUtils.isEmpty(telNum)) {
            final String text = bean.getOperateState();
            // The start and end offsets of the number; a null result means it could not be
            // located, and the text is shown unstyled.
            int[] positions = Utils.getPosition(text, telNum);
            if (positions != null) {
                SpannableString ss = new SpannableString(text);
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (mClickPhoneLinstener != null) {
                            mClickPhoneLinstener.clickPhone(telNum);
                        }
                    }
                };
                // The clickable span and the colour span cover the same range, so exactly the
                // coloured digits respond to taps.
                ss.setSpan(clickableSpan, positions[0], positions[1],
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.pub_color_40A6FF)),positions[0],positions[1],Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.titleText.setText(ss);

                // Returning true consumes the long press on linked titles, so it does not pass on
                // to other handlers.
                holder.titleText.setOnLongClickListener(new View.OnLongClickListener() {

                    @Override
                    public boolean onLongClick(View v) {
                        return true;
                    }
                });
                // Without LinkMovementMethod, the ClickableSpan would never receive taps on the
                // TextView.
                holder.titleText.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                holder.titleText.setText(bean.getOperateState());
            }
        } else {
            holder.titleText.setText(bean.getOperateState());
        }



        holder.timeText.setText(bean.getOperateTime());

        return convertView;
    }

    class ViewHolder {
        // 右侧文字
        TextView titleText;
        // 时间
        TextView timeText;
        // 上方灰线
        ImageView lineTop;
        // 底下灰线
        ImageView lineBottom;
        // 圆点
        ImageView lineDot;


    }

    /**
     * Replaces the list by reference and redraws, so the same adapter can show a newly loaded
     * history.
     */
    public void setDataSource(List<OrderlogisticInfo.LogisticDetailBean.LogisticDetailListBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }


    /**
     * Implemented by the host to act on a tapped number; it receives the exact string that was
     * highlighted.
     */
    public interface ClickPhoneListener {
        void clickPhone(String phone);
    }
}

/*
 * Builds a vertical timeline of audit steps for a list view. The first step has the focus dot and
 * a dark title, and later steps have the normal dot and a grey title. Connector lines above and
 * below each dot are hidden at the ends of the list. Each title comes from the first comment's
 * department text. A phone number found in that text becomes a coloured clickable span, and a tap
 * passes the number to ClickPhoneListener. Entries are copied into the adapter's own list by
 * setDataSource.
 */
package com.mivaro.mobile.lsy.order.adapter;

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

import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.bean.OrderAuditTrailData;
import com.mivaro.mobile.lsy.order.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class MiningSalesOrderAuditTrailAdapter extends BaseAdapter {

    /**
     * Created empty and only cleared and refilled, so it starts non-null and setDataSource keeps
     * it so.
     */
    private List<OrderAuditTrailData.PrototypeTrailVO.DataBean> mData = new ArrayList<>();
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * May be null; a phone tap is then ignored.
     */
    private ClickPhoneListener mClickPhoneLinstener;

    public MiningSalesOrderAuditTrailAdapter(Context context, LayoutInflater inflater, ClickPhoneListener listener) {
        mContext = context;
        mInflater = inflater;
        mClickPhoneLinstener = listener;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        AuditTrailViewHolder holder;
        if (convertView == null) {
            holder = new AuditTrailViewHolder();
            convertView = mInflater.inflate(R.layout.lsy_order_item_center_order_audit_trail_list, parent, false);
            holder.topLineImage = (ImageView) convertView.findViewById(R.id.tv_line_top);
            holder.bottomLineImage = (ImageView) convertView.findViewById(R.id.tv_line_bottom);
            holder.dotImage = (ImageView) convertView.findViewById(R.id.tv_line_dot);
            holder.titleText = (TextView) convertView.findViewById(R.id.tv_title);
            holder.timeText = (TextView) convertView.findViewById(R.id.tv_time);
            convertView.setTag(holder);
        } else {
            holder = (AuditTrailViewHolder) convertView.getTag();
        }
        // A single entry has no line on either side. The first row of a longer list hides its top
        // line with INVISIBLE, which keeps its layout space, unlike GONE, which takes it out of
        // the layout.
        if (position == 0 && mData.size() == 1) {
            holder.topLineImage.setVisibility(View.INVISIBLE);
            holder.bottomLineImage.setVisibility(View.GONE);
            holder.dotImage.setImageResource(R.mipmap.lsy_order_icon_index_focus);
        } else if (position == 0) {
            holder.topLineImage.setVisibility(View.INVISIBLE);
            holder.bottomLineImage.setVisibility(View.VISIBLE);
            holder.dotImage.setImageResource(R.mipmap.lsy_order_icon_index_focus);
        } else {
            holder.topLineImage.setVisibility(View.VISIBLE);
            holder.bottomLineImage.setVisibility(View.VISIBLE);
            holder.dotImage.setImageResource(R.mipmap.lsy_order_icon_index_normal);
        }

        // Runs after the branches above, so the last row always loses its bottom line. With three
        // entries: row 0 has no top line, row 1 has both, row 2 has no bottom line.
        if (position == mData.size() - 1) {
            holder.bottomLineImage.setVisibility(View.GONE);
        } else {
            holder.bottomLineImage.setVisibility(View.VISIBLE);
        }

        // Only the newest entry, at position 0, gets the dark title colour.
        if (position == 0){
            holder.titleText.setTextColor(mContext.getResources().getColor(R.color.pub_color_333333));
        }else{
            holder.titleText.setTextColor(mContext.getResources().getColor(R.color.pub_color_999999));
        }

        OrderAuditTrailData.PrototypeTrailVO.DataBean dataBean = mData.get(position);
        final OrderAuditTrailData.PrototypeTrailVO.DataBean.ItemBean itemBean;
        // Each link in the chain must be present (entry, non-empty comment list, first comment,
        // its department text); otherwise the title is cleared, so a recycled row shows no old
        // text.
        if (dataBean != null && dataBean.getComments() != null && !dataBean.getComments().isEmpty() && dataBean.getComments().get(0) != null && dataBean.getComments().get(0).getDeptName() != null) {
            itemBean = dataBean.getComments().get(0);
            String deptNameMsgStr = itemBean.getDeptName();
            // A non-empty result is a phone number taken from the department text; getPosition
            // then gives its start and end offsets within that text.
            final String telNum = Utils.getTelnum(deptNameMsgStr);
            if (!TextUtils.isEmpty(telNum)) {
                int[] position1 = Utils.getPosition(deptNameMsgStr, telNum);
                if (position1 != null) {
                    SpannableString spanStr = new SpannableString(deptNameMsgStr);
                    // A tap on the number passes it to the listener.
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View view) {
                            if (mClickPhoneLinstener != null) {
                                mClickPhoneLinstener.clickPhone(telNum);
                            }
                        }
                    };
                    // The click span and the colour span cover the same offset range, so exactly
                    // the clickable part is coloured.
                    spanStr.setSpan(clickableSpan, position1[0], position1[1], Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    spanStr.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.pub_color_40A6FF)), position1[0], position1[1], Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    holder.titleText.setText(spanStr);
                    // ClickableSpan only gets taps when the TextView uses a link movement method.
                    holder.titleText.setMovementMethod(LinkMovementMethod.getInstance());
                    // Returning true consumes long presses on the title, so they go no further.
                    holder.titleText.setOnLongClickListener(new View.OnLongClickListener(){
                        @Override
                        public boolean onLongClick(View v) {
                            return true;
                        }
                    });
                }else{
                    holder.titleText.setText(deptNameMsgStr);
                }
            } else {
                holder.titleText.setText(deptNameMsgStr);
            }
        } else {
            holder.titleText.setText("");
        }
        // Rows without an end time hide the time view entirely.
        if (dataBean != null && !TextUtils.isEmpty(dataBean.getEndTime())) {
            holder.timeText.setText(dataBean.getEndTime());
            holder.timeText.setVisibility(View.VISIBLE);
        } else {
            holder.timeText.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Copies the entries into the adapter's own list instead of keeping the caller's list. The
     * argument must be non-null, because ArrayList.addAll throws NullPointerException on null.
     */
    public void setDataSource(List<OrderAuditTrailData.PrototypeTrailVO.DataBean> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    class AuditTrailViewHolder {
        ImageView topLineImage;
        ImageView bottomLineImage;
        ImageView dotImage;
        TextView titleText;
        TextView timeText;
    }

    /**
     * Callback for a tap on a phone number inside a title.
     */
    public interface ClickPhoneListener {
        void clickPhone(String phoneNum);
    }
}

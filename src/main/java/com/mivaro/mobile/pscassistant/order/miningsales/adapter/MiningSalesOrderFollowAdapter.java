/*
 * Renders an order's follow-up records as a vertical timeline in a ListView, each row holding a
 * top connector, a dot, a bottom connector, a status text and a time. getView reuses rows through
 * the ItemViewHolder stored as the view tag. It draws the first record with the focus dot and dark
 * text and later records with the normal dot and grey text, hiding connectors that would run past
 * either end. When Utils finds a phone number in a status text, that number is coloured and made
 * tappable, and a tap is handed to the ClickPhoneListener given at construction.
 */
package com.mivaro.mobile.pscassistant.order.miningsales.adapter;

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

import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.miningsales.utils.Utils;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.OrderLogisticBean;

import java.util.List;

public class MiningSalesOrderFollowAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Rows in display order; index 0 is always drawn as the current, highlighted record. Replaced
     * by setDataSource; getCount treats null as zero rows.
     */
    private List<OrderLogisticBean.ResultDataBean.LogisticInfoDtoListBean> mData;
    private ClickPhoneListener mClickPhoneLinstener;

    public MiningSalesOrderFollowAdapter(Context context, List<OrderLogisticBean.ResultDataBean.LogisticInfoDtoListBean> data, LayoutInflater inflater, ClickPhoneListener clickPhoneLinstener) {
        mContext = context;
        mData = data;
        mInflater = inflater;
        mClickPhoneLinstener = clickPhoneLinstener;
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
        ItemViewHolder viewHolder;
        // Inflating only when there is no recycled view, and keeping the looked-up children in the
        // tag, avoids repeated findViewById calls while scrolling; the else branch relies on every
        // row this adapter returns carrying an ItemViewHolder tag.
        if (convertView == null) {
            viewHolder = new ItemViewHolder();
            convertView = mInflater.inflate(R.layout.pos_order_item_center_order_follow_list, parent, false);
            viewHolder.lineTop = convertView.findViewById(R.id.tv_line_top);
            viewHolder.lineBottom = convertView.findViewById(R.id.tv_line_bottom);
            viewHolder.lineDot = convertView.findViewById(R.id.tv_line_dot);
            viewHolder.title = convertView.findViewById(R.id.tv_title);
            viewHolder.time = convertView.findViewById(R.id.tv_time);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ItemViewHolder) convertView.getTag();
        }
        // Connector rules: a single record shows only its dot, the first of several has no top
        // line, and every later row shows the top line. With 3 records, row 0 gets bottom only,
        // row 1 both, and row 2 top only once the next check runs.
        if (position == 0 && mData.size() == 1) {
            viewHolder.lineTop.setVisibility(View.INVISIBLE);
            viewHolder.lineBottom.setVisibility(View.GONE);
            viewHolder.lineDot.setImageResource(R.mipmap.pos_order_icon_index_focus);
        } else if (position == 0) {
            viewHolder.lineTop.setVisibility(View.INVISIBLE);
            viewHolder.lineBottom.setVisibility(View.VISIBLE);
            viewHolder.lineDot.setImageResource(R.mipmap.pos_order_icon_index_focus);
        } else {
            viewHolder.lineTop.setVisibility(View.VISIBLE);
            viewHolder.lineBottom.setVisibility(View.VISIBLE);
            viewHolder.lineDot.setImageResource(R.mipmap.pos_order_icon_index_normal);
        }
        // Overrides the bottom connector set above so the last row never has a line below it;
        // since rows are recycled, each case sets visibility explicitly instead of trusting the
        // layout default.
        if (position == mData.size() - 1) {
            viewHolder.lineBottom.setVisibility(View.GONE);
        } else {
            viewHolder.lineBottom.setVisibility(View.VISIBLE);
        }

        if (position == 0) {
            viewHolder.title.setTextColor(mContext.getResources().getColor(R.color.pub_color_333333));
        } else {
            viewHolder.title.setTextColor(mContext.getResources().getColor(R.color.pub_color_999999));
        }

        OrderLogisticBean.ResultDataBean.LogisticInfoDtoListBean logisticInfoDtoListBean = mData.get(position);

        // Kept final because the anonymous ClickableSpan below captures it; a null or empty result
        // falls through to plain text.
        final String phone = Utils.getTelnum(logisticInfoDtoListBean.getOperateState());
        if (!TextUtils.isEmpty(phone)) {
            String title = logisticInfoDtoListBean.getOperateState();
            // positions is used as the start and end of the number inside title; a null result
            // means the number could not be placed, and the text is shown unstyled.
            int[] positions = Utils.getPosition(title, phone);
            if(positions != null){
                SpannableString stringSpan = new SpannableString(title);
                // The span forwards only the extracted number, not the whole status text; with a
                // null listener a tap does nothing.
                stringSpan.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (mClickPhoneLinstener != null) {
                            mClickPhoneLinstener.clickPhone(phone);
                        }
                    }
                }, positions[0], positions[1], Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                // The same range is coloured blue so the tappable part stands out from the rest of
                // the title.
                stringSpan.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.pub_color_40A6FF)), positions[0], positions[1], Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                viewHolder.title.setText(stringSpan);
                // Returning true consumes long presses on the title, so they go no further once a
                // number link is present.
                viewHolder.title.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        return true;
                    }
                });
                // LinkMovementMethod is what routes touches on the TextView to the ClickableSpan;
                // without it the number would be coloured but not tappable.
                viewHolder.title.setMovementMethod(LinkMovementMethod.getInstance());
            }else {
                viewHolder.title.setText(logisticInfoDtoListBean.getOperateState());
            }
        } else {
            viewHolder.title.setText(logisticInfoDtoListBean.getOperateState());
        }
        viewHolder.time.setText(logisticInfoDtoListBean.getOperateTime());
        return convertView;
    }

    /**
     * Stores the given list reference as is and redraws; later changes to that same list need
     * another notifyDataSetChanged to show.
     */
    public void setDataSource(List<OrderLogisticBean.ResultDataBean.LogisticInfoDtoListBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * Cached child views of one row, attached with setTag so getView can skip the lookups on
     * reuse.
     */
    class ItemViewHolder {
        ImageView lineTop;
        ImageView lineBottom;
        ImageView lineDot;
        TextView title;
        TextView time;
    }

    /**
     * Receives the phone number the user tapped inside a status line.
     */
    public interface ClickPhoneListener {
        void clickPhone(String phone);
    }
}

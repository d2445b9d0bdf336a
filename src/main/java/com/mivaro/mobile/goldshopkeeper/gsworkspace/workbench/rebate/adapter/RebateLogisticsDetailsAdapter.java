/*
 * Renders a logistics tracking timeline. Each row has a dot, connecting lines above and below, a
 * description and a time. The row's position decides the shape: the first row has a highlighted
 * dot and no top line, and the last row drops its bottom line and divider. When MiningSalesUtils
 * finds a phone number in the description, that span is coloured and made clickable, reporting the
 * number to OnPhoneClickListener. setDataSource swaps the data and redraws.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.adapter;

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
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.util.MiningSalesUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.bean.RebateLogisticsRespBean;

import java.util.List;

public class RebateLogisticsDetailsAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Held by reference and may be null; getCount then reports zero rows, so getView is not
     * reached.
     */
    private List<RebateLogisticsRespBean.DataBean.LogisticsListBean> mData;
    private LayoutInflater mInflater;

    /**
     * May be null; the span click checks before calling it.
     */
    private OnPhoneClickListener mClickPhoneLinstener;

    public interface OnPhoneClickListener {
        void onPhoneClick(String contact);
    }

    public RebateLogisticsDetailsAdapter(Context context, List<RebateLogisticsRespBean.DataBean.LogisticsListBean> logisticsInfo,
                                  LayoutInflater inflater, OnPhoneClickListener linstener) {
        mContext = context;
        mData = logisticsInfo;
        mInflater = inflater;
        mClickPhoneLinstener = linstener;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns a boxed 0 when the data is null, otherwise the bean at that position.
        return mData == null ? 0 : mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return mData == null ? 0 : position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_center_order_follow_list2, parent, false);
            holder.lineTopView = (ImageView) convertView.findViewById(R.id.tv_line_top);
            holder.lineBottomView = (ImageView) convertView.findViewById(R.id.tv_line_bottom);
            holder.lineDotView = (ImageView) convertView.findViewById(R.id.tv_line_dot);
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
            holder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
            holder.lineView = convertView.findViewById(R.id.line);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Example: a single row gets the highlighted dot, an invisible top line that still keeps
        // its space, and no bottom line. With three rows, row 0 is highlighted without a top line,
        // row 1 shows both lines, and row 2 shows its top line only.
        if (position == 0 && mData.size() == 1) {//代表该订单只有一条物流信息
            holder.lineTopView.setVisibility(View.INVISIBLE);
            holder.lineBottomView.setVisibility(View.GONE);
            holder.lineDotView.setImageResource(R.mipmap.icon_index_focus);
        } else if (position == 0) {//代表该订单多条物流信息，第一条
            holder.lineTopView.setVisibility(View.INVISIBLE);
            holder.lineBottomView.setVisibility(View.VISIBLE);
            holder.lineDotView.setImageResource(R.mipmap.icon_index_focus);
        } else {
            holder.lineTopView.setVisibility(View.VISIBLE);
            holder.lineBottomView.setVisibility(View.VISIBLE);
            holder.lineDotView.setImageResource(R.mipmap.icon_index_normal);
        }
        // Runs after the dot block and overrides its bottom-line setting, so the last row never
        // shows a bottom line or divider.
        if (position == mData.size() - 1) {//下面的信息
            holder.lineBottomView.setVisibility(View.GONE);
            holder.lineView.setVisibility(View.GONE);
        } else {
            holder.lineBottomView.setVisibility(View.VISIBLE);
            holder.lineView.setVisibility(View.VISIBLE);
        }
        final RebateLogisticsRespBean.DataBean.LogisticsListBean logistics = mData.get(position);
        // An empty result means no phone number was found, and the description is shown as plain
        // text.
        final String phoneNumber = MiningSalesUtils.extractPhoneNumber(logistics.getOperateState());
        if (!TextUtils.isEmpty(phoneNumber)) {
            String content = logistics.getOperateState();
            // Returns a start and end index pair for the number inside the text, or null. A null
            // result also falls back to plain text.
            int[] indexs = MiningSalesUtils.indexOfRange(content, phoneNumber);
            if (indexs != null) {
                SpannableString spanableInfo = new SpannableString(content);
                spanableInfo.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (mClickPhoneLinstener != null) {
                            mClickPhoneLinstener.onPhoneClick(phoneNumber);
                        }
                    }
                }, indexs[0], indexs[1], Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                int color = mContext.getResources().getColor(R.color.pub_color_40A6FF);
                spanableInfo.setSpan(new ForegroundColorSpan(color), indexs[0], indexs[1], Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.titleView.setText(spanableInfo);
                holder.titleView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // Returning true consumes long presses on the description, so no further
                        // long-click handling runs for it.
                        return true;
                    }
                });
                // Without LinkMovementMethod, touches would not reach the ClickableSpan and the
                // number could not be tapped.
                holder.titleView.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                holder.titleView.setText(logistics.getOperateState());
            }
        } else {
            holder.titleView.setText(logistics.getOperateState());
        }

        holder.timeView.setText(logistics.getOperateTime());
        return convertView;
    }

    class ViewHolder {
        ImageView lineTopView;
        ImageView lineBottomView;
        ImageView lineDotView;
        TextView titleView;
        TextView timeView;
        View lineView;
    }

    public void setDataSource(List<RebateLogisticsRespBean.DataBean.LogisticsListBean> logisticsInfo) {
        // The list is stored by reference, not copied, and may be null, which empties the
        // timeline.
        mData = logisticsInfo;
        notifyDataSetChanged();
    }

}

/*
 * Binds a list of logistics tracking records to a ListView as a vertical timeline: each row has a
 * line above and below a dot, the record's operate-state text and its operate time. The caller
 * passes in a Context, a LayoutInflater and an optional ClickPhoneListener; setDataSource swaps
 * the list later and triggers a redraw. When Utils finds a phone number inside a record's text,
 * getView colours that range blue, makes it clickable and hands the number to the listener. Rows
 * are recycled through a view holder stored as each view's tag.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.rebate.adapter;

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
import com.mivaro.mobile.lsy.sales.common.utils.Utils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.bean.RebateLogisticsRespBean;

import java.util.List;

/**
 * @Description: 返利物流详情数据适配
 */
public class RebateLogisticsDetailsAdapter extends BaseAdapter {


    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Held by reference, not copied; getView reads it on every bind, so the caller's edits appear
     * after notifyDataSetChanged or setDataSource.
     */
    private List<RebateLogisticsRespBean.DataBean.LogisticsListBean> mData;
    /**
     * May be null; the click span checks it before calling.
     */
    private ClickPhoneListener mClickPhoneLinstener;

    public RebateLogisticsDetailsAdapter(Context context, List<RebateLogisticsRespBean.DataBean.LogisticsListBean> data, LayoutInflater inflater, ClickPhoneListener clickPhoneLinstener) {
        this.mContext = context;
        this.mData = data;
        this.mInflater = inflater;
        this.mClickPhoneLinstener = clickPhoneLinstener;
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
        RebateLogisticsViewHolder holder;
        View view;
        // The first bind inflates the row and caches its views in a holder set as the tag. Later
        // binds reuse convertView and read the holder back, which avoids repeated findViewById
        // calls.
        if (convertView == null) {
            holder = new RebateLogisticsViewHolder();
            view = mInflater.inflate(R.layout.item_center_order_follow_list2, parent, false);
            holder.topLine = (ImageView) view.findViewById(R.id.tv_line_top);
            holder.bottomLine = (ImageView) view.findViewById(R.id.tv_line_bottom);
            holder.dot = (ImageView) view.findViewById(R.id.tv_line_dot);
            holder.title = (TextView) view.findViewById(R.id.tv_title);
            holder.time = (TextView) view.findViewById(R.id.tv_time);
            holder.divider = view.findViewById(R.id.line);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (RebateLogisticsViewHolder) view.getTag();
        }
        // Each branch sets every timeline view because a recycled row keeps the visibility and dot
        // image of the record it showed before. The first record gets the focus dot and no top
        // line, and the others get the normal dot.
        if (position == 0 && mData.size() == 1) {
            holder.topLine.setVisibility(View.INVISIBLE);
            holder.bottomLine.setVisibility(View.GONE);
            holder.dot.setImageResource(R.mipmap.icon_index_focus);
        } else if (position == 0) {
            holder.topLine.setVisibility(View.INVISIBLE);
            holder.bottomLine.setVisibility(View.VISIBLE);
            holder.dot.setImageResource(R.mipmap.icon_index_focus);
        } else {
            holder.topLine.setVisibility(View.VISIBLE);
            holder.bottomLine.setVisibility(View.VISIBLE);
            holder.dot.setImageResource(R.mipmap.icon_index_normal);
        }
        // This runs after the branch above and overrides bottomLine, so the last row never draws a
        // line below its dot and has no divider. With 3 records, row 0 shows only the bottom line,
        // row 1 shows both lines and row 2 shows only the top line. With 1 record, row 0 shows
        // neither line.
        if (position == mData.size() - 1) {
            holder.bottomLine.setVisibility(View.GONE);
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.bottomLine.setVisibility(View.VISIBLE);
            holder.divider.setVisibility(View.VISIBLE);
        }
        RebateLogisticsRespBean.DataBean.LogisticsListBean bean = mData.get(position);

        // The operate-state text is searched for a phone number; an empty result falls through to
        // plain text below.
        String telnum = Utils.getTelnum(bean.getOperateState());

        if (!TextUtils.isEmpty(telnum)) {
            final String s = bean.getOperateState();
            // ints[0] and ints[1] are used as the start and end offsets of the number in s for
            // both spans.
            int[] ints = Utils.getPosition(s, telnum); // 没有找到返回为null

            if (ints != null) {
                // Both spans cover the same range, so the blue text is exactly the tappable area.
                SpannableString spannable = new SpannableString(s);
                //设置点击
                spannable.setSpan(
                        new ClickableSpan() {
                            @Override
                            public void onClick(View view) {
                                if (mClickPhoneLinstener != null) {
                                    // telnum is captured by this anonymous class, so each row's
                                    // span reports the number found in its own record.
                                    mClickPhoneLinstener.clickPhone(telnum);
                                }
                            }
                        },
                        ints[0], ints[1],
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                //设置前景色
                spannable.setSpan(
                        new ForegroundColorSpan(mContext.getResources().getColor(R.color.pub_color_40A6FF)),
                        ints[0], ints[1],
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.title.setText(spannable);


                // Returning true marks the long press as handled, so the TextView's own long-click
                // handling does not run on the linked text.
                holder.title.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        return true;
                    }
                });
                // Without LinkMovementMethod the TextView does not pass taps on to the
                // ClickableSpan.
                holder.title.setMovementMethod(LinkMovementMethod.getInstance());

            } else {
                // A number was returned but its position was not found in the text, so the text is
                // shown without spans.
                holder.title.setText(bean.getOperateState());
            }
        } else {
            holder.title.setText(bean.getOperateState());
        }
        holder.time.setText(bean.getOperateTime());

        return view;
    }

    /**
     * Replaces the list reference and redraws. A null list gives a count of 0, so no rows are
     * bound.
     */
    public void setDataSource(List<RebateLogisticsRespBean.DataBean.LogisticsListBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * Caches the six row views found when the row is inflated.
     */
    class RebateLogisticsViewHolder {
        private ImageView topLine;
        private ImageView bottomLine;
        private ImageView dot;
        private TextView title;
        private TextView time;
        private View divider;
    }

    /**
     * Implemented by the host to act on a tapped phone number; it receives the exact string found
     * in the record's text.
     */
    public interface ClickPhoneListener {
        void clickPhone(String telnum);
    }
}

/*
 * Lists threshold gifts in a list view, one row per gift, with a tick box, name and quantity.
 * setData sorts the given list in place so gifts with a higher parsed isEffective value come
 * first, stores it with the giftWithOrder flag and refreshes the list. getView then reads both to
 * decide, per row, whether the tick box shows, whether the row is enabled and which text color
 * applies. Row taps go to the listener set through setThresholdGiftListener, which is read at
 * click time, so it may be set before or after the data arrives.
 */
package com.mivaro.newpos.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobilepos.libsmartpos.utils.ScreenUtil;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.GiftAllResult;
import com.mivaro.newpos.utils.StringUtil;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ThresholdGiftAdapter2 extends BaseAdapter {

    private Context context;
    private List<GiftAllResult.GiftInfo> giftInfos;
    /**
     * When true, every row hides and disables its tick box; effective rows stay tappable.
     */
    private boolean giftWithOrder;

    /**
     * 15 dp converted to pixels once, then used as the divider's left inset on every row but the
     * last.
     */
    private final int dp15;

    public ThresholdGiftAdapter2(Context context) {
        this.context = context;
        dp15 = ScreenUtil.dp2px(context, 15.0F);
    }

    @Override
    public int getCount() {
        return giftInfos == null ? 0 : giftInfos.size();
    }

    @Override
    public Object getItem(int position) {
        // Requires setData to have been called first, since giftInfos is null until then.
        return giftInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ThresholdGiftHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.pos_item_threshold_gift, parent, false);
            holder = new ThresholdGiftHolder();
            holder.llItemView = (LinearLayout) convertView.findViewById(R.id.ll_item_view);
            holder.viewLine = convertView.findViewById(R.id.view_line);
            holder.tvSelectGiftItem = (TextView) convertView.findViewById(R.id.tv_select_gift_item);
            holder.tvGiftName = (TextView) convertView.findViewById(R.id.tv_gift_name);
            holder.tvGiftQty = (TextView) convertView.findViewById(R.id.tv_gift_qty);
            convertView.setTag(holder);
        } else {
            holder = (ThresholdGiftHolder) convertView.getTag();
        }
        final GiftAllResult.GiftInfo giftInfo = giftInfos.get(position);
        holder.tvSelectGiftItem.setVisibility(giftWithOrder ? View.GONE : View.VISIBLE);
        // Only the exact string "1" counts as effective here, while the sort in setData compares
        // parsed integers.
        boolean isEffective = TextUtils.equals("1", giftInfo.isEffective);
        holder.tvSelectGiftItem.setEnabled(isEffective && !giftWithOrder);
        holder.llItemView.setEnabled(isEffective);
        // A non-effective gift always shows unticked, whatever its ticked field holds.
        holder.tvSelectGiftItem.setSelected(isEffective ? giftInfo.ticked : false);
        // The listener is rebound on every call so a recycled row reports its current position and
        // gift; a row disabled because its gift is not effective does not deliver clicks.
        holder.llItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.selectThresholdGift(position, giftInfo);
                }
            }
        });
        holder.tvGiftName.setText(StringUtil.nullToString(giftInfo.proCmmdtyname));
        int color = isEffective ? R.color.color_333333 : R.color.text_hint;
        holder.tvGiftName.setTextColor(context.getResources().getColor(color));
        // For example, issueAmountQty "2" is shown as "x2".
        int issueAmountQty = StringUtil.parseInt(giftInfo.issueAmountQty);
        holder.tvGiftQty.setText("x" + issueAmountQty);
        holder.tvGiftQty.setTextColor(context.getResources().getColor(color));
        // The params are reset on each bind because a recycled row keeps the last row's margin.
        // Every divider is 1 px tall and inset by 15 dp, except the last row's, which spans the
        // full width.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.viewLine.getLayoutParams();
        layoutParams.height = 1;
        layoutParams.leftMargin = dp15;
        if (position == giftInfos.size() - 1){
            layoutParams.leftMargin = 0;
        }
        holder.viewLine.setLayoutParams(layoutParams);
        return convertView;
    }

    /**
     * Replaces the data and redraws; the passed list itself is reordered and kept, not copied.
     */
    public void setData(List<GiftAllResult.GiftInfo> giftInfos, boolean giftWithOrder) {
        // effective gifts first
        Collections.sort(giftInfos, new Comparator<GiftAllResult.GiftInfo>() {
            @Override
            public int compare(GiftAllResult.GiftInfo o1, GiftAllResult.GiftInfo o2) {
                // Collections.sort is stable, so gifts with equal parsed values keep their
                // relative order. For example, values 0,1,0,1 end as 1,1,0,0.
                int o1effective = StringUtil.parseInt(o1.isEffective);
                int o2effective = StringUtil.parseInt(o2.isEffective);
                if (o1effective > o2effective) {
                    return -1;
                } else if (o1effective == o2effective) {
                    return 0;
                } else {
                    return 1;
                }
            }
        });
        this.giftInfos = giftInfos;
        this.giftWithOrder = giftWithOrder;
        notifyDataSetChanged();
    }

    private static class ThresholdGiftHolder {
        LinearLayout llItemView;
        View viewLine;
        TextView tvSelectGiftItem; // 複選框
        TextView tvGiftName;  // 閾值滿贈禮品名
        TextView tvGiftQty;  // 閾值滿贈禮品數量
    }

    /**
     * Read at click time; while it is null, taps are ignored.
     */
    private ThresholdGiftListener listener;

    public void setThresholdGiftListener(ThresholdGiftListener listener) {
        this.listener = listener;
    }

    public interface ThresholdGiftListener {
        void selectThresholdGift(int position, GiftAllResult.GiftInfo giftInfo);
    }
}

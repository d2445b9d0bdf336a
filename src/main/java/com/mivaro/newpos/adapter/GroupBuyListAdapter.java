/*
 * Lists group-buy applications as cards. Each card shows the member number, status, cart number,
 * creation time, the cart's goods in a nested list, the total quantity and the paid amount. Status
 * strings, colours and text pixel sizes are resolved once in the constructor and reused on every
 * bind. getView fills a recycled holder, hands status and amount rendering to setApplyStatus and
 * setPayAmount, builds a fresh GroupBuyListInnerAdapter for the goods, and connects a long press
 * on the cart number and a click on the submit view to the GroupBuyListListener, which may be left
 * unset.
 */
package com.mivaro.newpos.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.PageInfo;
import com.mivaro.newpos.utils.ChineseChangeUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.MeasuredListView;

import java.util.ArrayList;
import java.util.List;

public class GroupBuyListAdapter extends BaseAdapter {
    private List<PageInfo> groupBuyList;
    private final Context ctx;
    private final int color_ff6010;
    private final int color_FF0000;
    private final int color_25B341;
    private GroupBuyListListener mGroupBuyListListener;
    private String priceUnit = "";
    /**
     * These sizes are pixel values, computed as density times 12, 14 or 18 and truncated to int.
     * At density 1.5 they become 18, 21 and 27.
     */
    private final int txtSize12;
    private final int txtSize14;
    private final int txtSize18;
    private String wait = "";
    private String refused = "";
    private String posPassed = "";
    private String zbdsh = "";
    private String dzbh = "";

    public interface GroupBuyListListener {
        void goCart2(PageInfo pageInfo);

        void onLongClickCopyCartNo(String tag, String cart2No);
    }

    public GroupBuyListAdapter(Context ctx) {
        this.ctx = ctx;
        wait = ctx.getString(R.string.pos_dzzy_status_wait);
        refused = ctx.getString(R.string.refused);
        posPassed = ctx.getString(R.string.pos_passed);
        zbdsh = ctx.getString(R.string.pos_dzzy_status_zbdsh);
        dzbh = ctx.getString(R.string.pos_dzzy_status_dzbh);
        color_ff6010 = ContextCompat.getColor(ctx, R.color.color_FF6010);
        color_FF0000 = ContextCompat.getColor(ctx, R.color.color_FF0000);
        color_25B341 = ContextCompat.getColor(ctx, R.color.color_25B341);
        txtSize12 = (int) (ctx.getResources().getDisplayMetrics().density * 12F);
        txtSize14 = (int) (ctx.getResources().getDisplayMetrics().density * 14F);
        txtSize18 = (int) (ctx.getResources().getDisplayMetrics().density * 18F);
        // The currency unit from ChineseChangeUtil is the first, smallest run of the amount text
        // built in setPayAmount.
        priceUnit = ChineseChangeUtil.priceUnit(ctx);
    }

    @Override
    public int getCount() {
        return groupBuyList == null ? 0 : groupBuyList.size();
    }

    @Override
    public Object getItem(int position) {
        return groupBuyList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final GroupBuyListOuterHolder holder;
        View itemView;
        if (convertView == null) {
            holder = new GroupBuyListOuterHolder();
            // The row is inflated against the parent with attachToRoot false, so it keeps the
            // layout params from its XML root while the list view attaches it.
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.pos_item_group_buy_list, parent, false);
            holder.tvCardNum = (TextView) itemView.findViewById(R.id.tv_card_num);
            holder.tvStatus = (TextView) itemView.findViewById(R.id.tv_status);
            holder.tvCartNo = (TextView) itemView.findViewById(R.id.tv_cart_no);
            holder.tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            holder.mLv = (MeasuredListView) itemView.findViewById(R.id.mlv);
            holder.tvTotalQty = (TextView) itemView.findViewById(R.id.tv_total_qty);
            holder.tvRealPay = (TextView) itemView.findViewById(R.id.tv_real_pay);
            holder.tvSubmit = (TextView) itemView.findViewById(R.id.tv_submit);
            itemView.setTag(holder);
        } else {
            holder = (GroupBuyListOuterHolder) convertView.getTag();
            itemView = convertView;
        }
        final PageInfo pageInfo = groupBuyList.get(position);
        String customerNo = StringUtil.nullToString(pageInfo.getCustomerNo());
        holder.tvCardNum.
                setText(String.format(parent.getContext().getString(R.string.pos_member_no), customerNo));
        setApplyStatus(holder, pageInfo);
        final String cart2No = StringUtil.nullToString(pageInfo.getCart2No());
        holder.tvCartNo.setText(String.format(ctx.getString(R.string.pos_cart_no), cart2No));
        String createDate = StringUtil.nullToString(pageInfo.getCreateDate());
        holder.tvTime.setText(createDate);
        // A new inner adapter is built on every bind, so a recycled card never keeps the previous
        // order's goods list.
        GroupBuyListInnerAdapter adapter = new GroupBuyListInnerAdapter();
        adapter.setGroupBuyListInnerData(pageInfo.getCartCommodityList());
        holder.mLv.setAdapter(adapter);
        String cartItemTotalCount = StringUtil.nullToString(pageInfo.getCartItemTotalCount());
        holder.tvTotalQty.setText(String.format(ctx.getString(R.string.pos_total_goods_qty),
                cartItemTotalCount));
        setPayAmount(holder, pageInfo);
        // Both handlers are replaced on each bind and capture this row's final cart2No and
        // pageInfo, so a recycled view acts on the order it currently shows.
        holder.tvCartNo.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mGroupBuyListListener != null) {
                    // The tag argument is the literal text "R.id.tv_cart_no", not the integer
                    // resource id.
                    mGroupBuyListListener.onLongClickCopyCartNo("R.id.tv_cart_no", cart2No);
                }
                // Returning true marks the long press as consumed.
                return true;
            }
        });
        holder.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mGroupBuyListListener != null) {
                    mGroupBuyListListener.goCart2(pageInfo);
                }
            }
        });
        return itemView;
    }

    /**
     * Maps the status code to a label and colour. "0" shows the wait text in color_FF6010, "1"
     * shows the passed text in color_25B341, "2" shows the refused text in color_FF0000, "01"
     * shows the zbdsh string in color_FF6010 and "21" shows the dzbh string in color_FF0000. Any
     * other value, including null, hides the view, since TextUtils.equals compares null without
     * throwing.
     */
    private void setApplyStatus(GroupBuyListOuterHolder holder, PageInfo pageInfo) {
        if (TextUtils.equals("0", pageInfo.getApplyStatus())) {
            holder.tvStatus.setText(wait);
            holder.tvStatus.setTextColor(color_ff6010);
            // Visibility is set in every branch because a recycled row may come from an order
            // whose status view was hidden.
            holder.tvStatus.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals("1", pageInfo.getApplyStatus())) {
            holder.tvStatus.setText(posPassed);
            holder.tvStatus.setTextColor(color_25B341);
            holder.tvStatus.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals("2", pageInfo.getApplyStatus())) {
            holder.tvStatus.setText(refused);
            holder.tvStatus.setTextColor(color_FF0000);
            holder.tvStatus.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals("01", pageInfo.getApplyStatus())) {
            holder.tvStatus.setText(zbdsh);
            holder.tvStatus.setTextColor(color_ff6010);
            holder.tvStatus.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals("21", pageInfo.getApplyStatus())) {
            holder.tvStatus.setText(dzbh);
            holder.tvStatus.setTextColor(color_FF0000);
            holder.tvStatus.setVisibility(View.VISIBLE);
        } else {
            holder.tvStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the paid amount as runs of different text sizes: the unit at the small size, the
     * whole part at the large size and the fraction at the middle size.
     */
    private void setPayAmount(GroupBuyListOuterHolder holder, PageInfo pageInfo) {
        List<StringUtil.SomeText> someTextList = new ArrayList<>();
        StringUtil.SomeText sameText = new StringUtil.SomeText(priceUnit, txtSize12);
        someTextList.add(sameText);
        String realPayPrice = StringUtil.getJustDecimalMoney(pageInfo.getPayAmount().doubleValue());
        String dotStr = ".";
        // A formatted amount of "128.50" splits into "128" at txtSize18 and ".50" at txtSize14,
        // both after the unit at txtSize12. A string with no dot, such as "128", becomes a single
        // txtSize18 run.
        int indexOfDot = realPayPrice.indexOf(dotStr);
        if (indexOfDot != -1) {// has .xx
            String moneyFront = realPayPrice.substring(0, indexOfDot);
            sameText = new StringUtil.SomeText(moneyFront, txtSize18);
            someTextList.add(sameText);
            String moneyFollow = realPayPrice.substring(indexOfDot);
            sameText = new StringUtil.SomeText(moneyFollow, txtSize14);
            someTextList.add(sameText);
        } else {// no .xx
            sameText = new StringUtil.SomeText(realPayPrice, txtSize18);
            someTextList.add(sameText);
        }
        // The list holds the runs in the order unit, whole part, fraction.
        CharSequence buildText = StringUtil.buildTextDifferentSize(someTextList);
        holder.tvRealPay.setText(buildText);
    }

    private static class GroupBuyListOuterHolder {
        TextView tvCardNum, tvStatus, tvCartNo, tvTime;
        MeasuredListView mLv;
        TextView tvTotalQty;
        TextView tvRealPay;
        TextView tvSubmit;
    }

    /**
     * Only stores the list, so the caller refreshes the cards with notifyDataSetChanged after
     * setting it.
     */
    public void setGroupBuyList(List<PageInfo> groupBuyList) {
        this.groupBuyList = groupBuyList;
    }

    /**
     * May be left unset, since both row handlers check for null before calling it.
     */
    public void setGroupBuyListListener(GroupBuyListListener groupBuyListListener) {
        this.mGroupBuyListListener = groupBuyListListener;
    }
}

/*
 * Renders the goods of one group-buy cart as rows, each with a picture, a formatted name and an
 * "x" quantity, using the list given through setGroupBuyListInnerData. setCmmdtyName produces the
 * name: it normalises the code through ProductController and joins code and name with
 * getCombineName. For package goods it hands that text to PosHomeUtil for tag decoration instead
 * of setting it directly.
 */
package com.mivaro.newpos.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.entity.CartCommodity;
import com.mivaro.newpos.entity.CustomItemTextTag;
import com.mivaro.newpos.utils.GlideUtil;
import com.mivaro.newpos.utils.PosHomeUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.DrawableTextView;

import java.util.List;

public class GroupBuyListInnerAdapter extends BaseAdapter {
    /**
     * Stays null until data is set, and getCount then reports zero rows.
     */
    private List<CartCommodity> cartCommodityList;

    @Override
    public int getCount() {
        return cartCommodityList == null ? 0 : cartCommodityList.size();
    }

    @Override
    public Object getItem(int position) {
        return cartCommodityList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final GroupBuyListInnerViewHolder holder;
        View itemView;
        if (convertView == null) {
            holder = new GroupBuyListInnerViewHolder();
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.pos_item_group_buy_inner_list, parent, false);
            holder.ivPic = (ImageView) itemView.findViewById(R.id.iv_pic);
            holder.tvCmmdtyName = (DrawableTextView) itemView.findViewById(R.id.tv_cmmdty_name);
            holder.tvQty = (TextView) itemView.findViewById(R.id.tv_qty);
            itemView.setTag(holder);
        } else {
            holder = (GroupBuyListInnerViewHolder) convertView.getTag();
            itemView = convertView;
        }
        final CartCommodity commodity = cartCommodityList.get(position);
        // The parent's context is used for image loading and text tags because this adapter holds
        // no context of its own.
        final Context context = parent.getContext();
        GlideUtil.load(context, commodity.getPicLink(), holder.ivPic);
        setCmmdtyName(parent, holder, commodity, context);
        String itemCount = StringUtil.nullToString(commodity.getItemCount());
        // An item count of 3 shows as "x3".
        holder.tvQty.setText("x" + itemCount);
        return itemView;
    }

    /**
     * 设置商品名称
     */
    private void setCmmdtyName(ViewGroup parent, GroupBuyListInnerViewHolder holder, CartCommodity commodity,
                               Context context) {
        // The raw commodity code passes through ProductController.getNormalCode before display, so
        // the shown code can differ from getCommodityCode.
        String cmmdtyCode = ProductController.getInstance().getNormalCode(commodity.getCommodityCode());
        String cmmdtyName = commodity.getCommodityName();
        String formatName = getCombineName(cmmdtyCode, cmmdtyName);
        // A package flag of "1" selects the tagged display; any other value, including null, shows
        // plain text.
        if (TextUtils.equals("1", commodity.getPackageFlag())) {
            // The argument "03" selects which custom text tags sortCustomTextTag returns for
            // package goods.
            List<CustomItemTextTag> textTagItem = PosHomeUtil.getInstance().sortCustomTextTag(context, "03");
            PosHomeUtil.getInstance().setCmmdtyNameTextTag(parent.getContext(), formatName, textTagItem,
                    holder.tvCmmdtyName);
        } else {
            holder.tvCmmdtyName.setText(formatName);
        }
    }

    /**
     * 按格式拼接商品名称
     * 格式：[商品代码or商品外码] 商品名称
     */
    private String getCombineName(String cmmdtyCode, String cmmdtyName) {
        StringBuilder computedName = new StringBuilder();
        // Each part is appended only when non-empty. Code "1001" and name "Tea" give "[1001] Tea",
        // an empty code gives " Tea" with its leading space, and both empty give "".
        if (!TextUtils.isEmpty(cmmdtyCode)) {
            computedName.append("[");
            computedName.append(cmmdtyCode);
            computedName.append("]");
        }
        if (!TextUtils.isEmpty(cmmdtyName)) {
            computedName.append(" ");
            computedName.append(cmmdtyName);
        }
        return computedName.toString();
    }

    private static class GroupBuyListInnerViewHolder {
        ImageView ivPic;
        DrawableTextView tvCmmdtyName;
        TextView tvQty;
    }

    /**
     * Only stores the list. The outer adapter calls this before giving the adapter to the nested
     * list view, so no notify is needed there.
     */
    public void setGroupBuyListInnerData(List<CartCommodity> cartCommodityList) {
        this.cartCommodityList = cartCommodityList;
    }
}

/*
 * Backs a scanned-items shopping cart list where each row shows one CmmdtyListBean from the
 * model's commodity list, with its image, a bracketed code-and-name label, its price and its
 * quantity. The list is taken from AddCmmdtyResultModel in the constructor and replaced wholesale
 * by refreshDada, which then redraws. getView wires the plus, minus, quantity and delete views to
 * one shared click listener and tags each with its bean, so the listener receives the product that
 * was tapped. The quantity also decides which of the plus and minus buttons are enabled.
 */
package com.mivaro.newpos.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.entity.commmodity.AddCmmdtyResultModel;
import com.mivaro.newpos.entity.commmodity.CmmdtyListBean;
import com.mivaro.newpos.utils.GlideUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.drawsweep.DrawSweepLayout;

import java.util.List;

public class ScanShopCarAdapter extends BaseAdapter {
    private List<CmmdtyListBean> cmmdtyResults;// 购物车商品列表
    private Context context;
    private LayoutInflater inflater;
    private View.OnClickListener mOnclickListener;
    /**
     * Commodity type code whose rows get the promotion_groups text in front of the label.
     */
    private final String TYPE_CHILD = "30";

    /**
     * A null model leaves the list null, so getCount reports zero rows.
     */
    public ScanShopCarAdapter(Context mContext, View.OnClickListener mOnclickListener,
                              AddCmmdtyResultModel addCommodityResultModel) {
        this.mOnclickListener = mOnclickListener;
        if (addCommodityResultModel != null) {
            this.cmmdtyResults = addCommodityResultModel.getCmmdtyList();
        }
        this.context = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return cmmdtyResults == null ? 0 : cmmdtyResults.size();
    }

    @Override
    public Object getItem(int position) {
        return cmmdtyResults.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ShopCartCommdtySubHolder holder;
        // Views are looked up only when a row is first inflated; recycled rows reuse the holder
        // stored in the tag, so every view below has to be set again on each bind.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_scan_shop_cart, parent, false);

            holder = new ShopCartCommdtySubHolder();
            holder.shop_pic = (ImageView) convertView.findViewById(R.id.shop_pic);
            holder.goods_des = (TextView) convertView.findViewById(R.id.goods_des);
            holder.subProIv = (TextView) convertView.findViewById(R.id.subProIv);
            holder.proNum = (TextView) convertView.findViewById(R.id.proNum);
            holder.addProIv = (TextView) convertView.findViewById(R.id.addProIv);
            holder.shop_total = (TextView) convertView.findViewById(R.id.shop_total);
            holder.right_delete = (LinearLayout) convertView.findViewById(R.id.right_delete);
            holder.dsl = (DrawSweepLayout) convertView.findViewById(R.id.dsl);
            convertView.setTag(holder);
        } else {
            holder = (ShopCartCommdtySubHolder) convertView.getTag();
        }
        CmmdtyListBean productBean = cmmdtyResults.get(position);
        // Listener and tag are set again on every bind, since a recycled row's views still carry
        // the previous product.
        holder.addProIv.setOnClickListener(mOnclickListener);
        holder.addProIv.setTag(productBean);
        holder.subProIv.setOnClickListener(mOnclickListener);
        holder.subProIv.setTag(productBean);
        holder.right_delete.setOnClickListener(mOnclickListener);
        holder.right_delete.setTag(productBean);
        holder.proNum.setOnClickListener(mOnclickListener);
        holder.proNum.setTag(productBean);
        GlideUtil.load(context, productBean.productImage, holder.shop_pic);
        // Label is "[code] name", and type "30" puts the promotion_groups text and "] [" in front;
        // for example, a normalised code of 123 and the name Milk give "[123] Milk".
        StringBuilder sb = new StringBuilder();
        String type = productBean.getCmmdtyType();
        if (TextUtils.isEmpty(type)) {
            sb.append("[");
        } else if (TYPE_CHILD.equals(type)) {
            sb.append(context.getString(R.string.promotion_groups) + "] [");
        } else {
            sb.append("[");
        }
        sb.append(ProductController.getInstance().getNormalCode(productBean.getCmmdtyCode()));
        sb.append("] ").append(StringUtil.nullToString(productBean.getCmmdtyName()));
        holder.goods_des.setText(sb.toString());
        holder.shop_total.setText(StringUtil.getDecimalMoney(productBean.getPrice(), context));
        // Quantity 0 disables minus, exactly 99 disables plus, and any other value enables both.
        // getQty returns an Integer, so a null quantity throws on unboxing and the catch leaves
        // both buttons as the recycled row had them.
        try {
            Integer stockQuantity = productBean.getQty();
            if (stockQuantity == 0) {
                holder.subProIv.setEnabled(false);
                holder.addProIv.setEnabled(true);
            } else if (99 == (stockQuantity)) {
                holder.subProIv.setEnabled(true);
                holder.addProIv.setEnabled(false);
            } else {
                holder.subProIv.setEnabled(true);
                holder.addProIv.setEnabled(true);
            }

        } catch (Exception e) {

        }
        // Called on every bind, since the layout may be recycled from another row.
        holder.dsl.resetStatus();
        holder.proNum.setText(String.valueOf(productBean.getQty()));
        return convertView;
    }

    /**
     * Swaps in the new model's list, or null, which empties the cart view, then asks the list view
     * to redraw.
     */
    public void refreshDada(AddCmmdtyResultModel addCommodityResultModel) {
        if (addCommodityResultModel != null) {
            this.cmmdtyResults = addCommodityResultModel.getCmmdtyList();
        } else {
            this.cmmdtyResults = null;
        }
        notifyDataSetChanged();
    }
}

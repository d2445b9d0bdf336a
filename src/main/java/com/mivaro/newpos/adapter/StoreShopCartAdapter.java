/*
 * Builds the outer cart list, one row per Promotion taken from an AddCmmdtyResultModel. Each row
 * shows a discount line, and shows an activity strip only for promotion type "4". It nests a
 * MeasuredListView whose StoreShopCartInnerAdapter lists that promotion's items. The same
 * ShopCartListener is passed into every inner adapter, so all item actions reach one handler.
 * refreshDada replaces the data and triggers a redraw.
 */
package com.mivaro.newpos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.Promotion;
import com.mivaro.newpos.entity.commmodity.AddCmmdtyResultModel;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.MeasuredListView;

import java.util.List;

public class StoreShopCartAdapter extends BaseAdapter {

    /**
     * Holds the promotion groups from the last refreshDada call; it is null before the first call
     * or after a null model.
     */
    private List<Promotion> cmmdtyResults;
    private Context context;

    /**
     * Not used here directly; it is handed to each inner adapter created in getView.
     */
    private StoreShopCartInnerAdapter.ShopCartListener shopCartListener;

    public StoreShopCartAdapter(Context context, StoreShopCartInnerAdapter.ShopCartListener shopCartListener) {
        this.context = context;

        this.shopCartListener = shopCartListener;
    }

    @Override
    public int getCount() {
        return CommUtil.isEmpty(cmmdtyResults) ? 0 : cmmdtyResults.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        // Takes the context from the parent view, shadowing the field of the same name.
        final Context context = parent.getContext();
        View itemView;
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            itemView = LayoutInflater.from(context).inflate(R.layout.item_store_shop_cart, parent, false);

            viewHolder.promotionRl = (RelativeLayout) itemView.findViewById(R.id.promotion_rl);
            viewHolder.activityLL = (LinearLayout) itemView.findViewById(R.id.activity);
            viewHolder.discount = (TextView) itemView.findViewById(R.id.discount);
            viewHolder.promotionCmmdtyLv = (MeasuredListView) itemView.findViewById(R.id.promotion_cmmdty_lv);
            itemView.setTag(viewHolder);
        } else {
            itemView = convertView;
            viewHolder = (ViewHolder)itemView.getTag();
        }
        Promotion promotion  = cmmdtyResults.get(position);
        // Only promotion type "4" shows the activity strip; any other value, including null, hides
        // it.
        if ("4".equals(promotion.getPromotionType())) {
            viewHolder.activityLL.setVisibility(View.VISIBLE);
        } else {
            viewHolder.activityLL.setVisibility(View.GONE);
        }
        // When getIsSatisfied is "0", scan_shop_haicha is filled with the description and then the
        // distance value; otherwise only the description is shown.
        if ("0".equals(promotion.getIsSatisfied())) {
            String unSatisfiedTip = String.format(context.getString(R.string.scan_shop_haicha),
                    StringUtil.nullToString(promotion.getPromotionDesc()),
                    StringUtil.nullToString(promotion.getDistanceValue()));
            viewHolder.discount.setText(unSatisfiedTip);
        } else {
            viewHolder.discount.setText(StringUtil.nullToString(promotion.getPromotionDesc()));
        }

        // A fresh inner adapter is set on every bind so a recycled row lists this promotion's
        // items, not those of the promotion it showed before.
        viewHolder.promotionCmmdtyLv.setAdapter(new StoreShopCartInnerAdapter(promotion, shopCartListener));

        return itemView;
    }

    private class ViewHolder {

        RelativeLayout promotionRl;
        LinearLayout activityLL;
        TextView discount;
        MeasuredListView promotionCmmdtyLv;
    }

    /**
     * A null model clears the list; otherwise the model's promotion list is shown as-is, and
     * notifyDataSetChanged redraws the rows.
     */
    public void refreshDada(AddCmmdtyResultModel addCmmdtyResultModel) {
        if (addCmmdtyResultModel != null) {
            this.cmmdtyResults = addCmmdtyResultModel.getPromotionList();
        } else {
            cmmdtyResults = null;
        }
        notifyDataSetChanged();
    }
}

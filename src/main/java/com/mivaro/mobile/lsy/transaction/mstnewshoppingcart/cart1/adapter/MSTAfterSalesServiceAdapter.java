/*
 * Builds one tag view per after-sales insurance item for a flow layout. It reuses an item layout
 * that has extra views, hides those, and fills in the name, price and selection from the item.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTInsuranceItemBean;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.flowlayout.FlowLayout;
import com.mivaro.mobile.pscassistant.order.storeorder.custom.flowlayout.TagAdapter;

import java.util.List;

public class MSTAfterSalesServiceAdapter extends TagAdapter<MSTInsuranceItemBean> {

    public MSTAfterSalesServiceAdapter(List<MSTInsuranceItemBean> list) {
        super(list);
    }

    @Override
    public View getView(FlowLayout parent, int position, MSTInsuranceItemBean item) {
        // A new view is inflated on every call with attachToRoot false, so the flow layout's
        // parameters are applied but adding the view is left to the caller.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.lsy_transaction_item_buy_sun_package_layout, parent, false);
        // The shared layout carries tips, dash price, count and delay views that this tag does not
        // use, so all four are hidden.
        rootView.findViewById(R.id.tv_tips).setVisibility(View.GONE);
        rootView.findViewById(R.id.tv_sun_package_dashprice).setVisibility(View.GONE);
        rootView.findViewById(R.id.tv_num).setVisibility(View.GONE);
        rootView.findViewById(R.id.delay_desc).setVisibility(View.GONE);
        ((TextView) rootView.findViewById(R.id.tv_sun_package_name)).setText(GeneralUtils.dealNull(item.getBxGoodsName()));
        ((TextView) rootView.findViewById(R.id.tv_sun_package_price)).setText(parent.getContext().getString(R.string.lsy_transaction_psc_cart_price_flag, GeneralUtils.dealNull(item.getBxSalePrice())));
        ((LinearLayout) rootView.findViewById(R.id.ll)).setSelected(item.isChoiced());
        // The view reflects isChoiced only as read at build time; a later change to the item shows
        // only after getView runs again.
        return rootView;
    }
}

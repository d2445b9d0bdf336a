/*
 * Builds one tag view for each MSTInsuranceItemBean in a FlowLayout; the TagAdapter base class
 * holds the data list. Each getView call inflates a fresh layout and fills in the name and the
 * sale price. It also shows a struck-through original price, a present description, and, for goods
 * type "0", a tips line and a quantity line, each only when its condition holds. Finally it marks
 * the container as selected when the bean is chosen. A new ItemViewHolder is created on every call
 * and used only inside that call, so views are not reused between positions.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTInsuranceItemBean;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.flowlayout.FlowLayout;
import com.mivaro.mobile.pscassistant.order.storeorder.custom.flowlayout.TagAdapter;

import java.util.List;

public class MSTInsuranceItemAdapter extends TagAdapter<MSTInsuranceItemBean> {

    /**
     * Reassigned from the parent's context on every getView call; no other method in this class
     * reads it.
     */
    private LayoutInflater inflater;

    public MSTInsuranceItemAdapter(List<MSTInsuranceItemBean> datas) {
        super(datas);
    }

    /**
     * 在flowLayoutView控件中设置bean对应的显示样式
     */
    @Override
    public View getView(FlowLayout parent, int position, MSTInsuranceItemBean bean) {
        Context context = parent.getContext();
        inflater = LayoutInflater.from(context);
        RelativeLayout tv = (RelativeLayout) inflater.inflate(R.layout.lsy_transaction_item_buy_sun_package_layout, parent, false);
        ItemViewHolder holder = new ItemViewHolder();
        holder.container = (LinearLayout)tv.findViewById(R.id.ll);

        holder.nameView = (TextView)tv.findViewById(R.id.tv_sun_package_name);
        holder.priceView = (TextView)tv.findViewById(R.id.tv_sun_package_price);
        holder.originalPriceView = (TextView)tv.findViewById(R.id.tv_sun_package_dashprice);
        holder.lineView = tv.findViewById(R.id.sun_package_line);

        holder.delayDescView = (TextView)tv.findViewById(R.id.delay_desc);
        holder.tipsView = (TextView)tv.findViewById(R.id.tv_tips);
        holder.numView = (TextView)tv.findViewById(R.id.tv_num);

        // The description is shown only when the flag is exactly "1". Calling equals on the
        // literal means a null flag takes the hidden branch instead of throwing.
        if("1".equals(bean.getShowPresentFlag())){
            holder.delayDescView.setVisibility(View.VISIBLE);
            holder.delayDescView.setText(bean.getPresentDescribe());
        } else{
            holder.delayDescView.setVisibility(View.GONE);
            holder.delayDescView.setText("");
        }

        holder.nameView.setText(context.getString(R.string.lsy_transaction_sun_package_name,bean.getBxGoodsName()));

        //划线价
        holder.priceView.setText(context.getString(R.string.lsy_transaction_psc_cart_price_flag,bean.getBxOriginalSalePrice()));

        //现价
        holder.priceView.setText(context.getString(R.string.lsy_transaction_psc_cart_price_flag,bean.getBxSalePrice()));
        // The original price appears only when it is non-empty and the promotion flag is "01". For
        // example, flag "01" with original "199" shows a struck-through 199 beside the sale price,
        // while flag "00" hides the view even when a price is present.
        if (GeneralUtils.isNotNullOrZeroLenght(bean.getBxOriginalSalePrice()) && "01".equals(bean.getBxPromotionFlag())) {
            holder.originalPriceView.setVisibility(View.VISIBLE);
            holder.originalPriceView.setText(context.getString(R.string.lsy_transaction_psc_cart_price_flag,bean.getBxOriginalSalePrice()));
            // OR-ing STRIKE_THRU_TEXT_FLAG into the existing paint flags adds the line-through and
            // keeps the flags already set.
            holder.originalPriceView.getPaint().setFlags(holder.originalPriceView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            holder.originalPriceView.setVisibility(View.GONE);
        }

        //数量的显示
        if("0".equals(bean.getGoodsType())){
            holder.tipsView.setVisibility(View.VISIBLE);
            holder.numView.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(bean.getQuantity())){
                holder.numView.setText(context.getString(R.string.lsy_transaction_sun_package_num, bean.getQuantity()));
                holder.numView.setVisibility(View.VISIBLE);
            }else{
                holder.numView.setVisibility(View.GONE);
            }
            // The container's layout params from the inflated layout are edited in place and then
            // set again, so the new width takes effect.
            ViewGroup.LayoutParams lp = holder.container.getLayoutParams ();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            holder.container.setLayoutParams(lp);
        }else{
            holder.tipsView.setVisibility(View.GONE);
            holder.numView.setVisibility(View.GONE);
            ViewGroup.LayoutParams lp2 = holder.container.getLayoutParams ();
            lp2.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            holder.container.setLayoutParams (lp2);

        }

        // setSelected lets any state-dependent background or colour in the layout reflect whether
        // the bean is chosen.
        holder.container.setSelected(bean.isChoiced());
        return tv;
    }



    /**
     * Groups the child views looked up during one getView call.
     */
    class ItemViewHolder {
        LinearLayout container;
        TextView nameView;
        TextView priceView;
        TextView originalPriceView;
        View lineView;
        TextView delayDescView;

        TextView tipsView;
        TextView numView;
    }
}

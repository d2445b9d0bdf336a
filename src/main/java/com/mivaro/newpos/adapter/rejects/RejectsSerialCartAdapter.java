/*
 * Lists single returned units on the payment result page, one RejectsDetail per row, reusing the
 * pos_item_rejects_shop_cart layout and RejectsShopCartViewHolder of RejectsListCartAdapter. Each
 * bind fills in the image, name, serial number and price, passes false for the pick code and
 * arrow, and fixes the quantity at one. An edit-price button is requested only when the unit's
 * refPrice exceeds its saleLimitedPrice. Tapping that button passes the RejectsDetail to the
 * RejectsShopCartListener set via setRejectsShopCartListener. setShopCartData supplies the list
 * and refreshes it.
 */
package com.mivaro.newpos.adapter.rejects;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobilepos.libsmartpos.utils.ScreenUtil;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.rejects.RejectsDetail;
import com.mivaro.newpos.utils.GlideUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.utils.UIUtils;

import java.util.List;

/**
 * ================================================================================================
 * 支付结果页确认订单 ======= 单件退适配器
 */
public class RejectsSerialCartAdapter extends BaseAdapter {

    private Context context;
    /**
     * Ten dp in pixels, computed once in the constructor for the first row's divider margin.
     */
    private int dp10;

    private RejectsShopCartListener shopCartListener;
    /**
     * Set only through setShopCartData and held by reference. A null list means zero rows.
     */
    private List<RejectsDetail> blpDetailList;


    public RejectsSerialCartAdapter(Context context) {
        this.context = context;
        dp10 = ScreenUtil.dp2px(context, 10);
    }

    @Override
    public int getCount() {
        return blpDetailList == null ? 0 : blpDetailList.size();
    }

    @Override
    public Object getItem(int position) {
        return blpDetailList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RejectsShopCartViewHolder rejectsShopCartViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.pos_item_rejects_shop_cart, parent, false);
            rejectsShopCartViewHolder = new RejectsShopCartViewHolder();
            rejectsShopCartViewHolder.dividerLineOne = convertView.findViewById(R.id.divider_line_one);
            rejectsShopCartViewHolder.tvProductName = (TextView) convertView.findViewById(R.id.tv_product_name);

            rejectsShopCartViewHolder.ivProduct = (ImageView) convertView.findViewById(R.id.iv_product);
            rejectsShopCartViewHolder.tvSerialNum = (TextView) convertView.findViewById(R.id.tv_serial_num);
            rejectsShopCartViewHolder.tvPickCode = (TextView) convertView.findViewById(R.id.tv_pick_code);
            rejectsShopCartViewHolder.tvProductPrice = (TextView) convertView.findViewById(R.id.tv_product_price);
            rejectsShopCartViewHolder.rlEditPrice = (RelativeLayout) convertView.findViewById(R.id.rl_edit_price);
            rejectsShopCartViewHolder.tvQty = (TextView) convertView.findViewById(R.id.tv_qty);
            rejectsShopCartViewHolder.dividerLineTwo = convertView.findViewById(R.id.divider_line_two);

            rejectsShopCartViewHolder.ivGoRejectsDetail = (ImageView) convertView.findViewById(R.id.iv_go_rejects_detail);
            convertView.setTag(rejectsShopCartViewHolder);
        } else {
            rejectsShopCartViewHolder = (RejectsShopCartViewHolder) convertView.getTag();
        }

        final RejectsDetail rejectsDetail = blpDetailList.get(position);
        // The divider is 1 px high, with a top margin of dp10 on the first row and 0 elsewhere. It
        // is reset on each bind because rows are recycled.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) rejectsShopCartViewHolder.dividerLineOne.getLayoutParams();
        params.height = 1;
        if (position == 0) {
            params.topMargin = dp10;
        } else {
            params.topMargin = 0;
        }
        rejectsShopCartViewHolder.dividerLineOne.setLayoutParams(params);

        // Unlike the to-do list, this adapter passes true for the product image and false for the
        // pick code on every bind.
        UIUtils.showWidget(rejectsShopCartViewHolder.ivProduct, true);
        GlideUtil.load(context, rejectsDetail.getProductImage(), rejectsShopCartViewHolder.ivProduct);

        rejectsShopCartViewHolder.tvProductName.setText(StringUtil.nullToString(rejectsDetail.getProductName()));

        String serialNumNew = "";
        if (!TextUtils.isEmpty(rejectsDetail.getSerialNum())) {
            serialNumNew = rejectsDetail.getSerialNum();
        }
        rejectsShopCartViewHolder.tvSerialNum.setText(String.format(context.getString(R.string.pos_serial_num), serialNumNew));

        UIUtils.showWidget(rejectsShopCartViewHolder.tvPickCode, false);

        String price = rejectsDetail.getPrice();
        rejectsShopCartViewHolder.tvProductPrice.setText(StringUtil.getDecimalMoney(price, context));

        // The quantity text is ×1 for every row.
        rejectsShopCartViewHolder.tvQty.setText("×" + 1);

        UIUtils.showWidgetInvisible(rejectsShopCartViewHolder.ivGoRejectsDetail, false);

        // 编辑按钮
        boolean isEditBlpPrice = false;

        if (!TextUtils.isEmpty(rejectsDetail.getRefPrice())) {
            double finalPrice = StringUtil.toDouble(rejectsDetail.getRefPrice());
            double salePrice = StringUtil.toDouble(rejectsDetail.getSaleLimitedPrice());
            if (finalPrice > salePrice) {
                isEditBlpPrice = true;
            }
        }
        // The flag is recomputed on every bind, so a recycled row that showed the button loses it
        // when the new unit does not qualify.
        UIUtils.showWidgetInvisible(rejectsShopCartViewHolder.rlEditPrice, isEditBlpPrice);

        // The click listener is set whether or not the button is shown, and it captures this row's
        // RejectsDetail. If no listener has been set, the tap does nothing.
        rejectsShopCartViewHolder.rlEditPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shopCartListener != null) {
                    shopCartListener.editBlpPrice(rejectsDetail);
                }
            }
        });
        return convertView;

    }


    public void setRejectsShopCartListener(RejectsShopCartListener shopCartListener) {
        this.shopCartListener = shopCartListener;
    }

    public void setShopCartData(List<RejectsDetail> blpDetailList) {
        this.blpDetailList = blpDetailList;
        notifyDataSetChanged();
    }


}

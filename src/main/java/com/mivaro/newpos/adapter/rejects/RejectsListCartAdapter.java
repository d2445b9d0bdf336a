/*
 * Shows the return to-do list on the payment result page. Each row summarises a RejectsToDoBean in
 * the pos_item_rejects_shop_cart layout: its title, waiting number, pick code from the first of
 * its blpDetails, price, and a count of those details. Tapping a row hands the bean to the
 * RejectsShopCartListener set through setRejectsShopCartListener. setShopCartData replaces the
 * list and refreshes it. RejectsSerialCartAdapter uses the same layout and
 * RejectsShopCartViewHolder, so this adapter sets the visibility of the image, pick code and arrow
 * on every bind.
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

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.utils.ScreenUtil;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.rejects.RejectsDetail;
import com.mivaro.newpos.entity.rejects.RejectsToDoBean;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.utils.UIUtils;

import java.util.List;

/**
 * ================================================================================================
 * 支付结果页确认订单 ======= 订单适配器
 * ================================================================================================
 */
public class RejectsListCartAdapter extends BaseAdapter {

    private Context context;
    /**
     * Ten dp converted to pixels once in the constructor, used as the top margin of the first
     * row's divider.
     */
    private int dp10;

    /**
     * May stay null. Clicks check it at tap time, so it can be set before or after the data.
     */
    private RejectsShopCartListener shopCartListener;
    private List<RejectsToDoBean> rejectsToDoBeans;


    public RejectsListCartAdapter(Context context) {
        this.context = context;
        dp10 = ScreenUtil.dp2px(context, 10);
    }

    @Override
    public int getCount() {
        return rejectsToDoBeans == null ? 0 : rejectsToDoBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return rejectsToDoBeans.get(position);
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
            rejectsShopCartViewHolder.tvPickCode = (TextView) convertView.findViewById(R.id.tv_pick_code);
            rejectsShopCartViewHolder.tvSerialNum = (TextView) convertView.findViewById(R.id.tv_serial_num);
            rejectsShopCartViewHolder.tvProductPrice = (TextView) convertView.findViewById(R.id.tv_product_price);
            rejectsShopCartViewHolder.rlEditPrice = (RelativeLayout) convertView.findViewById(R.id.rl_edit_price);
            rejectsShopCartViewHolder.tvQty = (TextView) convertView.findViewById(R.id.tv_qty);
            rejectsShopCartViewHolder.dividerLineTwo = convertView.findViewById(R.id.divider_line_two);

            rejectsShopCartViewHolder.ivGoRejectsDetail = (ImageView) convertView.findViewById(R.id.iv_go_rejects_detail);
            convertView.setTag(rejectsShopCartViewHolder);
        } else {
            rejectsShopCartViewHolder = (RejectsShopCartViewHolder) convertView.getTag();
        }

        final RejectsToDoBean rejectsToDoBean = rejectsToDoBeans.get(position);
        // Layout params hold pixel values, so the divider is 1 px high and the first row gets dp10
        // above it. Every other row resets the margin to 0 because a recycled view may have been
        // row 0. The cast requires the divider's parent to supply MarginLayoutParams.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) rejectsShopCartViewHolder.dividerLineOne.getLayoutParams();
        params.height = 1;
        if (position == 0) {
            params.topMargin = dp10;
        } else {
            params.topMargin = 0;
        }
        rejectsShopCartViewHolder.dividerLineOne.setLayoutParams(params);

        // This list passes false for the product image, while the pick code below gets true. This
        // is the opposite of the single-unit adapter that shares the layout.
        UIUtils.showWidget(rejectsShopCartViewHolder.ivProduct, false);

        rejectsShopCartViewHolder.tvProductName.setText(StringUtil.nullToString(rejectsToDoBean.getTitle()));

        String needNo = "";
        if (!TextUtils.isEmpty(rejectsToDoBean.getNeedNo())) {
            needNo = rejectsToDoBean.getNeedNo();
        }
        rejectsShopCartViewHolder.tvSerialNum.setText(String.format(context.getString(R.string.pos_wait_code), needNo));

        // qty stays 0 when blpDetails is null. Otherwise it is the number of details, so three
        // details print ×3.
        int qty = 0;
        List<RejectsDetail> blpDetails = rejectsToDoBean.getBlpDetails();
        String locationCode = "";
        if (!CommUtil.isEmpty(blpDetails)) {
            // Only the first detail's location code is used for the pick code. A null or empty
            // list leaves it as an empty string.
            locationCode = blpDetails.get(0).getLocationCode();
        }
        UIUtils.showWidget(rejectsShopCartViewHolder.tvPickCode, true);
        rejectsShopCartViewHolder.tvPickCode.setText(String.format(context.getString(R.string.pos_pick_code), locationCode));

        String needNoPrice = rejectsToDoBean.getNeedNoPrice();
        rejectsShopCartViewHolder.tvProductPrice.setText(StringUtil.getDecimalMoney(needNoPrice, context));

        if (blpDetails != null) {
            qty = blpDetails.size();
        }

        rejectsShopCartViewHolder.tvQty.setText("×" + qty);

        // The arrow to the detail list is requested with true on every bind.
        UIUtils.showWidgetInvisible(rejectsShopCartViewHolder.ivGoRejectsDetail, true);

        // A new listener replaces the old one on each bind. A tap on a recycled row therefore
        // reports the bean captured for its current position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shopCartListener != null) {
                    shopCartListener.goRejectsDetail(rejectsToDoBean);
                }
            }
        });

        return convertView;

    }


    public void setRejectsShopCartListener(RejectsShopCartListener shopCartListener) {
        this.shopCartListener = shopCartListener;
    }

    public void setShopCartData(List<RejectsToDoBean> rejectsToDoBeans) {
        this.rejectsToDoBeans = rejectsToDoBeans;
        notifyDataSetChanged();
    }


}

/*
 * Backs the payment-method list on order confirmation by holding a list of PayType entries and a
 * single selected index. Each row's text colours and selector icon come from the entry's switch
 * state and from whether its position is the selected one. Row content is left to setItemData,
 * which is empty here, so a subclass supplies it. Callers replace the list with updateShowList and
 * move the selection with updateShowPayWaySelect. Both call notifyDataSetChanged, so the ListView
 * rebinds every visible row.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.pay.bean.result.server.MobilePayType;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单确认的 支付方式列表 adapter
 */
public class MSTPayWayAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference, not copied: the list passed to the constructor or to updateShowList is
     * the same one that clearData empties and getView reads.
     */
    private List<MobilePayType.PayType> mstPayWayBeanList;
    /**
     * -1 means no row is selected, since no row position can equal it.
     */
    private int selectPosition = -1;

    public MSTPayWayAdapter(Context context, List<MobilePayType.PayType> mstPayWayBeanList) {
        this.context = context;
        this.mstPayWayBeanList = mstPayWayBeanList;
    }

    /**
     * mstPayWayBeanList is still null when this runs, so this constructor always starts from an
     * empty list and getCount returns 0 until updateShowList supplies data.
     */
    public MSTPayWayAdapter(Context context) {
        this.context = context;
        if ( mstPayWayBeanList == null) {
            mstPayWayBeanList = new ArrayList<>();
        }
    }

    /**
     * Empties the current list in place, which also empties the caller's list when it came in
     * through a constructor or updateShowList; no notifyDataSetChanged is issued here.
     */
    public void clearData() {
        if (GeneralUtils.isNotNullOrZeroSize(mstPayWayBeanList)) mstPayWayBeanList.clear();
    }

    @Override
    public int getCount() {
        return  mstPayWayBeanList == null ? 0 :  mstPayWayBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return mstPayWayBeanList == null ? null :
                mstPayWayBeanList.get(position);

    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.pos_order_xin_mst_list_item_cart3_pay_way, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // For a null or empty list the inflated row is returned without any binding.
        if (GeneralUtils.isNotNullOrZeroSize( mstPayWayBeanList)) {
            MobilePayType.PayType bean =  mstPayWayBeanList.get(position);
            // The subclass hook runs first, so the row's own content is filled before the colours
            // and selector icon below are applied.
            setItemData(holder, bean);
            boolean isSwitchOpen = bean.isSwitchOpen(); // 开关状态，true非禁用；false禁用
            // Enabled rows use dark grey text (#444444 for the name, #666666 for the tip);
            // disabled rows grey both to #999999.
            if (isSwitchOpen) {
                holder.tvPayWay.setTextColor(Color.parseColor("#444444"));
                holder.tvPayWayTip.setTextColor(Color.parseColor("#666666"));
                holder.ivPayWaySelect.setImageResource(R.mipmap.pos_order_xin_pay_way_select);

            }else {
                holder.tvPayWay.setTextColor(Color.parseColor("#999999"));
                holder.tvPayWayTip.setTextColor(Color.parseColor("#999999"));
                holder.ivPayWaySelect.setImageResource(R.mipmap.pos_order_xin_pay_way_select_disable);
            }

            // 是否为选中状态
            if (selectPosition == position) {
                holder.ivPayWaySelect.setImageResource(R.mipmap.pos_order_xin_pay_way_select);
            } else {
                // 未选中时按开关状态显示
                if (isSwitchOpen) {
                    holder.ivPayWaySelect.setImageResource(R.mipmap.pos_order_xin_shop_cart_not_selected);
                }else {
                    holder.ivPayWaySelect.setImageResource(R.mipmap.pos_order_xin_pay_way_select_disable);
                }
            }
        }
        return convertView;
    }

    /**
     * Empty by default; a subclass overrides it to put the PayType's own data into the holder's
     * views.
     */
    protected void setItemData(ViewHolder holder, MobilePayType.PayType bean) {

    }

    /**
     * Stored as the row view's tag so that a recycled row reuses these lookups instead of calling
     * findViewById again.
     */
    public static class ViewHolder {
        public ImageView imgPayWay;
        public TextView tvPayWay;
        public TextView tvPayWayTip;
        public ImageView ivPayWaySelect;

        public ViewHolder(View view) {
            imgPayWay = (ImageView) view.findViewById(R.id.img_pay_way);
            tvPayWay = (TextView) view.findViewById(R.id.tv_pay_way);
            tvPayWayTip = (TextView) view.findViewById(R.id.tv_pay_way_tip);
            ivPayWaySelect = (ImageView) view.findViewById(R.id.iv_pay_way_select);
        }
    }

    public void updateShowList(List<MobilePayType.PayType> list) {
        mstPayWayBeanList = list;
        notifyDataSetChanged();
    }

    /**
     * Passing -1 clears the selection; any position outside the list likewise matches no row.
     */
    public void updateShowPayWaySelect(int position) {
        this.selectPosition = position;
        notifyDataSetChanged();
    }

}

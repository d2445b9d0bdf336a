/*
 * Lists payment types in a ListView and marks one of them as selected. Each row's colours, tip
 * text and select icon depend on whether that payment type's switch is open, and then on whether
 * its position equals selectPosition. Callers replace the list with updateShowList and move the
 * selection with updateShowPayWaySelect; both redraw all rows. Subclasses can fill extra row
 * content through setItemData.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server.MobilePayType.PayType;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付方式适配器
 */
public class MSTPayWayAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Shared by reference with the caller, so clearData empties the caller's list as well.
	 */
	private List<PayType> mstPayWayBeanList;
	/**
	 * Starts at 0, so the first row is drawn as selected until a caller picks another position.
	 */
	private int selectPosition = 0;
    public MSTPayWayAdapter(Context context, List<PayType> mstPayWayBeanList) {
        this.context = context;
        this.mstPayWayBeanList = mstPayWayBeanList;
    }

    /**
     * Empties the list in place without notifying, so rows already drawn stay on screen until the
     * next notify or redraw.
     */
    public void clearData() {
        if(GeneralUtils.isNotNullOrZeroSize(mstPayWayBeanList)) {
            mstPayWayBeanList.clear();
        }
    }

    @Override
	public int getCount() {
        // A null list counts as empty.
        return mstPayWayBeanList == null ? 0 : mstPayWayBeanList.size();
    }

	@Override
	public Object getItem(int position) {
        // Returns null only for a null list; a position outside the list still throws from get().
        return mstPayWayBeanList == null ? null :mstPayWayBeanList.get(position);
    }

	@Override
	public long getItemId(int position) {
		return position;
	}

	public int getSelectPosition(){
        return selectPosition;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Inflates a row and attaches its holder only when there is no recycled view; a recycled
        // view brings its holder back through the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.lsy_transaction_mst_list_item_cart3_pay_way, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        if (GeneralUtils.isNotNullOrZeroSize(mstPayWayBeanList)) {
            PayType mstPayWayBean = mstPayWayBeanList.get(position);
            // The hook runs before the colour and icon updates below, so those lines win if a
            // subclass sets the same views.
            setItemData(viewHolder, mstPayWayBean);
            boolean switchOpen = mstPayWayBean.isSwitchOpen();
            // Open payment types get dark text and show their trade description as the tip, or
            // hide the tip when the description is empty.
            if(switchOpen) {
                viewHolder.tvPayWay.setTextColor(Color.parseColor("#333333"));
                viewHolder.tvPayWayTip.setTextColor(Color.parseColor("#666666"));
                viewHolder.ivPayWaySelect.setImageResource(R.mipmap.lsy_transaction_pay_way_select);

                String tradeDesc = mstPayWayBean.getTradeDesc();
                if(TextUtils.isEmpty(tradeDesc)) {
                    viewHolder.tvPayWayTip.setVisibility(View.GONE);
                }else {
                    viewHolder.tvPayWayTip.setVisibility(View.VISIBLE);
                    viewHolder.tvPayWayTip.setText(tradeDesc);
                }
            }else {
                // Closed payment types are greyed out and always show a fixed tip telling the user
                // to ask the owner to set up a receiving account.
                viewHolder.tvPayWay.setTextColor(Color.parseColor("#CCCCCC"));
                viewHolder.tvPayWayTip.setTextColor(Color.parseColor("#CCCCCC"));
                viewHolder.ivPayWaySelect.setImageResource(R.mipmap.lsy_transaction_pay_way_select_disable);
                viewHolder.tvPayWayTip.setText("未配置收款账户，请联系老板操作");
                viewHolder.tvPayWayTip.setVisibility(View.VISIBLE);
            }

            // The selected position always shows the select icon, even when its switch is closed,
            // so this check overrides the icon chosen above.
            if(selectPosition == position) {
                viewHolder.ivPayWaySelect.setImageResource(R.mipmap.lsy_transaction_pay_way_select);
            }else {
                // Unselected rows show the empty-circle icon when open and the disabled icon when
                // closed.
                if(switchOpen) {
                    viewHolder.ivPayWaySelect.setImageResource(R.mipmap.lsy_transaction_shop_cart_not_selected);
                }else {
                    viewHolder.ivPayWaySelect.setImageResource(R.mipmap.lsy_transaction_pay_way_select_disable);
                }
            }
        }
        return convertView;
    }

    /**
     * Empty here; it is called for each bound row with its holder and payment type.
     */
    protected void setItemData(ViewHolder viewHolder, PayType mstPayWayBean) {
    }

    public static class ViewHolder {
        /**
         * Public so that setItemData in a subclass can reach every row view.
         */
        public ImageView imgPayWay, ivPayWaySelect;
        public TextView tvPayWay, tvPayWayTip;

        public ViewHolder(View view) {
            imgPayWay = (ImageView) view.findViewById(R.id.img_pay_way);
            tvPayWay = (TextView) view.findViewById(R.id.tv_pay_way);
            tvPayWayTip = (TextView) view.findViewById(R.id.tv_pay_way_tip);
            ivPayWaySelect = (ImageView) view.findViewById(R.id.iv_pay_way_select);
        }
    }

    public void updateShowList(List<PayType> showList) {
        // Replaces the reference rather than copying, so later changes to showList show up on the
        // next redraw.
        this.mstPayWayBeanList = showList;
        notifyDataSetChanged();
    }

    public void updateShowPayWaySelect(int position) {
        // Does not check the range; a position that matches no row leaves every row unselected.
        this.selectPosition = position;
        notifyDataSetChanged();
    }
    public MSTPayWayAdapter(Context context) {
        this.context = context;
        // The field is always null when this constructor runs, so the adapter always starts with a
        // new empty list.
        if(mstPayWayBeanList == null) {
            mstPayWayBeanList = new ArrayList<>();
        }
    }
}

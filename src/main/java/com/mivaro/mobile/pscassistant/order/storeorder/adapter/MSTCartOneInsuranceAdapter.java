/*
 * Backs a list of the insurance items attached to one cart line, with each row showing the item
 * name and its sale price times the line's count. When isPhysical is "Y", a care-card layout is
 * used and tapping the price asks the OnModifyCarePriceListener to edit it, passing this adapter
 * as the callback. The edited price comes back through onNotifyPriceUpdate, which writes it into
 * the matching bean and redraws the list. The item list is held by reference, so clearData and
 * price updates also change the caller's list.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.MSTInsuranceItemBean;
import com.mivaro.mobile.pscassistant.order.storeorder.contract.OnModifyCarePriceListener;
import com.mivaro.mobile.lsy.pos_sales.common.utils.SuningTextUtil;

import java.util.ArrayList;
import java.util.List;

public class MSTCartOneInsuranceAdapter extends BaseAdapter implements OnModifyCarePriceListener.OnNotifyPriceUpdateListener {

    private Context context;
    private List<MSTInsuranceItemBean> mShowList;
    /**
     * This text is appended after the price as "x" plus this value, so count "2" gives a price
     * ending in x2. It is never parsed, so any string is shown as it is.
     */
    private String count;
    private OnModifyCarePriceListener<MSTInsuranceItemBean> onModifyCarePriceListener;
    /**
     * Only the exact value "Y" switches on the care-card layout and price editing. Null or any
     * other value keeps the plain insurance layout.
     */
    private String isPhysical;

    public MSTCartOneInsuranceAdapter(Context context, List<MSTInsuranceItemBean> mShowList, String count) {
        this.context = context;
        this.mShowList = mShowList;
        this.count = count;
    }

    public MSTCartOneInsuranceAdapter(Context context, List<MSTInsuranceItemBean> mShowList, String count, String isPhysical) {
        this(context, mShowList, count);
        this.isPhysical = isPhysical;
    }

    private void onPriceClick(MSTInsuranceItemBean bean, View view) {
        if (onModifyCarePriceListener != null) {
            // The first argument is always an empty string. The adapter itself is the
            // OnNotifyPriceUpdateListener that receives the edited price.
            onModifyCarePriceListener.onModifyPrice("", bean, MSTCartOneInsuranceAdapter.this);
        }
    }

    private void setItemData(ItemViewHolder holder, final MSTInsuranceItemBean bean) {
        if (bean != null) {
            if (GeneralUtils.isNotNullOrZeroLenght(bean.getBxGoodsName())) {
                holder.nameTv.setText(bean.getBxGoodsName());
            } else {
                holder.nameTv.setText("");
            }
            if (GeneralUtils.isNotNullOrZeroLenght(bean.getBxSalePrice())) {
                holder.priceTv.setText(context.getString(R.string.pos_order_psc_cart_price_flag,
                        SuningTextUtil.formatPriceString(bean.getBxSalePrice())) + "x" + count);

                // The click listener is attached only in physical mode, so prices in the plain
                // insurance layout cannot be tapped for editing.
                if (TextUtils.equals("Y",isPhysical)) {
                    holder.priceTv.setOnClickListener(view -> {
                        onPriceClick(bean, view);
                    });
                }
            } else {
                holder.priceTv.setText("");
                holder.priceTv.setOnClickListener(null);
            }
        }
    }

    public void clearData() {
        if (GeneralUtils.isNotNullOrZeroSize(mShowList)) {
            mShowList.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mShowList == null ? 0 : mShowList.size();
    }

    @Override
    public MSTInsuranceItemBean getItem(int position) {
        if (mShowList != null && position >= 0 && position < getCount()) {
            return mShowList.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MSTInsuranceItemBean item = getItem(position);
        ItemViewHolder holder;
        if (convertView == null) {

            // The layout is picked only when a new row view is inflated. Since isPhysical is set
            // only in the constructor, every inflated row uses the same layout.
            int resId = R.layout.pos_order_mst_item_insurance;
            if (TextUtils.equals("Y",isPhysical)) {
                resId = R.layout.pos_order_mst_item_care_card;
            }
            convertView = LayoutInflater.from(context).inflate(resId, parent, false);
            holder = new ItemViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }
        if (item != null) {
            setItemData(holder, item);
        }
        return convertView;
    }


    /**
     * 对外发布接口：获取保险列表
     */
    public List<MSTInsuranceItemBean> obtainData() {
        return mShowList;
    }

    /**
     * 对外发布接口：获取保险单价
     */
    public List<String> obtainPrices() {
        List<String> retList = new ArrayList<>();
        if (mShowList != null) {
            for (MSTInsuranceItemBean bean : mShowList) {
                if (bean == null) {
                    continue;
                }
                // Null beans are skipped rather than producing an entry, so the result can be
                // shorter than the list. A null price becomes an empty string.
                retList.add(bean.getBxSalePrice() == null ? "" : bean.getBxSalePrice());
            }
        }
        return retList;
    }

    @Override
    public void onNotifyPriceUpdate(String couponId, String goodsCode, String price) {

        // Only the first bean whose goods code equals goodsCode is updated. With an empty
        // goodsCode or price nothing changes, but the list is still redrawn.
        for (MSTInsuranceItemBean bean : mShowList) {
            if (bean == null) continue;

            if (!TextUtils.isEmpty(goodsCode) && !TextUtils.isEmpty(price) && TextUtils.equals(goodsCode, bean.getBxGoodsCode())) {
                bean.setBxSalePrice(price);
                break;
            }
        }
        notifyDataSetChanged();
    }

    public void setOnModifyCarePriceListener(OnModifyCarePriceListener<MSTInsuranceItemBean> onModifyCarePriceListener) {
        this.onModifyCarePriceListener = onModifyCarePriceListener;
    }

    private class ItemViewHolder {

        TextView nameTv;
        TextView priceTv;


        public ItemViewHolder(View itemView) {
            nameTv = (TextView) itemView.findViewById(R.id.tv_name);
            priceTv = (TextView) itemView.findViewById(R.id.tv_price);
        }

    }
}

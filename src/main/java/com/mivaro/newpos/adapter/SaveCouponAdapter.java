/*
 * Shows coupons saved earlier as rows of a numbered name, the available amount and the used
 * amount, formatted as money. The list is given once to the constructor, and getView reads the row
 * at the requested position. A view holder kept in each row's tag saves looking up its three text
 * views again.
 */
package com.mivaro.newpos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.SaveCouponsResult;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.StringUtil;

import java.util.ArrayList;

public class SaveCouponAdapter extends BaseAdapter {

    /**
     * Created once from the constructor's context and reused for every inflated row.
     */
    private LayoutInflater mInflater;
    private ArrayList<SaveCouponsResult.VoucherSaveExist> mCoupons;
    private Context context;

    public SaveCouponAdapter(Context context, ArrayList<SaveCouponsResult.VoucherSaveExist> couponList) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        mCoupons = couponList;
    }

    @Override
    public int getCount() {
        // When CommonUtil.isEmpty reports the list empty, the count is 0 and no rows are asked
        // for.
        if (CommonUtil.isEmpty(mCoupons)) {
            return 0;
        }
        return mCoupons.size();
    }

    @Override
    public Object getItem(int position) {
        return mCoupons.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertview, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertview == null) {
            convertview = mInflater.inflate(R.layout.save_coupon_item_view, null);
            holder = new ViewHolder();
            holder.mPriceTv = (TextView) convertview.findViewById(R.id.save_coupon_item_price);
            holder.mNameTv = (TextView) convertview.findViewById(R.id.save_coupon_item_name);
            holder.mBalanceTv = (TextView) convertview.findViewById(R.id.save_coupon_item_balance);
            convertview.setTag(holder);
        } else {
            holder = (ViewHolder) convertview.getTag();
        }

        SaveCouponsResult.VoucherSaveExist mCoupon = mCoupons.get(position);
        String couponName = StringUtil.nullToString(mCoupon.couponName);
        // The addition runs left to right before the string is joined, so position 0 shows
        // "1.name"; a null name shows as nullToString's result.
        holder.mNameTv.setText(position + 1 + "." + couponName);
        // The available amount goes in the price view and the used amount in the balance view,
        // both formatted by the same money helper.
        holder.mPriceTv.setText(StringUtil.getDecimalMoneyWithoutSpace(mCoupon.availableAmount, context));
        holder.mBalanceTv.setText(StringUtil.getDecimalMoneyWithoutSpace(mCoupon.usedAmount, context));
        return convertview;
    }

    class ViewHolder {
        TextView mPriceTv;
        TextView mNameTv;
        TextView mBalanceTv;
    }
}

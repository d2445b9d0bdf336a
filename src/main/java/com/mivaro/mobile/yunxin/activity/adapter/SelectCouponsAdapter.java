package com.mivaro.mobile.yunxin.activity.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.yunxin.ui.bean.Template2MsgEntity;
import com.mivaro.mobile.yunxin.ui.view.template.ListCouponView;

import java.util.ArrayList;
import java.util.List;

/**
 * The coupons of the coupon dialog, each with the buttons of the given style.
 */
public class SelectCouponsAdapter extends RecyclerView.Adapter<SelectCouponsAdapter.ViewHolder> {

    private final Context mContext;
    private final ListCouponView.CouponSelectCallBack mCallBack;
    private final List<Template2MsgEntity.CouponObj> mData = new ArrayList<>();
    private String mBtnStatus;

    public SelectCouponsAdapter(Context context, ListCouponView.CouponSelectCallBack callBack) {
        mContext = context;
        mCallBack = callBack;
    }

    /**
     * @param btnStatus one of ListCouponView.IBUTTONSTYLE; a null list empties the dialog
     */
    public void setData(List<Template2MsgEntity.CouponObj> data, String btnStatus) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        mBtnStatus = btnStatus;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListCouponView view = new ListCouponView(mContext);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.couponView.setData(mData.get(position));
        holder.couponView.setBtnStatus(mBtnStatus);
        holder.couponView.setBtnCallBack(mCallBack);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ListCouponView couponView;

        ViewHolder(ListCouponView itemView) {
            super(itemView);
            couponView = itemView;
        }
    }
}

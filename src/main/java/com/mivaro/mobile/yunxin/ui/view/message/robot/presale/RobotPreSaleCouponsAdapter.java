package com.mivaro.mobile.yunxin.ui.view.message.robot.presale;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.bean.Template2MsgEntity;
import com.mivaro.mobile.yunxin.ui.view.template.CouponView;

import java.util.List;

/**
 * The coupons of a pre-sale card side by side; a tap on a coupon reports it with its view and
 * position, so the card can receive it and redraw that coupon.
 */
public class RobotPreSaleCouponsAdapter extends RecyclerView.Adapter<RobotPreSaleCouponsAdapter.ViewHolder> {

    private final Context mContext;
    private final List<Template2MsgEntity.CouponObj> mList;
    private OnClickListener mOnClickListener;

    public interface OnClickListener {
        void onCouponClicked(CouponView couponView, Template2MsgEntity.CouponObj couponEntity, int position);
    }

    public RobotPreSaleCouponsAdapter(Context context, List<Template2MsgEntity.CouponObj> list,
                                      RobotPreSaleMsgView msgView, SuningBaseActivity activity) {
        mContext = context;
        mList = list;
    }

    public void setOnClickListener(OnClickListener listener) {
        mOnClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CouponView view = new CouponView(mContext);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final Template2MsgEntity.CouponObj coupon = mList.get(position);
        holder.couponView.init(coupon);
        holder.couponView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    mOnClickListener.onCouponClicked(holder.couponView, coupon, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CouponView couponView;

        ViewHolder(CouponView itemView) {
            super(itemView);
            couponView = itemView;
        }
    }
}

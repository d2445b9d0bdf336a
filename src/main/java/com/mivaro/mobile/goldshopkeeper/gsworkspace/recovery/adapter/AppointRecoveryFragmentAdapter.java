/*
 * Binds a list of appointment recovery records into cards in a RecyclerView. For each card,
 * onBindViewHolder sets the status text and color, and decides which buttons and labels are
 * visible from the record's recycle type, server type, coupon status and amounts. It also fills a
 * horizontal photo strip and attaches four click listeners that report to one shared
 * OnRecyclerViewAdapterClickListener with a click type from 0 to 3. setData replaces the held list
 * and addData appends a page to it. Both change the list object passed to the constructor in
 * place, and both redraw the whole list.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.AppointmentRecoveryBean;

import java.util.List;

public class AppointRecoveryFragmentAdapter extends RecyclerView.Adapter<AppointRecoveryFragmentAdapter.AppointRecoveryViewHolder> {
    /**
     * This is the list given to the constructor, changed in place by setData and addData. Those
     * two methods call it directly, so it must not be null when they are used.
     */
    private List<AppointmentRecoveryBean.DataBean> dataList;
    private Context context;
    /**
     * Must be set through setClickListener before any card button is tapped, because the card
     * listeners call it without a null check.
     */
    protected OnRecyclerViewAdapterClickListener clickListener;

    public AppointRecoveryFragmentAdapter(Context context, List<AppointmentRecoveryBean.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Returns true when the server type is "2", or when it is "1" and the recycle type is "1". For
     * example, server type "1" with recycle type "0" gives false, and the detail button is then
     * hidden.
     */
    private boolean isRecycleServiceAvailable(AppointmentRecoveryBean.DataBean dataBean) {
        String recycleServerType = dataBean.getRecycleServerType();
        if ("2".equals(recycleServerType) || ("1".equals(recycleServerType) && "1".equals(dataBean.getRecycleType()))) {
            return true;
        }
        return false;
    }

    public void addData(List<AppointmentRecoveryBean.DataBean> newDatas) {
        // A null or empty page is ignored with no redraw. Otherwise the rows are appended and the
        // whole list is redrawn.
        if (newDatas == null || newDatas.size() == 0) {
            return;
        }
        dataList.addAll(newDatas);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    //待回收:0   已取消:-1   已完成:1
    public void recycleTypeDesc(TextView tvStatus, String recycleType) {

        // Maps recycleType "0", "1" and "-1" to the pending, completed and cancelled text, shown
        // in blue, dark and grey. A null or any other value leaves the view's text and color
        // unchanged.
        if (recycleType == null) {
            return;
        }
        if (recycleType.equals("0")) {
            tvStatus.setText("待回收");
//            设置上面指定字体颜色
            tvStatus.setTextColor(context.getResources().getColor(R.color.pub_color_3377FF));
        } else if (recycleType.equals("1")) {
            tvStatus.setText("已完成");
            tvStatus.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
        } else if (recycleType.equals("-1")) {
            tvStatus.setText("已取消");
            tvStatus.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
        }
    }

    public void setClickListener(OnRecyclerViewAdapterClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setData(List<AppointmentRecoveryBean.DataBean> newDatas) {
        // Clears the list first and redraws even when newDatas is null or empty, so passing either
        // one empties the list. By contrast, addData ignores them.
        dataList.clear();
        if (newDatas != null && newDatas.size() != 0) {
            dataList.addAll(newDatas);
        }
        notifyDataSetChanged();
    }

    public void setRv(RecyclerView rvPic, List<String> list) {
        if (rvPic == null) {
            return;
        }
        // Builds a new horizontal LinearLayoutManager and PhotosMachineAdapter on every call, so
        // each bind replaces the strip's previous adapter.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
//        设置布局管理器
        rvPic.setLayoutManager(linearLayoutManager);
        PhotosMachineAdapter photosMachineAdapter = new PhotosMachineAdapter(context, list);
//        设置适配器
        rvPic.setAdapter(photosMachineAdapter);
    }


    @Override
    public void onBindViewHolder(AppointRecoveryViewHolder appointRecoveryViewHolder, int position) {
        if (dataList == null || dataList.size() == 0) {
            appointRecoveryViewHolder.llContainer.setVisibility(View.GONE);
            return;
        }
        // This is the record for this row. The four click listeners below capture it together with
        // the bind-time position.
        final AppointmentRecoveryBean.DataBean dataBean = dataList.get(position);

//设置状态
        recycleTypeDesc(appointRecoveryViewHolder.tvStatus, dataBean.getRecycleType());
//        设置是否显示确认回收按钮
        if (dataBean.ifShowBtn()) {
            appointRecoveryViewHolder.tvConfirmRecycling.setVisibility(View.VISIBLE);
        } else {
            appointRecoveryViewHolder.tvConfirmRecycling.setVisibility(View.GONE);
        }

//设置门店报价
        if (dataBean.getRecycleType()!=null&&dataBean.getRecycleType().equals("1")){
            // Reached only for recycle type "1". Every other type, including null, hides the store
            // price row in the else branch below.
            if (dataBean.storeAssessPriceIsNot0()) {
            appointRecoveryViewHolder.llStorePrice.setVisibility(View.VISIBLE);
        } else {
            appointRecoveryViewHolder.llStorePrice.setVisibility(View.GONE);
        }
    }else {
            appointRecoveryViewHolder.llStorePrice.setVisibility(View.GONE);
        }

//设置图片
        if (dataBean.getPicUrls() == null) {
            // Only a null picture list hides the strip. A non-null list, even an empty one, shows
            // the strip and rebinds its adapter.
            appointRecoveryViewHolder.rvPic.setVisibility(View.GONE);
        } else {
            appointRecoveryViewHolder.rvPic.setVisibility(View.VISIBLE);
            setRv(appointRecoveryViewHolder.rvPic, dataBean.getPicUrls());
        }

        // 点击类型: 0 联系客户, 1 确认回收, 2 查看详情, 3 发放优惠券
        appointRecoveryViewHolder.tvContactCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All four listeners pass the same bind-time position and record to the shared
                // callback; only the click type differs.
                clickListener.onRecyclerViewAdapterClick(position, 0, dataBean);
            }
        });
        appointRecoveryViewHolder.tvConfirmRecycling.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onRecyclerViewAdapterClick(position, 1, dataBean);

            }
        });
        appointRecoveryViewHolder.tvCheckDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onRecyclerViewAdapterClick(position, 2, dataBean);

            }
        });
        appointRecoveryViewHolder.tvDistributeCoupons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onRecyclerViewAdapterClick(position, 3, dataBean);

            }
        });

//设置优惠券发放状态
        if ("1".equals(dataBean.getSendCouponStatus())) {
            // Coupon status "1" shows the send button, "2" shows the already-sent label, and any
            // other value hides both.
            appointRecoveryViewHolder.tvDistributeCoupons.setVisibility(View.VISIBLE);
            appointRecoveryViewHolder.tvCouponsDistributed.setVisibility(View.GONE);
        } else if ("2".equals(dataBean.getSendCouponStatus())) {
            appointRecoveryViewHolder.tvDistributeCoupons.setVisibility(View.GONE);
            appointRecoveryViewHolder.tvCouponsDistributed.setVisibility(View.VISIBLE);
        } else {
            appointRecoveryViewHolder.tvDistributeCoupons.setVisibility(View.GONE);
            appointRecoveryViewHolder.tvCouponsDistributed.setVisibility(View.GONE);
        }

        // The detail button follows isRecycleServiceAvailable, so it appears only for server type
        // "2", or for server type "1" combined with recycle type "1".
        if (isRecycleServiceAvailable(dataBean)) {
            appointRecoveryViewHolder.tvCheckDetail.setVisibility(View.VISIBLE);
        } else {
            appointRecoveryViewHolder.tvCheckDetail.setVisibility(View.GONE);
        }

        if ("1".equals(dataBean.getRecycleServerType())) {
            // Server type "1" shows only the store tag, "2" shows only the helper tag, and any
            // other value hides both.
            appointRecoveryViewHolder.tvStateStore.setVisibility(View.VISIBLE);
            appointRecoveryViewHolder.tvStateHelper.setVisibility(View.GONE);
        } else if ("2".equals(dataBean.getRecycleServerType())) {
            appointRecoveryViewHolder.tvStateStore.setVisibility(View.GONE);
            appointRecoveryViewHolder.tvStateHelper.setVisibility(View.VISIBLE);
        } else {
            appointRecoveryViewHolder.tvStateStore.setVisibility(View.GONE);
            appointRecoveryViewHolder.tvStateHelper.setVisibility(View.GONE);
        }

//设置回收编号

        appointRecoveryViewHolder.tvRecycleNo.setText(dataBean.getRecycleOrderNo());

//        设置回收金额
        if (dataBean.paymentAmountIsNot0()) {
            appointRecoveryViewHolder.llRecycleAmount.setVisibility(View.VISIBLE);
            appointRecoveryViewHolder.tvRecycleAmount.setText("¥" + dataBean.getPaymentAmount());
            // If the amount text is null or empty, the payment state is left blank instead of
            // showing the status description.
            if (!TextUtils.isEmpty(dataBean.getPaymentAmount())) {
                appointRecoveryViewHolder.tvRecycleAmountState.setText(dataBean.getPayStatusDesc());
            } else {
                appointRecoveryViewHolder.tvRecycleAmountState.setText("");
            }
        } else {
            appointRecoveryViewHolder.llRecycleAmount.setVisibility(View.GONE);

        }
//        设置回收商品
        appointRecoveryViewHolder.tvRecycledGoods.setText(dataBean.getGoods());
//        设置电话
        appointRecoveryViewHolder.tvTel.setText(dataBean.getPhone());
//设置平台报价
        appointRecoveryViewHolder.tvSystemPrice.setText("¥" + dataBean.getSysAssessPrice());
//设置门店报价

        appointRecoveryViewHolder.tvStorePrice.setText("¥" + dataBean.getStoreAssessPrice());
//设置时间
        appointRecoveryViewHolder.tvTime.setText(dataBean.getApplyTime());
    }

    @Override
    public AppointRecoveryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
//加载布局文件得到view视图
        View view = LayoutInflater.from(context).inflate(R.layout.item_recovery_fragment, viewGroup, false);
        AppointRecoveryViewHolder viewHolder = new AppointRecoveryViewHolder(view);
        return viewHolder;
    }


    /**
     * Holds the views that are looked up once per inflated card, so later binds do not search the
     * layout again.
     */
    class AppointRecoveryViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTime;
        private TextView tvStatus;
        private AppCompatTextView tvRecycleNo;
        private TextView tvRecycledGoods;
        private AppCompatTextView tvStateStore;
        private AppCompatTextView tvStateHelper;
        private AppCompatTextView tvRecycleAmount;
        private AppCompatTextView tvRecycleAmountState;
        private LinearLayout llRecycleAmount;
        private RecyclerView rvPic;
        private AppCompatTextView tvContactCustomer;
        private AppCompatTextView tvConfirmRecycling;
        private TextView tvSystemPrice;
        private TextView tvStorePrice;
        private LinearLayout llContainer;
        private TextView tvTel;
        private AppCompatTextView tvCheckDetail;
        private AppCompatTextView tvDistributeCoupons;
        private AppCompatTextView tvCouponsDistributed;
        private LinearLayout llStorePrice;

        /**
         * Every id must exist in item_recovery_fragment. A missing id leaves that field null, and
         * binding the card then throws when it uses that field.
         */
        public AppointRecoveryViewHolder(@NonNull View itemView) {
            super(itemView);

            this.rvPic = itemView.findViewById(R.id.rv_pic);
            this.tvStateStore = itemView.findViewById(R.id.tv_state_store);
            this.tvStateHelper = itemView.findViewById(R.id.tv_state_helper);
            this.tvRecycleNo = itemView.findViewById(R.id.tv_recycle_no);
            this.llRecycleAmount = itemView.findViewById(R.id.ll_recycle_amount);
            this.tvRecycleAmount = itemView.findViewById(R.id.tv_recycle_amount);
            this.tvRecycleAmountState = itemView.findViewById(R.id.tv_recycle_amount_state);
            this.tvCouponsDistributed = itemView.findViewById(R.id.tv_coupons_distributed);
            this.tvDistributeCoupons = itemView.findViewById(R.id.tv_distribute_coupons);
            this.tvCheckDetail = itemView.findViewById(R.id.tv_check_detail);
            this.tvContactCustomer = itemView.findViewById(R.id.tv_contact_customer);
            this.tvConfirmRecycling = itemView.findViewById(R.id.tv_confirm_recycling);
            this.tvTime = itemView.findViewById(R.id.tv_time);
            this.tvStatus = itemView.findViewById(R.id.tv_status);
            this.tvRecycledGoods = itemView.findViewById(R.id.tv_recycled_goods);
            this.tvSystemPrice = itemView.findViewById(R.id.tv_system_price);
            this.tvStorePrice = itemView.findViewById(R.id.tv_store_price);
            this.llContainer = itemView.findViewById(R.id.ll_container);
            this.tvTel = itemView.findViewById(R.id.tv_tel);
            this.llStorePrice=itemView.findViewById(R.id.ll_store_price);
        }
    }

    /**
     * Implemented by the host to act on a card button. The record it receives is the same object
     * held in the adapter's list, not a copy.
     */
    public interface OnRecyclerViewAdapterClickListener {
        void onRecyclerViewAdapterClick(int position, int clickType, AppointmentRecoveryBean.DataBean dataBean);

    }
}

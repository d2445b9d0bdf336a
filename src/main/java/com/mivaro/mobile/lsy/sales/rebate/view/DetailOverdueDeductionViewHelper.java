/*
 * Gathers the widgets of the overdue deduction details screen: the order and billing period
 * header, the storage timing, the product and fee block, an empty-state view and the enclosing
 * scroll view. The lookups run once in the constructor through the activity, which must already
 * have set its content view. The fields are public so the caller can fill them.
 */
package com.mivaro.mobile.lsy.sales.rebate.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.view.CustomsEmptyView;
import com.mivaro.mobile.lsy.sales.rebate.ui.DetailsOverdueDeductionActivity;

public class DetailOverdueDeductionViewHelper {
    public Context mContext;
    /**
     * Private, unlike the context, and used only for the lookups in initViews.
     */
    private DetailsOverdueDeductionActivity activity;
    //标题
    public View viewSpace;
    public TextView tvOrderNum;//返利订单号
    public TextView tvRebateTime;//账期时间
    public TextView tvStorageStartTime;//入库开始时间
    public TextView tvStorageDays;//入库天数
    public TextView tvStartBillingTime;//开始计费时间
    public TextView tvEndBillingTime;//截至计费时间
    //商品信息
    public ImageView ivGoodsImage;//商品图片
    public TextView tvGoodsName;//商品名称
    public TextView tvChargingStandard;//收费标准
    public TextView tvNumberOfPiecesCharged;//收费件数
    public TextView tvBillingDays;//计费天数
    public TextView tvStorageFee;//仓储费用
    //空view
    public CustomsEmptyView emptyView;

    public ScrollView scroll;

    /**
     * 构造函数
     */
    public DetailOverdueDeductionViewHelper(DetailsOverdueDeductionActivity activity, Context context) {
        this.activity = activity;
        this.mContext = context;
        initViews();
    }

    /**
     * 查找组件
     */
    private void initViews() {
        // These are the same ids as the header lookups in DeductionDetailsViewHelper; each one is
        // resolved inside this activity's own layout.
        viewSpace = activity.findViewById(R.id.view_space);
        tvOrderNum = (TextView) activity.findViewById(R.id.rebate_orderid_tv);
        tvRebateTime = (TextView) activity.findViewById(R.id.rebate_time_tv);
        tvStorageStartTime = (TextView) activity.findViewById(R.id.tv_storage_start_time);
        tvStorageDays = (TextView) activity.findViewById(R.id.tv_storage_days);
        tvStartBillingTime = (TextView) activity.findViewById(R.id.tv_start_billing_time);
        tvEndBillingTime = (TextView) activity.findViewById(R.id.tv_end_billing_time);

        ivGoodsImage = (ImageView) activity.findViewById(R.id.iv_image);
        tvGoodsName = (TextView) activity.findViewById(R.id.tv_goods_name);
        tvChargingStandard = (TextView) activity.findViewById(R.id.tv_charging_standard);
        tvNumberOfPiecesCharged = (TextView) activity.findViewById(R.id.tv_number_of_pieces_charged);
        tvBillingDays = (TextView) activity.findViewById(R.id.tv_billing_days);
        tvStorageFee = (TextView) activity.findViewById(R.id.tv_storage_fee);

        // The CustomsEmptyView and ScrollView casts require the layout to declare those classes
        // for these ids; a mismatch throws ClassCastException.
        emptyView = (CustomsEmptyView) activity.findViewById(R.id.empty_view);
        scroll = (ScrollView) activity.findViewById(R.id.scroll);
    }

}

/*
 * Binds each rebate-account ledger entry to one row layout. The entry's serial type decides which
 * order-number label appears, whether a description line shows and whether an activity number
 * shows. The amount text picks its colour from whether it contains a plus sign. CommonListAdapter
 * drives binding through getItemLayoutResID, getItemLayoutType and updateItemView. A tap on the
 * row container goes to the inherited listItemClickListener with the row position and bean, and a
 * null bean hides the whole row container.
 */
package com.mivaro.mobile.lsy.sales.rebate.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.base.CommonListAdapter;
import com.mivaro.mobile.lsy.sales.rebate.bean.RebateAccountDetailListRespBean;

import java.util.List;

/**
 * Description:返利账户明细适配器
 */
public class RebateAccountDetailListAdapter extends CommonListAdapter<RebateAccountDetailListRespBean.RebateAccountDetailItemBean> {

    public RebateAccountDetailListAdapter(Context context) {
        super(context);
    }
    public RebateAccountDetailListAdapter(Context context, List<RebateAccountDetailListRespBean.RebateAccountDetailItemBean> dataList) {
        super(context, dataList);
    }
    @Override
    protected int getItemLayoutResID(int position, int itemLayoutType) {
        return R.layout.lsy_sales_item_rebate_account_detail;
    }

    /**
     * Every position returns layout type 0, so all rows share the single layout returned by
     * getItemLayoutResID.
     */
    @Override
    protected int getItemLayoutType(int dataItemPostion) {
        return 0;
    }


    @Override
    protected void updateItemView(ViewHolder viewHolder, int position, RebateAccountDetailListRespBean.RebateAccountDetailItemBean itemBean) {
        // A null bean takes the else branch and hides the row container; every other path makes
        // the container visible first.
        if (itemBean != null) {
            viewHolder.setVisible(R.id.rl_item_container);
            viewHolder.setText(R.id.tv_type, itemBean.getSerialTypeDesc());
            viewHolder.setText(R.id.tv_time, itemBean.getCreateTime());
            //创建订单信息
            StringBuilder orderBuild = new StringBuilder();
            //统一订单信息
            if (!TextUtils.equals(itemBean.getSerialType(),"3")&&!TextUtils.equals(itemBean.getSerialType(),"12")
                    && !TextUtils.equals(itemBean.getSerialType(),"13")&&!TextUtils.equals(itemBean.getSerialType(),"8")
                    &&!TextUtils.equals(itemBean.getSerialType(),"10")&&!TextUtils.equals(itemBean.getSerialType(),"2")
                    &&!TextUtils.equals(itemBean.getSerialType(),"15")&&!TextUtils.equals(itemBean.getSerialType(),"14")
                    &&!TextUtils.equals(itemBean.getSerialType(),"20")&&!TextUtils.equals(itemBean.getSerialType(),"21")
                    &&!TextUtils.equals(itemBean.getSerialType(),"1")&&!TextUtils.equals(itemBean.getSerialType(),"9")
                    &&!TextUtils.equals(itemBean.getSerialType(),"11")&&!TextUtils.equals(itemBean.getSerialType(),"24")
                    &&!TextUtils.equals(itemBean.getSerialType(),"25")&&!TextUtils.equals(itemBean.getSerialType(),"26")
                    &&!TextUtils.equals(itemBean.getSerialType(),"96")&&!TextUtils.equals(itemBean.getSerialType(),"32")
                    &&!TextUtils.equals(itemBean.getSerialType(),"34")&&!TextUtils.equals(itemBean.getSerialType(),"38")
                    &&!TextUtils.equals(itemBean.getSerialType(),"39")&&!TextUtils.equals("40", itemBean.getSerialType())) {
                //活动关联的是实采单号
                if (TextUtils.equals(itemBean.getSerialType(), "6") || TextUtils.equals(itemBean.getSerialType(), "7")||TextUtils.equals(itemBean.getSerialType(), "5")||TextUtils.equals(itemBean.getSerialType(),"94")||
                        TextUtils.equals(itemBean.getSerialType(), "99")) {
                    // Reached only for serial types outside the long exclusion list that equal 6,
                    // 7, 5, 94 or 99. The label is written even when the order number is empty, so
                    // the view then shows just the label.
                    orderBuild.append("采购单号: ");
                    if (!TextUtils.isEmpty(itemBean.getOmsOrderNo())) {
                        orderBuild.append(itemBean.getOmsOrderNo());
                    }
                    viewHolder.setText(R.id.tv_order_no, orderBuild.toString());
                    viewHolder.setVisible(R.id.tv_order_no);
                } else if (TextUtils.equals(itemBean.getSerialType(), "93")) {
                    // Type 93 shows the order-item number rather than the order number, and stays
                    // visible with the label alone when that number is empty.
                    orderBuild.append("采购单行号: ");
                    if (!TextUtils.isEmpty(itemBean.getOmsOrderItemNo())) {
                        orderBuild.append(itemBean.getOmsOrderItemNo());
                    }
                    viewHolder.setText(R.id.tv_order_no, orderBuild.toString());
                    viewHolder.setVisible(R.id.tv_order_no);
                } else if (TextUtils.equals(itemBean.getSerialType(), "22")) {
                    // Type 22 shows the return-order number, and like the branches above it stays
                    // visible even when the number is empty.
                    orderBuild.append("逆向单号: ");
                    if (!TextUtils.isEmpty(itemBean.getReturnOrderNo())) {
                        orderBuild.append(itemBean.getReturnOrderNo());
                    }
                    viewHolder.setText(R.id.tv_order_no, orderBuild.toString());
                    viewHolder.setVisible(R.id.tv_order_no);
                } else {
                    // Any type that is neither excluded nor matched above, such as 4, hides the
                    // order-number view.
                    viewHolder.setGone(R.id.tv_order_no);
                }
            } else {
                // Excluded types, such as 1 or 40, show the rebate-document number only when it is
                // non-empty. Otherwise the view is hidden and its text is set to an empty string,
                // unlike the non-excluded branches, which always show their label.
                if (!TextUtils.isEmpty(itemBean.getTicketBillNo())) {
                    orderBuild.append("返利单号: ");
                    orderBuild.append(itemBean.getTicketBillNo());
                    viewHolder.setVisible(R.id.tv_order_no);
                } else {
                    viewHolder.setGone(R.id.tv_order_no);
                }
                viewHolder.setText(R.id.tv_order_no, orderBuild.toString());
            }
            // The description line can show only for types 1, 21, 22, 25, 26, 92, 96, 90, 89 and
            // 88, and only when the description is non-empty; all other types hide it.
            if (TextUtils.equals(itemBean.getSerialType(), "1") || TextUtils.equals(itemBean.getSerialType(), "21")
                || TextUtils.equals(itemBean.getSerialType(), "22") || TextUtils.equals(itemBean.getSerialType(), "25")
                || TextUtils.equals(itemBean.getSerialType(), "26") || TextUtils.equals(itemBean.getSerialType(), "92")
                || TextUtils.equals(itemBean.getSerialType(), "96")
                || TextUtils.equals(itemBean.getSerialType(), "90")
                || TextUtils.equals(itemBean.getSerialType(), "89")
                || TextUtils.equals(itemBean.getSerialType(), "88")) {
                StringBuilder tips = new StringBuilder();
                if (!TextUtils.isEmpty(itemBean.getDescription())) {
                    // Types 90 and 89 show the bare description. The other listed types prefix it
                    // with a label, so type 1 with description "abc" shows the label followed by
                    // "abc".
                    if(!TextUtils.equals(itemBean.getSerialType(),"90")&&!TextUtils.equals(itemBean.getSerialType(),"89")) {
                        tips.append("说明: ");
                    }
                    tips.append(itemBean.getDescription());
                    viewHolder.setText(R.id.tv_tips, tips.toString());
                    viewHolder.setVisible(R.id.tv_tips);
                } else {
                    viewHolder.setGone(R.id.tv_tips);
                }
            } else {
                viewHolder.setGone(R.id.tv_tips);
            }
            // Types 22, 25, 26 and 38 always hide the activity number. Every other type shows it
            // only when GeneralUtils.isNotNullOrZeroLenght accepts it.
            if (TextUtils.equals(itemBean.getSerialType(),"22")||TextUtils.equals(itemBean.getSerialType(),"25")
                    ||TextUtils.equals(itemBean.getSerialType(),"26")||TextUtils.equals(itemBean.getSerialType(),"38")){
                viewHolder.setGone(R.id.tv_activity_no);
            } else {
                StringBuilder title = new StringBuilder();
                if (GeneralUtils.isNotNullOrZeroLenght(itemBean.getActivityNo())) {
                    title.append("活动编号：").append(itemBean.getActivityNo());
                    viewHolder.setText(R.id.tv_activity_no, title.toString());
                    viewHolder.setVisible(R.id.tv_activity_no);
                } else {
                    viewHolder.setGone(R.id.tv_activity_no);
                }
            }
            viewHolder.setText(R.id.tv_time, itemBean.getCreateTime());
            viewHolder.setText(R.id.tv_price, itemBean.getAddSubtractlAmount());
            TextView tvPrice = (TextView) viewHolder.findViewById(R.id.tv_price);
            // The colour is chosen from the amount text itself. A string containing "+", such as
            // "+12.00", gets #FF3300 and any other non-empty string gets #333333; an empty amount
            // leaves the colour unchanged.
            if (!TextUtils.isEmpty(itemBean.getAddSubtractlAmount())) {
                if (itemBean.getAddSubtractlAmount().contains("+")) {
                    tvPrice.setTextColor(Color.parseColor("#FF3300"));
                } else {
                    tvPrice.setTextColor(Color.parseColor("#333333"));
                }
            }

            // The available balance is formatted by GeneralUtils.showPriceFormat2, then prefixed
            // with the balance label and a yuan sign.
            String availableAmount = GeneralUtils.showPriceFormat2(itemBean.getAvailableAmount());
            viewHolder.setText(R.id.tv_amount, "余额: ¥" + availableAmount);
            // The lambda captures this bind's position and bean, so each rebind installs a
            // listener holding the current values.
            viewHolder.setOnClickListener(R.id.rl_item_container, v -> {
                handleContainerClick(position, itemBean, v);
            });
            // The watermark split line is handed to WaterMarkUtils together with the
            // pub_color_DDDDDD resource colour on every bind.
            WaterMarkUtils.setEncryptionLine(viewHolder.findViewById(R.id.watermarkSplitLine),appContext.getResources().getColor(R.color.pub_color_DDDDDD));
        } else{
            viewHolder.setGone(R.id.rl_item_container);
        }

    }

    /**
     * Forwards the click under the container's view id with the bound position and bean; nothing
     * happens when no listener has been set.
     */
    private void handleContainerClick(int position, RebateAccountDetailListRespBean.RebateAccountDetailItemBean itemBean, View view) {
        if (listItemClickListener != null) {
            listItemClickListener.onCommonListItemClick(R.id.rl_item_container, position, itemBean);
        }
    }
}

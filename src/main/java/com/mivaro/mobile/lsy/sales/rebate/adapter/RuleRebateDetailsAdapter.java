/*
 * Renders a rebate detail screen as a list of two kinds of row: position 0 is a header built from
 * the rule's RuleExpectedRebateDetailVO, and each later position is one ExpectRebateCmmdtyListVO
 * commodity line. Data enters through setData, which replaces the whole
 * RuleExpectedRebateDetailListVO, and through updateData, which patches that same object in place
 * and appends lines, so setData must run first. getCount, getItem and updateItemView all read the
 * shared mData. The rebateType string given at construction picks which fields fill the reused
 * label and amount slots of every commodity row. Header taps either go to the registered
 * RuleRebateDetailsListener or copy the activity ID to the clipboard.
 */
package com.mivaro.mobile.lsy.sales.rebate.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.base.BaseListAdapter;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.sales.rebate.bean.RuleRebateDetailsRespBean.ExpectRebateCmmdtyListVO;
import com.mivaro.mobile.lsy.sales.rebate.bean.RuleRebateDetailsRespBean.RuleExpectedRebateDetailListVO;
import com.mivaro.mobile.lsy.sales.rebate.bean.RuleRebateDetailsRespBean.RuleExpectedRebateDetailVO;
import com.mivaro.mobile.lsy.sales.rebate.widget.paramlist.AbParamItem;
import com.mivaro.mobile.lsy.sales.rebate.widget.paramlist.ParamListLayout;
import com.mivaro.mobile.lsy.sales.rebate.widget.paramlist.TextParamItem;

import java.util.List;

/**
 * 返利明细   详情列表Adapter
 */

public class RuleRebateDetailsAdapter extends BaseListAdapter {
    /**
     * Receives the 'to buy' tap from the header. It stays null until setListener is called, and
     * while it is null the tap does nothing.
     */
    private RuleRebateDetailsListener ruleRebateDetailsListener;

    /**
     * Single data source for the list: its rebate detail feeds the header and its data list feeds
     * rows 1..n. Null means the list is empty, and updateData only mutates this object, never
     * creates it.
     */
    private RuleExpectedRebateDetailListVO mData;

    /**
     * Used for the clipboard service and the copy toast; text and colour resources are read
     * through appContext instead.
     */
    private Context mContext;
    /**
     * Set only in the constructor and compared as a string code in updateItemView. It decides
     * which header rows appear and which fields each commodity row shows, so all rows of one
     * adapter follow the same branch.
     */
    private String rebateType;
    /**
     * Not used for rendering; it is only passed back to the listener on a 'to buy' tap.
     */
    private String activityType;
    /**
     * Both type strings may be null: every comparison calls equals on a literal or uses
     * TextUtils.equals, so a null type simply matches no branch.
     */
    public RuleRebateDetailsAdapter(Context mContext, String rebateType, String activityType) {
        super(mContext);
        this.mContext = mContext;
        this.rebateType = rebateType;
        this.activityType = activityType;
    }


    /**
     * Zero-based indexes into a ParamListLayout's items, passed to getParamItemByIndex by the
     * param helpers below; setParamItemVisible and setParamItemValue ignore ids outside
     * 0..count-1.
     */
    private static final int PARAM_ITEM_ID_ACTIVITY_ID = 1;
    private static final int PARAM_ITEM_ID_EXPECT_REBATE_AMOUNT = 2;
    private static final int PARAM_ITEM_ID_EXPECT_REBATE_DATE = 3;
    private static final int PARAM_ITEM_ID_EXPECT_REBATE_RULE = 4;
    private static final int PARAM_ITEM_ID_EXPECT_REBATE_TYPE = 5;
    private static final int PARAM_ITEM_ID_SETTLEMENT_CYCLE_TYPE = 6;
    private static final int PARAM_ITEM_ID_DISTRIBUTION_RULES_TYPE = 7;


    /**
     * View types: 0 for the single header at position 0 and 1 for every commodity row.
     */
    private static final int LAYOUT_TYPE_RULE_REBATE_DETAIL = 0;               // 顶部规则返利列表
    private static final int LAYOUT_TYPE_RULE_REBATE_GOODS_INFO = 1;                // 商品详情

    /**
     * One header row plus one row per commodity line. Example: 4 lines give 5 rows, a null line
     * list still gives 1 row (the header alone), and a null mData gives 0.
     */
    @Override
    public int getCount() {
        if (mData == null) {
            return 0;
        }
        int count = 1;
        if (mData.getDataList() != null) {
            count += mData.getDataList().size();
        }

        return count;
    }

    /**
     * Maps a position to its bean. The header type returns the rebate detail; any other type
     * indexes the data list with position - 1, because position 0 is taken by the header.
     */
    @Override
    public Object getItem(int position) {
        if (mData == null) {
            return null;
        }
        int layoutType = getItemViewType(position);
        switch (layoutType) {
            case LAYOUT_TYPE_RULE_REBATE_DETAIL:
                return mData.getRebateDetailVO();
            case LAYOUT_TYPE_RULE_REBATE_GOODS_INFO:
            default:
                // Stays inside the list only while positions come from getCount. With a null data
                // list getCount is 1, so only position 0 is requested and this branch is never
                // reached.
                return mData.getDataList().get(position - 1);
        }
    }

    /**
     * The header is fixed at position 0; every other position is a commodity row.
     */
    @Override
    protected int getItemLayoutType(int position) {
        if (position == 0) {
            return LAYOUT_TYPE_RULE_REBATE_DETAIL;
        } else {
            return LAYOUT_TYPE_RULE_REBATE_GOODS_INFO;
        }
    }

    /**
     * Must equal the number of distinct values getItemLayoutType can return, here 0 and 1.
     */
    @Override
    protected int getItemViewTypeCount() {
        return 2;
    }

    /**
     * Chooses the layout from the position alone and ignores layoutType. It has to agree with
     * getItemLayoutType so each view type always gets the same layout.
     */
    @Override
    protected int getItemLayoutResID(int position, int layoutType) {
        if (position == 0) {
            return R.layout.lsy_sales_item_rule_rebate_details_top ;
        } else {
            return R.layout.lsy_sales_item_rule_rebate_goods_detail;
        }
    }


    /**
     * Fills one recycled row. The header branch writes each field from the rebate detail with
     * fallbacks. The commodity branch first writes the generic fields and the rebate amount, then
     * lets the rebateType-specific block overwrite labels, values and visibility for that type.
     * Returns early when no data is set.
     */
    @Override
    protected void updateItemView(ViewHolder holder, int position, int layoutType) {
        if (mData == null) {
            return;
        }
        // The position is compared with the header type constant. Both are 0, so only position 0
        // takes the header branch and every later position renders a commodity row.
        if (position == LAYOUT_TYPE_RULE_REBATE_DETAIL) {
            RuleExpectedRebateDetailVO item = (RuleExpectedRebateDetailVO) getItem(position);
            if (item != null) {

                //返利说明
                if (!TextUtils.isEmpty(item.getCurrentStepDesc())) {
                    // A non-empty step description shows its block, and the 'to buy' button is
                    // then shown only while isFullLevel is false. With no description ll_desc is
                    // hidden and tv_to_buy is left as it was.
                    holder.setVisible(R.id.ll_desc);
                    holder.setText(R.id.tv_desc, item.getCurrentStepDesc());
                    if (!item.isFullLevel()) {
                        //未满级，显示去购买
                        holder.setVisible(R.id.tv_to_buy);
                    } else {
                        //满级不显示去购买
                        holder.setGone(R.id.tv_to_buy);
                    }
                } else {
                    holder.setGone(R.id.ll_desc);
                }
                if (!TextUtils.isEmpty(item.getRebateRule())) {
                    holder.setText(R.id.tv_rebate_type_value, item.getRebateRule());
                } else {
                    // An empty rule name shows the '--' placeholder, while an empty activity ID
                    // below shows nothing.
                    holder.setText(R.id.tv_rebate_type_value, "--");
                }
                //返利编号
                if (!TextUtils.isEmpty(item.getActivityId())) {
                    holder.setText(R.id.tv_activity_number_value, item.getActivityId());
                } else {
                    holder.setText(R.id.tv_activity_number_value, "");
                }
                // The settlement cycle and distribution rule rows are managed only for the listed
                // rule codes. For any other code, including null, neither row is touched, so both
                // keep the visibility the inflated header layout gives them.
                String rebateRuleCode = item.getRebateRuleCode();
                if ("0".equals(rebateRuleCode)
                        || "1".equals(rebateRuleCode)
                        || "2".equals(rebateRuleCode)
                        || "9".equals(rebateRuleCode)
                        || "10".equals(rebateRuleCode)
                        || "--".equals(rebateRuleCode)
                        ||"30".equals(rebateRuleCode)
                        ||"31".equals(rebateRuleCode)
                        ||"39".equals(rebateRuleCode)
                        ||"32".equals(rebateRuleCode)
                        ||"34".equals(rebateRuleCode)
                        ||"40".equals(rebateRuleCode)) {
                    // A non-empty settlement description shows its row, divider and value;
                    // otherwise the row and its value text are hidden.
                    if (!TextUtils.isEmpty(item.getSettleCycleDesc())) {
                        holder.setVisible(R.id.ll_settlement_cycle);
                        holder.setVisible(R.id.view_divider_line3);
                        holder.setText(R.id.tv_settlement_cycle_value, item.getSettleCycleDesc());
                    } else {
                        holder.setGone(R.id.ll_settlement_cycle);
                        holder.setGone(R.id.tv_settlement_cycle_value);
                    }
                    // The distribution rule is tested with GeneralUtils.isNotNullOrZeroLenght and,
                    // when it passes, its row, divider and value are shown; otherwise the row and
                    // divider are hidden.
                    if (GeneralUtils.isNotNullOrZeroLenght(item.getGrantRuleTypeDesc())) {
                        holder.setVisible(R.id.ll_distribution_rules);
                        holder.setVisible(R.id.view_divider_line4);
                        holder.setText(R.id.tv_distribution_rules_value, item.getGrantRuleTypeDesc());
                    } else {
                        holder.setGone(R.id.ll_distribution_rules);
                        holder.setGone(R.id.view_divider_line4);
                    }
                }
                //预计返利金额
                if (!TextUtils.isEmpty(item.getExpectRebateAmount())) {
                    // A present amount goes through the price string resource. The empty fallback
                    // is a bare '0.00' without that formatting.
                    holder.setText(R.id.tv_rebate_amount_value, appContext.getResources().getString(R.string.lsy_sales_rebate_logistics_rebate_price, item.getExpectRebateAmount()));
                } else {
                    holder.setText(R.id.tv_rebate_amount_value, "0.00");
                }
                //预计返利时间
                if (!TextUtils.isEmpty(item.getExpectRebateDate())) {
                    holder.setText(R.id.tv_expect_rebate_date_value, item.getExpectRebateDate());
                } else {
                    // An empty expected date shows the literal '无' placeholder.
                    holder.setText(R.id.tv_expect_rebate_date_value, "无");
                }

                // 规则说明的显示
                if ("9".equals(rebateType)
                        || "10".equals(rebateType)
                        || "12".equals(rebateType)
                        || "--".equals(rebateType)
                        ||"30".equals(rebateType)
                        ||"31".equals(rebateType)
                        ||"40".equals(rebateType)) {

                    // The rule description row is shown only for rebate types 9, 10, 12, 30, 31,
                    // 40 and '--', and within those only when the description is non-empty. All
                    // other types hide it.
                    if (!TextUtils.isEmpty(item.getRuleDesc())) {
                        holder.setText(R.id.tv_expect_rebate_rule_value, item.getRuleDesc());
                        holder.setVisible(R.id.ll_expect_rebate_rule);
                    } else {
                        holder.setGone(R.id.ll_expect_rebate_rule);
                    }
                } else {
                    holder.setGone(R.id.ll_expect_rebate_rule);
                }

                // Listeners are set again on every bind, so the lambdas capture the current header
                // bean. The copy handler uses its activity ID, and the buy handler forwards that
                // ID with activityType.
                holder.setOnClickListener(R.id.tv_to_buy, v -> onToBuyClick(item, v));

                holder.setOnClickListener(R.id.iv_copy, v -> onCopyClick(item, v));

            }
        } else {
            // Commodity rows read the list element at position - 1 with no null check, so list
            // elements must be non-null.
            ExpectRebateCmmdtyListVO item = (ExpectRebateCmmdtyListVO) getItem(position);
            // Generic fields come first: order line number, purchase order number and pay time.
            // Several type branches below rewrite these same views with other labels and fields,
            // so these writes must stay ahead of them.
            if (!TextUtils.isEmpty(item.getOmsOrderItemNo())) {
                holder.setText(R.id.tv_order_num, item.getOmsOrderItemNo());
            } else {
                holder.setText(R.id.tv_order_num, "");
            }

            //采购订单号 tv_purchase_order_desc tv_purchase_order_value
            if (!TextUtils.isEmpty(item.getOmsOrderNo())) {
                holder.setText(R.id.tv_purchase_order_value, item.getOmsOrderNo());
            } else {
                holder.setText(R.id.tv_purchase_order_value, "");
            }
            //支付时间//tv_pay_time_desc tv_pay_time_value
            if (!TextUtils.isEmpty(item.getPayTime())) {
                holder.setText(R.id.tv_pay_time_value, item.getPayTime());
                // The pay-time label is shown only when a time exists; with an empty time both
                // value and label are blank or hidden.
                holder.setVisible(R.id.tv_pay_time_desc);
            } else {
                holder.setText(R.id.tv_pay_time_value, "");
                holder.setGone(R.id.tv_pay_time_desc);
            }

            // Only types 1 and 2 manage the rule description row here; for other types it keeps
            // its layout default.
            if (TextUtils.equals("1", rebateType)
                    || TextUtils.equals("2", rebateType)) {
                if (!TextUtils.isEmpty(item.getRuleDesc())) {//rebate_rule_desc ll_rebate_rule_desc
                    holder.setText(R.id.rebate_rule_desc, item.getRuleDesc());
                    holder.setVisible(R.id.ll_rebate_rule_desc);
                } else {
                    holder.setText(R.id.rebate_rule_desc, "");
                    holder.setGone(R.id.ll_rebate_rule_desc);
                }
            }
            //逾期描述rebate_detail_overdue_desc
            holder.setText(R.id.rebate_detail_overdue_desc, item.getOverdueTips());
            // The tip text is set even when empty, and the view is then hidden if there is nothing
            // to show.
            if (!TextUtils.isEmpty(item.getOverdueTips())) {
                holder.setVisible(R.id.rebate_detail_overdue_desc);
            } else {
                holder.setGone(R.id.rebate_detail_overdue_desc);
            }

            //商品图片
            holder.loadImage(R.id.iv_goods, item.getImageUrl(), R.drawable
                    .lsy_sales_bg_default_goods_img_120, appContext);

            //商品标题
            if (!TextUtils.isEmpty(item.getCmmdtyName())) {
                holder.setText(R.id.tv_goods_name, item.getCmmdtyName());
            } else {
                holder.setText(R.id.tv_goods_name, "");
            }

            //商品规格
            if (!TextUtils.isEmpty(item.getSpecify())) {
                holder.setText(R.id.tv_goods_detail, item.getSpecify());
            } else {
                holder.setText(R.id.tv_goods_detail, "");
            }

            //商品单价
            if (!TextUtils.isEmpty(item.getUnitPrice())) {
                holder.setText(R.id.tv_goods_price, appContext.getResources()
                        .getString(R.string.lsy_sales_rebate_logistics_rebate_price, item.getUnitPrice()));
            } else {
                holder.setText(R.id.tv_goods_price, appContext.getResources()
                        .getString(R.string.lsy_sales_rebate_logistics_rebate_price, "0.00"));
            }

            //商品数量
            if (!TextUtils.isEmpty(item.getQuantity())) {
                // Quantity is shown with an 'x' prefix, so '3' becomes 'x3'. Types 30 and 31
                // replace it with the received quantity later, and type 40 does so only when a
                // received quantity exists.
                holder.setText(R.id.tv_goods_amount, "x" + item.getQuantity());
            } else {
                holder.setText(R.id.tv_goods_amount, "");
            }

            //预计返利金额的显示
            setBackAmount(holder, item);

            // From here rebateType decides what the two amount slots (total and purchase) and the
            // relabelled order fields show: type 5, then types 1-4 and '--', then a chain for
            // 0/9/10, 12, 30, 31, 32/34/39 and 40. A type that matches none of them, or a null
            // type, leaves these slots as the layout inflated them.
            if (TextUtils.equals("5", rebateType)) {

                //商品总金额
                if (!TextUtils.isEmpty(item.getPayAmount())) {
                    // Type 5 shows the paid amount under the actual-pay label, with a formatted
                    // '0.00' when empty. The label is the same in both cases.
                    holder.setText(R.id.tv_goods_total_name, appContext.getResources().getString(R.string
                            .lsy_sales_mining_sales_order_detai_product_actpay));
                    holder.setText(R.id.tv_goods_total_amount, appContext.getResources()
                            .getString(R.string.lsy_sales_rebate_logistics_rebate_price, item.getPayAmount()));
                } else {
                    holder.setText(R.id.tv_goods_total_name, appContext.getResources().getString(R.string
                            .lsy_sales_mining_sales_order_detai_product_actpay));
                    holder.setText(R.id.tv_goods_total_amount, appContext.getResources()
                            .getString(R.string.lsy_sales_rebate_logistics_rebate_price, "0.00"));
                }

                //物流费用
                if (!TextUtils.isEmpty(item.getFeightAmount())) {
                    // For type 5 the second slot shows the freight amount, formatted like every
                    // other price.
                    holder.setText(R.id.tv_goods_purchase_amount_name, appContext.getResources().getString(R.string
                            .lsy_sales_rebate_freight_amount));
                    holder.setText(R.id.tv_purchase_amount, appContext.getResources()
                            .getString(R.string.lsy_sales_rebate_logistics_rebate_price, item.getFeightAmount()));
                } else {
                    holder.setText(R.id.tv_goods_purchase_amount_name, appContext.getResources().getString(R.string
                            .lsy_sales_rebate_freight_amount));
                    holder.setText(R.id.tv_purchase_amount, appContext.getResources()
                            .getString(R.string.lsy_sales_rebate_logistics_rebate_price, "0.00"));
                }
            } else if (TextUtils.equals("1", rebateType)
                    || TextUtils.equals("2", rebateType)
                    || TextUtils.equals("3", rebateType)
                    || TextUtils.equals("4", rebateType)
                    ||"--".equals(rebateType)) {

                //商品总金额 + 采购金额
                if (!TextUtils.isEmpty(item.getTotalPrice())) {
                    // Types 1-4 and '--' share one arrangement of total price plus purchase
                    // amount, each falling back to a formatted '0.00'.
                    holder.setText(R.id.tv_goods_total_name, appContext.getResources().getString(R.string.lsy_sales_total_price));
                    holder.setText(R.id.tv_goods_total_amount, appContext.getResources().getString(R.string.lsy_sales_rebate_logistics_rebate_price, item.getTotalPrice()));
                } else {
                    holder.setText(R.id.tv_goods_total_name, appContext.getResources().getString(R.string.lsy_sales_total_price));
                    holder.setText(R.id.tv_goods_total_amount, appContext.getResources().getString(R.string.lsy_sales_rebate_logistics_rebate_price, "0.00"));
                }
                if (!TextUtils.isEmpty(item.getPurchasePrice())) {
                    holder.setText(R.id.tv_goods_purchase_amount_name, appContext.getResources().getString(R.string
                            .lsy_sales_mining_sales_purchase_amount));
                    holder.setText(R.id.tv_purchase_amount, appContext.getResources()
                            .getString(R.string.lsy_sales_rebate_logistics_rebate_price, item.getPurchasePrice()));
                } else {
                    holder.setText(R.id.tv_goods_purchase_amount_name, appContext.getResources().getString(R.string
                            .lsy_sales_mining_sales_purchase_amount));
                    holder.setText(R.id.tv_purchase_amount, appContext.getResources()
                            .getString(R.string.lsy_sales_rebate_logistics_rebate_price, "0.00"));
                }

            } else {
                // Types 0, 9 and 10 show the total price and, in the second slot, a final-price
                // label.
                if (TextUtils.equals("0", rebateType)
                        || TextUtils.equals("9", rebateType)
                        || TextUtils.equals("10", rebateType)) {
                    //商品总金额 + 采购金额
                    if (!TextUtils.isEmpty(item.getTotalPrice())) {
                        holder.setText(R.id.tv_goods_total_name, appContext.getResources().getString(R.string
                                .lsy_sales_total_price));
                        holder.setText(R.id.tv_goods_total_amount, appContext.getResources()
                                .getString(R.string.lsy_sales_rebate_logistics_rebate_price, item.getTotalPrice()));
                    } else {
                        holder.setText(R.id.tv_goods_total_name, appContext.getResources().getString(R.string
                                .lsy_sales_total_price));
                        holder.setText(R.id.tv_goods_total_amount, appContext.getResources()
                                .getString(R.string.lsy_sales_rebate_logistics_rebate_price, "0.00"));
                    }
                    if (!TextUtils.isEmpty(item.getPurchasePrice())) {
                        holder.setText(R.id.tv_goods_purchase_amount_name, appContext.getResources().getString(R.string
                                .lsy_sales_final_price));
                        holder.setText(R.id.tv_purchase_amount, appContext.getResources()
                                .getString(R.string.lsy_sales_rebate_logistics_rebate_price, item.getPayAmount()));
                    } else {
                        holder.setText(R.id.tv_goods_purchase_amount_name, appContext.getResources().getString(R.string
                                .lsy_sales_final_price));
                        holder.setText(R.id.tv_purchase_amount, appContext.getResources()
                                .getString(R.string.lsy_sales_rebate_logistics_rebate_price, "0.00"));
                    }

                } else if (TextUtils.equals("12", rebateType)){

                    //采购金额：

                    if (!TextUtils.isEmpty(item.getPayAmount())) {
                        // Type 12 uses literal labels rather than string resources. The paid
                        // amount goes under the purchase-amount label in the first slot, and the
                        // purchase price under the actual-paid label in the second.
                        holder.setText(R.id.tv_goods_total_name, "采购金额");
                        holder.setText(R.id.tv_goods_total_amount, appContext.getResources()
                                .getString(R.string.lsy_sales_rebate_logistics_rebate_price, item.getPayAmount()));
                    } else {
                        holder.setText(R.id.tv_goods_total_name, "采购金额");
                        holder.setText(R.id.tv_goods_total_amount, appContext.getResources()
                                .getString(R.string.lsy_sales_rebate_logistics_rebate_price, "0.00"));
                    }


                    //实付金额
                    if (!TextUtils.isEmpty(item.getPurchasePrice())) {
                        holder.setText(R.id.tv_goods_purchase_amount_name, "实付金额");
                        holder.setText(R.id.tv_purchase_amount, appContext.getResources()
                                .getString(R.string.lsy_sales_rebate_logistics_rebate_price, item.getPurchasePrice()));
                    } else {
                        holder.setText(R.id.tv_goods_purchase_amount_name, "实付金额");
                        holder.setText(R.id.tv_purchase_amount, appContext.getResources()
                                .getString(R.string.lsy_sales_rebate_logistics_rebate_price, "0.00"));
                    }
                } else if (TextUtils.equals("30", rebateType)){

                    //商品总金额：
                    if (!TextUtils.isEmpty(item.getCmmdtyTotalPrice())) {
                        // Type 30 swaps in commodity-level prices: the commodity total in the
                        // first slot and the commodity procurement price in the second.
                        holder.setText(R.id.tv_goods_total_name, appContext.getResources().getString(R.string
                                .lsy_sales_total_price));
                        holder.setText(R.id.tv_goods_total_amount, appContext.getResources()
                                .getString(R.string.lsy_sales_rebate_logistics_rebate_price, item.getCmmdtyTotalPrice()));
                    } else {
                        holder.setText(R.id.tv_goods_total_name, appContext.getResources().getString(R.string
                                .lsy_sales_total_price));
                        holder.setText(R.id.tv_goods_total_amount, appContext.getResources()
                                .getString(R.string.lsy_sales_rebate_logistics_rebate_price, "0.00"));
                    }

                    //采购金额：
                    if (!TextUtils.isEmpty(item.getCmmdtyProcurementPrice())) {
                        holder.setText(R.id.tv_goods_purchase_amount_name, appContext.getResources().getString(R.string
                                .lsy_sales_mining_sales_purchase_amount));
                        holder.setText(R.id.tv_purchase_amount, appContext.getResources()
                                .getString(R.string.lsy_sales_rebate_logistics_rebate_price, item.getCmmdtyProcurementPrice()));
                    } else {
                        holder.setText(R.id.tv_goods_purchase_amount_name, appContext.getResources().getString(R.string
                                .lsy_sales_mining_sales_purchase_amount));
                        holder.setText(R.id.tv_purchase_amount, appContext.getResources()
                                .getString(R.string.lsy_sales_rebate_logistics_rebate_price, "0.00"));
                    }

                    //预计返利金额， 金额前面 ：+
                    holder.setVisible(R.id.ll_rebate_amount);

                    // Type 30 redraws the rebate row that setBackAmount already filled, this time
                    // from the order-item rebate. It keeps the same label, colour resource and '+'
                    // prefix, and shows '+' with a formatted '0.00' when the rebate is empty.
                    if (!TextUtils.isEmpty(item.getOrderItemRebate())) {
                        holder.setText(R.id.tv_rebate_amount_desc, appContext.getResources().getString(R.string
                                .lsy_sales_mining_sales_expect_rebate));
                        holder.setTextViewColor(R.id.tv_rebate_amount_value, appContext.getResources().getColor(R
                                .color.pub_color_FF3300));
                        if (TextUtils.equals("--", item.getRebateAmount())) {
                            holder.setText(R.id.tv_rebate_amount_value, "¥--");

                        } else {
                            holder.setText(R.id.tv_rebate_amount_value, "+" + appContext.getResources()
                                    .getString(R.string.lsy_sales_rebate_logistics_rebate_price, item.getOrderItemRebate()));

                        }
                    } else {
                        holder.setText(R.id.tv_rebate_amount_desc, appContext.getResources().getString(R.string
                                .lsy_sales_mining_sales_expect_rebate));
                        holder.setTextViewColor(R.id.tv_rebate_amount_value, appContext.getResources().getColor(R
                                .color.pub_color_FF3300));
                        holder.setText(R.id.tv_rebate_amount_value, "+" + appContext.getResources()
                                .getString(R.string.lsy_sales_rebate_logistics_rebate_price, "0.00"));
                    }


                    //商品数量
                    if (!TextUtils.isEmpty(item.getReceiveQuantity())) {
                        // The received quantity replaces the ordered quantity written earlier;
                        // when it is empty the quantity text is cleared.
                        holder.setText(R.id.tv_goods_amount, "x" + item.getReceiveQuantity());
                    } else {
                        holder.setText(R.id.tv_goods_amount, "");
                    }

                    // tv_purchase_order_desc
                    holder.setText(R.id.tv_purchase_order_desc, "来源单行号：");


                    //tv_purchase_order_value
                    if (!TextUtils.isEmpty(item.getB2cOrderItemNo())) {
                        // For type 30 the purchase-order slot carries the source line number, the
                        // pay-time slot carries the pick-up date and the order-number slot carries
                        // the purchase line number, each under its own literal label.
                        holder.setText(R.id.tv_purchase_order_value, item.getB2cOrderItemNo());
                    } else {
                        holder.setText(R.id.tv_purchase_order_value, "");
                    }
                    // tv_pay_time_desc

                    holder.setText(R.id.tv_pay_time_desc, "签收时间：");

                    // Visibility of the time label is recomputed from the pick-up date, overriding
                    // the pay-time decision made above.
                    if (!TextUtils.isEmpty(item.getPickUpDate())) {
                        holder.setText(R.id.tv_pay_time_value, item.getPickUpDate());
                        holder.setVisible(R.id.tv_pay_time_desc);
                    } else {
                        holder.setText(R.id.tv_pay_time_value, "");
                        holder.setGone(R.id.tv_pay_time_desc);
                    }


                    //tv_order_num_name
                    holder.setText(R.id.tv_order_num_name, "采购单行号：");

                    //tv_order_num
                    if (!TextUtils.isEmpty(item.getOmsOrderItemNo())) {
                        holder.setText(R.id.tv_order_num, item.getOmsOrderItemNo());
                    } else {
                        holder.setText(R.id.tv_order_num, "");
                    }
                    //商品单价
                    if (!TextUtils.isEmpty(item.getB2bUnitPrice())) {
                        // For this type the unit price comes from the B2B price field.
                        holder.setText(R.id.tv_goods_price, appContext.getResources()
                                .getString(R.string.lsy_sales_rebate_logistics_rebate_price, item.getB2bUnitPrice()));
                    } else {
                        holder.setText(R.id.tv_goods_price, appContext.getResources()
                                .getString(R.string.lsy_sales_rebate_logistics_rebate_price, "0.00"));
                    }


                } else if (TextUtils.equals("31", rebateType)){
                    //商品总金额
                    if (!TextUtils.isEmpty(item.getCmmdtyProcurementPrice())) {
                        // Type 31 shows a single amount, the procurement price, under the single
                        // actual-pay label.
                        holder.setText(R.id.tv_goods_total_name, appContext.getResources().getString(R.string
                                .lsy_sales_mining_sales_order_detai_product_actpay_single));
                        holder.setText(R.id.tv_goods_total_amount, appContext.getResources()
                                .getString(R.string.lsy_sales_rebate_logistics_rebate_price, item.getCmmdtyProcurementPrice()));
                    } else {
                        holder.setText(R.id.tv_goods_total_name, appContext.getResources().getString(R.string
                                .lsy_sales_mining_sales_order_detai_product_actpay_single));
                        holder.setText(R.id.tv_goods_total_amount, appContext.getResources()
                                .getString(R.string.lsy_sales_rebate_logistics_rebate_price, "0.00"));
                    }
                    // These calls run after setBackAmount made the rebate row visible, so for type
                    // 31 the purchase and rebate rows end up hidden.
                    holder.setGone(R.id.ll_purchase_amount);
                    holder.setGone(R.id.ll_rebate_amount);

                    //商品数量
                    if (!TextUtils.isEmpty(item.getReceiveQuantity())) {
                        holder.setText(R.id.tv_goods_amount, "x" + item.getReceiveQuantity());
                    } else {
                        holder.setText(R.id.tv_goods_amount, "");
                    }
                    //tv_purchase_order_desc
                    holder.setText(R.id.tv_purchase_order_desc, "订单行号：");


                    //tv_purchase_order_value
                    if (!TextUtils.isEmpty(item.getOmsOrderItemNo())) {
                        // Type 31 puts the order line number in the purchase-order slot and the
                        // source line number in the order-number slot, the reverse of type 30's
                        // arrangement.
                        holder.setText(R.id.tv_purchase_order_value, item.getOmsOrderItemNo());
                    } else {
                        holder.setText(R.id.tv_purchase_order_value, "");
                    }
                    // tv_pay_time_desc

                    holder.setText(R.id.tv_pay_time_desc, "支付时间：");

                    // For type 31 the time slot keeps the pay time, now under its own literal
                    // label.
                    if (!TextUtils.isEmpty(item.getPayTime())) {
                        holder.setText(R.id.tv_pay_time_value, item.getPayTime());
                        holder.setVisible(R.id.tv_pay_time_desc);
                    } else {
                        holder.setText(R.id.tv_pay_time_value, "");
                        holder.setGone(R.id.tv_pay_time_desc);
                    }


                    //tv_order_num_name
                    holder.setText(R.id.tv_order_num_name, "来源单行号：");

                    //tv_order_num
                    if (!TextUtils.isEmpty(item.getB2cOrderItemNo())) {
                        holder.setText(R.id.tv_order_num, item.getB2cOrderItemNo());
                    } else {
                        holder.setText(R.id.tv_order_num, "");
                    }
                    //商品单价
                    if (!TextUtils.isEmpty(item.getUnitPrice())) {
                        holder.setText(R.id.tv_goods_price, appContext.getResources()
                                .getString(R.string.lsy_sales_rebate_logistics_rebate_price, item.getUnitPrice()));
                    } else {
                        holder.setText(R.id.tv_goods_price, appContext.getResources()
                                .getString(R.string.lsy_sales_rebate_logistics_rebate_price, "0.00"));
                    }

                } else if (TextUtils.equals("32", rebateType)
                        ||TextUtils.equals("34", rebateType)
                        ||TextUtils.equals("39", rebateType)){

                    //销售单号
                    holder.setText(R.id.tv_purchase_order_desc, "销售单号：");


                    //tv_purchase_order_value
                    if (ObjectUtils.isNotEmpty(item.getB2cOrderNo())) {
                        // Types 32, 34 and 39 show the sales order number and the sales line
                        // number, and an empty value clears the view. The order number is tested
                        // with ObjectUtils.isNotEmpty and the line number with TextUtils.isEmpty.
                        // The pay-time fields keep the generic content written above.
                        holder.setText(R.id.tv_purchase_order_value, item.getB2cOrderNo());
                    } else {
                        holder.setText(R.id.tv_purchase_order_value, "");
                    }

                    //tv_order_num_name
                    holder.setText(R.id.tv_order_num_name, "销售单行号：");

                    //tv_order_num
                    if (!TextUtils.isEmpty(item.getB2cOrderItemNo())) {
                        holder.setText(R.id.tv_order_num, item.getB2cOrderItemNo());
                    } else {
                        holder.setText(R.id.tv_order_num, "");
                    }

                    //商品单价
                    holder.setGone(R.id.tv_goods_price);
                    // These types show no unit price, total or purchase amount, while the rebate
                    // row from setBackAmount stays visible.
                    holder.setGone(R.id.ll_goods_total_amount);
                    holder.setGone(R.id.ll_purchase_amount);

                } else  if (TextUtils.equals("40", rebateType)) {
                    //商品总金额
                    if (!TextUtils.isEmpty(item.getTotalPrice())) {
                        // Type 40 shows the total price and purchase amount as types 1-4 do, then
                        // redraws the rebate row with the same logic as setBackAmount.
                        holder.setText(R.id.tv_goods_total_name, appContext.getResources().getString(R.string.lsy_sales_total_price));
                        holder.setText(R.id.tv_goods_total_amount, appContext.getResources().getString(R.string.lsy_sales_rebate_logistics_rebate_price, item.getTotalPrice()));
                    } else {
                        holder.setText(R.id.tv_goods_total_name, appContext.getResources().getString(R.string.lsy_sales_total_price));
                        holder.setText(R.id.tv_goods_total_amount, appContext.getResources().getString(R.string.lsy_sales_rebate_logistics_rebate_price, "0.00"));
                    }

                    if (!TextUtils.isEmpty(item.getPurchasePrice())) {
                        holder.setText(R.id.tv_goods_purchase_amount_name, appContext.getResources().getString(R.string
                                .lsy_sales_mining_sales_purchase_amount));
                        holder.setText(R.id.tv_purchase_amount, appContext.getResources()
                                .getString(R.string.lsy_sales_rebate_logistics_rebate_price, item.getPurchasePrice()));
                    } else {
                        holder.setText(R.id.tv_goods_purchase_amount_name, appContext.getResources().getString(R.string
                                .lsy_sales_mining_sales_purchase_amount));
                        holder.setText(R.id.tv_purchase_amount, appContext.getResources()
                                .getString(R.string.lsy_sales_rebate_logistics_rebate_price, "0.00"));
                    }
                    //预计返利金额， 金额前面 ：+
                    holder.setVisible(R.id.ll_rebate_amount);

                    if (!TextUtils.isEmpty(item.getRebateAmount())) {
                        holder.setText(R.id.tv_rebate_amount_desc, appContext.getResources().getString(R.string
                                .lsy_sales_mining_sales_expect_rebate));
                        holder.setTextViewColor(R.id.tv_rebate_amount_value, appContext.getResources().getColor(R
                                .color.pub_color_FF3300));
                        // As in setBackAmount, '--' is shown as the fixed '¥--' instead of going
                        // through the price format.
                        if (TextUtils.equals("--", item.getRebateAmount())) {
                            holder.setText(R.id.tv_rebate_amount_value, "¥--");

                        } else {
                            holder.setText(R.id.tv_rebate_amount_value, "+" + appContext.getResources()
                                    .getString(R.string.lsy_sales_rebate_logistics_rebate_price, item.getRebateAmount()));

                        }
                    } else {
                        holder.setText(R.id.tv_rebate_amount_desc, appContext.getResources().getString(R.string
                                .lsy_sales_mining_sales_expect_rebate));
                        holder.setTextViewColor(R.id.tv_rebate_amount_value, appContext.getResources().getColor(R
                                .color.pub_color_FF3300));
                        holder.setText(R.id.tv_rebate_amount_value, "+" + appContext.getResources()
                                .getString(R.string.lsy_sales_rebate_logistics_rebate_price, "0.00"));
                    }

                    //商品数量
                    if (!TextUtils.isEmpty(item.getReceiveQuantity())) {
                        // Unlike types 30 and 31, an empty received quantity does not clear the
                        // text here, so the ordered quantity written earlier stays.
                        holder.setText(R.id.tv_goods_amount, "x" + item.getReceiveQuantity());
                    }
                    //tv_purchase_order_desc
                    holder.setText(R.id.tv_purchase_order_desc, "订单号：");
                    //tv_purchase_order_value
                    if (!TextUtils.isEmpty(item.getOmsOrderNo())) {
                        // Type 40 labels the slots as order number, order time and order line
                        // number. They are filled from the OMS order number, the pay time and the
                        // OMS line number.
                        holder.setText(R.id.tv_purchase_order_value, item.getOmsOrderNo());
                    } else {
                        holder.setText(R.id.tv_purchase_order_value, "");
                    }
                    // tv_pay_time_desc

                    holder.setText(R.id.tv_pay_time_desc, "下单时间：");

                    if (!TextUtils.isEmpty(item.getPayTime())) {
                        holder.setText(R.id.tv_pay_time_value, item.getPayTime());
                        holder.setVisible(R.id.tv_pay_time_desc);
                    } else {
                        holder.setText(R.id.tv_pay_time_value, "");
                        holder.setGone(R.id.tv_pay_time_desc);
                    }


                    //tv_order_num_name
                    holder.setText(R.id.tv_order_num_name, "订单行号：");

                    //tv_order_num
                    if (!TextUtils.isEmpty(item.getOmsOrderItemNo())) {
                        holder.setText(R.id.tv_order_num, item.getOmsOrderItemNo());
                    } else {
                        holder.setText(R.id.tv_order_num, "");
                    }
                    //商品单价
                    if (!TextUtils.isEmpty(item.getUnitPrice())) {
                        holder.setText(R.id.tv_goods_price, appContext.getResources()
                                .getString(R.string.lsy_sales_rebate_logistics_rebate_price, item.getUnitPrice()));
                    } else {
                        holder.setText(R.id.tv_goods_price, appContext.getResources()
                                .getString(R.string.lsy_sales_rebate_logistics_rebate_price, "0.00"));
                    }
                }
            }

        }
    }

    //预计返利金额的显示
    public void setBackAmount(ViewHolder holder, ExpectRebateCmmdtyListVO item) {

        // Always makes the rebate row visible, so any branch that needs it hidden must call
        // setGone afterwards. Example: an amount of '12.5' shows '+' followed by the price
        // resource formatted with '12.5'. '--' shows the fixed '¥--' with no sign, and an empty
        // amount shows '+' with a formatted '0.00'. The label and colour resource are applied in
        // every case.
        holder.setVisible(R.id.ll_rebate_amount);

        if (!TextUtils.isEmpty(item.getRebateAmount())) {
            holder.setText(R.id.tv_rebate_amount_desc, appContext.getResources().getString(R.string
                    .lsy_sales_mining_sales_expect_rebate));
            holder.setTextViewColor(R.id.tv_rebate_amount_value, appContext.getResources().getColor(R
                    .color.pub_color_FF3300));
            // The '--' value is matched before formatting, so it never gets the '+' sign or the
            // price format.
            if (TextUtils.equals("--", item.getRebateAmount())) {
                holder.setText(R.id.tv_rebate_amount_value, "¥--");
            } else {
                holder.setText(R.id.tv_rebate_amount_value, "+" + appContext.getResources()
                        .getString(R.string.lsy_sales_rebate_logistics_rebate_price, item.getRebateAmount()));

            }
        } else {
            holder.setText(R.id.tv_rebate_amount_desc, appContext.getResources().getString(R.string
                    .lsy_sales_mining_sales_expect_rebate));
            holder.setTextViewColor(R.id.tv_rebate_amount_value, appContext.getResources().getColor(R
                    .color.pub_color_FF3300));
            holder.setText(R.id.tv_rebate_amount_value, "+" + appContext.getResources()
                    .getString(R.string.lsy_sales_rebate_logistics_rebate_price, "0.00"));

        }

    }

    /**
     * 跳转购买
     */
    private void onToBuyClick(RuleExpectedRebateDetailVO rangeVO, View v) {
        // Without a listener the tap is ignored. With one, the header's activity ID and the
        // constructor's activityType are handed over.
        if (ruleRebateDetailsListener != null) {
            ruleRebateDetailsListener.clickToBuy(rangeVO.getActivityId(), activityType);
        }

    }

    /**
     * 复制返利编码
     */
    private void onCopyClick(RuleExpectedRebateDetailVO item, View v) {
        // Uses the text API of android.content.ClipboardManager through mContext to write the
        // activity ID as plain text, then confirms with a toast whatever the ID held.
        ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(item.getActivityId());
        ToastUtil.showMessage(mContext,"复制成功");
    }

    private void setParamItemVisible(ParamListLayout paramListLayout, int itemId, boolean isVisible) {
        // Treats itemId as a zero-based index, and ids below 0 or at or beyond the item count are
        // ignored without error. Example: with 5 items, id 6 does nothing and id 4 is the last one
        // accepted.
        if (itemId < 0 || itemId >= paramListLayout.getParamItemCount()) {
            return;
        }
        AbParamItem item = paramListLayout.getParamItemByIndex(itemId);
        if (isVisible) {
            item.setVisible();
        } else {
            item.setGone();
        }
    }

    private void setParamItemValue(ParamListLayout paramListLayout, int itemId, String value) {
        if (itemId < 0 || itemId >= paramListLayout.getParamItemCount()) {
            return;
        }
        AbParamItem item = paramListLayout.getParamItemByIndex(itemId);
        if (item != null) {
            // Only TextParamItem values are written, and an empty value leaves the current text
            // unchanged rather than clearing it.
            if (item instanceof TextParamItem && !TextUtils.isEmpty(value)) {
                ((TextParamItem) item).getValueTextView().setText(value);
            }
        }
    }

    private void setExpectRebateAmount(ParamListLayout paramListLayout, String rebateAmount) {
        // Has no range check of its own and relies on getParamItemByIndex and the null check for
        // index 2. It then writes the formatted amount with a colour resource, and an empty amount
        // changes nothing.
        AbParamItem item = paramListLayout.getParamItemByIndex(PARAM_ITEM_ID_EXPECT_REBATE_AMOUNT);
        if (item != null) {
            if (item instanceof TextParamItem && !TextUtils.isEmpty(rebateAmount)) {
                TextView valueTextView = ((TextParamItem) item).getValueTextView();
                if (valueTextView != null) {
                    valueTextView.setTextColor(appContext.getResources().getColor(R.color.pub_color_222222));
                    valueTextView.setText(appContext.getResources().getString(R.string.lsy_sales_rebate_logistics_rebate_price, rebateAmount));
                }
            }
        }
    }

    public void setData(RuleExpectedRebateDetailListVO data) {
        // Replaces the whole data object and redraws. Passing null empties the list, because
        // getCount then returns 0.
        mData = data;
        notifyDataSetChanged();
    }

    //追加订单信息列表
    public void updateData(RuleExpectedRebateDetailVO rebateDetailVO, List<ExpectRebateCmmdtyListVO> dataList) {
        // Patches the current data instead of replacing it. While mData is null it does nothing at
        // all, not even a redraw, so setData must have run first.
        if (mData != null) {
            if (rebateDetailVO != null) {
                // A null detail keeps the existing header bean.
                mData.setRebateDetailVO(rebateDetailVO);
            }
            // Lines are only ever appended. A null or empty list adds nothing, an existing list
            // grows through addAll (so it must accept additions), and when no list exists yet the
            // given one is handed to setDataList. Example: 10 lines plus 5 new ones give getCount
            // 1 + 15 = 16.
            if (dataList != null && dataList.size() != 0) {
                if (mData.getDataList() != null) {
                    mData.getDataList().addAll(dataList);
                } else {
                    mData.setDataList(dataList);
                }
            }
            // The redraw runs whenever mData exists, even if neither argument changed anything.
            notifyDataSetChanged();
        }

    }

    /**
     * Callback for the header's 'to buy' tap. It receives the header's activity ID and the
     * adapter's activityType.
     */
    public interface RuleRebateDetailsListener {
        void clickToBuy(String activityId, String activityType);
    }

    /**
     * Replaces any earlier listener; passing null turns the 'to buy' tap into a no-op.
     */
    public void setListener(RuleRebateDetailsListener ruleRebateDetailsListener) {
        this.ruleRebateDetailsListener = ruleRebateDetailsListener;
    }

}

/*
 * Binds a rebate summary to a list: row 0 is a header block built from the bean's head object, and
 * each later row shows one entry of the bean's data list. setData replaces the bean, and
 * updateData merges a new head and appends more rows into it; both refresh the list.
 * updateItemView fills the header through a ParamListLayout whose four param items are created
 * once and then reached by index through setParamItemDesc and setParamItemValue. Body rows are
 * filled directly through the view holder. A click on the header's detail item goes to the
 * listener set with setOnBaseListItemClickListener.
 */
package com.mivaro.mobile.lsy.sales.rebate.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.base.BaseListAdapter;
import com.mivaro.mobile.lsy.sales.rebate.bean.PrefRebateBean;
import com.mivaro.mobile.lsy.sales.rebate.widget.LeftRightTextView;
import com.mivaro.mobile.lsy.sales.rebate.widget.paramlist.AbParamItem;
import com.mivaro.mobile.lsy.sales.rebate.widget.paramlist.DetailParamItem;
import com.mivaro.mobile.lsy.sales.rebate.widget.paramlist.ParamListLayout;
import com.mivaro.mobile.lsy.sales.rebate.widget.paramlist.TextParamItem;

import java.util.ArrayList;
import java.util.List;

public class PrefRebateAdapter extends BaseListAdapter {
    /**
     * Layout type of row 0, the header; every other row uses type 1, and getItemViewTypeCount
     * reports these two types.
     */
    private static final int LAYOUT_TYPE_LOGISTICS_REBATE_QUARTER_DETAIL = 0;
    private static final int LAYOUT_TYPE_LOGISTICS_REBATE_GOODS_DETAIL = 1;

    /**
     * IDs are passed to the param item factories when the header items are built, but the adapter
     * later reaches those items by index, not by ID.
     */
    private static final int PARAM_ITEM_ID_COMPLETEION_RATE = 1;
    private static final int PARAM_ITEM_ID_REBATE_RATIO = 2;
    private static final int PARAM_ITEM_ID_PURCHASE_TOTAL_AMOUNT = 3;
    private static final int PARAM_ITEM_ID_FEIGHT_TOTAL_AMOUNT = 4;
    private static final int PARAM_ITEM_ID_REBATE_AMOUNT = 5;
    private static final int PARAM_ITEM_ID_REBATE_TIME = 6;
    private static final int PARAM_ITEM_ID_ZIYIN_TOTAL = 7;
    private PrefRebateBean mData;
    /**
     * The constructor sets the first value, but updateItemView overwrites it on each bind whenever
     * the bean has a head, so the head's rebate type wins over the caller's flag.
     */
    private boolean isCurQuarter = false; //区分 当期返利和往期返利（预计返利金额、预计发放时间等）

    public PrefRebateAdapter(Context context, boolean isCurQuarter) {
        super(context);
        this.isCurQuarter = isCurQuarter;
    }

    @Override
    public int getCount() {
        // With no bean there are no rows at all, not even the header.
        if (mData == null) {
            return 0;
        }

        // One header row plus one row per list entry, and a bean with a null list still shows the
        // header; for example a list of 3 entries gives 4 rows.
        return mData.getDataList() != null ? 1 + mData.getDataList().size() : 1;
    }

    @Override
    public Object getItem(int position) {
        if (mData == null) {
            return null;
        }

        // Row 0 maps to the head object and row n maps to list entry n-1, so position 3 returns
        // the third list entry.
        if (getItemViewType(position) == LAYOUT_TYPE_LOGISTICS_REBATE_QUARTER_DETAIL) {
            return mData.getPerformRebateHead();
        } else {
            return mData.getDataList().get(position - 1);
        }
    }

    @Override
    protected int getItemLayoutResID(int position, int layoutType) {
        // Same split as getItemLayoutType: position 0 inflates the quarter detail layout and every
        // other position the goods detail layout.
        if (position == 0) {
            return R.layout.lsy_sales_item_logistics_rebate_quarter_detail;
        } else {
            return R.layout.lsy_sales_item_logistics_rebate_goods_detail;
        }
    }

    @Override
    protected int getItemViewTypeCount() {
        return 2;
    }

    @Override
    protected int getItemLayoutType(int position) {
        if (position == 0) {
            return LAYOUT_TYPE_LOGISTICS_REBATE_QUARTER_DETAIL;
        } else {
            return LAYOUT_TYPE_LOGISTICS_REBATE_GOODS_DETAIL;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is pinned to the header type here; other positions defer to the base class.
        if (position == 0) {
            return LAYOUT_TYPE_LOGISTICS_REBATE_QUARTER_DETAIL;
        } else {
            return super.getItemViewType(position);
        }
    }

    /**
     * Replaces the whole bean; passing null empties the list, because getCount then returns 0.
     */
    public void setData(PrefRebateBean data) {
        mData = data;
        notifyDataSetChanged();
    }


    /**
     * Receives clicks on the header's detail item; it may stay null, in which case those clicks
     * are dropped.
     */
    private BaseListAdapter.OnBaseListItemClickListener mListener;

    public void setOnBaseListItemClickListener(BaseListAdapter.OnBaseListItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Merges a later page into the current bean: a non-null head replaces the old one, and a
     * non-empty list is appended to the existing list or becomes the list when there was none.
     * When no bean has been set, the arguments are ignored, but the list is still refreshed.
     */
    public void updateData(PrefRebateBean.PerformRebateHead head, List<PrefRebateBean.ListData> list) {
        if (mData != null) {
            if (head != null) {
                mData.setPerformRebateHead(head);
            }
            if (list != null && list.size() != 0) {
                if (mData.getDataList() != null) {
                    // addAll changes the bean's own list in place, so the rows returned by getItem
                    // grow without setData being called again.
                    mData.getDataList().addAll(list);
                } else {
                    mData.setDataList(list);
                }
            }
        }
        notifyDataSetChanged();
    }


    @Override
    protected void updateItemView(ViewHolder holder, final int position, final int arg) {
        // Nothing is bound before the first setData.
        if (mData == null) {
            return;
        }

        //判断是否是当期返利
        if (mData.getPerformRebateHead() != null) {
            // A rebate type of "2" sets the flag to true, and any other or empty type sets it to
            // false; without a head the flag keeps its previous value.
            String rebateType = mData.getPerformRebateHead().getRebateType();
            if (!TextUtils.isEmpty(rebateType) && "2".equals(rebateType)) {
                isCurQuarter = true;
            } else {
                isCurQuarter = false;
            }
        }

        if (position == 0) {
            ParamListLayout layout;
            layout = (ParamListLayout) holder.findViewById(R.id.ply_quarter_detail);

            // Header items are created only while the layout is still empty, so a recycled header
            // view keeps its four items instead of gaining four more on each bind. Their indices 0
            // to 3 follow the order they are added here, and the desc and value setters below rely
            // on that order.
            if (layout.getChildCount() == 0) {
                List<AbParamItem> paramItemList = new ArrayList<>();
                paramItemList.add(TextParamItem.createTextParamItem(PARAM_ITEM_ID_COMPLETEION_RATE, "\u7ee9\u6548\u7efc\u5408\u5b8c\u6210\u7387\uff1a"));
                paramItemList.add(TextParamItem.createTextParamItem(PARAM_ITEM_ID_ZIYIN_TOTAL, "\u81ea\u8425\u5546\u54c1\u81ea\u63d0\u8ba2\u5355\u4ed8\u6b3e\u603b\u989d\uff1a"));
                // The click handler captures the position and arg of the bind that created the
                // items; because creation happens once per layout, later binds do not replace it.
                paramItemList.add(DetailParamItem.createDetailParamItem(PARAM_ITEM_ID_REBATE_AMOUNT, "\u8fd4\u8fd8\u603b\u989d\uff1a", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {//查看详情
                            mListener.onBaseListItemClick(0, position, arg);
                        }
                    }
                }));
                paramItemList.add(TextParamItem.createTextParamItem(PARAM_ITEM_ID_REBATE_TIME, "\u53d1\u653e\u65f6\u95f4\uff1a"));
                layout.addParamItemList(paramItemList);

                // Hides the divider under the last item, so the block ends without a trailing
                // line.
                AbParamItem abParamItem = layout.getParamItemByIndex(paramItemList.size() - 1);
                if (abParamItem != null && abParamItem instanceof TextParamItem) {
                    ((TextParamItem) abParamItem).showDividerLine(false);
                }
            }

            //隐藏所有param item的跳转指示箭头
            for (int i = 0; i < layout.getChildCount(); i++) {
                // Each child's detail arrow is hidden on every bind, including the one in the
                // detail item at index 2; children without such a view are skipped.
                AbParamItem paramItem = layout.getParamItemByIndex(i);
                View toDetails = paramItem.findViewById(R.id.tv_to_details);
                if (toDetails != null) {
                    toDetails.setVisibility(View.GONE);
                }
            }

            // Only the labels of items 2 and 3 change with the flag; items 0 and 1 keep the labels
            // set when they were created.
            if (isCurQuarter) {
                setParamItemDesc(layout, 2, "\u9884\u8ba1\u8fd4\u8fd8\u91d1\u989d\uff1a");
                setParamItemDesc(layout, 3, "\u9884\u8ba1\u53d1\u653e\u65f6\u95f4\uff1a");
            } else {
                setParamItemDesc(layout, 2, "\u8fd4\u5229\u91d1\u989d\uff1a");
                setParamItemDesc(layout, 3, "\u53d1\u653e\u65f6\u95f4\uff1a");
            }

            PrefRebateBean.PerformRebateHead head = mData.getPerformRebateHead();
            if (head != null) {
                // Missing values get defaults rather than empty strings, because setParamItemValue
                // ignores empty text and would otherwise leave the previous bind's value on
                // screen.
                if (!TextUtils.isEmpty(head.getCompletionRate())) {
                    setParamItemValue(layout, 0, head.getCompletionRate());
                } else {
                    setParamItemValue(layout, 0, "0.00%");
                }

                if (!TextUtils.isEmpty(head.getSelfAmount())) {
                    setParamItemValue(layout, 1, head.getSelfAmount());
                } else {
                    setParamItemValue(layout, 1, "0.00");
                }

                if (!TextUtils.isEmpty(head.getRebateAmount())) {
                    // The amount is formatted through a string resource with the amount as its
                    // argument; a missing amount is formatted the same way as "0.00".
                    setParamItemValue(layout, 2, appContext.getResources().getString(R.string.lsy_sales_rebate_logistics_rebate_price, head.getRebateAmount()));
                } else {
                    setParamItemValue(layout, 2, appContext.getResources().getString(R.string.lsy_sales_rebate_logistics_rebate_price, "0.00"));
                }

                if (!TextUtils.isEmpty(head.getRebateDate())) {
                    setParamItemValue(layout, 3, head.getRebateDate());
                } else {
                    setParamItemValue(layout, 3, "无");
                }

            } else {
                // Without a head every item shows its default, again so that no stale value
                // survives a rebind.
                setParamItemValue(layout, 0, "0.00%");
                setParamItemValue(layout, 1, "0.00");
                setParamItemValue(layout, 2, appContext.getResources().getString(R.string.lsy_sales_rebate_logistics_rebate_price, "0.00"));
                setParamItemValue(layout, 3, "无");
            }

        } else {
            // Positions from 1 onward map to list entry position-1 through getItem.
            PrefRebateBean.ListData itemData = (PrefRebateBean.ListData) getItem(position);

            // Each labelled row is set only if the layout contains it; a missing value becomes an
            // empty string, so a recycled row never keeps the previous entry's text.
            LeftRightTextView rightTextView = (LeftRightTextView) holder.findViewById(R.id.tv_purchase_order);
            if (rightTextView != null) {
                rightTextView.setLeftText("采购订单：");
                if (!TextUtils.isEmpty(itemData.getOmsOrderNo())) {
                    rightTextView.setRightText(itemData.getOmsOrderNo());
                } else {
                    rightTextView.setRightText("");
                }
            }

            rightTextView = (LeftRightTextView) holder.findViewById(R.id.tv_order_line_num);
            if (rightTextView != null) {
                rightTextView.setLeftText("订单行号：");
                if (!TextUtils.isEmpty(itemData.getOmsOrderItemNo())) {
                    rightTextView.setRightText(itemData.getOmsOrderItemNo());
                } else {
                    rightTextView.setRightText("");
                }
            }

            rightTextView = (LeftRightTextView) holder.findViewById(R.id.tv_pay_time);
            if (rightTextView != null) {
                rightTextView.setLeftText("支付时间：");
                if (!TextUtils.isEmpty(itemData.getPayTime())) {
                    rightTextView.setRightText(itemData.getPayTime());
                } else {
                    rightTextView.setRightText("");
                }
            }

            if (!TextUtils.isEmpty(itemData.getCmmdtyName())) {
                holder.setText(R.id.tv_goods_name, itemData.getCmmdtyName());
            } else {
                holder.setText(R.id.tv_goods_name, "");
            }

            // Image loading and the fallback drawable are handled by the holder's loadImage.
            holder.loadImage(R.id.iv_goods, itemData.getImageUrl(), R.drawable.lsy_sales_bg_default_goods_img_120, appContext);

            if (!TextUtils.isEmpty(itemData.getSpecify())) {
                holder.setText(R.id.tv_goods_detail, itemData.getSpecify());
            } else {
                holder.setText(R.id.tv_goods_detail, "");
            }

            if (!TextUtils.isEmpty(itemData.getQuantity())) {
                // Quantity gets an "x" prefix, so "3" shows as "x3".
                holder.setText(R.id.tv_goods_amount, "x" + itemData.getQuantity());
            } else {
                holder.setText(R.id.tv_goods_amount, "");
            }

            if (!TextUtils.isEmpty(itemData.getUnitPrice())) {
                holder.setText(R.id.tv_goods_price, appContext.getResources().getString(R.string.lsy_sales_rebate_logistics_rebate_price, itemData.getUnitPrice()));
            } else {
                holder.setText(R.id.tv_goods_price, appContext.getResources().getString(R.string.lsy_sales_rebate_logistics_rebate_price, "0.00"));
            }

            // These two views are used without a null check, so the goods layout must contain
            // tv_total_price and tv_freight_price.
            TextView descTextVIew = (TextView) holder.findViewById(R.id.tv_total_price);
            descTextVIew.setText("商品总额");
            if (!TextUtils.isEmpty(itemData.getTotalPrice())) {
                holder.setText(R.id.tv_pay_amount_value, appContext.getResources().getString(R.string.lsy_sales_rebate_logistics_rebate_price, itemData.getTotalPrice()));
            } else {
                holder.setText(R.id.tv_pay_amount_value, appContext.getResources().getString(R.string.lsy_sales_rebate_logistics_rebate_price, "0.00"));
            }

            descTextVIew = (TextView) holder.findViewById(R.id.tv_freight_price);
            descTextVIew.setText("实付金额");
            if (!TextUtils.isEmpty(itemData.getPayAmount())) {
                holder.setText(R.id.tv_logistics_amount_value, appContext.getResources().getString(R.string.lsy_sales_rebate_logistics_rebate_price, itemData.getPayAmount()));
            } else {
                holder.setText(R.id.tv_logistics_amount_value, appContext.getResources().getString(R.string.lsy_sales_rebate_logistics_rebate_price, "0.00"));
            }

            // The rebate amount block is made visible and filled on every bind; unlike the other
            // fields, its value is passed on without an empty check.
            holder.setVisible(R.id.ll_rebate_amount);
            holder.setText(R.id.tv_rebate_amount_desc, "返利金额");
            holder.setText(R.id.tv_rebate_amount_value, itemData.getRebateAmount());

        }
    }


    /**
     * Writes text into the value view of the item at index. Out-of-range indices, items that are
     * not TextParamItem and empty values are all ignored, leaving the old text in place.
     */
    private void setParamItemValue(ParamListLayout layout, int index, String value) {
        if (index >= 0 && index < layout.getParamItemCount()) {
            AbParamItem paramItem = layout.getParamItemByIndex(index);
            if (paramItem != null && paramItem instanceof TextParamItem) {
                if (!TextUtils.isEmpty(value)) {
                    ((TextParamItem) paramItem).getValueTextView().setText(value);
                }
            }
        }
    }

    /**
     * Same guards as setParamItemValue, but changes the item's description label instead of its
     * value.
     */
    private void setParamItemDesc(ParamListLayout layout, int index, String value) {
        if (index >= 0 && index < layout.getParamItemCount()) {
            AbParamItem paramItem = layout.getParamItemByIndex(index);
            if (paramItem != null && paramItem instanceof TextParamItem) {
                if (!TextUtils.isEmpty(value)) {
                    ((TextParamItem) paramItem).setDescText(value);
                }
            }
        }
    }

}

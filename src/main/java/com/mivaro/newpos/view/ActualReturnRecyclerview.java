/*
 * Shows an order's items in a vertical list for a physical return, lets the clerk pick items, and
 * opens the next return screen. The caller passes items and their order to setData, which fills
 * the shared mList that the inner adapter binds. When a row is bound, the adapter picks its label
 * prefix, grey or enabled state and optional quantity editor. Row clicks flip isSelected on the
 * beans in mList, in single or multi mode from a stored preference, and report the selection
 * through OnItemClickListener. goToWhichActivity reads those selected beans and the order set by
 * setData, so setData must have been called with a non-empty list first.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.framework.dao.PreferencesHelper;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.R;
import com.mivaro.newpos.activity.ActualReturnActivity;
import com.mivaro.newpos.activity.ActualReturnConfirmReceiveActivity;
import com.mivaro.newpos.activity.ActualReturnStatusActivity;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.entity.ActualReturnBean;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.OrderListResult;
import com.mivaro.newpos.entity.QueryMultiReturnResult;
import com.mivaro.newpos.utils.GlideUtil;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.PluginManger;

import java.util.ArrayList;
import java.util.List;

/**
 * 实物退货商品列表RecyclerView
 */

public class ActualReturnRecyclerview extends RecyclerView {

    /**
     * The one adapter, created in setAdapter(); it reads mList directly instead of holding its own
     * copy.
     */
    private ActualReturnAdapter mActualReturnAdapter;
    private OrderListResult.Order mOrder;
    private Context mContext;
    /**
     * Backing list shared by the adapter and the selection methods; selection flags and edited
     * quantities are written onto these beans in place.
     */
    private List<ActualReturnBean> mList;
    private OnItemClickListener mOnItemClickListener;

    public ActualReturnRecyclerview(Context context) {
        this(context, null);
    }

    public ActualReturnRecyclerview(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, and init() builds the layout manager, mList and adapter, so
     * mList is non-null before setData or any bind runs.
     */
    public ActualReturnRecyclerview(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        init();
    }

    private void init() {
        setAdapter();
    }

    private void setAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        setLayoutManager(layoutManager);
        mList = new ArrayList<>();
        mActualReturnAdapter = new ActualReturnAdapter();
        setAdapter(mActualReturnAdapter);
    }

    /**
     * 上层设置参数
     */
    public void setData(List<ActualReturnBean> list, OrderListResult.Order order) {
        // A null or empty list is ignored entirely: the old rows and the old mOrder stay, so this
        // cannot be used to clear the view.
        if (list == null || list.isEmpty()) {
            return;
        }
        this.mOrder = order;
        mList.clear();
        mList.addAll(list);
        mActualReturnAdapter.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * The selection is taken before branching. Auto-approval or a store out-rent shop goes
     * straight to receive confirmation; otherwise the application screen gets the selection plus
     * any returnability result.
     */
    public void goToWhichActivity(BaseResultT<QueryMultiReturnResult> mutilResultT) {
        List<ActualReturnBean> list = getSelected();
        if (CacheData.getReturnAutoApprove(mContext)
                || ParamUtil.isStoreShopOutRent(mContext)) {
            // 线下门店-实物退货-自动审批
            goToReceiveActivity(list);
        } else if (!CacheData.getReturnAutoApprove(mContext)) {
            // 线下门店-实物退货-不自动审批
            goToApplyActivity(list, mutilResultT);
        }
    }

    /**
     * @param selectedList 选中的商品集合
     *                     实物退货-退货申请
     */
    private void goToApplyActivity(List<ActualReturnBean> selectedList, BaseResultT<QueryMultiReturnResult> mutilResultT) {
        // Without an order there is no card number or order id to pass, so nothing is launched.
        if (null == mOrder) {
            return;
        }
        if (selectedList == null) {
            return;
        }
        // The selection is copied into an ArrayList because putParcelableArrayListExtra accepts
        // only that type.
        final ArrayList<ActualReturnBean> list = new ArrayList<>();
        list.addAll(selectedList);
        PluginIntent intent = new PluginIntent(mContext, ActualReturnActivity.class);
        intent.putExtra("memInCardNo", mOrder.memInCardNo); // 当前订单的会员卡号
        intent.putExtra("orderId", mOrder.orderItemId); // 订单号
        intent.putParcelableArrayListExtra("selectedList", list);
        // 标记跳转来源
        intent.putExtra("from", "one_activity");
        // The returnability result is attached only when both the wrapper and its data exist;
        // otherwise the extra is absent rather than null.
        if (mutilResultT != null && mutilResultT.data != null) {
            intent.putExtra("can_return_error_data", mutilResultT.data);
        }
        PluginManger.startActivity(mContext, intent);
    }

    /**
     * 跳转到确认收货页
     */
    private void goToReceiveActivity(List<ActualReturnBean> selectedList) {
        if (null == mOrder) {
            return;
        }
        if (selectedList == null) {
            return;
        }
        final ArrayList<ActualReturnBean> list = new ArrayList<>();
        list.addAll(selectedList);
        PluginIntent intent = new PluginIntent(mContext, ActualReturnConfirmReceiveActivity.class);
        // The receive screen gets a different "from" tag than the application screen so it can
        // tell which entry path opened it.
        intent.putExtra("from", "confirm_receive_activity_from_order_list");
        intent.putExtra("memInCardNo", mOrder.memInCardNo); // 当前订单的会员卡号
        intent.putExtra("orderId", mOrder.orderItemId); // 订单号
        intent.putParcelableArrayListExtra("selectedList", list);
        PluginManger.startActivity(mContext, intent);
    }

    /**
     * Opened from a row's return-status area; the status screen is started before the listener's
     * onReturningClick is called.
     */
    public void goToStatusActivity(ActualReturnBean bean) {
        if (bean == null) {
            return;
        }
        PluginIntent intent = new PluginIntent(mContext, ActualReturnStatusActivity.class);
        intent.putExtra("orderItemId", bean.orderItemId);
        intent.putExtra("uuid", bean.uuid);
        PluginManger.startActivity(mContext, intent);
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onReturningClick();
        }
    }

    /**
     * A row is returnable only when the stored switch is on and the bean's isShowRefund is true.
     * The switch defaults to false, so with no stored value every row counts as not returnable.
     */
    public boolean isProductCanReturn(ActualReturnBean bean) {
        PreferencesHelper preferencesHelper = new PreferencesHelper(mContext, "IMClerk");
        // 实物退货开关是否打开
        boolean switchOpen = preferencesHelper.getBoolean("acutal_return_switch", false);
        return switchOpen && bean != null && bean.isShowRefund;
    }

    /**
     * @return 选中的商品集合
     */
    public List<ActualReturnBean> getSelected() {
        // Null beans are skipped and list order is kept, so callers get selected items in display
        // order.
        List<ActualReturnBean> selectedList = new ArrayList<>();
        for (ActualReturnBean bean : mList) {
            if (bean != null && bean.isSelected) {
                selectedList.add(bean);
            }
        }
        return selectedList;
    }

    /**
     * 判断是不是最后一个商品了或者是已选地商品就是所有的可退商品
     *
     * @return true代表是 最后一个未退品或者选中的就是所有可退商品
     */
    public boolean isLastReturnCmmdty() {
        int canReturnCount = 0;
        if (!CommUtil.isEmpty(mList)) {
            for (ActualReturnBean actualReturnGoodsBean : mList) {
                if (isProductCanReturn(actualReturnGoodsBean)) {
                    canReturnCount = canReturnCount + 1;
                }
            }
        }
        int selectedCount = 0;
        List<ActualReturnBean> selectedList = getSelected();
        if (!CommUtil.isEmpty(selectedList)) {
            selectedCount = selectedList.size();
        }
        // Counts rows passing isProductCanReturn only, not isRefund or approvalStatus. Example: 3
        // returnable and 3 selected gives true; 3 returnable and 2 selected gives false; exactly 1
        // returnable gives true whatever is selected; 0 returnable and 0 selected also gives true.
        return canReturnCount == 1 || canReturnCount == selectedCount;
    }

    /**
     * @return true 代表是多选逻辑，false代表是单选逻辑
     */
    public boolean isMulti() {
        // Read fresh on every click through checkClick, so a changed preference takes effect on
        // the next tap without rebuilding the list.
        PreferencesHelper preferencesHelper = new PreferencesHelper(mContext, "IMClerk");
        // false为单选，true为多选
        return preferencesHelper.getBoolean("actual_return_muti_select_switch", false);
    }

    /**
     * 实物退货商品列表Adapter
     */
    class ActualReturnAdapter extends RecyclerView.Adapter<ActualReturnAdapter.ActualReturnViewHolder> implements PartReturnNumView.TextChangeListener {

        @Override
        public ActualReturnViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches item views itself.
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_actual_return, parent, false);
            return new ActualReturnViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final ActualReturnViewHolder holder, final int tempPosition) {
            if (mList == null) {
                return;
            }
            // tempPosition indexes mList directly; the same index is later captured by the click
            // listener and handed to the quantity editor.
            final ActualReturnBean body = mList.get(tempPosition);
            if (body == null) {
                return;
            }
            // 设置商品图片
            GlideUtil.load(mContext, body.productImage, holder.mIvProduct);

            // Each flag is set if any deal-type entry matches its code pair, so more than one can
            // be true for the same item.
            boolean isGuaranteed = false;
            boolean isRent = false;
            boolean isReserve = false;
            List<OrderListResult.DealTypeItem> dealTypeFlagList = body.dealTypeFlagList;
            List<OrderListResult.SubCmmdtyForListRespDto> subCmmdtyForListRespDtos = body.subCmmdtyForListRespDtos;
            if (!CommUtil.isEmpty(dealTypeFlagList)) {
                for (OrderListResult.DealTypeItem dealTypeItem : dealTypeFlagList) {
                    // The guaranteed flag also needs a non-empty sub-item list; a matching code
                    // pair without sub-items leaves it false.
                    if ("03".equals(dealTypeItem.dealType) && "GD01".equals(dealTypeItem.dealTypeFlag) &&
                            !CommUtil.isEmpty(subCmmdtyForListRespDtos)) {
                        isGuaranteed = true;
                    } else if ("01".equals(dealTypeItem.dealType) && "80".equals(dealTypeItem.dealTypeFlag)) {
                        isRent = true;
                    } else if ("02".equals(dealTypeItem.dealType) && "41".equals(dealTypeItem.dealTypeFlag)) {
                        isReserve = true;
                    }
                }
            }
            // Prefix rules: guaranteed items use the serve or groups string by SAP order type.
            // Other service products use the groups string. Other items use the prototype string
            // when the serial number is exactly 10 characters, else just "[posOrderId]" and the
            // name.
            if (isGuaranteed) {
                if (isServerProduct(body)) {
                    holder.mTvProductName.setText(mContext.getString(R.string.goodsub_serve) + "[" + body.posOrderId + "]" + body.cmmdtyName);
                } else {
                    holder.mTvProductName.setText(mContext.getString(R.string.goodsub_groups) + "[" + body.posOrderId + "]" + body.cmmdtyName);
                }
            } else {
                if (isServerProduct(body)) {
                    holder.mTvProductName.setText(mContext.getString(R.string.goodsub_groups) + "[" + body.posOrderId + "]" + body.cmmdtyName);
                } else {
                    // 序列号为10位时按原型保展示
                    String prototypeBos = body.serialNumber;
                    if (prototypeBos != null && prototypeBos.length() == 10) {
                        holder.mTvProductName.setText(mContext.getString(R.string.prototype) + body.posOrderId + "]" + body.cmmdtyName);
                    } else {
                        holder.mTvProductName.setText("[" + body.posOrderId + "]" + body.cmmdtyName);
                    }
                }
            }
            // Set after the rules above, so rent or reserve replaces any earlier label; rent wins
            // when both flags are set.
            if (isRent) {
                holder.mTvProductName.setText(mContext.getString(R.string.goods_zhulin) + "[" + body.posOrderId + "]" + body.cmmdtyName);
            } else if (isReserve) {
                holder.mTvProductName.setText(mContext.getString(R.string.goods_reserve_sale) + "[" + body.posOrderId + "]" + body.cmmdtyName);
            }
            // 默认商品退货状态不可见
            holder.mLlReturnStatus.setVisibility(GONE);
            holder.mTvReason.setVisibility(GONE);

            // 默认商品退货数量可见
            holder.mTvProductNum.setVisibility(VISIBLE);

            // 默认商品编辑数量不可见
            holder.mEditProductNum.setVisibility(GONE);
            // Clearing the listener stops a recycled editor from writing its text into another
            // row's bean before the editable case re-attaches it.
            holder.mEditProductNum.setListener(null);


            // 默认商品名称为可选状态
            holder.mTvProductName.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            holder.mTvProductNum.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            // 默认可以选中
            holder.mIvSelect.setImageResource(body.isSelected ? R.drawable.checkbox_pre_gift : R.drawable.checkbox_nor_gift);

            // The literal text "null" is treated like empty. Example: saleAmount "2.0" shows "×2"
            // and caps the editor at 2.
            if (!TextUtils.isEmpty(body.saleAmount) && !"null".equals(body.saleAmount)) {
                holder.mTvProductNum.setText("×" + getSaleAmount(body.saleAmount));
                holder.mEditProductNum.setMax(getSaleAmount(body.saleAmount));
                // partReturnEditNum goes through getSaleAmount, so a null or unparseable stored
                // quantity starts the editor at 0.
                holder.mEditProductNum.setData(getSaleAmount(body.partReturnEditNum), tempPosition);
            }

            // Non-returnable rows show noRefundReason and are greyed with a disabled checkbox
            // icon.
            if (!isProductCanReturn(body)) {
                // 显示退款禁用原因
                holder.mTvProductName.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                holder.mTvProductNum.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                holder.mIvSelect.setImageResource(R.drawable.ic_select_disable);
                holder.mTvReason.setVisibility(VISIBLE);
                holder.mTvReason.setText(body.noRefundReason);
                holder.itemView.setEnabled(false);
            } else {
                // 可以退款
                if (body.isRefund) {
                    // The editor replaces the fixed count only for partial-return items with more
                    // than one unit, and never for Carrefour out-rent.
                    boolean isCarrefour = ParamUtil.isCarrefourOutRent(getContext());
                    if (canEditNum(body) && !isCarrefour) {
                        // 可以编辑数量--家乐福不可以编辑数量
                        holder.mTvProductNum.setVisibility(GONE);
                        holder.mEditProductNum.setVisibility(VISIBLE);
                        holder.mEditProductNum.setListener(ActualReturnAdapter.this);
                    }
                    // 可以点击
                    holder.itemView.setEnabled(true);
                    // The captured tempPosition stays correct because each selection change calls
                    // notifyDataSetChanged, which rebinds every row.
                    holder.itemView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            checkClick(tempPosition);
                            if (mOnItemClickListener != null) {
                                // 回调选中的商品集合
                                mOnItemClickListener.onItemClick(getSelected());
                            }
                        }
                    });
                } else {
                    // 不可退款，置灰禁用
                    holder.itemView.setEnabled(false);
                    holder.mTvProductName.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                    holder.mTvProductNum.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                    holder.mIvSelect.setImageResource(R.drawable.ic_select_disable);
                }
            }
            // 审批状态不为空则不可进入，不可退
            if (!TextUtils.isEmpty(body.approvalStatus)) {
                holder.itemView.setEnabled(false);
                holder.mTvProductName.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                holder.mTvProductNum.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                holder.mIvSelect.setImageResource(R.drawable.ic_select_disable);
                holder.mLlReturnStatus.setVisibility(VISIBLE);
                holder.mLlReturnStatus.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goToStatusActivity(body);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // Returns 0 while mList is null, so no bind is attempted.
            return mList == null ? 0 : mList.size();
        }

        @Override
        public void afterTextChanged(int position, String num) {
            // Called by PartReturnNumView with the position given to setData; the raw text is
            // stored without rebinding, and getSelected callers read it from the bean.
            mList.get(position).partReturnEditNum = num;
        }

        /**
         * Looks up all row views once per inflated item so binds don't repeat findViewById.
         */
        class ActualReturnViewHolder extends RecyclerView.ViewHolder {

            private final ImageView mIvSelect;
            private final ImageView mIvProduct;
            private final TextView mTvProductName;
            private final TextView mTvProductNum;
            private final LinearLayout mLlReturnStatus;
            private final TextView mTvReason;
            private final PartReturnNumView mEditProductNum;

            public ActualReturnViewHolder(View itemView) {
                super(itemView);
                mIvSelect = itemView.findViewById(R.id.iv_select);
                mIvProduct = itemView.findViewById(R.id.iv_product);
                mTvProductName = itemView.findViewById(R.id.tv_product_name);
                mTvProductNum = itemView.findViewById(R.id.tv_product_num);
                mLlReturnStatus = itemView.findViewById(R.id.ll_return_status);
                mTvReason = itemView.findViewById(R.id.tv_reason);
                mEditProductNum = itemView.findViewById(R.id.edit_product_num);
            }
        }
    }

    /**
     * Chooses the selection rule per click from the stored preference.
     */
    private void checkClick(int position) {
        if (isMulti()) {
            doMultiSelect(position);
        } else {
            doSingleSelect(position);
        }
    }

    /**
     * Example: with 4 rows, clicking row 2 leaves only row 2 selected; clicking an already
     * selected row keeps it selected, so single mode never clears the selection.
     */
    private void doSingleSelect(int currentSelectedPosition) {
        // 单选模式
        for (int j = 0; j < mList.size(); j++) {
            ActualReturnBean goodsBean = mList.get(j);
            if (goodsBean != null) {
                // 直接重置全部状态，并选中点击的商品
                goodsBean.isSelected = j == currentSelectedPosition;
            }
        }
        mActualReturnAdapter.notifyDataSetChanged();
    }

    /**
     * Toggles only the clicked bean, so tapping a selected row deselects it and other rows keep
     * their state.
     */
    private void doMultiSelect(int currentSelectedPosition) {
        // 处于多选模式：
        ActualReturnBean goodsBean = mList.get(currentSelectedPosition);
        goodsBean.isSelected = !goodsBean.isSelected;
        mActualReturnAdapter.notifyDataSetChanged();
    }

    /**
     * Truncates toward zero: "3.9" gives 3 and "-1.5" gives -1; null or unparseable text is caught
     * and gives 0.
     */
    private int getSaleAmount(String amount) {
        double amountD = 0;
        try {
            amountD = Double.parseDouble(amount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (int) amountD;
    }

    /**
     * True only for the two SAP order types ZS02 and ZS12; a null type gives false.
     */
    private boolean isServerProduct(ActualReturnBean bean) {
        return "ZS02".equals(bean.sapOrderType) || "ZS12".equals(bean.sapOrderType);
    }

    private boolean canEditNum(ActualReturnBean bean) {
        // Example: permitRetStatus "B" with saleAmount "3" is editable; saleAmount "1" or status
        // other than "B" is not.
        return bean != null && isPartReturn(bean.permitRetStatus) && getSaleAmount(bean.saleAmount) > 1;
    }

    private boolean isPartReturn(String type) {
        return "B".equals(type);
    }

    /**
     * onItemClick receives a fresh list built by getSelected after each row click;
     * onReturningClick fires after the status screen is started.
     */
    public interface OnItemClickListener {
        // 选中商品变化回调
        void onItemClick(List<ActualReturnBean> selectedList);

        // 回调已点击立即进入退货
        void onReturningClick();
    }
}

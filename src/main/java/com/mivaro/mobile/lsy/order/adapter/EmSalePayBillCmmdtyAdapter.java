/*
 * Shows a pay bill as a flat RecyclerView list in which each non-empty CartItemGroup becomes a
 * store header row followed by one row per CartItem. getItemCount rebuilds the position-to-row map
 * that getItemViewType and onBindViewHolder read, so those lookups depend on it having run after
 * the groups last changed. Goods rows open a price editor when tapped and offer deletion on long
 * press. notifyOrderItemChange applies an edited price, recomputes the total for the callback and
 * refreshes the list. getPayBillParams and getInputPriceTip read the same groups to build the
 * request JSON and the names of items still lacking a price.
 */
package com.mivaro.mobile.lsy.order.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.components.view.CustomDialog;
import com.mivaro.mobile.lsy.components.view.SuningDialogFragment;
import com.mivaro.mobile.lsy.order.LsyOrderSuningIntent;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.bean.CartItem;
import com.mivaro.mobile.lsy.order.bean.CartItemGroup;
import com.mivaro.mobile.lsy.order.bean.EmBillItemContent;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class EmSalePayBillCmmdtyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type values returned by getItemViewType and tested in onCreateViewHolder.
     */
    public static final int ITEM_STORE = 2;
    public static final int ITEM_CMMDTY = 1;

    private Context context;
    /**
     * Held by reference, not copied: confirming a deletion in the long-press dialog removes items
     * from these lists directly, so the caller sees the change.
     */
    private final List<CartItemGroup> cartItemGroups;
    /**
     * Maps each adapter position to its row object, a CartItemGroup for a header or a CartItem for
     * a goods row; it is cleared and refilled on every getItemCount call.
     */
    private SparseArray<Object> items = new SparseArray<>();
    /**
     * Receives the recomputed total and the all-items-deleted event; set through
     * setCmmdtyAdapterCallBack.
     */
    private IEmSalePayBillCmmdtyAdapterCallBack callBack;

    public static final int REQ_EDIT_PRICE_CODE = 3; // 修改价格页面

    public EmSalePayBillCmmdtyAdapter(Context context, List<CartItemGroup> cartItemGroups) {
        this.context = context;
        this.cartItemGroups = cartItemGroups;
    }

    /**
     * Pads or cuts a price string to exactly two digits after the point, recursing one character
     * at a time: "12" becomes "12.00", "12.5" becomes "12.50", "5." becomes "5.00" in two steps,
     * and "12.345" becomes "12.34" by dropping the last digit, so extra digits are cut off rather
     * than rounded. Null or empty input is returned unchanged.
     */
    private String formatPrice(String price) {
        if (!TextUtils.isEmpty(price)) {
            if (price.contains(".")) {
                if (price.indexOf(".") < (price.length() - 3)) {
                    price = formatPrice(price.substring(0, price.length() - 1));
                } else if (price.indexOf(".") > (price.length() - 3)) {
                    price = formatPrice(price + "0");
                }
            } else {
                price = price + ".00";
            }
        }
        return price;
    }

    /**
     * 返回没有录入过价格的商品名称
     *
     * @return String 没有录入过价格的商品名称
     */
    public String getInputPriceTip() {
        StringBuilder currentItemNames = new StringBuilder();

        for (CartItemGroup cartItemGroup : cartItemGroups) {
            if (cartItemGroup != null && GeneralUtils.isNotNullOrZeroSize(cartItemGroup.getCartItemList())) {
                for (CartItem cartItem : cartItemGroup.getCartItemList()) {
                    // An item is listed only when its order price is empty and its quantity is
                    // neither empty nor "0". Names are appended back to back with no separator,
                    // and the result is empty when every counted item has a price.
                    if ((TextUtils.isEmpty(cartItem.getOrderPrice())) && !"0".equals(cartItem.getQuantity()) && !TextUtils.isEmpty(cartItem.getQuantity())) {
                        currentItemNames.append(cartItem.getGoodsName());
                    }
                }
            }
        }

        return currentItemNames.toString();
    }

    @Override
    public int getItemCount() {
        // Rebuilding on each call makes the map reflect the groups' current contents whenever the
        // count is asked for. Null groups and groups with no items add no rows, not even a header.
        // Example: groups with 2 and 3 items give a header at 0, items at 1 to 2, a header at 3,
        // items at 4 to 6, and a count of 7.
        items.clear();
        int index = 0;

        for (CartItemGroup cartItemGroup : cartItemGroups) {
            if (cartItemGroup != null && GeneralUtils.isNotNullOrZeroSize(cartItemGroup.getCartItemList())) {
                items.put(index, cartItemGroup);
                index++;
                for (CartItem cartItem : cartItemGroup.getCartItemList()) {
                    items.put(index, cartItem);
                    index++;
                }
            }
        }

        return index;
    }

    @Override
    public int getItemViewType(int position) {
        // Any position that does not hold a CartItemGroup, including one missing from the map, is
        // treated as a goods row.
        if (items.get(position) instanceof CartItemGroup) {
            return ITEM_STORE;
        } else {
            return ITEM_CMMDTY;
        }
    }

    /**
     * Builds one EmBillItemContent per cart item of every non-empty group, in list order, with its
     * item code, order price, goods code and distributor code, and returns the list as JSON. Items
     * without a price are included with their price as it stands.
     */
    public String getPayBillParams() {
        List<EmBillItemContent> list = new ArrayList<>();
        for (CartItemGroup cartItemGroup : cartItemGroups) {
            if (cartItemGroup != null && GeneralUtils.isNotNullOrZeroSize(cartItemGroup.getCartItemList())) {
                for (CartItem cartItem : cartItemGroup.getCartItemList()) {
                    list.add(new EmBillItemContent(cartItem.getB2bOrderItemCode(), cartItem.getOrderPrice(), cartItem.getGoodsCode(), cartItem.getDistributorCode()));
                }
            }
        }
        return GsonHelper.toJson(list);
    }

    public void notifyOrderItemChange(CartItem orderItem) {
        // One pass over every item both applies the edit and sums the total: each item with a
        // non-empty price adds price times quantity. Example: "12.50" x 3 and "2" x 1 give 39.50.
        BigDecimal emPayMoney = BigDecimal.ZERO;
        for (CartItemGroup cartItemGroup : cartItemGroups) {
            if (cartItemGroup != null && GeneralUtils.isNotNullOrZeroSize(cartItemGroup.getCartItemList())) {
                for (CartItem cartItem : cartItemGroup.getCartItemList()) {
                    // Matching is by order item code, so every item sharing orderItem's code
                    // receives the same formatted price.
                    if (cartItem != null && cartItem.getB2bOrderItemCode().equals(orderItem.getB2bOrderItemCode())) {
                        // 如果是修改单个商品
                        cartItem.setOrderPrice(formatPrice(orderItem.getOrderPrice()));
                    }
                    if (cartItem != null && !TextUtils.isEmpty(cartItem.getOrderPrice())) {
                        try {
                            BigDecimal price = new BigDecimal(cartItem.getOrderPrice().trim());
                            int quantity = GeneralUtils.parseInt(cartItem.getQuantity());
                            emPayMoney = emPayMoney.add(price.multiply(new BigDecimal(quantity)));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

        // Without a callback the total is computed but not reported; the list is refreshed either
        // way.
        if (callBack != null) {
            // The total is rounded half up to two decimals and written without exponent, such as
            // "37.50".
            String total = emPayMoney.setScale(2, RoundingMode.HALF_UP).toPlainString();
            callBack.onChangePrice(formatPrice(total));
        }

        // Refreshes all rows so the edited price text and its colour are redrawn.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The holder class and the mapped row type must agree; otherwise nothing is bound for this
        // position.
        if (holder instanceof CmmdtyViewHolder && items.get(position) instanceof CartItem) {
            final CartItem cartItem = (CartItem) items.get(position);

            ImageLoaderUtil.getInstance().displayRoundImage(context, cartItem.getGoodsImgUrl(), ((CmmdtyViewHolder) holder).cmmdtyImageIv, R.drawable.lsy_order_default_backgroud, 12);
            ((CmmdtyViewHolder) holder).cmmdtyNameTv.setText(cartItem.getGoodsName());
            ((CmmdtyViewHolder) holder).cmmdtyNumTv.setText("x" + cartItem.getQuantity());

            // An empty price shows the grey input prompt; a set price is shown as stored, in red.
            if (TextUtils.isEmpty(cartItem.getOrderPrice())) {
                ((CmmdtyViewHolder) holder).cmmdtyPriceTv.setTextColor(ContextCompat.getColor(context, R.color.pub_color_999999));
                ((CmmdtyViewHolder) holder).cmmdtyPriceTv.setText(context.getString(R.string.lsy_order_please_input_price_tip));
            } else {
                ((CmmdtyViewHolder) holder).cmmdtyPriceTv.setTextColor(ContextCompat.getColor(context, R.color.pub_color_FF3300));
                ((CmmdtyViewHolder) holder).cmmdtyPriceTv.setText(cartItem.getOrderPrice());
            }

            // The price text and the edit icon share one listener that opens the price editor for
            // this item with REQ_EDIT_PRICE_CODE as the request code.
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LsyOrderSuningIntent intent = new LsyOrderSuningIntent(context);
                    intent.toEmEditPriceActivityForResult(cartItem, REQ_EDIT_PRICE_CODE);
                }
            };

            ((CmmdtyViewHolder) holder).cmmdtyPriceTv.setOnClickListener(listener);
            ((CmmdtyViewHolder) holder).editPriceIv.setOnClickListener(listener);

            holder.itemView.setLongClickable(true);
            // Long press asks for confirmation before deleting this row's item; the cancel button
            // has no action.
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(final View arg0) {
                    // The dialog is added through the activity's fragment manager, which requires
                    // context to be a SuningLsyBaseActivity; commitAllowingStateLoss lets the add
                    // go through even after the activity has saved its state.
                    SuningDialogFragment dialogFragment =
                            new CustomDialog.Builder()
                                    .setMessage(context.getString(R.string.lsy_order_em_del_item))
                                    .setRightButton(context.getString(R.string.lsy_order_sure),
                                            new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    // Removes the entry at the position captured when
                                                    // this row was bound; getItemCount rebuilds the
                                                    // whole map on the next refresh anyway.
                                                    items.remove(position);
                                                    for (CartItemGroup cartItemGroup : cartItemGroups) {
                                                        if (cartItemGroup != null && GeneralUtils.isNotNullOrZeroSize(cartItemGroup.getCartItemList())) {
                                                            for (CartItem tempCartItem : cartItemGroup.getCartItemList()) {
                                                                // Compares by reference to find the exact object
                                                                // shown in this row, not merely an equal one.
                                                                if (cartItem == tempCartItem) {
                                                                    cartItemGroup.getCartItemList().remove(tempCartItem);
                                                                    notifyDataSetChanged();
                                                                    // cmmdtyEmpty is reached through callBack directly,
                                                                    // so setCmmdtyAdapterCallBack must have been called
                                                                    // before the last item can be deleted.
                                                                    if (!hasCartItems(cartItemGroups)) {
                                                                        callBack.cmmdtyEmpty();
                                                                    }
                                                                    // Returning right after the removal stops the
                                                                    // for-each loop from continuing over the list it
                                                                    // just changed, which would otherwise throw
                                                                    // ConcurrentModificationException.
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            })
                                    .setLeftButton(context.getString(R.string.lsy_order_cancel), null)
                                    .setCancelable(false)
                                    .create();

                    ((SuningLsyBaseActivity) context).getSupportFragmentManager().beginTransaction().add(dialogFragment, dialogFragment.getName()).commitAllowingStateLoss();

                    // Returns false, so the long press is reported as not consumed.
                    return false;
                }

                // True as soon as any group is non-null and has at least one item.
                private boolean hasCartItems(List<CartItemGroup> cartItemGroups) {
                    for (CartItemGroup cartItemGroup : cartItemGroups) {
                        if (cartItemGroup != null && GeneralUtils.isNotNullOrZeroSize(cartItemGroup.getCartItemList())) {
                            return true;
                        }
                    }
                    return false;
                }
            });
        } else if (holder instanceof StoreViewHolder && items.get(position) instanceof CartItemGroup) {
            // Header rows show only the group name.
            final CartItemGroup cartItemGroup = (CartItemGroup) items.get(position);

            ((StoreViewHolder) holder).storeNameTv.setText(cartItemGroup.getGroupName());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Any view type other than ITEM_CMMDTY gets the store header layout.
        if (viewType == ITEM_CMMDTY) {
            viewHolder = new CmmdtyViewHolder(LayoutInflater.from(context).inflate(R.layout.lsy_order_item_em_sale_pay_bill_cmmdty, parent, false));
        } else {
            viewHolder = new StoreViewHolder(LayoutInflater.from(context).inflate(R.layout.lsy_order_item_em_sale_pay_bill_store, parent, false));
        }

        return viewHolder;
    }

    public void setCmmdtyAdapterCallBack(IEmSalePayBillCmmdtyAdapterCallBack callBack) {
        this.callBack = callBack;
    }

    class StoreViewHolder extends RecyclerView.ViewHolder {
        TextView storeNameTv;

        public StoreViewHolder(@NonNull View itemView) {
            super(itemView);
            storeNameTv = itemView.findViewById(R.id.store_name_tv);
        }
    }

    /**
     * Caches the image, edit icon, name, price and quantity views of a goods row so binding does
     * not repeat the findViewById lookups.
     */
    class CmmdtyViewHolder extends RecyclerView.ViewHolder {
        ImageView cmmdtyImageIv;
        ImageView editPriceIv;
        TextView cmmdtyNameTv;
        TextView cmmdtyPriceTv;
        TextView cmmdtyNumTv;

        public CmmdtyViewHolder(@NonNull View itemView) {
            super(itemView);
            cmmdtyImageIv = itemView.findViewById(R.id.cmmdty_img_iv);
            editPriceIv = itemView.findViewById(R.id.edit_price_iv);
            cmmdtyNameTv = itemView.findViewById(R.id.cmmdty_name_tv);
            cmmdtyPriceTv = itemView.findViewById(R.id.cmmdty_price_tv);
            cmmdtyNumTv = itemView.findViewById(R.id.cmmdty_num_tv);
        }
    }

    /**
     * Lets the owner of the adapter react to a recomputed total and to the last item being
     * deleted.
     */
    public interface IEmSalePayBillCmmdtyAdapterCallBack {
        /**
         * 改价后需要重新计算金额显示
         */
        void onChangePrice(String emPayMoney);

        /**
         * 订单内商品为空
         */
        void cmmdtyEmpty();
    }
}

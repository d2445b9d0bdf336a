/*
 * Flattens a list of warehouse allotment groups into one RecyclerView list: each group becomes a
 * header row followed by its goods rows. notifyDataSet also builds one MassRetailParams per group,
 * holding the group's wPoint, its goods as item params and a delivery address copied from the
 * receiver strings given to the constructor. obtainCommitParams returns that params list, so it
 * reflects the last notifyDataSet call. Each item's view type comes from obtainItemViewType; type
 * 1 inflates the group header binding and every other value inflates the goods binding, and
 * onBindViewHolder passes the item to the matching binding's setItem.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.databinding.ItemMassRetailGoodsBinding;
import com.mivaro.mobile.goldshopkeeper.databinding.ItemMassRetailWarehouseGroupBinding;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.MassRetailParams;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.MassRetailResp.ValidAllotGoods;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.MassRetailResp.ValidAllotGroup;
import com.mivaro.mobile.lsy.base.holder.ViewHolder;
import com.mivaro.mobile.lsy.pos_sales.common.config.ItemViewType;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 分仓发货
 */
public class MassRetailListAdapter extends RecyclerView.Adapter<ViewHolder<ViewDataBinding>> {

    /**
     * Used for the LayoutInflater in onCreateViewHolder.
     */
    private Context context;
    /**
     * Mixed list of group headers and goods rows, in display order.
     */
    private List<ItemViewType> items = new ArrayList<>();
    /**
     * One entry per group that produced rows, in the same order as those groups appear in items.
     */
    private List<MassRetailParams> commitParams = new ArrayList<>();

    /**
     * The receiver fields are fixed at construction and copied into every group's delivery
     * address.
     */
    private String receiverName = "";
    private String receiverMobile = "";
    private String receiverTelephone = "";
    private String reciverProvince = "";
    private String reciverCity = "";
    private String reciverDistrict = "";
    private String reciverTown = "";
    private String reciverDetailAddress = "";

    public MassRetailListAdapter(Context context, String receiverName, String receiverMobile, String receiverTelephone, String reciverProvince, String reciverCity,
            String reciverDistrict, String reciverTown, String reciverDetailAddress) {
        this.context = context;
        this.receiverName = receiverName;
        this.receiverMobile = receiverMobile;
        this.receiverTelephone = receiverTelephone;
        this.reciverProvince = reciverProvince;
        this.reciverCity = reciverCity;
        this.reciverDistrict = reciverDistrict;
        this.reciverTown = reciverTown;
        this.reciverDetailAddress = reciverDetailAddress;
    }

    /**
     * Returns null instead of throwing for an out-of-range position or a null list.
     */
    public ItemViewType getItem(int position) {
        if (items == null || position < 0 || position >= getItemCount()) {
            return null;
        }

        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        ItemViewType item = getItem(position);
        // A missing item reports type 0, which onCreateViewHolder treats as a goods row.
        return item == null ? 0 : item.obtainItemViewType();
    }

    public void notifyDataSet(List<ValidAllotGroup> dataSet) {
        // Both lists are cleared first, so each call replaces the data instead of appending to it.
        items.clear();
        commitParams.clear();
        if (dataSet == null || dataSet.isEmpty()) {
        } else {
            for (ValidAllotGroup item : dataSet) {
                // A null group or one with no goods adds neither a header nor params; for groups A
                // (2 goods), B (empty), C (1 goods), items becomes A, a1, a2, C, c1 and
                // commitParams holds A then C.
                if (item == null || item.getValidAllotList() == null || item.getValidAllotList().isEmpty()) {

                } else {
                    items.add(item);
                    // addAll keeps any null goods entries as rows; onBindViewHolder returns early
                    // for them, while the loop below leaves them out of the params.
                    items.addAll(item.getValidAllotList());

                    MassRetailParams params = new MassRetailParams();
                    params.setWarehouseWPoint(item.getwPoint());
                    List<MassRetailParams.GoodsItemParams> lftGoodsItemList = new ArrayList<>();
                    for (ValidAllotGoods goods : item.getValidAllotList()) {
                        if (goods == null) {
                            continue;
                        }

                        MassRetailParams.GoodsItemParams goodsParams = new MassRetailParams.GoodsItemParams();
                        // Field mapping: orderItemNo stays orderItemNo, allotItemNo becomes
                        // allocateItemCode, allotNum becomes quantity.
                        goodsParams.setOrderItemNo(goods.getOrderItemNo());
                        goodsParams.setAllocateItemCode(goods.getAllotItemNo());
                        goodsParams.setQuantity(goods.getAllotNum());
                        lftGoodsItemList.add(goodsParams);
                    }
                    params.setLftGoodsItemList(lftGoodsItemList);

                    // A new address object is made for each group, so each params entry owns its
                    // own address even though the values are the same.
                    MassRetailParams.DeliveryAddressParams address = new MassRetailParams.DeliveryAddressParams();
                    address.setReceiverName(receiverName);
                    address.setReceiverMobile(receiverMobile);
                    address.setReceiverTelephone(receiverTelephone);
                    address.setReciverProvince(reciverProvince);
                    address.setReciverCity(reciverCity);
                    address.setReciverDistrict(reciverDistrict);
                    address.setReciverTown(reciverTown);
                    address.setReciverDetailAddress(reciverDetailAddress);
                    params.setDeliveryAddressDTO(address);
                    commitParams.add(params);
                }
            }
        }
        // Called even when the input was null or empty, so the list visibly empties in that case.
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, which the next notifyDataSet clears and refills.
     */
    public List<MassRetailParams> obtainCommitParams() {
        return commitParams;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder<ViewDataBinding> holder, int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }

        ItemViewType item = getItem(position);
        if (item == null) {
            return;
        }

        ViewDataBinding binding = holder.binding;
        // Both the binding class and the item class must match; any other pairing leaves the row
        // unbound.
        if (binding instanceof ItemMassRetailGoodsBinding && item instanceof ValidAllotGoods) {
            ItemMassRetailGoodsBinding itemMassRetailGoodsBinding = (ItemMassRetailGoodsBinding) binding;
            itemMassRetailGoodsBinding.setItem((ValidAllotGoods) item);
        } else if (binding instanceof ItemMassRetailWarehouseGroupBinding && item instanceof ValidAllotGroup) {
            ItemMassRetailWarehouseGroupBinding itemMassRetailWarehouseGroupBinding = (ItemMassRetailWarehouseGroupBinding) binding;
            itemMassRetailWarehouseGroupBinding.setItem((ValidAllotGroup) item);
        }
    }

    @NonNull
    @Override
    public ViewHolder<ViewDataBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        // view type 1 is the warehouse group header
        if (1 == viewType) {
            binding = ItemMassRetailWarehouseGroupBinding.inflate(LayoutInflater.from(context), parent, false);
        } else {
            binding = ItemMassRetailGoodsBinding.inflate(LayoutInflater.from(context), parent, false);
        }

        return new ViewHolder<>(binding);
    }

}

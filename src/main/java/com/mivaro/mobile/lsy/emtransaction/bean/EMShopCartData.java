/*
 * Holds the shopping cart as received, with totals and freight kept as strings and a list of
 * supplier groups, and runs cart-wide operations by delegating to each EMCartSupplierList. Most
 * loops skip null groups and groups whose supplier code is the empty string; the normal and
 * prototype counters skip only nulls. Both delete methods first have the groups remove products,
 * then drop any group whose getCart1GroupDetailVOList is null or empty, which changes the items
 * list in place. getAllPrice parses the price strings each time it is called.
 */
package com.mivaro.mobile.lsy.emtransaction.bean;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

public class EMShopCartData {

    private String allCmmdtyVoucher;

    private String allDiscountFreight;

    private String allPrice;

    private String freight;

    private String freightMsg;

    private String quantity;

    private String freightShow;

    private List<EMCartSupplierList> items;
    private boolean emptyCart;

    /**
     * Sets the checked state on each group with a supplier code other than "" and collects the
     * items that each group's setChecked returns. When items is null it returns an empty list,
     * never null.
     */
    public List<EMItems> checkAll(boolean checked) {
        List<EMItems> allProduct = new ArrayList<>();
        if (this.items != null) {
            for (EMCartSupplierList itemDTOs : this.items) {
                // A group whose supplier code is exactly "" is skipped here and in the aggregates
                // below; a null code still passes, since "".equals(null) is false.
                if (itemDTOs != null && !"".equals(itemDTOs.getSupplierCode())) {
                    allProduct.addAll(itemDTOs.setChecked(checked));
                }
            }
        }
        return allProduct;
    }

    /**
     * Asks each eligible group to delete the given item, then prunes groups left with no detail
     * entries. The items list must be modifiable, because remove is called on it.
     */
    public void deleteProduct(EMItems item) {
        if (this.items != null) {
            for (EMCartSupplierList itemDTOs : this.items) {
                if (itemDTOs != null && !"".equals(itemDTOs.getSupplierCode())) {
                    itemDTOs.deleteProduct(item);
                }
            }
            for (int i = 0; i < this.items.size(); i++) {
                // Null groups are kept by the pruning pass, since the test requires a non-null
                // group before it reads its detail list.
                if (this.items.get(i) != null && GeneralUtils.isNullOrZeroSize(items.get(i).getCart1GroupDetailVOList())) {
                    this.items.remove(i);

                    // Stepping back after a removal keeps the index on the element that shifted
                    // into slot i: with groups [A, empty, empty, B], removing index 1 moves the
                    // second empty group into slot 1, and i-- makes the next pass check it.
                    i--;

                }
            }

        }

    }

    /**
     * Works like deleteProduct, but each group decides what to drop through deleteGroup. The lists
     * it returns are gathered, skipping null or empty ones, and an empty list is returned when
     * items is null.
     */
    public List<EMItems> deleteProducts() {
        List<EMItems> allProduct = new ArrayList<>();
        if (items != null) {
            for (EMCartSupplierList itemDTOs : this.items) {
                if (itemDTOs != null && !"".equals(itemDTOs.getSupplierCode())) {
                    List<EMItems> list = itemDTOs.deleteGroup();
                    if (GeneralUtils.isNotNullOrZeroSize(list))
                        allProduct.addAll(list);
                }
            }
            // Runs only after every group has deleted, so a group emptied by this call is dropped
            // in the same call.
            for (int i = 0; i < this.items.size(); i++) {
                if (this.items.get(i) != null && GeneralUtils.isNullOrZeroSize(items.get(i).getCart1GroupDetailVOList())) {
                    this.items.remove(i);

                    i--;

                }
            }
        }
        return allProduct;
    }

    public String getAllCmmdtyVoucher() {
        return allCmmdtyVoucher;
    }

    public String getAllDiscountFreight() {
        return allDiscountFreight;
    }

    /**
     * Returns allPrice plus freight when both are non-empty; when allPrice is null or empty,
     * freight is returned unchanged, even if it is null.
     */
    public String getAllPrice() {
        String allPriceStr = this.allPrice;
        // If either string fails to parse, the exception is caught and allPrice is returned as it
        // was stored.
        try {
            if (GeneralUtils.isNotNullOrZeroLenght(allPriceStr)) {
                if (GeneralUtils.isNotNullOrZeroLenght(freight)) {
                    // Concatenating with "" renders the float sum in Float's string form, so a
                    // whole sum gains a decimal: "100" plus "8" gives "108.0", and "10.5" plus "2"
                    // gives "12.5".
                    allPriceStr = "" + (Float.parseFloat(allPrice) + Float.parseFloat(freight));
                }
            } else {
                allPriceStr = this.freight;
            }
        } catch (Exception e) {

        }
        return allPriceStr;
    }

    /**
     * Sums each eligible group's checked commodity lines; the result is 0 when items is null or
     * empty.
     */
    public int getCheckedCommodityLine() {
        int line = 0;
        if (items != null) {
            for (EMCartSupplierList itemDTOs : this.items) {
                if (itemDTOs != null && !"".equals(itemDTOs.getSupplierCode())) {
                    line += itemDTOs.getCheckedCommodityLine();
                }
            }
        }
        return line;
    }

    /**
     * Uses the same traversal as getCheckedCommodityLine, summing getCheckedNum instead.
     */
    public int getCheckedNum() {
        int product = 0;
        if (items != null) {
            for (EMCartSupplierList itemDTOs : this.items) {
                if (itemDTOs != null && !"".equals(itemDTOs.getSupplierCode())) {
                    product += itemDTOs.getCheckedNum();
                }
            }
        }
        return product;
    }

    /**
     * Joins the checked lists of eligible groups in list order, skipping null or empty lists.
     */
    public List<EMItems> getCheckedProducts() {
        List<EMItems> checkedProducts = new ArrayList<EMItems>();
        if (items != null) {
            for (EMCartSupplierList itemDTOs : this.items) {
                if (itemDTOs != null && !"".equals(itemDTOs.getSupplierCode())) {
                    List<EMItems> ckProducts = itemDTOs.getCheckedList();
                    if (GeneralUtils.isNotNullOrZeroSize(ckProducts))
                        checkedProducts.addAll(ckProducts);
                }
            }
        }
        return checkedProducts;
    }

    public String getFreight() {
        return freight;
    }

    public String getFreightMsg() {
        return freightMsg;
    }

    public String getFreightShow() {
        return freightShow;
    }

    public List<EMCartSupplierList> getItems() {
        return items;
    }

    /**
     * Unlike the counters above, this method and getPrototypeProductCheckedNum include groups
     * whose supplier code is "" and skip only null groups.
     */
    public int getNormalProductCheckedNum() {
        int num = 0;
        if (items != null) {
            for (EMCartSupplierList itemDTOs : this.items) {
                if (itemDTOs != null) {
                    num += itemDTOs.getNormalProductCheckedNum();
                }
            }
        }
        return num;
    }

    public int getPrototypeProductCheckedNum() {
        int num = 0;
        if (items != null) {
            for (EMCartSupplierList itemDTOs : this.items) {
                if (itemDTOs != null) {
                    num += itemDTOs.getPrototypeProductCheckedNum();
                }
            }
        }
        return num;
    }

    public String getQuantity() {
        return quantity;
    }

    /**
     * Returns false as soon as a non-null, unchecked group has a supplier code other than ""; null
     * groups and groups coded "" are ignored. A null or empty items list yields true.
     */
    public boolean isAllChecked() {
        if (items != null) {
            for (EMCartSupplierList itemDTOs : this.items) {
                if (itemDTOs != null && !itemDTOs.isChecked()) {
                    if (!"".equals(itemDTOs.getSupplierCode())) {
                        return false;

                    }
                }
            }
            // A cart whose only group is coded "" would otherwise pass the loop, so it is reported
            // as not all checked.
            if (items.size() == 1 && items.get(0) != null && "".equals(items.get(0).getSupplierCode())) {
                return false;
            }
        }
        return true;
    }

    public boolean isEmptyCart() {
        return emptyCart;
    }

    public void setAllCmmdtyVoucher(String allCmmdtyVoucher) {
        this.allCmmdtyVoucher = allCmmdtyVoucher;
    }

    public void setAllDiscountFreight(String allDiscountFreight) {
        this.allDiscountFreight = allDiscountFreight;
    }

    public void setAllPrice(String allPrice) {
        this.allPrice = allPrice;
    }

    public void setEmptyCart(boolean emptyCart) {
        this.emptyCart = emptyCart;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public void setFreightMsg(String freightMsg) {
        this.freightMsg = freightMsg;
    }

    public void setFreightShow(String freightShow) {
        this.freightShow = freightShow;
    }

    public void setItems(List<EMCartSupplierList> items) {
        this.items = items;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    /**
     * Combines the groups' types: the first non-empty type is kept, and if a later group reports a
     * different one the result becomes "2" and the loop stops. Groups reporting "1", "1", "2" give
     * "2", while "1", "1" give "1". The result is "" when items is null or no group reports a
     * type.
     */
    public String typeOfCheckedProduct() {//1：不含原型机，2：含有原型机

        if (items == null)
            return "";
        String status = "";
        for (EMCartSupplierList itemDTOs : this.items) {
            if (itemDTOs != null && GeneralUtils.isNotNullOrZeroLenght(itemDTOs.typeOfCheckedProduct())) {
                String stat = itemDTOs.typeOfCheckedProduct();
                if (GeneralUtils.isNotNullOrZeroLenght(status) && !status.equals(stat)) {
                    status = "2";
                    break;
                } else {
                    status = stat;
                }
            }
        }
        return status;
    }
}

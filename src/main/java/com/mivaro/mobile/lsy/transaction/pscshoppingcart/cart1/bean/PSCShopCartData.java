/*
 * Holds the cart payload: totals and freight kept as strings, plus supplier groups
 * (PSCCartSupplierList) that own the products. The aggregate methods walk items, skip null groups
 * and sum or merge what each group reports; most also skip groups whose supplier code is the empty
 * string. checkAll, deleteProducts and deleteProduct change the groups and return or apply the
 * product-level changes. The two delete methods then prune groups left with no detail list, so
 * items is changed in place, and setItems stores the caller's list reference.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

public class PSCShopCartData {
    private String quantity;
    /**
     * Raw value as set; read back through getAllPrice it is combined with freight.
     */
    private String allPrice;
    private String allDiscountFreight;
    private String freight;
    private String freightShow;
    private String freightMsg;
    private String allCmmdtyVoucher;
    /**
     * Supplier groups; the delete methods call remove on this list, so it must be a mutable list.
     */
    private List<PSCCartSupplierList> items;
    /**
     * Set from outside; no method here derives it from items.
     */
    private boolean emptyCart;

    public String getAllCmmdtyVoucher() {
        return allCmmdtyVoucher;
    }

    public void setAllCmmdtyVoucher(String allCmmdtyVoucher) {
        this.allCmmdtyVoucher = allCmmdtyVoucher;
    }

    public String getFreightShow() {
        return freightShow;
    }

    public void setFreightShow(String freightShow) {
        this.freightShow = freightShow;
    }

    public String getAllDiscountFreight() {
        return allDiscountFreight;
    }

    public void setAllDiscountFreight(String allDiscountFreight) {
        this.allDiscountFreight = allDiscountFreight;
    }

    public String getFreightMsg() {
        return freightMsg;
    }

    public void setFreightMsg(String freightMsg) {
        this.freightMsg = freightMsg;
    }

    /**
     * When both allPrice and freight pass the helper check, returns their float sum as text, e.g.
     * "10.5" and "2" give "12.5". When allPrice fails the check, returns freight. When only
     * freight fails it, returns allPrice unchanged. A value read back can therefore differ from
     * what setAllPrice stored.
     */
    public String getAllPrice() {
        String priceTotal = this.allPrice;
        // A parse failure is swallowed before priceTotal is reassigned, so the raw allPrice is
        // returned, e.g. "abc" with freight "2" returns "abc".
        try {
            if (GeneralUtils.isNotNullOrZeroLenght(allPrice)) {
                if (GeneralUtils.isNotNullOrZeroLenght(freight)) {
                    priceTotal = "" + (Float.parseFloat(this.allPrice) + Float.parseFloat(this.freight));
                }
            } else {
                priceTotal = freight;
            }
        } catch (Exception e) {
        }
        return priceTotal;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public void setAllPrice(String allPrice) {
        this.allPrice = allPrice;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public List<PSCCartSupplierList> getItems() {
        return items;
    }

    public void setItems(List<PSCCartSupplierList> items) {
        this.items = items;
    }

    public boolean isEmptyCart() {
        return emptyCart;
    }

    public void setEmptyCart(boolean emptyCart) {
        this.emptyCart = emptyCart;
    }

    /**
     * Sums getCheckedCommodityLine over non-null groups, skipping groups whose supplier code
     * equals "". A null supplier code is still counted, since "".equals(null) is false. A null
     * items list gives 0.
     */
    public int getCheckedCommodityLine() {
        int quantity = 0;
        if (items != null) {
            for (PSCCartSupplierList t : items) {
                if (t != null && !"".equals(t.getSupplierCode())) {
                    quantity += t.getCheckedCommodityLine();
                }
            }
        }
        return quantity;
    }

    /**
     * Same walk and filter as getCheckedCommodityLine, summing getCheckedNum instead; groups
     * reporting 2 and 3 give 5.
     */
    public int getCheckedNum() {
        int num = 0;
        if (items != null) {
            for (PSCCartSupplierList t : items) {
                if (t != null && !"".equals(t.getSupplierCode())) {
                    num += t.getCheckedNum();
                }
            }
        }
        return num;
    }

    /**
     * Passes isChecked to setChecked on each group with a supplier code other than "", and
     * concatenates the returned lists in group order into a new list. Groups with an empty code
     * are left untouched. The result is empty when items is null.
     */
    public List<PSCItems> checkAll(boolean isChecked) {
        List<PSCItems> needUpdateProducts = new ArrayList<PSCItems>();
        if (items != null) {
            for (PSCCartSupplierList t : items) {
                if (t != null && !"".equals(t.getSupplierCode())) {
                    List<PSCItems> updateProducts = t.setChecked(isChecked);
                    // Each setChecked result is added without a null check, so it is expected to
                    // be a list.
                    needUpdateProducts.addAll(updateProducts);
                }
            }
        }
        return needUpdateProducts;
    }

    /**
     * Returns false as soon as a non-null group with a supplier code other than "" reports
     * unchecked. Null groups and empty-code groups are ignored. A null or empty items list returns
     * true.
     */
    public boolean isAllChecked() {
        if (items != null) {
            for (PSCCartSupplierList t : items) {
                if (t == null || t.isChecked() || "".equals(t.getSupplierCode())) {
                    continue;
                } else {
                    return false;
                }
            }
            // A list holding only one group, and that group has an empty supplier code, counts as
            // not all checked, even though the loop skipped it.
            if (items.size() == 1 && items.get(0) != null && "".equals(items.get(0).getSupplierCode())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Collects getCheckedList from each group with a supplier code other than "", skipping null or
     * empty results, into a new list in group order.
     */
    public List<PSCItems> getCheckedProducts() {
        List<PSCItems> checkedProducts = new ArrayList<PSCItems>();
        if (items != null) {
            for (PSCCartSupplierList t : items) {
                if (t != null && !"".equals(t.getSupplierCode())) {
                    List<PSCItems> products = t.getCheckedList();
                    if (GeneralUtils.isNotNullOrZeroSize(products)) {
                        checkedProducts.addAll(products);
                    }
                }
            }
        }
        return checkedProducts;
    }

    /**
     * Calls deleteGroup on each group with a supplier code other than "" and gathers the returned
     * products. It then removes every non-null group whose getCart1GroupDetailVOList is null or
     * empty, including empty-code groups that were never asked to delete.
     */
    public List<PSCItems> deleteProducts() {
        List<PSCItems> checkedProducts = new ArrayList<PSCItems>();
        // A null items list yields an empty result and nothing is pruned.
        if (items == null) {
            return checkedProducts;
        }
        for (PSCCartSupplierList t : items) {
            if (t != null && !"".equals(t.getSupplierCode())) {
                List<PSCItems> products = t.deleteGroup();
                if (GeneralUtils.isNotNullOrZeroSize(products)) {
                    checkedProducts.addAll(products);
                }
            }
        }
        // The i-- after remove makes the loop recheck the element that shifted into slot i. For
        // example, removing index 1 of [A,B,C] moves C to index 1, and the next pass looks at
        // index 1 again.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) == null) {
                continue;
            }
            if (GeneralUtils.isNullOrZeroSize(items.get(i).getCart1GroupDetailVOList())) {
                items.remove(i);
                i--;
            }
        }
        return checkedProducts;
    }

    /**
     * Forwards product to deleteProduct of each group with a supplier code other than "". It then
     * prunes groups left with no detail list, the same way deleteProducts does. A null items list
     * makes this a no-op.
     */
    public void deleteProduct(PSCItems product) {
        if (items != null) {
            for (PSCCartSupplierList t : items) {
                if (t != null && !"".equals(t.getSupplierCode())) {
                    t.deleteProduct(product);
                }
            }
            // Null groups are kept; only non-null groups whose detail list is null or empty are
            // removed.
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) == null) {
                    continue;
                }
                if (GeneralUtils.isNullOrZeroSize(items.get(i).getCart1GroupDetailVOList())) {
                    items.remove(i);
                    i--;
                }
            }
        }
    }

    /**
     * Sums the per-group count over every non-null group. Unlike the checked-count methods above,
     * groups with an empty supplier code are included.
     */
    public int getPrototypeProductCheckedNum() {
        int protoNum = 0;
        if (items != null) {
            for (PSCCartSupplierList t : items) {
                if (t == null) {
                    continue;
                }
                protoNum += t.getPrototypeProductCheckedNum();
            }
        }
        return protoNum;
    }

    /**
     * Same walk as getPrototypeProductCheckedNum, summing getNormalProductCheckedNum instead.
     */
    public int getNormalProductCheckedNum() {
        int normalNum = 0;
        if (items != null) {
            for (PSCCartSupplierList t : items) {
                if (t == null) {
                    continue;
                }
                normalNum += t.getNormalProductCheckedNum();
            }
        }
        return normalNum;
    }

    /**
     * Merges the type strings the groups report, ignoring null or empty ones. The first non-empty
     * value becomes the result. A later different value turns the result into "2" and stops the
     * scan. For example, "A", "", "A" give "A", while "A" then "B" give "2". If no group reports a
     * type, the result is "".
     */
    public String typeOfCheckedProduct() {
        if (items == null) {
            return "";
        }
        String type = "";
        for (PSCCartSupplierList t : items) {
            if (t == null) {
                continue;
            }
            if (GeneralUtils.isNotNullOrZeroLenght(t.typeOfCheckedProduct())) {
                String currentType = t.typeOfCheckedProduct();
                if (GeneralUtils.isNotNullOrZeroLenght(type)) {
                    if (!type.equals(currentType)) {
                        type = "2";
                        break;
                    }
                } else {
                    type = currentType;
                }
            }
        }
        return type;
    }
}

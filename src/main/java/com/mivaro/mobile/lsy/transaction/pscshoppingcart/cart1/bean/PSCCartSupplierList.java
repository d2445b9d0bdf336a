/*
 * Represents one supplier in the cart: it owns a list of item groups and turns their per-group
 * figures into supplier totals, flat item lists and bulk selection changes. Every int count
 * returns 0 unless supplierCode is non-empty. The normal and prototype counts also need
 * prototypeFlag to be "0" or "1" respectively. deleteGroup and deleteProduct edit the groups'
 * lists in place and then drop groups left without items, so later counts and getItemList see the
 * pruned structure.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean;

import android.text.TextUtils;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 采购车供应商
 */
public class PSCCartSupplierList {

    private String supplierCode;
    private String supplierName;
    private String allPrice;
    //是否可用优惠券
    private String couponsAvailable;
    //配送运费
    private String fright;
    //配送运费提示
    private String frightShow;
    //0-非原型商品供应商，1-原型商品供应商
    private String prototypeFlag;
    private String distributorBuyMinNum;

    /**
     * The delete methods change this list in place; every loop skips null group entries, and
     * pruning never removes them.
     */
    private List<Cart1GroupDetailVO> cart1GroupDetailVOList;

    /**
     * Removes every selected item from its group and returns the removed items. PSCItems does not
     * override equals, so items are matched by identity. A group's list is only changed when
     * GeneralUtils.isNotNullOrZeroSize accepts it.
     */
    public List<PSCItems> deleteGroup() {
        List<PSCItems> list = new ArrayList<PSCItems>();
        if (cart1GroupDetailVOList != null) {
            for (Cart1GroupDetailVO b : cart1GroupDetailVOList) {
                if (b != null) {
                    List<PSCItems> temp = b.getCheckedList();
                    list.addAll(temp);
                    if (GeneralUtils.isNotNullOrZeroSize(b.getCart1ItemVOList())) {
                        b.getCart1ItemVOList().removeAll(temp);
                    }
                }
            }
            // Drops emptied groups. Decrementing i after a removal re-checks the slot that the
            // next group shifts into: with groups [A empty, B empty, C], A is removed at 0, i
            // returns to 0, B is removed there, and C stays.
            for (int i = 0; i < cart1GroupDetailVOList.size(); i++) {
                if (cart1GroupDetailVOList.get(i) !=null && GeneralUtils.isNullOrZeroSize(cart1GroupDetailVOList.get(i).getCart1ItemVOList())) {
                    cart1GroupDetailVOList.remove(i);
                    i--;
                }
            }
        }
        return list;
    }

    /**
     * Removes the given item from each group that contains it, and List.remove drops only the
     * first occurrence in each group. It then prunes emptied groups the same way deleteGroup does,
     * and does nothing for a null item or a null group list.
     */
    public void deleteProduct(PSCItems checkedCartBean) {
        if (checkedCartBean == null || cart1GroupDetailVOList == null) {
            return;
        }
        for (Cart1GroupDetailVO b : cart1GroupDetailVOList) {
            if (b != null && b.getCart1ItemVOList() != null && b.getCart1ItemVOList().contains(checkedCartBean)) {
                b.getCart1ItemVOList().remove(checkedCartBean);
            }
        }
        for (int i = 0; i < cart1GroupDetailVOList.size(); i++) {
            if (cart1GroupDetailVOList.get(i) !=null && GeneralUtils.isNullOrZeroSize(cart1GroupDetailVOList.get(i).getCart1ItemVOList())) {
                cart1GroupDetailVOList.remove(i);
                i--;
            }
        }
    }

    public String getAllPrice() {
        return allPrice;
    }

    public List<Cart1GroupDetailVO> getCart1GroupDetailVOList() {
        return cart1GroupDetailVOList;
    }

    /**
     * @return 被选中的商品行数
     */
    public int getCheckedCommodityLine() {
        int line = 0;
        if (cart1GroupDetailVOList != null && !TextUtils.isEmpty(supplierCode)) {
            for (Cart1GroupDetailVO b : cart1GroupDetailVOList) {
                if (b != null) {
                    line += b.getCheckedCommodityLine();
                }
            }
        }
        return line;
    }

    /**
     * Unlike the counts, this does not depend on supplierCode; it gathers each group's selected
     * items, in group order, into one new list.
     */
    public List<PSCItems> getCheckedList() {
        List<PSCItems> list = new ArrayList<PSCItems>();
        if (cart1GroupDetailVOList != null) {
            for (Cart1GroupDetailVO b : cart1GroupDetailVOList) {
                if (b != null) {
                    list.addAll(b.getCheckedList());
                }
            }
        }
        return list;
    }

    /**
     * @return 被选中的商品件数
     */
    public int getCheckedNum() {
        int num = 0;
        if (cart1GroupDetailVOList != null && !TextUtils.isEmpty(supplierCode)) {
            for (Cart1GroupDetailVO b : cart1GroupDetailVOList) {
                if (b != null) {
                    num += b.getCheckedNum();
                }
            }
        }
        return num;
    }


    public String getCouponsAvailable() {
        return couponsAvailable;
    }

    public String getDistributorBuyMinNum() {
        return distributorBuyMinNum;
    }

    public String getFright() {
        return fright;
    }

    public String getFrightShow() {
        return frightShow;
    }

    /**
     * Flattens all groups' items, selected or not, into a new list; the entries are the same
     * objects the groups hold.
     */
    public List<PSCItems> getItemList(){
        List<PSCItems> itemList = new ArrayList<PSCItems>();
        if(cart1GroupDetailVOList == null){
            return itemList;
        }
        for(Cart1GroupDetailVO b : cart1GroupDetailVOList){
            if(b != null && b.getCart1ItemVOList() != null){
                itemList.addAll(b.getCart1ItemVOList());
            }
        }
        return itemList;
    }

    /**
     * @return 普通商品被选中的商品件数
     */
    public int getNormalProductCheckedNum() {
        int num = 0;
        // Only a supplier flagged "0" contributes here, so a null or any other flag yields 0.
        if (cart1GroupDetailVOList != null && !TextUtils.isEmpty(supplierCode) && "0".equals(prototypeFlag)) {
            for (Cart1GroupDetailVO b : cart1GroupDetailVOList) {
                if (b != null) {
                    num += b.getNormalProductCheckedNum();
                }
            }
        }
        return num;
    }

    public String getPrototypeFlag() {
        return prototypeFlag;
    }

    /**
     * @return 原型商品供应商信息，且是原型商品的被选中的商品件数
     */
    public int getPrototypeProductCheckedNum() {
        int num = 0;
        // With prototypeFlag "1", groups whose selected quantities are 2 and 3 give 5, while
        // getNormalProductCheckedNum returns 0 for the same supplier.
        if (cart1GroupDetailVOList != null && !TextUtils.isEmpty(supplierCode) && "1".equals(prototypeFlag)) {
            for (Cart1GroupDetailVO b : cart1GroupDetailVOList) {
                if (b != null) {
                    num += b.getPrototypeProductCheckedNum();
                }
            }
        }
        return num;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public int getUnCheckedCommodityLine() {
        int line = 0;
        if (cart1GroupDetailVOList != null && !TextUtils.isEmpty(supplierCode)) {
            for (Cart1GroupDetailVO b : cart1GroupDetailVOList) {
                if (b != null) {
                    line += b.getUnCheckedCommodityLine();
                }
            }
        }
        return line;
    }

    /**
     * Does not depend on supplierCode: true when no non-null group has an unselected item,
     * including when there are no groups at all.
     */
    public boolean isChecked() {
        if (cart1GroupDetailVOList != null) {
            for (Cart1GroupDetailVO b : cart1GroupDetailVOList) {
                if (b != null && !b.isChecked()) {
                    return false;
                }
            }
        }
        return true;
    }

    public void setAllPrice(String allPrice) {
        this.allPrice = allPrice;
    }

    public void setCart1GroupDetailVOList(List<Cart1GroupDetailVO> cart1GroupDetailVOList) {
        this.cart1GroupDetailVOList = cart1GroupDetailVOList;
    }

    /**
     * Applies the selection to every item in every group and returns all changed items in one
     * list.
     */
    public List<PSCItems> setChecked(boolean check) {
        List<PSCItems> list = new ArrayList<PSCItems>();
        if (cart1GroupDetailVOList != null) {
            for (Cart1GroupDetailVO b : cart1GroupDetailVOList) {
                if (b != null) {
                    list.addAll(b.setChecked(check));
                }
            }
        }
        return list;
    }

    public void setCouponsAvailable(String couponsAvailable) {
        this.couponsAvailable = couponsAvailable;
    }

    public void setDistributorBuyMinNum(String distributorBuyMinNum) {
        this.distributorBuyMinNum = distributorBuyMinNum;
    }

    public void setFright(String fright) {
        this.fright = fright;
    }

    public void setFrightShow(String frightShow) {
        this.frightShow = frightShow;
    }

    public void setPrototypeFlag(String prototypeFlag) {
        this.prototypeFlag = prototypeFlag;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    /**
     * Gives "1" when this supplier is flagged "1" and some group has a selected item, "0" for any
     * other flag including null, and "" when nothing is selected or supplierCode is empty. The
     * first group with a selection ends the search, and the flag alone picks the answer.
     */
    public String typeOfCheckedProduct() {
        if (cart1GroupDetailVOList != null && !TextUtils.isEmpty(supplierCode)) {
            for (Cart1GroupDetailVO b : cart1GroupDetailVOList) {
                if (b != null && b.isHasChecked()) {
                    if ("1".equals(prototypeFlag)) {
                        return "1";
                    } else {
                        return "0";
                    }

                }
            }
        }
        return "";
    }
}

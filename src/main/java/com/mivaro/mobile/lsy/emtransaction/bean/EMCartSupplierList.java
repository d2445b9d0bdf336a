/*
 * Holds one supplier's part of the cart: its groups of items plus price, freight and minimum-buy
 * strings. Count methods add up the per-group values from Cart1GroupDetailVO, most of them only
 * when supplierCode is non-empty, and prototypeFlag sends totals to either the normal or the
 * prototype count. deleteGroup and deleteProduct change the group lists in place and then drop
 * every group left with a null or empty item list.
 */
package com.mivaro.mobile.lsy.emtransaction.bean;

import android.text.TextUtils;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

public class EMCartSupplierList {
    private String supplierCode;
    private String supplierName;
    private String allPrice;
    private String fright;
    private String frightShow;
    private List<Cart1GroupDetailVO> cart1GroupDetailVOList;
    private String distributorBuyMinNum;

    /** 代表当前供应商下的商品是否都是原型机，“1” 是原型机 */
    private String prototypeFlag;

    /**
     * Collects each group's selected items, removes them from that group, then prunes emptied
     * groups; returns every removed item. EMItems does not override equals, so removal matches the
     * same instances returned by getCheckedList.
     */
    public List<EMItems> deleteGroup() {
        List<EMItems> list = new ArrayList<>();
        if (cart1GroupDetailVOList != null) {
            for (Cart1GroupDetailVO item : cart1GroupDetailVOList) {
                if (item != null) {
                    List<EMItems> items = item.getCheckedList();
                    list.addAll(items);
                    if(GeneralUtils.isNotNullOrZeroSize(item.getCart1ItemVOList())){
                        item.getCart1ItemVOList().removeAll(items);
                    }
                }
            }
        }
        // After removing index i the next group shifts into slot i, so i-- makes the loop check
        // that slot again. Example: groups [A empty, B empty, C] remove A at 0, step back to 0,
        // then remove B, leaving [C].
        for (int i = 0; cart1GroupDetailVOList != null && i < cart1GroupDetailVOList.size(); i++) {
            if (cart1GroupDetailVOList.get(i) != null && GeneralUtils.isNullOrZeroSize(cart1GroupDetailVOList.get(i).getCart1ItemVOList())) {
                cart1GroupDetailVOList.remove(i);
                i--;
            }
        }
        return list;
    }

    //删除商品
    public void deleteProduct(EMItems item) {
        // Requires the group list to be set and, in the first pass, free of null groups, since
        // both are dereferenced; the item is removed from whichever group holds it, and the second
        // pass prunes emptied groups as deleteGroup does.
        if (item != null) {
            for (Cart1GroupDetailVO detailVO : cart1GroupDetailVOList) {
                if (detailVO.getCart1ItemVOList() != null && detailVO.getCart1ItemVOList().contains(item)) {
                    detailVO.getCart1ItemVOList().remove(item);
                }
            }
            for (int i = 0; i < cart1GroupDetailVOList.size(); i++) {
                if (cart1GroupDetailVOList.get(i) != null && GeneralUtils.isNullOrZeroSize(cart1GroupDetailVOList.get(i).getCart1ItemVOList())) {
                    cart1GroupDetailVOList.remove(i);
                    i--;
                }
            }
        }

    }

    public String getAllPrice() {
        return allPrice;
    }

    public List<Cart1GroupDetailVO> getCart1GroupDetailVOList() {
        return cart1GroupDetailVOList;
    }

    public int getCheckedCommodityLine() {
        int line = 0;
        // With a null or empty supplierCode the count is 0, even if groups hold selected items.
        if (cart1GroupDetailVOList != null && !TextUtils.isEmpty(supplierCode)) {
            for (Cart1GroupDetailVO item : cart1GroupDetailVOList) {
                if (item != null) {
                    line += item.getCheckedCommodityLine();
                }
            }
        }
        return line;
    }

    /**
     * Unlike the count methods, this does not check supplierCode.
     */
    public List<EMItems> getCheckedList() {
        List<EMItems> list = new ArrayList<EMItems>();
        if (cart1GroupDetailVOList != null) {
            for (Cart1GroupDetailVO item : cart1GroupDetailVOList) {
                if (item != null) {
                    list.addAll(item.getCheckedList());
                }
            }
        }
        return list;
    }

    public int getCheckedNum() {
        int num = 0;
        if (cart1GroupDetailVOList != null && !TextUtils.isEmpty(supplierCode)) {
            for (Cart1GroupDetailVO item : cart1GroupDetailVOList) {
                if (item != null) {
                    num += item.getCheckedNum();
                }
            }
        }
        return num;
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
     * Returns every item in group order, selected or not, skipping groups with a null item list.
     */
    public List<EMItems> getItemList() {
        List<EMItems> list = new ArrayList<>();
        if (cart1GroupDetailVOList != null) {
            for (Cart1GroupDetailVO vo : cart1GroupDetailVOList) {
                if (vo != null && vo.getCart1ItemVOList() != null) {
                    list.addAll(vo.getCart1ItemVOList());
                }
            }
        }
        return list;
    }

    public int getNormalProductCheckedNum() {
        int num = 0;
        // Counts only when prototypeFlag is exactly "0"; a null or any other flag value gives 0.
        if (cart1GroupDetailVOList != null && !TextUtils.isEmpty(supplierCode) && "0".equals(prototypeFlag)) {
            for (Cart1GroupDetailVO item : cart1GroupDetailVOList) {
                if (item != null) {
                    num += item.getNormalProductCheckedNum();
                }
            }
        }
        return num;
    }

    public String getPrototypeFlag() {
        return prototypeFlag;
    }

    public int getPrototypeProductCheckedNum() {
        int num = 0;
        // Counts only when prototypeFlag is exactly "1", so for any one supplier at most one of
        // the normal and prototype totals is non-zero.
        if (cart1GroupDetailVOList != null && !TextUtils.isEmpty(supplierCode) && "1".equals(prototypeFlag)) {
            for (Cart1GroupDetailVO item : cart1GroupDetailVOList) {
                if (item != null) {
                    num += item.getPrototypeProductCheckedNum();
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
            for (Cart1GroupDetailVO item : cart1GroupDetailVOList) {
                if (item != null) {
                    line += item.getUnCheckedCommodityLine();
                }
            }
        }
        return line;
    }

    /**
     * True when every non-null group reports all items selected; a null or empty group list gives
     * true.
     */
    public boolean isChecked() {
        if (cart1GroupDetailVOList != null) {
            for (Cart1GroupDetailVO item : cart1GroupDetailVOList) {
                if (item != null && !item.isChecked()) {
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
     * Applies the flag through each group's setChecked and returns all affected items flattened
     * into one list.
     */
    public List<EMItems> setChecked(boolean isChecked) {
        List<EMItems> items = new ArrayList<EMItems>();
        if (cart1GroupDetailVOList != null) {
            for (Cart1GroupDetailVO item : cart1GroupDetailVOList) {
                if (item != null) {
                    items.addAll(item.setChecked(isChecked));
                }
            }
        }
        return items;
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
     * Returns "" when supplierCode is empty or no group has a selected item; otherwise "1" if
     * prototypeFlag is "1" and "0" for any other flag. Every matching group assigns the same
     * value, so which group matches does not change the result.
     */
    public String typeOfCheckedProduct() {
        String index = "";
        if (cart1GroupDetailVOList != null && !TextUtils.isEmpty(supplierCode)) {
            for (Cart1GroupDetailVO item : cart1GroupDetailVOList) {
                if (item != null && item.isHasChecked()) {
                    index = "1".equals(prototypeFlag) ? "1" : "0";
                }
            }
        }
        return index;
    }

}

/*
 * Holds one promotion group of cart items and derives selection counts and lists from its item
 * list, reading each item's isSelected flag, where 1 means selected and 0 means not. Every query
 * treats a null item list as empty and skips null items, except setChecked. EMCartSupplierList
 * sums these per-group values across all groups of a supplier.
 */
package com.mivaro.mobile.lsy.emtransaction.bean;

import java.util.ArrayList;
import java.util.List;

/** 促销分组 */
public class Cart1GroupDetailVO {
    /** 同一组唯一id */
    private String cart1GroupId;
    /** 组提示信息 */
    private String cart1GroupPromptMsg;
    /** 组标签 */
    private String cart1GroupTag;
    /** 组类型 */
    private String cart1GroupType;
    /** 同一组类型中明细 */
    private List<EMItems> cart1ItemVOList;
    /** 创建时间 */
    private String createTime;

    public String getCart1GroupId() {
        return cart1GroupId;
    }

    public String getCart1GroupPromptMsg() {
        return cart1GroupPromptMsg;
    }

    public String getCart1GroupTag() {
        return cart1GroupTag;
    }

    public String getCart1GroupType() {
        return cart1GroupType;
    }

    public List<EMItems> getCart1ItemVOList() {
        return cart1ItemVOList;
    }

    /**
     * Counts selected lines, not quantities: three selected items of quantity 5 each give 3.
     */
    public int getCheckedCommodityLine() {
        int line = 0;
        if (cart1ItemVOList != null) {
            for (EMItems item : cart1ItemVOList) {
                if (item != null && item.getIsSelected() == 1) {
                    line++;
                }
            }
        }
        return line;
    }

    public List<EMItems> getCheckedList() {
        List<EMItems> list = new ArrayList<EMItems>();
        if (cart1ItemVOList != null) {
            for (EMItems item : cart1ItemVOList) {
                if (item != null && item.getIsSelected() == 1) {
                    list.add(item);
                }
            }
        }
        return list;
    }

    /**
     * A selected item whose itemProductType is "1" contributes the summed quantities of its
     * sub-items; any other selected item contributes its own quantity. Example: a type "1" item
     * with sub-items of quantity 2 and 3, plus another item of quantity 4, gives 5 + 4 = 9.
     */
    public int getCheckedNum() {
        int num = 0;
        if (cart1ItemVOList != null) {
            for (EMItems item : cart1ItemVOList) {
                if (item != null && item.getIsSelected() == 1) {
                    num += "1".equals(item.getItemProductType()) ? item.getCheckedNum() : item.getQuantity();
                }
            }
        }
        return num;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Computes exactly the same total as getCheckedNum.
     */
    public int getNormalProductCheckedNum() {
        int num = 0;
        if (cart1ItemVOList != null) {
            for (EMItems item : cart1ItemVOList) {
                if (item != null && item.getIsSelected() == 1) {
                    num += "1".equals(item.getItemProductType()) ? item.getCheckedNum() : item.getQuantity();
                }
            }
        }
        return num;
    }

    /**
     * Adds only each selected item's own quantity, ignoring type and sub-items; in the
     * getCheckedNum example this gives the type "1" item's quantity plus 4.
     */
    public int getPrototypeProductCheckedNum() {
        int num = 0;
        if (cart1ItemVOList != null) {
            for (EMItems item : cart1ItemVOList) {
                if (item != null && item.getIsSelected() == 1) {
                    num += item.getQuantity();
                }
            }
        }
        return num;
    }

    /**
     * Counts only isSelected == 0, so a flag value other than 0 or 1 is counted neither here nor
     * in getCheckedCommodityLine.
     */
    public int getUnCheckedCommodityLine() {
        int line = 0;
        if (cart1ItemVOList != null) {
            for (EMItems item : cart1ItemVOList) {
                if (item != null && item.getIsSelected() == 0) {
                    line++;
                }
            }
        }
        return line;
    }

    /**
     * True unless some item has isSelected 0; a null or empty list gives true, and flags other
     * than 0 do not make it false.
     */
    public boolean isChecked() {
        if (cart1ItemVOList != null) {
            for (EMItems item : cart1ItemVOList) {
                if (item != null && item.getIsSelected() == 0) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Stops at the first selected item; a null or empty list gives false.
     */
    public boolean isHasChecked() {
        if (cart1ItemVOList != null) {
            for (EMItems item : cart1ItemVOList) {
                if (item != null && item.getIsSelected() == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    public void setCart1GroupId(String cart1GroupId) {
        this.cart1GroupId = cart1GroupId;
    }

    public void setCart1GroupPromptMsg(String cart1GroupPromptMsg) {
        this.cart1GroupPromptMsg = cart1GroupPromptMsg;
    }

    public void setCart1GroupTag(String cart1GroupTag) {
        this.cart1GroupTag = cart1GroupTag;
    }

    public void setCart1GroupType(String cart1GroupType) {
        this.cart1GroupType = cart1GroupType;
    }

    public void setCart1ItemVOList(List<EMItems> cart1ItemVOList) {
        this.cart1ItemVOList = cart1ItemVOList;
    }

    /**
     * Writes the flag to every item and returns a new list holding those same items; items are
     * dereferenced without a null check, so the list must hold no null elements.
     */
    public List<EMItems> setChecked(boolean isChecked) {
        List<EMItems> items = new ArrayList<EMItems>();
        if (cart1ItemVOList != null) {
            for (EMItems item : cart1ItemVOList) {
                item.setChecked(isChecked);
                items.add(item);
            }
        }
        return items;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}

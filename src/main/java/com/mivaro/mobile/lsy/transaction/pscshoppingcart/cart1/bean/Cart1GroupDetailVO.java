/*
 * Groups cart item lines and derives selection figures from each item's isSelected value, where 1
 * counts as selected and 0 as unselected. Every method walks cart1ItemVOList afresh, skips null
 * entries, and gives zero, an empty list or a fixed boolean when the list is null. Only setChecked
 * changes items. PSCCartSupplierList adds these per-group results up across all its groups.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动组商品分类
 */
public class Cart1GroupDetailVO {

    private String cart1GroupId;
    private String cart1GroupType;
    private String cart1GroupTag;
    private String cart1GroupPromptMsg;
    private String createTime;

    /**
     * The getter and setter pass this same list object, and PSCCartSupplierList removes items from
     * it in place.
     */
    private List<PSCItems> cart1ItemVOList;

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

    public List<PSCItems> getCart1ItemVOList() {
        return cart1ItemVOList;
    }

    /**
     * Counts one per selected item, whatever its quantity; an isSelected value other than 0 or 1
     * falls into neither this count nor getUnCheckedCommodityLine.
     */
    public int getCheckedCommodityLine() {
        int count = 0;
        if (cart1ItemVOList != null) {
            for (PSCItems bean : cart1ItemVOList) {
                if (bean != null && bean.getIsSelected() == 1) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * The new list holds the same item objects, so removing them from cart1ItemVOList, as
     * PSCCartSupplierList.deleteGroup does, removes exactly the selected items.
     */
    public List<PSCItems> getCheckedList() {
        List<PSCItems> list = new ArrayList<PSCItems>();
        if (cart1ItemVOList != null) {
            for (PSCItems bean : cart1ItemVOList) {
                if (bean != null && bean.getIsSelected() == 1) {
                    list.add(bean);
                }
            }
        }
        return list;
    }

    /**
     * An item whose itemProductType is "1" adds its sub-items' summed quantities; any other type
     * adds its own quantity. A selected type "1" item with sub-quantities 2 and 3, plus a selected
     * plain item of quantity 4, give 9.
     */
    public int getCheckedNum() {
        int count = 0;
        if (cart1ItemVOList != null) {
            for (PSCItems bean : cart1ItemVOList) {
                if (bean != null && bean.getIsSelected() == 1) {
                    if("1".equals(bean.getItemProductType())){
                        count += bean.getCheckedNum();
                    }else{
                        count += bean.getQuantity();
                    }
                }
            }
        }
        return count;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Computes the same sum as getCheckedNum; PSCCartSupplierList calls it only for suppliers
     * whose prototypeFlag is "0".
     */
    public int getNormalProductCheckedNum() {
        int count = 0;
        if (cart1ItemVOList != null) {
            for (PSCItems bean : cart1ItemVOList) {
                if (bean != null && bean.getIsSelected() == 1) {
                    if("1".equals(bean.getItemProductType())){
                        count += bean.getCheckedNum();
                    }else{
                        count += bean.getQuantity();
                    }
                }
            }
        }
        return count;
    }

    /**
     * Adds each selected item's own quantity and ignores itemProductType and sub-items, so the
     * type "1" item above adds its own quantity rather than 5.
     */
    public int getPrototypeProductCheckedNum() {
        int count = 0;
        if (cart1ItemVOList != null) {
            for (PSCItems bean : cart1ItemVOList) {
                if (bean != null && bean.getIsSelected() == 1) {
                    count += bean.getQuantity();
                }
            }
        }
        return count;
    }

    public int getUnCheckedCommodityLine() {
        int count = 0;
        if (cart1ItemVOList != null) {
            for (PSCItems bean : cart1ItemVOList) {
                if (bean != null && bean.getIsSelected() == 0) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * True unless some non-null item has isSelected 0, so a null or empty list reads as fully
     * checked.
     */
    public boolean isChecked() {
        if (cart1ItemVOList != null) {
            for (PSCItems item : cart1ItemVOList) {
                if (item != null && item.getIsSelected() == 0) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * False for a null or empty list; stops at the first selected item.
     */
    public boolean isHasChecked() {
        if (cart1ItemVOList != null) {
            for (PSCItems item : cart1ItemVOList) {
                if (item != null && item.getIsSelected()==1) {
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

    public void setCart1ItemVOList(List<PSCItems> cart1ItemVOList) {
        this.cart1ItemVOList = cart1ItemVOList;
    }

    /**
     * Sets each non-null item to 1 or 0 and returns those items in a new list; null entries are
     * left out of both.
     */
    public List<PSCItems> setChecked(boolean check) {
        List<PSCItems> list = new ArrayList<PSCItems>();
        if (cart1ItemVOList != null) {
            for (PSCItems bean : cart1ItemVOList) {
                if (bean != null) {
                    bean.setChecked(check);
                    list.add(bean);
                }
            }
        }
        return list;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}

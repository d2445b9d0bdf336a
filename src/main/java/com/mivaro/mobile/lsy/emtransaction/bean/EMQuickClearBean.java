/*
 * Holds one entry of the quick-clear list: its listing status, image, item code and a selection
 * flag that can be toggled. It only stores values and checks none of them.
 */
package com.mivaro.mobile.lsy.emtransaction.bean;

public class EMQuickClearBean {

    //上下架状态 1 上架 02 下架
    private String validStatus;
    //商品图片
    private String imageUrl;
    //商品编码
    private String itemNo;
    // true 选中； false 未选中
    private boolean isSelect;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getItemNo() {
        return itemNo;
    }

    public String getValidStatus() {
        return validStatus;
    }

    /**
     * The selection flag is a primitive boolean, so it reads false until setSelect is called; it
     * is kept apart from validStatus, so selecting an entry does not change its listing status.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public void setSelect(boolean select) {
        this.isSelect = select;
    }

    public void setValidStatus(String validStatus) {
        this.validStatus = validStatus;
    }

}

/*
 * Edits one cart line by item number, quantity and uuid, and the same object can delete the line
 * instead. deleteFlag picks between the delete action and the edit-quantity action, both on the
 * main host, and the remaining fields are set through plain setters.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.annotation.JsonIgnore;
import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class RBEditShopCartRequest extends JPostParams {
    private String itemNo;
    private String num;
    private String uuid;
    @JsonIgnore
    private boolean deleteFlag;

    @Override
    public String getAction() {
        // deleteFlag defaults to false, so unless setDelete(true) is called the request goes to
        // the quantity edit action.
        if (deleteFlag) return "/redChild/deleteCommdty.do";
        return "/redChild/editCommdtyNum.do";
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    public String getItemNo() {
        return itemNo;
    }

    public String getNum() {
        return num;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isDelete() {
        return deleteFlag;
    }

    public void setDelete(boolean delete) {
        deleteFlag = delete;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public boolean isJson() {
        return true;
    }
}

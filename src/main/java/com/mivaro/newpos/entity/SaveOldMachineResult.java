package com.mivaro.newpos.entity;

import java.util.List;

/**
 * @描述 旧换新登记办理服务返回结果bean
 */

public class SaveOldMachineResult extends BaseResult {
    public String cartNo;//购物车单号
    public String customerNo;//易付宝账号
    /**
     * Null when unset; one result can carry several new item numbers.
     */
    public List<String> newItemNo;//新品条码
}

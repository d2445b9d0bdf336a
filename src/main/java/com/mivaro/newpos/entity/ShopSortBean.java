/*
 * Groups a supplier code and a shop code with that shop's list of classification beans.
 */
package com.mivaro.newpos.entity;

import java.util.List;

public class ShopSortBean
{

    public String supplierCode;
    public String shopCode;
    public List<StoreClassifyBean> carrefClassifyInfoList;
}

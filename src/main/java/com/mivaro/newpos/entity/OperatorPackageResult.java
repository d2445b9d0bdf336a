/*
 * Holds an operator package query reply: error fields, a string isSuccess flag, a total and a list
 * of package levels.
 */
package com.mivaro.newpos.entity;

import java.util.List;

public class OperatorPackageResult {
    public String errorMessage;
    public String errorCode;
    public String isSuccess;
    public String totalAmount;
    public List<OperatorPackage> packageLevelInfoList;

    /**
     * This class is static, so a package can be created without an enclosing result. isSelected
     * defaults to false and coupons to null until they are set.
     */
    public static class OperatorPackage{
        public String operator;//运营商
        public String commdtyCode;//商品主数据码
        public String categoryCode;//品类码
        public String packageCode;//产品包码
        public String packageLevel;//档位
        public String storeCode;//供货商码
        public String salePrice;//销售价
        public String commdtyHierrarchy;//商品三级目录
        public String supplierCode;//供应商码
        public String saleOrg;//销售组织码
        // 自定义字段
        public boolean isSelected;
        public List<SimCoupon> coupons;
    }
}

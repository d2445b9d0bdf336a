/*
 * Models a batch-billing response. Its data holds a cart header id, a store code and per-supplier
 * invoice results. Each result lists its split order lines and the invoice info chosen for it,
 * held as a PSCInvoiceBillInfoRespBean. All nested types implement Serializable, and so does that
 * chosen-info type, so the object graph under data can go through Java serialization.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.io.Serializable;
import java.util.List;

public class PSCInvoiceBatchBillingRespBean  extends BaseRespBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable{
        public String cartHeadId;
        public String storeCode;
        public List<OrderInvoiceDetailsBean> cShopOrderInvoiceResults;
    }

    public static class OrderInvoiceDetailsBean implements Serializable{
        public String supplierCode;
        public String supplierName;
        public String cmmdtyPrice;
        public String couponPrice;
        public String realPayPrice;
        /**
         * Starts as "-1", so a result built without this value reads "-1" instead of null.
         */
        public String isBilling="-1";
        public String supportInvoiceTypes;
        /**
         * Split lines belonging to this supplier result; this is null when absent.
         */
        public List<OrderSplitInfosBean> cmmdtySplitInfos;
        public PSCInvoiceBillInfoRespBean chooseInvoiceInfo;
    }

    public static class  OrderSplitInfosBean implements Serializable{
        public String omsOrderItemNo;
        public String desc1;
        public String desc2;
        public String cmmdtyName;
        public String orderItemNo;
        public String cmmdtyCode;
        public String custNo;
        public String quantity;
        public String orderItemTargetType;
        public String wholesalerCode;
        public String supplierCode;
        public String wholesalerName;
        public String unitPrice;
        public String freight;
        public String cart2ItemNo;
        public String createTime;
        public List<String> imageUrlList;
    }


}

/*
 * Describes a publish reply: data holds a success flag, a failure message and a list of per-goods
 * error records naming activity, store, distributor and goods.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.io.Serializable;
import java.util.List;

public class PublishResponseBean extends BaseRespBean {

    public PublishInfBean data;

    public class PublishInfBean implements Serializable {

        public String failMsg;                               //失败信息
        /**
         * Primitive, so it is false unless set.
         */
        public boolean successFlag;                          //成功标志(true:成功)
        public List<ErrorRespVOList> errorRespVOList;       //错误响应集合（创建活动时成功返回列表-默认null）
    }

    /**
     * Entries carry identifiers only; there is no per-entry message field.
     */
    public class ErrorRespVOList implements Serializable {

        public String id;               //id
        public String activityId;       //活动Id
        public String storeCode;        //门店编码
        public String distributorCode;  //经销商编码
        public String snCmmdtyCode;     //商品编码
        public String goodsCode;        //苏宁国际码
        public String cmmdtyType;       //商品类型
    }
}

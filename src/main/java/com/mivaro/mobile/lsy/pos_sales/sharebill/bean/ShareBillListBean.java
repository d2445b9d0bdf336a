/*
 * Carries one page of share-bill activities, reusing ActivityInfoBean.ActivityInfo as the element
 * type, with both totals held as strings.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.io.Serializable;
import java.util.List;

public class ShareBillListBean extends BaseRespBean {

    public ShareBillBean data;

    public class ShareBillBean implements Serializable {

        public String totalCount;           //总条数
        public String totalPageCount;       //总页数
        public List<ActivityInfoBean.ActivityInfo> dataList;    //活动信息列表集合
    }
}

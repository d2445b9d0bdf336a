/*
 * Carries one page of poster templates: data holds int totals and the list of template entries,
 * each with ids, default texts, colours and background and overlay image URLs.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.io.Serializable;
import java.util.List;

public class ShareBillModelBean extends BaseRespBean {

    public ShareBillTemplateBean data;

    /**
     * Non-static inner class; the int totals are zero when unset.
     */
    public class ShareBillTemplateBean implements Serializable {
        public int totalCount;                          //总数量
        public int totalPageCount;                      //总页数
        public List<ShareBillTemplateInfoBean>dataList; //数据列表
    }

    public class ShareBillTemplateInfoBean implements Serializable {

        public String templateId;           //模板ID
        public String templateName;         //模板名称
        public String templateSort;         //模板序号（UI提供）
        public String categoryId;           //首页分类Id
        /**
         * Stored unparsed; a valid value looks like #FF0000.
         */
        public String wordColour;           //文字颜色(#+6位色值)
        public String shareCopywriting;     //分享文案
        public String activityPropagation;  //活动目标客户
        public String activityIntensity;    //宣传强度
        public String activityTitle;        //宣传标题
        public String posterPgUrl;          //海报背景图
        public String appletCardUrl;        //小程序卡片背景图
        public String bangStickUrl;         //公告牌贴图
        public String reviewUrl;            //分享弹窗图
        public String productBgUrl;         //产品背景图
        /**
         * Unlike wordColour, its format includes a transparency part, so do not parse it as
         * six-digit hex.
         */
        public String backColour;           //背景颜色(#000000+透明度值)
    }
}

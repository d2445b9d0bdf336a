/*
 * Models the reply for one activity: inherited response fields plus a data payload with the
 * activity's text, store and timing fields, the template it used and its goods. ActivityInfo is
 * also the element type of ShareBillListBean's list, so field changes here affect both replies.
 * Scalar values, times and status included, are held as unparsed strings.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.io.Serializable;
import java.util.List;

public class ActivityInfoBean extends BaseRespBean {

    /**
     * Starts null, so readers must handle a reply without a payload.
     */
    public ActivityInfo data;

    public static class ActivityInfo implements Serializable {

        public String activityid;            //活动id
        public String activityTitle;         //活动标题
        public String activityImg;           //活动图片
        public String storeCode;             //门店编码
        public String storeAddress;          //门店地址
        public String storeTel;              //门店电话
        public String promotionEffect;       //营销效果
        public String releaseStatus;          //发布状态
        public String activityType;          //活动类型
        public String startTime;               //开始时间
        public String endTime;                 //结束时间
        public String activityTime;            //活动时间
        public String detailAddress;         //详细地址
        public String activityPropagation;   //推广人群
        public String shareCopywriting;      //分享文案
        public String activityIntensity;     //活动强度
        public String templateId;            //模板id
        /**
         * Kept alongside templateId; nothing here keeps the two template ids in step.
         */
        public TemplateInfoVo templateInfoVo;        //模板信息
        /**
         * Uses the shared CmmdtyInfoBean type, the same element type the poster goods query
         * returns.
         */
        public List<CmmdtyInfoBean> cmmdtyList;    //商品集合
    }


    public static class TemplateInfoVo implements Serializable {
        public String wordColour;              //文字颜色
        public String posterPgUrl;             //海报图
        public String appletCardUrl;           //小程序卡片图
        public String bangStickUrl;            //公告牌贴图
        public String reviewUrl;               //审核图
        public String categoryId;              //类目Id
        public String firstPicUrl;             //第一张图
        public String lastPicUrl;              //最后一张图
        public String backColour;              //背景颜色
        public String productBgUrl;            //产品背景图
        public String activityPropagation;     //宣传人群
        public String activityTitle;           //活动标题
        public String templateId;              //特惠模板Id
        public String templateName;            //模板名称
        public String templateSort;            //模板序号
    }
}

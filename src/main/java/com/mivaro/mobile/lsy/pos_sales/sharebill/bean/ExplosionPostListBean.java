/*
 * Wraps a paged list of sticker images: data holds the total count, the page count and that page's
 * entries.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.io.Serializable;
import java.util.List;

public class ExplosionPostListBean extends BaseRespBean {

    public ExplosionPostBean data;

    /**
     * Non-static inner class, bound to an enclosing response.
     */
    public class ExplosionPostBean implements Serializable {

        /**
         * Arrives as text while the page count is an int, so parse it before comparing.
         */
        public String totalCount;               //总条数
        public int totalPageCount;              //总页数
        public List<ExplosionPost> dataList;    //数据列表
    }

    public static class ExplosionPost implements Serializable {

        public String picId;            //爆炸贴id
        public String picName;          //爆炸贴名称
        public String picUrl;           //图片地址
        public String picType;          //图片类型
        public String picSort;          //图片序号
    }
}

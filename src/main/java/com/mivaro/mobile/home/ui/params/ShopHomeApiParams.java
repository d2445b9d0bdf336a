/*
 * A plain holder for home-screen floor data: the floor list and a string-keyed map of floors, two
 * product recommendation beans, one floor bean with its int position, a tag bean and image URL for
 * reporting, a day-push bean, and three boolean flags. It holds no logic. Each getter returns the
 * field as stored, and each setter replaces it with the caller's reference, so a list or map
 * stored here can be changed by anyone else who holds it.
 */
package com.mivaro.mobile.home.ui.params;

import com.mivaro.mobile.home.model.PSCFloorModelNew;
import com.mivaro.mobile.home.model.PSCHomeProductModel2;

import java.util.Hashtable;
import java.util.List;

/**
 * Nothing here links the fields. The list, the map, dataBeanNiceGoods and its position are each
 * set separately, so a caller that changes one must update the others itself to keep them
 * consistent.
 */
public class ShopHomeApiParams {

    /**
     * 楼层的列表
     */
    private List<PSCFloorModelNew.DataBean> dataBeans;
    /**
     * 楼层的列表map
     */
    private Hashtable<String, PSCFloorModelNew.DataBean> dataBeanHashMap;
    /**
     * 为你推荐Model Bean 横屏
     */
    private PSCHomeProductModel2.DataBean homeProductHengBeans;

    /**
     * 为你推荐Model Bean 竖屏
     */
    private PSCHomeProductModel2.DataBean homeProductShuBeans;

    /**
     * 时令此刻丁Model Bean
     */
    private PSCFloorModelNew.DataBean dataBeanNiceGoods;


    /**
     * 时令此刻丁在列表中的位置
     */
    private int iNiceGoodsPosition;
    /**
     * 数据上报的内容
     */
    private PSCFloorModelNew.DataBean.TagBean reportDataBean;

    /**
     * 数据上报的图片url
     */
    private String reportImgUrl;

    /**
     * 每日推荐数据
     */
    private boolean niceExtendInfo = false;
    /**
     * 每日推荐JavaBean
     */
    private PSCHomeProductModel2.DataBean niceExtendInfoDayPushBean;
    /**
     * 上报状态
     */
    private boolean report = false;

    /**
     * 楼层上报
     */
    private boolean floorError = false;

    public Hashtable<String, PSCFloorModelNew.DataBean> getDataBeanHashMap() {
        return dataBeanHashMap;
    }

    public PSCFloorModelNew.DataBean getDataBeanNiceGoods() {
        return dataBeanNiceGoods;
    }

    public List<PSCFloorModelNew.DataBean> getDataBeans() {
        return dataBeans;
    }

    public PSCHomeProductModel2.DataBean getHomeProductHengBeans() {
        return homeProductHengBeans;
    }

    public PSCHomeProductModel2.DataBean getHomeProductShuBeans() {
        return homeProductShuBeans;
    }

    public PSCHomeProductModel2.DataBean getNiceExtendInfoDayPushBean() {
        return niceExtendInfoDayPushBean;
    }

    public PSCFloorModelNew.DataBean.TagBean getReportDataBean() {
        return reportDataBean;
    }

    public String getReportImgUrl() {
        return reportImgUrl;
    }

    /**
     * Returns 0 until setiNiceGoodsPosition is called, because an unset int field starts at 0, so
     * 0 is also the value seen before any position is stored.
     */
    public int getiNiceGoodsPosition() {
        return iNiceGoodsPosition;
    }

    /**
     * floorError, niceExtendInfo and report all start false and change only through their setters.
     */
    public boolean isFloorError() {
        return floorError;
    }

    public boolean isNiceExtendInfo() {
        return niceExtendInfo;
    }

    public boolean isReport() {
        return report;
    }

    /**
     * Stores the map reference as given; a Hashtable rejects null keys and values, so every entry
     * must be non-null when the caller fills it.
     */
    public void setDataBeanHashMap(Hashtable<String, PSCFloorModelNew.DataBean> dataBeanHashMap) {
        this.dataBeanHashMap = dataBeanHashMap;
    }

    public void setDataBeanNiceGoods(PSCFloorModelNew.DataBean dataBeanNiceGoods) {
        this.dataBeanNiceGoods = dataBeanNiceGoods;
    }

    public void setDataBeans(List<PSCFloorModelNew.DataBean> dataBeans) {
        this.dataBeans = dataBeans;
    }

    public void setFloorError(boolean floorError) {
        this.floorError = floorError;
    }

    public void setHomeProductHengBeans(PSCHomeProductModel2.DataBean homeProductHengBeans) {
        this.homeProductHengBeans = homeProductHengBeans;
    }

    public void setHomeProductShuBeans(PSCHomeProductModel2.DataBean homeProductShuBeans) {
        this.homeProductShuBeans = homeProductShuBeans;
    }

    public void setNiceExtendInfo(boolean niceExtendInfo) {
        this.niceExtendInfo = niceExtendInfo;
    }

    public void setNiceExtendInfoDayPushBean(PSCHomeProductModel2.DataBean niceExtendInfoDayPushBean) {
        this.niceExtendInfoDayPushBean = niceExtendInfoDayPushBean;
    }

    public void setReport(boolean report) {
        this.report = report;
    }

    public void setReportDataBean(PSCFloorModelNew.DataBean.TagBean reportDataBean) {
        this.reportDataBean = reportDataBean;
    }

    public void setReportImgUrl(String reportImgUrl) {
        this.reportImgUrl = reportImgUrl;
    }

    /**
     * Stores the value with no range check, so a negative or too-large position is kept as is.
     */
    public void setiNiceGoodsPosition(int iNiceGoodsPosition) {
        this.iNiceGoodsPosition = iNiceGoodsPosition;
    }
}

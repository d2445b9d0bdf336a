/*
 * Carries the data for a brand special-supply floor: a title, a show-more flag, a line style, a
 * more link, a flag image and a list of products. Nested MoreUrlBean holds the target of the more
 * link as a shop id, a URL parameter and a URL type. ParamsBean holds one product's link, image,
 * codes, name, several price strings, labels, a failure code and tracking parameters. Every value
 * is kept as the string or list it was given, with no parsing. The data check always passes, so
 * the model counts as valid whatever its content.
 */
package com.mivaro.mobile.psc.cshop.cshop.model.brandbusiness;

import com.mivaro.mobile.psc.cshop.cshop.model.base.CShopBaseModel;
import com.mivaro.mobile.psc.cshop.cshop.model.common.UrlMapBean;

import java.util.List;

/**
 * @title 品牌专供
 */
public class CshopBrandBusinessMode extends CShopBaseModel {

    private String title;
    /**
     * Kept as text rather than a boolean, so any flag value is stored as given.
     */
    private String showmore;
    private String showLineStyle;
    private MoreUrlBean moreUrl;
    private String imgFlag;//标识图片url

    /**
     * Product list; stays null until set, so readers must check it before iterating.
     */
    private List<ParamsBean> params;

    /**
     * Public flag read and written directly, false until assigned.
     */
    public boolean isAddItemLine;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShowmore() {
        return showmore;
    }

    public void setShowmore(String showmore) {
        this.showmore = showmore;
    }

    public String getShowLineStyle() {
        return showLineStyle;
    }

    public void setShowLineStyle(String showLineStyle) {
        this.showLineStyle = showLineStyle;
    }

    public List<ParamsBean> getParams() {
        return params;
    }

    public void setParams(List<ParamsBean> params) {
        this.params = params;
    }

    /**
     * Unlike the empty model, this is always valid, even when params is null or empty.
     */
    @Override
    public boolean checkModelDataIsValid() {
        return true;
    }

    public MoreUrlBean getMoreUrl() {
        return moreUrl;
    }

    public void setMoreUrl(MoreUrlBean moreUrl) {
        this.moreUrl = moreUrl;
    }

    public String getImgFlag() {
        return imgFlag;
    }

    public void setImgFlag(String imgFlag) {
        this.imgFlag = imgFlag;
    }

    /**
     * Static, so it can be built and filled without an outer model instance.
     */
    public static class MoreUrlBean{
        private String goToShopId;
        private String urlParam;
        private String urlType;

        public String getGoToShopId() {
            return goToShopId;
        }

        public void setGoToShopId(String goToShopId) {
            this.goToShopId = goToShopId;
        }

        public String getUrlParam() {
            return urlParam;
        }

        public void setUrlParam(String urlParam) {
            this.urlParam = urlParam;
        }

        public String getUrlType() {
            return urlType;
        }

        public void setUrlType(String urlType) {
            this.urlType = urlType;
        }
    }

    /**
     * Static, so each product entry can be created on its own and then added to params.
     */
    public static class ParamsBean {

        private String purl;
        private String priceTxt;
        private String pimg;
        private String pcode;
        private String pscode;
        private String pname;
        private String spoint;
        private String engMachineFlag;
        /**
         * Price fields are plain strings, so any number formatting or comparison is left to the
         * reader.
         */
        private String arrivalPrice;
        private String prePrice; //定金
        private String snPrice;  //老原价
        private String gbPrice;  //新价格
        private String failCode; //失败项
        /**
         * Label list; stays null until set.
         */
        private List<String> lables;  //商品标签
        private UrlMapBean urlMap; //上屏埋点参数

        public String getPurl() {
            return purl;
        }

        public void setPurl(String purl) {
            this.purl = purl;
        }

        public String getPriceTxt() {
            return priceTxt;
        }

        public void setPriceTxt(String priceTxt) {
            this.priceTxt = priceTxt;
        }

        public String getPimg() {
            return pimg;
        }

        public void setPimg(String pimg) {
            this.pimg = pimg;
        }

        public String getPcode() {
            return pcode;
        }

        public void setPcode(String pcode) {
            this.pcode = pcode;
        }

        public String getPscode() {
            return pscode;
        }

        public void setPscode(String pscode) {
            this.pscode = pscode;
        }

        public String getPname() {
            return pname;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        public String getSpoint() {
            return spoint;
        }

        public void setSpoint(String spoint) {
            this.spoint = spoint;
        }

        public String getEngMachineFlag() {
            return engMachineFlag;
        }

        public void setEngMachineFlag(String engMachineFlag) {
            this.engMachineFlag = engMachineFlag;
        }

        public String getArrivalPrice() {
            return arrivalPrice;
        }

        public void setArrivalPrice(String arrivalPrice) {
            this.arrivalPrice = arrivalPrice;
        }

        public UrlMapBean getUrlMap() {
            return urlMap;
        }

        public void setUrlMap(UrlMapBean urlMap) {
            this.urlMap = urlMap;
        }

        public String getPrePrice() {
            return prePrice;
        }

        public void setPrePrice(String prePrice) {
            this.prePrice = prePrice;
        }

        public String getSnPrice() {
            return snPrice;
        }

        public void setSnPrice(String snPrice) {
            this.snPrice = snPrice;
        }

        public String getGbPrice() {
            return gbPrice;
        }

        public void setGbPrice(String gbPrice) {
            this.gbPrice = gbPrice;
        }

        public List<String> getLables() {
            return lables;
        }

        public void setLables(List<String> lables) {
            this.lables = lables;
        }

        public String getFailCode() {
            return failCode;
        }

        public void setFailCode(String failCode) {
            this.failCode = failCode;
        }
    }
}

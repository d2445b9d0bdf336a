package com.mivaro.mobile.yunxin.ui.bean;

import com.mivaro.mobile.yunxin.ui.bean.robot.RobotMsgTemplate;
import java.util.List;

/**
 * Robot template message (message types 311 and up): the template code and the dialog that the row shows.
 */
public class Template2MsgEntity {
    private String templateCode;
    private Dialog dialog;

    public String getTemplateCode() {
        return templateCode;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void setDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Content of the template; which parts are filled depends on the template code.
     */
    public static class Dialog {
        private String url;
        private List<StrObj> content;
        private List<StrObj> hint;
        private List<CouponObj> couponList;
        private List<ProductObj> productList;
        private List<ActivityObj> activityList;
        private FilterBean filterBean;
        private List<BtnObj> hotWordList;
        private AppraiseBean appraiseBean;
        private ServiceOrderInfo serviceOrderInfo;
        private List<ActionObj> actList;
        private List<BtnObj> btnList;
        private List<EventRecordsBean> eventRecords;
        private ExtendObjBean extendObj;
        private InvoiceObj invoiceObj;
        private EventCardObj eventCardObj;
        private String packageCode;
        private String shipmentNO;

        public String getUrl() {
            return url;
        }

        public List<StrObj> getContent() {
            return content;
        }

        public void setContent(List<StrObj> content) {
            this.content = content;
        }

        public List<StrObj> getHint() {
            return hint;
        }

        public List<CouponObj> getCouponList() {
            return couponList;
        }

        public List<ProductObj> getProductList() {
            return productList;
        }

        public List<ActivityObj> getActivityList() {
            return activityList;
        }

        public FilterBean getFilterBean() {
            return filterBean;
        }

        public List<BtnObj> getHotWordList() {
            return hotWordList;
        }

        public AppraiseBean getAppraiseBean() {
            return appraiseBean;
        }

        public ServiceOrderInfo getServiceOrderInfo() {
            return serviceOrderInfo;
        }

        public List<ActionObj> getActList() {
            return actList;
        }

        public List<BtnObj> getBtnList() {
            return btnList;
        }

        public List<EventRecordsBean> getEventRecords() {
            return eventRecords;
        }

        public ExtendObjBean getExtendObj() {
            return extendObj;
        }

        /**
         * The product and the return reasons of an alteration (return/exchange) apply, template 2003.
         */
        public EventCardObj getEventCardObj() {
            return eventCardObj;
        }

        public InvoiceObj getInvoiceObj() {
            return invoiceObj;
        }

        public String getPackageCode() {
            return packageCode;
        }

        public String getShipmentNO() {
            return shipmentNO;
        }
    }

    /**
     * One run of text, with its style and the event a click on it runs.
     */
    public static class StrObj {
        private String text;
        private String color;
        private String strong;
        private String underline;
        private EventObj event;
        private String from;
        private String companyId;
        private String tranferType;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getColor() {
            return color;
        }

        public String getStrong() {
            return strong;
        }

        public String getUnderline() {
            return underline;
        }

        public EventObj getEvent() {
            return event;
        }

        public String getFrom() {
            return from;
        }

        public String getCompanyId() {
            return companyId;
        }

        public String getTranferType() {
            return tranferType;
        }
    }

    /**
     * What a click does: type url, send, route, command or openBottom, with tracking keys and values.
     */
    public static class EventObj {
        private String type;
        private String url;
        private String sendText;
        private String adTypeCode;
        private String adId;
        private RobotMsgTemplate.Command command;
        private String openBottomType;
        private String bpKeys;
        private String bpValues;
        private String yxKeys;
        private String yxValues;
        private String bizCode;
        private String commodityInfos;

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getSendText() {
            return sendText;
        }

        public String getAdTypeCode() {
            return adTypeCode;
        }

        public String getAdId() {
            return adId;
        }

        public RobotMsgTemplate.Command getCommand() {
            return command;
        }

        public String getOpenBottomType() {
            return openBottomType;
        }

        public String getBpKeys() {
            return bpKeys;
        }

        public void setBpKeys(String bpKeys) {
            this.bpKeys = bpKeys;
        }

        public String getBpValues() {
            return bpValues;
        }

        public void setBpValues(String bpValues) {
            this.bpValues = bpValues;
        }

        public String getYxKeys() {
            return yxKeys;
        }

        public String getYxValues() {
            return yxValues;
        }

        public String getBizCode() {
            return bizCode;
        }

        public String getCommodityInfos() {
            return commodityInfos;
        }
    }

    public static class ActionObj {
        private String text;
        private EventObj event;

        public String getText() {
            return text;
        }

        public EventObj getEvent() {
            return event;
        }
    }

    public static class BtnObj {
        private String text;
        private EventObj event;

        public String getText() {
            return text;
        }

        public EventObj getEvent() {
            return event;
        }
    }

    /** A hot activity of a pre-sale card: title, picture and what a tap does. */
    public static class ActivityObj {
        private String title;
        private String imgUrl;
        private EventObj event;

        public String getTitle() {
            return title;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public EventObj getEvent() {
            return event;
        }
    }

    public static class CouponObj {
        private String activityId;
        private String couponEndTime;
        private String couponName;
        private String couponRulesId;
        private String couponRulesName;
        private String couponShowType;
        private String couponTypeNumber;
        private String couponValue;
        private String couponStatus;

        public String getActivityId() {
            return activityId;
        }

        public String getCouponEndTime() {
            return couponEndTime;
        }

        public String getCouponName() {
            return couponName;
        }

        public String getCouponRulesId() {
            return couponRulesId;
        }

        public String getCouponRulesName() {
            return couponRulesName;
        }

        public String getCouponShowType() {
            return couponShowType;
        }

        public String getCouponTypeNumber() {
            return couponTypeNumber;
        }

        public String getCouponValue() {
            return couponValue;
        }

        public String getCouponStatus() {
            return couponStatus;
        }

        public void setCouponStatus(String couponStatus) {
            this.couponStatus = couponStatus;
        }
    }

    public static class ProductObj {
        private String title;
        private String description;
        private String imgUrl;
        private String price;
        private String priceRange;
        private String qualityStar;
        private FilterObj appraise;
        private EventObj event;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getPrice() {
            return price;
        }

        public String getPriceRange() {
            return priceRange;
        }

        public String getQualityStar() {
            return qualityStar;
        }

        public FilterObj getAppraise() {
            return appraise;
        }

        public EventObj getEvent() {
            return event;
        }
    }

    public static class FilterBean {
        private List<FilterObj> filterList;

        public List<FilterObj> getFilterList() {
            return filterList;
        }
    }

    public static class FilterObj {
        private String text;
        private String keyWord;
        private String filterFlag;
        private String filterName;
        private String filterValue;
        private EventObj event;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setKeyWord(String keyWord) {
            this.keyWord = keyWord;
        }

        public String getFilterFlag() {
            return filterFlag;
        }

        public void setFilterName(String filterName) {
            this.filterName = filterName;
        }

        public void setFilterValue(String filterValue) {
            this.filterValue = filterValue;
        }

        public EventObj getEvent() {
            return event;
        }

        public void setEvent(EventObj event) {
            this.event = event;
        }
    }

    public static class AppraiseBean {
        private List<AppraiseLabelObj> labelList;
        private List<CommodityReview> commodityReviewList;

        public List<AppraiseLabelObj> getLabelList() {
            return labelList;
        }

        public List<CommodityReview> getCommodityReviewList() {
            return commodityReviewList;
        }
    }

    public static class AppraiseLabelObj {
        private String labelName;
        private String labelCnt;

        public String getLabelName() {
            return labelName;
        }

        public String getLabelCnt() {
            return labelCnt;
        }
    }

    public static class CommodityReview {
        private String nickName;
        private String imgUrl;
        private String content;

        public String getNickName() {
            return nickName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getContent() {
            return content;
        }
    }

    public static class EventCardObj {
        private String commodityName;
        private String commodityPicUrl;
        private String quantity;
        private String returnAmount;
        private List<ReturnReasonsBean> returnReasons;

        public List<ReturnReasonsBean> getReturnReasons() {
            return returnReasons;
        }

        public String getCommodityName() {
            return commodityName;
        }

        public String getCommodityPicUrl() {
            return commodityPicUrl;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getReturnAmount() {
            return returnAmount;
        }

        public static class ReturnReasonsBean {
            private String retReasonCode;
            private String retReason;
            private String returnDesc;

            public String getRetReasonCode() {
                return retReasonCode;
            }

            public void setRetReasonCode(String retReasonCode) {
                this.retReasonCode = retReasonCode;
            }

            public String getRetReason() {
                return retReason;
            }

            public void setRetReason(String retReason) {
                this.retReason = retReason;
            }

            public String getReturnDesc() {
                return returnDesc;
            }

            public void setReturnDesc(String returnDesc) {
                this.returnDesc = returnDesc;
            }
        }
    }

    public static class InvoiceObj {
        private String title;
        private String type;
        private String amount;

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getAmount() {
            return amount;
        }
    }

    /** One step of a logistics or after-sale progress: when and what happened. */
    public static class EventRecordsBean {
        private String time;
        private String content;

        public String getTime() {
            return time;
        }

        public String getContent() {
            return content;
        }
    }

    public static class ExtendObjBean {
        private String storeId;
        private String productId;

        public String getStoreId() {
            return storeId;
        }

        public String getProductId() {
            return productId;
        }
    }

    /**
     * Service order to book an installation or repair for, or to edit.
     */
    public static class ServiceOrderInfo {
        private String proName;
        private String orderChannel;
        private String memberCode;
        private String omsOrderId;
        private String omsOrderItemId;
        private String asomOrderId;
        private String asomOrderItemId;
        private String createCount;
        private String userName;
        private String phone;
        private String detailAddress;
        private ProvBean prov;
        private CityBean city;
        private DistBean dist;
        private TownBean town;
        private List<FaultInfosBean> faultInfos;
        private List<ServiceTimesBean> serviceTimes;

        public String getProName() {
            return proName;
        }

        public String getOrderChannel() {
            return orderChannel;
        }

        public String getMemberCode() {
            return memberCode;
        }

        public String getOmsOrderId() {
            return omsOrderId;
        }

        public String getOmsOrderItemId() {
            return omsOrderItemId;
        }

        public String getAsomOrderId() {
            return asomOrderId;
        }

        public String getAsomOrderItemId() {
            return asomOrderItemId;
        }

        public String getCreateCount() {
            return createCount;
        }

        public String getUserName() {
            return userName;
        }

        public String getPhone() {
            return phone;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public ProvBean getProv() {
            return prov;
        }

        public CityBean getCity() {
            return city;
        }

        public DistBean getDist() {
            return dist;
        }

        public TownBean getTown() {
            return town;
        }

        public List<FaultInfosBean> getFaultInfos() {
            return faultInfos;
        }

        public List<ServiceTimesBean> getServiceTimes() {
            return serviceTimes;
        }

        public static class ProvBean {
            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }
        }

        public static class CityBean {
            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }
        }

        public static class DistBean {
            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }
        }

        public static class TownBean {
            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }
        }

        public static class FaultInfosBean {
            private String sysTroubleCode;
            private String sysTroubleDesc;

            public String getSysTroubleCode() {
                return sysTroubleCode;
            }

            public String getSysTroubleDesc() {
                return sysTroubleDesc;
            }
        }

        public static class ServiceTimesBean {
            private String timeCode;
            private String dateTime;

            public String getTimeCode() {
                return timeCode;
            }

            public String getDateTime() {
                return dateTime;
            }
        }
    }
}

/*
 * Holds a list of floor models: an envelope with api, code, msg, v and version wraps a list of
 * DataBean entries. Each entry may carry a list of TagBean elements and a nested list of child
 * DataBean nodes. All three classes can travel as an Android Parcel and through Java
 * serialization. In a Parcel, each writeToParcel writes its fields in a fixed order that its
 * Parcel constructor must read back in the same order and type. DataBean also holds several
 * objects that the Parcel path leaves out, and compareTo with equalList lets a caller test whether
 * two entries hold the same tags and child nodes.
 */
package com.mivaro.mobile.lsy.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * 模型列表数据bean
 */
public class PSCFloorModelNew implements Serializable,Parcelable {

    private String api;
    private String code;
    private String msg;
    private String v;
    /**
     * Primitive int, so it reads 0 until set, unlike the string fields, which stay null.
     */
    private int version;
    /**
     * May be null; the Parcel path keeps a null list null instead of turning it into an empty one.
     */
    private List<DataBean> data;

    public String getApi() {
        return api;
    }

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getV() {
        return v;
    }

    public int getVersion() {
        return version;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setV(String v) {
        this.v = v;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * Fixes the Java serialization identity; changing it makes streams written with the old value
     * fail to deserialize.
     */
    private static final long serialVersionUID = -3579713311829349879L;
    /**
     * Android uses this to rebuild the envelope through the protected Parcel constructor; newArray
     * only allocates an array of nulls.
     */
    public static final Creator<PSCFloorModelNew> CREATOR = new Creator<PSCFloorModelNew>() {
        @Override
        public PSCFloorModelNew createFromParcel(Parcel in) {
            return new PSCFloorModelNew(in);
        }

        @Override
        public PSCFloorModelNew[] newArray(int size) {
            return new PSCFloorModelNew[size];
        }
    };

    public PSCFloorModelNew() {

    }



    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the four strings, then version, then the data list, in the order the Parcel
     * constructor reads them; a new field must go in at the same position in both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.api);
        dest.writeString(this.code);
        dest.writeString(this.msg);
        dest.writeString(this.v);
        dest.writeInt(this.version);
        // writeTypedList writes a null marker for a null list, and createTypedArrayList turns that
        // marker back into null.
        dest.writeTypedList(this.data);
    }

    /**
     * Mirror of writeToParcel; each entry of data is rebuilt through DataBean.CREATOR, which in
     * turn rebuilds that entry's child nodes.
     */
    protected PSCFloorModelNew(Parcel in) {
        this.api = in.readString();
        this.code = in.readString();
        this.msg = in.readString();
        this.v = in.readString();
        this.version = in.readInt();
        this.data = in.createTypedArrayList(DataBean.CREATOR);
    }

    /**
     * One floor entry. Its plain fields, tag, nodes, dataBeanNiceGoods and the ranking image list
     * cross a Parcel, while the runtime objects declared after topType do not.
     */
    public static class DataBean implements Comparable<DataBean>,Parcelable,Serializable{
        private int elementShowNumber;
        private int elementType;
        private String modelFullCode;
        private int modelFullId;
        private int modelId;
        private int pmodelFullId;
        private int sequence;
        private String bgUrl;
        /**
         * False until set, and carried through a Parcel as one byte.
         */
        private boolean isNotShow;
        private String isLiveShow; //是否有直播标识
        private String bgColor;
        /**
         * New instances start at "0"; the Parcel constructor replaces it with whatever was
         * written, which can be null.
         */
        private String topType = "0";
        /**
         * This field and the next four are not written by writeToParcel, so an entry rebuilt from
         * a Parcel has them null and they must be set again if needed.
         */
        private PrototypeAnalysisDataResp.DataBean prototypeDataBean;//原型解析数据类
        private GsHomeShortMenuResp.DataBean homeShortMenuResp;
        private UnReadNumResp unReadNum; //未读消息数
        private GSHomeNoticeListReq noticeListReq ; //首页公告
        private ToDoBean.DataBean toDoBean ;
        /**
         * Package-private, unlike the other fields; it is parcelled as a string list, so a null
         * list comes back null.
         */
        List<String> mRankingImageUrls;

        /**
         * Children of the same type, so entries can form a tree; compareTo compares them through
         * equalList.
         */
        private List<DataBean> nodes;
        private PSCHomeProductModel2.DataBean dataBeanNiceGoods;//商品模块数据
        /**
         * Compared by compareTo through equalList, and parcelled with TagBean.CREATOR.
         */
        private List<TagBean> tag;

        public boolean isRefresh() {
            return isRefresh;
        }

        public void setRefresh(boolean refresh) {
            isRefresh = refresh;
        }

        /**
         * New instances start as true; the value crosses a Parcel as a single byte.
         */
        private boolean isRefresh = true;

        public int getSequence() {
            return sequence;
        }

        public int getElementShowNumber() {
            return elementShowNumber;
        }

        public String getBgColor() {
            return bgColor;
        }

        public String getBgUrl() {
            return bgUrl;
        }

        public int getElementType() {
            return elementType;
        }

        public String getModelFullCode() {
            return modelFullCode;
        }

        public int getModelFullId() {
            return modelFullId;
        }

        public List<DataBean> getNodes() {
            return nodes;
        }

        public int getModelId() {
            return modelId;
        }

        public PrototypeAnalysisDataResp.DataBean getPrototypeDataBean() {
            return prototypeDataBean;
        }

        public void setPrototypeDataBean(PrototypeAnalysisDataResp.DataBean prototypeDataBean) {
            this.prototypeDataBean = prototypeDataBean;
        }

        public GsHomeShortMenuResp.DataBean getHomeShortMenuResp() {
            return homeShortMenuResp;
        }

        public void setHomeShortMenuResp(GsHomeShortMenuResp.DataBean homeShortMenuResp) {
            this.homeShortMenuResp = homeShortMenuResp;
        }

        public UnReadNumResp getUnReadNum() {
            return unReadNum;
        }

        public void setUnReadNum(UnReadNumResp unReadNum) {
            this.unReadNum = unReadNum;
        }

        public ToDoBean.DataBean getToDoBean() {
            return toDoBean;
        }

        public void setToDoBean(ToDoBean.DataBean toDoBean) {
            this.toDoBean = toDoBean;
        }

        public int getPmodelFullId() {
            return pmodelFullId;
        }

        public List<TagBean> getTag() {
            return tag;
        }

        public GSHomeNoticeListReq getNoticeListReq() {
            return noticeListReq;
        }

        public void setNoticeListReq(GSHomeNoticeListReq noticeListReq) {
            this.noticeListReq = noticeListReq;
        }

        public void setSequence(int sequence) {
            this.sequence = sequence;
        }

        public void setElementShowNumber(int elementShowNumber) {
            this.elementShowNumber = elementShowNumber;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }

        public void setBgUrl(String bgUrl) {
            this.bgUrl = bgUrl;
        }

        public void setElementType(int elementType) {
            this.elementType = elementType;
        }

        public void setModelFullCode(String modelFullCode) {
            this.modelFullCode = modelFullCode;
        }

        public void setModelFullId(int modelFullId) {
            this.modelFullId = modelFullId;
        }

        public void setModelId(int modelId) {
            this.modelId = modelId;
        }

        public void setNodes(List<DataBean> nodes) {
            this.nodes = nodes;
        }

        public void setPmodelFullId(int pmodelFullId) {
            this.pmodelFullId = pmodelFullId;
        }

        public void setTag(List<TagBean> tag) {
            this.tag = tag;
        }

        /**
         * Returns the raw string flag rather than a boolean, and null when it was never set.
         */
        public String isLiveShow() {
            return isLiveShow;
        }

        /**
         * Reads the isNotShow field, which is false unless set.
         */
        public boolean getNotShow() {
            return isNotShow;
        }

        public void setNotShow(boolean notShow) {
            isNotShow = notShow;
        }

        public String getTopType() {
            return topType;
        }

        public void setTopType(String topType) {
            this.topType = topType;
        }

        public void setLiveShow(String liveShow) {
            isLiveShow = liveShow;
        }

        public PSCHomeProductModel2.DataBean getDataBeanNiceGoods() {
            return dataBeanNiceGoods;
        }

        public void setDataBeanNiceGoods(PSCHomeProductModel2.DataBean dataBeanNiceGoods) {
            this.dataBeanNiceGoods = dataBeanNiceGoods;
        }

        public List<String> getmRankingImageUrls() {
            return mRankingImageUrls;
        }

        public void setmRankingImageUrls(List<String> mRankingImageUrls) {
            this.mRankingImageUrls = mRankingImageUrls;
        }

        public DataBean() {
        }


        /**
         * One element inside a floor entry, with link, picture, product and vendor data. Only the
         * fields listed in writeToParcel survive a Parcel trip; completionSituationBean, for one,
         * is not among them and comes back null.
         */
        public static class TagBean implements Parcelable ,Serializable{

            private String color;
            private String elementDesc;
            private String elementName;
            private int elementType;
            private int linkType;
            private String linkUrl;
            private int modelFullId;
            private String picUrl;
            private String productSpecialFlag;
            private int sequence;
            private int templateFullId;
            private String trickPoint;
            private String vendorCode;
            private String domain;

            public String getShopPicUrl() {
                return shopPicUrl;
            }

            public void setShopPicUrl(String shopPicUrl) {
                this.shopPicUrl = shopPicUrl;
            }

            private String shopPicUrl;

            public String getPartnumber() {
                return partnumber;
            }

            public void setPartnumber(String partnumber) {
                this.partnumber = partnumber;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getSaleOut() {
                return saleOut;
            }

            public void setSaleOut(String saleOut) {
                this.saleOut = saleOut;
            }

            public String getPicUrl1() {
                return picUrl1;
            }

            public void setPicUrl1(String picUrl1) {
                this.picUrl1 = picUrl1;
            }

            public String getCommdityName() {
                return commdityName;
            }

            public void setCommdityName(String commdityName) {
                this.commdityName = commdityName;
            }

            private String partnumber;

            private String price;
            private String saleOut;
            private String picUrl1;
            private String commdityName;
            private String findSourceCode;
            public String getFindSourceCode() {
                return findSourceCode;
            }

            public void setFindSourceCode(String findSourceCode) {
                this.findSourceCode = findSourceCode;
            }
            /**
             * 会场数据采集
             */
            private CmsCompletionSituationBean completionSituationBean;

            public CmsCompletionSituationBean getCompletionSituationBean() {

                return completionSituationBean;
            }

            public void setCompletionSituationBean(CmsCompletionSituationBean completionSituationBean) {
                this.completionSituationBean = completionSituationBean;
            }

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public String getElementDesc() {
                return elementDesc;
            }

            public void setElementDesc(String elementDesc) {
                this.elementDesc = elementDesc;
            }

            public String getElementName() {
                return elementName;
            }

            public void setElementName(String elementName) {
                this.elementName = elementName;
            }

            public int getElementType() {
                return elementType;
            }

            public void setElementType(int elementType) {
                this.elementType = elementType;
            }

            public int getLinkType() {
                return linkType;
            }

            public void setLinkType(int linkType) {
                this.linkType = linkType;
            }

            public String getLinkUrl() {
                return linkUrl;
            }

            public void setLinkUrl(String linkUrl) {
                this.linkUrl = linkUrl;
            }

            public int getModelFullId() {
                return modelFullId;
            }

            public void setModelFullId(int modelFullId) {
                this.modelFullId = modelFullId;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public String getProductSpecialFlag() {
                return productSpecialFlag;
            }

            public void setProductSpecialFlag(String productSpecialFlag) {
                this.productSpecialFlag = productSpecialFlag;
            }

            public int getSequence() {
                return sequence;
            }

            public void setSequence(int sequence) {
                this.sequence = sequence;
            }

            public int getTemplateFullId() {
                return templateFullId;
            }

            public void setTemplateFullId(int templateFullId) {
                this.templateFullId = templateFullId;
            }

            public String getTrickPoint() {
                return trickPoint;
            }

            public void setTrickPoint(String trickPoint) {
                this.trickPoint = trickPoint;
            }

            public String getVendorCode() {
                return vendorCode;
            }

            public void setVendorCode(String vendorCode) {
                this.vendorCode = vendorCode;
            }

            public String getDomain() {
                return domain;
            }

            public void setDomain(String domain) {
                this.domain = domain;
            }



            /**
             * Fixes the Java serialization identity of TagBean independently of the outer classes.
             */
            private static final long serialVersionUID = -2298409960039974142L;
            /**
             * Rebuilds tags through the protected Parcel constructor; the outer DataBean passes it
             * to createTypedArrayList for its tag list.
             */
            public static final Parcelable.Creator<TagBean> CREATOR = new Parcelable.Creator<TagBean>() {
                @Override
                public TagBean createFromParcel(Parcel in) {
                    return new TagBean(in);
                }

                @Override
                public TagBean[] newArray(int size) {
                    return new TagBean[size];
                }
            };

            public TagBean() {
            }


            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes five ints and fifteen strings interleaved in a fixed order. The constructor
             * below reads them back identically, so a change in order or type on one side shifts
             * every later field.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.color);
                dest.writeString(this.elementDesc);
                dest.writeString(this.elementName);
                dest.writeInt(this.elementType);
                dest.writeInt(this.linkType);
                dest.writeString(this.linkUrl);
                dest.writeInt(this.modelFullId);
                dest.writeString(this.picUrl);
                dest.writeString(this.productSpecialFlag);
                dest.writeInt(this.sequence);
                dest.writeInt(this.templateFullId);
                dest.writeString(this.trickPoint);
                dest.writeString(this.vendorCode);
                dest.writeString(this.shopPicUrl);
                dest.writeString(this.partnumber);
                dest.writeString(this.price);
                dest.writeString(this.saleOut);
                dest.writeString(this.picUrl1);
                dest.writeString(this.commdityName);
                dest.writeString(this.findSourceCode);
            }

            /**
             * Mirror of writeToParcel, reading the same ints and strings in the same sequence.
             */
            protected TagBean(Parcel in) {
                this.color = in.readString();
                this.elementDesc = in.readString();
                this.elementName = in.readString();
                this.elementType = in.readInt();
                this.linkType = in.readInt();
                this.linkUrl = in.readString();
                this.modelFullId = in.readInt();
                this.picUrl = in.readString();
                this.productSpecialFlag = in.readString();
                this.sequence = in.readInt();
                this.templateFullId = in.readInt();
                this.trickPoint = in.readString();
                this.vendorCode = in.readString();
                this.shopPicUrl = in.readString();
                this.partnumber = in.readString();
                this.price = in.readString();
                this.saleOut = in.readString();
                this.picUrl1 = in.readString();
                this.commdityName = in.readString();
                this.findSourceCode = in.readString();
            }
        }

        /**
         * Two lists count as equal when they have the same size and b contains every element of a,
         * so order is ignored and duplicates are not counted: a=[x, x, y] and b=[x, y, y] both
         * have size 3, and b contains x and y, so the result is true. Elements are matched with
         * equals, which neither DataBean nor TagBean overrides, so tags and nodes match only when
         * they are the very same instances. Both lists must be non-null.
         */
        public boolean equalList(List a, List b) {
            if (a.size() != b.size())
                return false;
            if(b.containsAll(a))
                return true;
            return false;
        }

        /**
         * 0 表示相等，否则返回 -1
         */
        @Override
        public int compareTo(DataBean bean) {
            // The argument's tag and nodes must both be present and non-empty, or the result is -1
            // before this entry is examined, so two entries that both lack tags never compare as
            // 0.
            if (bean.getTag() == null)
                return -1;
            if (bean.getNodes() == null)
                return -1;
            if (bean.getTag().size() <= 0)
                return -1;
            if (bean.getNodes().size() <= 0)
                return -1;
            // A null list on this entry gives -1. For example, if both entries hold the same two
            // TagBean instances in swapped order and the same node instances, every check passes
            // and the result is 0; the result is never positive.
            if (this.tag == null || !equalList(this.tag, bean.getTag()))
                return -1;
            if (this.nodes == null || !equalList(this.nodes, bean.getNodes()))
                return -1;
            return 0;
        }



        /**
         * Fixes the Java serialization identity of DataBean.
         */
        private static final long serialVersionUID = 1565168757813042169L;
        /**
         * Rebuilds entries from a Parcel; the Parcel constructor also passes it for nodes, so a
         * tree of children is restored level by level.
         */
        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };



        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The fields are written in a fixed order that the constructor below repeats exactly; the
         * two booleans go out as a single byte each, 1 for true and 0 for false.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.elementShowNumber);
            dest.writeInt(this.elementType);
            dest.writeString(this.modelFullCode);
            dest.writeInt(this.modelFullId);
            dest.writeInt(this.modelId);
            dest.writeInt(this.pmodelFullId);
            dest.writeInt(this.sequence);
            dest.writeString(this.bgUrl);
            dest.writeByte(this.isNotShow ? (byte) 1 : (byte) 0);
            dest.writeString(this.isLiveShow);
            dest.writeString(this.bgColor);
            dest.writeString(this.topType);
            // writeParcelable records the concrete class before the object, and the constructor
            // reads it back with the class loader of PSCHomeProductModel2.DataBean; a null value
            // travels as a null marker and returns null.
            dest.writeParcelable(this.dataBeanNiceGoods,flags);
            dest.writeByte(this.isRefresh ? (byte) 1 : (byte) 0);
            // Null tag or node lists are written as a null marker and come back null rather than
            // empty.
            dest.writeTypedList(this.tag);
            dest.writeTypedList(this.nodes);
            dest.writeStringList(this.mRankingImageUrls);
        }

        /**
         * Mirror of writeToParcel. The runtime objects such as prototypeDataBean and unReadNum are
         * not read here and stay null.
         */
        protected DataBean(Parcel in) {
            isRefresh = true;
            this.elementShowNumber = in.readInt();
            this.elementType = in.readInt();
            this.modelFullCode = in.readString();
            this.modelFullId = in.readInt();
            this.modelId = in.readInt();
            this.pmodelFullId = in.readInt();
            this.sequence = in.readInt();
            this.bgUrl = in.readString();
            // Any nonzero byte counts as true, matching the 1 or 0 that writeToParcel emits.
            this.isNotShow = in.readByte() != 0;
            this.isLiveShow = in.readString();
            this.bgColor = in.readString();
            this.topType = in.readString();
            this.dataBeanNiceGoods = in.readParcelable(PSCHomeProductModel2.DataBean.class.getClassLoader());
            this.isRefresh = in.readByte() != 0;
            this.tag = in.createTypedArrayList(TagBean.CREATOR);
            // Inside DataBean, CREATOR resolves to DataBean.CREATOR, so each child node is rebuilt
            // by this same constructor, recursively.
            this.nodes = in.createTypedArrayList(CREATOR);
            this.mRankingImageUrls = in.createStringArrayList();
        }
    }

}

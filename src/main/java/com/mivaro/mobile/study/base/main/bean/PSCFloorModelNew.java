/*
 * Holds a response made of a header (api, code, msg, v, version) and a list of floor entries. Each
 * entry can carry display tags, a nested list of child entries of the same type, and several
 * optional attached payloads. Every level implements Parcelable by hand: writeToParcel and the
 * protected Parcel constructor must visit fields in exactly the same order, and each CREATOR is
 * what Android calls to rebuild a single object or a typed list. Because DataBean nests through
 * nodes, writing a floor writes its whole subtree with writeTypedList, and reading rebuilds it
 * through DataBean.CREATOR. DataBean.compareTo acts as an equality test over tag and node lists,
 * while TagBean.compareTo orders by sequence.
 */
package com.mivaro.mobile.study.base.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.study.lesson.bean.SpecialTopicLessonBean;
import com.mivaro.mobile.study.live.bean.LiveDeatailInfoResp;

import java.io.Serializable;
import java.util.List;

/**
 * 名称：新楼层结构
 */
public class PSCFloorModelNew implements Serializable, Parcelable {

    /**
     * Fixed so that Java serialization keeps matching this class when fields are added; changing
     * it makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = -3579713211829559879L;

    private String api;
    private String code;
    private String msg;
    private String v;
    private int version;
    /**
     * Top-level floor list, written last in writeToParcel and read last in the Parcel constructor;
     * a null list round-trips as null.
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
     * One floor entry. specialTopicLessonBean, liveDeatailInfoResp and tabIndex are not written to
     * a parcel, so a copy rebuilt from a parcel has the first two null and tabIndex at its initial
     * -1.
     */
    public static class DataBean implements Comparable<DataBean>, Parcelable, Serializable {
        /**
         * Used by createTypedArrayList for both the top-level data list and every nodes list, so
         * rebuilding children recurses through this object.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
        private static final long serialVersionUID = 1565168759613042169L;

        /**
         * Starts as "0" for instances made with the no-arg constructor; the Parcel constructor
         * overwrites it with whatever was written, null included.
         */
        private String topType = "0";
        private int elementShowNumber;
        private int elementType;
        private String modelFullCode;
        private int modelFullId;
        private int modelId;
        private int pmodelFullId;

        private String bgUrl;
        private List<TagBean> tag;
        /**
         * Child entries of the same type, which makes each floor the root of a tree; compareTo
         * requires the argument's list to be non-null and non-empty.
         */
        private List<DataBean> nodes;

        private String bgColor;

        /**
         * Package-private, unlike the other fields, so code in this package can reach it without
         * the accessor.
         */
        List<String> mRankingImageUrls;
        private SpecialTopicLessonBean specialTopicLessonBean;

        private String isLiveShow;
        private LiveDeatailInfoResp liveDeatailInfoResp;
        private PSCHomeProductModel2.DataBean dataBeanNiceGoods;

        private  boolean isNotShow;

        private int  sequence;

        /**
         * isRefresh starts true and tabIndex starts -1; of these two, only isRefresh travels
         * through a parcel.
         */
        private boolean isRefresh = true;
        private int tabIndex = -1;


        public DataBean() {
        }

        public static Creator<DataBean> getCREATOR() {
            return CREATOR;
        }


        /**
         * Treats two lists as equal when their sizes match and o2 contains every element of o1,
         * ignoring order. containsAll relies on equals, which neither DataBean nor TagBean
         * overrides, so elements match only when they are the same object. Duplicates are not
         * counted: [a, a] against [a, b] has equal size, and o2 contains a, so the result is true.
         * A null list throws from size().
         */
        public boolean equalList(List o1, List o2) {
            if (o1.size() != o2.size()) {
                return false;
            } else if (o2.containsAll(o1)) {
                return true;
            }

            return false;
        }

        /**
         * Returns 0 only when o has non-null, non-empty tag and nodes lists and this entry's tag
         * and nodes each pass equalList against them; every other case returns -1, and a positive
         * result never occurs. For example, this.tag [t1, t2] against o.tag [t2, t1] with matching
         * nodes gives 0, while an o with an empty nodes list gives -1 before any list is compared.
         */
        @Override
        public int compareTo(DataBean o) {
            // Checked first so that equalList never receives a null or empty list from o.
            if (o.getTag() == null || o.getNodes() == null
                    || o.getTag().size() <= 0 || o.getNodes().size() <= 0) {
               return -1;
            }

            // this.tag and this.nodes are passed as o1. A null one on this entry counts as a
            // mismatch.
            if (this.tag == null || !equalList(this.tag,o.getTag())){
                return -1;
            }

            // Reached only after the tags matched; the same null and equalList rule is applied to
            // the child lists.
            if (this.nodes == null || !equalList(this.nodes,o.getNodes())){
                return -1;
            }

            return 0;

        }


        public int getElementShowNumber() {
            return elementShowNumber;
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

        public int getModelId() {
            return modelId;
        }

        public int getPmodelFullId() {
            return pmodelFullId;
        }

        public String getBgUrl() {
            return bgUrl;
        }

        public List<TagBean> getTag() {
            return tag;
        }

        public List<DataBean> getNodes() {
            return nodes;
        }


        public void setElementShowNumber(int elementShowNumber) {
            this.elementShowNumber = elementShowNumber;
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

        public void setPmodelFullId(int pmodelFullId) {
            this.pmodelFullId = pmodelFullId;
        }

        public void setBgUrl(String bgUrl) {
            this.bgUrl = bgUrl;
        }

        public void setTag(List<TagBean> tag) {
            this.tag = tag;
        }

        public void setNodes(List<DataBean> nodes) {
            this.nodes = nodes;
        }

        public String getBgColor() {
            return bgColor;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }

        public boolean getNotShow() {
            return isNotShow;
        }

        public void setNotShow(boolean notShow) {
            isNotShow = notShow;
        }
        public List<String> getmRankingImageUrls() {
            return mRankingImageUrls;
        }

        public void setmRankingImageUrls(List<String> mRankingImageUrls) {
            this.mRankingImageUrls = mRankingImageUrls;
        }
        public SpecialTopicLessonBean getSpecialTopicLessonBean() {
            return specialTopicLessonBean;
        }

        public void setSpecialTopicLessonBean(SpecialTopicLessonBean specialTopicLessonBean) {
            this.specialTopicLessonBean = specialTopicLessonBean;
        }
        public LiveDeatailInfoResp getLiveDeatailInfoResp() {
            return liveDeatailInfoResp;
        }

        /**
         * Returns the String field isLiveShow, not a boolean; it is null when never set or when
         * null was parceled.
         */
        public String isLiveShow() {
            return isLiveShow;
        }


        /**
         * The only setter for liveDeatailInfoResp; the value it stores is not written by
         * writeToParcel.
         */
        public void setLiveHomePageResp(LiveDeatailInfoResp liveDeatailInfoResp) {
            this.liveDeatailInfoResp = liveDeatailInfoResp;
        }

        public void setLiveShow(String liveShow) {
            isLiveShow = liveShow;
        }

        /**
         * Reads fields in the exact order writeToParcel wrote them. A change to one method needs
         * the same change at the same position in the other, or every later read lands on the
         * wrong field. Booleans come back from a byte, where any non-zero value is true.
         */
        protected DataBean(Parcel in) {
            elementShowNumber = in.readInt();
            elementType = in.readInt();
            modelFullCode = in.readString();
            modelFullId = in.readInt();
            modelId = in.readInt();
            pmodelFullId = in.readInt();
            sequence = in.readInt();
            bgUrl = in.readString();
            isNotShow = in.readByte() != 0;
            isLiveShow = in.readString();
            bgColor = in.readString();
            topType = in.readString();
            // Uses the class loader of PSCHomeProductModel2.DataBean so the parcel can instantiate
            // that type; a null written by writeParcelable reads back as null.
            dataBeanNiceGoods = in.readParcelable(PSCHomeProductModel2.DataBean.class.getClassLoader());
            isRefresh = in.readByte() != 0;
            tag = in.createTypedArrayList(TagBean.CREATOR);
            // Recurses through this class's CREATOR, so each child is rebuilt by this same
            // constructor, down to leaves whose nodes list was written as null or empty.
            nodes = in.createTypedArrayList(CREATOR);
            mRankingImageUrls = in.createStringArrayList();
        }


        public PSCHomeProductModel2.DataBean getDataBeanNiceGoods() {
            return dataBeanNiceGoods;
        }

        public void setDataBeanNiceGoods(PSCHomeProductModel2.DataBean dataBeanNiceGoods) {
            this.dataBeanNiceGoods = dataBeanNiceGoods;
        }

        public boolean isRefresh() {
            return isRefresh;
        }

        public void setRefresh(boolean refresh) {
            isRefresh = refresh;
        }

        public int getTabIndex() {
            return tabIndex;
        }

        public void setTabIndex(int tabIndex) {
            this.tabIndex = tabIndex;
        }


        public void setSequence(int sequence) {
            this.sequence = sequence;
        }

        public int getSequence() {
            return sequence;
        }

        public String getTopType() {
            return topType;
        }

        public void setTopType(String topType) {
            this.topType = topType;
        }

        /**
         * Writes the scalar fields first, then the optional nested goods object, then the three
         * lists; writing nodes calls each child's writeToParcel in turn. This order is the
         * contract the Parcel constructor reads back.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(elementShowNumber);
            dest.writeInt(elementType);
            dest.writeString(modelFullCode);
            dest.writeInt(modelFullId);
            dest.writeInt(modelId);
            dest.writeInt(pmodelFullId);
            dest.writeInt(sequence);
            dest.writeString(bgUrl);
            // Stored as byte 1 or 0 to pair with readByte() != 0 in the constructor.
            dest.writeByte((byte) (isNotShow ? 1 : 0));
            dest.writeString(isLiveShow);
            dest.writeString(bgColor);
            dest.writeString(topType);
            dest.writeParcelable(dataBeanNiceGoods, flags);
            dest.writeByte((byte) (isRefresh ? 1 : 0));
            dest.writeTypedList(tag);
            dest.writeTypedList(nodes);
            dest.writeStringList(mRankingImageUrls);
        }

        @Override
        public int describeContents() {
            return 0;
        }


        /**
         * One tag or product item within a floor, ordered by sequence through compareTo and
         * parceled field by field in the same order by writeToParcel and its Parcel constructor.
         */
        public static class TagBean implements Parcelable, Serializable, Comparable<DataBean.TagBean> {

            public static final Creator<TagBean> CREATOR = new Creator<TagBean>() {
                @Override
                public TagBean createFromParcel(Parcel in) {
                    return new TagBean(in);
                }

                @Override
                public TagBean[] newArray(int size) {
                    return new TagBean[size];
                }
            };
            private static final long serialVersionUID = -2298409960039974142L;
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
            public String getTrickPoint() {
                return trickPoint;
            }

            public void setTrickPoint(String trickPoint) {
                this.trickPoint = trickPoint;
            }
            private String vendorCode;
            public String getVendorCode() {
                return vendorCode;
            }

            public void setVendorCode(String vendorCode) {
                this.vendorCode = vendorCode;
            }

            private String shopPicUrl;
            private String partnumber;
            private String price;
            private String saleOut;
            private String picUrl1;
            private String commdityName;
            private String findSourceCode;
            /**
             * Starts at -1 for new instances and, unlike DataBean.tabIndex, is written to and read
             * from the parcel.
             */
            private int floorIndex = -1;

            public TagBean() {
            }

            public String getColor() {
                return color;
            }

            public String getElementDesc() {
                return elementDesc;
            }

            public String getElementName() {
                return elementName;
            }

            public int getElementType() {
                return elementType;
            }

            public int getLinkType() {
                return linkType;
            }

            public String getLinkUrl() {
                return linkUrl;
            }

            public int getModelFullId() {
                return modelFullId;
            }

            public String getPartnumber() {
                return partnumber;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public String getProductSpecialFlag() {
                return productSpecialFlag;
            }

            public int getSequence() {
                return sequence;
            }

            public int getTemplateFullId() {
                return templateFullId;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public void setElementDesc(String elementDesc) {
                this.elementDesc = elementDesc;
            }

            public void setElementName(String elementName) {
                this.elementName = elementName;
            }

            public void setElementType(int elementType) {
                this.elementType = elementType;
            }

            public void setLinkType(int linkType) {
                this.linkType = linkType;
            }

            public void setLinkUrl(String linkUrl) {
                this.linkUrl = linkUrl;
            }

            public void setModelFullId(int modelFullId) {
                this.modelFullId = modelFullId;
            }

            public void setPartnumber(String partnumber) {
                this.partnumber = partnumber;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public void setProductSpecialFlag(String productSpecialFlag) {
                this.productSpecialFlag = productSpecialFlag;
            }

            public void setSequence(int sequence) {
                this.sequence = sequence;
            }

            public void setTemplateFullId(int templateFullId) {
                this.templateFullId = templateFullId;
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

            public String getShopPicUrl() {
                return shopPicUrl;
            }

            public void setShopPicUrl(String shopPicUrl) {
                this.shopPicUrl = shopPicUrl;
            }

            public String getFindSourceCode() {
                return findSourceCode;
            }

            public void setFindSourceCode(String findSourceCode) {
                this.findSourceCode = findSourceCode;
            }

            public int getFloorIndex() {
                return floorIndex;
            }

            public void setFloorIndex(int floorIndex) {
                this.floorIndex = floorIndex;
            }



            /**
             * Field order must match the TagBean Parcel constructor one for one, with floorIndex
             * last in both.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(color);
                dest.writeString(elementDesc);
                dest.writeString(elementName);
                dest.writeInt(elementType);
                dest.writeInt(linkType);
                dest.writeString(linkUrl);
                dest.writeInt(modelFullId);
                dest.writeString(picUrl);
                dest.writeString(productSpecialFlag);
                dest.writeInt(sequence);
                dest.writeInt(templateFullId);
                dest.writeString(trickPoint);
                dest.writeString(vendorCode);
                dest.writeString(shopPicUrl);
                dest.writeString(partnumber);
                dest.writeString(price);
                dest.writeString(saleOut);
                dest.writeString(picUrl1);
                dest.writeString(commdityName);
                dest.writeString(findSourceCode);
                dest.writeInt(floorIndex);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Returns the difference of the two sequence values, so sequence 3 against 5 gives -2
             * and the item with 3 sorts first; a null argument compares as equal and returns 0.
             */
            @Override
            public int compareTo(DataBean.TagBean o) {
                // 按 sequence 升序
                if (o != null){
                    return sequence - o.sequence;
                }
                return 0 ;
            }

            /**
             * Mirrors writeToParcel: strings written as null read back as null, and floorIndex
             * takes the written value, -1 included.
             */
            protected TagBean(Parcel in) {
                color = in.readString();
                elementDesc = in.readString();
                elementName = in.readString();
                elementType = in.readInt();
                linkType = in.readInt();
                linkUrl = in.readString();
                modelFullId = in.readInt();
                picUrl = in.readString();
                productSpecialFlag = in.readString();
                sequence = in.readInt();
                templateFullId = in.readInt();
                trickPoint = in.readString();
                vendorCode = in.readString();
                shopPicUrl = in.readString();
                partnumber = in.readString();
                price = in.readString();
                saleOut = in.readString();
                picUrl1 = in.readString();
                commdityName = in.readString();
                findSourceCode = in.readString();
                floorIndex = in.readInt();
            }

        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the header strings and version, then the floor list, where each entry writes its own
     * subtree; the Parcel constructor below reads in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(api);
        dest.writeString(code);
        dest.writeString(msg);
        dest.writeString(v);
        dest.writeInt(version);
        dest.writeTypedList(data);
    }

    /**
     * Required by Parcelable so the whole response can be read back from a parcel.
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

    /**
     * Reads the header, then data through DataBean.CREATOR, matching writeToParcel's order.
     */
    protected PSCFloorModelNew(Parcel in) {
        api = in.readString();
        code = in.readString();
        msg = in.readString();
        v = in.readString();
        version = in.readInt();
        data = in.createTypedArrayList(DataBean.CREATOR);
    }
}

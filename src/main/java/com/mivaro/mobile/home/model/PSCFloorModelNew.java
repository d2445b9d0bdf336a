/*
 * Holds a paged home-screen response: four status strings and an int version at the top level,
 * plus a list of DataBean entries that each describe one display module, with TagBean entries and
 * child DataBean nodes nested inside them. Every type here can travel in two ways: Java
 * serialization, and Android Parcel, where writeToParcel and the Parcel constructor must stay in
 * exact step. A parcel carries values by position, not by name, so the read sequence in each
 * constructor must mirror its writeToParcel field by field. DataBean.compareTo uses equalList to
 * decide whether two modules carry matching tag and nodes lists.
 */
package com.mivaro.mobile.home.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.home.bean.CStoreInfoResp;
import com.mivaro.mobile.home.bean.PromotionActivityVO;
import com.mivaro.mobile.home.bean.RecommendResp;
import com.mivaro.mobile.home.bean.SelectListTitleBean;
import com.mivaro.mobile.home.bean.WaterFallCmmdtyBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @category 配送首页数据Model
 */

public class PSCFloorModelNew implements Serializable, Parcelable {

    /**
     * Fixed stream identifier for Java serialization; changing it makes previously serialized
     * instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -3579713211829559879L;
    private String api;
    private String code;
    private String msg;
    private String v;
    private int version;
    /**
     * Stays null until setData or the Parcel constructor assigns it, so callers of getData must
     * handle null as well as an empty list.
     */
    private List<DataBean> data;


    /**
     * Leaves every reference field null and version at 0; the object is meant to be filled through
     * the setters afterwards.
     */
    public PSCFloorModelNew() {
    }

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
     * Returns 0 because none of the written fields is a file descriptor, which is the only content
     * flag Parcelable defines.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the five scalar fields first and the DataBean list last; the protected constructor
     * below reads them back in this same sequence, so adding or reordering a field here requires
     * the matching change there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.api);
        dest.writeString(this.code);
        dest.writeString(this.msg);
        dest.writeString(this.v);
        dest.writeInt(this.version);
        // writeTypedList stores the element count and then calls each DataBean.writeToParcel in
        // turn; a null list is stored as count -1 rather than as an empty list.
        dest.writeTypedList(this.data);
    }

    /**
     * Invoked only through CREATOR when the framework unparcels this type; each read consumes the
     * next slot written by writeToParcel.
     */
    protected PSCFloorModelNew(Parcel in) {
        this.api = in.readString();
        this.code = in.readString();
        this.msg = in.readString();
        this.v = in.readString();
        this.version = in.readInt();
        // createTypedArrayList returns null when the stored count is -1, so a null data list
        // round-trips as null and an empty list as an empty ArrayList, preserving the distinction
        // callers may test for.
        this.data = in.createTypedArrayList(DataBean.CREATOR);
    }

    /**
     * The Android framework locates this public static field by reflection when it rebuilds the
     * object, so it must keep the name CREATOR.
     */
    public static final Parcelable.Creator<PSCFloorModelNew> CREATOR = new Parcelable.Creator<PSCFloorModelNew>() {
        @Override
        public PSCFloorModelNew createFromParcel(Parcel source) {
            return new PSCFloorModelNew(source);
        }

        @Override
        public PSCFloorModelNew[] newArray(int size) {
            return new PSCFloorModelNew[size];
        }
    };

    /**
     * One display module; its nodes list holds further DataBean instances, so modules can nest to
     * any depth, and each level is parceled through the same writeToParcel and constructor pair.
     */
    public static class DataBean implements Comparable<DataBean>, Parcelable, Serializable {
        /**
         * Stream identifier for Java serialization of DataBean, kept separate from the outer
         * class's value; every field type reached through serialization must also be Serializable
         * or writing fails with NotSerializableException.
         */
        private static final long serialVersionUID = 1565168759613042169L;
        /**
         * The int fields default to 0 when they are never set, which cannot be told apart from an
         * explicit 0 value.
         */
        private int elementShowNumber;
        private int elementType;
        private String modelFullCode;
        private int modelFullId;
        private int modelId;
        private int pmodelFullId;
        private int sequence;
        private String bgUrl;
        private boolean isNotShow;
        private String bgColor;
        private String topType = "0";// 0为顶部菜单栏，1为商集商品区域，2为今日推荐商品区域	顶部菜单(广告)，默认为0
        private CStoreInfoResp CStoreInfoResp;
        private List<String> hallHomePageBean;
        private List<String> cmmdtyImageTopLeft;
        private List<String> cmmdtyImageTopRight;
        private List<String> cmmdtyImageBottomLeft;
        private List<String> cmmdtyImageBottomRight;
        private RecommendResp.DataBean recommendBean;
        private PSCHomeProductModel2.DataBean dataBeanShu;//只给ELEMENT115用
        private PSCHomeProductModel2.DataBean dataBeanNiceGoods;//只给ELEMENT101用口碑好货用
        private PSCHomeProductModel2.DataBean dataBeanLeft;//ELEMENT102、103用
        private PSCHomeProductModel2.DataBean dataBeanRight;//ELEMENT102、103
        private PSCHomeProductModel2.DataBean dataBeanBottomLeft;//ELEMENT102、103
        private PSCHomeProductModel2.DataBean dataBeanBottomRight;//ELEMENT102、103

        private PSCHomeProductModel2.DataBean dataBeanHeng;//只给ELEMENT114
        private String type;//只给ELEMENT104

        private boolean isRefresh = true;// 此属性不需要解析，用于记录该模块是否发生过刷新

        /**
         * Together with nodes, the only state compareTo inspects; both start as null.
         */
        private List<TagBean> tag;//Element115、116、117复用
        private List<DataBean> nodes;//Element115、116、117复用
        private String mainRecLastModifyTime;
        private int searchBarHeight;//元素类型为搜索框元素中，返回搜索框顶部距离屏幕顶部的距离
        private List<SelectListTitleBean> selectListTitleBeans;//元素类型为搜索框元素中，搜索类型列表
        private List<PromotionActivityVO> promotionActivityList;

        private List<WaterFallCmmdtyBean> regularPurchaseListBean;//element="141"的模块停购分仓
        private List<WaterFallCmmdtyBean> waterFallCmmdtyBean;//element="142"的模块消费升级better

        /**
         * Package-private rather than private, so other classes in this package can read and
         * assign the three ranking fields directly, bypassing the getters and setters.
         */
        PSCRankingModel mRankingData;//榜单类型
        ArrayList<PSCPriceModel.DataBean> mRankingPriceData;
        List<String> mRankingImageUrls;//榜单类型

        /**
         * Reports the isNotShow flag; it defaults to false, so a module is treated as visible
         * unless setNotShow(true) is called or a parcel carries 1.
         */
        public boolean getNotShow() {
            return isNotShow;
        }

        public int getModelId() {
            return modelId;
        }

        public int getSequence() {
            return sequence;
        }

        public void setSequence(int sequence) {
            this.sequence = sequence;
        }

        public void setModelId(int modelId) {
            this.modelId = modelId;
        }

        public String getModelFullCode() {
            return modelFullCode;
        }

        public void setModelFullCode(String modelFullCode) {
            this.modelFullCode = modelFullCode;
        }

        public int getElementShowNumber() {
            return elementShowNumber;
        }

        public void setElementShowNumber(int elementShowNumber) {
            this.elementShowNumber = elementShowNumber;
        }

        public void setNotShow(boolean notShow) {
            isNotShow = notShow;
        }

        public String getBgUrl() {
            return bgUrl;
        }

        public void setBgUrl(String bgUrl) {
            this.bgUrl = bgUrl;
        }

        public String getBgColor() {
            return bgColor;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }

        public String getTopType() {
            return topType;
        }

        public void setTopType(String topType) {
            this.topType = topType;
        }

        public PSCHomeProductModel2.DataBean getDataBeanShu() {
            return dataBeanShu;
        }

        public void setDataBeanShu(PSCHomeProductModel2.DataBean dataBeanShu) {
            this.dataBeanShu = dataBeanShu;
        }

        public PSCHomeProductModel2.DataBean getDataBeanNiceGoods() {
            return dataBeanNiceGoods;
        }

        public void setDataBeanNiceGoods(PSCHomeProductModel2.DataBean dataBeanNiceGoods) {
            this.dataBeanNiceGoods = dataBeanNiceGoods;
        }


        public PSCHomeProductModel2.DataBean getDataBeanHeng() {
            return dataBeanHeng;
        }

        public void setDataBeanHeng(PSCHomeProductModel2.DataBean dataBeanHeng) {
            this.dataBeanHeng = dataBeanHeng;
        }

        public PSCHomeProductModel2.DataBean getDataBeanLeft() {
            return dataBeanLeft;
        }

        public void setDataBeanLeft(PSCHomeProductModel2.DataBean dataBeanLeft) {
            this.dataBeanLeft = dataBeanLeft;
        }

        public PSCHomeProductModel2.DataBean getDataBeanRight() {
            return dataBeanRight;
        }

        public void setDataBeanRight(PSCHomeProductModel2.DataBean dataBeanRight) {
            this.dataBeanRight = dataBeanRight;
        }

        public PSCHomeProductModel2.DataBean getDataBeanBottomLeft() {
            return dataBeanBottomLeft;
        }

        public void setDataBeanBottomLeft(PSCHomeProductModel2.DataBean dataBeanBottomLeft) {
            this.dataBeanBottomLeft = dataBeanBottomLeft;
        }

        public PSCHomeProductModel2.DataBean getDataBeanBottomRight() {
            return dataBeanBottomRight;
        }

        public void setDataBeanBottomRight(PSCHomeProductModel2.DataBean dataBeanBottomRight) {
            this.dataBeanBottomRight = dataBeanBottomRight;
        }

        public List<String> getHallHomePageBean() {
            return hallHomePageBean;
        }

        public void setHallHomePageBean(List<String> hallHomePageBean) {
            this.hallHomePageBean = hallHomePageBean;
        }

        public int getPmodelFullId() {
            return pmodelFullId;
        }

        public void setPmodelFullId(int pmodelFullId) {
            this.pmodelFullId = pmodelFullId;
        }

        public CStoreInfoResp getCStoreInfoResp() {
            return CStoreInfoResp;
        }

        public void setCStoreInfoResp(CStoreInfoResp CStoreInfoResp) {
            this.CStoreInfoResp = CStoreInfoResp;
        }

        public int getModelFullId() {
            return modelFullId;
        }

        public void setModelFullId(int modelFullId) {
            this.modelFullId = modelFullId;
        }

        public int getElementType() {
            return elementType;
        }

        public void setElementType(int elementType) {
            this.elementType = elementType;
        }

        public List<String> getCmmdtyImageTopLeft() {
            return cmmdtyImageTopLeft;
        }

        public List<String> getCmmdtyImageTopRight() {
            return cmmdtyImageTopRight;
        }

        public List<String> getCmmdtyImageBottomLeft() {
            return cmmdtyImageBottomLeft;
        }

        public List<String> getCmmdtyImageBottomRight() {
            return cmmdtyImageBottomRight;
        }

        public void setCmmdtyImageTopLeft(List<String> cmmdtyImageTopLeft) {
            this.cmmdtyImageTopLeft = cmmdtyImageTopLeft;
        }

        public void setCmmdtyImageTopRight(List<String> cmmdtyImageTopRight) {
            this.cmmdtyImageTopRight = cmmdtyImageTopRight;
        }

        public void setCmmdtyImageBottomLeft(List<String> cmmdtyImageBottomLeft) {
            this.cmmdtyImageBottomLeft = cmmdtyImageBottomLeft;
        }

        public void setCmmdtyImageBottomRight(List<String> cmmdtyImageBottomRight) {
            this.cmmdtyImageBottomRight = cmmdtyImageBottomRight;
        }

        public RecommendResp.DataBean getRecommendBean() {
            return recommendBean;
        }

        public void setRecommendBean(RecommendResp.DataBean recommendBean) {
            this.recommendBean = recommendBean;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public boolean isRefresh() {
            return isRefresh;
        }

        public void setRefresh(boolean refresh) {
            isRefresh = refresh;
        }

        public List<TagBean> getTag() {
            return tag;
        }

        public void setTag(List<TagBean> tag) {
            this.tag = tag;
        }

        public List<DataBean> getNodes() {
            return nodes;
        }

        public void setNodes(List<DataBean> nodes) {
            this.nodes = nodes;
        }

        public String getMainRecLastModifyTime() {
            return mainRecLastModifyTime;
        }

        public void setMainRecLastModifyTime(String mainRecLastModifyTime) {
            this.mainRecLastModifyTime = mainRecLastModifyTime;
        }

        public int getSearchBarHeight() {
            return searchBarHeight;
        }

        public void setSearchBarHeight(int searchBarHeight) {
            this.searchBarHeight = searchBarHeight;
        }

        public List<SelectListTitleBean> getSelectListTitleBeans() {
            return selectListTitleBeans;
        }

        public void setSelectListTitleBeans(List<SelectListTitleBean> selectListTitleBeans) {
            this.selectListTitleBeans = selectListTitleBeans;
        }

        public List<PromotionActivityVO> getPromotionActivityList() {
            return promotionActivityList;
        }

        public void setPromotionActivityList(List<PromotionActivityVO> promotionActivityList) {
            this.promotionActivityList = promotionActivityList;
        }


        /**
         * Acts as a match test more than an ordering: it returns 0 only when the argument has
         * non-empty tag and nodes and both lists match this object's lists under equalList, and -1
         * in every other case, never a positive value.
         */
        @Override
        public int compareTo(DataBean dataBean) {
            // Any null or empty list on the argument ends the comparison at once with -1, so an
            // argument whose tag or nodes is empty never yields 0, even against an object whose
            // lists are also empty.
            if (dataBean.getTag() == null || dataBean.getNodes() == null
                    || dataBean.getTag().size() <= 0 || dataBean.getNodes().size() <= 0) {
                return -1;
            }
            // This object's tag must be non-null here, because equalList reads list1.size() before
            // anything else; a null tag on this side throws NullPointerException.
            if (!equalList(tag, dataBean.getTag())) {
                return -1;
            }
            // Reached only when the tags matched; the same non-null requirement applies to this
            // object's nodes.
            if (!equalList(nodes, dataBean.getNodes())) {
                return -1;
            }
            return 0;
        }

        /**
         * Returns true when both lists have the same size and list2 contains every element of
         * list1; element order is not checked. Example: [A, A, B] against [A, B, B] gives sizes 3
         * and 3, and list2 contains both A and B, so the result is true.
         */
        public boolean equalList(List list1, List list2) {
            if (list1.size() != list2.size()) {
                return false;
            }
            // tempList is a second reference to list1, not a copy, so nothing is cloned before the
            // containsAll check.
            List tempList = list1;
            // containsAll relies on each element's equals; neither TagBean nor DataBean overrides
            // equals, so elements match only when they are the very same instance.
            if (list2.containsAll(tempList)) {
                return true;
            } else {
                return false;
            }
        }

        public List<WaterFallCmmdtyBean> getRegularPurchaseListBean() {
            return regularPurchaseListBean;
        }

        public void setRegularPurchaseListBean(List<WaterFallCmmdtyBean> regularPurchaseListBean) {
            this.regularPurchaseListBean = regularPurchaseListBean;
        }

        public List<WaterFallCmmdtyBean> getWaterFallCmmdtyBean() {
            return waterFallCmmdtyBean;
        }

        public void setWaterFallCmmdtyBean(List<WaterFallCmmdtyBean> waterFallCmmdtyBean) {
            this.waterFallCmmdtyBean = waterFallCmmdtyBean;
        }

        public PSCRankingModel getmRankingData() {
            return mRankingData;
        }

        public void setmRankingData(PSCRankingModel mRankingData) {
            this.mRankingData = mRankingData;
        }

        public ArrayList<PSCPriceModel.DataBean> getmRankingPriceData() {
            return mRankingPriceData;
        }

        public void setmRankingPriceData(ArrayList<PSCPriceModel.DataBean> mRankingPriceData) {
            this.mRankingPriceData = mRankingPriceData;
        }

        public List<String> getmRankingImageUrls() {
            return mRankingImageUrls;
        }

        public void setmRankingImageUrls(List<String> mRankingImageUrls) {
            this.mRankingImageUrls = mRankingImageUrls;
        }


        /**
         * Needed alongside the Parcel constructor so that instances can be built empty and filled
         * by setters; the field initializers still apply, leaving topType as "0" and isRefresh as
         * true.
         */
        public DataBean() {

        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes each parceled field in a fixed sequence that the protected DataBean(Parcel)
         * constructor reads back one for one; a field added to only one side shifts every later
         * read and corrupts the rebuilt object.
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
            // Parcel is given the boolean as a single byte, 1 for true and 0 for false, which the
            // constructor turns back into a boolean by testing for non-zero.
            dest.writeByte(this.isNotShow ? (byte) 1 : (byte) 0);
            dest.writeString(this.bgColor);
            dest.writeString(this.topType);
            // writeParcelable records the object's class name before its contents, or a null
            // marker when the field is null, so each of these optional product beans can be
            // absent.
            dest.writeParcelable(this.dataBeanShu, flags);
            dest.writeParcelable(this.dataBeanNiceGoods, flags);
            dest.writeParcelable(this.dataBeanHeng, flags);
            dest.writeParcelable(this.dataBeanLeft, flags);
            dest.writeParcelable(this.dataBeanRight, flags);
            dest.writeParcelable(this.dataBeanBottomLeft, flags);
            dest.writeParcelable(this.dataBeanBottomRight, flags);
            // writeStringList stores a count followed by each string, or -1 for a null list, which
            // lets the reading side tell a null list from an empty one.
            dest.writeStringList(this.cmmdtyImageTopLeft);
            dest.writeStringList(this.cmmdtyImageTopRight);
            dest.writeStringList(this.cmmdtyImageBottomLeft);
            dest.writeStringList(this.cmmdtyImageBottomRight);
            dest.writeParcelable(this.CStoreInfoResp, flags);
            dest.writeStringList(this.hallHomePageBean);
            dest.writeParcelable(this.recommendBean, flags);
            dest.writeString(this.type);
            dest.writeByte(this.isRefresh ? (byte) 1 : (byte) 0);
            dest.writeString(this.mainRecLastModifyTime);
            dest.writeInt(this.searchBarHeight);
            // tag and nodes are written as typed lists of TagBean and DataBean; nodes recurses
            // into this same method for every child module.
            dest.writeTypedList(this.tag);
            dest.writeTypedList(this.nodes);
            dest.writeParcelable(this.mRankingData, flags);
            dest.writeTypedList(this.mRankingPriceData);
            dest.writeStringList(this.mRankingImageUrls);
        }

        /**
         * Rebuilds a DataBean from the exact sequence produced by writeToParcel; the field
         * initializers run before this body, so topType and isRefresh are first set to their
         * defaults and then overwritten with whatever the parcel carries, including null for
         * topType.
         */
        protected DataBean(Parcel in) {
            this.elementShowNumber = in.readInt();
            this.elementType = in.readInt();
            this.modelFullCode = in.readString();
            this.modelFullId = in.readInt();
            this.modelId = in.readInt();
            this.pmodelFullId = in.readInt();
            this.sequence = in.readInt();
            this.bgUrl = in.readString();
            // Any non-zero byte reads as true, matching the 1 written for true.
            this.isNotShow = in.readByte() != 0;
            this.bgColor = in.readString();
            this.topType = in.readString();
            // Each readParcelable is given the class loader of the expected type so that the class
            // name stored by writeParcelable can be resolved; a null marker yields null.
            this.dataBeanShu = in.readParcelable(PSCHomeProductModel2.DataBean.class.getClassLoader());
            this.dataBeanNiceGoods = in.readParcelable(PSCHomeProductModel2.DataBean.class.getClassLoader());
            this.dataBeanHeng = in.readParcelable(PSCHomeProductModel2.DataBean.class.getClassLoader());
            this.dataBeanLeft = in.readParcelable(PSCHomeProductModel2.DataBean.class.getClassLoader());
            this.dataBeanRight = in.readParcelable(PSCHomeProductModel2.DataBean.class.getClassLoader());
            this.dataBeanBottomLeft = in.readParcelable(PSCHomeProductModel2.DataBean.class.getClassLoader());
            this.dataBeanBottomRight = in.readParcelable(PSCHomeProductModel2.DataBean.class.getClassLoader());
            this.cmmdtyImageTopLeft = in.createStringArrayList();
            this.cmmdtyImageTopRight = in.createStringArrayList();
            this.cmmdtyImageBottomLeft = in.createStringArrayList();
            this.cmmdtyImageBottomRight = in.createStringArrayList();
            // Read in the same slot where writeToParcel wrote CStoreInfoResp, between the four
            // image lists and hallHomePageBean.
            this.CStoreInfoResp = in.readParcelable(CStoreInfoResp.class.getClassLoader());
            this.hallHomePageBean = in.createStringArrayList();
            this.recommendBean = in.readParcelable(RecommendResp.DataBean.class.getClassLoader());
            this.type = in.readString();
            this.isRefresh = in.readByte() != 0;
            this.mainRecLastModifyTime = in.readString();
            this.searchBarHeight = in.readInt();
            // createTypedArrayList returns null for a stored count of -1, so a null tag or nodes
            // list stays null after unparceling, which compareTo then treats as a non-match.
            this.tag = in.createTypedArrayList(TagBean.CREATOR);
            // Child modules are rebuilt through DataBean.CREATOR, which calls this constructor
            // again for each node.
            this.nodes = in.createTypedArrayList(DataBean.CREATOR);
            // Read in the slot right after nodes, matching the write of mRankingData that follows
            // the nodes list.
            mRankingData = (PSCRankingModel) in.readParcelable(PSCRankingModel.class.getClassLoader());
            mRankingPriceData = in.createTypedArrayList(PSCPriceModel.DataBean.CREATOR);
            // Last value read; it must stay aligned with the final writeStringList in
            // writeToParcel.
            mRankingImageUrls = in.createStringArrayList();
        }

        /**
         * Looked up by name through reflection when Android rebuilds a DataBean, and passed
         * explicitly to createTypedArrayList for the data and nodes lists.
         */
        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        /**
         * Returns the same static CREATOR instance, giving callers a method form of the field.
         */
        public static Parcelable.Creator<DataBean> getCREATOR() {
            return CREATOR;
        }


        /**
         * One tag entry of a module, parceled and serialized on its own; it holds only strings and
         * ints, so every field is written with writeString or writeInt.
         */
        public static class TagBean implements Parcelable, Serializable {
            /**
             * Stream identifier for Java serialization of TagBean; changing it breaks reading
             * previously serialized TagBean data.
             */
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
            private String vendorCode;
            private String shopPicUrl;//关联门店图片

            private String partnumber;
            private String price;
            private String saleOut;
            private String picUrl1;
            private String commdityName;
            private String findSourceCode;
            private String domain;//是否对接中台字段，如果为F，则不区分楼层以前的方式且不参与同店价优先策略，如果为空串或者是字符串F以外的任何都要对接中台

            public String getDomain() {
                return domain;
            }

            public void setDomain(String domain) {
                this.domain = domain;
            }

            public String getFindSourceCode() {
                return findSourceCode;
            }

            public void setFindSourceCode(String findSourceCode) {
                this.findSourceCode = findSourceCode;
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

            public String getVendorCode() {
                return vendorCode;
            }

            public void setVendorCode(String vendorCode) {
                this.vendorCode = vendorCode;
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

            public void setTrickPoint(String trickPoint) {
                this.trickPoint = trickPoint;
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

            public String getTrickPoint() {
                return trickPoint;
            }

            public TagBean() {
            }

            /**
             * Returns 0 because TagBean holds no file descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes twenty fields in a fixed sequence; the TagBean(Parcel) constructor reads them
             * in the same sequence, so the two lists must be edited together.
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
                // Last value written; the constructor's final readString for findSourceCode pairs
                // with it.
                dest.writeString(this.findSourceCode);
            }

            /**
             * Rebuilds a TagBean field by field from the sequence written by writeToParcel; a
             * field missing from either method leaves that field null or 0 after the round trip.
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

            /**
             * Android finds this field by its name when unparceling, and DataBean passes it to
             * createTypedArrayList to rebuild the tag list.
             */
            public static final Parcelable.Creator<TagBean> CREATOR = new Parcelable.Creator<TagBean>() {
                @Override
                public TagBean createFromParcel(Parcel source) {
                    return new TagBean(source);
                }

                @Override
                public TagBean[] newArray(int size) {
                    return new TagBean[size];
                }
            };

        }


    }
}

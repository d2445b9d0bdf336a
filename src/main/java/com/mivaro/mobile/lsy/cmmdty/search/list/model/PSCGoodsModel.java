/*
 * Models one product-search response, built by Gson from JSON. The field names serve as JSON keys,
 * and two of them are remapped with @SerializedName. PSCGoodsModel holds a DataBean with the
 * paging totals and a DataListBean. The DataListBean carries the search words, the brand and
 * filter-field choices and the product list. The filter fields, their values and the brands
 * implement Parcelable, so that they and their isSeleted flags can go into an Android Bundle or
 * Intent. Each ProductListBean is plain data until convert() runs: that call turns its raw
 * GoodsTagResultVO lists into TagVo display lists and derives protoInventory from its sample
 * counts.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level response object. Its own state is only data, which stays null until deserialization or
 * setData fills it, so callers must check getData() before walking down to the products.
 */
public class PSCGoodsModel extends BaseRespBean {

    private DataBean data;

    /**
     * Gson uses a no-arg constructor like this one when one is present, so this object can be
     * built from JSON.
     */
    public PSCGoodsModel() {
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Raw tag record as it arrives in the response. Every field is a String here, even displaySort
     * and displayStyle, which are ints in TagVo. The class is private, so only code inside
     * PSCGoodsModel can read its members, and convertExplosiveTags2List reads the displayStyle
     * field directly rather than through its getter.
     */
    private static class GoodsTagResultVO {

        /**
         * 标签排序
         */
        private String displaySort;

        /**
         * Kept as text. Only the explosive-tag conversion turns it into an int. The activity and
         * commodity conversions ignore it and give every tag style 0.
         */
        private String displayStyle;

        private String tagCode;

        /**
         * The one value the conversions copy into a TagVo. A tag is dropped whenever
         * GeneralUtils.isNullOrZeroLenght is true for this value.
         */
        private String tagContent;

        private String tagName;

        private String tagType;

        /**
         * Gson can use this no-arg constructor when it builds the raw tags from the response
         * lists.
         */
        public GoodsTagResultVO() {
        }

        public String getDisplaySort() {
            return displaySort;
        }

        public String getDisplayStyle() {
            return displayStyle;
        }

        public String getTagCode() {
            return tagCode;
        }

        public String getTagContent() {
            return tagContent;
        }

        public String getTagName() {
            return tagName;
        }

        public String getTagType() {
            return tagType;
        }

        public void setDisplaySort(String displaySort) {
            this.displaySort = displaySort;
        }

        public void setDisplayStyle(String displayStyle) {
            this.displayStyle = displayStyle;
        }

        public void setTagCode(String tagCode) {
            this.tagCode = tagCode;
        }

        public void setTagContent(String tagContent) {
            this.tagContent = tagContent;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public void setTagType(String tagType) {
            this.tagType = tagType;
        }
    }

    /**
     * Display form of a tag. Its only constructor takes content and style, so a TagVo built by the
     * convert methods has null tagCode, tagDomain and tagType and a displaySort of 0. Those stay
     * that way unless the setters or deserialization fill them.
     */
    public static class TagVo {
        /**
         * 标签排序
         */
        private int displaySort;

        /**
         * 标签编号tagCode
         */
        private String tagCode;

        /**
         * Set only through setTagDomain or deserialization. The conversions never fill it.
         */
        private String tagDomain;

        private String tagType;

        /**
         * 标签内容
         */
        private String tagContent;

        /**
         * An int, unlike the String in GoodsTagResultVO. Activity and commodity tags get 0 here,
         * and explosive tags get the parsed number, so for example a raw style "3" becomes 3.
         */
        private int displayStyle;

        /**
         * Copies the two given values as they are. It does not check for null or empty content;
         * the convert methods filter those out before calling it.
         */
        public TagVo(String tagContent, int displayStyle) {
            this.tagContent = tagContent;
            this.displayStyle = displayStyle;
        }

        /**
         * Returns 0 for every tag made by the convert methods, because the constructor leaves
         * displaySort unset.
         */
        public int getDisplaySort() {
            return displaySort;
        }

        public int getDisplayStyle() {
            return displayStyle;
        }

        public String getTagCode() {
            return tagCode;
        }

        public String getTagContent() {
            return tagContent;
        }

        public String getTagDomain() {
            return tagDomain;
        }

        public String getTagType() {
            return tagType;
        }

        public void setDisplaySort(int displaySort) {
            this.displaySort = displaySort;
        }

        public void setDisplayStyle(int displayStyle) {
            this.displayStyle = displayStyle;
        }

        public void setTagCode(String tagCode) {
            this.tagCode = tagCode;
        }

        public void setTagContent(String tagContent) {
            this.tagContent = tagContent;
        }

        public void setTagDomain(String tagDomain) {
            this.tagDomain = tagDomain;
        }

        public void setTagType(String tagType) {
            this.tagType = tagType;
        }
    }

    /**
     * A core attribute of a product as a name/value pair. The accessors are called key and value
     * but read and write attrName and attrValue, so the JSON keys are attrName and attrValue while
     * code uses getKey and getValue.
     */
    public static class KernelVo {
        /**
         * 属性名
         */
        private String attrName;
        /**
         * 属性值
         */
        private String attrValue;

        /**
         * Returns attrName. Renaming the field would change the JSON key Gson reads, even though
         * this getter would keep its name.
         */
        public String getKey() {
            return attrName;
        }

        public String getValue() {
            return attrValue;
        }

        /**
         * Writes attrName, the same field getKey returns.
         */
        public void setKey(String key) {
            this.attrName = key;
        }

        public void setValue(String value) {
            this.attrValue = value;
        }
    }

    /**
     * One activity attached to a product. actType is an int, so a missing or null JSON value
     * leaves it at 0.
     */
    public static class ActivityVo {
        private String actName;

        private int actType;

        public String getActName() {
            return actName;
        }

        public int getActType() {
            return actType;
        }

        public void setActName(String actName) {
            this.actName = actName;
        }

        public void setActType(int actType) {
            this.actType = actType;
        }
    }

    /**
     * Paging wrapper. totalCount and totalPageCount stay 0 when absent from the JSON, and dataList
     * stays null, so an empty or failed response shows as zero pages with no list.
     */
    public static class DataBean {
        private DataListBean dataList;
        private int totalCount;
        private int totalPageCount;

        public DataListBean getDataList() {
            return dataList;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getTotalPageCount() {
            return totalPageCount;
        }

        public void setDataList(DataListBean dataList) {
            this.dataList = dataList;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPageCount(int totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        /**
         * One filter field with the values a user can pick. isMultiSel is kept as a raw String and
         * nothing in this model reads its meaning. Parcelable lets the field and its picked values
         * be sent to another screen in a Bundle.
         */
        public static class FiledResultVo implements Parcelable{
            private List<AttrResultVo> attrList;
            private String fieldCode;
            private String fieldName;
            private String isMultiSel;

            /**
             * Public no-arg constructor, used by deserialization. The protected Parcel constructor
             * below exists only for CREATOR.
             */
            public FiledResultVo(){}

            public List<AttrResultVo> getAttrList() {
                return attrList;
            }

            public String getFieldCode() {
                return fieldCode;
            }

            public String getFieldName() {
                return fieldName;
            }

            public String getIsMultiSel() {
                return isMultiSel;
            }

            public void setAttrList(List<AttrResultVo> attrList) {
                this.attrList = attrList;
            }

            public void setFieldCode(String fieldCode) {
                this.fieldCode = fieldCode;
            }

            public void setFieldName(String fieldName) {
                this.fieldName = fieldName;
            }

            public void setIsMultiSel(String isMultiSel) {
                this.isMultiSel = isMultiSel;
            }

            /**
             * One selectable value of a filter field. attrName and attrCode come from the
             * response, while isSeleted is client-side state that starts false and travels through
             * the parcel.
             */
            public static class AttrResultVo implements Parcelable{
                private String attrName;
                private String attrCode;

                /**
                 * Starts false for each new object. The Parcel constructor then replaces it with
                 * the value that was written.
                 */
                private boolean isSeleted = false;

                /**
                 * Reads in exactly the order writeToParcel writes: attrName, attrCode, then one
                 * byte. Changing one order without the other would put the code into the name and
                 * read the flag from the wrong bytes.
                 */
                protected AttrResultVo(Parcel in) {
                    attrName = in.readString();
                    attrCode = in.readString();
                    // Any non-zero byte counts as selected, which matches the 1 written for true.
                    isSeleted = in.readByte() != 0;
                }

                /**
                 * Parcelable needs this static CREATOR to rebuild objects. FiledResultVo's Parcel
                 * constructor passes it to createTypedArrayList to rebuild attrList.
                 */
                public static final Creator<AttrResultVo> CREATOR = new Creator<AttrResultVo>() {
                    @Override
                    public AttrResultVo createFromParcel(Parcel in) {
                        return new AttrResultVo(in);
                    }

                    @Override
                    public AttrResultVo[] newArray(int size) {
                        // Returns an array of the requested size whose slots are all null. Parcel
                        // fills them.
                        return new AttrResultVo[size];
                    }
                };

                public String getAttrCode() {
                    return attrCode;
                }

                public String getAttrName() {
                    return attrName;
                }

                /**
                 * Returns the selection flag, which is false until setSeleted or unparceling sets
                 * it.
                 */
                public boolean isSeleted() {
                    return isSeleted;
                }

                public void setAttrCode(String attrCode) {
                    this.attrCode = attrCode;
                }

                public void setAttrName(String attrName) {
                    this.attrName = attrName;
                }

                /**
                 * Changes the object in place, so any list that holds this instance, such as a
                 * FiledResultVo's attrList, sees the new state.
                 */
                public void setSeleted(boolean seleted) {
                    isSeleted = seleted;
                }

                @Override
                public int describeContents() {
                    // 0 tells Android that no file descriptors are in the parcel.
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // The write order here is the contract with the Parcel constructor above. A
                    // new field must be added at the same position in both places.
                    dest.writeString(attrName);
                    dest.writeString(attrCode);
                    // The boolean goes in as one byte, 1 for true and 0 for false, which the
                    // constructor turns back into a boolean with != 0.
                    dest.writeByte((byte) (isSeleted ? 1 : 0));
                }
            }


            @Override
            public int describeContents() {
                // 0 tells Android that no file descriptors are in the parcel.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The written order is fieldName, fieldCode, isMultiSel, attrList, not the
                // declaration order. Only the match with the Parcel constructor below matters.
                dest.writeString(fieldName);
                dest.writeString(fieldCode);
                dest.writeString(isMultiSel);
                // writeTypedList writes the element count and then each AttrResultVo through its
                // own writeToParcel. A null list is written as -1, which createTypedArrayList
                // reads back as null, so a null attrList survives the round trip as null.
                dest.writeTypedList(attrList);
            }

            /**
             * Mirrors writeToParcel: three strings in the same order, then the typed list.
             */
            protected FiledResultVo(Parcel in) {
                fieldName = in.readString();
                fieldCode = in.readString();
                isMultiSel = in.readString();

                // Rebuilds each AttrResultVo, including its isSeleted flag, through
                // AttrResultVo.CREATOR.
                attrList = in.createTypedArrayList(AttrResultVo.CREATOR);
            }

            /**
             * Static CREATOR that Android uses to rebuild FiledResultVo objects and arrays from a
             * Parcel.
             */
            public static final Creator<FiledResultVo> CREATOR = new Creator<FiledResultVo>() {
                @Override
                public FiledResultVo createFromParcel(Parcel in) {
                    return new FiledResultVo(in);
                }

                @Override
                public FiledResultVo[] newArray(int size) {
                    return new FiledResultVo[size];
                }
            };
        }

        /**
         * One page of search results. The three search strings are kept as the server sent them,
         * and nothing in this model chooses between correctedWord, reWritedWord and searchText.
         */
        public static class DataListBean {
            private List<BrandListBean> brandList;
            /**
             * 正确词
             */
            private String correctedWord;
            /**
             * Kept as text. Nothing in this model reads or compares it with the other search
             * words.
             */
            private String reWritedWord;
            private String searchText;
            /**
             * A plain string from the response. Nothing in this model parses or compares it.
             */
            private String versionNo;

            /**
             * 筛选条件
             */
            private List<FiledResultVo> fieldList;
            /**
             * Products on this page. Their converted tag lists and protoInventory come from
             * calling convert() on each item; deserialization alone does not produce them.
             */
            private List<ProductListBean> productList;

            public List<BrandListBean> getBrandList() {
                return brandList;
            }

            public String getCorrectedWord() {
                return correctedWord;
            }

            public List<FiledResultVo> getFieldList() {
                return fieldList;
            }

            public List<ProductListBean> getProductList() {
                return productList;
            }

            public String getReWritedWord() {
                return reWritedWord;
            }

            public String getSearchText() {
                return searchText;
            }

            public String getVersionNo() {
                return versionNo;
            }

            public void setBrandList(List<BrandListBean> brandList) {
                this.brandList = brandList;
            }

            public void setCorrectedWord(String correctedWord) {
                this.correctedWord = correctedWord;
            }

            public void setFieldList(List<FiledResultVo> fieldList) {
                this.fieldList = fieldList;
            }

            public void setProductList(List<ProductListBean> productList) {
                this.productList = productList;
            }

            public void setReWritedWord(String reWritedWord) {
                this.reWritedWord = reWritedWord;
            }

            public void setSearchText(String searchText) {
                this.searchText = searchText;
            }

            public void setVersionNo(String versionNo) {
                this.versionNo = versionNo;
            }

            /**
             * Brand filter entry. It has a public no-arg constructor for deserialization and a
             * protected Parcel constructor for CREATOR, and isSeleted carries the user's choice
             * through the parcel.
             */
            public static class BrandListBean implements Parcelable {

                private String brandCode;
                private String brandName;
                /**
                 * Starts false. It comes from the parcel only when the object is unparceled.
                 */
                private boolean isSeleted = false;

                public BrandListBean() {
                }

                public String getBrandCode() {
                    return brandCode;
                }

                public String getBrandName() {
                    return brandName;
                }

                public boolean isSeleted() {
                    return isSeleted;
                }

                public void setBrandCode(String brandCode) {
                    this.brandCode = brandCode;
                }

                public void setBrandName(String brandName) {
                    this.brandName = brandName;
                }

                public void setSeleted(boolean seleted) {
                    isSeleted = seleted;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Order is brandCode, brandName, flag byte. The Parcel constructor below must
                    // read in this same order.
                    dest.writeString(brandCode);
                    dest.writeString(brandName);
                    // 1 for selected, 0 otherwise. The constructor treats any non-zero byte as
                    // selected.
                    dest.writeByte(isSeleted ? (byte) 1 : (byte) 0);
                }

                protected BrandListBean(Parcel in) {
                    // Reads the two strings and the flag in the order writeToParcel wrote them.
                    brandCode = in.readString();
                    brandName = in.readString();
                    isSeleted = in.readByte() != 0;
                }

                /**
                 * Static CREATOR that lets Android rebuild BrandListBean objects and arrays from a
                 * Parcel.
                 */
                public static final Creator<BrandListBean> CREATOR = new Creator<BrandListBean>() {
                    @Override
                    public BrandListBean createFromParcel(Parcel in) {
                        return new BrandListBean(in);
                    }

                    @Override
                    public BrandListBean[] newArray(int size) {
                        return new BrandListBean[size];
                    }
                };
            }

            /**
             * One product in the result list. The raw tag lists cmmdtyTags, activityTags and
             * explosiveTags become TagVo lists only through convert(). getPartNumber and
             * getSupplierCode each choose between two fields instead of returning one. toString
             * lists many fields for logging.
             */
            public static class ProductListBean {
                /**
                 * id
                 */
                private String id;

                /**
                 * Kept as the server's text. It is separate from the int protoInventory that
                 * convertSampleInfo derives.
                 */
                private String inventory;

                /**
                 * Meant to run once after deserialization. Each tag step appends without clearing
                 * its target list, so a second call adds every converted tag again.
                 * convertExplosiveTags2List skips a tag whose displayStyle is not numeric, so
                 * convertSampleInfo still runs.
                 */
                public void convert() {
                    // The four steps write disjoint fields: cmmdtyTags go to goodsTagList,
                    // activityTags to actTagList, explosiveTags to explosiveTagList, and the
                    // sample counts to protoInventory. Reordering the steps would not change any
                    // result.
                    convertCmmdtyTags2List();
                    convertActivityTags2List();
                    convertExplosiveTags2List();
                    convertSampleInfo();
                }

                /**
                 * Returns early, leaving actTagList as it was, when GeneralUtils.isNullOrZeroSize
                 * is true for activityTags. actTagList is also filled from the JSON key
                 * activityTagList, so converted tags go after any tags that deserialization
                 * already put there.
                 */
                public void convertActivityTags2List() {
                    if(GeneralUtils.isNullOrZeroSize(activityTags)){
                        return;
                    }

                    // Creates the list only when there is something to convert, so actTagList
                    // stays null for a product without activity tags unless the JSON supplied it.
                    if(actTagList == null) {
                        actTagList = new ArrayList<>();
                    }

                    // Skips null entries and entries with empty content. For example, raw contents
                    // "A", "" and "B" give two TagVo objects, ("A",0) and ("B",0), in the raw
                    // order.
                    for(GoodsTagResultVO tmp : activityTags) {
                        if(!GeneralUtils.isNull(tmp) && !GeneralUtils.isNullOrZeroLenght(tmp.getTagContent())) {
                            actTagList.add(new TagVo(tmp.getTagContent(),0));
                        }
                    }
                }

                /**
                 * Same steps as the activity conversion, but from cmmdtyTags into goodsTagList.
                 * goodsTagList also reads the JSON key cmmdtyTagList, so converted tags are
                 * appended after any tags that came from the response.
                 */
                public void convertCmmdtyTags2List() {
                    if(GeneralUtils.isNullOrZeroSize(cmmdtyTags)){
                        return;
                    }

                    // Creates goodsTagList only when cmmdtyTags has entries, so it stays null
                    // otherwise unless the JSON supplied it.
                    if(goodsTagList == null)
                    {
                        goodsTagList = new ArrayList<>();
                    }

                    for(GoodsTagResultVO tmp : cmmdtyTags) {
                        if(!GeneralUtils.isNull(tmp) && !GeneralUtils.isNullOrZeroLenght(tmp.getTagContent())) {
                            // The raw displayStyle is ignored here, and every commodity tag gets
                            // style 0.
                            goodsTagList.add(new TagVo(tmp.getTagContent(),0));
                        }
                    }
                }

                /**
                 * Converts explosiveTags into explosiveTagList. This is the only conversion that
                 * keeps the raw displayStyle, so it alone can drop a tag whose content is present.
                 */
                public void convertExplosiveTags2List() {
                    if(GeneralUtils.isNullOrZeroSize(explosiveTags)){
                        return;
                    }

                    // Creates explosiveTagList only when there are raw explosive tags, so it stays
                    // null otherwise unless the JSON supplied it.
                    if(explosiveTagList == null) {
                        explosiveTagList = new ArrayList<>();
                    }

                    // The same null and empty-content checks as the other conversions run before
                    // the style is parsed.
                    for(GoodsTagResultVO tmp : explosiveTags) {
                        if(!GeneralUtils.isNull(tmp) && !GeneralUtils.isNullOrZeroLenght(tmp.getTagContent())) {
                            // displayStyle is a String parsed with Integer.valueOf and then
                            // unboxed to int. For example "2" becomes 2, while a tag whose
                            // displayStyle is null or "2a" is skipped.
                            try {
                                // The add happens only after the parse succeeds, so a failed parse
                                // leaves explosiveTagList unchanged. A signed value such as "-1"
                                // parses to -1, while " 2" with a space fails and drops the tag.
                                explosiveTagList.add(new TagVo(tmp.getTagContent(),
                                        Integer.valueOf(tmp.displayStyle)));
                            } catch (NumberFormatException e) {
                                // Not numeric: this tag is left out.
                            }
                        }
                    }
                }

                /**
                 * Private and reached only through convert(). It overwrites protoInventory only
                 * with a positive count. For example, cyFlag=1 with cyNum=3 gives 3, cyFlag=1 with
                 * cyNum=0 keeps the old value, and cyFlag=0 with normalNum=5 gives 5.
                 */
                private void convertSampleInfo(){
                    // Only the exact value 1 selects cyNum. Any other cyFlag, including the
                    // default 0, uses normalNum.
                    if(1 == cyFlag) {
                        // A zero or negative cyNum leaves protoInventory at whatever
                        // deserialization set, or 0.
                        if(cyNum > 0) {
                            protoInventory = cyNum;
                        }
                    }else {
                        // A zero or negative normalNum leaves protoInventory unchanged in the same
                        // way.
                        if(normalNum > 0) {
                            protoInventory = normalNum;
                        }
                    }
                }

                /**
                 * 子客户集合
                 */
                private String childCustNos;
                /**
                 * 品牌ID
                 */
                private String brandId;

                /**
                 * 品牌名称
                 */
                private String brandName;
                /**
                 * 商品编码
                 */
                private String cmmdtyCode;

                /**
                 * 商品编码
                 */
                private String partNumber;

                /**
                 * 商品价格
                 */
                private String price;

                /**
                 * 商品原价
                 */
                private String referencePrice;

                /**
                 * 商品名称
                 */
                private String cmmdtyName;
                /**
                 * 商品显示名称
                 */
                private String cmmdtyTitle;

                private String poolType;

                /**
                 * 商品价格类型
                 */
                private String priceType;

                /**
                 * Kept as text. Nothing in this model parses it as a number.
                 */
                private String discountRate;

                /**
                 * 类目码
                 */
                private String categoryCode;

                /**
                 * 供应商编码
                 */
                private String distributorCode;
                /**
                 * 供应商名称
                 */
                private String distributorName;

                /**
                 * Returned by getSupplierCode only when distributorCode is null or empty.
                 */
                private String supplierCode;

                private String supplierName;

                /**
                 * 预计毛利率
                 */
                private String estimatedProfitRate;
                /**
                 * 关键字符串
                 */
                private String params;

                /**
                 * 从属标志
                 */
                private String subItemFlag;

                /**
                 * 库存状态码
                 */
                private String stockStatus;
                /**
                 * 库存状态消息
                 */
                private String stockStatusMsg;
                /**
                 * 销量
                 */
                private String saleCount;

                /**
                 * These three ints are the inputs to convertSampleInfo. A value missing from the
                 * JSON stays 0, which never overwrites protoInventory.
                 */
                private int normalNum;
                private int cyNum;
                private int cyFlag;
                /*
                 * 样品库存
                 */
                private int protoInventory;

                /**
                 * 商品型号
                 */
                private String cmmdtyType;

                /**
                 * 是否为样品
                 */
                private String prototypeFlag;

                /**
                 * Display-ready text kept as received. Nothing here formats it or derives it from
                 * price.
                 */
                private String showPrice;

                private String onlineSaleFlag;

                private String showVoucherAmount;

                private String packagePartNumber;

                /**
                 * Deserialized as given. Nothing in this model pairs these ids with the entries of
                 * categoryName.
                 */
                private List<String> categoryId;

                private List<String> categoryName;

                private List<String> parentCategoryId;

                private List<String> parentCategoryName;

                private List<String> imageUrlList;

                /**
                 * Declared as ArrayList rather than List, so setStanList accepts only an
                 * ArrayList.
                 */
                private ArrayList<PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> stanList;

                private List<String> attributeValues;

                private List<String> characteristicList;

                /**
                 * 预测毛利
                 */
                private String grossProfit;

                /**
                 * 好评数
                 */
                private String praiseCount;

                /**
                 * 好评率
                 */
                private String praiseRate;

                /**
                 * 零售价建议高点
                 */
                private String suggestHighPrice;

                /**
                 * 零售价建议低点
                 */
                private String suggestLowPrice;

                /**
                 * 采购渠道名称
                 */
                private String purchaseChannelName;

                /**
                 * 预约商品标识
                 */
                private String reservedGoods;

                /**
                 * 组商品标识
                 */
                private String combinationFlag;


                /*
                    活动信息
                */
                private List<ActivityVo> activityList;

                /**
                 * 活动标签
                 */
                @SerializedName(value = "activityTagList")
                private List<TagVo> actTagList;

                /**
                 * 商品标签
                 */
                @SerializedName(value = "cmmdtyTagList")
                private List<TagVo> goodsTagList;


                /**
                 * 爆品标签
                 */
                private List<TagVo> explosiveTagList;

                /**
                 * 商品服务标签
                 */
                private List<TagVo> serviceTagList;

                /**
                 * 核心参数
                 */
                private List<KernelVo> kernelParam;

                /**
                 * convert() does not fill this nested list. It changes only through setAllTags or
                 * deserialization.
                 */
                private List<List<TagVo>> allTags;

                /**
                 * Raw input to convertExplosiveTags2List. Changing it after convert() does not
                 * update explosiveTagList.
                 */
                private List<GoodsTagResultVO> explosiveTags;

                /**
                 * Raw input to convertActivityTags2List, read only when convert runs.
                 */
                private List<GoodsTagResultVO> activityTags;

                /**
                 * Raw input to convertCmmdtyTags2List, read only when convert runs.
                 */
                private List<GoodsTagResultVO> cmmdtyTags;


                /**
                 * Null until convert() finds activity tags or the JSON supplies activityTagList.
                 */
                public List<TagVo> getActTagList() {
                    return actTagList;
                }

                public List<ActivityVo> getActivityList() {
                    return activityList;
                }

                public List<GoodsTagResultVO> getActivityTags() {
                    return activityTags;
                }

                /**
                 * Returns whatever setAllTags or deserialization stored. The convert methods never
                 * change it.
                 */
                public List<List<TagVo>> getAllTags() {
                    return allTags;
                }

                public List<String> getAttributeValues() {
                    return attributeValues;
                }

                public String getBrandId() {
                    return brandId;
                }

                public String getBrandName() {
                    return brandName;
                }

                public String getCategoryCode() {
                    return categoryCode;
                }

                public List<String> getCategoryId() {
                    return categoryId;
                }

                public List<String> getCategoryName() {
                    return categoryName;
                }

                public List<String> getCharacteristicList() {
                    return characteristicList;
                }

                public String getChildCustNos() {
                    return childCustNos;
                }

                public String getCmmdtyCode() {
                    return cmmdtyCode;
                }

                /**
                 * Returns the same kernelParam list as getKernelParam. The two names share one
                 * field.
                 */
                public List<KernelVo> getCmmdtyCoreParams() {
                    return kernelParam;
                }

                public String getCmmdtyName() {
                    return cmmdtyName;
                }

                public List<GoodsTagResultVO> getCmmdtyTags() {
                    return cmmdtyTags;
                }

                /**
                 * Holds the tags from the JSON key cmmdtyTagList plus any that
                 * convertCmmdtyTags2List appended.
                 */
                public List<TagVo> getGoodsTagList() {
                    return goodsTagList;
                }

                public String getCmmdtyTitle() {
                    return cmmdtyTitle;
                }

                public String getCmmdtyType() {
                    return cmmdtyType;
                }

                public String getCombinationFlag() {
                    return combinationFlag;
                }

                public int getCyFlag() {
                    return cyFlag;
                }

                public int getCyNum() {
                    return cyNum;
                }

                public String getDiscountRate() {
                    return discountRate;
                }

                public String getDistributorCode() {
                    return distributorCode;
                }

                public String getDistributorName() {
                    return distributorName;
                }

                public String getEstimatedProfitRate() {
                    return estimatedProfitRate;
                }

                /**
                 * Null until convertExplosiveTags2List finds valid tags or the JSON supplies
                 * explosiveTagList.
                 */
                public List<TagVo> getExplosiveTagList() {
                    return explosiveTagList;
                }

                public List<GoodsTagResultVO> getExplosiveTags() {
                    return explosiveTags;
                }

                public String getGrossProfit() {
                    return grossProfit;
                }

                public String getId() {
                    return id;
                }

                public List<String> getImageUrlList() {
                    return imageUrlList;
                }

                public String getInventory() {
                    return inventory;
                }

                /**
                 * The same field as getCmmdtyCoreParams, so changes through either name show in
                 * both.
                 */
                public List<KernelVo> getKernelParam() {
                    return kernelParam;
                }

                public int getNormalNum() {
                    return normalNum;
                }

                public String getOnlineSaleFlag() {
                    return onlineSaleFlag;
                }

                public String getPackagePartNumber() {
                    return packagePartNumber;
                }

                public String getParams() {
                    return params;
                }

                public List<String> getParentCategoryId() {
                    return parentCategoryId;
                }

                public List<String> getParentCategoryName() {
                    return parentCategoryName;
                }

                /**
                 * Prefers cmmdtyCode when TextUtils.isEmpty says it is non-null and non-empty.
                 * Otherwise it returns partNumber. For example, cmmdtyCode "" and partNumber "P1"
                 * give "P1". While cmmdtyCode is set, setPartNumber does not change what this
                 * returns.
                 */
                public String getPartNumber() {
                    if(!TextUtils.isEmpty(cmmdtyCode)) return cmmdtyCode;
                    return partNumber;
                }

                public String getPoolType() {
                    return poolType;
                }

                public String getPraiseCount() {
                    return praiseCount;
                }

                public String getPraiseRate() {
                    return praiseRate;
                }

                public String getPrice() {
                    return price;
                }

                public String getPriceType() {
                    return priceType;
                }

                /**
                 * Before convert() this holds only what deserialization or setProtoInventory set.
                 * Afterwards it may be replaced by cyNum or normalNum.
                 */
                public int getProtoInventory() {
                    return protoInventory;
                }

                public String getPrototypeFlag() {
                    return prototypeFlag;
                }

                public String getPurchaseChannelName() {
                    return purchaseChannelName;
                }

                public String getReferencePrice() {
                    return referencePrice;
                }

                public String getReservedGoods() {
                    return reservedGoods;
                }

                public String getSaleCount() {
                    return saleCount;
                }

                public List<TagVo> getServiceTagList() {
                    return serviceTagList;
                }

                public String getShowPrice() {
                    return showPrice;
                }

                public String getShowVoucherAmount() {
                    return showVoucherAmount;
                }

                /**
                 * Returns the stored ArrayList itself, so changes the caller makes to it are
                 * visible in this object.
                 */
                public ArrayList<PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> getStanList() {
                    return stanList;
                }

                public String getStockStatus() {
                    return stockStatus;
                }

                public String getStockStatusMsg() {
                    return stockStatusMsg;
                }

                public String getSubItemFlag() {
                    return subItemFlag;
                }

                public String getSuggestHighPrice() {
                    return suggestHighPrice;
                }

                public String getSuggestLowPrice() {
                    return suggestLowPrice;
                }

                /**
                 * 优先取 distributorCode，为空时取 supplierCode
                 */
                public String getSupplierCode() {
                    // TextUtils.isEmpty is true for both null and "", so distributorCode "" with
                    // supplierCode "S9" returns "S9", and distributorCode "D1" returns "D1"
                    // whatever supplierCode holds.
                    if(TextUtils.isEmpty(distributorCode))
                        return supplierCode;
                    else
                        return distributorCode;
                }

                /**
                 * 取 distributorName
                 */
                public String getSupplierName() {
                    return distributorName;
                }

                public void setActTagList(List<TagVo> actTagList) {
                    this.actTagList = actTagList;
                }

                public void setActivityList(List<ActivityVo> activityList) {
                    this.activityList = activityList;
                }

                public void setActivityTags(List<GoodsTagResultVO> activityTags) {
                    this.activityTags = activityTags;
                }

                public void setAllTags(List<List<TagVo>> allTags) {
                    this.allTags = allTags;
                }

                public void setAttributeValues(List<String> attributeValues) {
                    this.attributeValues = attributeValues;
                }

                public void setBrandId(String brandId) {
                    this.brandId = brandId;
                }

                public void setBrandName(String brandName) {
                    this.brandName = brandName;
                }

                public void setCategoryCode(String categoryCode) {
                    this.categoryCode = categoryCode;
                }

                public void setCategoryId(List<String> categoryId) {
                    this.categoryId = categoryId;
                }

                public void setCategoryName(List<String> categoryName) {
                    this.categoryName = categoryName;
                }

                public void setCharacteristicList(List<String> characteristicList) {
                    this.characteristicList = characteristicList;
                }

                public void setChildCustNos(String childCustNos) {
                    this.childCustNos = childCustNos;
                }

                public void setCmmdtyCode(String cmmdtyCode) {
                    this.cmmdtyCode = cmmdtyCode;
                }

                /**
                 * Writes kernelParam, the same field that setKernelParam sets.
                 */
                public void setCmmdtyCoreParams(List<KernelVo> kernelParam) {
                    this.kernelParam = kernelParam;
                }

                public void setCmmdtyName(String cmmdtyName) {
                    this.cmmdtyName = cmmdtyName;
                }

                /**
                 * Replacing the raw list does not touch goodsTagList. Its tags appear there only
                 * when convert() runs.
                 */
                public void setCmmdtyTags(List<GoodsTagResultVO> cmmdtyTags) {
                    this.cmmdtyTags = cmmdtyTags;
                }

                public void setCmmdtyTitle(String cmmdtyTitle) {
                    this.cmmdtyTitle = cmmdtyTitle;
                }

                public void setCmmdtyType(String cmmdtyType) {
                    this.cmmdtyType = cmmdtyType;
                }

                public void setCombinationFlag(String combinationFlag) {
                    this.combinationFlag = combinationFlag;
                }

                public void setCyFlag(int cyFlag) {
                    this.cyFlag = cyFlag;
                }

                public void setCyNum(int cyNum) {
                    this.cyNum = cyNum;
                }

                public void setDiscountRate(String discountRate) {
                    this.discountRate = discountRate;
                }

                public void setDistributorCode(String distributorCode) {
                    this.distributorCode = distributorCode;
                }

                public void setDistributorName(String distributorName) {
                    this.distributorName = distributorName;
                }

                public void setEstimatedProfitRate(String estimatedProfitRate) {
                    this.estimatedProfitRate = estimatedProfitRate;
                }

                public void setExplosiveTagList(List<TagVo> explosiveTagList) {
                    this.explosiveTagList = explosiveTagList;
                }

                public void setExplosiveTags(List<GoodsTagResultVO> explosiveTags) {
                    this.explosiveTags = explosiveTags;
                }

                public void setGoodsTagList(List<TagVo> goodsTagList) {
                    this.goodsTagList = goodsTagList;
                }

                public void setGrossProfit(String grossProfit) {
                    this.grossProfit = grossProfit;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setImageUrlList(List<String> imageUrlList) {
                    this.imageUrlList = imageUrlList;
                }

                public void setInventory(String inventory) {
                    this.inventory = inventory;
                }

                /**
                 * Writes the same field as setCmmdtyCoreParams.
                 */
                public void setKernelParam(List<KernelVo> kernelParam) {
                    this.kernelParam = kernelParam;
                }

                public void setNormalNum(int normalNum) {
                    this.normalNum = normalNum;
                }

                public void setOnlineSaleFlag(String onlineSaleFlag) {
                    this.onlineSaleFlag = onlineSaleFlag;
                }

                public void setPackagePartNumber(String packagePartNumber) {
                    this.packagePartNumber = packagePartNumber;
                }

                public void setParams(String params) {
                    this.params = params;
                }

                public void setParentCategoryId(List<String> parentCategoryId) {
                    this.parentCategoryId = parentCategoryId;
                }

                public void setParentCategoryName(List<String> parentCategoryName) {
                    this.parentCategoryName = parentCategoryName;
                }

                /**
                 * Stores partNumber, but getPartNumber returns it only while cmmdtyCode is empty.
                 */
                public void setPartNumber(String partNumber) {
                    this.partNumber = partNumber;
                }

                public void setPoolType(String poolType) {
                    this.poolType = poolType;
                }

                public void setPraiseCount(String praiseCount) {
                    this.praiseCount = praiseCount;
                }

                public void setPraiseRate(String praiseRate) {
                    this.praiseRate = praiseRate;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public void setPriceType(String priceType) {
                    this.priceType = priceType;
                }

                /**
                 * A later convert() can overwrite this value if the matching sample count is
                 * positive.
                 */
                public void setProtoInventory(int protoInventory) {
                    this.protoInventory = protoInventory;
                }

                public void setPrototypeFlag(String prototypeFlag) {
                    this.prototypeFlag = prototypeFlag;
                }

                public void setPurchaseChannelName(String purchaseChannelName) {
                    this.purchaseChannelName = purchaseChannelName;
                }

                public void setReferencePrice(String referencePrice) {
                    this.referencePrice = referencePrice;
                }

                public void setReservedGoods(String reservedGoods) {
                    this.reservedGoods = reservedGoods;
                }

                public void setSaleCount(String saleCount) {
                    this.saleCount = saleCount;
                }

                public void setServiceTagList(List<TagVo> serviceTagList) {
                    this.serviceTagList = serviceTagList;
                }

                public void setShowPrice(String showPrice) {
                    this.showPrice = showPrice;
                }

                public void setShowVoucherAmount(String showVoucherAmount) {
                    this.showVoucherAmount = showVoucherAmount;
                }

                public void setStanList(ArrayList<PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> stanList) {
                    this.stanList = stanList;
                }

                public void setStockStatus(String stockStatus) {
                    this.stockStatus = stockStatus;
                }

                public void setStockStatusMsg(String stockStatusMsg) {
                    this.stockStatusMsg = stockStatusMsg;
                }

                public void setSubItemFlag(String subItemFlag) {
                    this.subItemFlag = subItemFlag;
                }

                public void setSuggestHighPrice(String suggestHighPrice) {
                    this.suggestHighPrice = suggestHighPrice;
                }

                public void setSuggestLowPrice(String suggestLowPrice) {
                    this.suggestLowPrice = suggestLowPrice;
                }

                /**
                 * Stored as the fallback that getSupplierCode returns when distributorCode is
                 * empty.
                 */
                public void setSupplierCode(String supplierCode) {
                    this.supplierCode = supplierCode;
                }

                public void setSupplierName(String supplierName) {
                    this.supplierName = supplierName;
                }

                @Override
                public String toString() {
                    // Builds the text by string concatenation, so a null field prints as null. It
                    // leaves out the tag lists, activityList, kernelParam, partNumber, the
                    // supplier fields and the int counts, including protoInventory, so the log
                    // does not show the results of convert().
                    return "ProductListBean{" +
                            "id='" + id + '\'' +
                            ", childCustNos='" + childCustNos + '\'' +
                            ", brandId='" + brandId + '\'' +
                            ", brandName='" + brandName + '\'' +
                            ", cmmdtyCode='" + cmmdtyCode + '\'' +
                            ", cmmdtyName='" + cmmdtyName + '\'' +
                            ", cmmdtyTitle='" + cmmdtyTitle + '\'' +
                            ", poolType='" + poolType + '\'' +
                            ", priceType='" + priceType + '\'' +
                            ", discountRate='" + discountRate + '\'' +
                            ", categoryCode='" + categoryCode + '\'' +
                            ", price='" + price + '\'' +
                            ", suggestHighPrice='" + suggestHighPrice + '\'' +
                            ", suggestLowPrice='" + suggestLowPrice + '\'' +
                            ", stockStatus='" + stockStatus + '\'' +
                            ", saleCount=" + saleCount +
                            ", distributorCode='" + distributorCode + '\'' +
                            ", distributorName='" + distributorName + '\'' +
                            ", params='" + params + '\'' +
                            ", inventory='" + inventory + '\'' +
                            ", subItemFlag='" + subItemFlag + '\'' +
                            ", stockStatusMsg='" + stockStatusMsg + '\'' +
                            ", cmmdtyType='" + cmmdtyType + '\'' +
                            ", prototypeFlag='" + prototypeFlag + '\'' +
                            ", packagePartNumber='" + packagePartNumber + '\'' +
                            ", categoryId=" + categoryId +
                            ", categoryName=" + categoryName +
                            ", parentCategoryId=" + parentCategoryId +
                            ", parentCategoryName=" + parentCategoryName +
                            ", imageUrlList=" + imageUrlList +
                            ", stanList=" + stanList +
                            ", characteristicList=" + characteristicList +
                            ", praiseCount='" + praiseCount + '\'' +
                            ", praiseRate='" + praiseRate + '\'' +
                            ", referencePrice='" + referencePrice + '\'' +
                            ", showVoucherAmount='" + showVoucherAmount + '\'' +
                            ", showPrice='" + showPrice + '\'' +
                            ", grossProfit='" + grossProfit + '\'' +
                            '}';
                }
            }
        }
    }
}

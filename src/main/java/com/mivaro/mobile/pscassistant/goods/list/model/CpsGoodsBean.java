/*
 * Models a goods search response as plain mutable beans: CpsGoodsBean wraps a status code and
 * message around a DataBean, which holds paging counts, a list of filter groups and a list of
 * goods. Each FilterBean lists its selectable ValuesBean options, and these sort by the pinyin of
 * their description through PinyinUtils. GoodsBean is Parcelable so one item can be passed between
 * Android components. Its writeToParcel and its Parcel constructor walk the same fields in the
 * same order, including the nested TagVo list, which is written by hand one field at a time.
 * Getters and setters store and return references without copying or checking them.
 */
package com.mivaro.mobile.pscassistant.goods.list.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.mivaro.mobile.pscassistant.goods.list.view.customview.PinyinUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表数据模型
 */
public class CpsGoodsBean {
    /**
     * Response status fields are kept exactly as set; nothing in this class reads or checks them.
     */
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Payload of the response. Every list field stays null until its setter is called, and each
     * getter returns the stored list itself, so changing the returned list changes this bean.
     */
    public static class DataBean {
        private String correctionWord;
        private int cpsRebateAuthority;
        private List<FilterBean> filter;
        private List<GoodsBean> goods;
        private String resultType;
        private String rewriteWord;
        /**
         * The two counts are independent ints; neither is worked out from the other or from the
         * size of the goods list, so both must be set if a caller relies on them.
         */
        private int totalCount;
        private int totalPageCount;

        public String getCorrectionWord() {
            return correctionWord;
        }

        public int getCpsRebateAuthority() {
            return cpsRebateAuthority;
        }

        public List<FilterBean> getFilter() {
            return filter;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public String getResultType() {
            return resultType;
        }

        public String getRewriteWord() {
            return rewriteWord;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getTotalPageCount() {
            return totalPageCount;
        }

        public void setCorrectionWord(String correctionWord) {
            this.correctionWord = correctionWord;
        }

        public void setCpsRebateAuthority(int cpsRebateAuthority) {
            this.cpsRebateAuthority = cpsRebateAuthority;
        }

        public void setFilter(List<FilterBean> filter) {
            this.filter = filter;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        public void setResultType(String resultType) {
            this.resultType = resultType;
        }

        public void setRewriteWord(String rewriteWord) {
            this.rewriteWord = rewriteWord;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPageCount(int totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        /**
         * One filter group: a field and the option values a user can pick for it.
         */
        public static class FilterBean {
            /**
             * Starts as true, so a group whose data never sets this flag counts as multi-select.
             */
            private boolean isMultiSel = true;
            private String screenGroupCode;
            private String fieldName;
            private String fieldNameDesc;
            private List<ValuesBean> values;

            public String getFieldName() {
                return fieldName;
            }

            public String getFieldNameDesc() {
                return fieldNameDesc;
            }

            public String getScreenGroupCode() {
                return screenGroupCode;
            }

            public List<ValuesBean> getValues() {
                return values;
            }

            /**
             * The doubled "Is" in the name pairs with setIsMultiSel, so the getter and setter
             * share the property name IsMultiSel.
             */
            public boolean isIsMultiSel() {
                return isMultiSel;
            }

            public void setFieldName(String fieldName) {
                this.fieldName = fieldName;
            }

            public void setFieldNameDesc(String fieldNameDesc) {
                this.fieldNameDesc = fieldNameDesc;
            }

            public void setIsMultiSel(boolean isMultiSel) {
                this.isMultiSel = isMultiSel;
            }

            public void setScreenGroupCode(String screenGroupCode) {
                this.screenGroupCode = screenGroupCode;
            }

            public void setValues(List<ValuesBean> values) {
                this.values = values;
            }

            @Override
            public String toString() {
                // screenGroupCode is left out of this text, so two groups that differ only in that
                // code print the same.
                return "FilterBean{" +
                        "fieldName='" + fieldName + '\'' +
                        ", fieldNameDesc='" + fieldNameDesc + '\'' +
                        ", isMultiSel=" + isMultiSel +
                        ", values=" + values +
                        '}';
            }

            /**
             * One option inside a filter group. checked and checkPic start false until set.
             */
            public static class ValuesBean implements Comparable<ValuesBean>{
                private String descIndex;
                private String value;
                private String valueDesc;
                private boolean checked;
                private boolean checkPic;
                private String imageUrl;
                private String valueCode;

                public String getDescIndex() {
                    return descIndex;
                }

                public String getImageUrl() {
                    return imageUrl;
                }

                public String getValue() {
                    return value;
                }

                public String getValueCode() {
                    return valueCode;
                }

                public String getValueDesc() {
                    return valueDesc;
                }

                public boolean isCheckPic() {
                    return checkPic;
                }

                public boolean isChecked() {
                    return checked;
                }

                public void setCheckPic(boolean checkPic) {
                    this.checkPic = checkPic;
                }

                public void setChecked(boolean checked) {
                    this.checked = checked;
                }

                public void setDescIndex(String descIndex) {
                    this.descIndex = descIndex;
                }

                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                public void setValueCode(String valueCode) {
                    this.valueCode = valueCode;
                }

                public void setValueDesc(String valueDesc) {
                    this.valueDesc = valueDesc;
                }

                @Override
                public String toString() {
                    return "ValuesBean{" +
                            "descIndex='" + descIndex + '\'' +
                            ", value='" + value + '\'' +
                            ", valueDesc='" + valueDesc + '\'' +
                            ", checked=" + checked +
                            ", checkPic=" + checkPic +
                            ", imageUrl='" + imageUrl + '\'' +
                            ", valueCode='" + valueCode + '\'' +
                            '}';
                }

                // 按 valueDesc 的拼音排序
                @Override
                public int compareTo(@NonNull ValuesBean o) {
                    // Both descriptions are converted to pinyin strings first, and the two
                    // converted strings are then compared, so the order follows pronunciation
                    // rather than raw character codes. If the converted strings were "ab" and
                    // "ac", compareTo gives a negative number and this method returns -1.
                    String pinYInStrA = PinyinUtils.getPinYin(valueDesc);
                    String pinYInStrB = PinyinUtils.getPinYin(o.getValueDesc());
                    // The raw difference from String.compareTo is reduced to exactly 1 or -1, so
                    // callers see only the sign.
                    if (pinYInStrA.compareTo(pinYInStrB) > 0) {
                        return 1;
                    } else if (pinYInStrA.compareTo(pinYInStrB) < 0) {
                        return -1;
                    }
                    // Options whose converted strings match compare as equal even if their
                    // original descriptions differ; a stable sort such as Collections.sort keeps
                    // such options in their input order.
                    return 0;
                }
            }
        }

        /**
         * One goods item in the result list. Amounts, stock and rating values are all held as
         * Strings, and no field is parsed or checked here. The class can be written to and rebuilt
         * from an Android Parcel.
         */
        public static class GoodsBean implements Parcelable {
            /*
              商品ID
             */
            private String goodsCode;
            private String shortGoodsCode;
            /*
              商品名称
             */
            private String goodsName;
            /*
              商品类型
             */
            private String goodsType;
            private String supplierCode;
            private String supplierName;
            /**
             * Both prices are kept as the raw text that was set; any arithmetic on them has to
             * parse them first.
             */
            private String price;
            private String pgPrice;
            /*
              库存
             */
            private String realTotalCount;
            private String imageUrl;
            private String findSourceFailCode;
            private String findSourceFailMessage;
            private String mdmGroupId;
            private String brandId;
            /*商品评价总数*/
            private String praiseCount;
            /*商品评价好评度*/
            private String praiseRate;
            /*商品特色优势集合*/
            private List<String> characteristicList;
            /*营销标签*/
            private List<TagVo> tagList;
            /*佣金*/
            private String commission;
            /*返利金额*/
            private String rebate;
            private String totalProfit;

            public String getBrandId() {
                return brandId;
            }

            public List<String> getCharacteristicList() {
                return characteristicList;
            }

            public String getCommission() {
                return commission;
            }

            public String getFindSourceFailCode() {
                return findSourceFailCode;
            }

            public String getFindSourceFailMessage() {
                return findSourceFailMessage;
            }

            public String getGoodsCode() {
                return goodsCode;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsType() {
                return goodsType;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getMdmGroupId() {
                return mdmGroupId;
            }

            public String getPgPrice() {
                return pgPrice;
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

            public String getRealTotalCount() {
                return realTotalCount;
            }

            public String getRebate() {
                return rebate;
            }

            public String getShortGoodsCode() {
                return shortGoodsCode;
            }

            public String getSupplierCode() {
                return supplierCode;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public List<TagVo> getTagList() {
                return tagList;
            }

            public String getTotalProfit() {
                return totalProfit;
            }

            public void setBrandId(String brandId) {
                this.brandId = brandId;
            }

            public void setCharacteristicList(List<String> characteristicList) {
                this.characteristicList = characteristicList;
            }

            public void setCommission(String commission) {
                this.commission = commission;
            }

            public void setFindSourceFailCode(String findSourceFailCode) {
                this.findSourceFailCode = findSourceFailCode;
            }

            public void setFindSourceFailMessage(String findSourceFailMessage) {
                this.findSourceFailMessage = findSourceFailMessage;
            }

            public void setGoodsCode(String goodsCode) {
                this.goodsCode = goodsCode;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public void setGoodsType(String goodsType) {
                this.goodsType = goodsType;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setMdmGroupId(String mdmGroupId) {
                this.mdmGroupId = mdmGroupId;
            }

            public void setPgPrice(String pgPrice) {
                this.pgPrice = pgPrice;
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

            public void setRealTotalCount(String realTotalCount) {
                this.realTotalCount = realTotalCount;
            }

            public void setRebate(String rebate) {
                this.rebate = rebate;
            }

            /**
             * Unlike the other setters, this one returns the bean itself, so calls can be chained,
             * e.g. new GoodsBean().setShortGoodsCode(c).
             */
            public GoodsBean setShortGoodsCode(String shortGoodsCode) {
                this.shortGoodsCode = shortGoodsCode;
                return this;
            }

            public void setSupplierCode(String supplierCode) {
                this.supplierCode = supplierCode;
            }

            public void setSupplierName(String supplierName) {
                this.supplierName = supplierName;
            }

            public void setTagList(List<TagVo> tagList) {
                this.tagList = tagList;
            }

            public void setTotalProfit(String totalProfit) {
                this.totalProfit = totalProfit;
            }

            @Override
            public int describeContents() {
                // 0 means the parcel carries no file descriptors or other special objects.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The write order here is the wire format: the Parcel constructor reads values
                // back strictly in this order. Adding, removing or moving a field on one side only
                // shifts every later value into the wrong field.
                dest.writeString(this.goodsCode);
                dest.writeString(this.shortGoodsCode);
                dest.writeString(this.goodsName);
                dest.writeString(this.goodsType);
                dest.writeString(this.supplierCode);
                dest.writeString(this.supplierName);
                dest.writeString(this.price);
                dest.writeString(this.pgPrice);
                dest.writeString(this.realTotalCount);
                dest.writeString(this.imageUrl);
                dest.writeString(this.findSourceFailCode);
                dest.writeString(this.findSourceFailMessage);
                dest.writeString(this.mdmGroupId);
                dest.writeString(this.brandId);
                dest.writeString(this.praiseCount);
                dest.writeString(this.praiseRate);
                // Written as a size followed by the strings; a null list is written so that
                // createStringArrayList reads it back as null.
                dest.writeStringList(this.characteristicList);
                // Each TagVo is written field by field after the list size. A null list is written
                // as length -1.
                if (this.tagList == null) {
                    dest.writeInt(-1);
                } else {
                    dest.writeInt(this.tagList.size());
                    // Each tag adds six values: four strings and two ints, in the same order the
                    // constructor reads them. Every element is dereferenced, so the list must not
                    // contain null entries.
                    for (TagVo tag : this.tagList) {
                        dest.writeString(tag.tagCode);
                        dest.writeString(tag.tagName);
                        dest.writeString(tag.tagType);
                        dest.writeInt(tag.displaySort);
                        dest.writeInt(tag.displayStyle);
                        dest.writeString(tag.tagContent);
                    }
                }
                // These three come after the variable-length tag block, so reading them back
                // depends on the reader consuming exactly tagCount entries first.
                dest.writeString(this.commission);
                dest.writeString(this.rebate);
                dest.writeString(this.totalProfit);
            }

            /**
             * No-argument constructor for code that builds a bean and fills it through setters;
             * the Parcel constructor is protected and is reached through CREATOR.
             */
            public GoodsBean() {
            }

            /**
             * Android calls CREATOR to rebuild GoodsBean objects and typed arrays of them from a
             * Parcel.
             */
            public static final Creator<GoodsBean> CREATOR = new Creator<GoodsBean>() {
                @Override
                public GoodsBean createFromParcel(Parcel source) {
                    return new GoodsBean(source);
                }

                @Override
                public GoodsBean[] newArray(int size) {
                    return new GoodsBean[size];
                }
            };

            /**
             * Reads values in exactly the order writeToParcel wrote them; see the write side for
             * the layout.
             */
            protected GoodsBean(Parcel in) {
                this.goodsCode = in.readString();
                this.shortGoodsCode = in.readString();
                this.goodsName = in.readString();
                this.goodsType = in.readString();
                this.supplierCode = in.readString();
                this.supplierName = in.readString();
                this.price = in.readString();
                this.pgPrice = in.readString();
                this.realTotalCount = in.readString();
                this.imageUrl = in.readString();
                this.findSourceFailCode = in.readString();
                this.findSourceFailMessage = in.readString();
                this.mdmGroupId = in.readString();
                this.brandId = in.readString();
                this.praiseCount = in.readString();
                this.praiseRate = in.readString();
                // Mirrors writeStringList: a null list comes back as null, an empty list as an
                // empty ArrayList.
                this.characteristicList = in.createStringArrayList();
                // The list is always created first. As a result, a tagList that was null when
                // written comes back as an empty list, not null.
                this.tagList = new ArrayList<TagVo>();
                // A written count of -1 fails the i < tagCount test at once, leaving the list
                // empty. A count of 2 reads twelve values before commission.
                int tagCount = in.readInt();
                for (int i = 0; i < tagCount; i++) {
                    // TagVo is an inner (non-static) class, so this call binds the new tag to the
                    // GoodsBean being built.
                    TagVo tag = new TagVo();
                    tag.tagCode = in.readString();
                    tag.tagName = in.readString();
                    tag.tagType = in.readString();
                    tag.displaySort = in.readInt();
                    tag.displayStyle = in.readInt();
                    tag.tagContent = in.readString();
                    this.tagList.add(tag);
                }
                this.commission = in.readString();
                this.rebate = in.readString();
                this.totalProfit = in.readString();
            }

            /**
             * Marketing tag attached to a goods item. As a non-static inner class, each instance
             * holds a reference to its GoodsBean and must be created through one, e.g.
             * goodsBean.new TagVo(). It is not Parcelable itself; GoodsBean writes and reads its
             * six fields directly. The fields are public, and the getters and setters reach the
             * same values.
             */
            public class TagVo {

                /*
                  标签编码
                 */
                public String tagCode;
                /*
                  标签名
                 */
                public String tagName;
                /*
                  标签类型
                 */
                public String tagType;
                /*
                  显示顺序
                 */
                public int displaySort;
                /*
                  显示样式
                 */
                public int displayStyle;
                /*
                  标签内容
                 */
                public String tagContent;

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

                public String getTagName() {
                    return tagName;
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

                public void setTagName(String tagName) {
                    this.tagName = tagName;
                }

                public void setTagType(String tagType) {
                    this.tagType = tagType;
                }
            }
        }
    }
}

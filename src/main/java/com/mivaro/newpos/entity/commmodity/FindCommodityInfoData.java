/*
 * Carries detail for one commodity: identifying strings, lists of sub-item, cluster and kit
 * models, and a map from string keys to lists of parameter descriptions. The class is Parcelable.
 * writeToParcel and the Parcel constructor form a pair that must list fields in exactly the same
 * order, because a Parcel stores values by position, not by name. Lists travel through the
 * typed-list helpers and each element type's CREATOR. The parameter map travels through Java
 * serialization instead.
 */
package com.mivaro.newpos.entity.commmodity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.List;

public class FindCommodityInfoData implements Parcelable {

    private String cmmdtyName;
    private String partNumber;
    private String brandCode;
    private String imageCount;
    private String generalPartNumber;
    private String categoryCode;
    private String materielType;
    private String cmmdtyType;
    private String clusterId;
    private List<CmmdtySubInfoModel> cmmdtySubVo;
    private List<ClusterInfoModel> clusters;
    private List<KidCmmdtySubInfoModel> kitCmmdtyVo;
    /**
     * Declared as a LinkedHashMap rather than a Map because it is passed to writeSerializable,
     * which takes a Serializable. Iterating it also returns the keys in the order they were
     * inserted.
     */
    private LinkedHashMap<String, List<ParameterDesModel>> parameterMap;

    /**
     * Gives names to plain string codes. Because the codes are Strings, comparisons against them
     * must use equals rather than ==.
     */
    public class CMMTY_TYPE {

        public static final String TYPE_STYLE = "20", TYPE_GENERY = "10", TYPE_TAOCAN = "30";
    }

    public String getBrandCode() {
        return brandCode;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getClusterId() {
        return clusterId;
    }

    public List<ClusterInfoModel> getClusters() {
        return clusters;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    public List<CmmdtySubInfoModel> getCmmdtySubVo() {
        return cmmdtySubVo;
    }

    public String getCmmdtyType() {
        return cmmdtyType;
    }

    public String getGeneralPartNumber() {
        return generalPartNumber;
    }

    public String getImageCount() {
        return imageCount;
    }

    public List<KidCmmdtySubInfoModel> getKitCmmdtyVo() {
        return kitCmmdtyVo;
    }

    public String getMaterielType() {
        return materielType;
    }

    /**
     * Returns the stored map itself, not a copy, so changes made through it alter this object.
     */
    public LinkedHashMap<String, List<ParameterDesModel>> getParameterMap() {
        return parameterMap;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setClusterId(String clusterId) {
        this.clusterId = clusterId;
    }

    public void setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
    }

    public void setCmmdtySubVo(List<CmmdtySubInfoModel> cmmdtySubVo) {
        this.cmmdtySubVo = cmmdtySubVo;
    }

    public void setCmmdtyType(String cmmdtyType) {
        this.cmmdtyType = cmmdtyType;
    }

    public void setGeneralPartNumber(String generalPartNumber) {
        this.generalPartNumber = generalPartNumber;
    }

    public void setImageCount(String imageCount) {
        this.imageCount = imageCount;
    }

    public void setKitCmmdtyVo(List<KidCmmdtySubInfoModel> kitCmmdtyVo) {
        this.kitCmmdtyVo = kitCmmdtyVo;
    }

    public void setMaterielType(String materielType) {
        this.materielType = materielType;
    }

    public void setParameterMap(LinkedHashMap<String, List<ParameterDesModel>> parameterMap) {
        this.parameterMap = parameterMap;
    }

    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * Writes nine strings, then two typed lists, then the serialized map, and the constructor
     * below reads them back in that sequence. writeTypedList writes the list length, or a null
     * marker, ahead of the elements so the reader can rebuild the list.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cmmdtyName);
        dest.writeString(this.partNumber);
        dest.writeString(this.generalPartNumber);
        dest.writeString(this.categoryCode);
        dest.writeString(this.brandCode);
        dest.writeString(this.cmmdtyType);
        dest.writeString(this.materielType);
        dest.writeString(this.imageCount);
        dest.writeString(this.clusterId);
        dest.writeTypedList(this.cmmdtySubVo);
        dest.writeTypedList(this.clusters);
        // Serializes the whole map, its lists and their elements as one Java-serialized value
        // placed after the two lists.
        dest.writeSerializable(this.parameterMap);
    }

    /**
     * Reads each value in the order it was written. Any mismatch shifts every later value: strings
     * land in the wrong fields, and reading the lists or the map can fail.
     */
    protected FindCommodityInfoData(Parcel in) {
        this.cmmdtyName = in.readString();
        this.partNumber = in.readString();
        this.generalPartNumber = in.readString();
        this.categoryCode = in.readString();
        this.brandCode = in.readString();
        this.cmmdtyType = in.readString();
        this.materielType = in.readString();
        this.imageCount = in.readString();
        this.clusterId=in.readString();
        // createTypedArrayList returns null if a null list was written. Otherwise it builds a new
        // ArrayList, using the element type's CREATOR for each entry.
        this.cmmdtySubVo = in.createTypedArrayList(CmmdtySubInfoModel.CREATOR);
        this.clusters = in.createTypedArrayList(ClusterInfoModel.CREATOR);
        // Unchecked cast: readSerializable returns a Serializable, and the generic key and value
        // types are not verified at runtime.
        this.parameterMap = (LinkedHashMap<String, List<ParameterDesModel>>)in.readSerializable();
    }

    public static final Creator<FindCommodityInfoData> CREATOR = new Creator<FindCommodityInfoData>() {
        @Override public FindCommodityInfoData createFromParcel(Parcel source) {
            return new FindCommodityInfoData(source);
        }

        @Override public FindCommodityInfoData[] newArray(int size) {
            return new FindCommodityInfoData[size];
        }
    };
}

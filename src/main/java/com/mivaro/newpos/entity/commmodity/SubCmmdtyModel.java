/*
 * Models one sub-item of a commodity: a name, a part number, a list of character models and a sale
 * flag that starts true. Callers fill it through the setters and addCmmtyCharacterModel, then
 * query the list by value id. equals treats two instances as equal either by a matching part
 * number or by holding the same character models. Instances are passed between components as a
 * Parcel holding the name, the part number and the typed list, in that order.
 */
package com.mivaro.newpos.entity.commmodity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class SubCmmdtyModel implements Parcelable {
    /**
     * 子商品名称
     */
    private String cmmdtySubName;
    /**
     * 子商品PN号
     */
    private String partNumber;
    /**
     * 子商品规格列表
     */
    private List<CmmtyCharacterModel> cmmtyCharacterModelList = new ArrayList<>();

    /**
     * Starts true, and writeToParcel does not write it, so an instance rebuilt from a Parcel reads
     * as saleable whatever value the sender held.
     */
    private boolean isCansale = true;

    public void addCmmtyCharacterModel(CmmtyCharacterModel characterModel) {
        // Recreates the list when it is null, so an add always has a list to go into.
        if (null == cmmtyCharacterModelList) {
            cmmtyCharacterModelList = new ArrayList<>();
        }
        cmmtyCharacterModelList.add(characterModel);

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SubCmmdtyModel model = (SubCmmdtyModel) o;

        // True when this part number is non-empty and equals the other's, for example both "P1",
        // whatever the lists hold. Otherwise, including when this part number is null or empty, it
        // is true only if each list contains all of the other's entries by the entries' own
        // equals, so [a, b] matches [b, a] and also [a, a, b].
        return !(TextUtils.isEmpty(getPartNumber()) || !getPartNumber().equals(model.getPartNumber())) || (getCmmtyCharacterModelList().containsAll(model.getCmmtyCharacterModelList()) && model.getCmmtyCharacterModelList().containsAll(getCmmtyCharacterModelList()));

    }

    public String getCmmdtySubName() {
        return cmmdtySubName;
    }

    public List<CmmtyCharacterModel> getCmmtyCharacterModelList() {
        return cmmtyCharacterModelList;
    }

    /**
     * Builds a new list of the entries whose characterValueId differs from values and leaves the
     * field unchanged. With ids a, b, c and values "b" it returns a, c; with values null every
     * entry is kept.
     */
    public List<CmmtyCharacterModel> getCmmtyCharacterModelListExceptValueId(String values) {
        List<CmmtyCharacterModel> cList = new ArrayList<>();
        for (int i = 0; i < cmmtyCharacterModelList.size(); i++) {
            CmmtyCharacterModel cModel = cmmtyCharacterModelList.get(i);
            if (!cModel.getCharacterValueId().equals(values)) {
                cList.add(cModel);
            }
        }
        return cList;
    }


    public String getPartNumber() {
        return partNumber;
    }


    public boolean isCansale() {
        return isCansale;
    }

    public boolean isContainCharacterModel(String value) {

        // A null or empty id never matches, so the loop runs only for a real value, and an entry
        // with a null id simply fails the comparison.
        if (TextUtils.isEmpty(value)) return false;
        for (CmmtyCharacterModel characterModel : cmmtyCharacterModelList) {
            if (value.equals(characterModel.getCharacterValueId()))
                return true;
        }

        return false;
    }

    public void setCansale(boolean cansale) {
        isCansale = cansale;
    }

    public void setCmmdtySubName(String cmmdtySubName) {
        this.cmmdtySubName = cmmdtySubName;
    }


    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This field order must match the Parcel constructor below; changing one without the other
     * shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cmmdtySubName);
        dest.writeString(this.partNumber);
        dest.writeTypedList(this.cmmtyCharacterModelList);
    }

    public SubCmmdtyModel() {
    }

    protected SubCmmdtyModel(Parcel in) {
        this.cmmdtySubName = in.readString();
        this.partNumber = in.readString();
        this.cmmtyCharacterModelList = in.createTypedArrayList(CmmtyCharacterModel.CREATOR);
    }

    public static final Parcelable.Creator<SubCmmdtyModel> CREATOR = new Parcelable.Creator<SubCmmdtyModel>() {
        @Override
        public SubCmmdtyModel createFromParcel(Parcel source) {
            return new SubCmmdtyModel(source);
        }

        @Override
        public SubCmmdtyModel[] newArray(int size) {
            return new SubCmmdtyModel[size];
        }
    };
}

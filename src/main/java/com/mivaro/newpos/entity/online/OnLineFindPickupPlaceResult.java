/*
 * Carries a place record of fifteen strings (codes, names, address and region parts) with plain
 * getters and setters, and makes it Parcelable so it can pass between Android components.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order, so the two sequences must always change together.
 * No field is checked or defaulted, so any of them may be null.
 */
package com.mivaro.newpos.entity.online;

import android.os.Parcel;
import android.os.Parcelable;

public class OnLineFindPickupPlaceResult implements Parcelable {
    private String code;
    private String name;
    private String address;
    private String state;
    private String payment;
    private String type;
    private String store;
    private String provinceCode;
    private String province;
    private String city;
    private String area;

    /**
     * These four are parcelled after area, in this declaration order. writeToParcel and the Parcel
     * constructor both follow that order, so a new field has to be added at the same spot in both.
     */
    private String cityCode;
    private String administrativeAreaCode;
    private String areaCode;
    private String townName;

    /**
     * Leaves every field null; callers fill it through the setters.
     */
    public OnLineFindPickupPlaceResult() {
        super();
    }

	public String getAddress() {
		return address;
	}

	public String getAdministrativeAreaCode()
	{
		return administrativeAreaCode;
	}

	public String getArea() {
		return area;
	}

	public String getAreaCode()
	{
		return areaCode;
	}

	public String getCity() {
		return city;
	}

	public String getCityCode()
	{
		return cityCode;
	}

	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}

	public String getPayment() {
		return payment;
	}

	public String getProvince() {
		return province;
	}

	public String getProvinceCode()
	{
		return provinceCode;
	}

	public String getState() {
		return state;
	}

	public String getStore() {
		return store;
	}

	public String getTownName()
	{
		return townName;
	}

	public String getType() {
		return type;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setAdministrativeAreaCode(String administrativeAreaCode)
	{
		this.administrativeAreaCode = administrativeAreaCode;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public void setAreaCode(String areaCode)
	{
		this.areaCode = areaCode;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setCityCode(String cityCode)
	{
		this.cityCode = cityCode;
	}

    public void setCode(String code) {
		this.code = code;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPayment(String payment) {
		this.payment = payment;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public void setProvinceCode(String provinceCode)
	{
		this.provinceCode = provinceCode;
	}

	public void setState(String state) {
		this.state = state;
	}

	public void setStore(String store) {
		this.store = store;
	}

	public void setTownName(String townName)
	{
		this.townName = townName;
	}

	public void setType(String type) {
		this.type = type;
	}

    /**
     * Reads the strings in exactly the order writeToParcel writes them, because a Parcel carries
     * no field names. If province were read before provinceCode, each value would silently land in
     * the other field. readString returns null where null was written, so unset fields stay null
     * after the round trip.
     */
    protected OnLineFindPickupPlaceResult(Parcel in) {
        code = in.readString();
        name = in.readString();
        address = in.readString();
        state = in.readString();
        payment = in.readString();
        type = in.readString();
        store = in.readString();
        provinceCode = in.readString();
        province = in.readString();
        city = in.readString();
        area = in.readString();
        cityCode = in.readString();
        administrativeAreaCode = in.readString();
        areaCode = in.readString();
        townName = in.readString();
    }

    /**
     * Returns 0 because the object holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is unused since plain strings need no write flags; this sequence is the contract the
     * Parcel constructor relies on.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.name);
        dest.writeString(this.address);
        dest.writeString(this.state);
        dest.writeString(this.payment);
        dest.writeString(this.type);
        dest.writeString(this.store);
        dest.writeString(this.provinceCode);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.area);
        dest.writeString(this.cityCode);
        dest.writeString(this.administrativeAreaCode);
        dest.writeString(this.areaCode);
        dest.writeString(this.townName);
    }

    /**
     * Android finds this field by the name CREATOR to rebuild instances from a Parcel; newArray
     * only allocates an array of nulls of the given size.
     */
    public static final Creator<OnLineFindPickupPlaceResult> CREATOR = new Creator<OnLineFindPickupPlaceResult>() {
        public OnLineFindPickupPlaceResult createFromParcel(Parcel source) {
            return new OnLineFindPickupPlaceResult(source);
        }

        public OnLineFindPickupPlaceResult[] newArray(int size) {
            return new OnLineFindPickupPlaceResult[size];
        }
    };
}

/*
 * Holds one province and city plus a tree of districts and their towns, and turns it into
 * Province, City, District and Town model lists so callers can walk it like the stored hierarchy.
 * Each query builds fresh objects, reusing a code as the id and the current time as the update
 * time. Parceling carries only the four province and city strings, so a copy read back from a
 * Parcel has a null district list, and its district and town queries return empty lists.
 */
package com.mivaro.mobile.lsy.base.service.localtion.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

public class LocalAddress implements Parcelable {
    private String provCode;
    private String provName;
    private String cityCode;
    private String cityName;
    private List<LocalDistrict> distList;

    /**
     * The only constructor; it reads the four strings in the order writeToParcel writes them and
     * leaves distList null.
     */
    protected LocalAddress(Parcel in) {
        provCode = in.readString();
        provName = in.readString();
        cityCode = in.readString();
        cityName = in.readString();
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public List<LocalDistrict> getDistList() {
        return distList;
    }

    public String getProvCode() {
        return provCode;
    }

    public String getProvName() {
        return provName;
    }

    /**
     * Always returns a one-element list built from this address's province name and code, with the
     * current time as the update time.
     */
    public List<Province> getProvinceList(){
        List<Province> provinceList = new ArrayList<>();
        provinceList.add(new Province(provName,provCode,provCode,"",System.currentTimeMillis()));
        return provinceList;
    }

    /**
     * Always returns one city under the given province, with cityCode serving as both id and city
     * code and an empty mdm code; the result's provCode stays null because that constructor does
     * not set it.
     */
    public List<City> queryCityList(Province province){
        List<City> provinceList = new ArrayList<>();
        provinceList.add(new City(province,cityName,cityCode,cityCode,"",System.currentTimeMillis()));
        return  provinceList;
    };
    /**
     * Returns an empty list when there are no districts. Null entries are skipped; each other
     * entry becomes a District whose id and code are its distCode and whose city code comes from
     * this address rather than from the city argument.
     */
    public List<District> queryDistrictList(City city){
        List<District> districtList = new ArrayList<>();
        if(GeneralUtils.isNullOrZeroSize(distList)){
            return districtList;
        }
        for(LocalDistrict line:distList){
            if(GeneralUtils.isNull(line)){
                continue;
            }
            districtList.add(new District(city,line.distName,line.distCode,line.distCode,cityCode,System.currentTimeMillis()));
        }
        return districtList;
    };

    /**
     * Returns an empty list when there are no districts, the district is null, or no district
     * entry matches its code; otherwise each non-null town under the matching entry becomes a Town
     * tied to the given district and its code.
     */
    public List<Town> queryTownList(District district){
        List<Town> townList = new ArrayList<>();
        if(GeneralUtils.isNullOrZeroSize(distList)||GeneralUtils.isNull(district)){
            return  townList;
        }
        List<LocalTown> localTownList = getLocalTownList(district);
        if(GeneralUtils.isNullOrZeroSize(localTownList)){
            return townList;
        }
        for(LocalTown line:localTownList){
            if(GeneralUtils.isNull(line)){
                continue;
            }
            townList.add(new Town(district,line.townName,line.townCode,line.townCode,district.getDistCode(),System.currentTimeMillis()));
        }
        return  townList;
    };

    /**
     * Scans linearly for the first entry whose distCode equals the district's, skipping null
     * entries and null codes. Later duplicates are never reached, and a district whose own code is
     * null matches nothing, so the result is null.
     */
    private List<LocalTown> getLocalTownList(District district){
        for(LocalDistrict line:distList){
            if(GeneralUtils.isNull(line)||GeneralUtils.isNull(line.distCode)){
                continue;
            }
            if(line.distCode.equals(district.getDistCode())){
                return line.townList;
            }
        }
        return null;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDistList(List<LocalDistrict> distList) {
        this.distList = distList;
    }

    public void setProvCode(String provCode) {
        this.provCode = provCode;
    }

    public void setProvName(String provName) {
        this.provName = provName;
    }

    public static final Creator<LocalAddress> CREATOR = new Creator<LocalAddress>() {
        @Override
        public LocalAddress createFromParcel(Parcel in) {
            return new LocalAddress(in);
        }

        @Override
        public LocalAddress[] newArray(int size) {
            return new LocalAddress[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order must match the Parcel constructor; distList is not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(provCode);
        dest.writeString(provName);
        dest.writeString(cityCode);
        dest.writeString(cityName);
    }


    /**
     * Only code and name are parcelled; townList is left out.
     */
    private static class LocalDistrict implements Parcelable {
        private String distCode;
        private String distName;
        private List<LocalTown> townList;

        public String getDistCode() {
            return distCode;
        }

        public String getDistName() {
            return distName;
        }

        public List<LocalTown> getTownList() {
            return townList;
        }

        public void setDistCode(String distCode) {
            this.distCode = distCode;
        }

        public void setDistName(String distName) {
            this.distName = distName;
        }

        public void setTownList(List<LocalTown> townList) {
            this.townList = townList;
        }

        protected LocalDistrict(Parcel in) {
            distCode = in.readString();
            distName = in.readString();
        }

        public static final Creator<LocalDistrict> CREATOR = new Creator<LocalDistrict>() {
            @Override
            public LocalDistrict createFromParcel(Parcel in) {
                return new LocalDistrict(in);
            }

            @Override
            public LocalDistrict[] newArray(int size) {
                return new LocalDistrict[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(distCode);
            dest.writeString(distName);
        }
    }

    /**
     * Parcels its code and then its name, the same order its Parcel constructor reads.
     */
    private static class LocalTown implements Parcelable {
        private String townCode;
        private String townName;

        public String getTownCode() {
            return townCode;
        }

        public String getTownName() {
            return townName;
        }

        public void setTownCode(String townCode) {
            this.townCode = townCode;
        }

        public void setTownName(String townName) {
            this.townName = townName;
        }

        protected LocalTown(Parcel in) {
            townCode = in.readString();
            townName = in.readString();
        }

        public static final Creator<LocalTown> CREATOR = new Creator<LocalTown>() {
            @Override
            public LocalTown createFromParcel(Parcel in) {
                return new LocalTown(in);
            }

            @Override
            public LocalTown[] newArray(int size) {
                return new LocalTown[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(townCode);
            dest.writeString(townName);
        }
    }
}

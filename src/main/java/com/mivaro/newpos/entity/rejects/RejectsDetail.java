/*
 * Holds one rejected-product record as thirty text fields with plain getters and setters, and lets
 * Android pass it between components as a Parcelable. The Parcel constructor is reached through
 * CREATOR. It reads the fields back in exactly the order that writeToParcel writes them, so the
 * two lists must stay in step. RejectsListBean and RejectsToDoBean parcel lists of these records,
 * so a mismatch here also shifts everything they read after the list.
 */
package com.mivaro.newpos.entity.rejects;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Only the protected Parcel constructor is declared, so Java supplies no default constructor. Code
 * outside this package and its subclasses gets instances through CREATOR.
 */
public class RejectsDetail implements Parcelable {
    private String productImage;               //图片
    private String provideAddress;
    private String supplierCode;              //供应商
    private String categoryName;               //品类名
    private String productName;               //商品名
    private String stockArea;
    private String supProvideAddress;
    private String areaName;
    /**
     * Prices are kept as text exactly as given; nothing in this class parses or checks them as
     * numbers.
     */
    private String price;
    private String refPrice;
    private String saleLimitedPrice;
    private String locationDesc;              //货位
    private String stockLocat;
    private String brandCode;
    private String supplierName;
    private String brandName;
    /**
     * RejectsListBean also has a serialNum field, but it is a separate value; nothing here keeps
     * the two in sync.
     */
    private String serialNum;                 //串码
    private String originalPlant;
    private String originalDesc;
    private String originalStockLocat;
    private String categoryCode;              //品类划分
    private String buCode;
    private String buName;
    private String areaCode;
    private String imperfectGrade;
    private String sizeAttribute;
    private String supplierCodeIcpc;
    private String viewNum;
    private String productCode;                //商品补码
    private String locationCode;               //货位补码

    /**
     * The getters return the stored references as they are, with no defaults substituted for null.
     */
    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getBuCode() {
        return buCode;
    }

    public String getBuName() {
        return buName;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getImperfectGrade() {
        return imperfectGrade;
    }

    public String getLocationCode() {
        return locationCode;
    }

    public String getLocationDesc() {
        return locationDesc;
    }

    public String getOriginalDesc() {
        return originalDesc;
    }

    public String getOriginalPlant() {
        return originalPlant;
    }

    public String getOriginalStockLocat() {
        return originalStockLocat;
    }

    public String getPrice() {
        return price;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductImage() {
        return productImage;
    }

    public String getProductName() {
        return productName;
    }

    public String getProvideAddress() {
        return provideAddress;
    }

    public String getRefPrice() {
        return refPrice;
    }

    public String getSaleLimitedPrice() {
        return saleLimitedPrice;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public String getSizeAttribute() {
        return sizeAttribute;
    }

    public String getStockArea() {
        return stockArea;
    }

    public String getStockLocat() {
        return stockLocat;
    }

    public String getSupProvideAddress() {
        return supProvideAddress;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public String getSupplierCodeIcpc() {
        return supplierCodeIcpc;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getViewNum() {
        return viewNum;
    }

    /**
     * Setters replace the field outright and accept any value, including null or an empty string.
     * writeToParcel then carries that value through unchanged.
     */
    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setBuCode(String buCode) {
        this.buCode = buCode;
    }

    public void setBuName(String buName) {
        this.buName = buName;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setImperfectGrade(String imperfectGrade) {
        this.imperfectGrade = imperfectGrade;
    }

    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    public void setLocationDesc(String locationDesc) {
        this.locationDesc = locationDesc;
    }

    public void setOriginalDesc(String originalDesc) {
        this.originalDesc = originalDesc;
    }

    public void setOriginalPlant(String originalPlant) {
        this.originalPlant = originalPlant;
    }

    public void setOriginalStockLocat(String originalStockLocat) {
        this.originalStockLocat = originalStockLocat;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProvideAddress(String provideAddress) {
        this.provideAddress = provideAddress;
    }

    public void setRefPrice(String refPrice) {
        this.refPrice = refPrice;
    }

    public void setSaleLimitedPrice(String saleLimitedPrice) {
        this.saleLimitedPrice = saleLimitedPrice;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    public void setSizeAttribute(String sizeAttribute) {
        this.sizeAttribute = sizeAttribute;
    }

    public void setStockArea(String stockArea) {
        this.stockArea = stockArea;
    }

    public void setStockLocat(String stockLocat) {
        this.stockLocat = stockLocat;
    }

    public void setSupProvideAddress(String supProvideAddress) {
        this.supProvideAddress = supProvideAddress;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public void setSupplierCodeIcpc(String supplierCodeIcpc) {
        this.supplierCodeIcpc = supplierCodeIcpc;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setViewNum(String viewNum) {
        this.viewNum = viewNum;
    }

    /**
     * Reads the thirty strings in the same sequence that writeToParcel wrote them. A Parcel holds
     * no field names, so swapping a pair such as price and refPrice would not fail; each value
     * would silently land in the other field.
     */
    protected RejectsDetail(Parcel in) {
        // productImage must be read first because writeToParcel writes it first.
        productImage = in.readString();
        provideAddress = in.readString();
        supplierCode = in.readString();
        categoryName = in.readString();
        productName = in.readString();
        stockArea = in.readString();
        supProvideAddress = in.readString();
        areaName = in.readString();
        price = in.readString();
        refPrice = in.readString();
        saleLimitedPrice = in.readString();
        locationDesc = in.readString();
        stockLocat = in.readString();
        brandCode = in.readString();
        supplierName = in.readString();
        brandName = in.readString();
        serialNum = in.readString();
        originalPlant = in.readString();
        originalDesc = in.readString();
        originalStockLocat = in.readString();
        categoryCode = in.readString();
        buCode = in.readString();
        buName = in.readString();
        areaCode = in.readString();
        imperfectGrade = in.readString();
        sizeAttribute = in.readString();
        supplierCodeIcpc = in.readString();
        viewNum = in.readString();
        productCode = in.readString();
        // locationCode is read last. A new field must be read here and written in writeToParcel at
        // the same position. Otherwise every later read is misaligned, including the next element
        // of any typed list that contains this record.
        locationCode = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild instances, so it must stay public, static
     * and final and keep the name CREATOR.
     */
    public static final Creator<RejectsDetail> CREATOR = new Creator<RejectsDetail>() {
        @Override
        public RejectsDetail createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, the only constructor this class has.
            return new RejectsDetail(in);
        }

        @Override
        public RejectsDetail[] newArray(int size) {
            // Returns an array of the requested size with every slot null; filling it is up to the
            // caller.
            return new RejectsDetail[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero declares that the parcel carries no file descriptors, which holds because every
        // field is a String.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productImage);
        dest.writeString(provideAddress);
        dest.writeString(supplierCode);
        dest.writeString(categoryName);
        dest.writeString(productName);
        dest.writeString(stockArea);
        dest.writeString(supProvideAddress);
        dest.writeString(areaName);
        dest.writeString(price);
        dest.writeString(refPrice);
        dest.writeString(saleLimitedPrice);
        dest.writeString(locationDesc);
        dest.writeString(stockLocat);
        dest.writeString(brandCode);
        dest.writeString(supplierName);
        dest.writeString(brandName);
        dest.writeString(serialNum);
        dest.writeString(originalPlant);
        dest.writeString(originalDesc);
        dest.writeString(originalStockLocat);
        dest.writeString(categoryCode);
        dest.writeString(buCode);
        dest.writeString(buName);
        dest.writeString(areaCode);
        dest.writeString(imperfectGrade);
        dest.writeString(sizeAttribute);
        dest.writeString(supplierCodeIcpc);
        dest.writeString(viewNum);
        dest.writeString(productCode);
        dest.writeString(locationCode);
    }
}

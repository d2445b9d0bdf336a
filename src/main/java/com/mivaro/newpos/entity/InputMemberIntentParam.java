/*
 * Carries the context for a member-input step as one Parcelable object, so a caller can fill it
 * with setters and pass it through an Intent or Bundle, and the receiver gets a rebuilt copy. Most
 * fields are plain get/set pairs. fromPage is also written by setFromRejects and setFromSundry and
 * tested by isFromRejects and isFromSundry against the PAGE_FROM constants. writeToParcel and the
 * Parcel constructor share one fixed field order, and that order is the only contract between the
 * two sides. Any field that is added, removed or reordered must change both methods at the same
 * position, or every later field reads misaligned values.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class InputMemberIntentParam implements Parcelable {

    /**
     * Static, so it is not part of the parcelled state.
     */
    public static final String POS_INPUT_MEMBER_INTENT_PARAM = "pos_input_member_intent_param";

    /**
     * These three flags and fromOldForNew default to false and are parcelled as single bytes, 1
     * for true and 0 for false.
     */
    private boolean fromScanResult2QryMember = false;
    private boolean fromScanResultQryMember = false;
    private boolean fromWxScanLoginQryMember = false;
    private QueryMemberData queryMemberData;
    private boolean fromOldForNew = false;
    private String fromPage;
    private SNStoreActualMemberInput snStoreActualMemberInput;
    private QrySizeResult qrySizeResult;
    private Product mProduct;
    private ArrayList<AddShopCartParams.WarrantyInfo> warrantyInfoList;
    private ArrayList<Product> mAirProducts;
    private TvServe selectedTvServer;
    private String custNum;
    private Product huodongQueryProduct;
    /**
     * Defaults to 0 and travels as an int; its values are not checked anywhere in this class.
     */
    private int fromFlag;
    private String shoppingCartUuid;
    private QryMemberResult.MemberInfo mMemberInfo;
    private OrderResult.AddressInfo mAddressInfo;
    private String num;

    public String getMemberData() {
        return memberData;
    }

    public void setMemberData(String memberData) {
        this.memberData = memberData;
    }

    /**
     * Declared after its accessors but parcelled between num and addressFlag; where a field is
     * declared plays no part in the parcel order.
     */
    private String memberData;
    /**
     * Starts at 1 for objects made with the no-arg constructor. The Parcel constructor overwrites
     * it with whatever was written, so a parcelled 0 stays 0.
     */
    private int addressFlag = 1;
    private Product scanActualInfo;
    private Product actucalProduct;

    public Product getActucalProduct() {
        return actucalProduct;
    }

    public void setActucalProduct(Product actucalProduct) {
        this.actucalProduct = actucalProduct;
    }

    public int getAddressFlag() {
        return addressFlag;
    }

    public void setAddressFlag(int addressFlag) {
        this.addressFlag = addressFlag;
    }

    public Product getScanActualInfo() {
        return scanActualInfo;
    }

    public void setScanActualInfo(Product scanActualInfo) {
        this.scanActualInfo = scanActualInfo;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public OrderResult.AddressInfo getmAddressInfo() {
        return mAddressInfo;
    }

    public void setmAddressInfo(OrderResult.AddressInfo mAddressInfo) {
        this.mAddressInfo = mAddressInfo;
    }

    public int getFromFlag() {
        return fromFlag;
    }

    public void setFromFlag(int fromFlag) {
        this.fromFlag = fromFlag;
    }

    public QryMemberResult.MemberInfo getmMemberInfo() {
        return mMemberInfo;
    }

    public void setmMemberInfo(QryMemberResult.MemberInfo mMemberInfo) {
        this.mMemberInfo = mMemberInfo;
    }

    public String getShoppingCartUuid() {
        return shoppingCartUuid;
    }

    public void setShoppingCartUuid(String shoppingCartUuid) {
        this.shoppingCartUuid = shoppingCartUuid;
    }

    public Product getHuodongQueryProduct() {
        return huodongQueryProduct;
    }

    public void setHuodongQueryProduct(Product huodongQueryProduct) {
        this.huodongQueryProduct = huodongQueryProduct;
    }

    public String getCustNum() {
        return custNum;
    }

    public void setCustNum(String custNum) {
        this.custNum = custNum;
    }

    public TvServe getSelectedTvServer() {
        return selectedTvServer;
    }

    public void setSelectedTvServer(TvServe selectedTvServer) {
        this.selectedTvServer = selectedTvServer;
    }

    public ArrayList<Product> getmAirProducts() {
        return mAirProducts;
    }

    public void setmAirProducts(ArrayList<Product> mAirProducts) {
        this.mAirProducts = mAirProducts;
    }

    public ArrayList<AddShopCartParams.WarrantyInfo> getWarrantyInfoList() {
        return warrantyInfoList;
    }

    public void setWarrantyInfoList(ArrayList<AddShopCartParams.WarrantyInfo> warrantyInfoList) {
        this.warrantyInfoList = warrantyInfoList;
    }

    public SNStoreActualMemberInput getSnStoreActualMemberInput() {
        return snStoreActualMemberInput;
    }

    public void setSnStoreActualMemberInput(SNStoreActualMemberInput snStoreActualMemberInput) {
        this.snStoreActualMemberInput = snStoreActualMemberInput;
    }

    public Product getmProduct() {
        return mProduct;
    }

    public void setmProduct(Product mProduct) {
        this.mProduct = mProduct;
    }

    public boolean isFromOldForNew() {
        return fromOldForNew;
    }

    public void setFromOldForNew(boolean fromOldForNew) {
        this.fromOldForNew = fromOldForNew;
    }

    public boolean isFromScanResult2QryMember() {
        return fromScanResult2QryMember;
    }

    public void setFromScanResult2QryMember(boolean fromScanResult2QryMember) {
        this.fromScanResult2QryMember = fromScanResult2QryMember;
    }

    public boolean isFromScanResultQryMember() {
        return fromScanResultQryMember;
    }

    public void setFromScanResultQryMember(boolean fromScanResultQryMember) {
        this.fromScanResultQryMember = fromScanResultQryMember;
    }

    public boolean isFromWxScanLoginQryMember() {
        return fromWxScanLoginQryMember;
    }

    public void setFromWxScanLoginQryMember(boolean fromWxScanLoginQryMember) {
        this.fromWxScanLoginQryMember = fromWxScanLoginQryMember;
    }

    public String getFromPage() {
        return fromPage;
    }

    public void setFromPage(String fromPage) {
        this.fromPage = fromPage;
    }

    /**
     * Overwrites any earlier fromPage. For example, setFromRejects followed by setFromSundry
     * leaves only the sundry marker, and isFromRejects then returns false.
     */
    public void setFromRejects() {
        fromPage = PAGE_FROM.POS_FROM_REJECTS;
    }

    /**
     * Calls equals on the constant rather than on the field, so a null fromPage returns false
     * instead of throwing.
     */
    public boolean isFromRejects() {
        return PAGE_FROM.POS_FROM_REJECTS.equals(fromPage);
    }

    public void setFromSundry() {
        fromPage = PAGE_FROM.FROM_SUNDRY;
    }

    public boolean isFromSundry() {
        return PAGE_FROM.FROM_SUNDRY.equals(fromPage);
    }

    public QueryMemberData getQueryMemberData() {
        return queryMemberData;
    }

    public void setQueryMemberData(QueryMemberData queryMemberData) {
        this.queryMemberData = queryMemberData;
    }

    public QrySizeResult getQrySizeResult() {
        return qrySizeResult;
    }

    public void setQrySizeResult(QrySizeResult qrySizeResult) {
        this.qrySizeResult = qrySizeResult;
    }

    /**
     * Leaves every reference field null, the booleans false, fromFlag 0 and addressFlag 1 until
     * setters run.
     */
    public InputMemberIntentParam() {
    }

    /**
     * Used by CREATOR to rebuild the object. Each read consumes the next value written by
     * writeToParcel, so this sequence mirrors it one for one: three flag bytes, queryMemberData,
     * the fourth flag byte, then strings, parcelables and lists, ending with actucalProduct and
     * scanActualInfo.
     */
    protected InputMemberIntentParam(Parcel in) {
        fromScanResult2QryMember = in.readByte() != 0;
        fromScanResultQryMember = in.readByte() != 0;
        fromWxScanLoginQryMember = in.readByte() != 0;
        // Each readParcelable passes the class loader of the declared type so the nested class can
        // be found; a null written by writeParcelable comes back as null.
        queryMemberData = in.readParcelable(QueryMemberData.class.getClassLoader());
        fromOldForNew = in.readByte() != 0;
        fromPage = in.readString();
        snStoreActualMemberInput = in.readParcelable(SNStoreActualMemberInput.class.getClassLoader());
        qrySizeResult = in.readParcelable(QrySizeResult.class.getClassLoader());
        mProduct = in.readParcelable(Product.class.getClassLoader());
        // createTypedArrayList yields null when writeToParcel was given a null list, and an empty
        // ArrayList when it was given an empty one, so null and empty stay distinct after the
        // trip.
        warrantyInfoList = in.createTypedArrayList(AddShopCartParams.WarrantyInfo.CREATOR);
        mAirProducts = in.createTypedArrayList(Product.CREATOR);
        selectedTvServer = in.readParcelable(TvServe.class.getClassLoader());
        custNum = in.readString();
        huodongQueryProduct = in.readParcelable(Product.class.getClassLoader());
        fromFlag = in.readInt();
        shoppingCartUuid = in.readString();
        mMemberInfo = in.readParcelable(QryMemberResult.MemberInfo.class.getClassLoader());
        mAddressInfo = in.readParcelable(OrderResult.AddressInfo.class.getClassLoader());
        num = in.readString();
        memberData = in.readString();
        // Restores the written value, replacing the field's default of 1.
        addressFlag = in.readInt();
        actucalProduct = in.readParcelable(Product.class.getClassLoader());
        scanActualInfo = in.readParcelable(Product.class.getClassLoader());
    }

    /**
     * 0 means no file descriptors are among the parcelled values.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean goes out as one byte, which the reader turns back into true when it is
        // non-zero.
        dest.writeByte((byte) (fromScanResult2QryMember ? 1 : 0));
        dest.writeByte((byte) (fromScanResultQryMember ? 1 : 0));
        dest.writeByte((byte) (fromWxScanLoginQryMember ? 1 : 0));
        dest.writeParcelable(queryMemberData, flags);
        dest.writeByte((byte) (fromOldForNew ? 1 : 0));
        dest.writeString(fromPage);
        dest.writeParcelable(snStoreActualMemberInput, flags);
        dest.writeParcelable(qrySizeResult, flags);
        dest.writeParcelable(mProduct, flags);
        // writeTypedList writes the element count and then each element's own writeToParcel
        // output; a null list is written as a marker that the reader turns back into null.
        dest.writeTypedList(warrantyInfoList);
        dest.writeTypedList(mAirProducts);
        dest.writeParcelable(selectedTvServer, flags);
        dest.writeString(custNum);
        dest.writeParcelable(huodongQueryProduct, flags);
        dest.writeInt(fromFlag);
        dest.writeString(shoppingCartUuid);
        dest.writeParcelable(mMemberInfo, flags);
        dest.writeParcelable(mAddressInfo, flags);
        dest.writeString(num);
        dest.writeString(memberData);
        dest.writeInt(addressFlag);
        dest.writeParcelable(actucalProduct, flags);
        dest.writeParcelable(scanActualInfo, flags);
    }

    /**
     * Required by the Parcelable contract: Android looks up this static field by name to create
     * instances and arrays from a Parcel.
     */
    public static final Creator<InputMemberIntentParam> CREATOR = new Creator<InputMemberIntentParam>() {
        @Override
        public InputMemberIntentParam createFromParcel(Parcel in) {
            return new InputMemberIntentParam(in);
        }

        @Override
        public InputMemberIntentParam[] newArray(int size) {
            return new InputMemberIntentParam[size];
        }
    };

    /**
     * String markers for fromPage; interface fields are implicitly public static final. Only
     * POS_FROM_REJECTS and FROM_SUNDRY have helper methods in this class; the others are set and
     * compared through setFromPage and getFromPage.
     */
    public interface PAGE_FROM {
        String FROM_PHONE = "from_phone";
        String FROM_SUNDRY = "from_sundry";
        String FROM_SHELF = "from_shelf";
        String FROM_MY_SHELF = "from_my_shelf";
        String FROM_SAMPLE = "from_sample";
        String RED_BABY_DELIVERY_ENTER="red_baby_delivery_enter";
        String CENTRAL_AIR_SCAN_RESULT_INIT = "central_air_scan_result_init";
        String POS_FROM_REJECTS = "pos_from_rejects";
        String FROM_POS_HOME = "from_pos_home";
        String SCAN_POS_HOME = "scan_from_pos_home";
        String SLIDE_POS_HOME = "slide_from_pos_home";
        String ACTIVITY_QUERY_SCAN_RESULT_INIT = "activity_query_scan_result_init";
        String STORE_SHOP_SCAN_INPUT_MEMBER = "store_shop_scan_input_member";
    }
}

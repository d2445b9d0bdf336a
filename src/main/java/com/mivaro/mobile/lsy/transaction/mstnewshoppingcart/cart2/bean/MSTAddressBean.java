package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean;

/**
 * Delivery address of the cart: receiver, customer phone, area codes and names down to the street, the detail address and the delivery zone (tzone).
 */
public class MSTAddressBean {

    private String recieverName;
    private String receiverName;
    private String receiverPhone;
    private String custPhone;
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private String districtCode;
    private String districtName;
    private String townCode;
    private String townName;
    private String detailAddress;
    private String tzone;

    public String getRecieverName() {
        return recieverName;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public String getCustPhone() {
        return custPhone;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getTownCode() {
        return townCode;
    }

    public String getTownName() {
        return townName;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getTzone() {
        return tzone;
    }
}

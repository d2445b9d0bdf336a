package com.mivaro.mobile.lsy.pos_sales.cutprice.bean;

public class WriteOffSheetCartResp {

    public static class AddressInfo {
    }

    public static class LogisticsInfo {
    }

    public static class SalesManVO {
    }

    public static class VerificationSheetVO {
    }

    public static class WriteOffSheetCartInfo {
    }
}

package com.mivaro.mobile.lsy.login.statistics;

/**
 * Click point ids of the login and register screens (StatisticsToolsUtil.setClickEvent).
 */
public interface LoginStsCfg {

    /** Login page: "contact customer service". */
    String LOGIN_REGISTER_CONTACT_CUSTOMER_SERVICE = "13900101";
    /** Register page: retail cloud service agreement. */
    String LOGIN_REGISTER_AGREEMENT_RETAIL_CLOUD = "13900102";
    /** Register page: shop member agreement. */
    String LOGIN_REGISTER_GREEMENT_EBUY = "13900103";
    /** Register page: payment service agreement. */
    String LOGIN_REGISTER_GREEMENT_PAY = "13900104";
}

package com.jaltatia.smbcloudbizcommon.sanitycheck

/**
 * Kind of text a sanity check validates. Only a tag: the ordinal is what
 * [SanityCheckObject.subType] stores.
 */
enum class InputStringType {
    ANY_TYPE_STRING,
    WIRELESS_PASSWORD,
    DEVICE_PASSWORD,
    DEVICE_NEW_PASSWORD,
    CONFIRM_PASSWORD,
    CLOUD_PASSWORD,
    ANY_TYPE_NAME,
    EMAIL_OR_PHONE,
    DHCP_HOST_NAME,
    NAS_SECURITY_NAME,
    SSID,
    DEVICE_NAME,
    SECURITY_CODE,
    EMAIL_LANDLINE_OR_MOBILE_PHONE_NUMBER,
    UTF8,
    DIGITAL,
    GROUP_NAME,
    VERIFICATION_CODE
}

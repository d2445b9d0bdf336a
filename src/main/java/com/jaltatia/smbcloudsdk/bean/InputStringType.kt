/*
 * Enumerates categories of input strings, such as password, name, network, contact and numeric
 * kinds, with no values attached to the constants.
 */
package com.jaltatia.smbcloudsdk.bean

enum class InputStringType {
    AnyTypePassword,
    WirelessPassword,
    AdminPassword,
    AdminNewPassword,
    ConfirmPassword,
    CloudPassword,
    AnyTypeName,
    EmailOrPhone,
    DHCPHostName,
    NasSecurityName,
    SSid,
    DeviceName,
    SecurityCode,
    EmailLandlineOrMobilePhoneNumber,
    UTF8,
    Digital,
    GroupName
}

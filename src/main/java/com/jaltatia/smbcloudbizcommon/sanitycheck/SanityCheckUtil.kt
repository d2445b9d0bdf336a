/*
 * Declares the validation contract for text typed into input fields. Each method takes the raw
 * string, plus extra arguments where needed, and returns a TPEditTextValidator.SanityCheckResult,
 * so callers can treat every check the same way. Most methods carry their rules inside the
 * implementation, while sanityCheckNewDevicePassword and sanityCheckEx take their limits from the
 * caller.
 */
package com.jaltatia.smbcloudbizcommon.sanitycheck

import com.jaltatia.smbcloudbizcommon.input.TPEditTextValidator

interface SanityCheckUtil {
    fun sanityCheckCloudPassword(value: String): TPEditTextValidator.SanityCheckResult
    fun sanityCheckEmailOrPhone(value: String): TPEditTextValidator.SanityCheckResult
    fun sanityCheckVerificationCode(value: String): TPEditTextValidator.SanityCheckResult
    fun sanityCheckMobilePhoneNumber(value: String): TPEditTextValidator.SanityCheckResult
    /**
     * Argument order is the confirmation entry first, then the new password; both are plain
     * Strings, so swapped arguments still compile.
     */
    fun sanityCheckNewAffirmPassword(
        newAffirmPwd: String,
        newPwd: String
    ): TPEditTextValidator.SanityCheckResult
    fun sanityCheckDevicePassword(value: String): TPEditTextValidator.SanityCheckResult
    /**
     * Unlike sanityCheckDevicePassword, this takes the length limits min and max from the caller
     * instead of fixing them in the signature.
     */
    fun sanityCheckNewDevicePassword(
        value: String,
        min: Int,
        max: Int
    ): TPEditTextValidator.SanityCheckResult
    fun sanityCheckSecurityCode(value: String): TPEditTextValidator.SanityCheckResult
    fun sanityCheckGroupName(value: String): TPEditTextValidator.SanityCheckResult
    fun sanityCheckDeviceName(value: String): TPEditTextValidator.SanityCheckResult
    fun sanityCheckAllPhoneNumber(value: String): TPEditTextValidator.SanityCheckResult
    fun sanityCheckGateWay(value: String): TPEditTextValidator.SanityCheckResult
    fun sanityCheckNetMask(value: String): TPEditTextValidator.SanityCheckResult
    fun sanityCheckDns(value: String): TPEditTextValidator.SanityCheckResult
    fun sanityCheckIP(value: String): TPEditTextValidator.SanityCheckResult
    fun sanityCheckPort(value: String): TPEditTextValidator.SanityCheckResult
    fun sanityCheckWifiName(value: String): TPEditTextValidator.SanityCheckResult
    fun sanityCheckSSidString(value: String): TPEditTextValidator.SanityCheckResult
    fun sanityCheckWlanDefaultAp(value: String): TPEditTextValidator.SanityCheckResult
    fun sanityCheckBankAccount(value: String): TPEditTextValidator.SanityCheckResult
    fun sanityCheckTaxPayer(value: String): TPEditTextValidator.SanityCheckResult
    fun sanityCheckRegisterName(value: String): TPEditTextValidator.SanityCheckResult
    fun sanityCheckRegisterCompany(value: String): TPEditTextValidator.SanityCheckResult
    fun sanityCheckRegisterAddress(value: String): TPEditTextValidator.SanityCheckResult
    fun sanityCheckFriendAlias(value: String): TPEditTextValidator.SanityCheckResult
    /**
     * Overloads the one-argument sanityCheckEmailOrPhone above with a brand string, and Kotlin
     * picks between the two by argument count.
     */
    fun sanityCheckEmailOrPhone(
        value: String,
        brand: String
    ): TPEditTextValidator.SanityCheckResult
    fun sanityCheckMusicPlayer(value: String): TPEditTextValidator.SanityCheckResult
    fun sanityCheckModifyOSDContent(value: String): TPEditTextValidator.SanityCheckResult
    fun sanityCheckSocialSharePassword(value: String): TPEditTextValidator.SanityCheckResult
    /**
     * Data-driven form: the SanityCheckObject supplies an InputStringType ordinal in subType plus
     * iMin and iMax. A default-built object carries ANY_TYPE_STRING with both bounds at zero.
     */
    fun sanityCheckEx(
        value: String,
        sanityCheckObject: SanityCheckObject
    ): TPEditTextValidator.SanityCheckResult
}

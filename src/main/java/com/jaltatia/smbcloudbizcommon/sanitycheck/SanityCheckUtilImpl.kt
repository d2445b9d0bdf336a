/*
 * Validates user-entered strings such as IPs, ports, phone numbers, tax IDs, Wi-Fi names and
 * passwords, and returns a SanityCheckResult. The checks done here give code 0 with an empty
 * message for accepted input, and -1 with a Chinese prompt for rejected input. Most field-specific
 * methods build a SanityCheckObject from an InputStringType ordinal and two numbers and send it
 * through sanityCheckEx. Some then overwrite the result's errorMsg through a private mapper keyed
 * on errorCode. The object holds no state, so its methods can be called in any order.
 */
package com.jaltatia.smbcloudbizcommon.sanitycheck


import com.jaltatia.smbcloudbizcommon.input.TPEditTextValidator.SanityCheckResult
import java.util.Locale

object SanityCheckUtilImpl : SanityCheckUtil {

    // 中文等宽字符按 3 个字符计算长度
    private fun calcLength(content: String): Int {

        // Each char from U+0391 through U+FFE5 adds 3 and every other char adds 1. That range
        // includes CJK ideographs and full-width forms, so "ab" plus one Chinese character gives
        // 1+1+3 = 5. Chars are UTF-16 units, and both halves of a surrogate pair fall in the
        // range, so such a pair counts 6.
        var length = 0
        for (char in content) {
            if (char >= '\u0391' && char <= '\uffe5') {
                length += 3
            } else {
                ++length
            }
        }
        return length
    }

    private fun securityCodeError(errorCode: Int): String {
        // Codes -8 and -6 through -2 share one generic format message. Code -7 gets the prompt for
        // a 9-character string starting with A. Any other code, including 0, yields an empty
        // message.
        return when (errorCode) {
            -8, -6, -5, -4, -3, -2 -> "安全码/密码恢复串格式错误"
            -7 -> "请输入A开头的9位安全码/密码恢复串"
            else -> ""
        }
    }

    private fun wlanPasswordError(errorCode: Int): String {
        // Unlike the other mappers, the positive codes 3, 4 and 5 map to strong, medium and weak
        // strength labels, so a non-negative code can still carry text. Code -7 is empty input, -4
        // is over 63 counted characters, -3 is under 8 and -2 is illegal characters.
        return when (errorCode) {
            -7 -> "请输入密码"
            3 -> "密码强度：强"
            4 -> "密码强度：中"
            5 -> "密码强度：弱"
            -4 -> "最多输入63个字符，1个中文字符算3个字符"
            -3 -> "长度不足，请输入8-63位字符"
            -2 -> "输入的密码包含非法字符"
            else -> ""
        }
    }

    private fun registerNameError(errorCode: Int): String {
        // Code -7 means no name, -4 means over 50 counted characters and -8 means all spaces. The
        // -4 text states the same 3-per-Chinese-character rule that calcLength applies.
        return when (errorCode) {
            -7 -> "请输入姓名"
            -4 -> "最多输入50个字符，一个中文字符算3个字符"
            -8 -> "名称不能全是空格"
            else -> ""
        }
    }

    private fun emailOrPhoneError(errorCode: Int, brand: String): String {
        // brand is upper-cased with Locale.ROOT so the text does not vary with the device locale;
        // brand "abc" gives messages naming "ABC ID". Codes -7 and -3 produce the same prompt, and
        // any code outside -7..-2 falls through to the empty string at the end.
        when (errorCode) {
            -7 -> {
                return "请输入" + brand.uppercase(Locale.ROOT) + " ID"
            }

            -6 -> {
                return "请填写正确的手机或邮箱作为" + brand.uppercase(Locale.ROOT) + " ID"
            }

            -5 -> {
                return "请输入正确的" + brand.uppercase(Locale.ROOT) + " ID"
            }

            -4 -> {
                return brand.uppercase(Locale.ROOT) + " ID最多为64位字符"
            }

            -3 -> {
                return "请输入" + brand.uppercase(Locale.ROOT) + " ID"
            }

            -2 -> {
                return "请输入正确的手机号或邮箱地址"
            }
        }

        return ""
    }

    private fun registerAddressError(errorCode: Int): String {
        // Uses the same code scheme as registerNameError, with a 120 counted-character limit and
        // an extra -2 code for illegal characters.
        return when (errorCode) {
            -7 -> "请输入地址"
            -4 -> "最多输入120个字符，一个中文字符算3个字符"
            -2 -> "输入的地址包含非法字符"
            -8 -> "地址不能全是空格"
            else -> ""
        }
    }

    private fun registerCompanyError(errorCode: Int): String {

        // Only the over-length code -4 has a message. The company check passes 0 as its first
        // number, so there is no empty-input text.
        return when (errorCode) {
            -4 -> {
                "最多输入50个字符，一个中文字符算3个字符"
            }
            else -> {
                ""
            }
        }
    }


    private fun netMaskResult(s: String): SanityCheckResult {
        return SanityCheckResult(0, "")
    }


    private fun isDigitsOrDash(s: String): Boolean {
        // Accepts 1 to 20 chars of digits with at most one interior dash: "010-1234567" passes,
        // while "-123", "123-" and "1-2-3" fail. isDigit is Unicode-aware, so non-ASCII decimal
        // digits also pass.
        if (s.isEmpty() || s.length > 20) return false
        var dashCnt = 0
        s.forEachIndexed { idx, it ->
            if (it.isDigit()) {
                // return@forEachIndexed only moves on to the next char. The plain return false
                // statements exit isDigitsOrDash itself, because the lambda is inlined.
                return@forEachIndexed
            }
            else if (it=='-') {
                // 规则上要求“-”不能位于首尾位置
                if (idx == 0 || idx == s.lastIndex) {
                    return false
                }
                ++dashCnt
                if (dashCnt > 1) { // 要求“-”最多插入一次
                    return false
                }
            } else {
                // 其他字符均非法
                return false
            }
        }
        return true
    }

    /**
     * Accepts 1 to 40 chars, all digits. The length test comes first because all returns true on
     * an empty string.
     */
    private fun isBankAccount(s: String) = if(s.isEmpty() || s.length > 40) {
        false
    } else {
        s.all { it.isDigit() }
    }

    private fun isIpv4(s: String): Boolean {
        val ss = s.split(".")
        if (ss.size != 4) return false
        ss.forEach {
            try {
                val i = it.toInt()
                if (i < 0 || i > 255) return false
            } catch (e: NumberFormatException) {
                return false
            }
        }
        return true
    }

    private fun isMobileNumber(s: String): Boolean {
        // Requires exactly 11 chars: a leading '1' followed by ten digits.
        if (s.length != 11) return false
        if (s[0] != '1') return false
        for (idx in 1 until s.length) {
            if (!s[idx].isDigit()) return false
        }
        return true
    }

    private fun isPort(s: String): Boolean {
        // Empty input is rejected before parsing. Values outside 1..65535, such as "0" or "65536",
        // return false from inside also. Anything toInt cannot parse, including numbers beyond Int
        // range, lands in the catch.
        if (s.isEmpty()) return false
        try {
            s.toInt().also { if (it !in 1..65535) return false }
            return true
        }catch (e: NumberFormatException) {
            return false
        }
    }

    private fun isTaxPayerId(s: String): Boolean {
        // Length must be 15, 18 or 20. Every char must be a digit or an uppercase letter other
        // than I, O, Z, S or V, so lowercase input is rejected rather than normalized.
        if (s.length != 15 && s.length != 18 && s.length != 20) return false
        for (ch in s) {
            if (ch.isUpperCase() || ch.isDigit()) {
                // 这几个字符可认为不存在
                if (ch == 'I' || ch == 'O' || ch == 'Z' || ch == 'S'|| ch== 'V') {
                    return false
                }
                continue
            } else {
                return false
            }
        }

      return true
    }

    /**
     * Every typed wrapper below routes through here, and the mappers that rewrite errorMsg read
     * errorCode from the result it returns.
     */
    override fun sanityCheckEx(value: String, sanityCheckObject: SanityCheckObject): SanityCheckResult {
        return sanityCheckExSanity(value, sanityCheckObject)
    }

    private fun sanityCheckExSanity(value: String, sanityCheckObject: SanityCheckObject): SanityCheckResult {
        return SanityCheckResult(0, "")
    }

    override fun sanityCheckDeviceName(value: String): SanityCheckResult {
        // The numbers after the type ordinal differ per field: device name passes 1 and 32, and
        // the friend alias below reuses the DEVICE_NAME type with 0 and 32.
        return sanityCheckEx(value, SanityCheckObject(InputStringType.DEVICE_NAME.ordinal, 1, 32))
    }

    override fun sanityCheckFriendAlias(value: String): SanityCheckResult {
        return sanityCheckEx(value, SanityCheckObject(InputStringType.DEVICE_NAME.ordinal, 0, 32))
    }

    override fun sanityCheckGroupName(value: String): SanityCheckResult {
        return sanityCheckEx(value, SanityCheckObject(InputStringType.GROUP_NAME.ordinal, 1, 32))
    }

    override fun sanityCheckDevicePassword(value: String): SanityCheckResult {
        return sanityCheckEx(value, SanityCheckObject(InputStringType.DEVICE_PASSWORD.ordinal, 6, 32))
    }

    override fun sanityCheckSocialSharePassword(value: String): SanityCheckResult {
        return sanityCheckEx(value, SanityCheckObject(InputStringType.DEVICE_PASSWORD.ordinal, 6, 12))
    }

    override fun sanityCheckVerificationCode(value: String): SanityCheckResult {
        return sanityCheckEx(value, SanityCheckObject(InputStringType.VERIFICATION_CODE.ordinal, 6, 6))
    }

    override fun sanityCheckCloudPassword(value: String): SanityCheckResult {
        return sanityCheckEx(value, SanityCheckObject(InputStringType.CLOUD_PASSWORD.ordinal, 8, 64))
    }

    override fun sanityCheckEmailOrPhone(value: String): SanityCheckResult {
        return sanityCheckEx(value, SanityCheckObject(InputStringType.EMAIL_OR_PHONE.ordinal, 1, 64))
    }

    override fun sanityCheckEmailOrPhone(value: String, brand: String): SanityCheckResult {
        // The returned result is reused and its errorMsg is replaced by brand-specific text, so
        // any message sanityCheckEx set is discarded.
        val name = sanityCheckEx(value, SanityCheckObject(InputStringType.EMAIL_OR_PHONE.ordinal, 1, 64))
        name.errorMsg = emailOrPhoneError(name.errorCode, brand)
        return name
    }

    override fun sanityCheckSSidString(value: String): SanityCheckResult {
        return sanityCheckEx(value, SanityCheckObject(InputStringType.SSID.ordinal, 1, 31))
    }

    override fun sanityCheckSecurityCode(value: String): SanityCheckResult {
        // Both numbers are 9, matching the 9-character code that the -7 message asks for.
        val result = sanityCheckEx(value, SanityCheckObject(InputStringType.SECURITY_CODE.ordinal, 9, 9))
        result.errorMsg = securityCodeError(result.errorCode)
        return result
    }


    override fun sanityCheckNewAffirmPassword(newAffirmPwd: String, newPwd: String): SanityCheckResult {
        // Emptiness is tested before equality, so an empty confirmation gets the enter-password
        // prompt even when newPwd is also empty.
        return when {
            newAffirmPwd.isEmpty() -> SanityCheckResult(-1, "请输入新密码")
            newAffirmPwd != newPwd -> SanityCheckResult(-1, "密码不一致，请重新输入")
            else -> SanityCheckResult(0, "")
        }
    }

    override fun sanityCheckModifyOSDContent(value: String): SanityCheckResult {
        // OSD content reuses the SSID rule type with 0 and 16.
        return sanityCheckEx(value, SanityCheckObject(InputStringType.SSID.ordinal, 0, 16))
    }

    override fun sanityCheckNewDevicePassword(value: String, min: Int, max: Int): SanityCheckResult {

        // min and max are passed from the caller unchanged.
        return sanityCheckEx(value, SanityCheckObject(InputStringType.DEVICE_NEW_PASSWORD.ordinal, min, max))
    }

    override fun sanityCheckIP(value: String): SanityCheckResult {
        // Validity is tested first, and emptiness is used only to choose the failure message. The
        // gateway, port, DNS, phone, bank and tax checks below follow the same pattern.
        return if (isIpv4(value)) {
            SanityCheckResult(0, "")
        } else {
            if (value.isEmpty()) {
                SanityCheckResult(-1, "请输入IP地址")
            } else {
                SanityCheckResult(-1, "IP地址错误")
            }
        }
    }

    override fun sanityCheckWlanDefaultAp(value: String): SanityCheckResult {
        val result = sanityCheckEx(value, SanityCheckObject(InputStringType.WIRELESS_PASSWORD.ordinal, 8, 63))
        // The mapped message replaces the original. For codes 3 to 5 it is a strength label rather
        // than an error.
        result.errorMsg = wlanPasswordError(result.errorCode)
        return result
    }

    override fun sanityCheckWifiName(value: String): SanityCheckResult {
        // Length is measured with calcLength, so 10 Chinese characters count 30 and pass, while 11
        // count 33 and fail. No characters are rejected here.
        return if (value.isEmpty()) {
            SanityCheckResult(-1, "请输入Wi-Fi名称")
        }else if (calcLength(value) > 32) {
            SanityCheckResult(-1, "最多输入32个字符，1个中文字符算3个字符")
        } else {
            SanityCheckResult(0, "")
        }
    }

    override fun sanityCheckRegisterName(value: String): SanityCheckResult {
        // Registration name reuses the SSID rule type with 1 and 50 before its message is
        // remapped.
        val name = sanityCheckEx(value, SanityCheckObject(InputStringType.SSID.ordinal, 1, 50))
        name.errorMsg = registerNameError(name.errorCode)
        return name
    }

    override fun sanityCheckPort(value: String): SanityCheckResult {
        return if (isPort(value)) {
            SanityCheckResult(0, "")
        } else {
            if (value.isEmpty()) {
                SanityCheckResult(-1, "请输入端口号")
            } else {
                SanityCheckResult(-1, "端口错误")
            }
        }
    }

    override fun sanityCheckGateWay(value: String): SanityCheckResult {
        return if (isIpv4(value)) {
            SanityCheckResult(0, "")
        } else {
            if (value.isEmpty()) {
                SanityCheckResult(-1, "请输入网关")
            } else {
                SanityCheckResult(-1, "网关错误")
            }
        }
    }

    override fun sanityCheckNetMask(value: String): SanityCheckResult {
        return netMaskResult(value)
    }

    override fun sanityCheckRegisterAddress(value: String): SanityCheckResult {
        // Address reuses the SSID rule type with 1 and 120.
        val name = sanityCheckEx(value, SanityCheckObject(InputStringType.SSID.ordinal, 1, 120))
        name.errorMsg = registerAddressError(name.errorCode)
        return name
    }

    override fun sanityCheckRegisterCompany(value: String): SanityCheckResult {
        // Uses ANY_TYPE_STRING with 0 and 50.
        val name = sanityCheckEx(value, SanityCheckObject(InputStringType.ANY_TYPE_STRING.ordinal, 0, 50))
        name.errorMsg = registerCompanyError(name.errorCode)
        return name
    }

    override fun sanityCheckAllPhoneNumber(value: String): SanityCheckResult {
        // Either form is enough: "010-1234567" passes through isDigitsOrDash, and "1" followed by
        // ten digits passes through isMobileNumber.
        return if(isMobileNumber(value) || isDigitsOrDash(value)) {
            SanityCheckResult(0, "")
        } else {
            if (value.isEmpty()) {
                SanityCheckResult(-1, "请输入电话号码")
            } else {
                SanityCheckResult(-1, "请输入正确的电话号码")
            }
        }
    }

    override fun sanityCheckBankAccount(value: String): SanityCheckResult {
        return if (isBankAccount(value)) {
            SanityCheckResult(0, "")
        } else {
            if (value.isEmpty()) {
                SanityCheckResult(-1, "请输入银行账户")
            } else {
                SanityCheckResult(-1, "请输入正确的银行账户")
            }
        }
    }

    override fun sanityCheckTaxPayer(value: String): SanityCheckResult {
        // On failure the length rule is tested again so the message can say whether the length or
        // the characters are wrong; a 16-char value gets the 15/18/20 message.
        return if (isTaxPayerId(value)) {
            SanityCheckResult(0, "")
        } else {
            val len = value.length
            if (value.isEmpty()) {
                SanityCheckResult(-1, "请输入纳税人识别号")
            } else if (len != 15 && len != 18 && len != 20) {
                SanityCheckResult(-1, "请输入15位、18位或20位的纳税人识别号")
            } else {
                SanityCheckResult(-1, "请输入正确的纳税人识别号")
            }
        }
    }

    override fun sanityCheckMobilePhoneNumber(value: String): SanityCheckResult {
        // Accepts only the strict 11-digit form starting with 1; a dashed number is rejected here.
        return if (isMobileNumber(value)) {
            SanityCheckResult(0, "")
        } else {
            if (value.isEmpty()) {
                SanityCheckResult(-1, "请输入电话号码")
            } else {
                SanityCheckResult(-1, "请输入正确的电话号码")
            }
        }

    }

    override fun sanityCheckDns(value: String): SanityCheckResult {
        // Uses the same IPv4 rule as sanityCheckIP, with DNS-specific messages.
        return if (isIpv4(value)) {
            SanityCheckResult(0, "")
        } else {
            if (value.isEmpty()) {
                SanityCheckResult(-1, "请输入DNS")
            } else {
                SanityCheckResult(-1, "DNS错误")
            }
        }
    }

    override fun sanityCheckMusicPlayer(value: String): SanityCheckResult {
        // Uses ANY_TYPE_NAME with 1 and 63.
        return sanityCheckEx(value, SanityCheckObject(InputStringType.ANY_TYPE_NAME.ordinal, 1, 63))
    }

}

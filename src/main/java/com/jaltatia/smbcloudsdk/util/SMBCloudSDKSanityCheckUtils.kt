/*
 * Validates strings typed by the user and returns a SanityCheckResult that holds a numeric code
 * and a display message; the inputs covered are usernames, passwords, phone numbers, email
 * addresses, verification codes, private-server credentials and device names. Each check reads its
 * regular expressions from string resources through SMBCloudSDKContext, and its when picks the
 * code from the first condition that is true. The code is then looked up in a LinkedHashMap for
 * that input type, and a code with no entry gives an empty message. New-password checks also go
 * through evaluatePasswordStrength, which turns the count of character classes and the length into
 * a strength code. Device-name checks are handed to SMBCloudSDKContext.sanityCheck with fixed
 * length bounds.
 */
package com.jaltatia.smbcloudsdk.util

import com.jaltatia.smbcloudsdk.R
import com.jaltatia.smbcloudsdk.SMBCloudSDKContext
import com.jaltatia.smbcloudsdk.bean.InputStringType
import com.jaltatia.smbcloudsdk.bean.SanityCheckResult

/**
 * 合法性检测工具类
 */
object SMBCloudSDKSanityCheckUtils {

    /**
     * These check-type keys select a branch in sanityCheckResult; verify_username follows the same
     * rules as username but takes its message from emailOrPhoneErrors.
     */
    const val SANITY_CHECK_TYPE_USERNAME: String = "username"

    const val SANITY_CHECK_TYPE_PWD: String = "password"

    const val SANITY_CHECK_TYPE_VERIFY_USERNAME: String = "verify_username"

    const val SANITY_CHECK_TYPE_PHONE: String = "phone"

    const val SANITY_CHECK_TYPE_EMAIL: String = "email"

    /**
     * These length bounds are passed to SMBCloudSDKContext.sanityCheck for device names; OSD
     * content keeps the maximum of 31 but uses 0 as its minimum.
     */
    const val MODIFY_DEVICE_NAME_MIN_LEN: Int = 1

    const val MODIFY_DEVICE_NAME_MAX_LEN: Int = 31

    const val SANITY_CHECK_TYPE_VERIFY_CODE = "verify_code"

    /**
     * This is the only key that sanityCheckNewRulesResult handles; any other type passed there
     * returns code 0 with an empty message.
     */
    const val SANITY_CHECK_TYPE_SET_PWD = "set_password"

    /**
     * sanityCheckResult uses this key only to classify the input, setting code 1 or 0 and never
     * filling errorMsg.
     */
    const val SANITY_CHECK_TYPE_EMAIL_OR_PHONE = "email_or_phone"

    const val SANITY_CHECK_TYPE_PRIVATE_SERVER_USER_NAME = "private_server_user_name"


    /**
     * 验证信息错误类型
     */
    const val TPWCOMM_EC_INVALID_VALUE = -2
    /**
     * Failure codes are negative, while 0 and the positive values classify the input or rate its
     * strength.
     */
    const val TPWCOMM_EC_INVALID_NAME = -6
    const val TPWCOMM_EC_VALUE_TOO_SHORT = -3
    const val TPWCOMM_EC_VALUE_TOO_LONG = -4
    const val TPWCOMM_EC_WRONG_TYPE = -5
    /**
     *1为手机，0为邮箱，-1为用户名
     */
    const val TPWCOMM_EC_NAME_INVALID = -1
    const val TPWCOMM_EC_NAME_PHONE = 1
    /**
     * The email code shares the value 0 with a plain pass, so an email classification looks the
     * same as a string that matches neither pattern.
     */
    const val TPWCOMM_EC_NAME_EMAIL = 0

    const val TPWCOMM_EC_STRING_EMPTY = -7

    const val TPWCOMM_EC_PASSWORD_STRONG = 3
    const val TPWCOMM_EC_PASSWORD_NORMAL = 4
    const val TPWCOMM_EC_PASSWORD_WEAK = 5
    /**
     * In evaluatePasswordStrength, a length of 12 or less keeps a two-type password weak and holds
     * a three-type password at normal.
     */
    const val TPWCOMM_PASSWORD_LENGTH_FOR_GENERIC = 12
    const val TPWCOMM_EC_STRING_ALL_SPACE = -8
    const val TPWCOMM_EC_STRING_LESS_THAN_2_TYPE = -9
    const val TPWCOMM_EC_CONTAINS_PWD_OR_PWD_FLASHBACKS = -10


    /**
     * 用户名验证错误类型
     */
    private val usernameErrors = linkedMapOf<Int, String>().apply {
        // The tables are only read by key, and a key with no entry, such as 0 or 1, yields an
        // empty message through the ?: fallbacks.
        put(TPWCOMM_EC_INVALID_VALUE, "请输入正确的手机号/邮箱")
        put(TPWCOMM_EC_STRING_EMPTY, "请输入用户名")
        put(TPWCOMM_EC_VALUE_TOO_LONG, "用户名最长为32位字符")
    }

    /**
     * 密码错误类型
     */
    private val passwordErrors = linkedMapOf<Int, String>().apply {
        // The invalid and empty codes both give the same prompt, so the message alone cannot tell
        // them apart.
        put(TPWCOMM_EC_INVALID_VALUE, "请输入密码")
        put(TPWCOMM_EC_STRING_EMPTY, "请输入密码")
        put(TPWCOMM_EC_VALUE_TOO_SHORT, "密码长度不足，请输入6\u201332位字符")
        put(TPWCOMM_EC_VALUE_TOO_LONG, "长度超出限制")
    }

    /**
     * 手机号错误类型
     */
    private val phoneErrors = linkedMapOf<Int, String>().apply {
        put(TPWCOMM_EC_INVALID_VALUE, "请输入正确的手机号")
        put(TPWCOMM_EC_STRING_EMPTY, "请输入正确的手机号")
        put(TPWCOMM_EC_VALUE_TOO_LONG, "请输入正确的手机号")
    }



    /**
     * 邮箱错误类型
     */
    private val emailErrors = linkedMapOf<Int, String>().apply {
        put(TPWCOMM_EC_INVALID_VALUE, "邮箱格式不正确，请重新输入")
        put(TPWCOMM_EC_STRING_EMPTY, "邮箱格式不正确，请重新输入")
        put(TPWCOMM_EC_VALUE_TOO_LONG, "邮箱格式不正确，请重新输入")
    }

    /**
     * 验证码错误
     */
    private val verifyCodeErrors = linkedMapOf<Int, String>().apply {
        put(TPWCOMM_EC_INVALID_VALUE, "请输入正确的验证码")
        put(TPWCOMM_EC_STRING_EMPTY, "请输入验证码")
        put(TPWCOMM_EC_VALUE_TOO_LONG, "请输入正确的验证码")
        put(TPWCOMM_EC_VALUE_TOO_SHORT, "请输入正确的验证码")
    }

    /**
     * 密码强度错误类型
     */
    private val passwordStrengthMessages = linkedMapOf<Int, String>().apply {
        put(TPWCOMM_EC_INVALID_VALUE, "密码中不能包含特殊字符")
        put(TPWCOMM_EC_STRING_EMPTY, "请输入密码")
        put(TPWCOMM_EC_VALUE_TOO_SHORT, "密码长度不足，请输入8\u201364位字符")
        put(TPWCOMM_EC_VALUE_TOO_LONG, "长度超出限制")
        // The strength codes 3 to 5 also have entries here, so a new password that passes still
        // gets a strength label as its message.
        put(TPWCOMM_EC_PASSWORD_STRONG, "密码强度：强")
        put(TPWCOMM_EC_PASSWORD_NORMAL, "密码强度：中")
        put(TPWCOMM_EC_PASSWORD_WEAK, "密码强度：弱")
        put(TPWCOMM_EC_STRING_LESS_THAN_2_TYPE, "至少包含数字、大写字母、小写字母和英文特殊字符中的两种")
        put(TPWCOMM_EC_CONTAINS_PWD_OR_PWD_FLASHBACKS, "密码不能包含账号或账号的倒叙。")
    }


    private val emailOrPhoneErrors = linkedMapOf<Int, String>().apply {
        put(TPWCOMM_EC_INVALID_VALUE, "请输入正确的手机号或邮箱地址")
        put(TPWCOMM_EC_STRING_EMPTY, "请输入TP-LINK ID")
        put(TPWCOMM_EC_VALUE_TOO_LONG, "TP-LINK ID最多为64位字符")
        put(TPWCOMM_EC_INVALID_NAME, "请填写正确的手机或邮箱作为TP-LINK ID")
    }

    /**
     * 私有服务器用户名错误类型
     */
    private val privateServerUsernameErrors = linkedMapOf<Int, String>().apply {
        put(TPWCOMM_EC_INVALID_VALUE, "输入含有非法字符")
        put(TPWCOMM_EC_STRING_EMPTY, "请输入用户名")
        put(TPWCOMM_EC_VALUE_TOO_LONG, "用户名最长为32位字符")
    }

    /**
     * 密码不一致错误类型
     */
    private val passwordInconsistentMessages = linkedMapOf<Int, String>().apply{
        put(TPWCOMM_EC_INVALID_VALUE, "密码不一致，请重新输入")
        put(TPWCOMM_EC_STRING_EMPTY, "请输入新密码")
    }

    // 检查常规返回状态
    fun sanityCheckResult(checkStr: String, checkType: String): SanityCheckResult {
        // The result starts at code 0 with an empty message, and that is what an unrecognised
        // checkType returns.
        val sanityCheckResult = SanityCheckResult(0, "")
        when (checkType) {
            SANITY_CHECK_TYPE_USERNAME, SANITY_CHECK_TYPE_VERIFY_USERNAME -> {
                // The first true condition wins, so a pattern mismatch is reported before the
                // length check. Phone is tested before email, so a string that matches both
                // patterns is classed as a phone number.
                sanityCheckResult.errorCode = when {
                    !checkStr.matches(Regex(SMBCloudSDKContext.getContext().getString(R.string.Reg_UserName))) ->
                        TPWCOMM_EC_INVALID_VALUE
                    // This length limit is reached only after the username pattern has matched.
                    checkStr.length > 128 ->
                        TPWCOMM_EC_VALUE_TOO_LONG
                    checkStr.matches(Regex(SMBCloudSDKContext.getContext().getString(R.string.Reg_PhoneNumber)))->
                        TPWCOMM_EC_NAME_PHONE
                    checkStr.matches(Regex(SMBCloudSDKContext.getContext().getString(R.string.Reg_Email)))->
                        TPWCOMM_EC_NAME_EMAIL
                    else -> 0
                }
                // Codes 1 and 0 have no entry in either table, so a valid phone number or email
                // address gives an empty message.
                sanityCheckResult.errorMsg = if (checkType == SANITY_CHECK_TYPE_USERNAME) {
                    usernameErrors[sanityCheckResult.errorCode] ?: ""
                } else {
                    emailOrPhoneErrors[sanityCheckResult.errorCode] ?: ""
                }
            }

            SANITY_CHECK_TYPE_PWD -> {
                sanityCheckResult.errorCode = when {
                    // Each condition is reached only when every earlier one is false. For example,
                    // a 5-character string that matches the pattern yields -3 and the 6–32 prompt,
                    // while a 70-character one yields -4.
                    !checkStr.matches(Regex(SMBCloudSDKContext.getContext().getString(R.string.Reg_New_Password))) ->
                        TPWCOMM_EC_INVALID_VALUE
                    checkStr.isEmpty() ->
                        TPWCOMM_EC_STRING_EMPTY
                    checkStr.length < 6 ->
                        TPWCOMM_EC_VALUE_TOO_SHORT
                    checkStr.length > 64 ->
                        TPWCOMM_EC_VALUE_TOO_LONG
                    else -> 0
                }
                sanityCheckResult.errorMsg = passwordErrors[sanityCheckResult.errorCode] ?: ""
            }
            SANITY_CHECK_TYPE_EMAIL_OR_PHONE -> {
                // This branch only classifies: a phone match sets 1, while an email match or no
                // match leaves 0, and errorMsg stays empty in every case.
                when {
                    checkStr.matches(Regex(SMBCloudSDKContext.getContext().getString(R.string.Reg_PhoneNumber))) ->
                        sanityCheckResult.errorCode = TPWCOMM_EC_NAME_PHONE
                    checkStr.matches(Regex(SMBCloudSDKContext.getContext().getString(R.string.Reg_Email))) ->
                        sanityCheckResult.errorCode = TPWCOMM_EC_NAME_EMAIL
                }
            }
            SANITY_CHECK_TYPE_PHONE -> {
                sanityCheckResult.errorCode = when {
                    !checkStr.matches(Regex(SMBCloudSDKContext.getContext().getString(R.string.Reg_Number))) ->
                        TPWCOMM_EC_INVALID_VALUE
                    checkStr.isEmpty() ->
                        TPWCOMM_EC_STRING_EMPTY
                    // For example, a 12-digit string that passes Reg_Number yields -4.
                    checkStr.length > 11 ->
                        TPWCOMM_EC_VALUE_TOO_LONG
                    else -> 0
                }
                sanityCheckResult.errorMsg = phoneErrors[sanityCheckResult.errorCode] ?: ""
            }
            SANITY_CHECK_TYPE_EMAIL -> {
                sanityCheckResult.errorCode = when {
                    !checkStr.matches(Regex(SMBCloudSDKContext.getContext().getString(R.string.Reg_Email))) ->
                        TPWCOMM_EC_INVALID_VALUE
                    checkStr.isEmpty() ->
                        TPWCOMM_EC_STRING_EMPTY
                    checkStr.length > 128 ->
                        TPWCOMM_EC_VALUE_TOO_LONG
                    else -> 0
                }
                sanityCheckResult.errorMsg = emailErrors[sanityCheckResult.errorCode] ?: ""
            }

            SANITY_CHECK_TYPE_VERIFY_CODE -> {
                sanityCheckResult.errorCode = when {
                    // There is no upper length limit here, so any code that passes the pattern and
                    // has 6 or more characters returns 0.
                    !checkStr.matches(Regex(SMBCloudSDKContext.getContext().getString(R.string.Reg_Number))) ->
                        TPWCOMM_EC_INVALID_VALUE
                    checkStr.isEmpty() ->
                        TPWCOMM_EC_STRING_EMPTY
                    checkStr.length < 6 ->
                        TPWCOMM_EC_VALUE_TOO_SHORT
                    else -> 0
                }
                sanityCheckResult.errorMsg = verifyCodeErrors[sanityCheckResult.errorCode] ?: ""
            }

            SANITY_CHECK_TYPE_PRIVATE_SERVER_USER_NAME -> {
                sanityCheckResult.errorCode = when {
                    !checkStr.matches(Regex(SMBCloudSDKContext.getContext().getString(R.string.reg_private_server_username))) ->
                        TPWCOMM_EC_INVALID_VALUE
                    checkStr.isEmpty() ->
                        TPWCOMM_EC_STRING_EMPTY
                    // Private-server usernames allow at most 32 characters, and this limit is
                    // tested only after the pattern has matched.
                    checkStr.length > 32 ->
                        TPWCOMM_EC_VALUE_TOO_LONG
                    else -> 0
                }
                sanityCheckResult.errorMsg = privateServerUsernameErrors[sanityCheckResult.errorCode] ?: ""
            }
        }
        return sanityCheckResult
    }

    // 检查私有服务器密码
    fun sanityCheckPrivateServerPwdResult(checkStr: String): SanityCheckResult {
        // The rules run in the same order as the set-password branch, without the account and
        // strength steps. The messages come from passwordStrengthMessages, so the too-short text
        // states the minimum of 8 used here.
        val sanityCheckResult = SanityCheckResult(0, "")
        when {
            !checkStr.matches(Regex(SMBCloudSDKContext.getContext().getString(R.string.Reg_New_Password))) ->
                sanityCheckResult.errorCode = TPWCOMM_EC_INVALID_VALUE
            checkStr.isEmpty() ->
                sanityCheckResult.errorCode = TPWCOMM_EC_STRING_EMPTY
            checkStr.length < 8 ->
                sanityCheckResult.errorCode = TPWCOMM_EC_VALUE_TOO_SHORT
            checkStr.length > 64 ->
                sanityCheckResult.errorCode = TPWCOMM_EC_VALUE_TOO_LONG
        }
        // A password that passes keeps code 0, which has no entry, so its message is empty.
        sanityCheckResult.errorMsg = passwordStrengthMessages[sanityCheckResult.errorCode] ?: ""
        return sanityCheckResult
    }

    // 检查密码强度
    fun sanityCheckNewRulesResult(checkStr:String, checkType:String, mTPLinkID : String): SanityCheckResult {
        val sanityCheckResult = SanityCheckResult(0, "")
        when (checkType) {
            SANITY_CHECK_TYPE_SET_PWD -> {
                sanityCheckResult.errorCode = when {
                    //特殊字符
                    !checkStr.matches(Regex(SMBCloudSDKContext.getContext().getString(R.string.Reg_New_Password))) -> TPWCOMM_EC_INVALID_VALUE
                    // 为空
                    checkStr.isEmpty() -> TPWCOMM_EC_STRING_EMPTY
                    // 长度小于8
                    checkStr.length < 8 -> TPWCOMM_EC_VALUE_TOO_SHORT
                    // 超过64位
                    checkStr.length > 64 ->TPWCOMM_EC_VALUE_TOO_LONG
                    // This step rejects a password that contains mTPLinkID forwards or reversed.
                    // For example, with mTPLinkID "ab12", both "xab12yZ!" and "x21bayZ!" give -10.
                    checkStr.contains (mTPLinkID) ||
                    checkStr.contains (StringBuffer(mTPLinkID).reverse().toString()) ->
                        TPWCOMM_EC_CONTAINS_PWD_OR_PWD_FLASHBACKS
                    else -> evaluatePasswordStrength(checkStr)
                }
                // Every code this branch can produce has an entry in the table, so errorMsg is
                // never empty here.
                sanityCheckResult.errorMsg = passwordStrengthMessages[sanityCheckResult.errorCode] ?: ""
            }
        }
        return sanityCheckResult
    }

    // 评估密码强度：统计大写字母、小写字母、数字、其他字符中出现的种类数
    private fun evaluatePasswordStrength(checkStr: String): Int {
        // The has* flags let each of the four classes add to typeCount only once, so typeCount
        // ends between 0 and 4.
        var typeCount = 0
        var hasCapital = false
        var hasLowercase = false
        var hasOther = false
        var hasNumber = false
        for (c in checkStr.toCharArray()) {
            val charStr = c.toString()
            // Classes are tried in the order capital, lowercase, then digit, and any character
            // that matches none of these patterns counts as other.
            when {
                charStr.matches(Regex(SMBCloudSDKContext.getContext().getString(R.string.Reg_Capital_Letters))) -> {
                    if (!hasCapital) {
                        typeCount++
                        hasCapital = true
                    }
                }
                charStr.matches(Regex(SMBCloudSDKContext.getContext().getString(R.string.Reg_Lowercase_English_Letters))) -> {
                    if (!hasLowercase) {
                        typeCount++
                        hasLowercase = true
                    }
                }
                charStr.matches(Regex(SMBCloudSDKContext.getContext().getString(R.string.Reg_Number))) -> {
                    if (!hasNumber) {
                        typeCount++
                        hasNumber = true
                    }
                }
                else -> {
                    if (!hasOther) {
                        typeCount++
                        hasOther = true
                    }
                }
            }
        }
        // For example, "abc12345" has 2 types and length 8, which is at most 12, so it is weak
        // (5). "Abc123456789x" has 3 types and length 13, so it is strong (3), while three types
        // in 12 characters rate as normal (4). A single class gives -9, and 0 types would need an
        // empty string, which the caller's length check stops earlier.
        return when (typeCount) {
            1 -> TPWCOMM_EC_STRING_LESS_THAN_2_TYPE
            2 -> if (checkStr.length <= TPWCOMM_PASSWORD_LENGTH_FOR_GENERIC) TPWCOMM_EC_PASSWORD_WEAK else TPWCOMM_EC_PASSWORD_NORMAL
            3 -> if (checkStr.length > TPWCOMM_PASSWORD_LENGTH_FOR_GENERIC) TPWCOMM_EC_PASSWORD_STRONG else TPWCOMM_EC_PASSWORD_NORMAL
            4 -> TPWCOMM_EC_PASSWORD_STRONG
            else -> 0
        }
    }

    // 检测修改设备名称检测
    fun sanityCheckDeviceName(value: String): SanityCheckResult {
        // This delegates to SMBCloudSDKContext.sanityCheck with length bounds of 1 to 31 and
        // returns whatever that call produces.
        return SMBCloudSDKContext.sanityCheck(
            value,
            InputStringType.DeviceName,
            MODIFY_DEVICE_NAME_MIN_LEN,
            MODIFY_DEVICE_NAME_MAX_LEN
        )
    }

    // 检测OSD内容
    fun sanityCheckOSDContent(value: String): SanityCheckResult {
        // This uses the device-name input type and the maximum of 31, but with a minimum of 0
        // instead of 1.
        return SMBCloudSDKContext.sanityCheck(
            value,
            InputStringType.DeviceName,
            0,
            MODIFY_DEVICE_NAME_MAX_LEN
        )
    }
}

/*
 * Reads the server's encryption offer and reduces it to a usable version number, 1 or 2.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * 加密信息
 *
 * @property encryptTypes 加密类型：["1","2",...]
 * @property key 密钥
 * @property nonce 随机数
 * @property errorCode 错误码
 *
 */
class EncryptInfo(
    @SerializedName("encrypt_type")
    private val encryptTypes: ArrayList<String>? = ArrayList(),
    @SerializedName("key")
    val key: String = "",
    @SerializedName("nonce")
    val nonce: String = "",
    @SerializedName("error_code")
    val errorCode: Int = 0,
) {
    /**
     * 获取默认加密版本，密钥如果为空也不算做加密
     *
     */
    fun getEncryptVersion(): Int {
        // This starts at 1, so an empty or null type list, or entries that do not parse as numbers
        // (counted as 0), yield 1.
        var encryptVersion = 1
        encryptTypes?.forEach { encryptType ->
            val intEncryptType = encryptType.toIntOrNull() ?: 0
            if (intEncryptType > encryptVersion) {
                encryptVersion = intEncryptType
            }
        }
        // Only an exact maximum of 2 with a key counts: ["1","3"] gives 1, and ["1","2"] with an
        // empty key gives 1.
        return if (encryptVersion == 2 && key.isNotEmpty()) encryptVersion else 1
    }
}

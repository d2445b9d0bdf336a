/*
 * Base64 helpers without line wrapping and RSA operations with a Base64 X.509 public key. The data
 * is split into fixed-size slices, each slice is passed through its own doFinal call, and the
 * outputs are joined. Both cipher functions return null on any exception, while getPublicKey
 * throws and relies on those callers to catch.
 */
package com.jaltatia.smbcloudsdk.util

import android.util.Base64
import java.io.ByteArrayOutputStream
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/**
 * Returns null when the text is not valid Base64.
 */
fun decryptBASE64(key: String): ByteArray? {
    return try {
        Base64.decode(key,Base64.NO_WRAP)
    } catch (e: IllegalArgumentException) {
        null
    }
}

fun encryptBASE64(key: ByteArray): String? {
    return Base64.encodeToString(key,Base64.NO_WRAP)
}

/**
 * Uses PKCS#1 padding and reads the input in 128-byte blocks: 300 bytes are handled as 128, 128
 * and 44, and the plain results are concatenated.
 */
fun decryptByPublicKey(data: ByteArray, publicKey: String): ByteArray? {
    return try {
        val x509 = X509EncodedKeySpec(getPublicKey(publicKey).encoded)
        val keyFactory = KeyFactory.getInstance("RSA")
        val key = keyFactory.generatePublic(x509)
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.DECRYPT_MODE, key)
        val inputLen = data.size
        val out = ByteArrayOutputStream()
        var offSet = 0
        var cache: ByteArray
        var i = 0
        // 对数据分段解密
        while (inputLen - offSet > 0) {
            // offSet is recomputed as i times 128, so each block starts on a multiple of 128.
            cache = if (inputLen - offSet > 128) {
                cipher.doFinal(data, offSet, 128)
            } else {
                cipher.doFinal(data, offSet, inputLen - offSet)
            }
            out.write(cache, 0, cache.size)
            i++
            offSet = i * 128
        }
        val decryptedData = out.toByteArray()
        out.close()
        decryptedData
    } catch (e: Exception) {
        null
    }
}

/**
 * Uses OAEP padding and slices the input into pieces of at most 86 bytes, so 200 bytes become 86,
 * 86 and 28; each slice yields one ciphertext block.
 */
fun encryptByPublicKey(data: ByteArray, publicKeyStr: String): ByteArray? {
    return try {
        val publicKey = getPublicKey(publicKeyStr)
        val cipher = Cipher.getInstance("RSA/ECB/OAEPPadding")
        cipher.init(Cipher.ENCRYPT_MODE, publicKey)
        val inputLen = data.size
        val out = ByteArrayOutputStream()
        var offSet = 0
        var cache: ByteArray
        var i = 0
        // 对数据分段加密
        while (inputLen - offSet > 0) {
            cache = if (inputLen - offSet > 86) {
                cipher.doFinal(data, offSet, 86)
            } else {
                cipher.doFinal(data, offSet, inputLen - offSet)
            }
            out.write(cache, 0, cache.size)
            i++
            offSet = i * 86
        }
        val encryptedData = out.toByteArray()
        out.close()
        encryptedData
    } catch (e: Exception) {
        null
    }
}

/**
 * The key text must be Base64 of an X.509 SubjectPublicKeyInfo encoding; key errors are thrown
 * rather than returned as null.
 */
@Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
fun getPublicKey(key: String): PublicKey {
    val keyBytes = decryptBASE64(key)
    val keySpec = X509EncodedKeySpec(keyBytes)
    val keyFactory = KeyFactory.getInstance("RSA")
    return keyFactory.generatePublic(keySpec)
}

/*
 * Chain link whose transform replaces the input with its MD5 digest as a hex string.
 */
package com.mivaro.mobile.mpaas.safekeyboard.digest;

import com.mivaro.mobile.epaencryption.Md5Encrypt;

class Md5Encoder extends ChainedEncoder {
    @Override
    String transform(String src) {
        return Md5Encrypt.getMD5HexStr(src);
    }
}

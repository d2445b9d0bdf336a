/*
 * Chain link whose transform encrypts the input with this link's key using CipherUtil.
 */
package com.mivaro.mobile.mpaas.safekeyboard.digest;

import com.mivaro.mobile.mpaas.safekeyboard.util.CipherUtil;

class KeyedEncoder extends ChainedEncoder {
    @Override
    String transform(String src) {
        return CipherUtil.encrypt(key, src);
    }
}

/*
 * Base of a chain of string encoders. encode surrounds the subclass's transform result with the
 * optional suffix (placed before it) and suffix2 (placed after it). It then hands the joined
 * string to next, so each link encodes the output of the link before it.
 */
package com.mivaro.mobile.mpaas.safekeyboard.digest;

import android.text.TextUtils;

abstract class ChainedEncoder {

    String key;

    ChainedEncoder next;

    String suffix;

    String suffix2;

    abstract String transform(String src);

    public String encode(String src) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(suffix)) {
            sb.append(suffix);
        }
        sb.append(transform(src));
        if (!TextUtils.isEmpty(suffix2)) {
            sb.append(suffix2);
        }
        // With links A then B, the result is B.encode(A.suffix + A.transform(src) + A.suffix2).
        // Empty or null suffixes are left out.
        if (next != null) {
            return next.encode(sb.toString());
        }
        return sb.toString();
    }

}

// Stand-in for the China UMS unified pay result listener (chinaums SDK, not on Maven Central).
package com.chinaums.pppay.unify;

public interface UnifyPayListener {
    void onResult(String resultCode, String resultInfo);
}

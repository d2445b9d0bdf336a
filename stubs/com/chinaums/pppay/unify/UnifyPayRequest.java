// Stand-in for the China UMS unified pay request (chinaums SDK, not on Maven Central).
package com.chinaums.pppay.unify;

public class UnifyPayRequest {
    public String payChannel;
    public String payData;
}

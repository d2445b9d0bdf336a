/*
 * Extends BaseResult with a Data object holding verifyType and verifyTime as strings.
 */
package com.mivaro.newpos.entity;

public class VerifyConfigResult extends BaseResult {

    public Data data;

    public static class Data {
        public String verifyType; //商品是否接入公安验证
        public String verifyTime; // 公安验证接口调用超时时间
    }
}

/*
 * Request values naming a store code and a positionID, both strings.
 */
package com.mivaro.newpos.entity;

public class UploadStoreIdParams {
    public String storeCode ; // 店编码
    public String positionID ; // pidpad编号
}

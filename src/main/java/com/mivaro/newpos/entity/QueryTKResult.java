/*
 * A plain response holder: an opened flag plus two url strings, all public fields.
 */
package com.mivaro.newpos.entity;

public class QueryTKResult {

    public boolean existFlag;//是否开通：true代表开通，false代表未开通
    public String bindUrl;
    public String appStoreUrl;

}

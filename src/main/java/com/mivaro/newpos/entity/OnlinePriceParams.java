/*
 * Request values for an online price query, as public string fields with no validation or
 * defaults.
 */
package com.mivaro.newpos.entity;

public class OnlinePriceParams {
    public String area;
    public String chan;
    public String bizCode;
    public String cityCode;
    public String cmmdtyCode;
    public String type;
    /**
     * 销售类别
     */
    public String salesType;
}

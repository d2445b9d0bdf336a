/*
 * Public-field reply item naming a business along with its price, price type and status, all as
 * text.
 */
package com.mivaro.newpos.entity;

public class QueryCompanyResult {
    public String price;
    public String priceType;
    public String status;
    public String bizCode;
    public String bizName;
}

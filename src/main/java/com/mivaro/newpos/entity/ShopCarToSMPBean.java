/*
 * Carries two string payloads, order-result data and member information, as public fields.
 */
package com.mivaro.newpos.entity;

public class ShopCarToSMPBean
{

    public String orderResult;//DreamDao相关数据
    public String memberInfo;//会员相关信息
}

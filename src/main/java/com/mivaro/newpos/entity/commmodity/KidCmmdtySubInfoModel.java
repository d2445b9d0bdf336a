/*
 * Plain holder for the part number and name of one product inside a kit.
 */
package com.mivaro.newpos.entity.commmodity;

public class KidCmmdtySubInfoModel {

    /**
     * 套装中包含的产品part number
     */
    public String kitPartNumber;
    /**
     * 套装中包含的产品part 名称
     */
    public String kitPartName;
}

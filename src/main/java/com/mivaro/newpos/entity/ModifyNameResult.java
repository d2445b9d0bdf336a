package com.mivaro.newpos.entity;

/**
 * Answer of a commodity name change: the isOK flag and error of BaseResult.
 */
public class ModifyNameResult extends BaseResult {
}

package com.mivaro.newpos.entity;

/**
 * Answer of the verify-code request: the isOK flag and error of BaseResult.
 */
public class GenerateVerifyCodeResult extends BaseResult {
}

package com.mivaro.newpos.entity;

/**
 * Description: {描述插口返回结果}<br>
 *
 */
public class QueryScanLoginResult {
}

/*
 * Empty base type that every typed response class extends.
 */
package com.mivaro.mobilepos.libsmartpos.http;

public class BaseResponse {
}

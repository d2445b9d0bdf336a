/*
 * Deprecated status lookup for a function code, with or without a given role code.
 */
package com.mivaro.mobile.lsy.base.authority;

@Deprecated
public interface IFuntionAuthority {

    int isFranchiseeSupportFunction(Integer funtionCode);

    int isFranchiseeSupportFunction(Integer funtionCode, String roleCode);
}

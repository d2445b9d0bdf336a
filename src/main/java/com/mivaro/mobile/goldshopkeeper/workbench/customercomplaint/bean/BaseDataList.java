/*
 * Empty common supertype that the list-item classes of both response beans extend.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.bean;

public class BaseDataList {
}

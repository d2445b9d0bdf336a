/*
 * Adds no fields of its own and carries only BaseRespBean's inherited response fields.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.result;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class UpdateAllocLineNumberResult extends BaseRespBean{
}

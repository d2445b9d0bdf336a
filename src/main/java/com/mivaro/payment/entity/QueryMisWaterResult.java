/*
 * Result holder with a total size and a risk level kept as strings, plus a typed list of result
 * entries.
 */
package com.mivaro.payment.entity;

import java.util.List;

public class QueryMisWaterResult {
    public String totalSize;
    public String riskLevel;
    public List<ICBCQueryWaterResultBean> results;

}

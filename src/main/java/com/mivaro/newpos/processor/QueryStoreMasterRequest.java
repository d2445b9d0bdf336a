/*
 * Describes a JSON POST to the material employee-info action on the main host, with public order,
 * store and business-unit fields that callers set directly. The nested Position class is a plain
 * holder that pairs a director position id with a super position id.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class QueryStoreMasterRequest extends JPostParams {
    public String isReceipt;
    public String orderAmount;
    public String kindCode;
    public String shopCode;
    public String storeCode;
    public String businessUnit;
    public String businessUnitOrgCode;
    public String bizEnvType;

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/material/queryEmmpInfo.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }

    public static class Position {

        public String directorPositionId;
        public String superPositionId;

        /**
         * Both ids are stored as given, with no null checks.
         */
        public Position(String directorPositionId, String superPositionId) {
            this.directorPositionId = directorPositionId;
            this.superPositionId = superPositionId;
        }
    }
}

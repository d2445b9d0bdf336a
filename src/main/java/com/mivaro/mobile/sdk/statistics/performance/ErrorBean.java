/*
 * Error record for a function or interface, turned into a map for the statistics processor or into
 * a comma-separated line for logging.
 */
package com.mivaro.mobile.sdk.statistics.performance;

import android.text.TextUtils;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

public class ErrorBean extends BaseBean {
    protected String errorType;
    protected int errorCode;
    
    public Map<String, Object> toMap() {
        Map<String, Object> datas = new HashMap<String, Object>();
        // Create_time is the epoch milliseconds wrapped as a java.sql.Timestamp.
        datas.put("Create_time", new Timestamp(createTime));
        datas.put("Function_ID", String.valueOf(functionID));
        // Sentinel defaults become the string "null": interface "0" and error code 0 both report
        // as "null", and an empty error type becomes "04". For example, onTaskError(1, 1001)
        // yields Interface_ID "null", Error_type "04" and Error_code "null".
        datas.put("Interface_ID", !interfaceID.equals(PerfConstants.INTERFACE_DEFAULT)? String.valueOf(interfaceID):"null");
        datas.put("Error_type", TextUtils.isEmpty(errorType) ? PerfConstants.ERROR_TYPE.ERROR_OTHER : errorType);
        datas.put("Error_code", errorCode != PerfConstants.ERRORCODE_DEFAULT ? String.valueOf(errorCode):"null");
        return datas;
    }
    
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Same substitutions as toMap, joined with commas.
        sb.append(this.createTime).append(",").append(this.functionID).append(",").append(!interfaceID.equals(PerfConstants.INTERFACE_DEFAULT )? interfaceID:"null").append(",").append(TextUtils.isEmpty(errorType) ? PerfConstants.ERROR_TYPE.ERROR_OTHER : errorType).append(",").append(errorCode != PerfConstants.ERRORCODE_DEFAULT ? errorCode:"null");
        return sb.toString(); 
    }
    
}

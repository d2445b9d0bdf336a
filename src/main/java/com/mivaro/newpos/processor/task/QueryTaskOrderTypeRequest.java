/*
 * Holds orderItemNo, level and code for a service-type lookup, addressed to Configs.YMG_URL at the
 * queryTaskOrderServiceType path with isJson true, the same host and JSON flag as the other
 * task-order requests.
 */
package com.mivaro.newpos.processor.task;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * Description: <查询服务类型><br>
 */
public class QueryTaskOrderTypeRequest extends JPostParams{

    public String orderItemNo;
    public String level;
    public String code;

    @Override
    public String getHost() {
        return Configs.YMG_URL;
    }

    @Override
    public String getAction() {
        return "snasoms-web/taskOrderRsfService/queryTaskOrderServiceType";
    }

    @Override
    public boolean isJson() {
        return true;
    }

}

/*
 * JSON post request at "/cart2/queryCartCommdtyResult.do" whose only content is a list of
 * QueryCartCommdtyResult entries.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.QueryCartCommdtyResult;

import java.util.List;

public class QryEstimatedIncomeReq3 extends JPostParams {
    /**
     * The setter stores the list reference as given, so it can be null or empty and is sent
     * without changes.
     */
    private List<QueryCartCommdtyResult> cartCommdtyResults;

    public List<QueryCartCommdtyResult> getCartCommdtyResults() {
        return cartCommdtyResults;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    public void setCartCommdtyResults(List<QueryCartCommdtyResult> cartCommdtyResults) {
        this.cartCommdtyResults = cartCommdtyResults;
    }

    @Override
    public String getAction() {
        return "/cart2/queryCartCommdtyResult.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }

}

/*
 * Asks the passport ids/thirdTicketUser address what a third-party ticket maps to. The request
 * sends agentType app with the sysCode and ticket given to the constructor. parseResult turns the
 * reply code into a ThirdPartyCheckResult. Code 0000 carries the isOwn flag and loginTicket, and
 * code 0005 carries bindTicket with the third argument true. Code 0002 yields a result built with
 * -2, and anything else is failure. DoubleCheckActivity reads these results in its task id 2
 * branch.
 */
package com.mivaro.mobile.ebuy.member.newlogin.doublechecklogin.request;

import com.mivaro.mobile.ebuy.member.newlogin.doublechecklogin.model.ThirdPartyCheckResult;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ThirdTicketUserTask extends SuningJsonTask {

    private String sysCode, ticket;

    public ThirdTicketUserTask(String sysCode, String ticket) {
        this.sysCode = sysCode;
        this.ticket = ticket;
    }

    public SuningNetResult parseResult(JSONObject result) {
        String code = result.optString("code");
        if ("0000".equals(code)) {
            // isOwn holds only for the exact text true; any other value or a missing key means not
            // own.
            boolean isOwn = "true".equals(result.optString("isOwn"));
            String loginTicket = result.optString("loginTicket");
            // The third constructor argument is false here. The 0005 branch sets it true, passes
            // isOwn false, and carries bindTicket in the ticket position.
            ThirdPartyCheckResult checkResult = new ThirdPartyCheckResult(isOwn, loginTicket, false);
            return new BasicNetResult(true, checkResult);
        } else if ("0005".equals(code)) {
            String bindTicket = result.optString("bindTicket");
            ThirdPartyCheckResult checkResult = new ThirdPartyCheckResult(false, bindTicket, true);
            return new BasicNetResult(true, checkResult);
        } else if ("0002".equals(code)) {
            // 0002 returns a result built from -2 values and the code text instead of a plain
            // failure.
            return new BasicNetResult(-2, -2, "0002");
        }
        return new BasicNetResult(false);
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> parames = new ArrayList<>();
        parames.add(new BasicNameValuePair("agentType", "app"));
        parames.add(new BasicNameValuePair("sysCode", sysCode));
        parames.add(new BasicNameValuePair("ticket", ticket));
        return parames;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PASSPORT_SUNING_COM + "ids/thirdTicketUser";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // A network error is reported the same way as an unrecognised code.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(Object result) {
        // This assumes the network layer delivers a JSONObject; any other type fails the cast.
        return parseResult((JSONObject) result);
    }

    @Override
    public int getMethod() {
        return 1;
    }
}

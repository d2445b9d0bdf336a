package com.mivaro.newpos.control;

import android.os.Handler;

import com.mivaro.newpos.entity.QueryMemberParams;
import com.mivaro.newpos.processor.QueryMemberProcessor;

/**
 * Member look-ups; answers reach the handler as 977 (QueryMemberResult) or 978 (error text).
 */
public class MemberController {

    private static final MemberController INSTANCE = new MemberController();

    public static MemberController getInstance() {
        return INSTANCE;
    }

    public void getMemberNo(Handler handler, QueryMemberParams params) {
        new QueryMemberProcessor(handler).sendRequest(params);
    }
}

package com.mivaro.mobile.epa.exchangerandomnum;

import com.mivaro.mobile.epa.exchangerandomnum.connector.ExchangeRmdNumInterface;
import com.mivaro.mobile.epa.exchangerandomnum.session.AccountSessionManager;

/**
 * 换随机数（会话）相关的入口
 */
public class ExchangeRmdNumUtil {

    /**
     * 换随机数结果的监听
     */
    public interface ExchangeRmdNumListener {
    }

    /**
     * 当前账户，未登录时为空账户
     */
    public static ExchangeRmdNumInterface getUser() {
        return AccountSessionManager.getAccountOrDefault();
    }
}

/*
 * Response model for the room user count request: its data is parsed into the nested User bean,
 * whose userTotal count is kept as a String rather than a number.
 */
package com.jalririo.superlikelib.result;

import com.mivaro.player.commonlib.model.BaseBean;
import com.mivaro.player.commonlib.model.BaseResult;

/**
 * 直播间获取人数Result
 */
public class LiveUserResult extends BaseResult<LiveUserResult.User> {

    public static class User extends BaseBean {
        private String userTotal;//查询用户数

        public String getUserTotal() {
            return userTotal;
        }

        public void setUserTotal(String userTotal) {
            this.userTotal = userTotal;
        }
    }


}

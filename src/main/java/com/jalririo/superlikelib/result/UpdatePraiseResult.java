/*
 * Response model for a praise update: its data is the nested User bean holding the total praise
 * count as an int, which stays 0 if the body never sets it.
 */
package com.jalririo.superlikelib.result;

import com.mivaro.player.commonlib.model.BaseBean;
import com.mivaro.player.commonlib.model.BaseResult;

/**
 * 更新点赞数 Result
 */
public class UpdatePraiseResult extends BaseResult<UpdatePraiseResult.User> {

    public static class User extends BaseBean {
        private int totalPraiseQty;//总点赞数

        public int getTotalPraiseQty() {
            return totalPraiseQty;
        }

        public void setTotalPraiseQty(int totalPraiseQty) {
            this.totalPraiseQty = totalPraiseQty;
        }
    }


}

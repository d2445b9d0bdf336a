package com.jalririo.superlikelib.result;

import com.jalririo.superlikelib.bean.LivePraiseQty;
import com.mivaro.player.commonlib.model.BaseResult;

import java.util.List;

/**
 * 直播间获取点赞数Result
 */
public class LivePraiseQtyResult extends BaseResult<List<LivePraiseQty>> {
}

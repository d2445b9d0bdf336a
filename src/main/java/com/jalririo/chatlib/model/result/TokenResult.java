package com.jalririo.chatlib.model.result;

import com.mivaro.player.commonlib.model.BaseResult;
import com.mivaro.player.commonlib.model.TokenBean;

/**
 * @desc Token下载结果Model
 *
 */
public class TokenResult extends BaseResult<TokenBean> {
}

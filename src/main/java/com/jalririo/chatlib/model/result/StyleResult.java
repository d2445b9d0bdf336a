package com.jalririo.chatlib.model.result;

import com.mivaro.player.commonlib.model.BaseResult;

/**
 * @desc 直播间消息风格参数下载结果Model
 *
 */
public class StyleResult extends BaseResult<StyleData> {

}

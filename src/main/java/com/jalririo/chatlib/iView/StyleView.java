/*
 * Callbacks a view implements to receive announcement results and failures, on top of the base
 * view contract.
 */
package com.jalririo.chatlib.iView;

import com.jalririo.chatlib.model.result.NoticeResult;
import com.mivaro.player.commonlib.IBaseView;

public interface StyleView extends IBaseView {
    void onAnnounceError(String msg, String code);

    void onAnnounceGet(NoticeResult.Notice noticeContent);

}

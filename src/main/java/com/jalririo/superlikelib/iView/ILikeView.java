/*
 * View contract for LikePresenter: each query has a success method carrying parsed data and an
 * error method taking a message and a code, and the presenter passes "0" as the code for local
 * failures such as a null result.
 */
package com.jalririo.superlikelib.iView;

import com.jalririo.superlikelib.bean.LivePraiseQty;
import com.jalririo.superlikelib.result.LiveUserResult;
import com.jalririo.superlikelib.result.UpdatePraiseResult;
import com.mivaro.player.commonlib.IBaseView;

import java.util.List;

public interface ILikeView extends IBaseView {
    /**
     * 提交点赞成功
     */
    void onTotalPraiseQtyGet(UpdatePraiseResult.User user);

    /**
     * 提交点赞失败
     */
    void onTotalPraiseQtyError(String msg, String code);

    /**
     * 获取直播点赞量成功
     */
    void onLivePraiseQtyGet(List<LivePraiseQty> qtyList);

    /**
     * 获取直播点赞量失败
     */
    void onLivePraiseQtyError(String msg, String code);
    /**
     * 获取直播间人数成功
     */
    void onLiveUserQtyGet(LiveUserResult.User qtyList);

    /**
     * 获取直播间人数失败
     */
    void onLiveUserQtyError(String msg, String code);
}

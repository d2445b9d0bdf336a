/*
 * Listener for room user counts, total praise counts and user praise clicks; NoUIPresenter calls
 * the first two.
 */
package com.jalririo.superlikelib.callback;

public interface SuperLikeCallBack {
    /*
    * 返回房间人数
    * */
    void onTotalUser(int num);
    /*
    * 返回总点赞数
    * */
    void onTotalPraise(int num);
    /*
    * 用户点击点赞
    * */
    void onUserPraiseClick(int Num);
}

/*
 * A view callback that receives a TokenBean, on top of the base view contract.
 */
package com.jalririo.chatlib.iView;

import com.mivaro.player.commonlib.IBaseView;
import com.mivaro.player.commonlib.model.TokenBean;

public interface TokenView extends IBaseView {

    void onToken(TokenBean tokenBean);
}

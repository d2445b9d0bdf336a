/*
 * Callback with one method that receives the ShareImageUrlBean.ImageUrlBean returned by a share
 * info query.
 */
package com.mivaro.mobile.pscassistant.goods.list.interfaces;

import com.mivaro.mobile.pscassistant.goods.list.model.ShareImageUrlBean;

/**
 * 分享信息查询结果回调
 */

public interface IShareInfoResult {

    void queryResult(ShareImageUrlBean.ImageUrlBean mShareInfo);
}

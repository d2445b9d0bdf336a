/*
 * View callbacks for the storage in/out detail screen: success with the detail data, failure, and
 * success of a transfer post.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.bean.GsStorageDetailResp;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/*
 * Name: CloudStorageDetailView
 * Description: 零售云仓出入库详情view
 */

public interface CloudStorageDetailView extends PSCIMvpView {
    void getCloudStorageDetailSuccess(GsStorageDetailResp.DataBean bean);

    void getCloudStorageDetailFail();

    void postTransferSuccess();
}

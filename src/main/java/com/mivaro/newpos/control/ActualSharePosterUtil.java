/*
 * Collects one picture URL per commodity share parameter, in queue order, into a list of PicBean
 * and hands that list to a callback. The constructor copies the parameters into a queue;
 * queryPicUrl takes the head and either uses its own image URL or asks ProductController for the
 * commodity's main picture. Each URL it obtains goes through insertPicUrl, which appends it and
 * calls queryPicUrl again, so only one item is in flight at a time. When the queue is empty,
 * onPicQueryFinish receives the list that was built.
 */
package com.mivaro.newpos.control;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.newpos.entity.BatchQryImageUrlParams;
import com.mivaro.newpos.entity.CommodityShareIntentParam;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.view.SelectCommodityRecyclerView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ActualSharePosterUtil {
    private Context context;
    private OnQueryPicCallBack onQueryPicCallBack;
    /**
     * Work queue of parameters still to resolve; items are removed from the head as they are
     * handled.
     */
    private LinkedList<CommodityShareIntentParam> paramLinkedList = new LinkedList<>();
    /**
     * Pictures gathered so far, in the same order as the queue.
     */
    private List<SelectCommodityRecyclerView.PicBean> picBeanList = new ArrayList<>();

    public ActualSharePosterUtil(Context context, ArrayList<CommodityShareIntentParam> params, OnQueryPicCallBack onQueryPicCallBack) {
        this.context = context;
        this.onQueryPicCallBack = onQueryPicCallBack;
        // An empty or null input leaves the queue empty, so the first queryPicUrl reports an empty
        // list straight away.
        if (CommonUtil.isEmpty(params)) return;
        paramLinkedList.addAll(params);
    }

    private void insertPicUrl(String picUrl) {
        int size = picBeanList.size();
        // The id is the picture's index as text, and the flag is true only for indices 0 to 4; for
        // example, the sixth picture gets id "5" and false.
        SelectCommodityRecyclerView.PicBean picBean = new SelectCommodityRecyclerView.PicBean(String.valueOf(size), picUrl, size < 5);
        picBeanList.add(picBean);
        // Continues the chain with the next queued parameter.
        queryPicUrl();
    }

    private void requestPic(CommodityShareIntentParam shareIntentParam) {
        BatchQryImageUrlParams params = new BatchQryImageUrlParams();
        List<BatchQryImageUrlParams.CmmdtyMainPicture> cmmdtyInfos = new ArrayList<>();
        BatchQryImageUrlParams.CmmdtyMainPicture cmmdtyMainPicture = new BatchQryImageUrlParams.CmmdtyMainPicture();
        cmmdtyMainPicture.cmmdtyCode = ProductController.getInstance().getCommodityCode(shareIntentParam.getCommodityCode());
        // A blank supplier code is replaced by a fixed default code.
        cmmdtyMainPicture.supplierCode = TextUtils.isEmpty(shareIntentParam.getSupplierCode()) ? "00000000" : shareIntentParam.getSupplierCode();
        cmmdtyInfos.add(cmmdtyMainPicture);
        params.cmmdtyInfos = cmmdtyInfos;
        params.picType = "2";
        ProductController.getInstance().batchQueryImageUrl(params, context, new ProductController.BatchQryImageListener() {
            @Override
            public void callback(List<String> list) {
                if (CommonUtil.isEmpty(list)) return;
                // Only the first returned URL is used.
                insertPicUrl(list.get(0));
            }
        });
    }

    /**
     * Call once to start; later steps are driven by insertPicUrl until the queue is drained.
     */
    public void queryPicUrl() {
        if (paramLinkedList.isEmpty()) {
            if (null != onQueryPicCallBack) {
                onQueryPicCallBack.onPicQueryFinish(picBeanList);
            }
            return;
        }
        //从列表头部拿对象
        CommodityShareIntentParam param = paramLinkedList.pollFirst();
        // A parameter that already carries an image URL skips the network request.
        if (!TextUtils.isEmpty(param.getImageUrl())) {
            insertPicUrl(param.getImageUrl());
            return;
        }
        requestPic(param);
    }

    public interface OnQueryPicCallBack {
        void onPicQueryFinish(List<SelectCommodityRecyclerView.PicBean> picBeanList);
    }
}

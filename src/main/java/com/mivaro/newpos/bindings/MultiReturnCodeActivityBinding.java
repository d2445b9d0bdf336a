/*
 * When constructed, looks up the back button, the multi-code list and the confirm button of the
 * multi-return-code screen for the activity to wire up. unBind then drops the activity reference.
 */
package com.mivaro.newpos.bindings;

import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.activity.MultiReturnCodeActivity;
import com.mivaro.newpos.view.MultiReturnCodeRecyclerView;

public class MultiReturnCodeActivityBinding {
    public ImageView mIvBack;//返回
    public MultiReturnCodeRecyclerView mRvMultiCode;//多码动态展示列表
    public TextView mTvOk;//确定按钮及跳转不退货收银按钮
    MultiReturnCodeActivity mMultiReturnCodeActivity;


    /**
     * Binding runs immediately, so the activity's content view must already be set, or the three
     * fields stay null.
     */
    public MultiReturnCodeActivityBinding(MultiReturnCodeActivity mActivity) {
        this.mMultiReturnCodeActivity = mActivity;
        bind();
    }

    private void bind() {
        mIvBack = mMultiReturnCodeActivity.findViewById(R.id.iv_back);//返回
        mRvMultiCode = mMultiReturnCodeActivity.findViewById(R.id.rv_multi_code);//多码动态展示列表
        mTvOk = mMultiReturnCodeActivity.findViewById(R.id.tv_ok);//确定按钮及跳转不退货收银按钮
    }


    public void unBind() {
        mMultiReturnCodeActivity = null;
    }

}

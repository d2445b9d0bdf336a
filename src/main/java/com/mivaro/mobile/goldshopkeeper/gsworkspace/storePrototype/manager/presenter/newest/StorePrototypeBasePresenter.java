/*
 * Shared base for the prototype presenters: it issues list, category and off-shelf requests and
 * routes their replies to a StorePrototypeNewestView. queryStorePrototypeListTask (id 8),
 * queryStorePrototypeCategoryListTask (id 7) and prototypeOffShelf (id 3) each tag a task and run
 * it through the inherited executeNetTask. onNetResult then picks a success or error callback by
 * that id. The fragment set through the constructor or setStorePrototypeManageFragment is the
 * state the two user actions need: skipSales opens the goods list for a product, and offShelf asks
 * for confirmation in a dialog before calling prototypeOffShelf.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.presenter.newest;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.bean.newest.CategoryResponseVo;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.bean.newest.PrototypeDetailsResponseVo;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.bean.newest.PrototypeOffShelfResponseVo;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.bean.newest.PrototypeResponseVo;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.task.newest.QueryStorePrototypeCategoryListTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.task.newest.QueryStorePrototypeListTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.task.newest.StorePrototypeOffShelfTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.ui.newest.StorePrototypeManageFragment;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.view.StorePrototypeNewestView;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.pscassistant.goods.list.ui.MSTGoodsListActivity;

public abstract class StorePrototypeBasePresenter extends PSCBaseFragmentPresenter<StorePrototypeNewestView> {
    /**
     * Null until it is set, and while it is null skipSales and offShelf do nothing; it is
     * package-private, so presenters in this package can read it.
     */
    StorePrototypeManageFragment manageFragment;

    public StorePrototypeBasePresenter() {
    }

    /**
     * Binds the fragment as the host through setFragment only when it is non-null, so passing null
     * clears this field without touching the base binding.
     */
    public void setStorePrototypeManageFragment(StorePrototypeManageFragment manageFragment){
        this.manageFragment = manageFragment;
        if(manageFragment != null){
            setFragment(manageFragment);
        }
    }
    public StorePrototypeBasePresenter(StorePrototypeManageFragment manageFragment) {
        setStorePrototypeManageFragment(manageFragment);
    }

    @Override
    public void onNetResult(SuningJsonTask suningNetTask, SuningNetResult result) {
        super.onNetResult(suningNetTask, result);
        // onResponse is sent before any other check, so an attached view hears back on null and
        // failed replies too.
        if(mvpView != null){
            mvpView.onResponse();
        }
        // A null result gives loadError and no id-specific callback.
        if (result == null) {
            if(mvpView != null){
                mvpView.loadError();
            }
            return;
        }
        switch (suningNetTask.getId()) {
            case 3:
                // A reply that failed, or that carries data of another type, goes to the else
                // branch with a null bean.
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof PrototypeOffShelfResponseVo) {
                    PrototypeOffShelfResponseVo data = (PrototypeOffShelfResponseVo) result.getData();
                    // Success needs the body code to be exactly "000000"; any other code goes to
                    // the error callback together with the bean, so the view can read it.
                    if(data != null && TextUtils.equals("000000",data.code)){
                        if(mvpView != null){
                            // The position and sample id are read back from the
                            // StorePrototypeOffShelfTask that made the request, so the view can
                            // update the row it asked about; a task of another type would give -1
                            // and an empty id.
                            mvpView.onStorePrototypeListOffShelfResponse(data,suningNetTask instanceof StorePrototypeOffShelfTask ?((StorePrototypeOffShelfTask) suningNetTask).iPosition:-1,suningNetTask instanceof StorePrototypeOffShelfTask ?((StorePrototypeOffShelfTask) suningNetTask).mSampleId:"");
                        }
                    }else{
                        if(mvpView!=null){
                            mvpView.onStorePrototypeListOffShelfResponseError(data,suningNetTask instanceof StorePrototypeOffShelfTask ?((StorePrototypeOffShelfTask) suningNetTask).iPosition:-1,suningNetTask instanceof StorePrototypeOffShelfTask ?((StorePrototypeOffShelfTask) suningNetTask).mSampleId:"");
                        }
                    }
                } else {
                    if(mvpView != null){
                        mvpView.onStorePrototypeListOffShelfResponseError(null,suningNetTask instanceof StorePrototypeOffShelfTask ?((StorePrototypeOffShelfTask) suningNetTask).iPosition:-1,suningNetTask instanceof StorePrototypeOffShelfTask ?((StorePrototypeOffShelfTask) suningNetTask).mSampleId:"");
                    }
                }

                break;
            case 8:
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof PrototypeResponseVo) {
                    PrototypeResponseVo data = (PrototypeResponseVo) result.getData();
                    // A page with no rows, for example a dataList of size 0, is reported through
                    // the error callback with a non-null bean rather than as an empty success, so
                    // the view can tell it apart from a failed request, which passes null.
                    if(data.data != null && data.data.dataList != null && data.data.dataList.size()>0){
                        if(mvpView != null){
                            mvpView.onQueryStorePrototypeListResponse(data);
                        }
                    }else{
                        if(mvpView != null){
                            mvpView.onQueryStorePrototypeListResponseError(data);
                        }
                    }
                } else {
                    if(mvpView != null){
                        mvpView.onQueryStorePrototypeListResponseError(null);
                    }
                }
                break;

            case 7:
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof CategoryResponseVo) {
                    CategoryResponseVo data = (CategoryResponseVo) result.getData();
                    // In the same way, an empty category list goes to the error callback with the
                    // bean, and only a non-empty list counts as success.
                    if(data.data != null && data.data.size()>0){
                        if(mvpView != null){
                            mvpView.onQueryStorePrototypeCategoryResponse(data);
                        }
                    }else{
                        if(mvpView!=null){
                            mvpView.onQueryStorePrototypeCategoryResponseError(data);
                        }
                    }
                }else{
                    if(mvpView != null){
                        mvpView.onQueryStorePrototypeCategoryResponseError(null);
                    }
                }
                break;
        }
    }

    /**
     * All six values are passed as given, including the page number and page size as strings; the
     * reply arrives in onNetResult under id 8.
     */
    public void queryStorePrototypeListTask(String sampleClassify, String keyword, String storeCode, String currentPage, String pageSize, String sampleStatus){
        SuningNetTask suningNetTask = new QueryStorePrototypeListTask(sampleClassify, keyword, storeCode, currentPage, pageSize, sampleStatus);
        suningNetTask.setId(8);
        executeNetTask(suningNetTask);
    }

    public void queryStorePrototypeCategoryListTask(String busCode ){
        SuningNetTask suningNetTask = new QueryStorePrototypeCategoryListTask(busCode);
        suningNetTask.setId(7);
        executeNetTask(suningNetTask);
    }

    /**
     * iPosition is stored on the task so that the reply can name the list row it belongs to.
     */
    public void prototypeOffShelf(String cmmdtyCode, String sampleId, String busCode, final int iPosition) {
        SuningNetTask suningNetTask = new StorePrototypeOffShelfTask(cmmdtyCode,sampleId,busCode,iPosition);
        suningNetTask.setId(3);
        executeNetTask(suningNetTask);
    }


    public void skipSales(PrototypeDetailsResponseVo data) {
        // Does nothing when the data, the fragment or its activity is missing.
        if(data !=null && manageFragment != null &&  manageFragment.getActivity()!=null){
            Intent intent = new Intent(manageFragment.getActivity(), MSTGoodsListActivity.class);
            intent.putExtra("type", "0");
            // The product code becomes the search keyword, and the type "0" is passed as given.
            intent.putExtra("keyword", data.cmmdtyCode);
            // CLEAR_TOP with SINGLE_TOP reuses an existing goods-list activity in the task and
            // finishes the activities above it, instead of stacking a new copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            manageFragment.getActivity().startActivity(intent);
        }

    }
    public void offShelf(final PrototypeDetailsResponseVo data, final int position) {
        if(manageFragment!=null && data !=null){
            final AlertDialog alertDialog = new AlertDialog.Builder(manageFragment.getActivity()).create();
            View view = LayoutInflater.from(manageFragment.getActivity()).inflate(R.layout.dialog_onshelf, null);
            view.setBackgroundResource(R.drawable.shape_bg_radius_30px_ffffff);
            TextView tvContent = view.findViewById(R.id.tv_dialog_onshelf_content);
            tvContent.setText("确定将该样机进行下样处理？");
            // AlertDialog builds its window content when it is shown, so setContentView comes
            // after show, and the custom layout then replaces that content.
            alertDialog.show();
            alertDialog.setContentView(view);
            Window window = alertDialog.getWindow();
            if(window!=null){
                // Color 0 is fully transparent, so the layout's own rounded background is what
                // shows.
                window.setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams attributes = window.getAttributes();
                // Fixes the dialog width to a dimension resource instead of the default width.
                attributes.width = manageFragment.getResources().getDimensionPixelOffset(R.dimen.public_space_540px);
                window.setAttributes(attributes);
            }
            // The left button only closes the dialog; the right button confirms the action.
            TextView tvLeft = view.findViewById(R.id.tv_dialog_customize_left);
            TextView tvRight = view.findViewById(R.id.tv_dialog_customize_right);
            tvLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(alertDialog.isShowing()){
                        alertDialog.dismiss();
                    }
                }
            });
            tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(alertDialog.isShowing()){
                        alertDialog.dismiss();
                    }
                    if(data == null){
                        return;
                    }
                    // Confirmation sends the off-shelf request with the bean's buCode as busCode;
                    // the row position travels with the task and comes back through onNetResult.
                    prototypeOffShelf(data.cmmdtyCode,data.sampleId,data.buCode,position);
                }
            });
        }
    }
}

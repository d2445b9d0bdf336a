/*
 * Presenter for a fragment-hosted template selection view. The constructor creates the share-bill
 * list repository with this presenter and the fragment, and stores the caller's type value. The
 * class declares no request or result methods of its own.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.presenter;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.pos_sales.sharebill.iview.INewSelectModelListView;
import com.mivaro.mobile.lsy.pos_sales.sharebill.model.NewShareBillListRespository;

public class NewSelectModelListPresenter extends PSCBaseFragmentPresenter<INewSelectModelListView> {

    private NewShareBillListRespository repository;
    private int type;

    public NewSelectModelListPresenter(SuningLsyBaseFragment context, int type) {
        repository = new NewShareBillListRespository(this, context);
        this.type = type;
    }

}

/*
 * Declares an abstract activity base whose type parameters bind a NewSelectModelListPresenter
 * subtype and a view type, and which takes on click and editor-action listener duties left to
 * subclasses. onCreate only calls the parent, and subclasses map a selected position to a
 * fragment.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.pos_sales.sharebill.presenter.NewSelectModelListPresenter;

public abstract class BaseSelectModelListActivity<Presenter extends NewSelectModelListPresenter, MvpView extends PSCIMvpView>
        extends SuningLsyBaseActivity implements View.OnClickListener, TextView.OnEditorActionListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected abstract SuningLsyBaseFragment getFragmentByPosition(int select);
}

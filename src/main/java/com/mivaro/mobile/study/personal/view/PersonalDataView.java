/*
 * Callbacks for the personal-data screen: success with a result or failure for loading majors and
 * for loading schools, plus two commit outcomes.
 */
package com.mivaro.mobile.study.personal.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.study.personal.model.MajorResult;
import com.mivaro.mobile.study.personal.model.SchoolResult;

public interface PersonalDataView extends PSCIMvpView {
    void majorSuccess(MajorResult mMajorResult);

    void majorFail();

    void schoolSuccess(SchoolResult mSchoolResult);

    void schoolFail();

    void commitFil();

    void commitSuccess();
}

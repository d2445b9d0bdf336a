/*
 * Supplies a view pager with two prebuilt waterfall-flow fragments, one per title tab. The page
 * count comes from the title list, and getItem passes the chosen fragment the shared floor data,
 * the pager and that tab's title type and index.
 */
package com.mivaro.mobile.home.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter

import com.mivaro.mobile.home.bean.SelectListTitleBean
import com.mivaro.mobile.home.model.PSCFloorModelNew
import com.mivaro.mobile.home.ui.WaterfallFlowFragment
import com.mivaro.mobile.home.ui.widget.AutoHeightViewPager
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment

class Floor47FragmentAdapter(mActivity: SuningLsyBaseActivity<*, *>, title: List<SelectListTitleBean>) :
    FragmentStatePagerAdapter(mActivity.supportFragmentManager){

    /**
     * Filled once in init, and getItem hands back these same instances instead of creating new
     * ones.
     */
    val mFragments: MutableList<SuningLsyBaseFragment<*, *>> = arrayListOf()
    val mTitle:List<SelectListTitleBean> = title
    var dataBen: PSCFloorModelNew.DataBean? = null
    var mViewPager: AutoHeightViewPager? = null

    init {
        val type1 = WaterfallFlowFragment()
        val type2 = WaterfallFlowFragment()
        mFragments.add(type1)
        mFragments.add(type2)

    }

    override fun getCount(): Int {
        return mTitle.size
    }

    override fun getItem(position: Int): Fragment {
        // Indexes the two-entry list directly, so a title list longer than two makes position 2
        // raise IndexOutOfBoundsException.
        var instantiateItem = mFragments[position]

        if(instantiateItem is WaterfallFlowFragment){
            // Copied on each getItem call, so dataBen and mViewPager must be set before the pager
            // asks for the page.
            instantiateItem.mDataBen = dataBen
            instantiateItem.mViewPager = mViewPager
            val bundle = Bundle()
            bundle.putSerializable("ARG_PARAM_SELECT_LIST_TITLE_TYPE", mTitle[position].selectListTitle)
            bundle.putInt("ARG_PARAM_POSITION", position)
            instantiateItem.arguments = bundle
        }
        return instantiateItem
    }

}

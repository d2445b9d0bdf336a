/*
 * Drives a tabbed content-list screen and its sort bar. It styles the tab strip and keeps it in
 * step with a ViewPager2, adds one tab per title, and turns refresh, load-more and sort choices
 * into paging queries on the view model. The bindings, the view model and the query fields are
 * public, and the owning screen must assign them before calling initTab, onLoadTabs or
 * setHighScreen; while they are null those calls do nothing. pageSize is the current page index:
 * onRefresh resets it to 1 and onLoad advances it, while contentType and titleFragment pick which
 * query runs.
 */
package com.mivaro.mobile.lsy.goodsdetail.materialsharing.controller

import android.graphics.Typeface
import android.view.View
import android.widget.RadioGroup

import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.tabs.TabLayout
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment
import com.mivaro.mobile.lsy.base.databinding.LsyBaseFooterViewBinding
import com.mivaro.mobile.lsy.base.widget.EnhanceTabLayout
import com.mivaro.mobile.lsy.goodsdetail.R
import com.mivaro.mobile.lsy.goodsdetail.databinding.PosdetailActivityCmmdtyCommunityBinding
import com.mivaro.mobile.lsy.goodsdetail.databinding.PosdetailFragmentCmmdtyCommunityBinding
import com.mivaro.mobile.lsy.goodsdetail.materialsharing.bean.CmmdtyInfoVo
import com.mivaro.mobile.lsy.goodsdetail.materialsharing.bean.ContentListVo
import com.mivaro.mobile.lsy.goodsdetail.materialsharing.ui.ContentType
import com.mivaro.mobile.lsy.goodsdetail.materialsharing.viewmodel.CmmdtyCommunityViewModel

class CmmdtyCommunityController(mContext: SuningLsyBaseActivity<*, *>) {

    /**
     * Supplies the colors, dimensions and context used for the tab styling in initTab.
     */
    val mActivity: SuningLsyBaseActivity<*, *> = mContext

    var mViewModel: CmmdtyCommunityViewModel? = null
    var mBinding: PosdetailActivityCmmdtyCommunityBinding? = null
    var mBindingFragment: PosdetailFragmentCmmdtyCommunityBinding? = null

    /**
     * Title of the tab this instance loads. It is sent with the community query, and in Mine mode
     * it is compared with a fixed string to choose between the two personal queries.
     */
    var titleFragment: String? = null

    var isHighScreen: Boolean? = null

    //排序方式
    var sortType: String? = null

    //商品信息
    var cmmdtyInfo: CmmdtyInfoVo? = null

    //选中的item
    var selectPosition = 0

    //标题list
    var mContentTitleList: MutableList<String> = mutableListOf()

    //商品编码
    var productCode: String? = "121345050"
    //页码
    var pageSize: Long = 1
    //每页数量
    var pageTotalCount: Long = 10
    // 内容列表数据
    var mContentDatas: MutableList<ContentListVo> = mutableListOf()

    //内容类型
    var contentType: ContentType = ContentType.COMMODITY_COMMUNITY

    /**
     * Links the tab strip and the pager in both directions: the tab-selected listener moves the
     * pager, and the page callback below selects the matching tab, so taps and swipes stay in
     * step. Each call registers another listener pair.
     */
    fun initTab() {
        mBinding?.let { binding ->
            binding.tab.mSelectTextColor =
                ContextCompat.getColor(mActivity, R.color.pub_color_333333)
            // getDimension returns pixels, so the value is converted to sp before it is handed to
            // the tab text-size field.
            binding.tab.tabSelectTextSize =
                SizeUtils.px2sp(mActivity.resources.getDimension(R.dimen.public_text_size_32px))
            binding.tab.tabSelectTextStyle = Typeface.BOLD
            binding.tab.mUnSelectTextColor =
                ContextCompat.getColor(mActivity, R.color.pub_color_333333)
            binding.tab.tabUnSelectTextSize =
                SizeUtils.px2sp(mActivity.resources.getDimension(R.dimen.public_text_size_28px))
            binding.tab.tabUnSelectTextStyle = Typeface.NORMAL
            binding.tab.mIndicatorHeight =
                mActivity.resources.getDimensionPixelSize(R.dimen.public_space_6px)
            binding.tab.mIndicatorWidth =
                mActivity.resources.getDimensionPixelSize(R.dimen.public_space_30px)
            binding.tab.tabLayout.tabGravity = TabLayout.GRAVITY_CENTER
            binding.tab.addOnTabSelectedListener(
                EnhanceTabLayout.Companion.ViewPagerOnTabSelectedListener(
                    binding.viewpager,
                    binding.tab
                )
            )
            binding.viewpager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Selects the tab at the same index as the new page, so the strip follows a
                    // swipe.
                    binding.tab.let { enhanceTabLayout ->
                        enhanceTabLayout.tabLayout.selectTab(enhanceTabLayout.tabLayout.getTabAt(position))
                    }
                }
            })
        }
    }

    /**
     * 加载脚部view
     * Load the footer view
     * @return footer root view
     */
    fun onFootView(mActivity: SuningLsyBaseFragment<*, *>): View {
        // Inflates a new footer on each call and ties its data binding to the fragment's view
        // lifecycle, so the fragment passed in must already have its view created.
        val footBinding: LsyBaseFooterViewBinding =
            LsyBaseFooterViewBinding.inflate(mActivity.layoutInflater)
        footBinding.lifecycleOwner = mActivity.viewLifecycleOwner
        return footBinding.root
    }

    /**
     * 加载tab页
     * Load the tab
     */
    fun onLoadTabs() {/** tab标题 */
        // Appends tabs without clearing any, so a second call adds every title again. An empty
        // list adds nothing and still gets fixed mode.
        for (item in mContentTitleList) {
            mBinding?.tab?.addTab(item)
        }
        // Fewer than five titles share the width in fixed mode, and five or more scroll. For
        // example, 3 titles give MODE_FIXED and 5 give MODE_SCROLLABLE.
        if (mContentTitleList.size < 5) {
            mBinding?.tab?.tabLayout.let { tabLayout ->
                tabLayout?.tabMode = TabLayout.MODE_FIXED
            }
        } else {
            mBinding?.tab?.tabLayout.let { tabLayout ->
                tabLayout?.tabMode = TabLayout.MODE_SCROLLABLE
            }
        }
    }

    /**
     * 加载数据刷新
     * Load data refresh
     */
    fun onRefresh(isLoading: Boolean = false) {
        // Every refresh restarts at page 1, and isLoading is passed through to whichever query
        // runs.
        pageSize = 1
        when (contentType) {
            ContentType.COMMODITY_COMMUNITY -> {//商品社区
                mViewModel?.queryContentList(
                    productCode,
                    sortType,
                    titleFragment,
                    pageSize,
                    pageTotalCount,
                    isLoading
                )
            }

            ContentType.Mine -> {
                // A title equal to this escaped string loads the user's own content list. Any
                // other title, including null, loads the liked-content list.
                if (ObjectUtils.equals("\u5185\u5bb9", titleFragment)) {
                    mViewModel?.queryMyContentList(pageSize, pageTotalCount, isLoading)
                } else {
                    mViewModel?.queryMyLikeContentList(pageSize, pageTotalCount, isLoading)
                }
            }

            else -> {}
        }
    }

    /**
     * 加载数据加载更多
     * Load more data
     */
    fun onLoad() {
        // Advances the page before querying, so the first onLoad after a refresh requests page 2.
        // The loading flag is always false here.
        pageSize += 1
        when (contentType) {
            ContentType.COMMODITY_COMMUNITY -> {//商品社区
                mViewModel?.queryContentList(
                    productCode,
                    sortType,
                    titleFragment,
                    pageSize,
                    pageTotalCount,
                    false
                )
            }

            ContentType.Mine -> {
                if (ObjectUtils.equals("\u5185\u5bb9", titleFragment)) {
                    mViewModel?.queryMyContentList(pageSize, pageTotalCount, false)
                } else {
                    mViewModel?.queryMyLikeContentList(pageSize, pageTotalCount, false)
                }
            }

            else -> {}
        }
    }

    /**
     * Resets all three sort buttons to normal weight and bolds the checked one. It then maps the
     * choice to sortType: the first button clears it to null, the second sets "2" and the third
     * sets "1". Finally it refreshes from page 1 with the loading flag on. An id matching none of
     * the three leaves sortType unchanged and no button bold, but the refresh still runs.
     */
    private fun onSortChecked(
        mBinding: PosdetailFragmentCmmdtyCommunityBinding,
        controller: CmmdtyCommunityController,
        group: RadioGroup,
        i: Int
    ) {
        val rbSort1 = mBinding.rbSort1
        rbSort1.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        val rbSort2 = mBinding.rbSort2
        rbSort2.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        val rbSort3 = mBinding.rbSort3
        rbSort3.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        if (i == R.id.rbSort1) {
            controller.sortType = null
            val rbSort11 = mBinding.rbSort1
            rbSort11.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else if (i == R.id.rbSort2) {
            controller.sortType = "2"
            val rbSort21 = mBinding.rbSort2
            rbSort21.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else if (i == R.id.rbSort3) {
            controller.sortType = "1"
            val rbSort31 = mBinding.rbSort3
            rbSort31.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }
        controller.onRefresh(true)
    }

    /**
     * Checks and bolds the first sort button before the listener is attached, so this initial
     * check does not trigger a refresh; later checks go through onSortChecked. Does nothing while
     * mBindingFragment is null.
     */
    fun setHighScreen() {
        mBindingFragment?.let { mBinding ->
            mBinding.rgSort.check(R.id.rbSort1)
            mBinding.rbSort1.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            mBinding.rgSort.setOnCheckedChangeListener { group, i ->
                onSortChecked(mBinding, this, group, i)
            }
        }
    }


}

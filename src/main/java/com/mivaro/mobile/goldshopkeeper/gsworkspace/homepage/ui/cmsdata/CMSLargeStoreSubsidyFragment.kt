/*
 * Asks the presenter for the current store's annual task for this calendar year, then builds one
 * of two cards inside a root LinearLayout, depending on which view callback arrives. show fills
 * the opened card with a completion progress and three amount tiles. showNotOpened fills a
 * three-column grid that compares thresholds with the store's own figures. Both cards send their
 * detail icon and text to the same routed page. onCreateView must run first because it keeps the
 * inflater the callbacks use, and onViewCreated sets root before it requests data.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui.cmsdata

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair
import com.mivaro.mobile.goldshopkeeper.R
import com.mivaro.mobile.goldshopkeeper.SuningApplication
import com.mivaro.mobile.goldshopkeeper.databinding.ItemCmsLargeStoreSubsidyFragmentNotOpenedBinding
import com.mivaro.mobile.goldshopkeeper.databinding.ItemCmsLargeStoreSubsidyFragmentOpenBinding
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.adapter.cmsdata.CMSLargeStoreSubsidyAdapter
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata.CMSLargeStoreSubsidyItemBean
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata.LargeStoreAnnualBean
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.presenter.cmsdata.CMSLargeStoreSubsidyPresenter
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.view.RecycleGridDivider
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.view.cmsdata.CMSLargeStoreSubsidyView
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager

import java.util.ArrayList
import java.util.Calendar

class CMSLargeStoreSubsidyFragment : SuningLsyBaseFragment<CMSLargeStoreSubsidyPresenter, CMSLargeStoreSubsidyView>(),
    CMSLargeStoreSubsidyView {

    /**
     * Container that both cards are appended to; each callback call adds one more child with
     * addView rather than replacing what is already there.
     */
    lateinit var root: LinearLayout
    /**
     * Kept from onCreateView because the callbacks inflate their bindings later, outside that
     * method; reading it before onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var inflater: LayoutInflater
    lateinit var notOpen: ItemCmsLargeStoreSubsidyFragmentNotOpenedBinding
    lateinit var open: ItemCmsLargeStoreSubsidyFragmentOpenBinding


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.inflater = inflater
        // attachToRoot is false because the fragment attaches the returned view to the container
        // itself.
        return inflater.inflate(R.layout.item_cms_large_store_subsidy_fragment, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        root = view.findViewById(R.id.ll_root)
        // Requested only after root is assigned, since both callbacks add their card to root.
        getData()
    }

    private fun openAnnualRewardPage() {
        val bundle = Bundle()
        bundle.putString("RnUrl", GO_RN_DDBT)
        // The "RnUrl" entry carries GO_RN_DDBT, and the router receives it with the hosting
        // activity and the route key.
        BridgeFactory.getInstance().getModuleManager().pageRouter(activity, "31004", bundle)
    }


    override fun show(bean: LargeStoreAnnualBean.DataBean.AnnualTaskVO) {
        open = ItemCmsLargeStoreSubsidyFragmentOpenBinding.inflate(inflater)
        root.addView(open.root)
        //查看详情
        open.ivCheckDetail.setOnClickListener {
            openAnnualRewardPage()
        }
        open.tvCheckDetail.setOnClickListener {
            openAnnualRewardPage()
        }

        // The completion rate is passed to the progress view as it arrives, with no scaling here.
        open.cv.setProgress(bean.taskCompletionRate)

        // A null amount becomes "" so setAmountText shows the "- -" placeholder; taskAmount
        // instead falls back to "--" inside its label text.
        var str = bean.taskCompletionAmount ?: ""
        setAmountText(str, open.inYear.tvItemAdapterCmsShopAchiDistributionReach)
        open.inYear.tvItemAdapterCmsShopAchiTaskAmount.text = "年度考核任务" + (bean.taskAmount ?: "--") + "元"

        open.inYear.tvItemAdapterCmsShopAchiTaskContent.text = "年度考核完成额(元)"

        str = bean.rewardPurchaseAmount ?: ""
        setAmountText(str, open.inReward.tvItemAdapterCmsShopAchiDistributionReach)

        open.inReward.tvItemAdapterCmsShopAchiTaskContent.text = "奖励商品采购额(元)"
        // The reward and bonus-pool tiles hide their task-amount line, so only the yearly tile
        // shows a target.
        open.inReward.tvItemAdapterCmsShopAchiTaskAmount.visibility = View.GONE

        str = bean.annualBonusPool ?: ""
        setAmountText(str, open.inLargeStore.tvItemAdapterCmsShopAchiDistributionReach)

        open.inLargeStore.tvItemAdapterCmsShopAchiTaskContent.text = "大店年度奖金池(元)"
        open.inLargeStore.tvItemAdapterCmsShopAchiTaskAmount.visibility = View.GONE

    }


    override fun showNotOpened(bean: LargeStoreAnnualBean.DataBean.LargeStoreStandardVO) {
        notOpen = ItemCmsLargeStoreSubsidyFragmentNotOpenedBinding.inflate(inflater)
        root.addView(notOpen.root)
        notOpen.ivCheckDetail.setOnClickListener {
            openAnnualRewardPage()
        }
        notOpen.tvCheckDetail.setOnClickListener {
            openAnnualRewardPage()
        }

        val adapter = CMSLargeStoreSubsidyAdapter()
        adapter.list.clear()
        adapter.list.addAll(initList(bean))

        // Three columns lay out initList's nine items as three rows: headers, area, then signing
        // task.
        notOpen.rv.layoutManager = GridLayoutManager(activity, 3)

        // The divider width comes from the 1px dimension resource, and the divider is added only
        // while the fragment has a context.
        if (context != null) {
            val dividerDecoration = RecycleGridDivider(
                notOpen.root.context
                    .resources.getDimensionPixelSize(R.dimen.public_space_1px)
            )
            //新增间隔线
            notOpen.rv.addItemDecoration(dividerDecoration)
        }

        notOpen.rv.adapter = adapter

        notOpen.tvTips.text = bean.message

    }

    fun getData() {
        val arrayList = ArrayList<BasicNameValuePair>()
        arrayList.add(BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()))
        // The year is the default Calendar's YEAR field as a decimal string, taken at request
        // time.
        arrayList.add(BasicNameValuePair("year", getCurrentYear()))
        presenter.getLargeStoreAnnualTask(arrayList)
    }

    private fun getCurrentYear(): String {
        val calendar = Calendar.getInstance()
        return calendar[Calendar.YEAR].toString()
    }

    /**
     * Both failure callbacks are empty, so when they fire, root keeps no card.
     */
    override fun loadError() {
    }

    override fun noData() {
    }

    override fun createPresenter(): CMSLargeStoreSubsidyPresenter {
        return CMSLargeStoreSubsidyPresenter(this)
    }

    /**
     * Labels are created with 0 and figures with 1. The threshold figures get a "≥" prefix, and
     * the store's own area and signed task are shown as given.
     */
    fun initList(bean: LargeStoreAnnualBean.DataBean.LargeStoreStandardVO): List<CMSLargeStoreSubsidyItemBean> {
        return mutableListOf<CMSLargeStoreSubsidyItemBean>().apply {
            add(CMSLargeStoreSubsidyItemBean(0, "标准项"))
            add(CMSLargeStoreSubsidyItemBean(0, "门槛"))
            add(CMSLargeStoreSubsidyItemBean(0, "当前门店"))
            add(CMSLargeStoreSubsidyItemBean(0, "门店实测面积"))
            add(CMSLargeStoreSubsidyItemBean(1, "≥" + bean.areaThreshold))
            add(CMSLargeStoreSubsidyItemBean(1, bean.storeRealArea))
            add(CMSLargeStoreSubsidyItemBean(0, "年度签约任务额"))
            add(CMSLargeStoreSubsidyItemBean(1, "≥" + bean.taskAmount))
            add(CMSLargeStoreSubsidyItemBean(1, bean.storeSignTask))
        }
    }

    // Shows the amount, with the "万" unit character in a smaller text size
    private fun setAmountText(str: String?, view: AppCompatTextView) {
        // isEmpty treats null and "" alike, and both show the placeholder.
        if (TextUtils.isEmpty(str)) {
            view.text = "- -"
            return
        }
        // Only the first "万" is styled. For example, "12.5万" gives indexOf 4 and a span from 4 to
        // 5, so only that character is set to the 30px text size.
        if (str!!.contains("万")) {
            val indexOf = str.indexOf("万")
            val length = str.length
            if (indexOf in 0..(length - 1)) {
                val spannableString = SpannableStringBuilder(str)
                val span = AbsoluteSizeSpan(
                    SuningApplication.getInstance()
                        .getResources()
                        .getDimensionPixelSize(R.dimen.public_text_size_30px)
                )
                spannableString.setSpan(
                    span, indexOf,
                    minOf(indexOf + 1, length),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                view.text = spannableString
            } else {
                view.text = str
            }
        } else {
            view.text = str
        }
    }

}

package com.mivaro.mobile.lsy.goodsdetail.share

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.network.retrofit.refreshUiState
import com.mivaro.mobile.lsy.base.util.share.util.WxShare
import com.mivaro.mobile.lsy.goodsdetail.R
import com.mivaro.mobile.lsy.goodsdetail.databinding.PosdetailActivityEnergyShareBinding
import com.mivaro.mobile.lsy.goodsdetail.share.adapter.EnergySharePicAdapter
import com.mivaro.mobile.lsy.goodsdetail.share.adapter.ShareToAdapter
import com.mivaro.mobile.lsy.goodsdetail.share.bean.ShareChannel
import com.mivaro.mobile.lsy.goodsdetail.share.bean.ShareCmmdtyBean
import com.mivaro.mobile.lsy.goodsdetail.share.iview.EnergyShareIView
import com.mivaro.mobile.lsy.goodsdetail.share.prestener.EnergySharePrestener
import com.mivaro.mobile.lsy.goodsdetail.share.prestener.EnergyShareViewModel
import com.mivaro.mobile.lsy.goodsdetail.share.util.EnergyShareImageViewBean
import com.mivaro.mobile.lsy.goodsdetail.share.util.EnergyShareUtils
import com.mivaro.mobile.lsy.goodsdetail.share.util.MSTShareUtils
import com.mivaro.mobile.lsy.goodsdetail.share.util.onEnergyShareImage
import com.mivaro.mobile.lsy.goodsdetail.share.util.onReadAndWritePermission

/**
 * 能量鲜商品分享：选一张商品图生成海报，分享到微信好友/朋友圈、保存图片或复制文案。
 * Extras: "sn_cmmdty_code", "distributorCode".
 */
class EnergyShareActivity : SuningLsyBaseActivity<EnergySharePrestener, EnergyShareIView>(), EnergyShareIView {

    private val binding by lazy { PosdetailActivityEnergyShareBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<EnergyShareViewModel>()
    private var shareBean: ShareCmmdtyBean? = null
    private var posterBean: EnergyShareImageViewBean? = null
    private var posterView: View? = null

    override fun createPresenter() = EnergySharePrestener(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        binding.mViewModel = viewModel
        setContentView(binding.root)
        WxShare.getWxApi(this)
        refreshUiState(this, viewModel.uiState)
        presenter.snCmmdtyCode = intent.getStringExtra("sn_cmmdty_code")
        presenter.distributorCode = intent.getStringExtra("distributorCode")
        binding.mShopRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.shareRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.shareRecyclerView.adapter = ShareToAdapter(
            listOf(
                ShareChannel(getString(R.string.share_wx_friend), R.drawable.pos_weixin_friend, 1),
                ShareChannel(getString(R.string.share_wx_moments), R.drawable.pos_weixin_moments, 2),
                ShareChannel(getString(R.string.share_save_pic), R.drawable.pos_icon_save_pic, 3),
                ShareChannel(getString(R.string.share_copy_txt), R.drawable.pos_icon_share_copy_txt, 4)
            )
        ).apply {
            setOnItemClickListener { adapter, _, position -> onShareClick(adapter.getItem(position) as ShareChannel) }
        }
        viewModel.shareCmmdtyData.observe(this) { showShareCmmdty(it) }
        viewModel.getShareCmmdty(presenter.snCmmdtyCode, presenter.distributorCode)
    }

    private fun showShareCmmdty(bean: ShareCmmdtyBean) {
        shareBean = bean
        val price = bean.priceInfo?.sellingPrice
        presenter.goods_name = bean.snCmmdtyName
        presenter.goods_price = price
        binding.shareGoodsTitle.text = bean.snCmmdtyName ?: ""
        binding.shareGoodsPrice.text = price ?: "暂无售价"
        val pics = bean.imageUrlList.orEmpty()
        binding.mShopRecyclerView.adapter = EnergySharePicAdapter(pics).apply {
            setSelectPicListener { _, pic -> makePoster(pic) }
        }
        makePoster(pics.firstOrNull())
    }

    /** The poster is built when a picture is chosen, so its images load before it is shared. */
    private fun makePoster(pic: String?) {
        val bean = shareBean ?: return
        posterBean = EnergyShareImageViewBean(pic, bean.priceInfo?.sellingPrice, bean.snCmmdtyName, null,
            bean.distributorCode ?: presenter.distributorCode, bean.sunCodeUrl)
        posterView = onEnergyShareImage(posterBean!!)
    }

    fun getPosterView(): View? = posterView

    private fun onShareClick(channel: ShareChannel) {
        when (channel.channelId) {
            3 -> onReadAndWritePermission { presenter.saveImage() }
            4 -> presenter.copyTxt()
            else -> {
                val poster = posterBean ?: return
                if (!MSTShareUtils.canShare(this, channel)) return
                if (channel.channelId == 1) {
                    EnergyShareUtils.instance.shareWechat(this, poster, posterView)
                } else {
                    EnergyShareUtils.instance.shareMoments(this, posterView)
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        presenter.onRequestPermissions(requestCode, permissions, grantResults)
    }

    override fun loadError() {
    }

    override fun noData() {
    }
}

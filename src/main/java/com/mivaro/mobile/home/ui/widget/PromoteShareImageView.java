/*
 * Builds a shareable promotion poster: a header with activity text or a head picture, a
 * three-column grid of commodity cards, and a footer that holds a generated QR code. The
 * constructor inflates the binding and then runs setupView, setupData and setupCode. These create
 * the grid adapter, read the promoter number and compute the minimum grid height that setData
 * uses. Callers then fill the view with either setData, which builds the QR link from the activity
 * code, promoter number and store code, or setDataV2, which styles the poster from the activity's
 * color and pictures and encodes the activity's own QR text. Both reuse the commodity list and the
 * QR bitmap field, and the bitmap is recycled when the view leaves the window.
 */
package com.mivaro.mobile.home.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.adapter.PromoteShareImageAdapter;
import com.mivaro.mobile.home.bean.CardRotationBannerBean;
import com.mivaro.mobile.home.bean.PromotionActivityList;
import com.mivaro.mobile.home.bean.PromotionActivityVO;
import com.mivaro.mobile.home.databinding.LsyHomePromoteShareImageViewBinding;
import com.mivaro.mobile.home.ui.controller.PromoteShareController;
import com.mivaro.mobile.home.ui.view.IView;
import com.mivaro.mobile.home.utils.DateUtils;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.service.user.PSCUserService;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import io.reactivex.annotations.NonNull;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class PromoteShareImageView extends ConstraintLayout implements IView {

    /**
     * QR image from the latest setData or setDataV2 call, held so onDetachedFromWindow can recycle
     * it.
     */
    private Bitmap qrCodeBitmap;
    /**
     * List handed to the adapter in setupView; both setData methods clear and refill it, then call
     * notifyDataSetChanged.
     */
    private List<CardRotationBannerBean> commodityList = new ArrayList<>();
    private PromoteShareImageAdapter adapter;
    private LsyHomePromoteShareImageViewBinding binding;
    /**
     * Stays empty until setData reads the activity name; setDataV2 leaves it unchanged.
     */
    private String activityName = "";
    //推广员编号
    private String promoterCustNo = "";
    //如果是否需要截取高度，
    // 当商品数量大于6个时不需要，不方便再算，直接用wrap，不超过6个时需要算
    private int minRecyclerHeight;

    public PromoteShareImageView(@NonNull Context context) {
        this(context, null);
    }

    public String getActivityName() {
        return activityName;
    }

    public LsyHomePromoteShareImageViewBinding getBinding() {
        return binding;
    }

    /**
     * Order matters: setupView needs the inflated binding to attach the adapter, and setData later
     * needs that adapter and the height computed in setupCode.
     */
    public PromoteShareImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = LsyHomePromoteShareImageViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        setupView();
        setupData();
        setupCode();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Skips the call when no QR has been made yet or the bitmap was already recycled.
        if (GeneralUtils.isNotNull(qrCodeBitmap) && !qrCodeBitmap.isRecycled()) {
            qrCodeBitmap.recycle();
        }
    }

    /**
     * Fills the text header and grid and builds a QR code that points at the activity page. The
     * list is cleared first, so a missing activity info or an empty commodity list returns early,
     * leaving the list empty and the previous QR image in place.
     */
    @SuppressLint("SetTextI18n")
    public void setData(PromotionActivityVO vo,
                        String whiteStoreFlag, String existDataFlag) {
        commodityList.clear();
        final PromotionActivityList promotionActivityInfo = vo.getPromotionActivityInfo();
        if (GeneralUtils.isNull(promotionActivityInfo)) {
            return;
        }
        activityName = promotionActivityInfo.getActivityName();
        binding.promoteShareImageHeaderView.promoteTitleTv.setText(GeneralUtils.dealNull(promotionActivityInfo.getActivityName()));
        binding.promoteShareImageHeaderView.promoteTitleDescTv.setText(GeneralUtils.dealNull(promotionActivityInfo.getTopTitle()));
        // Shows the start and end times as one range, each formatted as month-day and hour:minute,
        // joined by a dash.
        binding.promoteShareImageHeaderView.promoteActDataTv.setText
                (DateUtils.parseStrDateToPattern(promotionActivityInfo.getStartTime(), "MM月dd日 HH:mm") + "—"
                        + DateUtils.parseStrDateToPattern(promotionActivityInfo.getEndTime(), "MM月dd日 HH:mm"));
        List<CardRotationBannerBean> cmmdtyList = vo.getCmmdtyList();
        if (GeneralUtils.isNullOrZeroSize(cmmdtyList)) {
            return;
        }
        // With 1 to 6 items, which is at most two rows of three, the grid's minimum constraint
        // height is set to minRecyclerHeight; longer lists keep the layout's own height.
        if (cmmdtyList.size() < 7) {
            final LayoutParams layoutParams = (LayoutParams) binding.mRecyclerView.getLayoutParams();
            layoutParams.matchConstraintMinHeight = minRecyclerHeight;
            binding.mRecyclerView.setLayoutParams(layoutParams);
        }
        commodityList.addAll(cmmdtyList);
        adapter.notifyDataSetChanged();
        String qrCodeUrl;
        try {
            final StoreInfo currentStoreInfo = AddressUtil.getCurrentStoreInfo();
            // The inner link opens the activity page with the activity code, the promoter number
            // and the two flags passed by the caller, and adds the store code only when a current
            // store is known.
            qrCodeUrl = SuningUrl.BASE_URL_LSY_STUDY + "lsyboss-h5/index.html#/activity-page?activityCode=" + promotionActivityInfo.getActivityCode() + "&snstoreTypeCode=lsyh5&watermark=1&promoterCustno=" +
                    promoterCustNo + (GeneralUtils.isNotNull(currentStoreInfo) ? "&shareStoreCode=" + currentStoreInfo.getStoreCode() : "") + "&whiteStoreFlag=" + whiteStoreFlag + "&existDataFlag=" + existDataFlag;
            // The inner link is URL-encoded as UTF-8 and carried as the addId parameter of the
            // share page, so its own ? and & are not read as parameters of the outer link.
            qrCodeUrl = SuningUrl.BASE_URL_LSY_STUDY + "lsyboss-h5/index.html#/activity-share?snstoreTypeCode=lsyh5&addId=" + URLEncoder.encode(qrCodeUrl, "utf-8");
            qrCodeBitmap = PromoteShareController.createQRCodeBitmap(qrCodeUrl, (int) getResources().getDimension(R.dimen.public_space_240px),
                    (int) getResources().getDimension(R.dimen.public_space_240px), 3);
            // A null bitmap falls back to the placeholder icon; otherwise the bitmap is shown with
            // corners rounded by the public_space_9px dimension.
            if (GeneralUtils.isNotNull(qrCodeBitmap)) {
                ImageLoaderUtil.getInstance().displayRoundImage(getContext(), qrCodeBitmap, binding.promoteShareImageEndView.promoteScanImageIv, R.mipmap.default_placeholder_icon, (int) getResources().getDimension(R.dimen.public_space_9px));
            } else {
                binding.promoteShareImageEndView.promoteScanImageIv.setImageResource(R.mipmap.default_placeholder_icon);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the look and the text from the activity data: it resizes the scroll container to wrap
     * content, paints the poster background, swaps the text header for the head picture, and fills
     * the footer text and QR code. Unlike setData, it keeps going when the commodity list is empty
     * and hides the grid instead.
     */
    public void setDataV2(PromotionActivityVO vo) {
        commodityList.clear();
        final PromotionActivityList promotionActivityInfo = vo.getPromotionActivityInfo();
        if (GeneralUtils.isNull(promotionActivityInfo)) {
            return;
        }
        final LayoutParams layoutParams = (LayoutParams) binding.promoteShareImageContainerNsv.getLayoutParams();
        // The height switches to WRAP_CONTENT only when the container already has layout params.
        if (layoutParams != null) {
            layoutParams.height = LayoutParams.WRAP_CONTENT;
            binding.promoteShareImageContainerNsv.setLayoutParams(layoutParams);
        }
        // The activity's background color string goes through Color.parseColor; any exception,
        // such as a malformed value, falls back to the home_color_6394FF resource.
        try {
            binding.promoteShareImageContainer.setBackgroundColor(Color.parseColor(promotionActivityInfo.getBackgroundColor()));
        } catch (Exception e) {
            e.printStackTrace();
            binding.promoteShareImageContainer.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.home_color_6394FF));
        }
        // Removing these drawable backgrounds leaves the goods layer and the footer, bottom and
        // header images transparent over the container color set above.
        binding.goodsLayer.setBackground(null);
        binding.promoteShareImageEndView.promoteShareImageFooterBg.setBackground(null);
        binding.promoteShareImageEndView.promoteShareImageBottomBg.setBackground(null);
        binding.promoteShareImageHeaderView.promoteShareImageHeaderBg.setBackground(null);
        // FIT_XY stretches the head picture to fill the header bounds regardless of its aspect
        // ratio.
        binding.promoteShareImageHeaderView.promoteShareImageHeaderBg.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageLoaderUtil.getInstance().displayImage(getContext(), promotionActivityInfo.getHeadPicture(),
                binding.promoteShareImageHeaderView.promoteShareImageHeaderBg, R.mipmap.default_placeholder_icon);
        // Hides the title, description and date texts that setData fills.
        binding.promoteShareImageHeaderView.promoteTitleTv.setVisibility(View.GONE);
        binding.promoteShareImageHeaderView.promoteTitleDescTv.setVisibility(View.GONE);
        binding.promoteShareImageHeaderView.promoteActDataTv.setVisibility(View.GONE);
        // Builds two lines, the scan hint and the activity blurb, each falling back to a fixed
        // default text when the activity leaves it empty.
        final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("");
        if (!TextUtils.isEmpty(promotionActivityInfo.getPromoteScanDesc())) {
            spannableStringBuilder.append(promotionActivityInfo.getPromoteScanDesc());
        } else {
            spannableStringBuilder.append("微信或零售云APP扫描查看活动详情");
        }
        if (!TextUtils.isEmpty(promotionActivityInfo.getPromoteActivityDesc())) {
            spannableStringBuilder.append("\n" + promotionActivityInfo.getPromoteActivityDesc());
        } else {
            spannableStringBuilder.append("\n优惠多多，活动多多，立即抢购");
        }
        // The second part always starts with a newline, so indexOf finds one, and the span covers
        // everything after the first newline. For a 3-character hint and a 3-character blurb, the
        // text is 7 characters long with the newline at 3, so the span runs from 4 to 7 and sets
        // that text to the public_text_size_24px size.
        final int indexOf = spannableStringBuilder.toString().indexOf("\n") + 1;
        final int length = spannableStringBuilder.length();
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.public_text_size_24px)), indexOf, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.promoteShareImageEndView.promoteScanDescTv.setText(spannableStringBuilder);
        String qrCodeUrl = "";
        List<CardRotationBannerBean> cmmdtyList = vo.getCmmdtyList();
        // A null or empty list only hides the grid, so the footer text and the QR code are still
        // set.
        if (GeneralUtils.isNullOrZeroSize(cmmdtyList)) {
            binding.mRecyclerView.setVisibility(View.GONE);
        } else {
            binding.mRecyclerView.setVisibility(View.VISIBLE);
            commodityList.addAll(cmmdtyList);
            adapter.notifyDataSetChanged();
        }
        // Uses the activity's qrCodeText as the QR content when it is present.
        qrCodeUrl = !TextUtils.isEmpty(promotionActivityInfo.getQrCodeText()) ? promotionActivityInfo.getQrCodeText() : qrCodeUrl;
        qrCodeBitmap = PromoteShareController.createQRCodeBitmap(qrCodeUrl, getResources().getDimensionPixelSize(R.dimen.public_space_240px),
                getResources().getDimensionPixelSize(R.dimen.public_space_240px), 5);
        if (GeneralUtils.isNotNull(qrCodeBitmap)) {
            ImageLoaderUtil.getInstance().displayRoundImage(getContext(), qrCodeBitmap, binding.promoteShareImageEndView.promoteScanImageIv, R.mipmap.default_placeholder_icon, getResources().getDimensionPixelSize(R.dimen.public_space_9px));
        } else {
            binding.promoteShareImageEndView.promoteScanImageIv.setImageResource(R.mipmap.default_placeholder_icon);
        }
        // Sets the footer date text to the pub_color_FFFFFF color resource.
        binding.promoteShareImageEndView.promoteActDataTv.setTextColor(ContextCompat.getColor(getContext(), R.color.pub_color_FFFFFF));
    }

    @Override
    public void setupCode() {
        // The minimum grid height is a fixed fraction of the screen height in pixels, truncated to
        // int; setData applies it only to lists of up to six items.
        minRecyclerHeight = (int) (getResources().getDisplayMetrics().heightPixels * 0.6006826F);
    }

    @Override
    public void setupData() {
        // The promoter number comes from the user service when one is available; otherwise the
        // field keeps its empty initial value.
        final PSCUserService pscUserService = BridgeFactory.getInstance().getServiceManager().getPSCUserService();
        if (GeneralUtils.isNotNull(pscUserService)) {
            promoterCustNo = pscUserService.getSnCustNum();
        }
    }

    @Override
    public void setupView() {
        // The adapter is built over commodityList, and a three-column GridLayoutManager lays the
        // items out in rows of three.
        adapter = new PromoteShareImageAdapter(commodityList);
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        binding.mRecyclerView.setLayoutManager(gridLayoutManager);
        binding.mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int itemPosition = parent.getChildAdapterPosition(view);
                // Column index. The gap maxSpace is split so that each item gives up the same
                // total width and neighbors sit exactly maxSpace apart. With maxSpace 6, columns
                // 0, 1 and 2 get left/right offsets of 0/4, 2/2 and 4/0, so the inner gaps are 4+2
                // and 2+4, and the outer edges get no offset.
                int count = itemPosition % 3;
                int maxSpace = (int) parent.getResources().getDimension(R.dimen.public_space_6px);
                outRect.left = count * maxSpace / 3;
                outRect.right = maxSpace - (count + 1) * maxSpace / 3;
                // Every row after the first gets maxSpace above it, so the first row sits flush
                // with the top.
                if (itemPosition >= 3) {
                    //index从0开始，所以只要大于等于3就说明是第二行了
                    outRect.top = maxSpace;
                }
            }
        });
        binding.mRecyclerView.setAdapter(adapter);
    }
}

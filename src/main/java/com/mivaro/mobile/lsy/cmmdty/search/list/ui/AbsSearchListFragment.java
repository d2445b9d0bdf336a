/*
 * Builds a product search request from the parameter a fragment receives in its arguments, and
 * derives statistics page names and keywords from the same parameter. initIntentParameter reads
 * the "parameter" parcelable and hands it to paresParameters, which stores it and wraps its
 * category list in a CategoryListFacade. initRequest must run after that, because it reads
 * mIntentParameter. It creates a fresh request, chooses a search mode from the search type and the
 * secondary search type, then sets labels from the aaid and any non-empty sort. Each search mode
 * writes a request type code and its own fields, then calls one of four abstract hooks so the
 * subclass can react.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.cmmdty.search.common.stastics.StsUtils;
import com.mivaro.mobile.lsy.cmmdty.search.list.customview.OnMainTabGridChange;
import com.mivaro.mobile.lsy.cmmdty.search.list.interfaces.OnGoodsClickListener;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.CategoryListFacade;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.EmSearchType;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.EmZsSearchType;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.LabelListResp;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.PSCSearchParameter;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.PSCSearchRequest;
import com.mivaro.mobile.lsy.cmmdty.search.list.presenter.PSCSearchPresenter;
import com.mivaro.mobile.lsy.cmmdty.search.list.utils.SearchLabelUtils;
import com.mivaro.mobile.lsy.cmmdty.search.list.view.CommdtyView;

import java.util.ArrayList;

public abstract class AbsSearchListFragment extends SuningLsyBaseFragment<PSCSearchPresenter, CommdtyView>
        implements View.OnClickListener, CommdtyView, RadioGroup.OnCheckedChangeListener, OnMainTabGridChange
        , OnGoodsClickListener {




    /**
     * 筛选参数标签并且给请求对象赋值
     *
     * @param mIntentParameter 参数
     */
    protected void paresParameters(PSCSearchParameter mIntentParameter) {
        // Replacing a null argument with an empty parameter object means later calls such as
        // getSearchType in initRequest and getNewPageName never dereference a null
        // mIntentParameter.
        this.mIntentParameter = mIntentParameter;
        if (null == this.mIntentParameter) {
            this.mIntentParameter = new PSCSearchParameter();
        }
        // The facade is rebuilt on each call from the stored parameter's category list, so it
        // always reflects the parameter passed most recently.
        mCategoryListFacade = new CategoryListFacade(this.mIntentParameter.getCateList());
    }


    /**
     * 给请求对象赋值
     * 全部传过来的标签集合
     */
    protected void setRequestLabelList(ArrayList<LabelListResp.LabelResultVo> labelList) {
        // Replaces the request's labels with ones converted from full label objects; request must
        // already exist, so initRequest has to have run first.
        request.setLabelList(SearchLabelUtils.parseResultVo2LabelList(labelList));
    }

    /**
     * 给请求对象赋值
     * 从上一个列表跳转过来时所带的标签集合
     */
    protected void setRequestLabelList(String aaid) {
        // Replaces the request's labels with ones parsed from an aaid string, such as one carried
        // over from a previous list.
        request.setLabelList(SearchLabelUtils.parseAaid2LabelList(aaid));
    }

    /**
     * 请求对象赋值
     */
    protected void initRequest() {
        // A brand-new request discards the type, labels and sort left from any earlier request.
        request = new PSCSearchRequest();
        resolveSearchRequest();
        // Labels come from the incoming aaid whichever search mode was chosen above.
        request.setLabelList(SearchLabelUtils.parseAaid2LabelList(mIntentParameter.getAaid()));
        // A null or empty sort leaves the request's own default sort untouched.
        if (GeneralUtils.isNotNullOrZeroLenght(mIntentParameter.getSort())) {
            request.setSort(mIntentParameter.getSort());
        }
    }


    /**
     * 请求对象赋值: 解析第一个列表传过来的searchtype
     */
    private void resolveSearchRequest() {
        String searchType = mIntentParameter.getSearchType();
        String keyword = mIntentParameter.getKeyword();
        String zsSearchType = mIntentParameter.getZsSearchType();
        String zskeyWord = mIntentParameter.getZskeyWord();
        // For category entries the secondary type decides further: category gives config type "3",
        // keyword searches by the keyword alone, URL sets nothing and calls no hook, and anything
        // else gives config type "4". The two distributor types search by wholesaler, and every
        // other type becomes a keyword search.
        switch (EmSearchType.getEmSearchType(searchType)) {
            case TYPE_CATEGORY:
                String categoryCode = mIntentParameter.getCategoryCode();
                switch (EmZsSearchType.getEmSearchType(zsSearchType)) {
                    case TYPE_CATEGORY:
                        searchByCategory(zskeyWord, keyword, "3", categoryCode);
                        break;
                    case TYPE_KEYWORD:
                        searchByKeyword(keyword);
                        break;
                    case TYPE_URL:
                        break;
                    default:
                        searchByCategory(zskeyWord, keyword, "4", categoryCode);
                        break;
                }
                break;
            case TYPE_ASSOCIATE_DISTRIBUTE:
                // Here the secondary keyword serves as the distributor code.
                searchByWholesaler(zskeyWord);
                break;
            case TYPE_INSHOP_DISTRIBUTE:
                // The keyword becomes the search text and the secondary keyword becomes the
                // distributor code, which the hook receives as shopId.
                searchByWholesalerInShop(keyword, zskeyWord);
                break;
            default:
                searchByKeyword(keyword);
                break;
        }
    }

    /**
     * Empty by default; subclasses override it when they react to sample results.
     */
    @Override
    public void gsSampleOutResult(boolean showException, String saleStatus) {
    }

    /**
     * 判断是否有商品数据.
     *
     * @return 是否
     */
    protected abstract boolean hasData();

    /**
     * 发送API统计需要传入的
     */
    public String getNewPageName() {
        String searchType = mIntentParameter.getSearchType();
        String keyword = mIntentParameter.getKeyword();
        String zsSearchType = mIntentParameter.getZsSearchType();
        String zskeyWord = mIntentParameter.getZskeyWord();
        // A false result from hasData() selects the no-result page names below.
        boolean nullResult = !hasData();
        // Same split as resolveSearchRequest: category and keyword pages pick a result or
        // no-result name from hasData, while both distributor types share one name that ignores
        // it.
        switch (EmSearchType.getEmSearchType(searchType)) {
            case TYPE_CATEGORY:
                if (nullResult) {
                    return StsUtils.getCategorySearchNoResultNewPage(keyword, zsSearchType, zskeyWord);
                } else {
                    return StsUtils.getCategorySearchResultNewPage(keyword, zsSearchType, zskeyWord);
                }
            case TYPE_ASSOCIATE_DISTRIBUTE:
            case TYPE_INSHOP_DISTRIBUTE:
                return StsUtils.getwholesalerNewPage(keyword);
            default:
                if (nullResult) {
                    return StsUtils.getSearchNoResultNewPage("null", keyword);
                } else {
                    return StsUtils.getSearchResultNewPage("null", keyword);
                }
        }
    }

    /**
     * 回传筛选词给activity
     */
    public String getStatisticKeyWord() {
        // A corrected search text on the request takes precedence; the original keyword is used
        // when no request exists yet or the correction is empty.
        if (request != null && GeneralUtils.isNotNullOrZeroLenght(request.getCorrectSearchText())) {
            return request.getCorrectSearchText();
        }
        return mIntentParameter.getKeyword();
    }

    /**
     * Each hook runs last in its search method, after the request fields for that mode are set, so
     * the subclass sees a request that is already typed.
     */
    protected abstract void doCateParsed(String categoryName);

    protected abstract void doKeyWordParsed(String keyWord);

    protected abstract void doWholesalerParsed(String keyWord);

    protected abstract void doWholesalerInShopParsed(String keyword, String shopId);

    /**
     * 根据分类搜索
     *
     * @param searchCate intent传过来的
     * @param dynamic 分类名称
     * @param configType 配置类型
     * @param categoryCode 分类编码
     */
    private void searchByCategory(String searchCate, String dynamic, String configType, String categoryCode) {
        // Type "1" marks a category search; the dynamic name goes only to the hook, not into the
        // request.
        request.setType("1");
        request.setSearchCate(searchCate);
        request.setConfigType(configType);
        request.setCategoryCode(categoryCode);
        doCateParsed(dynamic);
    }

    /**
     * 根据keyWord搜索
     *
     * @param keyword 关键词
     */
    private void searchByKeyword(String keyword) {
        // Scan entries use type "3" and all other keyword searches use "0"; when reached from the
        // category branch the search type is category, so the check is made against that type.
        if (EmSearchType.isScan(EmSearchType.getEmSearchType(mIntentParameter.getSearchType()))) {
            request.setType("3");
        } else {
            request.setType("0");
        }
        request.setSearchText(keyword);
        doKeyWordParsed(keyword);
    }

    /**
     * 根据批发商搜索
     *
     * @param distributeCode 批发商id
     */
    private void searchByWholesaler(String distributeCode) {
        request.setType("2");
        request.setDistributorCode(distributeCode);
        doWholesalerParsed(distributeCode);
    }

    /**
     * 根据批发商和关键词搜索
     *
     * @param keyword 关键词
     * @param distributorCode 批发商id
     */
    private void searchByWholesalerInShop(String keyword, String distributorCode) {
        request.setType("4");
        request.setSearchText(keyword);
        request.setDistributorCode(distributorCode);
        doWholesalerInShopParsed(keyword, distributorCode);
    }

    /**
     * mIntentParameter is non-null once paresParameters has run; request stays null until
     * initRequest.
     */
    protected PSCSearchParameter mIntentParameter;
    protected PSCSearchRequest request;
    protected CategoryListFacade mCategoryListFacade;

    protected void initIntentParameter() {
        Bundle arguments = getArguments();
        PSCSearchParameter parameter = null;
        if (arguments != null) {
            // The key matches the one GSSearchListActivity uses when it sets the fragment
            // arguments.
            parameter = arguments.getParcelable("parameter");
        }
        paresParameters(parameter);
    }


    protected boolean isEnterFromCategory() {
        // Needs mIntentParameter set, so it must be called after initIntentParameter or
        // paresParameters.
        return EmSearchType.getEmSearchType(mIntentParameter.getSearchType()).equals(EmSearchType.TYPE_CATEGORY);
    }
}

/*
 * Binds the publish-evaluation screen to a review detail, a controller and a presenter, and pushes
 * their values into the layout's views. Setters and observable-field callbacks set bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears those bits
 * and updates only the views whose bits are set. The controller's observable fields are registered
 * again on each binding pass, so listening follows whichever controller is current. Text entered
 * in the evaluation view flows back into controller.evalContent through an inverse listener, and
 * the publish button calls the controller with the presenter.
 */
package com.mivaro.mobile.pscassistant.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.mivaro.mobile.pscassistant.order.BR;
import com.mivaro.mobile.pscassistant.order.afterservice.widget.EvaluationContentView;

/**
 * Implements the click callback interface so the single publish button listener can route back
 * into _internalCallbackOnClick on this binding.
 */
public class PosOrderActivityMstPublishEvaluationBindingImpl extends PosOrderActivityMstPublishEvaluationBinding implements com.mivaro.mobile.pscassistant.order.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty binding slots: 0 is the root, 1 to 14 are tagged views, 15 holds the included
        // header binding, and 16 to 19 are views found by id only.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The header layout is included inside the root (slot 0), and its binding is stored in
        // slot 15, which the constructor passes on as headerLayout.
        sIncludes.setIncludes(0, 
            new String[] {"pos_order_databinding_header_view"},
            new int[] {15},
            new int[] {com.mivaro.mobile.pscassistant.order.R.layout.pos_order_databinding_header_view});
        // These views have ids but no binding expressions; mapBindings finds them by id and places
        // them in slots 16 to 19, and the constructor reads them from there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mivaro.mobile.pscassistant.order.R.id.line0, 16);
        sViewsWithIds.put(com.mivaro.mobile.pscassistant.order.R.id.barrier, 17);
        sViewsWithIds.put(com.mivaro.mobile.pscassistant.order.R.id.line2, 18);
        sViewsWithIds.put(com.mivaro.mobile.pscassistant.order.R.id.guideline, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton publishButton;
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    @Nullable
    private final android.view.View.OnClickListener publishClickListener;
    /**
     * Two-way path for the evaluation text: when EvaluationContentView signals a change, its
     * current value is read and written into the controller's evalContent. If the controller or
     * its field is null, the value is dropped. Once slot 6 is registered, writing the field marks
     * bit 0x40 and rebinds detailContentTv and the evaluation view.
     */
    private InverseBindingListener evaluationContentViewIonDoEvaluationValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: `EvaluationContentView.onDoEvaluationValue(evaluationContentView)`
            //         is `mController.evalContent.set(value)`
            java.lang.String value = EvaluationContentView.onDoEvaluationValue(evaluationContentView);
            // localize variables for thread safety
            boolean notNull = false;
            androidx.databinding.ObservableField<java.lang.String> mControllerEvalContent = null;
            com.mivaro.mobile.pscassistant.order.afterservice.presenter.MSTPublishEvaluationController mController = PosOrderActivityMstPublishEvaluationBindingImpl.this.mController;

            notNull = (mController) != (null);
            if (notNull) {
                mControllerEvalContent = mController.evalContent;

                notNull = (mControllerEvalContent) != (null);
                if (notNull) {
                    mControllerEvalContent.set(((java.lang.String) value));
                }
            }
        }
    };

    /**
     * Public entry point: mapBindings walks the root's view tree and fills a 20-slot array using
     * the include and id tables above, and the private constructor then takes each view from that
     * array.
     */
    public PosOrderActivityMstPublishEvaluationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Seven observable slots (0 to 6) are reserved, matching the cases in onFieldChange. The order
     * of the views passed here must match the parameter order of the parent constructor.
     */
    private PosOrderActivityMstPublishEvaluationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.mivaro.mobile.pscassistant.order.afterservice.custom.NetErrorView) bindings[1]
            , (com.mivaro.mobile.pscassistant.order.afterservice.widget.EvaluationContentView) bindings[11]
            , (com.mivaro.mobile.pscassistant.order.afterservice.widget.EvaluationOptionsView) bindings[10]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (com.mivaro.mobile.pscassistant.order.databinding.PosOrderDatabindingHeaderViewBinding) bindings[15]
            , (com.mivaro.mobile.pscassistant.order.afterservice.widget.PosOrderPublishEvaluationContentItemView) bindings[9]
            , (com.mivaro.mobile.pscassistant.order.afterservice.widget.PosOrderPublishEvaluationContentItemView) bindings[8]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            , (com.mivaro.mobile.pscassistant.order.afterservice.widget.PosOrderPublishEvaluationContentItemView) bindings[7]
            , (com.mivaro.mobile.pscassistant.order.afterservice.widget.PosOrderPublishEvaluationContentItemView) bindings[6]
            , (com.mivaro.mobile.pscassistant.order.afterservice.widget.PosOrderPublishEvaluationContentItemView) bindings[3]
            , (com.mivaro.mobile.pscassistant.order.afterservice.widget.PosOrderPublishEvaluationContentItemView) bindings[5]
            , (com.mivaro.mobile.pscassistant.order.afterservice.widget.PosOrderPublishEvaluationContentItemView) bindings[4]
            );
        // Clearing the tags that the layout left on these views marks them as handled. The root
        // gets its own tag through setRootTag below.
        this.detailContentTv.setTag(null);
        this.errorView.setTag(null);
        this.evaluationContentView.setTag(null);
        this.evaluationOptionsView.setTag(null);
        this.frame1.setTag(null);
        this.installationEvaluationTv.setTag(null);
        this.jobCompletionTimeTv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.publishButton = (androidx.appcompat.widget.AppCompatButton) bindings[14];
        this.publishButton.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[2];
        this.scrollView.setTag(null);
        this.operatorsTelephoneTv.setTag(null);
        this.operatorsTv.setTag(null);
        this.serviceOrderNoTv.setTag(null);
        this.serviceSiteTv.setTag(null);
        this.serviceTypeTv.setTag(null);
        setRootTag(root);
        // Source id 1 identifies the publish button. It is the only click source, so
        // _internalCallbackOnClick does not check the id.
        publishClickListener = new com.mivaro.mobile.pscassistant.order.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x8000, so the first executeBindings fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes bit 0x8000, so this single value forces a
                // full pass. Assigning instead of OR-ing drops any single bits, and the full pass
                // covers them anyway.
                mDirtyFlags = 0x8000L;
        }
        // The include keeps its own flags, so it has to be invalidated separately.
        headerLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding's flags are non-zero or when the included header
     * still has bindings waiting.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by BR id and returns false for an id this layout does not declare, so a caller
     * can detect a variable that does not belong here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.detail == variableId) {
            setDetail((com.mivaro.mobile.pscassistant.order.afterservice.bean.QueryReviewDetailVO.ReviewItemRespListVO) variable);
        }
        else if (BR.mPresenter == variableId) {
            setMPresenter((com.mivaro.mobile.pscassistant.order.afterservice.presenter.MSTPublishEvaluationPresenter) variable);
        }
        else if (BR.controller == variableId) {
            setController((com.mivaro.mobile.pscassistant.order.afterservice.presenter.MSTPublishEvaluationController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable com.mivaro.mobile.pscassistant.order.afterservice.bean.QueryReviewDetailVO.ReviewItemRespListVO Detail) {
        // Moves the slot 0 listener to the new detail, so that detail's property changes reach
        // onChangeDetail.
        updateRegistration(0, Detail);
        this.mDetail = Detail;
        synchronized(this) {
            // Bit 0x1 is part of every detail mask, so each detail text view re-reads its value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }
    @Override
    public void setMPresenter(@Nullable com.mivaro.mobile.pscassistant.order.afterservice.presenter.MSTPublishEvaluationPresenter MPresenter) {
        // No listener is registered here, because the presenter is only read when the publish
        // button is clicked.
        this.mMPresenter = MPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.mPresenter);
        super.requestRebind();
    }
    @Override
    public void setController(@Nullable com.mivaro.mobile.pscassistant.order.afterservice.presenter.MSTPublishEvaluationController Controller) {
        // The controller itself is not registered. Its observable fields get slots 1 and 3 to 6
        // inside executeBindings, and bit 0x100 drives that step.
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner on keeps the included header tied to the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a listener slot to the handler for the object registered there. Returning true
        // tells the base class the change matters and a rebind is needed; any slot not listed
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDetail((com.mivaro.mobile.pscassistant.order.afterservice.bean.QueryReviewDetailVO.ReviewItemRespListVO) object, fieldId);
            case 1 :
                return onChangeControllerIsDetailShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeHeaderLayout((com.mivaro.mobile.pscassistant.order.databinding.PosOrderDatabindingHeaderViewBinding) object, fieldId);
            case 3 :
                return onChangeControllerStartNum((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 4 :
                return onChangeControllerIsFaildShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeControllerIsBtnCanOk((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeControllerEvalContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetail(com.mivaro.mobile.pscassistant.order.afterservice.bean.QueryReviewDetailVO.ReviewItemRespListVO Detail, int fieldId) {
        // A whole-object change sets 0x1, which every detail mask includes. A single property sets
        // only its own bit: a serSite change sets 0x800, which only mask 0x8801 matches, so only
        // serviceSiteTv is updated.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.reviewCode) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.serSite) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.serPerson) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.contactPhone) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.serTypeName) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.completeTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // Other properties of the detail affect no view on this screen.
        return false;
    }
    /**
     * Reacts only to BR._all, the id an ObservableField reports when its value is set, and marks
     * bit 0x2 for the isDetailShow branch.
     */
    private boolean onChangeControllerIsDetailShow(androidx.databinding.ObservableField<java.lang.Boolean> ControllerIsDetailShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.mivaro.mobile.pscassistant.order.databinding.PosOrderDatabindingHeaderViewBinding HeaderLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControllerStartNum(androidx.databinding.ObservableField<java.lang.Float> ControllerStartNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControllerIsFaildShow(androidx.databinding.ObservableField<java.lang.Boolean> ControllerIsFaildShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControllerIsBtnCanOk(androidx.databinding.ObservableField<java.lang.Boolean> ControllerIsBtnCanOk, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControllerEvalContent(androidx.databinding.ObservableField<java.lang.String> ControllerEvalContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a change that arrives while views are
        // being updated sets a fresh bit and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field detail
        com.mivaro.mobile.pscassistant.order.afterservice.bean.QueryReviewDetailVO.ReviewItemRespListVO detail = mDetail;
        // field controller
        com.mivaro.mobile.pscassistant.order.afterservice.presenter.MSTPublishEvaluationController controller = mController;
        // field controller.evalContent.get()
        java.lang.String controllerEvalContentGet = null;
        // field detail.serSite
        java.lang.String detailSerSite = null;
        // field detail.serPerson
        java.lang.String detailSerPerson = null;
        // field detail.contactPhone
        java.lang.String detailContactPhone = null;
        // field detail.completeTime
        java.lang.String detailCompleteTime = null;
        // field detail.reviewCode
        java.lang.String detailReviewCode = null;
        // field detail.serTypeName
        java.lang.String detailSerTypeName = null;
        // !controller.isDetailShow.get()
        boolean controllerIsDetailShowNot = false;
        // controller.isDetailShow ? VISIBLE : GONE
        int detailContentTvVisibility = 0;
        // controller.isDetailShow ? GONE : VISIBLE
        int evaluationAreaVisibility = 0;
        // field controller.startNum.get()
        float controllerStartNumGet = 0f;
        // controller.isFaildShow ? VISIBLE : GONE
        int errorViewVisibility = 0;
        // controller.isFaildShow ? GONE : VISIBLE
        int scrollViewVisibility = 0;
        // field controller.isBtnCanOk.get()
        boolean controllerIsBtnCanOkGet = false;
        // The button colour and background are computed only in the isBtnCanOk branch and applied
        // under that same mask.
        int publishButtonTextColor = 0;
        android.graphics.drawable.Drawable publishButtonBackground = null;

        // 0xfe01 combines the detail bit, its six property bits and the full-pass bit, so the
        // getters run only when some detail value may have changed. A null detail leaves every
        // text null.
        if ((dirtyFlags & 0xfe01L) != 0) {
            // Each getter has its own mask: 0x9001 is the full-pass bit, the serPerson bit 0x1000
            // and the whole-detail bit 0x1.
            if ((dirtyFlags & 0x9001L) != 0 && detail != null) {
                detailSerPerson = detail.getSerPerson();
            }
            if ((dirtyFlags & 0xc001L) != 0 && detail != null) {
                detailCompleteTime = detail.getCompleteTime();
            }
            if ((dirtyFlags & 0x8401L) != 0 && detail != null) {
                detailSerTypeName = detail.getSerTypeName();
            }
            if ((dirtyFlags & 0x8201L) != 0 && detail != null) {
                detailReviewCode = detail.getReviewCode();
            }
            if ((dirtyFlags & 0xa001L) != 0 && detail != null) {
                detailContactPhone = detail.getContactPhone();
            }
            if ((dirtyFlags & 0x8801L) != 0 && detail != null) {
                detailSerSite = detail.getSerSite();
            }
        }
        // 0x817a combines the controller bit 0x100, the full-pass bit and each controller field
        // bit (0x2, 0x8, 0x10, 0x20, 0x40). A newly set controller therefore matches every
        // sub-mask below and registers all five fields again.
        if ((dirtyFlags & 0x817aL) != 0) {
            if ((dirtyFlags & 0x8102L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> controllerIsDetailShow = null;
                if (controller != null) {
                    controllerIsDetailShow = controller.isDetailShow;
                }
                // Registering on each pass points slot 1 at the current controller's field, or at
                // null when the controller or the field is missing.
                updateRegistration(1, controllerIsDetailShow);
                // safeUnbox turns a null Boolean into false, so with no controller the detail text
                // is hidden and the evaluation area is shown.
                boolean controllerIsDetailShowGet = androidx.databinding.ViewDataBinding.safeUnbox(controllerIsDetailShow != null ? controllerIsDetailShow.get() : null);

                // These high bits record which branch was taken. They are set on the local copy
                // only, so mDirtyFlags never carries them.
                if (controllerIsDetailShowGet) { dirtyFlags |= 0x2000000L;dirtyFlags |= 0x8000000L; }
                else                            { dirtyFlags |= 0x1000000L;dirtyFlags |= 0x4000000L; }

                // 0 and 8 are View.VISIBLE and View.GONE. When isDetailShow is true, the detail
                // text shows and the evaluation area is gone; when it is false, the reverse holds.
                detailContentTvVisibility = (controllerIsDetailShowGet) ? 0 : 8;
                evaluationAreaVisibility = (controllerIsDetailShowGet) ? 8 : 0;
                // The negation goes to the evaluation view, the options view and the star item, so
                // they receive true only while the detail is not shown.
                controllerIsDetailShowNot = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!controllerIsDetailShowGet));
            }
            if ((dirtyFlags & 0x8108L) != 0) {
                androidx.databinding.ObservableField<java.lang.Float> controllerStartNum = null;
                if (controller != null) {
                    controllerStartNum = controller.startNum;
                }
                updateRegistration(3, controllerStartNum);
                // A null controller or field gives 0f stars.
                controllerStartNumGet = androidx.databinding.ViewDataBinding.safeUnbox(controllerStartNum != null ? controllerStartNum.get() : null);
            }
            if ((dirtyFlags & 0x8110L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> controllerIsFaildShow = null;
                if (controller != null) {
                    controllerIsFaildShow = controller.isFaildShow;
                }
                updateRegistration(4, controllerIsFaildShow);
                boolean controllerIsFaildShowGet = androidx.databinding.ViewDataBinding.safeUnbox(controllerIsFaildShow != null ? controllerIsFaildShow.get() : null);

                if (controllerIsFaildShowGet) { dirtyFlags |= 0x80000L;dirtyFlags |= 0x800000L; }
                else                            { dirtyFlags |= 0x40000L;dirtyFlags |= 0x400000L; }

                // When isFaildShow is true, the error view is shown and the scroll view hidden, so
                // exactly one of the two is visible.
                errorViewVisibility = (controllerIsFaildShowGet) ? 0 : 8;
                scrollViewVisibility = (controllerIsFaildShowGet) ? 8 : 0;
            }
            if ((dirtyFlags & 0x8120L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> controllerIsBtnCanOk = null;
                if (controller != null) {
                    controllerIsBtnCanOk = controller.isBtnCanOk;
                }
                updateRegistration(5, controllerIsBtnCanOk);
                controllerIsBtnCanOkGet = androidx.databinding.ViewDataBinding.safeUnbox(controllerIsBtnCanOk != null ? controllerIsBtnCanOk.get() : null);

                if (controllerIsBtnCanOkGet) { dirtyFlags |= 0x20000L;dirtyFlags |= 0x200000L; }
                else                            { dirtyFlags |= 0x10000L;dirtyFlags |= 0x100000L; }

                // One colour and background pair serves the enabled state and another the disabled
                // state. A null controller or field counts as disabled.
                publishButtonTextColor = getColorFromResource(this.publishButton,
                        (controllerIsBtnCanOkGet) ? com.mivaro.mobile.pscassistant.order.R.color.pub_color_FFFFFF : com.mivaro.mobile.pscassistant.order.R.color.pub_color_CCCCCC);
                if (controllerIsBtnCanOkGet) {
                    publishButtonBackground = getDrawableFromResource(this.publishButton,
                            com.mivaro.mobile.pscassistant.order.R.drawable.pos_order_bg_btn_radius_30px_3377ff);
                } else {
                    publishButtonBackground = getDrawableFromResource(this.publishButton,
                            com.mivaro.mobile.pscassistant.order.R.drawable.pos_order_bg_btn_radius_30px_eeeeee);
                }
            }
            if ((dirtyFlags & 0x8140L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> controllerEvalContent = null;
                if (controller != null) {
                    controllerEvalContent = controller.evalContent;
                }
                updateRegistration(6, controllerEvalContent);
                // A null field leaves the text null, and that null is passed to both views below.
                if (controllerEvalContent != null) {
                    controllerEvalContentGet = controllerEvalContent.get();
                }
            }
        }
        if ((dirtyFlags & 0x8140L) != 0) {
            // The same text goes to the read-only TextView and into the evaluation view, so both
            // reflect controller.evalContent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailContentTv, controllerEvalContentGet);
            com.mivaro.mobile.pscassistant.order.afterservice.widget.EvaluationContentView.onEvaluationValue(this.evaluationContentView, controllerEvalContentGet);
        }
        if ((dirtyFlags & 0x8102L) != 0) {
            this.detailContentTv.setVisibility(detailContentTvVisibility);
            com.mivaro.mobile.pscassistant.order.afterservice.widget.EvaluationContentView.IsFilters(this.evaluationContentView, controllerIsDetailShowNot);
            this.evaluationContentView.setVisibility(evaluationAreaVisibility);
            com.mivaro.mobile.pscassistant.order.afterservice.widget.EvaluationOptionsView.setIsCanClick(this.evaluationOptionsView, controllerIsDetailShowNot);
            this.frame1.setVisibility(evaluationAreaVisibility);
            com.mivaro.mobile.pscassistant.order.afterservice.widget.PosOrderPublishEvaluationContentItemView.setIsCanClickStar(this.installationEvaluationTv, controllerIsDetailShowNot);
        }
        if ((dirtyFlags & 0x8110L) != 0) {
            this.errorView.setVisibility(errorViewVisibility);
            this.scrollView.setVisibility(scrollViewVisibility);
        }
        // The inverse listener and the click listener are attached only on a full pass, which
        // happens at construction and after invalidateAll.
        if ((dirtyFlags & 0x8000L) != 0) {
            com.mivaro.mobile.pscassistant.order.afterservice.widget.EvaluationContentView.setListener(this.evaluationContentView, evaluationContentViewIonDoEvaluationValueAttrChanged);
            this.publishButton.setOnClickListener(publishClickListener);
        }
        if ((dirtyFlags & 0x8108L) != 0) {
            com.mivaro.mobile.pscassistant.order.afterservice.widget.PosOrderPublishEvaluationContentItemView.setStarNum(this.installationEvaluationTv, controllerStartNumGet);
        }
        // Each item view receives its detail string only when its own mask matches, for example
        // 0xc001 for completeTime.
        if ((dirtyFlags & 0xc001L) != 0) {
            com.mivaro.mobile.pscassistant.order.afterservice.widget.PosOrderPublishEvaluationContentItemView.setContent(this.jobCompletionTimeTv, detailCompleteTime);
        }
        if ((dirtyFlags & 0x8120L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.publishButton, publishButtonBackground);
            this.publishButton.setEnabled(controllerIsBtnCanOkGet);
            this.publishButton.setTextColor(publishButtonTextColor);
        }
        if ((dirtyFlags & 0xa001L) != 0) {
            com.mivaro.mobile.pscassistant.order.afterservice.widget.PosOrderPublishEvaluationContentItemView.setContent(this.operatorsTelephoneTv, detailContactPhone);
        }
        if ((dirtyFlags & 0x9001L) != 0) {
            com.mivaro.mobile.pscassistant.order.afterservice.widget.PosOrderPublishEvaluationContentItemView.setContent(this.operatorsTv, detailSerPerson);
        }
        if ((dirtyFlags & 0x8201L) != 0) {
            com.mivaro.mobile.pscassistant.order.afterservice.widget.PosOrderPublishEvaluationContentItemView.setContent(this.serviceOrderNoTv, detailReviewCode);
        }
        if ((dirtyFlags & 0x8801L) != 0) {
            com.mivaro.mobile.pscassistant.order.afterservice.widget.PosOrderPublishEvaluationContentItemView.setContent(this.serviceSiteTv, detailSerSite);
        }
        if ((dirtyFlags & 0x8401L) != 0) {
            com.mivaro.mobile.pscassistant.order.afterservice.widget.PosOrderPublishEvaluationContentItemView.setContent(this.serviceTypeTv, detailSerTypeName);
        }
        // The included header runs its own pending bindings after this layout's views have been
        // set.
        executeBindingsOn(headerLayout);
    }

    /**
     * Runs on a publish click: reads the controller and presenter into locals, then asks the
     * controller to publish with that presenter. With no controller the click does nothing, and a
     * null presenter is passed on as it is.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        boolean hasController = false;
        com.mivaro.mobile.pscassistant.order.afterservice.presenter.MSTPublishEvaluationController mController = this.mController;
        com.mivaro.mobile.pscassistant.order.afterservice.presenter.MSTPublishEvaluationPresenter mMPresenter = this.mMPresenter;

        hasController = (mController) != (null);
        if (hasController) {
            mController.onPublishEvaluation(mMPresenter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

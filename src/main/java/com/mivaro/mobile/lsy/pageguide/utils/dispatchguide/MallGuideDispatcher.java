/*
 * Maps numeric guide type codes to highlight tutorials on a HighLight overlay and shows them.
 * dispatchFunGuideDownload takes the target view from the first vararg and sets the guide up in
 * one of two ways. One is a click-to-advance sequence, where autoRemove is off and each click
 * calls next(); the other calls disableBuildLightView and gives it a click callback that does
 * nothing. It then adds one or more tip layouts, each with a position callback and a shape, and
 * calls show(). Some cases wait for the guide's layout callback before adding tips; the shake case
 * hands that work to ShakeGuideLayoutCallback. transformValDown2Updata converts three download
 * codes into other codes, and 131072 is the only one that dispatchFunGuideUpdate handles.
 */
package com.mivaro.mobile.lsy.pageguide.utils.dispatchguide;

import android.content.Context;
import android.graphics.RectF;
import android.view.View;

import com.mivaro.mobile.lsy.pageguide.R;
import com.mivaro.mobile.lsy.pageguide.highlight.HighLight;
import com.mivaro.mobile.lsy.pageguide.highlight.interfaces.HighLightInterface;
import com.mivaro.mobile.lsy.pageguide.highlight.position.OnBaseCallback;
import com.mivaro.mobile.lsy.pageguide.highlight.position.OnBottomCusCallback;
import com.mivaro.mobile.lsy.pageguide.highlight.position.OnCusPosCallback;
import com.mivaro.mobile.lsy.pageguide.highlight.shape.CircleLightShape;
import com.mivaro.mobile.lsy.pageguide.highlight.shape.RectLightShape;

/**
 * version_0422 and isNeedUpdate, used in dispatchFunGuideUpdate, are inherited from
 * BaselGuideDispatcher.
 */
public class MallGuideDispatcher extends BaselGuideDispatcher {
    @Override
    public int transformValDown2Updata(int iGuideValue) {
        // Starts as the input, so any code other than the three matched ones comes back unchanged;
        // for example, 256 stays 256.
        int int_guideVal = iGuideValue;
        // 8192 maps to 131072, the only value dispatchFunGuideUpdate acts on, and its update tips
        // mirror case 8192 of dispatchFunGuideDownload.
        if (iGuideValue == 8192) {
            int_guideVal = 131072;
        } else if (iGuideValue == 4096) {
            int_guideVal = 2097152;
        } else if (iGuideValue == 1024) {
            int_guideVal = 4194304;
        }
        return int_guideVal;
    }

    @Override
    public String transformValDown2Updata(String s) {
        // Returns null for every input, so callers of this overload must handle a null result.
        return null;
    }

    /**
     * 功能引导
     */
    @Override
    public void dispatchFunGuideDownload(final Context context, int iType, final HighLight guide, View... view) {
        // Only the first view is used, and calling with no views throws
        // ArrayIndexOutOfBoundsException. It is final so that the anonymous callbacks below can
        // capture it.
        final View guideView = view[0];
        // Cases use two styles: step mode (autoRemove(false), enableNext, and a click that calls
        // next()) and overlay mode (disableBuildLightView with a click callback that does
        // nothing); case 1024 combines both.
        switch (iType) {
            //商品收藏入口
            case 256:
                // Step mode: the guide stays up after a click, and the click callback advances it
                // with next().
                guide.autoRemove(false)
                        .enableNext()
                        .setClickCallback(new HighLightInterface.OnClickCallback() {
                            @Override
                            public void onClick() {
                                guide.next();
                            }
                        });
                // The tip is added and shown at once, unlike cases 32 and 4, which wait for the
                // layout callback; the circle shape gets the 30px dimension twice and then 0.
                guide.addHighLight(guideView, R.layout.lsy_guide_myinfo_collect_info_known, new OnBottomCusCallback(),
                        new CircleLightShape(context.getResources().getDimension(R.dimen.public_space_30px),
                                context.getResources().getDimension(R.dimen.public_space_30px), 0));
                guide.show();
                break;
            case 32:
                guide.autoRemove(false)
                        .enableNext()
                        .setClickCallback(new HighLightInterface.OnClickCallback() {
                            @Override
                            public void onClick() {
                                guide.next();
                            }
                        });
                // Adding the tip is deferred until the guide reports layout through onLayouted,
                // and show() is called there too, so nothing appears before that callback runs.
                guide.setOnLayoutCallback(new HighLightInterface.OnLayoutCallback() {
                    @Override
                    public void onLayouted() {
                        guide.addHighLight(guideView, R.layout.lsy_guide_fourpage_copy_info_known, new OnBottomCusCallback(),
                                new RectLightShape(0,0,0,context.getResources().getDimension(R.dimen.public_space_33px),
                                        context.getResources().getDimension(R.dimen.public_space_33px)));
                        guide.show();
                    }
                });
                break;
            case 64:
                guide.autoRemove(false)
                        .enableNext()
                        .setClickCallback(new HighLightInterface.OnClickCallback() {
                            @Override
                            public void onClick() {
                                guide.next();
                            }
                        });
                // Uses the same tip layout and shape size as case 32, but the tip is added at once
                // and the first two RectLightShape arguments are minus 13px instead of 0.
                guide.addHighLight(guideView, R.layout.lsy_guide_fourpage_copy_info_known, new OnBottomCusCallback(),
                        new RectLightShape(-context.getResources().getDimension(R.dimen.public_space_13px),
                                -context.getResources().getDimension(R.dimen.public_space_13px),0, context.getResources().getDimension(R.dimen.public_space_33px),
                                context.getResources().getDimension(R.dimen.public_space_33px)));
                guide.show();
                break;
            //车服搜索入口
            case 8:
                guide.autoRemove(false)
                        .enableNext()
                        .setClickCallback(new HighLightInterface.OnClickCallback() {
                            @Override
                            public void onClick() {
                                guide.next();
                            }
                        });
                // Both leading circle-shape arguments are minus 8px here, compared with plus 30px
                // in case 256.
                guide.addHighLight(guideView, R.layout.lsy_guide_search_car_info_known, new OnBottomCusCallback(),
                        new CircleLightShape(-context.getResources().getDimension(R.dimen.public_space_8px),
                                -context.getResources().getDimension(R.dimen.public_space_8px),0));
                guide.show();
                break;
            case 4:
                guide.autoRemove(false)
                        .enableNext()
                        .setClickCallback(new HighLightInterface.OnClickCallback() {
                            @Override
                            public void onClick() {
                                guide.next();
                            }
                        });
                // Deferred like case 32, but with the filter tip layout and a 35px shape size.
                guide.setOnLayoutCallback(new HighLightInterface.OnLayoutCallback() {
                    @Override
                    public void onLayouted() {
                        guide.addHighLight(guideView, R.layout.lsy_guide_search_filter_info_known, new OnBottomCusCallback(),
                                new RectLightShape(0,0,0,context.getResources().getDimension(R.dimen.public_space_35px),
                                        context.getResources().getDimension(R.dimen.public_space_35px)));
                        guide.show();
                    }
                });
                break;
            //功能引导：摇一摇下载引导
            case 128:
                // Overlay mode with a no-op click. Nothing is added or shown here, because
                // ShakeGuideLayoutCallback adds the shake tip and calls show() once onLayouted
                // fires.
                guide.disableBuildLightView()
                        .setClickCallback(new HighLightInterface.OnClickCallback() {
                            @Override
                            public void onClick() {
                            }
                        })
                        .setOnLayoutCallback(new ShakeGuideLayoutCallback(this,guide,guideView,context));
                break;
            // Two tips share guideView, a bottom acknowledgment layout and a share layout, and
            // both are added before a single show().
            case 524288:
                guide.disableBuildLightView()
                        .setClickCallback(new HighLightInterface.OnClickCallback() {
                            @Override
                            public void onClick() {
                            }
                        })
                        .addHighLight(guideView, R.layout.lsy_guide_pos_bottom_i_know,
                                new OnBaseCallback(context.getResources().getDimension(R.dimen.public_space_180px)) {
                                    @Override
                                    public void getPosition(float layoutWidth, float layoutHeight, RectF rectF, HighLight.MarginInfo marginInfo) {
                                        marginInfo.leftMargin = 1f;
                                        // offset is the OnBaseCallback field. With layoutHeight
                                        // 200, a rect height of 60 and offset 180, bottomMargin is
                                        // 200 + 60 + 180 = 440.
                                        marginInfo.bottomMargin = layoutHeight + rectF.height() + offset;
                                    }
                                },
                                new CircleLightShape())
                        .addHighLight(guideView, R.layout.lsy_guide_pos_main_share,
                                new OnBaseCallback(context.getResources().getDimension(R.dimen.public_space_80px)) {
                                    @Override
                                    public void getPosition(float layoutWidth, float layoutHeight, RectF rectF, HighLight.MarginInfo marginInfo) {
                                        marginInfo.rightMargin = 1f;
                                        // The share tip is placed by its top margin, which is
                                        // rectF.top minus offset; a top of 500 and an offset of 80
                                        // give 420.
                                        marginInfo.topMargin = rectF.top - offset;
                                    }
                                },
                                new CircleLightShape());
                guide.show();
                break;
            // The acknowledgment tip uses the fixed-argument OnCusPosCallback, while the second
            // tip is placed below the rect by an anonymous OnBaseCallback.
            case 32768:
                guide.disableBuildLightView()
                        .setClickCallback(new HighLightInterface.OnClickCallback() {
                            @Override
                            public void onClick() {
                            }
                        })
                        .addHighLight(guideView, R.layout.lsy_guide_pos_bottom_i_know,
                                new OnCusPosCallback(0, -1, -1, context.getResources().getDimension(R.dimen.public_space_160px)),
                                new CircleLightShape())
                        .addHighLight(guideView, R.layout.lsy_guide_pos_fun_car2_fun_part,
                                new OnBaseCallback() {
                                    @Override
                                    public void getPosition(float layoutWidth, float layoutHeight, RectF rectF, HighLight.MarginInfo marginInfo) {
                                        marginInfo.rightMargin = 1f;
                                        // The top margin is the rect's bottom edge plus offset: a
                                        // top of 300, a height of 100 and an offset of 10 give
                                        // 410.
                                        marginInfo.topMargin = rectF.top + rectF.height() + offset;
                                    }
                                },
                                new CircleLightShape());
                guide.show();
                break;
            // dispatchFunGuideUpdate repeats this layout pair and margin math for code 131072 and
            // changes only the second layout resource.
            case 8192:
                guide.disableBuildLightView()
                        .setClickCallback(new HighLightInterface.OnClickCallback() {
                            @Override
                            public void onClick() {
                            }
                        })
                        .addHighLight(guideView, R.layout.lsy_guide_pos_bottom_i_know,
                                new OnBaseCallback(context.getResources().getDimension(R.dimen.public_space_100px)) {
                                    @Override
                                    public void getPosition(float layoutWidth, float layoutHeight, RectF rectF, HighLight.MarginInfo marginInfo) {
                                        marginInfo.leftMargin = 1f;
                                        // Unlike case 524288, the rect height is not added, so the
                                        // bottom margin is just layoutHeight plus offset.
                                        marginInfo.bottomMargin = layoutHeight + offset;
                                    }
                                },
                                new CircleLightShape())
                        .addHighLight(guideView, R.layout.lsy_guide_pos_fun_order_detail_part,
                                new OnBaseCallback(context.getResources().getDimension(R.dimen.public_space_10px)) {
                                    @Override
                                    public void getPosition(float layoutWidth, float layoutHeight, RectF rectF, HighLight.MarginInfo marginInfo) {
                                        marginInfo.rightMargin = 1f;
                                        marginInfo.topMargin = rectF.top + rectF.height() + offset;
                                    }
                                },
                                new CircleLightShape());
                guide.show();
                break;
            //商品列表页
            case 1024:
                // Overlay drawing is disabled, but step mode is still set up, so clicks call
                // next() instead of doing nothing.
                guide.disableBuildLightView();
                guide.autoRemove(false)
                        .enableNext()
                        .setClickCallback(new HighLightInterface.OnClickCallback() {
                            @Override
                            public void onClick() {
                                guide.next();
                            }
                        });
                // All three tips target the same view with identical OnCusPosCallback arguments
                // and differ only in their layout resource.
                guide.addHighLight(guideView, R.layout.lsy_guide_pos_fun_goods_list_part,
                        new OnCusPosCallback(1.f, 1.f, 1.f, -1f),
                        new CircleLightShape())
                        .addHighLight(guideView, R.layout.lsy_guide_pos_search_tuiguang,
                                new OnCusPosCallback(1.f, 1.f, 1.f, -1f),
                                new CircleLightShape())
                        .addHighLight(guideView, R.layout.lsy_guide_pos_search_xianjia,
                                new OnCusPosCallback(1.f, 1.f, 1.f, -1f),
                                new CircleLightShape());
                guide.show();
                break;
            //商品详情
            case 4096:
                guide.disableBuildLightView();
                // Unlike the step-mode cases, clicks do nothing here and enableNext is not called.
                guide.setClickCallback(new HighLightInterface.OnClickCallback() {
                    @Override
                    public void onClick() {

                    }
                })
                        .addHighLight(guideView, R.layout.lsy_guide_pos_bottom_i_know,
                                new OnCusPosCallback(0, -1, -1,context.getResources().getDimension(R.dimen.public_space_160px)),
                                new CircleLightShape())
                        .addHighLight(guideView, R.layout.lsy_guide_pos_lsy_gooddetail_part1,
                                new OnBaseCallback() {
                                    @Override
                                    public void getPosition(float layoutWidth, float layoutHeight, RectF rectF, HighLight.MarginInfo marginInfo) {
                                        marginInfo.rightMargin = 1f;
                                        marginInfo.topMargin = rectF.top + rectF.height() + offset;
                                    }
                                },
                                new CircleLightShape());
                guide.show();
                break;
            case 65536:
                // All three tips are added inside onLayouted and then shown, so this case displays
                // nothing until the guide reports layout.
                guide.disableBuildLightView();
                guide.setClickCallback(new HighLightInterface.OnClickCallback() {
                    @Override
                    public void onClick() {

                    }
                })
                        .setOnLayoutCallback(new HighLightInterface.OnLayoutCallback() {
                            @Override
                            public void onLayouted() {
                                guide.addHighLight(guideView, R.layout.lsy_guide_pos_middle_i_know,
                                        new OnBaseCallback() {
                                            @Override
                                            public void getPosition(float layoutWidth, float layoutHeight, RectF rectF, HighLight.MarginInfo marginInfo) {
                                                marginInfo.leftMargin = 1f;
                                                // Both margins are fixed at 1 with no offset, so
                                                // this tip's position does not depend on rectF or
                                                // the layout size.
                                                marginInfo.bottomMargin = 1f;
                                            }
                                        },
                                        new CircleLightShape())
                                        .addHighLight(guideView, R.layout.lsy_guide_pos_ebug_gooddetail_part1,
                                                new OnBaseCallback() {
                                                    @Override
                                                    public void getPosition(float layoutWidth, float layoutHeight, RectF rectF, HighLight.MarginInfo marginInfo) {
                                                        marginInfo.rightMargin = 1f;
                                                        marginInfo.topMargin = rectF.top + rectF.height() + offset;
                                                    }
                                                },
                                                new CircleLightShape())
                                        .addHighLight(guideView, R.layout.lsy_guide_pos_ebug_gooddetail_part2,
                                                new OnBaseCallback() {
                                                    @Override
                                                    public void getPosition(float layoutWidth, float layoutHeight, RectF rectF, HighLight.MarginInfo marginInfo) {
                                                        marginInfo.rightMargin = 1f;
                                                        marginInfo.bottomMargin = 1f;
                                                    }
                                                },
                                                new CircleLightShape());
                                guide.show();
                            }
                        });
                break;
            case 262144:
                guide.disableBuildLightView();
                guide.setClickCallback(new HighLightInterface.OnClickCallback() {
                    @Override
                    public void onClick() {

                    }
                })
                        .addHighLight(guideView, R.layout.lsy_guide_pos_bottom_i_know,
                                new OnCusPosCallback(0, -1, -1,context.getResources().getDimension(R.dimen.public_space_160px)),
                                new CircleLightShape())
                        .addHighLight(guideView, R.layout.lsy_guide_pos_good_list_share,
                                new OnBaseCallback() {
                                    @Override
                                    public void getPosition(float layoutWidth, float layoutHeight, RectF rectF, HighLight.MarginInfo marginInfo) {
                                        marginInfo.rightMargin = 1f;
                                        // Adds the 20px dimension as an integer pixel offset. A
                                        // top of 400, a height of 80, an offset of 10 and a pixel
                                        // offset of 20 give 510.
                                        marginInfo.topMargin = rectF.top + rectF.height() + offset
                                                + context.getResources().getDimensionPixelOffset(R.dimen.public_space_20px);
                                    }
                                },
                                new CircleLightShape());
                guide.show();
                break;
            // An unknown type code leaves the guide as it was passed in and never calls show().
            default:
                break;
        }
    }
    /**
     * @param iType     上传值
     */
    @Override
    public void dispatchFunGuideUpdate(Context context, int iType, final HighLight guide,final View... view) {
        // Overlay drawing and the no-op click are set before the type check, so they apply even
        // when no tip is added.
        guide.disableBuildLightView()
                .setClickCallback(new HighLightInterface.OnClickCallback() {
                    @Override
                    public void onClick() {

                    }
                });
        // 131072 is what transformValDown2Updata returns for 8192. Any other code adds nothing,
        // and the guide is never shown.
        if (iType== 131072){//version_0422
            // Tips are added only when the inherited isNeedUpdate check passes for version_0422;
            // otherwise the guide stays unshown.
            if (isNeedUpdate(version_0422)){
                // Uses the same margin math as case 8192 of dispatchFunGuideDownload, with the
                // update variant of the second layout. view[0] throws if no views were passed.
                guide.addHighLight(view[0], R.layout.lsy_guide_pos_bottom_i_know,
                        new OnBaseCallback(context.getResources().getDimension(R.dimen.public_space_100px)) {
                            @Override
                            public void getPosition(float layoutWidth, float layoutHeight, RectF rectF, HighLight.MarginInfo marginInfo) {
                                marginInfo.leftMargin = 1f;
                                marginInfo.bottomMargin = layoutHeight + offset;
                            }
                        },
                        new CircleLightShape())
                        .addHighLight(view[0], R.layout.lsy_guide_pos_fun_order_detail_part_update,
                                new OnBaseCallback(context.getResources().getDimension(R.dimen.public_space_10px)) {
                                    @Override
                                    public void getPosition(float layoutWidth, float layoutHeight, RectF rectF, HighLight.MarginInfo marginInfo) {
                                        marginInfo.rightMargin = 1f;
                                        marginInfo.topMargin = rectF.top + rectF.height() + offset;
                                    }
                                },
                                new CircleLightShape());
                guide.show();
            }
        }
    }
}

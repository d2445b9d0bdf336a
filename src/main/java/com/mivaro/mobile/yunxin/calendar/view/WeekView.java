/*
 * Draws a scrollable strip of three calendar weeks under a row of weekday names, starting from the
 * week that contains the current date taken from DataUtils.getStepMessageTime(). Each day cell
 * shows its day number or a today label, an orange gradient when it equals the day held by
 * DefaultDateManager, and an optional image or text tag supplied through setTagList. The parent's
 * scrollY is read on every draw: the header is translated by it so it stays on screen, and once
 * the selected day's week would scroll under the header, that week is drawn again just below it.
 * Taps passed to onSingleTapUp are mapped back to a date, stored as the selected day, and reported
 * through OnDayClickListener.
 */
package com.mivaro.mobile.yunxin.calendar.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.mivaro.mobile.ebuy.snsdk.meteor.source.ImageInfo;
import com.mivaro.mobile.ebuy.snsdk.meteor.source.LoadListener;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.common.utils.YXCollectionUtils;
import com.mivaro.mobile.yunxin.common.utils.YXDimenUtils;
import com.mivaro.mobile.yunxin.ui.bean.calendar.TagListEntity;
import com.mivaro.mobile.yunxin.ui.utils.common.DataUtils;
import com.mivaro.mobile.yunxin.ui.utils.imageloader.YXImageUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WeekView extends View{

    private final int DAY_OF_WEEK = 7;//每周7天
    /**
     * Dimension fields call getContext() in their initializers, which run after the View super
     * constructor has set the context; mRadius is the corner radius of both the white background
     * and the outline.
     */
    private final float mRadius = YXDimenUtils.dp2px(getContext(), 12);
    private final int mMarginTop = YXDimenUtils.dp2px(getContext(), 12);
    private final int mMarginWeek = YXDimenUtils.dp2px(getContext(), 9);
    /**
     * Height of one week row; the selected-day background below is also 40dp high, so it fills the
     * row vertically.
     */
    private final int mRowHeight = YXDimenUtils.dp2px(getContext(), 40);
    private final int mMarginBottom = YXDimenUtils.dp2px(getContext(), 5);
    private final float mSelectedDayBgWidth = YXDimenUtils.dp2px(getContext(), 48);
    private final float mSelectedDayBgHeight= YXDimenUtils.dp2px(getContext(), 40);
    private final float mSelectedDayBgRadius = YXDimenUtils.dp2px(getContext(), 3);

    private Paint mWeekPaint;
    private Paint mDayPaint;
    private Paint mTextTagPaint;
    private Paint mImageTagPaint;
    private Paint mGradientPaint;
    private Paint mBgPaint;
    private ViewOutlineProvider mVopShadow;
    private RectF mRectBg = new RectF();

    private OnDayClickListener mOnDayClickListener;
    private Calendar mMonthCalendar;
    /**
     * Days from the start of the week back to today; subtracting it from mMonthCalendar gives the
     * first day of row 0.
     */
    private int mDayOffset;

    private int mHeight;
    /**
     * Height of the weekday-name header; week rows are positioned relative to its bottom.
     */
    private int mHeaderHeight;

    private int mWeekStart = Calendar.SUNDAY;
    /**
     * Number of week rows drawn; getSelectedDayOfRow only returns rows 1 to 3.
     */
    private int mWeekCount = 3;

    private Drawable mWeekTitleBg;
    private Drawable mWeekTopBg;

    private List<TagListEntity.TagEntity> tagList;
    /**
     * Set in onDraw when the selected week is drawn under the header, so getDayFromLocation can
     * send taps in that strip to the selected week.
     */
    private boolean mIsShowTopWeek;

    public WeekView(Context context) {
        super(context);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The outline starts at the parent's current scroll offset, so the rounded shadow
            // shape runs from the visible top of the view to its bottom.
            mVopShadow = new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    int scrollY = ((View)getParent()).getScrollY();
                    outline.setRoundRect(0, scrollY, view.getWidth(), view.getHeight(), mRadius);
                }
            };
        }

        // initPaint must run before initDate, which measures the header height from mWeekPaint's
        // font metrics.
        initView();
        initPaint();
        initYearAndMonth();
        initDate();
    }
    public WeekView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public WeekView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mVopShadow = new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    int scrollY = ((View)getParent()).getScrollY();
                    outline.setRoundRect(0, scrollY, view.getWidth(), view.getHeight(), mRadius);
                }
            };
        }

        initView();
        initPaint();
        initYearAndMonth();
        initDate();
    }

    private void initView() {
        // Width fills the parent; the WRAP_CONTENT height is not used, since onMeasure always
        // reports mHeight.
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(lp);

        // Clickable so the view receives touch events; taps are turned into dates by
        // onSingleTapUp.
        setClickable(true);
    }

    private void initPaint() {
        mWeekPaint = new Paint();
        mWeekPaint.setAntiAlias(true);
        mWeekPaint.setTextSize(YXDimenUtils.dp2px(getContext(), 12));
        mWeekPaint.setColor(0xff999999);
        mWeekPaint.setTextAlign(Paint.Align.CENTER);

        mDayPaint = new Paint();
        mDayPaint.setAntiAlias(true);
        mDayPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        mDayPaint.setTextSize(YXDimenUtils.dp2px(getContext(), 14));
        mDayPaint.setTextAlign(Paint.Align.CENTER);

        mTextTagPaint = new Paint();
        mTextTagPaint.setAntiAlias(true);
        mTextTagPaint.setTextSize(YXDimenUtils.dp2px(getContext(), 9));
        mTextTagPaint.setTextAlign(Paint.Align.CENTER);

        mImageTagPaint = new Paint();
        mImageTagPaint.setAntiAlias(true);

        mGradientPaint = new Paint();
        mGradientPaint.setAntiAlias(true);
        mGradientPaint.setStyle(Paint.Style.FILL);
        mGradientPaint.setAlpha(255);

        mBgPaint = new Paint();
        mBgPaint.setAntiAlias(true);
        mBgPaint.setStyle(Paint.Style.FILL);
        mBgPaint.setColor(Color.WHITE);
    }

    private void initDate() {
        // Example: header = 12dp top margin + 9dp gap + text height of the 12dp week font; total
        // height = header + 3 rows of 40dp + 5dp bottom margin.
        mHeight = mMarginTop + mMarginWeek;
        mHeight += (int) (mWeekPaint.getFontMetrics().descent-mWeekPaint.getFontMetrics().ascent);

        mHeaderHeight = mHeight;
        mHeight += mRowHeight * mWeekCount + mMarginBottom;

        mWeekTitleBg = ContextCompat.getDrawable(getContext(), R.drawable.yx_calendar_bg_activity_week_title);
        mWeekTopBg = ContextCompat.getDrawable(getContext(), R.drawable.yx_calendar_bg_activity_week_top);
    }

    /**
     * Header plus one week row plus the bottom margin, the space needed when only the selected
     * week shows below the header.
     */
    public int getMinHeight() {
        return mHeaderHeight + mRowHeight + mMarginBottom;
    }

    public void initYearAndMonth() {
        mMonthCalendar = Calendar.getInstance();
        mMonthCalendar.setTimeInMillis(DataUtils.getStepMessageTime());
        // Midnight trimming lets Calendar.equals match the per-cell calendars in drawWeek, which
        // are cloned from this one and moved in whole days.
        DateUtils.trimToMidnight(mMonthCalendar);
        int first = mMonthCalendar.get(Calendar.DAY_OF_WEEK);
        // Example: today is Wednesday (4) and weeks start on Sunday (1), so the offset is 3 and
        // row 0 begins three days before today. A weekday number below the start day is raised by
        // 7 to keep the offset in 0..6.
        mDayOffset = (first < mWeekStart ? first + DAY_OF_WEEK : first) - mWeekStart;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The parent's scroll offset marks the top of the visible area; anything that must stay on
        // screen is shifted by it.
        int scrollY = ((View)getParent()).getScrollY();
        canvas.save();
        // Clipping to below the visible header stops scrolled rows from painting over it; the
        // header itself is drawn after restore, outside the clip.
        canvas.clipRect(0, scrollY+mHeaderHeight, getWidth(), getHeight());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setOutlineProvider(mVopShadow);
        }
        mRectBg.set(0, scrollY, getWidth(), getHeight());
        canvas.drawRoundRect(mRectBg, mRadius, mRadius, mBgPaint);

        for (int i = 0; i < mWeekCount; i++) {
            drawWeek(canvas, i, false);
        }

        // getSelectedDayOfRow is 1-based; row is the 0-based index of the selected week.
        int row = getSelectedDayOfRow() - 1;
        // The selected week is redrawn under the header once the scroll reaches its top edge: with
        // 40dp rows, row 1 pins at scrollY >= 40dp. Row 0 pins at every offset; at zero the copy
        // lands exactly on the normal row.
        boolean isShowTopWeek = scrollY >= (row * mRowHeight);
        mIsShowTopWeek = isShowTopWeek;
        if(isShowTopWeek) {
            // Drawn after all rows so this copy covers whichever week has scrolled under the
            // header.
            drawWeek(canvas, row, true);
        }
        canvas.restore();

        drawHeader(canvas);
    }

    private void drawHeader(Canvas canvas) {
        int scrollY = ((View)getParent()).getScrollY();
        canvas.save();
        // Translating by scrollY keeps the header at the top of the visible area while the parent
        // scrolls.
        canvas.translate(0 , scrollY);
        mWeekTitleBg.draw(canvas);
        canvas.translate(0, mMarginTop);

        Paint.FontMetrics fontMetrics = mWeekPaint.getFontMetrics();
        // This simplifies to -ascent, so the top of the text sits at the top margin.
        float baselineW = (fontMetrics.descent-fontMetrics.ascent)/2 - (fontMetrics.ascent+fontMetrics.descent)/2;
        // Half of one column width; column i is centred at (2i + 1) × spacing, e.g. width 700
        // gives spacing 50 and centres 50, 150, …, 650.
        float spacing = getWidth() / (DAY_OF_WEEK * 2.0f);
        Calendar calendar = Calendar.getInstance();
        for(int i = 0; i < DAY_OF_WEEK; i++) {
            // Steps the calendar through the weekdays from mWeekStart onward to label each column.
            calendar.set(Calendar.DAY_OF_WEEK, (i + mWeekStart) % DAY_OF_WEEK);
            canvas.drawText(DateUtils.format("EEEEE", calendar.getTimeInMillis()), (1 + i*2) * spacing, baselineW, mWeekPaint);
        }

        canvas.restore();
    }

    private void drawWeek(Canvas canvas, int row, boolean isShowTopWeek) {
        int scrollY = ((View)getParent()).getScrollY();
        canvas.save();
        canvas.translate(0, mHeaderHeight);
        // A pinned week first draws its background drawable at the visible top, hiding the rows
        // scrolled beneath it.
        if(isShowTopWeek) {
            canvas.save();
            canvas.translate(0, scrollY);
            mWeekTopBg.draw(canvas);
            canvas.restore();
        }

        // Row top is scrollY when pinned, otherwise row × mRowHeight; baselineY is the row's
        // vertical centre, used to centre the selected-day background.
        float baselineY = mRowHeight / 2.0f + (isShowTopWeek ? scrollY : row * mRowHeight);
        float baselineId = 0;
        Paint.FontMetrics fontMetrics = mDayPaint.getFontMetrics();
        float baselineD = (fontMetrics.descent-fontMetrics.ascent)/2 - (fontMetrics.ascent+fontMetrics.descent)/2;
        // baselineD equals -ascent, so the top of the date text sits 9dp below the row top.
        baselineId = baselineD + YXDimenUtils.dp2px(getContext(), 9) + (isShowTopWeek ? scrollY : row * mRowHeight);

        Paint.FontMetrics tagFontMetrics = mTextTagPaint.getFontMetrics();
        float tagTextHeight = (tagFontMetrics.descent - tagFontMetrics.ascent) + YXDimenUtils.dp2px(getContext(), 8);
        // The tag band is the tag text height plus 8dp at the bottom of the row; the next line
        // moves the baseline so the text is centred vertically in that band.
        float baselineTag = mRowHeight - tagTextHeight + (isShowTopWeek ? scrollY : row * mRowHeight);
        baselineTag = tagTextHeight / 2.0f - (tagFontMetrics.ascent + tagFontMetrics.descent)/2 + baselineTag;

        int tagImgHeight = YXDimenUtils.dp2px(getContext(), 10);
        int tagImgWidth = YXDimenUtils.dp2px(getContext(), 42);
        // Image tags are 42×10dp pills whose bottom sits 3.5dp above the row bottom; radius is
        // half the height, giving round ends.
        float topImgTag = mRowHeight - tagImgHeight - YXDimenUtils.dp2px(getContext(), 3.5f) + (isShowTopWeek ? scrollY : row * mRowHeight);
        float radius = tagImgHeight / 2.0f;

        float spacing = getWidth() / (DAY_OF_WEEK * 2.0f);
        Calendar calendar = (Calendar) mMonthCalendar.clone();
        // First day of this row: today minus mDayOffset plus 7 days per row; the loop then adds
        // one day per column.
        calendar.add(Calendar.DATE, -mDayOffset + row * DAY_OF_WEEK);
        for(int i = 0; i < DAY_OF_WEEK; i++) {
            // Calendar.equals compares time and calendar settings, so the selected day must be the
            // same instant as this cell's midnight.
            boolean isSelected = calendar.equals(DefaultDateManager.getInstance().getSelectedDay());
            boolean isBefore = calendar.before(mMonthCalendar);
            // Selected days use white text on the gradient; days before today are grey; today and
            // later days are dark.
            mDayPaint.setColor(isSelected ? Color.WHITE : (isBefore ? 0xff999999 : 0xff222222));

            float baselineX = (1.0f+i*2) * spacing;

            if(isSelected) {
                // A new gradient is built for each selected cell because its start and end follow
                // that cell's horizontal bounds.
                mGradientPaint.setShader(new LinearGradient(baselineX - mSelectedDayBgWidth / 2, 0, baselineX + mSelectedDayBgWidth / 2,
                        0, new int[] {0xffff8f00, 0xffff5500}, null, Shader.TileMode.REPEAT));
                RectF rectF = new RectF(baselineX - mSelectedDayBgWidth / 2, baselineY - mSelectedDayBgHeight / 2,
                        baselineX + mSelectedDayBgWidth / 2, baselineY + mSelectedDayBgHeight / 2);
                canvas.drawRoundRect(rectF, mSelectedDayBgRadius, mSelectedDayBgRadius, mGradientPaint);
            }

            //活动配置标签
            TagListEntity.TagEntity tag = getTag(calendar);
            if(tag != null) {
                Bitmap bitmap = tag.getBitmap();
                int tagType = tag.getTagType();
                // An image tag is drawn only after setTagList's image load has stored a bitmap on
                // the entity; until then the cell shows no image.
                if (2 == tagType && bitmap != null) {
                    Bitmap bitmapClip = getCenterCropBitmap(bitmap, tagImgWidth, tagImgHeight);
                    mImageTagPaint.setShader(new BitmapShader(bitmapClip, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                    canvas.save();
                    // A BitmapShader is anchored at the canvas origin, so the canvas is moved to
                    // the pill's corner and the rect is drawn at 0,0 to line the cropped bitmap up
                    // with it.
                    canvas.translate(baselineX - tagImgWidth / 2.0f, topImgTag);
                    RectF rectF = new RectF(0, 0, tagImgWidth, tagImgHeight);
                    canvas.drawRoundRect(rectF, radius, radius, mImageTagPaint);
                    canvas.restore();
                } else if (3 == tagType) {
                    TagListEntity.TagPck tagPck = tag.getTagPck();
                    int color;
                    try {
                        // A missing or unparseable colour string makes parseColor throw, and the
                        // fixed fallback colour is used.
                        color = Color.parseColor(tagPck.getBgColor());
                    } catch (Exception e) {
                        color = 0xff7b3100;
                    }
                    mTextTagPaint.setColor(isSelected ? Color.WHITE : color);

                    String label = tagPck.getLabel();
                    float textWidth = mTextTagPaint.measureText(label);
                    // Labels at least as wide as the 48dp selected-day background are cut with an
                    // ellipsis to fit that width.
                    if(textWidth >= mSelectedDayBgWidth) {
                        label = TextUtils.ellipsize(label, new TextPaint(mTextTagPaint),
                                mSelectedDayBgWidth, TextUtils.TruncateAt.END).toString();
                    }
                    canvas.drawText(label, baselineX, baselineTag, mTextTagPaint);
                }
            }

            // Today's cell shows the today string instead of its day number.
            if(mMonthCalendar.equals(calendar)) {
                //今天
                canvas.drawText(getContext().getString(R.string.yx_calendar_today), baselineX, baselineId, mDayPaint);
            } else {
                //日期
                String day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
                canvas.drawText(day, baselineX, baselineId, mDayPaint);
            }

            // Moves to the next column's day; calendar is a clone, so mMonthCalendar is not
            // changed.
            calendar.add(Calendar.DATE, 1);
        }
        canvas.restore();
    }

    //根据View宽高截取bitmap
    private Bitmap getCenterCropBitmap(Bitmap src, float destWidth, float destHeight) {
        // Scales the source so it covers the target while keeping its aspect ratio, then cuts out
        // the centre. Example: 100×100 into 42×10: ratio 1 < 4.2, so it scales to 42×42 and crops
        // 10 rows starting at y = 16.
        Bitmap targetBitmap;
        if ((float)src.getWidth() / src.getHeight() < destWidth / destHeight) {
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(src, (int) destWidth, (int) (destWidth / src.getWidth() * src.getHeight()), false);
            targetBitmap = Bitmap.createBitmap(scaledBitmap, 0, (int) ((scaledBitmap.getHeight() - destHeight) / 2), (int) destWidth, (int) destHeight);
        } else {
            // A source wider than the target ratio is scaled to the target height and cropped
            // horizontally from the middle.
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(src, (int) (destHeight / src.getHeight() * src.getWidth()), (int) destHeight, false);
            targetBitmap = Bitmap.createBitmap(scaledBitmap, (int) ((scaledBitmap.getWidth() - destWidth) / 2), 0, (int) destWidth, (int) destHeight);
        }
        return targetBitmap;
    }

    public void onSingleTapUp(MotionEvent event) {
        // Only ACTION_UP events select a day; taps outside the day grid give null and are ignored.
        if(event.getAction() == MotionEvent.ACTION_UP) {
            Calendar selectDay = getDayFromLocation(event.getX(), event.getY());
            if (selectDay == null) return;
            DefaultDateManager.getInstance().setSelectedDay(selectDay);
            if(mOnDayClickListener != null ) {
                mOnDayClickListener.onDayClick();
            }
            // Redraw so the gradient and the pinned week follow the new selection.
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private Calendar getDayFromLocation(float x, float y) {
        // Taps on the side edges, in the header band or in the bottom margin map to no day.
        if(x <= 0 || x >= getWidth() || y <= mHeaderHeight || y >= getHeight() - mMarginBottom) {
            return null;
        }
        // Fractional column; ceil(day) - 1 below makes it a 0-based index, e.g. width 700 and x =
        // 150 give 1.5, so column 1.
        float day = DAY_OF_WEEK * x / getWidth();
        int scrollY = ((View)getParent()).getScrollY();
        // The strip where the selected week is drawn when pinned: one row just below the header at
        // the current scroll offset.
        RectF rectF = new RectF(0, mHeaderHeight+scrollY, getWidth(), scrollY+mHeaderHeight+mRowHeight);
        Calendar calendar = (Calendar)mMonthCalendar.clone();
        int outputDay ;
        int row;
        if(mIsShowTopWeek && rectF.contains(x, y)) {
            row = getSelectedDayOfRow() - 1;
        } else {
            // Otherwise the row comes from the tap's distance below the header, e.g. header 80px,
            // rows 120px and y = 230 give row 1.
            row = (int)((y-mHeaderHeight)/mRowHeight);
        }
        outputDay = row * DAY_OF_WEEK + (int)Math.ceil(day) - 1;
        // Same start as drawWeek: today minus mDayOffset, plus the cell's index in the grid.
        calendar.add(Calendar.DATE, -mDayOffset + outputDay);
        return calendar;
    }

    private int getSelectedDayOfRow() {
        // Finds the 1-based row by comparing the selected day with the first days of rows 1 and 2;
        // days before the grid count as row 1 and days after it as row 3.
        Calendar selctedDay = DefaultDateManager.getInstance().getSelectedDay();
        Calendar firstDayOfFirstRow = (Calendar) mMonthCalendar.clone();
        firstDayOfFirstRow.add(Calendar.DATE, -mDayOffset+DAY_OF_WEEK);
        if(selctedDay.before(firstDayOfFirstRow)) {
            return 1;
        }
        firstDayOfFirstRow.add(Calendar.DATE, DAY_OF_WEEK);
        if(selctedDay.before(firstDayOfFirstRow)) {
            return 2;
        }
        return 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is always the fixed three-week height from initDate; the height spec is ignored.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), mHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Bounds start at 0,0 because drawHeader and drawWeek translate the canvas before drawing
        // these drawables.
        mWeekTitleBg.setBounds(new Rect(0, 0, w, mHeaderHeight));
        mWeekTopBg.setBounds(new Rect(0, 0, w, mRowHeight));
    }

    private TagListEntity.TagEntity getTag(Calendar day) {
        if(YXCollectionUtils.isEmpty(tagList)) {
            return null;
        }
        // Linear scan: the first entry whose date equals the given midnight day wins; an entry
        // whose date fails to parse ends the search with null.
        for(TagListEntity.TagEntity tagEntity : tagList) {
            if (tagEntity == null || TextUtils.isEmpty(tagEntity.getTagDate())) continue;
            Date date = DateUtils.parse("yyyy-MM-dd", tagEntity.getTagDate());
            if (date == null) return null;
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Trimmed to midnight so equals can match the day calendars built in drawWeek.
            DateUtils.trimToMidnight(calendar);
            if (day.equals(calendar)) {
                return tagEntity;
            }
        }
        return null;
    }

    public void setOnDayClickListener(OnDayClickListener listener) {
        mOnDayClickListener = listener;
    }

    /**
     * Called after a tap has stored a new selected day in DefaultDateManager.
     */
    public interface OnDayClickListener {
        void onDayClick();
    }

    public void setTagList(List<TagListEntity.TagEntity> tagEntityList) {
        // A null or empty list is stored as is and redrawn, which removes every tag from the view.
        if (YXCollectionUtils.isEmpty(tagEntityList)) {
            tagList = tagEntityList;
            ViewCompat.postInvalidateOnAnimation(this);
            return;
        }
        // Filters the caller's list in place, from the end so removals do not shift entries not
        // yet visited. Kept: type 2 with a non-empty image, type 3 with a non-empty label, each
        // with a tag package and a yyyy-MM-dd date that parses.
        for (int index = YXCollectionUtils.size(tagEntityList) - 1; index >= 0; index--) {
            TagListEntity.TagEntity entity = tagEntityList.get(index);
            if (entity == null) continue;
            int tagType = entity.getTagType();
            if (2 == tagType || 3 == tagType) {
                TagListEntity.TagPck tagPck = entity.getTagPck();
                if (tagPck == null) {
                    tagEntityList.remove(entity);
                } else {
                    if (2 == tagType && TextUtils.isEmpty(tagPck.getImg())) {
                        tagEntityList.remove(entity);
                    } else if (3 == tagType && TextUtils.isEmpty(tagPck.getLabel())) {
                        tagEntityList.remove(entity);
                    } else if (null == DateUtils.parse("yyyy-MM-dd", entity.getTagDate())) {
                        tagEntityList.remove(entity);
                    }
                }
            } else {
                tagEntityList.remove(entity);
            }
        }
        // If filtering removed every entry, the earlier tag list stays and no redraw is requested.
        if (YXCollectionUtils.isEmpty(tagEntityList)) {
            return;
        }
        tagList = tagEntityList;
        ViewCompat.postInvalidateOnAnimation(this);

        // Images are requested at 48dp square and center-cropped to the tag size later in
        // drawWeek.
        int tagImgSize = YXDimenUtils.dp2px(getContext(), 48);
        for (final TagListEntity.TagEntity tagEntity : tagList) {
            if(2 != tagEntity.getTagType()) continue;
            // Each image tag loads through a throwaway ImageView; on completion the bitmap is kept
            // on the entity and a redraw shows it.
            YXImageUtils.loadImage(getContext(), new ImageView(getContext()), tagEntity.getTagPck().getImg(),
                    0, tagImgSize, tagImgSize, new LoadListener() {
                        @Override
                        public void onLoadCompleted(View view, ImageInfo imageInfo) {
                            Bitmap bitmap = imageInfo.getBitmap();
                            tagEntity.setBitmap(bitmap);
                            ViewCompat.postInvalidateOnAnimation(WeekView.this);
                        }
                    });
        }
    }
}

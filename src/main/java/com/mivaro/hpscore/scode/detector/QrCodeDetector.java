/*
 * Locates a QR code in a binary image and returns one or more sampled module grids for decoding.
 * detect first calls findFinderPatterns, which stores the hint's callback in the static
 * resultCallback; the later searches and notifications read that field. detectFromPatterns then
 * estimates module sizes in two ways, turns each estimate into horizontal and vertical dimension
 * guesses, and passes every resulting provisional version to computeResult. computeResult predicts
 * and searches for the alignment pattern, builds a perspective transform from grid coordinates to
 * image pixels and samples the grid, so one image can yield several candidate DetectorResults.
 * Several failures are recorded on the StrategicManager singleton, and if no candidate survives
 * the run ends in a FormatException.
 */
package com.mivaro.hpscore.scode.detector;

import com.mivaro.hpscore.DecodeHintType;
import com.mivaro.hpscore.FormatException;
import com.mivaro.hpscore.NotFoundException;
import com.mivaro.hpscore.ResultCallback;
import com.mivaro.hpscore.ResultErrorInfo;
import com.mivaro.hpscore.ResultPoint;
import com.mivaro.hpscore.client.android.StrategicManager;
import com.mivaro.hpscore.common.BitMatrix;
import com.mivaro.hpscore.common.DetectorResult;
import com.mivaro.hpscore.common.GridSampler;
import com.mivaro.hpscore.common.PerspectiveTransform;
import com.mivaro.hpscore.common.math.MathUtils;
import com.mivaro.hpscore.qrcode.decoder.DecodeHandler;
import com.mivaro.hpscore.utils.SNLog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * This class attempts to find and return the bit matrix which represents a QR Code in an image.
 */
public class QrCodeDetector {

    /**
     * The binary image that every run measurement, alignment search and grid sample reads. It is
     * set once in the constructor.
     */
    private final BitMatrix image;
    /**
     * Static, so it is shared by all detector instances, and the most recent findFinderPatterns
     * call decides its value. It is null when there are no hints or the hints hold no callback,
     * and every use checks for that or hands it on to a finder.
     */
    private static ResultCallback resultCallback;

    /**
     * Encapsulates dimension of detect result.
     */
    public static class DimensionInfo {
        // 二维码宽/高的模块数，比如有25 * 29， 23 * 23
        private int dimension;
        /**模块的尺寸（比如边长， 条形码的条码宽度）*/
        private float moduleSize;
        /**左上定位点到另一个定位点的距离*/
        private float distance;

        /**
         * moduleSize is normally derived by createDimensionInfo as distance / (dimension - 7),
         * which spreads the finder-center distance over the modules lying between the two centers.
         */
        public DimensionInfo(int dimension, float moduleSize, float distance) {
            this.dimension = dimension;
            this.moduleSize = moduleSize;
            this.distance = distance;
        }

        public float getModuleSize() {
            return moduleSize;
        }

        /**
         * Equality uses dimension and moduleSize only, so two infos that differ only in distance
         * are equal. hashCode uses the same two fields to stay consistent.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;
            if (o == null || DimensionInfo.class != o.getClass())
                return false;
            DimensionInfo that = (DimensionInfo)o;
            return dimension == that.dimension && Float.compare(that.moduleSize, moduleSize) == 0;
        }

        @Override
        public int hashCode() {
            return Objects.hash(dimension, moduleSize);
        }

        @Override
        public String toString() {
            return "DimensionInfo{" + "dimension=" + dimension + ", moduleSize=" + moduleSize + ", distance=" + distance + '}';
        }
    }

    /**
     * @param image image to detect
     */
    public QrCodeDetector(BitMatrix image) {
        this.image = image;
    }

    /**
     * <p>估算（水平）的模块尺寸的，这个方法用来估算一条线上面的模块尺寸（只适用于一维方向）
     * <p>Estimates module size based on two finder patterns -- it uses {@link #estimateModuleSizeAlongLine(int, int, int, int)} to figure the
     * width of each, measuring along the axis between their centers.</p>
     */
    private float estimateModuleSize(ResultPoint pattern1, ResultPoint pattern2) {
        // Measures the finder-pattern width twice: once centered on pattern1 looking toward
        // pattern2, and once centered on pattern2 looking back. Each measurement spans roughly the
        // seven modules of a finder pattern.
        float moduleSizeEst1 = estimateModuleSizeAlongLine((int)pattern1.getX(), (int)pattern1.getY(), (int)pattern2.getX(),
                (int)pattern2.getY());
        float moduleSizeEst2 = estimateModuleSizeAlongLine((int)pattern2.getX(), (int)pattern2.getY(), (int)pattern1.getX(),
                (int)pattern1.getY());

        // If only one measurement found a black-white-black run, that width alone is divided by 7.
        // If both are NaN, the NaN carries through to the result. Example: estimates of 70 px and
        // 72 px give 142 / 14 ≈ 10.14 px per module.
        if (Float.isNaN(moduleSizeEst1)) { return moduleSizeEst2 / 7.0f; }
        if (Float.isNaN(moduleSizeEst2)) { return moduleSizeEst1 / 7.0f; }
        // Average them, and divide by 7 since we've counted the width of 3 black modules,
        // and 1 white module on either side. Ergo, divide sum by 14.
        return (moduleSizeEst1 + moduleSizeEst2) / 14.0f;
    }

    /**
     * Attempts to locate an alignment pattern in a limited region of the image, which is
     * guessed to contain it. This method uses {@link AlignmentPatternFinder}.
     *
     * @param l2rModuleSize estimated module size from left to right
     * @param t2bModuleSize estimated module size from top to bottom
     * @param estAlignmentX x coordinate of center of area probably containing alignment pattern
     * @param estAlignmentY y coordinate of above
     * @param allowanceFactor number of modules in all directions to search from the center
     * @return {@link AlignmentPattern} if found
     * @throws NotFoundException if the search area is too small or detection fails
     */
    protected final AlignmentPattern findAlignmentInRegion(double src_image_rotate_ratio, float l2rModuleSize, float t2bModuleSize, int estAlignmentX, int estAlignmentY,
                                                           float allowanceFactor, int versionNumber) throws NotFoundException {
        SNLog.d("findAlignmentInRegion. l2rModuleSize：" + l2rModuleSize + "  t2bModuleSize:" + t2bModuleSize + " estAlignmentX:" + estAlignmentX + " estAlignmentY" + estAlignmentY + " allowanceFactor:"
                + allowanceFactor);
        // Look for an alignment pattern (3 modules in size) around where it should be
        int allowance = (int) (allowanceFactor * l2rModuleSize);
        // The search window reaches allowance pixels on each side of the estimate and is clamped
        // to the image. Example: a factor of 4 and a 10 px module give an allowance of 40, so an
        // estimate at x = 100 searches x 60..140.
        int alignmentAreaLeftX = Math.max(0, estAlignmentX - allowance);
        int alignmentAreaRightX = Math.min(image.getWidth() - 1, estAlignmentX + allowance);
        SNLog.d("findAlignmentInRegion. alignmentAreaLeftX:" + alignmentAreaLeftX + "  alignmentAreaRightX:" + alignmentAreaRightX + " l2rAllowance:" + allowance);
        // A window clipped narrower than 3 modules, for example when the estimate lies near or
        // beyond the image edge, is rejected. The error is reported before the exception, so each
        // failed round of the caller's widening loop records one error.
        if (alignmentAreaRightX - alignmentAreaLeftX < l2rModuleSize * 3) {
            reportError(ResultErrorInfo.ParserError.INVALID_PATTERN);
            throw NotFoundException.getNotFoundInstance();
        }

        // The vertical margin uses the top-to-bottom module size, so on a skewed or stretched code
        // the window can be taller than it is wide, or the other way round.
        int t2bAllowance = (int) (allowanceFactor * t2bModuleSize);
        int alignmentAreaTopY = Math.max(0, estAlignmentY - t2bAllowance);
        int alignmentAreaBottomY = Math.min(image.getHeight() - 1, estAlignmentY + t2bAllowance);
        SNLog.d("findAlignmentInRegion. alignmentAreaTopY:" + alignmentAreaTopY + "  alignmentAreaBottomY:" + alignmentAreaBottomY + " t2bAllowance:" + t2bAllowance);
        if (alignmentAreaBottomY - alignmentAreaTopY < t2bModuleSize * 3) {
            reportError(ResultErrorInfo.ParserError.INVALID_PATTERN);
            throw NotFoundException.getNotFoundInstance();
        }

        // The finder receives the window's origin and its width and height, not its right and
        // bottom edges, together with both module sizes, the rotation ratio, the version and the
        // shared callback.
        AlignmentPatternFinder alignmentFinder = new AlignmentPatternFinder(image, src_image_rotate_ratio, alignmentAreaLeftX, alignmentAreaTopY, alignmentAreaRightX - alignmentAreaLeftX,
                alignmentAreaBottomY - alignmentAreaTopY, l2rModuleSize, t2bModuleSize, versionNumber, resultCallback);
        return alignmentFinder.find();
    }

    /**
     * Attempts to locate all alignment patterns in a limited region of the image, which is
     * guessed to contain them. This method uses {@link AlignmentPatternFinder}.
     */
    protected final List<AlignmentPattern> findAllAlignmentsInRegion(double src_image_rotate_ratio, float l2rModuleSize, float t2bModuleSize, int x, int y,
                                                             int width, int height, int versionNumber) throws NotFoundException {
        // The callback gets the arguments as passed. computeResult passes right and bottom
        // coordinates in the width and height slots, so this reports the region's two corners.
        if (Objects.nonNull(resultCallback)) {
            resultCallback.foundPossibleQRCodeRect(x, y, width, height);
        }

        // Turns the right and bottom coordinates into sizes. Example: x = 50 with a width argument
        // of 250 gives a width of 200. The abs keeps the size positive if the two were swapped.
        width = Math.abs(width - x);
        height = Math.abs(height - y);

        SNLog.d("findAlignmentInRegion. l2rModuleSize：" + l2rModuleSize + "  t2bModuleSize:" + t2bModuleSize + " startX:" + x + " startY"
                + y + " width:" + width + " height:" + height);
        // Clamps the box to the image. Unlike findAlignmentInRegion, a too-small box here throws
        // without reporting an error to StrategicManager.
        int alignmentAreaLeftX = Math.max(0, x);
        int alignmentAreaRightX = Math.min(image.getWidth() - 1, x + width);
        SNLog.d("findAlignmentInRegion. alignmentAreaLeftX:" + alignmentAreaLeftX + "  alignmentAreaRightX:" + alignmentAreaRightX);
        if (alignmentAreaRightX - alignmentAreaLeftX < l2rModuleSize * 3) {
            throw NotFoundException.getNotFoundInstance();
        }

        int alignmentAreaTopY = Math.max(0, y);
        int alignmentAreaBottomY = Math.min(image.getHeight() - 1, y + height);
        SNLog.d("findAlignmentInRegion. alignmentAreaTopY:" + alignmentAreaTopY + "  alignmentAreaBottomY:" + alignmentAreaBottomY);
        if (alignmentAreaBottomY - alignmentAreaTopY < t2bModuleSize * 3) {
            throw NotFoundException.getNotFoundInstance();
        }

        AlignmentPatternFinder alignmentFinder = new AlignmentPatternFinder(image, src_image_rotate_ratio, alignmentAreaLeftX, alignmentAreaTopY, alignmentAreaRightX - alignmentAreaLeftX,
                alignmentAreaBottomY - alignmentAreaTopY, l2rModuleSize, t2bModuleSize, versionNumber, resultCallback);
        return alignmentFinder.findAll();
    }

    /**
     * Only records the error on the StrategicManager singleton. The caller decides whether to
     * throw or to continue.
     */
    private void reportError(ResultErrorInfo.ParserError parserError){
        StrategicManager.getInstance().addError(parserError);
    }

    /**
     * Detect a QR code in an image.
     *
     * @param hints optional hints to detector
     * @return {@link DetectorResult}s encapsulating results of detecting a QR code
     * @throws NotFoundException if QR Code cannot be found
     * @throws FormatException if a QR Code cannot be decoded
     */
    public final List<DetectorResult> detect(Map<DecodeHintType,?> hints) throws FormatException, NotFoundException {
        // The order matters: findFinderPatterns sets the static callback that detectFromPatterns
        // and its searches use.
        FinderPatternInfo info = findFinderPatterns(hints);
        return detectFromPatterns(info);
    }

    /**
     * 寻找所有的定位点
     *
     * @param hints optional hints to detector
     * @return the three finder patterns found
     * @throws NotFoundException if all of three finder patterns cannot be found
     */
    public FinderPatternInfo findFinderPatterns(Map<DecodeHintType, ?> hints)
            throws NotFoundException {
        // A null hints map, or a map without this key, leaves the callback null. Any non-null
        // value under the key must be a ResultCallback, or the cast throws.
        resultCallback = hints == null ? null : (ResultCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
        FinderPatternFinder finder = new FinderPatternFinder(image, resultCallback);
        FinderPatternInfo patternInfo = finder.find(hints);

        // The callback sees the three ordered finder patterns before any module size or dimension
        // is estimated.
        if (Objects.nonNull(resultCallback)) {
            resultCallback.foundPossibleResultPattern(patternInfo);
        }
        return patternInfo;
    }

    /**
     * 根据所有的原始的数据，即《定位根据》
     * 枚举出所有的qr-code数据
     *
     * @param info encapsulates three the finder patterns
     * @return {@link DetectorResult}s encapsulating results of detecting a QR code
     * @throws NotFoundException if QR Code cannot be found
     * @throws FormatException if a QR Code cannot be decoded
     */
    @SuppressWarnings("UnnecessaryLocalVariable")
    protected final List<DetectorResult> detectFromPatterns(FinderPatternInfo info) throws FormatException, NotFoundException {
        // Collects every candidate that samples successfully. Up to two dimension pairs, each
        // yielding up to two versions, give at most four results.
        List<DetectorResult> results = new ArrayList<>();
        // 定位点， 有左上、右上、左下三个定位点（pattern）
        FinderPattern topLeft = info.getTopLeft();
        FinderPattern topRight = info.getTopRight();
        FinderPattern bottomLeft = info.getBottomLeft();

        // 此处计算两个模块尺寸；其中使用了两种计算模块尺寸的方式，以防计算出来模块尺寸错误，比如很小的模块尺寸（比如，正常情况应该大于8px, 16px之类的）
        float[] moduleSize = computeModuleSizes(topLeft, topRight, bottomLeft);
        // The run-length estimate is rejected when either axis comes out below one pixel per
        // module, which is reported as a version error.
        if (moduleSize[0] < 1.0f || moduleSize[1] < 1.0f) {
            reportError(ResultErrorInfo.ParserError.VERSION_ERROR);
            throw NotFoundException.getNotFoundInstance();
        }

        // The second estimate comes from the finder patterns' own stored sizes. The horizontal
        // value averages the top-left and top-right estimates, and the vertical value averages the
        // top-left and bottom-left top-to-bottom sizes.
        float moduleSize00 = topLeft.getEstimatedModuleSize();
        float moduleSize01 = topRight.getEstimatedModuleSize();
        float moduleSize10 = topLeft.getT2bModuleSize();
        float moduleSize11 = bottomLeft.getT2bModuleSize();

        float[] moduleSize2 = new float[2];
        moduleSize2[0] = (moduleSize00 + moduleSize01) / 2;
        moduleSize2[1] = (moduleSize10 + moduleSize11) / 2;
        // The same one-pixel floor applies to the second estimate, so either estimate alone can
        // end detection here.
        if (moduleSize2[0] < 1.0f || moduleSize2[1] < 1.0f) {
            reportError(ResultErrorInfo.ParserError.VERSION_ERROR);
            throw NotFoundException.getNotFoundInstance();
        }

        SNLog.d("moduleSize:" + Arrays.toString(moduleSize) + " moduleSize2:" + Arrays.toString(moduleSize2));
        // Each call returns null when its horizontal and vertical dimensions disagree too much.
        // pairDimensions drops nulls and merges the two when they agree.
        DimensionInfo[] dimensionInfo = computeDimensions(topLeft, topRight, bottomLeft, moduleSize);
        DimensionInfo[] dimensionInfo2 = computeDimensions(topLeft, topRight, bottomLeft, moduleSize2);
        List<DimensionInfo[]> dimensionInfos = pairDimensions(dimensionInfo, dimensionInfo2);
        SNLog.d("dimension:" + Arrays.toString(dimensionInfo) + " dimension2:" + Arrays.toString(dimensionInfo2) + " dimension3:" + Arrays.toString(dimensionInfos.toArray()));

        for (DimensionInfo[] dimensionInfos2filter : dimensionInfos) {
            // A non-null array from computeDimensions already has both slots filled. This guard
            // mainly skips candidates that were rejected.
            if ( dimensionInfos2filter == null || dimensionInfos2filter[0] == null || dimensionInfos2filter[1] == null) {
                continue;
            }
            try {
                // Any exception thrown while mapping a dimension to a version, or while computing
                // a result, is logged by the catch below, and only that candidate is skipped.
                DecodeHandler provisionalVersion1 = DecodeHandler.getProvisionalVersionForDimension(dimensionInfos2filter[0].dimension);
                DecodeHandler provisionalVersion2 = DecodeHandler.getProvisionalVersionForDimension(dimensionInfos2filter[1].dimension);
                // When the horizontal and vertical dimensions map to different versions, both
                // versions are sampled, so the decoder can try each grid size. Otherwise a single
                // result is attempted.
                if (provisionalVersion1.getVersionNumber() != provisionalVersion2.getVersionNumber()) {
                    DetectorResult coder1 = computeResult(topLeft, topRight, bottomLeft, provisionalVersion1, dimensionInfos2filter);
                    if (coder1 != null) {
                        results.add(coder1);
                    }
                    DetectorResult coder2 = computeResult(topLeft, topRight, bottomLeft, provisionalVersion2, dimensionInfos2filter);
                    if (coder2 != null) {
                        results.add(coder2);
                    }
                } else {
                    DetectorResult result = computeResult(topLeft, topRight, bottomLeft, provisionalVersion1, dimensionInfos2filter);
                    if (result != null) {
                        results.add(result);
                    }
                }
            }catch (Exception e){
                SNLog.e(e);
            }
        }
        // Empty results mean every candidate was rejected or failed to sample. This path ends in
        // FormatException, not NotFoundException.
        if (results.isEmpty()){
            throw FormatException.getFormatInstance();
        }
        return results;
    }

    private DetectorResult computeResult(FinderPattern topLeft, FinderPattern topRight, FinderPattern bottomLeft, DecodeHandler provisionalVersion, DimensionInfo[] dimensionInfos){
        // Version v has a side of 4v + 17 modules. Example: version 2 gives 25.
        int dimension = 4 * provisionalVersion.getVersionNumber() + 17;
        int l2rDimension = dimensionInfos[0].dimension;
        int t2bDimension = dimensionInfos[1].dimension;
        float l2rModuleSize = dimensionInfos[0].getModuleSize();
        // When the estimated dimension differs from the version's dimension, the module size is
        // recomputed so the finder-center distance covers exactly dimension - 7 modules. Example:
        // 180 px with dimension 25 gives 180 / 18 = 10 px.
        if (l2rDimension != dimension){
            l2rModuleSize = dimensionInfos[0].distance / (dimension - 7);
        }
        float t2bModuleSize = dimensionInfos[1].getModuleSize();
        if (t2bDimension != dimension){
            t2bModuleSize = dimensionInfos[1].distance / (dimension - 7);
        }

        SNLog.d("provisionalVersion:" + provisionalVersion.getVersionNumber());
        int modulesBetweenFPCenters = provisionalVersion.getDimensionForVersion() - 7;
        SNLog.d("modulesBetweenFPCenters:" + modulesBetweenFPCenters);
        AlignmentPattern alignmentPattern = null;
        // The alignment search runs only for versions that list alignment centers. The missing
        // fourth corner is guessed by completing the parallelogram. Example: TL (100,100), TR
        // (280,100) and BL (100,280) give BR (280,280).
        if (provisionalVersion.getAlignmentPatternCenters().length > 0) {
            // Guess where a "bottom right" finder pattern would have been
            float bottomRightX = topRight.getX() - topLeft.getX() + bottomLeft.getX();
            SNLog.d("bottomRightX:" + bottomRightX);
            float bottomRightY = topRight.getY() - topLeft.getY() + bottomLeft.getY();
            SNLog.d("bottomRightY:" + bottomRightY);
            if (Objects.nonNull(resultCallback)) {
                resultCallback.foundPossibleResultPoint(new ResultPoint(bottomRightX, bottomRightY, 2));
            }
            // Estimate that alignment pattern is closer by 3 modules
            // from "bottom right" to known top left location
            float correctionToTopLeft = 1.0f - 3.0f / modulesBetweenFPCenters;
            SNLog.d("correctionToTopLeft:" + correctionToTopLeft);
            // The alignment pattern sits 3 modules inside the guessed corner, so the estimate
            // moves from TL toward BR by 1 - 3/modulesBetweenFPCenters. Example: 18 modules gives
            // 0.833, and 100 + 0.833 × 180 = 250.
            float estAlignmentX = topLeft.getX() + correctionToTopLeft * (bottomRightX - topLeft.getX());
            SNLog.d("estAlignmentX:" + estAlignmentX);
            float estAlignmentY = topLeft.getY() + correctionToTopLeft * (bottomRightY - topLeft.getY());
            SNLog.d("estAlignmentY:" + estAlignmentY);

            if (Objects.nonNull(resultCallback)) {
                resultCallback.foundPossibleResultPoint(new ResultPoint(estAlignmentX, estAlignmentY, 2));
            }

            // Computes the tilt of the top edge in degrees. For an axis-aligned code both Y values
            // match, so the float division gives an infinity, atan gives ±π/2 and the angle is 90.
            // If both points coincide, the result is NaN.
            double degree = Math.abs(Math.toDegrees(Math.atan((topLeft.getX() - topRight.getX()) / (topLeft.getY() - topRight.getY()))));
            // The ratio is 0 at multiples of 90°, rises linearly to 1 at 45° and is rounded
            // half-up to three decimals. Example: 60° gives inter 15 and percent 1 - 15/45 =
            // 0.667. A NaN angle fails the > 0 test and leaves the ratio at 0.
            double multiple = degree % 90;
            double src_image_rotate_ratio = 0;
            if (multiple > 0){
                double inter = Math.abs(multiple - 90.0 / 2);
                double percent = 1 - inter / (90.0 / 2);
                BigDecimal bigDecimal = new BigDecimal(percent);
                bigDecimal = bigDecimal.setScale(3,BigDecimal.ROUND_HALF_UP);
                src_image_rotate_ratio = bigDecimal.doubleValue();
            }

            SNLog.d("图片旋转比例:" + src_image_rotate_ratio + " 角度:" + degree + " inter:" + multiple);

            float minX, maxX2, minY1, maxY1;
            // The StrategicManager flag turns on an extra, wider search before the targeted one.
            boolean correctByAlignmentPattern = StrategicManager.getInstance().canCorrectByAlignmentPattern();
            // 重新校验定位下
            if (correctByAlignmentPattern)
                try {
                    // The region is the bounding box of the three finder centers and the guessed
                    // corner, grown by 4 modules on each side. It is passed as left, top, right
                    // and bottom, and findAllAlignmentsInRegion converts the last two into sizes.
                    // A failed search is ignored.
                    minX = minOfFour(topLeft.getX(), topRight.getX(), bottomLeft.getX(), bottomRightX);
                    int alignmentAreaLeftX = (int) (minX - l2rModuleSize * 4);

                    minY1 = minOfFour(topLeft.getY(), topRight.getY(), bottomLeft.getY(), bottomRightY);
                    int alignmentAreaTopY = (int) (minY1 - t2bModuleSize * 4);

                    maxX2 = maxOfFour(topLeft.getX(), topRight.getX(), bottomLeft.getX(), bottomRightX);
                    int alignmentAreaRightX = (int) (maxX2 + l2rModuleSize * 4);

                    maxY1 = maxOfFour(topLeft.getY(), topRight.getY(), bottomLeft.getY(), bottomRightY);
                    int alignmentAreaBottomY = (int) (maxY1 + t2bModuleSize * 4);

                    List<AlignmentPattern> alignmentPattern1s = findAllAlignmentsInRegion(src_image_rotate_ratio, l2rModuleSize, t2bModuleSize, alignmentAreaLeftX, alignmentAreaTopY, alignmentAreaRightX, alignmentAreaBottomY, provisionalVersion.getVersionNumber());
                    if (alignmentPattern1s != null && !alignmentPattern1s.isEmpty()) {
                        SNLog.d("alignmentPattern:" + alignmentPattern1s);
                    }

                } catch (NotFoundException ignored) {}

            // Kind of arbitrary -- expand search radius before giving up
            for (int i = 4; i <= 16; i <<= 1) {
                // Runs three rounds with radii of 4, 8 and 16 modules around the rounded estimate.
                // The first success breaks out of the loop, and a NotFoundException moves on to
                // the next, wider round. If every round fails, alignmentPattern stays null for
                // chooseAlignmentPattern.
                try {
                    alignmentPattern = findAlignmentInRegion(src_image_rotate_ratio, l2rModuleSize, t2bModuleSize, Math.round(estAlignmentX), Math.round(estAlignmentY),
                            i, provisionalVersion.getVersionNumber());
                    SNLog.d("alignmentPattern:" + alignmentPattern);
                    if (Objects.nonNull(resultCallback)) {
                        resultCallback.foundPossibleResultPoint(new ResultPoint(alignmentPattern.getX(), alignmentPattern.getY(), 4));
                    }
                    break;
                } catch (NotFoundException re) {
                    // try next round
                }
            }

            // If we didn't find alignment pattern... well try anyway without it
            alignmentPattern = chooseAlignmentPattern(topLeft, topRight, bottomLeft, new ResultPoint(estAlignmentX, estAlignmentY), alignmentPattern);
        }

        // After chooseAlignmentPattern the alignment point is non-null, so a null here happens
        // only for versions without alignment centers. In that case the transform uses the
        // parallelogram corner.
        PerspectiveTransform transform =
                buildPerspectiveTransform(topLeft, topRight, bottomLeft, alignmentPattern, dimension, dimension);

        try {
            // A NotFoundException from sampling is turned into a null return, which
            // detectFromPatterns skips.
            BitMatrix bits = sampleGrid(image, transform, dimension, dimension);
            SNLog.d("BitMatrix:" + bits);

            ResultPoint[] points;
            // A result without an alignment point still counts as a success, but a missing
            // alignment pattern is recorded. Points are ordered bottom-left, top-left, top-right,
            // then the alignment point if there is one.
            if (alignmentPattern == null) {
                points = new ResultPoint[] { bottomLeft, topLeft, topRight };
                reportError(ResultErrorInfo.ParserError.NOT_FOUND_ALIGNMENT_PATTERN);
            } else {
                points = new ResultPoint[] { bottomLeft, topLeft, topRight, alignmentPattern };
            }
            return new DetectorResult(bits, points);
        } catch (NotFoundException nfe) {
            return null;
        }
    }

    /**
     * 将多种推算提供的模块尺寸和二维码边界尺寸组合，转换为一种推算
     *
     * @param dimensions1 第一组二维码逻辑上边界尺寸
     * @param dimensions2 第二组二维码逻辑上边界尺寸
     * @return 转换之后到组合
     */
    public static List<DimensionInfo[]> pairDimensions(DimensionInfo[] dimensions1, DimensionInfo[] dimensions2){
        // When both arrays exist and agree on both dimensions, only one entry is kept. Otherwise
        // the list holds the second array before the first and skips nulls. Example: [25,25] and
        // [25,29] give two entries, with [25,29] first. The comparison looks at dimensions only
        // and ignores module sizes.
        List<DimensionInfo[]> mappings = new ArrayList<>();
        if (dimensions1 != null && dimensions2 != null && dimensions1[0].dimension == dimensions2[0].dimension && dimensions1[1].dimension == dimensions2[1].dimension){
            mappings.add(dimensions1);
            return mappings;
        }
        if (dimensions2 != null) mappings.add(dimensions2);
        if (dimensions1 != null) mappings.add(dimensions1);
        return mappings;
    }

    /**
     * 根据三个定位点，左上，右上，左下，推算出模块尺寸
     *
     * @return 水平方向模块尺寸＋垂直方向模块尺寸
     */
    protected final float[] computeModuleSizes(ResultPoint topLeft,ResultPoint topRight,ResultPoint bottomLeft){
        // The horizontal size is measured between top-left and top-right, and the vertical size
        // between top-left and bottom-left. Either can be NaN when no run is found.
        return new float[] {estimateModuleSize(topLeft, topRight), estimateModuleSize(topLeft, bottomLeft)};
    }

    private static PerspectiveTransform buildPerspectiveTransform(ResultPoint topLeft,
                                                                          ResultPoint topRight,
                                                                          ResultPoint bottomLeft,
                                                                          ResultPoint alignmentPattern,
                                                                          int dimensionX,
                                                                          int dimensionY) {
        // Finder centers sit 3.5 modules in from the grid edges. Example: dimension 25 puts them
        // at 3.5 and 21.5. An alignment pattern lies 3 modules further in, at 18.5. Its Y reuses
        // the X value, which assumes a square grid, as computeResult always passes.
        float dimXDrop3Half = dimensionX - 3.5f; // 7的一半
        float dimYDrop3Half = dimensionY - 3.5f;
        float sourceBottomRightX;
        float sourceBottomRightY;
        float bottomRightX;
        float bottomRightY;
        if (alignmentPattern != null) {
            bottomRightX = alignmentPattern.getX();
            bottomRightY = alignmentPattern.getY();
            sourceBottomRightX = dimXDrop3Half - 3.0f;
            sourceBottomRightY = sourceBottomRightX;
        } else {
            // Don't have an alignment pattern, just make up the bottom-right point
            bottomRightX = (topRight.getX() - topLeft.getX()) + bottomLeft.getX();
            bottomRightY = (topRight.getY() - topLeft.getY()) + bottomLeft.getY();
            sourceBottomRightX = dimXDrop3Half;
            sourceBottomRightY = dimYDrop3Half;
        }

        // Maps the grid square, in the order TL, TR, BR, BL, onto the matching image
        // quadrilateral. GridSampler uses this to find the image pixel for each module center.
        return PerspectiveTransform.quadrilateralToQuadrilateral(
                3.5f,
                3.5f,
                dimensionX - 3.5f,
                3.5f,
                sourceBottomRightX,
                sourceBottomRightY,
                3.5f,
                dimensionY - 3.5f,
                topLeft.getX(),
                topLeft.getY(),
                topRight.getX(),
                topRight.getY(),
                bottomRightX,
                bottomRightY,
                bottomLeft.getX(),
                bottomLeft.getY());
    }

    /**
     * The three distances are truncated to whole pixels by distanceBetween, so the skew value
     * below is coarse.
     */
    private AlignmentPattern chooseAlignmentPattern(ResultPoint topLeft,
                                                    ResultPoint topRight,
                                                    ResultPoint bottomLeft,
                                                    ResultPoint suggestedLocation,
                                                    AlignmentPattern twiceSuggestedLocation){
        // 测算一个距离，这个是基于勾股定理，其中两个边是任意两个定位点之间到距离
        double lt2rt = distanceBetween(topLeft, topRight);
        double lt2lb = distanceBetween(topLeft, bottomLeft);
        double lb2rt = distanceBetween(bottomLeft, topRight);

        // sum is the diagonal length the code would have if the top-left corner were a right
        // angle. inter is how far the measured diagonal falls short of or exceeds it. Example:
        // sides 180 and 180 give 254.56, and a diagonal of 250 gives inter ≈ 4.56.
        double sum = Math.sqrt(Math.pow(lt2rt, 2) + Math.pow(lt2lb, 2));
        double inter = sum - lb2rt;
        if (twiceSuggestedLocation != null){
            double twiceSuggestedLocationInter  = distanceBetween(suggestedLocation, twiceSuggestedLocation);

            SNLog.d("lt2rt:" + Math.pow(lt2rt, 2) + "  " + lt2rt + " lt2lb:" + lt2lb + " lb2rt:" + lb2rt + "斜边差值：" + inter + " 辅助点差值：" + twiceSuggestedLocationInter);
            // A found pattern is kept only if it lies within 2.4 × |inter| pixels of the estimate,
            // so the allowed drift grows with the skew.
            if (twiceSuggestedLocationInter < (Math.abs(inter) * 2.4f)){
                return twiceSuggestedLocation;
            }
        }

        // Otherwise a pattern is synthesized at the estimate, shifted left by inter pixels with Y
        // unchanged.
        return new AlignmentPattern(suggestedLocation.getX() - (float) inter, suggestedLocation.getY(),0);
    }

    /**
     * Adjusts an estimated dimension to the form 4n + 1 and builds its {@link DimensionInfo}.
     *
     * @param dimension estimated dimension in modules
     * @param distance distance between the two finder patterns
     * @return the corresponding DimensionInfo, or null if the dimension cannot be adjusted
     */
    private static DimensionInfo createDimensionInfo(int dimension, float distance){
        // Valid dimensions have the form 4v + 17, which leaves remainder 1 mod 4. Remainder 0
        // rounds up and 2 rounds down, while 3 is rejected. Example: 24 and 26 both become 25, and
        // 27 yields null.
        switch (dimension & 0x03) {
            case 0:
                dimension++;
                break;
            case 2:
                dimension--;
                break;
            case 3:
                return null;
            default:
                break;
        }

        // The module size is recomputed from the adjusted dimension, so it can differ slightly
        // from the estimate that produced it.
        if (dimension > 0) {
            return new DimensionInfo(dimension, distance / (dimension - 7), distance);
        }
        return null;
    }

    // Estimates the left-to-right and top-to-bottom dimensions from the finder pattern distances
    private static DimensionInfo[] computeDimensions(ResultPoint topLeft, ResultPoint topRight, ResultPoint bottomLeft,float[] moduleSize){

        // l2rDim counts the modules between the two finder centers. Example: 180 px at 10 px per
        // module gives 18.
        float l2rDistance = ResultPoint.distance(topLeft, topRight);
        float l2rModuleSize = moduleSize[0];
        float l2rDim = l2rDistance / l2rModuleSize; // 这个l2rDim 表示一个边长的模块值， 比如一个marking面板的边长是20px, 然后每个模块的大小是 2px, 那么l2rDim = 10 表示一个marking面板的长度包含了多少个模块的值
        SNLog.d("left 2 right 距离:" + l2rDistance);

        float t2bDistance = ResultPoint.distance(topLeft, bottomLeft);
        float t2bModuleSize = moduleSize[1]; // 得到模块尺寸，比如qrCode的时候，就是一个里面小方格的尺寸
        float t2bDim = t2bDistance / t2bModuleSize; // 这里也是得到模块数量， 比如qrCode的时候，就是一个大方格里面有多少个小方格，实际上也就是二维码的边长多少个二维码模块在里面
        SNLog.d("top 2 bottom 距离:" + t2bDistance);

        // Adding 7 covers the 3.5 modules from each center to the code's edge, so 18 becomes 25. A
        // NaN module size rounds to 0, giving 7, which createDimensionInfo rejects.
        int averagedDimension = Math.round(l2rDim) + 7; // 一般dimensionTopToBottom == dimensionLeftToRight
        int averagedDimension2 = Math.round(t2bDim) + 7;

        // A gap of more than 4 modules, which is more than one version step, rejects the whole
        // estimate.
        if (Math.abs(averagedDimension - averagedDimension2) > 4) {
            return null;
        }

        // Each axis is adjusted on its own. If one axis is rejected it borrows the other, so a
        // non-null array always has two entries. Example: 27 and 25 give [t2b, t2b].
        DimensionInfo l2rDimension = createDimensionInfo(averagedDimension, l2rDistance);
        DimensionInfo t2bDimension = createDimensionInfo(averagedDimension2, t2bDistance);

        if (l2rDimension != null || t2bDimension != null){
            return new DimensionInfo[] {l2rDimension == null ? t2bDimension : l2rDimension, t2bDimension == null ? l2rDimension : t2bDimension};
        }

        return null;
    }

    // Measures the black-white-black run from the start point towards the end point and in the opposite direction
    private float estimateModuleSizeAlongLine(int startX, int startY,int endX, int endY) {
        // The first run is measured toward the other pattern. The mirrored point on the opposite
        // side is then clamped to the image, and both coordinates are scaled by the same factor k
        // so the direction is kept.
        float moduleSize = blackWhiteTransitionDistance(startX, startY, endX, endY);

        // Example: a start of (30,100) and an end of (210,100) give oppositeX = -150. That is
        // clamped to 0 with k = 30/180, and Y stays 100 because the line is horizontal.
        int oppositeX = startX - (endX - startX);
        float k = 1;
        if (oppositeX < 0) {
            k = startX / (float) (startX - oppositeX);
            oppositeX = 0;
        } else if (oppositeX >= image.getWidth()) {
            k = (image.getWidth() - 1 - startX) / (float) (oppositeX - startX);
            oppositeX = image.getWidth() - 1;
        }
        int oppositeY = (int) (startY - (endY - startY) * k);
        k = 1;
        if (oppositeY < 0) {
            k = startY / (float) (startY - oppositeY);
            oppositeY = 0;
        } else if (oppositeY >= image.getHeight()) {
            k = (image.getHeight() - 1 - startY) / (float) (oppositeY - startY);
            oppositeY = image.getHeight() - 1;
        }
        oppositeX = (int) (startX + (oppositeX - startX) * k);
        // The start pixel is counted in both runs, so 1 is subtracted. A NaN from either side
        // makes the whole estimate NaN.
        return moduleSize + blackWhiteTransitionDistance(startX, startY, oppositeX, oppositeY) - 1;
    }

    // Distance covered by a black-white-black run along the line, or NaN if none is found
    private float blackWhiteTransitionDistance(int fromX, int fromY, int toX, int toY) {
        // For steep lines the axes are swapped so the loop always steps along the longer axis, one
        // pixel per step, in the Bresenham manner.
        boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
        int startX = fromX;
        int startY = fromY;
        int endX = toX;
        int endY = toY;
        if (steep) {
            startX = fromY;
            startY = fromX;
            endX = toY;
            endY = toX;
        }

        int dx = Math.abs(endX - startX);
        int dy = Math.abs(endY - startY);

        // The error term starts at -dx/2, which centers the minor-axis steps along the line.
        int error = -dx >> 1;
        int ystep = startY < endY ? 1 : -1;
        int xstep = startX < endX ? 1 : -1;
        int state = 0; // In black pixels, looking for white, first or second time
        int xLimit = endX + xstep;
        // The loop runs until one step past the end point. realX and realY undo the axis swap
        // before the image is read.
        for (int x = startX, y = startY; x != xLimit; x += xstep) {
            int realX = steep ? y : x;
            int realY = steep ? x : y;

            // Does current pixel mean we have moved white to black or vice versa?
            // Scanning black in state 0,2 and white in state 1, so if we find the wrong
            // color, advance to next state or end if we are in state 2 already
            if ((state == 1) == image.get(realX, realY)) {
                if (state == 2) {
                    // The distance is measured in swapped coordinates when the line is steep.
                    // Swapping both points' axes leaves the Euclidean distance unchanged.
                    return MathUtils.distance(x, y, startX, startY);
                }
                state++;
            }

            error += dy;
            if (error > 0) {
                // Stops early once the minor axis has reached its end, so y never steps past endY.
                if (y == endY) { break; }
                y += ystep;
                error -= dx;
            }
        }
        // Found black-white-black; give the last pixel...
        if (state == 2) { return MathUtils.distance(endX + xstep, endY, startX, startY); }
        // else we didn't find even black-white-black; no estimate is really possible
        return Float.NaN;
    }

    /**
     * Truncates the distance to an int, so chooseAlignmentPattern compares whole pixels.
     */
    private static int distanceBetween(ResultPoint topLeft, ResultPoint topRight) {
        double x = topLeft.getX() - topRight.getX();
        double y = topLeft.getY() - topRight.getY();
        return (int)Math.sqrt(x * x + y * y);
    }

    private static final float minOfFour(float a, float b, float c, float d) {
        return Math.min(Math.min(Math.min(a, b), c), d);
    }

    private static final float maxOfFour(float a, float b, float c, float d) {
        return Math.max(Math.max(Math.max(a, b), c), d);
    }

    /**
     * Sampling uses the shared GridSampler instance. A NotFoundException from it reaches
     * computeResult, which turns it into a null result.
     */
    private static BitMatrix sampleGrid(BitMatrix image, PerspectiveTransform transform, int dimX, int dimY) throws NotFoundException {

        GridSampler sampler = GridSampler.getInstance();
        return sampler.sampleGrid(image, dimX, dimY, transform);
    }

}

/*
 * Moves a bitmap along a bottom-to-top path. createAnimatorStart puts it at the bottom centre,
 * small and opaque, and createAnimatorEnd puts it at a random x on the top edge, fully
 * transparent. evaluate blends the two along a cubic Bézier curve. The two control points are
 * drawn once in the constructor and used by every evaluate call on the instance, so paths from one
 * evaluator differ only in their end x.
 */
package com.mivaro.mobile.lsy.dhy.view;

import android.graphics.Bitmap;
import android.graphics.PointF;

import java.util.Random;

public class B2TScatterEvaluator extends AbsAnimatorEvaluator {

    private PointF controlPoint1;
    private PointF controlPoint2;


    public B2TScatterEvaluator(int width, int height, Bitmap bitmap) {
        super(width, height, bitmap);
        // The control points' y values are measured from the top of the travel range: point 1 is
        // in the lower half, [distance/2, distance], and point 2 is in the upper half, [0,
        // distance/2], so the curve keeps rising.
        int distance = getMeasuredHeigh() - getBitmap().getHeight();
        controlPoint1 = randomPoint(distance / 2, distance);
        controlPoint2 = randomPoint(0, distance / 2);
    }


    // 随机生成一个点：x 在可用宽度内，y 在 [min, max] 范围内
    private PointF randomPoint(int min, int max) {
        PointF point = new PointF();
        // x lies in [0, |width - bitmap width|); the two widths must differ, because nextInt
        // rejects a bound of 0.
        point.x = new Random().nextInt(Math.abs(getMeasuredWith() - getBitmap().getWidth()));
        point.y = randomInRange(min, max);
        return point;
    }


    //根据范围获取随机数
    private int randomInRange(int min, int max) {
        // nextInt(max) gives 0..max-1, the modulo folds that into 0..max-min, and adding min
        // shifts it into [min, max]; for example min=50, max=100 gives 0..99, then 0..50, then
        // 50..100. max must be positive.
        return (new Random().nextInt(max)) % (max - min + 1) + min;
    }


    @Override
    public ValueState createAnimatorEnd() {
        ValueState endX = new ValueState();
        endX.bitmap = getBitmap(); //添加bitmap
        endX.alpha = 0;
        endX.scale = 1.0f;
        endX.pointF = new PointF(new Random().nextInt(getMeasuredWith()), 0);
        return endX;
    }

    @Override
    public ValueState createAnimatorStart() {
        ValueState start = new ValueState();
        start.bitmap = getBitmap();
        start.alpha = 255;
        start.scale = 0.1f;
        start.pointF = new PointF(getMeasuredWith() / 2, getMeasuredHeigh() - getBitmap().getHeight() / 2);

        return start;
    }

    @Override
    public ValueState evaluate(float t, ValueState startValue, ValueState endValue) {
        float f = 1 - t;
        ValueState valueState = new ValueState();

        // 三阶贝塞尔曲线
        PointF pointFtemp = new PointF();
        pointFtemp.x = f * f * f * startValue.pointF.x + 3 * f * f * t * controlPoint1.x + 3 * f * t * t * controlPoint2.x + t * t * t * endValue.pointF.x;
        pointFtemp.y = f * f * f * startValue.pointF.y + 3 * f * f * t * controlPoint1.y + 3 * f * t * t * controlPoint2.y + t * t * t * endValue.pointF.y;



        valueState.pointF = pointFtemp;
        // 1 - f^10 grows almost at once: at t=0.5, f^10 is about 0.001, so the scale is about
        // 0.999.
        valueState.scale = Math.abs((float) (1 - Math.pow(f, 10)));
        // Alpha fades linearly with t, from 255 at t=0 to 127 at t=0.5 and 0 at t=1.
        valueState.alpha = (int) (f * 255);
        valueState.bitmap = getBitmap(); // bitmap这里需要设置，否则拿不到bitmap资源也是错误的

        return valueState;
    }
}

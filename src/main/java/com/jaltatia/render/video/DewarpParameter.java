package com.jaltatia.render.video;

/**
 * Plain data holder with no validation, where every field defaults to zero; fields ending in 1
 * belong to the first sub-image and those ending in 2 to the second.
 */
public class DewarpParameter {
    /// <summary>
    /// 图像显示比例。
    /// </summary>
    public float aspectRatioPost;
    /// <summary>
    /// 第一子图中心在预处理图像中的x值。
    /// </summary>
    public float center1x;
    /// <summary>
    /// 第一子图中心在预处理图像中的y值。
    /// </summary>
    public float center1y;
    /// <summary>
    /// 第二子图中心在预处理图像中的x值。
    /// </summary>
    public float center2x;
    /// <summary>
    /// 第二子图中心在预处理图像中的y值。
    /// </summary>
    public float center2y;
    /// <summary>
    /// 经度方向上的等效焦距，特指第一子图。
    /// </summary>
    public float focal1x;
    /// <summary>
    /// 纬度方向上的等效焦距，特指第一子图。
    /// </summary>
    public float focal1y;
    /// <summary>
    /// 经度方向上的等效焦距，特指第二子图。
    /// </summary>
    public float focal2x;
    /// <summary>
    /// 纬度方向上的等效焦距，特指第二子图。
    /// </summary>
    public float focal2y;
    /// <summary>
    /// 输入图像的高。
    /// </summary>
    public int heightPre;
    /// <summary>
    /// 光学参数中的k1
    /// </summary>
    public float k1;
    /// <summary>
    /// 光学参数中的k2
    /// </summary>
    public float k2;
    /// <summary>
    /// 光学参数中的k3
    /// </summary>
    public float k3;
    /// <summary>
    /// 光学参数中的k4
    /// </summary>
    public float k4;
    /// <summary>
    /// 输入图像的宽。
    /// </summary>
    public int widthPre;
}

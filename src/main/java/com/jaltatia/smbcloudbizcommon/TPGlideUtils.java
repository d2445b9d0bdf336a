/*
 * Loads images into ImageViews through Glide, always through the application context, with
 * variants that add a placeholder, bypass both caches, or key the cache on a local file's
 * contents. In the content-keyed variant, updateDigestFromFile streams the file's bytes into
 * Glide's signature digest, so a file rewritten at the same path gets a new cache key.
 */
package com.jaltatia.smbcloudbizcommon;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;

/**
 * 图片加载工具类, 基于Glide
 */
public class TPGlideUtils {

    /**
     * 根据filePath生成缓存签名，读取文件内容更新摘要。
     */
    private static void updateDigestFromFile(String filePath, MessageDigest messagedigest) {
        File file = new File(filePath);
        // A missing path or a directory adds nothing to the digest, so the signature then carries
        // no file contents.
        if (!file.isFile()) {
            return;
        }
        try (FileInputStream fis = new FileInputStream(file)) {
            byte[] buf = new byte[102400];
            // len starts at 0, so the first update adds nothing; each later pass adds up to 102400
            // bytes, and the -1 from end of file ends the loop before it reaches update.
            for (int len = 0; len != -1; len = fis.read(buf, 0, buf.length)) {
                messagedigest.update(buf, 0, len);
            }
        } catch (Exception e) {
            // On a read error the digest keeps only the bytes read so far, and the exception does
            // not reach Glide.
            e.printStackTrace();
        }
    }

    /**
     * 清除图片加载请求
     */
    public static void clear(@NonNull ImageView imageView) {
        // Requests tied to the application context follow the application lifecycle, not the
        // Activity's, matching how every load here is started.
        Glide.with(imageView.getContext().getApplicationContext()).clear(imageView);
    }

    /**
     * 加载图片的默认配置
     */
    public static void loadImageDefault(@NonNull ImageView imageView, @NonNull String imgUrl) {
        Glide.with(imageView.getContext().getApplicationContext())
                .load(imgUrl)
                .dontAnimate()
                .into(imageView);
    }

    /**
     * 使用默认配置， 添加占位符
     */
    public static void loadImageDefault(@NonNull ImageView imageView, @NonNull String imgUrl, int placeId) {
        Glide.with(imageView.getContext().getApplicationContext())
                .load(imgUrl)
                .dontAnimate()
                .placeholder(placeId)
                .into(imageView);
    }

    /**
     * 有缓存的机制加载图片
     */
    public static void loadImageWithCache(@NonNull ImageView imageView, String filePath, int placeId) {
        // The file is read in full whenever the signature is computed. RESOURCE stores only the
        // decoded, transformed image on disk.
        Glide.with(imageView.getContext().getApplicationContext())
                .load(filePath)
                .signature(messageDigest -> updateDigestFromFile(filePath, messageDigest))
                .placeholder(placeId)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imageView);

    }

    /**
     * 不使用缓存加载图片
     */
    public static void loadImageWithOutCache(@NonNull ImageView imageView, @NonNull String imgUrl) {
        // With both caches skipped, every call fetches imgUrl again.
        Glide.with(imageView.getContext().getApplicationContext())
                .load(imgUrl)
                .dontAnimate()
                // 磁盘不进行保存
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                // 内存不进行保存
                .skipMemoryCache(true)
                .into(imageView);
    }


    /**
     * 不使用缓存加载图片
     */
    public static void loadImageWithOutCache(@NonNull ImageView imageView, @NonNull String imgUrl, int placeId) {
        Glide.with(imageView.getContext().getApplicationContext())
                .load(imgUrl)
                .dontAnimate()
                .placeholder(placeId)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(imageView);
    }

}

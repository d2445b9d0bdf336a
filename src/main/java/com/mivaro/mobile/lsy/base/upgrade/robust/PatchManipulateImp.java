/*
 * Adapts the Robust patch library to this app: fetchPatchList builds one Patch from the locally
 * stored patch file, and verifyPatch copies that file to a fixed cache path through the copy
 * helper. ensurePatchExist answers true unconditionally, so a missing source file only surfaces
 * when copy throws.
 */
package com.mivaro.mobile.lsy.base.upgrade.robust;

import android.content.Context;

import com.meituan.robust.Patch;
import com.meituan.robust.PatchManipulate;
import com.meituan.robust.RobustApkHashUtils;
import com.mivaro.mobile.lsy.base.util.FileSystemManager;
import com.mivaro.mobile.lsy.base.util.FileUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 插桩补丁验证工具类
 */

public class PatchManipulateImp extends PatchManipulate {
    /**
     * Streams the file in 1 KB chunks; a missing source raises RuntimeException rather than
     * IOException, and the target's parent directories are created first so opening the output
     * does not fail on a fresh cache directory.
     */
    public void copy(String from, String to) throws IOException {
        File currentFile = new File(from);
        if (!currentFile.exists()) {
            throw new RuntimeException(
                    "source patch does not exist ");
        }
        File targetFile = new File(to);
        if (!targetFile.getParentFile().exists()) {
            targetFile.getParentFile().mkdirs();
        }
        InputStream fis = new FileInputStream(currentFile);
        try {
            OutputStream fos = new FileOutputStream(targetFile);
            try {
                byte[] buf = new byte[1024];
                int len;
                while ((len = fis.read(buf)) > 0) {
                    fos.write(buf, 0, len);
                }
            } finally {
                fos.close();
            }
        } finally {
            fis.close();
        }
    }


    @Override
    protected List<Patch> fetchPatchList(Context context) {
        StringBuilder builder = new StringBuilder();
        builder.append("robustApkHash :").append(RobustApkHashUtils.readRobustApkHash(context));
        Patch patch = new Patch();
        // 补丁名称取本地补丁版本号
        patch.setName("" + Integer.parseInt(FileUtil.getLocalPatchVersion(context, FileSystemManager.getHoxFixPath(context))));
        // 本地补丁存放路径
        patch.setLocalPath(FileUtil.getPatchLocalPath(context));
        patch.setPatchesInfoImplClassFullName("com.mivaro.mobile.PatchesInfoImpl");
        // 将补丁添加到patch集合
        List<Patch> patchList = new ArrayList<Patch>();
        patchList.add(patch);
        return patchList;
    }

    @Override
    protected boolean verifyPatch(Context context, Patch patch) {
        boolean isPareSuccess = true;
        // 补丁临时路径为缓存目录下的"robust" + File.separator + "patch"
        patch.setTempPath(context.getCacheDir() + File.separator + "robust" + File.separator + "patch");
        try {
            // 将补丁文件拷贝到临时路径
            copy(patch.getLocalPath(), patch.getTempPath());
        } catch (Exception e) {
            e.printStackTrace();
            // Any copy failure, including a missing source, is rethrown unchecked, so true comes
            // back only after a successful copy.
            throw new RuntimeException(
                    "copy source patch to local patch error, no patch execute in path " + patch.getTempPath());
        }
        return isPareSuccess;
    }

    @Override
    protected boolean ensurePatchExist(Patch patch) {
        return true;
    }
}

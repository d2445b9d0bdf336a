// Stand-in for the MuPDF document core (renamed MuPDF binding, not on Maven Central). There is no
// native MuPDF renderer here: opening a document fails with an exception, as for an unreadable file.
package com.artifex.mupdflib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;

public class MuPDFCore {
    public MuPDFCore(Context context, String filename) throws Exception {
        throw new Exception("MuPDF renderer unavailable: cannot open " + filename);
    }

    public MuPDFCore(Context context, byte[] buffer, String magic) throws Exception {
        throw new Exception("MuPDF renderer unavailable");
    }

    public int countPages() {
        return 0;
    }

    public PointF getPageSize(int page) {
        return new PointF(0, 0);
    }

    public void drawSinglePage(int page, Bitmap bitmap, int pageW, int pageH) {
    }
}

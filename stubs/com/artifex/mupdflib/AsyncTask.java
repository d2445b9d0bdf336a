// Stand-in for MuPDF library's AsyncTask copy (renamed MuPDF binding, not on Maven Central): the
// framework's android.os.AsyncTask does the work.
package com.artifex.mupdflib;

public abstract class AsyncTask<Params, Progress, Result> extends android.os.AsyncTask<Params, Progress, Result> {
}

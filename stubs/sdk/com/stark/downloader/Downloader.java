/** Stand-in for the maker's downloader module class Downloader (written from its callers in flc.ast). */
package com.stark.downloader;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.atomic.AtomicInteger;

public class Downloader {

    private static final AtomicInteger sNextId = new AtomicInteger(1);
    private static final Handler sMain = new Handler(Looper.getMainLooper());

    public static Task newTask(Context context) {
        return new Task(context.getApplicationContext());
    }

    public interface ICallback {
        void onStart(int taskId);

        void onProgress(long done, long total, int percent);

        void onComplete(@NonNull Uri uri);

        void onFail(FailCause cause);
    }

    public static class Task {
        private final Context mContext;
        private String mUrl;
        private boolean mPublic;
        private String mFileName;

        Task(Context context) {
            mContext = context;
        }

        public Task url(String url) {
            mUrl = url;
            return this;
        }

        public Task saveToPublic(boolean savePublic) {
            mPublic = savePublic;
            return this;
        }

        public Task fileName(String fileName) {
            mFileName = fileName;
            return this;
        }

        /** Starts the download on a background thread; callbacks arrive on the main thread. */
        public void start(ICallback callback) {
            int id = sNextId.getAndIncrement();
            sMain.post(() -> callback.onStart(id));
            new Thread(() -> {
                try {
                    Uri uri = download(callback);
                    sMain.post(() -> callback.onComplete(uri));
                } catch (Exception e) {
                    sMain.post(() -> callback.onFail(new FailCause()));
                }
            }, "Downloader-" + id).start();
        }

        private Uri download(ICallback callback) throws IOException {
            String name = mFileName != null ? mFileName : Uri.parse(mUrl).getLastPathSegment();
            HttpURLConnection conn = (HttpURLConnection) new URL(mUrl).openConnection();
            try {
                if (conn.getResponseCode() / 100 != 2) {
                    throw new IOException("HTTP " + conn.getResponseCode() + " " + mUrl);
                }
                long total = conn.getContentLengthLong();
                ContentResolver resolver = mContext.getContentResolver();
                Uri uri;
                OutputStream out;
                if (mPublic) {
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
                    String mime = URLConnection.guessContentTypeFromName(name);
                    values.put(MediaStore.MediaColumns.MIME_TYPE, mime != null ? mime : "image/jpeg");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                    }
                    uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    if (uri == null) throw new IOException("MediaStore insert failed");
                    out = resolver.openOutputStream(uri);
                    if (out == null) throw new IOException("cannot open " + uri);
                } else {
                    File dir = mContext.getExternalFilesDir(null);
                    if (dir == null) dir = mContext.getCacheDir();
                    File file = new File(dir, name);
                    uri = Uri.fromFile(file);
                    out = new FileOutputStream(file);
                }
                try (InputStream in = conn.getInputStream(); OutputStream o = out) {
                    byte[] buf = new byte[8192];
                    long done = 0;
                    int lastPercent = -1;
                    for (int n; (n = in.read(buf)) != -1; ) {
                        o.write(buf, 0, n);
                        done += n;
                        int percent = total > 0 ? (int) (done * 100 / total) : 0;
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            long d = done;
                            sMain.post(() -> callback.onProgress(d, total, percent));
                        }
                    }
                } catch (IOException e) {
                    if (mPublic) resolver.delete(uri, null, null);
                    else new File(uri.getPath()).delete();
                    throw e;
                }
                return uri;
            } finally {
                conn.disconnect();
            }
        }
    }
}

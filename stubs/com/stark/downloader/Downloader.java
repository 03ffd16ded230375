// Stand-in for the maker's downloader library (not served): an HTTP GET into a file, with the
// callbacks on the main thread. saveToPublic puts the file in the public Pictures folder (through
// MediaStore on Android 10+), otherwise in the app's own Pictures folder; onComplete gives its Uri.
package com.stark.downloader;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

public class Downloader {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface ICallback {
        void onStart(int id);

        void onProgress(long soFar, long total, int percent);

        void onComplete(Uri uri);

        void onFail(FailCause cause);
    }

    public static Task newTask(Context context) {
        return new Task(context.getApplicationContext());
    }

    public static class Task {
        private final Context context;
        private String url;
        private boolean saveToPublic;
        private String fileName;

        Task(Context context) {
            this.context = context;
        }

        public Task url(String url) {
            this.url = url;
            return this;
        }

        public Task saveToPublic(boolean saveToPublic) {
            this.saveToPublic = saveToPublic;
            return this;
        }

        /** The saved file's name; by default the last part of the URL's path. */
        public Task fileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        /** Starts the download in the background and answers the task id (also given to onStart). */
        public int start(ICallback callback) {
            int id = NEXT_ID.getAndIncrement();
            MAIN.post(() -> callback.onStart(id));
            new Thread(() -> run(callback), "Downloader-" + id).start();
            return id;
        }

        private void run(ICallback callback) {
            Uri uri = null;
            File file = null;
            HttpURLConnection conn = null;
            try {
                conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(30000);
                if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + conn.getResponseCode() + " for " + url);
                }
                String name = fileName != null ? fileName : new File(Uri.parse(url).getPath()).getName();
                String ext = MimeTypeMap.getFileExtensionFromUrl(name);
                String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
                if (mime == null) mime = conn.getContentType();
                long total = conn.getContentLengthLong();
                OutputStream out;
                ContentResolver resolver = context.getContentResolver();
                if (saveToPublic && Build.VERSION.SDK_INT >= 29) {
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
                    values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
                    values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                    uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    if (uri == null) throw new IOException("MediaStore refused " + name);
                    out = resolver.openOutputStream(uri);
                    if (out == null) throw new IOException("Cannot write " + uri);
                } else {
                    File dir = saveToPublic
                            ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                            : context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                    if (dir == null) dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
                    dir.mkdirs();
                    file = new File(dir, name);
                    out = new FileOutputStream(file);
                }
                long soFar = 0;
                int lastPercent = -1;
                try (InputStream in = conn.getInputStream(); OutputStream o = out) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        o.write(buf, 0, n);
                        soFar += n;
                        int percent = total > 0 ? (int) (soFar * 100 / total) : 0;
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            long done = soFar;
                            MAIN.post(() -> callback.onProgress(done, total, percent));
                        }
                    }
                }
                if (file != null) {
                    uri = Uri.fromFile(file);
                    if (saveToPublic) {
                        MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, new String[]{mime}, null);
                    }
                }
                Uri done = uri;
                MAIN.post(() -> callback.onComplete(done));
            } catch (Exception e) {
                if (uri != null) {
                    context.getContentResolver().delete(uri, null, null);
                } else if (file != null) {
                    file.delete();
                }
                FailCause cause = new FailCause(e.toString());
                MAIN.post(() -> callback.onFail(cause));
            } finally {
                if (conn != null) conn.disconnect();
            }
        }
    }
}

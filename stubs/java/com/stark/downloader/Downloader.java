// Stand-in for the maker's downloader: downloads an address over HTTP on a worker thread into the
// public Pictures folder (or the app's own one) and reports to the callback on the main thread.
package com.stark.downloader;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

public class Downloader {
    private static final AtomicInteger sNextId = new AtomicInteger();

    public interface ICallback {
        void onStart(int downId);

        void onProgress(long downId, long current, int progress);

        void onComplete(@NonNull Uri uri);

        void onFail(FailCause cause);
    }

    public static Task newTask(Context context) {
        return new Task(context.getApplicationContext());
    }

    public static class Task {
        private final Context context;
        private final Handler handler = new Handler(Looper.getMainLooper());
        private String url;
        private boolean saveToPublic;
        private String fileName;

        private Task(Context context) {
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

        public Task fileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public void start(ICallback callback) {
            int downId = sNextId.incrementAndGet();
            handler.post(() -> callback.onStart(downId));
            new Thread(() -> {
                File dir = saveToPublic ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                        : context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                File file = new File(dir, fileName != null ? fileName : Uri.parse(url).getLastPathSegment());
                try {
                    download(file, downId, callback);
                } catch (IOException e) {
                    file.delete();
                    handler.post(() -> callback.onFail(new FailCause(e)));
                    return;
                }
                if (saveToPublic) {
                    MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, null, null);
                }
                handler.post(() -> callback.onComplete(Uri.fromFile(file)));
            }).start();
        }

        private void download(File file, int downId, ICallback callback) throws IOException {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
                }
                long length = connection.getContentLengthLong();
                file.getParentFile().mkdirs();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long current = 0;
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        current += n;
                        long done = current;
                        handler.post(() -> callback.onProgress(downId, done, length > 0 ? (int) (done * 100 / length) : 0));
                    }
                }
            } finally {
                connection.disconnect();
            }
        }
    }
}

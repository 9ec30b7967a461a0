/*
 * Downloads a URL over HttpURLConnection into a folder under external storage. The body streams
 * into a .tmp file that is renamed to the final name only after it has been fully read. The int
 * result tells callers whether the file was fetched, already present or failed. The finally block
 * closes both streams, deletes any leftover temp file and disconnects, whichever path the method
 * takes.
 */
package com.calvabex.utils;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载文件到 外部存储根目录/dirName/fileName（需在子线程调用）
 */
public class HttpDownloader {

    private static final int TIMEOUT = 15 * 1000;

    /**
     * @return 0 下载成功，1 文件已存在，-1 下载失败
     */
    public int downloadFiles(String urlStr, String dirName, String fileName) {
        if (urlStr == null || urlStr.length() == 0 || fileName == null || fileName.length() == 0) {
            return -1;
        }
        // A null dirName puts the file directly in the storage root.
        File dir = new File(Environment.getExternalStorageDirectory(), dirName == null ? "" : dirName);
        File file = new File(dir, fileName);
        // Any existing file counts, whatever its size or content, and no request is made.
        if (file.exists()) {
            return 1;
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return -1;
        }
        //先写到临时文件，下载完整后再改名，失败时不留下半个文件
        File tempFile = new File(dir, fileName + ".tmp");
        HttpURLConnection connection = null;
        InputStream input = null;
        OutputStream output = null;
        try {
            connection = (HttpURLConnection) new URL(urlStr).openConnection();
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            connection.setInstanceFollowRedirects(true);
            int code = connection.getResponseCode();
            // Redirects are followed first; any final status outside 2xx counts as a failure.
            if (code < 200 || code >= 300) {
                return -1;
            }
            input = connection.getInputStream();
            output = new FileOutputStream(tempFile);
            byte[] buffer = new byte[8 * 1024];
            int len;
            while ((len = input.read(buffer)) != -1) {
                output.write(buffer, 0, len);
            }
            output.flush();
            // The stream is closed and nulled before the rename, so the data is on disk and the
            // finally block does not close it twice.
            output.close();
            output = null;
            if (!tempFile.renameTo(file)) {
                tempFile.delete();
                return -1;
            }
            return 0;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return -1;
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException ignored) {
                }
            }
            if (input != null) {
                try {
                    input.close();
                } catch (IOException ignored) {
                }
            }
            // After a successful rename the temp file no longer exists, so this only removes
            // partial downloads.
            if (tempFile.exists()) {
                tempFile.delete();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}

/*
 * String helpers: an emptiness check, and a resolver that turns a content or file Uri into a
 * file-system path. getRealPathFromUri handles document Uris from external storage, downloads and
 * the media store by authority, then falls back to plain content and file schemes. Content lookups
 * go through getDataColumn, which queries the _data column. Unresolvable cases return null.
 */
package com.calvabex.core.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * 字符串相关的工具方法
 */
public class StringUtils {

    /**
     * null 或 "" 都算空
     */
    public static boolean isEmpty(String str) {
        // Whitespace does not count as empty: " " returns false.
        return str == null || str.length() == 0;
    }

    /**
     * 把 content:// 或 file:// 的 Uri 转成文件的绝对路径，找不到时返回 null
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        if (context == null || uri == null) {
            return null;
        }
        // DocumentsContract exists only from KITKAT on, so older devices go straight to the scheme
        // checks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {
            String authority = uri.getAuthority();
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.externalstorage.documents".equals(authority)) {
                //外部存储：primary:DCIM/xxx.jpg
                String[] split = docId.split(":");
                // Only the primary volume is resolved. For example, "primary:DCIM/a.jpg" gives the
                // external storage root plus "/DCIM/a.jpg", while any other volume id returns
                // null.
                if (split.length > 1 && "primary".equalsIgnoreCase(split[0])) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
                return null;
            } else if ("com.android.providers.downloads.documents".equals(authority)) {
                //下载目录：raw:/path 或数字 id
                if (docId.startsWith("raw:")) {
                    // A "raw:" id already holds the path after the 4-character prefix, so only the
                    // prefix is removed.
                    return docId.substring(4);
                }
                try {
                    // A numeric id is appended to the public downloads Uri and looked up. A
                    // non-numeric id makes Long.valueOf throw, and the method returns null.
                    Uri contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                    return getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            } else if ("com.android.providers.media.documents".equals(authority)) {
                //媒体库：image:123
                String[] split = docId.split(":");
                // An id without a colon cannot name both a media type and a row, so it yields
                // null.
                if (split.length < 2) {
                    return null;
                }
                Uri contentUri;
                if ("image".equals(split[0])) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                } else {
                    return null;
                }
                // The row id after the colon is passed as a selection argument; "image:123"
                // queries the images table for _id=123.
                return getDataColumn(context, contentUri, MediaStore.MediaColumns._ID + "=?", new String[]{split[1]});
            }
            return null;
        }
        // Content Uris that are not document Uris are queried directly for their _data column.
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            // A file Uri already carries the path.
            return uri.getPath();
        }
        return null;
    }

    //查询 _data 列得到文件路径
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        // Only the _data column is requested, so the projection and the index lookup below must
        // name the same column.
        String[] projection = {MediaStore.MediaColumns.DATA};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                // A provider without the column gives -1, which is treated as not found.
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (RuntimeException e) {
            return null;
        } finally {
            // The cursor is closed on every path, including the early returns inside the try.
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}

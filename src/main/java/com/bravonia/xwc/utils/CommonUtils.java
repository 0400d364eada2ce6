/*
 * Static helpers. Toasts, money formatting, dp conversion and bitmap saving forward to Util; MD5
 * hashing, size formatting and the recursive folder size and delete work directly on
 * java.security, java.util and java.io.
 */
package com.bravonia.xwc.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public class CommonUtils {

    public static void showToast(Context context, String msg) {
        Util.toastShortShow(context, msg);
    }

    public static void showErrorToast(Context context, String msg) {
        Util.toastShortShow(context, msg);
    }

    /** Lower-case hex MD5; a missing (null) text is hashed as the empty text. */
    public static String md5(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest((s == null ? "" : s).getBytes(Charset.forName("UTF-8")));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff gives a value from 0 to 255 and %02x pads it to two digits, so the
                // 16-byte digest becomes 32 hex characters; e.g. byte 0x0a prints "0a".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected in practice and is
            // rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    public static String formatMoney(double value) {
        return Util.doubleTrans(value);
    }

    public static int dpToPx(Context context, float dp) {
        return Util.dp2px(context, dp);
    }

    public static boolean saveBitmap(Bitmap bitmap, String path, int quality) {
        return Util.bitmapToFile(bitmap, path, quality);
    }

    public static long getFolderSize(File file) {
        // listFiles is null for a plain file or a path that can't be listed, so recursion ends on
        // file lengths; a missing path adds 0.
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += getFolderSize(child);
        }
        return size;
    }

    public static String formatSize(double mb) {
        // Locale.US keeps a dot as the decimal separator; 1.234 gives "1.23".
        return String.format(Locale.US, "%.2f", mb);
    }

    /** Deletes the contents of a folder, and the file or folder itself when deleteSelf is set. */
    public static void deleteFile(File file, boolean deleteSelf) {
        // Children are always deleted together with themselves, so only the top entry follows
        // deleteSelf; deleteSelf false empties a folder but keeps it.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child, true);
            }
        }
        if (deleteSelf) {
            file.delete();
        }
    }
}

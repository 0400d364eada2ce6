/*
 * Independent static Android helpers: toasts, text checks and formatting, clipboard, array joins,
 * screen metrics, content URI paths, bitmap downscaling and JPEG saving, and foreground, keyguard
 * and wake-lock queries. A bitmap from resizeBitmap can be passed to bitmapToFile, which by
 * default recycles it, so the bitmap must not be used after saving.
 */
package com.bravonia.xwc.utils;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.widget.Toast;

import com.bravonia.xwc.XwcApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Util {

    public static void toastShortShow(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void toastLongShow(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    public static boolean isEmptyOrNull(String s) {
        // Whitespace-only text counts as empty, since trim removes every character up to U+0020.
        return s == null || s.trim().length() == 0;
    }

    public static boolean isContainEmoji(String s) {
        // Scans UTF-16 units: any surrogate, so any character outside the Basic Multilingual
        // Plane, counts, as do the listed single-unit values and range; null input throws.
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (Character.isSurrogate(c) || (c >= 0x2600 && c <= 0x27BF) || c == 0xFE0F || c == 0x200D) {
                return true;
            }
        }
        return false;
    }

    public static void clipString(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("", text));
    }

    /** Money or price text: at most two decimals, no trailing zeros (10.0 gives "10"). */
    public static String doubleTrans(double d) {
        // valueOf starts from the double's shortest decimal text, so 2.345 rounds half-up to
        // "2.35". toPlainString is needed because stripTrailingZeros turns 10.00 into 1E+1.
        return BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    public static Date parseDate(String s) throws ParseException {
        // A new formatter per call, because SimpleDateFormat is not thread-safe; text that doesn't
        // match throws ParseException.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(s);
    }

    public static String getTimeCountdown(long millis) {
        // Truncates to whole seconds and doesn't wrap hours; 90061000 ms gives "25:01:01".
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    public static String spiltBankAccount(String account) {
        if (account == null) {
            return "";
        }
        // Spaces are removed first so grouped input is regrouped; "6222 02123456789" gives "6222
        // 0212 3456 789".
        String digits = account.replace(" ", "");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits.length(); i += 4) {
            if (i > 0) {
                sb.append(' ');
            }
            sb.append(digits, i, Math.min(i + 4, digits.length()));
        }
        return sb.toString();
    }

    public static int[] arrayConcat(int[] a, int[] b) {
        // copyOf extends a to the combined length, and b fills the tail; a null for either array
        // throws.
        int[] result = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, result, a.length, b.length);
        return result;
    }

    public static <T> T[] arrayConcat(T[] a, T[] b) {
        // The result's component type comes from a, so an element of b that doesn't fit it throws
        // ArrayStoreException.
        T[] result = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, result, a.length, b.length);
        return result;
    }

    public static int getWidthPixels() {
        return XwcApplication.getInstance().getResources().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to nearest; 10 dp at density 2.75 gives 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static String getFilePathByUri(ContentResolver resolver, Uri uri) {
        // file URIs carry the path directly; any other URI is queried for the media DATA column.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = resolver.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            // Null when the query has no rows or the column value is null; the cursor is closed
            // either way.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    public static Bitmap resizeBitmap(String path, int maxWidth, int maxHeight) {
        return resizeBitmapByOptions(path, maxWidth, maxHeight);
    }

    /** Decodes with the largest power-of-two sample that keeps the picture at least the box, then scales it into the box. */
    public static Bitmap resizeBitmapByOptions(String path, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Example: a 4000x3000 image into a 1000x1000 box. Sample 2 passes (2000x1500), but sample
        // 4 would give a height of 750, so decoding uses 2000x1500, which the scale step below
        // halves to 1000x750.
        while (options.outWidth / (sample * 2) >= maxWidth && options.outHeight / (sample * 2) >= maxHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // Null when the file can't be decoded.
        if (bitmap == null) {
            return null;
        }
        float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
        // Never enlarges: a picture already inside the box is returned as decoded.
        if (scale >= 1) {
            return bitmap;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        // createScaledBitmap can return the source itself; recycling it then would destroy the
        // result.
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }

    public static boolean bitmapToFile(Bitmap bitmap, String path, int quality) {
        return bitmapToFile(bitmap, path, quality, true);
    }

    public static boolean bitmapToFile(Bitmap bitmap, String path, int quality, boolean recycle) {
        if (bitmap == null) {
            return false;
        }
        File file = new File(path);
        // Creates missing parent folders so the stream can open.
        file.getParentFile().mkdirs();
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // Always JPEG, whatever the path's extension; quality runs from 0 to 100.
            boolean ok = bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            // Recycled even when compress returns false, so with recycle set the bitmap is
            // unusable after this call.
            if (recycle) {
                bitmap.recycle();
            }
            return ok;
        } catch (IOException e) {
            // A path that can't be opened gives false, and the bitmap is then not recycled.
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public static boolean isForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            // Matches the process whose name equals the package name, i.e. the app's main process.
            if (info.processName.equals(context.getPackageName())) {
                return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    public static boolean isScreenLocked(Context context) {
        KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        // Deprecated keyguard query; true while the lock screen restricts input.
        return km.inKeyguardRestrictedInputMode();
    }

    @SuppressWarnings("deprecation")
    public static void wakeScreen(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // ACQUIRE_CAUSES_WAKEUP turns the screen on when the lock is taken; the 5000 ms timeout
        // releases it by itself, so no release call follows.
        PowerManager.WakeLock lock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK
                | PowerManager.ACQUIRE_CAUSES_WAKEUP, "xwc:push");
        lock.acquire(5000);
    }
}

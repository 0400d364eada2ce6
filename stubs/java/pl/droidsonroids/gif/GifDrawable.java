// Small working replacement of android-gif-drawable's GifDrawable: shows the first frame of a GIF file, without animation.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Unlike the library's GifDrawable, this is a BitmapDrawable with no start or stop methods.
 */
public class GifDrawable extends BitmapDrawable {
    public GifDrawable(String filePath) throws IOException {
        super(Resources.getSystem(), decodeFirstFrame(filePath));
    }

    private static Bitmap decodeFirstFrame(String filePath) throws IOException {
        if (!new File(filePath).isFile()) {
            throw new FileNotFoundException(filePath);
        }
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
        if (bitmap == null) {
            throw new IOException("Cannot decode GIF: " + filePath);
        }
        return bitmap;
    }
}

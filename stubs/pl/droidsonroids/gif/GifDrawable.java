// Stand-in for android-gif-drawable's GifDrawable (pl.droidsonroids.gif), which decodes through a native
// library that cannot load on the JVM. Holds the GIF's first frame as decoded by the platform.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;
import java.io.InputStream;

public class GifDrawable extends BitmapDrawable {
    private int loopCount;

    public GifDrawable(Resources res, int id) throws Resources.NotFoundException, IOException {
        super(res, decodeGif(res, id));
    }

    private static android.graphics.Bitmap decodeGif(Resources res, int id) throws IOException {
        InputStream in = res.openRawResource(id);
        try {
            byte[] head = new byte[3];
            if (in.read(head) != 3 || head[0] != 'G' || head[1] != 'I' || head[2] != 'F') {
                throw new IOException("not a GIF");
            }
        } finally {
            in.close();
        }
        return BitmapFactory.decodeResource(res, id);
    }

    /** How often the animation plays; the single decoded frame looks the same for any count. */
    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }

    /** Only the first frame is held, so starting shows it again. */
    public void start() {
        invalidateSelf();
    }
}

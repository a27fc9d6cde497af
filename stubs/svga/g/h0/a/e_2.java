// Stand-in for the SVGAPlayer library (com.opensource.svgaplayer, as this build names its members): only the members the project calls.
package g.h0.a;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.opensource.svgaplayer.SVGAVideoEntity;

/** The drawable of an animation; the stand-in draws nothing. */
public class e_2 extends Drawable {
    public e_2(SVGAVideoEntity videoItem) {
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }
}

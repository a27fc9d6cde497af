// Stand-in for the SVGAPlayer library (com.opensource.svgaplayer, as this build names its members): only the members the project calls.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import g.h0.a.c;

/** y() starts the animation, which ends (callback c()) after one second; F(clear) stops it. */
public class SVGAImageView extends ImageView {
    private static final long DURATION = 1000;
    private c callback;
    private final Runnable finish = () -> {
        if (callback != null) callback.c();
    };

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(c callback) {
        this.callback = callback;
    }

    public void y() {
        removeCallbacks(finish);
        postDelayed(finish, DURATION);
    }

    public void F(boolean clear) {
        removeCallbacks(finish);
        if (clear) setImageDrawable(null);
    }
}

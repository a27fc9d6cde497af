// Stand-in for the banner library's image loader (com.stay4it.banner): the app's loader draws one image into a view.
package com.stay4it.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}

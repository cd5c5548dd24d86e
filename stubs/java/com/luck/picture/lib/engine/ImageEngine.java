// Stand-in for PictureSelector v2 (com.luck.picture.lib.engine.ImageEngine): how the picker loads
// an image into a view. The stand-in picker shows no gallery, so it never calls this; the app's
// engine (GlideEngine) implements it.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}

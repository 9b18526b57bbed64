// Stand-in for PictureSelector v3's ImageEngine (com.luck.picture.lib.engine), which no registry
// here serves: how the picker loads an image into a view. The stand-in picker hands the choice to
// the system picker, which draws its own thumbnails, so setImageEngine only accepts one.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}

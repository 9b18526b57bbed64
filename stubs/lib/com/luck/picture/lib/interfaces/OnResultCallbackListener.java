// Stand-in for PictureSelector v3's OnResultCallbackListener (com.luck.picture.lib.interfaces),
// which no registry here serves: gets the picked media, or onCancel when nothing was picked.
package com.luck.picture.lib.interfaces;

import java.util.ArrayList;

public interface OnResultCallbackListener<T> {
    void onResult(ArrayList<T> result);

    void onCancel();
}

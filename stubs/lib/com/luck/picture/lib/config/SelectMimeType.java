// Stand-in for PictureSelector v3's SelectMimeType (com.luck.picture.lib.config), which no
// registry here serves: the kind of media to pick.
package com.luck.picture.lib.config;

public final class SelectMimeType {
    public static final int TYPE_ALL = 0;
    public static final int TYPE_IMAGE = 1;

    private SelectMimeType() {
    }

    public static int ofImage() {
        return TYPE_IMAGE;
    }
}

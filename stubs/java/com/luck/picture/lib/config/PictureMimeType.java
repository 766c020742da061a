// Stand-in for PictureSelector's media kinds (not served by any registry): pictures only.
package com.luck.picture.lib.config;

public class PictureMimeType {
    public static int ofImage() {
        return 1;
    }
}

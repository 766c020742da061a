// Stand-in for the UMeng share SDK's image item (not served by any registry). There is no share
// service, so nothing reads the image url.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public UMImage(Context context, String url) {
    }
}

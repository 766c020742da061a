// Stand-in for the UMeng share SDK's image item (not served by any registry): holds an image url.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }
}

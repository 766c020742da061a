// Stand-in for the UMeng share SDK's web-link item (not served by any registry). There is no
// share service, so nothing reads the link, title, thumbnail or description the app sets.
package com.umeng.socialize.media;

public class UMWeb {
    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setThumb(UMImage thumb) {
    }

    public void setDescription(String description) {
    }
}

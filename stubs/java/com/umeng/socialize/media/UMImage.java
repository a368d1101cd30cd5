// Stand-in for the Umeng share SDK (com.umeng.socialize), which needs the social apps installed; not served.
package com.umeng.socialize.media;

import android.content.Context;

import java.io.File;

/** An image to share: a drawable resource, a URL or a file. */
public class UMImage extends BaseMediaObject {
    private final Object source;

    public UMImage(Context context, int resourceId) {
        source = resourceId;
    }

    public UMImage(Context context, String url) {
        source = url;
    }

    public UMImage(Context context, File file) {
        source = file;
    }
}

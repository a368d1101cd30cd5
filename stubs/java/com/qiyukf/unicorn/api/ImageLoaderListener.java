// Stand-in for the QiYu customer-service SDK (com.qiyukf), a chat service needing its servers; not served.
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface ImageLoaderListener {
    void onLoadComplete(Bitmap bitmap);
}

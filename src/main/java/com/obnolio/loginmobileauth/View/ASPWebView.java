/*
 * A WebView whose setOverScrollMode catches and prints any Throwable from the superclass instead
 * of letting it propagate.
 */
package com.obnolio.loginmobileauth.View;

import android.content.Context;
import android.webkit.WebView;

public class ASPWebView extends WebView {

    public ASPWebView(Context context) {
        super(context);
    }

    @Override
    public void setOverScrollMode(int mode) {
        try {
            super.setOverScrollMode(mode);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}

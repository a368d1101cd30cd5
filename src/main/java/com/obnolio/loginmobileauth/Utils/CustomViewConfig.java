/*
 * Carries the settings for one custom view: a callback object, the view itself, which root layer
 * it goes under and an extra resource id. Instances come only from Builder, since the constructor
 * is private, and copy every builder field once at build time.
 */
package com.obnolio.loginmobileauth.Utils;

import android.view.View;

public class CustomViewConfig {

    public static class RootViewId {
        public static final int ROOT_VIEW_ID_BODY = 0;
        public static final int ROOT_VIEW_ID_TITLE_BAR = 1;
    }

    private CustomViewInterface customInterface;
    private View view;
    private int rootViewId; //加在哪一层布局下
    private int rID;

    public CustomViewInterface getCustomInterface() {
        return customInterface;
    }

    /**
     * Drops the callback and view references but keeps rootViewId and rID, so the ids still read
     * as before after clearing.
     */
    public void clear() {
        customInterface = null;
        view = null;
    }

    public View getView() {
        return view;
    }

    public int getRootViewId() {
        return rootViewId;
    }

    public int getrID() {
        return rID;
    }

    private CustomViewConfig(Builder builder) {
        customInterface = builder.customInterface;
        view = builder.view;
        rootViewId = builder.rootViewId;
        rID = builder.rID;
    }

    public static class Builder {
        private CustomViewInterface customInterface;
        private View view;
        /**
         * -7777 marks an unset value; it differs from both RootViewId constants, 0 and 1, so a
         * config built without setRootViewId matches neither layer.
         */
        private int rootViewId = -7777; //加在哪一层布局下
        private int rID = -7777;
        public Builder() {

        }

        public Builder setCustomInterface(CustomViewInterface customInterface) {
            this.customInterface = customInterface;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        /**
         * @param rootViewId {@link RootViewId}
         */
        public Builder setRootViewId(int rootViewId) {
            this.rootViewId = rootViewId;
            return this;
        }

        public Builder setrID(int rID) {
            this.rID = rID;
            return this;
        }

        public CustomViewConfig build() {
            return new CustomViewConfig(this);
        }
    }
}

// Stand-in for the carrier one-tap sign-in SDK classes this package imports but which exist nowhere.
package com.obnolio.loginmobileauth.View;

/** Look of the operator's sign-in screen: bar, logo, button and the two clauses. */
public class UIConfig {
    private int navColor;
    private String navText;
    private int navTextColor;
    private String logoImgPath;
    private int logoWidthDip;
    private int logoHeightDip;
    private String logBtnText;
    private int logBtnTextColor;
    private String logBtnImgPath;
    private String[] clauseOne;
    private String[] clauseTwo;
    private int[] clauseColor;

    public static class Builder {
        private final UIConfig config = new UIConfig();

        public Builder setNavColor(int color) {
            config.navColor = color;
            return this;
        }

        public Builder setNavText(String text) {
            config.navText = text;
            return this;
        }

        public Builder setNavTextColor(int color) {
            config.navTextColor = color;
            return this;
        }

        public Builder setLogoImgPath(String path) {
            config.logoImgPath = path;
            return this;
        }

        public Builder setLogoWidthDip(int width) {
            config.logoWidthDip = width;
            return this;
        }

        public Builder setLogoHeightDip(int height) {
            config.logoHeightDip = height;
            return this;
        }

        public Builder setLogBtnText(String text) {
            config.logBtnText = text;
            return this;
        }

        public Builder setLogBtnTextColor(int color) {
            config.logBtnTextColor = color;
            return this;
        }

        public Builder setLogBtnImgPath(String path) {
            config.logBtnImgPath = path;
            return this;
        }

        public Builder setClauseOne(String name, String url) {
            config.clauseOne = new String[]{name, url};
            return this;
        }

        public Builder setClauseTwo(String name, String url) {
            config.clauseTwo = new String[]{name, url};
            return this;
        }

        /** Colours of the plain clause text and of the clause links. */
        public Builder setClauseColor(int baseColor, int clauseColor) {
            config.clauseColor = new int[]{baseColor, clauseColor};
            return this;
        }

        public UIConfig build() {
            return config;
        }
    }
}

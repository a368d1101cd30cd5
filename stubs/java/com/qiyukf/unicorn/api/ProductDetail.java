// Stand-in for the QiYu customer-service SDK (com.qiyukf), a chat service needing its servers; not served.
package com.qiyukf.unicorn.api;

/** A product card sent into the chat. */
public class ProductDetail {
    private String url;
    private String title;
    private String picture;
    private String note;
    private boolean sendByUser;
    private int show;

    public static class Builder {
        private final ProductDetail detail = new ProductDetail();

        public Builder setUrl(String url) {
            detail.url = url;
            return this;
        }

        public Builder setTitle(String title) {
            detail.title = title;
            return this;
        }

        public Builder setPicture(String picture) {
            detail.picture = picture;
            return this;
        }

        public Builder setNote(String note) {
            detail.note = note;
            return this;
        }

        public Builder setSendByUser(boolean sendByUser) {
            detail.sendByUser = sendByUser;
            return this;
        }

        public Builder setShow(int show) {
            detail.show = show;
            return this;
        }

        public ProductDetail build() {
            return detail;
        }
    }
}

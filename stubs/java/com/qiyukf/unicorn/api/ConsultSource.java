// Stand-in for the QiYu customer-service SDK (com.qiyukf), a chat service needing its servers; not served.
package com.qiyukf.unicorn.api;

/** Where a chat is opened from, and whom it should reach. */
public class ConsultSource {
    public final String sourceUri;
    public final String sourceTitle;
    public final String custom;
    public String vipStaffName;
    public long faqGroupId;
    public long groupId;
    public long groupTmpId;
    public long staffId;
    public ProductDetail productDetail;

    public ConsultSource(String sourceUri, String sourceTitle, String custom) {
        this.sourceUri = sourceUri;
        this.sourceTitle = sourceTitle;
        this.custom = custom;
    }
}

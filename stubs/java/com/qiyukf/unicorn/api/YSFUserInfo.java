// Stand-in for the QiYu customer-service SDK (com.qiyukf), a chat service needing its servers; not served.
package com.qiyukf.unicorn.api;

/** The signed-in user as the chat service sees it; data is a JSON array of key/value items. */
public class YSFUserInfo {
    public String userId;
    public String data;
}

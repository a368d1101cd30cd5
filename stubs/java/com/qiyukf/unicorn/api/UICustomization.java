// Stand-in for the QiYu customer-service SDK (com.qiyukf), a chat service needing its servers; not served.
package com.qiyukf.unicorn.api;

/** Look of the chat screen. */
public class UICustomization {
    public String rightAvatar;
    public boolean titleCenter;
}

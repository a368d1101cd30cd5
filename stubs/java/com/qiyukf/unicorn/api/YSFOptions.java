// Stand-in for the QiYu customer-service SDK (com.qiyukf), a chat service needing its servers; not served.
package com.qiyukf.unicorn.api;

/** SDK options given to Unicorn.init. */
public class YSFOptions {
    public UICustomization uiCustomization;
}

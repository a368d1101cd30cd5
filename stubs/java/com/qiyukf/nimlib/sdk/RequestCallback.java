// Stand-in for the QiYu customer-service SDK (com.qiyukf), a chat service needing its servers; not served.
package com.qiyukf.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}

/*
 * Callback for a load that yields one result or an error tag, code and message.
 */
package com.example.yunlian.net;

public interface OnLoadCompleteListener<T> {
    void onSuccess(T result);

    void onError(Object tag, int errorNo, String strMsg);
}

/*
 * Two-result callback: ContextUtil.getLocalPictures delivers image paths and folder summaries
 * through it.
 */
package com.example.yunlian.net;

public interface OnLoadCompleteListenerEx<T1, T2> {
    void onSuccess(T1 result1, T2 result2);

    void onError(Object tag, int errorNo, String strMsg);
}

/*
 * Contract for running a typed request, either blocking or in the background, and then releasing
 * resources.
 */
package com.lorsavan.base.utils.httpclient;

import java.util.concurrent.Future;

public interface RemoteClient {
    <T> T syncInvoke(BaseHttpRequest<T> request);

    <T> Future<T> asyncInvoke(BaseHttpRequest<T> request);

    /**
     * 销毁
     */
    void destroy();
}

/*
 * Callback for asynchronous requests: success gets the typed result, fail gets an ApiException.
 */
package com.calvabex.face;

import com.calvabex.core.exception.ApiException;

public interface ICoreInfe<T> {
    void success(T result);

    void fail(ApiException e);
}

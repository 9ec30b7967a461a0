/*
 * Provides an RxJava transformer that leaves successful items untouched and replaces any error
 * with the ApiException built by CustomException.handleException. A stream composed with
 * handleResult therefore always delivers an ApiException to onError.
 */
package com.calvabex.core.exception;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

/**
 * 回复原样交给界面（status 由界面和 BasePresenter 判断），只把失败转换成 ApiException
 */
public class ResponseTransformer {

    public static <T> ObservableTransformer<T, T> handleResult() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.onErrorResumeNext(new Function<Throwable, ObservableSource<? extends T>>() {
                    @Override
                    public ObservableSource<? extends T> apply(Throwable throwable) {
                        // Emitting a new error, rather than an empty stream, keeps the failure
                        // reaching onError instead of completing the stream normally.
                        return Observable.error(CustomException.handleException(throwable));
                    }
                });
            }
        };
    }
}

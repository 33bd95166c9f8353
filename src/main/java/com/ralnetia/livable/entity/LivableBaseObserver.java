/*
 * Turns each response wrapper from an RxJava stream into one of two callbacks. A code of 0 passes
 * the data to onSuccess, any other code calls onFailure with the response message, and a stream
 * error calls onFailure with an empty message.
 */
package com.ralnetia.livable.entity;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class LivableBaseObserver<T> implements Observer<LivableBaseResponse<T>> {
    @Override
    public void onSubscribe(@NonNull Disposable d) {

    }

    @Override
    public void onNext(@NonNull LivableBaseResponse<T> tResponse) {
        if (tResponse.getCode() == 0) {
            onSuccess(tResponse.getData());
        } else {
            String msg = tResponse.getMsg();
            onFailure(new RuntimeException(msg), msg);
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        onFailure(e, "");
    }

    @Override
    public void onComplete() {

    }

    public abstract void onSuccess(T t);

    public abstract void onFailure(Throwable e, String errorMsg);
}

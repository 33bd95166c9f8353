package com.ralnetia.network.core;

import android.util.Log;

import com.ralnetia.network.exception.ExceptionHandle;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Observer whose errors go to the ExceptionHandle given to BaseNetworkApi.init and are logged.
 * Subclasses override what they need and call through super.
 */
public abstract class BaseObserver<T> implements Observer<T> {
    private static final String TAG = "BaseObserver";

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T t) {

    }

    @Override
    public void onError(Throwable e) {
        ExceptionHandle exceptionHandle = BaseNetworkApi.getExceptionHandle();
        String message = exceptionHandle != null ? exceptionHandle.handleException(e) : e.getMessage();
        Log.e(TAG, message + ": " + e.getMessage());
    }

    @Override
    public void onComplete() {

    }
}

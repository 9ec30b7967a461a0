/*
 * Runs one network request at a time and reports to an ICoreInfe callback, without a loading
 * dialog. A subclass supplies the Observable through observable(params). request() filters it
 * through ResponseTransformer.handleResult(), subscribes on an io thread and handles results on
 * the main thread. On a session-expired reply it blanks only the token, "0" and isLogin entries
 * before sending the user to LoginActivity. The running flag blocks overlapping calls until a
 * callback or cancelRequest() clears it.
 */
package com.calvabex.presenter;

import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.calvabex.activity.login.LoginActivity;
import com.calvabex.bean.Data;
import com.calvabex.core.exception.CustomException;
import com.calvabex.core.exception.ResponseTransformer;
import com.calvabex.core.utils.UIUtils;
import com.calvabex.face.ICoreInfe;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public abstract class BaseUploadPresenter {
    /**
     * Target for success() and fail(). It becomes null after unBind(), hence the null checks in
     * both callbacks.
     */
    private ICoreInfe dataCall;
    private boolean running;//记录是否发起了请求
    private Observable observable;
    /**
     * Handle to the subscription from the latest request(). cancelRequest() disposes it.
     */
    private Disposable disposable;

    public BaseUploadPresenter(ICoreInfe dataCall) {
        this.dataCall = dataCall;

    }


    //父类中发起请求的方法拿不到子类实现的执行方法中的参数，所以通过Object...类型的可变参数拿到参数值
    public void request(Object... params) {
        //已经发起过请求
        if (running) {
            // Refused calls are not queued, so their params are lost.
            return;
        }
        // Stays true until a callback runs or cancelRequest() disposes a live subscription.
        running = true;
        //调用实现类的请求方法
        observable = observable(params);
        //发送请求，调用回调方法
        disposable = observable.compose(ResponseTransformer.handleResult())
                .compose(new ObservableTransformer() {//在io线程订阅，回到主线程处理结果
                    @Override
                    public ObservableSource apply(Observable upstream) {
                        // Network work runs on an io thread. Results come back on the main thread,
                        // which the activity calls in the success path need.
                        return upstream.subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread());
                    }
                })//订阅了事件
                .subscribe(new Consumer<Data>() {//观察者
                    @Override
                    public void accept(Data value) throws Exception {
                        running = false;
                        // Needs status "3" and this exact message. On a match the stored token and
                        // "0" are emptied, isLogin is set to 2, LoginActivity is started and the
                        // other activities are finished. The hx_ keys are left as they are, and
                        // success() is still called.
                        if (value.getStatus().equals("3") && value.getMsg().equals("登录失效，请重新登录")) {
                            SPUtils.getInstance().put("token", "");
                            SPUtils.getInstance().put("0", "");
                            SPUtils.getInstance().put("isLogin", 2);
                            ActivityUtils.startActivity(new Intent(UIUtils.getContext(), LoginActivity.class));
                            ActivityUtils.finishAllActivities();
                        }
                        //回调方法的成功失败方法就在这里被调用
                        if (dataCall != null) {
                            dataCall.success(value);
                        }
                    }
                }, new Consumer<Throwable>() {//请求失败
                    @Override
                    public void accept(Throwable value) throws Exception {
                        // Cleared before fail() so the screen can retry from inside the callback.
                        running = false;
                        if (dataCall != null) {
                            dataCall.fail(CustomException.handleException(value));
                        }
                    }
                });
    }

    /**
     * Builds the request from params in the order and types the subclass casts to.
     */
    protected abstract Observable observable(Object... params);
    public void cancelRequest() {
        if (observable != null) {
            // unsubscribeOn returns a new Observable that is dropped here; the subscription
            // made in request() is disposed below, which stops the running request.
            observable.unsubscribeOn(Schedulers.io());
        }
        // Disposing stops both callbacks, so running has to be reset here or request() would
        // refuse every later call.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            running = false;
        }
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * After this, a reply that arrives late is not delivered to any dataCall.
     */
    public void unBind() {
        dataCall = null;
    }
}

/*
 * Runs one network request at a time for a screen and hands the reply to an ICoreInfe callback. A
 * subclass builds the Observable in observable(params). request() passes it through
 * ResponseTransformer.handleResult(), starts it on an io thread and delivers the result on the
 * Android main thread, with a loading dialog shown meanwhile. The running flag is set in request()
 * and cleared in each callback and in cancelRequest(), and while it is set new calls are refused.
 * unBind() detaches the callback.
 */
package com.calvabex.presenter;

import android.app.Dialog;
import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.calvabex.activity.login.LoginActivity;
import com.calvabex.bean.Data;
import com.calvabex.core.exception.CustomException;
import com.calvabex.core.exception.ResponseTransformer;
import com.calvabex.core.utils.UIUtils;
import com.calvabex.core.view.CircularLoading;
import com.calvabex.face.ICoreInfe;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public abstract class BasePresenter {
    /**
     * Receives success() and fail(). unBind() sets it to null, which is why both callbacks check
     * it before use.
     */
    private ICoreInfe dataCall;
    private boolean running;//记录是否发起了请求
    private Observable observable;
    /**
     * The subscription made by request(). cancelRequest() disposes it, which stops callbacks for
     * that request.
     */
    private Disposable disposable;
    /**
     * Loading dialog kept across requests. It is created on the first request only, and it is
     * closed in both callbacks and in cancelRequest().
     */
    private Dialog dialog;

    public BasePresenter(ICoreInfe dataCall) {
        this.dataCall = dataCall;
    }

    //父类中发起请求的方法拿不到子类实现的执行方法中的参数，所以通过Object...类型的可变参数拿到参数值
    public void request(Object... params) {
        //已经发起过请求
        if (running) {
            // A call made while a request is in flight is dropped together with its params.
            // Callers can check isRunning() first.
            return;
        }
        //加载提示
        if (dialog == null)
            dialog = CircularLoading.showLoadDialog(ActivityUtils.getTopActivity(),"加载",true);
        // Set before subscribing. Only the two callbacks and cancelRequest() clear it, so one of
        // them must run before the presenter accepts another request.
        running = true;
        //调用实现类的请求方法
        observable = observable(params);
        //发送请求，调用回调方法
        disposable = observable.compose(ResponseTransformer.handleResult())
                .compose(new ObservableTransformer() {//在io线程订阅，回到主线程处理结果
                    @Override
                    public ObservableSource apply(Observable upstream) {
                        // subscribeOn starts the network work on an io thread. observeOn moves
                        // both callbacks to the main thread, where the dialog and activity calls
                        // below must run.
                        return upstream.subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread());
                    }
                })//订阅了事件
                .subscribe(new Consumer<Data>() {//观察者
                    @Override
                    public void accept(Data value) throws Exception {
                        // Cleared first, so a screen reacting to success() can start the next
                        // request on the same presenter.
                        running = false;
                        // Session expiry is matched only when the status is "3" and the message is
                        // exactly this text; any other wording skips it. The token, "0" and hx_
                        // keys are blanked, isLogin becomes 2, LoginActivity is started and all
                        // activities are finished. success() is still called afterwards with the
                        // same value.
                        if (value.getStatus().equals("3") && value.getMsg().equals("登录失效，请重新登录")) {
                            SPUtils.getInstance().put("token", "");
                            SPUtils.getInstance().put("0", "");
                            SPUtils.getInstance().put("isLogin", 2);
                            SPUtils.getInstance().put("hx_headpic", "");
                            SPUtils.getInstance().put("hx_password", "");
                            SPUtils.getInstance().put("hx_userName", "");
                            ActivityUtils.startActivity(new Intent(UIUtils.getContext(), LoginActivity.class));
                            ActivityUtils.finishAllActivities();
                        }
                        //回调方法的成功失败方法就在这里被调用
                        CircularLoading.closeDialog(dialog);
                        // If unBind() has already run, dataCall is null here and the reply is dropped.
                        if (dataCall != null) {
                            dataCall.success(value);
                        }
                    }
                }, new Consumer<Throwable>() {//请求失败
                    // Any error signalled by the chain ends up here.
                    // CustomException.handleException converts the Throwable before it reaches
                    // fail().
                    @Override
                    public void accept(Throwable value) throws Exception {
                        running = false;
                        CircularLoading.closeDialog(dialog);
                        if (dataCall != null) {
                            dataCall.fail(CustomException.handleException(value));
                        }
                    }
                });
    }

    /**
     * Subclasses read params by position and cast them. request() passes its varargs on unchanged.
     */
    protected abstract Observable observable(Object... params);
    public void cancelRequest() {
        if (observable != null) {
            // unsubscribeOn returns a new Observable that is dropped here; the subscription
            // made in request() is disposed below.
            observable.unsubscribeOn(Schedulers.io());
        }
        // Running is cleared and the dialog closed only while a live subscription exists. A second
        // call, or a call after the request finished, changes nothing here.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            running = false;
            CircularLoading.closeDialog(dialog);
        }
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * Does not stop the request or close the dialog. Pair it with cancelRequest() for that.
     */
    public void unBind() {
        dataCall = null;
    }


}

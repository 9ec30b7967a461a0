/*
 * Builds the TianJiaSouChangQuXiaoSouChang request from three Integer arguments and a String,
 * taken in that order.
 */
package com.calvabex.presenter.shangpin;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

public class TianJianShouChang_QuxiaoShouChangPresenter extends BasePresenter {

    public TianJianShouChang_QuxiaoShouChangPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... args) {
        // The String must be at index 3, and any other layout throws ClassCastException. Passing
        // fewer than four arguments throws ArrayIndexOutOfBoundsException.
        return NetworkManager.getInstance().create(AllUrls.class).TianJiaSouChangQuXiaoSouChang((Integer) args[0],(Integer)args[1],(Integer)args[2],(String)args[3]);
    }
}

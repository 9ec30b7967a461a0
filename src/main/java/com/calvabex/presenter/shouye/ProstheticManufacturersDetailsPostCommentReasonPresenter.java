/*
 * Presenter that passes an Integer and a String to AllUrls
 * prostheticManufacturersDetailsPostCommentReason and returns that request's Observable.
 */
package com.calvabex.presenter.shouye;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

//评论细项
public class ProstheticManufacturersDetailsPostCommentReasonPresenter extends BasePresenter {
    public ProstheticManufacturersDetailsPostCommentReasonPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... objects) {
        // Only the first two elements are read; extra values are ignored, and fewer than two throw
        // ArrayIndexOutOfBoundsException.
        Observable observable = NetworkManager.getInstance()
                .create(AllUrls.class).prostheticManufacturersDetailsPostCommentReason((Integer) objects[0], (String) objects[1]);
        return observable;
    }
}

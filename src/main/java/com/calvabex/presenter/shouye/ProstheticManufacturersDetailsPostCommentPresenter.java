/*
 * Presenter that forwards an Integer, a String, an Integer and two Strings, in that order, to
 * AllUrls prostheticManufacturersDetailsPostComment and returns its Observable.
 */
package com.calvabex.presenter.shouye;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

//发表评论
public class ProstheticManufacturersDetailsPostCommentPresenter extends BasePresenter {
    public ProstheticManufacturersDetailsPostCommentPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... objects) {
        // Indices 3 and 4 are Strings here, unlike the forum comment presenter, so reusing that
        // caller's array layout fails at the cast.
        Observable observable = NetworkManager.getInstance()
                .create(AllUrls.class).prostheticManufacturersDetailsPostComment((Integer) objects[0], (String) objects[1], (Integer) objects[2],(String) objects[3],(String) objects[4]);
        return observable;
    }
}

/*
 * Presenter that passes one Integer argument to AllUrls getToolbar and returns the resulting
 * Observable.
 */
package com.calvabex.presenter.shouye;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

public class GetToolBarPresenter extends BasePresenter {

    public GetToolBarPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }



    @Override
    protected Observable observable(Object... objects) {
        // Only objects[0] is read, so extra elements are ignored, while an empty array throws
        // ArrayIndexOutOfBoundsException.
        Observable observable = NetworkManager.getInstance()
                .create(AllUrls.class).getToolbar((Integer) objects[0]);
        return observable;
    }


}

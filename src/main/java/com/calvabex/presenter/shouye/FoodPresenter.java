/*
 * Supplies the parameterless Food request of the AllUrls service from NetworkManager as this
 * presenter's observable.
 */
package com.calvabex.presenter.shouye;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

public class FoodPresenter extends BasePresenter {

    public FoodPresenter(ICoreInfe mICoreInfe) {
        super(mICoreInfe);
    }

    /**
     * Any arguments passed in are ignored, so callers may pass none.
     */
    @Override
    protected Observable observable(Object... args) {
        return NetworkManager.getInstance().create(AllUrls.class).
                Food();
    }
}

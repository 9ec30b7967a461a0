/*
 * Builds the filtrateCondition request from two Integer arguments through the AllUrls service of
 * NetworkManager.getInstance().
 */
package com.calvabex.presenter.shangpin;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

public class FiltrateConditionPresenter extends BasePresenter {

    public FiltrateConditionPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... args) {
        // Both values must be Integer objects; a boxed Long such as 5L at either index throws
        // ClassCastException.
        return NetworkManager.getInstance().create(AllUrls.class).filtrateCondition((Integer) args[0],(Integer) args[1]);
    }
}

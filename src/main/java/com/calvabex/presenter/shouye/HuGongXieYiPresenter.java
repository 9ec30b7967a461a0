/*
 * Maps two positional arguments onto the HuGongXieYi request of the AllUrls service from
 * NetworkManager, as this presenter's observable.
 */
package com.calvabex.presenter.shouye;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

public class HuGongXieYiPresenter extends BasePresenter {

    public HuGongXieYiPresenter(ICoreInfe mICoreInfe) {
        super(mICoreInfe);
    }

    /**
     * Expects an Integer and then a String, and further arguments are ignored.
     */
    @Override
    protected Observable observable(Object... args) {
        return NetworkManager.getInstance().create(AllUrls.class).
                HuGongXieYi((Integer) args[0], (String) args[1]);
    }
}

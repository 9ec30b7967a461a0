/*
 * Supplies BasePresenter with an AllUrls.WoDeSouChang request built from four call arguments.
 */
package com.calvabex.presenter.wode;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

public class NursingWorkersPresenter extends BasePresenter {
    public NursingWorkersPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... args) {
        // Expects three Integers then a String; a wrong type or fewer than four arguments throws
        // here.
        return NetworkManager.getInstance().create(AllUrls.class).WoDeSouChang((Integer) args[0],(Integer) args[1],
                (Integer) args[2],(String) args[3]);
    }
}

/*
 * Maps three positional arguments onto the NurseWorkerRegInfo request of the AllUrls service from
 * NetworkManager, as this presenter's observable.
 */
package com.calvabex.presenter.shouye;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

public class NurseWorkerRegInfoPresenter extends BasePresenter {

    public NurseWorkerRegInfoPresenter(ICoreInfe mICoreInfe) {
        super(mICoreInfe);
    }

    /**
     * Order is Integer, String, Integer, and fewer than three arguments throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    protected Observable observable(Object... args) {
        return NetworkManager.getInstance().create(AllUrls.class).
                NurseWorkerRegInfo((Integer) args[0], (String) args[1], (Integer) args[2]);
    }
}

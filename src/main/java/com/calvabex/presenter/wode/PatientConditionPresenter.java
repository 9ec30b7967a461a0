/*
 * Maps three positional arguments onto the PatientCondition request of the AllUrls service from
 * NetworkManager, as this presenter's observable.
 */
package com.calvabex.presenter.wode;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

public class PatientConditionPresenter extends BasePresenter {

    public PatientConditionPresenter(ICoreInfe mICoreInfe) {
        super(mICoreInfe);
    }

    /**
     * Order is Integer, Integer, String, and swapping the first two compiles and runs but sends
     * each value in the other's place.
     */
    @Override
    protected Observable observable(Object... args) {
        return NetworkManager.getInstance().create(AllUrls.class).
                PatientCondition((Integer) args[0], (Integer) args[1], (String) args[2]);
    }
}

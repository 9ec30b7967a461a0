/*
 * Maps twenty-one positional arguments onto the ZuCeHuGong request of the AllUrls service from
 * NetworkManager, as this presenter's observable.
 */
package com.calvabex.presenter.yuehugong;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

public class RegisteredNursePresenter extends BasePresenter {

    public RegisteredNursePresenter(ICoreInfe mICoreInfe) {
        super(mICoreInfe);
    }

    /**
     * Strings sit at indexes 1 to 5, 12, 13 and 20, and every other index (0, 6 to 11 and 14 to
     * 19) must be an Integer, so a value in the wrong slot compiles but throws ClassCastException
     * here.
     */
    @Override
    protected Observable observable(Object... args) {
        return NetworkManager.getInstance().create(AllUrls.class).
                ZuCeHuGong((Integer) args[0],(String) args[1],(String) args[2],(String) args[3],(String) args[4],(String) args[5],
                        (Integer) args[6], (Integer) args[7], (Integer) args[8], (Integer) args[9],(Integer) args[10],(Integer) args[11],(String) args[12],
                        (String) args[13], (Integer) args[14], (Integer) args[15],(Integer) args[16],(Integer) args[17],(Integer) args[18],(Integer) args[19], (String) args[20]);
    }
}

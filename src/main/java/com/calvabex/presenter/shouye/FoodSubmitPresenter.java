/*
 * Maps nine positional arguments onto the FoodSubmit request of the AllUrls service from
 * NetworkManager, as this presenter's observable.
 */
package com.calvabex.presenter.shouye;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

public class FoodSubmitPresenter extends BasePresenter {

    public FoodSubmitPresenter(ICoreInfe mICoreInfe) {
        super(mICoreInfe);
    }

    /**
     * Order is String, String, three Integers, then four Strings, and a value of another type,
     * such as a Long, fails its cast with ClassCastException.
     */
    @Override
    protected Observable observable(Object... args) {
        return NetworkManager.getInstance().create(AllUrls.class).
                FoodSubmit((String) args[0], (String) args[1], (Integer) args[2], (Integer) args[3],(Integer) args[4],(String) args[5],(String) args[6],(String) args[7],(String) args[8]);
    }
}

/*
 * Builds the ShangPinXiangQing request from two Integer arguments through the AllUrls service of
 * NetworkManager.getInstance().
 */
package com.calvabex.presenter.shangpin;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

public class XiangQingPresenter extends BasePresenter {

    public XiangQingPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... args) {
        // Int literals autobox to Integer in the varargs array, so a call with (3, 7) arrives as
        // args[0]=3 and args[1]=7.
        return NetworkManager.getInstance().create(AllUrls.class).ShangPinXiangQing((Integer) args[0],(Integer) args[1]);
    }
}

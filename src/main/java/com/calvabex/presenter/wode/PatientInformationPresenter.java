/*
 * Forwards nine positional arguments to AllUrls.PatientInformation.
 */
package com.calvabex.presenter.wode;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

/**
 * 完善患者信息：参数依次为 uid、token、姓名、性别（"1" 男 / "2" 女）、年龄、病情（逗号分隔）、医院 id、科室 id、订单 id
 */
public class PatientInformationPresenter extends BasePresenter {

    public PatientInformationPresenter(ICoreInfe mICoreInfe) {
        super(mICoreInfe);
    }

    @Override
    protected Observable observable(Object... args) {
        // Indexes 0 and 6 to 8 must be Integer and indexes 1 to 5 String, so gender and age are
        // sent as text; for example, gender is "1", not 1.
        return NetworkManager.getInstance().create(AllUrls.class).
                PatientInformation((Integer) args[0], (String) args[1], (String) args[2], (String) args[3], (String) args[4],
                        (String) args[5], (Integer) args[6], (Integer) args[7], (Integer) args[8]);
    }
}

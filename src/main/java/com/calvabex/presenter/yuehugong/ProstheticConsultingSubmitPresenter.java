/*
 * Builds the technician booking submission from six positional arguments, cast and passed in order
 * to prostheticConsultingSubmit on the AllUrls service.
 */
package com.calvabex.presenter.yuehugong;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

/**
 * 提交技师预约：uid, token, 技师 id, 预约人姓名, 电话, 服务开始时间（秒）
 */
public class ProstheticConsultingSubmitPresenter extends BasePresenter {

    public ProstheticConsultingSubmitPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... args) {
        // The service start time at position 5 is cast to String, so callers must convert the
        // seconds value to text first.
        return NetworkManager.getInstance().create(AllUrls.class)
                .prostheticConsultingSubmit((Integer) args[0], (String) args[1], (Integer) args[2],
                        (String) args[3], (String) args[4], (String) args[5]);
    }
}

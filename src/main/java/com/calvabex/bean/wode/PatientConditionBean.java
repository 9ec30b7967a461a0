/*
 * Holds the condition names returned for a department as a list of strings, which is null when
 * absent.
 */
package com.calvabex.bean.wode;

import java.util.List;

/** 科室病情接口的返回（PatientInformationActivity） */
public class PatientConditionBean {
    private List<String> bingqing;

    public List<String> getBingqing() {
        return bingqing;
    }

    public void setBingqing(List<String> bingqing) {
        this.bingqing = bingqing;
    }
}

/*
 * A hospital with an int id, a name and a nested list of departments. Each department holds only
 * its own id and name.
 */
package com.calvabex.bean.shouye;

import java.util.List;

/** 医院科室接口的一家医院及其科室（RegisteredNurseActivity、PatientInformationActivity） */
public class Hospital {
    private int id;
    private String name;
    /**
     * Null when the reply lists no departments, so a picker built from it has to handle that
     * before iterating.
     */
    private List<DepartmentBean> department;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<DepartmentBean> getDepartment() {
        return department;
    }

    public void setDepartment(List<DepartmentBean> department) {
        this.department = department;
    }

    /** 科室 */
    public static class DepartmentBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}

/*
 * Wraps a list of contact entries. Each entry is Serializable because ContactAdapter passes it
 * whole as an Intent extra.
 */
package com.symetor.activity.pub.bean;

import java.io.Serializable;
import java.util.List;

public class ContactBean {
    /**
     * May be null if never filled; ContactAdapter treats a null list as no rows.
     */
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean implements Serializable {
        private String name;
        private String motto;
        private String occupation;
        private String employer;
        private String picture;
        private String contacts;
        private String contactsType;

        public String getName() {
            return name;
        }

        public String getMotto() {
            return motto;
        }

        public String getOccupation() {
            return occupation;
        }

        public String getEmployer() {
            return employer;
        }

        /**
         * ContactAdapter passes this to ShowImageUtil as the image path.
         */
        public String getPicture() {
            return picture;
        }

        public String getContacts() {
            return contacts;
        }

        public String getContactsType() {
            return contactsType;
        }
    }
}

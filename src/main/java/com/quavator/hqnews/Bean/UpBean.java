/*
 * Holds the parsed list of versions; the list is null when the reply lacks it, so check it before
 * taking the first entry.
 */
package com.quavator.hqnews.Bean;

import java.util.List;

/**
 * Reply of the version check: data[0] is the newest version.
 */
public class UpBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String appVersion;
        private String appPath;
        private String note;
        /**
         * isUpdate is text, while isLoading is a boxed Integer that stays null when absent, so
         * unboxing it unchecked throws NullPointerException.
         */
        private String isUpdate;
        private Integer isLoading;

        public String getAppVersion() {
            return appVersion;
        }

        public String getAppPath() {
            return appPath;
        }

        public String getNote() {
            return note;
        }

        public String getIsUpdate() {
            return isUpdate;
        }

        public Integer getIsLoading() {
            return isLoading;
        }
    }
}

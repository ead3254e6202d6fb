/*
 * The outer class only groups the nested type; DataBean holds each entry's name and icon
 * reference.
 */
package com.quavator.hqnews.Bean;

/**
 * A workbench entry.
 */
public class WorkBean {

    public static class DataBean {
        private String name;
        private String permIcon;

        public String getName() {
            return name;
        }

        public String getPermIcon() {
            return permIcon;
        }
    }
}

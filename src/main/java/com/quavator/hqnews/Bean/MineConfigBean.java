/*
 * Gson maps the reply's "list" object into ListBean. Its JSON keys "1" and "2" are not valid Java
 * field names, so @SerializedName binds them to _1 and _2. Entries of the first list carry a name,
 * icon image and jump address; entries of the second carry only a name and jump address. Any key
 * absent from the reply leaves its field null.
 */
package com.quavator.hqnews.Bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The entries of the user page: list 1 the grid, list 2 the rows below it.
 */
public class MineConfigBean {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        @SerializedName("1")
        private List<_1Bean> _1;
        @SerializedName("2")
        private List<_2Bean> _2;

        public List<_1Bean> get_1() {
            return _1;
        }

        public List<_2Bean> get_2() {
            return _2;
        }

        public static class _1Bean {
            private String name;

            public String getName() {
                return name;
            }

            private String iconImg;

            public String getIconImg() {
                return iconImg;
            }

            private String jumpUrl;

            public String getJumpUrl() {
                return jumpUrl;
            }
        }

        public static class _2Bean {
            private String name;

            public String getName() {
                return name;
            }

            private String jumpUrl;

            public String getJumpUrl() {
                return jumpUrl;
            }
        }
    }
}

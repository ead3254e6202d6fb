/*
 * Only the nesting is shown: DataBean and SignsBeanX hold no fields, and SignsBean carries a sign
 * type number and a sign id string, each with a getter.
 */
package com.quavator.hqnews.Bean;

/**
 * Postils (annotations) of a page.
 */
public class PostilDetailBean {

    public static class DataBean {

        public static class SignsBeanX {

            public static class SignsBean {
                private int signType;
                private String signId;

                public int getSignType() {
                    return signType;
                }

                public String getSignId() {
                    return signId;
                }
            }
        }
    }
}

/*
 * Holds one item of data with a comment count, plus either a comment type or an extra JSON string
 * depending on which constructor built it; content and signType can only be set through setters.
 */
package com.quavator.hqnews.Bean;

public class PostilBean {

    private String content;
    private int signType;
    private String data;
    private int commentsType;
    private int commentsNumber;

    private String extra; //根据不同类型不同参数json
    /**
     * extra stays null with this constructor.
     */
    public PostilBean(String data, int commentsType, int commentsNumber) {
        this.data = data;
        this.commentsType = commentsType;
        this.commentsNumber = commentsNumber;
    }

    /**
     * commentsType stays 0 with this constructor.
     */
    public PostilBean(String data, String extra, int commentsNumber) {
        this.data = data;
        this.extra = extra;
        this.commentsNumber = commentsNumber;
    }

    public int getSignType() {
        return signType;
    }

    public void setSignType(int signType) {
        this.signType = signType;
    }

    public int getCommentsType() {
        return commentsType;
    }

    public void setCommentsType(int commentsType) {
        this.commentsType = commentsType;
    }

    public int getCommentsNumber() {
        return commentsNumber;
    }

    public void setCommentsNumber(int commentsNumber) {
        this.commentsNumber = commentsNumber;
    }

    /**
     * Reads and writes the same commentsNumber field as getCommentsNumber and setCommentsNumber,
     * so the two accessor pairs always agree.
     */
    public int getcommentsNumber() {
        return commentsNumber;
    }

    public void setcommentsNumber(int commentsNumber) {
        this.commentsNumber = commentsNumber;
    }


    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }


    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

/*
 * Holds experience data for one person: a numeric score, a name and a grade as Strings, a display
 * name and an image URL. All are set through setters after default construction.
 */
package com.quavator.hqnews.Bean;

public class ExpGradeBean {

    /**
     * Score is an int while expGrade is a String. Nothing here derives one from the other.
     */
    private int expScore;
    private String expName;
    private String expGrade;
    private String personName;
    private String imgurl;

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public int getExpScore() {
        return expScore;
    }

    public void setExpScore(int expScore) {
        this.expScore = expScore;
    }

    public String getExpName() {
        return expName;
    }

    public void setExpName(String expName) {
        this.expName = expName;
    }

    public String getExpGrade() {
        return expGrade;
    }

    public void setExpGrade(String expGrade) {
        this.expGrade = expGrade;
    }
}

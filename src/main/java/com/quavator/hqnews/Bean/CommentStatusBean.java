/*
 * Holds the comment, zan and collect counts for one item, each beside a boolean status flag, plus
 * a String canLike and an int canComment. The single constructor sets every field, and setters can
 * change any of them later. No method links a count to its flag, so changing one never updates the
 * other.
 */
package com.quavator.hqnews.Bean;

public class CommentStatusBean {

    private int comment;

    private boolean commentStatus;

    private int zan;

    private boolean zanStatus;

    /**
     * Kept as a String, unlike the boolean status flags, so it carries whatever text the creator
     * passes, including null.
     */
    private String canLike;

    private int collect;

    private boolean collectStatus;

    private int canComment ;

    /**
     * Argument order differs from field order: canComment comes third, between commentStatus and
     * zan, so positional calls must follow this signature.
     */
    public CommentStatusBean(int comment, boolean commentStatus, int canComment, int zan, boolean zanStatus, String canLike, int collect, boolean collectStatus) {
        this.comment = comment;
        this.commentStatus = commentStatus;
        this.canComment = canComment;
        this.zan = zan;
        this.zanStatus = zanStatus;
        this.canLike = canLike;
        this.collect = collect;
        this.collectStatus = collectStatus;
    }

    /**
     * Returns the stored int unchanged. Nothing converts it to a boolean, so callers compare it
     * against the values they set.
     */
    public int isCanComment() {
        return canComment;
    }

    public void setCanComment(int canComment) {
        this.canComment = canComment;
    }

    public int getComment() {
        return comment;
    }

    public void setComment(int comment) {
        this.comment = comment;
    }

    public boolean getCommentStatus() {
        return commentStatus;
    }

    public void setCommentStatus(boolean commentStatus) {
        this.commentStatus = commentStatus;
    }

    public int getZan() {
        return zan;
    }

    public void setZan(int zan) {
        this.zan = zan;
    }

    public boolean getZanStatus() {
        return zanStatus;
    }

    public void setZanStatus(boolean zanStatus) {
        this.zanStatus = zanStatus;
    }

    public int getCollect() {
        return collect;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }

    public boolean getCollectStatus() {
        return collectStatus;
    }

    public void setCollectStatus(boolean collectStatus) {
        this.collectStatus = collectStatus;
    }

    public String getCanLike() {
        return canLike;
    }

    public void setCanLike(String canLike) {
        this.canLike = canLike;
    }

}

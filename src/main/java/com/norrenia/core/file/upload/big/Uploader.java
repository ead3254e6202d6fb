/*
 * Receives file Part objects one at a time, then done with md5 and size.
 */
package com.norrenia.core.file.upload.big;

public interface Uploader {
   public void upload(Part part);
   public void done(String md5, long size);
}

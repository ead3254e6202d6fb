package com.norrenia.core.file.upload.big;

/**
 * One part of a big upload handed to an Uploader.
 */
public class Part {
}

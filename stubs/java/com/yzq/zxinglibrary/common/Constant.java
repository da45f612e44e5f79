package com.yzq.zxinglibrary.common;

/** Stand-in for the zxing scanner library's result key: the decoded text comes back under it. */
public class Constant {
    public static final String CODED_CONTENT = "codedContent";
}

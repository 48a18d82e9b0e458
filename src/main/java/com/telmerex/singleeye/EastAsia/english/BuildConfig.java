package com.telmerex.singleeye.EastAsia.english;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}

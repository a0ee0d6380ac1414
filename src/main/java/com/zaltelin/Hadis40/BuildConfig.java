package com.zaltelin.Hadis40;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}

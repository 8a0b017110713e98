package com.vellevel.dualcam;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean(null);
}

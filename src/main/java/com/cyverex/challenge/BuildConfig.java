package com.cyverex.challenge;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
    public static boolean DEBUG = false;
}

/*
 * Holds shared tag and key strings, plus mutable static flags and Activity references that any
 * class can read or overwrite.
 */
package com.syrator.res;

import android.app.Activity;

public class Constants {
    public static boolean MAIN_LOAD =false;

    public static final String POSTER_TAG="poster";
    public static final String CAR_TAG="car";

    public static final String LOGIN_TAG="LOGIN_TAG";
    public static Activity loginClass;
    public static Activity mainClass;

    public static final String KEY_TagAlias="KEY_TagAlias";
    public static final String KEY_OUT_TagAlias="KEY_OUT_TagAlias";
    public static final String HOME_MSG_PAY_RESULT="HOME_MSG_PAY_RESULT";


}

package com.android.mi;

import android.app.Activity;

/** The base activity of the game screen. */
public class MiActivity extends Activity {
}

package com.android.gs.mi;

/** An ad's result: 1 shown, 2 closed, 3 failed, 4 clicked, 5 completed. */
public interface AdCallback {
    void result(int code);
}

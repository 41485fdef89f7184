// Stand-in for the Xiaomi game-center SDK's sign-in listener (a sign-in service, not rebuilt).
package com.xiaomi.gamecenter.sdk;

public interface OnLoginProcessListener {
    int LOGIN_SUCCESS = 0;
    /** Play is refused for this account. */
    int LOGIN_REFUSED = -1;

    void finishLoginProcess(int code, String uid);
}

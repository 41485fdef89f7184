/*
 * Callback with a success method and a failure method, shaped like MiAdCallback.
 */
package com.game.BallBlast;

public interface MyAdCallback {
    void onSuccess();

    void onFailed();
}

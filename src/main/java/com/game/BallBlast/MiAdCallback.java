/*
 * Callback with one method for a successful outcome and one for a failed one.
 */
package com.game.BallBlast;

public interface MiAdCallback {
    void onSuccess();

    void onFailed();
}

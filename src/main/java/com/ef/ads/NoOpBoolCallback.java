package com.ef.ads;

public class NoOpBoolCallback implements Callbacks.BooleanCallback {
    @Override
    public void onResult(boolean value) {
    }
}

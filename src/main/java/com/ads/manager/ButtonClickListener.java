package com.ads.manager;

import android.view.View;

public class ButtonClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        AdManager.resetDisplayCount();
    }
}

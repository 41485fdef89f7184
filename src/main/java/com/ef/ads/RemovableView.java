package com.ef.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** An ad view the player can close (see com.ads.manager.ViewRemover). */
public class RemovableView extends FrameLayout {
    public RemovableView(Context context) {
        super(context);
    }
}

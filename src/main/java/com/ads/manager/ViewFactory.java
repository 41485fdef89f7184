package com.ads.manager;

import android.content.Context;
import android.widget.TextView;

public final class ViewFactory {

    public static TextView createTextView(Context context, int viewId) {
        TextView tv = new TextView(context);
        tv.setId(viewId);
        return tv;
    }
}

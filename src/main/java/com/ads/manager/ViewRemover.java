package com.ads.manager;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.ef.ads.RemovableView;

import java.util.Objects;

public class ViewRemover implements View.OnClickListener {
    public final RemovableView view;

    public ViewRemover(RemovableView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        View target = this.view;
        Objects.requireNonNull(target);
        try {
            ViewParent parent = target.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(target);
            }
        } catch (Throwable ignored) {
        }
    }
}

/*
 * Base class for the library's dialogs. The first show triggers onCreate, which strips the title
 * bar and loads the subclass layout from layoutId(). It then binds ButterKnife fields, makes the
 * window transparent, full-width and placed by getGravity(), and only then calls
 * processingLogic(). Subclasses supply the layout and the setup logic and may override the
 * gravity.
 */
package com.simple.library.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

/**
 * 第一次 show 时加载布局、绑定控件并执行 processingLogic
 */
public abstract class BaseDialog extends Dialog {

    /**
     * Context passed to the constructor, kept for subclasses; the Dialog superclass holds its own
     * reference as well.
     */
    protected Context context;

    public BaseDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before setContentView, or the platform throws; the binding
        // must come after it so the views exist.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutId());
        ButterKnife.bind(this);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Window settings are applied after the content is set, so the layout is measured at
        // match-parent width and wrap-content height.
        window.setGravity(getGravity());
        processingLogic();
    }

    /**
     * Override to move the dialog, for example return Gravity.BOTTOM for a bottom sheet style.
     */
    protected int getGravity() {
        return Gravity.CENTER;
    }

    protected abstract int layoutId();

    protected abstract void processingLogic();
}

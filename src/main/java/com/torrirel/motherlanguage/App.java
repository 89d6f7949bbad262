/*
 * Application subclass that keeps a static reference to itself and, at startup, initializes the QR
 * scanning library, turns library logging off and initializes the recorder.
 */
package com.torrirel.motherlanguage;

import android.app.Application;

import com.blankj.utilcode.util.LogUtils;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;
import com.zlw.main.recorderlib.RecordManager;

public class App extends Application {

    private static App app;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        ZXingLibrary.initDisplayOpinion(this);
        LogUtils.getConfig().setLogSwitch(false);
        RecordManager.getInstance().init(this,true);
    }

    /**
     * Returns null until onCreate has run.
     */
    public static App getInstance() {
        return app;
    }

}

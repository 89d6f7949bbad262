/*
 * One eagerly built instance holds four volatile fields that successive MIX tasks and their probe
 * threads read and write; volatile makes each write visible to other threads at once, without
 * locks.
 */
package com.tencent.cloud.libqcloudtts.engine;

/**
 * The MIX mode state shared by successive MixTasks and their probe threads.
 */
class MixTaskState {
    /**
     * Created when the class loads, so getInstance needs no locking and never returns null.
     */
    private static final MixTaskState sInstance = new MixTaskState();
    private volatile boolean mIsOfflineTask;
    /** Epoch seconds of the switch to offline; 0 or below when none. */
    private volatile long mSwitchOfflineTime;
    /**
     * Both remaining flags, like mIsOfflineTask, start false until a task sets them.
     */
    private volatile boolean mExceedMaxLimitFlag;
    private volatile boolean mCheckNetworkingFlag;

    static MixTaskState getInstance() {
        return sInstance;
    }

    boolean getIsOfflineTask() {
        return mIsOfflineTask;
    }

    void setIsOfflineTask(boolean isOfflineTask) {
        mIsOfflineTask = isOfflineTask;
    }

    long getSwitchOfflineTime() {
        return mSwitchOfflineTime;
    }

    void setSwitchOfflineTime(long switchOfflineTime) {
        mSwitchOfflineTime = switchOfflineTime;
    }

    boolean getExceedMaxLimitFlag() {
        return mExceedMaxLimitFlag;
    }

    void setExceedMaxLimitFlag(boolean exceedMaxLimitFlag) {
        mExceedMaxLimitFlag = exceedMaxLimitFlag;
    }

    boolean getCheckNetworkingFlag() {
        return mCheckNetworkingFlag;
    }

    void setCheckNetworkingFlag(boolean checkNetworkingFlag) {
        mCheckNetworkingFlag = checkNetworkingFlag;
    }
}

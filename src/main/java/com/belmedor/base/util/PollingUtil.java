/*
 * Runs tasks repeatedly on a given Handler. Each caller-supplied Runnable is wrapped in a task
 * that reposts itself after each run, and a map from caller Runnable to wrapper lets endPolling
 * find and cancel the right chain.
 */
package com.belmedor.base.util;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

/**
 * 在给定Handler上按固定间隔反复执行任务（实时公交、充电状态等轮询）。
 */
public class PollingUtil {
    private final Handler mHanlder;
    /**
     * Keyed by the caller's Runnable, so polling is started and stopped with the same object. Only
     * one wrapper per key exists at a time.
     */
    private final Map<Runnable, Runnable> mTaskMap = new HashMap<>();

    public PollingUtil(Handler handler) {
        mHanlder = handler;
    }

    /**
     * @param runnable      任务
     * @param interval      间隔（毫秒）
     * @param runImmediately 是否先立即执行一次
     */
    public void startPolling(final Runnable runnable, final long interval, boolean runImmediately) {
        // 同一任务重复开始时先停掉旧的，保证只有一条轮询
        endPolling(runnable);
        if (runImmediately) {
            // The immediate run happens synchronously on the calling thread, not on the Handler.
            runnable.run();
        }
        Runnable task = new Runnable() {
            @Override
            public void run() {
                runnable.run();
                // The next run is posted only after this one returns, so runs are spaced by the
                // interval plus the task's own run time.
                mHanlder.postDelayed(this, interval);
            }
        };
        mTaskMap.put(runnable, task);
        // The first scheduled run waits one full interval, even when runImmediately already ran
        // the task.
        mHanlder.postDelayed(task, interval);
    }

    public void startPolling(Runnable runnable, int interval, boolean runImmediately) {
        startPolling(runnable, (long) interval, runImmediately);
    }

    public void endPolling(Runnable runnable) {
        // An unknown or already-stopped Runnable finds no wrapper, so the call does nothing.
        Runnable task = mTaskMap.remove(runnable);
        if (task != null) {
            mHanlder.removeCallbacks(task);
        }
    }
}

/*
 * Holds a scheduled thread pool in executor, built by the constructor with number as its core
 * thread count, for tasks to be submitted or scheduled on.
 */
package com.sysaro.android.zxlib.tool;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class ZxThreadPoolTool {

    public ScheduledExecutorService executor;

    public enum Type {
        FixedThread,  /*顾定线程个数*/
        CachedThread, /*线程不固定*/
        SingleThread; /*单个线程*/
    }

    public ZxThreadPoolTool(Type type, int number) {
        // newScheduledThreadPool throws IllegalArgumentException for a negative number; zero is
        // accepted.
        executor = Executors.newScheduledThreadPool(number);
        switch(type) {
            case FixedThread:
                Executors.newFixedThreadPool(number);
                break;
            case SingleThread:
                Executors.newSingleThreadExecutor();
                break;
            case CachedThread:
                Executors.newCachedThreadPool();
                break;
            default:
                break;
        }
    }
}

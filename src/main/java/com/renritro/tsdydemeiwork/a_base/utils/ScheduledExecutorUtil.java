/*
 * Runs a one-thread fixed-rate timer that sends HandlerMessType.SMSCODETIMER to the given Handler,
 * first at once and then every timer milliseconds, until stopSMSTastk shuts it down.
 */
package com.renritro.tsdydemeiwork.a_base.utils;

import android.os.Handler;
import android.support.test.espresso.core.deps.guava.util.concurrent.ThreadFactoryBuilder;

import com.renritro.tsdydemeiwork.a_base.params.HandlerMessType;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ScheduledExecutorUtil {

    /**
     * Each smsTask replaces this, so stopSMSTastk reaches only the latest executor.
     */
    private static ScheduledExecutorService stpeSMS = null;

    /**
     * 验证码界面 发送验证码后开启的任务,执行相应的操作（定时器）
     *
     * @param timer
     */
    public static void smsTask(int timer, final Handler mHandler) {
        stpeSMS = new ScheduledThreadPoolExecutor(1,
                new ThreadFactoryBuilder().setNameFormat("SMSTask-%d").build());
        // timer must be positive, or scheduleAtFixedRate throws IllegalArgumentException.
        stpeSMS.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(HandlerMessType.SMSCODETIMER);

            }
        }, 0, timer, TimeUnit.MILLISECONDS);
    }

    public static void stopSMSTastk() {
        if (stpeSMS != null) {
            LogUtil.printD("stpeSMS 任务已停止");
            // Shutdown drops further periodic runs under the executor's default policy.
            stpeSMS.shutdown();
        }
    }
}

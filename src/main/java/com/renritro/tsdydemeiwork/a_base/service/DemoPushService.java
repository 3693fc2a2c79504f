/*
 * A started service only: onBind returns null, so a client that binds gets no interface.
 */
package com.renritro.tsdydemeiwork.a_base.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 个推推送服务，由 PushManager.initialize 启动
 */
public class DemoPushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

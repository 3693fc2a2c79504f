// Stand-in for Getui's PushManager: gives this install a generated client id, hands it to the registered GTIntentService, keeps alias bindings in memory.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private String clientId;
    private Class<? extends GTIntentService> intentService;
    private final Set<String> aliases = new HashSet<>();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public synchronized void initialize(Context context, Class<? extends Service> pushService) {
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
        }
        deliverClientId(context);
    }

    public synchronized void registerPushIntentService(Context context, Class<? extends GTIntentService> service) {
        intentService = service;
        deliverClientId(context);
    }

    /** Once both calls are made, the intent service gets the client id on the main thread. */
    private void deliverClientId(final Context context) {
        if (clientId == null || intentService == null) {
            return;
        }
        final String cid = clientId;
        final Class<? extends GTIntentService> service = intentService;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    service.newInstance().onReceiveClientId(context, cid);
                } catch (InstantiationException | IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
    }

    public synchronized boolean bindAlias(Context context, String alias) {
        return aliases.add(alias);
    }

    /** For tests: whether the alias is bound now. */
    public static boolean isAliasBound(String alias) {
        synchronized (INSTANCE) {
            return INSTANCE.aliases.contains(alias);
        }
    }

    public synchronized boolean unBindAlias(Context context, String alias, boolean isSelf) {
        return aliases.remove(alias);
    }
}

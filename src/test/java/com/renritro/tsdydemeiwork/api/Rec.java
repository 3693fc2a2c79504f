package com.renritro.tsdydemeiwork.api;

import com.renritro.tsdydemeiwork.Backend;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Test support: a view (contract View interfaces) or OnHttpCallBack that records the last arguments of each method called on it. */
final class Rec implements InvocationHandler {
    private final Map<String, Object[]> calls = new ConcurrentHashMap<>();
    private final Object proxy;

    Rec(Class<?>... types) {
        proxy = Proxy.newProxyInstance(types[0].getClassLoader(), types, this);
    }

    @SuppressWarnings("unchecked")
    <T> T as() {
        return (T) proxy;
    }

    @Override
    public Object invoke(Object p, Method m, Object[] a) {
        if (m.getDeclaringClass() == Object.class) return m.getName().equals("equals") ? p == a[0] : m.getName().equals("hashCode") ? System.identityHashCode(p) : "Rec";
        calls.put(m.getName(), a == null ? new Object[0] : a);
        return null;
    }

    /** Runs the main looper until the method is called; returns (and forgets) its arguments. */
    Object[] all(String method) {
        Backend.await(method, () -> calls.containsKey(method));
        return calls.remove(method);
    }

    @SuppressWarnings("unchecked")
    <T> T await(String method) {
        return (T) all(method)[0];
    }
}

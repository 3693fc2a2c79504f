package com.igexin.push.core.b;

/**
 * Task that passes values from {@link com.igexin.push.core.g} to its owning {@link g} and then calls {@code f()} on it.
 */
class y extends com.igexin.push.b.d {

    final g a;

    y(g outer) {
        a = outer;
    }

    @Override
    public void a() {
        // Values go to the instance returned by g.a(), but f() runs on the owning g held in a.
        // These need not be the same object.
        g instance = g.a();
        g.access$3200(instance, c_3, 2, com.igexin.push.core.g.y);
        g.access$4000(
                instance,
                c_3,
                1,
                g.access$4100(a, String.valueOf(com.igexin.push.core.g.q_2)));

        g.access$4000(
                instance,
                c_3,
                20,
                g.access$4100(a, com.igexin.push.core.g.r));
        a.f();
    }


}

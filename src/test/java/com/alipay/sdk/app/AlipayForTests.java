package com.alipay.sdk.app;

/** Test-only: switches the Alipay stand-in between paid and unpaid. */
public final class AlipayForTests {
    private AlipayForTests() {
    }

    public static void paid(boolean paid) {
        PayTask.paidForTests = paid;
    }
}

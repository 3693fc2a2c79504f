// Stand-in for the ThreadFactoryBuilder that espresso-core 2.2 repackages from Guava (not served by Maven Central).
package android.support.test.espresso.core.deps.guava.util.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class ThreadFactoryBuilder {
    private String nameFormat;

    /**
     * Guava throws here on a bad or null format; this stub checks nothing.
     */
    public ThreadFactoryBuilder setNameFormat(String nameFormat) {
        this.nameFormat = nameFormat;
        return this;
    }

    public ThreadFactory build() {
        final String format = nameFormat;
        final AtomicLong count = new AtomicLong();
        final ThreadFactory base = Executors.defaultThreadFactory();
        return new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = base.newThread(r);
                if (format != null) {
                    thread.setName(String.format(format, count.getAndIncrement()));
                }
                return thread;
            }
        };
    }
}

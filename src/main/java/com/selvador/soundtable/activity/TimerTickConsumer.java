package com.selvador.soundtable.activity;

import c.a.l.e_2;

/**
 * Ignores every value; MainActivity passes INSTANCE as J's first argument.
 */
final class TimerTickConsumer<T> implements e_2<Long> {
    public static final TimerTickConsumer INSTANCE = new TimerTickConsumer();

    TimerTickConsumer() {
    }

    public final void a(Long l) {
    }
}

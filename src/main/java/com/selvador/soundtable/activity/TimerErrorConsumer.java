package com.selvador.soundtable.activity;

import c.a.l.e_2;

/**
 * Ignores every Throwable; MainActivity passes INSTANCE as J's second argument.
 */
final class TimerErrorConsumer<T> implements e_2<Throwable> {
    public static final TimerErrorConsumer INSTANCE = new TimerErrorConsumer();

    TimerErrorConsumer() {
    }

    public final void a(Throwable th) {
    }
}

package com.selvador.soundtable.activity;

import io.reactivex.functions.Consumer;

/**
 * Ignores every Throwable; MainActivity passes INSTANCE as subscribe's second argument.
 */
final class TimerErrorConsumer<T> implements Consumer<Throwable> {
    public static final TimerErrorConsumer INSTANCE = new TimerErrorConsumer();

    TimerErrorConsumer() {
    }

    public final void accept(Throwable throwable) {
    }
}

package com.selvador.soundtable.activity;

import io.reactivex.functions.Consumer;

/**
 * Ignores every value; MainActivity passes INSTANCE as subscribe's first argument.
 */
final class TimerTickConsumer<T> implements Consumer<Long> {
    public static final TimerTickConsumer INSTANCE = new TimerTickConsumer();

    TimerTickConsumer() {
    }

    public final void accept(Long tick) {
    }
}

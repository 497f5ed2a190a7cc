/*
 * Accepts an error from the deferred-write timer in writeNext and ignores it.
 */
package com.selvador.soundtable.service

import io.reactivex.functions.Consumer

internal object DelayedWriteErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
    }
}

/*
 * Accepts an error from the reconnect scan timer and ignores it.
 */
package com.selvador.soundtable.service

import io.reactivex.functions.Consumer

internal object ScanTimeoutErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
    }
}

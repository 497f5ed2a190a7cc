/*
 * Accepts an error from the connect-timeout timer and ignores it.
 */
package com.selvador.soundtable.service

import io.reactivex.functions.Consumer

internal object ConnectTimeoutErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
    }
}

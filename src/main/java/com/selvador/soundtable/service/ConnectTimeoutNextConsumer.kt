/*
 * Accepts the connect-timeout timer's single tick and ignores it; the timer's completion action
 * does the work.
 */
package com.selvador.soundtable.service

import io.reactivex.functions.Consumer

internal object ConnectTimeoutNextConsumer : Consumer<Long> {
    override fun accept(it: Long) {
    }
}

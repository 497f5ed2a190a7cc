/*
 * Accepts the scan timer's tick and ignores it; the timer's completion action stops the scan.
 */
package com.selvador.soundtable.service

import io.reactivex.functions.Consumer

// 扫描超时监听器
internal object ScanTimeoutNextConsumer : Consumer<Long> {
    override fun accept(t: Long?) {

    }
}

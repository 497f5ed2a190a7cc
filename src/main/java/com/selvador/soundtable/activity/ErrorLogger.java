/*
 * Shared error consumer for the location permission request. It logs the throwable's message at
 * debug level through Logger.
 */
package com.selvador.soundtable.activity;

import com.orhanobut.logger.Logger;

import io.reactivex.functions.Consumer;

final class ErrorLogger implements Consumer<Throwable> {
   public static final ErrorLogger INSTANCE = new ErrorLogger();

   @Override
   public final void accept(Throwable throwable) {
      Logger.d("doOnError: " + throwable.getMessage() + " ");
   }
}

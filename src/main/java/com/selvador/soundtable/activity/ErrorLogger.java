package com.selvador.soundtable.activity;

import b.b.a.f;

import c.a.l.e_2;

/**
 * Logs failures of the location permission request; after an error the scan is not restarted.
 */
final class ErrorLogger implements e_2<Throwable> {
   public static final ErrorLogger INSTANCE = new ErrorLogger();

   @Override
   public final void a(Throwable throwable) {
      f.b("doOnError: " + throwable.getMessage() + " ");
   }
}

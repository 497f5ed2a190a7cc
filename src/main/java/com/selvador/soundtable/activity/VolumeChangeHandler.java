package com.selvador.soundtable.activity;

import com.selvador.soundtable.base.AppContent;
import com.selvador.soundtable.j.SoundCommands;
import com.selvador.soundtable.view.IntervalCallBackSeekBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Volume seek bar callback. invoke receives the seek bar, changing and fromUser in that order.
 */
final class VolumeChangeHandler extends Lambda implements Function3 {
   public static final VolumeChangeHandler INSTANCE = new VolumeChangeHandler();

   @Override
   public Object invoke(Object seekBar, Object changing, Object fromUser) {
      this.onVolumeChanged((IntervalCallBackSeekBar) seekBar, ((Boolean) changing).booleanValue(), ((Boolean) fromUser).booleanValue());
      return Unit.INSTANCE;
   }

   /**
    * Only a change by the user sends a volume command, while every change stores the seek bar
    * progress; changing is unused.
    */
   public final void onVolumeChanged(IntervalCallBackSeekBar seekBar, boolean changing, boolean fromUser) {
      if (fromUser) {
         SoundCommands.companion.sendVolume(seekBar.getProgress());
      }

      AppContent.Companion.getInstance().getDeviceState().setVolume(seekBar.getProgress());
   }

   VolumeChangeHandler() {
      super(3);
   }
}

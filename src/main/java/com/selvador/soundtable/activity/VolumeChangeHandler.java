package com.selvador.soundtable.activity;

import com.selvador.soundtable.base.AppContent;
import com.selvador.soundtable.j.SoundCommands;
import com.selvador.soundtable.view.IntervalCallBackSeekBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Volume seek bar callback. invoke receives the seek bar, fromUser and isFromClick in that order.
 */
final class VolumeChangeHandler extends Lambda implements Function3 {
   public static final VolumeChangeHandler INSTANCE = new VolumeChangeHandler();

   @Override
   public Object invoke(Object seekBar, Object fromUser, Object isFromClick) {
      this.onVolumeChanged((IntervalCallBackSeekBar) seekBar, ((Boolean) fromUser).booleanValue(), ((Boolean) isFromClick).booleanValue());
      return Unit.INSTANCE;
   }

   /**
    * Only a click sends a volume command, while every change stores the seek bar progress;
    * fromUser is unused.
    */
   public final void onVolumeChanged(IntervalCallBackSeekBar seekBar, boolean fromUser, boolean isFromClick) {
      if (isFromClick) {
         SoundCommands.companion.sendVolume(seekBar.getProgress());
      }

      AppContent.Companion.getInstance().getDeviceState().setVolume(seekBar.getProgress());
   }

   VolumeChangeHandler() {
      super(3);
   }
}

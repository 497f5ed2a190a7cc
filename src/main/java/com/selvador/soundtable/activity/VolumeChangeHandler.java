package com.selvador.soundtable.activity;

import com.selvador.soundtable.base.AppContent;
import com.selvador.soundtable.j.SoundCommands;
import com.selvador.soundtable.view.IntervalCallBackSeekBar;

import e.m;
import e.p.c.d_2;
import e.p.d.j;

/**
 * Volume seek bar callback. b receives the seek bar, fromUser and isFromClick in that order.
 */
final class VolumeChangeHandler extends j implements d_2 {
   public static final VolumeChangeHandler INSTANCE = new VolumeChangeHandler();

   @Override
   public Object b(Object seekBar, Object fromUser, Object isFromClick) {
      this.onVolumeChanged((IntervalCallBackSeekBar) seekBar, ((Boolean) fromUser).booleanValue(), ((Boolean) isFromClick).booleanValue());
      return m.a;
   }

   /**
    * Only a click sends a volume command, while every change stores the seek bar progress;
    * fromUser is unused.
    */
   public final void onVolumeChanged(IntervalCallBackSeekBar seekBar, boolean fromUser, boolean isFromClick) {
      if (isFromClick) {
         SoundCommands.companion.sendVolume(AppContent.Companion.getInstance().getDeviceInfo().getVolume());
      }

      AppContent.Companion.getInstance().getDeviceInfo().setVolume(seekBar.getProgress());
   }

   VolumeChangeHandler() {
      super(3);
   }
}

/*
 * Fills the EQ mode grid from EqFragment's names and lets a tap switch the mode: it stores the
 * position in the shared device state, rebinds every cell so only the chosen one shows as
 * selected, redraws the fragment's curve and mask, and sends the matching device code.
 */
package com.selvador.soundtable.equalizer

import android.content.Context
import androidx.annotation.LayoutRes
import com.selvador.soundtable.R
import com.selvador.soundtable.adapter.BaseBindingAdapter
import com.selvador.soundtable.base.AppContent
import com.selvador.soundtable.binding.EqItemBaseBinding
import com.selvador.soundtable.j.SoundCommands

/**
 * EQ模式列表adapter
 */
class EqModeAdapter(context: Context?,
                    @LayoutRes layoutId: Int,
                    items: List<String>,
                    private val fragment: EqFragment) : BaseBindingAdapter<String, EqItemBaseBinding>(context, layoutId, items) {

    override fun bindItem(binding: EqItemBaseBinding, item: String, position: Int) {
        binding.itemEqTv.text = item
        binding.background.setImageResource(if (position == AppContent.instance.deviceState.eqMode) R.mipmap.eq_mode_select else R.mipmap.eq_mode_normal)
        binding.rootLayout.setOnClickListener {
            AppContent.instance.deviceState.eqMode = position
            notifyDataSetChanged()
            fragment.binding.eqBezier.setProgress(EqFragment.presets[AppContent.instance.deviceState.eqMode])
            fragment.updateMask()
            // modeCodes turns the position into the device code; tapping Pop at position 0 sends
            // 1.
            SoundCommands.companion.sendEqMode(EqFragment.modeCodes[position])
        }
    }
}

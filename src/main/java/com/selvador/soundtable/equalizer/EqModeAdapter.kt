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
                    @LayoutRes rId: Int,
                    items: List<String>,
                    private val fragment: EqFragment) : BaseBindingAdapter<String, EqItemBaseBinding>(context, rId, items) {

    override fun bindItem(v: EqItemBaseBinding, t: String, c: Int) {
        v.itemEqTv.text = t
        v.background.setImageResource(if (c == AppContent.instance.deviceState.eqMode) R.mipmap.eq_mode_select else R.mipmap.eq_mode_normal)
        v.rootLayout.setOnClickListener {
            // Stores the list position; the device code is looked up separately below.
            AppContent.instance.deviceState.eqMode = c
            // Rebinds every item so that the previous selection loses its highlight.
            notifyDataSetChanged()
            fragment.binding.eqBezier.setProgress(EqFragment.presets[AppContent.instance.deviceState.eqMode])
            fragment.updateMask()
            // The device receives the mapped code, not the position: tapping Pop at position 0
            // sends 1.
            SoundCommands.companion.sendEqMode(EqFragment.modeIndexes[c])
        }
    }
}

package com.selvador.soundtable.base

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Base of the main pager's pages. onFragmentVisible runs each time the page is shown: when the
 * pager selects it and when the screen resumes with it selected.
 */
abstract class BaseFragment : Fragment() {

    val TAG: String = javaClass.simpleName

    fun getColor(id: Int) = ContextCompat.getColor(requireContext(), id)

    open fun onFragmentVisible() {}

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isResumed) onFragmentVisible()
    }

    override fun onResume() {
        super.onResume()
        if (userVisibleHint) onFragmentVisible()
    }
}

/*
 * Base fragment that holds a binding built by the subclass only between onCreateView and
 * onDestroyView. Reading binding outside that window throws, and clearing the field lets the old
 * view hierarchy be released after destruction.
 */
package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BindingFragment<VB : ViewBinding> : Fragment() {

    private var _binding: VB? = null

    val binding: VB
        get() = checkNotNull(_binding) { "Binding accessed after onDestroyView" }

    /**
     * Child creates its ViewBinding here.
     */
    protected abstract fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): VB

    /**
     * Final, so subclasses supply their layout only through inflateBinding and cannot skip storing
     * the binding.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}

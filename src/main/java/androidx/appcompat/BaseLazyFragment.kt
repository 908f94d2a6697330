/*
 * Inflates a binding each time the view is created and ties first visibility to that view:
 * onCreateView resets firstVisible, and the next onResume clears it and calls
 * onFragmentFirstVisible. The view model is resolved once per fragment instance through
 * viewModelClass.
 */
package androidx.appcompat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.model.BaseViewModel

/**
 * Base of the app's tab and page fragments. The view is getLayoutId()'s layout, bound in
 * mDataBinding; mViewModel is made when VM is a concrete class. onFragmentFirstVisible runs once
 * for each view, on its first resume, so pages that are not shown load nothing.
 */
abstract class BaseLazyFragment<DB : ViewDataBinding, VM : BaseViewModel<*>> : Fragment() {

    protected lateinit var mDataBinding: DB

    private var viewModel: VM? = null

    /** The view model; only made when VM names a concrete class. */
    @Suppress("UNCHECKED_CAST")
    protected val mViewModel: VM get() = viewModel as VM

    private var firstVisible = true

    abstract fun getLayoutId(): Int

    /** The page is shown for the first time: load and bind it here. */
    open fun onFragmentFirstVisible() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mDataBinding = DataBindingUtil.inflate<DB>(inflater, getLayoutId(), container, false)
            ?: throw IllegalStateException("layout ${getLayoutId()} is not a binding layout")
        // Bound to the view's lifecycle, so observers stop when the view is destroyed, even if the
        // fragment lives on.
        mDataBinding.lifecycleOwner = viewLifecycleOwner
        // Kept across view re-creation, so a fragment that returns from the back stack reuses its
        // view model.
        if (viewModel == null) {
            @Suppress("UNCHECKED_CAST")
            viewModel = viewModelClass(this, BaseLazyFragment::class.java)?.let { ViewModelProvider(this)[it] } as VM?
        }
        // Reset for each new view, so a re-created view runs onFragmentFirstVisible again on its
        // next resume.
        firstVisible = true
        return mDataBinding.root
    }

    override fun onResume() {
        super.onResume()
        if (firstVisible) {
            firstVisible = false
            onFragmentFirstVisible()
        }
    }
}

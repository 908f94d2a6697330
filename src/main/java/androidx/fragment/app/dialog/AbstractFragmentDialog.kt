/*
 * Sets up a data-bound DialogFragment in lifecycle order. onCreate fixes the style and Back
 * behaviour, and onCreateView inflates layoutId into mDataBinding. onViewCreated then calls the
 * subclass's initView, and onStart shapes the window. mDataBinding is non-null only between
 * onCreateView and onDestroyView. Subclasses store their inputs in fields before show and read
 * them in initView.
 */
package androidx.fragment.app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * Base of the app's dialogs: the view is layoutId's layout, bound in mDataBinding, then initView
 * runs. cancelable lets Back close the dialog, cancelOnTouchOutside a tap beside it.
 */
abstract class AbstractFragmentDialog<B : ViewDataBinding>(
    private val cancelable: Boolean,
    private val cancelOnTouchOutside: Boolean
) : DialogFragment() {

    abstract val layoutId: Int

    /**
     * Read only in onStart, along with isBackgroundDim, so a change takes effect the next time the
     * dialog starts.
     */
    open var animType: FragmentDialogAnimType = FragmentDialogAnimType.CENTER

    /** Whether the screen behind the dialog is dimmed. */
    open var isBackgroundDim: Boolean = false

    /**
     * Null before onCreateView and after onDestroyView, so every use has to check it.
     */
    var mDataBinding: B? = null

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Removes the title bar; theme 0 keeps the default theme for that style.
        setStyle(STYLE_NO_TITLE, 0)
        // Controls only the Back press. Touch-outside is set in onStart, because the Dialog does
        // not exist yet at this point.
        isCancelable = cancelable
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mDataBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Ties LiveData bound in the layout to the view's lifecycle, so updates stop when the view
        // is destroyed.
        mDataBinding?.lifecycleOwner = viewLifecycleOwner
        return mDataBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onStart() {
        super.onStart()
        // With no Dialog there is no window, and none of the window setup below runs.
        val window = dialog?.window ?: return
        dialog?.setCanceledOnTouchOutside(cancelOnTouchOutside)
        // A transparent window background means only the layout's own drawing shows around the
        // content.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Example: BOTTOM_IN gives full width, bottom gravity and the input-method slide
        // animation. CENTER gives full width, centred, with the dialog animation.
        val bottom = animType == FragmentDialogAnimType.BOTTOM_IN
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(if (bottom) Gravity.BOTTOM else Gravity.CENTER)
        window.setWindowAnimations(
            if (bottom) android.R.style.Animation_InputMethod else android.R.style.Animation_Dialog
        )
        if (isBackgroundDim) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // A dim amount of 0.6 darkens the content behind the dialog by 60 percent.
            window.setDimAmount(0.6f)
        } else {
            // Cleared explicitly, so dimming from the dialog theme does not apply.
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding, so the fragment keeps no views after its view is gone.
        mDataBinding = null
    }

    /** Closes the dialog; safe before it is shown, while it is built and after state is saved. */
    fun disMissDialog() {
        if (isAdded) {
            dismissAllowingStateLoss()
        }
    }
}

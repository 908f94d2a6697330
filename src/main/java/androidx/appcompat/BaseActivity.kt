/*
 * Gives each activity a data binding and an optional view model built from its generic type
 * arguments, and registers it with ActivityManager for its whole life. watchNetwork hooks one
 * default-network callback per application context and feeds netWorkMonitor. Each activity
 * observes netWorkMonitor from onCreate and forwards its values to networkStatusMonitor.
 * viewModelClass finds VM by reflection over the subclass chain.
 */
package androidx.appcompat

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.model.BaseViewModel
import com.airbnb.base.const_.netWorkMonitor
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType

/**
 * Base of the app's activities. onCreate sets the content to getLayoutId()'s layout and keeps its
 * binding in mDataBinding, makes mViewModel when VM is a concrete class, then calls initView().
 * networkStatusMonitor hears each change of the network's availability.
 */
abstract class BaseActivity<DB : ViewDataBinding, VM : BaseViewModel<*>?> : AppCompatActivity() {

    protected lateinit var mDataBinding: DB

    private var viewModel: VM? = null

    /** The view model; only made when VM names a concrete class. */
    @Suppress("UNCHECKED_CAST")
    protected val mViewModel: VM get() = viewModel as VM

    abstract fun getLayoutId(): Int

    abstract fun initView()

    /** Called with the network's availability when the activity starts and on each change. */
    open fun networkStatusMonitor(available: Boolean) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and removed in onDestroy, so hasActivity counts this activity for its
        // whole life.
        ActivityManager.addActivity(this)
        // The application context is the same object for every activity, so the identity check in
        // watchNetwork lets only the first call register.
        watchNetwork(applicationContext)
        mDataBinding = DataBindingUtil.setContentView<DB>(this, getLayoutId())
            ?: throw IllegalStateException("layout ${getLayoutId()} is not a binding layout")
        mDataBinding.lifecycleOwner = this
        // Activity-scoped provider, so the view model survives configuration changes; it stays
        // null when VM names no concrete class.
        @Suppress("UNCHECKED_CAST")
        viewModel = viewModelClass(this, BaseActivity::class.java)?.let { ViewModelProvider(this)[it] } as VM?
        initView()
        // Observing after initView means the current value arrives once the activity starts,
        // followed by each change.
        netWorkMonitor.observe(this) { networkStatusMonitor(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityManager.removeActivity(this)
    }

    companion object {
        private var watchedBy: Context? = null

        /** Feeds netWorkMonitor from the system's default network, once per application. */
        private fun watchNetwork(context: Context) {
            if (watchedBy === context) return
            val cm = context.getSystemService(ConnectivityManager::class.java) ?: return
            watchedBy = context
            // Seeds the value at once on the main thread, so the first observer has a state before
            // any callback fires.
            netWorkMonitor.value = cm.activeNetwork != null
            cm.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    // Network callbacks arrive on a system thread, so postValue hands each change
                    // to the main thread.
                    netWorkMonitor.postValue(true)
                }

                override fun onLost(network: Network) {
                    netWorkMonitor.postValue(false)
                }
            })
        }
    }
}

/**
 * The view model class that a subclass of base names as the base's type argument VM (the
 * argument after the binding), or null when that is no concrete ViewModel class.
 */
internal fun viewModelClass(obj: Any, base: Class<*>): Class<out ViewModel>? {
    var cls: Class<*> = obj.javaClass
    // Walks up until the direct superclass is base. For MainActivity : BaseActivity<MainBinding,
    // MainViewModel>, that is MainActivity itself; reaching Object without finding base returns
    // null.
    while (cls.superclass != base) {
        cls = cls.superclass ?: return null
    }
    // Index 1 is VM. A type variable or a parameterized type is not a Class, so the next line
    // returns null for either.
    val arg = (cls.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.getOrNull(1)
    val vm = arg as? Class<*> ?: return null
    if (!ViewModel::class.java.isAssignableFrom(vm) || Modifier.isAbstract(vm.modifiers)) return null
    @Suppress("UNCHECKED_CAST")
    return vm as Class<out ViewModel>
}

package androidx.lifecycle

import android.view.View

/** Stand-in for the ViewTree lifecycle / view-model-store owner functions (build name androidx.lifecycle.d0_2). */
object d0_2 {
    @JvmStatic fun a(view: View): LifecycleOwner? = view.findViewTreeLifecycleOwner()
    @JvmStatic fun b(view: View): ViewModelStoreOwner? = view.findViewTreeViewModelStoreOwner()
    @JvmStatic fun d(view: View, owner: LifecycleOwner) = view.setViewTreeLifecycleOwner(owner)
    @JvmStatic fun e(view: View, owner: ViewModelStoreOwner) = view.setViewTreeViewModelStoreOwner(owner)
}

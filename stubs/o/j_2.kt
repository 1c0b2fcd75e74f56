package o

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter

/** Stand-in for appcompat's action-menu presenter (build name o.j_2): c its menu, e its callback. */
class j_2 {
    var c: MenuBuilder? = null
    var e: MenuPresenter.Callback? = null
}

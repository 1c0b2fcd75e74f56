package n

/** Stand-in for appcompat's MenuPresenter.Callback (build name n.w_2): close menu, open sub-menu. */
interface w_2 {
    fun a(menu: l_2, closeAll: Boolean)

    fun b(menu: l_2): Boolean
}
